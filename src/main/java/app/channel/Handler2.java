package app.channel;

import host.ApiHost;

/** The Dart-side half of a proxy API: sends its callbacks through apiHost. */
public class Handler2 {
    public final ApiHost apiHost;

    public Handler2(ApiHost apiHost) {
        this.apiHost = apiHost;
    }
}
