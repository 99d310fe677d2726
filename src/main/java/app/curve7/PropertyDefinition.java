/*
 * Defines a named, typed property whose values subclasses list, name and parse, with a string
 * codec that decodes text into cells holding this definition and a value. Decoding goes through
 * parseValue, and a miss becomes a codec error naming the property and the text; encoding goes
 * through getValueName. Equality and hash rest on the value class and name alone, and the hash is
 * cached on first use. clipShape walks a shared sample table under static SplineInterpolator
 * settings and hands it runs.
 */
package app.curve7;

import engine.shared.core.Profiler;
import engine.shared.core.state.Mode;
import engine.shared.core.state.Phase;
import engine.shared.core.math.MathUtil;

import com.google.common.base.MoreObjects;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.Collection;
import java.util.Optional;
import java.util.stream.Stream;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.aim.Property;
import app.curve14.Cell;

import app.curve15.RenderTask;

public abstract class PropertyDefinition<T extends Comparable<T>> {
   private final Class<T> clazz;
   private final String name;
   private Integer hash;
   private final Codec<T> valueCodec;
   private final Codec<Cell<T>> valueHolderCodec;

   public PropertyDefinition(String name, Class<T> clazz) {
      // The lambdas call parseValue and getValueName only when the codec runs, not during
      // construction.
      this.valueCodec = Codec.STRING
         .comapFlatMap(
            text -> this.parseValue(text)
                  .map(DataResult::success)
                  .orElseGet(() -> DataResult.error("Unable to read property: " + this + " with value: " + text)),
            this::getValueName
         );
      // Decoded cells come from createValue, so their third constructor argument is always null.
      this.valueHolderCodec = this.valueCodec.xmap(this::createValue, Cell::getValue);
      this.clazz = clazz;
      this.name = name;
   }

   public Cell<T> createValue(T value) {
      return new Cell<>(this, value, null);
   }

   public Cell<T> fromProperty(Property<?, ?> holder) {
      return new Cell<>(this, holder.readFrom(this), null);
   }

   public Stream<Cell<T>> streamValues() {
      // Yields one cell per value, in the order getValues returns them.
      return this.getValues().stream().map(this::createValue);
   }

   public Codec<Cell<T>> getCodec() {
      return this.valueHolderCodec;
   }

   public String getName() {
      return this.name;
   }

   public Class<T> getType() {
      return this.clazz;
   }

   public abstract Collection<T> getValues();

   public abstract String getValueName(T value);

   public abstract Optional<T> parseValue(String text);

   /** The value the text names, under the name the filters ask for it by; empty when none. */
   public Optional<T> getValue(String text) {
      return this.parseValue(text);
   }

   @Override
   public String toString() {
      return MoreObjects.toStringHelper(this).add("name", this.name).add("clazz", this.clazz).add("values", this.getValues()).toString();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PropertyDefinition<?>)) {
         return false;
      } else {
         PropertyDefinition that = (PropertyDefinition)other;
         // Subclass type is not compared, so two definitions with the same class and name are
         // equal.
         return this.clazz.equals(that.clazz) && this.name.equals(that.name);
      }
   }

   @Override
   public final int hashCode() {
      // Whatever computeHashCode returns on the first call is kept for every later call.
      if (this.hash == null) {
         this.hash = this.computeHashCode();
      }

      return this.hash;
   }

   public int computeHashCode() {
      return 31 * this.clazz.hashCode() + this.name.hashCode();
   }

   // Walks the sample table run by run and hands each run to the interpolator.
   public void clipShape(RenderTask task, CurveFitter2 fitter) {
      // With a zero scale, the whole task goes to the interpolator at once and no table walk
      // happens.
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // Entry 0 is read once and serves as the threshold for every pass.
      double first = TableLookup.values[0];
      Profiler.begin();

      while (true) {
         double next = 0.0;
         double value;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            // For example, with scale 500 and first 2.0, next is 1.5.
            next = first - SplineInterpolator.scale * 0.001;
            end = start;
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }

            value = first;
         } else {
            // The run length is the rounded scale, at least 1. For example, scale 3.4 with start 0
            // gives end 2.
            end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               next = TableLookup.values[end];
            }
         }

         boolean advance;
         // A run reaching past the buffer limit is not handed on.
         if (end >= limit) {
            advance = false;
         } else {
            // SURFACE keeps value, OCEAN_FLOOR takes next, and any other fit mode takes the
            // midpoint, so value 2 and next 4 give 3.
            if (SplineInterpolator.fitMode != Mode.SURFACE) {
               if (SplineInterpolator.fitMode != Mode.OCEAN_FLOOR) {
                  value = 0.5 * (next + value);
               } else {
                  value = next;
               }
            }

            advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.create(task, value, start, end);
            } else {
               SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
            }
         }

         // start moves past the run in NONE mode or when the run advanced; otherwise start moves
         // on by one entry.
         if (SplineInterpolator.mode == Phase.NONE || advance) {
            start = end + 1;
         } else {
            start++;
         }

         // Since end is never below start, start grows by at least one per pass, so the loop ends
         // after at most limit passes.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
