package app7;

public class Handle {
	public Object name;

	public Handle() {
	}

	public Object getName() {
		return this.name;
	}
}
