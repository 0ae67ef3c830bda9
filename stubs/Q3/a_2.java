// Stand-in for a library internal (Firebase executors): a thread factory's priority (c) and StrictMode
// policy (d).
package Q3;

import android.os.StrictMode;

public class a_2 {
    public int c;
    public StrictMode.ThreadPolicy d;
}
