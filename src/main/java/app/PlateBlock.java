/*
 * Defines a block that always has the same thin plate shape, stays in place only while its state
 * can survive at its position, and counts as passable unless the path graph reports its position
 * blocked. The process method walks TableLookup.values in consecutive index ranges, from index 0
 * up to RenderTask.getBufferLimit(), and for each range hands SplineInterpolator either the whole
 * range or one value. Whether it sends a range or a value, and which value, depends on the Phase
 * in SplineInterpolator.mode, the Mode in SplineInterpolator.kind and
 * SplineInterpolator.tolerance, all read as static state shared with that class. A tolerance of
 * exactly zero replaces the whole walk with one SplineInterpolator.create call. The level passed
 * to the constructor is stored once, and only getLevel reads it back.
 */
package app;

import lib.base.common.Profiler;
import lib.base.common.mode.Mode;
import lib.base.common.mode.Phase;
import lib.base.common.math.MathUtil;
import app.animation.curve.Block;
import app.cache.loader.Resolver;
import app.curve10.SplineInterpolator;
import app.curve18.Direction;
import app.curve18.SegmentSolver;
import app.curve5.CurveFitter2;
import app.curve5.PathGraph;
import render.BlockGetter;
import app4.Partition.RenderTask;
import app.text.layout.Vector3;
import app.search.sorted.BlockState;
import app6.Flag;
import config.BlockSettings;
import app3.VoxelShape;
import app5.Renderer;
import app.curve3.TableLookup;

/**
 * Plate block whose instances all share one PLATE_SHAPE and each keep the level they were built
 * with; the overrides below set shape, neighbour updates, passability and processing, and
 * everything else comes from Block.
 */
public class PlateBlock extends Block {
    private static String[] names;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l2:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l3:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue l3;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l2;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    // One unit high, covering the full 16x16 footprint
    public static final VoxelShape PLATE_SHAPE;
    /**
     * Level handed in at construction. It is final, so the constructor sets it exactly once, and
     * getLevel is its only reader in this class.
     */
    private final BlockGetter level;

    /**
     * Builds the block from a level and settings. The settings go only to Block, while the level
     * is kept on this instance for getLevel.
     */
    public PlateBlock(BlockGetter level, BlockSettings settings) {
        // Java requires the superclass constructor to run before anything else here; the settings
        // are used only by this call and are not stored by this class.
        super(settings);
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Stores the level as given and returns at once; nothing checks it, so a null
                // level is kept as null and getLevel will return null.
                this.level = level;
                return;
            }
        }
    }

    /**
     * Returns the same BlockGetter reference the constructor stored; it is null only if null was
     * passed to the constructor.
     */
    public BlockGetter getLevel() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return this.level;
            }
        }
    }

    /**
     * Returns the plate outline whatever the state, solver, position or resolver; none of the
     * arguments are read, so the shape never varies with block state or neighbours.
     */
    @Override
    public VoxelShape getShape(BlockState state, SegmentSolver solver, Vector3 pos, Resolver resolver) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every call hands back the identical static instance built in the static
                // initialiser, so no shape is created per call.
                return PLATE_SHAPE;
            }
        }
    }

    /**
     * Reacts to a neighbour change. If the block's state can still survive at pos, Block decides
     * the new state; if not, the state is replaced by the default state of Flag.Cache.
     */
    @Override
    public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, Renderer renderer, Vector3 pos, Vector3 neighborPos) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int bits = 0xc614b42e & 0x6dd7f478;
                BlockState result;
                // The survival test gets only the renderer and this block's own position;
                // direction, neighborState and neighborPos are used only when the state survives
                // and the call goes on to Block.
                if (state.canSurvive(renderer, pos)) {
                    bits &= 0xf634ad3b;
                    // Whatever Block.updateShape returns is kept as is, so the base class's
                    // neighbour handling still applies to a surviving state.
                    result = super.updateShape(state, direction, neighborState, renderer, pos, neighborPos);
                } else
                    result = Flag.Cache.getDefaultState()
                            ;

                return result;
            }
        }
    }

    /**
     * Reports whether the block can be passed at pos. The position is turned into a key for the
     * path graph, and a key the graph reports blocked makes the block impassable; the state
     * argument is not read.
     */
    @Override
    public boolean isPassable(BlockState state, PathGraph graph, Vector3 pos) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int bits = 0xdbfa2d7d & 0xcabeecfb;
                int result;
                // Both constants fold: 0 when the graph reports the position, 1 otherwise
                if (graph.isBlocked(pos.toKey())) {
                    bits &= 0xdeec6eb9;
                    result = 0x68af & ~0x68ef;
                } else
                    result = 0x2001 ^ 0x2000;

                // Turns the folded int into the boolean: a blocked key gives 0 and so false, any
                // other key gives 1 and so true. For example, a pos whose key the graph lists as
                // blocked returns false.
                return result != 0;
            }
        }
    }

    /**
     * Splits the table into ranges and feeds SplineInterpolator. The flag word starts from a fixed
     * constant and keeps the same bits through every mask applied on the path taken, so each flag
     * test resolves the same way each time; the real choices come from tolerance, mode, kind,
     * cursor, limit and the table entries. The task is passed on to SplineInterpolator and its
     * buffer limit bounds the walk; the fitter is not read.
     */
    @Override
    public void process(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Folds to 0x682704c2. Bit 0x2000000 is clear, so the finishing test at the top of
                // l4 returns as soon as loop is 1, and bit 0x20000 is set, so with loop at 0 the
                // range walk is entered.
                int flags = 0xec2706f2 & 0x7bf73dc3;
                int loop;
                // Any nonzero tolerance, positive or negative, leads to the range walk; only a
                // tolerance of exactly 0 takes the single create call instead.
                if (SplineInterpolator.tolerance != 0) {
                    loop = 0;
                } else {
                    // With zero tolerance the block and the task go to SplineInterpolator.create,
                    // and loop = 1 makes the l4 loop return right after, so no range is produced
                    // and the table is never read.
                    SplineInterpolator.create(this, task);
                    loop = 1;
                }
                // Outer loop l4: loop 0 means run the range walk, loop 1 means finish. The walk
                // re-enters it with loop 1 once a range's exit reaches the end of the buffer.
                l4:
                while (true) {
                    // Finishing path. The flag word never gains bit 0x2000000 on any path taken,
                    // so this test always fails and control reaches the return below.
                    if (loop != 0) {
                        if ((flags & 0x2000000) != 0) {
                            flags &= 0x7fe92f85;
                            loop = 0;
                            continue;
                        }
                        int mask = flags & 0xe3ef2edf;
                        return;
                    }
                    // Setup for the walk. Masking leaves flags at 0x602304c2, clearing bits
                    // 0x8000000 and 0x40000; this value then survives every later mask on the path
                    // taken, which is what fixes the branch each flag test takes below.
                    if ((flags & 0x20000) != 0) {
                        flags &= 0xf33b27d7;
                        // Folds to 0, so the first range begins at the first table entry.
                        int start = ~0x78fd & 0x48dd;
                        // Exclusive end of the walk: entries from 0 to limit - 1 may be read, so
                        // TableLookup.values must hold at least limit entries, and at least one
                        // for the threshold read just below.
                        int limit = RenderTask.getBufferLimit();
                        // The index folds to 0, so the threshold is the first table entry. Since
                        // the first range also starts at index 0, the test values[start] <
                        // threshold in case 3 is false for that range.
                        double threshold = TableLookup.values[0xd82 & ~0xfc3];
                        // Called once before the first range, not once per range.
                        Profiler.mark();
                        // One pass per range. Each pass sets found, value, prev and cursor afresh,
                        // runs the case chain, then either moves start on to the next range or
                        // ends the method.
                        while (true) {
                            // Reset for every range. In Phase NONE it stays 0 when found reaches
                            // limit, and such a range goes to case 0 and emits nothing, so the 0
                            // is never sent.
                            double prev = 0;
                            int found;
                            double value;
                            int cursor;
                            // Any Phase other than NONE: the range runs from start to just before
                            // the first later entry that is not below the threshold, and its base
                            // value is the threshold itself rather than a table entry.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                int mask = flags & 0xf7771ce3;
                                // A value just under the threshold, lower by a thousandth of the
                                // tolerance: with threshold 5.0 and tolerance 2.0, prev is 4.998.
                                prev = threshold - SplineInterpolator.tolerance * 0.001;
                                // found starts at start, so a range always holds at least its own
                                // first entry.
                                found = start;
                                while (true) {
                                    // Stops at limit - 1, or before the first next entry that is
                                    // not below the threshold. With values 5, 3, 4, 6 and start 0,
                                    // entries 3 and 4 pass and 6 stops the scan, so found and
                                    // cursor end at 2. The limit test runs first, so found + 1
                                    // never reaches limit.
                                    if (found >= limit - (0x825 ^ 0x824) || !(TableLookup.values[found + (0xffff8406 ^ 0xffff8407)] < threshold)) {
                                        // Masking leaves flags at 0x602304c2.
                                        flags = mask & 0xe57f5ede;
                                        value = threshold;
                                        cursor = found;
                                        break;
                                    }
                                    found++;
                                }
                            } else {
                                // The folded constant is 1, so found = floor(tolerance) + start -
                                // 1, counting at least one entry. For example, a tolerance of 3.7
                                // from start 0 gives found = 2.
                                found = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - (0x111 & 0x7885);
                                // In Phase NONE the base value is the range's first entry and prev
                                // becomes its last, so both ends of the range feed the averaging
                                // in case 2.
                                double candidate = TableLookup.values[start];
                                value = candidate;
                                cursor = found;
                                // Reads the last entry only when found is inside the buffer;
                                // otherwise prev stays 0 and cursor is at or past limit, which
                                // routes the range to case 0.
                                if (found < limit) {
                                    prev = TableLookup.values[found];
                                    cursor = found;
                                    value = candidate;
                                }
                            }
                            // Flattened state machine driven by the flag word
                            l6:
                            while (true) {
                                // With flags at 0x602304c2 every test in this cascade resolves the
                                // same way down to the 0x20000000 check, so the starting case
                                // depends only on cursor, limit and kind.
                                int caseId;
                                if ((flags & 0x10000) != 0) {
                                    if ((flags & 0x40000000) != 0) {
                                        if ((flags & 0x10000) != 0) {
                                            if ((flags & 1) != 0) {
                                                flags &= 0x43c2e216;
                                                caseId = 5;
                                            } else if ((flags & 0x2000) != 0) {
                                                flags &= 0xb01fc9d0;
                                                caseId = 4;
                                            } else if ((flags & 0x40) == 0) {
                                                flags &= 0xb1d52629;
                                                caseId = 3;
                                            } else if ((flags & 0x10000) == 0) {
                                                flags &= 0xe60de06d;
                                                caseId = 2;
                                            } else if ((flags & 1) != 0) {
                                                flags &= 0x8de27b45;
                                                caseId = 1;
                                            } else if ((flags & 0x20000000) != 0) {
                                                flags &= 0xfde78cfe;
                                                // cursor inside the buffer: kind SURFACE starts at
                                                // case 3 and keeps the base value unchanged, any
                                                // other kind starts at case 1. cursor at or past
                                                // limit starts at case 0.
                                                if (cursor < limit) {
                                                    if (SplineInterpolator.kind != Mode.SURFACE) {
                                                        caseId = 1;
                                                    } else
                                                        caseId = 3;

                                                } else
                                                    caseId = 0;

                                            } else
                                                caseId = 0;

                                        } else
                                            caseId = 6;

                                    } else
                                        caseId = 7;

                                } else
                                    caseId = 8;

                                // Index where the next range will start; set either in the default
                                // case, as cursor + 1, or after the switch, as start + 1.
                                int exit;
                                l7:
                                while (true) {

                                    // Each case tests the unchanged flag word, so each case takes
                                    // one fixed branch on this path. Traced: 0 ends the switch
                                    // with no output, 1 goes to 2 or 3, 2 to 3, 3 to 4 or 5, 4 to
                                    // 5, 5 to 6 or 7, 6 and 7 each make one SplineInterpolator
                                    // call, and default sets exit.
                                    switch (caseId) {
                                        // Case 0, for a cursor outside the buffer: it sets found
                                        // to 0 and leaves the switch without calling
                                        // SplineInterpolator, so nothing is emitted for this
                                        // range.
                                        case 0:
                                            if ((flags & 0x20000) != 0) {
                                                if ((flags & 1) != 0) {
                                                    flags &= 0xc355a840;
                                                    caseId = 7;
                                                } else if ((flags & 0x1000) != 0) {
                                                    flags &= 0x113ad3dc;
                                                    caseId = 6;
                                                } else if ((flags & 0x4000) == 0) {
                                                    if ((flags & 0x20000000) == 0) {
                                                        flags &= 0x8b8d220a;
                                                        caseId = 4;
                                                    } else if ((flags & 1) == 0) {
                                                        if ((flags & 0x2000000) != 0) {
                                                            flags &= 0x73114371;
                                                            caseId = 2;
                                                        } else if ((flags & 0x400) != 0) {
                                                            if ((flags & 0x2000000) != 0) {
                                                                flags &= 0xe4e5e4e8;
                                                                continue l6;
                                                            } else {
                                                                flags &= 0x7a2bcfd6;
                                                                found = ~0xb16 & 0xb16;
                                                                break;
                                                            }
                                                        } else
                                                            caseId = 1;

                                                    } else
                                                        caseId = 3;

                                                } else
                                                    caseId = 5;

                                            } else
                                                caseId = 8;

                                            continue;
                                        // Case 1: kind OCEAN_FLOOR takes prev as the value and
                                        // skips the averaging; any other kind goes on to case 2.
                                        case 1:
                                            if ((flags & 0x40000000) == 0) {
                                                flags &= 0x2e97ffba;
                                                caseId = 8;
                                                continue;
                                            } else if ((flags & 0x80) != 0) {
                                                if ((flags & 0x20000) != 0) {
                                                    if ((flags & 0x20000) == 0) {
                                                        flags &= 0xbe3f0a25;
                                                        caseId = 5;
                                                        continue;
                                                    } else if ((flags & 0x20000) == 0) {
                                                        flags &= 0x50403b87;
                                                        caseId = 4;
                                                        continue;
                                                    } else if ((flags & 0x40) != 0) {
                                                        if ((flags & 0x200000) != 0) {
                                                            if ((flags & 0x80) != 0) {
                                                                if ((flags & 0x40000000) == 0) {
                                                                    flags &= 0x14d19031;
                                                                    continue l6;
                                                                } else {
                                                                    flags &= 0xfbb73dce;
                                                                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                        caseId = 2;
                                                                        continue;
                                                                    } else {
                                                                        // For Phase NONE this is the range's last entry; for
                                                                        // other phases it is the threshold less a thousandth
                                                                        // of the tolerance, such as 4.998 for threshold 5.0
                                                                        // and tolerance 2.0.
                                                                        value = prev;
                                                                        caseId = 3;
                                                                        continue;
                                                                    }
                                                                }
                                                            } else {
                                                                caseId = 0;
                                                                continue;
                                                            }
                                                        } else {
                                                            caseId = 2;
                                                            continue;
                                                        }
                                                    } else {
                                                        caseId = 3;
                                                        continue;
                                                    }
                                                } else {
                                                    caseId = 6;
                                                    continue;
                                                }
                                            } else {
                                                caseId = 7;
                                                continue;
                                            }
                                        // Case 2: replaces the value with the midpoint of prev and
                                        // value, then continues to case 3.
                                        case 2:
                                            if ((flags & 0x80) == 0) {
                                                flags &= 0x4498667;
                                                caseId = 8;
                                                continue;
                                            } else if ((flags & 0x200000) != 0) {
                                                if ((flags & 0x20000000) == 0) {
                                                    flags &= 0xf6c662dc;
                                                    caseId = 6;
                                                    continue;
                                                } else if ((flags & 0x40000000) == 0) {
                                                    flags &= 0xad262bc3;
                                                    caseId = 5;
                                                    continue;
                                                } else if ((flags & 0x2000) == 0) {
                                                    if ((flags & 0x2000) == 0) {
                                                        if ((flags & 1) == 0) {
                                                            if ((flags & 0x40) == 0) {
                                                                flags &= 0xae90c0c8;
                                                                caseId = 0;
                                                                continue;
                                                            } else if ((flags & 0x200000) != 0) {
                                                                flags &= 0x62fbaccf;
                                                                // Phase NONE example: a range whose first entry is
                                                                // 2.0 and last entry 6.0 gets value 4.0. In other
                                                                // phases, threshold 5.0 and tolerance 2.0 give 0.5
                                                                // times (4.998 + 5.0), which is 4.999.
                                                                value = 0.5 * (prev + value);
                                                                caseId = 3;
                                                                continue;
                                                            } else {
                                                                continue l6;
                                                            }
                                                        } else {
                                                            caseId = 1;
                                                            continue;
                                                        }
                                                    } else {
                                                        caseId = 3;
                                                        continue;
                                                    }
                                                } else {
                                                    caseId = 4;
                                                    continue;
                                                }
                                            } else {
                                                caseId = 7;
                                                continue;
                                            }
                                        // Case 3: decides whether this range goes out as a range,
                                        // by setting found to 1, or falls to case 4, which sets
                                        // found to 0.
                                        case 3:
                                            if ((flags & 0x2000) != 0) {
                                                flags &= 0xa7031204;
                                                caseId = 8;
                                                continue;
                                            } else if ((flags & 0x400) != 0) {
                                                if ((flags & 0x2000000) != 0) {
                                                    flags &= 0x78deed72;
                                                    caseId = 6;
                                                    continue;
                                                } else if ((flags & 0x1000) != 0) {
                                                    flags &= 0x9968ed65;
                                                    caseId = 5;
                                                    continue;
                                                } else if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0xc2bb6423;
                                                    caseId = 4;
                                                    continue;
                                                } else if ((flags & 0x20000) == 0) {
                                                    flags &= 0x6e6a80a2;
                                                    caseId = 2;
                                                    continue;
                                                } else if ((flags & 0x40) == 0) {
                                                    flags &= 0xb109f231;
                                                    caseId = 1;
                                                    continue;
                                                } else if ((flags & 0x7fffffff) != 0) {
                                                    if ((flags & 2) != 0) {
                                                        flags &= 0xee73efd7;
                                                        // Only Phase PARTIAL with a first entry below the
                                                        // threshold sets found to 1. The first range never
                                                        // qualifies, because its first entry is the
                                                        // threshold itself.
                                                        if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < threshold)) {
                                                            caseId = 4;
                                                            continue;
                                                        } else {
                                                            // Folds to 1, the nonzero marker that case 5 and the
                                                            // exit step after the switch read.
                                                            found = 0x2461 & 0x1085;
                                                            caseId = 5;
                                                            continue;
                                                        }
                                                    } else {
                                                        continue l6;
                                                    }
                                                } else {
                                                    caseId = 0;
                                                    continue;
                                                }
                                            } else {
                                                caseId = 7;
                                                continue;
                                            }
                                        // Case 4: clears found to 0 and moves on to case 5.
                                        case 4:
                                            if ((flags & 0x40000000) != 0) {
                                                if ((flags & 0x2000) == 0) {
                                                    if ((flags & 0x200000) == 0) {
                                                        flags &= 0xd255e8e9;
                                                        caseId = 6;
                                                        continue;
                                                    } else if ((flags & 1) == 0) {
                                                        if ((flags & 0x4000) == 0) {
                                                            if ((flags & 0x200000) != 0) {
                                                                if ((flags & 0x400) != 0) {
                                                                    if ((flags & 0x40) == 0) {
                                                                        flags &= 0x9eece1b;
                                                                        caseId = 0;
                                                                        continue;
                                                                    } else if ((flags & 0x40) == 0) {
                                                                        flags &= 0x9dc62052;
                                                                        continue l6;
                                                                    } else {
                                                                        flags &= 0x6a638df2;
                                                                        // Folds to 0.
                                                                        found = 0x48d0 & ~0x48d4;
                                                                        caseId = 5;
                                                                        continue;
                                                                    }
                                                                } else {
                                                                    caseId = 1;
                                                                    continue;
                                                                }
                                                            } else {
                                                                caseId = 2;
                                                                continue;
                                                            }
                                                        } else {
                                                            caseId = 3;
                                                            continue;
                                                        }
                                                    } else {
                                                        caseId = 5;
                                                        continue;
                                                    }
                                                } else {
                                                    caseId = 7;
                                                    continue;
                                                }
                                            } else {
                                                caseId = 8;
                                                continue;
                                            }
                                        // Case 5: picks the output. Phase NONE, or a nonzero found
                                        // from case 3, goes to case 6 and sends the whole range;
                                        // any other Phase with found 0 goes to case 7 and sends
                                        // one value.
                                        case 5:
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x4000) != 0) {
                                                    flags &= 0x929fcc19;
                                                    caseId = 7;
                                                    continue;
                                                } else if ((flags & 0x200000) == 0) {
                                                    flags &= 0xb01b4ff6;
                                                    caseId = 6;
                                                    continue;
                                                } else if ((flags & 0x7fffffff) != 0) {
                                                    if ((flags & 0x4000) != 0) {
                                                        flags &= 0xb235c08d;
                                                        caseId = 3;
                                                        continue;
                                                    } else if ((flags & 0x1000) == 0) {
                                                        if ((flags & 1) != 0) {
                                                            flags &= 0x5e76934b;
                                                            caseId = 1;
                                                            continue;
                                                        } else if ((flags & 0x4000) != 0) {
                                                            flags &= 0xbb5aeb6c;
                                                            caseId = 0;
                                                            continue;
                                                        } else if ((flags & 0x40) == 0) {
                                                            flags &= 0x878cfa25;
                                                            continue l6;
                                                        } else {
                                                            flags &= 0xed2f7cdf;
                                                            if (SplineInterpolator.mode == Phase.NONE || found != 0) {
                                                                caseId = 6;
                                                                continue;
                                                            } else {
                                                                caseId = 7;
                                                                continue;
                                                            }
                                                        }
                                                    } else {
                                                        caseId = 2;
                                                        continue;
                                                    }
                                                } else {
                                                    caseId = 4;
                                                    continue;
                                                }
                                            } else {
                                                caseId = 8;
                                                continue;
                                            }
                                        // Case 6: sends the task, the chosen value and the range
                                        // bounds to SplineInterpolator, then leaves the switch.
                                        case 6:
                                            if ((flags & 0x2000) == 0) {
                                                if ((flags & 0x40000000) != 0) {
                                                    if ((flags & 0x2000) != 0) {
                                                        flags &= 0x94ce1d2f;
                                                        caseId = 5;
                                                        continue;
                                                    } else if ((flags & 0x200000) != 0) {
                                                        if ((flags & 0x20000000) != 0) {
                                                            if ((flags & 0x7fffffff) == 0) {
                                                                flags &= 0xc6536bba;
                                                                caseId = 2;
                                                                continue;
                                                            } else if ((flags & 0x2000) == 0) {
                                                                if ((flags & 0x40) != 0) {
                                                                    if ((flags & 0x2000) != 0) {
                                                                        flags &= 0x8d719b4d;
                                                                        continue l6;
                                                                    } else {
                                                                        flags &= 0x683f67e7;
                                                                        // start and cursor are the first and last table
                                                                        // indexes of this range. With values 5, 3, 4, 6 in
                                                                        // Phase PARTIAL and start 1, entry 3 is below 5 so
                                                                        // found is 1, the scan stops before 6, and the call
                                                                        // gets start 1 and cursor 2.
                                                                        SplineInterpolator.createRange(task, value, start, cursor);
                                                                        break;
                                                                    }
                                                                } else {
                                                                    caseId = 0;
                                                                    continue;
                                                                }
                                                            } else {
                                                                caseId = 1;
                                                                continue;
                                                            }
                                                        } else {
                                                            caseId = 3;
                                                            continue;
                                                        }
                                                    } else {
                                                        caseId = 4;
                                                        continue;
                                                    }
                                                } else {
                                                    caseId = 7;
                                                    continue;
                                                }
                                            } else {
                                                caseId = 8;
                                                continue;
                                            }
                                        // Case 7: sends a single value instead of a range, then
                                        // leaves the switch; the range bounds are not passed.
                                        case 7:
                                            if ((flags & 0x400) == 0) {
                                                flags &= 0x188bb15d;
                                                caseId = 8;
                                                continue;
                                            } else if ((flags & 0x1000) != 0) {
                                                flags &= 0x2b26b113;
                                                caseId = 6;
                                                continue;
                                            } else if ((flags & 0x2000) != 0) {
                                                flags &= 0x781fbd46;
                                                caseId = 5;
                                                continue;
                                            } else if ((flags & 0x40000000) != 0) {
                                                if ((flags & 0x2000) == 0) {
                                                    if ((flags & 0x1000) == 0) {
                                                        if ((flags & 0x200000) == 0) {
                                                            flags &= 0xc99c02ec;
                                                            caseId = 1;
                                                            continue;
                                                        } else if ((flags & 0x40) == 0) {
                                                            flags &= 0x86264a86;
                                                            caseId = 0;
                                                            continue;
                                                        } else if ((flags & 0x20000) == 0) {
                                                            flags &= 0xf56f4a7;
                                                            continue l6;
                                                        } else {
                                                            flags &= 0xf92744d2;
                                                            // The first argument is the render task's enabled
                                                            // flag as read at this moment, and the third is
                                                            // always 0.0.
                                                            SplineInterpolator.createValue(RenderTask.isEnabled(), value, 0.0);
                                                            break;
                                                        }
                                                    } else {
                                                        caseId = 2;
                                                        continue;
                                                    }
                                                } else {
                                                    caseId = 3;
                                                    continue;
                                                }
                                            } else {
                                                caseId = 4;
                                                continue;
                                            }
                                        // Default, case 8: sets exit to the index after the
                                        // range's last entry and leaves the state loop.
                                        default:
                                            if ((flags & 2) != 0) {
                                                if ((flags & 0x20000000) == 0) {
                                                    flags &= 0x24e5267f;
                                                    caseId = 6;
                                                    continue;
                                                } else if ((flags & 0x20000) == 0) {
                                                    flags &= 0xeacf1822;
                                                    caseId = 5;
                                                    continue;
                                                } else if ((flags & 1) == 0) {
                                                    if ((flags & 0x2000) != 0) {
                                                        flags &= 0x4e3f1b4f;
                                                        caseId = 3;
                                                        continue;
                                                    } else if ((flags & 0x40) == 0) {
                                                        flags &= 0x3c6026a3;
                                                        caseId = 2;
                                                        continue;
                                                    } else if ((flags & 0x20000000) == 0) {
                                                        flags &= 0x7c098cb7;
                                                        caseId = 1;
                                                        continue;
                                                    } else if ((flags & 0x200000) == 0) {
                                                        flags &= 0xbc8997e1;
                                                        caseId = 0;
                                                        continue;
                                                    } else if ((flags & 0x2000000) != 0) {
                                                        flags &= 0x5374d75c;
                                                        continue l6;
                                                    } else {
                                                        flags &= 0x642f97d7;
                                                        // The constant folds to 1. Example: a range ending
                                                        // at cursor 2 sets exit to 3.
                                                        exit = cursor + (0x325 & 0x5019);
                                                        break l7;
                                                    }
                                                } else {
                                                    caseId = 4;
                                                    continue;
                                                }
                                            } else {
                                                caseId = 7;
                                                continue;
                                            }
                                    }
                                    // Outside phase NONE, a found of 0 moves the start on by
                                    // one entry.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        // Phase NONE always moves on past the whole range, through
                                        // the default case.
                                        caseId = 8;
                                        continue;
                                    } else {
                                        // found is 0 here after case 7 or case 0, so the next
                                        // range starts one entry further on; from start 0 the next
                                        // start is 1. After case 6 found is 1 and the exit comes
                                        // from the default case instead.
                                        exit = start + 1;
                                        if (found == 0) {
                                            break;
                                        } else {
                                            caseId = 8;
                                            continue;
                                        }
                                    }
                                }
                                // Masking leaves flags at 0x602304c2 for the next range.
                                flags &= 0xf9ef16d6;
                                // The next segment begins where this one ended.
                                start = exit;
                                // Ends the method once exit reaches limit. Phase NONE example:
                                // tolerance 3.7 and limit 10 give ranges 0 to 2, 3 to 5 and 6 to
                                // 8; start 9 gives cursor 11, which emits nothing, and exit 12
                                // ends the walk.
                                if (exit > limit - (0x264 ^ 0x265)) {
                                    // loop = 1 sends control back to the top of l4, whose
                                    // finishing test then returns.
                                    loop = 1;
                                    continue l4;
                                }
                                // Leaves the state loop only, so the per-range loop runs again
                                // from the new start.
                                break;
                            }
                        }
                    }
                    loop = 1;
                }
            }
        }
    }

    static {
        // Set once during class initialisation, in the second static initialiser; Java runs static
        // initialisers in source order, so PLATE_SHAPE is assigned before any constructor or
        // getShape call can read it.
        PLATE_SHAPE = Block.box(0.0, 0.0, 0.0, 16.0, 1.0, 16.0);
    }
}
