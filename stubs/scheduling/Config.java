// Stand-in for a library internal (data transport scheduling): the clock and each priority's config.
package scheduling;

import java.util.Map;

public final class Config {
    public final transport.Environment clock;
    public final Map values;

    public Config(transport.Environment clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
