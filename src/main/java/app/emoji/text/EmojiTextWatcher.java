/*
 * Runs EmojiCompat over text as it is typed into an EditText. onTextChanged processes just the
 * changed range when EmojiCompat reports load state 1. For state 0 or 3 it instead registers one
 * lazily created EmojiInputWatcher as an init callback. processSelection reprocesses the whole
 * text for state 1 and then puts back the selection it read before processing.
 */
package app.emoji.text;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiTextWatcher implements TextWatcher {
    /**
     * Starts true; while false, onTextChanged does nothing.
     */
    public boolean enabled;
    public final EditText editText;
    /**
     * Created on first need and reused, so the same watcher is registered on each later call.
     */
    public EmojiInputWatcher inputWatcher;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    // Reprocesses the whole text once loading succeeded, keeping the selection.
    public static void processSelection(EditText editText, int mloadState) {
        // Only state 1 on a non-null, attached editor proceeds; any other case returns with
        // nothing changed.
        if (mloadState != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable editableText = editText.getEditableText();
        int selectionStart = Selection.getSelectionStart(editableText);
        int selectionEnd = Selection.getSelectionEnd(editableText);
        emoji.EmojiCompat emojiCompat = emoji.EmojiCompat.get();
        emojiCompat.process(editableText, 0, editableText == null ? 0 : editableText.length());
        // With both ends set a range is restored; if only one is non-negative the cursor is placed
        // there; if both are negative no selection is set.
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(editableText, selectionStart);
        } else if (selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionEnd);
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        EditText editText = this.editText;
        // Changes that shrink the text (before greater than count) are skipped, as are edit-mode
        // views and non-Spannable text.
        if (!editText.isInEditMode() && this.enabled && emoji.EmojiCompat.sInstance != null && before <= count && (s instanceof Spannable)) {
            int mloadState = emoji.EmojiCompat.get().getLoadState();
            if (mloadState != 0) {
                if (mloadState == 1) {
                    // Only the inserted span is processed: start 4 with count 3 covers indexes 4
                    // up to 7, end exclusive.
                    emoji.EmojiCompat.get().process((Spannable) s, start, count + start);
                    return;
                } else if (mloadState != 3) {
                    return;
                }
            }
            emoji.EmojiCompat emojiCompat = emoji.EmojiCompat.get();
            if (this.inputWatcher == null) {
                this.inputWatcher = new EmojiInputWatcher(editText);
            }
            emojiCompat.registerInitCallback(this.inputWatcher);
        }
    }
}
