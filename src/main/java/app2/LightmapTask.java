package app2;

import engine.client.core.Profiler;
import engine.client.core.options.Mode;
import engine.client.core.options.Phase;
import engine.client.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.BakeTask;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.GameContext;

/**
 * Bake task registered under the name "lightmap". Its first action enables and its second disables
 * the renderer's lightmap, and each does so only when debug is true. The same debug flag is also
 * passed on to BakeTask.
 */
public class LightmapTask extends BakeTask {

    public LightmapTask(boolean debug) {
        super("lightmap", (() -> {
            while (true) {
                // Every condition here is a constant, so control always reaches the code after
                // this block; the println blocks guarded by 2 == 0 never execute.
                if (14 != 0) {
                    if (2 == 0) {
                        outer:
                        while (true) {
                            System.out.println("#0");
                            if (2 != 0) {
                                middle:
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
                                                    continue middle;
                                                }
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (2 != 0) {
                                                        System.out.println("#5");
                                                        if (2 != 0) {
                                                            break outer;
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
                    final int flags = 0x1a6bfc3b & 0x1cfafc7b;
                    // Without debug this action returns with no side effect, so the lightmap is
                    // left as it was.
                    if (debug) {
                        GameContext.getInstance().renderer.getLightmap().enable();
                    }
                    final int maskedFlags = flags & 0x53f2efbf;
                    return;
                }
            }
        }), (() -> {
            while (true) {
                if (14 != 0) {
                    if (2 == 0) {
                        outer:
                        while (true) {
                            System.out.println("#0");
                            if (2 != 0) {
                                middle:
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
                                                    continue middle;
                                                }
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (2 != 0) {
                                                        System.out.println("#5");
                                                        if (2 != 0) {
                                                            break outer;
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
                    final int flags = 0xa720e61d & 0x9d7dac3f;
                    // This mirrors the enable action: the lightmap is switched off only when debug
                    // is set.
                    if (debug) {
                        GameContext.getInstance().renderer.getLightmap().disable();
                    }
                    final int maskedFlags = flags & 0xdf77e5d5;
                    return;
                }
            }
        }), debug);
    }

    @Override
    public String toString() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second:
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                // Text comes entirely from BakeTask, so the shown class adds nothing to it.
                return super.toString();
            }
        }
    }

    @Override
    public int hashCode() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second:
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                // Hash delegates to BakeTask, which keeps it consistent with equals below.
                return super.hashCode();
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second:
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                // Equality delegates to BakeTask, so two LightmapTask instances compare exactly as
                // their BakeTask parts do.
                return super.equals(o);
            }
        }
    }

    @Override
    public void bake(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second:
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                int state = 0xd9b9c6f7 & ~0x58a881;
                boolean finished;
                // A tolerance of exactly 0.0 makes create run once before scanning, and the loop
                // starts in the finished state; any other tolerance starts the scan directly.
                if (SplineInterpolator.tolerance != 0.0D) {
                    finished = false;
                } else {
                    SplineInterpolator.create(this, task);
                    finished = true;
                }
                scan:
                while (true) {
                    if (finished) {
                        // The 0x10000000 bit decides between leaving the method and clearing bits
                        // to scan again. Each pass only ever ANDs state, so bits can be cleared
                        // but never set again.
                        if ((state & 0x10000000) == 0) {
                            state &= 0xb7240ff5;
                            finished = false;
                            continue;
                        }
                        return;
                    }
                    if ((state & 0x2000000) != 0) {
                        state &= 0x879fa2cc;
                        finished = true;
                        continue;
                    }
                    state &= ~0x479000;
                    // 0x2499 & ~0x24d9 is 0, because every bit of 0x2499 is also set in 0x24d9, so
                    // scanning starts at index 0.
                    int start = 0x2499 & ~0x24d9;
                    final int limit = RenderTask.getBufferLimit();
                    // ~0x779 & 0x579 is also 0, so the reference is values[0], the first table
                    // entry.
                    double reference = TableLookup.values[~0x779 & 0x579];
                    // The profiler is marked once per scan pass, before the inner loop runs.
                    Profiler.mark();
                    while (true) {
                        double candidate = 0d;
                        int position;
                        double value;
                        int end;
                        if (SplineInterpolator.mode != Phase.NONE) {
                            final int savedState = state & 0xfea56ff7;
                            // The candidate lies tolerance thousandths below the reference. For
                            // example, a reference of 1.0 with a tolerance of 50 gives 0.95.
                            candidate = reference - SplineInterpolator.tolerance * 0.001d;
                            position = start;
                            // advance while the next entry stays below the reference value
                            while (true) {
                                // limit - 1 (0x1841 ^ 0x1840 is 1) keeps the read of
                                // values[position + 1] inside the limit; 0x343 & 0x1c81 is 1. The
                                // walk stops at the first entry that is not below the reference,
                                // or one index short of the limit.
                                if (position >= limit - (0x1841 ^ 0x1840)
                                        || !(TableLookup.values[position + (0x343 & 0x1c81)] < reference)) {
                                    state = savedState & 0xfae3ccf3;
                                    // When the walk ends, value is the reference and end marks
                                    // where the run stopped.
                                    value = reference;
                                    end = position;
                                    break;
                                }
                                position++;
                            }
                        } else {
                            // 0x20c8 ^ 0x20c9 is 1, so position = floor(tolerance) + start - 1. A
                            // tolerance of 3.7 with start 0 gives position 2.
                            position = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0x20c8 ^ 0x20c9));
                            double firstValue = TableLookup.values[start];
                            value = firstValue;
                            end = position;
                            // An index at or past the limit is never read. In that case candidate
                            // stays 0 and end still records the computed position.
                            if (position < limit) {
                                candidate = TableLookup.values[position];
                                end = position;
                                value = firstValue;
                            }
                        }
                        dispatch:
                        while (true) {
                            int step;
                            if ((state & 0x400000) != 0) {
                                state &= 0x99ad1788;
                                step = 8;
                            } else if ((state & 0x200000) == 0) {
                                state &= 0xc3f97101;
                                step = 7;
                            } else if ((state & 0x200000) == 0) {
                                state &= 0x5ef07c23;
                                step = 6;
                            } else if ((state & 0x800) == 0) {
                                if ((state & 0x4000) != 0) {
                                    if ((state & 0x10000000) != 0) {
                                        if ((state & 0x8000000) == 0) {
                                            state &= 0x9429a96c;
                                            step = 2;
                                        } else if ((state & 0x4000) == 0) {
                                            state &= 0x6d40d51;
                                            step = 1;
                                        } else if ((state & 0x20) == 0) {
                                            state &= 0x23c69cda;
                                            step = 0;
                                        } else {
                                            state &= 0xbae86673;
                                            // An end at or past the limit routes to step 0.
                                            // Otherwise the kind decides: anything other than
                                            // SURFACE goes to step 1, SURFACE to step 3.
                                            if (end >= limit) {
                                                step = 0;
                                            } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                step = 1;
                                            } else {
                                                step = 3;
                                            }
                                        }
                                    } else {
                                        step = 3;
                                    }
                                } else {
                                    step = 4;
                                }
                            } else {
                                step = 5;
                            }

                            int next;
                            select:
                            while (true) {
                                switch (step) {
                                    case 0:
                                        if ((state & 0x800) == 0) {
                                            if ((state & 0x400000) == 0) {
                                                if ((state & 0x7fffffff) == 0) {
                                                    state &= 0x37ba47ff;
                                                    step = 6;
                                                    continue;
                                                }

                                                if ((state & 0x20) != 0) {
                                                    if ((state & 0x800000) == 0) {
                                                        state &= 0x45a9d70b;
                                                        step = 4;
                                                        continue;
                                                    }

                                                    if ((state & 0x2000000) != 0) {
                                                        state &= 0xb1cfdfb3;
                                                        step = 3;
                                                        continue;
                                                    }

                                                    if ((state & 0x800000) != 0) {
                                                        if ((state & 0x20) != 0) {
                                                            if ((state & 0x7fffffff) == 0) {
                                                                state &= 0xbeb7eb9c;
                                                                continue dispatch;
                                                            }

                                                            state &= 0x99bc54f6;
                                                            // 0x3821 & ~0x3a21 is 0, so position is reset to
                                                            // index 0 here.
                                                            position = 0x3821 & ~0x3a21;
                                                            break;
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
                                    case 1:
                                        if ((state & 0x800000) != 0) {
                                            if ((state & 0x10000000) != 0) {
                                                if ((state & 0x2000000) == 0) {
                                                    if ((state & 0x10000000) != 0) {
                                                        if ((state & 0x7fffffff) == 0) {
                                                            state &= 0xa9e80eca;
                                                            step = 4;
                                                            continue;
                                                        }

                                                        if ((state & 0x10) != 0) {
                                                            if ((state & 0x7fffffff) != 0) {
                                                                if ((state & 0x2) != 0) {
                                                                    if ((state & 0x4000) != 0) {
                                                                        state &= 0xfcf9e4f7;
                                                                        // For OCEAN_FLOOR the candidate replaces value
                                                                        // directly; every other kind averages it with value
                                                                        // in step 2.
                                                                        if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                            step = 2;
                                                                            continue;
                                                                        }

                                                                        value = candidate;
                                                                        step = 3;
                                                                        continue;
                                                                    }
                                                                    continue dispatch;
                                                                }

                                                                step = 0;
                                                                continue;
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

                                                step = 6;
                                                continue;
                                            }

                                            step = 7;
                                            continue;
                                        }

                                        step = 8;
                                        continue;
                                    case 2:
                                        if ((state & 0x2000000) == 0) {
                                            if ((state & 0x10000000) == 0) {
                                                state &= 0x383b7b99;
                                                step = 7;
                                                continue;
                                            }

                                            if ((state & 0x400) == 0) {
                                                state &= 0xf5f27815;
                                                step = 6;
                                                continue;
                                            }

                                            if ((state & 8) != 0) {
                                                state &= 0xcae13e54;
                                                step = 5;
                                                continue;
                                            }

                                            if ((state & 0x2000000) != 0) {
                                                state &= 0xb443d932;
                                                step = 4;
                                                continue;
                                            }

                                            if ((state & 0x10) != 0) {
                                                if ((state & 0x2000000) == 0) {
                                                    if ((state & 0x400000) == 0) {
                                                        if ((state & 0x4000) != 0) {
                                                            state &= 0xfaa54536;
                                                            // The value becomes the midpoint of candidate and
                                                            // the current value. A candidate of 0.95 and a value
                                                            // of 1.0 give 0.975.
                                                            value = 0.5d * (candidate + value);
                                                            step = 3;
                                                            continue;
                                                        }

                                                        continue dispatch;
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

                                        step = 8;
                                        continue;
                                    case 3:
                                        if ((state & 8) == 0) {
                                            if ((state & 0x8000000) != 0) {
                                                if ((state & 0x20) == 0) {
                                                    state &= 0x700213e3;
                                                    step = 6;
                                                    continue;
                                                }

                                                if ((state & 0x2000000) != 0) {
                                                    state &= 0xb84c712f;
                                                    step = 5;
                                                    continue;
                                                }

                                                if ((state & 0x800000) != 0) {
                                                    if ((state & 0x7fffffff) != 0) {
                                                        if ((state & 0x800000) != 0) {
                                                            if ((state & 0x7fffffff) != 0) {
                                                                if ((state & 8) != 0) {
                                                                    state &= 0x389bb259;
                                                                    continue dispatch;
                                                                }

                                                                state &= 0xbde5443f;
                                                                // Only PARTIAL mode with a first entry below the
                                                                // reference sets position to 1 (0x1448 ^ 0x1449);
                                                                // the other cases go to step 4.
                                                                if (SplineInterpolator.mode != Phase.PARTIAL
                                                                        || !(TableLookup.values[start] < reference)) {
                                                                    step = 4;
                                                                    continue;
                                                                }

                                                                position = 0x1448 ^ 0x1449;
                                                                step = 5;
                                                                continue;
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

                                                step = 4;
                                                continue;
                                            }

                                            step = 7;
                                            continue;
                                        }

                                        step = 8;
                                        continue;
                                    case 4:
                                        if ((state & 0x20) == 0) {
                                            state &= 0xae363d;
                                            step = 8;
                                            continue;
                                        }

                                        if ((state & 0x20) != 0) {
                                            if ((state & 0x400000) != 0) {
                                                state &= 0x7251cc4a;
                                                step = 6;
                                                continue;
                                            }

                                            if ((state & 8) != 0) {
                                                state &= 0xed2ca35a;
                                                step = 5;
                                                continue;
                                            }

                                            if ((state & 0x200000) != 0) {
                                                if ((state & 0x8000000) != 0) {
                                                    if ((state & 0x7fffffff) == 0) {
                                                        state &= 0x9fcf90ba;
                                                        step = 1;
                                                        continue;
                                                    }

                                                    if ((state & 0x4000) != 0) {
                                                        if ((state & 0x200000) != 0) {
                                                            state &= 0x98bf6df3;
                                                            // 0xb00 & ~0xb00 is 0, so position is cleared before
                                                            // step 5 runs.
                                                            position = 0xb00 & ~0xb00;
                                                            step = 5;
                                                            continue;
                                                        }

                                                        continue dispatch;
                                                    }

                                                    step = 0;
                                                    continue;
                                                }

                                                step = 2;
                                                continue;
                                            }

                                            step = 3;
                                            continue;
                                        }

                                        step = 7;
                                        continue;
                                    case 5:
                                        if ((state & 0x400) != 0) {
                                            if ((state & 0x2000000) == 0) {
                                                if ((state & 0x800) != 0) {
                                                    state &= 0x1be260e4;
                                                    step = 6;
                                                    continue;
                                                }

                                                if ((state & 2) == 0) {
                                                    state &= 0x58863c1;
                                                    step = 4;
                                                    continue;
                                                }

                                                if ((state & 0x10) == 0) {
                                                    state &= 0xc3f2abee;
                                                    step = 3;
                                                    continue;
                                                }

                                                if ((state & 0x4000) != 0) {
                                                    if ((state & 0x400) == 0) {
                                                        state &= 0x123a903c;
                                                        step = 1;
                                                        continue;
                                                    }

                                                    if ((state & 0x400000) != 0) {
                                                        state &= 0x5862f25b;
                                                        step = 0;
                                                        continue;
                                                    }

                                                    if ((state & 8) == 0) {
                                                        state &= 0xfea06cbb;
                                                        // In step 5, NONE mode or a nonzero position leads
                                                        // to reporting the range in step 6. Any other mode
                                                        // with position 0 goes to step 7.
                                                        if (SplineInterpolator.mode == Phase.NONE || position != 0) {
                                                            step = 6;
                                                            continue;
                                                        }

                                                        step = 7;
                                                        continue;
                                                    }

                                                    continue dispatch;
                                                }

                                                step = 2;
                                                continue;
                                            }

                                            step = 7;
                                            continue;
                                        }

                                        step = 8;
                                        continue;
                                    case 6:
                                        if ((state & 0x10000000) != 0) {
                                            if ((state & 0x800) != 0) {
                                                state &= 0x8c57a92b;
                                                step = 7;
                                                continue;
                                            }

                                            if ((state & 2) == 0) {
                                                state &= 0x6b30d73;
                                                step = 5;
                                                continue;
                                            }

                                            if ((state & 0x400000) != 0) {
                                                state &= 0x73f98960;
                                                step = 4;
                                                continue;
                                            }

                                            if ((state & 0x4000) != 0) {
                                                if ((state & 0x2000000) != 0) {
                                                    state &= 0x2ff17b96;
                                                    step = 2;
                                                    continue;
                                                }

                                                if ((state & 0x8000000) == 0) {
                                                    state &= 0xeea992cc;
                                                    step = 1;
                                                    continue;
                                                }

                                                if ((state & 0x8000000) != 0) {
                                                    if ((state & 0x4000) == 0) {
                                                        state &= 0x2238d18b;
                                                        continue dispatch;
                                                    }

                                                    state &= 0x9debeff3;
                                                    // The reported range spans start to end and carries
                                                    // the chosen value. It is reported before select is
                                                    // left, and next is then taken from the code below.
                                                    SplineInterpolator.reportRange(task, value, start, end);
                                                    break;
                                                }

                                                step = 0;
                                                continue;
                                            }

                                            step = 3;
                                            continue;
                                        }

                                        step = 8;
                                        continue;
                                    case 7:
                                        if ((state & 0x200000) != 0) {
                                            if ((state & 0x10000000) == 0) {
                                                state &= 0xf71b16ad;
                                                step = 6;
                                                continue;
                                            }

                                            if ((state & 0x20) == 0) {
                                                state &= 0x21ce3a6b;
                                                step = 5;
                                                continue;
                                            }

                                            if ((state & 0x7fffffff) != 0) {
                                                if ((state & 0x800000) != 0) {
                                                    if ((state & 0x400) != 0) {
                                                        if ((state & 0x4000) == 0) {
                                                            state &= ~0x45f774;
                                                            step = 1;
                                                            continue;
                                                        }

                                                        if ((state & 0x800) != 0) {
                                                            state &= 0xfa835cc9;
                                                            step = 0;
                                                            continue;
                                                        }

                                                        if ((state & 0x4000) == 0) {
                                                            state &= 0x81f402b8;
                                                            continue dispatch;
                                                        }

                                                        state &= 0xd8fef6bf;
                                                        // Step 7 reports a single value with a zero second
                                                        // argument, together with whether RenderTask is
                                                        // enabled.
                                                        SplineInterpolator.report(RenderTask.isEnabled(), value, 0d);
                                                        break;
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

                                        step = 8;
                                        continue;
                                    default:
                                        if ((state & 0x400000) == 0) {
                                            if ((state & 0x400000) != 0) {
                                                state &= 0x583229dc;
                                                step = 6;
                                                continue;
                                            }

                                            if ((state & 0x7fffffff) == 0) {
                                                state &= 0x6bb351f2;
                                                step = 5;
                                                continue;
                                            }

                                            if ((state & 0x4000) != 0) {
                                                if ((state & 0x4000) != 0) {
                                                    if ((state & 0x800) != 0) {
                                                        state &= 0xd938ef99;
                                                        step = 2;
                                                        continue;
                                                    }

                                                    if ((state & 2) != 0) {
                                                        if ((state & 0x800) == 0) {
                                                            if ((state & 8) != 0) {
                                                                state &= 0x9bf3c32a;
                                                                continue dispatch;
                                                            }

                                                            state &= 0xfbb66cb6;
                                                            // 0x105 & 0x40c3 is 1, so the next pass starts one
                                                            // past the end of this run. For example, end 4 gives
                                                            // next 5.
                                                            next = end + (0x105 & 0x40c3);
                                                            break select;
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

                                            step = 4;
                                            continue;
                                        }

                                        step = 7;
                                        continue;
                                }

                                // NONE mode never takes next from this path; it goes back to step
                                // 8.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    step = 8;
                                    continue;
                                }

                                next = start + 1;
                                // A position of 0 keeps next at start + 1, so the following pass
                                // begins one entry on.
                                if (position == 0) {
                                    break;
                                }

                                step = 8;
                            }

                            state &= 0xfdaee6fa;
                            start = next;
                            // 0xffff8002 ^ 0xffff8003 is 1, so passes continue while next is at
                            // most limit - 1. Past that, the scan is marked finished and the exit
                            // check at the top decides what happens next.
                            if (next <= limit - (0xffff8002 ^ 0xffff8003)) {
                                break;
                            }

                            finished = true;
                            continue scan;
                        }
                    }
                }
            }
        }
    }
}
