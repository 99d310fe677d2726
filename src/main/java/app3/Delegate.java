package app3;

public class Delegate {
	public int position;
	public long offset;
	public int index;
	public int size;

	public Delegate() {
	}

	public int getPosition() {
		return this.position;
	}

	public long getOffset() {
		return this.offset;
	}

	public int getIndex() {
		return this.index;
	}

	public int getSize() {
		return this.size;
	}
}
