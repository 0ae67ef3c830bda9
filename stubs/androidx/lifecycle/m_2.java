// Stand-in for a library internal (androidx.lifecycle): lifecycle events.
package androidx.lifecycle;

public enum m_2 {
    ON_PAUSE, ON_STOP
}
