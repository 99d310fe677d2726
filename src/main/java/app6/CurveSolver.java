package app6;

import app.cache.loader.PathPoint;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/** Keeps the weights given to each path point; its total weight is their sum. */
public class CurveSolver {
	private static final Map<PathPoint, List<Integer>> WEIGHTS = new IdentityHashMap<>();

	public CurveSolver() {
	}

	public static void addWeight(PathPoint point, int weight) {
		WEIGHTS.computeIfAbsent(point, p -> new ArrayList<>()).add(weight);
	}

	/** The sum of the weights given to point, 0 when it has none. */
	public static int getTotalWeight(PathPoint point) {
		int total = 0;
		for (int weight : WEIGHTS.getOrDefault(point, List.of())) {
			total += weight;
		}
		return total;
	}
}
