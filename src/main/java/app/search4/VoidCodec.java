package app.search4;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;

/**
 * A value that takes no bytes; it reads as null.
 */
public class VoidCodec extends TypeDescriptor<Void> {
	public VoidCodec() {
		super("Void", Void.class);
	}

	@Override
	public Object decode(ByteBuf in) {
		return null;
	}

	@Override
	public void encode(ByteBuf out, Object value) {
		// nothing is written for a void value
	}
}
