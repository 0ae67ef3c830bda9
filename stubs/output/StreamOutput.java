// Stand-in for a library internal: an output holding its stream (b).
package output;

public class StreamOutput {
    public Object b;
}
