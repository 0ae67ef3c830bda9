// Stand-in for Flutter's embedding: the engine's plugins, attached as they are added.
package io.flutter.embedding.engine.plugins;

import android.app.Activity;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

import java.util.ArrayList;
import java.util.List;

public final class PluginRegistry {
    private final List<FlutterPlugin> plugins = new ArrayList<>();
    private final Activity activity;
    private final DartExecutor messenger;

    public PluginRegistry(Activity activity, DartExecutor messenger) {
        this.activity = activity;
        this.messenger = messenger;
    }

    /**
     * Unlike Flutter's registry, add here neither skips an already added plugin nor waits for an
     * attached activity before attaching ActivityAware ones.
     */
    public void add(FlutterPlugin plugin) {
        plugins.add(plugin);
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(activity.getApplicationContext(), messenger));
        if (plugin instanceof ActivityAware) {
            ((ActivityAware) plugin).onAttachedToActivity(new ActivityPluginBinding(activity));
        }
    }

    public void removeAll() {
        for (FlutterPlugin plugin : plugins) {
            if (plugin instanceof ActivityAware) ((ActivityAware) plugin).onDetachedFromActivity();
            plugin.onDetachedFromEngine(new FlutterPlugin.FlutterPluginBinding(activity.getApplicationContext(), messenger));
        }
        plugins.clear();
    }
}
