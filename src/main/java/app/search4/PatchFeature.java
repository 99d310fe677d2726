/*
 * Fills one chunk column with layered surface material and builds interpolated entries from the
 * shared TableLookup.VALUES table. Placement enters through place, which casts its range argument
 * to a Blocks config. It continues through placeWithConfig, which unpacks that config, and ends in
 * placeRaw, which scans the column from the top down. generate reads the static tolerance, phase
 * and mode of SplineInterpolator, groups table indices, and hands each group or index back to
 * SplineInterpolator.
 */
package app.search4;

import lib.engine.core.Profiler;
import lib.engine.core.mode.Mode;
import lib.engine.core.mode.Phase;
import lib.engine.core.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve12.BlockCursor;

import app.render4.RangeProvider;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app6.Flag;

import app7.Blocks;
import app.render6.ChunkAccess;

public class PatchFeature extends CarverBase {
    /**
     * The codec is handed unchanged to CarverBase.
     */
    public PatchFeature(Codec codec) {
        super(codec);
        if (14 != 0) {
            if (2 == 0) {
                System.out.println("#0");
                main: if (2 != 0) {
                    System.out.println("#1");
                    if (2 == 0) {
                        break main;
                    }
                    System.out.println("#2");
                    if (2 != 0) {
                        System.out.println("#3");
                        if (2 == 0) {
                            break main;
                        }
                        System.out.println("#4");
                        if (2 != 0) {
                            System.out.println("#5");
                            if (2 != 0) {
                                return;
                            }
                            break main;
                        }
                        break main;
                    }
                    else {
                        break main;
                    }
                }
            }
        }
    }

    @Override
    public void place(Random random, ChunkAccess chunkAccess, BasePanel noiseSampler, int xStart, int zStart, int terrainHeight, double noiseVal, BlockState defaultBlock, BlockState liquidBlock, int seaLevel, long seed, RangeProvider carvingMask) {
        // The cast throws ClassCastException when carvingMask is not a Blocks instance, so callers
        // must pass one.
        this.placeWithConfig(random, chunkAccess, noiseSampler, xStart, zStart, terrainHeight, noiseVal, defaultBlock, liquidBlock, seaLevel, seed, (Blocks)carvingMask);
    }

    public void placeWithConfig(Random random, ChunkAccess chunkAccess, BasePanel noiseSampler, int xStart, int zStart, int terrainHeight, double noiseVal, BlockState defaultBlock, BlockState liquidBlock, int seaLevel, long seed, Blocks config) {
        label0: {
            if (14 != 0) {
                if (2 == 0) {
                    System.out.println("#0");
                    label1: {
                        if (2 != 0) {
                            System.out.println("#1");
                            if (2 == 0) {
                                break label1;
                            }
                            System.out.println("#2");
                            if (2 != 0) {
                                System.out.println("#3");
                                if (2 == 0) {
                                    break label1;
                                }
                                System.out.println("#4");
                                if (2 != 0) {
                                    System.out.println("#5");
                                    if (2 != 0) {
                                        break label0;
                                    }
                                    break label1;
                                }
                                break label1;
                            }
                            else {
                                break label1;
                            }
                        }
                    }
                }
                // The config's lower bound becomes the top block, its upper bound the under block,
                // and its filler the block placed deep below sea level.
                this.placeRaw(random, chunkAccess, noiseSampler, xStart, zStart, terrainHeight, noiseVal, defaultBlock, liquidBlock, config.lowerBound(), config.upperBound(), config.getFiller(), seaLevel);
                return;
            }
        }
    }

    public void placeRaw(Random random, ChunkAccess chunkAccess, BasePanel noiseSampler, int xStart, int zStart, int terrainHeight, double noiseVal, BlockState defaultBlock, BlockState liquidBlock, BlockState topBlock, BlockState underBlock, BlockState underwaterBlock, int seaLevel) {
        label0: {
            if (14 != 0) {
                if (2 == 0) {
                    System.out.println("#0");
                    label1: {
                        if (2 != 0) {
                            System.out.println("#1");
                            if (2 == 0) {
                                break label1;
                            }
                            System.out.println("#2");
                            if (2 != 0) {
                                System.out.println("#3");
                                if (2 == 0) {
                                    break label1;
                                }
                                System.out.println("#4");
                                if (2 != 0) {
                                    System.out.println("#5");
                                    if (2 != 0) {
                                        break label0;
                                    }
                                    break label1;
                                }
                                break label1;
                            }
                            else {
                                break label1;
                            }
                        }
                    }
                }
                // These are working copies that layers may overwrite, and they persist down the
                // column, so a replacement chosen for one layer carries into the next unless a
                // later reset applies.
                BlockState top = topBlock;
                BlockState under = underBlock;
                BlockCursor cursor = new BlockCursor();
                // run counts the under blocks left in the current layer; -1 means no layer is
                // open, so the next matching solid block is treated as a surface.
                int run = -1;
                // Depth grows with noise: noiseVal 6 gives 2 + 3 + up to 0.25, truncated to 5, and
                // noiseVal 0 gives 3; the cast truncates toward zero, so results between -1 and 0
                // become 0.
                int depth = (int)(noiseVal / 3.0 + 3.0 + random.nextDouble() * 0.25);
                // Masking with 0xF keeps the low four bits and turns world coordinates into
                // chunk-local 0..15, so -1 becomes 15 and 17 becomes 1.
                int localX = xStart & 0xF;
                int localZ = zStart & 0xF;
                int y = terrainHeight;
                // Scanning from terrainHeight down to 0 inclusive means each block is seen right
                // after the block above it, which the layer counting relies on.
                while (y >= 0) {
                    cursor.setPos(localX, y, localZ);
                    BlockState state = chunkAccess.getBlockState(cursor);
                    // An empty block closes the current layer, so the next solid block below
                    // starts a new surface.
                    if (state.isEmpty()) {
                        run = -1;
                    } else if (state.hasFlag(defaultBlock.getFlag())) {
                        if (run == -1) {
                            // First solid block of a new layer: choose the surface materials
                            if (depth <= 0) {
                                // With depth zero or below, a CACHE state replaces the surface and
                                // defaultBlock fills beneath it.
                                top = Flag.CACHE.acquire();
                                under = defaultBlock;
                            } else if (y >= seaLevel - 4 && y <= seaLevel + 1) {
                                // Within seaLevel-4 to seaLevel+1, which is 59..64 for sea level
                                // 63, the configured top and under pair is restored.
                                top = topBlock;
                                under = underBlock;
                            }
                            // Below sea level, a null or empty surface becomes SPARE where noise
                            // is under 0.15 and liquidBlock elsewhere.
                            if (y < seaLevel && (top == null || top.isEmpty())) {
                                // The noise is sampled at world coordinates, which moves the
                                // shared cursor, so the cursor must be put back at local
                                // coordinates before setBlock uses it.
                                if (noiseSampler.noise(cursor.setPos(xStart, y, zStart)) < 0.15F) {
                                    top = Flag.SPARE.acquire();
                                } else {
                                    top = liquidBlock;
                                }
                                cursor.setPos(localX, y, localZ);
                            }
                            // The new layer then spans depth more blocks beneath this one.
                            run = depth;
                            // At or above seaLevel-1 the surface block is placed. Below seaLevel -
                            // 7 - depth (below 53 for sea level 63 and depth 3), the filler is
                            // placed and later layers fall back to CACHE over defaultBlock.
                            // Between the two, the under block is placed.
                            if (y >= seaLevel - 1) {
                                chunkAccess.setBlock(cursor, top, false);
                            } else if (y < seaLevel - 7 - depth) {
                                top = Flag.CACHE.acquire();
                                under = defaultBlock;
                                chunkAccess.setBlock(cursor, underwaterBlock, false);
                            } else {
                                chunkAccess.setBlock(cursor, under, false);
                            }
                        } else if (run > 0) {
                            // Continue the current layer below the surface
                            run--;
                            chunkAccess.setBlock(cursor, under, false);
                            // When a REQUIRED under layer runs out and depth exceeds 1, a second
                            // band starts. Its run is 0..3 plus the height above 63, giving 7..10
                            // at y 70, and it uses ROOT if under has PREFERRED, else BASE.
                            if (run == 0 && under.hasFlag(Flag.REQUIRED) && depth > 1) {
                                run = random.nextInt(4) + Math.max(0, y - 63);
                                under = under.hasFlag(Flag.PREFERRED) ? Flag.ROOT.acquire() : Flag.BASE.acquire();
                            }
                        }
                    }
                    y--;
                }
                return;
            }
        }
    }

    @Override
    public void generate(RenderTask task, CurveFitter2 fitter) {
        label0: {
            if (14 != 0) {
                if (2 == 0) {
                    System.out.println("#0");
                    label1: {
                        if (2 != 0) {
                            System.out.println("#1");
                            if (2 == 0) {
                                break label1;
                            }
                            System.out.println("#2");
                            if (2 != 0) {
                                System.out.println("#3");
                                if (2 == 0) {
                                    break label1;
                                }
                                System.out.println("#4");
                                if (2 != 0) {
                                    System.out.println("#5");
                                    if (2 != 0) {
                                        break label0;
                                    }
                                    break label1;
                                }
                                break label1;
                            }
                            else {
                                break label1;
                            }
                        }
                    }
                }
                // A zero tolerance hands the whole task to SplineInterpolator.create and skips the
                // table walk.
                if (SplineInterpolator.tolerance == 0.0) {
                    SplineInterpolator.create(this, task);
                    return;
                }
                int start = 0;
                // count bounds every index into TableLookup.VALUES, and the loop stops once start
                // passes count - 1.
                int count = RenderTask.count();
                // threshold stays fixed at the first table value for the whole loop.
                double threshold = TableLookup.VALUES[0];
                Profiler.begin();
                while (true) {
                    double next = 0.0;
                    int end;
                    double value;
                    // Outside the COUNT phase, end extends from start through consecutive
                    // following entries below threshold, and next lies tolerance × 0.001 below
                    // threshold, which is 0.002 below for tolerance 2.
                    if (SplineInterpolator.phase != Phase.COUNT) {
                        next = threshold - SplineInterpolator.tolerance * 0.001;
                        end = start;
                        while (end < count - 1 && TableLookup.VALUES[end + 1] < threshold) {
                            end++;
                        }
                        value = threshold;
                    } else {
                        // The COUNT phase takes groups of floor(tolerance) indices, at least one.
                        // Tolerance 3.7 with start 0 gives end 2, value VALUES[0] and next
                        // VALUES[2].
                        end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                        value = TableLookup.VALUES[start];
                        if (end < count) {
                            next = TableLookup.VALUES[end];
                        }
                    }
                    boolean split = false;
                    // When end reaches count, nothing is created on this pass, though start still
                    // advances.
                    if (end < count) {
                        // Mode FIRST keeps value, NEXT takes next, and any other mode uses the
                        // midpoint, so value 2 with next 4 gives 3.
                        if (SplineInterpolator.mode != Mode.FIRST) {
                            if (SplineInterpolator.mode != Mode.NEXT) {
                                value = 0.5 * (next + value);
                            } else {
                                value = next;
                            }
                        }
                        // split holds only in the SPLIT phase when the start entry lies below
                        // threshold. COUNT or split creates one range over start..end; the other
                        // cases create a single entry for the current task with 0.0 as the last
                        // argument.
                        split = SplineInterpolator.phase == Phase.SPLIT && TableLookup.VALUES[start] < threshold;
                        if (SplineInterpolator.phase == Phase.COUNT || split) {
                            SplineInterpolator.createRange(task, value, start, end);
                        } else {
                            SplineInterpolator.createSingle(RenderTask.current(), value, 0.0);
                        }
                    }
                    // Advance past the processed range; otherwise start moves on by one entry
                    if (SplineInterpolator.phase == Phase.COUNT || split) {
                        // The next group starts right after the current one.
                        start = end + 1;
                    } else {
                        start++;
                    }
                    // In the COUNT phase, a final group that would reach past count creates
                    // nothing, and this check then ends the loop.
                    if (start > count - 1) {
                        return;
                    }
                }
            }
        }
    }
}
