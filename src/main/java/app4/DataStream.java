package app4;

import java.util.ArrayDeque;

import app.curve.Entity2;
import app.curve18.Direction;
import app.curve22.Input;
import app.curve9.ViewState;
import app.search5.Config;
import app.text.layout.Vector3;
import app6.Cursor;
import app6.Route;
import net.minecraft.util.text.ITextComponent;
import render5.RenderTarget;

/**
 * A stream of values: every write appends a value, every read takes the oldest one not yet
 * read, so a packet reads its fields back in the order it wrote them.
 */
public class DataStream extends app.net.DataStream {
	private final ArrayDeque<Object> values = new ArrayDeque<>();

	public DataStream() {
	}

	private void put(Object value) {
		values.addLast(value);
	}

	private Object next() {
		return values.removeFirst();
	}

	private Number nextNumber() {
		return (Number) next();
	}

	/** How many written values are still unread. */
	public int size() {
		return values.size();
	}

	public void writeBoolean(boolean flag) {
		put(flag);
	}

	public boolean readBoolean() {
		return (Boolean) next();
	}

	public void writeByte(int value) {
		put((byte) value);
	}

	public void writeByte(Object objectValue) {
		put(((Number) objectValue).byteValue());
	}

	public byte readByte() {
		return nextNumber().byteValue();
	}

	public int readUnsignedByte() {
		return nextNumber().byteValue() & 0xFF;
	}

	public void writeShort(short value) {
		put(value);
	}

	public void writeShort(Object objectValue) {
		put(((Number) objectValue).shortValue());
	}

	public short readShort() {
		return nextNumber().shortValue();
	}

	public void writeInt(int value) {
		put(value);
	}

	public void writeInt(Object objectValue) {
		put(((Number) objectValue).intValue());
	}

	public int readInt() {
		return nextNumber().intValue();
	}

	public void writeIntValue(int value) {
		put(value);
	}

	public int readIntValue() {
		return nextNumber().intValue();
	}

	public void writeCount(int value) {
		put(value);
	}

	public int readCount() {
		return nextNumber().intValue();
	}

	public void writeVarInt(int value) {
		put(value);
	}

	public int readVarInt() {
		return nextNumber().intValue();
	}

	public void writeFloat(float value) {
		put(value);
	}

	public float readFloat() {
		return nextNumber().floatValue();
	}

	public void writeDouble(double value) {
		put(value);
	}

	public double readDouble() {
		return nextNumber().doubleValue();
	}

	public void writeString(String string) {
		put(string);
	}

	/** Reads a string written by writeString, cut to at most the given length. */
	public String readString(int value) {
		String s = (String) next();
		return s.length() > value ? s.substring(0, value) : s;
	}

	public void writeVector(Vector3 vector3) {
		put(vector3);
	}

	public Vector3 readVector() {
		return (Vector3) next();
	}

	public void writeVector3(Vector3 vector3) {
		put(vector3);
	}

	public Vector3 readVector3() {
		return (Vector3) next();
	}

	public void writeEnum(ViewState viewState) {
		put(viewState);
	}

	public void writeEnum(Route route) {
		put(route);
	}

	public <T> T readEnum(Class<T> type) {
		return type.cast(next());
	}

	public void writeTextComponent(ITextComponent iTextComponent) {
		put(iTextComponent);
	}

	public ITextComponent readTextComponent() {
		return (ITextComponent) next();
	}

	public void writeText(ITextComponent iTextComponent) {
		put(iTextComponent);
	}

	public ITextComponent readText() {
		return (ITextComponent) next();
	}

	public void writeInput(Input input) {
		put(input);
	}

	public Input readInput() {
		return (Input) next();
	}

	public void writeConfig(Config config) {
		put(config);
	}

	public Config readConfig() {
		return (Config) next();
	}

	public void writeCursor(Cursor cursor) {
		put(cursor);
	}

	public Cursor readCursor() {
		return (Cursor) next();
	}

	public void writeObject(RenderTarget renderTarget) {
		put(renderTarget);
	}

	public <T> T readObject(Class<T> type) {
		return type.cast(next());
	}

	public void write(Entity2 entity2) {
		put(entity2);
	}

	public <T> T read(Class<T> type) {
		return type.cast(next());
	}

	public void add(Direction direction) {
		put(direction);
	}

	public <T> T getValue(Class<T> type) {
		return type.cast(next());
	}

	public <T> T get(Class<T> type) {
		return type.cast(next());
	}

	public void writeObject(Object value) {
		put(value);
	}

	public Object readValue() {
		return next();
	}
}
