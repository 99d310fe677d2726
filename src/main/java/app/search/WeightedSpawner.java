/*
 * Builds generations from a randomly picked item group out of the shared registry, and separately
 * walks a shared lookup table to feed the interpolator. The constructor stores every setting once,
 * and generate combines those settings with the Random it is given. sampleCurve reads the
 * interpolator's static step, phase and mode on every pass, and these decide how far each range
 * reaches and which value is rendered.
 */
package app.search;

import engine.core.base.state.Mode;
import engine.core.base.state.Phase;
import engine.core.base.math.MathUtil;
import engine.core.base.Profiler;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import app.curve2.Generation;

import app.curve3.PathGenerator;
import app.curve3.TableLookup;

import app.curve4.ItemGroup;

import app.curve5.CurveFitter2;

import app3.Entity;

import app.curve10.SplineInterpolator;

import app.curve11.Population;

import app.render2.Predicates2;

import app.curve14.CurveDefaults;

import app.curve15.RenderTask;
import app.curve15.CodecUtil;

import app6.Cursor;

/**
 * Path generator that builds generations from randomly chosen item groups.
 */
public class WeightedSpawner implements PathGenerator
{
  private final Cursor origin;
  private final Population source;
  private final int level;
  private final float chance;
  private final int maxSpawns;
  private final int spacing;
  private final int offsetX;
  private final int offsetY;

  public WeightedSpawner(Population pop, int silver, Population glass,
    int count, int spread, int delta, int height)
  {
    origin = new Cursor(glass);
    spacing = spread;
    offsetX = delta;
    offsetY = height;
    source = pop;
    level = silver;
    maxSpawns = count;
    // The chance is fixed at 0.05 and does not depend on any constructor argument.
    chance = 0.05f;
  }

  /**
   * Builds a generation from a randomly chosen, non-empty accepted item group.
   * */
  @Override
  public Generation generate(Entity mob, Random rnd)
  {
    Cursor size = new Cursor(CurveDefaults.DEFAULT_SIZE, spacing);
    
    final List<ItemGroup> filtered = CodecUtil.registry.
      stream().
      filter
      (
        group -> !group.getItems().isEmpty() && 
          Predicates2.accepts(group)
      ).
      collect(Collectors.toList());

    // nextInt throws IllegalArgumentException when nothing passes the filter, so the registry must
    // hold at least one non-empty, accepted group.
    int idx = rnd.nextInt(filtered.size());
    ItemGroup entry = filtered.get(idx);

    Cursor edited = EntryCollector.create(new Cursor(origin.getX(), maxSpawns), entry);

    return new Generation
    (
      size, 
      new Cursor(source, level),
      edited,
      offsetX, 
      offsetY, 
      chance
    );
  }

  /**
   * Walks the lookup table range by range and passes each range to the
   * interpolator.
   * */
  public void sampleCurve(RenderTask task, CurveFitter2 fitter)
  {
    // A zero step hands the whole task to handle and skips the table walk.
    if(SplineInterpolator.step == 0.0)
    {
      SplineInterpolator.handle(this, task);
      return;
    }

    int start = 0;
    int count = RenderTask.getCount();
    double first = TableLookup.values[0];
    Profiler.mark();

    while(true)
    {
      double previous = 0.0;
      int end;
      double value;

      if(SplineInterpolator.phase != Phase.INDEXED)
      {
        // previous sits slightly below the reference value; for example, a step of 2 gives first
        // minus 0.002.
        previous = first - SplineInterpolator.step * 0.001;
        // advance to the last entry that still lies before the reference value
        end = start;
        while(end < count - 1 && TableLookup.values[end + 1] < first)
          end++;
        value = first;
      }
      else
      {
        // The range spans floor(step) entries, at least one, from start; for example, step 3.7 and
        // start 4 give end 6.
        end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
        value = TableLookup.values[start];
        if(end < count)
          previous = TableLookup.values[end];
      }

      int next;
      // In indexed phase, an end past the table moves next beyond it; any other phase leaves start
      // unchanged.
      if(end >= count)
        next = SplineInterpolator.phase == Phase.INDEXED ? end + 1 : start;
      else
      {
        if(SplineInterpolator.mode != Mode.NONE)
        {
          // Modes other than NONE and PREVIOUS average previous with value; PREVIOUS takes
          // previous alone.
          if(SplineInterpolator.mode != Mode.PREVIOUS)
            value = 0.5 * (previous + value);
          else
            value = previous;
        }

        // behind holds only in bounded phase while the start entry is still below the reference
        // value.
        boolean behind = SplineInterpolator.phase == Phase.BOUNDED
          && TableLookup.values[start] < first;

        if(SplineInterpolator.phase == Phase.INDEXED || behind)
        {
          SplineInterpolator.renderRange(task, value, start, end);
          next = end + 1;
        }
        else
        {
          // Outside a range, a single value is rendered and the walk advances by one entry.
          SplineInterpolator.renderValue(RenderTask.current(), value, 0.0);
          next = start + 1;
        }
      }

      start = next;
      // The walk stops once start passes the last table index.
      if(start > count - 1)
        return;
    }
  }
}
