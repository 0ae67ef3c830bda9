// Stand-in for a library internal: a region with its table (d) and changed flag (v).
package w0;

public abstract class r_2 {
    public m_2 d;
    public boolean v;

    public abstract void i();
}
