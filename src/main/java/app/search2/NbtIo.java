package app.search2;

import app.curve15.AbstractValue;
import java.io.DataInput;
import java.io.DataOutput;

public class NbtIo {
	public static Object read(DataInput dataInput) { return null; }

	public static void write(DataOutput dataOutput, AbstractValue abstractValue) {}
}
