package app6.support;

public class MathUtil {
	/**
	 * Level with no flags and nothing rendered.
	 */
	public static final int NO_FEATURES = 0;

	/**
	 * Flags mask held in the low 16 bits of a packed level.
	 */
	public static int flagsMask(int level) {
		return level & 0xFFFF;
	}

	/**
	 * Rendered mask held in the high 16 bits of a packed level.
	 */
	public static int renderedMask(int level) {
		return level >>> 16;
	}

	/**
	 * Packs a flags mask and a rendered mask into one level.
	 */
	public static int pack(int flagsMask, int renderedMask) {
		return renderedMask << 16 | flagsMask & 0xFFFF;
	}
}
