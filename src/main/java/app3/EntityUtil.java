package app3;

public class EntityUtil {
	public static float measureResult;

	public EntityUtil() {
	}

	public static float measure(Object objectValue) {
		return measureResult;
	}
}
