/*
 * Holds one chat line's fixed data (text, creation tick, id, flags, style and text component) and
 * turns a shared table of sample values into render segments through SplineInterpolator. The
 * getters are static and take the line as an argument. render reads static state in
 * SplineInterpolator (tolerance, phase, mode) and TableLookup.values, so that state must be set
 * before it is called.
 */
package app.curve3;

import tree.feature.core.phase.Mode;
import tree.feature.core.phase.Phase;
import tree.feature.core.math.MathUtil;
import tree.feature.core.Profiler;

import net.minecraft.util.text.ITextComponent;

import curve.CurveFitter;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app7.SegmentMode;

public class ChatLine {

  private final String text;
  private final long creationTick;
  private final String lineId;
  private final ITextComponent component;

  public ChatLine(boolean sent, String text, long creationTick, String lineId, boolean persistent, boolean trimmed, SegmentMode style, ITextComponent component) {
    this.sent = sent;
    this.text = text;
    this.creationTick = creationTick;
    this.lineId = lineId;
    this.persistent = persistent;
    this.trimmed = trimmed;
    this.style = style;
    this.component = component;
  }

  public static boolean isSent(ChatLine line) {
    return line.sent;
  }

  public static String getText(ChatLine line) {
    return line.text;
  }

  public static long getCreationTick(ChatLine line) {
    return line.creationTick;
  }

  public static String getLineId(ChatLine line) {
    return line.lineId;
  }

  public static ITextComponent getComponent(ChatLine line) {
    return line.component;
  }

  public final SegmentMode style;
  private final boolean sent;
  public final boolean persistent;
  public final boolean trimmed;

  /**
   * Walks TableLookup.values from index 0 up to RenderTask.getBufferLimit(), reporting or marking
   * one segment per pass. A tolerance of zero hands the whole line to SplineInterpolator.create
   * instead.
   */
  public void render(RenderTask task, CurveFitter bounds) {
    if (SplineInterpolator.tolerance == 0.0D) {
      SplineInterpolator.create(this, task);
      return;
    }

    int offset = 0;
    int count = RenderTask.getBufferLimit();
    // The first table value is the threshold for every pass.
    double threshold = TableLookup.values[0];
    Profiler.update();

    for (;;) {
      double minX = 0.0D;
      double maxX;
      int index;
      if (SplineInterpolator.phase != Phase.NONE) {
        minX = threshold - SplineInterpolator.tolerance * 0.001D;
        index = offset;
        // advance while the next sample is still below the threshold
        while (index < count - 1 && TableLookup.values[index + 1] < threshold) {
          index++;
        }
        maxX = threshold;
      } else {
        // With no phase, the window spans floor(tolerance) entries and at least one. For example,
        // tolerance 3.7 at offset 0 gives index 2, so maxX is values[0] and minX is values[2].
        index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + offset - 1;
        maxX = TableLookup.values[offset];
        if (index < count) {
          minX = TableLookup.values[index];
        }
      }

      int next;
      // A window that runs past the end of the table emits nothing. With an empty table (count 0),
      // the check below ends the loop at once.
      if (index >= count) {
        next = SplineInterpolator.phase == Phase.NONE ? index + 1 : offset;
      } else {
        if (SplineInterpolator.mode != Mode.SURFACE) {
          if (SplineInterpolator.mode != Mode.OCEAN_FLOOR) {
            // Modes other than SURFACE and OCEAN_FLOOR use the window's midpoint: minX 2 and maxX
            // 4 give 3.
            maxX = 0.5D * (minX + maxX);
          } else {
            maxX = minX;
          }
        }

        // In the partial phase, only entries below the threshold are reported; the others are
        // marked on the current task.
        boolean advance = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[offset] < threshold;
        if (SplineInterpolator.phase == Phase.NONE || advance) {
          SplineInterpolator.report(task, maxX, offset, index);
        } else {
          SplineInterpolator.mark(RenderTask.current(), maxX, 0.0D);
        }
        // move past the handled segment; otherwise offset moves on by one entry
        next = SplineInterpolator.phase == Phase.NONE || advance ? index + 1 : offset + 1;
      }

      offset = next;
      // Stops once the next offset is past the last table entry.
      if (next > count - 1) {
        return;
      }
    }
  }

}
