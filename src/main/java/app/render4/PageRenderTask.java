/*
 * Wraps the writing of one page as a named task, and separately walks a table of values to feed a
 * spline interpolator. The constructor stores a page cache together with a page number, a page
 * count, a write flag and a stopwatch. execute later forwards those values unchanged to the
 * cache's writePage. drive reads static state instead: SplineInterpolator's tolerance, mode and
 * kind, the shared TableLookup.values array and RenderTask's buffer limit. It slides a start index
 * across that array, picks a run and a center value at each step, and hands the result to one of
 * the interpolator's emit methods.
 */
package app.render4;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import java.io.IOException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.PageCache;

import app.curve8.NamedTask;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve22.Stopwatch;



/**
 * All five instance fields are public and final, so they are fixed after construction and any
 * holder of the task can read the page parameters it will write.
 */
public class PageRenderTask   extends NamedTask {

    private static String[] labels;



    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    while (true) {
                        System.out.println("#" + 0);
                        if (2 == 0) {
                            break;
                        }
                        while (true) {
                            System.out.println("#" + 1);
                            if (2 == 0) {
                                continue;
                            }
                            while (true) {
                                System.out.println("#" + 2);
                                if (2 != 0) {
                                    while (true) {
                                        System.out.println("#" + 3);
                                        if (2 == 0) {
                                            continue;
                                        }
                                        while (true) {
                                            System.out.println("#" + 4);
                                            if (2 == 0) {
                                                continue;
                                            }
                                            System.out.println("#" + 5);
                                            if (2 != 0) {
                                                break;
                                            }
                                            continue;
                                        }
                                        break;
                                    }
                                    break;
                                }
                                continue;
                            }
                            break;
                        }
                        break;
                    }
                }
                break;
            }
        }
    }



    /**
     * Passed as the first argument of writePage; the constructor fills it from the p_ajax
     * parameter.
     */
    public final boolean      autoWrite;

    /**
     * The page number and the total page count are handed to writePage as given; the constructor
     * does not check that the index lies below the count.
     */
    public final int          pageIndex;

    public final int          pageCount;

    /**
     * A Stopwatch that execute hands to writePage as its final argument.
     */
    public final Stopwatch    options;

    /**
     * The cache that does the actual writing; execute makes a single call to its writePage.
     */
    public final PageCache    cache;






	///////////////////////////////////////////////////////////////////////////////
   //     CREATE A PAGERENDERTASK
   ///////////////////////////////////////////////////////////////////////////////



    public PageRenderTask(  PageCache page_, String name, Object[] arguments,
                            boolean p_ajax, int p_index, int p_count,
                            Stopwatch p_options
                           )
    {
        // Java requires the parent constructor to run first; it receives the name and the argument
        // array unchanged.
        super( name, arguments );

        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    while (true) {
                        System.out.println("#" + 0);
                        if (2 == 0) {
                            break;
                        }
                        while (true) {
                            System.out.println("#" + 1);
                            if (2 == 0) {
                                continue;
                            }
                            while (true) {
                                System.out.println("#" + 2);
                                if (2 != 0) {
                                    while (true) {
                                        System.out.println("#" + 3);
                                        if (2 == 0) {
                                            continue;
                                        }
                                        while (true) {
                                            System.out.println("#" + 4);
                                            if (2 == 0) {
                                                continue;
                                            }
                                            System.out.println("#" + 5);
                                            if (2 != 0) {
                                                break;
                                            }
                                            continue;
                                        }
                                        break;
                                    }
                                    break;
                                }
                                continue;
                            }
                            break;
                        }
                        break;
                    }
                }
                break;
            }
        }


        // Each final field must be assigned exactly once here. No argument is validated, so a null
        // cache only shows up as an exception when execute calls writePage.
        this.cache         = page_;
        this.autoWrite     = p_ajax;
        this.pageIndex       = p_index;
        this.pageCount         = p_count;
        this.options       = p_options;
    }


    /**
     * The work for PageRenderTask is essentially wrapped up in a method provided by
     * the PageCache instance.
     */
    @Override
    public void execute()
    {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    while (true) {
                        System.out.println("#" + 0);
                        if (2 == 0) {
                            break;
                        }
                        while (true) {
                            System.out.println("#" + 1);
                            if (2 == 0) {
                                continue;
                            }
                            while (true) {
                                System.out.println("#" + 2);
                                if (2 != 0) {
                                    while (true) {
                                        System.out.println("#" + 3);
                                        if (2 == 0) {
                                            continue;
                                        }
                                        while (true) {
                                            System.out.println("#" + 4);
                                            if (2 == 0) {
                                                continue;
                                            }
                                            System.out.println("#" + 5);
                                            if (2 != 0) {
                                                break;
                                            }
                                            continue;
                                        }
                                        break;
                                    }
                                    break;
                                }
                                continue;
                            }
                            break;
                        }
                        break;
                    }
                }
                break;
            }
        }
        try  { 

            // An IOException from the write stops here and the task still completes normally, but
            // unchecked exceptions from writePage still propagate to the caller.
            this.cache.writePage( autoWrite, this.pageIndex, this.pageCount, this.options );

        }
        catch (IOException e) {
            // a failed write is ignored
        }
    }


    /**
     * Emits interpolation points for TableLookup.values from index 0 up to the buffer limit, with
     * the step rule chosen by SplineInterpolator's static tolerance, mode and kind.
     */
    @Override
    public void drive (RenderTask task, CurveFitter2 fitter)
    {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    while (true) {
                        System.out.println("#" + 0);
                        if (2 == 0) {
                            break;
                        }
                        while (true) {
                            System.out.println("#" + 1);
                            if (2 == 0) {
                                continue;
                            }
                            while (true) {
                                System.out.println("#" + 2);
                                if (2 != 0) {
                                    while (true) {
                                        System.out.println("#" + 3);
                                        if (2 == 0) {
                                            continue;
                                        }
                                        while (true) {
                                            System.out.println("#" + 4);
                                            if (2 == 0) {
                                                continue;
                                            }
                                            System.out.println("#" + 5);
                                            if (2 != 0) {
                                                break;
                                            }
                                            continue;
                                        }
                                        break;
                                    }
                                    break;
                                }
                                continue;
                            }
                            break;
                        }
                        break;
                    }
                }
                break;
            }
        }

        // Without a tolerance the interpolator is only set up
    	if( SplineInterpolator.tolerance == 0 ) {
    		SplineInterpolator.create( this, task );
    		return;
	    }

    	// start is the only loop variable carried between passes; first, the value at index 0, is
    	// the fixed reference each run is measured against.
    	int start          = 0;
    	// end works as an exclusive limit: cursor stops at end - 1, and a run is emitted only when
    	// last is below end.
    	final int end      = RenderTask.getBufferLimit();
    	final double first = TableLookup.values[ 0 ];
        Profiler.mark();

	  while( true  )  {
		double edge = 0.0;
		double center;
		int last;
		// Outside PARTIAL mode the run begins at start and extends while the following entry is
		// still below first. For example, with values 5, 3, 4, 7 and start 0, entries 1 and 2 are
		// below 5, so cursor stops at 2 and last is 2.
		if( SplineInterpolator.mode != Phase.PARTIAL ) {
			// edge sits tolerance thousandths below first; a tolerance of 50 with first 5.0 gives
			// 4.95.
			edge = first - SplineInterpolator.tolerance * 0.001;
			int cursor = start;
			while( cursor < end - 1 && TableLookup.values[ cursor + 1 ] < first ) {
				cursor++;
			}
			center = first;
			last   = cursor;
		}
		else {
			// In PARTIAL mode the run is a fixed window of max(toInt(tolerance), 1) entries
			// starting at start. If toInt gives 3, start is 6 and end is 10, then last is 8. The
			// next window, 9 to 11, fails the last < end check below, so nothing is emitted for it
			// and the loop ends.
			last   = Math.max( MathUtil.toInt( SplineInterpolator.tolerance ), 1 ) + start - 1;
			center = TableLookup.values[ start ];
			// The guard keeps values[last] from being read past the buffer limit; for a window
			// that overruns it, edge stays 0.0.
			if( last < end ) {
				edge = TableLookup.values[ last ];
			}
		}

		boolean important = false;
		// Outside PARTIAL mode last stays at or below end - 1 while start is below end, so this
		// check mainly rejects PARTIAL windows that run past the limit.
		if( last < end ) {
			// SURFACE keeps center as it is, OCEAN_FLOOR moves it to edge, and any other kind
			// takes the midpoint; for example, edge 4.95 and center 5.0 give 4.975.
			if( SplineInterpolator.kind != Mode.SURFACE ) {
				if( SplineInterpolator.kind == Mode.OCEAN_FLOOR ) {
					center = edge;
				}
				else {
					center = 0.5 * ( edge + center );
				}
			}
			// important can be true only in NONE mode. Because first is values[0], it is always
			// false on the very first pass.
			important = SplineInterpolator.mode == Phase.NONE && TableLookup.values[ start ] < first;
			// PARTIAL windows and important runs go to the given task along with their start and
			// last indices. Every other step emits a single point at the current RenderTask, with
			// 0.0 as the last argument.
			if( SplineInterpolator.mode == Phase.PARTIAL || important ) {
				SplineInterpolator.emit( task, center, start, last );
			}
			else {
				SplineInterpolator.emitAt( RenderTask.getCurrent(), center, 0.0 );
			}
		}

		// Outside PARTIAL mode the start moves past the run when it was important; otherwise start
		// moves on by one entry
		int next = ( SplineInterpolator.mode != Phase.PARTIAL && !important ) ? start + 1 : last + 1;
		start = next;
		// Each pass moves start forward by at least one entry, because last is never below start.
		// The loop therefore ends once the next start would pass end - 1.
		if( next > end - 1 ) {
			return;
		}
	  }
    }  // END of "public void drive (RenderTask task, CurveFitter2 agent)"

}  // END of PageRenderTask
