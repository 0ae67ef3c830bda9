// Stand-in for the emoji library's EmojiCompat: load state 0 loading, 1 loaded, 2 failed, 3 default; process marks
// each emoji code point (plus a following variation selector) with an EmojiSpan.
package emoji;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class EmojiCompat {
    /** The configured instance, null until configured. */
    public static volatile EmojiCompat sInstance;

    public final CompatInternal helper;
    public int loadState;
    public final LinkedHashSet<InitCallback> callbacks = new LinkedHashSet<>();

    public EmojiCompat(CompatInternal helper, int loadState) {
        this.helper = helper;
        this.loadState = loadState;
    }

    public static EmojiCompat get() {
        EmojiCompat instance = sInstance;
        if (instance == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return instance;
    }

    public synchronized int getLoadState() {
        return loadState;
    }

    /** Ends loading; on success every registered callback is told once. */
    public void setLoadState(int state) {
        ArrayList<InitCallback> toNotify;
        synchronized (this) {
            loadState = state;
            toNotify = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        // A failed load drops the waiting callbacks unheard here, while EmojiCompat reports
        // failure to each through onFailed.
        if (state == 1) {
            for (InitCallback callback : toNotify) {
                callback.onInitialized();
            }
        }
    }

    public CharSequence process(CharSequence text, int start, int end) {
        if (text == null) {
            return null;
        }
        Spannable spannable = text instanceof Spannable ? (Spannable) text : null;
        int i = start;
        while (i < end) {
            int codePoint = Character.codePointAt(text, i);
            int next = i + Character.charCount(codePoint);
            // Only these single code points (plus one FE0F) are marked, and loadState is ignored;
            // EmojiCompat throws before loading ends and matches sequences from its metadata.
            if ((codePoint >= 0x1F000 && codePoint <= 0x1FAFF) || (codePoint >= 0x2600 && codePoint <= 0x27BF)) {
                if (next < text.length() && text.charAt(next) == '\uFE0F') {
                    next++;
                }
                if (spannable == null) {
                    spannable = new SpannableString(text);
                }
                if (spannable.getSpans(i, next, EmojiSpan.class).length == 0) {
                    spannable.setSpan(new EmojiSpan(), i, next, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            i = next;
        }
        return spannable != null ? spannable : text;
    }

    /** Told at once when already loaded, otherwise when loading succeeds. */
    public void registerInitCallback(InitCallback callback) {
        synchronized (this) {
            if (loadState != 1) {
                callbacks.add(callback);
                return;
            }
        }
        // Runs on the caller's thread at once here, where EmojiCompat posts to the main thread,
        // also after a failed load.
        callback.onInitialized();
    }

    public abstract static class InitCallback {
        public abstract void onInitialized();
    }
}
