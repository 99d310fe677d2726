/*
 * Sets up an overlay panel and walks a table of values to feed a spline interpolator. The
 * superclass is built with the style from createStyle; the instance initializer then registers the
 * panel with EventBus and adds fourteen strokes under three categories. render steps an index
 * through TableLookup.values, choosing a target index and value from SplineInterpolator.mode and
 * kind, and passes each result to SplineInterpolator.create. When scale is exactly zero it makes
 * one create call and returns without walking the table.
 */
package app.render6;

import engine.core.common.Profiler;
import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;

import app.MobCategory;

import app.curve3.TableLookup;
import app.curve3.Anchor;

import app.curve5.CarverBase;
import app.curve5.CurveFitter2;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.curve15.PixelFormat;
import curve15.partition.model.EntityType;
import app.curve15.RenderTask;
import app.curve15.BasicStroke2;
import app.search.sorted.ColorSet;

import app.animation.curve.ChartBuilder;

import app.curve23.Alignment;

public final class OverlayPanel extends BasePanel {

    private static String[] labels;

    {
        // Instance initializers run after the BasePanel constructor returns, so these EventBus
        // calls run in the listed order on an object whose superclass state is already set.
        EventBus.register(this);
        setBus(EventBus.PRIMARY);
        EventBus.subscribe(this);
        EventBus.listen(this);
        EventBus.track(this);
        EventBus.observe(this);
        EventBus.attach(this);
        EventBus.bind(this);
        EventBus.hook(this);
        EventBus.watch(this);
        EventBus.notify(this);
        EventBus.onEvent(this);
        EventBus.addListener(this);
        EventBus.removeListener(this);
        EventBus.publish(this);
        EventBus.dispatch(this);
        EventBus.flush(this);
        // Five strokes go under FRAME, one under ICON and eight under LABEL, each built from an
        // EntityType and three integers.
        this.addPart(MobCategory.FRAME,     new BasicStroke2(EntityType.HEAD,      12, 4, 4));
        this.addPart(MobCategory.FRAME,     new BasicStroke2(EntityType.ARM_LEFT,  10, 4, 4));
        this.addPart(MobCategory.FRAME,     new BasicStroke2(EntityType.ARM_RIGHT, 10, 4, 4));
        this.addPart(MobCategory.FRAME,     new BasicStroke2(EntityType.LEG_LEFT,   8, 4, 4));
        this.addPart(MobCategory.FRAME,     new BasicStroke2(EntityType.LEG_RIGHT,  5, 4, 6));
        this.addPart(MobCategory.ICON,      new BasicStroke2(EntityType.TORSO,     10, 8, 8));
        this.addPart(MobCategory.LABEL,     new BasicStroke2(EntityType.SLOT_A,   100, 4, 4));
        this.addPart(MobCategory.LABEL,     new BasicStroke2(EntityType.SLOT_B,    95, 4, 4));
        this.addPart(MobCategory.LABEL,     new BasicStroke2(EntityType.SLOT_C,     5, 1, 1));
        this.addPart(MobCategory.LABEL,     new BasicStroke2(EntityType.SLOT_D,   100, 4, 4));
        this.addPart(MobCategory.LABEL,     new BasicStroke2(EntityType.SLOT_E,   100, 4, 4));
        this.addPart(MobCategory.LABEL,     new BasicStroke2(EntityType.SLOT_F,   100, 4, 4));
        this.addPart(MobCategory.LABEL,     new BasicStroke2(EntityType.SLOT_G,    10, 1, 4));
        this.addPart(MobCategory.LABEL,     new BasicStroke2(EntityType.SLOT_H,     5, 1, 1));
    }

    public OverlayPanel() {
        // createStyle is static, so it can run inside the super call before the instance exists.
        super(OverlayPanel.createStyle());
    }

    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        // droneDepth is the current position in values; it starts at 0 and only grows.
        int droneDepth = 0;
        int size = RenderTask.size();
        // Reading index 0 here means the table must hold at least one entry whenever scale is
        // nonzero.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double domeAxis = 0.0;
            double axisValue;
            int iterIdx;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The target sits just below the first table value, offset by scale thousandths.
                // For example, scale 500 gives first - 0.5.
                domeAxis = first - SplineInterpolator.scale * 0.001;
                // skip ahead while the following entries stay below the base value
                iterIdx = droneDepth;
                while (iterIdx < size - 1 && TableLookup.values[iterIdx + 1] < first) {
                    iterIdx++;
                }
                axisValue = first;
            } else {
                // Scale is floored and clamped to at least 1, so the target index is never behind
                // droneDepth. For example, scale 3.7 with droneDepth 2 gives 3 + 2 - 1 = 4, and
                // scale 0.5 gives iterIdx equal to droneDepth.
                iterIdx = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + droneDepth - 1;
                axisValue = TableLookup.values[droneDepth];
                // Past the end of the table, domeAxis stays 0.0 and the guard below skips the
                // create call for this step.
                if (iterIdx < size) {
                    domeAxis = TableLookup.values[iterIdx];
                }
            }
            boolean advance = false;
            if (iterIdx < size) {
                // SURFACE keeps the current value, DIRECT takes the target, and any other kind
                // averages them; a current value of 2.0 and a target of 4.0 give 3.0.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.DIRECT) {
                        // midpoint between the current and the target value
                        axisValue = 0.5 * (domeAxis + axisValue);
                    } else {
                        axisValue = domeAxis;
                    }
                }
                // Advancing in the PARTIAL phase requires the current entry to still be below
                // first.
                advance = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[droneDepth] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.create(task, axisValue, droneDepth, iterIdx);
                } else {
                    // This overload receives RenderTask.current() rather than task, plus 0.0 in
                    // place of the two indices.
                    SplineInterpolator.create(RenderTask.current(), axisValue, 0.0);
                }
            }
            int next;
            // The loop only ends once next passes size - 1. In this mode droneDepth moves forward
            // when advance is true; otherwise droneDepth moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                // Jumping past the target means scale 3 with droneDepth 0 creates once for index 2
                // and then resumes at 3. Since iterIdx is never below droneDepth, both branches
                // move forward by at least one, so the loop always ends.
                next = iterIdx + 1;
            } else {
                next = droneDepth + 1;
            }
            droneDepth = next;
            if (next > size - 1) {
                return;
            }
        }
    }

    private static ChartBuilder createStyle() {
        // The colour integers are passed through as they are. Casting null to String fixes the
        // argument's static type for setTitle.
        return new ChartBuilder().setColors(CarverBase.DEFAULT, CarverBase.ACCENT).setAnchor(Anchor.TOP).setFormat(PixelFormat.RGBA).setOpacity(0.8f).setSpacing(0.3f).setGap(0.2f).setPadding(0.3f).setPalette(new ColorSet().setPrimary(4159204).setSecondary(329011).setTertiary(12638463).setAlignment(Alignment.CENTER).build()).setTitle((String) null);
    }

}
