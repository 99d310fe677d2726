package app7;

import app5.SortedLocator;

public class Mode4 {
	public static final SortedLocator LOCATOR = new SortedLocator();
	public static final SortedLocator DEFAULT = new SortedLocator();
	public static Object createAdapter;

	public Mode4() {
	}

	public static Object createAdapter() {
		return createAdapter;
	}
}
