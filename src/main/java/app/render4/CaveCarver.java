/*
 * Carves a 16 by 16 block area from the origin, and fills a render task from a shared value table.
 * The first carve sets water at a height read per column and clears the block beneath it. The
 * overload taking a CarverConfiguration casts it and delegates to that carve. carveTerrain reads
 * static state from SplineInterpolator and TableLookup, so that state must be set before it runs.
 */
package app.render4;

import shared.engine.core.Profiler;
import shared.engine.core.math.MathUtil;
import shared.engine.core.state.Mode;
import shared.engine.core.state.Phase;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.Axis;

import app.cache.loader.BasePanel;

import app.search2.CurveCodec;

import app.curve10.SplineInterpolator;

import app.curve12.BlockCursor;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import world.level.gen.access.WorldGenLevel;
import app.render.curve.BlockBounds;

import app.curve18.Direction;

import app6.Flag;

import app.render5.Feature;

import app.curve22.ScrollLayout;

import app.curve23.CarverConfiguration;

public class CaveCarver extends Feature {
  public CaveCarver(Codec codec) {
    super(codec);
  }

  public boolean carve(
    WorldGenLevel world,
    BlockBounds bounds,
    HeightRange range,
    Random random,
    Vector3 origin,
    CurveCodec config
  ) {
    // Both cursors are reused for all 256 columns instead of being allocated per column.
    BlockCursor pos = new BlockCursor();
    BlockCursor belowPos = new BlockCursor();
    for (int x = 0; x < 16; x++) {
      for (int z = 0; z < 16; z++) {
        int px = origin.getX() + x;
        int pz = origin.getZ() + z;
        // The column's y comes from the world state queried with Axis.CARVE at this x and z.
        pos.set(px, world.getState(Axis.CARVE, px, pz), pz);
        // belowPos is the block directly below pos
        belowPos.setFrom(pos).move(Direction.DOWN, 1);
        BasePanel panel = world.getPanel(pos);
        // The lower block is cleared first, so the state read at belowPos after the water is placed
        // already reflects that clearing.
        if (panel.shouldCarve(world, belowPos, false)) {
          world.setBlock(belowPos, Flag.AIR.getDefaultState(), 2);
        }
        // After water is placed, a block beneath that matches the DEFAULT layout is rewritten with
        // that layout set to true.
        if (panel.canCarve(world, pos)) {
          world.setBlock(pos, Flag.WATER.getDefaultState(), 2);
          BlockState blockState = world.getBlockState(belowPos);
          if (blockState.matchesLayout(ScrollLayout.DEFAULT)) {
            world.setBlock(belowPos, blockState.withLayout(ScrollLayout.DEFAULT, true), 2);
          }
        }
      }
    }
    // The result is true whatever was carved.
    return true;
  }

  @Override
  public boolean carve(
    WorldGenLevel world,
    BlockBounds bounds,
    HeightRange range,
    Random random,
    Vector3 origin,
    CarverConfiguration config
  ) {
    // If config is not a CurveCodec, the cast throws ClassCastException.
    return carve(world, bounds, range, random, origin, (CurveCodec) config);
  }

  @Override
  public void carveTerrain(RenderTask task, CurveFitter2 fitter) {
    // A zero scale hands the task to SplineInterpolator.create and returns without scanning the
    // table.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int x = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.start();
    // Each pass picks a window from x to stop and a level, then moves x forward; the loop ends
    // once x passes limit minus one.
    while (true) {
      double value = 0.0;
      double level;
      int stop;
      if (SplineInterpolator.mode != Phase.INDEXED) {
        // The value sits scale times 0.001 below first; for example, first 10 with scale
        // 500 gives 9.5.
        value = first - SplineInterpolator.scale * 0.001;
        stop = x;
        // Advance while the next table entry is still below first
        while (stop < limit - 1 && TableLookup.values[stop + 1] < first) {
          stop++;
        }
        level = first;
      } else {
        // The window spans max(toIndex(scale), 1) entries; if that is 3 and x is 4, stop is 6.
        stop = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + x - 1;
        level = TableLookup.values[x];
        if (stop < limit) {
          value = TableLookup.values[stop];
        }
      }
      int next;
      // A window reaching limit or beyond emits and fills nothing.
      if (stop >= limit) {
        next = SplineInterpolator.mode == Phase.INDEXED ? stop + 1 : x;
      } else {
        // UPPER keeps level, LOWER uses value, and any other mode takes the midpoint; level 10
        // with value 9.5 gives 9.75.
        if (SplineInterpolator.blendMode != Mode.UPPER) {
          if (SplineInterpolator.blendMode != Mode.LOWER) {
            level = 0.5 * (value + level);
          } else {
            level = value;
          }
        }
        // Only PARTIAL mode tests whether the entry lies below first.
        boolean below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[x] < first;
        if (SplineInterpolator.mode == Phase.INDEXED || below) {
          SplineInterpolator.emit(task, level, x, stop);
        } else {
          SplineInterpolator.fill(RenderTask.getTarget(), level, 0.0);
        }
        // The mode is read again here, after the call above
        next = SplineInterpolator.mode == Phase.INDEXED || below ? stop + 1 : x + 1;
      }
      x = next;
      if (x > limit - 1) {
        return;
      }
    }
  }
}
