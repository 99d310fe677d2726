/*
 * Keyframe pairs a fixed rank with a Vector3 and carries a mutable level, capped at 10, and a
 * count. Equality and hashing use the rank alone, while sorting orders by level first and then by
 * rank. render walks the shared TableLookup.values table from index 0, steered by static
 * SplineInterpolator settings, and reports a time for each block or entry it visits.
 */
package app.render6;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

public class Keyframe
   implements Comparable<Keyframe>
{ private final int rank;
  private final Vector3 source;

  private int level, count;

  public Keyframe(int start,Vector3 value)
{
  this.rank = start;
  this.source = value;
}

  public Vector3 getSource()
{
    return source;
}
  public void setLevel(int amount)
{
    // Only the upper bound is enforced, so negative levels are kept as given.
    if (amount > 10) amount = 10;
    level = amount;
}

  public int getLevel()
{
    return level;
}

  
  public void setCount(int amount)
{
    count = amount;
}

  public int getCount()
{
    return count;
}
  
  @Override
  public boolean equals(Object object)
{
    if(this == object) return true;
    if(object == null || getClass() != object.getClass()) return false;
  
    Keyframe k = (Keyframe) object;
    // Source, level and count are ignored, so two keyframes with equal ranks are equal.
    return rank == k.rank;
}
  @Override
  public int hashCode()
{
    return Integer.hashCode(rank);
}

  
  @Override
  public int compareTo(Keyframe keyframe)
{
    // Level decides first; for example, level 2 sorts before level 3 whatever the ranks are, and
    // rank only breaks ties.
    if (level == keyframe.level)
      return Integer.compare(rank, keyframe.rank);
    return Integer.compare(level, keyframe.level);
}

  
  public void render(RenderTask task,CurveFitter2 fitter)
{
    // a zero scale is handed to the interpolator as a whole
    if (SplineInterpolator.scale == 0.0D) {
      SplineInterpolator.prepare(this, task);
      return;
    }

    int start = 0;
    final int limit = RenderTask.getBufferLimit();
    // Index 0 is read, so the table must hold at least one entry.
    final double first = TableLookup.values[0];
    m.a();

    do {
      double last = 0.0D, time;
      int search;

      if(SplineInterpolator.mode != ap.a) {
        // Places last just below first by a thousandth of the scale, e.g. first 5.0 and scale
        // 2.0 give 4.998.
        last = first - SplineInterpolator.scale * 1.0E-3D;
        search = start;

        // advance while the next table value is still below the first one
        while (search < limit - 1 && TableLookup.values[search + 1] < first) search++;

        time = first;
      } else {
        // The block ends at least at start; for example, if d.a gives 3 and start is 4, search is
        // 6.
        search = Math.max(d.a(SplineInterpolator.scale), 1) + start - 1;
        time = TableLookup.values[start];
        if (search < limit)
          last = TableLookup.values[search];
      }

      // A block that would run past the buffer limit ends the walk without being reported.
      if (search >= limit) return;

      // Kind ao.a keeps time, ao.c uses last, and any other kind takes the midpoint, so last 4.0
      // and time 6.0 give 5.0.
      if (SplineInterpolator.kind != ao.a) {
        if (SplineInterpolator.kind != ao.c)
          time = 0.5D * (last + time);
        else
          time = last;
      }

      final boolean partial = SplineInterpolator.mode == ap.b && TableLookup.values[start] < first;

      // A reported block moves start past its end, while a single value is reported with 0.0 and
      // start moves by one.
      if (SplineInterpolator.mode == ap.a || partial) {
        SplineInterpolator.report(task, time, start, search);
        start = search + 1;
      } else {
        SplineInterpolator.reportValue(RenderTask.current(), time, 0.0D);
        start++;
      }
    } while (start <= limit - 1);
}
}
