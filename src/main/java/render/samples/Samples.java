package render.samples;

public class Samples {
	private int sampleCount;

	public static int sampleCount(Samples samples) {
		return samples.sampleCount;
	}
}
