/*
 * Walks a shared numeric buffer, TableLookup.values, from index 0 up to
 * RenderTask.getBufferLimit(), splits it into consecutive index ranges, and passes each range with
 * a derived value x0 to SplineInterpolator.create. flatten reads the static settings
 * SplineInterpolator.scale, mode and kind. A scale of exactly 0.0 skips the walk and makes one
 * create call with this instance. Phase.NONE cuts ranges of a fixed stride taken from scale, and
 * any other mode grows each range while the next element stays below values[0]. An int mask that
 * is only ever narrowed by AND drives a state machine, which picks for each range how x0 is formed
 * from kind and which create form receives the range. The static helpers wrapIfValid and
 * getSegmentCount forward an Input or an Item2 to CodecUtil.PathOps and keep no state.
 */
package app5;

import core.base.common.Profiler;
import core.base.common.types.Mode;
import core.base.common.types.Phase;
import core.base.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import app.curve15.RenderTask;
import app.curve15.CodecUtil;

import app.curve22.Input;

/**
 * flatten's only use of its instance is as the first argument of SplineInterpolator.create(this,
 * task) when scale is 0.0. wrapIfValid and getSegmentCount are static and need no instance at all.
 */
public class PathFlattener {
    private static String[] names;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    spin: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            spinInner: while (true) {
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
                                                continue spinInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break spin;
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
     * Creates an instance without setting any field, so flatten behaves the same on every instance
     * apart from the identity it passes to SplineInterpolator.create.
     */
    public PathFlattener() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    spin: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            spinInner: while (true) {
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
                                                continue spinInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break spin;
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
     * 返回一个Item2对象。
     * 如果路径无法包装，则返回null。
     */
    public static Item2 wrapIfValid(Input path) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    spin: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            spinInner: while (true) {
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
                                                continue spinInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break spin;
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
                // CodecUtil.PathOps.isWrappable decides the result before wrap is called, so wrap
                // only ever sees paths that this check accepted. A rejected path gives null, which
                // callers must test for before using the result.
                Item2 item2;
                if (CodecUtil.PathOps.isWrappable(path)) {
                    item2 = CodecUtil.PathOps.wrap(path);
                } else {
                    item2 = null;
                }
                return item2;
            }
        }
    }

    /**
     * 返回给定对象的线段数量。
     */
    public static int getSegmentCount(Item2 source) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    spin: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            spinInner: while (true) {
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
                                                continue spinInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break spin;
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
                // No check or wrapping happens here, so the count is exactly what
                // CodecUtil.PathOps.countSegments returns for source, and a null from wrapIfValid
                // reaches that method unchanged.
                return CodecUtil.PathOps.countSegments(source);
            }
        }
    }

    /**
     * 按缓冲区中的值扁平化路径，并将各区段交给SplineInterpolator。
     */
    public void flatten(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    spin: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            spinInner: while (true) {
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
                                                continue spinInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break spin;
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
                // mask evaluates to 0x9188907c, with bits 2 to 6, 12, 15, 19, 23, 24, 28 and 31
                // set and bit 0 clear. Every later change is an AND, so bits can only be cleared.
                // The state machine below tests these bits to choose each branch.
                int mask = 0xd988927c & 0x95dc9cfc;
                boolean done;
                // The walk needs a nonzero scale. When scale is exactly 0.0,
                // SplineInterpolator.create(this, task) is called once and done is set, so the
                // first outer pass returns without reading the buffer, calling Profiler.mark or
                // producing any range.
                if (SplineInterpolator.scale != 0.0) {
                    done = false;
                } else {
                    // this goes to create together with task, and no other create call in the walk
                    // receives the instance.
                    SplineInterpolator.create(this, task);
                    done = true;
                }
                // outer ends the method whenever done is set: bit 0 of mask is clear at the start
                // and ANDs never set it, so a done pass goes straight to return. A pass with done
                // clear performs the whole walk and then leaves through continue outer with done
                // set.
                outer: while (true) {
                    if (done) {
                        if ((mask & 1) != 0) {
                            mask &= 0x5df173f4;
                            done = false;
                            continue;
                        }
                        return;
                    }
                    // Bit 1 is clear in the start value, so the walk starts here. The AND clears
                    // bit 2 and leaves 0x91889078.
                    if ((mask & 2) == 0) {
                        mask &= 0xf3aed2fa;
                        // curve is the first index of the range being handled, and it starts at 0
                        // because 0x3c46 has no bit outside 0x3ce7.
                        int curve = 0x3c46 & ~0x3ce7;
                        // limit is the exclusive upper bound of the buffer. Every index read below
                        // is kept below it or below limit - 1.
                        int limit = RenderTask.getBufferLimit();
                        // x is values[0] (the index expression evaluates to 0). It is read once,
                        // before limit is checked, so the buffer must hold at least one element.
                        // It stays fixed for the whole walk and is the reference for both the scan
                        // and the Phase.PARTIAL test in the state machine.
                        double x = TableLookup.values[~0x7350 & 0x5350];
                        // Profiler.mark is called once per walk, after limit and x are read and
                        // before the first range is searched.
                        Profiler.mark();
                        // Each pass handles one range that starts at curve. y, require, x0 and end
                        // are set afresh on every pass, and y is reset to 0.0 so no value from the
                        // previous range survives when the stride route leaves y unread.
                        while (true) {
                            double y = 0.0;
                            int require;
                            double x0;
                            int end;
                            // Any mode other than Phase.NONE finds the range end by scanning
                            // against x. Phase.NONE uses a fixed stride derived from scale.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                // On the first pass, this AND and the one applied when the scan
                                // stops clear bits 15 and 24, which gives 0x90881078. On later
                                // passes they change nothing, so every pass sees the same branch
                                // bits.
                                int nextMask = mask & 0x92e977f8;
                                // y is x lowered by scale thousandths. For example, x = 5.0 and
                                // scale = 200.0 give y = 4.8. y only affects x0 later, and only
                                // when kind is not Mode.SURFACE.
                                y = x - SplineInterpolator.scale * 0.001;
                                require = curve;
                                // The scan starts at curve and only moves forward. So end is never
                                // below curve, and when curve is below limit, end is never above
                                // limit - 1.
                                while (true) {
                                    // Both offsets here evaluate to 1. The scan moves require
                                    // forward while require < limit - 1 and values[require + 1] <
                                    // x. It stops at the last index whose successor is not below
                                    // x, or at limit - 1. The bound check comes first, so require +
                                    // 1 never reaches limit.
                                    if (require >= limit - (0x5044 ^ 0x5045)
                                            || !(TableLookup.values[require
                                            + (0x1065 & 0x4581)] < x)) {
                                        // On this route x0 starts as x. Depending on kind, the
                                        // state machine may replace it with y or with the mean of
                                        // y and x.
                                        mask = nextMask & 0xf7ed1279;
                                        x0 = x;
                                        end = require;
                                        // This break leaves only the scan loop, and the state
                                        // machine then starts with require equal to end.
                                        break;
                                    }
                                    // Example: values = [5, 3, 4, 7] with limit 4 and curve 0.
                                    // values[1] = 3 and values[2] = 4 are below 5, but values[3] =
                                    // 7 is not, so the scan stops with require and end at 2.
                                    require++;
                                }
                            } else {
                                // The stride route ends the range floor(scale) - 1 places after
                                // curve, but never before curve. If MathUtil.floor(scale) is 4 and
                                // curve is 0, require is 3. A scale whose floor is 1 or less gives
                                // a one-element range at curve.
                                require = Math.max(curve, MathUtil.floor(SplineInterpolator.scale) + curve - (0xb2 ^ 0xb3));
                                // x0 starts as the range's first element, values[curve]. After the
                                // first pass, the check on step at the end of each pass keeps
                                // curve at or below limit - 1.
                                double first = TableLookup.values[curve];
                                x0 = first;
                                // Example with MathUtil.floor(scale) = 4 and limit 10: ranges 0 to
                                // 3 and 4 to 7 are emitted. The pass at curve 8 gets end 11, which
                                // is past the buffer, so it emits nothing, and its step of 12 ends
                                // the walk.
                                end = require;
                                // y is read only when require is inside the buffer. Otherwise y
                                // stays 0.0, and end may point past limit.
                                if (require < limit) {
                                    y = TableLookup.values[require];
                                    end = require;
                                    x0 = first;
                                }
                            }
                            // 状态机：mode 决定下一步执行的分支
                            select: while (true) {
                                // With the mask carried in from either route, every earlier test
                                // here fails and the last inner branch decides. So the starting
                                // mode for each range rests only on end and kind.
                                int mode;
                                if ((mask & 0x400) != 0) {
                                    mask &= 0xaf002857;
                                    mode = 8;
                                } else if ((mask & 0x10) == 0) {
                                    mask &= 0xf8e1ab3d;
                                    mode = 7;
                                } else if ((mask & 0x40) != 0) {
                                    if ((mask & 8) != 0) {
                                        if ((mask & 0x800) != 0) {
                                            mask &= 0xc20e4280;
                                            mode = 4;
                                        } else if ((mask & 0x10000000) == 0) {
                                            mask &= 0x2cba8418;
                                            mode = 3;
                                        } else if ((mask & 2) != 0) {
                                            mask &= 0xe69c09af;
                                            mode = 2;
                                        } else if ((mask & 0x7fffffff) != 0) {
                                            if ((mask & 0x400) != 0) {
                                                mask &= 0x4f60bb10;
                                                mode = 0;
                                            } else {
                                                // On the first pass of the Phase.NONE route this AND
                                                // clears bits 15 and 24. From here both routes carry
                                                // the same mask, 0x90881078, and the dispatch below
                                                // follows the same bit tests for both.
                                                mask &= 0xf2e95f7d;
                                                // end can reach limit only on the stride route, or
                                                // on the scan route when limit is 0 or less. Mode 0
                                                // then ends the pass without any create call.
                                                if (end >= limit) {
                                                    mode = 0;
                                                } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                    mode = 1;
                                                } else {
                                                    mode = 3;
                                                }
                                            }
                                        } else {
                                            mode = 1;
                                        }
                                    } else {
                                        mode = 5;
                                    }
                                } else {
                                    mode = 6;
                                }
                                // step receives the first index of the next range. Each exit from
                                // dispatch sets it, either to end + 1 when the whole range is
                                // consumed or to curve + 1 when only the start index is passed
                                // over.
                                int step;
                                dispatch: while (true) {
                                    // Each case tests mask bits and picks the next mode, and
                                    // continue re-enters the switch. A plain break inside a case
                                    // leaves only the switch and runs the code after it, while
                                    // break dispatch and continue select leave the loop.
                                    switch (mode) {
                                        // With the running mask, case 0 reaches its last test,
                                        // sets require to 0 (0x40d4 has no bit outside 0x44f4) and
                                        // breaks out of the switch without any create call. The
                                        // code after the switch then gives step = end + 1 for
                                        // Phase.NONE and curve + 1 otherwise.
                                        case 0:
                                            if ((mask & 8) != 0) {
                                                if ((mask & 0x20) != 0) {
                                                    if ((mask & 1) != 0) {
                                                        mask &= 0xfebf59c1;
                                                        mode = 6;
                                                        continue;
                                                    }
                                                    if ((mask & 0x7fffffff) != 0) {
                                                        if ((mask & 0x4000000) != 0) {
                                                            mask &= 0x8e4d07c7;
                                                            mode = 4;
                                                            continue;
                                                        }
                                                        if ((mask & 0x7fffffff) != 0) {
                                                            if ((mask & 0x10000000) == 0) {
                                                                mask &= 0x30b1ed5e;
                                                                mode = 2;
                                                                continue;
                                                            }
                                                            if ((mask & 0x7fffffff) == 0) {
                                                                mask &= 0xe16a1577;
                                                                mode = 1;
                                                                continue;
                                                            }
                                                            if ((mask & 8) != 0) {
                                                                mask &= 0x9bab36fb;
                                                                require = ~0x44f4 & 0x40d4;
                                                                break;
                                                            }
                                                            continue select;
                                                        }
                                                        mode = 3;
                                                        continue;
                                                    }
                                                    mode = 5;
                                                    continue;
                                                }
                                                mode = 7;
                                                continue;
                                            }
                                            mode = 8;
                                            continue;
                                        // With the running mask, case 1 gets past its bit tests to
                                        // the kind check. Mode.OCEAN_FLOOR takes y as x0 and goes
                                        // straight to mode 3, and every other kind goes through
                                        // mode 2.
                                        case 1:
                                            if ((mask & 0x10000) == 0) {
                                                if ((mask & 2) == 0) {
                                                    if ((mask & 0x7fffffff) != 0) {
                                                        if ((mask & 0x10000000) == 0) {
                                                            mask &= 0xeec86bf8;
                                                            mode = 5;
                                                            continue;
                                                        }
                                                        if ((mask & 0x800000) == 0) {
                                                            mask &= 0x189bf96f;
                                                            mode = 4;
                                                            continue;
                                                        }
                                                        if ((mask & 0x80000) != 0) {
                                                            if ((mask & 0x40) != 0) {
                                                                if ((mask & 0x20000) != 0) {
                                                                    mask &= 0x93791280;
                                                                    mode = 0;
                                                                    continue;
                                                                }
                                                                if ((mask & 1) != 0) {
                                                                    mask &= 0x47b4c1d7;
                                                                    continue select;
                                                                }
                                                                mask &= 0xf4ee36fe;
                                                                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                    mode = 2;
                                                                    continue;
                                                                }
                                                                // For example, x0 = 5.0 and y = 4.8 give x0 = 4.8.
                                                                // The averaging of mode 2 is skipped for this kind.
                                                                x0 = y;
                                                                mode = 3;
                                                                continue;
                                                            }
                                                            mode = 2;
                                                            continue;
                                                        }
                                                        mode = 3;
                                                        continue;
                                                    }
                                                    mode = 6;
                                                    continue;
                                                }
                                                mode = 7;
                                                continue;
                                            }
                                            mode = 8;
                                            continue;
                                        // With the running mask, case 2 reaches the bit 28 test
                                        // with bit 7 clear. So it replaces x0 with the mean of y
                                        // and x0 and moves to mode 3.
                                        case 2:
                                            if ((mask & 2) != 0) {
                                                mask &= 0x3e2466fa;
                                                mode = 8;
                                                continue;
                                            }
                                            if ((mask & 0x80000) != 0) {
                                                if ((mask & 8) == 0) {
                                                    mask &= 0x8fb25e26;
                                                    mode = 6;
                                                    continue;
                                                }
                                                if ((mask & 0x10000) != 0) {
                                                    mask &= 0xe04fa137;
                                                    mode = 5;
                                                    continue;
                                                }
                                                if ((mask & 0x800) != 0) {
                                                    mask &= 0xdec854f8;
                                                    mode = 4;
                                                    continue;
                                                }
                                                if ((mask & 8) == 0) {
                                                    mask &= 0xe3908dc3;
                                                    mode = 3;
                                                    continue;
                                                }
                                                if ((mask & 0x800) != 0) {
                                                    mask &= 0x952c08af;
                                                    mode = 1;
                                                    continue;
                                                }
                                                if ((mask & 0x10000000) != 0) {
                                                    if ((mask & 0x80) == 0) {
                                                        mask &= 0x9cee317f;
                                                        // Example: on the scan route x0 = 5.0 and y = 4.8
                                                        // give 4.9. On the stride route values[0] = 2.0 and
                                                        // values[3] = 6.0 give 4.0.
                                                        x0 = 0.5 * (y + x0);
                                                        mode = 3;
                                                        continue;
                                                    }
                                                    continue select;
                                                }
                                                mode = 0;
                                                continue;
                                            }
                                            mode = 7;
                                            continue;
                                        // Case 3 picks how the range is emitted. Under
                                        // Phase.PARTIAL, a range whose first element is below x
                                        // sets require to 1 and goes to mode 5, which leads to
                                        // create(task, x0, curve, end). Every other range goes to
                                        // mode 4, which clears require.
                                        case 3:
                                            if ((mask & 0x800) != 0) {
                                                mask &= 0xb42d67fa;
                                                mode = 8;
                                                continue;
                                            }
                                            if ((mask & 0x400) != 0) {
                                                mask &= 0x5b83d849;
                                                mode = 7;
                                                continue;
                                            }
                                            if ((mask & 0x40) != 0) {
                                                if ((mask & 0x10000) != 0) {
                                                    mask &= 0xaec7ed3a;
                                                    mode = 5;
                                                    continue;
                                                }
                                                if ((mask & 0x80000) != 0) {
                                                    if ((mask & 0x800) != 0) {
                                                        mask &= 0xe7c595a6;
                                                        mode = 2;
                                                        continue;
                                                    }
                                                    if ((mask & 0x20000) != 0) {
                                                        mask &= 0x1de92ba1;
                                                        mode = 1;
                                                        continue;
                                                    }
                                                    if ((mask & 0x1000) != 0) {
                                                        if ((mask & 2) == 0) {
                                                            mask &= 0xbadbd7ff;
                                                            // On the first pass curve is 0, and values[0] is x
                                                            // itself, which is never below x. So the first range
                                                            // always takes mode 4 here.
                                                            if (SplineInterpolator.mode != Phase.PARTIAL
                                                                    || !(TableLookup.values[curve]
                                                                    < x)) {
                                                                mode = 4;
                                                                continue;
                                                            }
                                                            // require = 1 marks the range for the index-based
                                                            // create. Case 5 and the code after the switch both
                                                            // read it.
                                                            require = 0xffff8001 ^ 0xffff8000;
                                                            mode = 5;
                                                            continue;
                                                        }
                                                        continue select;
                                                    }
                                                    mode = 0;
                                                    continue;
                                                }
                                                mode = 4;
                                                continue;
                                            }
                                            mode = 6;
                                            continue;
                                        // With the running mask, case 4 reaches its last branch,
                                        // sets require to 0 (0x3f41 has no bit outside 0x7fc7) and
                                        // goes to mode 5.
                                        case 4:
                                            if ((mask & 0x20) != 0) {
                                                if ((mask & 0x10000) != 0) {
                                                    mask &= 0xb515d2c6;
                                                    mode = 7;
                                                    continue;
                                                }
                                                if ((mask & 0x800000) != 0) {
                                                    if ((mask & 0x20) != 0) {
                                                        if ((mask & 0x400) == 0) {
                                                            if ((mask & 0x40000) == 0) {
                                                                if ((mask & 0x10000) != 0) {
                                                                    mask &= 0x8cfc0cd7;
                                                                    mode = 1;
                                                                    continue;
                                                                }
                                                                if ((mask & 0x40000) != 0) {
                                                                    mask &= 0xeb5cc2e7;
                                                                    mode = 0;
                                                                    continue;
                                                                }
                                                                if ((mask & 0x10000) != 0) {
                                                                    mask &= 0x79d05812;
                                                                    continue select;
                                                                }
                                                                mask &= 0xb3db9a7d;
                                                                require = 0x3f41 & ~0x7fc7;
                                                                mode = 5;
                                                                continue;
                                                            }
                                                            mode = 2;
                                                            continue;
                                                        }
                                                        mode = 3;
                                                        continue;
                                                    }
                                                    mode = 5;
                                                    continue;
                                                }
                                                mode = 6;
                                                continue;
                                            }
                                            mode = 8;
                                            continue;
                                        // Case 5 routes on mode and require. Phase.NONE, or a
                                        // nonzero require, goes to mode 6 and the index-based
                                        // create. require 0 under any other mode goes to mode 7.
                                        case 5:
                                            if ((mask & 0x400) == 0) {
                                                if ((mask & 0x20) == 0) {
                                                    mask &= 0x99f7a611;
                                                    mode = 7;
                                                    continue;
                                                }
                                                if ((mask & 2) == 0) {
                                                    if ((mask & 0x10) != 0) {
                                                        if ((mask & 0x1000) != 0) {
                                                            if ((mask & 0x10) == 0) {
                                                                mask &= 0x59788f3d;
                                                                mode = 2;
                                                                continue;
                                                            }
                                                            if ((mask & 0x4000000) != 0) {
                                                                mask &= 0xc0c64a46;
                                                                mode = 1;
                                                                continue;
                                                            }
                                                            if ((mask & 0x100000) == 0) {
                                                                if ((mask & 0x800) == 0) {
                                                                    mask &= 0xf1ef39f9;
                                                                    if (SplineInterpolator.mode == Phase.NONE
                                                                            || require != 0) {
                                                                        mode = 6;
                                                                        continue;
                                                                    }
                                                                    mode = 7;
                                                                    continue;
                                                                }
                                                                continue select;
                                                            }
                                                            mode = 0;
                                                            continue;
                                                        }
                                                        mode = 3;
                                                        continue;
                                                    }
                                                    mode = 4;
                                                    continue;
                                                }
                                                mode = 6;
                                                continue;
                                            }
                                            mode = 8;
                                            continue;
                                        // With the running mask, case 6 reaches the bit 3 test,
                                        // calls create(task, x0, curve, end) and breaks out of the
                                        // switch. Whether it was reached on the stride route or
                                        // with require 1, the code after the switch then reaches
                                        // mode 8, so the next range starts at end + 1.
                                        case 6:
                                            if ((mask & 0x10) == 0) {
                                                mask &= 0x10292d11;
                                                mode = 8;
                                                continue;
                                            }
                                            if ((mask & 0x4000000) != 0) {
                                                mask &= 0x87e6894e;
                                                mode = 7;
                                                continue;
                                            }
                                            if ((mask & 1) == 0) {
                                                if ((mask & 0x10000) != 0) {
                                                    mask &= 0x35a6ddce;
                                                    mode = 4;
                                                    continue;
                                                }
                                                if ((mask & 0x10000000) == 0) {
                                                    mask &= 0xe1e76801;
                                                    mode = 3;
                                                    continue;
                                                }
                                                if ((mask & 0x10000) != 0) {
                                                    mask &= 0xfe4a624d;
                                                    mode = 2;
                                                    continue;
                                                }
                                                if ((mask & 0x7fffffff) == 0) {
                                                    mask &= 0xfe6b59c;
                                                    mode = 1;
                                                    continue;
                                                }
                                                if ((mask & 1) != 0) {
                                                    mask &= 0x4fa8aa3;
                                                    mode = 0;
                                                    continue;
                                                }
                                                if ((mask & 8) != 0) {
                                                    mask &= 0xfeb83c78;
                                                    // Example: values = [5, 3, 4, 7], limit 4,
                                                    // Phase.PARTIAL and Mode.SURFACE. The pass at curve
                                                    // 1 scans to end 2, and values[1] = 3 is below x =
                                                    // 5. So this call receives x0 = 5.0, curve 1 and end
                                                    // 2, and the next pass starts at 3.
                                                    SplineInterpolator.create(task,
                                                            x0, curve, end);
                                                    break;
                                                }
                                                continue select;
                                            }
                                            mode = 5;
                                            continue;
                                        // Case 7 is reached on the scan route when a range is not
                                        // emitted by index. With the running mask it reaches
                                        // create(RenderTask.getInstance(), x0, 0.0), which takes
                                        // no indices, and then breaks out of the switch, so the
                                        // next range starts only one index later.
                                        case 7:
                                            if ((mask & 0x20) == 0) {
                                                mask &= 0x3c2afd4e;
                                                mode = 8;
                                                continue;
                                            }
                                            if ((mask & 0x80) != 0) {
                                                mask &= 0xd8fa397f;
                                                mode = 6;
                                                continue;
                                            }
                                            if ((mask & 8) == 0) {
                                                mask &= 0x11e5e2d4;
                                                mode = 5;
                                                continue;
                                            }
                                            if ((mask & 0x4000000) != 0) {
                                                mask &= 0x10cdd837;
                                                mode = 4;
                                                continue;
                                            }
                                            if ((mask & 0x80000) != 0) {
                                                if ((mask & 0x1000) != 0) {
                                                    if ((mask & 0x20000) == 0) {
                                                        if ((mask & 0x10000) != 0) {
                                                            mask &= 0xabcd20b3;
                                                            mode = 0;
                                                            continue;
                                                        }
                                                        if ((mask & 0x7fffffff) != 0) {
                                                            mask &= 0xd89935fd;
                                                            // In the example above, the passes at curve 0 and
                                                            // curve 3 come here, since values[0] = 5 and
                                                            // values[3] = 7 are not below x. curve 0 moves on to
                                                            // 1 even though its scan reached 2, and the pass at
                                                            // 3 gives step 4, which ends the walk.
                                                            SplineInterpolator.create(RenderTask.getInstance(),
                                                                    x0, 0.0);
                                                            break;
                                                        }
                                                        continue select;
                                                    }
                                                    mode = 1;
                                                    continue;
                                                }
                                                mode = 2;
                                                continue;
                                            }
                                            mode = 3;
                                            continue;
                                        // The default case is mode 8. With the running mask it
                                        // reaches the bit 28 test and ends dispatch with step =
                                        // end + 1 (0x5003 & 0xbc1 is 1), so the next range starts
                                        // right after this one.
                                        default:
                                            if ((mask & 0x100000) == 0) {
                                                if ((mask & 0x20000) != 0) {
                                                    mask &= 0xbc003f60;
                                                    mode = 6;
                                                    continue;
                                                }
                                                if ((mask & 0x10) != 0) {
                                                    if ((mask & 0x100000) == 0) {
                                                        if ((mask & 0x400) == 0) {
                                                            if ((mask & 8) == 0) {
                                                                mask &= 0x9ecf5f35;
                                                                mode = 2;
                                                                continue;
                                                            }
                                                            if ((mask & 0x20000) == 0) {
                                                                if ((mask & 0x20) != 0) {
                                                                    if ((mask & 0x10000000) != 0) {
                                                                        mask &= 0x91e8b77d;
                                                                        // Example: a stride range ending at end = 3 gives
                                                                        // step = 4, so the following pass starts at curve 4.
                                                                        step = end + (0x5003 & 0xbc1);
                                                                        break dispatch;
                                                                    }
                                                                    continue select;
                                                                }
                                                                mode = 0;
                                                                continue;
                                                            }
                                                            mode = 1;
                                                            continue;
                                                        }
                                                        mode = 3;
                                                        continue;
                                                    }
                                                    mode = 4;
                                                    continue;
                                                }
                                                mode = 5;
                                                continue;
                                            }
                                            mode = 7;
                                            continue;
                                    }
                                    // Phase.NONE always advances past the whole range, so it goes
                                    // to mode 8 for step = end + 1 whatever require holds.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        mode = 8;
                                        continue;
                                    }
                                    // When require is 0, step is curve + 1 and the next pass
                                    // starts from the following index.
                                    step = curve + 1;
                                    if (require == 0) {
                                        break;
                                    }
                                    // A nonzero require means the range was emitted with its
                                    // indices, so mode 8 replaces the step of curve + 1 with end +
                                    // 1.
                                    mode = 8;
                                }
                                // This AND keeps every bit of the running mask 0x90881078, so the
                                // next pass takes the same branches.
                                mask &= 0xf4adfe7f;
                                // curve takes the new start before the bound check. When the walk
                                // stops, curve holds the first index past the last range handled.
                                curve = step;
                                // The constant evaluates to 1. Flattening continues while the next
                                // start index is at most limit - 1, which is the last valid index.
                                // Beyond that, done is set and the exit path is taken.
                                if (step <= limit - (0xffffc081 ^ 0xffffc080)) {
                                    // This break leaves only select. Control returns to the top of
                                    // the per-range loop with curve already set to the new start.
                                    break;
                                }
                                // done is set and outer is re-entered, where the clear bit 0 of
                                // mask leads straight to return.
                                done = true;
                                continue outer;
                            }
                        }
                    }
                    done = true;
                }
            }
        }
    }
}
