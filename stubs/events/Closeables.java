// Stand-in for a library internal (emoji): told when the emoji metadata has loaded or failed.
package events;

public abstract class Closeables {
    public abstract void onLoaded(emoji.MetadataRepo metadata);

    public abstract void onFailed(Throwable error);
}
