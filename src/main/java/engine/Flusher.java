package engine;

public class Flusher {
	private static int flushInstancesCount;

	public static void flushInstances() {
		flushInstancesCount++;
	}
}
