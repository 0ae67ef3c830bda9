// Stand-in for a library internal: an element of a JSON tree.
package jsontree;

public abstract class JsonNode {
}
