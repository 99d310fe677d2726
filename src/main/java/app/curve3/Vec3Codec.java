/*
 * Encodes a Vector3 as three floats in x, y, z order through the inherited objectTypeA, with
 * decode and encode handing off to readVec3 and writeVec3. resolve calls Profiler.begin, then
 * walks TableLookup.values from index 0 toward the buffer limit one step at a time. Each step
 * picks a value and passes it to SplineInterpolator.applyRange or applyValue, driven by the static
 * tolerance, mode and kind of SplineInterpolator.
 */
package app.curve3;

import platform.common.base.Profiler;
import platform.common.base.state.Mode;
import platform.common.base.state.Phase;
import platform.common.base.math.MathUtil;

import app.TypeDescriptor;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve5.CurveFitter2;

import app.render.curve.Vector3;

import io.netty.buffer.ByteBuf;

public class Vec3Codec extends TypeDescriptor
{
   public Vec3Codec()
   {
      super(Vector3.class);
   }

   public Vector3 readVec3(ByteBuf buf) throws Exception
   {
      // Reads in x, y, z order, which must match the order writeVec3 writes.
      final float x = objectTypeA.readFloat(buf);
      final float y = objectTypeA.readFloat(buf);
      final float z = objectTypeA.readFloat(buf);
      return new Vector3(x, y, z);
   }

   public void writeVec3(ByteBuf buf, Vector3 vec) throws Exception
   {
      objectTypeA.writeFloat(buf, vec.getX());
      objectTypeA.writeFloat(buf, vec.getY());
      objectTypeA.writeFloat(buf, vec.getZ());
   }

   @Override
   public Object decode(ByteBuf buf) throws Exception
   {
      return readVec3(buf);
   }

   @Override
   public void encode(ByteBuf buf, Object value) throws Exception
   {
      // The cast throws ClassCastException for any value that is not a Vector3.
      writeVec3(buf, (Vector3)value);
   }

   @Override
   public void resolve(RenderTask task, CurveFitter2 fitter)
   {
      // A tolerance of exactly zero skips the scan below and hands the whole task to
      // SplineInterpolator.create.
      if(SplineInterpolator.tolerance == 0.0D)
      {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      final int limit = RenderTask.getBufferLimit();
      // Every step compares against this first entry, not against the entry at start.
      final double first = TableLookup.values[0];
      Profiler.begin();

      do
      {
         double next = 0.0D;
         double value;
         int end;

         if (SplineInterpolator.mode != Phase.NONE)
         {
            // Lowers first by a thousandth of tolerance: with first 2.0 and tolerance 500, next is
            // 1.5.
            next = first - SplineInterpolator.tolerance * 0.001D;
            end = start;

            // advance while the following entries stay below the first one
            while (end < limit - 1 && TableLookup.values[end + 1] < first)
            {
               ++end;
            }

            value = first;
         }
         else
         {
            // The window is MathUtil.round(tolerance) entries, at least 1: if that gives 3 and
            // start is 5, end is 7.
            end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];

            if (end < limit)
            {
               next = TableLookup.values[end];
            }
         }

         boolean ranged = false;

         // When the window runs past the limit, nothing is applied for this step.
         if (end < limit)
         {
            // FIRST keeps value, OCEAN_FLOOR takes next, and any other kind averages them, so
            // value 2 and next 4 give 3.
            if (SplineInterpolator.kind != Mode.FIRST)
            {
               if (SplineInterpolator.kind == Mode.OCEAN_FLOOR)
               {
                  value = next;
               }
               else
               {
                  value = 0.5D * (next + value);
               }
            }

            // A PARTIAL step counts as ranged only when its start entry lies below the first
            // entry.
            ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;

            if (SplineInterpolator.mode == Phase.NONE || ranged)
            {
               SplineInterpolator.applyRange(task, value, start, end);
            }
            else
            {
               SplineInterpolator.applyValue(RenderTask.getCurrent(), value, 0.0D);
            }
         }

         // otherwise start moves on by one entry
         if (SplineInterpolator.mode == Phase.NONE || ranged)
         {
            // NONE mode or a ranged PARTIAL step moves start past end; otherwise start moves on
            // by one entry.
            start = end + 1;
         }
         else
         {
            ++start;
         }
      }
      while (start <= limit - 1);
   }
}
