/*
 * Walks the shared array TableLookup.values in steps and sends one segment or point per step to
 * SplineInterpolator.emit, inside a Feature8 over CurveData whose factory builds SceneLayer
 * objects. writeSegments starts at index 0 with values[0] as the target, and each step's result
 * becomes the next start until it passes limit - 1, where limit comes from
 * RenderTask.getBufferLimit(). How a step is sized and bounded depends on static
 * SplineInterpolator fields: scale, mode (a Phase) and kind (a Mode). After its first assignment,
 * flags only changes through AND, so bits are only ever cleared, and the route through the state
 * machine is decided by those fields, the table values and limit. When scale is 0.0 the method
 * calls SplineInterpolator.create and returns without sampling.
 */
package app.render7;

import base.engine.core.Profiler;
import base.engine.core.types.Mode;
import base.engine.core.types.Phase;
import base.engine.core.util.MathUtil;

import com.mojang.serialization.Codec;

import app.SceneLayer;

import app.curve3.Feature8;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.ChunkFactory;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.sampling.CurveData;

/**
 * Declares no fields; writeSegments takes its inputs from static fields of SplineInterpolator and
 * TableLookup, from RenderTask and from its task argument.
 */
public class CurveSampler2 extends Feature8<CurveData> {
    /**
     * Hands the codec to Feature8 and does nothing else that outlives the call.
     */
    public CurveSampler2(Codec<CurveData> codec) {
        super(codec);
        // Control leaves this loop through the return below on its first pass, because the test on
        // 14 holds and the block under 2 == 0 is skipped.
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
                return;
            }
        }
    }

    /**
     * Supplies the factory for this feature's chunk objects; as in the constructor, the
     * surrounding loop exits through its return on the first pass.
     */
    @Override
    public ChunkFactory<CurveData> getFactory() {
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
                // SceneLayer::new is a constructor reference, so each use of the factory creates a
                // new SceneLayer instead of handing back a shared instance.
                return SceneLayer::new;
            }
        }
    }

    /**
     * Emits one segment or point per step over TableLookup.values, from index 0 until a step's
     * result passes limit - 1. Each step computes an end index and a bound, adjusts the bound by
     * kind, and calls SplineInterpolator.emit either with the task and both ends of the step, so
     * the next start is end + 1, or with RenderTask.isEnabled() and 0.0, so the next start is
     * start + 1.
     */
    @Override
    public void writeSegments(RenderTask task, CurveFitter2 fitter) {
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
                // Evaluates to 0x11a4a78b. Bits 0x4 and 0x10000 are clear in it, and since flags
                // only changes through AND they stay clear for the rest of the call, which settles
                // every later test on those two bits.
                int flags = 0x97a4bf9b & 0x71a5e78f;
                int outerState;
                // A non-zero scale goes straight to sampling with outerState 0. A zero scale calls
                // SplineInterpolator.create with this feature and the task and sets outerState 1,
                // which the loop below turns into an immediate return.
                if (SplineInterpolator.scale != 0.0) {
                    outerState = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    outerState = 1;
                }

                // outerState 0 means set up and sample, 1 means finish. A finished sampling pass
                // sets outerState to 1 and continues here, so the body of this loop is entered at
                // most twice.
                l4: while (true) {
                    if (outerState != 0) {
                        // Bit 0x10000 is clear from the start, so this branch is skipped and any
                        // arrival with outerState 1 returns.
                        if ((flags & 0x10000) != 0) {
                            flags &= 0xd8c66800;
                            outerState = 0;
                            continue;
                        }

                        return;
                    }

                    // Bit 0x4 is clear in 0x11a4a78b, so control passes on to the setup with
                    // outerState still 0.
                    if ((flags & 4) != 0) {
                        flags &= 0xb24a21c3;
                        outerState = 1;
                        continue;
                    }

                    // 0x11a4a78b & 0x5ccfc33b gives 0x1084830b, the flags value the Phase.NONE
                    // branch below keeps.
                    flags &= 0x5ccfc33b;
                    // 0x4d34 & ~0x6d35 is 0, so the walk begins at the first table entry.
                    int start = 0x4d34 & ~0x6d35;
                    // Upper end of the walk: a step whose result exceeds limit - 1 ends sampling.
                    int limit = RenderTask.getBufferLimit();
                    // 0xf08 & ~0x5f09 is 0, so target is values[0], and it stays fixed for the
                    // whole call.
                    double target = TableLookup.values[0xf08 & ~0x5f09];
                    // Called once, before the first step; the loop below does not call it again.
                    Profiler.begin();

                    // One pass handles one step beginning at start. Example with mode NONE, kind
                    // SURFACE, limit 8 and toInt(scale) equal to 3: start 0 gives end 2 and
                    // emit(task, values[0], 0, 2), next start 3; start 3 gives end 5 and
                    // emit(task, values[3], 3, 5), next start 6; start 6 gives end 8, which is not
                    // below limit, so nothing is emitted, the result is 9 and the call returns.
                    while (true) {
                        // Reset at each step. In the NONE branch it keeps 0.0 when index reaches
                        // limit, and that case takes the end >= limit route, which does not read
                        // it.
                        double threshold = 0.0;
                        int index;
                        double bound;
                        int end;
                        // Any mode other than Phase.NONE scans the table forward from start to
                        // find the segment end.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            // 0x1084830b & 0x387593ff is 0x1004830b.
                            int mask = flags & 0x387593ff;
                            // The threshold lies below the target by scale / 1000; for example
                            // target 5.0 and scale 1000.0 give 4.0.
                            threshold = target - SplineInterpolator.scale * 0.001;

                            // Advance while the next table value is still below the target.
                            for (index = start; index < limit - (0x87 & 0x1401) && TableLookup.values[index + (0x518b & 0x841)] < target; ++index) {
                            }

                            // 0x1004830b & 0x3135233b is 0x1004030b. The NONE branch reaches the
                            // same value at the state choice below, so both branches enter the
                            // state machine with identical flags.
                            flags = mask & 0x3135233b;
                            // The bound starts as the target itself. With values {5, 2, 4, 7, 9},
                            // limit 5 and start 0, the scan passes values[1] = 2 and values[2] = 4
                            // but stops before 7, so end is 2.
                            bound = target;
                            end = index;
                        } else {
                            // Phase.NONE uses a fixed stride instead of a scan: the end lies
                            // toInt(scale) - 1 entries past start, but never before start. With
                            // start 4 and toInt(scale) equal to 3 the end is 6; with toInt(scale)
                            // equal to 0 the sum would give 3, and max keeps it at 4.
                            index = Math.max(start, MathUtil.toInt(SplineInterpolator.scale) + start - (0x481 & 0x3001));
                            // In this branch the bound starts from the table value at start, not
                            // from the target.
                            double value = TableLookup.values[start];
                            bound = value;
                            end = index;
                            // The end entry is read only when it lies inside the range; otherwise
                            // threshold stays 0.0 and the step takes the end >= limit route.
                            if (index < limit) {
                                threshold = TableLookup.values[index];
                                end = index;
                                bound = value;
                            }
                        }

                        // The state is recomputed from flags each time control enters l6. With
                        // 0x1084830b or 0x1004030b the tests find 0x100, 0x40000, 0x2 and 0x8 set
                        // and 0x40000000 and 0x20000 clear, so both branches reach the end and
                        // kind checks below.
                        l6: while (true) {
                            int state;
                            if ((flags & 0x100) != 0) {
                                if ((flags & 0x40000000) == 0) {
                                    if ((flags & 0x40000000) != 0) {
                                        flags &= 0x6b60dcab;
                                        state = 6;
                                    } else if ((flags & 0x40000) != 0) {
                                        if ((flags & 0x20000) != 0) {
                                            flags &= 0xbf5d979f;
                                            state = 4;
                                        } else if ((flags & 2) == 0) {
                                            flags &= 0x801a85e;
                                            state = 3;
                                        } else if ((flags & 8) != 0) {
                                            if ((flags & 8) == 0) {
                                                flags &= 0xb555534;
                                                state = 1;
                                            } else if ((flags & 0x40000000) == 0) {
                                                // The AND leaves flags at 0x1004030b. A step whose
                                                // end is at or past limit goes to state 0 and emits
                                                // nothing; otherwise kind SURFACE goes to state 3
                                                // and keeps its bound, and any other kind goes to
                                                // state 1 to adjust it.
                                                flags &= 0x135c37eb;
                                                if (end >= limit) {
                                                    state = 0;
                                                } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                    state = 1;
                                                } else {
                                                    state = 3;
                                                }
                                            } else {
                                                state = 0;
                                            }
                                        } else {
                                            state = 2;
                                        }
                                    } else {
                                        state = 5;
                                    }
                                } else {
                                    state = 7;
                                }
                            } else {
                                state = 8;
                            }

                            // The next start value, set only by the state machine: start + 1 after
                            // the point emit of state 7 or after state 0 outside Phase.NONE, and
                            // end + 1 from the default case on every other route.
                            int result;
                            // Each AND on the route taken maps 0x1004030b to itself, so the route
                            // follows a fixed order: 1 leads to 2 or 3, 2 leads to 3, 3 leads to 4
                            // or 5, 4 leads to 5, 5 leads to 6 or 7, and state 8, the default
                            // case, produces end + 1. A continue re-runs the switch with the new
                            // state; a plain break leaves only the switch, while break l7 leaves
                            // the whole machine.
                            l7: while (true) {
                                switch (state) {
                                    // With 0x1004030b the tests reach the branch that sets index
                                    // to 0 and breaks out of the switch without emitting; the code
                                    // after the switch then sets the result.
                                    case 0:
                                        if ((flags & 0x200) == 0) {
                                            flags &= 0x94718e67;
                                            state = 8;
                                            continue;
                                        }
                                        if ((flags & 0x4000) != 0) {
                                            flags &= 0x348949da;
                                            state = 7;
                                            continue;
                                        }
                                        if ((flags & 8) != 0) {
                                            if ((flags & 0x4000) == 0) {
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0x35570080;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x80000) == 0) {
                                                    if ((flags & 1) != 0) {
                                                        if ((flags & 0x10000) != 0) {
                                                            flags &= 0xbe5f6394;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 1) == 0) {
                                                            flags &= 0xeda4c5a4;
                                                            continue l6;
                                                        }
                                                        flags &= 0xbb74c72b;
                                                        // 0xda4 & ~0x2da4 is 0; outside Phase.NONE this
                                                        // makes the step's result start + 1.
                                                        index = (0xda4 & ~0x2da4);
                                                        break;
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
                                        state = 6;
                                        continue;
                                    // With 0x1004030b the tests reach the kind check below; this
                                    // state only decides how the bound is adjusted.
                                    case 1:
                                        if ((flags & 0x100) == 0) {
                                            flags &= 0xf81814b1;
                                            state = 8;
                                            continue;
                                        }
                                        if ((flags & 0x7fffffff) != 0) {
                                            if ((flags & 0x4000) != 0) {
                                                flags &= 0xdd6880b7;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 0x40000000) != 0) {
                                                flags &= 0x91f105cc;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flags & 0x40) != 0) {
                                                flags &= 0xade0f8e1;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 0x80000) == 0) {
                                                if ((flags & 0x7fffffff) != 0) {
                                                    if ((flags & 0x4000) == 0) {
                                                        if ((flags & 0x4000) == 0) {
                                                            // OCEAN_FLOOR takes the threshold directly as the
                                                            // bound and moves to state 3; every other kind goes
                                                            // to state 2 to average the two values.
                                                            flags &= 0x5cb5034b;
                                                            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                state = 2;
                                                                continue;
                                                            }
                                                            // For example threshold 4.0 replaces a bound of 5.0
                                                            // outright, where state 2 would give 4.5.
                                                            bound = threshold;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        continue l6;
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
                                        state = 7;
                                        continue;
                                    // With 0x1004030b the tests reach the averaging step below,
                                    // which then moves on to state 3.
                                    case 2:
                                        if ((flags & 0x40000000) == 0) {
                                            if ((flags & 0x80000) != 0) {
                                                flags &= 0xb6d7bc0a;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 8) != 0) {
                                                if ((flags & 0x200) == 0) {
                                                    flags &= 0x1648e8a4;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x80000) == 0) {
                                                    if ((flags & 0x200) == 0) {
                                                        flags &= 0xfca29d93;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x20000) != 0) {
                                                        flags &= 0x38d178a9;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x7fffffff) != 0) {
                                                        if ((flags & 0x100) == 0) {
                                                            flags &= 0x2272f670;
                                                            continue l6;
                                                        }
                                                        flags &= 0xd054e3af;
                                                        // Midpoint of threshold and bound; threshold 4.0 and
                                                        // bound 5.0 give 4.5. In the NONE branch this
                                                        // averages values[start] and values[end], since end
                                                        // lies below limit on this route.
                                                        bound = 0.5 * (threshold + bound);
                                                        state = 3;
                                                        continue;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    // Decides whether the step emits a range or a point by setting
                                    // index to 1 or 0 before state 5.
                                    case 3:
                                        if ((flags & 2) != 0) {
                                            if ((flags & 0x200) == 0) {
                                                flags &= 0xf0c3dac9;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 2) == 0) {
                                                flags &= 0x735d745e;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 0x200) != 0) {
                                                if ((flags & 0x40000000) != 0) {
                                                    flags &= 0x6e4bebc5;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x10000) == 0) {
                                                    if ((flags & 8) == 0) {
                                                        flags &= 0x3f5dcb32;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x7fffffff) == 0) {
                                                        flags &= 0x8c34e53b;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x40000) == 0) {
                                                        flags &= 0xe8a7a73d;
                                                        continue l6;
                                                    }
                                                    flags &= 0xf12cf7eb;
                                                    // Only Phase.PARTIAL with the table value at start
                                                    // below the target gets index 1; every other case
                                                    // goes to state 4, which sets index 0. At start 0
                                                    // this test always fails, since values[0] is the
                                                    // target itself.
                                                    if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < target)) {
                                                        state = 4;
                                                        continue;
                                                    }
                                                    // The XOR keeps only the lowest bit, so index
                                                    // becomes 1.
                                                    index = 0xffff8043 ^ 0xffff8042;
                                                    state = 5;
                                                    continue;
                                                }
                                                state = 2;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    // With 0x1004030b the tests reach the branch below that clears
                                    // index and goes to state 5.
                                    case 4:
                                        if ((flags & 4) != 0) {
                                            flags &= 0x2cae9e08;
                                            state = 8;
                                            continue;
                                        }
                                        if ((flags & 0x20000) != 0) {
                                            flags &= 0xd1bc8cb4;
                                            state = 7;
                                            continue;
                                        }
                                        if ((flags & 0x7fffffff) == 0) {
                                            flags &= 0x90dea10f;
                                            state = 6;
                                            continue;
                                        }
                                        if ((flags & 8) == 0) {
                                            flags &= 0xef24e271;
                                            state = 5;
                                            continue;
                                        }
                                        if ((flags & 0x100) == 0) {
                                            flags &= 0xc279e879;
                                            state = 3;
                                            continue;
                                        }
                                        if ((flags & 0x80000) != 0) {
                                            flags &= 0x563066c0;
                                            state = 2;
                                            continue;
                                        }
                                        if ((flags & 1) == 0) {
                                            flags &= 0x757352ab;
                                            state = 1;
                                            continue;
                                        }
                                        if ((flags & 0x40000000) == 0) {
                                            if ((flags & 2) == 0) {
                                                flags &= 0xfc6f976f;
                                                continue l6;
                                            }
                                            flags &= 0xba1d2bdb;
                                            // ~x & x is 0 for any x, so index becomes 0.
                                            index = ~0x5aa1 & 0x5aa1;
                                            state = 5;
                                            continue;
                                        }
                                        state = 0;
                                        continue;
                                    // Routes to an emit: state 6 for a range, state 7 for a point.
                                    case 5:
                                        if ((flags & 0x40000000) != 0) {
                                            flags &= 0xe8b39e6;
                                            state = 8;
                                            continue;
                                        }
                                        if ((flags & 0x10000) != 0) {
                                            flags &= 0x36e543cb;
                                            state = 7;
                                            continue;
                                        }
                                        if ((flags & 0x10000) != 0) {
                                            flags &= 0xa9c37592;
                                            state = 6;
                                            continue;
                                        }
                                        if ((flags & 0x40000000) == 0) {
                                            if ((flags & 0x40000) == 0) {
                                                flags &= 0x1b08d86c;
                                                state = 3;
                                                continue;
                                            }
                                            if ((flags & 1) != 0) {
                                                if ((flags & 0x4000) != 0) {
                                                    flags &= 0xd3a9fe86;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x40) == 0) {
                                                    if ((flags & 0x80000) == 0) {
                                                        flags &= 0x1714433b;
                                                        // Phase.NONE always emits a range; other modes emit
                                                        // a range only when state 3 set index to 1.
                                                        if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                            state = 6;
                                                            continue;
                                                        }
                                                        state = 7;
                                                        continue;
                                                    }
                                                    continue l6;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 2;
                                            continue;
                                        }
                                        state = 4;
                                        continue;
                                    // With 0x1004030b the tests reach the range emit below.
                                    case 6:
                                        if ((flags & 0x40000) == 0) {
                                            flags &= 0x266ccd20;
                                            state = 8;
                                            continue;
                                        }
                                        if ((flags & 0x40000000) != 0) {
                                            flags &= 0x9d89c333;
                                            state = 7;
                                            continue;
                                        }
                                        if ((flags & 0x40) == 0) {
                                            if ((flags & 0x40) != 0) {
                                                flags &= 0x26358bcd;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 0x200) != 0) {
                                                if ((flags & 0x80000) == 0) {
                                                    if ((flags & 0x4000) == 0) {
                                                        if ((flags & 4) == 0) {
                                                            if ((flags & 0x7fffffff) != 0) {
                                                                flags &= 0xd7d7c72f;
                                                                // Sends the task, the bound and both ends of the
                                                                // step. The break leaves the switch, and the code
                                                                // after it then routes through state 8 in both
                                                                // modes, so the next start is end + 1.
                                                                SplineInterpolator.emit(task, bound, start, end);
                                                                break;
                                                            }
                                                            continue l6;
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
                                        state = 5;
                                        continue;
                                    // Reached only outside Phase.NONE with index 0; with
                                    // 0x1004030b the tests lead to the point emit below.
                                    case 7:
                                        if ((flags & 0x40) == 0) {
                                            if ((flags & 1) != 0) {
                                                if ((flags & 0x100) != 0) {
                                                    if ((flags & 4) != 0) {
                                                        flags &= 0x8d33d025;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 4) != 0) {
                                                        flags &= 0x230e35e1;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10000) != 0) {
                                                        flags &= 0x8ee5564;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x4000) != 0) {
                                                        flags &= 0xe8b0fb1e;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 1) != 0) {
                                                        if ((flags & 0x80000) == 0) {
                                                            flags &= 0x9d570b2b;
                                                            // Emits a single bound, passing
                                                            // RenderTask.isEnabled() in place of the task and
                                                            // 0.0 as the last argument. After the break, mode is
                                                            // not NONE and index is 0, so the result is start +
                                                            // 1: a step from start 0 with end 2 is followed by
                                                            // one from start 1.
                                                            SplineInterpolator.emit(RenderTask.isEnabled(), bound, 0.0);
                                                            break;
                                                        }
                                                        continue l6;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 5;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    // State 8. With 0x1004030b the tests reach the end + 1 result
                                    // below.
                                    default:
                                        if ((flags & 1) != 0) {
                                            if ((flags & 0x4000) != 0) {
                                                flags &= 0xb699c219;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 0x40) == 0) {
                                                if ((flags & 0x40000) == 0) {
                                                    flags &= 0x937a08b6;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x100) == 0) {
                                                    flags &= 0xf981ea03;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x40) != 0) {
                                                    flags &= 0xaf585cf;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0x5ec1fdf6;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x200) == 0) {
                                                    flags &= 0xf67dd956;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((flags & 0x10000) == 0) {
                                                    flags &= 0xf556574f;
                                                    // 0xffffa00a ^ 0xffffa00b is 1, so the next step
                                                    // starts just past this step's end; for example end
                                                    // 5 gives 6.
                                                    result = end + (0xffffa00a ^ 0xffffa00b);
                                                    break l7;
                                                }
                                                continue l6;
                                            }
                                            state = 5;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                }

                                // With Phase.NONE, control goes back to state 8 rather than using
                                // start + 1 as the result.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    state = 8;
                                    continue;
                                }

                                // When index is 0, the step's result is one past start.
                                result = start + 1;
                                if (index == 0) {
                                    break;
                                }

                                // A non-zero index here means state 6 emitted a range, so the
                                // default case replaces start + 1 with end + 1.
                                state = 8;
                            }

                            // 0x1004030b & 0xbe24b30b is 0x1004030b, so the next step's state
                            // choice sees the same flags.
                            flags &= 0xbe24b30b;
                            // end is never below start on either branch, so result is at least
                            // start + 1 on every route and the walk always moves forward.
                            start = result;
                            // 0x2031 ^ 0x2030 is 1, so steps continue while the next start is at
                            // most limit - 1; with limit 8 a result of 7 starts another step and 8
                            // ends the walk.
                            if (result <= limit - (0x2031 ^ 0x2030)) {
                                break;
                            }

                            // On the next pass of the outer loop, outerState 1 with bit 0x10000
                            // still clear leads to the return.
                            outerState = 1;
                            continue l4;
                        }
                    }
                }
            }
        }
    }
}
