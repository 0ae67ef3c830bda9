// Stand-in for a library internal (audio recorder plugin): a recorder state and its name.
package B4;

public enum f_2 {
    PAUSE("pause");

    public final String a;

    f_2(String name) {
        this.a = name;
    }
}
