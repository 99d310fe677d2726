package app7;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;

/**
 * Whole numbers written as four bytes, high byte first.
 */
public class IntegerCodec extends TypeDescriptor<Integer> {
	public IntegerCodec() {
		super("Integer", Integer.class);
	}

	@Override
	public Object decode(ByteBuf in) {
		return in.readInt();
	}

	@Override
	public void encode(ByteBuf out, Object value) {
		out.writeInt((Integer) value);
	}
}
