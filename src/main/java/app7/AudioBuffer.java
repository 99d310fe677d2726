package app7;

public class AudioBuffer {
	public double stride;
	public Object writer;
	public int channelCount;
	public int frameCount;
	public Object mixer;
	public double frameSize;
	public Object lock;
	public double sampleCount;
	public Object channel;
	public long length;
	public double size;
	public Object buffer;
	public Object bind;
	public double lengthValue;
	public Object samples;

	public AudioBuffer() {
	}

	public static double getStride(AudioBuffer audioBuffer) {
		return audioBuffer.stride;
	}

	public static Object getWriter(AudioBuffer audioBuffer) {
		return audioBuffer.writer;
	}

	public static int getChannelCount(AudioBuffer audioBuffer) {
		return audioBuffer.channelCount;
	}

	public static int getFrameCount(AudioBuffer audioBuffer) {
		return audioBuffer.frameCount;
	}

	public static Object getMixer(AudioBuffer audioBuffer) {
		return audioBuffer.mixer;
	}

	public static double frameSize(AudioBuffer audioBuffer) {
		return audioBuffer.frameSize;
	}

	public static Object lock(AudioBuffer audioBuffer) {
		return audioBuffer.lock;
	}

	public static double getSampleCount(AudioBuffer audioBuffer) {
		return audioBuffer.sampleCount;
	}

	public static double getFrameSize(AudioBuffer audioBuffer) {
		return audioBuffer.frameSize;
	}

	public static Object getChannel(AudioBuffer audioBuffer) {
		return audioBuffer.channel;
	}

	public static long getLength(AudioBuffer audioBuffer) {
		return audioBuffer.length;
	}

	public static double size(AudioBuffer audioBuffer) {
		return audioBuffer.size;
	}

	public static Object channel(AudioBuffer audioBuffer) {
		return audioBuffer.channel;
	}

	public static Object getBuffer(AudioBuffer audioBuffer) {
		return audioBuffer.buffer;
	}

	public static Object bind(AudioBuffer audioBuffer) {
		return audioBuffer.bind;
	}

	public static double length(AudioBuffer audioBuffer) {
		return audioBuffer.lengthValue;
	}

	public static Object getSamples(AudioBuffer audioBuffer) {
		return audioBuffer.samples;
	}
}
