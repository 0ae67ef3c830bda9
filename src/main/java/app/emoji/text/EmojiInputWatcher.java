package app.emoji.text;

import android.widget.EditText;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Told when the emoji processor has loaded; the view's text is processed then. The view is held
 * weakly so a waiting callback does not keep it alive.
 */
public final class EmojiInputWatcher extends emoji.EmojiCompat.InitCallback {
    public final WeakReference<TextView> viewRef;

    public EmojiInputWatcher(TextView view) {
        this.viewRef = new WeakReference<>(view);
    }

    @Override // emoji.EmojiCompat.InitCallback
    public final void onInitialized() {
        TextView view = this.viewRef.get();
        if (view instanceof EditText) {
            EmojiTextWatcher.processSelection((EditText) view, 1);
        } else if (view != null && view.isAttachedToWindow()) {
            // Setting the text again runs it through the view's filters.
            view.setText(view.getText());
        }
    }
}
