/*
 * Splits the shared sample values into consecutive ranges and passes each range, or a single
 * derived value, to the static SplineInterpolator operations, steered by that class's scale, phase
 * and mode fields. The class also builds, once at load time, a table that maps each ElementKind
 * constant to a small case number. process walks the samples from index 0 up to Path.count() - 1.
 * For each step it chooses an end index, a representative value and a neighbour value. It then
 * either applies the value over start..end of the given path or sends it to Path.current().
 */
package app.curve;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import data.Samples;

import geometry.Bounds2;

import app.curve10.SplineInterpolator;

import model.path.Path;
import model.element.kind.ElementKind;

public class RangeSearcher {
    private static String[] labels;
    /**
     * Indexed by ElementKind ordinal, it holds 1 to 6 for FIRST through SIXTH and 0 for any other
     * constant, so a switch on the stored number can tell the six known kinds apart.
     */
    public static final int[] $SwitchMap$model$element$kind$ElementKind;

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
        // Sized to the current number of constants so every ordinal has a slot; each assignment
        // below has its own catch, so a constant absent at run time leaves its slot at 0 without
        // stopping the rest.
        $SwitchMap$model$element$kind$ElementKind = new int[ElementKind.values().length];
        try {
            $SwitchMap$model$element$kind$ElementKind[ElementKind.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$model$element$kind$ElementKind[ElementKind.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$model$element$kind$ElementKind[ElementKind.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$model$element$kind$ElementKind[ElementKind.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$model$element$kind$ElementKind[ElementKind.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$model$element$kind$ElementKind[ElementKind.SIXTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
    }

    /**
     * Reads scale, phase and mode from SplineInterpolator on every step, so they must be set
     * before the call.
     */
    public void process(Path path, Bounds2 bounds) {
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
        // Without a scale the whole path is handed over in one step
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.attach(this, path);
            return;
        }
        int start = 0;
        // count bounds the walk, and the first sample is read before the loop, so Samples.values
        // needs at least one entry; that first sample stays the reference value for every step.
        int count = Path.count();
        double first = Samples.values[0];
        Profiler.start();
        // The do-while runs the body at least once, even when count is zero.
        do {
            double next = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                // Outside INDEXED, the neighbour value sits just below the first sample: with
                // first 10.0 and scale 500.0 it is 10.0 - 0.5 = 9.5.
                next = first - SplineInterpolator.scale * 0.001;
                index = start;
                // Advance while the following sample still lies below the first one
                while (index < count - 1 && Samples.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // In INDEXED the range spans floor(scale) samples, at least one: from start 4, a
                // scale flooring to 3 gives end 6, and a scale below 1 gives end 4 alone.
                index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = Samples.values[start];
                end = index;
                // The guard keeps the read in bounds; past the end next stays 0.0, but such a
                // range is then skipped below.
                if (index < count) {
                    next = Samples.values[index];
                }
            }
            // A range reaching past the last sample is not applied, and clearing index means that,
            // outside INDEXED, the walk only moves on by one.
            if (end >= count) {
                index = 0;
            } else {
                // CURRENT keeps value, NEXT takes the neighbour, and any other mode averages them,
                // so next 4.0 and value 2.0 give 3.0.
                if (SplineInterpolator.mode != Mode.CURRENT) {
                    if (SplineInterpolator.mode != Mode.NEXT) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                // index is reused here as a flag: it is 1 only in ORDERED phase when the start
                // sample lies below the first one.
                index = SplineInterpolator.phase == Phase.ORDERED && Samples.values[start] < first ? 1 : 0;
                if (SplineInterpolator.phase == Phase.INDEXED || index != 0) {
                    SplineInterpolator.apply(path, value, start, end);
                } else {
                    // Otherwise only the single value goes to Path.current() rather than to the
                    // given path, with 0.0 as the second argument.
                    SplineInterpolator.applyValue(Path.current(), value, 0.0);
                }
            }
            // Move past the range when it was applied to the path itself, otherwise on by one entry
            if (SplineInterpolator.phase == Phase.INDEXED || index != 0) {
                // start moves to end + 1, so ranges never overlap and the loop ends once end
                // reaches count - 1 or beyond.
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }
}
