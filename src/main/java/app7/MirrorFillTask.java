/*
 * Fills interleaved pairs in a float array by mirroring. For each row in [start, end) and each
 * column from offset, run copies the pair at the mirrored column with its second value negated,
 * into both the leading pairs and the row's slice at grid*stride. process separately walks the
 * shared TableLookup.values in windows, picks a fill value for each window from
 * SplineInterpolator's tolerance, type and mode, and passes it to fillRange or fillConstant.
 */
package app7;

import shared.core.util.Profiler;
import shared.core.util.enums.Mode;
import shared.core.util.enums.Phase;
import shared.core.util.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.SampleBuffer2;

// Mirror fill of interleaved (re, im) data: each value is copied from its
// mirrored column with the second component negated.
public class MirrorFillTask implements Runnable
{
    private static String[] tags;
    /**
     * The row range is half-open: start is included and end is not, so end <= start makes run do
     * nothing.
     */
    public final int start;
    public final int end;
    /**
     * Floats per row; row grid's slice begins at grid*stride.
     */
    public final int stride;
    public final int offset;
    public final SampleBuffer2 vertices;
    public final float[] data;
    
    static         {for (;;){if (14 != 0){if (2 == 0){outer:for (;;){System.out.println("#0");if (2 != 0){inner:for (;;){System.out.println("#1");if (2 == 0){break;}
               for (;;){System.out.println("#2");if (2 != 0){for (;;){System.out.println("#3");if (2 == 0){continue inner;}for (;;){System.out.println("#4");if (2 != 0){System.out.println("#5");if (2 != 0){break outer;}break;}}
               }}}
           }}}
       }int opaque=0x5ded89ce&0x4c7dd95d;break;}}}
    
    public MirrorFillTask(SampleBuffer2 vert, final int st, final int e, final int strd, final int offs,final float[] d)
    {for (;;){if (14 != 0){if (2 == 0){outer:for (;;){System.out.println("#0");if (2 != 0){inner:for (;;){System.out.println("#1");if (2 == 0){break;}
                   for (;;){System.out.println("#2");if (2 != 0){for (;;){System.out.println("#3");if (2 == 0){continue inner;}for (;;){System.out.println("#4");if (2 != 0){System.out.println("#5");if (2 != 0){break outer;}break;}}
               }}}
       }}}
       }int opaque=-707157125;this.vertices=vert;
        this.start = st;
        this.end = e;
        this.stride = strd;
        this.offset = offs;
        this.data = d;break;}}
    }
    
    // Do mirror fill.
    @Override
    public void run() 
    {for (;;){if (14 != 0){if (2 == 0){outer:for (;;){System.out.println("#0");if (2 != 0){inner:for (;;){System.out.println("#1");if (2 == 0){break;}
                   for (;;){System.out.println("#2");if (2 != 0){for (;;){System.out.println("#3");if (2 == 0){continue inner;}for (;;){System.out.println("#4");if (2 != 0){System.out.println("#5");if (2 != 0){break outer;}break;}}
               }}}
       }}}
       }
        for (int grid=start; grid<end; grid++)
        {
            final int b2 = grid*stride;
            // Base of the mirrored row, counted back from the buffer's end index: with end index
            // 5, grid 2 and stride 10, b is 40 while b2 is 20.
            final int b = (SampleBuffer2.getEndIndex(vertices)-grid+0x1)*stride;
            
            for (int off=offset; off<SampleBuffer2.getColumnCount(vertices); off++)
            {
                int x = off * 2;
                // The mirror column is counted back from the column count: with 4 columns, off 1
                // gives x 2 and x2 6, so data must hold at least 2*(columnCount-offset)+2 floats.
                int x2 = 2 * (SampleBuffer2.getColumnCount(vertices)-off);
                
                // Primary quadrant.
                data[x]  =  data[x2];
                data[x+1] = -data[x2+1];
             
                // Secondary quadrant.
                x2 = b-x;
                x = b2+x;
                data[x]  =  data[x2];
                data[x+1] = -data[x2+1];
            }
        }break;}}
    }
    
    // Draws the spline over the sample table, one window of samples at a time.
    public void process(final RenderTask task, final CurveFitter2 fitter)
    {for (;;){if (14 != 0){if (2 == 0){outer:for (;;){System.out.println("#0");if (2 != 0){inner:for (;;){System.out.println("#1");if (2 == 0){break;}
                   for (;;){System.out.println("#2");if (2 != 0){for (;;){System.out.println("#3");if (2 == 0){continue inner;}for (;;){System.out.println("#4");if (2 != 0){System.out.println("#5");if (2 != 0){break outer;}break;}}
               }}}
       }}}
       }
        // A zero tolerance hands the whole job to SplineInterpolator.create and skips the windowed
        // walk.
        if (SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.create(this,task);
            return;
        }
        final int limit = RenderTask.getBufferLimit();
        // The masked index evaluates to 0, so leftCorner is the first table entry.
        final double leftCorner = TableLookup.values[0x2480&0x1240];
        int next = 0;
        Profiler.begin();
        for (;;)
        {
            double edge = 0.0;
            double dw;
            int rightCorner;
            if (SplineInterpolator.type != Phase.SAMPLES)
            {
                // Outside SAMPLES, edge sits tolerance thousandths below leftCorner (0.002 below
                // for tolerance 2), and the window grows from next while following entries stay
                // below leftCorner, capped at limit-1.
                edge = leftCorner-SplineInterpolator.tolerance*0.001;
                rightCorner = next;
                while (rightCorner < limit-1 && TableLookup.values[rightCorner+1] < leftCorner) rightCorner++;
                dw = leftCorner;
            }
            else
            {
                // In SAMPLES the window spans at least one entry from next; if roundUp gives 3,
                // next 4 yields rightCorner 6, covering entries 4 to 6.
                rightCorner = Math.max(MathUtil.roundUp(SplineInterpolator.tolerance),1)+next-1;
                dw = TableLookup.values[next];
                if (rightCorner < limit)
                {
                    edge = TableLookup.values[rightCorner];
                }
            }
            boolean below = false;
            // A window reaching limit draws nothing, though next still advances below.
            if (rightCorner < limit)
            {
                // START keeps dw, END takes edge, and any other mode uses their midpoint.
                if (SplineInterpolator.mode != Mode.START)
                {
                    if (SplineInterpolator.mode == Mode.END) dw = edge;
                    else dw = 0.5*(edge+dw);
                }
                // below can only be true in TIME phase; it sends the window to fillRange, while
                // the other non-SAMPLES cases fill a constant into the current task.
                below = SplineInterpolator.type == Phase.TIME && TableLookup.values[next] < leftCorner;
                if (SplineInterpolator.type == Phase.SAMPLES || below)
                    SplineInterpolator.fillRange(task, dw, next, rightCorner);
                else
                    SplineInterpolator.fillConstant(RenderTask.current(), dw, 0.0);
            }
            // Step past the drawn window; otherwise next moves on by one entry.
            if (SplineInterpolator.type == Phase.SAMPLES || below) next = rightCorner+1;
            else next++;
            // Ends once the start index passes the last valid entry, limit - 1.
            if (next > limit-1) return;
        }}}
    }
}
