package app.search2;

import app.curve13.ByteValue;
import app.curve15.AbstractValue;
import app.curve16.LayoutRequest;
import app.curve16.LongArrayValue;
import app.curve18.CountedName;
import app.curve5.ShortArrayRecord;
import app.curve8.IntArrayTag;
import app.animation.curve.LongTag;
import app.animation.curve.ShortValue;
import app.render.DoubleHolder;
import app.search3.CompoundTag;
import app.render6.CurveData;
import app.search5.Envelope;
import app2.ByteBlob;
import app4.SampleSeries;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.List;
import java.util.function.Function;

/**
 * Reads and writes one named tag: its type byte, its name, then its fields. A type byte of 0 stands for no tag,
 * which ends a compound tag's list.
 */
public class NbtIo {
	/** A tag class and how to make an empty tag of it by name. */
	private record Type(Class<? extends AbstractValue> type, Function<String, AbstractValue> maker) {
	}

	/** The tag types; a tag's type byte is its type's place in this list plus one. */
	private static final List<Type> TYPES = List.of(
			new Type(CompoundTag.class, CompoundTag::new),
			new Type(ByteValue.class, name -> new ByteValue(name, (byte) 0)),
			new Type(ShortValue.class, ShortValue::new),
			new Type(CountedName.class, CountedName::new),
			new Type(LongTag.class, LongTag::new),
			new Type(Envelope.class, name -> new Envelope(name, 0f)),
			new Type(DoubleHolder.class, name -> new DoubleHolder(name, 0.0)),
			new Type(LayoutRequest.class, name -> new LayoutRequest(name, "")),
			new Type(ByteBlob.class, ByteBlob::new),
			new Type(IntArrayTag.class, name -> new IntArrayTag(name, new int[0])),
			new Type(LongArrayValue.class, LongArrayValue::new),
			new Type(ShortArrayRecord.class, name -> new ShortArrayRecord(name, new short[0])),
			new Type(SampleSeries.class, name -> new SampleSeries(name, new double[0])),
			new Type(CurveData.class, CurveData::new));

	/** Reads one tag, or null where its type byte is 0. */
	public static AbstractValue read(DataInput dataInput) throws IOException {
		int type = dataInput.readUnsignedByte();
		if (type == 0) {
			return null;
		}
		if (type > TYPES.size()) {
			throw new IOException("Unknown tag type: " + type);
		}
		AbstractValue tag = TYPES.get(type - 1).maker().apply(dataInput.readUTF());
		tag.readFields(dataInput);
		return tag;
	}

	public static void write(DataOutput dataOutput, AbstractValue abstractValue) throws IOException {
		dataOutput.writeByte(typeOf(abstractValue));
		dataOutput.writeUTF(abstractValue.getText());
		abstractValue.writeFields(dataOutput);
	}

	private static int typeOf(AbstractValue tag) throws IOException {
		for (int i = 0; i < TYPES.size(); i++) {
			if (TYPES.get(i).type() == tag.getClass()) {
				return i + 1;
			}
		}
		throw new IOException("No tag type for " + tag.getClass().getName());
	}
}
