package app7;

import base.client.core.Profiler;
import base.client.core.types.Mode;
import base.client.core.types.Phase;
import base.client.core.math.MathUtil;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.Dispatcher;
import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.Stroke2;

import app.curve13.Buffer;

import app.aim.Point34;

import app.curve15.RenderTask;

import app.search4.CurveSampler3;

/**
 * Task that reads a run of points from the settings stream, writes each as a vertex into the
 * settings buffer, registers Stroke2, then adds the same points again after finish().
 */
public class CurveTask implements ThrowingAction {

    private static String[] labels;
    static {
        // Runs once: the inner `2 == 0` branch can never be taken, so control reaches the break
        // after `state` is set.
        while (true) {

            if (14 != 0) {

                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break inner;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    } else {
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
                }

                break;
            }
        }
    }
    public final CurveSampler3 source;

    /**
     * Keeps the sampler in the final field. The wrapping loop always returns on its first pass, so
     * the field is assigned exactly once.
     */
    public CurveTask(final CurveSampler3 source) {
        while(true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break inner;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    } else {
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
                }

                this.source = source;
                return;
            }
        }


    }

    /**
     * Reads three base offsets and a count, then that many byte triples. Each triple becomes a
     * Point34 offset from the bases.
     */
    @Override
    public void perform(final Settings environment)
            throws Exception {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break inner;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    } else {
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
                }

                int state = 0x4EAAA124 & 0x6ECBA526;
                final Buffer vertexBuffer = environment.getBuffer();
                // The three base offsets are read from slots 0, 1 and 2 (0x34C6 & ~0x34C6 is 0,
                // 0x14 ^ 0x15 is 1, 0x2400 ^ 0x2402 is 2). Each is floored to an int.
                int objectTypeAA = (int) Math.floor(environment
                        .read(TypeDescriptor.objectTypeA,
                                0x34C6 & ~0x34C6).floatValue());
                int objectTypeAB = (int) Math.floor(environment
                        .read(TypeDescriptor.objectTypeA, 0x14 ^ 0x15)
                        .floatValue());
                int objectTypeAC = (int) Math.floor(environment
                        .read(TypeDescriptor.objectTypeA,
                                0x2400 ^ 0x2402).floatValue());
                // The point count is read from slot 0 of integerType. A negative count makes the
                // array allocation below throw NegativeArraySizeException. A count of zero adds no
                // vertices and no points.
                int integerType = environment
                        .read(TypeDescriptor.integerType,
                                0x18F1 & ~0x18F1).intValue();

                final Point34[] array=new Point34[integerType];
                // Starts at 0, because the operand and its complement cancel.
                int iterator = ~0x3902 & 0x3902;
                while(true) {
                    // state starts as 0x4E8AA124, which has bit 0x80000 set. Masking with
                    // 0xDFCEB76E leaves it unchanged, so this branch is taken on every pass until
                    // iterator reaches integerType.
                    if ((state & 0x80000)!=0) {
                        state&=0xDFCEB76E;
                        if (iterator<integerType) {
                            // Each coordinate is its base offset plus a signed byte, so it lies
                            // within -128..127 of the base. Y is narrowed to short, so a sum
                            // outside the short range wraps. For example, base 32767 plus byte 1
                            // gives -32768.
                            final Point34 value=new Point34(
                                    (objectTypeAA+environment
                                            .readNumber(TypeDescriptor.byteType)
                                            .byteValue()),
                                    (short)(objectTypeAB+environment
                                            .readNumber(TypeDescriptor.byteType)
                                            .byteValue()),
                                    (objectTypeAC+environment
                                            .readNumber(TypeDescriptor.byteType)
                                            .byteValue()));
                            // The point is stored so that the second loop can add the same object
                            // after finish(). Its index must match the vertex order.
                            array[iterator]=value;
                            // The last argument is 0 (0x4B38 & ~0x4B38).
                            Dispatcher.putVertex(vertexBuffer,
                                    value.getX(),
                                    value.getY(),
                                    value.getZ(), 0x4B38 & ~0x4B38);
                            iterator++;
                            continue;
                        }
                    }
                    // Bit 0x80 is clear in state, so once the count is reached the loop exits here
                    // instead of spinning.
                    if ((state & 0x80)==0) {
                        break;
                    }
                    state&=0x253F87D7;
                }
                state&=0x7BCFBBD6;
                // Both flags are true: 0x2094 ^ 0x2095 is 1 and 0x2B01 & 9 is 1.
                environment
                        .register(Stroke2.class,
                                (0x2094 ^ 0x2095) != 0, (0x2B01 & 9) != 0);
                // Points are added only after finish(), and in the same order they were written as
                // vertices.
                environment.finish();
                // Evaluates to 0, because every bit of 0x5C8 is also set in 0xDC8.
                int iterator1 = 0x5C8 & ~0xDC8;
                while(true) {
                    if (iterator1<integerType) {
                        Dispatcher.addPoint(vertexBuffer, array[iterator1]);
                        iterator1++;
                        continue;
                    }
                    state&=0x6EEFEF95;
                    break;
                }
                return;
            }
        }
    }

    /**
     * If SplineInterpolator.scale is 0, reports once for this task and returns. Otherwise it walks
     * TableLookup.values from index 0, picks a sample and its neighbour, reports the result, and
     * steps the index forward.
     */
    public void interpolate(final RenderTask task,
                           final CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break inner;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    } else {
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
                }

                int state = 0x7A54DF9E & 0xF7D4DBFF;
                int i;
                // A zero scale takes the report-and-stop path. Any other value starts the sampling
                // walk with i = 0.
                if (SplineInterpolator.scale != 0D) {
                    i = 0;
                } else {
                    SplineInterpolator.report(this, task);
                    i = 1;
                }
                scan: while (true) {
                    // The starting state 0x7254DB9E has bit 0x2000 clear, so with i = 1 this
                    // returns right after the report above.
                    if (i != 0) {
                        if ((state & 0x2000) != 0) {
                            state &= 0x7DFA9408;
                            i = 0;
                            continue;
                        }
                        state &= 0xF75CB7DC;
                        return;
                    }
                    // Bit 0x200000 is clear in the starting state, so with i = 0 control falls
                    // through to the sampling setup.
                    if ((state & 0x200000) != 0) {
                        state &= 0x2A379645;
                        i = 1;
                        continue;
                    }
                    state &= 0x764B93DD;
                    // The walk starts at index 0 (0x2179 & ~0x21F9 is 0).
                    int rIndex = 0x2179 & ~0x21F9;
                    int limit = RenderTask.getBufferLimit();
                    // k is the first table entry, since ~0x6AFA & 0xAF2 is 0. It is the threshold
                    // the forward scan compares against.
                    double k = TableLookup.values[~0x6AFA & 0xAF2];
                    Profiler.begin();
                    while (true) {
                        double bound = 0D;
                        int i4;
                        double value;
                        int end;
                        // When a phase is active, bound is k minus scale / 1000. For example, k = 2.0
                        // and scale = 500 give bound = 1.5.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            int value5 = state & 0xBB53BB9E;
                            bound = k - SplineInterpolator.scale * 0.001D;
                            i4 = rIndex;
                            while (true) {
                                // Scans forward while the next entry (i4 + 1) is below k. It stops
                                // at limit - 1 so that values[i4 + 1] stays inside the buffer limit.
                                if (i4 >= limit - (0xFFFF9104 ^ 0xFFFF9105)
                                        || !(TableLookup.values[i4 + (0x11 & 0x40D)] < k)) {
                                    state = value5 & 0xF6D6D7FE;
                                    value = k;
                                    end = i4;
                                    break;
                                }
                                i4++;
                            }
                        } else {
                            // Without a phase, the offset is the rounded scale minus 1 (0x909 &
                            // 0x3431 is 1). For example, scale 3.6 from index 0 gives i4 = 3.
                            i4 = Math.max(rIndex, MathUtil.round(SplineInterpolator.scale) + rIndex - (0x909 & 0x3431));
                            double d8 = TableLookup.values[rIndex];
                            value = d8;
                            end = i4;
                            // bound is read only when i4 is inside the buffer limit. Otherwise it
                            // keeps 0.
                            if (i4 < limit) {
                                bound = TableLookup.values[i4];
                                end = i4;
                                value = d8;
                            }
                        }
                        select: while (true) {
                            // choose the starting step from the flag bits
                            int label;
                            if ((state & 0x10000000)==0) {
                                state&=0xB953A4AB;
                                label=8;
                            } else if ((state & 0x7FFFFFFF)==0) {
                                state&=0xBE336290;
                                label=7;
                            } else if ((state & 0x200000)==0) {
                                if ((state & 0x8000)!=0) {
                                    if ((state & 0x80)==0) {
                                        state&=0x3AAD00AF;
                                        label=4;
                                    } else if ((state & 0x200)==0) {
                                        state&=0x6E7942F5;
                                        label=3;
                                    } else if ((state & 0x4)==0) {
                                        state&=0xF7751A2E;
                                        label=2;
                                    } else if ((state & 0x7FFFFFFF)!=0) {
                                        if ((state & 0x20000000)!=0) {
                                            state&=0xFE48F38C;
                                            // An index past the buffer limit selects step 0.
                                            // SURFACE selects step 3, and any other kind selects
                                            // step 1.
                                            if (end>=limit) {
                                                label=0;
                                            } else if (SplineInterpolator.kind!=Mode.SURFACE) {
                                                label=1;
                                            } else {
                                                label=3;
                                            }
                                        } else {
                                            label=0;
                                        }
                                    } else {
                                        label=1;
                                    }
                                } else {
                                    label=5;
                                }
                            } else {
                                label=6;
                            }
                            int next;
                            dispatch: while (true) {
                                switch (label) {
                                    case 0:
                                        if ((state & 0x20000)!=0) {
                                            state&=0xA8CB456B;
                                            label=8;
                                            continue;
                                        }
                                        if ((state & 0x1000)!=0) {
                                            if ((state & 0x4000000)!=0) {
                                                state&=0x3FBF42C0;
                                                label=6;
                                                continue;
                                            }
                                            if ((state & 0x10000000)!=0) {
                                                if ((state & 0x4000000)!=0) {
                                                    state&=0xF872401;
                                                    label=4;
                                                    continue;
                                                }
                                                if ((state & 0x8000)==0) {
                                                    state&=0x65A3BF06;
                                                    label=3;
                                                    continue;
                                                }
                                                if ((state & 0x8000)==0) {
                                                    state&=0x59EFBB01;
                                                    label=2;
                                                    continue;
                                                }
                                                if ((state & 0x1000)!=0) {
                                                    if ((state & 0x2000000)!=0) {
                                                        state&=0xF77FBBFF;
                                                        i4=0x295 & ~0x295;
                                                        break;
                                                    }
                                                    continue select;
                                                }
                                                label=1;
                                                continue;
                                            }
                                            label=5;
                                            continue;
                                        }
                                        label=7;
                                        continue;
                                    case 1:
                                        if ((state & 0x200000)!=0) {
                                            state&=0xEBE39F97;
                                            label=8;
                                            continue;
                                        }
                                        if ((state & 0x4)!=0) {
                                            if ((state & 0x200)!=0) {
                                                if ((state & 0x20000)!=0) {
                                                    state&=0x2844097B;
                                                    label=5;
                                                    continue;
                                                }
                                                if ((state & 0x7FFFFFFF)==0) {
                                                    state&=0xE30745D;
                                                    label=4;
                                                    continue;
                                                }
                                                if ((state & 0x7FFFFFFF)==0) {
                                                    state&=0x3B530FDA;
                                                    label=3;
                                                    continue;
                                                }
                                                if ((state & 0x2000000)==0) {
                                                    state&=0xB30EB50A;
                                                    label=2;
                                                    continue;
                                                }
                                                if ((state & 0x20)==0) {
                                                    if ((state & 0x200)==0) {
                                                        state&=0x4E75C815;
                                                        continue select;
                                                    }
                                                    state&=0xF3EEFB8E;
                                                    // Only OCEAN_FLOOR copies the neighbour sample into
                                                    // value before step 3. Every other kind goes to step 2.
                                                    if (SplineInterpolator.kind!=Mode.OCEAN_FLOOR) {
                                                        label=2;
                                                        continue;
                                                    }
                                                    value=bound;
                                                    label=3;
                                                    continue;
                                                }
                                                label=0;
                                                continue;
                                            }
                                            label=6;
                                            continue;
                                        }
                                        label=7;
                                        continue;
                                    case 2:
                                        if ((state & 0x200)==0) {
                                            state&=0xC4FFD5DD;
                                            label=8;
                                            continue;
                                        }
                                        if ((state & 0x400000)!=0) {
                                            if ((state & 0x8000)!=0) {
                                                if ((state & 0x800000)!=0) {
                                                    state&=0x8A53A5A6;
                                                    label=5;
                                                    continue;
                                                }
                                                if ((state & 0x20000)!=0) {
                                                    state&=0xB309A132;
                                                    label=4;
                                                    continue;
                                                }
                                                if ((state & 0x20)!=0) {
                                                    state&=0x6403BF25;
                                                    label=3;
                                                    continue;
                                                }
                                                if ((state & 0x100)==0) {
                                                    state &= 0xEF3E9275;
                                                    label = 1;
                                                    continue;
                                                }
                                                if ((state & 0x2000) != 0) {
                                                    state &= 0x14005EDE;
                                                    label = 0;
                                                    continue;
                                                }
                                                if ((state & 4) != 0) {
                                                    state &= 0xB653F3CE;
                                                    // Replaces value with the midpoint of the two samples.
                                                    // For example, bound = 1.0 and value = 3.0 give 2.0.
                                                    value = 0.5D * (bound + value);
                                                    label = 3;
                                                    continue;
                                                }
                                                continue select;
                                            }
                                            label=6;
                                            continue;
                                        }
                                        label=7;
                                        continue;
                                    case 3:
                                        if ((state & 0x80)!=0) {
                                            if ((state & 0x4000000)!=0) {
                                                state&=0x1C904482;
                                                label=7;
                                                continue;
                                            }
                                            if ((state & 0x4000000)==0) {
                                                if ((state & 0x400000)!=0) {
                                                    if ((state & 0x400000)==0) {
                                                        state&=0x33B50EEC;
                                                        label=4;
                                                        continue;
                                                    }
                                                    if ((state & 0x2000000)==0) {
                                                        state&=0xF1CADE75;
                                                        label=2;
                                                        continue;
                                                    }
                                                    if ((state & 0x20)==0) {
                                                        if ((state & 0x80)!=0) {
                                                            if ((state & 8)!=0) {
                                                                state&=0x72C4B38D;
                                                                // Under PARTIAL, when the entry at rIndex is below
                                                                // k, i4 is reset to 1 (0x889 & 0x2307) before step
                                                                // 5.
                                                                if (SplineInterpolator.mode!=Phase.PARTIAL
                                                                        || !(TableLookup.values[rIndex] < k)) {
                                                                    label=4;
                                                                    continue;
                                                                }
                                                                i4 = 0x889&0x2307;
                                                                label = 5;
                                                                continue;
                                                            }
                                                            continue select;
                                                        }
                                                        label=0;
                                                        continue;
                                                    }
                                                    label=1;
                                                    continue;
                                                }
                                                label=5;
                                                continue;
                                            }
                                            label=6;
                                            continue;
                                        }
                                        label=8;
                                        continue;
                                    case 4:
                                        if ((state & 0x8000)!=0) {
                                            if ((state & 0x1000)==0) {
                                                state&=0x28338216;
                                                label=7;
                                                continue;
                                            }
                                            if ((state & 0x20000000)!=0) {
                                                if ((state & 0x1000)==0) {
                                                    state&=0xB07A8610;
                                                    label=5;
                                                    continue;
                                                }
                                                if ((state & 0x100)!=0) {
                                                    if ((state & 0x20000)==0) {
                                                        if ((state & 0x7FFFFFFF)!=0) {
                                                            if ((state & 0x800000)!=0) {
                                                                state&=0x8A3041AA;
                                                                label=0;
                                                                continue;
                                                            }
                                                            if ((state & 0x80)==0) {
                                                                state&=0xD1775EBF;
                                                                continue select;
                                                            }
                                                            state&=0xF34DD3FE;
                                                            i4=0x3B2A & ~0x7BAA;
                                                            label=5;
                                                            continue;
                                                        }
                                                        label=1;
                                                        continue;
                                                    }
                                                    label=2;
                                                    continue;
                                                }
                                                label=3;
                                                continue;
                                            }
                                            label=6;
                                            continue;
                                        }
                                        label=8;
                                        continue;
                                    case 5:
                                        if ((state & 0x20000000)==0) {
                                            state&=0x1C68809A;
                                            label=8;
                                            continue;
                                        }
                                        if ((state & 0x10000000)==0) {
                                            state&=0x2DE9CF7B;
                                            label=7;
                                            continue;
                                        }
                                        if ((state & 4)==0) {
                                            state&=0x2A7336FE;
                                            label=6;
                                            continue;
                                        }
                                        if ((state & 0x10000000)!=0) {
                                            if ((state & 0x20)==0) {
                                                if ((state & 0x4000000)!=0) {
                                                    state&=0x809FD9CA;
                                                    label=2;
                                                    continue;
                                                }
                                                if ((state & 4)==0) {
                                                    state&=0x606195BF;
                                                    label=1;
                                                    continue;
                                                }
                                                if ((state & 0x1000)==0) {
                                                    state&=0x657864A6;
                                                    label=0;
                                                    continue;
                                                }
                                                if ((state & 0x100)!=0) {
                                                    state&=0x72C5B39D;
                                                    // With no phase, or a nonzero i4, this goes to step
                                                    // 6, which reports the sample. Otherwise it goes to
                                                    // step 7.
                                                    if (SplineInterpolator.mode==Phase.NONE||i4!=0) {
                                                        label=6;
                                                        continue;
                                                    }
                                                    label=7;
                                                    continue;
                                                }
                                                continue select;
                                            }
                                            label=3;
                                            continue;
                                        }
                                        label=4;
                                        continue;
                                    case 6:
                                        if ((state & 0x2000)!=0) {
                                            state&=0x26268130;
                                            label=8;
                                            continue;
                                        }
                                        if ((state & 0x800000)==0) {
                                            if ((state & 0x20)==0) {
                                                if ((state & 0x20)!=0) {
                                                    state&=0xF77C86E8;
                                                    label=4;
                                                    continue;
                                                }
                                                if ((state & 8)!=0) {
                                                    if ((state & 8)==0) {
                                                        state&=0xD5EA8FD5;
                                                        label=2;
                                                        continue;
                                                    }
                                                    if ((state & 0x80)!=0) {
                                                        if ((state & 0x4000000)!=0) {
                                                            state&=0xFD1BFDBF;
                                                            label=0;
                                                            continue;
                                                        }
                                                        if ((state & 0x10000000)==0) {
                                                            state&=0xE9916824;
                                                            continue select;
                                                        }
                                                        state&=0x7FE8B39E;
                                                        // Reports the chosen sample together with the
                                                        // current index and the neighbour index.
                                                        SplineInterpolator.report(task, value, rIndex, end);
                                                        break;
                                                    }
                                                    label=1;
                                                    continue;
                                                }
                                                label=3;
                                                continue;
                                            }
                                            label=5;
                                            continue;
                                        }
                                        label=7;
                                        continue;
                                    case 7:
                                        if ((state & 0x8000)!=0) {
                                            if ((state & 0x10000000)!=0) {
                                                if ((state & 0x20000)!=0) {
                                                    state&=0x5309FCFE;
                                                    label=5;
                                                    continue;
                                                }
                                                if ((state & 0x2000000)!=0) {
                                                    if ((state & 0x2000)!=0) {
                                                        state&=0x62DCBC3B;
                                                        label=3;
                                                        continue;
                                                    }
                                                    if ((state & 0x8000)!=0) {
                                                        if ((state & 0x7FFFFFFF)!=0) {
                                                            if ((state & 0x400000)==0) {
                                                                state&=0x57ACDE1E;
                                                                label=0;
                                                                continue;
                                                            }
                                                            if ((state & 0x1000)!=0) {
                                                                state&=0x7E51B3FE;
                                                                // Reports the enabled state with the sample and a
                                                                // zero second value.
                                                                SplineInterpolator.report(RenderTask.isEnabled(), value, 0D);
                                                                break;
                                                            }
                                                            continue select;
                                                        }
                                                        label=1;
                                                        continue;
                                                    }
                                                    label=2;
                                                    continue;
                                                }
                                                label=4;
                                                continue;
                                            }
                                            label=6;
                                            continue;
                                        }
                                        label=8;
                                        continue;
                                    default:
                                        if ((state & 0x100)==0) {
                                            state&=0xAAFE4DBE;
                                            label=7;
                                            continue;
                                        }
                                        if ((state & 0x80)==0) {
                                            state&=0xE75F50CC;
                                            label=6;
                                            continue;
                                        }
                                        if ((state & 0x8000)==0) {
                                            state&=0x212F1B91;
                                            label=5;
                                            continue;
                                        }
                                        if ((state & 0x80)!=0) {
                                            if ((state & 0x1000)==0) {
                                                state&=0x7D6AE5A8;
                                                label=3;
                                                continue;
                                            }
                                            if ((state & 0x200000)!=0) {
                                                state&=0x87F9C2E2;
                                                label=2;
                                                continue;
                                            }
                                            if ((state & 0x4000000)!=0) {
                                                state&=0x9D3BB2B0;
                                                label=1;
                                                continue;
                                            }
                                            if ((state & 0x8000) != 0) {
                                                if ((state & 0x20) == 0) {
                                                    state &= 0xB6D3DFCC;
                                                    // Advances to one past the neighbour index (0x590B &
                                                    // 0xF5 is 1).
                                                    next = end + (0x590B&0xF5);
                                                    break dispatch;
                                                }
                                                continue select;
                                            }
                                            label=0;
                                            continue;
                                        }
                                        label=4;
                                        continue;
                                }
                                // With no phase, control returns to the final step instead of
                                // leaving the dispatch loop.
                                if (SplineInterpolator.mode==Phase.NONE) {
                                    label=8;
                                    continue;
                                }
                                // next is the index after the current one, so the walk advances
                                // by one on this path.
                                next = rIndex + 1;
                                if (i4==0) {
                                    break;
                                }
                                label=8;
                            }
                            state &= 0x3E7BD78D;
                            rIndex = next;
                            // keep sampling until the index passes the buffer limit
                            if (next <= limit-(0x21&0x665D)) {
                                break;
                            }
                            i=1;
                            continue scan;
                        }
                    }
                }
            }
        }
    }

}
