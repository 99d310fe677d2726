package app2;

/** A rectangle to pack: its width (count) and height (limit), and where it was put. */
public class ImageData implements ScaleMetrics {
	public int count;
	public int limit;
	public int x;
	public int y;

	public ImageData() {
	}

	public int getCount() {
		return this.count;
	}

	public int getLimit() {
		return this.limit;
	}

	public void setOffset(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/** A plain rectangle is never flipped. */
	public boolean isEnabled() {
		return false;
	}

	public float getScale2() {
		return 1.0F;
	}
}
