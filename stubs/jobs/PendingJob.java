// Stand-in for a library internal: a job run on request.
package jobs;

public interface PendingJob {
    void process();
}
