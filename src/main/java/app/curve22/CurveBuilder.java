/*
 * Flattens a table of values onto a render task as segments or points, and builds segments as
 * particles that share one sequence factory. flattenCurve walks TableLookup.values in runs,
 * reading the static scale, mode and kind from SplineInterpolator; a zero scale hands the whole
 * task to SplineInterpolator.create.
 */
package app.curve22;

import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import app.curve2.SplineCurve2;

import app.curve3.TableLookup;

import bounds.Bounds2;

import region.Anchor4;
import app.search2.RegionFinder;

import app.curve10.SplineInterpolator;

import app.render2.World;

import particle.Particle;

import app.curve15.RenderTask;

import segment.Segment;

import app.render6.SequenceFactory;

public class CurveBuilder implements RegionFinder {

  private static String[] names;

  private final SequenceFactory context;

  public CurveBuilder(final SequenceFactory context) {
    this.context = context;
  }

  public Segment makeSegment(final SplineCurve2 anchor, final World world, final double xPos, final double yPos,
                              final double zPos_, final double vx, final double vy, final double vz) {
    // Every particle receives the factory given to the constructor.
    return new Particle(world, xPos, yPos, zPos_, vx, vy, vz, context, null);
  }

  @Override
  public Segment createSegment(final Anchor4 anchor, final World world, final double xPos, final double yPos,
                               final double zPos_, final double vx, final double vy, final double vz) {
    // The cast throws ClassCastException when the anchor is not a SplineCurve2.
    return makeSegment((SplineCurve2) anchor, world, xPos, yPos, zPos_, vx, vy, vz);
  }

  public void flattenCurve(final RenderTask task, final Bounds2 bounds) {
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int index = 0;
    final int limit = RenderTask.getBufferLimit();
    // The first table entry is the reference value for every run.
    final double first = TableLookup.values[0];
    Profiler.tick();
    while (true) {
      double lower = 0.0;
      double value;
      int last;
      if (SplineInterpolator.mode != Phase.NONE) {
        // Outside NONE mode, lower sits scale times 0.001 below the first value.
        lower = first - SplineInterpolator.scale * 0.001;
        last = index;
        // extend the run while the following entries stay below the first value
        while (last < limit - 1 && TableLookup.values[last + 1] < first) {
          last++;
        }
        value = first;
      } else {
        // In NONE mode a run spans the scale rounded to an int, at least one entry: with scale 3.0
        // and index 4, last is 6 and lower is values[6].
        last = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + index - 1;
        value = TableLookup.values[index];
        if (last < limit) {
          lower = TableLookup.values[last];
        }
      }
      boolean split = false;
      // A run whose end reaches the limit emits nothing.
      if (last < limit) {
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.FLOOR) {
            // With lower 2 and value 6 the midpoint 4 is used; SURFACE keeps the value and FLOOR
            // takes lower.
            value = 0.5 * (lower + value);
          } else {
            value = lower;
          }
        }
        // Splitting needs SPLIT mode and an entry at index below the first value.
        split = SplineInterpolator.mode == Phase.SPLIT && TableLookup.values[index] < first;
        if (SplineInterpolator.mode == Phase.NONE || split) {
          SplineInterpolator.addSegment(task, value, index, last);
        } else {
          SplineInterpolator.addPoint(RenderTask.current(), value, 0.0);
        }
      }
      // a handled range moves past the run; otherwise index moves on by one entry
      if (SplineInterpolator.mode == Phase.NONE || split) {
        index = last + 1;
      } else {
        index++;
      }
      // The walk ends once index passes the last buffer slot.
      if (index > limit - 1) {
        return;
      }
    }
  }
}
