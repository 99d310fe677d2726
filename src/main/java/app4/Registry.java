package app4;

import java.util.ArrayList;
import java.util.List;

public class Registry {
	public static final List<Integer> entries = new ArrayList<>();

	public Registry() {
	}

	public static void register(int value) {
		entries.add(value);
	}
}
