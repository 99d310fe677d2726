package app.curve4;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import sampling.Context5;
import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve5.Segment;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;

/**
 * Walks over the values of {@link TableLookup} and reports the level of each
 * stretch of values to the {@link SplineInterpolator}.
 */
public class PathSampler extends TransformPipeline {
    public final Context5 config;
    public final Segment segment;
    static {
    	if(2 == 0) {
    		START:
    		{
    			System.out.println("#0");
    			if(2 + 8 >= 10) {
	    			System.out.println("#1");
	    			if(2 + 8 >= 10) {
		    			System.out.println("#2");
		    			if(2 + 8 >= 10) {
			    			System.out.println("#3");	
			    			if(2 + 8 >= 10) {
			    				System.out.println("#4");
			    				if(2 + 8 >= 10) {
			    					System.out.println("#5");
			    				}
			    				if(2 + 8 >= 10) break START;
			    			}
		    			}
	    			}
    			}
    		}
    	}
    }

    /**
     * Creates a new path sampler for the given config and segment.
     */
    public PathSampler(final Context5 config, final Segment segment) {    	
    	super();

        this.config = config;
        this.segment = segment;
    }
    
    @Override
    public void build() {
    	map5(TypeDescriptor.holderC);
    	map5(TypeDescriptor.uuidType);
    	map5(TypeDescriptor.byteType);
    	mapValues(segment.getValues());
    }
    
    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
    	if(SplineInterpolator.tolerance == 0) {
    		// without a tolerance the interpolator handles the whole task
    		SplineInterpolator.create(this, task);
    		
    		// we're done here
    		return;
    	}

        int offset = 0;
        // All bounds checks below use this limit, and every comparison measures against the first
        // table value.
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double f = 0.0;
            double level;
            int end;
            boolean crossed;

            if (SplineInterpolator.mode != Phase.NONE) {
                // walk forward while the next value stays below the first one
                f = first - SplineInterpolator.tolerance * 0.001;
                int upper = offset;
                // The check on upper keeps upper + 1 inside the buffer, so the walk stops at limit
                // - 1 at most.
                while (upper < limit - 1 && TableLookup.values[upper + 1] < first) {
                    upper++;
                }
                level = first;
                end = upper;
            } else {
                // fixed step: the tolerance gives the width of the stretch
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + offset - 1;
                level = TableLookup.values[offset];
                // f is read only when end is inside the buffer. Otherwise it stays 0.0 and is
                // never used, because that case reports nothing.
                if (end < limit) {
                    f = TableLookup.values[end];
                }
            }

            // A stretch that runs past the buffer is dropped without a report.
            if (end >= limit) {
                crossed = false;
            } else {
                // SURFACE keeps the level as it is and OCEAN_FLOOR takes f. Every other kind takes
                // the midpoint, so f = 2 and level = 6 give 4.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        level = 0.5 * (f + level);
                    } else {
                        level = f;
                    }
                }

                // crossed can only be true in PARTIAL mode.
                crossed = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[offset] < first;

                if (SplineInterpolator.mode == Phase.NONE || crossed) {
                    SplineInterpolator.report(task, level, offset, end);
                } else {
                    SplineInterpolator.reportValue(RenderTask.getTarget(), level, 0.0);
                }
            }

            // continue after the reported stretch; otherwise offset moves on by one entry
            final int next;
            // A full report moves past the inclusive end. A handled range moves offset past
            // it; otherwise offset moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || crossed) {
                next = end + 1;
            } else {
                next = offset + 1;
            }

            offset = next;
            // Stops once the next offset leaves the buffer, which includes a fixed-step end past
            // the limit.
            if (offset > limit - 1) {
                return;
            }
        }
    }        
    private static String[] labels;
}
