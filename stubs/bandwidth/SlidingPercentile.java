// Stand-in for a library internal (media player): weighted samples for a percentile estimate.
package bandwidth;

import java.util.ArrayList;

public class SlidingPercentile {
    public final ArrayList samples = new ArrayList();
    public int sortOrder = -1;
    public int nextIndex;
    public int totalWeight;
}
