// Stand-in for a library internal: holds the event sink (b) that recorder states and errors go to.
package A0;

public class d_2 {
    public Object b;
}
