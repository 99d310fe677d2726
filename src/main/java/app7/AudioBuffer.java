package app7;

import java.util.HashMap;
import java.util.Map;

public class AudioBuffer {
	public static final Map<Object, Double> strides = new HashMap<>();
	public static final Map<Object, Object> writers = new HashMap<>();
	public static final Map<Object, Integer> channelCounts = new HashMap<>();
	public static final Map<Object, Integer> frameCounts = new HashMap<>();
	public static final Map<Object, Object> mixers = new HashMap<>();
	public static double frameSizeResult;
	public static Object lockResult;
	public static final Map<Object, Double> sampleCounts = new HashMap<>();
	public static final Map<Object, Double> frameSizes = new HashMap<>();
	public static final Map<Object, Object> channels = new HashMap<>();
	public static final Map<Object, Long> lengths = new HashMap<>();
	public static double sizeResult;
	public static Object channelResult;
	public static final Map<Object, Object> buffers = new HashMap<>();
	public static Object bindResult;
	public static double lengthResult;
	public static final Map<Object, Object> samplesByKey = new HashMap<>();

	public AudioBuffer() {
	}

	public static double getStride(AudioBuffer audioBuffer) {
		return strides.getOrDefault(audioBuffer, 0.0);
	}

	public static Object getWriter(AudioBuffer audioBuffer) {
		return writers.get(audioBuffer);
	}

	public static int getChannelCount(AudioBuffer audioBuffer) {
		return channelCounts.getOrDefault(audioBuffer, 0);
	}

	public static int getFrameCount(AudioBuffer audioBuffer) {
		return frameCounts.getOrDefault(audioBuffer, 0);
	}

	public static Object getMixer(AudioBuffer audioBuffer) {
		return mixers.get(audioBuffer);
	}

	public static double frameSize(AudioBuffer audioBuffer) {
		return frameSizeResult;
	}

	public static Object lock(AudioBuffer audioBuffer) {
		return lockResult;
	}

	public static double getSampleCount(AudioBuffer audioBuffer) {
		return sampleCounts.getOrDefault(audioBuffer, 0.0);
	}

	public static double getFrameSize(AudioBuffer audioBuffer) {
		return frameSizes.getOrDefault(audioBuffer, 0.0);
	}

	public static Object getChannel(AudioBuffer audioBuffer) {
		return channels.get(audioBuffer);
	}

	public static long getLength(AudioBuffer audioBuffer) {
		return lengths.getOrDefault(audioBuffer, 0L);
	}

	public static double size(AudioBuffer audioBuffer) {
		return sizeResult;
	}

	public static Object channel(AudioBuffer audioBuffer) {
		return channelResult;
	}

	public static Object getBuffer(AudioBuffer audioBuffer) {
		return buffers.get(audioBuffer);
	}

	public static Object bind(AudioBuffer audioBuffer) {
		return bindResult;
	}

	public static double length(AudioBuffer audioBuffer) {
		return lengthResult;
	}

	public static Object getSamples(AudioBuffer audioBuffer) {
		return samplesByKey.get(audioBuffer);
	}
}
