package app.search4;

import app.render.curve.DataParameterRegistry;

public class DataRegistry {
	public static Object createKey(Class classValue, DataParameterRegistry dataParameterRegistry) { return null; }
}
