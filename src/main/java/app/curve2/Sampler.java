/*
 * Keeps a per-instance tick countdown that calls onSample once per interval, and stores a packed
 * color in a cursor's "display" section. averageColors runs only when the source cursor's
 * population is itself a Sampler. It mixes any stored color with each cache key's color components
 * and writes the result onto a one-count copy. refine walks TableLookup.values up to RenderTask's
 * buffer limit, reads scale, phase and mode from SplineInterpolator's static fields, and passes
 * each window or point to SplineInterpolator to fit.
 */
package app.curve2;

import java.util.List;

import app.PageWriter.LayoutCache;

import app.curve11.Population;

import app.search5.Config;

import app6.Cursor;

import lib.base.core.fit.Mode;
import lib.base.core.fit.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import java.util.Random;
import java.util.Set;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.Context;
import app.curve16.Key;

import app.animation.curve.Entity;

/**
 * Reads, writes and averages a packed 0xRRGGBB color stored under "color" in a cursor's "display"
 * section.
 *
 * Base for sampled behaviours: onSample runs once every interval ticks, and the start of each
 * countdown is staggered at random.
 */
public abstract class Sampler<E extends Entity> {

	/**
	 * Shared by every instance and used only to pick a starting countdown.
	 */
	private static final Random random = new Random();

	private final int interval;

	/**
	 * Ticks left until the next onSample; it is reset to interval after each call.
	 */
	private long countdown;

	public Sampler() {
		this(20);
	}

	public Sampler(int interval) {
		this.interval = interval;
		// Starts in 0..interval-1, so a start of 0 or 1 fires on the first tick; Random.nextInt
		// throws IllegalArgumentException when interval is not positive.
		this.countdown = random.nextInt(interval);
	}

	public final void tick(Context level, E entity) {
		// Works on a local copy and stores it back only when not firing; after a reset to 20,
		// onSample fires again on the 20th tick after that.
		var c = countdown;
		c--;
		if (c <= 0) {
			countdown = interval;
			onSample(level, entity);
		} else {
			countdown = c;
		}
	}

	public abstract void onSample(Context level, E entity);

	public abstract Set<Key<?>> getListeners();

    public boolean hasColorAttribute(final Cursor cursor) {
        final Config displayTag = cursor.getSection("display");
        final int w;
        // Both the section and a "color" entry of type 99 are required; a "color" key of any other
        // type counts as absent.
        if (displayTag != null && displayTag.hasKeyOfType("color", 99)) {
            w = 1;
        } else {
            w = 0;
        }
        return w != 0;
    }

    public int readColor(final Cursor cursor) {
        final Config displayTag = cursor.getSection("display");
        final int w;
        if (displayTag != null && displayTag.hasKeyOfType("color", 99)) {
            w = displayTag.getInt("color");
        } else {
            // fallback color when none is stored
            w = 10511680;
        }
        return w;
    }

    public void clearColor(final Cursor cursor) {
        final Config displayTag = cursor.getSection("display");
        if (displayTag != null && displayTag.hasKey("color")) {
            displayTag.remove("color");
        }
    }

    public void applyColor(final Cursor cursor, final int color) {
        cursor.getOrCreateSection("display").putInt("color", color);
    }

    public static Cursor averageColors(
        final Cursor source, final List<LayoutCache> caches
    ) {
        Cursor averaged = Cursor.EMPTY;
        final int[] lofi = new int[3];
        // Sum of each entry's brightest channel on a 0..255 scale, used later to restore
        // brightness lost by averaging.
        int max = 0;
        int amount = 0;
        Sampler sampler = null;
        final Population population = source.getPopulation();
        if ((Object) population instanceof Sampler) {
            sampler = (Sampler) (Object) population;
            averaged = source.copy();
            averaged.setCount(1);
            if (sampler.hasColorAttribute(source)) {
                final int rgb = sampler.readColor(averaged);
                final float r = ((rgb >> 16) & 255) / 255f;
                final float g = ((rgb >> 8) & 255) / 255f;
                final float b = (rgb & 255) / 255f;
                max += Math.max(r, Math.max(g, b)) * 255f;
                lofi[0] += r * 255f;
                lofi[1] += g * 255f;
                lofi[2] += b * 255f;
                amount += 1;
            }
            for (final LayoutCache cache : caches) {
                // Each component is scaled by 255 and truncated, so a component of 1.0 maps to
                // 255.
                final float[] colors = cache.getKey().getColorComponents();
                final int v = (int) (255 * colors[0]);
                final int w = (int) (255 * colors[1]);
                final int z = (int) (255 * colors[2]);
                final int m = Math.max(v, Math.max(w, z));
                max += m;
                lofi[0] += v;
                lofi[1] += w;
                lofi[2] += z;
                amount += 1;
            }
        }
        if (sampler != null) {
            // amount must be nonzero: with no stored color and an empty cache list, this integer
            // division throws ArithmeticException.
            int lofiR = lofi[0] / amount;
            int lofiG = lofi[1] / amount;
            int lofiB = lofi[2] / amount;
            final float maxEven = max / (float) amount;
            final float maxLofi = Math.max(lofiR, Math.max(lofiG, lofiB));
            // Rescales so the strongest averaged channel equals the mean of the maxima. For
            // example, a stored 0xFF0000 plus a cache of (0,0,1) gives averages 127,0,127, maxEven
            // 255 and maxLofi 127, so both channels become 255 and the result is 0xFF00FF. If all
            // averages are 0, 0/0 gives NaN and the cast yields 0.
            lofiR = (int) (lofiR * maxEven / maxLofi);
            lofiG = (int) (lofiG * maxEven / maxLofi);
            lofiB = (int) (lofiB * maxEven / maxLofi);
            // pack the channels as 0xRRGGBB
            sampler.applyColor(averaged, (((lofiR << 8) + lofiG) << 8) + lofiB);
            return averaged;
        } else {
            return Cursor.EMPTY;
        }
    }

	public void refine(RenderTask task, CurveFitter2 fitter) {
		// without a scale the interpolator handles the task on its own
		if (SplineInterpolator.scale == 0.) {
			SplineInterpolator.create(this, task);
			return;
		}
		var limit = RenderTask.getBufferLimit();
		var t = TableLookup.values[0];
		Profiler.mark();

		int i = 0;
		// A do-while, so the body runs once even when limit is 0; in that case end < limit fails
		// and nothing is fitted.
		do {
			double p = 0.;
			double v;
			int end;
			if (SplineInterpolator.phase != Phase.PARTIAL) {
				// Outside the partial phase, t is the first table value, p lies scale/1000 below
				// it, and end moves past the following entries that are below t.
				p = t - SplineInterpolator.scale * 1e-3;
				end = i;
				while (end < limit - 1 && TableLookup.values[end + 1] < t)
					end++;
				v = t;
			} else {
				// In the partial phase the window holds floor(scale) entries, at least one: with
				// scale 3.7 and i equal to 4, end is 6 and the next i is 7.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + i - 1;
				v = TableLookup.values[i];
				if (end < limit)
					p = TableLookup.values[end];
			}

			boolean stepped = false;
			if (end < limit) {
				// LOWER fits at p, NONE keeps v, and any other mode uses the midpoint of p and v.
				if (SplineInterpolator.mode != Mode.NONE) {
					if (SplineInterpolator.mode == Mode.LOWER)
						v = p;
					else
						v = 0.5 * (p + v);
				}
				// Only in the FULL phase with an entry below t is the whole range i..end fitted
				// and then skipped.
				stepped = SplineInterpolator.phase == Phase.FULL && TableLookup.values[i] < t;
				if (SplineInterpolator.phase == Phase.PARTIAL || stepped)
					SplineInterpolator.fitRange(task, v, i, end);
				else
					SplineInterpolator.fitPoint(RenderTask.current(), v, 0.);
			}

			// otherwise i moves on by one entry
			if (SplineInterpolator.phase == Phase.PARTIAL || stepped)
				i = end + 1;
			else
				i++;
		} while (i <= limit - 1);
	}

	/** The walk in the bounds form; a sampler that has none does nothing. */
	public void refine(RenderTask task, geometry.Bounds2 bounds) {
	}

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void refine(app4.Partition.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}
