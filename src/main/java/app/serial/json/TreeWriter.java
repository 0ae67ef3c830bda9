package app.serial.json;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import jsontree.JsonFormat;
import jsontree.JsonNode;

/** Collects the elements of one JSON object, each under its key, in the order they are put. */
public class TreeWriter {
	public final JsonFormat format;
	/** Keys of the elements being written, innermost last. */
	public final ArrayList<String> tags = new ArrayList<>();
	public final Map<String, JsonNode> content = new LinkedHashMap<>();

	public TreeWriter(JsonFormat format) {
		this.format = format;
	}

	public void putElement(JsonNode element, String key) {
		content.put(key, element);
	}
}
