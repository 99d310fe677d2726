package app.search4;

public class ScatterArea {
	public int count;
	public int maxCount;
	public int attempts;
	private int value;

	public ScatterArea(int value) {
		this.value = value;
	}
}
