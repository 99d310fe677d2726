/*
 * Produces renderer values from a fixed per-object scale and from the shared table in
 * TableLookup.values. evaluate is a plain linear ramp over the index. fillValues walks the table
 * in consecutive windows and hands each window to SplineInterpolator as either a range or a flat
 * value. Window size, the window's point value and which branch is taken all come from the static
 * SplineInterpolator settings tolerance, mode and kind, which are read on every pass. The table
 * length comes from RenderTask.size(), so these shared settings must be in place before fillValues
 * runs.
 */
package app2;

import common.core.util.Profiler;
import common.core.util.enums.Mode;
import common.core.util.enums.Phase;
import common.core.util.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.BaseRenderer;
import app.curve10.SplineInterpolator;

import app.curve11.RenderTarget;
import app.curve11.ValueSource;

import app.curve15.RenderTask;

public class ScaledFunction extends BaseRenderer {
    private static String[] labels;
    /**
     * Multiplier used by evaluate; being final, it is fixed from construction on.
     */
    public final double scale;

    static {
        label14:
        {
            while (true) {
                if (14 != 0) {
                    if (2 == 0) {
                        label7:
                        while (true) {
                            System.out.println("#0");
                            if (2 != 0) {
                                label8:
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
                                                    continue label8;
                                                }

                                                while (true) {
                                                    System.out.println("#4");
                                                    if (2 != 0) {
                                                        System.out.println("#5");
                                                        if (2 != 0) {
                                                            break label7;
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

                    break label14;
                }
            }
        }
    }

    /**
     * Passes target and index to BaseRenderer and then stores scale, the only instance state this
     * class adds.
     */
    public ScaledFunction(RenderTarget target, int index, double scale) {
        super(target, index);
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    label10:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            label11:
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
                                                continue label11;
                                            }

                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break label10;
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

                this.scale = scale;
                return;
            }
        }
    }

    /**
     * Returns scale times the one-based position and ignores source: with scale 0.5, index 0 gives
     * 0.5 and index 3 gives 2.0.
     */
    @Override
    public double evaluate(int index, ValueSource source) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    label10:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            label11:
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
                                                continue label11;
                                            }

                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break label10;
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

                return this.scale * (index + 1);
            }
        }
    }

    /**
     * Emits one interpolator entry per window of table indices from start to end, unless a zero
     * tolerance hands the whole job to SplineInterpolator.
     */
    @Override
    public void fillValues(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    label113:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            label114:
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
                                                continue label114;
                                            }

                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break label113;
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

                // Exactly zero tolerance returns before RenderTask.size() or TableLookup.values is
                // read, so the table is never touched on this path.
                if (SplineInterpolator.tolerance == 0.0D) {
                    SplineInterpolator.create(this, task);
                    return;
                }

                // reference is read once from the first table entry and stays fixed for the whole
                // walk, so the table must hold at least one entry here.
                int start = 0;
                int count = RenderTask.size();
                double reference = TableLookup.values[0];
                Profiler.begin();

                while (true) {
                    double bound = 0.0D;
                    int end;
                    double value;
                    // With a phase set, bound sits tolerance thousandths below reference:
                    // tolerance 500 and reference 10 give bound 9.5.
                    if (SplineInterpolator.mode != Phase.NONE) {
                        bound = reference - SplineInterpolator.tolerance * 0.001D;
                        end = start;
                        // The window grows from start while the following entry is still below
                        // reference and stops at the last index count - 1; the scan compares
                        // against reference, not bound, so bound only affects the point value when
                        // kind is not START.
                        while (end < count - 1 && TableLookup.values[end + 1] < reference) {
                            end++;
                        }
                        value = reference;
                    } else {
                        // Without a phase, the window is floor(tolerance) entries long but never
                        // shorter than one: tolerance 3.7 at start 4 gives end 6, covering entries
                        // 4 to 6, and tolerance 0.4 gives end equal to start.
                        end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                        value = TableLookup.values[start];
                        // A window that runs past the table leaves bound at 0.0 and is skipped
                        // below; since next then becomes end + 1, the walk ends, so a short final
                        // window emits nothing.
                        if (end < count) {
                            bound = TableLookup.values[end];
                        }
                    }

                    boolean ranged = false;
                    // In phase mode end never exceeds count - 1, because it starts at start and
                    // only grows while below that limit, so this test only drops windows in the
                    // fixed-size mode.
                    if (end < count) {
                        // START keeps the first value, END takes the bound, anything else averages both
                        if (SplineInterpolator.kind != Mode.START) {
                            if (SplineInterpolator.kind == Mode.END) {
                                value = bound;
                            } else {
                                // For example, a first value of 2.0 and a bound of 3.0 give 2.5.
                                value = 0.5D * (bound + value);
                            }
                        }

                        // A RANGE window counts as handled only when its first entry lies below
                        // reference; any other phase, or a RANGE window starting at or above
                        // reference, takes the flat branch.
                        ranged = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start] < reference;
                        if (SplineInterpolator.mode == Phase.NONE || ranged) {
                            SplineInterpolator.createRange(task, value, start, end);
                        } else {
                            // The flat branch passes neither task nor the index span; it targets
                            // RenderTask.current() and gives 0.0 as the last argument.
                            SplineInterpolator.createFlat(RenderTask.current(), value, 0.0D);
                        }
                    }

                    int next;
                    // Only windows that produced a range, or that have no phase, consume their
                    // entries. The next window then begins right after end. A handled range
                    // moves start past it; otherwise start moves on by one entry.
                    if (SplineInterpolator.mode == Phase.NONE || ranged) {
                        next = end + 1;
                    } else {
                        next = start + 1;
                    }

                    // Every pass moves start forward by at least one, because end is never below
                    // start, so the walk takes at most count passes.
                    start = next;
                    if (start > count - 1) {
                        return;
                    }
                }
            }
        }
    }
}
