package app6;

public class SampleSource {
	public int size;
	public double stride;
	public Object writer;
	public double limit;
	public double count;
	public Object open;
	public double sizeOf;
	public int channelCount;
	public Object processor;
	public Object get;
	public double step;
	public Object channel;
	public int length;
	public int rowCount;
	public Object transformer;
	public Object sampler;
	public Object select;
	public double lengthValue;
	public Object prepare;
	public long rows;
	public Object transform;
	public Object sample;

	public SampleSource() {
	}

	public static int size(SampleSource sampleSource) {
		return sampleSource.size;
	}

	public static double getStride(SampleSource sampleSource) {
		return sampleSource.stride;
	}

	public static Object getWriter(SampleSource sampleSource) {
		return sampleSource.writer;
	}

	public static double limit(SampleSource sampleSource) {
		return sampleSource.limit;
	}

	public static double count(SampleSource sampleSource) {
		return sampleSource.count;
	}

	public static Object open(SampleSource sampleSource) {
		return sampleSource.open;
	}

	public static double sizeOf(SampleSource sampleSource) {
		return sampleSource.sizeOf;
	}

	public static int channelCount(SampleSource sampleSource) {
		return sampleSource.channelCount;
	}

	public static double stride(SampleSource sampleSource) {
		return sampleSource.stride;
	}

	public static Object processor(SampleSource sampleSource) {
		return sampleSource.processor;
	}

	public static Object get(SampleSource sampleSource) {
		return sampleSource.get;
	}

	public static double getCount(SampleSource sampleSource) {
		return sampleSource.count;
	}

	public static double getStep(SampleSource sampleSource) {
		return sampleSource.step;
	}

	public static Object getChannel(SampleSource sampleSource) {
		return sampleSource.channel;
	}

	public static int getLength(SampleSource sampleSource) {
		return sampleSource.length;
	}

	public static int getRowCount(SampleSource sampleSource) {
		return sampleSource.rowCount;
	}

	public static Object getTransformer(SampleSource sampleSource) {
		return sampleSource.transformer;
	}

	public static Object sampler(SampleSource sampleSource) {
		return sampleSource.sampler;
	}

	public static Object select(SampleSource sampleSource) {
		return sampleSource.select;
	}

	public static double length(SampleSource sampleSource) {
		return sampleSource.lengthValue;
	}

	public static Object prepare(SampleSource sampleSource) {
		return sampleSource.prepare;
	}

	public static long rows(SampleSource sampleSource) {
		return sampleSource.rows;
	}

	public static Object transform(SampleSource sampleSource) {
		return sampleSource.transform;
	}

	public static Object sample(SampleSource sampleSource) {
		return sampleSource.sample;
	}
}
