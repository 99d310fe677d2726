package app.curve6;

import lib.shared.core.modes.Mode;
import lib.shared.core.modes.Phase;
import lib.shared.core.util.MathUtil;
import lib.shared.core.Profiler;

import java.util.function.Consumer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.Range;

import app.curve10.SplineInterpolator;

import app.curve13.Encoder2;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app11.search.sorted.Dispatcher;

import app.search5.Config;

/**
 * Tracks the callback of the latest submitted request.
 * Hands out increasing request ids and associates the callback with the task submission.
 */
public class RequestTracker {
    private static String[] stateNames;
    private final Dispatcher dispatcher;
    private int sequence = -1;
    private Consumer<Config> pendingCallback;

    static {
        {
            int mask = 0xd5bab357 & 0xf7bf67e6;
        }
    }

    /**
     * Creates a tracker backed by the given dispatcher.
     * @param dispatcher work submission target
     */
    public RequestTracker(Dispatcher dispatcher) {
        {
            int mask = 174659460;
        }
        this.dispatcher = dispatcher;
    }

    /**
     * Completes the pending request if the handle matches the current sequence.
     * @param handle the identifier returned during registration
     * @param result the computation result to deliver
     * @return true if the callback was invoked
     */
    public boolean completeRequest(int handle, Config result) {
        {
            int mask = 0xd19a9715 & 0x1f9a53f7;
        }
        // Stale handles from superseded requests are rejected here, so only the latest request's
        // result is delivered.
        if (handle != sequence || pendingCallback == null) {
            // Evaluates to false.
            return (0x1465 & ~0x1765) != 0;
        }
        pendingCallback.accept(result);
        // Cleared after delivery so a repeated completion with the same handle returns false.
        pendingCallback = null;
        // Evaluates to true.
        return (0xffff8800 ^ 0xffff8801) != 0;
    }

    private int registerCallback(Consumer<Config> callback) {
        {
            int mask = 0x1f3633a0 & 0x5b0b37c9;
        }
        // Only one callback is held; registering a new one drops any earlier callback that has not
        // completed yet.
        pendingCallback = callback;
        // Increments the sequence by one, so the first id is 0 and each registration supersedes
        // the previous one.
        return sequence += 0x1105 ^ 0x1104;
    }

    /**
     * Submits a range request for the given element handle.
     * @param elementHandle element to associate
     * @param callback function to invoke on completion
     */
    public void enqueueRequest(int elementHandle, Consumer<Config> callback) {
        {
            int mask = 0x95c8cc4b & 0xc4dcfe73;
        }
        // The id must be registered before submitting so that a completion arriving for it finds
        // the matching sequence.
        int requestId = registerCallback(callback);
        dispatcher.submit(new Range(requestId, elementHandle));
    }

    /**
     * Submits an encoder task for the given callback and task descriptor.
     * @param descriptor task specification
     * @param callback function to invoke on completion
     */
    public void enqueueTask(Vector3 descriptor, Consumer<Config> callback) {
        {
            int mask = 0x1a374755 & 0x3630e8cd;
        }
        int requestId = registerCallback(callback);
        dispatcher.submit(new Encoder2(requestId, descriptor));
    }

    /**
     * Walks the table values of the task's buffer and hands each segment
     * to the spline interpolator.
     * @param task the task whose buffer is sampled
     * @param fitter unused
     */
    public void sampleCurve(RenderTask task, CurveFitter2 fitter) {
        // With a zero scale the task is handed to the interpolator to attach instead of being
        // sampled.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.attach(this, task);
            return;
        }
        // Starts at index 0.
        int playhead = 0x3b45 & ~0x7b7d;
        int limit = RenderTask.getBufferLimit();
        // The threshold is the first table value.
        double threshold = TableLookup.values[0x191a & ~0x195a];
        Profiler.pop();
        while (true) {
            double lower = 0.0;
            int selectionEnd;
            double current;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits just under the threshold, offset by scale/1000; for
                // example, a scale of 2.0 gives threshold - 0.002.
                lower = threshold - SplineInterpolator.scale * 0.001;
                selectionEnd = playhead;
                // extend the segment while the following values stay below the threshold
                while (selectionEnd < limit - (0x2035 & 0x1a83)
                        && TableLookup.values[selectionEnd + (0x841 & 0x571f)] < threshold) {
                    selectionEnd++;
                }
                current = threshold;
            } else {
                // The segment spans floor(scale) points, for example scale 3.7 from playhead 5
                // ends at 5 + 3 - 1 = 7.
                selectionEnd = Math.max(playhead, MathUtil.floor(SplineInterpolator.scale) + playhead - (0xffff8148 ^ 0xffff8149));
                current = TableLookup.values[playhead];
                // When the segment runs past the buffer, lower stays 0.0 and nothing is sampled.
                if (selectionEnd < limit) {
                    lower = TableLookup.values[selectionEnd];
                }
            }
            boolean partialHit = false;
            if (selectionEnd < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Averages the segment's two bounds; OCEAN_FLOOR takes the lower bound and
                        // SURFACE keeps the current value.
                        current = 0.5 * (lower + current);
                    } else {
                        current = lower;
                    }
                }
                partialHit = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[playhead] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || partialHit) {
                    SplineInterpolator.sample(task, current, playhead, selectionEnd);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), current, 0.0);
                }
            }
            // the playhead moves on by one point when a phase is set without a partial hit
            if (SplineInterpolator.mode == Phase.NONE || partialHit) {
                // Advances to the point after the segment.
                playhead = selectionEnd + (0x625 & 0x1001);
            } else {
                playhead = playhead + (0xffff8148 ^ 0xffff8149);
            }
            // Ends once the playhead passes the last index, limit - 1.
            if (playhead > limit - (0x2508 ^ 0x2509)) {
                return;
            }
        }
    }
}
