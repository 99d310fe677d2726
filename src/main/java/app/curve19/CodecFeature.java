/*
 * Replaces a block with a configured state when the block already there matches a rule state, and
 * walks a value table during post-processing. place only casts its configuration and hands it to
 * doPlace. postProcess reads static settings (scale, mode, kind) from SplineInterpolator and
 * values from TableLookup, splitting the first buffer-limit entries into runs that are filled at a
 * derived level.
 */
package app.curve19;

import lib.engine.util.Profiler;
import lib.engine.util.modes.Mode;
import lib.engine.util.modes.Phase;
import lib.engine.util.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import core.text.layout.BlockPos2;
import app.curve15.RenderTask;
import core.PlaceContext;

import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app.render5.Feature;

import app.curve23.CarverConfiguration;

public class CodecFeature
extends Feature {
    public CodecFeature(Codec codec) {
        super(codec);
    }

    /**
     * Returns true whether or not the block was replaced, so callers cannot tell from the result
     * if anything changed.
     */
    public boolean doPlace(TimedSource timedSource, BlockBounds blockBounds, HeightRange heightRange, Random random, BlockPos2 blockPos2, PlaceContext placeContext) {
        if (timedSource.getBlockState(blockPos2).matches(placeContext.rules.getState())) {
            timedSource.setBlock(blockPos2, placeContext.state, 2);
        }
        return true;
    }

    @Override
    public boolean place(TimedSource timedSource, BlockBounds blockBounds, HeightRange heightRange, Random random, BlockPos2 blockPos2, CarverConfiguration carverConfiguration) {
        // The configuration must be a PlaceContext; any other type fails this cast with a
        // ClassCastException.
        return this.doPlace(timedSource, blockBounds, heightRange, random, blockPos2, (PlaceContext)carverConfiguration);
    }

    @Override
    public void postProcess(RenderTask renderTask, CurveFitter2 curveFitter2) {
        // A zero scale runs the prepare path instead, and the walk is skipped.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.prepare(this, renderTask);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table value stays the threshold for the whole walk, however far start moves.
        double threshold = TableLookup.values[0];
        Profiler.begin();
        // Walks the table in runs; each run is filled at a level chosen by the current kind.
        while (true) {
            double low = 0.0;
            int end;
            double level;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Here low sits just under the threshold, e.g. threshold 5.0 and scale 100 give
                // 4.9; the run then grows while the following values stay below the threshold.
                low = threshold - SplineInterpolator.scale * 0.001;
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                level = threshold;
            } else {
                // Run length is the floored scale, at least one: scale 2.7 from start 4 gives end
                // 5, level values[4] and low values[5], while scale 0.4 gives a single-entry run.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                level = TableLookup.values[start];
                if (end < limit) {
                    low = TableLookup.values[end];
                }
            }
            boolean advance = false;
            if (end < limit) {
                // OCEAN_FLOOR keeps level, SURFACE uses low, and any other kind takes the
                // midpoint, e.g. level 4 and low 2 give 3.
                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                    if (SplineInterpolator.kind == Mode.SURFACE) {
                        level = low;
                    } else {
                        level = 0.5 * (low + level);
                    }
                }
                // advance only holds in BELOW mode when the run's first value is under the
                // threshold; otherwise a set mode takes the flat fill.
                advance = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.fillRange(renderTask, level, start, end);
                } else {
                    SplineInterpolator.fillFlat(RenderTask.getSource(), level, 0.0);
                }
            }
            // A filled run moves the start past its end; otherwise start moves on by one entry.
            int next = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
            start = next;
            // Each pass moves start forward by at least one, so the walk ends once start passes
            // the last buffer index.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
