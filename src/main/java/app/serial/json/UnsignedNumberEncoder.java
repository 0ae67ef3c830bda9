/*
 * Each numeric print override turns its argument into unsigned decimal text, bytes and shorts by
 * masking and ints and longs through toUnsignedString. The quoted flag then routes that text to
 * printQuoted or to print.
 */
package app.serial.json;

import client.TextSink;

import output.OutputComposer;

// Writes numbers as unsigned values, quoted when requested.
public final class UnsignedNumberEncoder extends OutputComposer {
	public final boolean quoted;
	public UnsignedNumberEncoder(TextSink writer, boolean quoted) {
		super(writer);
		this.quoted = quoted;
	}
	
	@Override
	public final void printByte(byte b) {
		StringBuilder stringBuilder;
		int i;
		if (quoted) {
			stringBuilder = new StringBuilder();
			i = b;
			// Masking with 255 maps byte -128 to 128 and -1 to 255.
			int i2 = (i & 255);
			printQuoted(stringBuilder.append(i2).toString());
		}
		else {
			stringBuilder = new StringBuilder();
			i = b;
			int i3 = (i & 255);
			print(stringBuilder.append(i3).toString());
		}
	}
	@Override
	public final void printInt(int i) {
		boolean tmp = quoted;
		// Integer.toUnsignedString(-1) gives 4294967295.
		String str = Integer.toUnsignedString(i);
		if (tmp) {
			printQuoted(str);
		} else {
			print(str);
		}
	}
	@Override
	public final void printLong(long l) {
		String str;
		boolean z = quoted;
		// Long.toUnsignedString(-1L) gives 18446744073709551615.
		str = Long.toUnsignedString(l);
		if (z) {
			printQuoted(str);
		}
		else {
			print(str);
		}
	}
	@Override
	public final void printShort(short s) {
		StringBuilder stringBuilder;
		int i;
		if (quoted) {
			stringBuilder = new StringBuilder();
			i = s;
			// Short -1 masks to 65535.
			int i2 = (i & 65535);
			printQuoted(stringBuilder.append(i2).toString());
		}
		else {
			stringBuilder = new StringBuilder();
			i = s;
			int i3 = (i & 65535);
			print(stringBuilder.append(i3).toString());
		}
	}
}
