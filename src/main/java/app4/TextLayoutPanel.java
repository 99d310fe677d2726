/*
 * Bridges a Document into a Resolved text panel: text changes refresh the document, layout and
 * drawing go through the document's context, and layoutLines walks TableLookup.values in runs,
 * emitting one value per run to SplineInterpolator. The run rules come from SplineInterpolator's
 * static tolerance, mode and kind, so the same call can behave differently depending on that
 * shared state.
 */
package app4;

import common.base.core.Profiler;
import common.base.core.state.Mode;
import common.base.core.state.Phase;
import common.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import render.Document;

import app3.Entity;

import app.curve10.SplineInterpolator;

import app4.Curve;
import app.search.sorted.BlockState;
import app.search3.Resolved;

import app.curve16.Context;
import app.curve16.Point2;
import app.curve16.CommandSource;

import app.render5.Vec3;

public class TextLayoutPanel extends Resolved
{
  public final Document document;

  public TextLayoutPanel(Document document)
  {
    this.document = document;
  }

  @Override
  public void setText(String text)
  {
    super.setText(text);
    // The document is refreshed only after the superclass has taken the new text.
    document.update();
  }

  @Override
  public Context getLayout()
  {
    // The cast throws ClassCastException if the document's context is not a Context.
    return (Context) document.context;
  }

  @Override
  public void draw()
  {
    BlockState state = document.context.getState(document.id);
    getLayout().render(document.id, state, state, 3);
  }

  @Override
  public Vec3 getLineBreaker()
  {
    return Vec3.of(document.id);
  }

  @Override
  public CommandSource createRun()
  {
    return new CommandSource(this, Vec3.of(document.id), Point2.ZERO, getLayout(), 2, getStyle().getString(), getStyle(),
            getLayout().getSettings(), (Entity) null);
  }

  @Override
  public void layoutLines(Curve curve, CurveFitter2 fitter)
  {
    // A zero tolerance skips run splitting and hands the whole curve to attach.
    if (SplineInterpolator.tolerance == 0.0)
    {
      SplineInterpolator.attach(this, curve);
      return;
    }
    int start = 0;
    int count = Curve.count();
    // The first table entry is read once and used as the threshold for every run.
    double first = TableLookup.values[0];
    Profiler.begin();
    while (true)
    {
      double endValue = 0.0;
      int end;
      double value;
      if (SplineInterpolator.mode != Phase.NONE)
      {
        endValue = first - SplineInterpolator.tolerance * 0.001;
        end = start;
        // extend the run while the following entry stays below the first one
        while (end < count - 1 && TableLookup.values[end + 1] < first)
        {
          end++;
        }
        value = first;
      } else
      {
        // runs of a fixed length taken from the tolerance
        end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < count)
        {
          endValue = TableLookup.values[end];
        }
      }

      boolean advance = false;
      // A run reaching past the last entry emits nothing.
      if (end < count)
      {
        if (SplineInterpolator.kind != Mode.START)
        {
          if (SplineInterpolator.kind != Mode.END)
          {
            // Neither START nor END means the midpoint of the start and end values.
            value = 0.5 * (endValue + value);
          } else
          {
            value = endValue;
          }
        }
        // In PARTIAL mode a run counts as finished only when its start entry is below the first
        // entry.
        advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || advance)
        {
          SplineInterpolator.emit(curve, value, start, end);
        } else
        {
          SplineInterpolator.emitTarget(Curve.getTarget(), value, 0.0);
        }
      }

      // a finished run moves on past its end; otherwise start moves on by one entry
      int next = (SplineInterpolator.mode == Phase.NONE || advance) ? end + 1 : start + 1;
      start = next;
      // The loop ends once start passes the last index, so a fixed run that overshoots ends the
      // layout.
      if (start > count - 1)
      {
        return;
      }
    }
  }
}
