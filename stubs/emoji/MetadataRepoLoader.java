// Stand-in for a library internal (emoji): a metadata loader.
package emoji;

public interface MetadataRepoLoader {
    void a(ExecutorLoaderCallback callback);
}
