package app.search2;

public class SortingTask {
	public static Object clamp(Object value) { return null; }
}
