/*
 * Holds three angles in degrees, normalised on construction, and converts them to and from a Batch
 * in pitch, yaw, roll order. sampleCurve walks TableLookup.values from index 0 up to
 * RenderTask.getBufferLimit(). At each step it picks a value according to SplineInterpolator's
 * mode and interpolation settings and passes it to applyRange or emit. A zero TOLERANCE hands the
 * whole job to SplineInterpolator.create instead.
 */
package app.curve20;

import lib.base.TreeFeature.modes.Mode;
import lib.base.TreeFeature.modes.Phase;
import lib.base.TreeFeature.numbers.MathUtil;
import lib.base.TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render4.Buffer;

import app.curve15.RenderTask;

import app.Batch;

public class Vec3
{
  private static String[] names;
  public final float pitch, yaw, roll;

  public Vec3(float pitch, float yaw, float roll)
  {
    // Non-finite input becomes 0; otherwise Java's % keeps the sign, so 725 gives 5 and -370 gives
    // -10, leaving each angle in (-360, 360).
    this.pitch = (Float.isInfinite(pitch) || Float.isNaN(pitch)) ? 0.0f : pitch % 360f;
    this.yaw   = (Float.isInfinite(yaw)   || Float.isNaN(yaw))   ? 0.0f : yaw % 360f;
    this.roll  = (Float.isInfinite(roll)  || Float.isNaN(roll))  ? 0.0f : roll % 360f;
  }

  public Vec3(Batch list)
  {
    // Reads elements 0, 1 and 2 as pitch, yaw and roll, the order toList writes them, so the list
    // needs at least three entries.
    this(list.get(0), list.get(1), list.get(2));
  }

  public Batch toList()
  {
    Batch list = new Batch();
    list.add(Buffer.of(pitch));
    list.add(Buffer.of(yaw));
    list.add(Buffer.of(roll));

    return list;
  }

  /**
   * Compares with float ==, so 0.0 and -0.0 are equal. hashCode treats 0.0 and -0.0 alike, so
   * equal instances hash the same.
   */
  @Override public boolean equals(Object obj)
  {
    if (obj instanceof Vec3) {
      final Vec3 other = (Vec3) obj;
      return this.pitch == other.pitch && this.yaw == other.yaw
          && this.roll == other.roll;
    }

    return false;
  }

  @Override public int hashCode()
  {
    // Adding 0.0f turns -0.0 into 0.0, matching equals
    int result = Float.floatToIntBits(this.pitch + 0.0f);
    result = 31 * result + Float.floatToIntBits(this.yaw + 0.0f);
    result = 31 * result + Float.floatToIntBits(this.roll + 0.0f);
    return result;
  }

  public float getPitch()
  {
    return this.pitch;
  }

  public float getYaw()
  {
    return this.yaw;
  }

  public float getRoll()
  {
    return this.roll;
  }

  public void sampleCurve(RenderTask task, CurveFitter2 fitter)
  {
    if (SplineInterpolator.TOLERANCE == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    // offset is the start of the current window; each pass moves it forward, and the loop stops
    // once it passes limit - 1.
    int offset = 0;
    final int limit = RenderTask.getBufferLimit();
    final double first = TableLookup.values[0];
    Profiler.update();

    while (true) {
      double previous = 0.0;
      int arrayIndex;
      double value;
      int end;

      if (SplineInterpolator.mode != Phase.NONE) {
        // Outside NONE mode, previous sits just below first, lower by TOLERANCE thousandths.
        previous = first - SplineInterpolator.TOLERANCE * 0.001;
        // Skip entries that lie before the first value
        arrayIndex = offset;
        while (arrayIndex < limit - 1
            && TableLookup.values[arrayIndex + 1] < first) {
          arrayIndex++;
        }
        value = first;
        end = arrayIndex;
      } else {
        // In NONE mode the window spans the rounded TOLERANCE entries, at least one; with it
        // rounding to 3 and offset 0, end is 2, value is values[0] and previous is values[2].
        arrayIndex = Math.max(MathUtil.roundToInt(SplineInterpolator.TOLERANCE), 1) + offset - 1;
        value = TableLookup.values[offset];
        end = arrayIndex;
        if (arrayIndex < limit) {
          previous = TableLookup.values[arrayIndex];
        }
      }

      int next;
      // A window running past limit emits nothing; in NONE mode end + 1 then exceeds limit - 1, so
      // the loop returns.
      if (end >= limit) {
        next = (SplineInterpolator.mode == Phase.NONE) ? end + 1 : offset;
      } else {
        // CURRENT keeps value, PREVIOUS takes previous, and any other setting takes their
        // midpoint.
        if (SplineInterpolator.interpolation != Mode.CURRENT) {
          if (SplineInterpolator.interpolation == Mode.PREVIOUS) {
            value = previous;
          } else {
            value = 0.5 * (previous + value);
          }
        }

        final boolean advance = SplineInterpolator.mode == Phase.PARTIAL
            && TableLookup.values[offset] < first;

        // applyRange covers the whole window and the walk then jumps past end; emit sends a single
        // value and the walk moves one entry.
        if (SplineInterpolator.mode == Phase.NONE || advance) {
          SplineInterpolator.applyRange(task, value, offset, end);
        } else {
          SplineInterpolator.emit(RenderTask.current(), value, 0.0);
        }

        // The mode is read again, since the calls above may change it
        next = (SplineInterpolator.mode == Phase.NONE || advance) ? end + 1 : offset + 1;
      }

      offset = next;
      if (next > limit - 1) {
        return;
      }
    }
  }
}
