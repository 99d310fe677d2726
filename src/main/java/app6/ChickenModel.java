package app6;

public class ChickenModel {
	public Object root;

	public ChickenModel() {
	}

	public Object getRoot() {
		return this.root;
	}
}
