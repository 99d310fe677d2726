/*
 * Spawns a particle and plays two world events for a render context, and separately walks a table
 * of values to build spline segments. emit calls prepare, which reads the facing and sampler
 * bounds and spawns a particle at a split of the cursor, and then plays event 1000 and event 2000
 * in that order. traverse reads static SplineInterpolator settings and TableLookup.values, and
 * moves an offset forward until it passes the table's last index.
 */
package app.curve12;

import engine.core.common.Profiler;
import engine.core.common.options.Mode;
import engine.core.common.options.Phase;
import engine.core.common.math.MathUtil;

import app.curve10.SplineInterpolator;

import app.curve17.Sampler;

import app.curve18.Direction;

import app.render3.Phases;

import app.render4.TileBatch;

import app.sampling.BeeItem;

import app.curve12.Sequence;

import app2.World4;

import app3.RenderContext2;

import app6.Cursor;

import dsp.CacheHandle;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

public class PageBuffer2 implements CacheHandle {
  @Override
  public final Cursor emit(RenderContext2 ctx, Cursor cursor) {
    // The caller gets back the cursor it passed in, since prepare returns it unchanged.
    Cursor result = prepare(ctx, cursor);
    applyEffect(ctx);
    sendEffect(ctx, ctx.getState().getValue(TileBatch.FACING));
    return result;
  }

  public Cursor prepare(RenderContext2 ctx, Cursor cursor) {
    Direction combinedDir = ctx.getState().getValue(TileBatch.FACING);
    Sampler boundsSampler = TileBatch.getSampler(ctx);
    // Only the split cursor goes to the particle, so the cursor returned to the caller is left as
    // it was.
    Cursor targetCursor = cursor.split(1);
    PageBuffer2.spawnParticle(ctx.getWorld(),targetCursor,6,combinedDir,boundsSampler);
    return cursor;
  }

  private static String[] labels;

  public static void spawnParticle(World4 world, Cursor cursor, int intensity, Direction dir, Sampler range) {
    double min = range.getLowerBound();
    double max = range.getUpperBound();
    double avg = range.getTolerance();
    // The top bound is lowered by 0.15625 off the Y axis and by 0.125 on it, e.g. max 1.0 gives
    // 0.84375 or 0.875.
    double height = dir.getAxis() != Phases.Y ? max - 0.15625 : max - 0.125;
    BeeItem particle = new BeeItem(world,min,height,avg,cursor);
    // Forward speed falls in [0.2, 0.3) and scales the direction's X and Z offsets.
    double speed = 0.2 + 0.1 * world.random.nextDouble();
    // Gaussian jitter grows with intensity, e.g. prepare's 6 gives a scale of 0.045 on each axis.
    particle.setMotion(
        dir.getOffsetX()*speed + world.random.nextGaussian() * 0.0075F * intensity,
        0.2f + world.random.nextGaussian() * 0.0075F * intensity,
        dir.getOffsetZ()*speed +world.random.nextGaussian() * 0.0075F * intensity
    );
    world.addEntity(particle);
  }

  public void applyEffect(RenderContext2 ctx) {
    ctx.getWorld().playEvent(1000,ctx.getLocation(),0);
  }

  public void sendEffect(RenderContext2 ctx, Direction dir) {
    // Unlike event 1000, this passes the direction index as the event data.
    ctx.getWorld().playEvent(2000,ctx.getLocation(),dir.getIndex());
  }

  public void traverse(Sequence sequence, CurveFitter2 fitter) {
    // A zero tolerance skips the table walk and hands the whole sequence to SplineInterpolator.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, sequence);
    } else {
      int offset = 0;
      int length = Sequence.count();
      double first = TableLookup.values[0];
      Profiler.start();
      for (;;) {
        double startTime = 0.0;
        int candidateOffset;
        double endTime;
        int endOffset;
        if (SplineInterpolator.mode != Phase.NONE) {
          // Windowed mode: the start sits tolerance * 0.001 before first, e.g. tolerance 50
          // gives a start 0.05 below it.
          startTime = first - SplineInterpolator.tolerance * 0.001;
          candidateOffset = offset;
          // Scans forward only while the next entry is below first, stopping at length - 1 so
          // the + 1 read stays in bounds.
          while (candidateOffset < length - 1 && TableLookup.values[candidateOffset + 1] < first) {
            candidateOffset++;
          }
          endTime = first;
          endOffset = candidateOffset;
        } else {
          // Fixed-width mode takes floor(tolerance) entries, at least 1, e.g. tolerance 3.7 at
          // offset 4 ends at index 6.
          candidateOffset = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + offset - 1;
          endTime = TableLookup.values[offset];
          endOffset = candidateOffset;
          // Past the table end startTime stays 0.0, and the endOffset check below then skips the
          // segment.
          if (candidateOffset < length) {
            startTime = TableLookup.values[candidateOffset];
          }
        }
        boolean matched = false;
        if (endOffset < length) {
          // NEAREST keeps endTime as set, OCEAN_FLOOR uses startTime, and every other mode takes
          // the midpoint.
          if (SplineInterpolator.sampleMode != Mode.NEAREST) {
            if (SplineInterpolator.sampleMode == Mode.OCEAN_FLOOR) {
              endTime = startTime;
            } else {
              endTime = 0.5 * (startTime + endTime);
            }
          }
          // In PARTIAL mode a range is built only while the entry at offset is still below first.
          matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[offset] < first;
          if (SplineInterpolator.mode == Phase.NONE || matched) {
            SplineInterpolator.create(sequence, endTime, offset, endOffset);
          } else {
            // Otherwise a zero-length segment is made on the sequence target.
            SplineInterpolator.create(Sequence.getTarget(), endTime, 0.0);
          }
        }
        // move past the consumed range when a segment was taken; otherwise offset moves on by one
        // entry
        if (SplineInterpolator.mode == Phase.NONE || matched) {
          offset = endOffset + 1;
        } else {
          offset++;
        }
        // Ends once offset passes the last index.
        if (offset > length - 1) {
          return;
        }
      }
    }
  }
}
