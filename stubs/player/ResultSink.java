// Stand-in for a library internal: receives one result value.
package player;

public interface ResultSink {
    void emit(Object value);
}
