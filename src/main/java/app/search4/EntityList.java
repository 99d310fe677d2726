package app.search4;

import java.util.List;

public interface EntityList<T> {
	default List getElements() { return null; }

	public static EntityList fromSet(Object value) { return null; }
}
