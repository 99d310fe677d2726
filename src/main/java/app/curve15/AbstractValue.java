/*
 * Defines a labelled value whose subclasses supply the payload, the binary reading and writing of
 * its fields, and a copy; every clone-style method here returns copy(). Equality and printing look
 * at both the label and the payload, and walk arrays element by element. The interpolate methods
 * work through shared static state in SplineInterpolator and TableLookup. When the spline offset
 * is zero, or for the Partition task overload, the value goes straight to
 * SplineInterpolator.create. Otherwise the table, up to the render buffer limit, is cut into
 * steps, and each step is emitted as a range or as a single value.
 */
package app.curve15;

import app.curve3.TableLookup;
import lib.base.core.Core;
import lib.base.core.math.MathUtil;
import lib.base.core.mode.BlendMode;
import lib.base.core.mode.StepMode;
import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.lang.reflect.Array;

public abstract class AbstractValue implements Cloneable {
   /**
    * Label set only by the constructor; equals calls equals on it, and toString shows it in
    * parentheses when it is non-empty.
    */
   private String text;

   public AbstractValue(String text) {
      this.text = text;
   }

   public final String getText() {
      return this.text;
   }

   public abstract Object getValue();

   public abstract void readFields(DataInput input) throws IOException;

   public abstract void writeFields(DataOutput output) throws IOException;

   public abstract AbstractValue copy();

   /**
    * copyValue, cloneValue, cloneNode and clone all return copy(), so overriding copy changes all
    * of them.
    */
   public AbstractValue copyValue() {
      return copy();
   }

   public AbstractValue cloneValue() {
      return copy();
   }

   public AbstractValue cloneNode() {
      return copy();
   }

   @Override
   public boolean equals(Object object) {
      if(!(object instanceof AbstractValue)) {
         return false;
      }

      AbstractValue other = (AbstractValue)object;
      if(!this.getText().equals(other.getText())) {
         return false;
      }

      // Two null payloads count as equal; a null payload against a non-null one is unequal in
      // either order.
      if(this.getValue() == null) {
         return other.getValue() == null;
      }

      if(other.getValue() == null) {
         return false;
      }

      // Arrays are compared element by element
      if(this.getValue().getClass().isArray() && other.getValue().getClass().isArray()) {
         // Reached only when both payloads are arrays; an array against a non-array falls through
         // to the plain equals call at the end.
         int length = Array.getLength(this.getValue());
         if(Array.getLength(other.getValue()) != length) {
            return false;
         }

         for(int index = 0; index < length; ++index) {
            Object mine = Array.get(this.getValue(), index);
            Object theirs = Array.get(other.getValue(), index);
            // A null element matches only a null element; non-null elements use their own equals.
            if(mine == null && theirs != null) {
               return false;
            }

            if(mine != null && !mine.equals(theirs)) {
               return false;
            }
         }

         return true;
      }

      return this.getValue().equals(other.getValue());
   }

   @Override
   public String toString() {
      String label = "";
      if(this.getText() != null && !this.getText().equals("")) {
         label = "(" + this.getText() + ")";
      }

      String content = "";
      if(this.getValue() != null) {
         content = this.getValue().toString();
         // Arrays replace the default toString with their elements, e.g. a subclass Sub labelled x
         // holding ints 1 and 2 prints Sub(x) { [1, 2] }.
         if(this.getValue().getClass().isArray()) {
            StringBuilder builder = new StringBuilder();
            builder.append("[");

            for(int index = 0; index < Array.getLength(this.getValue()); ++index) {
               if(index > 0) {
                  builder.append(", ");
               }

               builder.append(Array.get(this.getValue(), index));
            }

            builder.append("]");
            content = builder.toString();
         }
      }

      return this.getClass().getSimpleName() + label + " { " + content + " }";
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      return this.copy();
   }

   public void interpolate(RenderTask task, CurveFitter2 fitter) {
      // A zero offset skips stepping entirely and hands this value to create.
      if(SplineInterpolator.offset == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // first stays fixed for the whole walk; non-INDEX steps compare table entries against it.
      double first = TableLookup.values[0];
      Core.prepare();

      // Steps through the table, emitting one (optionally blended) value per step
      while(true) {
         double shifted = 0.0;
         int index;
         double value;
         int end;
         if(SplineInterpolator.stepMode != StepMode.INDEX) {
            // shifted is first minus a thousandth of the offset, e.g. an offset of 500 gives first
            // - 0.5.
            shifted = first - SplineInterpolator.offset * 0.001;
            index = start;
            // Advances index while the next entry is below first, never past limit - 1.
            while(index < limit - 1 && TableLookup.values[index + 1] < first) {
               ++index;
            }

            value = first;
            end = index;
         } else {
            // Steps cover floor(offset) entries, at least one: with offset 3 and start 0, index
            // and end are 2, so entries 0 to 2 form the step.
            index = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + start - 1;
            value = TableLookup.values[start];
            end = index;
            if(index < limit) {
               shifted = TableLookup.values[index];
            }
         }

         boolean ranged;
         // A step whose end reaches the buffer limit emits nothing and is not ranged.
         if(end >= limit) {
            ranged = false;
         } else {
            // NONE keeps value, REPLACE uses shifted, and any other mode averages the two.
            if(SplineInterpolator.blendMode != BlendMode.NONE) {
               if(SplineInterpolator.blendMode != BlendMode.REPLACE) {
                  value = 0.5 * (shifted + value);
               } else {
                  value = shifted;
               }
            }

            // Ranged only in TIME mode when the entry at start lies below first.
            ranged = SplineInterpolator.stepMode == StepMode.TIME && TableLookup.values[start] < first;
            if(SplineInterpolator.stepMode == StepMode.INDEX || ranged) {
               SplineInterpolator.emitRange(task, value, start, end);
            } else {
               SplineInterpolator.emit(RenderTask.current(), value, 0.0);
            }
         }

         // start moves past end for INDEX steps or ranged emits; otherwise start moves on by one
         // entry.
         start = SplineInterpolator.stepMode == StepMode.INDEX || ranged ? end + 1 : start + 1;
         // Stops once start passes the last entry; in INDEX mode with offset 3, start runs 0, 3, 6
         // and so on.
         if(start > limit - 1) {
            return;
         }
      }
   }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void interpolate(app4.Partition.RenderTask task, app.curve5.CurveFitter2 fitter) {
        // Unlike the overload above, this ignores the offset, the step and blend modes and the
        // table.
        app.curve10.SplineInterpolator.create(this, task);
    }
}
