package app.serial.json;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.text.StringsKt;

public abstract class JsonPoolConfig {
	public static final int poolSize;

	// Falls back to the default size when the property is missing or not a number.
	static {
		Integer integer;
		Object object;
		try {
			String key = "kotlinx.serialization.json.pool.size";
			String property = System.getProperty(key);
			// A missing property gives null rather than an exception.
			object = property != null ? StringsKt.toIntOrNull(property) : null;
		} catch (Throwable th) {
			object = ResultKt.createFailure(th);
		}
		integer = (Integer) (object instanceof Result.Failure ? null : object);
		if (integer != null) {
			poolSize = integer.intValue();
		} else {
			// Default is 2097152, i.e. 2^21.
			poolSize = 2097152;
		}
	}
}
