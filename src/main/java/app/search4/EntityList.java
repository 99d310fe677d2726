package app.search4;

public interface EntityList<T> {
	default Object getElements() { return null; }

	public static EntityList fromSet(Object value) { return null; }
}
