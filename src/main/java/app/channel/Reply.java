package app.channel;

import app.messaging.HeartbeatStorage;

import datastore.Prefs;

import functions.Callback2;

/**
 * A store edit chosen by kind. kind 5 clears the heartbeats of the given storage once they have
 * been read.
 */
public final class Reply implements Callback2 {
  public final int kind;
  public final Object target;

  public Reply(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object handle(Object obj) {
    switch (kind) {
      case 5:
        ((HeartbeatStorage) target).clearAll((Prefs) obj);
        return null;
      default:
        throw new IllegalArgumentException("Unknown edit kind " + kind);
    }
  }
}
