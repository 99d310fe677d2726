/*
 * Breaks a sampler's grid into free rectangular cells, merges them into larger ones, links
 * adjacent cells and returns them as a Polyline. In iterative mode each unblocked grid position
 * starts as a unit cell; otherwise the whole area is split recursively into quadrants until each
 * piece is free or too small. The splitter passes itself to the sampler, and the coordinates
 * isFree last sampled are exposed through getHighIndex and size. render walks a value table in
 * runs and hands each run to SplineInterpolator.
 */
package app.curve9;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;
import app.core.profiling.Profiler;
import app.curve.SearchRange;
import app.curve10.SplineInterpolator;
import app.curve2.Bounds2;
import app.curve3.TableLookup;
import app.render7.Polyline;
import app4.Partition.RenderTask;
import app.search3.ModeScope.Cell;

import java.util.ArrayList;

public class RegionSplitter
  implements SearchRange
{
  private static String[] labels;
  /**
   * Lower limit for halving in subdivide: a blocked cell is dropped once both its half width and
   * half height fall below it.
   */
  private float minSize = 0.2F;
  /**
   * Set by each split call and read by isFree, so isFree answers according to the most recent
   * split mode.
   */
  private boolean iterative;
  /**
   * Grid coordinates of the sample isFree last passed to the sampler; getHighIndex and size return
   * them, so the sampler can read the current sample back through this object.
   */
  private int cellX;
  private int cellY;
  
  public Polyline split(Sampler sampler)
  {
    return split(sampler, true);
  }
  
  public Polyline split(Sampler sampler, boolean iterative)
  {
    this.iterative = iterative;
    ArrayList cells = new ArrayList();
    if (iterative)
    {
      // one unit cell for every free grid position
      for (int i = 0; i < sampler.getWidth(); i++) {
        for (int j = 0; j < sampler.getHeight(); j++) {
          if (!sampler.isBlocked(this, i, j)) {
            cells.add(new Cell(i, j, 1.0F, 1.0F));
          }
        }
      }
    }
    else
    {
      subdivide(sampler, new Cell(0.0F, 0.0F, sampler.getWidth(), sampler.getHeight()), cells);
    }
    // Each pass merges at most one pair, then the scan restarts from the start because removal
    // shifts indexes; the loop ends when a full scan finds no mergeable pair.
    while (mergeOnce(cells)) {}
    linkNeighbors(cells);
    return new Polyline(cells);
  }
  
  private boolean mergeOnce(ArrayList cells)
  {
    for (int i = 0; i < cells.size(); i++)
    {
      Cell cell = (Cell)cells.get(i);
      for (int j = i + 1; j < cells.size(); j++)
      {
        Cell other = (Cell)cells.get(j);
        if (cell.canMerge(other))
        {
          cells.remove(cell);
          cells.remove(other);
          cells.add(cell.merge(other));
          return true;
        }
      }
    }
    return false;
  }
  
  private void linkNeighbors(ArrayList cells)
  {
    for (int i = 0; i < cells.size(); i++)
    {
      Cell cell = (Cell)cells.get(i);
      for (int j = i + 1; j < cells.size(); j++)
      {
        Cell other = (Cell)cells.get(j);
        // Each unordered pair is tested only once, so the link is added in both directions.
        if (cell.isNeighbor(other))
        {
          cell.link(other);
          other.link(cell);
        }
      }
    }
  }
  
  public boolean isFree(Sampler sampler, Cell cell)
  {
    // In iterative mode cells are unit positions already checked against the sampler, so every
    // cell counts as free.
    if (!this.iterative)
    {
      float dx = 0.0F;
      boolean clampedX = false;
      // Samples on a 0.1 lattice. Example with width 0.25: dx is 0, 0.1 and 0.2, then 0.3
      // overshoots and is clamped to 0.25 so the far edge is tested; the next step, 0.35, ends the
      // loop.
      while (dx < cell.getWidth())
      {
        float dy = 0.0F;
        boolean clampedY = false;
        while (dy < cell.getHeight())
        {
          this.cellX = (int)(cell.getX() + dx);
          this.cellY = (int)(cell.getY() + dy);
          if (sampler.isBlocked(this, this.cellX, this.cellY)) {
            return false;
          }
          dy += 0.1F;
          // clamp an overshooting step to the cell edge, only once
          if ((dy > cell.getHeight()) && (!clampedY))
          {
            dy = cell.getHeight();
            clampedY = true;
          }
        }
        dx += 0.1F;
        if ((dx > cell.getWidth()) && (!clampedX))
        {
          dx = cell.getWidth();
          clampedX = true;
        }
      }
      return true;
    }
    return true;
  }
  
  private void subdivide(Sampler sampler, Cell cell, ArrayList cells)
  {
    if (isFree(sampler, cell))
    {
      cells.add(cell);
    }
    else
    {
      float halfWidth = cell.getWidth() / 2.0F;
      float halfHeight = cell.getHeight() / 2.0F;
      // Example: a blocked 0.3 by 0.3 cell halves to 0.15, below 0.2 both ways, so it is neither
      // added nor split.
      if ((halfWidth < this.minSize) && (halfHeight < this.minSize)) {
        return;
      }
      // The four quadrants share halfWidth and halfHeight and together cover the parent exactly.
      subdivide(sampler, new Cell(cell.getX(), cell.getY(), halfWidth, halfHeight), cells);
      subdivide(sampler, new Cell(cell.getX(), cell.getY() + halfHeight, halfWidth, halfHeight), cells);
      subdivide(sampler, new Cell(cell.getX() + halfWidth, cell.getY(), halfWidth, halfHeight), cells);
      subdivide(sampler, new Cell(cell.getX() + halfWidth, cell.getY() + halfHeight, halfWidth, halfHeight), cells);
    }
  }
  
  @Override
  public int getHighIndex()
  {
    // Column of the last sample taken by isFree.
    return this.cellX;
  }
  
  @Override
  public app.curve2.Placeholder getBounds()
  {
    return null;
  }
  
  public void render(RenderTask task, Bounds2 bounds)
  {
    // With a zero mergeElevation no runs are built, and the task goes to a single create call.
    if (SplineInterpolator.mergeElevation == 0.0D)
    {
      SplineInterpolator.create(this, task);
      return;
    }
    int i = 0;
    int limit = RenderTask.getBufferLimit();
    // first stays values[0] for the whole walk, and every run outside ap.a mode is measured
    // against it.
    double first = TableLookup.values[0];
    m.a();
    // walk the table in runs, emitting one entry per run
    for (;;)
    {
      double low = 0.0D;
      int k;
      double value;
      if (SplineInterpolator.a != ap.a)
      {
        // low lies mergeElevation thousandths below first, and k extends over the following
        // entries smaller than first.
        low = first - SplineInterpolator.mergeElevation * 0.001D;
        k = i;
        while ((k < limit - 1) && (TableLookup.values[(k + 1)] < first)) {
          k++;
        }
        value = first;
      }
      else
      {
        // In this mode a run is a fixed count of entries taken from mergeElevation, so the run can
        // reach past the buffer limit. That is why k is checked against limit.
        k = Math.max(d.a(SplineInterpolator.mergeElevation), 1) + i - 1;
        value = TableLookup.values[i];
        if (k < limit) {
          low = TableLookup.values[k];
        }
      }
      boolean below = false;
      if (k < limit)
      {
        // ao.a keeps value, ao.c replaces it with low, and any other mode averages the two, so low
        // 2 and value 4 give 3.
        if (SplineInterpolator.i != ao.a)
        {
          if (SplineInterpolator.i == ao.c) {
            value = low;
          } else {
            value = 0.5D * (low + value);
          }
        }
        below = (SplineInterpolator.a == ap.b) && (TableLookup.values[i] < first);
        if ((SplineInterpolator.a == ap.a) || (below)) {
          SplineInterpolator.create(task, value, i, k);
        } else {
          // A run that is neither in ap.a mode nor below first emits only a value, with no index
          // range.
          SplineInterpolator.create(RenderTask.getAction(), value, 0.0D);
        }
      }
      // The start index moves past the run only when a run was emitted for a range, else by one.
      if ((SplineInterpolator.a == ap.a) || (below)) {
        i = k + 1;
      } else {
        i++;
      }
      if (i > limit - 1) {
        return;
      }
    }
  }
  
  @Override
  public int size()
  {
    // Row of the last sample taken by isFree.
    return this.cellY;
  }
  
  @Override
  public int getLowIndex()
  {
    return 0;
  }
}
