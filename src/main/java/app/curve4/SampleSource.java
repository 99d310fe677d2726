package app.curve4;

import lib.common.core.option.Mode;
import lib.common.core.option.Phase;
import lib.common.core.util.MathUtil;
import lib.common.core.Profiler;

import app.curve2.CurveSource;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.BasePanel;

import app3.Entity;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.animation.curve.RangedEntity;

/**
 * Curve source that takes its id, layout, name and index range from an entity.
 */
public class SampleSource implements CurveSource {

   /** The entity this source reads from. */
   private Entity buffer;

   public SampleSource() {
   }

   @Override
   public int getSize() {
      // Masking off the sign bit keeps the size in 0..Integer.MAX_VALUE; low bits
      // 0xFFFFFFFF80000005 give 5.
      return (int) (buffer.getUuid().getLeastSignificantBits() & 0x7FFFFFFF);
   }

   @Override
   public Vector3 getPoints() {
      return buffer.layout.point;
   }

   @Override
   public BasePanel getBounds() {
      return buffer.layout.panel;
   }

   /**
    * @return the entity's label text, or {@code null} when it has no name
    */
   @Override
   public String getName() {
      return buffer.hasName() ? buffer.getLabel().getString() : null;
   }

   /**
    * @return the start index of a ranged entity, otherwise 0
    */
   @Override
   public int getStart() {
      int PoseBuffer = 0;
      if ((buffer instanceof RangedEntity))
         {
            PoseBuffer = (int) ((RangedEntity) buffer).startIndex();
         }
      return PoseBuffer;
   }

   /**
    * @return the end index of a ranged entity, otherwise 0
    */
   @Override
   public int getEnd() {
      int PoseBuffer = 0;
      if ((buffer instanceof RangedEntity))
         {
            PoseBuffer = (int) ((RangedEntity) buffer).endIndex();
         }
      return PoseBuffer;
   }

   public Entity getBuffer() {
      return buffer;
   }

   public void setBuffer(final Entity entity) {
      buffer = entity;
   }

   /**
    * Emits the table values as consecutive segments. With a zero step the
    * whole source is emitted at once.
    */
   public void fillSegment(final RenderTask task, final CurveFitter2 fitter) {
      // A zero step emits the whole source in one call instead.
      if (SplineInterpolator.step == 0.0) {
         SplineInterpolator.emit(this, task);
         return;
      }

      int start = 0;
      final int count = RenderTask.count();
      // The table must hold at least one value; every run is compared against this first entry.
      final double first = TableLookup.values[0];
      Profiler.mark();

      while (true) {
         double lower = 0.0;
         int last;
         double level;
         if (SplineInterpolator.mode != Phase.NONE) {
            // The lower bound sits a thousandth of a step under the first value; first 2.0 and
            // step 10 give 1.99.
            lower = first - SplineInterpolator.step * 0.001;
            last = start;
            // extend the run while the next value stays below the first one
            while (last < count - 1 && TableLookup.values[last + 1] < first) {
               last++;
            }
            level = first;
         } else {
            // Each run covers floor(step) values; step 4.7 from start 8 gives last = 11.
            last = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
            level = TableLookup.values[start];
            // When the run reaches past the table end, lower stays 0.0 and nothing is emitted for
            // it.
            if (last < count) {
               lower = TableLookup.values[last];
            }
         }

         boolean below = false;
         if (last < count) {
            if (SplineInterpolator.filter != Mode.PLAIN) {
               // SURFACE takes the lower bound; any other non-PLAIN filter takes the midpoint of
               // lower and level.
               if (SplineInterpolator.filter == Mode.SURFACE) {
                  level = lower;
               } else {
                  level = 0.5 * (lower + level);
               }
            }
            below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || below) {
               SplineInterpolator.emitSegment(task, level, start, last);
            } else {
               SplineInterpolator.emitValue(RenderTask.target(), level, 0.0);
            }
         }

         // advance past the run in NONE mode or when a segment was emitted; otherwise start moves
         // on by one entry
         if (SplineInterpolator.mode == Phase.NONE || below) {
            start = last + 1;
         } else {
            start++;
         }
         // Ends once start passes the last index; count 0 ends after the first pass.
         if (start > count - 1) {
            return;
         }
      }
   }
}
