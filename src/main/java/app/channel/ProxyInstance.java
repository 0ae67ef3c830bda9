package app.channel;

/** A native instance made for a proxy API. */
public final class ProxyInstance {
    public final ProxyApi api;

    public ProxyInstance(ProxyApi api) {
        this.api = api;
    }
}
