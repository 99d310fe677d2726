/*
 * Configures a BasePanel through a ChartBuilder, attaches a fixed series of EventBus stages and
 * handlers, and registers BasicStroke2 entries by MobCategory, all in the constructor. render
 * walks the shared TableLookup.values buffer in segments. Segment length and level come from
 * SplineInterpolator's static scale, mode and kind, and each segment is reported back to
 * SplineInterpolator. While SplineInterpolator.scale is zero, render only calls
 * SplineInterpolator.create and returns, so segment output needs that state set first.
 */
package app5;

import engine.core.common.Profiler;
import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;

import com.google.common.collect.ImmutableList;

import app.MobCategory;

import app.curve3.Anchor;
import app.curve3.TableLookup;

import app.curve4.Bounds;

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

import app.curve23.Alignment;

import app.animation.curve.ChartBuilder;

public final class BarChartRenderer extends BasePanel {
   private static String[] cachedNames;

   public BarChartRenderer() {
      super((new ChartBuilder())
              .carver(CarverBase.DEFAULT, CarverBase.ALTERNATE)
              .anchor(Anchor.PRIMARY)
              .pixelFormat(PixelFormat.STANDARD).baseValue(0.1F)
              .variation(0.2F)
              .primaryFactor(0.95F)
              .secondaryFactor(0.9F)
              .colors(
                      (new ColorSet())
                              .primaryColor(4159204)
                              .secondaryColor(329011)
                              .tertiaryColor(12638463)
                              .alignment(Alignment.DEFAULT)
                              .build()
              )
              .name((String)null)
              .bounds(ImmutableList.of(new Bounds(0.5F, 0.5F, 0.0F, 0.0F, 1.0F))));
      // The base handler is attached after the primary stage is added, and every remaining handler
      // after the secondary stage.
      addStage(EventBus.PRIMARY_STAGE);
      EventBus.attachBase(this);
      addStage(EventBus.SECONDARY_STAGE);
      EventBus.attachOutline(this);
      EventBus.attachGrid(this);
      EventBus.attachAxes(this);
      EventBus.attachLabels(this);
      EventBus.attachLegend(this);
      EventBus.attachTicks(this);
      EventBus.attachMarkers(this);
      EventBus.attachShading(this);
      EventBus.attachHighlights(this);
      EventBus.attachBorders(this);
      EventBus.attachOverlay(this);
      EventBus.attachTooltips(this);
      EventBus.attachAnimations(this);
      EventBus.attachDecorations(this);
      EventBus.attachFooter(this);
      // Entries are registered in this order per category; NESTER appears twice under PRIMARY with
      // different numbers.
      addEntry(MobCategory.PRIMARY, new BasicStroke2(EntityType.GRAZER, 12, 0x1818 ^ 0x181C, 0x641 ^ 0x645));
      addEntry(MobCategory.PRIMARY, new BasicStroke2(EntityType.FORAGER, 10, 0xFFFF9A01 ^ 0xFFFF9A05, 0x4A13 ^ 0x4A17));
      addEntry(MobCategory.PRIMARY, new BasicStroke2(EntityType.NESTER, 10, 0xFFFF8193 ^ 0xFFFF8197, 0x80 ^ 0x84));
      addEntry(MobCategory.PRIMARY, new BasicStroke2(EntityType.BROWSER, 8, 0x21B ^ 0x21F, 0x221 ^ 0x225));
      addEntry(MobCategory.PRIMARY, new BasicStroke2(EntityType.RUNNER, 40, 0xFFFFA022 ^ 0xFFFFA023, 0xFFFF8483 ^ 0xFFFF8481));
      addEntry(MobCategory.PRIMARY, new BasicStroke2(EntityType.HAULER, 1, 1, 2));
      addEntry(MobCategory.PRIMARY, new BasicStroke2(EntityType.NESTER, 10, 4, 4));
      addEntry(MobCategory.SECONDARY, new BasicStroke2(EntityType.FLIER, 10, 8, 8));
      addEntry(MobCategory.TERTIARY, new BasicStroke2(EntityType.CRAWLER, 100, 4, 4));
      addEntry(MobCategory.TERTIARY, new BasicStroke2(EntityType.WANDERER, 95, 4, 4));
      addEntry(MobCategory.TERTIARY, new BasicStroke2(EntityType.LURKER, 5, 1, 1));
      addEntry(MobCategory.TERTIARY, new BasicStroke2(EntityType.STALKER, 100, 4, 4));
      addEntry(MobCategory.TERTIARY, new BasicStroke2(EntityType.BURROWER, 100, 4, 4));
      addEntry(MobCategory.TERTIARY, new BasicStroke2(EntityType.CLIMBER, 100, 4, 4));
      addEntry(MobCategory.TERTIARY, new BasicStroke2(EntityType.PHASER, 10, 1, 4));
      addEntry(MobCategory.TERTIARY, new BasicStroke2(EntityType.CASTER, 5, 1, 1));
      addEntry(MobCategory.TERTIARY, new BasicStroke2(EntityType.DRIFTER, 2, 1, 3));
   }

   @Override
   public void render(RenderTask task, CurveFitter2 fitter) {
      // A scale of exactly zero sends the call to SplineInterpolator.create, and nothing is
      // reported on this pass.
      if (0.0D == SplineInterpolator.scale) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double baseline = TableLookup.values[0];
      Profiler.start();

      // The body runs at least once even when limit is zero; end < limit then fails and no segment
      // is reported.
      do {
         double lower = 0.0D;
         int end;
         double level;
         if (SplineInterpolator.mode != Phase.NONE) {
            // lower sits scale/1000 below the baseline, so a scale of 500 gives baseline - 0.5.
            lower = baseline - SplineInterpolator.scale * 0.001D;
            // The segment grows from start across the following entries below the baseline and
            // stops at limit - 1, so end < limit always holds in this branch.
            end = start;

            // extend the segment while the following entries stay below the baseline
            while (end < limit - 1 && TableLookup.values[end + 1] < baseline) {
               ++end;
            }

            level = baseline;
         } else {
            // With the NONE phase, segments have a fixed width of floor(scale) entries, never
            // fewer than one; for scale 3.7 and start 0, end is 2 and lower is values[2]. If end
            // reaches limit, lower stays 0 and the segment is not reported.
            end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
            level = TableLookup.values[start];
            if (end < limit) {
               lower = TableLookup.values[end];
            }
         }

         boolean below = false;
         if (end < limit) {
            // SURFACE keeps the starting level, OCEAN_FLOOR takes lower, and any other kind
            // averages the two, so level 10 and lower 6 give 8.
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  level = 0.5D * (lower + level);
               } else {
                  level = lower;
               }
            }

            // below is set only in the PARTIAL phase, when the entry at start lies under the
            // baseline.
            below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < baseline;
            if (SplineInterpolator.mode == Phase.NONE || below) {
               SplineInterpolator.report(task, level, start, end);
            } else {
               SplineInterpolator.reportFlat(RenderTask.isEnabled(), level, 0.0D);
            }
         }

         // The next segment begins right after this one. This happens for the NONE phase or for
         // a segment found below the baseline; otherwise start moves on by one entry.
         if (SplineInterpolator.mode == Phase.NONE || below) {
            // Jumping past end makes segments adjacent without overlap; end 2 gives the next start
            // 3.
            start = end + 1;
         } else {
            // A one-entry step lets the next segment start inside this one.
            ++start;
         }
      } while (start <= limit - 1);
   }
}
