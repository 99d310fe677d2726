package app.search4;

public class Buffer5 {
	private int length;
	private int stride;
	private int channels;
	private int step;

	public static int getLength(Buffer5 buffer5) { return buffer5.length; }

	public static int getStride(Buffer5 buffer5) { return buffer5.stride; }

	public static int getChannels(Buffer5 buffer5) { return buffer5.channels; }

	public static int getStep(Buffer5 buffer5) { return buffer5.step; }

	public static Buffer5 getReader(Buffer5 buffer5) { return buffer5; }

	public void read(double[] doubles, boolean flag) {}
}
