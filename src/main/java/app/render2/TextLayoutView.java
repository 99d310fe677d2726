/*
 * Configures a panel and lays out a table of sampled values as drawn ranges or flat levels. The
 * constructor passes a fully built ChartBuilder style to BasePanel. It then registers three
 * listeners, one carver slot, one TITLE label and seven BODY labels, two strokes and an attribute,
 * with EventBus.bind, attach and hook placed between those steps. layoutLines reads static state
 * from SplineInterpolator (tolerance, mode, kind) and the static TableLookup.values array. It
 * walks that array in windows from index 0 up to the buffer limit and passes each window to
 * SplineInterpolator for drawing.
 */
package app.render2;

import core.base.common.state.Mode;
import core.base.common.state.Phase;
import core.base.common.math.MathUtil;
import core.base.common.Profiler;

import com.google.common.collect.ImmutableList;

import sampling.SampleKind;
import app.MobCategory;

import app.curve3.TableLookup;
import dsp.Align;

import app.curve4.Bounds;

import app.curve5.CurveFitter2;
import fitting.Color2;
import app.curve23.Alignment;

import thresholds.Threshold;

import app.cache.loader.BasePanel;
import app.Decay;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.render4.Tuner;

import app.curve14.WorldCarver;
import app.curve14.ParticleType;

import client.partition.Axis2;
import client.partition.pool.EntityType;
import app.curve15.RenderTask;
import client.partition.SoundEvent;
import app.curve15.BasicStroke2;
import app.search.sorted.ColorSet;

import app.search4.ScatterArea;

import app.search5.OreConfig;
import gen.feature.config.noise.Noise;

import slots.Slot;

import app6.Flag;
import widgets.animation.Placement;
import app.animation.curve.ChartBuilder;
import app.animation.curve.Label3;

import features.Feature;

import search.Anchor3;
import app.curve23.CarverConfiguration;

public class TextLayoutView extends BasePanel {
    
    private static String[] fontNames;
    
    /**
     * Java requires the super call first, so the whole ChartBuilder style is built before any
     * listener, slot, label or stroke below is registered on the panel.
     */
    public TextLayoutView() {
        super(new ChartBuilder()
            .colors(Color2.WHITE, Color2.BLACK)
            .align(Align.LEFT)
            .axis(Axis2.X)
            .size(0.1f)
            .margin(0.2f)
            .gap(2.0f)
            .offset(0.0f)
            .setStyle(new ColorSet()
                .setBase(0x3F76E4)
                .setAccent(0x050533)
                .setHighlight(0x1A051A)
                .setDecay(new Decay(ParticleType.FLAME, 0.01428f) )
                .setSound(SoundEvent.CLICK)
                .setAnchor(new Anchor3(SoundEvent.AMBIENT, 6000, 8, 2.0) )
                .setNoise(new Noise(SoundEvent.TICK, 0.0111))
                .setTuner(Tuner.create(SoundEvent.DEFAULT))
                .build())
            .label((String) null)
            .setLevels(ImmutableList.of(new Bounds(0.0f, 0.5f, 0.0f, 0.0f, 0.375f))) );
        
        addListener(EventBus.PRIMARY);
        addListener(EventBus.SECONDARY);
        addListener(EventBus.TERTIARY);
        
        addSlot(Slot.MAIN, createCarver(WorldCarver.NETHER_CAVE, new Threshold(0.2f)));
        
        addLabel(Label3.TITLE, Feature.builder.with(EventBus.ALPHA)
            .setConfig(Placement.factory.create(new OreConfig(20, 8, 16, 256))) );
        // Binding happens between the TITLE label and the BODY labels, so only the title has been
        // added when EventBus.bind receives this panel.
        EventBus.bind(this);
        
        addLabel(Label3.BODY, Feature.builder.with(EventBus.BETA)
            .setConfig(Placement.variant.create(new OreConfig(8, 4, 8, 128))) );
        addLabel(Label3.BODY, Feature.sprite.with(EventBus.GAMMA)
            .setConfig(Placement.flat.create(new ScatterArea(10))) );
        addLabel(Label3.BODY, Feature.sprite.with(EventBus.DELTA)
            .setConfig(Placement.flat.create(new ScatterArea(10))) );
        addLabel(Label3.BODY, Feature.tile.with(CarverConfiguration.defaultConfig)
            .setConfig(Placement.deep.create(new ScatterArea(10))) );
        addLabel(Label3.BODY, Feature.tile.with(CarverConfiguration.defaultConfig)
            .setConfig(Placement.variant.create(new OreConfig(10, 0, 0, 128))) );
        addLabel(Label3.BODY, Feature.wide.with(new Alignment(SampleKind.ZERO, Flag.BASE.getValue(), 33))
            .setConfig(Placement.narrow.create(new ScatterArea(4))) );
        addLabel(Label3.BODY, Feature.builder.with(EventBus.EPSILON)
            .setConfig(Placement.variant.create(new OreConfig(16, 10, 20, 128))) );
        
        // attach and hook run only after all seven BODY labels are in place.
        EventBus.attach(this);
        EventBus.hook(this);
        
        setStroke(MobCategory.TOP, new BasicStroke2(EntityType.ROOT, 1, 4, 4));
        setStroke(MobCategory.SIDE, new BasicStroke2(EntityType.LEAF, 60, 1, 2));
        setAttr(EntityType.ROOT, 1.0, 0.12);
    }
    
    @Override
    public void layoutLines(RenderTask renderTask, CurveFitter2 curveFitter) {
        // A zero tolerance skips the windowed walk and hands the task to
        // SplineInterpolator.create; any other tolerance, negative included, falls through to the
        // loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The first sample is the reference value for the whole walk and is read only once, before
        // the loop starts.
        double base = TableLookup.values[0];
        Profiler.mark();
        
        while (true) {
            double lower = 0.0;
            double level;
            int end;
            
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside the NONE phase the tolerance is scaled by 0.001 below the base, e.g.
                // base 2.0 with tolerance 50 gives lower 1.95, while level stays at base.
                lower = base - SplineInterpolator.tolerance * 0.001;
                end = start;
                
                // advance while the following samples stay below the base value
                while (end < limit - 1 && TableLookup.values[end + 1] < base) {
                    end++;
                }
                level = base;
            }
            else {
                // In the NONE phase a window spans round(tolerance) entries, at least one. With
                // tolerance 3.0 and start 0, end is 2, level is values[0] and lower is values[2],
                // so the midpoint kind draws at their average.
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                level = TableLookup.values[start];
                
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }
            
            boolean partial = false;
            
            // A window whose end reaches the buffer limit draws nothing, but start still advances
            // and the bounds check below ends the walk.
            if (end < limit) {
                // UPPER keeps the upper value, LOWER takes the lower one, anything else uses the midpoint
                if (SplineInterpolator.kind != Mode.UPPER) {
                    if (SplineInterpolator.kind != Mode.LOWER) {
                        level = 0.5 * (lower + level);
                    }
                    else {
                        level = lower;
                    }
                }
                
                // A PARTIAL run counts only when the window starts below the base, so windows
                // starting at or above it are drawn as a single level instead of a range.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < base;
                
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.drawRange(renderTask, level, start, end);
                }
                else {
                    // This branch draws on RenderTask.getActive() rather than the renderTask
                    // argument, with a fixed 0.0 as the second value.
                    SplineInterpolator.drawLevel(RenderTask.getActive(), level, 0.0);
                }
            }
            
            // a drawn range moves the start past its end; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                // In the NONE phase, or on a partial run, the next window begins right after this
                // one's last index. Otherwise start moves on by one entry.
                start = end + 1;
            }
            else {
                start++;
            }
            
            // The walk stops once start passes the last valid index, limit - 1. Because start =
            // end + 1 can skip several entries in one step, this check uses greater-than rather
            // than equality.
            if (start > limit - 1) {
                return;
            }
        }
    }
    
}
