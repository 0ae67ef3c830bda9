// Stand-in for a library internal (work): reads a work spec and collects its tags, as one database body.
package Q3;

import java.util.List;
import java.util.concurrent.Callable;

public class e implements Callable {
    public final Z1.e a;
    public final List b;
    public final String c;
    public final int d;

    public e(Z1.e processor, List tags, String workSpecId, int kind) {
        this.a = processor;
        this.b = tags;
        this.c = workSpecId;
        this.d = kind;
    }

    @Override
    public Object call() {
        List tags = (List) a.e.tags.get(c);
        if (tags != null) {
            b.addAll(tags);
        }
        return a.e.specs.get(c);
    }
}
