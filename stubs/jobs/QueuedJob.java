// Stand-in for a library internal: a queued job run on request.
package jobs;

public interface QueuedJob {
    void process();
}
