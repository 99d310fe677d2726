package motion.curve9;

import app.render6.ChunkAccess;
import app.text.layout.Vector3;

public class MovementHelper {
	public static Object lookupResult;
	public static int total;

	public MovementHelper() {
	}

	public static Object lookup(Vector3 vector3, ChunkAccess chunkAccess) {
		return lookupResult;
	}

	public static int total() {
		return total;
	}
}
