package app.messaging;

import java.util.List;

/**
 * The dates (yyyy-MM-dd) on which one user agent was seen.
 */
public final class HeartbeatRecord {
  public final String agent;
  public final List dates;

  public HeartbeatRecord(String agent, List dates) {
    this.agent = agent;
    this.dates = dates;
  }
}
