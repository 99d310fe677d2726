package app2;

public class Screen extends Owner2 {
	public int offsetX;
	public int offsetY;
	public Object start;
	public Object end;
	public int flags;
	public Object source;

	public Screen() {
	}

	public void setOffsetX(int value) {
		this.offsetX = value;
	}

	public void setOffsetY(int value) {
		this.offsetY = value;
	}

	public Object getStart() {
		return this.start;
	}

	public Object getEnd() {
		return this.end;
	}

	public void setFlags(int value) {
		this.flags = value;
	}

	public Object getSource() {
		return this.source;
	}

	public void setStart(Object objectValue) {
		this.start = objectValue;
	}

	public void setEnd(Object objectValue) {
		this.end = objectValue;
	}

	public void setSource(Object objectValue) {
		this.source = objectValue;
	}
}
