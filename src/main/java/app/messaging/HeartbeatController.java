/*
 * Schedules heartbeat jobs on an executor. readHeartbeatsAsync returns a task that yields the
 * encoded heartbeat payload. sendHeartbeats queues a job that records today's heartbeat. Both give
 * an immediate result when the context isn't ready, and sendHeartbeats also skips when the tag set
 * is empty.
 */
package app.messaging;

import components.LazyProvider;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

import tasks.Task;
import taskutil.TaskUtils;

public final class HeartbeatController implements HeartbeatSource, HeartbeatSink {
  public final LazyProvider storage;
  public final Set tags;
  public final Executor executor;
  public final inject.Value provider;
  public final Context context;


  public HeartbeatController(Context context, String string, Set set, inject.Value value, Executor executor) {
    this.storage = new LazyProvider(new core.PreferencesSource(context, string));
    this.tags = set;
    this.executor = executor;
    this.provider = value;
    this.context = context;
  }


  public final Task readHeartbeatsAsync() {
    if (!helpers.TextViewHelperBase.isReady(this.context)) {
      // An empty string is the result when the context isn't ready.
      return TaskUtils.forResult("");
    }

    return TaskUtils.call(this.executor, new HeartbeatCallable(this, 0));
  }

  public final void sendHeartbeats() {
    if (this.tags.size() <= 0) {
      TaskUtils.forResult(null);
      return;
    }

    if (!helpers.TextViewHelperBase.isReady(this.context)) {
      TaskUtils.forResult(null);
      return;
    }

    TaskUtils.call(this.executor, new HeartbeatCallable(this, 1));
  }
}
