// Stand-in for a library internal (audio recorder plugin): where encoded audio goes.
package sinks;

public interface AudioSink {
}
