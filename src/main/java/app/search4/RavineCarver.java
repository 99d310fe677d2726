/*
 * Carves one ravine per chosen chunk. carve picks a random start inside the chunk, a heading, a
 * shallow pitch, a width and a step count, then carveRavine walks that path, steering with damped
 * random turns and handing each kept step's ellipsoid to carveRegion. widthFactors is instance
 * state: carveRavine refills it on each call and isOutsideCarve reads it, so the table must be
 * filled before the shape tests run. Paired overrides forward to public methods so that a subclass
 * can replace one side. carveBlocks walks the shared TableLookup values in windows chosen by
 * SplineInterpolator's phase and mode.
 */
package app.search4;

import engine.core.base.Profiler;
import engine.core.base.state.Mode;
import engine.core.base.state.Phase;
import engine.core.base.util.MathUtil;

import com.mojang.serialization.Codec;

import java.util.BitSet;
import java.util.Random;
import java.util.function.Function;

import app.cache.loader.BasePanel;
import app.curve10.SplineInterpolator;
import app.curve14.WorldCarver;
import app.curve5.CurveFitter2;
import app.search.RavineConfig;
import app.curve15.RenderTask;
import app.text.layout.Vector3;
import app.curve21.Curve;
import app.render6.ChunkAccess;
import app.curve12.BlockCursor;
import org.apache.commons.lang3.mutable.MutableBoolean;
import app7.render6.TrigTable;
import app.curve3.TableLookup;

public class RavineCarver extends WorldCarver {
    /**
     * Squared width factor per height. isOutsideCarve reads index y - 1, but carveRavine fills
     * only the first 256 entries.
     */
    private final float[] widthFactors;

    public RavineCarver(Codec<RavineConfig> codec) {
        super(codec, 256);
        this.widthFactors = new float[1024];
    }

    public boolean shouldCarve(Random random, int chunkX, int chunkZ, RavineConfig ravineConfig) {
        // With a probability of 0.02, about one chunk in fifty starts a ravine.
        return random.nextFloat() <= ravineConfig.probability;
    }

    public boolean carve(ChunkAccess chunkAccess, Function<Vector3, BasePanel> function, Random random, int paletteSize, int chunkX, int chunkZ, int cx, int cz, BitSet bitSet, RavineConfig ravineConfig) {
        // With getRange() of 8 this is (16 - 1) * 16 = 240 steps.
        int maxDepth = (getRange() * 2 - 1) * 16;
        double x = chunkX * 16 + random.nextInt(16);
        // The inner bound is 8 to 47, so the start height lies between 20 and 66 and favours low
        // values.
        double y = random.nextInt(random.nextInt(40) + 8) + 20;
        double z = chunkZ * 16 + random.nextInt(16);
        float heading = random.nextFloat() * 6.2831855F;
        // The pitch falls in [-0.125, 0.125), which keeps the path nearly level.
        float pitch = (random.nextFloat() - 0.5F) * 2.0F / 8.0F;
        double yScale = 3.0D;
        // The width falls in [0, 6).
        float size = (random.nextFloat() * 2.0F + random.nextFloat()) * 2.0F;
        // With 240 steps this trims by up to 59, giving a length between 181 and 240.
        int distance = maxDepth - random.nextInt(maxDepth / 4);

        // The walk starts at step 0 with its own seed, so its draws do not use up the caller's
        // random stream.
        carveRavine(chunkAccess, function, random.nextLong(), paletteSize, cx, cz, x, y, z, size, heading, pitch, 0, distance, yScale, bitSet);
        return true;
    }

    private void carveRavine(ChunkAccess chunkAccess, Function<Vector3, BasePanel> function, long offset, int paletteSize, int cx, int cz, double x, double y, double z, float width, float yaw, float pitch, int start, int length, double yScale, BitSet bitsPerBlock) {
        // The same offset reproduces the same walk, and the offset is also passed on to
        // carveRegion.
        Random random = new Random(offset);
        float factor = 1.0F;

        // one squared width factor per height; a new factor is rolled on the first step and then on about every third
        for (int i = 0; i < 256; i++) {
            if (i == 0 || random.nextInt(3) == 0) {
                factor = 1.0F + random.nextFloat() * random.nextFloat();
            }
            widthFactors[i] = factor * factor;
        }

        float yawChange = 0.0F;
        float pitchChange = 0.0F;
        for (int step = start; step < length; step++) {
            // The radius follows a sine bump: 1.5 at both ends and 1.5 + width halfway. With width
            // 4 and length 200, step 100 gives 5.5.
            double horizontal = 1.5D + (double) (TrigTable.sin(step * 3.1415927F / length) * width);
            // With yScale 3, a horizontal radius of 5.5 gives a vertical radius of 16.5.
            double vertical = horizontal * yScale;
            // Each radius is scaled by a random factor between 0.75 and 1.0.
            double radiusH = horizontal * (random.nextFloat() * 0.25D + 0.75D);
            double radiusV = vertical * (random.nextFloat() * 0.25D + 0.75D);
            float cosPitch = TrigTable.cos(pitch);
            float sinPitch = TrigTable.sin(pitch);
            // Each step moves one unit along the heading, using the angles from before this step's
            // turn.
            x += (double) (TrigTable.cos(yaw) * cosPitch);
            y += sinPitch;
            z += (double) (TrigTable.sin(yaw) * cosPitch);
            // Multiplying by 0.7 pulls the pitch back toward level, while the change term bends
            // it.
            pitch = pitch * 0.7F + pitchChange * 0.05F;
            yaw += yawChange * 0.05F;
            // New random turn values lie in (-2, 2) for pitch and (-4, 4) for yaw, blended with
            // the damped previous turn.
            pitchChange = pitchChange * 0.8F + (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 2.0F;
            yawChange = yawChange * 0.5F + (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 4.0F;

            // roughly one step in four is skipped
            if (random.nextInt(4) != 0) {
                // Once the path can no longer reach the target chunk, the whole walk ends rather
                // than only this step.
                if (!canReach(cx, cz, x, z, step, length, width)) {
                    return;
                }
                carveRegion(chunkAccess, function, offset, paletteSize, cx, cz, x, y, z, radiusH, radiusV, bitsPerBlock);
            }
        }
    }

    @Override
    public boolean isOutsideCarve(double scaledX, double scaledY, double scaledZ, int y) {
        // This is an ellipsoid test: horizontal extent is scaled by the height's factor and
        // vertical extent is flattened by 6. For example, scaledX 0.5, scaledZ 0, factor 1 and
        // scaledY 0 give 0.25, which is inside.
        double distance = (scaledX * scaledX + scaledZ * scaledZ) * (double) this.widthFactors[y - 1] + scaledY * scaledY / 6.0D;

        return (distance >= 1.0D);
    }

    /** Area test a kind may replace; by default the common one. */
    public boolean shouldSkip(ChunkAccess chunk, int chunkX, int chunkZ, int xMin, int xMax, int yMin, int yMax, int zMin, int zMax) {
        // isAreaNotCarved routes through this method, so overriding it changes the area check.
        return super.isAreaNotCarved(chunk, chunkX, chunkZ, xMin, xMax, yMin, yMax, zMin, zMax);
    }

    @Override
    public boolean isAreaNotCarved(ChunkAccess chunk, int chunkX, int chunkZ, int xMin, int xMax, int yMin, int yMax, int zMin, int zMax) {
        return this.shouldSkip(chunk, chunkX, chunkZ, xMin, xMax, yMin, yMax, zMin, zMax);
    }

    /** Carves one cell; a kind that fills cells another way replaces this. */
    public boolean placeFeature(ChunkAccess chunk, Function<Vector3, BasePanel> biomePos, BitSet carvingMask, Random random, BlockCursor pos, BlockCursor belowPos, BlockCursor abovePos, int seaLevel, int chunkX, int chunkZ, int globalX, int globalZ, int localX, int y, int localZ, MutableBoolean reachedSurface) {
        // carveBlock routes here, so a subclass replaces only this method to change how cells are
        // filled.
        return super.carveBlock(chunk, biomePos, carvingMask, random, pos, belowPos, abovePos, seaLevel, chunkX, chunkZ, globalX, globalZ, localX, y, localZ, reachedSurface);
    }

    @Override
    public boolean carveBlock(ChunkAccess chunk, Function biomePos, BitSet carvingMask, Random random, BlockCursor pos, BlockCursor belowPos, BlockCursor abovePos, int seaLevel, int chunkX, int chunkZ, int globalX, int globalZ, int localX, int y, int localZ, MutableBoolean reachedSurface) {
        return this.placeFeature(chunk, biomePos, carvingMask, random, pos, belowPos, abovePos, seaLevel, chunkX, chunkZ, globalX, globalZ, localX, y, localZ, reachedSurface);
    }

    @Override
    public boolean shouldCarve(Random random, int chunkX, int chunkZ, Curve generator) {
        // A generator that is not a RavineConfig throws ClassCastException here.
        return shouldCarve(random, chunkX, chunkZ, (RavineConfig) generator);
    }

    @Override
    public boolean carve(ChunkAccess chunkAccess, Function function, Random random, int paletteSize, int chunkX, int chunkZ, int cx, int cz, BitSet bitSet, Curve generator) {
        return carve(chunkAccess, function, random, paletteSize, chunkX, chunkZ, cx, cz, bitSet, (RavineConfig) generator);
    }

    @Override
    public void carveBlocks(RenderTask renderTask, CurveFitter2 curveFitter) {
        // With zero tolerance, SplineInterpolator.create does the whole job and the table walk is
        // skipped.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, renderTask);
            return;
        }

        int index = 0;
        int limit = RenderTask.getBufferLimit();
        // Every window in the non-partial phases is measured against the first entry.
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double target = 0.0D;
            int cursor;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.PARTIAL) {
                // The target sits tolerance thousandths below the first value, for example 10 -
                // 500 * 0.001 = 9.5. The window then extends over the following run of entries
                // that lie below the first.
                target = first - SplineInterpolator.tolerance * 0.001D;
                cursor = index;
                while (cursor < limit - 1 && TableLookup.values[cursor + 1] < first) {
                    cursor++;
                }
                value = first;
                end = cursor;
            } else {
                // In the partial phase the window holds round(tolerance) entries and never fewer
                // than one. With tolerance 3 and index 4, the cursor is 6.
                cursor = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];
                end = cursor;
                // When the window runs past the limit, target stays 0. That case then takes the
                // no-advance branch below, so the value is never used.
                if (cursor < limit) {
                    target = TableLookup.values[cursor];
                }
            }

            boolean advance;
            if (end >= limit) {
                advance = false;
            } else {
                // SURFACE keeps the value, OCEAN_FLOOR takes the target, and every other mode
                // averages the two.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5D * (target + value);
                    } else {
                        value = target;
                    }
                }
                // Only the SURFACE phase advances, and only while the current entry lies below the
                // first.
                advance = SplineInterpolator.phase == Phase.SURFACE && TableLookup.values[index] < first;
                if (SplineInterpolator.phase == Phase.PARTIAL || advance) {
                    SplineInterpolator.emitSegment(renderTask, value, index, end);
                } else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0D);
                }
            }

            // without advancing, index moves on by one entry
            index = SplineInterpolator.phase == Phase.PARTIAL || advance ? end + 1 : index + 1;
            // The walk ends once index moves past the last entry within the buffer limit.
            if (index > limit - 1) {
                return;
            }
        }
    }
}
