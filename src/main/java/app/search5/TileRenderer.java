/*
 * Builds a 16×16 bitmap in a page session, issues render-system setup calls around it, then
 * submits or finishes the session's task unless Flags reports rendering skipped. Static helpers
 * pack a light level and a vertex code into one int. strokeCurve walks TableLookup values in runs
 * shaped by SplineInterpolator's phase, filter and scale, and emits a value for each run.
 */
package app.search5;

import tree.feature.core.types.Mode;
import tree.feature.core.types.Phase;
import tree.feature.core.math.MathUtil;
import tree.feature.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.Flags;

import app.render2.RenderSystem;

import app.render3.Bitmap;

import app.curve15.RenderTask;

import app.render7.PageSession;

public class TileRenderer implements AutoCloseable {

  private final PageSession canvas;

  public TileRenderer() {
    canvas = new PageSession(16, 16, false);
    Bitmap b = canvas.getPages();
    for (int y=0; y<16; y++) {
      for (int x=0; x<16; x++) {
        // The lower eight rows are white with alpha fading left to right: x=0 gives 255, and x=15
        // gives (1-0.75)*255 truncated to 63. The upper rows get one fixed color.
        if (y>=8) b.setPixel(x, y, 0xFFFFFF | ((int)((1f - (x / 15f) * (3f / 4f)) * 255f) << 24));
        else b.setPixel(x, y, 0xB20000FF);
      }
    }
    RenderSystem.setCapability(33985);
    canvas.scheduleRelease();
    RenderSystem.setParam(5890);
    RenderSystem.reset();
    RenderSystem.setColor(0.06666667F, 0.06666667F, 0.06666667F);
    RenderSystem.setParam(5888);
    canvas.scheduleRelease();
    b.drawBlock(0, 0, 0, 0, 0, b.getOriginX(), b.getOriginY(), false, true, false, false);
    RenderSystem.setCapability(33984);
  }

  @Override
  public void close() {
    canvas.close();
  }

  public void render() {
    if (!Flags.isSkipped()) RenderSystem.executeTask(canvas::getTaskId, 16);
  }

  /**
   * The cast truncates toward zero, so 1.0 maps to 15 and 0.5 maps to 7.
   */
  public static int toLevel(float level) {
    return (int) (level * 15);
  }

  public static int toCode(boolean reverse) {
    int k = 0x0A;
    if (reverse) k = 3;
    return k;
  }

  // level in the low 16 bits, vertex code in the high 16 bits
  public static int pack(int level, int vertex) {
    // For example, pack(15, 10) gives 15 | 0xA0000 = 0xA000F.
    return level | (vertex << 16);
  }
  public static int pack(float level, boolean reverse) {
    return pack(toLevel(level), toCode(reverse));
  }

  /**
   * Level 0 with code 10, which is what toCode(false) returns, so this equals pack(0f, false).
   */
  public static final int PACKED_DEFAULT = pack(0, 10);

  /** The plain light a box is drawn with when it does not flash: the same as PACKED_DEFAULT. */
  public static final int DEFAULT = PACKED_DEFAULT;

  public void flush() {
    if (!Flags.isSkipped()) RenderSystem.finish();
  }

  public void strokeCurve(RenderTask task, CurveFitter2 fitter) {
    // A zero scale passes the task to SplineInterpolator.create and skips the walk.
    if (SplineInterpolator.scale == 0d) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.begin();
    // walk the table run by run until the start index passes the buffer limit
    while (true) {
      double next = 0d;
      int end;
      double value;
      int last;
      if (SplineInterpolator.phase != Phase.FIXED) {
        next = first - SplineInterpolator.scale * 0.001;
        end = start;
        while (end < limit - 1 && TableLookup.values[end + 1] < first) end++;
        value = first;
        last = end;
      } else {
        // A fixed run spans floor(scale) entries, with at least one. Scale 2.7 gives indices 0..1,
        // then 2..3.
        end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        last = end;
        if (end < limit) next = TableLookup.values[end];
      }
      boolean marked = false;
      if (last < limit) {
        if (SplineInterpolator.filter != Mode.START) {
          // START keeps the run's value, END takes next, and any other filter uses their midpoint.
          if (SplineInterpolator.filter == Mode.END) value = next;
          else value = 0.5 * (next + value);
        }
        marked = SplineInterpolator.phase == Phase.SEARCH && TableLookup.values[start] < first;
        if (SplineInterpolator.phase == Phase.FIXED || marked) SplineInterpolator.emit(task, value, start, last);
        else SplineInterpolator.emitDefault(RenderTask.getDefault(), value, 0.0);
      }
      // start advances after a run went through emit; otherwise start moves on by one entry.
      if (SplineInterpolator.phase == Phase.FIXED || marked) start = last + 1;
      else start++;
      // The walk ends once start passes the last index below limit.
      if (start > limit - 1) return;
    }
  }
}
