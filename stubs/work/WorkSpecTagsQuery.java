// Stand-in for a library internal (work): reads a work spec and collects its tags, as one database body.
package work;

import java.util.List;
import java.util.concurrent.Callable;

public class WorkSpecTagsQuery implements Callable {
    public final work.Processor a;
    public final List b;
    public final String c;
    public final int d;

    public WorkSpecTagsQuery(work.Processor processor, List tags, String workSpecId, int kind) {
        this.a = processor;
        this.b = tags;
        this.c = workSpecId;
        this.d = kind;
    }

    @Override
    public Object call() {
        List tags = (List) a.workDatabase.tags.get(c);
        if (tags != null) {
            b.addAll(tags);
        }
        return a.workDatabase.specs.get(c);
    }
}
