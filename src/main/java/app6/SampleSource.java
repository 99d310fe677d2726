package app6;

import java.util.HashMap;
import java.util.Map;

public class SampleSource {
	public static int sizeResult;
	public static final Map<Object, Double> strides = new HashMap<>();
	public static final Map<Object, Object> writers = new HashMap<>();
	public static double limitResult;
	public static double countResult;
	public static Object openResult;
	public static double sizeOfResult;
	public static int channelCountResult;
	public static double strideResult;
	public static Object processorResult;
	public static Object getResult;
	public static final Map<Object, Double> counts = new HashMap<>();
	public static final Map<Object, Double> steps = new HashMap<>();
	public static final Map<Object, Object> channels = new HashMap<>();
	public static final Map<Object, Integer> lengths = new HashMap<>();
	public static final Map<Object, Integer> rowCounts = new HashMap<>();
	public static final Map<Object, Object> transformers = new HashMap<>();
	public static Object samplerResult;
	public static Object selectResult;
	public static double lengthResult;
	public static Object prepareResult;
	public static long rowsResult;
	public static Object transformResult;
	public static Object sampleResult;

	public SampleSource() {
	}

	public static int size(SampleSource sampleSource) {
		return sizeResult;
	}

	public static double getStride(SampleSource sampleSource) {
		return strides.getOrDefault(sampleSource, 0.0);
	}

	public static Object getWriter(SampleSource sampleSource) {
		return writers.get(sampleSource);
	}

	public static double limit(SampleSource sampleSource) {
		return limitResult;
	}

	public static double count(SampleSource sampleSource) {
		return countResult;
	}

	public static Object open(SampleSource sampleSource) {
		return openResult;
	}

	public static double sizeOf(SampleSource sampleSource) {
		return sizeOfResult;
	}

	public static int channelCount(SampleSource sampleSource) {
		return channelCountResult;
	}

	public static double stride(SampleSource sampleSource) {
		return strideResult;
	}

	public static Object processor(SampleSource sampleSource) {
		return processorResult;
	}

	public static Object get(SampleSource sampleSource) {
		return getResult;
	}

	public static double getCount(SampleSource sampleSource) {
		return counts.getOrDefault(sampleSource, 0.0);
	}

	public static double getStep(SampleSource sampleSource) {
		return steps.getOrDefault(sampleSource, 0.0);
	}

	public static Object getChannel(SampleSource sampleSource) {
		return channels.get(sampleSource);
	}

	public static int getLength(SampleSource sampleSource) {
		return lengths.getOrDefault(sampleSource, 0);
	}

	public static int getRowCount(SampleSource sampleSource) {
		return rowCounts.getOrDefault(sampleSource, 0);
	}

	public static Object getTransformer(SampleSource sampleSource) {
		return transformers.get(sampleSource);
	}

	public static Object sampler(SampleSource sampleSource) {
		return samplerResult;
	}

	public static Object select(SampleSource sampleSource) {
		return selectResult;
	}

	public static double length(SampleSource sampleSource) {
		return lengthResult;
	}

	public static Object prepare(SampleSource sampleSource) {
		return prepareResult;
	}

	public static long rows(SampleSource sampleSource) {
		return rowsResult;
	}

	public static Object transform(SampleSource sampleSource) {
		return transformResult;
	}

	public static Object sample(SampleSource sampleSource) {
		return sampleResult;
	}
}
