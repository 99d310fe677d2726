/*
 * Configures a panel whose constructor passes a fully built settings object to its base class,
 * subscribes to tick, render and update events, and then adds a carver layer, a series of
 * decoration paths and a set of per-entity strokes. Its one override, updateSegments, walks the
 * shared TableLookup.values buffer from index 0 up to RenderTask's buffer limit. It cuts the
 * buffer into segments and fills each segment with one value. The static SplineInterpolator
 * settings tolerance, mode and blend decide how segments are cut and filled, and they are read on
 * every pass.
 */
package app.curve6;

import base.core.util.Profiler;
import base.core.util.state.Mode;
import base.core.util.state.Phase;
import base.core.util.math.MathUtil;

import com.google.common.collect.ImmutableList;

import types.Kind;
import app.MobCategory;

import app.curve3.Anchor;
import app.curve3.TableLookup;

import app.curve4.Bounds;

import app.curve5.CarverBase;
import app.curve5.CurveFitter2;
import carver.PlacementConfig2;

import config.Density;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.render4.Tuner;

import app.curve14.WorldCarver;

import app.curve15.PixelFormat;
import app.curve15.RenderTask;
import render.task.SoundEvent;
import app.curve15.BasicStroke2;
import render.task.entity.EntityType;
import app.search.sorted.ColorSet;

import app.search4.ScatterArea;

import app.curve16.OreConfiguration;
import app.search5.OreConfig;
import gen.placement.range.jitter.Jitter;

import layers.Layer;

import app6.Flag;
import setup.feature.Feature;
import setup.feature.builder.ConfigBuilder;
import app.animation.curve.Label3;

import decor.Decoration;

import app.curve23.Alignment;
import app.curve23.CarverConfiguration;

public final class CurveAnimator extends BasePanel {

    /* FIELDS */

    private static String[] pathNames;

    /* CONSTRUCTOR */

    public CurveAnimator() {
        // The base class gets its whole configuration as one ConfigBuilder chain, with the nested
        // ColorSet built first and passed in, and a bounds list that holds one Bounds.
        super(new ConfigBuilder()
                .withHeightRange(CarverBase.SHORT_MAX, CarverBase.INT_MIN)
                .withAlign(Anchor.TOP)
                .withFormat(PixelFormat.STANDARD)
                .withScale(0.1F)
                .withDepth(0.2F)
                .withRange(2.0F)
                .withOffset(0.0F)
                .withColor(new ColorSet()
                        .withValue(4159204)
                        .withHighlight(329011)
                        .withShadow(3344392)
                        .withSound(SoundEvent.RED)
                        .withAlignment(new Alignment(SoundEvent.GOLD, 6000, 8, 2.0))
                        .withJitter(new Jitter(SoundEvent.BLUE, 0.0111D))
                        .withTuner(Tuner.create(SoundEvent.WHITE))
                        .build()
                )
                .withName((String) null)
                .withBoundsList(ImmutableList.of(new Bounds(0.0F, 0.0F, 0.0F, 0.0F, 0.0F)))
        );
        // All three event subscriptions are made before any layer, path or stroke is added.
        super.subscribe(EventBus.TICK);
        super.subscribe(EventBus.RENDER);
        super.subscribe(EventBus.UPDATE);
        {
            // The base class's layerOf builds a single BLOCKS layer from the nether cave carver at
            // density 0.2.
            super.addLayer(Layer.BLOCKS, super.layerOf(WorldCarver.NETHER_CAVE, new Density(0.2F)));
        }
        {
            // This is the only TRUNK path, and every later path uses BRANCH. Each path pairs a
            // Decoration with a target and a configured feature.
            super.addPath(Label3.TRUNK, Decoration.TREE
                    .withTarget(EventBus.DIRT)
                    .withConfig(Feature.ORE.configure(new OreConfig(20, 8, 16, 256)))
            );
            // Registration with EventBus runs after the TRUNK path is added and before any BRANCH
            // path.
            EventBus.register(this);
            super.addPath(Label3.BRANCH, Decoration.TREE
                    .withTarget(EventBus.SAND)
                    .withConfig(Feature.SPIKE.configure(new OreConfig(8, 4, 8, 128)))
            );
            super.addPath(Label3.BRANCH, Decoration.GRASS
                    .withTarget(EventBus.STONE)
                    .withConfig(Feature.PLANT.configure(new ScatterArea(10)))
            );
            super.addPath(Label3.BRANCH, Decoration.GRASS
                    .withTarget(EventBus.GRAVEL)
                    .withConfig(Feature.PLANT.configure(new ScatterArea(10)))
            );
            // These two MUSHROOM paths share the CAVE target but configure different features,
            // SHRUB and SPIKE.
            super.addPath(Label3.BRANCH, Decoration.MUSHROOM
                    .withTarget(CarverConfiguration.CAVE)
                    .withConfig(Feature.SHRUB.configure(new ScatterArea(10)))
            );
            super.addPath(Label3.BRANCH, Decoration.MUSHROOM
                    .withTarget(CarverConfiguration.CAVE)
                    .withConfig(Feature.SPIKE.configure(new OreConfig(10, 0, 0, 128)))
            );
            super.addPath(Label3.BRANCH, Decoration.GRASS
                    .withTarget(EventBus.LOG)
                    .withConfig(Feature.CACTUS.configure(new OreConfiguration(0.5F, 0, 0, 128)))
            );
            super.addPath(Label3.BRANCH, Decoration.GRASS
                    .withTarget(EventBus.CLAY)
                    .withConfig(Feature.CACTUS.configure(new OreConfiguration(0.5F, 0, 0, 128)))
            );
            // This target is built inline as a PlacementConfig2, while every other path takes a
            // shared constant.
            super.addPath(Label3.BRANCH, Decoration.CHEST
                    .withTarget(new PlacementConfig2(Kind.NORMAL, Flag.DEFAULT.create(), 33))
                    .withConfig(Feature.BOULDER.configure(new ScatterArea(4)))
            );
            super.addPath(Label3.BRANCH, Decoration.TREE
                    .withTarget(EventBus.LEAVES)
                    .withConfig(Feature.SPIKE.configure(new OreConfig(16, 10, 20, 128)))
            );
            {
                // attach runs after all paths are added and before the strokes.
                EventBus.attach(this);
                // The five OUTLINE strokes share the trailing arguments 4, 4 and differ only in
                // entity type and first number. The single INNER stroke uses 1, 2.
                super.addStroke(MobCategory.OUTLINE, new BasicStroke2(EntityType.PIG, 50, 4, 4));
                super.addStroke(MobCategory.OUTLINE, new BasicStroke2(EntityType.ZOMBIE, 100, 4, 4));
                super.addStroke(MobCategory.OUTLINE, new BasicStroke2(EntityType.SKELETON, 2, 4, 4));
                super.addStroke(MobCategory.OUTLINE, new BasicStroke2(EntityType.CREEPER, 1, 4, 4));
                super.addStroke(MobCategory.OUTLINE, new BasicStroke2(EntityType.SPIDER, 15, 4, 4));
                super.addStroke(MobCategory.INNER, new BasicStroke2(EntityType.BAT, 60, 1, 2));
            }
        }
    }

    /**
     * Each loop pass picks a segment from start to end, derives one value for it, and writes that
     * value with fillRange or fillLevel. start then moves past the segment or by one entry.
     */
    @Override
    public void updateSegments(RenderTask task, CurveFitter2 fitter) {
        /* MARK: EARLY EXIT */
        if (SplineInterpolator.tolerance == 0.0) {
            // With zero tolerance the segment walk is skipped, and create works from this panel
            // and the task instead.
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // first is the reference value for every comparison in the loop, and it is read only once,
        // before the loop starts.
        double first = TableLookup.values[0];
        Profiler.end();
        while (true) {
            double startValue = 0.0D;
            int index;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits tolerance thousandths below the reference: first 10.0
                // and tolerance 50 give 9.95.
                startValue = first - SplineInterpolator.tolerance * 1.0E-3D;
                index = start;
                // extend the segment while the following entry stays below the reference value
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // In NONE mode a segment spans round(tolerance) entries and never fewer than one.
                // Tolerance 3.4 with start 5 gives index 5 + 3 - 1 = 7, so entries 5 to 7. The
                // floor of one keeps start moving forward, so the loop ends.
                index = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                // If the segment runs past the limit, startValue stays 0.0, and the fill below is
                // skipped because end is not below limit.
                if (index < limit) {
                    startValue = TableLookup.values[index];
                }
            }
            boolean advance = false;
            if (end < limit) {
                // Blend picks the fill value. UPPER keeps value, LOWER takes startValue, and any
                // other mode averages the two, so 9.95 and 10.0 give 9.975.
                if (SplineInterpolator.blend != Mode.UPPER) {
                    if (SplineInterpolator.blend != Mode.LOWER) {
                        value = 0.5D * (startValue + value);
                    } else {
                        value = startValue;
                    }
                }
                // advance is true only in ACTIVE mode when the segment's first entry lies below
                // the reference. At start 0 it is always false, because values[0] is first.
                advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.fillRange(task, value, start, end);
                } else {
                    // Otherwise one level is written to the current task rather than the task that
                    // was passed in, with 0.0 as its last argument.
                    SplineInterpolator.fillLevel(RenderTask.current(), value, 0.0D);
                }
            }
            /* MARK: EXIT */
            start = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
            // In NONE mode, with limit 10 and width 3, segments 0-2, 3-5 and 6-8 are filled. Then
            // end 11 fails end < limit, and start 12 ends the loop, so entry 9 gets no fill.
            if (start > limit - 1) {
                break;
            }
        }
    }

}
