// Stand-in for a library internal (audio recorder plugin): a recorder state and its name.
package audio;

public enum RecordState {
    PAUSE("pause");

    public final String a;

    RecordState(String name) {
        this.a = name;
    }
}
