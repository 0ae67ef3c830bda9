package app.messaging;

import tasks.Task;

/**
 * Reads the stored heartbeats back as one encoded string.
 */
public interface HeartbeatSource {
  Task readHeartbeatsAsync();
}
