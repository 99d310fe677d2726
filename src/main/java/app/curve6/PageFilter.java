/*
 * Decides whether a BlockState belongs to one ViewConfig, and walks the shared TableLookup.values
 * table to emit either index ranges or single values to SplineInterpolator. The static factory of
 * hands out one shared instance for ViewConfig.preset01 and builds a new filter for any other
 * config. The typed test is the real check, and the Predicate-facing test(Object) casts its
 * argument and delegates to it. walkPages reads static state set elsewhere:
 * SplineInterpolator.scale, mode and kind, TableLookup.values and RenderTask.getBufferLimit().
 * When scale is 0.0 it passes the whole job to SplineInterpolator.create instead of looping.
 */
package app.curve6;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import java.util.function.Predicate;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve14.ViewConfig;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.render.curve.SortedIndexFilter;

public class PageFilter implements Predicate {
private static String[] strings;
/**
 * Shared instance for ViewConfig.preset01, built once when the class is loaded and returned by of
 * for that preset.
 */
private static final PageFilter DEFAULT;
static {
    if (2 == 0) {
        l2: while (true) {
            System.out.println("#0");
            if (2 != 0) {
                l3: while (true) {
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
                                    continue l3;
                                }
                                while (true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                        System.out.println("#5");
                                        if (2 != 0) {
                                            break l2;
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
    DEFAULT = new SortedIndexFilter(ViewConfig.preset01);
}
/**
 * The config a block must hold, as the same instance, to pass test; it is set once by the private
 * constructor.
 */
private final ViewConfig source;

/**
 * Matches s against preset01 by identity, so repeated calls with preset01 return the same object.
 * Every other config, including one equal to preset01 but not the same instance, gets a new filter
 * on each call.
 */
public static PageFilter of (final ViewConfig s) {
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
    int vanillaProps = 0x3baf82c7 & 0xf70e1b67;
    final var r = s != ViewConfig.preset01 ? new PageFilter(s) : DEFAULT;
    vanillaProps &= 0x4bee7f75;
    return r;
}

/**
 * Returns false for a null block. Otherwise it compares getConfig() with source by reference, not
 * with equals, so a distinct but equal config is rejected.
 */
public boolean test (final BlockState block) {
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
    return block != null && block.getConfig() == source;
}

private PageFilter (final ViewConfig s) {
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
    source = s;
}

/**
 * Sets source through the private constructor, so this filter behaves exactly like one made by of
 * for the same config.
 */
public PageFilter(ViewConfig config, SortedIndexFilter broadcaster){
    this(config);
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
}

/**
 * The cast throws ClassCastException for any non-null argument that is not a BlockState. A null
 * argument reaches the typed test and yields false.
 */
@Override public boolean test (final Object o) {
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
    return test((BlockState) o);
}

/**
 * Each pass of the loop picks a bound pair (low, high) and an end index last, then emits either a
 * range from index to last or a single value. It then moves index forward, either past the range
 * or by one, and returns once index would pass count - 1.
 */
public void walkPages (final RenderTask task, final CurveFitter2 fitter) {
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
    // A scale of exactly 0.0 hands the work to SplineInterpolator.create with this filter and the
    // task, and none of the stepping below runs.
    if (SplineInterpolator.scale == 0.0) {
        SplineInterpolator.create(this, task);
        return;
    }
    int index = 0;
    final int count = RenderTask.getBufferLimit();
    // The first table entry is the reference value for the whole walk, so TableLookup.values must
    // hold at least one entry even when count is 0.
    final double first = TableLookup.values[0];
    m.a();
    while (true) {
        double low = 0.0;
        double high;
        int last;
        if (SplineInterpolator.mode != ap.a) {
            // Lower bound sits just below the reference value. For example, with first 5.0 and
            // scale 10, low is 5.0 - 0.01 = 4.99.
            low = first - SplineInterpolator.scale * 0.001;
            // Example: values [5, 3, 4, 6] with index 0 and count 4. end moves to 1 (3 < 5) and
            // then to 2 (4 < 5), and stops at 6, so last is 2.
            int end = index;
            // scan forward while the following values stay below the first one
            while (end < count - 1 && TableLookup.values[end + 1] < first) {
                end++;
            }
            high = first;
            last = end;
        } else {
            // The step width comes from d.a(scale), but is at least 1. For example, a width of 3
            // at index 0 gives last = 2, so the range covers three entries.
            last = Math.max(d.a(SplineInterpolator.scale), 1) + index - 1;
            high = TableLookup.values[index];
            // If the step runs past the buffer limit, low stays 0.0 and the block below emits
            // nothing for this pass.
            if (last < count) {
                low = TableLookup.values[last];
            }
        }
        boolean ranged = false;
        if (last < count) {
            // kind ao.a keeps high as it is, ao.c lowers it to low, and any other kind takes the
            // midpoint. With low 4.99 and high 5.0 the midpoint is 4.995.
            if (SplineInterpolator.kind != ao.a) {
                if (SplineInterpolator.kind != ao.c) {
                    high = 0.5 * (low + high);
                } else {
                    high = low;
                }
            }
            // Only in mode ap.b, and only when the current entry is below the reference value,
            // does this pass emit a range. At index 0 the entry equals first, so the first pass
            // there emits a single value.
            ranged = SplineInterpolator.mode == ap.b && TableLookup.values[index] < first;
            if (SplineInterpolator.mode == ap.a || ranged) {
                // Mode ap.a always emits a range. In that mode low and high come from the table
                // entries at last and index, and kind may then adjust high.
                SplineInterpolator.emitRange(task, high, index, last);
            } else {
                // The single value goes to RenderTask.current() rather than to the task passed in,
                // with 0.0 as the third argument.
                SplineInterpolator.emitValue(RenderTask.current(), high, 0.0);
            }
        }
        // advance past the handled range, otherwise move on by one entry
        final int next = SplineInterpolator.mode == ap.a || ranged ? last + 1 : index + 1;
        // Mode ap.a and ranged passes skip to last + 1, so consecutive ranges never overlap. Other
        // passes step one entry, so a scanned run can be revisited from each of its starting
        // points.
        index = next;
        // This exit also ends the walk when a fixed-width step overruns count. Trailing entries
        // that cannot fill a whole step are therefore never emitted.
        if (next > count - 1) {
            return;
        }
    }
}
}
