/*
 * Encodes single values into a TreeWriter under one fixed key, with behaviour chosen by which
 * constructor ran. The three-argument constructor sets mode 0, where strings become JsonLiteral
 * nodes tagged with the given descriptor and the module comes from the writer's format. The
 * two-argument constructor sets mode 1 and stores the format's module in the descriptor field;
 * int, long, short and byte are then written as unsigned decimal literals. Every other call falls
 * through to BaseEncoder.
 */
package app.serial.json;

import descriptors.Descriptor;

import encoding.BaseEncoder;

import jsontree.JsonLiteral;

import modules.ModuleRegistry;

// Mode 0 writes string values with a descriptor; mode 1 writes unsigned numbers as raw literals.
public final class JsonTreeEncoder extends BaseEncoder {
	public final int mode;
	public final TreeWriter writer;
	public final String key;
	/**
	 * Holds a Descriptor in mode 0 and a ModuleRegistry in mode 1, so each cast of it depends on
	 * mode.
	 */
	public final Object descriptor;
	public JsonTreeEncoder(TreeWriter writer, String key, Descriptor descriptor) { super(); this.mode = 0; this.writer = writer; this.key = key; this.descriptor = descriptor; }
	public JsonTreeEncoder(TreeWriter writer, String key) { super(); this.mode = 1; this.writer = writer; this.key = key; this.descriptor = writer.format.module; }
	
	@Override
	public final ModuleRegistry getModule() {
		switch (this.mode) {
			case  0:
				return writer.format.module;
			default:
				return (ModuleRegistry) descriptor;
		}
	}
	@Override
	public void encodeInt(int value) {
		String s;
		switch (this.mode) {
			case  1:
				s = Integer.toUnsignedString(value);
				writeRaw(s);
				return;
			default:
		}
		super.encodeInt(value);
	}
	@Override
	public void encodeLong(long value) {
		String s;
		switch (this.mode) {
			case  1:
				s = Long.toUnsignedString(value);
				writeRaw(s);
				return;
			default:
		}
		super.encodeLong(value);
	}
	@Override
	public void encodeShort(short value) {
		StringBuilder stringBuilder;
		switch (this.mode) {
			case  1:
				stringBuilder = new StringBuilder();
				int i = value;
				// Masking reads the value as unsigned: (short) -1 becomes 65535.
				int i2 = (i & 65535);
				writeRaw(stringBuilder.append(i2).toString());
				return;
			default:
		}
		super.encodeShort(value);
	}
	@Override
	public void encodeByte(byte value) {
		StringBuilder stringBuilder;
		switch (this.mode) {
			case  1:
				stringBuilder = new StringBuilder();
				int i = value;
				// Masking with 255 turns byte -1 into 255 and -128 into 128.
				int i2 = (i & 255);
				writeRaw(stringBuilder.append(i2).toString());
				return;
			default:
		}
		super.encodeByte(value);
	}
	@Override
	public void encodeString(String value) {
		JsonLiteral literal;
		switch (this.mode) {
			case  0:
				literal = new JsonLiteral(value, false, (Descriptor) this.descriptor);
				writer.putElement(literal, key);
				return;
			default:
		}
		super.encodeString(value);
	}
	public void writeRaw(String s) {
		JsonLiteral literal = new JsonLiteral(s, false, (Descriptor) null);
		writer.putElement(literal, key);
	}
}
