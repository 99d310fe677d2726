package app2;

public class ImageData {
	public int count;
	public int limit;

	public ImageData() {
	}

	public int getCount() {
		return this.count;
	}

	public int getLimit() {
		return this.limit;
	}
}
