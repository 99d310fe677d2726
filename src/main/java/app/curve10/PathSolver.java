/*
 * Resolves a path point into a cursor, sometimes placing a new segment at the nearest candidate's
 * origin, and walks the TableLookup samples to report values or ranges when drawing. solve returns
 * the cursor unchanged when no region exists or a nearby selectable entity lies near the point's
 * direction. Only a READY region whose segment can be placed changes the context. draw takes its
 * step width, phase and sampling mode from SplineInterpolator's static settings and reports
 * through it.
 */
package app.curve10;

import common.support.core.mode.Mode;
import common.support.core.mode.Phase;
import common.support.core.math.MathUtil;
import common.support.core.Profiler;

import java.util.List;
import java.util.function.Predicate;

import app.ValueHolder;
import app.Predicates2;
import app.PageWriter.SearchMode;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.PathPoint;
import app.cache.loader.Event;
import app2.Context;

import app3.Entity;
import app.search2.BlockReader;

import app.curve11.Item2;

import app.curve15.RenderTask;

import app.search4.Segment2;

import app.render.curve.ArcStatus;

import app6.Cursor;
import app6.NearestSearch;

import app.render5.Vec3;

import app.curve21.Config;

public class PathSolver extends Item2 {
  private static String[] labels;
  
  /**
   * An entity counts only when it passes Predicates2.ACTIVE and is selectable. The filter is built
   * once and shared by every solve call.
   */
  private static final Predicate<Entity> isCandidate = ((Predicate<Entity>) Predicates2.ACTIVE::test).and(Entity::isSelectable);
    
  private final SearchMode config;
  
  public PathSolver (SearchMode searchMode, Config settings) {
    super(settings);
    
    this.config = searchMode;
  }

  /**
   * Every path returns the derived cursor, in one of three wrappers: eager when nothing changes,
   * flagged with the context's dirty state after a placement, and shared when the segment cannot
   * be placed.
   */
  @Override
  public ValueHolder<Cursor> solve (final Context context, final PathPoint point, BlockReader reader) {
    final Cursor cursor = point.deriveCursor(reader);
    
    final NearestSearch candidates = findNearest(context, point, Priority.NORMAL);
    
    ArcStatus status = candidates.createRegion();
    // An EMPTY region ends the search before any entity lookup.
    if (status == ArcStatus.EMPTY) return ValueHolder.ofEager(cursor);

    final Vec3 offset = point.toVector(1.0f);
    final double reach = 5.0;
    
    // give up if a nearby candidate's enlarged bounds already hold the point
    
    final List<Entity> matches = context.findEntities(point, point.position().extend(offset.multiply(reach)).scale(1.0), isCandidate);
    if (!matches.isEmpty()) {
      final Vec3 separation = point.toDirection(1.0f);
      
      for (Entity entity : matches) {
        // A single matching entity is enough to stop without placing anything.
        if (entity.position().scale(entity.center()).isNear(separation)) {
          return ValueHolder.ofEager(cursor);
        }
      }
    }

    if (status == ArcStatus.READY) {
      final Segment2 segment = new Segment2(context, candidates.getOrigin().x, candidates.getOrigin().y, candidates.getOrigin().z);
      
      segment.setConfig(config);
      segment.weight = point.weight;
      
      if (context.canPlace(segment, segment.position().scale(-0.1))) {
        // A frozen context gains no segment, but the listener is still attached and the flagged
        // result is still returned.
        if (!context.frozen) {
          context.addSegment(segment);
          // Step 1 is set only for points whose state is not finished.
          if (!point.state.finished) cursor.setStep(1);
        }       
        point.setListener(Event.HANDLER.create(this));
        return ValueHolder.ofFlagged(cursor, context.isDirty());
      } else {
        return ValueHolder.ofShared(cursor);
      }
    }

    return ValueHolder.ofEager(cursor);
  }
  
  @Override
  public void draw (RenderTask task, CurveFitter2 fitter) {
    if (SplineInterpolator.offset == 0.0) {
      SplineInterpolator.report(this, task);
      return;
    }
    
    int start = 0;
    final int length = RenderTask.count();
    // The first table entry is the reference that non-stepped passes and the TIMED span test
    // compare against.
    final double reference = TableLookup.values[0];
    
    Profiler.begin();
    
    while (true) {
      double other = 0.0;
      double value;
      int end;
      
      if (SplineInterpolator.mode != Phase.STEPPED) {
        other = reference - SplineInterpolator.offset * 0.001;
        
        // advance while the next sample is still below the reference
        int index = start;
        while (index < length - 1 && TableLookup.values[index + 1] < reference) {
          index++;
        }
        value = reference;
        end = index;
      } else {
        // STEPPED walks blocks of toInt(offset) entries, at least one. With offset 3 and start 0,
        // end is 2, so entries 0 to 2 are reported and the next pass starts at 3.
        end = Math.max(MathUtil.toInt(SplineInterpolator.offset), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < length) {
          other = TableLookup.values[end];
        }
      }
      
      boolean spans = false;
      if (end < length) {
        // START keeps value, END takes other, and any other mode uses their midpoint, so 2 and 4
        // give 3.
        if (SplineInterpolator.sampleMode != Mode.START) {
          if (SplineInterpolator.sampleMode != Mode.END) {
            value = 0.5 * (other + value);
          } else {
            value = other;
          }
        }
        
        // A non-stepped pass reports a whole range only in TIMED phase when its start entry is
        // below the reference.
        spans = SplineInterpolator.mode == Phase.TIMED && TableLookup.values[start] < reference;
        
        if (SplineInterpolator.mode == Phase.STEPPED || spans) {
          SplineInterpolator.reportRange(task, value, start, end);
        } else {
          SplineInterpolator.reportValue(RenderTask.getTarget(), value, 0.0);
        }
      }
      
      // move past the reported range, otherwise move on by one entry
      if (SplineInterpolator.mode == Phase.STEPPED || spans) {
        start = end + 1;
      } else {
        start = start + 1;
      }
      
      // A block whose end runs past the table reports nothing, and start then passes the last
      // index, so the loop stops.
      if (start > length - 1) return;
    }
  }

}
