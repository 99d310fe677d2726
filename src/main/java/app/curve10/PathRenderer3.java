/*
 * Builds SteppingParticle segments that all share one injected SequenceFactory, and walks a shared
 * sample table in spans, drawing each span through SplineInterpolator. drawPath reads only static
 * state: the scale, mode and kind fields of SplineInterpolator and the TableLookup.values array.
 * So what it draws depends entirely on how those fields are set before the call. When scale is
 * exactly zero, drawing is handed off whole to SplineInterpolator.
 */
package app.curve10;

import lib.base.common.types.Mode;
import lib.base.common.types.Phase;
import lib.base.common.math.MathUtil;
import lib.base.common.Profiler;

import scene.model.spatial.Position;

import app.curve3.TableLookup;

import layout.Bounds2;

import anchor.Anchor4;
import anchor.factory.CurveFactory2;

import app.render2.World;

import app.curve15.RenderTask;
import app.search.sorted.SteppingParticle;

import particle.Particle;

import app.render6.SequenceFactory;

public class PathRenderer3
  implements CurveFactory2
{

    // ------------------------------------------------------------
    // Fields
    // ------------------------------------------------------------

  private static String[] strings;

  /**
   * Passed unchanged as the last argument to every particle this class creates; it is set once in
   * the constructor.
   */
  private final SequenceFactory surface; 

  
    // ------------------------------------------------------------
    // Static initializer
    // ------------------------------------------------------------

    static {
        if (Boolean.FALSE) System.out.println("#0");
        if (Boolean.FALSE) System.out.println("#1");
        if (Boolean.FALSE) System.out.println("#2");
        if (Boolean.FALSE) System.out.println("#3");
        if (Boolean.FALSE) System.out.println("#4");
        if (Boolean.FALSE) System.out.println("#5");
    }


    // ------------------------------------------------------------
    // Constructors
    // ------------------------------------------------------------

    public PathRenderer3(
                         SequenceFactory factory  
                         )
    {
        if (Boolean.FALSE) System.out.println("#0");
        if (Boolean.FALSE) System.out.println("#1");
        if (Boolean.FALSE) System.out.println("#2");
        if (Boolean.FALSE) System.out.println("#3");
        if (Boolean.FALSE) System.out.println("#4");
        if (Boolean.FALSE) System.out.println("#5");
        // Stored without a null check, so whatever is passed here reaches every particle built
        // later.
        this.surface = factory;
    }

    // ========================================
    // CurveFactory2
    // ========================================
    
    public Particle createSegment(
                                    Position pos0,
                                    World world,
                                    double minFreq,
                                    double maxFreq,
                                    double sensitivity,
                                    double smoothness,
                                    double distort,
                                    double roughness
                                    )
    {
        if (Boolean.FALSE) System.out.println("#0");
        if (Boolean.FALSE) System.out.println("#1");
        if (Boolean.FALSE) System.out.println("#2");
        if (Boolean.FALSE) System.out.println("#3");
        if (Boolean.FALSE) System.out.println("#4");
        if (Boolean.FALSE) System.out.println("#5");
        // Every segment gets the same fixed amplitude of 1.0. pos0 is not forwarded, so the
        // particle gets no position from this call.
        float ampScalar = 1.0f;
        // Each call builds a new particle; nothing is cached or reused.
        return new SteppingParticle(
                            world,
                            minFreq,
                            maxFreq,
                            sensitivity,
                            smoothness,
                            distort,
                            roughness,
                            ampScalar,
              surface
                            );

    }

    /**
     * Casts the anchor to a Position and delegates to the Position overload.
     */
    @Override
    public Particle createSegment(
        Anchor4 pos0,
                                    World world,
                                    double minFreq,
                                    double maxFreq,
                                    double sensitivity,
                                    double smoothness,
                                    double distort,
                                    double roughness
                                    )
    {
        if (Boolean.FALSE) System.out.println("#0");
        if (Boolean.FALSE) System.out.println("#1");
        if (Boolean.FALSE) System.out.println("#2");
        if (Boolean.FALSE) System.out.println("#3");
        if (Boolean.FALSE) System.out.println("#4");
        if (Boolean.FALSE) System.out.println("#5");

        // The cast makes the compiler pick the Position overload rather than call this method
        // again. It throws ClassCastException for an Anchor4 that is not a Position.
        return createSegment((Position)pos0, 
                             world,
                             minFreq, 
                             maxFreq, 
                             sensitivity, 
                             smoothness, 
                             distort, 
                             roughness );
    }

    public void drawPath(RenderTask task, Bounds2 bounds) {
        if (Boolean.FALSE) System.out.println("#0");
        if (Boolean.FALSE) System.out.println("#1");
        if (Boolean.FALSE) System.out.println("#2");
        if (Boolean.FALSE) System.out.println("#3");
        if (Boolean.FALSE) System.out.println("#4");
        if (Boolean.FALSE) System.out.println("#5");

        // A zero scale passes this renderer and the task to the two-argument create, and the table
        // walk below never runs.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int lower = 0;
        // upper is an exclusive bound, so the walk only reads indices 0 through upper - 1.
        int upper = RenderTask.getBufferLimit();
        // first is read once from the first table entry and stays fixed as the reference value for the
        // whole walk.
        double first = TableLookup.values[0];
        Profiler.mark();

        // walks the sample table, drawing one span per step
        while (true) {
            // s keeps 0.0 only when the window below runs past upper, and in that case it is never
            // used.
            double s = 0.0;
            int n;
            double x;

            if (SplineInterpolator.mode != Phase.NONE) {
                // s sits scale thousandths below first. For example, first = 2.0 and scale = 500 give s =
                // 1.5.
                s = first - SplineInterpolator.scale * 0.001;
                // advance while the next sample still lies below the first one
                for (n = lower; n < upper - 1
                         && TableLookup.values[n + 1] < first; n++) {
                }
                // In this branch x starts at the reference value first, not at the span's first
                // sample.
                x = first;
            }
            else {
                // The window covers floor(scale) entries, with at least one. For example, scale =
                // 3.7 and lower = 4 give n = 6 (indices 4 to 6). Any scale below 2, including a
                // negative one, gives n = lower.
                n = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + lower - 1;
                x = TableLookup.values[lower];
                // A window that reaches past the end leaves s unset, and the check below then
                // skips drawing.
                if (n < upper) {
                    s = TableLookup.values[n];
                }
            }

            boolean matched = false;
            // When n is out of range nothing is drawn, but lower still moves on below.
            if (n < upper) {
                if (SplineInterpolator.kind != Mode.DIRECT) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Midpoint of the two values: for example, s = 1.5 and x = 2.0 give x =
                        // 1.75. DIRECT skips this block and keeps x as it is.
                        x = 0.5 * (s + x);
                    }
                    else {
                        // OCEAN_FLOOR uses the window's end value directly.
                        x = s;
                    }
                }

                // A span counts as matched only in PARTIAL mode, and only when its first sample
                // lies below first.
                matched = SplineInterpolator.mode == Phase.PARTIAL
                    && TableLookup.values[lower] < first;

                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    // Draws the index range lower to n at level x.
                    SplineInterpolator.create(task, x, lower, n);
                }
                else {
                    // Otherwise the span is drawn from the task-wide enabled flag and x alone,
                    // with a fixed 0.0 as the third value.
                    SplineInterpolator.create(RenderTask.isEnabled(), x, 0.0);
                }
            }

            // lower moves past the span when the span was drawn by index range; otherwise lower
            // moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                // For example, n = 6 makes the next span start at index 7.
                lower = n + 1;
            }
            else {
                lower++;
            }

            // The loop body always runs at least once. It ends as soon as lower passes the last
            // valid index, upper - 1.
            if (lower > upper - 1) {
                return;
            }
        }
    }
    
}
