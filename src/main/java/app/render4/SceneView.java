/*
 * Configures a BasePanel subclass and draws sample values as segments or levels. The constructor
 * hands a fully built ChartBuilder to the superclass, then registers layers, a decoration,
 * features and attributes. It calls EventBus.bind after the first feature, and EventBus.attach and
 * initialize after the last one. render reads the static scale, mode and interpolation of
 * SplineInterpolator and the shared TableLookup.values array. It walks that array in windows up to
 * RenderTask.getBufferLimit() and passes each window's value to SplineInterpolator's drawing
 * methods.
 */
package app.render4;

import lib.core.runtime.state.Mode;
import lib.core.runtime.state.Phase;
import lib.core.runtime.math.MathUtil;
import lib.core.runtime.Profiler;

import com.google.common.collect.ImmutableList;

import sampling.SampleKind;
import app.MobCategory;

import app.curve3.TableLookup;
import app.curve3.Anchor;

import app.curve4.Bounds;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;
import util.PlacementConfig2;

import app.search.ColorRamp;

import app.cache.loader.BasePanel;
import app9.Jitter;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.curve14.WorldCarver;
import app.curve14.ParticleType;

import app.curve15.PixelFormat;
import app.text.layout.EntityType;
import app4.Partition.RenderTask;
import app.curve15.SoundEvent;
import app.curve15.BasicStroke2;
import app.search3.ModeScope.ColorSet;

import app.search4.ScatterArea;

import app.search5.OreConfig;
import app.search5.curve.Noise;

import app.curve19.Decoration;

import app6.Flag;
import app.animation.curve.ChartBuilder;
import app.animation.curve.Label3;
import app12.app.curve20.Feature;

import app.curve23.Alignment;
import app.curve23.CarverConfiguration;

/**
 * All settings are fixed in the constructor, and render's output depends only on static state held
 * outside the instance, so two instances render alike.
 */
public class SceneView extends BasePanel {
    private static String[] cachedNames;

    /**
     * The configuration must reach the super call first, so the ChartBuilder, and the ColorSet
     * finished with build() inside it, are assembled inline as its argument.
     */
    public SceneView() {
        super(
                new ChartBuilder()
                        .setColors(CarverBase.START_COLOR, CarverBase.END_COLOR)
                        .setAlign(Anchor.CENTER)
                        .setAxis(PixelFormat.PRIMARY)
                        .setLineWidth(0.1f)
                        .setOpacity(0.2f)
                        .setMargin(2.0f)
                        .setPadding(0.0f)
                        .setPaint(
                                new ColorSet()
                                        .setRed(4159204)
                                        .setGreen(329011)
                                        .setBlue(3343107)
                                        .setJitter(
                                                new Jitter(ParticleType.DEFAULT, 0.025f))
                                        .setSound(SoundEvent.MASTER)
                                        .setStroke(
                                                new Alignment(SoundEvent.ALT2, 6000, 8, 2.0))
                                        .setNoise(new Noise(SoundEvent.MODE, 0.0111d))
                                        .setTiler(TileBatch.create(SoundEvent.BEACON))
                                        .build())
                        .setName((String) null)
                        .setBounds(ImmutableList.of(new Bounds(0.4f, 0.0f, 0.0f, 0.0f, 0.0f))));
        addLayer(EventBus.BASE);
        addDecoration(Decoration.PRIMARY, configureCarver(WorldCarver.NETHER_CAVE, new ColorRamp(0.2f)));

        addLayer(EventBus.DETAIL);
        addLayer(EventBus.SHADOW);
        addFeature(Label3.MAIN_LABEL,
                pairs.Feature.TOP.withSource(EventBus.LEFT)
                        .withPlacement(Feature.ZERO.with(new OreConfig(20, 8, 16, 256))));
        // Runs between the first and second addFeature calls, so moving it changes which features
        // are on this panel when it runs.
        EventBus.bind(this);
        addFeature(Label3.SIDE_LABEL,
                pairs.Feature.TOP.withSource(EventBus.RIGHT)
                        .withPlacement(Feature.ONE.with(new OreConfig(8, 4, 8, 128))));
        addFeature(Label3.SIDE_LABEL,
                pairs.Feature.LOWER.withSource(EventBus.UP)
                        .withPlacement(Feature.TWO.with(new ScatterArea(10))));
        addFeature(Label3.SIDE_LABEL, pairs.Feature.ALT
                .withSource(CarverConfiguration.NONE)
                .withPlacement(Feature.THREE.with(new ScatterArea(10))));
        addFeature(Label3.SIDE_LABEL,
                pairs.Feature.ALT.withSource(CarverConfiguration.NONE)
                        .withPlacement(Feature.ONE.with(new OreConfig(10, 0, 0, 128))));
        addFeature(Label3.SIDE_LABEL,
                pairs.Feature.ROOT
                        .withSource(new PlacementConfig2(SampleKind.SURFACE, Flag.ENTRY.get(), 33))
                        .withPlacement(Feature.ALT2.with(new ScatterArea(4))));
        addFeature(Label3.SIDE_LABEL,
                pairs.Feature.TOP.withSource(EventBus.MIDDLE)
                        .withPlacement(Feature.ONE.with(new OreConfig(16, 10, 20, 128))));
        addFeature(Label3.MAIN_LABEL,
                pairs.Feature.DEEP.withSource(CarverConfiguration.NONE)
                        .withPlacement(Feature.ONE.with(new OreConfig(10, 0, 0, 128))));
        // attach and initialize run after every feature is registered but before any attribute is
        // added.
        EventBus.attach(this);
        EventBus.initialize(this);
        addAttribute(MobCategory.SOLID, new BasicStroke2(EntityType.ROCK, 1, 2, 4));
        addAttribute(MobCategory.SOLID, new BasicStroke2(EntityType.TREE, 9, 3, 4));
        addAttribute(MobCategory.SOLID, new BasicStroke2(EntityType.STONE, 5, 3, 4));
        addAttribute(MobCategory.FLUID, new BasicStroke2(EntityType.WATER, 60, 1, 2));
    }

    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {
        // With a zero scale, setup is handed to SplineInterpolator.create and the method returns
        // without walking any samples.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The first sample is the reference for the non-NONE modes: runs are measured against it,
        // and both value and target derive from it.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double target = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Target sits just below the reference; with scale 10 it is first - 0.01, so an
                // averaged value becomes first - 0.005.
                target = first - SplineInterpolator.scale * 0.001;
                end = start;
                // skip ahead while the next sample is still below the first one
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Window width is floor(scale) but at least one: scale 3.7 gives end = start + 2,
                // and scale 0.5 gives end = start.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // If the window runs past the limit, target stays 0.0 and the check below skips
                // drawing this window.
                if (end < limit) {
                    target = TableLookup.values[end];
                }
            }
            boolean advance = false;
            // Windows ending at or past the limit draw nothing; with limit 10 and width 3, windows
            // 0-2, 3-5 and 6-8 are drawn and the one starting at 9 is skipped.
            if (end < limit) {
                // START keeps the start value, END takes the target, anything else averages both
                if (SplineInterpolator.interpolation != Mode.START) {
                    if (SplineInterpolator.interpolation == Mode.END) {
                        value = target;
                    } else {
                        value = 0.5 * (target + value);
                    }
                }
                // Only PARTIAL mode can advance, and only when the window's first sample lies
                // below the reference.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.drawSegment(task, value, start, end);
                } else {
                    // Other modes draw a level at the computed value on RenderTask.current(), not
                    // on the task passed in.
                    SplineInterpolator.drawLevel(RenderTask.current(), value, 0.0);
                }
            }
            // The next window begins after this one in NONE mode or when a segment was drawn;
            // otherwise start moves on by one entry.
            int next = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
            start = next;
            // The loop ends once start would pass the last valid index; with limit 0 this happens
            // after the first pass.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
