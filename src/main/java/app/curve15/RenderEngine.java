/*
 * A panel that is configured once in its constructor and then, in render, walks a buffer of
 * samples and reports windows of it to SplineInterpolator. The constructor passes a ChartBuilder
 * configuration to BasePanel, registers the instance through fifteen EventBus calls, and attaches
 * strokes grouped by MobCategory. render reads shared static state (SplineInterpolator.scale, mode
 * and kind, plus TableLookup.values), so those values decide every window and every report it
 * makes.
 */
package app.curve15;

import engine.shared.common.Profiler;
import engine.shared.common.types.Mode;
import engine.shared.common.types.Phase;
import engine.shared.common.math.MathUtil;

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

public final class RenderEngine extends BasePanel {

    public RenderEngine() {
        super(new ChartBuilder().colors(CarverBase.DEFAULT, CarverBase.HIGHLIGHT)
                .anchor(Anchor.CENTER)
                .format(PixelFormat.ARGB)
                .setFirst(0.1f)
                .setSecond(0.2f)
                .setThird(0.7f)
                .setFourth(0.8f)
                .colorSet(new ColorSet().fill(0x3F76E4).stroke(0x050533).text(0xC0D8FF).align(Alignment.CENTER).build())
                .label((String) null));

        EventBus.register1(this);
        // The bus is set after the first registration and before the remaining fourteen, and the
        // calls run in this fixed order.
        this.setBus(EventBus.MAIN);
        EventBus.register2(this);
        EventBus.register3(this);
        EventBus.register4(this);
        EventBus.register5(this);
        EventBus.register6(this);
        EventBus.register7(this);
        EventBus.register8(this);
        EventBus.register9(this);
        EventBus.register10(this);
        EventBus.register11(this);
        EventBus.register12(this);
        EventBus.register13(this);
        EventBus.register14(this);
        EventBus.register15(this);
        // Strokes are added per category in call order: BODY gets five, HEAD one and TAIL eight.
        this.addStroke(MobCategory.BODY, new BasicStroke2(EntityType.ENTITY_1, 12, 4, 4));
        this.addStroke(MobCategory.BODY, new BasicStroke2(EntityType.ENTITY_2, 10, 4, 4));
        this.addStroke(MobCategory.BODY, new BasicStroke2(EntityType.ENTITY_3, 10, 4, 4));
        this.addStroke(MobCategory.BODY, new BasicStroke2(EntityType.ENTITY_4, 8, 4, 4));
        this.addStroke(MobCategory.BODY, new BasicStroke2(EntityType.ENTITY_5, 5, 4, 4));
        this.addStroke(MobCategory.HEAD, new BasicStroke2(EntityType.ENTITY_6, 10, 8, 8));
        this.addStroke(MobCategory.TAIL, new BasicStroke2(EntityType.ENTITY_7, 100, 4, 4));
        this.addStroke(MobCategory.TAIL, new BasicStroke2(EntityType.ENTITY_8, 95, 4, 4));
        this.addStroke(MobCategory.TAIL, new BasicStroke2(EntityType.ENTITY_9, 5, 1, 1));
        this.addStroke(MobCategory.TAIL, new BasicStroke2(EntityType.ENTITY_10, 100, 4, 4));
        this.addStroke(MobCategory.TAIL, new BasicStroke2(EntityType.ENTITY_11, 100, 4, 4));
        this.addStroke(MobCategory.TAIL, new BasicStroke2(EntityType.ENTITY_12, 100, 4, 4));
        this.addStroke(MobCategory.TAIL, new BasicStroke2(EntityType.ENTITY_13, 10, 1, 4));
        this.addStroke(MobCategory.TAIL, new BasicStroke2(EntityType.ENTITY_14, 5, 1, 1));
    }

    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {
        // A zero scale only reports the panel, and nothing else is rendered.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.reportPanel(this, task);
            return;
        }

        int index = 0;
        // limit bounds the scan, so index only visits positions 0 through limit - 1.
        int limit = RenderTask.getBufferLimit();
        // first stays fixed at the first buffer sample for the whole call, so every comparison
        // below is made against that first value.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double endValue = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // endValue sits scale thousandths below first. For example, first 2.0 and
                // scale 5 give 1.995.
                endValue = first - SplineInterpolator.scale * 0.001;
                // The window starts at index and grows while the following sample is below first.
                // For example, values 2.0, 1.5, 1.8, 2.4 from index 0 stop end at 2, because 2.4
                // is not below 2.0.
                end = index;
                // advance while the next sample is still below the first one
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The window spans scale samples and is never shorter than one. For example, scale
                // 3 at index 4 gives end 6.
                end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + index - 1;
                value = TableLookup.values[index];
                // If the window runs past the buffer, endValue stays 0.0 and the check below skips
                // any report for this pass.
                if (end < limit) {
                    endValue = TableLookup.values[end];
                }
            }

            boolean partial = false;
            if (end < limit) {
                // START keeps the start value, END takes the end value, anything else the midpoint
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        value = 0.5 * (endValue + value);
                    } else {
                        value = endValue;
                    }
                }
                // partial holds only in PARTIAL mode, when the sample at index is itself below
                // first.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.report(task, value, index, end);
                } else {
                    // Modes other than NONE and PARTIAL, and PARTIAL passes that are not partial,
                    // report only the chosen value with a zero second argument.
                    SplineInterpolator.reportRange(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // index jumps to end + 1 after a range report; otherwise index moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                // This skips past the whole reported window. For example, index 4 with end 6
                // continues at 7.
                index = end + 1;
            } else {
                index++;
            }
            // The loop runs at least once. With a limit of 0 or 1, it returns after the first
            // pass.
            if (index > limit - 1) {
                return;
            }
        }
    }
}
