// Stand-in for a purchases library internal: records a diagnostics event with its properties.
package purchases;

import android.util.Log;

import java.util.Map;

public class DiagnosticsTracker {
    // The parameters of one work run (work library), for the wrapper built from them.
    public Object context;
    public Object configuration;
    public work.Processor.Tasks tasks;
    public work.Processor processor;
    public work.Processor.Database database;
    public work.WorkSpec workSpec;
    public java.util.List tags;
    public Object a_5;

    public DiagnosticsTracker() {
    }

    public DiagnosticsTracker(Object context, Object configuration, work.Processor.Tasks tasks, work.Processor processor, work.Processor.Database database, work.WorkSpec workSpec, java.util.List tags) {
        this.context = context;
        this.configuration = configuration;
        this.tasks = tasks;
        this.processor = processor;
        this.database = database;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    public void trackEvent(Object event, Map properties) {
        Log.d("Diagnostics", event + " " + properties);
    }
}
