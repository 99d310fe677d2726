/*
 * Supplies a single shared search feature with two jobs: its probe can replace a span with a
 * blocked marker span, and its search walks the shared TableLookup.values up to the task's buffer
 * limit, reporting windowed values through SplineInterpolator. The scan reads the static
 * SplineInterpolator settings scale, mode and blend, so these must be set before search runs. A
 * scale of exactly zero hands the task to SplineInterpolator.create instead.
 */
package app.search;

import lib.base.core.Profiler;
import lib.base.core.flow.Mode;
import lib.base.core.flow.Phase;
import lib.base.core.math.MathUtil;

import com.mojang.serialization.Codec;

import javax.annotation.Nullable;

import app.layout.Span;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app.curve7.Context;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.curve17.SplineCodec;

import app6.InterpolationSearch;
import app6.Flag;
import app.animation.curve.Block;

public class SplineFeature extends InterpolationSearch {

	private static String[] tags;
	public static final Codec<SplineFeature> CODEC;

	public static final SplineFeature INSTANCE;

	public SplineFeature() {
	}

    @Override
	@Nullable
    public Span probe(PathGraph graph, Vector3 from, Vector3 to,
    		Span first, Span second, Context context) {
		 Vector3 pos = second.origin;
         Span result;

         // A span is replaced only when its node is blocked and the traced segment fails
         // Block.check; the new span keeps the origin and depth of second.
         if (graph.getNode(pos).hasFlag(Flag.BLOCKED) &&
                 !Block.check(second.segment.trace(graph, pos))) {
             result = new Span(pos, Flag.BLOCKED.value(), second.depth);
         } else {
             result = second;
         }

        return result;
    }

    @Override
    public SplineCodec<?> newCursor() {
    	return SplineCodec.CURSOR;
    }

	@Override
    public void search(RenderTask task, CurveFitter2 fitter){
		// A zero scale gives no window width, so no scan happens here.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

        int low = 0;
        int size = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];

        Profiler.begin();

		while(true) {
                double threshold = 0.0;
                double value;
                int index;

                if (SplineInterpolator.mode != Phase.NONE) {
                    threshold = first - SplineInterpolator.scale * 0.001;
                    index = low;

                    // Widens the window over the following entries that are still below the first
                    // table value.
                    while (index < size - 1 && TableLookup.values[index + 1] < first) {
                        ++index;
                    }

                    value = first;
                } else {
                    // The window is floor(scale) entries wide, but at least one. For example,
                    // scale 3.7 at low 0 gives index 2, which covers entries 0 to 2.
                    index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + low - 1;
                    value = TableLookup.values[low];

                    if (index < size) {
                        threshold = TableLookup.values[index];
                    }
                }

                // set when the segment is reported against the task, so the next one starts after it
                boolean advance = false;

                // A window that ends past the buffer limit is not reported, but low still moves
                // on.
                if (index < size) {
                    if (SplineInterpolator.blend != Mode.NONE) {
                        if (SplineInterpolator.blend != Mode.LOWER) {
                            // This is a midpoint blend: a threshold of 4 and a value of 2 give 3.
                            value = 0.5 * (threshold + value);
                        } else {
                            value = threshold;
                        }
                    }

                    advance = SplineInterpolator.mode == Phase.STEPPED && TableLookup.values[low] < first;

                    if (SplineInterpolator.mode == Phase.NONE || advance) {
                        SplineInterpolator.report(task, value, low, index);
                    } else {
                        SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                    }
                }

                // NONE mode or an advance moves low past the window; otherwise low moves on by one
                // entry.
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    low = index + 1;
                } else {
                    ++low;
                }

                // With a buffer limit of zero, the first pass returns here without reporting.
                if (low > size - 1) {
                    return;
                }
        }
    }

    static {
    	INSTANCE = new SplineFeature();

    	// A unit codec stores no data and always decodes to the shared INSTANCE.
    	CODEC = Codec.unit(() -> {
    		return INSTANCE;
    	});
    }

}
