/*
 * Picks a block state for a world position and separately walks the shared TableLookup.values
 * table in runs, recording or reporting each run through SplineInterpolator. generate samples a
 * noise field first, then a random roll, to choose between two fixed sets of four states or a
 * single fallback state. update reads the static SplineInterpolator tolerance, mode and fillMode
 * settings, so these must be set before it runs. When tolerance is zero, all the work goes to
 * SplineInterpolator.create. The codec carries no data and always yields the single shared
 * instance.
 */
package app.curve8;

import engine.common.core.Profiler;
import engine.common.core.options.Mode;
import engine.common.core.options.Phase;
import engine.common.core.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.Feature4;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve11.Clock;

import app.text.layout.FeatureType;
import app.text.layout.Vector3;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app6.Flag;

public class ScatteredBlockFeature extends Feature4
{
    public static final ScatteredBlockFeature INSTANCE;
    private static final BlockState[] LOW_NOISE_STATES;
    private static final BlockState[] SCATTERED_STATES;
    public static final Codec<ScatteredBlockFeature> CODEC3;
    private static String[] labels;
    
    @Override
    public FeatureType<?> getKind() {
        return FeatureType.SCATTERED_BLOCK;
    }
    
    @Override
    public BlockState generate(final Random random, final Vector3 pos) {
        // Dividing by 200 means coordinates 200 blocks apart step the noise by one unit, so x=400,
        // z=-200 samples (2.0, -1.0).
        if (BasePanel.noise.integrate(pos.getX() / 200.0, pos.getZ() / 200.0, false) < -0.8) {
            return Clock.pick(ScatteredBlockFeature.LOW_NOISE_STATES, random);
        }
        // nextInt(3) yields 0, 1 or 2, so two rolls in three pick a scattered state and only 0
        // falls through to the fallback.
        if (random.nextInt(3) > 0) {
            return Clock.pick(ScatteredBlockFeature.SCATTERED_STATES, random);
        }
        return Flag.Holder9.get();
    }
    
    @Override
    public void update(final RenderTask task, final CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // Entry 0 is read once and is the reference value for every run in the loop.
        final double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double other = 0.0;
            int end;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, first 10.0 and tolerance 500 give other 9.5.
                other = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the run while the following entries stay below the first value
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    ++end;
                }
                value = first;
                last = end;
            }
            else {
                // The run width is the rounded tolerance but at least 1, so with width 3 and start
                // 4 the run ends at 6.
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                last = end;
                // When the run ends past the table, other stays 0.0, but such a run is skipped
                // below anyway.
                if (end < limit) {
                    other = TableLookup.values[end];
                }
            }
            // from here on, end only marks whether the run was recorded as a partial one
            if (last >= limit) {
                end = 0;
            }
            else {
                if (SplineInterpolator.fillMode != Mode.OFF) {
                    if (SplineInterpolator.fillMode == Mode.REPLACE) {
                        value = other;
                    }
                    else {
                        // Any fill mode other than OFF and REPLACE averages the two, so value 4
                        // and other 6 give 5.
                        value = 0.5 * (other + value);
                    }
                }
                // In PARTIAL mode a run is recorded only when its start entry lies below the
                // reference value.
                if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first) {
                    end = 1;
                }
                else {
                    end = 0;
                }
                if (SplineInterpolator.mode == Phase.NONE || end != 0) {
                    SplineInterpolator.record(task, value, start, last);
                }
                else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }
            final int next;
            // A run is skipped past when it was recorded; otherwise start moves on by one
            // entry.
            if (SplineInterpolator.mode == Phase.NONE || end != 0) {
                next = last + 1;
            }
            else {
                next = start + 1;
            }
            start = next;
            // The loop ends once start would pass the last index below the buffer limit.
            if (next > limit - 1) {
                return;
            }
        }
    }
    
    public ScatteredBlockFeature() {
    }
    
    static {
        INSTANCE = new ScatteredBlockFeature();
        final BlockState[] lowNoiseStates = new BlockState[4];
        lowNoiseStates[0] = Flag.Holder1.get();
        lowNoiseStates[1] = Flag.Holder2.get();
        lowNoiseStates[2] = Flag.Holder3.get();
        lowNoiseStates[3] = Flag.Holder4.get();
        LOW_NOISE_STATES = lowNoiseStates;
        final BlockState[] scatteredStates = new BlockState[4];
        scatteredStates[0] = Flag.Holder5.get();
        scatteredStates[1] = Flag.Holder6.get();
        scatteredStates[2] = Flag.Holder7.get();
        scatteredStates[3] = Flag.Holder8.get();
        SCATTERED_STATES = scatteredStates;
        // The unit codec encodes nothing and decodes every input to INSTANCE.
        CODEC3 = Codec.unit(() -> ScatteredBlockFeature.INSTANCE);
    }
}
