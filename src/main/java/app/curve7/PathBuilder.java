package app.curve7;

import app.core.common.Profiler;
import app.core.common.state.Mode;
import app.core.common.state.Phase;
import app.core.common.math.MathUtil;

import app.layout.Buffer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class PathBuilder {
    private static String[] labels;

    static {
        if (2 == 0) {
            outer:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    inner:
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
                                        continue inner;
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
    }

    public PathBuilder() {
        if (2 == 0) {
            outer:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    inner:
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
                                        continue inner;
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
    }

    public void scaleBy(float scale) {
        if (2 == 0) {
            outer:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    inner:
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
                                        continue inner;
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
    }

    public void moveTo(float xa, float ya) {
        if (2 == 0) {
            outer:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    inner:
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
                                        continue inner;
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
    }

    public void curveTo(float xa, float ya, float xb) {
        if (2 == 0) {
            outer:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    inner:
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
                                        continue inner;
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
    }

    public void lineTo(float xa, float ya, float xb, float yb) {
        if (2 == 0) {
            outer:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    inner:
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
                                        continue inner;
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
    }

    public void arcTo(float xa, float ya, float xb, float yb) {
        if (2 == 0) {
            outer:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    inner:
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
                                        continue inner;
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
    }

    public void setBounds(int xa, int ya, int xb, int yb) {
        if (2 == 0) {
            outer:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    inner:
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
                                        continue inner;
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
    }

    public void setPoints(float[] data) {
        if (2 == 0) {
            outer:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    inner:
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
                                        continue inner;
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
    }

    public void applyTransform(Buffer buffer) {
        if (2 == 0) {
            outer:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    inner:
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
                                        continue inner;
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
    }

    /**
     * Fills the path run by run over TableLookup.values up to the render buffer limit, choosing
     * each run's level by the interpolator's mode and level mode.
     */
    public void fillPath(RenderTask task, CurveFitter2 fitter) {
        if (2 == 0) {
            outer:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    inner:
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
                                        continue inner;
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
        // A zero tolerance hands the whole fill to fillDefault and returns before the table is
        // read at all.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.fillDefault(this, task);
            return;
        }
        // Start indexes TableLookup.values, and count caps every index the loop reads or passes
        // on, so positions run from 0 to count - 1.
        int start = 0;
        int count = RenderTask.getBufferLimit();
        // The first table value is the reference the runs are measured against, so the table must
        // hold at least one entry before this point.
        double first = TableLookup.values[0];
        // The profiler mark is set once, before any segment or level is filled.
        Profiler.mark();
        // Walk the table run by run, handing each run to the interpolator
        while (true) {
            // Low stays 0.0 only when a fixed-width run overruns the buffer, and in that case no
            // fill uses it.
            double low = 0.0;
            int end;
            double level;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode the lower bound sits tolerance/1000 below the reference: with
                // first 2.0 and tolerance 500, low is 1.5.
                low = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // The run grows while the next value is still below the reference, and it stops at
                // count - 1, so in this branch end never reaches count.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                level = first;
            } else {
                // In NONE mode each run is a fixed block of toInt(tolerance) entries: with
                // tolerance 4 and start 8 the run covers 8 to 11.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                level = TableLookup.values[start];
                // The bound is read only when the run's last index lies inside the buffer, which
                // keeps values[end] in range.
                if (end < count) {
                    low = TableLookup.values[end];
                }
            }
            boolean advance;
            // A run that overruns the buffer is not filled; in NONE mode start then moves past
            // count - 1 and the loop ends.
            if (end >= count) {
                advance = false;
            } else {
                // START keeps the level as set above, END takes the lower bound, and any other
                // mode takes the midpoint: level 2.0 with low 1.5 gives 1.75.
                if (SplineInterpolator.levelMode != Mode.START) {
                    if (SplineInterpolator.levelMode != Mode.END) {
                        level = 0.5 * (low + level);
                    } else {
                        level = low;
                    }
                }
                // Advancing is possible only in STEP mode, and only when the value at start lies
                // below the reference.
                advance = SplineInterpolator.mode == Phase.STEP && TableLookup.values[start] < first;
                // NONE mode and advancing runs are filled as a segment over start to end; every
                // other case fills a flat level on the current task with 0.0 as the second value.
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.fillSegment(task, level, start, end);
                } else {
                    SplineInterpolator.fillLevel(RenderTask.current(), level, 0.0);
                }
            }
            // Without advancing, start moves on by one entry
            start = (SplineInterpolator.mode == Phase.NONE || advance) ? end + 1 : start + 1;
            // The loop exits once start has passed the last usable index, count - 1.
            if (start > count - 1) {
                return;
            }
        }
    }
}
