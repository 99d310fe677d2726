package app3;

public class DefaultState extends app.search2.BlockEntity {
	public int count;

	public DefaultState() {
	}

	public int getCount() {
		return this.count;
	}
}
