package app2;

import net.sourceforge.jaad.aac.AACException;

/**
 * Reads bits, most significant first, from a byte array.
 */
public class BitReader2 {
	private final byte[] data;
	private long position;

	public BitReader2() {
		this(new byte[0]);
	}

	public BitReader2(byte[] data) {
		this.data = data;
		this.position = 0;
	}

	/** Reads the next count bits (at most 32) as an unsigned number. */
	public int readBits(int count) throws AACException {
		return (int) this.readBitsLong(count);
	}

	/** Reads the next count bits (at most 64) as an unsigned number. */
	public long readBitsLong(int count) throws AACException {
		if (this.position + count > (long) this.data.length * 8) {
			throw new AACException("end of stream");
		}
		long value = 0;
		for (int i = 0; i < count; i++) {
			int bit = (this.data[(int) (this.position >>> 3)] >>> (7 - (int) (this.position & 7))) & 1;
			value = (value << 1) | bit;
			this.position++;
		}
		return value;
	}

	public boolean readBool() throws AACException {
		return this.readBitsLong(1) != 0;
	}

	/** Skips to the start of the next byte, unless already there. */
	public void byteAlign() {
		this.position = (this.position + 7) & ~7L;
	}
}
