package app7;

import java.util.Arrays;

/** Keeps the frames written to it, by frame number, each frame's values side by side. */
public class SampleSink {
	private float[] data = new float[0];

	public SampleSink() {
	}

	/** Copies the frame's values in at the frame's place; the values array may be reused after. */
	public void write(long frame, float[] values) {
		int at = (int) (frame * values.length);
		if (at + values.length > this.data.length) {
			this.data = Arrays.copyOf(this.data, Math.max(at + values.length, this.data.length * 2));
		}
		System.arraycopy(values, 0, this.data, at, values.length);
	}
}
