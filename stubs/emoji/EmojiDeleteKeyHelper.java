// Stand-in for a library internal; here the emoji library's processor (key part): a delete key next to an emoji
// removes the whole emoji.
package emoji;

import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;

public class EmojiDeleteKeyHelper {
    /** The delegate's target (work library: the processor). */
    public Object b;

    /** False with modifier keys held, with a selection, or when no emoji touches the cursor on the deleted side. */
    public static boolean handleOnKeyDown(Editable editable, KeyEvent event, boolean forwardDelete) {
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }
        int start = Selection.getSelectionStart(editable);
        int end = Selection.getSelectionEnd(editable);
        if (start == -1 || end == -1 || start != end) {
            return false;
        }
        for (EmojiSpan span : editable.getSpans(start, end, EmojiSpan.class)) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            if ((forwardDelete && spanStart == start) || (!forwardDelete && spanEnd == start) || (start > spanStart && start < spanEnd)) {
                editable.delete(spanStart, spanEnd);
                return true;
            }
        }
        return false;
    }
}
