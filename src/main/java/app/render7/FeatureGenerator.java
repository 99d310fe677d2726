package app.render7;

import engine.common.core.Profiler;
import engine.common.core.state.Mode;
import engine.common.core.state.Phase;
import engine.common.core.math.MathUtil;

import java.util.Random;

import javax.annotation.Nullable;

import app.curve3.NoiseSample;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.Cursor2;

import app.curve13.EventBus;

import app.curve15.RenderTask;

import app.render.curve.AbstractRandomStrollGoal;

import app.render5.Feature;

import config.FeatureConfig9;

public class FeatureGenerator extends AbstractRandomStrollGoal {
    
    private static String[] stringTable;
    
    public FeatureGenerator() {
        super();
    }

    @Override
    @Nullable
    public NoiseSample<Cursor2, ?> 
    createPath(final Random random, final boolean flag) {
        return Feature.INSTANCE.generate(EventBus.DEFAULT);
    }
    
    @Override
    @Nullable
    public NoiseSample<FeatureConfig9, ?> blockStateIn(final Random random) {
        // Each call picks RIGHT or LEFT with equal odds.
        var cursor = random.nextBoolean()
                ? EventBus.RIGHT 
                : EventBus.LEFT;
        
        return Feature.INSTANCE.generate(cursor);
    }
    
    @Override
    public void smoothPath(final RenderTask task, CurveFitter2 fitter) {
        // A tolerance of exactly zero hands the whole task to create and skips the windowing loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        
        int start = 0;
        int count = RenderTask.sampleCount();
        // The target is the first table value and stays fixed for the whole loop.
        double target = TableLookup.values[0];
        Profiler.mark();
        
        while (true) {
            double next = 0.0;
            int index;
            double value;
            int end;
            
            if (SplineInterpolator.phase != Phase.NONE) {
                // The target is lowered by thousandths of the tolerance: a tolerance of 5 and a
                // target of 1.0 give 0.995.
                next = target - SplineInterpolator.tolerance * 0.001;
                index = start;
                // advance while the following sample still lies before the target
                while (index < count - 1 && TableLookup.values[index + 1] < target) {
                    index++;
                }
                value = target;
                end = index;
            } else {
                // fixed-width window spanning the tolerance in samples
                index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                // For example, a tolerance of 3.7 and a start of 10 give index 12, a window over
                // samples 10 to 12.
                if (index < count) {
                    next = TableLookup.values[index];
                }
            }
            
            boolean ranged;
            // A window ending past the last sample applies nothing. With phase NONE the start
            // still jumps past it, so the loop ends.
            if (end >= count) {
                ranged = false;
            } else {
                // FIRST keeps the window's first value, LAST takes next, and any other mode takes
                // the midpoint: 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.mode != Mode.FIRST) {
                    if (SplineInterpolator.mode != Mode.LAST) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                
                ranged = SplineInterpolator.phase == Phase.RANGE && TableLookup.values[start] < target;
                
                if (SplineInterpolator.phase == Phase.NONE || ranged) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }
            
            // The window moves forward when phase is NONE or a range was applied; otherwise start
            // moves on by one entry.
            if (SplineInterpolator.phase == Phase.NONE || ranged) {
                start = end + 1;
            } else {
                start++;
            }
            
            // The loop ends once start passes the last sample index.
            if (start > count - 1) {
                return;
            }
        }
    }

}
