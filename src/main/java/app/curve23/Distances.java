package app.curve23;

import java.util.Random;

import app6.Cursor;

public class Distances {

	/**
	 * Raises the count of the given cursor by a random step from 1 to levels and returns it;
	 * with wide set the step may go up to twice levels.
	 */
	public static Cursor sample(Random random, Cursor source, int levels, boolean wide) {
		int bound = Math.max(1, wide ? levels * 2 : levels);
		source.count += 1 + random.nextInt(bound);
		return source;
	}
}
