package app.channel;

/** A proxy API that registers new proxy instances through its registrar. */
public class ProxyApi {
    public final ProxyRegistrar registrar;

    public ProxyApi(ProxyRegistrar registrar) {
        this.registrar = registrar;
    }
}
