package app.search2;

import java.util.List;

public class Registry {
	public static List entries;
	public static Object defaultValue;
}
