// Stand-in for a component library internal: the app registry, known here by its storage key.
package core;

public class Registry {
    public final String storageKey;

    public Registry(String storageKey) {
        this.storageKey = storageKey;
    }

    public String getStorageKey() {
        return storageKey;
    }
}
