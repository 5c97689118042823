/*
 * Holds three composable lambda singletons, each built once when the class loads from one of the
 * dialog bodies in LambdaBodies under its own fixed integer key.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambda;
import app.lambdas.LambdaBodies;

public abstract class DialogLambdas {
    public static final ComposableLambda firstLambda = com.bumptech.glide.ComposeHelpers.composableLambdaInstance(955283702, LambdaBodies.firstDialogBody, false);
    public static final ComposableLambda secondLambda = com.bumptech.glide.ComposeHelpers.composableLambdaInstance(-654149958, LambdaBodies.secondDialogBody, false);
    public static final ComposableLambda thirdLambda = com.bumptech.glide.ComposeHelpers.composableLambdaInstance(979324951, LambdaBodies.thirdDialogBody, false);
}
