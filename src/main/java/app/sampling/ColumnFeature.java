/*
 * Describes a disk feature: a codec rebuilds it from four integers, doPlace stacks disks around a
 * keyframe point at layer offsets chosen by the curve direction, and checkPlacement and canPlace
 * decide which dx/dz positions each layer accepts. generateColumns walks TableLookup.values once,
 * cutting it into segments or single points according to SplineInterpolator's static scale, mode
 * and smoothing, and hands each to SplineInterpolator.
 */
package app.sampling;

import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;
import a.b.c.Profiler;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Random;
import java.util.Set;

import app.curve.KeyframeCursor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.BlockSetter;

import app.curve10.SplineInterpolator;

import app.render2.Cursor2;

import app.render4.DiskFeatureConfig;

import app.aim.FeatureType2;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.search4.ComposedListener;

public class ColumnFeature extends DiskFeatureConfig {
    /**
     * Decodes the four codecGroup fields and passes them to the constructor in the same order.
     */
    public static final Codec<ColumnFeature> CODEC10 = RecordCodecBuilder.create(
            instance -> codecGroup(instance).apply(instance, (minRadius, maxRadius, minY, maxY) -> {
                return new ColumnFeature(minRadius, maxRadius, minY, maxY);
            }));

    public ColumnFeature(int i, int j, int k, int l) {
        super(i, j, k, l);
    }

    @Override
    public FeatureType2<?> getFeature() {
        return FeatureType2.COLUMN;
    }

    @Override
    public void doPlace(ComposedListener worldGenLevel, Random random, Cursor2 chunkGenerator, int seaY, KeyframeCursor curve, int startFrame, int endFrame, java.util.Set<Vector3> set, int currentFrame, BlockSetter blockSetter) {
        // Every disk is centered on this one point; only the endFrame-based argument and the layer
        // offset differ between calls.
        Vector3 point = curve.getKeyframe().getPoint(currentFrame);
        boolean generateTo = curve.isReversed();

        if (!generateTo) {
            // Not reversed gives two layers, -1 and 0, the upper one smaller by one: endFrame 4
            // gives 6 then 5.
            this.generateDisk(worldGenLevel, random, chunkGenerator, point, endFrame + 2, set, -1, generateTo, blockSetter);
            this.generateDisk(worldGenLevel, random, chunkGenerator, point, endFrame + 1, set, 0, generateTo, blockSetter);
        }
        else {
            // Reversed gives three layers, -1, 0 and 1, widest in the middle: endFrame 4 gives 6,
            // 7, 6.
            this.generateDisk(worldGenLevel, random, chunkGenerator, point, endFrame + 2, set, -1, generateTo, blockSetter);
            this.generateDisk(worldGenLevel, random, chunkGenerator, point, endFrame + 3, set, 0, generateTo, blockSetter);
            this.generateDisk(worldGenLevel, random, chunkGenerator, point, endFrame + 2, set, 1, generateTo, blockSetter);

            // Extra disk, placed only half of the time
            if (random.nextBoolean()) {
                // The optional layer at offset 2 uses endFrame itself, two below the layer under
                // it.
                this.generateDisk(worldGenLevel, random, chunkGenerator, point, endFrame, set, 2, generateTo, blockSetter);
            }
        }
    }

    @Override
    public int getHeight(Random random, int startY, Cursor2 curve) {
        // The height is fixed; random, startY and curve are ignored.
        return 4;
    }

    @Override
    public boolean checkPlacement(Random random, int dx, int startY, int dz, int curve, boolean random1) {
        // Layer 0 accepts only with random1 set and both dx and dz at -curve or at curve or
        // beyond: with curve 3, dx -3 and dz 3 pass, dx 2 does not.
        boolean bIsSurface = (startY == 0) && random1 && (dx == -curve || dx >= curve) && (dz == -curve || dz >= curve);
        if (bIsSurface) {
            return true;
        }
        return super.checkPlacement(random, dx, startY, dz, curve, random1);
    }

    @Override
    public boolean canPlace(Random random, int dx, int startY, int dz, int curve, boolean random1) {
        // With random1 set, layer -1 falls through and returns false.
        if (startY == -1 && !random1) {
            return dx == curve && dz == curve;
        }
        if (startY == 1) {
            // With curve 3, dx+dz must be at least 5.
            return dx + dz > curve * 2 - 2;
        }
        // Any other layer, including 0, is rejected.
        return false;
    }

    @Override
    public void generateColumns(RenderTask task, CurveFitter2 fitter) {
        // With scale zero building is handed to create and the loop never runs.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // first stays the reference value for the whole walk.
        double first = TableLookup.values[0];
        Profiler.begin();

        do {
            double lower = 0.0;
            double value;
            int end;

            if (SplineInterpolator.mode != Phase.NONE) {
                lower = first - SplineInterpolator.scale * 0.001;
                // Walk forward while the following values stay below the first one
                end = start;
                // In any mode but NONE, end covers the run of entries after start that are below
                // first.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Width is floor(scale), at least 1: scale 2.7 with start 4 gives end 5.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    // lower stays 0.0 when the segment runs past the buffer.
                    lower = TableLookup.values[end];
                }
            }

            boolean advance;
            if (end >= limit) {
                // A segment past the buffer adds nothing; in NONE mode start then jumps beyond the
                // limit and the loop ends. With limit 5 and scale 2, segments 0-1 and 2-3 are
                // added and entry 4 is dropped.
                advance = SplineInterpolator.mode == Phase.NONE;
            } else {
                // Smoothing OFF keeps value, LOWER replaces it with lower, any other setting
                // averages the two.
                if (SplineInterpolator.smoothing != Mode.OFF) {
                    if (SplineInterpolator.smoothing != Mode.LOWER) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }

                // Because first is values[0], the entry at start 0 never counts as below, so
                // FALLING mode begins with a point.
                boolean below = SplineInterpolator.mode == Phase.FALLING && TableLookup.values[start] < first;
                // Modes other than NONE and FALLING never advance and add a point per entry.
                advance = SplineInterpolator.mode == Phase.NONE || below;
                if (advance) {
                    SplineInterpolator.addSegment(task, value, start, end);
                } else {
                    // This adds only a point.
                    SplineInterpolator.addPoint(RenderTask.current(), value, 0.0);
                }
            }

            // Without advancing, start moves on by one entry
            if (advance) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= limit - 1);
    }
}
