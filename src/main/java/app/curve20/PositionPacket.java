/*
 * Carries a scale and offset with the parent state's data and, in findNearest, walks the shared
 * TableLookup samples in ranges, handing each range's value to SplineInterpolator. write takes the
 * two floats before the parent's part and writeFooter puts them before the parent footer, so
 * scale, then offset, then parent data must stay in that order. findNearest takes scale, mode and
 * fillMode from SplineInterpolator's static fields.
 */
package app.curve20;

import lib.base.common.Profiler;
import lib.base.common.math.MathUtil;
import lib.base.common.types.Mode;
import lib.base.common.types.Phase;

import java.io.IOException;

import nodes.NodeVisitor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.ParamState;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app.curve15.RenderTask;
import app4.DataStream;

public class PositionPacket extends ParamState {

  @Override
  public void write(DataStream output) throws IOException {
    this.scale = output.readFloat();
    this.offset = output.readFloat();
    super.write(output);
  }

  private static String[] names;

  @Override
  public void writeFooter(DataStream output) throws IOException {
    output.writeFloat(scale);
    output.writeFloat(offset);
    super.writeFooter(output);
  }

  @Override
  public void accept(ChatPrinter visitor) {
    super.acceptNode((NodeVisitor) visitor);
  }

  @Override
  public void findNearest(RenderTask task, CurveFitter2 fitter) {
    // A zero scale hands the work to create, and nothing below runs.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    // A range whose end reaches length is not applied, but start still advances past it.
    int length = RenderTask.getBufferLimit();
    double firstValue = TableLookup.values[0];
    Profiler.begin();
    for (;;) {
      double target = 0.0;
      double current;
      int end;
      if (SplineInterpolator.mode != Phase.NONE) {
        target = firstValue - SplineInterpolator.scale * 0.001;
        // extend the range while the following samples stay below the first one
        end = start;
        while (end < length - 1 && TableLookup.values[end + 1] < firstValue) {
          end++;
        }
        current = firstValue;
      } else {
        // range of floor(scale) samples starting at start
        end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
        current = TableLookup.values[start];
        if (end < length) {
          target = TableLookup.values[end];
        }
      }
      boolean advance = false;
      if (end < length) {
        // START keeps the first value, END takes the last, and any other mode uses their midpoint,
        // so 2.0 and 4.0 give 3.0.
        if (SplineInterpolator.fillMode != Mode.START) {
          if (SplineInterpolator.fillMode == Mode.END) {
            current = target;
          } else {
            current = 0.5 * (target + current);
          }
        }
        advance = SplineInterpolator.mode == Phase.STEP && TableLookup.values[start] < firstValue;
        if (SplineInterpolator.mode == Phase.NONE || advance) {
          SplineInterpolator.applyRange(task, current, start, end);
        } else {
          SplineInterpolator.applyPoint(RenderTask.getDefault(), current, 0.0);
        }
      }
      // With mode NONE or an advancing sample the next range starts after end; otherwise start
      // moves by one and ranges overlap.
      if (SplineInterpolator.mode == Phase.NONE || advance) {
        start = end + 1;
      } else {
        start++;
      }
      if (start > length - 1) {
        return;
      }
    }
  }

  public PositionPacket() {
    // The XOR gives 1, so hasOffset starts true.
    hasOffset = (0xffff801b ^ 0xffff801a) != 0;
  }

  public PositionPacket(float resolution, float opacity, boolean enabled) {
    this.scale = resolution;
    this.offset = opacity;
    this.enabled = enabled;
    hasOffset = (0x4c11 & 0x13c1) != 0;
  }
}
