package app.search4;

import app.layout.ImageMath;
import app.render3.Bitmap;

public class BitSource {
	public double[] levels;
	private double width;
	private int start;
	private ImageMath imageMath;
	private Object xs;
	private ImageMath ys;
	private Object depth;

	public static double getWidth(BitSource bitSource) { return bitSource.width; }

	public static BitSource getHeader(BitSource bitSource) { return bitSource; }

	public static int getStart(BitSource bitSource) { return bitSource.start; }

	public double size() { return 0.0; }

	public static ImageMath getImageMath(BitSource bitSource) { return bitSource.imageMath; }

	public static void write(BitSource bitSource, int value, int value2, Bitmap[] bitmaps) {}

	public static Object getXs(BitSource bitSource) { return bitSource.xs; }

	public static ImageMath getYs(BitSource bitSource) { return bitSource.ys; }

	public int lookup(int value) { return 0; }

	public Object getDepth() { return this.depth; }

	public void scale(int value) {}
}
