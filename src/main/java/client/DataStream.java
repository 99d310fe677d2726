package client;

import java.util.Arrays;

/**
 * Packet data: values are written at the end and read from the front, in the same order.
 */
public class DataStream {
    private byte[] data = new byte[64];
    private int writeIndex;
    private int readIndex;

    public void writeByte(byte value) {
        if (this.writeIndex == this.data.length) {
            this.data = Arrays.copyOf(this.data, this.data.length * 2);
        }
        this.data[this.writeIndex++] = value;
    }

    public byte readByte() {
        if (this.readIndex >= this.writeIndex) {
            throw new IndexOutOfBoundsException("no byte left to read at " + this.readIndex);
        }
        return this.data[this.readIndex++];
    }

    public void writeBoolean(boolean value) {
        this.writeByte((byte) (value ? 1 : 0));
    }

    public boolean readBoolean() {
        return this.readByte() != 0;
    }

    /** Seven bits a byte, low bits first; the high bit marks that another byte follows. */
    public void writeVarInt(int value) {
        while ((value & -128) != 0) {
            this.writeByte((byte) (value & 127 | 128));
            value >>>= 7;
        }
        this.writeByte((byte) value);
    }

    public int readVarInt() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = this.readByte();
            value |= (b & 127) << shift;
            shift += 7;
            if (shift > 35) {
                throw new IllegalStateException("VarInt too big");
            }
        } while ((b & 128) != 0);
        return value;
    }

    public void writeDouble(double value) {
        long bits = Double.doubleToLongBits(value);
        for (int shift = 56; shift >= 0; shift -= 8) {
            this.writeByte((byte) (bits >>> shift));
        }
    }

    public double readDouble() {
        long bits = 0L;
        for (int i = 0; i < 8; i++) {
            bits = bits << 8 | this.readByte() & 0xFFL;
        }
        return Double.longBitsToDouble(bits);
    }
}
