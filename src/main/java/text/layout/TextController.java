/*
 * Keeps a TextState and builds the pieces that lay out, draw and describe its text. These are a
 * TextMeasurePolicy bound to this controller, a draw modifier layered over a graphics layer with a
 * position callback, and a semantics modifier built from the state's text. The policy reads state
 * through this controller, so state must be assigned before the policy is created.
 */
package text.layout;

import androidx.compose.runtime.RememberObserver;

import uilayout.PositionCallbackElement;

import lambda.TextSemanticsLambda;

import androidx.compose.ui.Modifier;

import app.util2.Preconditions;

/**
 * A remember observer whose forget and abandon callbacks only touch the state, and whose remember
 * callback does nothing.
 */
public final class TextController implements RememberObserver {

    /**
     * Shared with the measure policy, which reads its params and writes its layout.
     */
    public final TextState state;

    /**
     * Built with this controller, so it must come after state is set at 736.
     */
    public final TextMeasurePolicy measurePolicy;

    /**
     * A graphics layer drawn behind by one BackgroundDrawer, followed by a position callback that
     * uses another.
     */
    public final Modifier modifier;

    /**
     * Starts as the plain Modifier.
     */
    public Modifier layoutModifier;

    public Modifier semanticsModifier;

    public TextController(TextState state) {
        this.state = state;
        measurePolicy = new TextMeasurePolicy(this);
        Modifier modifier = Modifier.Companion;
        Modifier drawBehind = androidx.compose.ui.draw.DrawModifiers.drawBehind(androidx.compose.ui.graphics.Graphics.graphicsLayer(modifier, 0.0f, 0.0f, 0.0f, null, false, 131071), new BackgroundDrawer(this, 2));
        BackgroundDrawer onPositioned = new BackgroundDrawer(this, 0);
        // Throws if drawBehind returned null, before then() is called on it.
        Preconditions.checkNotNullParameter(drawBehind, "<this>");
        this.modifier = drawBehind.then(new PositionCallbackElement(onPositioned));
        // Semantics built from the text the state's params held at construction.
        this.semanticsModifier = com.bumptech.glide.CommonHelpers.semantics(modifier, false, new TextSemanticsLambda(12, state.params.text, this));
        this.layoutModifier = modifier;
    }

    @Override
    public final void onForgotten() {
        // Only dereferences state; nothing is released here.
        this.state.getClass();
    }

    @Override
    public final void onAbandoned() {
        this.state.getClass();
    }

    @Override
    public final void onRemembered() {
    }
}
