// Stand-in for a library internal: a key map holding its owner (c), whose b is the store.
package w0;

public class f_2 {
    public Owner c;

    public static class Owner {
        public Object b;
    }
}
