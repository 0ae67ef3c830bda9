// Stand-in for a library internal: a builder whose four slots the caller fills.
package transport;

import java.util.ArrayList;

public final class ClientMetricsBuilder {
    public Object b;
    public Object c;
    public Object d = new ArrayList();
    public Object e_3;
}
