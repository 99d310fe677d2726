/*
 * Serves as a ThrowingAction whose perform step asks a registry-supplied Listener for a node tied
 * to the context owner and, when one is found, fills a new Settings with the key, a short value
 * and that node before attaching Bootstrap. breakLines walks the TableLookup sample buffer from
 * index zero up to the task's buffer limit. It draws either ranges or single points through
 * SplineInterpolator, choosing by that class's static scale, mode and kind, which it reads but
 * never assigns.
 */
package app.curve5;

import lib.core.base.Profiler;
import lib.core.base.types.Mode;
import lib.core.base.types.Phase;
import lib.core.base.math.MathUtil;

import java.util.Optional;

import app.CurveRenderer;
import app.TypeDescriptor;
import app.curve.Environment;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.render.Listener;

import app.curve10.SplineInterpolator;

import app.aim.AttributeKey2;

import app.curve15.RenderTask;

import app.curve21.Bootstrap;

public class LineWrapper implements ThrowingAction {

    private static String[] keywords;

    public final CurveRenderer style;

    public LineWrapper(final CurveRenderer style) {
        this.style = style;
    }

    @Override
    public void perform(final Settings context) throws Exception {

        // The Listener comes from the current Environment's registry, so the result depends on
        // whichever environment is active when perform runs.
        final Listener focusManager = Environment.current()
                .registry()
                .lookup(Listener.class);

        // The key at index 0 is used for the search and is also copied unchanged into the new
        // Settings.
        final AttributeKey2 nodeTypeA = context.findKey(
                TypeDescriptor.nodeTypeA,
                0
        );

        final Optional<app.search3.CompoundTag> candidate = focusManager.find(
                context.getOwner(),
                nodeTypeA
        );

        // When no node is found, nothing is built or attached.
        if (candidate
                .isPresent()) {
            final Settings panelContext = new Settings(
                    9,
                    null,
                    context.getOwner()
            );
            panelContext.put(
                    TypeDescriptor.nodeTypeA,
                    nodeTypeA
            );
            panelContext.put(
                    TypeDescriptor.shortType,
                    (short) 0x2
            );
            panelContext.put(
                    TypeDescriptor.holderD,
                    candidate.get()
            );
            panelContext.attach(Bootstrap.class);
        }
    }

    public void breakLines(final RenderTask task, final CurveFitter2 fitter) {
        // A zero scale skips the loop entirely and leaves the work to SplineInterpolator.create.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Every pass compares samples against this first value, read once before the loop.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double endpoint = 0.0;
            int endIndex;
            double startpoint;
            int lastIndex;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The endpoint sits just below first, offset by a thousandth of the
                // scale; a scale of 500 gives first minus 0.5.
                endpoint = first - SplineInterpolator.scale * 0.001;
                endIndex = start;
                // advance while the following sample is still below first
                while (endIndex < limit - 1 && TableLookup.values[endIndex + 1] < first) {
                    endIndex++;
                }
                startpoint = first;
                lastIndex = endIndex;
            } else {
                // Scale is rounded and clamped to at least 1, so scale 3.4 with start 5 gives
                // endIndex 7, a window of three samples.
                endIndex = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
                startpoint = TableLookup.values[start];
                lastIndex = endIndex;
                // Past the limit, endpoint stays 0.0, but lastIndex is then at or beyond the
                // limit, so nothing is drawn.
                if (endIndex < limit) {
                    endpoint = TableLookup.values[endIndex];
                }
            }
            boolean extend;
            if (lastIndex >= limit) {
                extend = false;
            } else {
                // RAW keeps startpoint, OCEAN_FLOOR replaces it with endpoint, and any other kind
                // takes the midpoint; for example, startpoint 4.0 and endpoint 2.0 give 3.0.
                if (SplineInterpolator.kind != Mode.RAW) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        startpoint = 0.5 * (endpoint + startpoint);
                    } else {
                        startpoint = endpoint;
                    }
                }
                // Extending needs PARTIAL mode and a first sample below first.
                extend = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || extend) {
                    SplineInterpolator.drawRange(task, startpoint, start, lastIndex);
                } else {
                    // Single points go to RenderTask.current() rather than to the task argument.
                    SplineInterpolator.drawPoint(RenderTask.current(), startpoint, 0.0);
                }
            }
            // move past the drawn range, or move on by one sample
            int next;
            // lastIndex never falls below start in either branch, so next is always at least start
            // + 1 and the loop always ends.
            if (SplineInterpolator.mode == Phase.NONE || extend) {
                next = lastIndex + 1;
            } else {
                next = start + 1;
            }
            start = next;
            // With a limit of 10, the loop returns once next reaches 10.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
