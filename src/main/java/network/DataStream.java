package network;

import java.util.UUID;

public class DataStream {
	public int readVarInt() { return 0; }

	public UUID readUuid() { return null; }

	public double readDouble() { return 0.0; }

	public byte readByte() { return 0; }

	public int readShort() { return 0; }

	public void writeVarInt(int value) {}

	public void writeUuid(UUID uuid) {}

	public void writeDouble(double value) {}

	public void writeByte(byte value) {}

	public void writeShort(int value) {}

	public int readInt() { return 0; }

	public String readString(int value) { return null; }

	public void writeInt(int value) {}

	public void writeString(String key) {}
}
