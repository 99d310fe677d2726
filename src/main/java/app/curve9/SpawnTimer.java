/*
 * Runs two per-update jobs: onUpdate may publish a spawn event carrying a rarity-dependent sound,
 * and update walks TableLookup.values in windows, reduces each window to one value and reports it
 * through SplineInterpolator. update is driven by the static SplineInterpolator settings scale,
 * mode and blendMode, and while scale is zero it calls SplineInterpolator.create instead of
 * scanning.
 */
package app.curve9;

import common.base.core.mode.Mode;
import common.base.core.mode.Phase;

import common.base.core.math.MathUtil;

import common.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.curve15.SoundEvent;

import app.search4.EntryResult;

import app.curve16.UpdateListener;
import app.curve17.GameModel;

import app6.PathRenderer;

public class SpawnTimer implements UpdateListener {
    private final GameModel session;
    private final EntryResult bus;
    private int timer;

    public SpawnTimer(GameModel session, EntryResult bus) {
        this.timer = 0;
        this.session = session;
        this.bus = bus;
    }

    @Override
    public void onUpdate() {
        timer -= 1;

        if (timer <= 0 && session.canSpawn()) {
            float roll = session.randomSource.generator.nextFloat();

            // The thresholds nest and the first match wins, so a roll of 0.0005 fails the 0.0001
            // test but passes 0.001 and publishes UNCOMMON, while a roll of 0.01 or more publishes
            // nothing.
            if (roll < 0.0001f) {
                timer = 0;
                bus.publish(new PathRenderer(session, SoundEvent.RARE));
            } else if (roll < 0.001f) {
                timer = 0;
                bus.publish(new PathRenderer(session, SoundEvent.UNCOMMON));
            } else if (roll < 0.01f) {
                timer = 0;
                bus.publish(new PathRenderer(session, SoundEvent.COMMON));
            }
        }
    }

    private static String[] labels;

    public void update(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // target is fixed at the first buffer entry for the whole scan.
        double target = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double lower = 0.0;
            int end;
            double value;

            if (SplineInterpolator.mode != Phase.NONE) {
                lower = target - SplineInterpolator.scale * 0.001;
                end = start;

                // Widens the window over the following entries that are below target, stopping at
                // the last buffer index.
                while (end < limit - 1 && TableLookup.values[end + 1] < target) {
                    end++;
                }
                value = target;
            } else {
                // The window length is floor(scale), but at least 1, so scale 2.7 with start 4
                // gives end 5. lower is read only when end is inside the buffer.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];

                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }

            boolean partial = false;

            // A window that runs past limit reports nothing, but the position still advances.
            if (end < limit) {
                // blend the sampled value with the lower bound depending on the blend mode
                if (SplineInterpolator.blendMode != Mode.START) {
                    if (SplineInterpolator.blendMode == Mode.END) {
                        value = lower;
                    } else {
                        value = 0.5 * (lower + value);
                    }
                }

                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;

                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.reportRange(task, value, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.current(), value, 0.0);
                }
            }

            // advance past the processed range when nothing else holds the position
            int next = (SplineInterpolator.mode == Phase.NONE || partial) ? end + 1 : start + 1;
            // With scale 3 and start 0, NONE mode sets end to 2, so the next start is 3, while a
            // single-value report moves start only to 1.
            start = next;

            if (!(next <= limit - 1)) {
                return;
            }
        }
    }
}
