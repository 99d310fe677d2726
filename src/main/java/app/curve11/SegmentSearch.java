package app.curve11;

import engine.core.common.Profiler;
import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;

import app.curve3.TableLookup;
import app.curve3.ConditionalRule;

import app.curve5.CurveFitter2;

import app.curve7.LayoutFactory;

import app.search.TextBuilder;

import app.curve10.SplineInterpolator;

import app.sampling.TreeBuilder;

import app.curve15.RenderTask;

/**
 * Builder that fits curves by searching the shared TableLookup.values table for segments relative
 * to a target value. Layouts are produced through the LayoutFactory given at construction.
 */
public class SegmentSearch extends TextBuilder {

    private static String[] stateNames;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outerLoop: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            innerLoop: while (true) {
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
                                                continue innerLoop;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outerLoop;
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
     * Factory that turns this builder's size, children and segments into a layout. It is set once
     * in the constructor and never reassigned.
     */
    private final LayoutFactory source;

    /**
     * Stores the factory used later by newCursor. The factory is not checked for null here, so a
     * null factory only fails when newCursor runs.
     */
    public SegmentSearch(LayoutFactory factory) {
        super();
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outerLoop: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            innerLoop: while (true) {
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
                                                continue innerLoop;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outerLoop;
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
                // The final field is assigned on the only path that leaves the constructor
                // normally.
                source = factory;
                return;
            }
        }
    }

    /**
     * Needs no setup of its own and returns this instance unchanged, so calls can be chained.
     */
    public SegmentSearch configure() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outerLoop: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            innerLoop: while (true) {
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
                                                continue innerLoop;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outerLoop;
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
                return this;
            }
        }
    }

    /**
     * Builds the layout from the current width, height, children and segment array. A new layout
     * is created on every call; nothing is cached.
     */
    @Override
    public ConditionalRule newCursor() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outerLoop: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            innerLoop: while (true) {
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
                                                continue innerLoop;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outerLoop;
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
                return source.createLayout(width, height,
                        getChildren(), toSegmentArray());
            }
        }
    }

    /**
     * Delegates to configure, so it returns this same instance.
     */
    @Override
    public TreeBuilder self() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outerLoop: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            innerLoop: while (true) {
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
                                                continue innerLoop;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outerLoop;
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
                return configure();
            }
        }
    }

    /**
     * Fits one curve for the task by scanning the lookup table for a segment and passing the
     * result to SplineInterpolator.create. The table must hold an entry at the starting position,
     * because values[start] is read before any bounds check.
     */
    @Override
    public void fitCurve(RenderTask task,
            CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outerLoop: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            innerLoop: while (true) {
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
                                                continue innerLoop;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outerLoop;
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
                // The bits of this local pick each following branch and state; each step only
                // masks it further with an AND.
                int i = 0xc53cf75f & 0x4be2d79e;
                int finished;
                // A scale of exactly 0.0 means there is no step size to search with. In that case
                // the task is handed straight to SplineInterpolator.create and the search is
                // marked finished.
                if (SplineInterpolator.scale != 0.0) {
                    finished = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    finished = 1;
                }
                outer: while (true) {
                    if (finished != 0) {
                        if ((i & 0x20) == 0) {
                            return;
                        }
                        finished = 0;
                        continue;
                    }
                    if ((i & 0x800000) != 0) {
                        i &= 0x8f0a72da;
                        finished = 1;
                        continue;
                    }
                    i &= 0xdf71fb3f;
                    // The start index evaluates to 0, since 0x5e49 has no bits outside 0x5f4f. The
                    // scan therefore begins at the first table entry.
                    int start = ~0x5f4f & 0x5e49;
                    // The buffer limit is taken as the usable length of the table. Every index
                    // check below is made against it.
                    int count = RenderTask.getBufferLimit();
                    // The index evaluates to 0x242d & ~0x242f = 0, so the target is the first
                    // table value.
                    double target = TableLookup.values[0x242d & ~0x242f];
                    Profiler.tick();
                    while (true) {
                        double upper = 0.0;
                        int index;
                        double value;
                        int end;
                        // With a mode set, the segment end is found by scanning. With Phase.NONE,
                        // it is computed directly from the scale.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            int maskedState = i & 0x43e6565e;
                            // The lower bound lies scale thousandths below the target. For
                            // example, a target of 6.0 with a scale of 500 gives 6.0 - 0.5 = 5.5.
                            upper = target - SplineInterpolator.scale * 0.001;
                            index = start;
                            // advance while the following table entry is still below the target
                            while (true) {
                                // The scan stops either at the last valid entry (count - 1, since
                                // 0x462 ^ 0x463 = 1) or at the first index whose next entry has
                                // reached the target. For values {1, 3, 5, 7} and a target of 6,
                                // it stops at index 2. The bound check comes first so that
                                // values[index + 1] is never read past the limit.
                                if (index >= count - (0x462 ^ 0x463) || !(TableLookup.values[index
                                        + (0x2080 ^ 0x2081)] < target)) {
                                    i = maskedState & 0xe1b85abf;
                                    // In the scanning branch, the value passed on is the target
                                    // itself, not the table entry it lands on.
                                    value = target;
                                    end = index;
                                    break;
                                }
                                index++;
                            }
                        } else {
                            // jump straight to the entry given by the scale
                            index = Math.max(start, MathUtil.floor(SplineInterpolator.scale) + start - (0x300 ^ 0x301));
                            double first = TableLookup.values[start];
                            value = first;
                            end = index;
                            // The upper value is read only when the computed index is inside the
                            // limit. Otherwise it stays 0.0 and end points past the table.
                            if (index < count) {
                                upper = TableLookup.values[index];
                                end = index;
                                value = first;
                            }
                        }
                        // Each pass picks a state from the bits of i, then the dispatch loop below
                        // runs that state. It keeps running states until one hands control back
                        // here or leaves with a next start.
                        stateLoop: while (true) {
                            int state;
                            if ((i & 0x20000000) == 0) {
                                if ((i & 0x1000) != 0) {
                                    if ((i & 0x20000000) == 0) {
                                        if ((i & 0x10000000) != 0) {
                                            i &= 0x9e162b91;
                                            state = 5;
                                        } else if ((i & 0x10000) != 0) {
                                            i &= 0xac83b7f;
                                            state = 4;
                                        } else if ((i & 0x20) != 0) {
                                            i &= 0x766fd90;
                                            state = 3;
                                        } else if ((i & 0x200) != 0) {
                                            if ((i & 0x40000000) == 0) {
                                                i &= 0x252d057e;
                                                state = 1;
                                            } else if ((i & 0x200000) == 0) {
                                                i &= 0x54bf0345;
                                                state = 0;
                                            } else {
                                                i &= 0x73aadefe;
                                                // An end at or beyond the limit selects state 0.
                                                // Otherwise SURFACE selects state 3 and every other
                                                // kind selects state 1.
                                                if (end >= count) {
                                                    state = 0;
                                                } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                    state = 1;
                                                } else {
                                                    state = 3;
                                                }
                                            }
                                        } else {
                                            state = 2;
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
                            int nextStart;
                            dispatch: while (true) {
                                switch (state) {
                                    case 0:
                                        if ((i & 0x800000) == 0) {
                                            if ((i & 8) != 0) {
                                                if ((i & 0x20) != 0) {
                                                    i &= 0xe7e77842;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((i & 0x20000000) != 0) {
                                                    i &= 0x9e4cddb2;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((i & 0x4000) == 0) {
                                                    i &= ~0x387b87;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((i & 0x200000) != 0) {
                                                    if ((i & 0x20) != 0) {
                                                        i &= 0xbfd30f28;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((i & 0x20) != 0) {
                                                        i &= 0x5504d349;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((i & 4) != 0) {
                                                        i &= 0x43b1da3e;
                                                        // ~0x7004 & 0x7004 is 0, so this clears the index.
                                                        // The check after the switch treats an index of 0 as
                                                        // the stop condition.
                                                        index = ~0x7004 & 0x7004;
                                                        break;
                                                    }
                                                    continue stateLoop;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    case 1:
                                        if ((i & 0x400000) != 0) {
                                            i &= 0x4cb796fb;
                                            state = 8;
                                            continue;
                                        }
                                        if ((i & 0x10000000) == 0) {
                                            if ((i & 0x20) != 0) {
                                                i &= 0xdcdc3c6e;
                                                state = 6;
                                                continue;
                                            }
                                            if ((i & 2) != 0) {
                                                if ((i & 4) != 0) {
                                                    if ((i & 0x40000000) == 0) {
                                                        i &= 0xbf4dba5d;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((i & 0x20) != 0) {
                                                        i &= 0xdd70bfe1;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((i & 0x4000) == 0) {
                                                        i &= 0x8585645a;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((i & 0x40000000) == 0) {
                                                        i &= 0x44e73ba4;
                                                        continue stateLoop;
                                                    }
                                                    i &= 0x597ff3de;
                                                    // For OCEAN_FLOOR, the value is replaced by the
                                                    // upper bound before moving to state 3. All other
                                                    // kinds go to state 2 and keep their current value.
                                                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                        state = 2;
                                                        continue;
                                                    }
                                                    value = upper;
                                                    state = 3;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                    case 2:
                                        if ((i & 0x20000) == 0) {
                                            if ((i & 0x200000) == 0) {
                                                i &= 0xd8c3f43d;
                                                state = 7;
                                                continue;
                                            }
                                            if ((i & 0x40000000) == 0) {
                                                i &= 0xc656bec5;
                                                state = 6;
                                                continue;
                                            }
                                            if ((i & 2) != 0) {
                                                if ((i & 0x10) == 0) {
                                                    i &= 0xdf09d55e;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((i & 0x20000) == 0) {
                                                    if ((i & 0x8000000) != 0) {
                                                        i &= 0x9e71b004;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((i & 0x10000) == 0) {
                                                        if ((i & 0x800000) == 0) {
                                                            i &= 0xe57d7a3f;
                                                            // The midpoint of the upper bound and the current
                                                            // value. For example, 5.5 and 6.0 give 5.75.
                                                            value = 0.5 * (upper + value);
                                                            state = 3;
                                                            continue;
                                                        }
                                                        continue stateLoop;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    case 3:
                                        if ((i & 0x10000000) == 0) {
                                            if ((i & 0x1000000) != 0) {
                                                if ((i & 0x400000) != 0) {
                                                    i &= 0x87ac5244;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((i & 0x20000000) == 0) {
                                                    if ((i & 0x1000) != 0) {
                                                        if ((i & 0x20000000) != 0) {
                                                            i &= 0x7d1538c4;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((i & 0x10) != 0) {
                                                            if ((i & 0x400000) == 0) {
                                                                if ((i & 8) != 0) {
                                                                    i &= 0x7b7dfb5e;
                                                                    // The index is set to 1 (0xc11 ^ 0xc10) only in
                                                                    // PARTIAL mode when the first table value is still
                                                                    // below the target. All other cases move on to state
                                                                    // 4 with the index unchanged.
                                                                    if (SplineInterpolator.mode != Phase.PARTIAL
                                                                            || !(TableLookup.values[start]
                                                                            < target)) {
                                                                        state = 4;
                                                                        continue;
                                                                    }
                                                                    index = 0xc11 ^ 0xc10;
                                                                    state = 5;
                                                                    continue;
                                                                }
                                                                continue stateLoop;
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
                                                state = 5;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    case 4:
                                        if ((i & 8) != 0) {
                                            if ((i & 0x200000) != 0) {
                                                if ((i & 0x400000) != 0) {
                                                    i &= 0x4e4cc126;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((i & 0x10000) == 0) {
                                                    if ((i & 8) == 0) {
                                                        i &= 0xd69588f1;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((i & 0x1000) != 0) {
                                                        if ((i & 0x4000) == 0) {
                                                            i &= 0x8bf05dc;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((i & 0x4000) != 0) {
                                                            if ((i & 0x20000) != 0) {
                                                                i &= 0xb730b835;
                                                                continue stateLoop;
                                                            }
                                                            i &= 0x4538d7de;
                                                            // 0x6c32 & ~0x7c7f is 0, because every bit of 0x6c32
                                                            // is also in 0x7c7f. This clears the index before
                                                            // state 5.
                                                            index = 0x6c32 & ~0x7c7f;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        state = 0;
                                                        continue;
                                                    }
                                                    state = 2;
                                                    continue;
                                                }
                                                state = 5;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    case 5:
                                        if ((i & 8) != 0) {
                                            if ((i & 0x800000) == 0) {
                                                if ((i & 0x20000) == 0) {
                                                    if ((i & 0x10000000) != 0) {
                                                        i &= 0x3a2e862c;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((i & 0x8000000) == 0) {
                                                        if ((i & 0x40000000) != 0) {
                                                            if ((i & 0x800000) != 0) {
                                                                i &= 0x30e8cd38;
                                                                state = 1;
                                                                continue;
                                                            }
                                                            if ((i & 0x10) != 0) {
                                                                if ((i & 0x7fffffff) != 0) {
                                                                    i &= 0x7dfbffbf;
                                                                    // In state 5, a nonzero index or Phase.NONE leads on
                                                                    // to state 6. Only a scanned search whose index is 0
                                                                    // goes to state 7.
                                                                    if (SplineInterpolator.mode == Phase.NONE
                                                                            || index != 0) {
                                                                        state = 6;
                                                                        continue;
                                                                    }
                                                                    state = 7;
                                                                    continue;
                                                                }
                                                                continue stateLoop;
                                                            }
                                                            state = 0;
                                                            continue;
                                                        }
                                                        state = 2;
                                                        continue;
                                                    }
                                                    state = 3;
                                                    continue;
                                                }
                                                state = 6;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    case 6:
                                        if ((i & 0x800000) != 0) {
                                            i &= 0xfb87cc9f;
                                            state = 8;
                                            continue;
                                        }
                                        if ((i & 0x200000) != 0) {
                                            if ((i & 2) == 0) {
                                                i &= 0xc13a396e;
                                                state = 5;
                                                continue;
                                            }
                                            if ((i & 0x7fffffff) == 0) {
                                                i &= 0xdc2b1c83;
                                                state = 4;
                                                continue;
                                            }
                                            if ((i & 0x800000) == 0) {
                                                if ((i & 0x1000000) != 0) {
                                                    if ((i & 0x10000000) == 0) {
                                                        if ((i & 8) == 0) {
                                                            i &= 0x24d7b09a;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((i & 0x400000) == 0) {
                                                            i &= 0xe1f0d25f;
                                                            // Hands the chosen value and the start..end segment
                                                            // to the interpolator. Leaving the switch then runs
                                                            // the Phase.NONE and index checks below.
                                                            SplineInterpolator.create(task,
                                                                    value, start, end);
                                                            break;
                                                        }
                                                        continue stateLoop;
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
                                        state = 7;
                                        continue;
                                    case 7:
                                        if ((i & 0x400000) == 0) {
                                            if ((i & 0x200) == 0) {
                                                i &= 0xba2b931;
                                                state = 6;
                                                continue;
                                            }
                                            if ((i & 8) == 0) {
                                                i &= 0x47e3ce00;
                                                state = 5;
                                                continue;
                                            }
                                            if ((i & 0x200) != 0) {
                                                if ((i & 0x200) == 0) {
                                                    i &= 0xcc5ab9d8;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((i & 0x200) == 0) {
                                                    i &= 0x1ef0399e;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((i & 0x7fffffff) == 0) {
                                                    i &= 0x7dbc9bed;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((i & 0x10) == 0) {
                                                    i &= 0x937c2012;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((i & 0x10000) != 0) {
                                                    i &= 0x17f70564;
                                                    continue stateLoop;
                                                }
                                                i &= 0x4fb47fbe;
                                                // The fallback fit passes the current value with a
                                                // zero second argument, along with whether rendering
                                                // is enabled. It does not use the segment bounds.
                                                SplineInterpolator.create(RenderTask.isEnabled(),
                                                        value, 0.0);
                                                break;
                                            }
                                            state = 4;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    default:
                                        if ((i & 0x20000) == 0) {
                                            if ((i & 0x20000000) != 0) {
                                                i &= 0x546a98e3;
                                                state = 6;
                                                continue;
                                            }
                                            if ((i & 0x200) != 0) {
                                                if ((i & 0x40000000) != 0) {
                                                    if ((i & 2) != 0) {
                                                        if ((i & 0x400000) == 0) {
                                                            if ((i & 0x1000) != 0) {
                                                                if ((i & 0x20000) == 0) {
                                                                    if ((i & 0x1000) == 0) {
                                                                        i &= 0xa274005c;
                                                                        continue stateLoop;
                                                                    }
                                                                    i &= 0x77aa521f;
                                                                    // 0x22c3 & 0x1009 is 1, so the next search begins
                                                                    // one entry past the current segment end.
                                                                    nextStart = end + (0x22c3 & 0x1009);
                                                                    break dispatch;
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
                                                    state = 3;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                }
                                // Under Phase.NONE, a step that falls out of the switch goes on to
                                // state 8 instead of stepping one past the current start.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    state = 8;
                                    continue;
                                }
                                // Moves one entry past start. An index of 0 ends dispatch with
                                // that advance; any other index goes on to state 8.
                                nextStart = start + 1;
                                if (index == 0) {
                                    break;
                                }
                                state = 8;
                            }
                            i &= 0x41eeda5f;
                            start = nextStart;
                            // The search repeats only while the next start is still a valid index,
                            // at most count - 1 (0x3000 ^ 0x3001 = 1). Once it passes the end of
                            // the table, the search is marked finished and control returns to the
                            // outer loop.
                            if (nextStart <= count - (0x3000 ^ 0x3001)) {
                                break;
                            }
                            // Marking the search finished sends control back through the finished
                            // check at the top of the outer loop. Depending on the bits of i, that
                            // check either returns or clears the flag and runs the search again.
                            finished = 1;
                            continue outer;
                        }
                    }
                }
            }
        }
    }

}
