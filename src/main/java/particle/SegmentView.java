package particle;

public class SegmentView {
	public int size;
	public long offset;
	public int readStart;
	public int readEnd;
	public int readChannels;

	public int getSize() {
		return this.size;
	}

	public long getOffset() {
		return this.offset;
	}

	public int readStart() {
		return this.readStart;
	}

	public int readEnd() {
		return this.readEnd;
	}

	public int readChannels() {
		return this.readChannels;
	}
}
