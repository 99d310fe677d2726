package a.b.c;

/**
 * Profiling hook; a currently has no effect.
 */
public class m {
	public static void a() {
	}
}
