/*
 * Holds five composable lambda singletons, each created once when the class loads from a body in
 * LambdaBodies or ScreenBodies under its own fixed integer key. All five pass false as the last
 * argument.
 */
package app.ui3;

import app.bodies.ScreenBodies;
import androidx.compose.runtime.internal.ComposableLambda;
import app.lambdas.LambdaBodies;

public abstract class ComposeLambdas {
    /**
     * The integer is passed to composableLambdaInstance as the lambda's key, so each one here
     * differs from the others.
     */
    public static final ComposableLambda firstContent = com.bumptech.glide.ComposeHelpers.composableLambdaInstance(-416559953, LambdaBodies.firstContentBody, false);
    public static final ComposableLambda secondContent = com.bumptech.glide.ComposeHelpers.composableLambdaInstance(-877777583, LambdaBodies.secondContentBody, false);
    public static final ComposableLambda thirdContent = com.bumptech.glide.ComposeHelpers.composableLambdaInstance(1310690112, LambdaBodies.thirdContentBody, false);
    public static final ComposableLambda fourthContent = com.bumptech.glide.ComposeHelpers.composableLambdaInstance(618302372, ScreenBodies.fourthContentBody, false);
    public static final ComposableLambda fifthContent = com.bumptech.glide.ComposeHelpers.composableLambdaInstance(-437478007, ScreenBodies.fifthContentBody, false);
}
