package app.serial.json;

import kotlin.collections.ArrayDeque;

/** A pool of char arrays, holding at most JsonPoolConfig.poolSize chars in all. */
public abstract class PoolBase {
	public ArrayDeque<char[]> arrays;
	public int charsTotal;

	/** A pooled array when there is one, else a new one of the given size. */
	public final char[] take(int size) {
		char[] array;
		synchronized (this) {
			array = arrays.removeLastOrNull();
			if (array != null) {
				charsTotal -= array.length;
			}
		}
		return array != null ? array : new char[size];
	}

	public final void release(char[] array) {
		synchronized (this) {
			if (charsTotal + array.length < JsonPoolConfig.poolSize) {
				charsTotal += array.length;
				arrays.addLast(array);
			}
		}
	}
}
