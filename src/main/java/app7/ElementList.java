package app7;

public class ElementList {
	public double size;
	public String getResult;

	public ElementList() {
	}

	public double size() {
		return this.size;
	}

	public String get(int value) {
		return this.getResult;
	}

	public void set(int value, String string) {
	}
}
