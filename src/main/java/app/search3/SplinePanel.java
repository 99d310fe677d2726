/*
 * Sets up a chart panel and draws a table of sample values as a series of runs. The constructor
 * hands BasePanel its chart settings, registers the panel on every EventBus channel it uses and
 * fills the per-category stroke list. render walks TableLookup.values from index 0 up to the
 * buffer limit. For each run, SplineInterpolator's mode and kind decide where the run ends and
 * what level it gets. Each run is then handed to one of SplineInterpolator's create overloads.
 */
package app.search3;

import engine.common.core.Profiler;
import engine.common.core.math.MathUtil;
import engine.common.core.state.Mode;
import engine.common.core.state.Phase;

import app.MobCategory;

import app.curve3.Anchor;
import app.curve3.TableLookup;

import app.curve5.CarverBase;
import app.curve5.CurveFitter2;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.curve15.BasicStroke2;
import app.curve15.PixelFormat;
import app.curve15.RenderTask;

import app.text.layout.EntityType;

import app.search.sorted.ColorSet;

import app.animation.curve.ChartBuilder;

import app.curve23.Alignment;

public final class SplinePanel extends BasePanel
   {

   /*
   ** Constructor
   */
   public SplinePanel()
      {
      // The whole chart configuration is built inline because the super call must come first; the
      // color values are passed to ColorSet as they stand.
      super(new ChartBuilder()
         .withColors(CarverBase.MOUNTAIN, CarverBase.PLAINS)
         .withAnchor(Anchor.ANCHOR_A)
         .withPixelFormat(PixelFormat.PIXEL_A)
         .withWidth(1.0F)
         .withSpacing(0.5F)
         .withPadding(0.2F)
         .withMargin(0.3F)
         .withColorSet(new ColorSet()
            .setColor(4159204)
            .setSecondary(329011)
            .setTertiary(12638463)
            .setAlignment(Alignment.CENTER)
            .build())
         .withTitle((String)null));

      // Registration runs in the constructor, so every new panel is on the bus, attached to
      // EventBus.MAIN and on each listed channel before any render call.
      EventBus.register(this);
      this.attach(EventBus.MAIN);
      EventBus.registerListener(this);
      EventBus.registerTicker(this);
      EventBus.registerInput(this);
      EventBus.registerSound(this);
      EventBus.registerWorld(this);
      EventBus.registerRender(this);
      EventBus.registerEntity(this);
      EventBus.registerTimer(this);
      EventBus.registerBlock(this);
      EventBus.registerItem(this);
      EventBus.registerMob(this);
      EventBus.registerSpawn(this);
      EventBus.registerTrigger(this);
      EventBus.registerPath(this);
      EventBus.registerMenu(this);

      // Strokes are added per category in this order: five for MONSTER, one for CREATURE and eight
      // for AMBIENT.
      this.addStroke(MobCategory.MONSTER,
         new BasicStroke2(EntityType.TYPE_1, 12, 4, 4));
      this.addStroke(MobCategory.MONSTER,
         new BasicStroke2(EntityType.TYPE_2, 10, 4, 4));
      this.addStroke(MobCategory.MONSTER,
         new BasicStroke2(EntityType.TYPE_3, 10, 4, 4));
      this.addStroke(MobCategory.MONSTER,
         new BasicStroke2(EntityType.TYPE_4, 8, 4, 4));
      this.addStroke(MobCategory.MONSTER,
         new BasicStroke2(EntityType.TYPE_5, 5, 4, 6));
      this.addStroke(MobCategory.CREATURE,
         new BasicStroke2(EntityType.TYPE_6, 10, 8, 8));
      this.addStroke(MobCategory.AMBIENT,
         new BasicStroke2(EntityType.TYPE_7, 100, 4, 4));
      this.addStroke(MobCategory.AMBIENT,
         new BasicStroke2(EntityType.TYPE_8, 95, 4, 4));
      this.addStroke(MobCategory.AMBIENT,
         new BasicStroke2(EntityType.TYPE_9, 5, 1, 1));
      this.addStroke(MobCategory.AMBIENT,
         new BasicStroke2(EntityType.TYPE_10, 100, 4, 4));
      this.addStroke(MobCategory.AMBIENT,
         new BasicStroke2(EntityType.TYPE_11, 100, 4, 4));
      this.addStroke(MobCategory.AMBIENT,
         new BasicStroke2(EntityType.TYPE_12, 100, 4, 4));
      this.addStroke(MobCategory.AMBIENT,
         new BasicStroke2(EntityType.TYPE_13, 10, 1, 4));
      this.addStroke(MobCategory.AMBIENT,
         new BasicStroke2(EntityType.TYPE_14, 5, 1, 1));
      }


   /*
   ** Paint procedure
   */
   @Override
   public void render(
      RenderTask renderTask,
      CurveFitter2 fitter)
      {
      // An exact zero tolerance skips the run loop entirely; the whole task goes to the
      // two-argument create instead.
      if (SplineInterpolator.tolerance == 0.0)
         {
         SplineInterpolator.create(this, renderTask);
         return;
         }

      // start is the first index of the current run, max bounds every index, and first (entry 0)
      // is the reference level that the non-plain mode compares against.
      int start = 0;
      final int max = RenderTask.getBufferLimit();
      final double first = TableLookup.values[0];
      Profiler.begin();

      while (true)
         {
         double endLevel = 0.0;
         double level;
         int end;

         // In a non-plain mode a run grows while the next entries stay below first, stopping at
         // max - 1. Its level is first, and endLevel sits tolerance / 1000 lower, e.g. first 64
         // and tolerance 500 give 63.5.
         if (SplineInterpolator.mode != Phase.NONE)
            {
            endLevel = first - SplineInterpolator.tolerance * 0.001;
            end = start;
            // extend the run while the following samples stay below the first one
            while (end < max - 1 && TableLookup.values[end + 1] < first)
               end++;
            level = first;
            }
         else
            {
            // Plain mode uses fixed-length runs of at least one entry: if MathUtil.toIndex gives 4
            // and start is 8, end is 11, level is values[8] and endLevel is values[11] when 11 <
            // max.
            end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
            level = TableLookup.values[start];
            if (end < max)
               endLevel = TableLookup.values[end];
            }

         // FIRST keeps level, OCEAN_FLOOR takes endLevel and any other kind averages them, e.g. 60
         // and 70 give 65. A plain-mode run reaching past max is not drawn.
         boolean below = false;
         if (end < max)
            {
            if (SplineInterpolator.kind != Mode.FIRST)
               {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
                  level = 0.5 * (endLevel + level);
               else
                  level = endLevel;
               }

            // Only ACTIVE mode with a start entry below first counts as below; such runs, and all
            // plain-mode runs, get the range overload, while the rest get the enabled-flag
            // overload.
            below = SplineInterpolator.mode == Phase.ACTIVE
               && TableLookup.values[start] < first;

            if (SplineInterpolator.mode == Phase.NONE || below)
               SplineInterpolator.create(renderTask, level, start, end);
            else
               SplineInterpolator.create(RenderTask.isEnabled(), level, 0.0);
            }

         // a drawn run (or plain mode) moves on past its end; otherwise start moves on by one entry
         if (SplineInterpolator.mode == Phase.NONE || below)
            start = end + 1;
         else
            start++;

         // end is never less than start, so start grows every pass and the loop always reaches
         // this exit.
         if (start > max - 1)
            return;
         }
      }
   }
