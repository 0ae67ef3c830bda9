/*
 * Prints strings through OutputComposer, wrapping them with printQuoted only when quoted is true
 * and printing them raw otherwise.
 */
package app.serial.json;

import client.TextSink;

import output.OutputComposer;

public final class QuotedStringEncoder extends OutputComposer {
	public final boolean quoted;
	public QuotedStringEncoder(TextSink writer, boolean quoted) {
		super(writer);
		this.quoted = quoted;
	}
	
	@Override
	public final void printQuoted(String value) {
		if (quoted) {
			super.printQuoted(value);
			return;
		}
		print(value);
	}
}
