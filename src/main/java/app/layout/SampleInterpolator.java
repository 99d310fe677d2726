/*
 * Walks the shared TableLookup.values buffer from index 0 up to RenderTask's buffer limit, picking
 * a value and an index range at each step and passing them to SplineInterpolator.applyRange or
 * applyValue. The choices depend on the static scale, mode and kind on SplineInterpolator, so
 * those must be set before interpolate runs. A scale of zero hands the work to
 * SplineInterpolator.create instead. As a ThrowingAction, perform deactivates the container's
 * Component and clears its owner.
 */
package app.layout;

import core.lib.shared.Profiler;
import core.lib.shared.math.MathUtil;
import core.lib.shared.state.Mode;
import core.lib.shared.state.Phase;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app3.Component;

import app.curve10.SplineInterpolator;

import app4.SortedSearch2;
import app.curve15.RenderTask;

public class SampleInterpolator implements ThrowingAction {
    private static String[] labels;
    public final SortedSearch2 source;

    public SampleInterpolator(SortedSearch2 source) {
        this.source = source;
    }

    @Override
    public void perform(Settings settings) throws Exception {
        Component sampleLayer = settings.getContainer().get(Component.class);
        // An inactive component is left unchanged.
        if (sampleLayer.isActive()) {
            sampleLayer.setActive(false);
            sampleLayer.setOwner(null);
        }
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int position = 0;
        int bufferEnd = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double previ2 = 0.0;
            double major;
            int minor;
            if (SplineInterpolator.mode != Phase.NONE) {
                previ2 = first - SplineInterpolator.scale * 0.001;
                int i = position;
                // The scan stops at the last index whose next entry is not below first, and never
                // goes past bufferEnd - 1.
                while (i < bufferEnd - 1 && TableLookup.values[i + 1] < first) {
                    i++;
                }
                major = first;
                minor = i;
            } else {
                // The window width is scale as an int, at least 1; for example, scale 3 at
                // position 4 gives minor 6.
                int i = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + position - 1;
                major = TableLookup.values[position];
                minor = i;
                // When the window runs past the buffer, previ2 stays 0.0.
                if (i < bufferEnd) {
                    previ2 = TableLookup.values[i];
                }
            }

            // set when the whole range from position to minor is applied
            boolean advance;
            // A range ending past the buffer applies nothing.
            if (minor >= bufferEnd) {
                advance = false;
            } else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.DIRECT) {
                        // Other kinds use the midpoint; for example, major 2.0 and previ2 4.0 give
                        // 3.0.
                        major = 0.5 * (previ2 + major);
                    } else {
                        major = previ2;
                    }
                }
                advance = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[position] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.applyRange(task, major, position, minor);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), major, 0.0);
                }
            }

            int next;
            // Without an advance, position moves on by one entry.
            if (SplineInterpolator.mode != Phase.NONE && !advance) {
                next = position + 1;
            } else {
                // Jumping past minor skips the whole range that was just handled.
                next = minor + 1;
            }
            position = next;
            // The loop ends once position passes the last index, bufferEnd - 1.
            if (position > bufferEnd - 1) {
                return;
            }
        }
    }
}
