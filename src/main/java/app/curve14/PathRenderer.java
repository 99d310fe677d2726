package app.curve14;

import engine.core.runtime.types.Mode;
import engine.core.runtime.types.Phase;
import engine.core.runtime.math.MathUtil;
import engine.core.runtime.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import font.FontRenderer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * A class containing a method for drawing path segments.
 */
public class PathRenderer
{

    private static String[] samples;

    public int limit;
    public int mode;
    public int index;
    public int count;
    public int offset;
    public final FontRenderer source;
    static {
        while (true) {
            if (14 != 0) {
                if (2 != 0) {
                    break;
                }
                inner: while(true) {
                    System.out.println("#1");
                    if(2 != 0) break;
                    while(true) {
                        System.out.println("#2");
                        if(2 != 0) break inner;
                    }
                }
                while(true) {
                    System.out.println("#4");
                    if(2 != 0) break;
                    while(true) {
                        System.out.println("#5");
                        if(2 != 0) break;
                    }
                }
                break;
            }
            System.out.println("#0");
            if(2 != 0) break;
        }
        
    }
    /**
     * Constructs a new {@linkplain PathRenderer} by a given {@link FontRenderer} as source object.
     *
     * @param source - the source object
     */
    public PathRenderer(FontRenderer source)
    {
        while (true) {
            if (14 != 0) {
                if (2 != 0) {
                    break;
                }
                inner: while(true) {
                    System.out.println("#1");
                    if(2 != 0) break;
                    while(true) {
                        System.out.println("#2");
                        if(2 != 0) break inner;
                    }
                }
                while(true) {
                    System.out.println("#4");
                    if(2 != 0) break;
                    while(true) {
                        System.out.println("#5");
                        if(2 != 0) break;
                    }
                }
                break;
            }
            System.out.println("#0");
            if(2 != 0) break;
        }
        
        this.source = source;
    }


    /**
     * Draws the segments of the sampled values to a given {@linkplain RenderTask}.
     *
     * @param task  - the {@linkplain RenderTask} to draw to.
     * @param fitter - not read by this method.
     */
    public void drawSegment(final RenderTask task, final CurveFitter2 fitter)
    {
        while (true) {
            if (14 != 0) {
                break;
            }
        }

        if (SplineInterpolator.tolerance == 0.) {
            // without a tolerance the interpolator handles the whole task
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        // This local count hides the field of the same name; the field is not read here.
        int count = RenderTask.count();
        // The lookup table must hold at least one value, because index 0 is read before count is
        // checked.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double previous = 0.;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.FULL) {
                // advance to the last sample before first
                previous = first - SplineInterpolator.tolerance * 1e-3;
                end = start;
                // end never drops below start and never passes count - 1, so in this branch the
                // check at 146 always holds.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    ++end;
                }
                value = first;
            } else {
                // fixed step width taken from the tolerance
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // In the last step end can run past the table; previous then stays 0 and nothing
                // is drawn at 146, but start still moves past count and the loop ends.
                if (end < count) {
                    previous = TableLookup.values[end];
                }
            }

            boolean partial = false;
            if (end < count) {
                if (SplineInterpolator.mode != Mode.DIRECT) {
                    if (SplineInterpolator.mode != Mode.PREVIOUS) {
                        // use the average value
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                // A PARTIAL range is drawn only when its first sample lies before first; otherwise
                // a single point is drawn at the current task.
                partial = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.FULL || partial) {
                    SplineInterpolator.drawRange(task, value, start, end);
                } else {
                    SplineInterpolator.drawPoint(RenderTask.current(), value, 0.);
                }
            }

            // start moves past the range when a range was drawn; otherwise start moves on by
            // one entry.
            if (SplineInterpolator.phase == Phase.FULL || partial) {
                start = end + 1;
            } else {
                ++start;
            }
            if (start > count - 1) {
                return;
            }
        }
    }

}
