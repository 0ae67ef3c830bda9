// Stand-in for a library internal (Firebase executors): a thread factory's priority (c) and StrictMode
// policy (d).
package executors;

import android.os.StrictMode;

public class CustomThreadFactory {
    public int c;
    public StrictMode.ThreadPolicy d;
}
