/*
 * Holds one composable lambda singleton, built when the class loads from
 * ScreenBodies.sixthContentBody under a fixed integer key.
 */
package app.ui3;

import app.bodies.ScreenBodies;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ExtraLambdas {
    public static final ComposableLambda sixthContent = com.bumptech.glide.ComposeHelpers.composableLambdaInstance(-248667351, ScreenBodies.sixthContentBody, false);
}
