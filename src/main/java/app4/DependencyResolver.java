/*
 * Resolves the cursors for a connecting block and lays out a page by walking the shared
 * TableLookup.values table and handing the results to SplineInterpolator. findOverflowSegments and
 * layoutPage are independent of each other. layoutPage is steered entirely by static settings read
 * from SplineInterpolator (tolerance, mode, blendMode) and by RenderTask's buffer limit, so its
 * output changes whenever those shared fields change between calls. Each layoutPage step either
 * emits a span of table indices or a single value, then moves its start index forward until the
 * buffer limit is reached.
 */
package app4;

import lib.core.util.Profiler;
import lib.core.util.interp.Mode;
import lib.core.util.interp.Phase;
import lib.core.util.math.MathUtil;

import java.util.HashSet;
import java.util.Set;

import app.curve3.TableLookup;

import context.Context29;

import bounds.Bounds2;

import tasks.BaseSearchTask;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.ConnectingBlock;
import app.search.sorted.BlockState;

import app.animation.curve.GameContext;
import app.animation.curve.SegmentCursor;

public class DependencyResolver extends BaseSearchTask {

    private static String[] segmentLabels;

    static {
        while( true ) {
            if( 14 != 0 ) {
                if( 2 == 0 ) {
                    outer: while( true ) {
                        System.out.println("#0");
                        if( 2 != 0 ) {
                            inner: while( true ) {
                                System.out.println("#1");
                                if( 2 == 0 ) break;
                                while( true ) {
                                    System.out.println("#2");
                                    if( 2 != 0 ) {
                                        while( true ) {
                                            System.out.println("#3");
                                            if( 2 == 0 ) continue inner;
                                            while( true ) {
                                                System.out.println("#4");
                                                if( 2 != 0 ) {
                                                    System.out.println("#5");
                                                    if( 2 != 0 ) break outer;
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
     * Binds this task to ConnectingBlock by passing its class to the base search task.
     */
    public DependencyResolver() {
        super( ConnectingBlock.class );

        while( true ) {
            if( 14 != 0 ) {
                if( 2 == 0 ) {
                    outer: while( true ) {
                        System.out.println("#0");
                        if( 2 != 0 ) {
                            inner: while( true ) {
                                System.out.println("#1");
                                if( 2 == 0 ) break;
                                while( true ) {
                                    System.out.println("#2");
                                    if( 2 != 0 ) {
                                        while( true ) {
                                            System.out.println("#3");
                                            if( 2 == 0 ) continue inner;
                                            while( true ) {
                                                System.out.println("#4");
                                                if( 2 != 0 ) {
                                                    System.out.println("#5");
                                                    if( 2 != 0 ) break outer;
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
     * Builds a fresh set holding exactly one cursor at pos, so callers may change the returned set
     * without affecting later calls.
     */
    @Override
    public Set<SegmentCursor> findOverflowSegments( Vector3 pos, BlockState state, Context29 context ) {

        while( true ) {
            if( 14 != 0 ) {
                if( 2 == 0 ) {
                    outer: while( true ) {
                        System.out.println("#0");
                        if( 2 != 0 ) {
                            inner: while( true ) {
                                System.out.println("#1");
                                if( 2 == 0 ) break;
                                while( true ) {
                                    System.out.println("#2");
                                    if( 2 != 0 ) {
                                        while( true ) {
                                            System.out.println("#3");
                                            if( 2 == 0 ) continue inner;
                                            while( true ) {
                                                System.out.println("#4");
                                                if( 2 != 0 ) {
                                                    System.out.println("#5");
                                                    if( 2 != 0 ) break outer;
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

        Set<SegmentCursor> result = new HashSet<>();

        // The cursor's second argument is the state's sideKey property, looked up with the
        // connection that ConnectingBlock.getConnection computes from the state, the current
        // runtime rules and pos.
        result.add( new SegmentCursor(pos, state.getProperty(
            ConnectingBlock.sideKey,
            ConnectingBlock.getConnection(state, GameContext.getRuntime().rules, pos)
        )) );

        return result;
    }

    /**
     * Walks the table from index 0 in steps that always advance by at least one, because baseIndex
     * is never below startIndex, so the loop ends once the next start passes maxIndex - 1.
     */
    @Override
    public void layoutPage(RenderTask task, Bounds2 bounds) {

        while( true ) {
            if( 14 != 0 ) {
                if( 2 == 0 ) {
                    outer: while( true ) {
                        System.out.println("#0");
                        if( 2 != 0 ) {
                            inner: while( true ) {
                                System.out.println("#1");
                                if( 2 == 0 ) break;
                                while( true ) {
                                    System.out.println("#2");
                                    if( 2 != 0 ) {
                                        while( true ) {
                                            System.out.println("#3");
                                            if( 2 == 0 ) continue inner;
                                            while( true ) {
                                                System.out.println("#4");
                                                if( 2 != 0 ) {
                                                    System.out.println("#5");
                                                    if( 2 != 0 ) break outer;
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

        // A tolerance of exactly zero hands the whole page to SplineInterpolator.emit and skips
        // the table walk below.
        boolean skipLimits = SplineInterpolator.tolerance != 0.;
        if( !skipLimits ) {
            SplineInterpolator.emit(this, task);
            return;
        }

        int startIndex = 0;
        // Indices at or beyond this limit are never emitted, and the walk stops once the next
        // start index would pass limit - 1.
        final int maxIndex = RenderTask.getBufferLimit();

        // target is read once from the first table entry and stays fixed for the whole walk.
        double target = TableLookup.values[0];
        Profiler.start();

        for(;;) {
            double lowerTarget = 0.0;
            int baseIndex;
            double centralValue;

            // Any mode other than NONE searches for a base index by value; NONE instead uses a
            // fixed-width window.
            if(SplineInterpolator.mode != Phase.NONE) {
                // tolerance is scaled down by 1000 here, e.g. target 10 and tolerance 50 give a
                // lower target of 9.95.
                lowerTarget = target - SplineInterpolator.tolerance * 0.001;

                // Advance while the next table value stays below the target
                baseIndex = startIndex;
                // The maxIndex - 1 bound keeps values[baseIndex + 1] inside the buffer limit.
                while(baseIndex < maxIndex - 1 && TableLookup.values[baseIndex + 1] < target)
                    baseIndex++;
                centralValue = target;
            } else {
                // The window covers max(round(tolerance), 1) entries starting at startIndex, e.g.
                // tolerance 3.0 and startIndex 4 give baseIndex 6, and tolerance 0.2 gives a
                // one-entry window.
                baseIndex = Math.max( MathUtil.round( SplineInterpolator.tolerance ), 1 ) + startIndex - 1;

                // lowerTarget keeps 0.0 when the window runs past the limit, but nothing is
                // emitted for that step anyway.
                centralValue = TableLookup.values[startIndex];
                if(baseIndex < maxIndex)
                    lowerTarget = TableLookup.values[baseIndex];
            }

            boolean inRange = false;
            // A window or span whose base index reaches the limit emits nothing, e.g. with limit 5
            // and tolerance 3 the span 0..2 is emitted, then the span starting at 3 would end at 5
            // and the walk stops without emitting it.
            if(baseIndex < maxIndex) {
                // Blend the emitted value according to the interpolation mode
                if(SplineInterpolator.blendMode != Mode.START) {
                    // START keeps centralValue, END replaces it with lowerTarget, and any other
                    // mode takes the midpoint, e.g. 2 and 4 give 3.
                    if(SplineInterpolator.blendMode != Mode.END)
                        centralValue = 0.5 * (lowerTarget + centralValue);
                    else
                        centralValue = lowerTarget;
                }

                // Only BELOW can produce a range here, and never at start index 0, since values[0]
                // equals target and is not strictly below it.
                inRange = SplineInterpolator.mode == Phase.BELOW
                        && TableLookup.values[startIndex] < target;

                // NONE and an in-range BELOW step emit the whole start-to-base span; every other
                // case emits one value to the current render task with a zero second argument.
                if(SplineInterpolator.mode == Phase.NONE || inRange)
                    SplineInterpolator.emitRange(task, centralValue, startIndex, baseIndex);
                else
                    SplineInterpolator.emitValue(RenderTask.current(), centralValue, 0.0);
            }

            int nextIndex;
            // After a range, the next step starts just past its base index; otherwise
            // startIndex moves on by one entry.
            if(SplineInterpolator.mode == Phase.NONE || inRange)
                nextIndex = baseIndex + 1;
            else
                nextIndex = startIndex + 1;

            // nextIndex is always greater than the old startIndex, which is what guarantees the
            // loop terminates.
            startIndex = nextIndex;
            if(nextIndex > maxIndex - 1)
                return;
        }
    }
}
