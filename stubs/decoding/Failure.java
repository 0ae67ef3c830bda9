// Stand-in for a library internal (serialization): a decoding failure.
package decoding;

public class Failure extends Exception {
}
