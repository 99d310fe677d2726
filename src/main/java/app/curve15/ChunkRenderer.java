/*
 * Sets up a panel with a fixed chart style, event registrations and stroke rules per category,
 * then renders a chunk by splitting the entries of TableLookup.values into runs and passing a
 * level for each run to SplineInterpolator.create. The static fields of SplineInterpolator steer
 * every pass: scale sets the run width or the threshold step, mode chooses fixed-width runs or
 * runs that stay below values[0], and kind chooses how the level is combined. The run position
 * lives only in locals of renderChunk.
 */
package app.curve15;

import core.base.common.state.Mode;
import core.base.common.state.Phase;
import core.base.common.math.MathUtil;
import core.base.common.Profiler;

import app.MobCategory;

import app.curve3.TableLookup;
import app.curve3.Anchor;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.curve15.layout.EntityType;
import app.search.sorted.ColorSet;

import app.animation.curve.ChartBuilder;

import app.curve23.Alignment;

public final class ChunkRenderer extends BasePanel
{
    private static String[] labels;
    public ChunkRenderer()
    {
        // The finished chart settings go straight to the superclass constructor, and the cast on
        // null fixes which setLabel overload receives it.
        super(new ChartBuilder()
            .setRange(CarverBase.DEFAULT, CarverBase.ALT)
            .setAnchor(Anchor.TOP)
            .setFormat(PixelFormat.NEAREST)
            .setScale(0.125F)
            .setAlpha(0.05F)
            .setGamma(1.2F)
            .setOffset(0F)
            .setColors(new ColorSet()
            .setBackground(0x3F76E4)
            .setBorder(0x050533)
            .setForeground(0xC0D8FF)
            .setAlignment(Alignment.CENTER)
            .build()
        ).setLabel((String) null));
        subscribe(EventBus.TERRAIN_PASS);
        subscribe(EventBus.WATER_PASS);
        EventBus.attach(this);
        subscribe(EventBus.SKY_PASS);
        EventBus.attach2(this);
        EventBus.attach3(this);
        EventBus.attach4(this);
        EventBus.attach5(this);
        EventBus.attach6(this);
        EventBus.attach7(this);
        EventBus.attach8(this);
        EventBus.attach9(this);
        EventBus.attach10(this);
        EventBus.attach11(this);
        EventBus.attach12(this);
        EventBus.attach13(this);
        EventBus.attach14(this);
        EventBus.attach15(this);
        // Several rules share one category and are added in this order, each pairing an entity
        // type with three integers.
        addRule(MobCategory.MAIN, new BasicStroke2(EntityType.TYPE_A, 12, 4, 4));
        addRule(MobCategory.MAIN, new BasicStroke2(EntityType.TYPE_B, 10, 4, 4));
        addRule(MobCategory.MAIN, new BasicStroke2(EntityType.TYPE_C, 10, 4, 4));
        addRule(MobCategory.MAIN, new BasicStroke2(EntityType.TYPE_D, 8, 4, 4));
        addRule(MobCategory.MAIN, new BasicStroke2(EntityType.TYPE_E, 1, 2, 6));
        addRule(MobCategory.MAIN, new BasicStroke2(EntityType.TYPE_F, 1, 1, 1));
        addRule(MobCategory.SECONDARY, new BasicStroke2(EntityType.TYPE_G, 10, 8, 8));
        addRule(MobCategory.PRIMARY, new BasicStroke2(EntityType.TYPE_H, 100, 4, 4));
        addRule(MobCategory.PRIMARY, new BasicStroke2(EntityType.TYPE_I, 95, 4, 4));
        addRule(MobCategory.PRIMARY, new BasicStroke2(EntityType.TYPE_J, 5, 1, 1));
        addRule(MobCategory.PRIMARY, new BasicStroke2(EntityType.TYPE_K, 100, 4, 4));
        addRule(MobCategory.PRIMARY, new BasicStroke2(EntityType.TYPE_L, 100, 4, 4));
        addRule(MobCategory.PRIMARY, new BasicStroke2(EntityType.TYPE_M, 100, 4, 4));
        addRule(MobCategory.PRIMARY, new BasicStroke2(EntityType.TYPE_N, 10, 1, 4));
        addRule(MobCategory.PRIMARY, new BasicStroke2(EntityType.TYPE_O, 5, 1, 1));
        return;
    }

    /**
     * Start only grows, by at least one each pass, so the loop ends once start passes the last
     * buffer index.
     */
    @Override
    public void renderChunk(RenderTask task, CurveFitter2 fitter)
    {
        // A scale of zero sends the whole pass to the task overload, and the run loop is
        // skipped.
        if(SplineInterpolator.scale == 0.0D)
        {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The threshold is read once from entry 0 and stays fixed for the whole pass, so entry 0
        // is read even when the buffer limit is zero.
        double threshold = TableLookup.values[0];
        Profiler.start();
        while(true)
        {
            double next = 0.0D;
            double level;
            int end;
            if(SplineInterpolator.mode != Phase.NONE)
            {
                // Threshold mode sets next a thousandth of the scale below the threshold, e.g.
                // threshold 5.0 and scale 100 give 4.9.
                next = threshold - SplineInterpolator.scale * 0.001D;
                // extend the run while the following samples stay below the threshold
                end = start;
                // The bound keeps end + 1 inside the buffer, so end stays below limit and this run
                // always reaches a create call; the start entry itself is not compared.
                while(end < limit - 1 && TableLookup.values[end + 1] < threshold)
                    end++;
                level = threshold;
            } else
            {
                // fixed-width run derived from the scale
                end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                // In fixed mode, a width of 3 at start 0 gives end 2 and next values[2]; with
                // limit 10 the runs are 0-2, 3-5 and 6-8, while start 9 gives end 11, so that
                // short tail makes no call.
                level = TableLookup.values[start];
                if(end < limit)
                    next = TableLookup.values[end];
            }
            boolean below = false;
            if(end < limit)
            {
                // SURFACE keeps the level, NEXT takes next, and any other kind averages the two,
                // e.g. 5.0 and 4.9 give 4.95.
                if(SplineInterpolator.kind != Mode.SURFACE)
                {
                    if(SplineInterpolator.kind != Mode.NEXT)
                        level = 0.5D * (next + level);
                    else
                        level = next;
                }
                // Only PARTIAL mode can set below, when the start entry is under the threshold;
                // such a run then goes to the task overload as in NONE mode.
                below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;
                // Other runs pass RenderTask.isEnabled() and zero instead of the run bounds.
                if(SplineInterpolator.mode == Phase.NONE || below)
                    SplineInterpolator.create(task, level, start, end);
                else
                    SplineInterpolator.create(RenderTask.isEnabled(), level, 0.0D);
            }
            int following;
            // The start moves past the run for the task path. Otherwise start moves on by one
            // entry.
            if(SplineInterpolator.mode == Phase.NONE || below)
                following = end + 1;
            else
                following = start + 1;
            start = following;
            // The test uses the next start, so a start of limit - 1 is still processed and the
            // pass ends right after it.
            if(following > limit - 1)
                return;
        }
    }

}
