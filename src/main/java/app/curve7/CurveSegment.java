package app.curve7;

import shared.base.core.Profiler;
import shared.base.core.types.Mode;
import shared.base.core.types.Phase;
import shared.base.core.util.MathUtil;

import java.io.IOException;

import app.Visitor2;
import app.layout.Packet2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app.curve15.RenderTask;
import app4.DataStream;

public class CurveSegment implements Packet2
{
  private static String[] cache;
  private boolean enabled;
  private boolean visible;
  
  public CurveSegment()
  {
  }
  
  public CurveSegment(boolean isEnabled, boolean isVisible)
  {
    enabled = isEnabled;
    visible = isVisible;
  }
  
  /**
   * Fills both flags from the stream, enabled first and then visible; this order must match the
   * one writeFooter uses.
   */
  @Override
  public void write(DataStream out) throws IOException
  {
    enabled = out.readBoolean();
    visible = out.readBoolean();
  }
  
  /**
   * Writes the flags in the same order write reads them, so a value written here reads back
   * correctly.
   */
  @Override
  public void writeFooter(DataStream out) throws IOException
  {
    out.writeBoolean(enabled);
    out.writeBoolean(visible);
  }
  
  public void accept(Visitor2 visitor)
  {
    visitor.visit(this);
  }
  
  public boolean isEnabled()
  {
    return enabled;
  }
  
  public boolean isVisible()
  {
    return visible;
  }
  
  @Override
  public void accept(ChatPrinter printer)
  {
    // The cast sends the printer to the Visitor2 overload, so the printer has to implement
    // Visitor2 as well.
    accept((Visitor2)printer);
  }
  
  public void interpolate(RenderTask task, CurveFitter2 fitter)
  {
    // A zero tolerance skips the segment walk entirely and hands the whole task to
    // SplineInterpolator.create.
    if (SplineInterpolator.tolerance == 0.0D)
    {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int limit = task.getBufferLimit();
    // Every pass is compared against this first table entry, not against the entry at the current
    // start.
    double first = TableLookup.values[0];
    Profiler.begin();
    while (true)
    {
      double lower = 0.0D;
      int end;
      double value;
      if (SplineInterpolator.mode != Phase.NONE)
      {
        // The lower bound sits tolerance thousandths below the first entry, so a tolerance of 5
        // puts it 0.005 below.
        lower = first - SplineInterpolator.tolerance * 0.001D;
        end = start;
        // extend the segment while the following entries stay below the first one
        while (end < limit - 1 && TableLookup.values[end + 1] < first)
        {
          end++;
        }
        value = first;
      }
      else
      {
        // The window always covers at least one entry: if the count is 3 and start is 0, end is 2.
        end = Math.max(MathUtil.count(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < limit)
        {
          lower = TableLookup.values[end];
        }
      }
      int next;
      if (end >= limit)
      {
        next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
      }
      else
      {
        // SURFACE keeps value, LOWER takes lower, and any other kind uses the midpoint, so lower 2
        // and value 4 give 3.
        if (SplineInterpolator.kind != Mode.SURFACE)
        {
          if (SplineInterpolator.kind != Mode.LOWER)
          {
            value = 0.5D * (lower + value);
          }
          else
          {
            value = lower;
          }
        }
        // A partial segment needs PARTIAL mode and a start entry below the first entry.
        boolean partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || partial)
        {
          SplineInterpolator.renderSegment(task, value, start, end);
        }
        else
        {
          SplineInterpolator.renderTarget(task.getTarget(), value, 0.0D);
        }
        // the mode is read again after rendering
        next = SplineInterpolator.mode == Phase.NONE || partial ? end + 1 : start + 1;
      }
      start = next;
      // The walk ends once start passes the last index below the buffer limit.
      if (start > limit - 1)
      {
        return;
      }
    }
  }
}
