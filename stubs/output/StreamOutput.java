// Stand-in for a library internal: an output holding its stream.
package output;

public class StreamOutput {
    public Object stream;
}
