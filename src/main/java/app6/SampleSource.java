package app6;

public class SampleSource {
	public int size;
	public int stride;
	public Writer writer;
	public int limit;
	public int count;
	public Open open;
	public double sizeOf;
	public int channelCount;
	public Processor processor;
	public Get get;
	public double step;
	public Channel channel;
	public int length;
	public int rowCount;
	public Transformer transformer;
	public Sampler sampler;
	public Select select;
	public Prepare prepare;
	public long rows;
	public Transform transform;
	public Sample sample;

	public SampleSource() {
	}

	public static int size(SampleSource sampleSource) {
		return sampleSource.size;
	}

	public static int getStride(SampleSource sampleSource) {
		return sampleSource.stride;
	}

	public static Writer getWriter(SampleSource sampleSource) {
		return sampleSource.writer;
	}

	public static int limit(SampleSource sampleSource) {
		return sampleSource.limit;
	}

	public static int count(SampleSource sampleSource) {
		return sampleSource.count;
	}

	public static Open open(SampleSource sampleSource) {
		return sampleSource.open;
	}

	public static double sizeOf(SampleSource sampleSource) {
		return sampleSource.sizeOf;
	}

	public static int channelCount(SampleSource sampleSource) {
		return sampleSource.channelCount;
	}

	public static int stride(SampleSource sampleSource) {
		return sampleSource.stride;
	}

	public static Processor processor(SampleSource sampleSource) {
		return sampleSource.processor;
	}

	public static Get get(SampleSource sampleSource) {
		return sampleSource.get;
	}

	public static int getCount(SampleSource sampleSource) {
		return sampleSource.count;
	}

	public static double getStep(SampleSource sampleSource) {
		return sampleSource.step;
	}

	public static Channel getChannel(SampleSource sampleSource) {
		return sampleSource.channel;
	}

	public static int getLength(SampleSource sampleSource) {
		return sampleSource.length;
	}

	public static int getRowCount(SampleSource sampleSource) {
		return sampleSource.rowCount;
	}

	public static Transformer getTransformer(SampleSource sampleSource) {
		return sampleSource.transformer;
	}

	public static Sampler sampler(SampleSource sampleSource) {
		return sampleSource.sampler;
	}

	public static Select select(SampleSource sampleSource) {
		return sampleSource.select;
	}

	public static int length(SampleSource sampleSource) {
		return sampleSource.length;
	}

	public static Prepare prepare(SampleSource sampleSource) {
		return sampleSource.prepare;
	}

	public static long rows(SampleSource sampleSource) {
		return sampleSource.rows;
	}

	public static Transform transform(SampleSource sampleSource) {
		return sampleSource.transform;
	}

	public static Sample sample(SampleSource sampleSource) {
		return sampleSource.sample;
	}

	/** What SampleSource hands out for its callers to call on. */
	public interface Channel {
		void write(double[] value, double second, boolean third);

		void writeSpan(double[] value, double second, boolean third);
	}

	/** What SampleSource hands out for its callers to call on. */
	public interface Get {
		void write(double[] value, int second, boolean third);
	}

	/** What SampleSource hands out for its callers to call on. */
	public interface Open {
		void write(sink.Sink4 value, long second, boolean third);

		void fill(app.curve7.Buffer value, double second, boolean third);
	}

	/** What SampleSource hands out for its callers to call on. */
	public interface Prepare {
		void apply(buffers.Sink4 value, boolean second);
	}

	/** What SampleSource hands out for its callers to call on. */
	public interface Processor {
		void process(double[] value, boolean second);
	}

	/** What SampleSource hands out for its callers to call on. */
	public interface Sample {
		void write(double[] value, boolean second);
	}

	/** What SampleSource hands out for its callers to call on. */
	public interface Select {
		void sample(double[] value, boolean second);
	}

	/** What SampleSource hands out for its callers to call on. */
	public interface Sampler {
		void fill(double[] value, boolean second);
	}

	/** What SampleSource hands out for its callers to call on. */
	public interface Transform {
		void forward(curve7.Sink4 value, long second, boolean third);

		void inverse(curve7.Sink4 value, long second, boolean third);
	}

	/** What SampleSource hands out for its callers to call on. */
	public interface Transformer {
		void apply(double[] value, int second, boolean third);

		void applyAlt(double[] value, int second, boolean third);
	}

	/** What SampleSource hands out for its callers to call on. */
	public interface Writer {
		void write(curve7.Sink4 value, long second, boolean third);

		void writeFixed(curve7.Sink4 value, long second, boolean third);
	}
}
