/*
 * Builds bounce particles for a region search and turns the static value table in TableLookup into
 * interpolated path segments for a render task. Both findRegion overloads end in the SplineCurve2
 * one, which makes a BounceParticle from the world, velocity and two corner points and gives it
 * the factory passed to the constructor. appendPath reads shared static state
 * (SplineInterpolator.scale, mode and filter, TableLookup.values and RenderTask.getBufferLimit()),
 * so those must be set before it is called. It walks the table in passes from index 0 and makes at
 * most one SplineInterpolator.create call per pass, until the next start index reaches the buffer
 * limit.
 */
package app.curve6;

import core.base.lib.Profiler;
import core.base.lib.enums.Mode;
import core.base.lib.enums.Phase;
import core.base.lib.math.MathUtil;

import app.curve2.SplineCurve2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.ItemSource;
import app.search2.RegionFinder;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;

import app.search4.Particle;

import app.render.curve.BounceParticle;

import app.render6.SequenceFactory;

/**
 * Region finder whose only instance state is the factory given at construction; appendPath reads
 * nothing but static state plus its task argument, and passes this builder on only when the scale
 * is zero.
 */
public class CurveBuilder implements RegionFinder {
    private static String[] labels;
    /**
     * Factory set once by the constructor and handed to every BounceParticle the SplineCurve2
     * overload of findRegion creates, so all particles from one builder share it.
     */
    private final SequenceFactory sink;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l3: while (true) {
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

    /**
     * Stores the factory for later particles; nothing else is set up, so a null factory is kept as
     * is and only reaches the particles built later.
     */
    public CurveBuilder(SequenceFactory factory) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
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
                sink = factory;
                return;
            }
        }
    }

    /**
     * Creates a new BounceParticle on each call from the world, the velocity (vx, vy) and the
     * corner points (x1, y1) and (x2, y2), in that argument order, and attaches the stored factory
     * before returning it.
     */
    public Particle findRegion(SplineCurve2 position, World world, double vx, double vy, double x1, double y1,
            double x2, double y2) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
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
                BounceParticle bounceParticle = new BounceParticle(world, vx, vy, x1, y1, x2, y2);
                // The source list is set after construction, so the particle holds the factory
                // from this point on, before any caller sees it.
                bounceParticle.setSourceList(sink);
                return bounceParticle;
            }
        }
    }

    /**
     * Interface entry point that narrows the generic item source to the SplineCurve2 overload; the
     * other arguments pass through unchanged and in the same order.
     */
    @Override
    public Particle findRegion(ItemSource source, World world, double vx, double vy, double x1, double y1,
            double x2, double y2) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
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
                // The cast picks the SplineCurve2 overload at compile time, so this is a
                // delegation and not a recursive call; a source that is not a SplineCurve2 raises
                // ClassCastException here, and a null source passes the cast as null.
                return findRegion((SplineCurve2) source, world, vx, vy, x1, y1, x2, y2);
            }
        }
    }

    /**
     * Walks the lookup table from index 0 and passes each segment to SplineInterpolator for the
     * given task. It returns once the position passes the end of the buffer.
     */
    public void appendPath(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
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
                // flags starts as 0x1301a11b. Along the path the code takes, every later mask
                // keeps bits 1, 2, 8, 0x10, 0x2000 and 0x2000000 set and bits 0x80, 0x200, 0x400,
                // 0x1000, 0x100000 and 0x800000 clear, so each test on flags goes the same way on
                // every pass. The route through the steps below then depends only on mode, filter,
                // the table values and the indices.
                int flags = 0x5303a15f & 0x1395b39b;
                int finished;
                // A scale of exactly 0.0 means there is nothing to interpolate. In that case the
                // interpolator is created from this builder and the task, and the walk is marked
                // finished at once.
                if (SplineInterpolator.scale != 0.0) {
                    finished = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    finished = 1;
                }
                // Outer loop that ends the walk: once finished is set, flags has no 0x400 bit, so
                // the code reaches the return below; a zero scale gets here on the first
                // iteration, after the single create(this, task) call.
                l4: while (true) {
                    if (finished != 0) {
                        if ((flags & 0x400) != 0) {
                            flags &= 0x6e9bd8aa;
                            finished = 0;
                            continue;
                        }
                        return;
                    }
                    // Bit 8 is set in flags at this point, so a walk with a nonzero scale skips
                    // this branch and goes on to the table walk.
                    if ((flags & 8) == 0) {
                        flags &= 0x6a6d9fc4;
                        finished = 1;
                        continue;
                    }
                    flags &= 0xa7aa01f;
                    // This expression is 0, so the first pass starts at table index 0.
                    int pos = ~0x396c & 0x3928;
                    // count bounds the whole walk: a pass starts only while its start index is at
                    // most count - 1, and the forward scan below stops at count - 1 as well.
                    int count = RenderTask.getBufferLimit();
                    // The index expression is 0, so val is TableLookup.values[0] and stays fixed
                    // for the whole walk; every comparison against val in later passes uses this
                    // first entry, not the entry at the current pass start.
                    double val = TableLookup.values[~0x55bf & 0x513a];
                    Profiler.begin();
                    // Each iteration is one pass over the range starting at pos: it finds the end
                    // index last and an offset, makes at most one create call, and sets pos to the
                    // next start index.
                    while (true) {
                        // aux stays 0.0 only in Phase.NONE when the computed end index is past the
                        // buffer; that pass then emits nothing, so the zero is never used.
                        double aux = 0.0;
                        int cursor;
                        double offset;
                        int last;
                        // Outside Phase.NONE the range end is found by scanning the table against
                        // val. In Phase.NONE the range has a fixed width taken from the scale.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            int masked = flags & 0x86e2e3bf;
                            // aux is the reference value lowered by a thousandth of the scale. For
                            // example, with val = 5.0 and scale = 200.0, aux = 5.0 - 0.2 = 4.8; a
                            // filter other than Mode.DEFAULT may later use it as the offset.
                            aux = val - SplineInterpolator.scale * 0.001;
                            cursor = pos;
                            // advance while the next table value stays below the limit
                            while (true) {
                                // The two constants are 1, so the scan stops at count - 1 or at
                                // the first following entry that is not below val, and
                                // values[cursor + 1] is never read past index count - 1. With
                                // values {5, 1, 2, 7, 3} and pos = 0, entries 1 and 2 are below 5,
                                // entry 3 is not, so last = 2.
                                if (cursor >= count - (5 & 0x1811) || !(TableLookup.values[cursor
                                        + (0x4205 & 0x491)] < val)) {
                                    // The scan result fixes the range end last and sets the base
                                    // offset to val; the new flags value keeps the bits that steer
                                    // the steps below.
                                    flags = masked & 0x7ed5793b;
                                    offset = val;
                                    last = cursor;
                                    break;
                                }
                                cursor++;
                            }
                        } else {
                            // The constant is 1, so the range covers floor(scale) entries from pos
                            // and never ends before pos. If MathUtil.floor(scale) gives 3 and pos
                            // = 6, then cursor = max(6, 8) = 8 and the range is 6 to 8; a result
                            // of 0 or 1 gives a one-entry range at pos.
                            cursor = Math.max(pos, MathUtil.floor(SplineInterpolator.scale) + pos - (0x408a ^ 0x408b));
                            double first = TableLookup.values[pos];
                            offset = first;
                            last = cursor;
                            // The guard keeps values[cursor] from being read when the window runs
                            // past the buffer; in that case last stays at or past count and the
                            // pass emits nothing and ends the walk.
                            if (cursor < count) {
                                aux = TableLookup.values[cursor];
                                last = cursor;
                                offset = first;
                            }
                        }
                        // flattened state machine: step selects the next stage, flags steers the branches
                        l6: while (true) {
                            int step;
                            // With flags as carried here, this selector always reaches the branch
                            // that tests last against count and the filter, so each pass enters
                            // the switch at step 0, 1 or 3.
                            if ((flags & 8) != 0) {
                                if ((flags & 2) == 0) {
                                    flags &= 0x96c7674f;
                                    step = 7;
                                } else if ((flags & 2) == 0) {
                                    flags &= 0xacfa0d82;
                                    step = 6;
                                } else if ((flags & 0x2000000) == 0) {
                                    flags &= 0xe6cd3d16;
                                    step = 5;
                                } else if ((flags & 0x100000) != 0) {
                                    flags &= 0x5ebe8eef;
                                    step = 4;
                                } else if ((flags & 0x2000000) == 0) {
                                    flags &= 0x2f9e94f5;
                                    step = 3;
                                } else if ((flags & 0x200) == 0) {
                                    if ((flags & 0x10) == 0) {
                                        flags &= 0x543a97f4;
                                        step = 1;
                                    } else if ((flags & 0x400) == 0) {
                                        flags &= 0x6acca1fb;
                                        // A range that starts or ends at or past the buffer goes
                                        // to step 0, which emits nothing. A non-default filter
                                        // goes to step 1 to change the offset. Mode.DEFAULT keeps
                                        // the base offset and goes straight to step 3.
                                        if (last >= count) {
                                            step = 0;
                                        } else if (SplineInterpolator.filter != Mode.DEFAULT) {
                                            step = 1;
                                        } else {
                                            step = 3;
                                        }
                                    } else {
                                        step = 0;
                                    }
                                } else {
                                    step = 2;
                                }
                            } else {
                                step = 8;
                            }
                            int next;
                            l7: while (true) {
                                switch (step) {
                                    // Step 0 ends the walk without a create call: it sets cursor
                                    // to 0 and leaves the switch. In Phase.NONE the next start
                                    // becomes last + 1, which is at least count + 1. Otherwise
                                    // last can reach count only on a first pass with count at most
                                    // 0, and the next start 1 is again past count - 1.
                                    case 0:
                                        if ((flags & 8) != 0) {
                                            if ((flags & 0x7fffffff) == 0) {
                                                flags &= 0x8627236;
                                                step = 7;
                                                continue;
                                            }
                                            if ((flags & 8) == 0) {
                                                flags &= 0x1e2942a7;
                                                step = 6;
                                                continue;
                                            }
                                            if ((flags & 8) != 0) {
                                                if ((flags & 0x200) != 0) {
                                                    flags &= 0xb431827a;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x80) == 0) {
                                                    if ((flags & 0x80) == 0) {
                                                        if ((flags & 0x200) != 0) {
                                                            flags &= 0x2d11e57f;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 0x80) == 0) {
                                                            flags &= 0x63c6b5ff;
                                                            // The constant is 0, so after the switch this counts
                                                            // as a pass whose next start is pos + 1 outside
                                                            // Phase.NONE.
                                                            cursor = ~0x17fa & 0x13f0;
                                                            break;
                                                        }
                                                        continue l6;
                                                    }
                                                    step = 2;
                                                    continue;
                                                }
                                                step = 3;
                                                continue;
                                            }
                                            step = 5;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    // Step 1 chooses how the filter changes the offset.
                                    // Mode.OCEAN_FLOOR replaces it with aux; any other non-default
                                    // filter goes to step 2 to average. Either way the pass goes
                                    // on to step 3.
                                    case 1:
                                        if ((flags & 0x1000) != 0) {
                                            flags &= 0x76532dae;
                                            step = 8;
                                            continue;
                                        }
                                        if ((flags & 8) == 0) {
                                            flags &= 0x7510ee57;
                                            step = 7;
                                            continue;
                                        }
                                        if ((flags & 2) == 0) {
                                            flags &= 0xa2705726;
                                            step = 6;
                                            continue;
                                        }
                                        if ((flags & 0x80) == 0) {
                                            if ((flags & 0x800000) == 0) {
                                                if ((flags & 0x400) == 0) {
                                                    if ((flags & 0x80) == 0) {
                                                        if ((flags & 0x200) != 0) {
                                                            flags &= 0x524b57ff;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 0x80) != 0) {
                                                            flags &= 0x133c6e74;
                                                            continue l6;
                                                        }
                                                        flags &= 0xeb30b97b;
                                                        if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                                                            step = 2;
                                                            continue;
                                                        }
                                                        // In Phase.NONE aux is the table value at the range
                                                        // end, so this offset is values[last]. Elsewhere it
                                                        // is val minus a thousandth of the scale (4.8 in the
                                                        // earlier example).
                                                        offset = aux;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    step = 2;
                                                    continue;
                                                }
                                                step = 3;
                                                continue;
                                            }
                                            step = 4;
                                            continue;
                                        }
                                        step = 5;
                                        continue;
                                    // Step 2 averages the reference value and the base offset,
                                    // then goes to step 3.
                                    case 2:
                                        if ((flags & 8) == 0) {
                                            flags &= 0xfbe3228d;
                                            step = 8;
                                            continue;
                                        }
                                        if ((flags & 0x200) != 0) {
                                            flags &= 0x8693169b;
                                            step = 7;
                                            continue;
                                        }
                                        if ((flags & 0x200) == 0) {
                                            if ((flags & 0x80) == 0) {
                                                if ((flags & 0x1000) == 0) {
                                                    if ((flags & 2) == 0) {
                                                        flags &= 0x8ef7802b;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x2000) != 0) {
                                                        if ((flags & 0x10) == 0) {
                                                            flags &= 0x9aa8a717;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 0x2000000) != 0) {
                                                            flags &= 0x53b7a0db;
                                                            // For example, in Phase.NONE with values[pos] = 2.0
                                                            // and values[last] = 6.0, the offset becomes 4.0.
                                                            // Outside Phase.NONE with val = 5.0 and aux = 4.8 it
                                                            // becomes 4.9.
                                                            offset = 0.5 * (aux + offset);
                                                            step = 3;
                                                            continue;
                                                        }
                                                        continue l6;
                                                    }
                                                    step = 1;
                                                    continue;
                                                }
                                                step = 4;
                                                continue;
                                            }
                                            step = 5;
                                            continue;
                                        }
                                        step = 6;
                                        continue;
                                    // Step 3 decides which create variant the pass uses: only
                                    // Phase.PARTIAL with a start entry below the first table entry
                                    // sets cursor to 1. Every other case goes through step 4,
                                    // which sets cursor to 0.
                                    case 3:
                                        if ((flags & 0x2000) == 0) {
                                            flags &= 0x883826d;
                                            step = 8;
                                            continue;
                                        }
                                        if ((flags & 1) != 0) {
                                            if ((flags & 1) == 0) {
                                                flags &= 0xdf689e88;
                                                step = 6;
                                                continue;
                                            }
                                            if ((flags & 0x100000) == 0) {
                                                if ((flags & 8) != 0) {
                                                    if ((flags & 0x2000) == 0) {
                                                        flags &= 0xaed4cb09;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x200) != 0) {
                                                        flags &= 0xb25a5ad8;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x800000) != 0) {
                                                        flags &= 0x2249919b;
                                                        step = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x7fffffff) == 0) {
                                                        flags &= 0xb007860c;
                                                        continue l6;
                                                    }
                                                    flags &= 0x6bd9ad1b;
                                                    // At pos = 0 the test values[0] < val is false, so
                                                    // the first pass in Phase.PARTIAL never takes the
                                                    // ranged variant. With values {5, 1, 2, 7, 3},
                                                    // starts 1 and 4 qualify and starts 0 and 3 do not.
                                                    if (SplineInterpolator.mode != Phase.PARTIAL
                                                            || !(TableLookup.values[pos] < val)) {
                                                        step = 4;
                                                        continue;
                                                    }
                                                    // The constant is 1. This nonzero cursor later sends
                                                    // the pass to step 6 and makes the next start last +
                                                    // 1 rather than pos + 1.
                                                    cursor = 0x6071 & 0x18f;
                                                    step = 5;
                                                    continue;
                                                }
                                                step = 4;
                                                continue;
                                            }
                                            step = 5;
                                            continue;
                                        }
                                        step = 7;
                                        continue;
                                    // Step 4 clears cursor so that, outside Phase.NONE, the pass
                                    // uses the variant without an index range and the next pass
                                    // starts one entry later.
                                    case 4:
                                        if ((flags & 0x200) != 0) {
                                            flags &= 0x80d3fa4d;
                                            step = 8;
                                            continue;
                                        }
                                        if ((flags & 0x2000000) == 0) {
                                            flags &= 0xfce0cf7;
                                            step = 7;
                                            continue;
                                        }
                                        if ((flags & 0x100000) == 0) {
                                            if ((flags & 8) != 0) {
                                                if ((flags & 0x800000) != 0) {
                                                    flags &= 0x43557073;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x7fffffff) != 0) {
                                                    if ((flags & 0x7fffffff) == 0) {
                                                        flags &= 0x9f4bccae;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x800000) != 0) {
                                                        flags &= 0x335b4cc5;
                                                        step = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 2) != 0) {
                                                        flags &= 0x9713e37f;
                                                        // The constant is 0.
                                                        cursor = 0x4a65 & ~0x4a65;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    continue l6;
                                                }
                                                step = 2;
                                                continue;
                                            }
                                            step = 5;
                                            continue;
                                        }
                                        step = 6;
                                        continue;
                                    // Step 5 sends the pass to step 6 (create with the range pos
                                    // to last) in Phase.NONE or when cursor is nonzero. Otherwise
                                    // it goes to step 7 (create with the enabled flag).
                                    case 5:
                                        if ((flags & 0x100000) != 0) {
                                            flags &= 0x25ce4c3e;
                                            step = 8;
                                            continue;
                                        }
                                        if ((flags & 0x2000000) != 0) {
                                            if ((flags & 0x80) == 0) {
                                                if ((flags & 0x2000) != 0) {
                                                    if ((flags & 0x10) == 0) {
                                                        flags &= 0xe9804015;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10) != 0) {
                                                        if ((flags & 2) == 0) {
                                                            flags &= 0xdb1bff50;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 0x800000) != 0) {
                                                            flags &= 0x35997757;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 0x10) != 0) {
                                                            flags &= 0x5a2e393b;
                                                            // In Phase.NONE the ranged variant is used on every
                                                            // pass that reaches this step, even though step 4
                                                            // cleared cursor. Outside Phase.NONE only the
                                                            // Phase.PARTIAL case from step 3 has a nonzero
                                                            // cursor here.
                                                            if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
                                                                step = 6;
                                                                continue;
                                                            }
                                                            step = 7;
                                                            continue;
                                                        }
                                                        continue l6;
                                                    }
                                                    step = 2;
                                                    continue;
                                                }
                                                step = 4;
                                                continue;
                                            }
                                            step = 6;
                                            continue;
                                        }
                                        step = 7;
                                        continue;
                                    // Step 6 makes the ranged create call once and leaves the
                                    // switch; the code after the switch then picks the next start
                                    // from the mode and cursor.
                                    case 6:
                                        if ((flags & 0x80) == 0) {
                                            if ((flags & 0x2000) != 0) {
                                                if ((flags & 0x80) == 0) {
                                                    if ((flags & 1) == 0) {
                                                        flags &= 0xb948d024;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x2000000) == 0) {
                                                        flags &= 0x1b81e571;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x2000) != 0) {
                                                        if ((flags & 1) != 0) {
                                                            if ((flags & 2) != 0) {
                                                                if ((flags & 0x400) != 0) {
                                                                    flags &= 0xd6bbffa4;
                                                                    continue l6;
                                                                }
                                                                flags &= 0x721699b;
                                                                // This emits the current segment into the task using
                                                                // the offset and the index range from pos to last.
                                                                SplineInterpolator.create(task, offset, pos, last);
                                                                break;
                                                            }
                                                            step = 0;
                                                            continue;
                                                        }
                                                        step = 1;
                                                        continue;
                                                    }
                                                    step = 2;
                                                    continue;
                                                }
                                                step = 5;
                                                continue;
                                            }
                                            step = 7;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    // Step 7 is reached only outside Phase.NONE with cursor 0.
                                    // After its create call the code after the switch sets the
                                    // next start to pos + 1, so this pass's end index is not used.
                                    case 7:
                                        if ((flags & 0x2000) == 0) {
                                            flags &= 0xf3f4d2cc;
                                            step = 8;
                                            continue;
                                        }
                                        if ((flags & 0x10) != 0) {
                                            if ((flags & 0x1000) == 0) {
                                                if ((flags & 0x2000000) == 0) {
                                                    flags &= 0xc7803ccd;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((flags & 1) == 0) {
                                                    flags &= 0xd25d5f15;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0x4da8724b;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x100000) != 0) {
                                                    flags &= 0x8f858745;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0xde81c1b;
                                                    step = 0;
                                                    continue;
                                                }
                                                if ((flags & 0x800000) != 0) {
                                                    flags &= 0x38fd3dea;
                                                    continue l6;
                                                }
                                                flags &= 0x825534ff;
                                                // This variant takes no index range. It uses the
                                                // task's enabled flag and the offset, with a zero
                                                // third argument.
                                                SplineInterpolator.create(RenderTask.isEnabled(), offset, 0.0);
                                                break;
                                            }
                                            step = 5;
                                            continue;
                                        }
                                        step = 6;
                                        continue;
                                    // The default branch (step 8) runs after a ranged pass in
                                    // Phase.NONE, or outside it when cursor is nonzero. It moves
                                    // the next start just past the range so that ranges do not
                                    // overlap.
                                    default:
                                        if ((flags & 0x80) != 0) {
                                            flags &= 0xf09618b7;
                                            step = 7;
                                            continue;
                                        }
                                        if ((flags & 0x2000) == 0) {
                                            flags &= 0x1e8de615;
                                            step = 6;
                                            continue;
                                        }
                                        if ((flags & 1) != 0) {
                                            if ((flags & 0x80) != 0) {
                                                flags &= 0xe5b7d495;
                                                step = 4;
                                                continue;
                                            }
                                            if ((flags & 0x200) == 0) {
                                                if ((flags & 0x800000) != 0) {
                                                    flags &= 0xea455bad;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((flags & 2) != 0) {
                                                    if ((flags & 0x2000000) != 0) {
                                                        if ((flags & 0x100000) == 0) {
                                                            flags &= 0x96822c3f;
                                                            // The constant is 1, so the next pass starts at last
                                                            // + 1. In Phase.NONE with count = 10 and a width of
                                                            // 3, passes cover 0 to 2, 3 to 5 and 6 to 8. The
                                                            // pass at 9 would end at 11, which is past the
                                                            // buffer, so it emits nothing through step 0.
                                                            next = last + (0x4001 ^ 0x4000);
                                                            break l7;
                                                        }
                                                        continue l6;
                                                    }
                                                    step = 0;
                                                    continue;
                                                }
                                                step = 1;
                                                continue;
                                            }
                                            step = 3;
                                            continue;
                                        }
                                        step = 5;
                                        continue;
                                }
                                // Phase.NONE always moves past the whole range through step 8,
                                // whichever step made the create call.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    step = 8;
                                    continue;
                                }
                                // Outside Phase.NONE, pos + 1 is the next start. A nonzero
                                // cursor sends the state machine back to step 8 instead of ending
                                // the pass.
                                next = pos + 1;
                                if (cursor == 0) {
                                    break;
                                }
                                step = 8;
                            }
                            // This mask keeps every flag bit the next pass tests, so the next pass
                            // takes the same branches for the same mode and filter.
                            flags &= 0xdfea797b;
                            // pos is updated before the bounds test, but when the walk ends it is
                            // not read again.
                            pos = next;
                            // The constant is 1, so another pass runs only while next < count. In
                            // Phase.PARTIAL with values {5, 1, 2, 7, 3} and count = 5, passes
                            // start at 0, 1, 3 and 4: the ranged calls cover 1 to 2 and 4 to 4,
                            // and the last next start, 5, ends the walk.
                            if (next <= count - (0x4881 & 0x2401)) {
                                break;
                            }
                            // Going back to the outer loop with finished set reaches its return;
                            // no more create calls are made for this task.
                            finished = 1;
                            continue l4;
                        }
                    }
                }
            }
        }
    }
}
