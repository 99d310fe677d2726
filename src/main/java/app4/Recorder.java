package app4;

/**
 * Keeps the last timing taken: the wall-clock time and the world time at that moment.
 */
public class Recorder {
	public static long time;
	public static long worldTime;

	public Recorder() {
	}

	public static void record(long time, long worldTime) {
		Recorder.time = time;
		Recorder.worldTime = worldTime;
	}
}
