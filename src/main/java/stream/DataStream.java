package stream;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DataStream {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private ByteBuffer in;

    public DataStream() {
        this(new byte[0]);
    }

    public DataStream(byte[] data) {
        this.in = ByteBuffer.wrap(data);
    }

    public byte readByte() {
        return this.in.get();
    }

    public int readUnsignedByte() {
        return this.readByte() & 0xFF;
    }

    public void writeByte(int value) {
        this.out.write(value);
    }

    public boolean readBoolean() {
        return this.readByte() != 0;
    }

    public void writeBoolean(boolean value) {
        this.writeByte(value ? 1 : 0);
    }

    public short readShort() {
        return this.in.getShort();
    }

    public void writeShort(int value) {
        this.out.write(value >>> 8);
        this.out.write(value);
    }

    public int readInt() {
        return this.in.getInt();
    }

    public void writeInt(int value) {
        this.out.write(value >>> 24);
        this.out.write(value >>> 16);
        this.out.write(value >>> 8);
        this.out.write(value);
    }

    public long readLong() {
        return this.in.getLong();
    }

    public void writeLong(long value) {
        this.writeInt((int) (value >>> 32));
        this.writeInt((int) value);
    }

    public float readFloat() {
        return this.in.getFloat();
    }

    public int readVarInt() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = this.readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
            if (shift > 35) {
                throw new IllegalStateException("VarInt too big");
            }
        } while ((b & 0x80) != 0);
        return value;
    }

    public void writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            this.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        this.writeByte(value);
    }

    public byte[] readBytes() {
        byte[] bytes = new byte[this.readVarInt()];
        this.in.get(bytes);
        return bytes;
    }

    public void writeBytes(byte[] bytes) {
        this.writeVarInt(bytes.length);
        this.out.write(bytes, 0, bytes.length);
    }

    public String readString(int maxLength) {
        byte[] bytes = this.readBytes();
        String value = new String(bytes, StandardCharsets.UTF_8);
        if (value.length() > maxLength) {
            throw new IllegalStateException("String longer than " + maxLength);
        }
        return value;
    }

    public void writeString(String value) {
        this.writeBytes(value.getBytes(StandardCharsets.UTF_8));
    }

    public UUID readUuid() {
        return new UUID(this.readLong(), this.readLong());
    }

    public void writeUuid(UUID uuid) {
        this.writeLong(uuid.getMostSignificantBits());
        this.writeLong(uuid.getLeastSignificantBits());
    }
}
