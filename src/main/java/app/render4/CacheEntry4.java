package app.render4;

import engine.core.util.Profiler;
import engine.core.util.state.Mode;
import engine.core.util.state.Phase;
import engine.core.util.math.MathUtil;

import java.io.IOException;

import app.NodeVisitor;
import app.layout.Packet2;

import app.curve3.Samples;

import app.curve5.Bounds2;

import app.search2.Cursor2;

import app.curve10.Interpolator;

import app.curve12.ChatPrinter;

import app.curve15.RenderTask;
import app4.DataStream;

import app6.Cursor;

/**
 * A cache entry holding a page, its dirty flag and its key.
 */
public class CacheEntry4 implements Packet2
{

  /**
   * The page itself.
   */
  private Cursor page;

  /**
   * Whether this entry is dirty.
   */
  private boolean dirty;

  /**
   * The key of this entry.
   */
  private Cursor2 key;

  /**
   * Creates an empty entry.
   */
  public CacheEntry4()
  {
  }

  /**
   * Full constructor.
   *
   * @param page The page; a copy of it is stored.
   * @param dirty Whether this entry is dirty.
   * @param key The key of this entry.
   */
  public CacheEntry4(Cursor page, boolean dirty, Cursor2 key)
  {
    // The entry keeps its own copy, so later changes to the caller's cursor do not reach it.
    this.page = page.copy();
    this.dirty = dirty;
    this.key = key;
  }

  @Override
  public void write(DataStream stream) throws IOException
  {
    this.page = stream.readCursor();
    this.dirty = stream.readBoolean();
    this.key = stream.readObject(Cursor2.class);
  }

  @Override
  public void writeFooter(DataStream stream) throws IOException
  {
    // Fields go out in the same order write reads them back (page, dirty flag, key), so the two
    // methods must change together.
    stream.writeCursor(this.page);
    stream.writeBoolean(this.dirty);
    stream.writeObject(this.key);
  }

  public void accept(NodeVisitor visitor)
  {
    visitor.visit(this);
  }

  /**
   * @return The page itself.
   */
  public Cursor getPage()
  {
    return this.page;
  }

  /**
   * @return Whether this entry is dirty.
   */
  public boolean isDirty()
  {
    return this.dirty;
  }

  /**
   * @return The key of this entry.
   */
  public Cursor2 getKey()
  {
    return this.key;
  }

  @Override
  public void accept(ChatPrinter printer)
  {
    accept((NodeVisitor) printer);
  }

  public void flatten(RenderTask task, Bounds2 bounds)
  {
    // With a zero step no strips can be built, so the whole entry is emitted at once.
    if (Interpolator.step == 0.0)
    {
      Interpolator.emit(this, task);
      return;
    }

    int start = 0;
    int max = RenderTask.sampleCount();
    double maximum = Samples.values[0];
    Profiler.begin();
    while (true)
    {
      double minimum = 0.0;
      double level;
      int end;
      int k;
      if (Interpolator.mode != Phase.NONE)
      {
        // extend the strip while the following samples stay below the first one
        minimum = maximum - Interpolator.step * 0.001;
        k = start;
        while (k < max - 1 && Samples.values[k + 1] < maximum)
          k++;
        level = maximum;
        end = k;
      }
      else
      {
        // fixed-width strip
        k = Math.max(MathUtil.toIndex(Interpolator.step), 1) + start - 1;
        level = Samples.values[start];
        end = k;
        // Past the last sample, minimum stays 0.0.
        if (k < max)
          minimum = Samples.values[k];
      }

      int next;
      // A strip reaching past the samples emits nothing.
      if (end >= max)
      {
        next = Interpolator.mode == Phase.NONE ? end + 1 : start;
      }
      else
      {
        // NATURAL_SURFACE keeps the level, SURFACE uses the minimum, and any other filter takes
        // their midpoint.
        if (Interpolator.filter != Mode.NATURAL_SURFACE)
        {
          if (Interpolator.filter != Mode.SURFACE)
            level = 0.5 * (minimum + level);
          else
            level = minimum;
        }
        boolean below = Interpolator.mode == Phase.PARTIAL && Samples.values[start] < maximum;
        if (Interpolator.mode == Phase.NONE || below)
        {
          Interpolator.emit(task, level, start, end);
          next = end + 1;
        }
        else
        {
          // Without a strip emit, next moves on by one entry from start.
          Interpolator.emit(RenderTask.current(), level, 0.0);
          next = start + 1;
        }
      }
      start = next;
      // The loop ends only once start passes the last sample index.
      if (start > max - 1)
        return;
    }
  }

}
