// Stand-in for a purchases library internal: records a diagnostics event with its properties.
package D3;

import android.util.Log;

import java.util.Map;

public class a_2 {
    // The parameters of one work run (work library), for the wrapper built from them.
    public Object context;
    public Object configuration;
    public Z1.e.Tasks tasks;
    public Z1.e processor;
    public Z1.e.Database database;
    public g2.q workSpec;
    public java.util.List tags;
    public Object a_5;

    public a_2() {
    }

    public a_2(Object context, Object configuration, Z1.e.Tasks tasks, Z1.e processor, Z1.e.Database database, g2.q workSpec, java.util.List tags) {
        this.context = context;
        this.configuration = configuration;
        this.tasks = tasks;
        this.processor = processor;
        this.database = database;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    public void E(Object event, Map properties) {
        Log.d("Diagnostics", event + " " + properties);
    }
}
