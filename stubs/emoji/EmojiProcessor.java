// Stand-in for the emoji library's processor (input connection part): deleting text next to an emoji removes the
// whole emoji.
package emoji;

import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.InputConnection;

public final class EmojiProcessor {
    public final int kind;

    public EmojiProcessor(int kind) {
        this.kind = kind;
    }

    /**
     * Widens the deleted range to whole emoji and deletes it; false when no emoji is touched. With
     * inCodePoints the lengths count code points, otherwise chars.
     */
    public static boolean handleDeleteSurroundingText(InputConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        if (editable == null || connection == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        int start;
        int end;
        if (inCodePoints) {
            start = selectionStart;
            for (int n = 0; n < beforeLength && start > 0; n++) {
                start -= Character.charCount(Character.codePointBefore(editable, start));
            }
            end = selectionEnd;
            for (int n = 0; n < afterLength && end < editable.length(); n++) {
                end += Character.charCount(Character.codePointAt(editable, end));
            }
        } else {
            start = Math.max(selectionStart - beforeLength, 0);
            end = Math.min(selectionEnd + afterLength, editable.length());
        }
        EmojiSpan[] spans = editable.getSpans(start, end, EmojiSpan.class);
        if (spans.length == 0) {
            return false;
        }
        for (EmojiSpan span : spans) {
            start = Math.min(editable.getSpanStart(span), start);
            end = Math.max(editable.getSpanEnd(span), end);
        }
        connection.beginBatchEdit();
        editable.delete(Math.max(start, 0), Math.min(end, editable.length()));
        connection.endBatchEdit();
        return true;
    }
}
