package app5;

import app.curve10.BitReader;
import app.curve10.SplineInterpolator;
import app.curve14.AudioChannel;
import app.curve5.CurveFitter2;
import app.curve8.ParticleBase;
import app.render2.TrackPlayer;
import app4.Partition;

public class BaseEffect {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public int gate;
	public Object bits;
	/**
	 * The gains a 6-bit code picks: entry i is 2 * 2^(-i/3), so every third entry halves the gain;
	 * the last code, 63, stands for silence.
	 */
	public float[] RANGE = gainTable();
	/** The decoded samples of the band, and the offset and scale that dequantise them. */
	public float[] samples;
	public int sampleIndex;
	public Object[] slots;
	public float[] offsets;
	public float[] scales;
	public double region;
	public double lowScale;
	public double midScale;
	public double highScale;
	public Object sampleFlags;

	private static float[] gainTable() {
		float[] table = new float[64];
		for (int i = 0; i < 63; i++) {
			table[i] = (float) (2.0 * Math.pow(2.0, -i / 3.0));
		}
		return table;
	}

	public BaseEffect() {
		this.arguments = new Object[0];
	}

	public BaseEffect(int value) {
		this.arguments = new Object[] {value};
	}

	public void process(BitReader stream, ParticleBase.AudioEvent event, TrackPlayer player) {
	}

	/** Another name for readSamples. */
	public void prepare(BitReader stream, TrackPlayer player) {
		this.readSamples(stream, player);
	}

	public void readSamples(BitReader stream, TrackPlayer player) {
	}

	public void mixChannels(BitReader stream, ParticleBase.AudioEvent event) {
	}

	public boolean needsUpdate(BitReader stream) {
		return false;
	}

	public boolean applyGain(int channel, AudioChannel left, AudioChannel right) {
		return false;
	}

	public void render(Partition.RenderTask task, CurveFitter2 fitter) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}
}
