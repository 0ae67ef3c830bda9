package app.messaging;

/**
 * Records today's heartbeat.
 */
public interface HeartbeatSink {
  void sendHeartbeats();
}
