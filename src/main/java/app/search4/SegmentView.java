package app.search4;

public class SegmentView {
	private Owner owner;

	public Owner getOwner() { return this.owner; }

	/** What a segment view belongs to, known by its int key. */
	public interface Owner {
		int getKey();
	}
}
