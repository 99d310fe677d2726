package pairs;

import com.mojang.serialization.Codec;
import app.curve.HeightRange;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve23.CarverConfiguration;
import app.curve2.DashPattern;
import app.curve5.CurveFitter2;
import app.render.curve.BlockBounds;
import app.render.curve.TimedSource;
import app.text.layout.Vector3;
import java.util.Random;

public class Feature {
	public static final Feature STONE = new Feature();
	public static final Feature DEEP = new Feature();
	public static final Feature GRAVEL = new Feature();
	public static final Feature CLUSTER_A = new Feature();
	public static final Feature SAND = new Feature();
	public static final Feature MUSHROOM = new Feature();
	public static final Feature GRASS = new Feature();
	public static final Feature STYLE = new Feature();
	public static final Feature SHAPE = new Feature();
	public static final Feature TOP = new Feature();
	public static final Feature LOWER = new Feature();
	public static final Feature ALT = new Feature();
	public static final Feature ROOT = new Feature();

	public Codec codec;

	public Feature() {
	}

	public Feature(Codec codec) {
		this.codec = codec;
	}

	public boolean place(TimedSource level, BlockBounds bounds, HeightRange heightRange, Random random, Vector3 pos, CarverConfiguration config) {
		return false;
	}

	/** The feature set up with the config. */
	public Configured of(Object config) {
		return new Configured(this, config, null, null);
	}

	/** The feature set up to draw with the dash pattern. */
	public Configured dash(DashPattern pattern) {
		return this.of(pattern);
	}

	public Configured withDash(DashPattern pattern) {
		return this.of(pattern);
	}

	/** The feature set up with the config it draws its blocks from. */
	public Configured withSource(Object config) {
		return this.of(config);
	}

	/** A feature with its config, the placement that spreads it and the label it goes with. */
	public static class Configured {
		public final Feature feature;
		public final Object config;
		public final Object placement;
		public final Object label;

		public Configured(Feature feature, Object config, Object placement, Object label) {
			this.feature = feature;
			this.config = config;
			this.placement = placement;
			this.label = label;
		}

		/** The same set-up, placed by the placement. */
		public Configured with(Object placement) {
			return new Configured(this.feature, this.config, placement, this.label);
		}

		public Configured withPlacement(Object placement) {
			return this.with(placement);
		}

		/** The same set-up, spread in the given style: its placement. */
		public Configured withStyle(Object placement) {
			return this.with(placement);
		}

		/** The same set-up, going with the label. */
		public Configured withLabel(Object label) {
			return new Configured(this.feature, this.config, this.placement, label);
		}
	}

	/**
	 * Walks the shared table for the given task; this walks it whole, handing itself to
	 * {@code SplineInterpolator.create}. Subclasses cut it into segments.
	 */
	public void fill(RenderTask task, CurveFitter2 fitter) {
		SplineInterpolator.create(this, task);
	}
}
