package app.channel;

/** The WebStorage proxy API: registers instances through its registrar. */
public class WebStorageApi {
    public final ProxyRegistrar registrar;

    public WebStorageApi(ProxyRegistrar registrar) {
        this.registrar = registrar;
    }
}
