package app.render.curve;

import core.engine.TreeFeature.Profiler;
import core.engine.TreeFeature.state.Mode;
import core.engine.TreeFeature.state.Phase;
import core.engine.TreeFeature.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import model.Anchor4;
import model.factory.CurveFactory2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;

import app.search4.Particle;

import curve.SampledCurveImpl;

import app.render6.SequenceFactory;

public class SplineSampler2 implements CurveFactory2
{
    /**
     * Sequence factory set once in the constructor and handed to every curve this sampler builds.
     */
    private final SequenceFactory
            source;

    public SplineSampler2(
    		final SequenceFactory source)
    {
    	this.source =
    		source;
	}

	/**
	 * Builds a SampledCurveImpl from the world, the position, direction and normal components, the
	 * anchor and the stored source, and always passes null as the last argument.
	 */
	public Particle sample( final SplineAnchor anchor,
	                        final World world,
	                        final double px,
	                        final double py,
	                        final double dx,
	                        final double dy,
	                        final double nx,
	                        final double ny )
    {
    	return
    		new SampledCurveImpl(
    			world,
    			px, py, dx, dy, nx, ny,
                anchor, this.source,
                null
			);
	}

	@Override
	public Particle sample( final Anchor4 anchor4,
	                        final World world,
	                        final double px,
	                        final double py,
	                        final double dx,
	                        final double dy,
	                        final double nx,
	                        final double ny )
    {
		// The cast throws ClassCastException for any Anchor4 that is not a SplineAnchor, so this
		// override serves only spline anchors.
		return
			sample( (SplineAnchor) anchor4, world,
			        px, py, dx, dy, nx, ny );
	}

	/**
	 * Walks the lookup table from entry 0 and makes one interpolator call per step until the next
	 * start index passes the last entry below the buffer limit; a zero scale instead hands the
	 * whole job to SplineInterpolator in one call.
	 */
	public void drawCurve(
			final RenderTask task,
            final CurveFitter2 fitter )
	{
		if (SplineInterpolator.scale == 0.0)
		{
			SplineInterpolator.create( this, task );
			return;
		}

        final int size = RenderTask.getBufferLimit();

        int start = 0;

        // Reference value read once from the first table entry and reused for every segment.
        final double t = TableLookup.values[ 0 ];

        Profiler.start();

        // walk the table segment by segment until the buffer limit is passed
        while (true)
        {
            double valB = 0.0;
            double valT;
            int index;

            if (SplineInterpolator.mode != Phase.INDEXED)
            {
                // Lower bound sits scale thousandths below t; for example, scale 5 and t 2.0 give
                // 1.995.
                valB = t - SplineInterpolator.scale * 0.001;

                index = start;
                // The scan stops at size - 1, so index + 1 stays within the buffer limit.
                while ((index < (size - 1))
                        && (TableLookup.values[index + 1] < t))
                {
                    index++;
                }

                valT = t;
            }
            else
            {
                // The segment spans toIndex(scale) entries from start, at least one; for example,
                // toIndex 3 and start 4 give index 6.
                index =
                	Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;

                valT = TableLookup.values[ start ];

                // When index runs past the limit, valB stays 0.0 and no interpolator call is made
                // below.
                if (index < size)
                {
                    valB = TableLookup.values[ index ];
                }
            }

            boolean advance = false;

            if (index < size)
            {
                // FIRST keeps the upper value, LAST takes the lower one, and any other kind uses
                // the midpoint; for example, 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.kind != Mode.FIRST)
                {
                    if (SplineInterpolator.kind != Mode.LAST)
                    {
                        valT = 0.5 * (valB + valT);
                    }
                    else
                    {
                        valT = valB;
                    }
                }

                advance = SplineInterpolator.mode == Phase.SEARCHED
                        && TableLookup.values[ start ] < t;

                // A consumed segment passes its start and index range; otherwise only the enabled
                // flag and the value go through, with a zero third argument.
                if (SplineInterpolator.mode == Phase.INDEXED || advance)
                {
                    SplineInterpolator.create( task, valT,
                    		start, index );
                }
                else
                {
                    SplineInterpolator.create( RenderTask.isEnabled(),
                    		valT, 0.0 );
                }
            }

            final int next;
            // Start moves past index when the segment was consumed; otherwise start moves on by
            // one entry.
            if (SplineInterpolator.mode == Phase.INDEXED || advance)
            {
                next = index + 1;
            }
            else
            {
                next = start + 1;
            }

            start = next;

            // Index is never below start, so next always exceeds start and the loop ends; with a
            // limit of 1 or less it returns after one pass.
            if (next > size - 1)
            {
                return;
            }
        }
	}
}
