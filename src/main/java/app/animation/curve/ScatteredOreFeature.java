/*
 * Builds a structure in a 5×7×5 local box and draws a value table in runs. create places a new
 * instance only when the box passes isValid and overlaps no existing component. generate lays
 * PRIMARY and SECONDARY layers and then extends columns down under the footprint. decorate reads
 * static settings on SplineInterpolator, then walks TableLookup.values from index 0, rendering
 * each run as one range or one value.
 */
package app.animation.curve;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import java.util.List;
import java.util.Random;

import app.curve.HeightRange;
import app.curve2.Placement;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.ItemSearcher;

import app3.BlockSetter;
import app.search2.SearchConfig;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Brush;

import app.search5.Config;
import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app.curve18.Direction;

import app6.Flag;

import app.render6.AbstractSession;

public class ScatteredOreFeature extends Placement {
   /**
    * Stores the box given by create and applies the orientation before it is used.
    */
   public ScatteredOreFeature(int size, BlockSetter bounds, Direction mode) {
      super(SearchConfig.DEFAULT_KIND, size);
      this.applyMode(mode);
      this.bounds = bounds;
   }

   public ScatteredOreFeature(Brush type, Config context) {
      super(SearchConfig.DEFAULT_KIND, context);
   }

   @Override
   public void populate(AbstractSession start, List<AbstractSession> components, Random random) {
      // start must be an ItemSearcher or these casts throw; the three scatter calls run in this
      // fixed order.
      this.scatterFirst((ItemSearcher) start, components, random, 1, 0, true);
      this.scatterSecond((ItemSearcher) start, components, random, 0, 1, true);
      this.scatterThird((ItemSearcher) start, components, random, 0, 1, true);
   }

   public static ScatteredOreFeature create(List<AbstractSession> components, int x, int y, int z, Direction mode, int size) {
      BlockSetter blockBox = BlockSetter.build(x, y, z, -1, 0, 0, 5, 7, 5, mode);
      // Returns null when the box fails isValid or overlaps an existing component, so callers must
      // check for null.
      if (isValid(blockBox) && AbstractSession.findByBounds(components, blockBox) == null) {
         return new ScatteredOreFeature(size, blockBox, mode);
      } else {
         return null;
      }
   }

   @Override
   public boolean generate(
      TimedSource world, BlockBounds chunkBox, HeightRange heightRange, Random random, BlockSetter blockBox, Point2 chunkPos, Vector3 configured
   ) {
      // Two-layer PRIMARY base at local y 0–1 across the full 5×5 footprint.
      fillBox(world, blockBox, 0, 0, 0, 4, 1, 4, Flag.PRIMARY.getState(), Flag.PRIMARY.getState(), false);
      fillBox(world, blockBox, 0, 2, 0, 4, 5, 4, Flag.SECONDARY.getState(), Flag.SECONDARY.getState(), false);
      // Corner pillars at y 2–5 are drawn after the SECONDARY fill, which covers the same corner
      // cells.
      fillBox(world, blockBox, 0, 2, 0, 0, 5, 0, Flag.PRIMARY.getState(), Flag.PRIMARY.getState(), false);
      fillBox(world, blockBox, 4, 2, 0, 4, 5, 0, Flag.PRIMARY.getState(), Flag.PRIMARY.getState(), false);
      fillBox(world, blockBox, 0, 2, 4, 0, 5, 4, Flag.PRIMARY.getState(), Flag.PRIMARY.getState(), false);
      fillBox(world, blockBox, 4, 2, 4, 4, 5, 4, Flag.PRIMARY.getState(), Flag.PRIMARY.getState(), false);
      fillBox(world, blockBox, 0, 6, 0, 4, 6, 4, Flag.PRIMARY.getState(), Flag.PRIMARY.getState(), false);

      // Starts at y -1 under each of the 25 footprint cells, extending columns below the base.
      for (int x = 0; x <= 4; x++) {
         for (int z = 0; z <= 4; z++) {
            fillDownwards(world, Flag.PRIMARY.getState(), x, -1, z, blockBox);
         }
      }

      return true;
   }

   @Override
   public void decorate(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance hands the whole job to SplineInterpolator.create.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.getCount();
      // The first sample is the reference value that later samples are compared against.
      double first = TableLookup.values[0];
      m.a();

      while (true) {
         double previous = 0.0;
         int end;
         double value;
         if (SplineInterpolator.sampleMode != ap.a) {
            // The run lasts while the following samples stay below first; with first 10 and
            // tolerance 5, previous is 9.995.
            previous = first - SplineInterpolator.tolerance * 0.001;
            end = start;
            // skip ahead over the samples that are still below the first value
            while (end < count - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }

            value = first;
         } else {
            // Fixed-width window of at least one sample; if d.a gives 3 and start is 4, end is 6.
            end = Math.max(d.a(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < count) {
               previous = TableLookup.values[end];
            }
         }

         int next;
         // When the window passes the last sample nothing is rendered; in fixed-width mode next
         // exceeds count-1 and the loop ends.
         if (end >= count) {
            next = SplineInterpolator.sampleMode == ap.a ? end + 1 : start;
         } else {
            if (SplineInterpolator.blendMode != ao.a) {
               if (SplineInterpolator.blendMode != ao.c) {
                  // Any blend mode other than ao.a and ao.c averages: 9.995 and 10 give 9.9975.
                  value = 0.5 * (previous + value);
               } else {
                  value = previous;
               }
            }

            boolean below = SplineInterpolator.sampleMode == ap.b && TableLookup.values[start] < first;
            // Ranges are drawn in fixed-width mode, or in ap.b mode when the start sample is below
            // first; otherwise one value is drawn and the walk moves on by one.
            if (SplineInterpolator.sampleMode == ap.a || below) {
               SplineInterpolator.renderRange(task, value, start, end);
               next = end + 1;
            } else {
               SplineInterpolator.renderValue(RenderTask.current(), value, 0.0);
               next = start + 1;
            }
         }

         start = next;
         if (next > count - 1) {
            return;
         }
      }
   }
}
