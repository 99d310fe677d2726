package app.curve23;

import base.engine.core.Profiler;
import base.engine.core.types.Mode;
import base.engine.core.types.Phase;
import base.engine.core.math.MathUtil;

import app.curve2.SplineCurve2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.Anchor4;
import app.search2.RegionFinder;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;
import app.curve15.Wanderer;

import app.search4.Particle;

import app.render6.SequenceFactory;

public class TintedRenderer implements RegionFinder
{
  private static String labels[] = null;

  private final SequenceFactory owner;

  public TintedRenderer( SequenceFactory factory )
  {
    owner = factory;
  }

  public Particle createTinted( SplineCurve2 curve, World world, double left, double top, double right, double bottom, double zMin, double zMax )
  {
    Wanderer added = new Wanderer( world,left,top, right, bottom, zMin, zMax, owner, null );
    // The brightness factor lies in [0.35, 0.85), so the tint stays magenta at varying strength.
    float dt = world.random.nextFloat() * 0.5F + 0.35F;
    added.setColor(1.0F * dt, 0.0F * dt, 1.0F * dt);
    return added;
  }

  @Override
  public Particle findRegion( Anchor4 owner, World random, double sx, double search2, double values, double bx, double ax, double by )
  {
    // The cast throws ClassCastException if owner is not a SplineCurve2.
    return createTinted((SplineCurve2) owner, random, sx, search2, values, bx, ax, by);
  }

  public void render( RenderTask task, CurveFitter2 fitter )
  {
    // A zero scale hands this task to create and draws nothing this call.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create( this, task );
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];

    Profiler.mark();

    // Walk the buffered samples group by group and hand each group to the interpolator.
    while (true) {
      double endX = 0.0;
      int end;
      double value;
      boolean advance = false;

      if (SplineInterpolator.mode != Phase.NONE) {
        endX = first - SplineInterpolator.scale * 0.001;
        end = start;
        // Extend the group while the next sample is below first, never past limit - 1.
        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
      } else {
        // A fixed-width group of floor(scale) samples, e.g. scale 4.7 and start 8 give end 11.
        end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < limit) {
          endX = TableLookup.values[end];
        }
      }

      if (end < limit) {
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
            // Use the midpoint of the group's ends; SURFACE keeps the start value and OCEAN_FLOOR
            // takes the end value.
            value = 0.5 * (endX + value);
          } else {
            value = endX;
          }
        }

        // In PARTIAL mode a group counts as a range only when its first sample lies below first.
        advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;

        if (SplineInterpolator.mode == Phase.NONE || advance) {
          SplineInterpolator.emit( task, value, start, end );
        } else {
          SplineInterpolator.emitPoint( RenderTask.getShared(), value, 0.0 );
        }
      }

      // The start index moves past the group when the group was emitted as a range; otherwise
      // start moves on by one entry.
      if (SplineInterpolator.mode == Phase.NONE || advance) {
        start = end + 1;
      } else {
        start++;
      }

      if (start > limit - 1) {
        return;
      }
    }
  }
}
