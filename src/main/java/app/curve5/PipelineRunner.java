/*
 * Sets up a page carousel's event handling and registry entries, and walks a lookup table to
 * create spline interpolators one segment at a time. runPipeline builds the carousel around the
 * given registry, attaches handlers for start, stop, tick and error events, and registers a
 * sampler and a text layout. renderSegment reads the interpolator's shared static scale, mode and
 * kind. Each loop pass picks a segment end j from the current index i and hands the segment to
 * SplineInterpolator.create.
 */
package app.curve5;

import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.TypeDescriptor;
import app.curve.CurveSampler;
import app.curve3.TableLookup;
import app.curve10.Registry;
import app.curve10.SplineInterpolator;
import app.curve12.TextLayout;
import app.render2.EventType;
import handlers.aim.Callback;
import app.text.layout.PageCarousel;
import app.curve15.RenderTask;
import app.search3.Filter;

public class PipelineRunner {

    private static String[] tags;

    public PipelineRunner() {
    }

    public static void runPipeline(Registry registry) {
        PageCarousel carousel = new PageCarousel(
            registry,
            TypeDescriptor.nodeTypeB,
            Callback::onEvent,
            Callback::onError
        );
        carousel.addListener(EventType.START);
        carousel.addHandler(EventType.STOP);
        carousel.addObserver(EventType.TICK);
        carousel.addDefaultHandler(EventType.ERROR);
        registry.register(EventType.SAMPLER, new CurveSampler());
        carousel.scheduleTask(EventType.SCHEDULE, 1010, 2001, Filter::accept);
        registry.register(EventType.RENDER, new TextLayout());
    }

    public void renderSegment(RenderTask task, CurveFitter2 fitter) {
        // A zero scale skips the table walk and creates the interpolator from this runner and the
        // task alone.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int i = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table entry is the reference value for the before offset, the scan bound and
        // the partial test.
        double first = TableLookup.values[0];

        Profiler.mark();

        // The body runs at least once and leaves only through the index check at the end.
        while (true) {
            double before = 0.0;
            double after;
            int j;
            boolean found = (SplineInterpolator.mode != Phase.NONE);
            if (found) {
                // The scale is applied in thousandths, so scale 250 puts before 0.25 below first.
                before = first - SplineInterpolator.scale * 0.001;
                j = i;
                // This scan starts at i and stops before the first value not below first, so j
                // never passes limit - 1.
                while (j < limit - 1 && TableLookup.values[j + 1] < first) {
                    j++;
                }
                after = first;
            } else {
                // The segment spans at least one entry; with floorIndex(scale) = 3 and i = 4, j =
                // 6.
                j = Math.max(MathUtil.floorIndex(SplineInterpolator.scale), 1) + i - 1;
                after = TableLookup.values[i];
                // If j runs past the table, before stays 0.0 and no interpolator is created this
                // pass.
                if (j < limit) {
                    before = TableLookup.values[j];
                }
            }

            boolean partial = false;
            if (j < limit) {
                // SURFACE keeps after as is, OCEAN_FLOOR takes before, and any other kind averages
                // them, so before 2 and after 4 give 3.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        after = 0.5 * (before + after);
                    } else {
                        after = before;
                    }
                }
                // A PARTIAL mode gets the segment form only while the entry at i is below the
                // first entry.
                partial = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[i] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.create(task, after, i, j);
                } else {
                    SplineInterpolator.create(RenderTask.getCurrent(), after, 0.0);
                }
            }

            // the mode is read again after the interpolator has been created
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                // In the NONE or partial case i moves to the entry after the segment end;
                // otherwise it moves on by one entry.
                i = j + 1;
            } else {
                i++;
            }
            // Once i passes the last index the walk ends, including when a long segment pushes j +
            // 1 beyond the table.
            if (i > limit - 1) {
                return;
            }
        }
    }
}
