package inject.scoped;

import R2.EmojiKeyHelper;

import d0.z_2;

import java.util.HashMap;

public final class InstanceProvider implements ScopedProvider {
    public final Object instance;

    /**
     * Each provider built this way holds its own new Object, and every get() returns that one
     * object.
     */
    public InstanceProvider() {
        this.instance = new Object();
    }

    // Null-checks the argument and always fails.
    public static player.MediaSourceFactory unsupported(android.support.v4.media.session.b_2 session) {
        new EmojiKeyHelper(24);
        session.getClass();
        new HashMap<>();
        throw null;
    }

    @Override
    public Object get() {
        return this.instance;
    }

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    /**
     * Always returns player.DrmSessionManager.a. A null input or a null input.b throws NullPointerException first.
     */
    public player.DrmSessionManager getResult(z_2 input) {
        input.b.getClass();
        input.b.getClass();
        return player.DrmSessionManager.DRM_UNSUPPORTED;
    }
}
