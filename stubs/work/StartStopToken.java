// Stand-in for a library internal (work): one request to start a work spec's generation.
package work;

public class StartStopToken {
    public final work.WorkGenerationalId id;

    public StartStopToken(work.WorkGenerationalId workId) {
        this.id = workId;
    }
}
