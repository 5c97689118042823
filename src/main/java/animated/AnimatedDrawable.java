package animated;

import android.graphics.drawable.Drawable;

/**
 * A drawable of animated frames.
 */
public abstract class AnimatedDrawable extends Drawable {
}
