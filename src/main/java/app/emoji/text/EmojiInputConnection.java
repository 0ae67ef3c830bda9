/*
 * Wraps an EditText's InputConnection so that delete-surrounding-text requests, in characters or
 * in code points, go first to EmojiProcessor.handleDeleteSurroundingText with the current editable
 * text. The wrapped connection performs the deletion only when that handler returns false. The
 * constructor also writes EmojiCompat's metadata version and a replace-all flag of false into the
 * EditorInfo extras, but only once EmojiCompat has loaded.
 */
package app.emoji.text;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import java.nio.ByteBuffer;

/**
 * Gives EmojiProcessor.handleDeleteSurroundingText the first chance at each deletion before the wrapped
 * connection handles it.
 */
public final class EmojiInputConnection extends InputConnectionWrapper {
    public final EditText editText;
    public final emoji.EmojiProcessor emojiDelegate;

    public EmojiInputConnection(EditText view, InputConnection ic, EditorInfo editorInfo) {
        // The false flag marks the wrapper as not mutable, so its target connection cannot be
        // replaced later.
        super(ic, false);
        emoji.EmojiProcessor delegate = new emoji.EmojiProcessor(17);
        this.editText = view;
        this.emojiDelegate = delegate;
        // Extras are written only when EmojiCompat is configured, its load state is 1 and editorInfo is
        // non-null. Otherwise the connection is built without them.
        if (emoji.EmojiCompat.sInstance != null) {
            emoji.EmojiCompat emojiCompat = emoji.EmojiCompat.get();
            if (emojiCompat.getLoadState() == 1) {
                if (editorInfo == null) {
                    // A null editorInfo ends the constructor here with no extras written, even
                    // though EmojiCompat is loaded.
                    return;
                }
                // Missing extras are created so the two puts below cannot hit a null bundle.
                if (editorInfo.extras == null) {
                    editorInfo.extras = new Bundle();
                }
                emoji.CompatInternal helper = emojiCompat.helper;
                BaseBundle extras = editorInfo.extras;
                emoji.FlatBufferTable metadataList = (emoji.MetadataList) helper.metadataRepo.metadataList;
                // Reads the metadata version from the flatbuffer table, 0 when absent.
                int offset = metadataList.a(4);
                extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion",
                        offset != 0 ? ((ByteBuffer) metadataList.d).getInt(offset + metadataList.a) : 0);
                editorInfo.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
            }
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Editable editableText = this.editText.getEditableText();
        // Returning true reports the deletion as done and skips the wrapped connection; the last
        // argument is false for this char-based request.
        if (emoji.EmojiProcessor.handleDeleteSurroundingText(this, editableText, beforeLength, afterLength, false)) {
            return true;
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Editable editableText = this.editText.getEditableText();
        // Same flow as deleteSurroundingText, but passing true for the code-point variant.
        if (emoji.EmojiProcessor.handleDeleteSurroundingText(this, editableText, beforeLength, afterLength, true)) {
            return true;
        }
        return super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
