package app.emoji.text;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

// Delegates to the emoji helper only once emoji support has been configured.
public final class EmojiEnabledTextHelper extends emoji.TextViewHelperInternal {
    public final EmojiTextViewHelper helper;

    public EmojiEnabledTextHelper(TextView view) {
        this.helper = new EmojiTextViewHelper(view);
    }

    @Override // emoji.TextViewHelperInternal
    public final TransformationMethod B(TransformationMethod transformationMethod) {
        if (emoji.EmojiCompat.sInstance != null) {
            return this.helper.B(transformationMethod);
        }
        return transformationMethod;
    }

    @Override // emoji.TextViewHelperInternal
    public final InputFilter[] q(InputFilter[] filters) {
        if (emoji.EmojiCompat.sInstance != null) {
            return this.helper.q(filters);
        }
        return filters;
    }

    @Override // emoji.TextViewHelperInternal
    public final boolean s() {
        // Reports the stored flag whether or not EmojiCompat is configured.
        return this.helper.s();
    }

    @Override // emoji.TextViewHelperInternal
    public final void w(boolean refresh) {
        // Without a configured EmojiCompat the refresh is skipped entirely.
        if (emoji.EmojiCompat.sInstance == null) {
            return;
        }
        this.helper.w(refresh);
    }

    @Override // emoji.TextViewHelperInternal
    public final void x(boolean enabled) {
        EmojiTextViewHelper emojiTextViewHelper = this.helper;
        // Only the flag is stored here. The view keeps its current transformation and filters
        // until a later call runs with EmojiCompat configured.
        if (emoji.EmojiCompat.sInstance == null) {
            emojiTextViewHelper.enabled = enabled;
        } else {
            emojiTextViewHelper.x(enabled);
        }
    }
}
