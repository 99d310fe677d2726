/*
 * Serves bytes from a BufferHolder that is filled in the background by a worker thread running
 * StreamPump over the source. Readers poll writePos against readPos and sleep 100 ms between
 * checks until enough bytes exist or eof is set. Static accessors and setters let other code reach
 * the buffer, sink, write position and eof flag. fill walks TableLookup.values in spans chosen by
 * SplineInterpolator settings and hands each span to SplineInterpolator.
 */
package app.curve23;

import lib.engine.core.Profiler;
import lib.engine.core.config.Mode;
import lib.engine.core.config.Phase;
import lib.engine.core.util.MathUtil;

import java.io.IOException;
import java.io.InputStream;

import app.curve3.TableLookup;

import app.curve4.StreamPump;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app5.ByteSink;

import app.render7.BufferHolder;

public class PrefetchInputStream
  extends InputStream
{
  private final ByteSink settings;
  private BufferHolder buffer;
  /**
   * Volatile because the read loops keep polling these while other threads update them through the
   * static setters.
   */
  private volatile int writePos;
  private volatile int readPos;
  private volatile boolean eof;
  private Thread worker;
  
  public PrefetchInputStream(InputStream source, ByteSink sink)
  {
    this.settings = sink;
    this.buffer = new BufferHolder(this);
    this.writePos = 0;
    this.readPos = 0;
    this.eof = false;
    // The buffer is created before the worker starts, so the pump is given a stream whose buffer
    // already exists.
    this.worker = new Thread(new StreamPump(this, source));
    this.worker.start();
  }
  
  public int getWritePos()
  {
    return this.writePos;
  }
  
  public int getReadPos()
  {
    return this.readPos;
  }
  
  @Override
  public void close()
    throws IOException
  {
    // Clearing the positions and eof after closing leaves the stream with no buffered data.
    this.buffer.close();
    this.worker.interrupt();
    this.worker = null;
    this.buffer = null;
    this.writePos = 0;
    this.readPos = 0;
    this.eof = false;
    super.close();
  }
  
  @Override
  public int available()
    throws IOException
  {
    // Counts bytes written but not yet read, e.g. writePos 300 and readPos 120 give 180.
    return this.writePos - this.readPos;
  }
  
  @Override
  public int read()
    throws IOException
  {
    // Fires only once readPos has moved past writePos, as skip can make it do.
    if ((this.eof) && (this.readPos > this.writePos)) {
      return -1;
    }
    for (;;)
    {
      // A byte must be counted by writePos and also present in the drained array; masking with
      // 0xFF turns a byte of -1 into 255, keeping results in 0 to 255.
      if ((this.writePos > this.readPos) && (this.buffer.drainBytes().length > this.readPos)) {
        return this.buffer.drainBytes()[(this.readPos++)] & 0xFF;
      }
      try
      {
        Thread.sleep(100L);
      }
      catch (Exception e)
      {
        // interrupted while waiting: check the buffer again
        continue;
      }
      if (this.eof) {
        return -1;
      }
    }
  }
  
  @Override
  public int read(byte[] b)
    throws IOException
  {
    return read(b, 0, b.length);
  }
  
  @Override
  public void reset()
    throws IOException
  {
    // Rewinds to the first buffered byte, so everything read so far is served again.
    this.readPos = 0;
  }
  
  @Override
  public int read(byte[] b, int off, int len)
    throws IOException
  {
    for (;;)
    {
      // Waits until all len bytes exist, so a request larger than what is left blocks until
      // eof, then returns the shorter remainder.
      if (this.writePos >= this.readPos + len)
      {
        byte[] arrayOfByte = this.buffer.drainBytes();
        // E.g. readPos 10, len 4, writePos 14 copies bytes 10 to 13 and moves readPos to 14.
        System.arraycopy(arrayOfByte, this.readPos, b, off, len);
        this.readPos += len;
        return len;
      }
      try
      {
        Thread.sleep(100L);
      }
      catch (Exception e)
      {
        // interrupted while waiting: check the buffer again
        continue;
      }
      if (this.eof)
      {
        // hand out the remaining bytes before reporting the end of the stream
        int remaining = Math.min(this.writePos - this.readPos, len);
        if (remaining > 0)
        {
          System.arraycopy(this.buffer.drainBytes(), this.readPos, b, off, remaining);
          this.readPos += remaining;
          return remaining;
        }
        return -1;
      }
    }
  }
  
  @Override
  public long skip(long n)
    throws IOException
  {
    // Moves readPos by n without bounds and reports n as skipped.
    this.readPos = ((int)(this.readPos + n));
    return n;
  }
  
  public static BufferHolder getBuffer(PrefetchInputStream stream)
  {
    return stream.buffer;
  }
  
  public static int writePosOf(PrefetchInputStream stream)
  {
    return stream.writePos;
  }
  
  public static int setWritePos(PrefetchInputStream stream, int pos)
  {
    stream.writePos = pos;
    return pos;
  }
  
  public static boolean setEof(PrefetchInputStream stream, boolean reachedEnd)
  {
    stream.eof = reachedEnd;
    return reachedEnd;
  }
  
  public static ByteSink getSettings(PrefetchInputStream stream)
  {
    return stream.settings;
  }
  
  public void fill(RenderTask task, CurveFitter2 fitter)
  {
    // A tolerance of zero hands the whole task to SplineInterpolator.create and skips the span
    // walk.
    if (SplineInterpolator.tolerance == 0.0D)
    {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.mark();
    for (;;)
    {
      double lower = 0.0D;
      int end;
      double value;
      if (SplineInterpolator.mode != Phase.NONE)
      {
        // Outside NONE mode a span runs from start while later values stay below first, and lower
        // sits tolerance times 0.001 under first.
        lower = first - SplineInterpolator.tolerance * 0.001D;
        end = start;
        while ((end < limit - 1) && (TableLookup.values[(end + 1)] < first)) {
          end++;
        }
        value = first;
      }
      else
      {
        // In NONE mode spans have a fixed length of at least 1, e.g. length 4 from start 8 ends at
        // 11.
        end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < limit) {
          lower = TableLookup.values[end];
        }
      }
      boolean partial = false;
      if (end < limit)
      {
        // SURFACE keeps value, OCEAN_FLOOR takes lower, other kinds take the midpoint, e.g. 2.0
        // and 1.0 give 1.5.
        if (SplineInterpolator.kind != Mode.SURFACE)
        {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
            value = 0.5D * (lower + value);
          } else {
            value = lower;
          }
        }
        partial = (SplineInterpolator.mode == Phase.PARTIAL) && (TableLookup.values[start] < first);
        if ((SplineInterpolator.mode == Phase.NONE) || (partial)) {
          SplineInterpolator.update(task, value, start, end);
        } else {
          SplineInterpolator.fillLevel(RenderTask.current(), value, 0.0D);
        }
      }
      // advance past the handled span
      if ((SplineInterpolator.mode == Phase.NONE) || (partial)) {
        // Spans given to update are skipped whole, while fillLevel steps advance one index at a
        // time.
        start = end + 1;
      } else {
        start++;
      }
      // The walk ends once start passes the last index, limit minus 1.
      if (start > limit - 1) {
        return;
      }
    }
  }
}
