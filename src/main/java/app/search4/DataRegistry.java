package app.search4;

import app.DataKey;
import app.DataParameter;
import app.render.curve.DataParameterRegistry;

public class DataRegistry {
	public static Object createKey(Class classValue, DataParameterRegistry dataParameterRegistry) { return null; }

	public static DataParameter defineId(Class classValue, DataParameterRegistry dataParameterRegistry) { return null; }

	public static sampling.DataParameter createParameter(Class classValue, DataParameterRegistry dataParameterRegistry) { return null; }

	public static DataKey create(Class classValue, DataParameterRegistry dataParameterRegistry) { return null; }
}
