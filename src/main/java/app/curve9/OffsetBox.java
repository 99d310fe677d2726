/*
 * Presents a box-shaped window onto a delegate grid, with local coordinates shifted by the origin
 * before each read or write is forwarded. Index bounds from the delegate are moved into local
 * coordinates and clipped to the box. tracePath walks TableLookup.values in runs whose length
 * depends on SplineInterpolator settings, and emits each run's value either against the path or to
 * the path's target.
 */
package app.curve9;

import engine.base.common.Profiler;
import engine.base.common.mode.Mode;
import engine.base.common.mode.Phase;
import engine.base.common.math.MathUtil;

import app.curve3.TableLookup;

import curve5.Bounds;

import app.curve10.SplineInterpolator;

import render3.Axis;

import curve15.path.Path;

import app5.CellGrid;

/**
 * Presents a region of another cell grid as a box that has been offset from the origin.
 */
public final class OffsetBox extends CellGrid
{
   public OffsetBox(CellGrid delegate, int originX, int originY, int originZ, int endX, int endY, int endZ)
   {
      // The size on each axis is end minus origin; an origin of 2 and an end of 10 give a size of
      // 8.
      super(endX - originX, endY - originY, endZ - originZ);
      this.delegate = delegate;
      this.originX = originX;
      this.originY = originY;
      this.originZ = originZ;
      this.endX = endX;
      this.endY = endY;
      this.endZ = endZ;
   }

   @Override
   public boolean isOpen(int x, int y, int z)
   {
      // Local (0,0,0) maps to the delegate cell at the origin.
      return delegate.isOpen(originX + x, originY + y, originZ + z);
   }

   @Override
   public void setCell(int x, int y, int z, boolean walled, boolean allGrid)
   {
      delegate.setCell(originX + x, originY + y, originZ + z, walled, allGrid);
   }

   @Override
   public int getMinIndex(Axis axis)
   {
      // A delegate minimum of 0 with an origin of 5 gives -5, clamped to 0; a minimum of 8 gives
      // 3.
      return Math.max(0, delegate.getMinIndex(axis) - axis.pick(originX, originY, originZ));
   }

   /**
    * With an end of 10, an origin of 2 and a delegate maximum of 6, the result is min(8, 4) = 4.
    */
   @Override
   public int getMaxIndex(Axis axis)
   {
      // Takes the smaller of the size on this axis and the delegate's maximum moved into local
      // coordinates.
      return Math.min(axis.pick(endX, endY, endZ) - axis.pick(originX, originY, originZ), delegate.getMaxIndex(axis) - axis.pick(originX, originY, originZ));
   }

   @Override
   public void tracePath(Path path, Bounds bounds)
   {
      // A zero tolerance hands the whole path to SplineInterpolator.create and skips the run loop.
      if (SplineInterpolator.tolerance == 0.0)
      {
         SplineInterpolator.create(this, path);
         return;
      }

      int start = 0;
      int count = Path.count();
      // The first entry is read once and serves as the threshold for every run and advance test.
      double first = TableLookup.values[0];
      Profiler.push();

      while (true)
      {
         double lower = 0.0;
         int end;
         double value;

         if (SplineInterpolator.mode != Phase.NONE)
         {
            // The lower value sits one thousandth of the tolerance below the first entry.
            lower = first - SplineInterpolator.tolerance * 0.001;
            end = start;

            // extend the run while the following samples stay below the first one
            while (end < count - 1 && TableLookup.values[end + 1] < first)
               end++;

            value = first;
         }
         else
         {
            // The run spans the rounded tolerance, with at least one entry; a rounded tolerance of
            // 3 from start 4 gives an end of 6.
            end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];

            if (end < count)
               lower = TableLookup.values[end];
         }

         boolean advance = false;

         // When a run reaches past the last entry, nothing is emitted, but start still moves on
         // below.
         if (end < count)
         {
            // SURFACE keeps the value, OCEAN_FLOOR takes lower, and the rest take the midpoint;
            // lower 2 and value 4 give 3.
            if (SplineInterpolator.kind != Mode.SURFACE)
            {
               if (SplineInterpolator.kind == Mode.OCEAN_FLOOR)
                  value = lower;
               else
                  value = 0.5 * (lower + value);
            }

            // Only PARTIAL mode can advance, and only while the start entry is below the first
            // entry.
            advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;

            if (SplineInterpolator.mode == Phase.NONE || advance)
               SplineInterpolator.emit(path, value, start, end);
            else
               SplineInterpolator.emitTarget(Path.getTarget(), value, 0.0);
         }

         // move past the current run when it was emitted against the path; otherwise start moves on
         // by one entry
         if (SplineInterpolator.mode == Phase.NONE || advance)
            start = end + 1;
         else
            start++;

         if (start > count - 1)
            return;
      }
   }

   private static String[] labels;

   private final CellGrid delegate;
   private final int originX, originY, originZ;
   private final int endX, endY, endZ;
}
