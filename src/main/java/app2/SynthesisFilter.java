/*
 * Decodes a frame type whose header supplies two step sizes, and renders by driving a phase
 * accumulator into one or two audio channels. readHeader picks stepX and stepY from the inherited
 * table, and renderSamples scales the advanced phase by them, so the header must be read first for
 * those steps to apply. fillBuffer walks the shared TableLookup values in windows and reports or
 * emits one value per window through SplineInterpolator's static state.
 */
package app2;

import engine.core.util.Profiler;
import engine.core.util.math.MathUtil;
import engine.core.util.state.Mode;
import engine.core.util.state.Phase;

import jaco.mp3.resources.DecoderException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import curve8.FrameEvent;

import app.curve10.SplineInterpolator;
import app.curve10.BitReader;

import app.render2.TrackPlayer;

import app.curve14.AudioChannel;

import app.curve15.RenderTask;
import app.search3.FrameDecoder;

public class SynthesisFilter extends FrameDecoder
{
  private static String[] strings;
  public float stepY;
  
  public SynthesisFilter(int size)
  {
    super(size);
  }
  
  @Override
  public void decodeFrame(BitReader reader, FrameEvent event, TrackPlayer player)
    throws DecoderException
  {
    super.decodeFrame(reader, event, player);
  }
  
  @Override
  public void readHeader(BitReader reader, FrameEvent event)
  {
    if (enabled != 0)
    {
      // Each read takes 6 bits, an index from 0 to 63, so table needs at least 64 entries; the
      // first read sets X and the second sets Y.
      stepX = table[reader.readBits(6)];
      stepY = table[reader.readBits(6)];
    }
  }
  
  @Override
  public boolean skipFrame(BitReader reader)
  {
    return super.skipFrame(reader);
  }
  
  @Override
  public boolean renderSamples(int channel, AudioChannel first, AudioChannel second)
  {
    if (enabled != 0)
    {
      // The phase advances once per call before any write, so every write in this call uses the
      // new phase.
      phase = phase * rate + offset;
      if (channel == 0)
      {
        // channel 0 writes both components, 1 only X, any other only Y
        float x = phase * stepX;
        float y = phase * stepY;
        first.write(x, flushMode);
        second.write(y, flushMode);
      }
      else if (channel == 1)
      {
        first.write(phase * stepX, flushMode);
      }
      else
      {
        first.write(phase * stepY, flushMode);
      }
    }
    return true;
  }
  
  @Override
  public void fillBuffer(RenderTask task, CurveFitter2 fitter)
  {
    // A zero scale hands the whole task to SplineInterpolator.create and skips the table walk.
    if (SplineInterpolator.scale == 0.0D)
    {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double firstValue = TableLookup.values[0];
    Profiler.mark();
    while (true)
    {
      double bound = 0.0D;
      double value;
      int index;
      if (SplineInterpolator.mode != Phase.NONE)
      {
        // The bound lies scale thousandths below firstValue, so a scale of 500 gives firstValue
        // minus 0.5.
        bound = firstValue - SplineInterpolator.scale * 0.001D;
        index = start;
        // advance while the next table entry is still below the first value
        while (index < limit - 1 && TableLookup.values[index + 1] < firstValue) {
          index++;
        }
        value = firstValue;
      }
      else
      {
        // The window spans floor(scale) entries, at least one: scale 3.7 with start 2 gives index
        // 4, value values[2] and bound values[4].
        index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        if (index < limit) {
          bound = TableLookup.values[index];
        }
      }
      boolean matched = false;
      if (index < limit)
      {
        // VALUE keeps the start value, BOUND takes the bound, and any other kind uses their
        // midpoint.
        if (SplineInterpolator.kind != Mode.VALUE)
        {
          if (SplineInterpolator.kind != Mode.BOUND) {
            value = 0.5D * (bound + value);
          } else {
            value = bound;
          }
        }
        matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < firstValue;
        if (SplineInterpolator.mode == Phase.NONE || matched) {
          SplineInterpolator.report(task, value, start, index);
        } else {
          SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0D);
        }
      }
      // without a match outside NONE mode, start moves on by one entry
      if (SplineInterpolator.mode == Phase.NONE || matched) {
        // Reported windows move start past their end index; otherwise start moves on by one entry.
        start = index + 1;
      }
      else
      {
        start++;
      }
      // Since start only grows, the walk ends once it passes the last index, limit-1.
      if (start > limit - 1) {
        return;
      }
    }
  }
}
