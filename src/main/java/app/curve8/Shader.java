/*
 * Compiles a shader object through the ARB shader-object API when constructed, and walks the
 * shared TableLookup values in runs, passing each run's value and index range to
 * SplineInterpolator. The walk takes its settings (tolerance, mode, kind) from static fields of
 * SplineInterpolator.
 */
package app.curve8;

import lib.base.core.flags.Mode;
import lib.base.core.flags.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import org.lwjgl.opengl.ARBShaderObjects;

import app.curve3.TableLookup;

import app.fitting.util.CurveFitter;

import render.gl.ShaderType;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class Shader {

  private static String[] labels;

  public final int shaderId;

  public Shader(ShaderType type, String text) {
    this.shaderId = ARBShaderObjects.glCreateShaderObjectARB(type.id);
    ARBShaderObjects.glShaderSourceARB(this.shaderId, text);
    ARBShaderObjects.glCompileShaderARB(this.shaderId);
    // A nonzero compile status means success; otherwise the info log becomes the exception
    // message, so every constructed Shader holds a compiled object.
    if (ARBShaderObjects.glGetObjectParameteriARB(
            this.shaderId, ARBShaderObjects.GL_OBJECT_COMPILE_STATUS_ARB)
        != 0) {
      return;
    }
    throw new RuntimeException(ARBShaderObjects.glGetInfoLogARB(this.shaderId));
  }

  public void interpolate(RenderTask renderTask, CurveFitter curveFitter) {
    // A zero tolerance hands the whole task to SplineInterpolator.create instead.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, renderTask);
      return;
    }

    int start = 0;
    int count = RenderTask.getCount();
    double first = TableLookup.values[0];
    Profiler.start();
    do {
      double previous = 0.0;
      int end;
      double current;
      if (SplineInterpolator.mode != Phase.NONE) {
        previous = first - SplineInterpolator.tolerance * 0.001;
        // advance to the last entry that still lies before the first value
        end = start;
        while (end < count - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        current = first;
      } else {
        // Runs span the floored tolerance, at least one entry; tolerance 2.7 with start 4 gives
        // end 5.
        end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        current = TableLookup.values[start];
        if (end < count) {
          previous = TableLookup.values[end];
        }
      }

      int next;
      // Only mode NONE can reach this branch, because the other branch stops end at count - 1;
      // stepping past end ends the loop.
      if (end >= count) {
        next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
      } else {
        if (SplineInterpolator.kind != Mode.RAW) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
            // Blends the run's two values: previous 2.0 and current 4.0 give 3.0.
            current = 0.5 * (previous + current);
          } else {
            current = previous;
          }
        }
        boolean advance =
            SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || advance) {
          SplineInterpolator.emit(renderTask, current, start, end);
        } else {
          SplineInterpolator.emitPoint(RenderTask.isEnabled(), current, 0.0);
        }
        // Whole runs are consumed only when emitted as a range; single points advance one entry.
        next = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
      }
      start = next;
    } while (start <= count - 1);
  }
}
