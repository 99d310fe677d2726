package pairs;

import com.mojang.serialization.Codec;
import app.curve.HeightRange;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve23.CarverConfiguration;
import app.curve5.CurveFitter2;
import app.render.curve.BlockBounds;
import app.render.curve.TimedSource;
import app.text.layout.Vector3;
import java.util.Random;

public class Feature {
	public Codec codec;

	public Feature() {
	}

	public Feature(Codec codec) {
		this.codec = codec;
	}

	public boolean place(TimedSource level, BlockBounds bounds, HeightRange heightRange, Random random, Vector3 pos, CarverConfiguration config) {
		return false;
	}

	/**
	 * Walks the shared table for the given task; this walks it whole, handing itself to
	 * {@code SplineInterpolator.create}. Subclasses cut it into segments.
	 */
	public void fill(RenderTask context, CurveFitter2 p) {
		SplineInterpolator.create(this, context);
	}
}
