package app.emoji.text;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

// Delegates to the emoji helper only once emoji support has been configured.
public final class EmojiEnabledTextHelper extends X2.a_2 {
    public final EmojiTextViewHelper helper;

    public EmojiEnabledTextHelper(TextView view) {
        this.helper = new EmojiTextViewHelper(view);
    }

    @Override // X2.a_2
    public final TransformationMethod B(TransformationMethod transformationMethod) {
        if (V.j.j != null) {
            return this.helper.B(transformationMethod);
        }
        return transformationMethod;
    }

    @Override // X2.a_2
    public final InputFilter[] q(InputFilter[] filters) {
        if (V.j.j != null) {
            return this.helper.q(filters);
        }
        return filters;
    }

    @Override // X2.a_2
    public final boolean s() {
        // Reports the stored flag whether or not V.j.j is set.
        return this.helper.s();
    }

    @Override // X2.a_2
    public final void w(boolean refresh) {
        // Without V.j.j the refresh is skipped entirely.
        if (V.j.j == null) {
            return;
        }
        this.helper.w(refresh);
    }

    @Override // X2.a_2
    public final void x(boolean enabled) {
        EmojiTextViewHelper emojiTextViewHelper = this.helper;
        // Only the flag is stored here. The view keeps its current transformation and filters
        // until a later call runs with V.j.j set.
        if (V.j.j == null) {
            emojiTextViewHelper.enabled = enabled;
        } else {
            emojiTextViewHelper.x(enabled);
        }
    }
}
