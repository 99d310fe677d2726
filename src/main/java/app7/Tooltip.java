package app7;

import java.util.List;

public class Tooltip {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public Tooltip() {
		this.arguments = new Object[0];
	}

	public Tooltip(List list) {
		this.arguments = new Object[] {list};
	}
}
