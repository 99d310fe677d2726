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
	public Object[] RANGE;
	public Object[] samples;
	public int sampleIndex;
	public Object[] slots;
	public Object[] offsets;
	public Object[] scales;
	public double region;
	public double lowScale;
	public double midScale;
	public double highScale;
	public Object sampleFlags;

	public BaseEffect() {
		this.arguments = new Object[0];
	}

	public BaseEffect(int value) {
		this.arguments = new Object[] {value};
	}

	public void process(BitReader stream, ParticleBase.AudioEvent event, TrackPlayer player) {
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
