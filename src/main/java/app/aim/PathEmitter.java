/*
 * Turns curve-visitor callbacks into tagged SplineCurve submissions on a sink, and drives
 * SplineInterpolator across the TableLookup values for a render task. The five submitting
 * callbacks pass on only the frame and a fixed kind tag, dropping their numeric arguments, while
 * scaling and offsetting do nothing. emitAll reads the interpolator's static tolerance, phase and
 * mode, so these must be set before it runs.
 */
package app.aim;

import engine.shared.core.Profiler;
import engine.shared.core.math.MathUtil;
import engine.shared.core.state.Mode;
import engine.shared.core.state.Phase;

import app.curve3.SplineCurve;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.CurveVisitor;

import app.curve7.PathSink;

import app2.Track;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class PathEmitter implements CurveVisitor {

  /**
   * Receives every curve the callbacks build and is fixed at construction.
   */
  public final PathSink sink;

  public PathEmitter(final PathSink sink) {
    this.sink = sink;
  }

  @Override
  public void evaluateAt(final Track frame, final double t) {
    sink.submit(new SplineCurve(frame, Kind.EVALUATE_AT));
  }

  @Override
  public void drawSegment(final Track frame, final double t0, final double t1, final long n) {
    sink.submit(new SplineCurve(frame, Kind.DRAW_SEGMENT));
  }

  @Override
  public void addQuadTo(final Track frame, final double t0, final double t1) {
    sink.submit(new SplineCurve(frame, Kind.ADD_QUAD));
  }

  @Override
  public void setOrder(final Track frame, final int n) {
    sink.submit(new SplineCurve(frame, Kind.SET_ORDER));
  }

  @Override
  public void selectIndex(final Track frame, final int i) {
    sink.submit(new SplineCurve(frame, Kind.SELECT_INDEX));
  }

  @Override
  public void scaleBy(final Track frame, final double sx) {
  }

  @Override
  public void offsetBy(final Track frame, final double dx) {
  }

  public void emitAll(final RenderTask task, final CurveFitter2 fitter) {
    // A zero tolerance skips the table walk and lets the interpolator build from this emitter and
    // the task instead.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    final int count = RenderTask.sampleCount();
    final double first = TableLookup.values[0];
    Profiler.mark();
    // Walks the key table segment by segment and hands each one to the interpolator.
    while (true) {
      double next = 0.0;
      final int end;
      double value;
      if (SplineInterpolator.phase != Phase.INDEXED) {
        // Outside the INDEXED phase, next sits just below the first table value (first 10,
        // tolerance 2 gives 9.998), and end grows from start while the following entries stay
        // below that first value.
        next = first - SplineInterpolator.tolerance * 0.001;
        int index = start;
        while (index < count - 1 && TableLookup.values[index + 1] < first) {
          index++;
        }
        value = first;
        end = index;
      } else {
        // Math.max keeps each segment at least one entry long, so start always moves forward.
        end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < count) {
          next = TableLookup.values[end];
        }
      }
      boolean ranged = false;
      // A segment whose end lies past the table emits nothing, though start still advances below.
      if (end < count) {
        // START keeps value, END takes next, and any other mode uses the midpoint, so value 2 and
        // next 4 give 3.
        if (SplineInterpolator.mode != Mode.START) {
          if (SplineInterpolator.mode != Mode.END) {
            value = 0.5 * (next + value);
          } else {
            value = next;
          }
        }
        ranged = SplineInterpolator.phase == Phase.TIMED && TableLookup.values[start] < first;
        if (SplineInterpolator.phase == Phase.INDEXED || ranged) {
          SplineInterpolator.emit(task, value, start, end);
        } else {
          SplineInterpolator.emitSingle(RenderTask.current(), value, 0.0);
        }
      }
      // Advance past the segment when it was emitted as a range; otherwise start moves on by one
      // entry.
      if (SplineInterpolator.phase == Phase.INDEXED || ranged) {
        start = end + 1;
      } else {
        start++;
      }
      // The walk ends once start passes the last index.
      if (start > count - 1) {
        return;
      }
    }
  }
}
