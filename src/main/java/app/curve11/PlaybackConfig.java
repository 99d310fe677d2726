/*
 * Bundles a head entity, block reader, paragraph, cursor and context, and renders levels from the
 * shared TableLookup.values table. The paragraph accessors delegate to source, and the head
 * accessors fall back to defaults when head is null. decode walks the table in windows whose width
 * and drawing style come from SplineInterpolator's static scale, mode and style. When scale is
 * zero, decode hands the whole job to SplineInterpolator.create instead.
 */
package app.curve11;

import engine.base.common.Profiler;
import engine.base.common.flow.Mode;
import engine.base.common.flow.Phase;
import engine.base.common.math.MathUtil;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.Entity;

import app2.Context;

import app.search2.BlockReader;

import app.curve10.SplineInterpolator;

import app.curve14.Paragraph;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.curve18.Direction;

import app6.Cursor;

import app.render5.Vec3;

public class PlaybackConfig {
  public final Entity head;
  public final BlockReader reader;
  public final Paragraph source;
  public final Cursor bounds;
  public final Context owner;

  /**
   * Reads context and the cursor from headBlock, so headBlock must be non-null here even though
   * getHead is marked nullable.
   */
  public PlaybackConfig(Entity headBlock, BlockReader blockReader, Paragraph annotations) {
    this(headBlock.context, headBlock, blockReader, headBlock.createCursor(blockReader), annotations);
  }

  public PlaybackConfig(Context service, Entity headBlock, BlockReader blockReader, Cursor totalProgress, Paragraph annotations) {
    head = headBlock;
    reader = blockReader;
    source = annotations;
    bounds = totalProgress;
    owner = service;
  }

  public Vector3 readSource() {
    return source.getSpan();
  }

  public Direction readRecord() {
    return source.getFont();
  }

  public Vec3 openDecoder() {
    return source.getOrigin();
  }

  public boolean hasFlag() {
    return source.isWrap();
  }

  public Cursor getBounds() {
    return bounds;
  }

  public @Nullable Entity getHead() {
    return head;
  }

  public BlockReader getReader() {
    return reader;
  }

  public Context getOwner() {
    return owner;
  }

  /**
   * A null head yields Direction.DEFAULT rather than failing; hasPendingHead and getHeadScore
   * likewise give false and 0.0F.
   */
  public Direction resolveNext() {
    return head != null ? head.getDirection() : Direction.DEFAULT;
  }

  public boolean hasPendingHead() {
    return head != null && head.isPending();
  }

  public float getHeadScore() {
    return head != null ? head.score : 0.0F;
  }

  public void decode(RenderTask task, CurveFitter2 fitter) {
    // A zero scale gives no usable window, so creation is delegated and nothing is drawn here.
    if (SplineInterpolator.scale == 0.0D) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    // Reads index 0 unconditionally, so the table must hold at least one entry.
    double first = TableLookup.values[0];
    Profiler.begin();
    while (true) {
      double target = 0.0D;
      double level;
      int end;
      if (SplineInterpolator.mode != Phase.NONE) {
        // The offset is scale thousandths below the first sample, e.g. first 10 and scale 500 give
        // 9.5.
        target = first - SplineInterpolator.scale * 0.001D;
        end = start;
        // advance while the next sample is still below the first sample
        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        level = first;
      } else {
        // The window spans at least one entry, e.g. if MathUtil.toInt gives 3 and start is 4, end
        // is 6.
        end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
        level = TableLookup.values[start];
        // Past the limit, target stays 0 and the window is not drawn.
        if (end < limit) {
          target = TableLookup.values[end];
        }
      }
      boolean aligned = false;
      if (end < limit) {
        // RAW keeps level and TARGET takes target; any other style averages them, e.g. 10 and 8
        // give 9.
        if (SplineInterpolator.style != Mode.RAW) {
          if (SplineInterpolator.style != Mode.TARGET) {
            level = 0.5D * (target + level);
          } else {
            level = target;
          }
        }
        // Counts as aligned only in ALIGNED mode when the start sample lies below the first
        // sample.
        aligned = SplineInterpolator.mode == Phase.ALIGNED && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || aligned) {
          SplineInterpolator.drawRange(task, level, start, end);
        } else {
          SplineInterpolator.drawLevel(task.getTarget(), level, 0.0D);
        }
      }
      // start moves past end in NONE mode or when the window is aligned; otherwise start moves
      // on by one entry. The loop returns once next exceeds limit - 1.
      int next = SplineInterpolator.mode == Phase.NONE || aligned ? end + 1 : start + 1;
      start = next;
      if (next > limit - 1) {
        return;
      }
    }
  }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void moveAlongPath(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}
