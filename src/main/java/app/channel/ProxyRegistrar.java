package app.channel;

/** Holds the instance manager that the proxy APIs register into. */
public class ProxyRegistrar {
    public final Object instanceManager;

    public ProxyRegistrar(Object instanceManager) {
        this.instanceManager = instanceManager;
    }
}
