package app.render5;

import app.base.core.types.Mode;
import app.base.core.types.Phase;
import app.base.core.math.MathUtil;
import app.base.core.Profiler;

import java.io.IOException;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.Point2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve20.AudioSink;

import app.curve23.BaseSource;

/**
 * A source whose data is a slice of
 * a backing byte buffer.
 */
public final class ByteSlice extends BaseSource {

  public final Point2 source;
  public final int length;
  /** the buffer which contains the data for this source */
  public final byte[] data;
  /** the offset in buffer at which the data for this source starts */
  public final int offset;

  public ByteSlice (Point2 source, int length, byte[] data, int offset) {

    this.source = source;

    this.length = length;
    this.data   = data;
    this.offset = offset;


  }

  /** Returns the source point of this slice. */
  @Override @Nullable
  public Point2 getSource () { return (source); }

  /** Returns length of this slice. */
  @Override
  public long getLength () { return (this.length); }

  /** Writes contents of this slice directly to channel. */
  @Override
  public void writeTo (AudioSink channel) throws IOException {
    channel.write(data, offset, length); }
  @Override
  public void decodeInto (RenderTask task, CurveFitter2 fitter) {

    // A tolerance of exactly 0.0 means the interpolator is not set up yet, so this call only
    // creates it and decodes nothing.
    final boolean needInit = (SplineInterpolator.tolerance == 0.0);

    if (needInit) { SplineInterpolator.create(this, task); return; }

    int start = 0;
    final int limit = RenderTask.getBufferLimit();
    final double first = TableLookup.values[0];

    Profiler.begin();

    while (true) {
      double next = 0.0, value;
      int end;

      // with Phase.NONE the span width comes from the tolerance, otherwise from a search below the first value
      if (SplineInterpolator.mode != Phase.NONE) {
        // Outside Phase.NONE, next sits a thousandth of the tolerance below first, so first 2.0
        // and tolerance 5 give 1.995.
        next = (first - SplineInterpolator.tolerance * 1e-3);
        // The scan stops at the last entry before one reaching first, or at limit - 1.
        for (end = start; end < limit - 1 && TableLookup.values[end + 1] < first; end += 1) { }
        value = first;
      }
      else {
        // With Phase.NONE each span is as wide as the tolerance, so a tolerance of 4.0 from start
        // 10 gives end 13, four entries.
        end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < limit) { next = TableLookup.values[end]; }
      }

      boolean advance;
      // A span running past the buffer limit emits nothing.
      if (end >= limit) { advance = false; }
      else {
        if (SplineInterpolator.kind != Mode.START) {
          // Modes other than START and END take the midpoint of the span's two values.
          if (SplineInterpolator.kind != Mode.END) { value = 0.5 * (next + value); }
          else { value = next; }
        }

        advance = (SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < first);

        if (SplineInterpolator.mode == Phase.NONE || advance) { SplineInterpolator.emit(task, value, start, end); }
        else { SplineInterpolator.emitSingle(RenderTask.current(), value, 0.0); }
      }

      // Start moves after a span went through emit; otherwise start moves on by one entry.
      if (SplineInterpolator.mode == Phase.NONE || advance) { start = end + 1; }
      else {
      start++;
      }

      if (start > limit - 1) { return; }
    } }

}
