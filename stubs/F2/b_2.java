// Stand-in for a datatransport internal: an event as persisted (id, context, event).
package F2;

public final class b_2 {
    public final long id;
    public final y2.i_2 context;
    public final y2.h_2 event;

    public b_2(long id, y2.i_2 context, y2.h_2 event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
