/*
 * Walks the shared sample table TableLookup.values in consecutive index ranges and passes each
 * range, or a single derived value, to SplineInterpolator; processSamples, the override of
 * PitchShifter's hook, does this work. The class also holds a path vector and a VoxelShape with
 * getters and setters. processSamples reads the static tolerance, mode and kind of
 * SplineInterpolator without writing them, so they must be set before it runs. A tolerance of
 * exactly 0.0 leads to a single create call and nothing else. Any other tolerance starts the
 * profiler and cuts the table into ranges, either of fixed width (mode NONE) or as runs of samples
 * below the first sample. For each range a value is chosen by kind and sent through createRange or
 * createAt, and the loop ends once the next start passes limit - 1.
 */
package app.curve12;

import engine.shared.core.state.Mode;
import engine.shared.core.state.Phase;
import engine.shared.core.math.MathUtil;
import engine.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.render3.PitchShifter;

import app.text.layout.ShapeOps;
import app.text.layout.Vector3;
import app4.Partition.RenderTask;

/**
 * Its only instance state is the path and transform pair, set by the constructor or the setters;
 * processSamples reads neither field but passes this instance to SplineInterpolator.create when
 * tolerance is 0.0.
 */
public class CurveRenderer3 extends PitchShifter {
    private static String[] tags3;
    /**
     * May hold null, because neither the constructor nor setPath checks its argument.
     */
    private Vector3 path;
    /**
     * Can be null only when the constructor stored null, since setTransform swaps null for a shape
     * with all bounds at 0.0.
     */
    private VoxelShape transform;
    /**
     * Public and non-final, so any code can change it; the static initializer leaves it false.
     */
    public static boolean enabled3;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    while (true) {
                        System.out.println("#0");

                        if (2 == 0) break;
                        while (true) {
                            System.out.println("#1");

                            if (2 == 0) break;
                            while (true) {
                                System.out.println("#2");

                                if (2 == 0) break;
                                while (true) {
                                    System.out.println("#3");

                                    if (2 == 0) break;
                                    while (true) {
                                        System.out.println("#4");

                                        if (2 == 0) break;
                                        while (true) {
                                            System.out.println("#5");

                                            if (2 == 0) break;
                                            break;
                                        }
                                        break;
                                    }
                                    break;
                                }
                                break;
                            }
                            break;
                        }
                        break;
                    }

                }
                // A value ANDed with its own complement is always 0, so this comparison yields
                // false and enabled3 starts out false.
                enabled3 = (~0x517a & 0x517a) != 0;
                break;
            }
        }
    }

    /**
     * Stores both arguments as given with no null handling, so unlike setTransform a null
     * transform can be kept here and later returned by getTransform.
     */
    public CurveRenderer3(Vector3 newPath, VoxelShape newTransform) {
        super();
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    while (true) {
                        System.out.println("#0");

                        if (2 == 0) break;
                        while (true) {
                            System.out.println("#1");

                            if (2 == 0) break;
                            while (true) {
                                System.out.println("#2");

                                if (2 == 0) break;
                                while (true) {
                                    System.out.println("#3");

                                    if (2 == 0) break;
                                    while (true) {
                                        System.out.println("#4");

                                        if (2 == 0) break;
                                        while (true) {
                                            System.out.println("#5");

                                            if (2 == 0) break;
                                            break;
                                        }
                                        break;
                                    }
                                    break;
                                }
                                break;
                            }
                            break;
                        }
                        break;
                    }

                }
                path = newPath;
                transform = newTransform;
                return;
            }
        }
    }

    public Vector3 getPath() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    while (true) {
                        System.out.println("#0");

                        if (2 == 0) break;
                        while (true) {
                            System.out.println("#1");

                            if (2 == 0) break;
                            while (true) {
                                System.out.println("#2");

                                if (2 == 0) break;
                                while (true) {
                                    System.out.println("#3");

                                    if (2 == 0) break;
                                    while (true) {
                                        System.out.println("#4");

                                        if (2 == 0) break;
                                        while (true) {
                                            System.out.println("#5");

                                            if (2 == 0) break;
                                            break;
                                        }
                                        break;
                                    }
                                    break;
                                }
                                break;
                            }
                            break;
                        }
                        break;
                    }

                }
                return path;
            }
        }
    }

    public VoxelShape getTransform() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    while (true) {
                        System.out.println("#0");

                        if (2 == 0) break;
                        while (true) {
                            System.out.println("#1");

                            if (2 == 0) break;
                            while (true) {
                                System.out.println("#2");

                                if (2 == 0) break;
                                while (true) {
                                    System.out.println("#3");

                                    if (2 == 0) break;
                                    while (true) {
                                        System.out.println("#4");

                                        if (2 == 0) break;
                                        while (true) {
                                            System.out.println("#5");

                                            if (2 == 0) break;
                                            break;
                                        }
                                        break;
                                    }
                                    break;
                                }
                                break;
                            }
                            break;
                        }
                        break;
                    }

                }
                return transform;
            }
        }
    }

    /**
     * Replaces the path as given; null is stored as is, unlike in setTransform.
     */
    public void setPath(Vector3 newPath) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    while (true) {
                        System.out.println("#0");

                        if (2 == 0) break;
                        while (true) {
                            System.out.println("#1");

                            if (2 == 0) break;
                            while (true) {
                                System.out.println("#2");

                                if (2 == 0) break;
                                while (true) {
                                    System.out.println("#3");

                                    if (2 == 0) break;
                                    while (true) {
                                        System.out.println("#4");

                                        if (2 == 0) break;
                                        while (true) {
                                            System.out.println("#5");

                                            if (2 == 0) break;
                                            break;
                                        }
                                        break;
                                    }
                                    break;
                                }
                                break;
                            }
                            break;
                        }
                        break;
                    }

                }
                path = newPath;
                return;
            }
        }
    }

    public void setTransform(VoxelShape newTransform) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    while (true) {
                        System.out.println("#0");

                        if (2 == 0) break;
                        while (true) {
                            System.out.println("#1");

                            if (2 == 0) break;
                            while (true) {
                                System.out.println("#2");

                                if (2 == 0) break;
                                while (true) {
                                    System.out.println("#3");

                                    if (2 == 0) break;
                                    while (true) {
                                        System.out.println("#4");

                                        if (2 == 0) break;
                                        while (true) {
                                            System.out.println("#5");

                                            if (2 == 0) break;
                                            break;
                                        }
                                        break;
                                    }
                                    break;
                                }
                                break;
                            }
                            break;
                        }
                        break;
                    }

                }
                int bits = 0xdae9eda3 & 0xe63ee5ef;
                // A null shape is replaced by ShapeOps.ofBounds with all six bounds at 0.0, so
                // after this setter runs getTransform does not return null.
                if (newTransform == null) {
                    newTransform = ShapeOps.ofBounds(0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
                }
                bits &= 0xf0acee3f;
                transform = newTransform;
                return;
            }
        }
    }

    /**
     * Ends in one of two ways: with tolerance exactly 0.0 it calls SplineInterpolator.create(this,
     * task) and returns; otherwise it emits one createRange or createAt call per range of
     * TableLookup.values that ends below limit and returns once the next range start would pass
     * limit - 1.
     */
    @Override
    public void processSamples(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    while (true) {
                        System.out.println("#0");

                        if (2 == 0) break;
                        while (true) {
                            System.out.println("#1");

                            if (2 == 0) break;
                            while (true) {
                                System.out.println("#2");

                                if (2 == 0) break;
                                while (true) {
                                    System.out.println("#3");

                                    if (2 == 0) break;
                                    while (true) {
                                        System.out.println("#4");

                                        if (2 == 0) break;
                                        while (true) {
                                            System.out.println("#5");

                                            if (2 == 0) break;
                                            break;
                                        }
                                        break;
                                    }
                                    break;
                                }
                                break;
                            }
                            break;
                        }
                        break;
                    }

                }
                // bits is a flag word whose set bits steer the branches below. It starts as
                // 0x4a66e12c & 0xdbec29e8 = 0x4a642128 and is only ever changed with &, so a bit
                // once cleared stays cleared. The traces in the comments below follow from this
                // starting value.
                int bits = 0x4a66e12c & 0xdbec29e8;
                // A nonzero finished tells the outer loop that no more ranges remain, and the
                // outer loop then returns.
                int finished;
                // Only an exact 0.0 takes the create path; any other tolerance, negative or
                // fractional included, goes to the sample scan.
                if (SplineInterpolator.tolerance != 0.0) {
                    finished = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    finished = 1;
                }
                // Passes at most twice: the first pass runs the scan and the create path sets
                // finished, and a pass with finished set returns.
                outer:
                while (true) {
                    if (finished != 0) {
                        // Bit 0x4000000 is clear in 0x4a642128 and stays clear because bits is
                        // only ANDed, so with finished set the method always reaches the return
                        // below instead of resetting finished.
                        if ((bits & 0x4000000) != 0) {
                            finished = 0;
                            bits &= 0xf66fba08;
                            continue;

                        }
                        bits &= 0x2ae363bd;
                        return;
                    }
                    // Bit 0x10000 is clear in the starting value, so the scan runs on the first
                    // pass; the mask that follows leaves bits = 0x48402128.
                    if ((bits & 0x10000) == 0) {
                        bits &= 0x4953bdb9;
                        // Every set bit of 0x715 is also set in 0xf15, so start is 0 and the first
                        // range begins at the first sample.
                        int start = 0x715 & ~0xf15;
                        // limit bounds the indices read from TableLookup.values; a range whose end
                        // is at or past it is dropped, and the scan stops once start would exceed
                        // limit - 1.
                        int limit = RenderTask.getBufferLimit();
                        // 0x6d04 has no bit outside 0x6dae, so this index is 0 and reference is
                        // values[0], read once and kept unchanged for every range.
                        double reference = TableLookup.values[~0x6dae & 0x6d04];
                        // The profiler is started once, and only on the scan path; the tolerance
                        // 0.0 path does not reach it.
                        Profiler.start();
                        // Each pass builds one range from start to end together with a value for
                        // it, then the resolve loop emits it and moves start on. For example, in
                        // mode PARTIAL with values 5, 3, 4, 6, 2 and limit 5: start 0 gives end 2
                        // and createAt; start 1 gives createRange over 1..2; start 3 gives end 4
                        // and createAt; start 4 gives createRange over 4..4; then next 5 ends the
                        // loop.
                        while (true) {
                            double nextValue = 0.0;
                            int index;
                            double value;
                            int end;
                            // Any mode other than NONE grows the range from start across the
                            // following samples that lie below reference, so range widths depend
                            // on the data rather than on the tolerance.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                // Masking 0x48402128 with 0xa9f2af1e gives 0x08402108, and
                                // 0x7b4e737e below leaves it unchanged, so after this scan bits
                                // holds 0x08402108.
                                int masked = bits & 0xa9f2af1e;
                                // nextValue lies one thousandth of the tolerance below reference;
                                // for reference 5.0 and tolerance 10.0 it is 4.99.
                                nextValue = reference - SplineInterpolator.tolerance * 0.001;
                                index = start;
                                // advance while the following sample is still below the reference
                                while (true) {
                                    // 0x4308 ^ 0x4309 and 0x1221 & 0x2017 both equal 1. The run
                                    // therefore stops at limit - 1, or at the first index whose
                                    // successor is not below reference, and index + 1 stays inside
                                    // limit. For values 5, 3, 4, 6, 2 from start 0, values[1] and
                                    // values[2] are below 5 and values[3] is not, so end is 2; the
                                    // sample at start itself is not tested here.
                                    if (index >= limit - (0x4308 ^ 0x4309)
                                            || !(TableLookup.values[index + (0x1221 & 0x2017)] < reference)) {
                                        bits = masked & 0x7b4e737e;
                                        // In this mode the range value starts as reference and may
                                        // be replaced or blended according to kind further on.
                                        value = reference;
                                        // end is the last index of the run, and it equals start
                                        // when the very next sample is not below reference.
                                        end = index;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                // In mode NONE, the range has a fixed width taken from the
                                // tolerance. The end is at start + max(toInt(tolerance), 1) - 1. For
                                // example, start 0 and tolerance 4 give end 3.
                                index = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start
                                        - (0xffff9210 ^ 0xffff9211);
                                // value starts as the first sample of the range, and nextValue
                                // keeps 0.0 unless the last index lies below limit.
                                double first = TableLookup.values[start];
                                value = first;
                                end = index;
                                // When the fixed-width range runs past the data, end still holds
                                // the out-of-range index, and state 0 later drops that range
                                // without emitting it.
                                if (index < limit) {
                                    // nextValue is the last sample of the range, which kind uses
                                    // below to blend with value or to replace it.
                                    nextValue = TableLookup.values[index];
                                    end = index;
                                    value = first;
                                }
                            }
                            // state machine choosing how the current sample range is emitted
                            resolve:
                            while (true) {
                                // bits is 0x48402128 on the first pass and 0x48402108 or
                                // 0x08402108 on later passes. In each of these, 0x2000 and 0x100
                                // are set while 0x10000, 0x10 and 0x20000000 are clear, so every
                                // pass reaches the end and kind tests below.
                                int state;
                                if ((bits & 0x2000) == 0) {
                                    bits &= 0xee10eb1f;
                                    state = 8;
                                } else if ((bits & 0x7fffffff) == 0) {
                                    bits &= 0xd1d53ccd;
                                    state = 7;
                                } else if ((bits & 0x10000) == 0) {
                                    if ((bits & 0x10) == 0) {
                                        if ((bits & 0x2000) == 0) {
                                            bits &= 0xfca0e6d9;
                                            state = 4;
                                        } else if ((bits & 0x2000) != 0) {
                                            if ((bits & 0x20000000) != 0) {
                                                bits &= 0x24525b79;
                                                state = 2;
                                            } else if ((bits & 0x20000000) != 0) {
                                                bits &= 0x1b6eae03;
                                                state = 1;
                                            } else if ((bits & 0x100) != 0) {
                                                // This mask clears only bit 0x20 of the first-pass
                                                // value and changes nothing on later passes.
                                                bits &= 0x7a7167d9;
                                                // end at or past limit picks state 0, which emits
                                                // nothing; kind SURFACE keeps value as it is and
                                                // goes to state 3; any other kind goes to state 1.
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
                                            state = 3;
                                        }
                                    } else {
                                        state = 5;
                                    }
                                } else {
                                    state = 6;
                                }
                                int next;
                                // Each case tests flag bits, but bits is now 0x48402108 or
                                // 0x08402108, and bit 0x40000000 is tested nowhere, so each case
                                // follows one fixed path. Case 0 emits nothing, 1 picks by kind, 2
                                // blends, 3 tests PARTIAL, 4 and 5 choose createRange or createAt
                                // through index, 6 and 7 emit, and 8 sets next = end + 1. The
                                // masks on those paths keep every tested bit.
                                step:
                                while (true) {
                                    switch (state) {
                                        case 0:
                                            // With 0x100, 0x8000000 and 8 set and 0x10000000,
                                            // 0x200 and 0x10000 clear, this case reaches the index
                                            // = 0 line and leaves the switch without emitting
                                            // anything.
                                            if ((bits & 0x100) != 0) {
                                                if ((bits & 0x7fffffff) != 0) {
                                                    if ((bits & 0x100) != 0) {
                                                        if ((bits & 0x10000000) != 0) {
                                                            bits &= 0x9a8ad20f;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        if ((bits & 0x7fffffff) != 0) {
                                                            if ((bits & 0x200) == 0) {
                                                                if ((bits & 0x8000000) != 0) {
                                                                    if ((bits & 0x10000) == 0) {
                                                                        if ((bits & 8) == 0) {
                                                                            bits &= 0xcce663db;
                                                                            continue resolve;
                                                                        }
                                                                        bits &= 0xca54214f;
                                                                        // x & ~x is 0, so index is 0. After the switch this
                                                                        // gives next = start + 1 outside mode NONE, while
                                                                        // mode NONE goes through state 8 to next = end + 1.
                                                                        index = ~0x3323 & 0x3323;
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
                                                        state = 4;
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
                                        case 1:
                                            // 0x400000 and 0x8000000 are set while 0x10000,
                                            // 0x4000000, 0x1000000 and 0x200 are clear, so this
                                            // case reaches the OCEAN_FLOOR test.
                                            if ((bits & 0x400000) == 0) {
                                                bits &= 0x1775b7b8;
                                                state = 8;
                                                continue;
                                            }
                                            if ((bits & 0x8000000) == 0) {
                                                bits &= 0x4010636a;
                                                state = 7;
                                                continue;
                                            }
                                            if ((bits & 0x10000) == 0) {
                                                if ((bits & 0x4000000) == 0) {
                                                    if ((bits & 0x10000) == 0) {
                                                        if ((bits & 0x1000000) != 0) {
                                                            bits &= 0xaa1279da;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if ((bits & 0x200) == 0) {
                                                            if ((bits & 0x10000) == 0) {
                                                                if ((bits & 0x200) != 0) {
                                                                    bits &= 0x4615be69;
                                                                    continue resolve;
                                                                }
                                                                bits &= 0x4cccb139;
                                                                // A kind other than OCEAN_FLOOR goes on to state 2
                                                                // to blend value with nextValue; OCEAN_FLOOR
                                                                // replaces value with nextValue and goes straight to
                                                                // state 3.
                                                                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                    state = 2;
                                                                    continue;
                                                                }
                                                                // In scan mode with reference 5.0 and tolerance 10.0
                                                                // the value becomes 4.99; in mode NONE it becomes
                                                                // the last sample of the range.
                                                                value = nextValue;
                                                                state = 3;
                                                                continue;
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
                                        case 2:
                                            // 0x100, 0x2000 and 8 are set while 0x10000, 0x1000,
                                            // 0x20000000 and 0x10 are clear, so this case reaches
                                            // the blending line.
                                            if ((bits & 0x100) == 0) {
                                                bits &= 0x926df107;
                                                state = 8;
                                                continue;
                                            }
                                            if ((bits & 0x10000) == 0) {
                                                if ((bits & 0x1000) == 0) {
                                                    if ((bits & 0x20000000) == 0) {
                                                        if ((bits & 0x7fffffff) != 0) {
                                                            if ((bits & 0x2000) == 0) {
                                                                bits &= 0x17a3dbbd;
                                                                state = 3;
                                                                continue;
                                                            }
                                                            if ((bits & 8) == 0) {
                                                                bits &= 0x5919b6c7;
                                                                state = 1;
                                                                continue;
                                                            }
                                                            if ((bits & 0x10) != 0) {
                                                                bits &= 0x7e162f5c;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((bits & 0x7fffffff) == 0) {
                                                                bits &= 0xbb0e7611;
                                                                continue resolve;
                                                            }
                                                            bits &= 0xaceefb7d;
                                                            // Takes the mean of value and nextValue. In scan
                                                            // mode with reference 5.0 and tolerance 10.0 this is
                                                            // (4.99 + 5.0) / 2 = 4.995; in mode NONE with first
                                                            // sample 2.0 and last sample 6.0 it is 4.0.
                                                            value = 0.5 * (nextValue + value);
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
                                            }
                                            state = 7;
                                            continue;
                                        case 3:
                                            // 0x1000, 0x200, 0x4000000, 0x1000000 and 0x80000 are
                                            // clear and 0x2000 and 0x400000 are set, so this case
                                            // always reaches the PARTIAL test.
                                            if ((bits & 0x1000) == 0) {
                                                if ((bits & 0x200) == 0) {
                                                    if ((bits & 0x2000) != 0) {
                                                        if ((bits & 0x4000000) == 0) {
                                                            if ((bits & 0x1000000) == 0) {
                                                                if ((bits & 0x80000) == 0) {
                                                                    if ((bits & 0x1000000) == 0) {
                                                                        if ((bits & 0x400000) != 0) {
                                                                            if ((bits & 0x1000000) == 0) {
                                                                                bits &= 0xf8de2dca;
                                                                                // Mode PARTIAL with a first sample below reference
                                                                                // marks the range for createRange by setting index
                                                                                // to 1; any other case goes to state 4, which sets
                                                                                // index to 0.
                                                                                if (SplineInterpolator.mode != Phase.PARTIAL
                                                                                        || !(TableLookup.values[start] < reference)) {
                                                                                    state = 4;
                                                                                    continue;
                                                                                }
                                                                                // 0x48 ^ 0x49 is 1. This nonzero index makes state 5
                                                                                // pick createRange, and after the switch it sends
                                                                                // control to state 8, so the next start becomes end
                                                                                // + 1.
                                                                                index = 0x48 ^ 0x49;
                                                                                state = 5;
                                                                                continue;
                                                                            }
                                                                            continue resolve;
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
                                                            state = 4;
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
                                            }
                                            state = 8;
                                            continue;
                                        case 4:
                                            // 0x200 is clear and 8 is set, with 0x10000000,
                                            // 0x1000, 0x20000000 and 0x4000000 clear, so this case
                                            // reaches the index = 0 line.
                                            if ((bits & 0x200) != 0) {
                                                bits &= 0x145fca4e;
                                                state = 8;
                                                continue;
                                            }
                                            if ((bits & 8) != 0) {
                                                if ((bits & 0x10000000) != 0) {
                                                    bits &= 0xded6d096;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((bits & 0x1000) == 0) {
                                                    if ((bits & 0x20000000) == 0) {
                                                        if ((bits & 8) != 0) {
                                                            if ((bits & 0x7fffffff) != 0) {
                                                                if ((bits & 0x4000000) == 0) {
                                                                    if ((bits & 8) != 0) {
                                                                        bits &= 0xed68abfa;
                                                                        // Every set bit of 0x2631 is also in 0x2f31, so
                                                                        // index is 0, which outside mode NONE leads to
                                                                        // createAt and to next = start + 1.
                                                                        index = 0x2631 & ~0x2f31;
                                                                        state = 5;
                                                                        continue;
                                                                    }
                                                                    continue resolve;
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
                                            }
                                            state = 7;
                                            continue;
                                        case 5:
                                            // 0x10000000, 0x200 and 0x1000 are clear and 0x2000 is
                                            // set, so this case reaches the mode test.
                                            if ((bits & 0x10000000) != 0) {
                                                bits &= 0x8287bcff;
                                                state = 8;
                                                continue;
                                            }
                                            if ((bits & 0x200) != 0) {
                                                bits &= 0xf4174906;
                                                state = 7;
                                                continue;
                                            }
                                            if ((bits & 0x1000) != 0) {
                                                bits &= 0x6e469ea3;
                                                state = 6;
                                                continue;
                                            }
                                            if ((bits & 0x200) == 0) {
                                                if ((bits & 0x10000000) != 0) {
                                                    bits &= 0x4f8689c6;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((bits & 0x1000) == 0) {
                                                    if ((bits & 0x7fffffff) != 0) {
                                                        if ((bits & 0x7fffffff) != 0) {
                                                            if ((bits & 0x2000) != 0) {
                                                                bits &= 0xced52fdc;
                                                                // In mode NONE every range goes to createRange,
                                                                // whatever index holds. In other modes, index 1 from
                                                                // state 3 goes to createRange in state 6, and index
                                                                // 0 from state 4 goes to createAt in state 7.
                                                                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                                    state = 6;
                                                                    continue;
                                                                }
                                                                state = 7;
                                                                continue;
                                                            }
                                                            continue resolve;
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
                                            state = 4;
                                            continue;
                                        case 6:
                                            // 0x10000000, 0x10, 0x1000 and 0x80000 are clear and 8
                                            // and 0x400000 are set, so this case reaches
                                            // createRange.
                                            if ((bits & 0x7fffffff) != 0) {
                                                if ((bits & 0x10000000) == 0) {
                                                    if ((bits & 0x10) != 0) {
                                                        bits &= 0x2ac93cce;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((bits & 0x1000) == 0) {
                                                        if ((bits & 8) == 0) {
                                                            bits &= 0xd5c87baf;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if ((bits & 0x80000) == 0) {
                                                            if ((bits & 0x10000000) == 0) {
                                                                if ((bits & 8) != 0) {
                                                                    if ((bits & 0x400000) != 0) {
                                                                        bits &= 0x9ef3611f;
                                                                        // start and end are both indices inside the range,
                                                                        // with end being its last sample rather than one
                                                                        // past it. This break leaves only the switch, and
                                                                        // the code after it picks the next start.
                                                                        SplineInterpolator.createRange(task, value, start, end);
                                                                        break;
                                                                    }
                                                                    continue resolve;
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
                                                    state = 4;
                                                    continue;
                                                }
                                                state = 7;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        case 7:
                                            // 0x80000 and 0x1000000 are clear and 0x400000 and
                                            // 0x8000000 are set, so this case reaches createAt.
                                            if ((bits & 0x80000) == 0) {
                                                if ((bits & 0x1000000) != 0) {
                                                    bits &= 0x11c2412e;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((bits & 0x1000000) != 0) {
                                                    bits &= 0x1b1d91b1;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((bits & 0x400000) == 0) {
                                                    bits &= 0x776f4ad6;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((bits & 0x80000) == 0) {
                                                    if ((bits & 0x7fffffff) == 0) {
                                                        bits &= 0x657f161e;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((bits & 0x7fffffff) == 0) {
                                                        bits &= 0x7fd49495;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((bits & 0x80000) == 0) {
                                                        if ((bits & 0x8000000) != 0) {
                                                            bits &= 0xc9eefbc9;
                                                            // Emits only the derived value, with 0.0 as the last
                                                            // argument and the flag from RenderTask.isEnabled().
                                                            // start and end are not passed, and the next range
                                                            // begins at start + 1, so runs that overlap are
                                                            // scanned again.
                                                            SplineInterpolator.createAt(RenderTask.isEnabled(), value, 0.0);
                                                            break;
                                                        }
                                                        continue resolve;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        default:
                                            // 0x2000, 8 and 0x100 are set and 0x80000 and 0x10000
                                            // are clear, so this case reaches the line that sets
                                            // next.
                                            if ((bits & 0x2000) != 0) {
                                                if ((bits & 0x80000) != 0) {
                                                    bits &= 0xdabe5182;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((bits & 8) != 0) {
                                                    if ((bits & 0x2000) == 0) {
                                                        bits &= 0xaacd97ba;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((bits & 0x100) != 0) {
                                                        if ((bits & 0x10000) == 0) {
                                                            if ((bits & 0x100) != 0) {
                                                                if ((bits & 0x80000) == 0) {
                                                                    if ((bits & 0x80000) != 0) {
                                                                        bits &= 0x9e70945e;
                                                                        continue resolve;
                                                                    }
                                                                    bits &= 0x3d48b59e;
                                                                    // 0x2005 & 0x4a69 is 1, so next = end + 1 and the
                                                                    // following range starts right after this one; a
                                                                    // range 0..2 gives next 3. break step skips the code
                                                                    // after the switch.
                                                                    next = end + (0x2005 & 0x4a69);
                                                                    break step;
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
                                            }
                                            state = 7;
                                            continue;
                                    }
                                    // Mode NONE always continues from the range end through state
                                    // 8, whether or not the range was emitted.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        state = 8;
                                        continue;
                                    }
                                    // Outside mode NONE, the next range begins just past where this
                                    // one began. Only a zero index ends the step loop here. Any other
                                    // value goes back to state 8.
                                    next = start + 1;
                                    // In the example of values 5, 3, 4, 6, 2, start 0 takes
                                    // createAt with index 0 and continues from 1, while start 1
                                    // takes createRange with index 1 and jumps through state 8 to
                                    // 3.
                                    if (index == 0) {
                                        break;
                                    }
                                    state = 8;
                                }
                                // 0x8ed0bdbc keeps every bit that the tests above read, so the
                                // same paths repeat for each following range.
                                bits &= 0x8ed0bdbc;
                                start = next;
                                // 0xc0 ^ 0xc1 is 1, so another range follows while next <= limit -
                                // 1; with limit 5, next 4 continues and next 5 ends the scan. In
                                // mode NONE with tolerance 3.0, toInt giving 3 and limit 7, ranges
                                // 0..2 and 3..5 are emitted, start 6 gives end 8, which is
                                // dropped, and next 9 ends the loop.
                                if (next <= limit - (0xc0 ^ 0xc1)) {
                                    break;
                                }
                                // With finished set, the outer loop tests bit 0x4000000, which is
                                // still clear, and returns.
                                finished = 1;
                                continue outer;
                            }
                        }
                    }
                    finished = 1;
                }
            }
        }
    }
}
