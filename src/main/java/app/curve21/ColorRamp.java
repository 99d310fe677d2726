package app.curve21;

import core.engine.common.mode.Mode;
import core.engine.common.mode.Phase;
import core.engine.common.math.MathUtil;
import core.engine.common.Profiler;

import java.awt.Color;
import java.io.Serializable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render3.AbstractByteQuad;

import app.curve15.RenderTask;

/**
 * An RGBA color stored as four bytes, convertible to and from an AWT <code>Color</code>.
 */
public class ColorRamp extends AbstractByteQuad implements Serializable
{
  private static String[] strings;
  public static final long serialVersionUID = -105080578052502155L;
  
  public ColorRamp(byte r, byte g, byte b, byte a)
  {
    super(r,g,b,a);
  }
  
  public ColorRamp(byte[] ar)
  {
    super(ar);
  }
  
  public ColorRamp(ColorRamp cc)
  {
    super(cc);
  }
  
  public ColorRamp(AbstractByteQuad aq)
  {
    super(aq);
  }
  
  public ColorRamp(Color color)
  {
    super((byte)color.getRed(),
          (byte)color.getGreen(),
          (byte)color.getBlue(),
          (byte)color.getAlpha());
  }

  public ColorRamp()
  {
    super();
  }

  /** 
   * @param color the color whose components are copied
   */
  public final void setColor(Color color)
  {
    red = (byte)color.getRed();
    green = (byte)color.getGreen();
    blue = (byte)color.getBlue();
    alpha = (byte)color.getAlpha();
  }
  
  /** 
   * @return the color
   */
  public final Color getColor()
  {
    // Bytes are signed, so masking maps a stored -56 back to 200 in the 0 to 255 range Color
    // requires.
    final int r = red & 0xFF;
    final int g = green & 0xFF;
    final int b = blue & 0xFF;
    final int a = alpha & 0xFF;

    return(new Color(r,g,b,a));
  }

  /**
   * Walks the lookup table in runs and fills each run of the render task
   * with a value derived from it, or reports the value instead.
   * 
   * @param task render task
   * @param fitter curve fitter
   */
  @Override
  public void interpolate(RenderTask task, CurveFitter2 fitter)
  {
    // A zero tolerance hands the whole task to SplineInterpolator.create and skips the run walk
    // below.
    if(SplineInterpolator.tolerance == 0.0)
    {
      SplineInterpolator.create(this,task);
      return;
    }

    int start = 0;
    final int limit = RenderTask.getBufferLimit();
    final double first = TableLookup.values[0];
    Profiler.start();

    while(true)
    {
      double bound = 0.0;
      double value;
      int end;

      if(SplineInterpolator.mode != Phase.NONE)
      {
        // The bound sits tolerance thousandths below first, e.g. tolerance 5 gives first minus
        // 0.005.
        bound = first - (SplineInterpolator.tolerance * 0.001);

        // extend the run while the next entry stays below first
        end = start;
        // The run always includes start and never passes index limit - 1.
        while(end < limit - 1 && TableLookup.values[end + 1] < first)
          end++;
        value = first;
      }
      else
      {
        // Fixed-length run: with start 10 and toIndex giving 4, end is 13.
        end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];

        // The bound is read only inside the buffer; otherwise it stays 0.0.
        if(end < limit)
          bound = TableLookup.values[end];
      }

      boolean partial = false;

      // A run ending past the buffer limit is neither filled nor reported.
      if(end < limit)
      {
        if(SplineInterpolator.kind != Mode.STANDARD)
        {
          // OCEAN_FLOOR takes the bound, and other non-standard kinds take the midpoint of bound
          // and value.
          if(SplineInterpolator.kind == Mode.OCEAN_FLOOR)
            value = bound;
          else
            value = 0.5 * (bound + value);
        }

        // A run counts as partial only when its first entry is below first.
        partial = SplineInterpolator.mode == Phase.PARTIAL &&
                  TableLookup.values[start] < first;

        if(SplineInterpolator.mode == Phase.NONE || partial)
          SplineInterpolator.fill(task,value,start,end);
        else
          SplineInterpolator.report(RenderTask.isEnabled(),value,0.0);
      }

      // a handled range moves start past it; otherwise start moves on by one entry
      if(SplineInterpolator.mode == Phase.NONE || partial)
        start = end + 1;
      else
        start++;

      // The walk ends once start moves past the last buffer index.
      if(start > limit - 1)
        return;
    }
  }
}
