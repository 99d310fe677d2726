package defaults;

public class Defaults extends app.curve11.Item2 {
	public static final Defaults SHARED_ITEM = new Defaults();

	public int stackLimit;

	public Defaults() {
	}

	public int getStackLimit() {
		return this.stackLimit;
	}
}
