package defaults;

public class Defaults {
	public static final Defaults SHARED_ITEM = new Defaults();

	public int stackLimit;

	public Defaults() {
	}

	public int getStackLimit() {
		return this.stackLimit;
	}
}
