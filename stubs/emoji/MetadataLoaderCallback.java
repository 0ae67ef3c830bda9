// Stand-in for a library internal (emoji): a load callback told of failure.
package emoji;

public interface MetadataLoaderCallback {
    void v(Throwable error);
}
