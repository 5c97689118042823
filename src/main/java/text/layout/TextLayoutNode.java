package text.layout;

import androidx.compose.runtime.RememberObserver;

import uilayout.PositionCallbackElement;

import lambda.BoundLambda;

import androidx.compose.ui.Modifier;

import app.util2.Preconditions;

public final class TextLayoutNode implements RememberObserver {

    public final TextFieldState state;

    public final TextLayoutCallback callback;

    public final Modifier modifier;

    public Modifier layoutModifier;

    public Modifier drawModifier;

    public TextLayoutNode(TextFieldState state) {
        this.state = state;
        callback = new TextLayoutCallback(this);
        Modifier modifier = Modifier.Companion;
        Modifier backgroundDrawer = androidx.compose.ui.draw.DrawModifiers.drawBehind(androidx.compose.ui.graphics.Graphics.graphicsLayer(modifier, 0.0f, 0.0f, 0.0f, null, false, 131071), new BackgroundDrawer(this, 2));
        BackgroundDrawer backgroundDrawer2 = new BackgroundDrawer(this, 0);
        Preconditions.checkNotNullParameter(backgroundDrawer, "<this>");
        this.modifier = backgroundDrawer.then(new PositionCallbackElement(backgroundDrawer2));
        this.drawModifier = com.bumptech.glide.CommonHelpers.semantics(modifier, false, new BoundLambda(12, state.params.text, this));
        this.layoutModifier = modifier;
    }

    @Override
    public final void onForgotten() {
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
