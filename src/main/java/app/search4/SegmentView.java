package app.search4;

public class SegmentView {
	private Object owner;

	public Object getOwner() { return this.owner; }
}
