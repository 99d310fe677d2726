package app.search4;

import java.util.HashMap;
import java.util.Map;

import app.Cursor;
import app.DataKey;
import app.DataParameter;
import app.render.curve.DataParameterRegistry;

public class DataRegistry {
	/** The last id given out for each class; a class's ids follow on from its superclass's. */
	private static final Map<Class<?>, Integer> LAST_IDS = new HashMap<>();

	/** A new data key for the class; it takes the class's next id. */
	public static DataParameter createKey(Class classValue, DataParameterRegistry dataParameterRegistry) {
		nextId(classValue);
		return new DataParameter();
	}

	public static DataParameter defineId(Class classValue, DataParameterRegistry dataParameterRegistry) {
		return createKey(classValue, dataParameterRegistry);
	}

	/** A new data entry for the class, at the next free id after those of the class and its superclasses. */
	public static sampling.DataParameter createParameter(Class classValue, DataParameterRegistry dataParameterRegistry) {
		return new sampling.DataParameter<>(nextId(classValue), null);
	}

	public static DataKey create(Class classValue, DataParameterRegistry dataParameterRegistry) {
		nextId(classValue);
		return new DataKey();
	}

	/** A new data entry for the class, at the next free id after those of the class and its superclasses. */
	public static <T> Cursor<T> register(Class<?> owner, DataParameterRegistry kind) {
		return new Cursor<T>(nextId(owner), null);
	}

	private static synchronized int nextId(Class<?> owner) {
		int id = 0;
		if (LAST_IDS.containsKey(owner)) {
			id = LAST_IDS.get(owner) + 1;
		} else {
			for (Class<?> type = owner.getSuperclass(); type != null; type = type.getSuperclass()) {
				if (LAST_IDS.containsKey(type)) {
					id = LAST_IDS.get(type) + 1;
					break;
				}
			}
		}
		LAST_IDS.put(owner, id);
		return id;
	}
}
