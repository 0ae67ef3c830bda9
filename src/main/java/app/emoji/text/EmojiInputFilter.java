package app.emoji.text;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

/**
 * Runs typed or set text through the emoji processor once it has loaded. While loading, the text
 * passes unchanged and the view is processed again when loading ends.
 */
public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;
    public EmojiInputWatcher initCallback;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (this.textView.isInEditMode()) {
            return source;
        }
        emoji.EmojiCompat emojiCompat = emoji.EmojiCompat.get();
        int loadState = emojiCompat.getLoadState();
        if (loadState == 1) {
            // Setting the view's own text again is not processed twice.
            if (source == null || (end == 0 && dstart == 0 && dend == 0 && dest.length() == 0 && source == this.textView.getText())) {
                return source;
            }
            CharSequence text = (start == 0 && end == source.length()) ? source : source.subSequence(start, end);
            return emojiCompat.process(text, 0, text.length());
        }
        if (loadState == 0 || loadState == 3) {
            if (this.initCallback == null) {
                this.initCallback = new EmojiInputWatcher(this.textView);
            }
            emojiCompat.registerInitCallback(this.initCallback);
        }
        return source;
    }
}
