package navigation;

import lib.shared.core.options.Mode;
import lib.shared.core.options.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

///////////////////////////////////////////////////////////////////////////

/**
 * Iterates over the cells of an axis-aligned integer box.
 */
public class TreeStats  {
  private static String[] labels;             /* labels */

  private int originX, originY, originZ;  /* origin */

  private int sizeX, sizeY, sizeZ;   /* geometry */

  private int volume;              /* geometry */

  private int cursor;           /* cursor */

  private int cursorX, cursorY, cursorZ;

  /**
   * Creates a new <code>TreeStats</code> instance for the box between
   * the two given corners, both inclusive.
   */
  public TreeStats(int x0, int y0, int z0,
    int x1, int y1, int z1) {
    originX = x0;  originY = y0;  originZ = z0;
    // Corners are inclusive, so x0=2 and x1=5 give sizeX=4.
    sizeX = x1 - x0 + 0x1;
    sizeY = y1 - y0 + 0x1;
    sizeZ = z1 - z0 + 0x1;
    volume = sizeX * sizeY * sizeZ;
  } // TreeStats

  ///////////////////////////////////////////////////////////////////////////

  /**
   * Moves to the next cell of the box, if there is one.
   *
   * @return a <code>boolean</code> value
   */
  public boolean hasNext() {
    // Advances before the getters are read, so call this first; x varies fastest. Example:
    // sizeX=4, sizeY=3, cursor 13 gives x=1, y=0, z=1. A volume of zero ends at once.
    if (cursor == volume) return false;
    cursorX = cursor%sizeX;
    int q = cursor/sizeX;
    cursorY = q%sizeY;
    cursorZ = q/sizeY;
    cursor++;
    return true;
  } // hasNext

  ///////////////////////////////////////////////////////////////////////////

  /**
   * Returns the x coordinate of the current cell.
   *
   * @return an <code>int</code> value
   */
  public int getX() {
    return originX + cursorX;
  } // getX

  ///////////////////////////////////////////////////////////////////////////

  /**
   * Returns the y coordinate of the current cell.
   *
   * @return an <code>int</code> value
   */
  public int getY() {
    return originY + cursorY;
  } // getY

  ///////////////////////////////////////////////////////////////////////////

  /**
   * Returns the z coordinate of the current cell.
   *
   * @return an <code>int</code> value
   */
  public int getZ() {
    return originZ + cursorZ;
  } // getZ

  ///////////////////////////////////////////////////////////////////////////

  /**
   * Counts on how many axes the current cell lies on the border of the box.
   *
   * @return an <code>int</code> value
   */
  public int countSteps() {
    int answer = 0;
    // An axis of size 1 counts once, since both tests hit the same cell; a box corner gives 3.
    if ((cursorX == 0) || (cursorX == sizeX - 1)) answer++;
    if ((cursorY == 0) || (cursorY == sizeY - 1)) answer++;
    if ((cursorZ == 0) || (cursorZ == sizeZ - 1)) answer++;
    return answer;
  } // countSteps

  ///////////////////////////////////////////////////////////////////////////

  /**
   * Splits the table values into runs and passes the level of each run
   * to the interpolator.
   */
  public void traceSpline
    (RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance hands the whole job to create and skips the run splitting.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double anchor = TableLookup.values[0];
    Profiler.start();
    do {
      double slope = 0.0, tightness;
      int detect, level;
      if (SplineInterpolator.mode != Phase.NONE) {
        slope = anchor - SplineInterpolator.tolerance*0.001;
        detect = start;
        // The run grows while the next value stays below anchor; detect never passes limit-1.
        while (detect < limit - 0x1
          && TableLookup.values[detect + 0x1] < anchor) {
          detect++;
        }
        tightness = anchor;
        level = detect;
      } else {
        // A run has a fixed length of round(tolerance) cells; tolerance 4 and start 0 give
        // detect=3.
        detect = Math.max ( MathUtil.round
            (SplineInterpolator.tolerance), 1 ) + start - 0x1;
        tightness = TableLookup.values[start];
        level = detect;
        // slope stays 0.0 when the run would end past the buffer limit.
        if (detect < limit) slope = TableLookup.values[detect];
      }
      boolean won = false;
      // A run ending at or past limit is not applied, but the loop still moves on.
      if (level < limit) {
        // UPPER keeps tightness, LOWER takes slope, and any other bound takes their midpoint.
        if (SplineInterpolator.bound != Mode.UPPER) {
          if (SplineInterpolator.bound != Mode.LOWER)
            tightness = 0.5 * (slope + tightness);
          else tightness = slope;
        }
        won = SplineInterpolator.mode == Phase.BELOW
          && TableLookup.values[start] < anchor;
        if (SplineInterpolator.mode == Phase.NONE || won)
          SplineInterpolator.applyRange(task, tightness, start, level);
        else
          SplineInterpolator.applyLevel(RenderTask.getDefault(), tightness, 0.0);
      }
      int wrap;
      // In NONE mode, or after a won run, the next run begins just after level.
      if (SplineInterpolator.mode == Phase.NONE || won) wrap = level + 0x1;
      else wrap = start + 0x1;
      start = wrap;
    } while (start <= limit - 0x1);
  } // traceSpline

  ///////////////////////////////////////////////////////////////////////////

} // TreeStats

// end of TreeStats.java
