package app.search4;

import app.layout.ImageMath;
import app.render3.Bitmap;

public class BitSource {
	/** The image at each scale level, level 0 at full size. */
	public Level[] levels;
	private double width;
	private int start;
	private ImageMath imageMath;
	/** Each entry's offset in the image, in entry widths and heights. */
	private int[] xs;
	private int[] ys;
	/** The entry shown at each position, or null when position i shows entry i. */
	private int[] order;
	/** How long each position lasts, or null when each lasts the default. */
	private double[] times;
	private double defaultTime = 1.0;
	/** The number of positions the header names; 0 when it names none. */
	private int depth;

	public static double getWidth(BitSource bitSource) { return bitSource.width; }

	public static BitSource getHeader(BitSource bitSource) { return bitSource; }

	public static int getStart(BitSource bitSource) { return bitSource.start; }

	/** The number of entries. */
	public int size() { return this.xs == null ? 0 : this.xs.length; }

	public static ImageMath getImageMath(BitSource bitSource) { return bitSource.imageMath; }

	public static void write(BitSource bitSource, int value, int value2, Bitmap[] bitmaps) {}

	public static int[] getXs(BitSource bitSource) { return bitSource.xs; }

	public static int[] getYs(BitSource bitSource) { return bitSource.ys; }

	/** The entry shown at the position. */
	public int lookup(int value) { return this.order == null ? value : this.order[value]; }

	public int getDepth() { return this.depth; }

	/** How long the position lasts. */
	public double scale(int value) { return this.times == null ? this.defaultTime : this.times[value]; }

	/** One scale level's image, read a pixel at a time. */
	public static class Level {
		private final Bitmap image;

		public Level(Bitmap image) {
			this.image = image;
		}

		/** The pixel at x, y. */
		public int sample(int x, int y) {
			return this.image.getPixels().get(y * this.image.getWidth() + x);
		}
	}
}
