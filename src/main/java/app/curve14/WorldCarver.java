/*
 * Hollows ellipsoid-shaped spaces out of a chunk and registers five carver instances when the
 * class loads. The seed-based carve clips a bounding box to the chunk and aborts if
 * isAreaNotCarved finds a listed fluid on the box's shell. Otherwise it walks each column from the
 * top down and calls carveBlock for every cell that the subclass's isOutsideCarve accepts.
 * carveBlock uses the caller's carvingMask so each cell is handled at most once per mask, and it
 * replaces the blocks accepted by shouldSkipCarving. carveBlocks is a separate routine that walks
 * TableLookup.values in ranges and passes them to SplineInterpolator according to its static
 * settings.
 */
package app.curve14;

import client.base.core.mode.Mode;
import client.base.core.mode.Phase;
import client.base.core.math.NumberUtil;
import client.base.core.Profiler;

import com.google.common.collect.ImmutableSet;
import com.mojang.serialization.Codec;

import java.util.BitSet;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;

import org.apache.commons.lang3.mutable.MutableBoolean;

import app.layout.AbstractNavigation;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import search.CarverConfig;

import app.cache.loader.BasePanel;

import app3.ScatterFeature;
import app.search2.FeatureDecorator;

import app.curve10.SplineInterpolator;

import app.curve12.BlockCursor;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import engine.partition.Registry;
import app.search.sorted.BlockState;

import app.search4.RavineCarver;

import app5.SegmentKind;

import navigation.Direction;

import app.sampling.CaveCarver;

import app6.Flag;
import app.animation.curve.Block;
import app.animation.curve.FeatureType2;

import pairs.FluidState;

import render.chunk.MathUtil;
import render.chunk.ConfiguredCarver;
import app.render6.ChunkAccess;
import app.curve21.Curve;

import tags.FluidTags;

public abstract class WorldCarver<C extends Curve>
{
    /**
     * Each constant is built with CarverConfig.probability as its config codec; only CAVE passes
     * an explicit height of 256 from this file.
     */
    public static final WorldCarver<CarverConfig> CAVE = register("cave", new CaveCarver(CarverConfig.probability, 256));
    public static final WorldCarver<CarverConfig> NETHER_CAVE = register("nether_cave", new FeatureType2(CarverConfig.probability));
    public static final WorldCarver<CarverConfig> CANYON = register("canyon", new RavineCarver(CarverConfig.probability));
    public static final WorldCarver<CarverConfig> UNDERWATER_CANYON = register("underwater_canyon", new FeatureDecorator(CarverConfig.probability));
    public static final WorldCarver<CarverConfig> UNDERWATER_CAVE = register("underwater_cave", new ScatterFeature(CarverConfig.probability));
    /**
     * Assigned in the static block at the end of the class, which Java runs after the five
     * register calls above because static initializers run in textual order.
     */
    public static final BlockState AIR_STATE;
    public static final BlockState WATER_STATE;
    public static final FluidState FIRST_STATE;
    public static final FluidState SECOND_STATE;
    /**
     * Read by canReplaceBlock; the constructor fills it with Flag.BLOCK_1 through Flag.BLOCK_30.
     */
    public Set<Block> replaceableBlocks;
    /**
     * Holds fluid types; if isAreaNotCarved meets one of them on the box shell, carve gives up on
     * the whole region.
     */
    public Set<AbstractNavigation> carvableBlocks;
    final private Codec<ConfiguredCarver<C>> codec;
    /**
     * Caps the top of the carve box at height - 8.
     */
    public final int height;

    /**
     * Casts the registry's return value back to the carver's own type so each constant keeps its
     * specific type.
     */
    private static <C extends Curve, F extends WorldCarver<C>> F register(String registryName, F carver) {
        return (F) Registry.register(Registry.REGISTRY, registryName, carver);
    }

    public WorldCarver(Codec<C> codec, int height) {
        this.replaceableBlocks = ImmutableSet.of(Flag.BLOCK_1, Flag.BLOCK_2, Flag.BLOCK_3, Flag.BLOCK_4, Flag.BLOCK_5, Flag.BLOCK_6, new Block[] { Flag.BLOCK_7, Flag.BLOCK_8, Flag.BLOCK_9, Flag.BLOCK_10, Flag.BLOCK_11, Flag.BLOCK_12, Flag.BLOCK_13, Flag.BLOCK_14, Flag.BLOCK_15, Flag.BLOCK_16, Flag.BLOCK_17, Flag.BLOCK_18, Flag.BLOCK_19, Flag.BLOCK_20, Flag.BLOCK_21, Flag.BLOCK_22, Flag.BLOCK_23, Flag.BLOCK_24, Flag.BLOCK_25, Flag.BLOCK_26, Flag.BLOCK_27, Flag.BLOCK_28, Flag.BLOCK_29, Flag.BLOCK_30 });
        this.carvableBlocks = ImmutableSet.of(SegmentKind.FIRST);
        this.height = height;
        // Reads the config from a field named "config", and decoding pairs it with this carver in
        // a new ConfiguredCarver.
        this.codec = codec.fieldOf("config").xmap(config -> new ConfiguredCarver<>(this, config), configured -> configured.carver).codec();
    }

    public Codec<ConfiguredCarver<C>> getCodec() {
        return this.codec;
    }
    
    public int getRange() {
        return 4;
    }
    
    public boolean carve(ChunkAccess chunk, Function<Vector3, BasePanel> biomePos, long seed, int seaLevel, int chunkX, int chunkZ, double x, double y, double z, double horizontalRadius, double verticalRadius, BitSet carvingMask) {
        // The random source depends only on seed, chunkX and chunkZ, so one call uses the same
        // sequence for its whole region.
        final Random random = new Random(seed + chunkX + chunkZ);
        final double centerX = chunkX * 16 + 8;
        final double centerZ = chunkZ * 16 + 8;
        // Rejects centers too far from the chunk middle; for chunkX 2 the middle is 40, so with
        // horizontalRadius 3 only x from 18 to 62 passes.
        if (x < centerX - 16.0 - horizontalRadius * 2.0 || z < centerZ - 16.0 - horizontalRadius * 2.0 || x > centerX + 16.0 + horizontalRadius * 2.0 || z > centerZ + 16.0 + horizontalRadius * 2.0) {
            return false;
        }
        // Bounds are local to the chunk and clamped to 0..16 (max exclusive); for x 40.2, radius 3
        // and chunkX 2, xMin is 37-32-1 = 4 and xMax is 43-32+1 = 12.
        final int xMin = Math.max(MathUtil.floorInt(x - horizontalRadius) - chunkX * 16 - 1, 0);
        final int xMax = Math.min(MathUtil.floorInt(x + horizontalRadius) - chunkX * 16 + 1, 16);
        // yMin is at least 1 and yMax at most height - 8, so the bottom layer and the top eight
        // layers are never carved.
        final int yMin = Math.max(MathUtil.floorInt(y - verticalRadius) - 1, 1);
        final int yMax = Math.min(MathUtil.floorInt(y + verticalRadius) + 1, this.height - 8);
        final int zMin = Math.max(MathUtil.floorInt(z - horizontalRadius) - chunkZ * 16 - 1, 0);
        final int zMax = Math.min(MathUtil.floorInt(z + horizontalRadius) - chunkZ * 16 + 1, 16);
        if (this.isAreaNotCarved(chunk, chunkX, chunkZ, xMin, xMax, yMin, yMax, zMin, zMax)) {
            return false;
        }
        boolean carved = false;
        // The three cursors are reused for every cell: the cell itself, the one below it and the
        // one above it.
        final BlockCursor mutablePos = new BlockCursor();
        final BlockCursor mutablePos2 = new BlockCursor();
        final BlockCursor mutablePos3 = new BlockCursor();
        for (int localX = xMin; localX < xMax; ++localX) {
            final int globalX = localX + chunkX * 16;
            // dx and dz are the offsets of the cell center from the carve center, divided by the
            // radius, so 1.0 marks the ellipsoid's edge.
            final double dx = (globalX + 0.5 - x) / horizontalRadius;
            for (int localZ = zMin; localZ < zMax; ++localZ) {
                final int globalZ = localZ + chunkZ * 16;
                final double dz = (globalZ + 0.5 - z) / horizontalRadius;
                // A column outside the unit circle is skipped without visiting any of its heights.
                if (dx * dx + dz * dz >= 1.0) {
                    continue;
                }
                // One flag per column, shared by the top-down walk, so once a surface block is
                // seen every lower cell in that column gets the surface treatment.
                final MutableBoolean reachedSurface = new MutableBoolean(false);
                // Runs from yMax down to yMin + 1; yMin itself is never visited.
                for (int blockY = yMax; blockY > yMin; --blockY) {
                    final double dy = (blockY - 0.5 - y) / verticalRadius;
                    if (!this.isOutsideCarve(dx, dy, dz, blockY)) {
                        // Carved becomes true once any single cell is changed and stays true.
                        carved |= this.carveBlock(chunk, biomePos, carvingMask, random, mutablePos, mutablePos2, mutablePos3, seaLevel, chunkX, chunkZ, globalX, globalZ, localX, blockY, localZ, reachedSurface);
                    }
                }
            }
        }
        return carved;
    }

    
    public boolean carveBlock(ChunkAccess chunk, Function<Vector3, BasePanel> biomePos, BitSet carvingMask, Random random, BlockCursor pos, BlockCursor belowPos, BlockCursor abovePos, int seaLevel, int chunkX, int chunkZ, int globalX, int globalZ, int localX, int y, int localZ, MutableBoolean reachedSurface) {
        // Packs localX into bits 0-3, localZ into bits 4-7 and y from bit 8 up; for localX 3,
        // localZ 5 and y 70 the index is 3 + 80 + 17920 = 18003. Both local values must be 0..15,
        // which the loops in carve guarantee.
        final int i = localX | localZ << 4 | y << 8;
        if (carvingMask.get(i)) {
            return false;
        }
        // The bit is set before the block checks, so a cell that turns out not to be carvable is
        // still never examined again under this mask.
        carvingMask.set(i);
        pos.set(globalX, y, globalZ);
        final BlockState state = chunk.getBlockState(pos);
        final BlockState belowState = chunk.getBlockState(belowPos.setWithOffset(pos, Direction.DOWN));
        if (state.is(Flag.BLOCK_8) || state.is(Flag.BLOCK_28)) {
            reachedSurface.setTrue();
        }
        // A cell is changed only when shouldSkipCarving returns true; otherwise the call returns
        // false with the mask bit already set.
        if (!this.shouldSkipCarving(state, belowState)) {
            return false;
        }
        // Below 11 the block takes the second fluid state; at 11 and above it is set to air.
        if (y < 11) {
            chunk.setBlockState(pos, WorldCarver.SECOND_STATE.toBlockState(), false);
        } else {
            chunk.setBlockState(pos, WorldCarver.AIR_STATE, false);
            // After the cell is turned to air, a BLOCK_5 directly above it is replaced by the
            // default state of the terrain given for this position, but only after a surface block
            // has been seen in this column.
            if (reachedSurface.isTrue()) {
                abovePos.setWithOffset(pos, Direction.UP);
                if (chunk.getBlockState(abovePos).is(Flag.BLOCK_5)) {
                    chunk.setBlockState(abovePos, biomePos.apply(pos).getTerrain().getDefaultState(), false);
                }
            }
        }
        return true;
    }

    public abstract boolean carve(ChunkAccess chunk, Function<Vector3, BasePanel> biomePos, Random random, int seaLevel, int offsetX, int offsetZ, int chunkX, int chunkZ, BitSet carvingMask, C config);

    public abstract boolean shouldCarve(Random random, int chunkX, int chunkZ, C config);

    public boolean canReplaceBlock(final BlockState state) {
        return this.replaceableBlocks.contains(state.getBlock());
    }
    
    /**
     * True for any replaceable block, or for a loose or falling block whose lower neighbor's fluid
     * lacks the BLOCKING tag; the && is evaluated before the ||.
     */
    public boolean shouldSkipCarving(final BlockState state, final BlockState belowState) {
        return this.canReplaceBlock(state)
                || (state.is(Flag.LOOSE_BLOCK) || state.is(Flag.FALLING_BLOCK)) && !belowState.getFluidState().hasFlag(FluidTags.BLOCKING);
    }

    /**
     * The scan reaches one layer below yMin and one above yMax. In an interior column, y jumps
     * from yMin - 1 to yMax and the ++ makes it yMax + 1, so exactly two cells are checked. Edge
     * columns check every layer.
     */
    public boolean isAreaNotCarved(final ChunkAccess chunkAccessIn, final int chunkXIn, final int chunkZIn, final int xMin, final int xMax, final int yMin, final int yMax, final int zMin, final int zMax) {
        final BlockCursor mutablePos = new BlockCursor();
        for (int x = xMin; x < xMax; ++x) {
            for (int z = zMin; z < zMax; ++z) {
                for (int y = yMin - 1; y <= yMax + 1; ++y) {
                    if (this.carvableBlocks.contains(chunkAccessIn.getFluidAt(mutablePos.set(x + chunkXIn * 16, y, z + chunkZIn * 16)).getType())) {
                        return true;
                    }
                    // Inside the box only the bottom and top layers are checked
                    if (y != yMax + 1 && !this.isPlacedOnEdge(xMin, xMax, zMin, zMax, x, z)) {
                        y = yMax;
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * The max bounds are exclusive, so the last column is max - 1.
     */
    private boolean isPlacedOnEdge(final int xMin, final int xMax, final int zMin, final int zMax, final int x, final int z) {
        return x == xMin || x == xMax - 1 || z == zMin || z == zMax - 1;
    }
    
    /**
     * Subtracts the squared number of remaining steps from the squared distance to the chunk
     * middle. At a distance of 40 with radius 12 the reach is 30: 10 remaining steps give 1600 -
     * 100 = 1500 > 900, so the result is false, while 30 remaining steps give 700 ≤ 900, so it is
     * true.
     */
    public boolean isPointInSphere(final int chunkX, final int chunkZ, final double x, final double z, final int current, final int total, final float radius) {
        final double centerX = chunkX * 16 + 8;
        final double centerZ = chunkZ * 16 + 8;
        final double dx = x - centerX;
        final double dz = z - centerZ;
        final double remaining = total - current;
        final double reach = radius + 2.0f + 16.0f;
        return dx * dx + dz * dz - remaining * remaining <= reach * reach;
    }
    
    /**
     * Returning true leaves the cell untouched; dx, dy and dz are the radius-normalized offsets
     * computed in carve.
     */
    public abstract boolean isOutsideCarve(final double dx, final double dy, final double dz, final int y);

    /** isPointInSphere, under the name the ravine carver calls it by. */
    public boolean canReach(int chunkX, int chunkZ, double x, double z, int current, int total, float radius) {
        return this.isPointInSphere(chunkX, chunkZ, x, z, current, total, radius);
    }

    /** carve over one region, under the name the ravine carver calls it by. */
    public boolean carveRegion(ChunkAccess chunk, Function<Vector3, BasePanel> biomePos, long seed, int seaLevel, int chunkX, int chunkZ, double x, double y, double z, double horizontalRadius, double verticalRadius, BitSet carvingMask) {
        return this.carve(chunk, biomePos, seed, seaLevel, chunkX, chunkZ, x, y, z, horizontalRadius, verticalRadius, carvingMask);
    }
    
    static {
        AIR_STATE = Flag.AIR.defaultState();
        WATER_STATE = Flag.WATER.defaultState();
        FIRST_STATE = SegmentKind.FIRST.getTarget();
        SECOND_STATE = SegmentKind.SECOND.getTarget();
    }

	public void carveBlocks(RenderTask task, CurveFitter2 fitter) {
		// A tolerance of exactly zero hands the whole task to SplineInterpolator and skips the
		// table walk.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.apply(this, task);
			return;
		}
		int startHint = 0;
		int endIndex = RenderTask.getLimit();
		// The reference stays the first table value for the whole loop.
		double reference = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double lower = 0.0;
			int hitIndex;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// For a tolerance of 5 the lower bound is the reference minus 0.005.
				lower = reference - SplineInterpolator.tolerance * 0.001;
				hitIndex = startHint;
				// Advances from the last start while the next table value is still below the
				// current reference, so the hit index never passes endIndex - 1.
				while (hitIndex < endIndex - 1 && TableLookup.values[hitIndex + 1] < reference) {
					hitIndex++;
				}
				value = reference;
			} else {
				// The range covers at least one entry: with a rounded tolerance of 3 and startHint
				// 4, hitIndex is 6, covering entries 4 to 6.
				hitIndex = Math.max(NumberUtil.round(SplineInterpolator.tolerance), 1) + startHint - 1;
				value = TableLookup.values[startHint];
				// Guards the table read; when hitIndex is past the end, lower stays 0.0.
				if (hitIndex < endIndex) {
					lower = TableLookup.values[hitIndex];
				}
			}
			boolean hit = false;
			// Past the end nothing is applied in this round, but startHint still advances below.
			if (hitIndex < endIndex) {
				// START keeps the value, END takes lower, and any other kind takes the midpoint,
				// so a lower of 2 and a value of 4 give 3.
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind == Mode.END) {
						value = lower;
					} else {
						value = 0.5 * (lower + value);
					}
				}
				// Hit can only be true in PARTIAL mode, and only when the start entry is below the
				// reference.
				hit = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[startHint] < reference;
				if (SplineInterpolator.mode == Phase.NONE || hit) {
					SplineInterpolator.apply(task, value, startHint, hitIndex);
				} else {
					SplineInterpolator.apply(RenderTask.getCurrent(), value, 0.0);
				}
			}
			// Move past the handled range when it was passed on in full; otherwise startHint moves
			// on by one entry
			if (SplineInterpolator.mode == Phase.NONE || hit) {
				startHint = hitIndex + 1;
			} else {
				startHint++;
			}
			// Stops once the start moves beyond the last valid index.
			if (startHint > endIndex - 1) {
				return;
			}
		}
	}
}
