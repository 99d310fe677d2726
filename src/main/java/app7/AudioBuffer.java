package app7;

import app.curve13.Buffer2;
import output.SampleBuffer;

public class AudioBuffer {
	public int stride;
	public Writer writer;
	public int channelCount;
	public int frameCount;
	public Mixer mixer;
	public int frameSize;
	public Lock lock;
	public int sampleCount;
	public Channel channel;
	public long length;
	public int size;
	public Buffer buffer;
	public Bind bind;
	public int lengthValue;
	public Samples samples;

	public AudioBuffer() {
	}

	public static int getStride(AudioBuffer audioBuffer) {
		return audioBuffer.stride;
	}

	public static Writer getWriter(AudioBuffer audioBuffer) {
		return audioBuffer.writer;
	}

	public static int getChannelCount(AudioBuffer audioBuffer) {
		return audioBuffer.channelCount;
	}

	public static int getFrameCount(AudioBuffer audioBuffer) {
		return audioBuffer.frameCount;
	}

	public static Mixer getMixer(AudioBuffer audioBuffer) {
		return audioBuffer.mixer;
	}

	public static int frameSize(AudioBuffer audioBuffer) {
		return audioBuffer.frameSize;
	}

	public static Lock lock(AudioBuffer audioBuffer) {
		return audioBuffer.lock;
	}

	public static int getSampleCount(AudioBuffer audioBuffer) {
		return audioBuffer.sampleCount;
	}

	public static int getFrameSize(AudioBuffer audioBuffer) {
		return audioBuffer.frameSize;
	}

	public static Channel getChannel(AudioBuffer audioBuffer) {
		return audioBuffer.channel;
	}

	public static long getLength(AudioBuffer audioBuffer) {
		return audioBuffer.length;
	}

	public static int size(AudioBuffer audioBuffer) {
		return audioBuffer.size;
	}

	public static Channel channel(AudioBuffer audioBuffer) {
		return audioBuffer.channel;
	}

	public static Buffer getBuffer(AudioBuffer audioBuffer) {
		return audioBuffer.buffer;
	}

	public static Bind bind(AudioBuffer audioBuffer) {
		return audioBuffer.bind;
	}

	public static int length(AudioBuffer audioBuffer) {
		return audioBuffer.lengthValue;
	}

	public static Samples getSamples(AudioBuffer audioBuffer) {
		return audioBuffer.samples;
	}

	/** What AudioBuffer hands out for its callers to call on. */
	public interface Bind {
		Object write(float[] value);
	}

	/** What AudioBuffer hands out for its callers to call on. */
	public interface Buffer {
		void write(SampleBuffer value, long second);
	}

	/** What AudioBuffer hands out for its callers to call on. */
	public interface Channel {
		void write(float[] value);

		void write(float[] value, boolean second);

		void writeFrame(float[] value, int second);

		void writeFrames(float[] value, int second, boolean third);
	}

	/** What AudioBuffer hands out for its callers to call on. */
	public interface Lock {
		void write(float[] value, int second);
	}

	/** What AudioBuffer hands out for its callers to call on. */
	public interface Mixer {
		void copyFrom(float[] value, int second);

		void copyFrom(float[] value, int second, boolean third);
	}

	/** What AudioBuffer hands out for its callers to call on. */
	public interface Samples {
		void write(Buffer2 value, long second, boolean third);

		void writeAt(Buffer2 value, long second);
	}

	/** What AudioBuffer hands out for its callers to call on. */
	public interface Writer {
		void write(Buffer2 value, boolean second);

		void write(Buffer2 value, long second, boolean third);
	}
}
