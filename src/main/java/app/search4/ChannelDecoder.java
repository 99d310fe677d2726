package app.search4;

import app.curve13.IcsInfo;
import app2.BitReader2;

public class ChannelDecoder {
	// Per row: the entries read and the ones kept, and the count, mode and remaining that pick them.
	public double[][] output;
	public double[][] input;
	public int[] count;
	public int[] mode;
	public int[] remaining;
	private boolean value;
	private boolean value2;
	private IcsInfo icsInfo;
	private boolean value3;

	public ChannelDecoder(boolean value, boolean value2, IcsInfo icsInfo, boolean value3) {
		this.value = value;
		this.value2 = value2;
		this.icsInfo = icsInfo;
		this.value3 = value3;
	}

	public void decode(BitReader2 bitReader2, int value) {}
}
