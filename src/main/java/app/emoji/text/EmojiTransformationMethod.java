/*
 * Wraps another TransformationMethod. The displayed text first gets the wrapped change, and then
 * emoji processing. Focus changes are still passed on to the wrapped method.
 */
package app.emoji.text;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Applies the wrapped transformation first, then the emoji processor once it has loaded.
 */
public final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod wrapped;

    public EmojiTransformationMethod(TransformationMethod wrapped) {
        this.wrapped = wrapped;
    }

    @Override // android.text.method.TransformationMethod
    public final CharSequence getTransformation(CharSequence source, View view) {
        // Layout previews skip both steps.
        if (view.isInEditMode()) {
            return source;
        }
        if (this.wrapped != null) {
            source = this.wrapped.getTransformation(source, view);
        }
        // Load state 1 is the loaded state, as in EmojiInputFilter. In any other state the text
        // shows as it is, and no callback is registered for a later redraw.
        if (source != null && emoji.EmojiCompat.get().getLoadState() == 1) {
            return emoji.EmojiCompat.get().process(source, 0, source.length());
        }
        return source;
    }

    @Override // android.text.method.TransformationMethod
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        // A null wrapped method makes this a no-op.
        if (this.wrapped != null) {
            this.wrapped.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
