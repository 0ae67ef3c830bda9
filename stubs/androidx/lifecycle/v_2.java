// Stand-in for a library internal (androidx.lifecycle): a lifecycle registry that handles events.
package androidx.lifecycle;

public abstract class v_2 {
    public abstract void e(m_2 event);
}
