/*
 * Keeps player UUIDs in a buffer's PlayerRoster and walks TableLookup.values segment by segment,
 * drawing each segment through SplineInterpolator. addPlayer and removePlayer change the roster
 * only when the buffer has that component and its player collection is non-null; otherwise the
 * call does nothing. update reads SplineInterpolator's static scale, mode and kind on every pass,
 * so those settings steer the whole walk.
 */
package app.search5;

import lib.shared.engine.Profiler;
import lib.shared.engine.state.Mode;
import lib.shared.engine.state.Phase;
import lib.shared.engine.math.MathUtil;

import java.util.UUID;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.KeyframeScheduler;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer;

import app.curve15.RenderTask;

import roster.PlayerRoster;

public class PlayerTracker extends KeyframeScheduler {
    private static String[] labels;

    public PlayerTracker() {
        super();
    }

    @Override
    public void addPlayer(Buffer buffer, UUID uuid) {
        if (buffer.hasComponent(PlayerRoster.class)) {
            PlayerRoster roster = buffer.getComponent(PlayerRoster.class);
            if (roster.getPlayers() != null)
                roster.getPlayers().add(uuid);
        }
    }

    @Override
    public void removePlayer(Buffer buffer, UUID uuid) {
        if (buffer.hasComponent(PlayerRoster.class)) {
            PlayerRoster roster = buffer.getComponent(PlayerRoster.class);
            if (roster.getPlayers() != null)
                roster.getPlayers().remove(uuid);
        }
    }

    @Override
    public void update(RenderTask task, CurveFitter2 fitter) {
        // An exact zero scale only triggers create and returns, so nothing is drawn on that call.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int segmentStart = 0;
        int size = RenderTask.getBufferLimit();
        // Every segment is measured against this first entry, which stays fixed for the whole
        // call.
        final double target = TableLookup.values[0];

        Profiler.start();

        while (true) {
            double position = 0.0;
            int segmentEnd;
            double value;

            if (SplineInterpolator.mode != Phase.SAMPLES) {
                // Example: target 2.0 and scale 500 give position 1.5.
                position = (target - SplineInterpolator.scale * 0.001);

                // advance while the following entry still lies before the target
                int cursor = segmentStart;
                // The cursor stops at size - 1 at most, so segmentEnd never passes the last index.
                while (cursor < size - 1 && TableLookup.values[cursor + 1] < target)
                    cursor++;

                value = target;
                segmentEnd = cursor;
            } else {
                // A segment spans scale entries, at least one; scale 3 and segmentStart 4 give
                // segmentEnd 6.
                segmentEnd = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + segmentStart - 1;
                value = TableLookup.values[segmentStart];

                if (segmentEnd < size)
                    position = TableLookup.values[segmentEnd];
            }

            boolean stepped = false;

            // A segment ending past the limit is not drawn, but the loop still advances.
            if (segmentEnd < size) {
                // pick the first value, the last value or the mean of both
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.LAST)
                        value = 0.5 * (position + value);
                    else
                        value = position;
                }

                // Only in TIME mode, and only when the start entry lies before the target, is the
                // segment drawn and skipped as in SAMPLES mode.
                stepped = (SplineInterpolator.mode == Phase.TIME
                        && TableLookup.values[segmentStart] < target);

                if (SplineInterpolator.mode == Phase.SAMPLES || stepped)
                    SplineInterpolator.drawSegment(task, value, segmentStart, segmentEnd);
                else
                    SplineInterpolator.drawLevel(RenderTask.isEnabled(), value, 0.0);
            }

            // move on to the next segment when this one was consumed; otherwise segmentStart moves
            // on by one entry
            int next;
            if (SplineInterpolator.mode == Phase.SAMPLES || stepped)
                next = segmentEnd + 1;
            else
                next = segmentStart + 1;

            segmentStart = next;

            // Example: with size 10, next reaching 10 ends the walk.
            if (next > size - 1)
                return;
        }
    }
}
