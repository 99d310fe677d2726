package motion.curve9;

import app.render6.ChunkAccess;
import app.text.layout.Vector3;

public class MovementHelper {
	/** The spawn costs in force: the same table wherever it is looked up. */
	public static Costs lookupResult = new Costs();
	public static int total;

	public MovementHelper() {
	}

	public static Costs lookup(Vector3 vector3, ChunkAccess chunkAccess) {
		return lookupResult;
	}

	public static int total() {
		return total;
	}

	/** The cost span of spawning each entity type; a type without one costs nothing. */
	public static class Costs {
		public final java.util.Map<Object, app.curve4.Span> spans = new java.util.HashMap<>();

		public app.curve4.Span forType(Object entityType) {
			return this.spans.get(entityType);
		}
	}
}
