package app3;

import app.text.layout.Vector3;
import java.util.HashMap;
import java.util.Map;

public class Util {
	public static int BASE_Y;
	public static final Map<Object, Boolean> withins = new HashMap<>();

	public Util() {
	}

	public static boolean isWithin(Vector3 vector3) {
		return withins.getOrDefault(vector3, false);
	}
}
