/*
 * Builds one of two components from a SessionBuilder, chosen by kind. Kind 0 wires a
 * HeartbeatController from the builder's Context, the Registry's storage key, the set bound to
 * MultiTypeHelper, a HeartbeatInfo provider and the Executor bound to the qualified key. Every
 * other kind defers to FirebaseMessagingRegistrar with that same key.
 */
package app.messaging;

import components.Qualified;
import components.SessionBuilder;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.concurrent.Executor;

public final class ComponentFactory implements components.Factory {
  public final int kind;
  public final Qualified dependencies;

  public ComponentFactory(Qualified dependencies, int kind) {
    this.kind = kind;
    this.dependencies = dependencies;
  }

  @Override
  public final Object create(SessionBuilder builder) {
    switch (kind) {
      case 0:
        return new HeartbeatController((Context) builder.get(Context.class), ((core.Registry) builder.get(core.Registry.class)).getStorageKey(), builder.setOf(Qualified.unqualified(MultiTypeHelper.class)), builder.getProvider(useragent.HeartbeatInfo.class), (Executor) builder.getQualified(dependencies));
      default:
        return FirebaseMessagingRegistrar.a(dependencies, builder);
    }
  }
}
