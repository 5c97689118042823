/*
 * Holds one composable lambda singleton, built when the class loads from
 * ScreenBodies.seventhContentBody under a fixed integer key.
 */
package app.ui3;

import app.bodies.ScreenBodies;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class MoreLambdas {
    public static final ComposableLambda seventhContent = com.bumptech.glide.ComposeHelpers.composableLambdaInstance(1793963020, ScreenBodies.seventhContentBody, false);
}
