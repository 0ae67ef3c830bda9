// Stand-in for a library internal: a no-argument function that builds a log message.
package functions;

public interface Producer {
    Object buildLogMessage();
}
