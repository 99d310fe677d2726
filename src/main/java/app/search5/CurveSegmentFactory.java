/*
 * Builds physics particles that all share one stored SequenceFactory, and walks the shared
 * TableLookup.values table in windows, passing each window's value to SplineInterpolator.create.
 * The static fields scale, mode and anchor on SplineInterpolator decide the window size, the value
 * picked and which create overload runs. findRegion is the RegionFinder entry point; it delegates
 * to createCurve.
 */
package app.search5;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import app.curve2.SplineCurve2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.ItemSource;
import app.search2.RegionFinder;

import app.curve10.SplineInterpolator;

import app.curve11.PhysicsParticle;

import app.render2.World;

import app.curve15.RenderTask;

import app.search4.Particle;

import app.render6.SequenceFactory;

public class CurveSegmentFactory implements RegionFinder {
  static {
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
    }
  }
  /**
   * Handed to every particle this instance creates, so they all share one SequenceFactory object.
   */
  private final SequenceFactory source;

  public CurveSegmentFactory(SequenceFactory sef) {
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
    }
    this.source = sef;
  }

  /**
   * Only world, position and velocity reach the particle; the curve argument is not read here.
   */
  public Particle createCurve(SplineCurve2 curve, World world, double x, double y, double z, double vx, double vy, double vz) {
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
    }
    PhysicsParticle particle = new PhysicsParticle(world, x, y, z, vx, vy, vz, null);
    particle.setSourceList(this.source);
    return particle;
  }

  @Override
  public Particle findRegion(ItemSource itemSource, World world, double x, double y, double z, double vx, double vy, double vz) {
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
    }
    return createCurve((SplineCurve2) itemSource, world, x, y, z, vx, vy, vz);
  }

  public void emitSamples(RenderTask task, CurveFitter2 fitter) {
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
    }
    // A zero scale lets a single create call handle the whole task, and the loop below is skipped.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    // start indexes TableLookup.values, limit bounds it, and first (entry 0) is the reference
    // value for the non-NONE modes.
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.start();
    while (true) {
      double low = 0.0;
      int end;
      double value;
      if (SplineInterpolator.mode != Phase.NONE) {
        // Example: first 2.0 and scale 500 give low 2.0 - 0.5 = 1.5.
        low = first - SplineInterpolator.scale * 0.001;
        end = start;
        // advance while the following entry is still below the first one
        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
      } else {
        // The window spans at least one entry; if toInt gives 3 for the scale and start is 0, end
        // is 2, value is values[0] and low is values[2].
        end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < limit) {
          low = TableLookup.values[end];
        }
      }
      boolean indexed = false;
      // A window whose end reaches limit or beyond creates nothing; the index check after it then
      // ends the loop.
      if (end < limit) {
        // START keeps value, END takes low, and any other anchor takes the midpoint; for example,
        // value 4 and low 2 give 3.
        if (SplineInterpolator.anchor != Mode.START) {
          if (SplineInterpolator.anchor != Mode.END) {
            value = 0.5 * (low + value);
          } else {
            value = low;
          }
        }
        // indexed holds only in BOUNDED mode, and only while the entry at start is below first.
        indexed = SplineInterpolator.mode == Phase.BOUNDED && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || indexed) {
          SplineInterpolator.create(task, value, start, end);
        } else {
          // This path uses the default task and a fixed 0.0 instead of the window indices.
          SplineInterpolator.create(RenderTask.getDefault(), value, 0.0);
        }
      }
      // Start moves past the window when the indexed create overload was used; otherwise start
      // moves on by one entry.
      int next = SplineInterpolator.mode == Phase.NONE || indexed ? end + 1 : start + 1;
      start = next;
      // When limit is 1 or less, next is at least 1, so the method returns after one pass.
      if (next > limit - 1) {
        return;
      }
    }
  }
}
