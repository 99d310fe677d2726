package app.curve13;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;

/**
 * Unsigned shorts, two bytes each, carried as Integer so 0..65535 fit.
 */
public class UnsignedShortCodec extends TypeDescriptor<Integer> {
	public UnsignedShortCodec() {
		super("Unsigned Short", Integer.class);
	}

	@Override
	public Object decode(ByteBuf in) {
		return in.readUnsignedShort();
	}

	@Override
	public void encode(ByteBuf out, Object value) {
		out.writeShort((Integer) value);
	}
}
