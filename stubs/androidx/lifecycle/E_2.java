// Stand-in for a library internal (a LiveData that can be set from any thread): g posts a new value.
package androidx.lifecycle;

public class E_2 {
    public volatile Object value;

    public void g(Object newValue) {
        value = newValue;
    }
}
