package app3;

public class DefaultState {
	public int count;

	public DefaultState() {
	}

	public int getCount() {
		return this.count;
	}
}
