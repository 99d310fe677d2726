package app.render4;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.math.Settings5;

import app4.Partition.RenderTask;

/**
 * SAX entity resolver that answers every external entity with an empty stream, so a parse never
 * opens the referenced resource. It also carries a Settings5 instance and a table-walking routine
 * driven by SplineInterpolator state.
 */
public class EmptyEntityResolver implements EntityResolver {
    private static String[] stringTable;
    /**
     * Set once in the constructor and never reassigned. The resolver passes itself to
     * SplineInterpolator.processExact, so that code can reach this field.
     */
    public final Settings5 config;

    static {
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
                break;
            }
        }
    }

    /**
     * Stores the given settings as they are; no null check is made here.
     */
    public EmptyEntityResolver(Settings5 settings) {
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
                // This assignment is the only write to config, which is why the field can be
                // final.
                this.config = settings;
                return;
            }
        }
    }

    // Every external entity resolves to an empty stream.
    @Override
    public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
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
                // A fresh zero-length stream on each call, so no two parses share a stream
                // position. The parser sees the entity as empty rather than failing on it.
                // publicId and systemId are ignored, so every entity is treated the same.
                return new InputSource(new ByteArrayInputStream(new byte[0]));
            }
        }
    }

    /**
     * Walks TableLookup.values from index 0 up to RenderTask.getBufferLimit(), hands each run
     * found to SplineInterpolator, and returns once the walk passes the limit. A tolerance of
     * exactly 0.0 skips the walk and delegates the whole task to processExact.
     */
    public void traversePath(RenderTask renderTask, CurveFitter2 fitter) {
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
                // value is an opaque mask that selects the branch taken at each step.
                int value = 0x74646f51;
                int done;
                // Only an exact 0.0 takes the processExact path. Any non-zero tolerance, including
                // a negative one, goes through the table walk below.
                if (SplineInterpolator.tolerance != 0.0) {
                    done = 0;
                } else {
                    SplineInterpolator.processExact(this, renderTask);
                    done = 1;
                }
                // done marks a finished pass. The method returns only from here, and only when the
                // high bit tested below is still set in value; otherwise another pass starts.
                retry: while (true) {
                    if (done != 0) {
                        if ((value & 0x10000000) != 0) {
                            return;
                        }
                        done = 0;
                        continue;
                    }
                    if ((value & 0x10000) != 0) {
                        value &= 0xf9fd57f9;
                        done = 1;
                        continue;
                    }
                    value &= 0x7577ef59;
                    int start = 0;
                    // limit is read once per pass, so the buffer limit is fixed for a pass even if
                    // it changes during one.
                    int limit = RenderTask.getBufferLimit();
                    // The target is always the first table entry, so runs are measured against
                    // values[0], not against the start of each run.
                    double target = TableLookup.values[0];
                    Profiler.mark();
                    while (true) {
                        double lower = 0.0;
                        int index;
                        double result;
                        int end;
                        // With a phase set, a run is found by scanning. Without one, its length
                        // comes from the tolerance.
                        if (SplineInterpolator.phase != Phase.NONE) {
                            int masked = value & 0x352eaf9d;
                            // lower sits just below the target, scaled by 1/1000 of the tolerance.
                            // For example, tolerance 2.0 and target 10.0 give lower 9.998.
                            lower = target - SplineInterpolator.tolerance * 0.001;
                            index = start;
                            while (true) {
                                // Stops at limit - 1 so that values[index + 1] is never read past
                                // the limit. It also stops at the first entry that is not below
                                // target, so NaN entries end the run as well. For example, with
                                // values {5, 3, 4, 7}, start 0 and limit 4, the scan stops at
                                // index 2, because 7 is not below 5.
                                if (index >= limit - 1 || !(TableLookup.values[index + 1] < target)) {
                                    value = masked & 0xb7e87f13;
                                    result = target;
                                    end = index;
                                    break;
                                }
                                index++;
                            }
                        } else {
                            // The run covers tolerance entries counted from start. For example, a
                            // tolerance of 3 with start 4 gives index 6. A tolerance below 1 gives
                            // index start.
                            index = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                            double first = TableLookup.values[start];
                            result = first;
                            end = index;
                            // This guard keeps the read of values[index] inside the limit. When it
                            // fails, lower stays 0.0 and end still points past the limit.
                            if (index < limit) {
                                lower = TableLookup.values[index];
                                end = index;
                                result = first;
                            }
                        }
                        select: while (true) {
                            int state;
                            if ((value & 8) != 0) {
                                value &= 0x3c9d913d;
                                state = 8;
                            } else if ((value & 0x200) == 0) {
                                value &= 0x884574ef;
                                state = 7;
                            } else if ((value & 0x10000) == 0) {
                                if ((value & 0x1000) != 0) {
                                    value &= 0x9adb73fb;
                                    state = 5;
                                } else if ((value & 0x10000) != 0) {
                                    value &= 0xf0878645;
                                    state = 4;
                                } else if ((value & 0x7fffffff) != 0) {
                                    if ((value & 0x2000000) != 0) {
                                        value &= 0x96cff7e8;
                                        state = 2;
                                    } else if ((value & 0x400) != 0) {
                                        if ((value & 0x200) != 0) {
                                            value &= 0x37e5a79f;
                                            // A run that ends at or past the limit goes to state
                                            // 0. Otherwise Mode.SURFACE selects state 3 and any
                                            // other mode selects state 1.
                                            if (end >= limit) {
                                                state = 0;
                                            } else if (SplineInterpolator.mode != Mode.SURFACE) {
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
                                    state = 3;
                                }
                            } else {
                                state = 6;
                            }
                            int next;
                            dispatch: while (true) {
                                // Each case tests bits of value, clears some of them, and moves to
                                // another state. Only a few branches do real work: picking lower
                                // (case 1), averaging (case 2), the phase check (case 3), the
                                // range call (case 6), the single-value call (case 7) and
                                // advancing to end + 1 (default).
                                switch (state) {
                                    case 0:
                                        if ((value & 0x100) == 0) {
                                            value &= 0x584787bb;
                                            state = 8;
                                            continue;
                                        }
                                        if ((value & 0x100) == 0) {
                                            value &= 0xcbe511b9;
                                            state = 7;
                                            continue;
                                        }
                                        if ((value & 1) != 0) {
                                            if ((value & 0x400) != 0) {
                                                if ((value & 0x2000000) == 0) {
                                                    if ((value & 0x2000) != 0) {
                                                        if ((value & 0x200) != 0) {
                                                            if ((value & 0x1000000) == 0) {
                                                                if ((value & 0x400) != 0) {
                                                                    value &= 0xbea12f31;
                                                                    index = 0;
                                                                    break;
                                                                }
                                                                continue select;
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
                                        state = 6;
                                        continue;
                                    case 1:
                                        if ((value & 0x100) != 0) {
                                            if ((value & 0x7fffffff) == 0) {
                                                value &= 0x37ab15bb;
                                                state = 7;
                                                continue;
                                            }
                                            if ((value & 0x400) != 0) {
                                                if ((value & 0x100) != 0) {
                                                    if ((value & 0x10000) == 0) {
                                                        if ((value & 0x10000000) == 0) {
                                                            value &= 0xeaa8bef2;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if ((value & 0x10) != 0) {
                                                            if ((value & 0x10) != 0) {
                                                                if ((value & 0x2000) != 0) {
                                                                    value &= 0x77f42ffd;
                                                                    // In Mode.LOWER the result becomes the lowered
                                                                    // bound. Every other mode goes on to the averaging
                                                                    // step in case 2.
                                                                    if (SplineInterpolator.mode != Mode.LOWER) {
                                                                        state = 2;
                                                                        continue;
                                                                    }
                                                                    result = lower;
                                                                    state = 3;
                                                                    continue;
                                                                }
                                                                continue select;
                                                            }
                                                            state = 0;
                                                            continue;
                                                        }
                                                        state = 2;
                                                        continue;
                                                    }
                                                    state = 4;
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
                                    case 2:
                                        if ((value & 0x1000) == 0) {
                                            if ((value & 0x2000) == 0) {
                                                value &= 0x635dba97;
                                                state = 7;
                                                continue;
                                            }
                                            if ((value & 0x1000000) != 0) {
                                                value &= 0x391cba1;
                                                state = 6;
                                                continue;
                                            }
                                            if ((value & 0x10) == 0) {
                                                value &= 0x9209f828;
                                                state = 5;
                                                continue;
                                            }
                                            if ((value & 0x7fffffff) == 0) {
                                                value &= 0xbc5a70b5;
                                                state = 4;
                                                continue;
                                            }
                                            if ((value & 0x2000) != 0) {
                                                if ((value & 0x10000) != 0) {
                                                    value &= 0x90d268e9;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((value & 0x7fffffff) != 0) {
                                                    if ((value & 0x10) != 0) {
                                                        value &= 0x3d7e27fb;
                                                        // Midpoint of lower and result. For example, lower
                                                        // 9.998 and result 10.0 give 9.999.
                                                        result = 0.5 * (lower + result);
                                                        state = 3;
                                                        continue;
                                                    }
                                                    continue select;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 3;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    case 3:
                                        if ((value & 0x200000) == 0) {
                                            value &= 0x6ff98406;
                                            state = 8;
                                            continue;
                                        }
                                        if ((value & 0x7fffffff) != 0) {
                                            if ((value & 0x10000) == 0) {
                                                if ((value & 0x2000000) == 0) {
                                                    if ((value & 0x4000000) == 0) {
                                                        value &= 0x1699f01d;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((value & 0x200) != 0) {
                                                        if ((value & 0x400) == 0) {
                                                            value &= 0x22580240;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((value & 8) == 0) {
                                                            if ((value & 1) == 0) {
                                                                value &= 0x8a6ba751;
                                                                continue select;
                                                            }
                                                            value &= 0xf466e7f1;
                                                            // index becomes 1 only while moving forward with the
                                                            // first entry still below target. That later keeps
                                                            // case 5 from choosing state 7.
                                                            if (SplineInterpolator.phase != Phase.FORWARD
                                                                    || !(TableLookup.values[start] < target)) {
                                                                state = 4;
                                                                continue;
                                                            }
                                                            index = 1;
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
                                            state = 6;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                    case 4:
                                        if ((value & 1) == 0) {
                                            value &= 0x3dc2be0;
                                            state = 8;
                                            continue;
                                        }
                                        if ((value & 1) == 0) {
                                            value &= 0xdcf246fa;
                                            state = 7;
                                            continue;
                                        }
                                        if ((value & 0x10) != 0) {
                                            if ((value & 0x2000) == 0) {
                                                value &= 0x1ed81cbb;
                                                state = 5;
                                                continue;
                                            }
                                            if ((value & 0x10) != 0) {
                                                if ((value & 0x1000) == 0) {
                                                    if ((value & 0x10000000) != 0) {
                                                        if ((value & 8) == 0) {
                                                            if ((value & 8) == 0) {
                                                                value &= 0xb6f2b71f;
                                                                index = 0;
                                                                state = 5;
                                                                continue;
                                                            }
                                                            continue select;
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
                                        state = 6;
                                        continue;
                                    case 5:
                                        if ((value & 0x20000000) != 0) {
                                            if ((value & 0x200000) == 0) {
                                                value &= 0x1118d261;
                                                state = 7;
                                                continue;
                                            }
                                            if ((value & 0x20000000) == 0) {
                                                value &= 0x9905b1c;
                                                state = 6;
                                                continue;
                                            }
                                            if ((value & 0x200000) == 0) {
                                                value &= 0x7e9862bb;
                                                state = 4;
                                                continue;
                                            }
                                            if ((value & 0x10) == 0) {
                                                value &= 0xd0ba4fda;
                                                state = 3;
                                                continue;
                                            }
                                            if ((value & 0x1000000) == 0) {
                                                if ((value & 1) != 0) {
                                                    if ((value & 0x10) != 0) {
                                                        if ((value & 0x2000) != 0) {
                                                            value &= 0xbdf82ff5;
                                                            // With no phase, or with a non-zero index, the run
                                                            // goes to processRange in case 6. Otherwise it goes
                                                            // to processValue in case 7.
                                                            if (SplineInterpolator.phase == Phase.NONE || index != 0) {
                                                                state = 6;
                                                                continue;
                                                            }
                                                            state = 7;
                                                            continue;
                                                        }
                                                        continue select;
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
                                        state = 8;
                                        continue;
                                    case 6:
                                        if ((value & 0x10) == 0) {
                                            value &= 0x9d8e0ac6;
                                            state = 8;
                                            continue;
                                        }
                                        if ((value & 0x20000000) != 0) {
                                            if ((value & 0x200) == 0) {
                                                value &= 0x1a161a69;
                                                state = 5;
                                                continue;
                                            }
                                            if ((value & 0x10000000) == 0) {
                                                value &= 0xe69208a0;
                                                state = 4;
                                                continue;
                                            }
                                            if ((value & 0x100) != 0) {
                                                if ((value & 0x10000) == 0) {
                                                    if ((value & 1) == 0) {
                                                        value &= 0xe40986fc;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((value & 0x10000000) != 0) {
                                                        if ((value & 0x10000) == 0) {
                                                            value &= 0x742aafb5;
                                                            // Passes the run [start, end] together with the
                                                            // chosen result.
                                                            SplineInterpolator.processRange(renderTask,
                                                                    result, start, end);
                                                            break;
                                                        }
                                                        continue select;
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
                                    case 7:
                                        if ((value & 0x200000) != 0) {
                                            if ((value & 8) == 0) {
                                                if ((value & 0x4000000) != 0) {
                                                    if ((value & 0x2000000) != 0) {
                                                        value &= 0xa97fd8b;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((value & 0x10000) != 0) {
                                                        value &= 0x330776c5;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((value & 0x1000000) != 0) {
                                                        value &= 0x7fd704fa;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((value & 0x400) == 0) {
                                                        value &= 0x817a1763;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((value & 0x10000000) == 0) {
                                                        value &= 0x5a6da3aa;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((value & 0x10000) == 0) {
                                                        value &= 0x3ca6b791;
                                                        // Writes one result to the task output with 0.0 as
                                                        // its last argument, instead of a range.
                                                        SplineInterpolator.processValue(RenderTask.getOutput(),
                                                                result, 0.0);
                                                        break;
                                                    }
                                                    continue select;
                                                }
                                                state = 5;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    default:
                                        if ((value & 0x10000000) != 0) {
                                            if ((value & 0x200) != 0) {
                                                if ((value & 0x10) == 0) {
                                                    value &= 0x4f0109e0;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((value & 0x10000000) != 0) {
                                                    if ((value & 0x10000) == 0) {
                                                        if ((value & 0x10000000) == 0) {
                                                            value &= 0x9d622110;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((value & 0x4000000) == 0) {
                                                            value &= 0x52e36f30;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((value & 0x200000) == 0) {
                                                            value &= 0xa6831f8f;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((value & 8) == 0) {
                                                            value &= 0xb4e67f1d;
                                                            // The next run begins right after the current one,
                                                            // so runs never overlap.
                                                            next = end + 1;
                                                            break dispatch;
                                                        }
                                                        continue select;
                                                    }
                                                    state = 3;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                }
                                // With no phase set, control returns to the default state, which
                                // advances past end. A phase set with index 0 sets next to start + 1.
                                if (SplineInterpolator.phase == Phase.NONE) {
                                    state = 8;
                                    continue;
                                }
                                next = start + 1;
                                if (index == 0) {
                                    break;
                                }
                                state = 8;
                            }
                            value &= 0xb5bfef3f;
                            // start only ever takes a value of next. The default state makes next
                            // equal end + 1.
                            start = next;
                            // Another run is processed while start is still inside the buffer.
                            // Once it passes limit - 1, the pass is marked done and the retry loop
                            // decides whether to return.
                            if (next <= limit - 1) {
                                break;
                            }
                            // This is the only place a finished walk reports back to the retry
                            // loop.
                            done = 1;
                            continue retry;
                        }
                    }
                }
            }
        }
    }
}
