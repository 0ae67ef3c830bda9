package app.emoji.text;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

/**
 * Lets EmojiDeleteKeyHelper.handleOnKeyDown consume the two delete keys first and forwards every other call
 * unchanged to the wrapped listener.
 */
public final class EmojiKeyListener implements KeyListener {
    public final emoji.HandleKeyDownHelper keyHelper;
    public final KeyListener wrappedListener;

    public EmojiKeyListener(KeyListener keyListener) {
        emoji.HandleKeyDownHelper keyEventHelper = new emoji.HandleKeyDownHelper(18);
        this.wrappedListener = keyListener;
        this.keyHelper = keyEventHelper;
    }

    @Override // android.text.method.KeyListener
    public final void clearMetaKeyState(View view, Editable editable, int states) {
        this.wrappedListener.clearMetaKeyState(view, editable, states);
    }

    @Override // android.text.method.KeyListener
    public final int getInputType() {
        return this.wrappedListener.getInputType();
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        // Forward delete (112) and delete (67) may remove a whole emoji at once.
        boolean handled = false;
        if (keyCode == 112 && emoji.EmojiDeleteKeyHelper.handleOnKeyDown(editable, keyEvent, true)) {
            handled = true;
        } else if (keyCode == 67 && emoji.EmojiDeleteKeyHelper.handleOnKeyDown(editable, keyEvent, false)) {
            handled = true;
        }
        // A consumed key still updates meta-key state, as a normal keypress would.
        if (handled) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
        }
        // The wrapped listener sees the key only when EmojiDeleteKeyHelper.handleOnKeyDown declined it.
        if (handled || this.wrappedListener.onKeyDown(view, editable, keyCode, keyEvent)) {
            return true;
        }
        return false;
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.wrappedListener.onKeyOther(view, editable, keyEvent);
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        return this.wrappedListener.onKeyUp(view, editable, keyCode, keyEvent);
    }
}
