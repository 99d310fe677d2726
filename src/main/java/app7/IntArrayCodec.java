package app7;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;

/**
 * Arrays of ints: the count as a VarInt, then each value as four bytes.
 */
public class IntArrayCodec extends TypeDescriptor<int[]> {
	public IntArrayCodec() {
		super("Int Array", int[].class);
	}

	@Override
	public Object decode(ByteBuf in) {
		int[] values = new int[TypeDescriptor.VAR_INT.readVarInt(in)];
		for (int i = 0; i < values.length; i++) {
			values[i] = in.readInt();
		}
		return values;
	}

	@Override
	public void encode(ByteBuf out, Object value) {
		int[] values = (int[]) value;
		TypeDescriptor.VAR_INT.writeVarInt(out, values.length);
		for (int v : values) {
			out.writeInt(v);
		}
	}
}
