/*
 * Builds render batches for chunks and scans the shared TableLookup.values table to report height
 * segments to SplineInterpolator. Both drawSprite overloads end in the FeatureConfig one. It puts
 * the batch origin at the chunk's corner block (chunk coordinates times 16, y of 0), passes it
 * with the setter and size inherited from AbstractRangeIndex to Renderer2.createBatch, and then
 * calls reset. findRange either sets up SplineInterpolator for the task when its static step is
 * 0.0 and returns, or walks the table from index 0 toward RenderTask.getBufferLimit(), making at
 * most one emit or emitRange call per segment. That scan reads static state held elsewhere
 * (SplineInterpolator.step, mode and filter, and the table itself), and a local bit set named can,
 * which only ever loses bits, fixes which route its state machine takes.
 */
package app.render7;

import lib.engine.core.Profiler;
import lib.engine.core.world.Mode;
import lib.engine.core.world.Phase;
import lib.engine.core.math.MathUtil;

import app.curve.HeightRange;

import app.curve3.Category;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.FeatureConfig;

import app.cache.loader.BasePanel;

import app3.BlockSetter;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Brush;

import app.search4.Renderer2;

import app.render5.AbstractRangeIndex;

import app.curve23.CarverConfiguration;

/**
 * Extends AbstractRangeIndex; setter and size, read in drawSprite, are not declared here and so
 * are members of that base class.
 */
public class PathSprite extends AbstractRangeIndex {
    private static String[] stringPool;

    static {
        // 14 != 0 is true and 2 == 0 is false, so the printing loops are skipped and break l0 ends
        // the loop on its first pass.
        l0: while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break l2;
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
                break l0;
            }
        }
    }

    /**
     * Passes every argument, in the same order, to the AbstractRangeIndex constructor and declares
     * no instance state of its own.
     */
    public PathSprite(Category category, int indexForChunk, int indexForLocal, BlockSetter setter, int size, long cacheKey) {
        super(category, indexForChunk, indexForLocal, setter, size, cacheKey);
        // The constant guards fall straight through to break l0, so the super call is the
        // constructor's whole effect.
        l0: while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break l2;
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
                break l0;
            }
        }
    }

    /**
     * Builds the batch for the chunk at (chunkX, chunkZ); the factory argument is taken only to
     * match the overload and is not read here.
     */
    public void drawSprite(HeightRange range, Brush brush, int chunkX, int chunkZ, BasePanel factory, FeatureConfig featureConfig) {
        // Same constant guard as in the constructor: only the createBatch call and reset below
        // run, and they run once.
        l0: while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break l2;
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
                // 0x57D0 & ~0x7FD2 is 0, because every set bit of 0x57D0 is also set in 0x7FD2, so
                // chunk (3, -2) gives the origin (48, 0, -32). The multiplications are int
                // arithmetic and wrap for chunk coordinates above 134217727 or below -134217728.
                Renderer2.createBatch(range, brush,
                        new Vector3(chunkX * 16, (0X57D0 & ~0X7FD2), chunkZ * 16), setter,
                        size, featureConfig);
                // reset, inherited from the base, runs only after createBatch returns normally, so
                // an exception from createBatch propagates with reset not called.
                this.reset();
                break l0;
            }
        }
    }

    /**
     * Entry point for the CarverConfiguration-typed base method; it forwards all arguments,
     * factory included, to the FeatureConfig overload above.
     */
    @Override
    public void drawSprite(HeightRange range, Brush brush, int chunkX, int chunkZ, BasePanel factory, CarverConfiguration config) {
        // The constant guard again leaves only the forwarding call and break l0 to run.
        l0: while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break l2;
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
                // The cast makes the compiler pick the FeatureConfig overload; without it the call
                // would bind to this same method and recurse without end. A config that is not a
                // FeatureConfig throws ClassCastException here, while null passes the cast and
                // reaches createBatch as null.
                this.drawSprite(
                        range, brush, chunkX, chunkZ,
                        factory, (FeatureConfig) config
                        );
                break l0;
            }
        }
    }

    /**
     * Reports the table's height segments for task, or prepares SplineInterpolator when its step
     * is 0.0. Its only result is the calls it makes: SplineInterpolator.create on setup, otherwise
     * emit or emitRange for each segment the scan finds. The fitter argument is not read. The scan
     * runs passes over TableLookup.values starting at index 0, each pass setting index0 for the
     * next, until the next start exceeds RenderTask.getBufferLimit() - 1.
     */
    @Override
    public void findRange(RenderTask task, CurveFitter2 fitter) {
        // As in the other methods, the guard skips its nested block, so execution begins at the
        // declaration of can.
        l0: while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break l2;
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
                // can evaluates to 0x874FAF6B. Afterwards it changes only by &= with a constant or
                // by assignment from an AND of its own earlier value, so it never gains a bit. In
                // particular 0x4000 is clear from the start and stays clear, and the branches the
                // state machine takes are fixed by this starting value.
                int can = 0xD74FAF6B & 0xAF5FAFEF;
                // f is 1 once the interpolator has been set up for this task
                int f;
                // Any step other than exactly 0.0, NaN included since NaN != 0.0 holds, skips
                // setup and leads to the scan. A zero step calls create with this object and the
                // task and then ends the method, so that call emits nothing.
                if (SplineInterpolator.step != 0.0) {
                    f = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    f = 1;
                }
                // Entered with f == 0 when step was nonzero. With bit 0x4000 of can clear, the f
                // != 0 branch always masks can and leaves the whole method through break l0; that
                // is how both the setup call and a finished scan return.
                l3: while (true) {
                    if (f != 0) {
                        if ((can & 0x4000) != 0) {
                            can &= 0xECC7CD09;
                            f = 0;
                            continue;
                        }
                        can &= 0xCF5FA2DE;
                        break l0;
                    }
                    // can still holds bits in its low 31 positions here, so this test fails and
                    // the scan setup below runs, once per call.
                    if ((can & 0x7FFFFFFF) == 0) {
                        can &= 0xCD1EAA92;
                        f = 1;
                        continue;
                    }
                    // Leaves can at 0x874CAA4B before the scan.
                    can &= 0xBF5CEA5F;
                    // index0 is 0, and the index used for height below is 0 too, because no set
                    // bit of ~0x3BF9 falls in 0x2AD9 and none of ~0x59B4 falls in 0x1994. The scan
                    // therefore begins at the table's first entry, and height holds values[0] for
                    // the whole call even as index0 moves.
                    int index0 = ~0x3BF9 & 0x2AD9;
                    // With limit 0 or less, the first pass ends with last >= limit, so nothing is
                    // emitted. next is then 1 outside NONE, or last + 1 in NONE mode, and it
                    // exceeds limit - 1, which stops the scan.
                    int limit = RenderTask.getBufferLimit();
                    double height = TableLookup.values[~0x59B4 & 0x1994];
                    // Called once per scan, before the first pass, not once per segment.
                    Profiler.mark();
                    // Each pass measures one segment beginning at index0 and ending at last, picks
                    // a value for it, reports it at most once and sets index0 for the next pass;
                    // prev is reset to 0.0 at the top of every pass.
                    while (true) {
                        double prev = 0.0;
                        int cursor;
                        double value;
                        int last;
                        // Outside NONE, a segment is index0 plus the run of following entries
                        // below height, and prev is height lowered by step / 1000: height 5.0 and
                        // step 10.0 give prev 4.99.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            // saved, and the mask applied when the walk ends, drop only bits that
                            // no later test reads, so the state choices below come out the same on
                            // every pass.
                            int saved = can & 0xD7C4E269;
                            prev = height - SplineInterpolator.step * 0.001;
                            cursor = index0;
                            // advance while the table stays below the start height
                            while (true) {
                                // The offset masks to 1, so this compares values[cursor + 1] and
                                // stops at limit - 1, which keeps cursor + 1 inside the buffer;
                                // the walk also stops at the first entry not below the start
                                // height, so a NaN entry ends it.
                                if (cursor >= limit - (0x59 & 0x2005) || !(TableLookup.values[cursor
                                        + (0x195 & 0x2861)] < height)) {
                                    // value starts at height and last at the stopping cursor. With
                                    // values [5, 3, 4, 6], limit 4 and index0 0, values[1] and
                                    // values[2] are below 5 but values[3] is not, so the walk
                                    // stops with last 2. With index0 3 it stops at once, because
                                    // cursor 3 reaches limit - 1.
                                    can = saved & 0x9765B64B;
                                    value = height;
                                    last = cursor;
                                    break;
                                }
                                cursor++;
                            }
                        } else {
                            // In NONE mode a segment spans floor(step) entries, never fewer than
                            // one. 0xE08 ^ 0xE09 is 1, so step 4.0 with index0 8 gives cursor
                            // max(8, 8 + 4 - 1) = 11, and a step below 1.0, or negative, leaves
                            // cursor at index0.
                            cursor = Math.max(index0, MathUtil.floor(SplineInterpolator.step) + index0 - (0xE08 ^ 0xE09));
                            double first = TableLookup.values[index0];
                            value = first;
                            last = cursor;
                            // value is the segment's first entry and prev its last. If the last
                            // index is at or past limit, prev stays 0.0 and last >= limit routes
                            // the pass to state 0, which reports nothing. Example with step 4.0
                            // and limit 10: segments 0..3 and 4..7 are reported, then start 8
                            // gives last 11, nothing is sent, and next 12 ends the scan.
                            if (cursor < limit) {
                                prev = TableLookup.values[cursor];
                                last = cursor;
                                value = first;
                            }
                        }
                        // pick the next state from the flag bits in can
                        l4: while (true) {
                            // The bits can holds on every pass (0x8, 0x40 and 0x40000 set;
                            // 0x8000000, 0x1000, 0x10, 0x20000000 and 0x200000 clear) carry this
                            // chain to its innermost test each time. That test masks can without
                            // changing a tested bit and picks one of three starts: 0 when last >=
                            // limit, 1 when filter is not SURFACE, otherwise 3.
                            int state;
                            if ((can & 8) != 0) {
                                if ((can & 0x40) != 0) {
                                    if ((can & 0x8000000) == 0) {
                                        if ((can & 0x1000) != 0) {
                                            can &= 0xDBAE1EE9;
                                            state = 5;
                                        } else if ((can & 0x40000) != 0) {
                                            if ((can & 0x10) != 0) {
                                                can &= 0x790DFFE2;
                                                state = 3;
                                            } else if ((can & 0x20000000) == 0) {
                                                if ((can & 0x40) != 0) {
                                                    if ((can & 0x200000) == 0) {
                                                        can &= 0x8E7DAA69;
                                                        // Outside NONE this holds only on the first pass
                                                        // when limit is 0 or less; in NONE mode it holds
                                                        // whenever index0 + floor(step) - 1 reaches limit.
                                                        if (last >= limit) {
                                                            state = 0;
                                                        } else if (SplineInterpolator.filter != Mode.SURFACE) {
                                                            state = 1;
                                                        } else {
                                                            state = 3;
                                                        }
                                                    } else {
                                                        state = 0;
                                                    }
                                                } else {
                                                    state = 1;
                                                }
                                            } else {
                                                state = 2;
                                            }
                                        } else {
                                            state = 4;
                                        }
                                    } else {
                                        state = 6;
                                    }
                                } else {
                                    state = 7;
                                }
                            } else {
                                state = 8;
                            }
                            int next;
                            // With those bits, each state follows a single route. State 0 leaves
                            // the switch with cursor 0, 1 goes to 2 or 3 by filter, 2 goes to 3,
                            // and 3 goes to 4 or to 5 with cursor 1. State 4 goes to 5 with cursor
                            // 0, 5 goes to 6 or 7, 6 calls emitRange, 7 calls emit, and 8 sets
                            // next to last + 1.
                            l5: while (true) {
                                switch (state) {
                                    // Taken when last >= limit. It sets cursor to 0x4865 &
                                    // ~0x5865, which is 0, and breaks out of the switch without
                                    // reporting. NONE mode then passes through state 8 and gets
                                    // next = last + 1; other modes get next = index0 + 1. In both
                                    // cases next exceeds limit - 1 and the scan stops.
                                    case 0:
                                        if ((can & 0x40) == 0) {
                                            can &= 0x24FCDB5D;
                                            state = 8;
                                            continue;
                                        }
                                        if ((can & 0x20000000) == 0) {
                                            if ((can & 0x2000) == 0) {
                                                can &= 0x607A1341;
                                                state = 6;
                                                continue;
                                            }
                                            if ((can & 0x8000000) == 0) {
                                                if ((can & 8) == 0) {
                                                    can &= 0x12905ADF;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((can & 0x2000) != 0) {
                                                    if ((can & 8) != 0) {
                                                        if ((can & 0x4000000) != 0) {
                                                            if ((can & 0x4000000) == 0) {
                                                                can &= 0xF3B06C7C;
                                                                continue l4;
                                                            }
                                                            can &= 0xDF7FE3EB;
                                                            cursor = 0x4865 & ~0x5865;
                                                            break;
                                                        }
                                                        state = 1;
                                                        continue;
                                                    }
                                                    state = 2;
                                                    continue;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                    // Reached when filter is not SURFACE. OCEAN_FLOOR takes prev
                                    // as the value and goes to state 3; any other filter goes to
                                    // state 2, which averages. Outside NONE, with height 5.0 and
                                    // step 10.0, OCEAN_FLOOR reports 4.99; in NONE mode it reports
                                    // the segment's last entry.
                                    case 1:
                                        if ((can & 8) == 0) {
                                            can &= 0x469C2693;
                                            state = 8;
                                            continue;
                                        }
                                        if ((can & 0x4000000) == 0) {
                                            can &= 0x40419D89;
                                            state = 7;
                                            continue;
                                        }
                                        if ((can & 0x2000) == 0) {
                                            can &= 0xBF56FE66;
                                            state = 6;
                                            continue;
                                        }
                                        if ((can & 0x40) == 0) {
                                            can &= 0x3B987FB5;
                                            state = 5;
                                            continue;
                                        }
                                        if ((can & 8) != 0) {
                                            if ((can & 0x200000) != 0) {
                                                can &= 0x624EB440;
                                                state = 3;
                                                continue;
                                            }
                                            if ((can & 0x4000) != 0) {
                                                can &= 0xAA643869;
                                                state = 2;
                                                continue;
                                            }
                                            if ((can & 0x8000) != 0) {
                                                if ((can & 0x20000000) == 0) {
                                                    can &= 0xB7F4AFDF;
                                                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                                                        state = 2;
                                                        continue;
                                                    }
                                                    value = prev;
                                                    state = 3;
                                                    continue;
                                                }
                                                continue l4;
                                            }
                                            state = 0;
                                            continue;
                                        }
                                        state = 4;
                                        continue;
                                    case 2:
                                        if ((can & 0x1000) != 0) {
                                            can &= 0x44ECD6C4;
                                            state = 8;
                                            continue;
                                        }
                                        if ((can & 0x200000) == 0) {
                                            if ((can & 0x40000) == 0) {
                                                can &= 0xF8BC2274;
                                                state = 6;
                                                continue;
                                            }
                                            if ((can & 0x40000) != 0) {
                                                if ((can & 0x20000000) != 0) {
                                                    can &= 0x6F1A9467;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((can & 0x400000) == 0) {
                                                    can &= 0x9E971CA5;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((can & 0x8000) != 0) {
                                                    if ((can & 0x200000) != 0) {
                                                        can &= 0x330ABD3B;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((can & 0x40) == 0) {
                                                        can &= 0x17B5866E;
                                                        continue l4;
                                                    }
                                                    can &= 0x8FD4F7FC;
                                                    // value becomes the midpoint of prev and the current
                                                    // value. In NONE mode with values[8] = 2.0 and
                                                    // values[11] = 6.0 that is 4.0. Outside NONE it is
                                                    // height - step * 0.0005, which is 4.995 for height
                                                    // 5.0 and step 10.0.
                                                    value = 0.5 * (prev + value);
                                                    state = 3;
                                                    continue;
                                                }
                                                state = 1;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                    case 3:
                                        if ((can & 0x200) == 0) {
                                            can &= 0x839948E4;
                                            state = 8;
                                            continue;
                                        }
                                        if ((can & 0x20000000) == 0) {
                                            if ((can & 0x8000000) != 0) {
                                                can &= 0xB4202B9;
                                                state = 6;
                                                continue;
                                            }
                                            if ((can & 0x7FFFFFFF) == 0) {
                                                can &= 0x7C7ABB26;
                                                state = 5;
                                                continue;
                                            }
                                            if ((can & 0x40000) != 0) {
                                                if ((can & 0x4000) != 0) {
                                                    can &= 0xBE4454B6;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((can & 0x20000000) == 0) {
                                                    if ((can & 0x8000) != 0) {
                                                        if ((can & 0x400000) == 0) {
                                                            can &= 0x22F26412;
                                                            continue l4;
                                                        }
                                                        can &= 0xBE7FFA6E;
                                                        // Only PARTIAL mode can go to state 5 here, and only
                                                        // when the segment's first entry is below height,
                                                        // which is the table's first entry; cursor is then
                                                        // set to 0x879 & 0x1485, which is 1. NONE mode,
                                                        // every other mode and a NaN start entry go to state
                                                        // 4.
                                                        if (SplineInterpolator.mode != Phase.PARTIAL
                                                                || !(TableLookup.values[index0] < height)) {
                                                            state = 4;
                                                            continue;
                                                        }
                                                        cursor = 0x879 & 0x1485;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 1;
                                                continue;
                                            }
                                            state = 4;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                    case 4:
                                        if ((can & 0x200) == 0) {
                                            can &= 0x9DE78DAC;
                                            state = 8;
                                            continue;
                                        }
                                        if ((can & 0x7FFFFFFF) != 0) {
                                            if ((can & 0x7FFFFFFF) != 0) {
                                                if ((can & 0x40) == 0) {
                                                    can &= 0x74757119;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((can & 0x200) == 0) {
                                                    can &= 0x575ED43E;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((can & 0x2000000) != 0) {
                                                    if ((can & 8) != 0) {
                                                        if ((can & 0x7FFFFFFF) != 0) {
                                                            if ((can & 0x4000) == 0) {
                                                                can &= 0x97CCA2EE;
                                                                // ~0x3D97 & 0x3917 is 0, so cursor is 0 whenever
                                                                // state 5 is entered from here. Outside NONE, that
                                                                // zero sends state 5 to state 7 and later ends the
                                                                // state loop after emit.
                                                                cursor = ~0x3D97 & 0x3917;
                                                                state = 5;
                                                                continue;
                                                            }
                                                            continue l4;
                                                        }
                                                        state = 0;
                                                        continue;
                                                    }
                                                    state = 1;
                                                    continue;
                                                }
                                                state = 2;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                    case 5:
                                        if ((can & 0x4000) == 0) {
                                            if ((can & 0x8000) == 0) {
                                                can &= 0xB075519A;
                                                state = 7;
                                                continue;
                                            }
                                            if ((can & 8) == 0) {
                                                can &= 0xB7A91BDB;
                                                state = 6;
                                                continue;
                                            }
                                            if ((can & 0x200000) != 0) {
                                                can &= 0xEF521F93;
                                                state = 4;
                                                continue;
                                            }
                                            if ((can & 0x1000) == 0) {
                                                if ((can & 0x7FFFFFFF) == 0) {
                                                    can &= 0x5F1E7DFB;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((can & 0x200000) != 0) {
                                                    can &= 0x50903A45;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((can & 0x40000) == 0) {
                                                    can &= 0x81FAF6DC;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((can & 0x40) != 0) {
                                                    can &= 0x8FDEEE5C;
                                                    // NONE mode always goes to state 6 and emitRange.
                                                    // Outside NONE, cursor 1 from state 3 also goes
                                                    // there, while cursor 0 from state 4 goes to state 7
                                                    // and emit.
                                                    if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
                                                        state = 6;
                                                        continue;
                                                    }
                                                    state = 7;
                                                    continue;
                                                }
                                                continue l4;
                                            }
                                            state = 3;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    case 6:
                                        if ((can & 0x200) != 0) {
                                            if ((can & 0x200000) == 0) {
                                                if ((can & 0x8000) == 0) {
                                                    can &= 0x361B454E;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((can & 0x4000000) == 0) {
                                                    can &= 0x24171B6A;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((can & 0x2000) == 0) {
                                                    can &= 0x10426CC4;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((can & 0x8000) == 0) {
                                                    can &= 0x2E2953D8;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((can & 0x40) != 0) {
                                                    if ((can & 0x8000000) != 0) {
                                                        can &= 0x858951F6;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((can & 0x4000) == 0) {
                                                        can &= 0xE6EEFAF9;
                                                        // emitRange gets the segment's first and last index
                                                        // together with its value. After the switch, both
                                                        // NONE mode and, outside NONE, the cursor of 1 lead
                                                        // through state 8, so next becomes last + 1 and the
                                                        // next segment starts right after this one: segment
                                                        // 1..2 is followed by one at 3.
                                                        SplineInterpolator.emitRange(task, value, index0, last);
                                                        break;
                                                    }
                                                    continue l4;
                                                }
                                                state = 1;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    case 7:
                                        if ((can & 8) != 0) {
                                            if ((can & 0x2000) == 0) {
                                                can &= 0x46F5E4C7;
                                                state = 6;
                                                continue;
                                            }
                                            if ((can & 0x40000) != 0) {
                                                if ((can & 0x20000000) == 0) {
                                                    if ((can & 0x400000) == 0) {
                                                        can &= 0x7FAFDC22;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((can & 0x40000) == 0) {
                                                        can &= 0x61D32573;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((can & 0x40000) == 0) {
                                                        can &= 0xC60945C7;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((can & 0x40) == 0) {
                                                        can &= 0x67E76E34;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((can & 8) == 0) {
                                                        can &= 0xB619D6F8;
                                                        continue l4;
                                                    }
                                                    can &= 0x9F7CB34C;
                                                    // emit gets RenderTask.isEnabled(), the value and a
                                                    // fixed 0.0, but no indices. With cursor 0 the state
                                                    // loop then ends with next = index0 + 1, so the next
                                                    // pass starts one entry later, inside the run just
                                                    // measured: a start of 0 whose walk reached 2 is
                                                    // followed by a start of 1.
                                                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                                                    break;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    default:
                                        if ((can & 0x1000) == 0) {
                                            if ((can & 8) == 0) {
                                                can &= 0x47C27CD4;
                                                state = 6;
                                                continue;
                                            }
                                            if ((can & 0x2000000) == 0) {
                                                can &= 0x3101DF22;
                                                state = 5;
                                                continue;
                                            }
                                            if ((can & 0x20000000) != 0) {
                                                can &= 0x1835EE4B;
                                                state = 4;
                                                continue;
                                            }
                                            if ((can & 0x20000000) != 0) {
                                                can &= 0x92A3D41;
                                                state = 3;
                                                continue;
                                            }
                                            if ((can & 0x400000) == 0) {
                                                can &= 0x4A93516D;
                                                state = 2;
                                                continue;
                                            }
                                            if ((can & 8) != 0) {
                                                if ((can & 0x10) == 0) {
                                                    if ((can & 0x400000) == 0) {
                                                        can &= 0x9A89A04A;
                                                        continue l4;
                                                    }
                                                    can &= 0x96D5BB6C;
                                                    // 0x868 ^ 0x869 is 1, so next = last + 1; a NONE
                                                    // segment 8..11 is followed by one starting at 12.
                                                    next = last + (0x868 ^ 0x869);
                                                    break l5;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 1;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                }
                                // Reached when state 0, 6 or 7 leaves the switch with break. NONE
                                // mode goes back round through state 8 each time, so in that mode
                                // next always comes from last.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    state = 8;
                                    continue;
                                }
                                // Outside NONE, next is one past the current start, so index0
                                // advances by one on this path.
                                next = index0 + 1;
                                // A zero cursor ends the state loop with next equal to index0 + 1; any
                                // other cursor goes round again through state 8.
                                if (cursor == 0) {
                                    break;
                                }
                                state = 8;
                            }
                            // The mask leaves can as it is, since every bit can still holds is set
                            // in it, so the next pass starts from the same flags.
                            can &= 0xF76DAEC9;
                            // Worked run outside NONE, in PARTIAL mode with SURFACE filter, values
                            // [5, 3, 4, 6, 2], limit 5 and height 5. Start 0 walks to 2, but
                            // values[0] is not below 5, so emit runs and next is 1. Start 1 walks
                            // to 2, and values[1] = 3 is below 5, so emitRange(1, 2) runs and next
                            // is 3. Start 3 walks to 4 and emits. Start 4 gives emitRange(4, 4),
                            // and next 5 ends the scan.
                            index0 = next;
                            // The bound term is 1, so another pass runs while next is below
                            // limit; at or past the limit, f is set and control returns to the
                            // outer loop.
                            if (next <= limit - (0x44 ^ 0x45)) {
                                break;
                            }
                            // Setting f sends control to the top of l3, whose f != 0 branch masks
                            // can and ends the method through break l0.
                            f = 1;
                            continue l3;
                        }
                    }
                }
            }
        }
    }

}
