package app7;

import app.curve13.SampleBuffer2;

/**
 * The layout a block worker reads: how many channels there are, the length of each channel's
 * plane, and the writer that takes each gathered plane. The accessors are called on the layout
 * with the layout itself as argument.
 */
public class Clock5 {
	public int channelCount;
	public long length;
	public Writer writer;

	/** Takes one plane of a gathered block, starting at offset; the flag is the worker's own. */
	public interface Writer {
		void put(SampleBuffer2 block, long offset);

		void putFlagged(SampleBuffer2 block, long offset, boolean flag);
	}

	public Clock5() {
	}

	public int getChannelCount(Clock5 clock5) {
		return clock5.channelCount;
	}

	public long getLength(Clock5 clock5) {
		return clock5.length;
	}

	public Writer getWriter(Clock5 clock5) {
		return clock5.writer;
	}
}
