package app;

import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import app.curve.HeightRange;

import app.curve3.Category;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.BasePanel;

import app3.BlockSetter;

import app.curve10.SplineInterpolator;

import app.curve15.Brush;
import app.curve15.RenderTask;
import app.text.layout.Vector3;

import app.curve18.Painter2;

import app.sampling.CurveData;

import app.render6.Kind;

import app.render7.RecordList;

import app.curve23.CarverConfiguration;

public class SceneLayer
        extends RecordList {
  public SceneLayer(Category category, int offsetX, int offsetY, BlockSetter blockSetter, int width, long seed) {
    super(category, offsetX, offsetY, blockSetter, width, seed);
  }

  public void renderTile(HeightRange tileRange, Brush brush, int sourceX, int sourceZ, BasePanel quick,
                          CurveData region) {
    Painter2.paint(brush,
                  new Vector3(16*sourceX, 90, 16*sourceZ), Kind.select(PRIME2), CURVE3, PRIME2,
            region);
    finish();
  }

  @Override
  public void renderTile(HeightRange tileRange, Brush brush, int sourceX, int sourceZ, BasePanel quick,
                          CarverConfiguration region) {
    // The cast throws ClassCastException unless region is also a CurveData.
    renderTile(tileRange, brush, sourceX, sourceZ, quick, (CurveData)region);
  }

  @Override
  public void moveTowards(RenderTask task, CurveFitter2 fitter) {
    // A zero scale hands the whole task to create and skips the loop.
    if (SplineInterpolator.scale == 0.0D) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.tick();

    while (true) {
      double next = 0.0D;
      double value;
      int end;
      if (SplineInterpolator.mode != Phase.NONE) {
        // The target sits scale thousandths below the first value, e.g. first 2.0 and scale 500
        // give 1.5.
        next = first - SplineInterpolator.scale * 0.001D;
        end = start;
        // extend the range over the following entries that are still below the first value
        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
      } else {
        // The window covers toInt(scale) entries from start, at least one, e.g. scale 4 at start 0 gives end 3.
        end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        // next is read only when the window ends inside the buffer; otherwise nothing is applied
        // for this pass.
        if (end < limit) {
          next = TableLookup.values[end];
        }
      }

      boolean advance = false;
      if (end < limit) {
        // CURRENT keeps the value, NEXT takes the following one, anything else averages both
        if (SplineInterpolator.interpolation != Mode.CURRENT) {
          if (SplineInterpolator.interpolation == Mode.NEXT) {
            value = next;
          } else {
            value = 0.5D * (next + value);
          }
        }
        // Advancing in FORWARD mode requires the entry at start to lie below the first value.
        advance = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || advance) {
          SplineInterpolator.applyRange(task, value, start, end);
        } else {
          SplineInterpolator.applyValue(task.getOutput(), value, 0.0D);
        }
      }

      // start moves past the window in NONE mode or when advancing, otherwise on by one entry.
      if (SplineInterpolator.mode == Phase.NONE || advance) {
        start = end + 1;
      } else {
        start = start + 1;
      }
      // The loop ends once start passes the last buffer index.
      if (start > limit - 1) {
        return;
      }
    }
  }

}
