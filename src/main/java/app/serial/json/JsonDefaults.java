/*
 * Creates the shared singleton pool once at class initialization and gives it an empty arrays
 * deque.
 */
package app.serial.json;

import kotlin.collections.ArrayDeque;

public final class JsonDefaults extends PoolBase {
	public static final JsonDefaults INSTANCE;
	static {
		JsonDefaults jsonDefaults = new JsonDefaults();
		jsonDefaults.arrays = new ArrayDeque();
		INSTANCE = jsonDefaults;
	}
}
