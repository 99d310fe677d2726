/*
 * Holds a start and end point, a material table, a fluid matcher and a resolver built from an
 * entity, and answers block and fluid shape queries. Block shapes come from the table together
 * with the resolver, while fluid shapes come from the fluid only when the matcher accepts it.
 * sampleCurve walks the shared TableLookup values under static SplineInterpolator settings and
 * reports one value for each in-range selection.
 */
package app.curve23;

import lib.base.common.state.Mode;
import lib.base.common.state.Phase;
import lib.base.common.math.MathUtil;
import lib.base.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.Resolver;

import model.Entity;
import model.VoxelShape;

import app.curve10.Priority;
import app.curve10.SplineInterpolator;

import app.text.layout.ShapeOps;
import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve17.Material;

import app.curve18.SegmentSolver;

import render.FluidState;
import app.render5.Vec3;

public class CurveSampler2 {
  private final Vec3 start;
  private final Vec3 end;
  private final Material table;
  private final Priority lookup;
  private final Resolver loader;

  public CurveSampler2(Vec3 start, Vec3 end, Material table, Priority lookup, Entity entity) {
    this.start = start;
    this.end = end;
    this.table = table;
    this.lookup = lookup;
    // The resolver is built once per sampler and reused by every resolve call.
    this.loader = Resolver.create(entity);
  }

  public VoxelShape resolve(BlockState state, SegmentSolver solver, Vector3 position) {
    return this.table.shape(state, solver, position, this.loader);
  }

  public VoxelShape resolveKey(FluidState fluid, SegmentSolver solver, Vector3 position) {
    // A fluid the matcher rejects yields an empty shape instead of its own.
    return !this.lookup.matches(fluid) ? ShapeOps.empty() : fluid.shapeFor(solver, position);
  }

  public Vec3 getStart() {
    return this.start;
  }

  public Vec3 getEnd() {
    return this.end;
  }

  public void sampleCurve(RenderTask renderTask, CurveFitter2 fitter) {
    // A zero tolerance skips sampling and reports this sampler with the task directly.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.report(this, renderTask);
      return;
    }
    int startIndex = 0;
    int bufferCount = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.mark();
    while (true) {
      double targetValue = 0.0;
      int selectedIndex;
      double selectedValue;
      if (SplineInterpolator.mode != Phase.NONE) {
        // The target sits just below first, so a tolerance of 5 gives first minus 0.005.
        targetValue = first - SplineInterpolator.tolerance * 0.001;
        int currentIndex = startIndex;
        // Step forward while the next sample is still below the first one.
        while (currentIndex < bufferCount - 1 && TableLookup.values[currentIndex + 1] < first) {
          ++currentIndex;
        }
        selectedValue = first;
        selectedIndex = currentIndex;
      } else {
        // The window spans the integer tolerance, with a minimum of one entry. For example, a
        // tolerance of 3 at startIndex 4 selects index 6.
        selectedIndex = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + startIndex - 1;
        selectedValue = TableLookup.values[startIndex];
        // This bound keeps the read inside the buffer. Past the end, targetValue stays 0.0 and
        // nothing is reported.
        if (selectedIndex < bufferCount) {
          targetValue = TableLookup.values[selectedIndex];
        }
      }

      boolean advance = false;
      if (selectedIndex < bufferCount) {
        if (SplineInterpolator.kind != Mode.NONE) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
            // Blend between the target and the current value.
            selectedValue = 0.5 * (targetValue + selectedValue);
          } else {
            // OCEAN_FLOOR reports the target unblended, while Mode.NONE keeps selectedValue as
            // chosen.
            selectedValue = targetValue;
          }
        }
        advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[startIndex] < first;
        if (SplineInterpolator.mode == Phase.NONE || advance) {
          SplineInterpolator.report(renderTask, selectedValue, startIndex, selectedIndex);
        } else {
          // Non-advancing steps report on the current task with a zero argument rather than on the
          // given task.
          SplineInterpolator.report(RenderTask.current(), selectedValue, 0.0);
        }
      }

      // NONE mode or an advancing PARTIAL step moves past the selected sample; otherwise
      // startIndex moves on by one entry.
      int nextIndex = SplineInterpolator.mode == Phase.NONE || advance ? selectedIndex + 1 : startIndex + 1;
      startIndex = nextIndex;
      // selectedIndex is never below startIndex, so each pass moves forward by at least one entry
      // and the loop ends.
      if (nextIndex > bufferCount - 1) {
        return;
      }
    }
  }
}
