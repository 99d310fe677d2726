/*
 * An interned rendering style built from a Registry: instances made through of are deduplicated in
 * a static set under HashStrategy.INSTANCE. Its start and stop hooks start or stop every channel
 * slot collected from the registry. forInput derives and caches variants that swap the texture
 * input while keeping the other settings. draw walks TableLookup.values either in one call or in
 * windows shaped by SplineInterpolator's tolerance, phase and mode.
 */
package app.animation.curve;

import engine.core.base.Profiler;
import engine.core.base.state.Mode;
import engine.core.base.state.Phase;
import engine.core.base.util.MathUtil;

import it.unimi.dsi.fastutil.objects.ObjectOpenCustomHashSet;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import app.PageWriter.ChannelSlots;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import shading.Kind;

import app.curve8.Style2;

import app2.Registry;

import app.curve10.SplineInterpolator;
import app.curve10.ModelData;
import math.HashStrategy;

import app.curve15.RenderTask;

import app.render.curve.HashUtil;

import app.render6.TextureOptions;

import app.curve22.Input;

import app.curve23.OptionsBuilder;

public final class RenderType extends Style2 {
   /**
    * addOrGet returns the element already stored when the strategy finds it equal to the new one;
    * otherwise it stores the new one and returns it.
    */
   private static final ObjectOpenCustomHashSet<RenderType> INTERNED = new ObjectOpenCustomHashSet(HashStrategy.INSTANCE);
   private final Registry registry;
   private final int hash;
   private final Optional<Style2> source;
   private final boolean enabled;
   /**
    * Variants built by forInput, keyed by the requested input, so each input builds at most one
    * variant per instance.
    */
   private Map<Input, RenderType> cache = new HashMap<>();

   private RenderType(String name, ModelData modelData, int order, int stage, boolean sorted, boolean translucent, Registry registry) {
      super(name, modelData, order, stage, sorted, translucent, () -> {
         ChannelSlots.startAll(Registry.collect(registry));
      }, () -> {
         ChannelSlots.stopAll(Registry.collect(registry));
      });
      this.registry = registry;
      // A source is resolved from the registry options only when the kind is NONE; every other
      // kind leaves it empty.
      this.source = Registry.kindOf(registry) == Kind.NONE
         ? Registry.optionsOf(registry).getSource().<Style2>map(input -> resolve(input, Registry.sortKey(registry)))
         : Optional.empty();
      this.enabled = Registry.kindOf(registry) == Kind.SHADED;
      // Computed once here from the inherited hash and the registry, and returned unchanged by
      // hashCode.
      this.hash = HashUtil.hash(super.hashCode(), registry);
   }

   private static RenderType intern(String name, ModelData modelData, int order, int stage, boolean sorted, boolean translucent, Registry registry) {
      return INTERNED.addOrGet(new RenderType(name, modelData, order, stage, sorted, translucent, registry));
   }

   @Override
   public Optional<Style2> getSource() {
      return this.source;
   }

   @Override
   public boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public boolean equals(Object other) {
      // Equality is identity.
      return this == other;
   }

   @Override
   public int hashCode() {
      return this.hash;
   }

   @Override
   public String toString() {
      return "RenderType[" + this.registry + ", " + ']';
   }

   public RenderType forInput(Input input) {
      if (input != null) {
         // This instance is returned when the input is null, when the registry has no source, when
         // that source holds null, or when it equals the requested input.
         Optional currentSource = Registry.optionsOf(this.registry).getSource();
         if (currentSource.isPresent()) {
            Input current = (Input)currentSource.get();
            if (current == null) {
               return this;
            }

            // the input already in use needs no variant
            if (input.equals(current)) {
               return this;
            }

            RenderType cached = this.cache.get(input);
            if (cached == null) {
               // The variant's registry adds texture options for the new input and copies blur and
               // mipmap from the current options. It is built with this instance's enabled flag.
               OptionsBuilder builder = this.registry.builder();
               builder.add(new TextureOptions(input, Registry.optionsOf(this.registry).isBlur(), Registry.optionsOf(this.registry).isMipmap()));
               Registry variantRegistry = builder.build(this.enabled);
               cached = create(this.name, this.getModelData(), this.getOrder(), this.getStage(), this.isSorted(), this.isTranslucent(), variantRegistry);
               this.cache.put(input, cached);
            }

            return cached;
         } else {
            return this;
         }
      } else {
         return this;
      }
   }

   @Override
   public Input getInput() {
      Optional currentSource = Registry.optionsOf(this.registry).getSource();
      return currentSource.isPresent() ? (Input)currentSource.get() : null;
   }

   public static RenderType of(String name, ModelData modelData, int order, int stage, boolean sorted, boolean translucent, Registry registry) {
      return intern(name, modelData, order, stage, sorted, translucent, registry);
   }

   public static Registry getRegistry(RenderType renderType) {
      return renderType.registry;
   }

   public static int getHash(RenderType renderType) {
      return renderType.hash;
   }

   @Override
   public void draw(RenderTask task, CurveFitter2 fitter) {
      // without a tolerance the whole task is drawn at once
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.drawAll(this, task);
         return;
      }

      // start is the index where the current window begins; count is the buffer limit that bounds
      // every index.
      int start = 0;
      int count = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.push();

      while (true) {
         double previous = 0.0;
         double value;
         int end;
         if (SplineInterpolator.phase != Phase.NONE) {
            // In any phase other than NONE, previous sits just below first by a thousandth of the
            // tolerance. A tolerance of 2 and a first of 1.0 give 0.998.
            previous = first - SplineInterpolator.tolerance * 0.001;
            end = start;

            // skip the entries that lie before the first table value
            while (end < count - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }

            value = first;
         } else {
            // The window is round(tolerance) entries wide and at least one entry wide. A tolerance
            // of 3.4 from start 0 gives end 2; a tolerance of 0.2 gives end equal to start.
            end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < count) {
               previous = TableLookup.values[end];
            }
         }

         boolean span = false;
         if (end < count) {
            // EXACT keeps value, and SHIFTED takes previous. Any other mode takes the midpoint, so
            // a value of 1.0 and a previous of 3.0 give 2.0.
            if (SplineInterpolator.mode != Mode.EXACT) {
               if (SplineInterpolator.mode == Mode.SHIFTED) {
                  value = previous;
               } else {
                  value = 0.5 * (previous + value);
               }
            }

            // A span is drawn only in the SPAN phase and only while the start entry is still below
            // the first table value.
            span = SplineInterpolator.phase == Phase.SPAN && TableLookup.values[start] < first;
            if (SplineInterpolator.phase == Phase.NONE || span) {
               SplineInterpolator.drawRange(task, value, start, end);
            } else {
               SplineInterpolator.drawPoint(RenderTask.current(), value, 0.0);
            }
         }

         if (SplineInterpolator.phase == Phase.NONE || span) {
            // Start moves past the window in the NONE phase or when a span was drawn; otherwise
            // start moves on by one entry.
            start = end + 1;
         } else {
            start++;
         }

         // The loop ends once start passes the last index below count.
         if (start > count - 1) {
            return;
         }
      }
   }
}
