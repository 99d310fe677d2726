/*
 * Checks whether a registry's current block state belongs to one given block and passes a
 * path-style filter, and walks a shared value table to render points or segments for a render
 * task. The block and filter are fixed when the object is built. test reads the state stored under
 * PageKind.KEY, which getDependencies reports as its only dependency. apply reads the static
 * tolerance, phase and mode from SplineInterpolator and values from TableLookup.values, then sends
 * each range to SplineInterpolator's render methods until the start index reaches
 * RenderTask.count().
 */
package app.animation.curve;

import common.support.tools.types.Mode;
import common.support.tools.types.Phase;
import common.support.tools.math.MathUtil;
import common.support.tools.Profiler;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import app.curve2.AdapterFactoryProvider;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import engine.cache.loader.PathStyle;
import app2.SegmentSearchTask;

import app.curve10.SplineInterpolator;

import app.render2.ItemFilter;

import app.curve14.Key;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve17.Registry;
import app5.PageKind;

import app7.IntervalSearch;

import app.curve23.SourceCursorFactory;

/**
 * An ItemFilter that pairs a block with a PathStyle. Neither field changes after construction, so
 * the result of test depends only on the registry passed in.
 */
public class CursorImpl implements ItemFilter {
    static {
        while (true) {
            if (14 == 0) {
                System.out.println("#0");
                if (2 == 0) {
                    System.out.println("#1");
                    if (2 == 0) {
                        System.out.println("#2");
                        if (2 == 0) {
                            System.out.println("#3");
                            if (2 == 0) {
                                System.out.println("#4");
                                if (2 == 0) {
                                    System.out.println("#5");
                                }
                            }
                        }
                    }
                }
            } else {
                break;
            }
        }
    }

    /**
     * Compared by reference (==) in test, so only this exact Block instance matches, not an equal
     * copy.
     */
    private final Block source;
    /**
     * Applied to the whole BlockState after the block check passes, so it only sees states for the
     * matching block.
     */
    private final PathStyle filter;

    /**
     * Stores both values as given. Instances from outside are made through the public
     * three-argument constructor, which chains here.
     */
    private CursorImpl(final Block source, final PathStyle filter) {
        while (true) {
            if (14 == 0) {
                System.out.println("#0");
                if (2 == 0) {
                    System.out.println("#1");
                    if (2 == 0) {
                        System.out.println("#2");
                        if (2 == 0) {
                            System.out.println("#3");
                            if (2 == 0) {
                                System.out.println("#4");
                                if (2 == 0) {
                                    System.out.println("#5");
                                }
                            }
                        }
                    }
                }
            } else {
                break;
            }
        }

        this.source = source;
        this.filter = filter;
    }

    /**
     * Returns a SourceCursorFactory built from the block alone. No CursorImpl is made here, and no
     * filter is involved.
     */
    public static SourceCursorFactory create(final Block source) {
        while (true) {
            if (14 == 0) {
                System.out.println("#0");
                if (2 == 0) {
                    System.out.println("#1");
                    if (2 == 0) {
                        System.out.println("#2");
                        if (2 == 0) {
                            System.out.println("#3");
                            if (2 == 0) {
                                System.out.println("#4");
                                if (2 == 0) {
                                    System.out.println("#5");
                                }
                            }
                        }
                    }
                }
            } else {
                break;
            }
        }

        return new SourceCursorFactory(source);
    }

    /**
     * Static accessor for the private block, so code holding an instance can read it without a
     * getter on the object.
     */
    public static Block getSource(final CursorImpl cursorImpl) {
        while (true) {
            if (14 == 0) {
                System.out.println("#0");
                if (2 == 0) {
                    System.out.println("#1");
                    if (2 == 0) {
                        System.out.println("#2");
                        if (2 == 0) {
                            System.out.println("#3");
                            if (2 == 0) {
                                System.out.println("#4");
                                if (2 == 0) {
                                    System.out.println("#5");
                                }
                            }
                        }
                    }
                }
            } else {
                break;
            }
        }

        return cursorImpl.source;
    }

    /**
     * Static accessor for the private filter, matching getSource.
     */
    public static PathStyle getFilter(final CursorImpl cursorImpl) {
        while (true) {
            if (14 == 0) {
                System.out.println("#0");
                if (2 == 0) {
                    System.out.println("#1");
                    if (2 == 0) {
                        System.out.println("#2");
                        if (2 == 0) {
                            System.out.println("#3");
                            if (2 == 0) {
                                System.out.println("#4");
                                if (2 == 0) {
                                    System.out.println("#5");
                                }
                            }
                        }
                    }
                }
            } else {
                break;
            }
        }

        return cursorImpl.filter;
    }

    /**
     * Returns the shared AdapterFactoryProvider.INSTANCE for every cursor, whatever its block or
     * filter.
     */
    @Override
    public SegmentSearchTask resolve() {
        while (true) {
            if (14 == 0) {
                System.out.println("#0");
                if (2 == 0) {
                    System.out.println("#1");
                    if (2 == 0) {
                        System.out.println("#2");
                        if (2 == 0) {
                            System.out.println("#3");
                            if (2 == 0) {
                                System.out.println("#4");
                                if (2 == 0) {
                                    System.out.println("#5");
                                }
                            }
                        }
                    }
                }
            } else {
                break;
            }
        }

        return AdapterFactoryProvider.INSTANCE;
    }

    /**
     * Lists the one registry key that test reads. A registry missing that entry makes test return
     * false, not throw.
     */
    @Override
    public Set<Key<?>> getDependencies() {
        while (true) {
            if (14 == 0) {
                System.out.println("#0");
                if (2 == 0) {
                    System.out.println("#1");
                    if (2 == 0) {
                        System.out.println("#2");
                        if (2 == 0) {
                            System.out.println("#3");
                            if (2 == 0) {
                                System.out.println("#4");
                                if (2 == 0) {
                                    System.out.println("#5");
                                }
                            }
                        }
                    }
                }
            } else {
                break;
            }
        }

        return ImmutableSet.of(PageKind.KEY);
    }

    /**
     * True only when the registry holds a state under PageKind.KEY, that state's block is this
     * cursor's block, and the filter accepts it.
     */
    public boolean test(final Registry registry) {
        while (true) {
            if (14 == 0) {
                System.out.println("#0");
                if (2 == 0) {
                    System.out.println("#1");
                    if (2 == 0) {
                        System.out.println("#2");
                        if (2 == 0) {
                            System.out.println("#3");
                            if (2 == 0) {
                                System.out.println("#4");
                                if (2 == 0) {
                                    System.out.println("#5");
                                }
                            }
                        }
                    }
                }
            } else {
                break;
            }
        }

        final BlockState blockState = registry.getValue(PageKind.KEY);
        // The null check comes first, so an absent entry gives false before getBlock is called.
        // The && order also means the filter is never asked about states for other blocks.
        return blockState != null && (this.source == blockState.getBlock() && this.filter.accepts(blockState));
    }

    /**
     * Chains to the private constructor, which keeps only block and pathStyle.
     */
    public CursorImpl(final Block block, final PathStyle pathStyle, final IntervalSearch intervalSearch) {
        this(block, pathStyle);
        while (true) {
            if (14 == 0) {
                System.out.println("#0");
                if (2 == 0) {
                    System.out.println("#1");
                    if (2 == 0) {
                        System.out.println("#2");
                        if (2 == 0) {
                            System.out.println("#3");
                            if (2 == 0) {
                                System.out.println("#4");
                                if (2 == 0) {
                                    System.out.println("#5");
                                }
                            }
                        }
                    }
                }
            } else {
                break;
            }
        }
    }

    /**
     * Generic entry point. The cast throws ClassCastException for anything that is not a Registry,
     * and null reaches test(Registry), where registry.getValue fails.
     */
    @Override
    public boolean test(final Object o) {
        while (true) {
            if (14 == 0) {
                System.out.println("#0");
                if (2 == 0) {
                    System.out.println("#1");
                    if (2 == 0) {
                        System.out.println("#2");
                        if (2 == 0) {
                            System.out.println("#3");
                            if (2 == 0) {
                                System.out.println("#4");
                                if (2 == 0) {
                                    System.out.println("#5");
                                }
                            }
                        }
                    }
                }
            } else {
                break;
            }
        }

        return this.test((Registry) o);
    }

    /**
     * Splits the table into ranges by the static phase and renders each one. The range's value
     * depends on mode: START keeps the start value, END takes previous, and any other mode takes
     * their midpoint.
     */
    public void apply(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        while (true) {
            if (14 == 0) {
                System.out.println("#0");
                if (2 == 0) {
                    System.out.println("#1");
                    if (2 == 0) {
                        System.out.println("#2");
                        if (2 == 0) {
                            System.out.println("#3");
                            if (2 == 0) {
                                System.out.println("#4");
                                if (2 == 0) {
                                    System.out.println("#5");
                                }
                            }
                        }
                    }
                }
            } else {
                break;
            }
        }

        // A zero tolerance skips the table walk and hands this cursor and the task to
        // SplineInterpolator.create instead.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        // count limits the walk, not the array length. Values beyond count are read only when the
        // skip loop or the indexed end stays below it.
        final int count = RenderTask.count();
        final double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double previous = 0.0;
            double value;
            int end;
            // Outside INDEXED, every range is measured against the table's first value, not
            // against the value at start.
            if (SplineInterpolator.phase != Phase.INDEXED) {
                // The previous value sits tolerance/1000 below first. For example, first 10.0 and
                // tolerance 500 give previous 9.5, and the midpoint mode then yields 9.75.
                previous = first - SplineInterpolator.tolerance * 0.001;
                int index = start;
                // skip the following entries that are still below the first value
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // An indexed run covers max(MathUtil.floor(tolerance), 1) entries from start. The
                // floor of 1 keeps each run to at least one entry, so start always moves forward.
                // For example, a floor of 3 with start 0 gives end 2, covering entries 0 to 2.
                final int index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                // If the run goes past count, previous stays 0.0. That case is caught below by end
                // >= count and is never rendered.
                if (index < count) {
                    previous = TableLookup.values[index];
                }
            }
            final int next;
            // In INDEXED, an overrunning run jumps past end and the loop then returns. Outside
            // INDEXED, end stays at or below count - 1 once start < count, so this branch only
            // happens when count is 0 or less, and start then ends the loop.
            if (end >= count) {
                next = SplineInterpolator.phase == Phase.INDEXED ? end + 1 : start;
            } else {
                if (SplineInterpolator.mode != Mode.START) {
                    // Midpoint example: a start value of 2.0 and a previous of 4.0 render at 3.0.
                    value = SplineInterpolator.mode == Mode.END ? previous : 0.5 * (previous + value);
                }
                // In BOUNDED phase, a start entry below the table's first value is drawn as a
                // segment up to end, not as a single point.
                final boolean below = SplineInterpolator.phase == Phase.BOUNDED && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.INDEXED || below) {
                    SplineInterpolator.renderSegment(renderTask, value, start, end);
                } else {
                    // A single point is drawn on RenderTask.current(), not on the renderTask
                    // argument, with a fixed second value of 0.0.
                    SplineInterpolator.renderPoint(RenderTask.current(), value, 0.0);
                }
                // Indexed runs and segments resume right after end. Single points move on to the
                // next entry.
                next = SplineInterpolator.phase != Phase.INDEXED && !below ? start + 1 : end + 1;
            }
            start = next;
            // The walk stops once start reaches count, so every emitted range starts at an index
            // below count.
            if (start > count - 1) {
                return;
            }
        }
    }

    private static String[] tags;
}
