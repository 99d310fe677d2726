package app.aim;

import engine.base.client.state.Mode;
import engine.base.client.state.Phase;
import engine.base.client.util.MathUtil;
import engine.base.client.Profiler;

import app.MobCategory;

import app.curve3.TableLookup;
import app.curve3.Anchor;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.curve15.PixelFormat;
import render.pipeline.layout.EntityType;
import app.curve15.RenderTask;
import app.curve15.BasicStroke2;
import app.search.sorted.ColorSet;

import app.animation.curve.ChartBuilder;

import app.curve23.Alignment;

public final class OverlayRenderer extends BasePanel {

    private static String[] labels;

    /**
     * Cоздаёт экземпляр класса.
     */
    public OverlayRenderer() {
        super(new ChartBuilder()
                        .colors(CarverBase.DEFAULT,
                                        CarverBase.ACCENT)
                        .anchor(Anchor.CENTER)
                        .format(PixelFormat.RGB)
                        .width(0.45F)
                        .height(0.3F)
                        .spacing(2.0F)
                        .offset(0.0F)
                        .grid(new ColorSet()
                                        .setFill(4159204)
                                        .setStroke(329011)
                                        .setText(12638463)
                                        .setAlignment(
                                                        Alignment.CENTER)
                                        .build())
                        .name(null));
        // The primary and secondary attachments each come before their matching registrations.
        this.attach(EventBus.PRIMARY);
        EventBus.register1(this);
        this.attach(EventBus.SECONDARY);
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
        addRule(MobCategory.MONSTER, new BasicStroke2(
                        EntityType.TYPE_1, 4, 2, 3));
        addRule(MobCategory.AMBIENT, new BasicStroke2(
                        EntityType.TYPE_2, 10, 8, 8));
        addRule(MobCategory.CREATURE, new BasicStroke2(
                        EntityType.TYPE_3, 100, 4, 4));
        // CREATURE takes several rules, one for each entity type, each with its own first number.
        addRule(MobCategory.CREATURE, new BasicStroke2(
                        EntityType.TYPE_4, 100, 4, 4));
        addRule(MobCategory.CREATURE,
                        new BasicStroke2(
                                        EntityType.TYPE_5, 100, 4, 4));
        addRule(MobCategory.CREATURE, new BasicStroke2(
                        EntityType.TYPE_6, 100, 4, 4));
        addRule(MobCategory.CREATURE, new BasicStroke2(
                        EntityType.TYPE_7, 10, 1, 4));
        addRule(MobCategory.CREATURE, new BasicStroke2(
                        EntityType.TYPE_8, 5, 1, 1));
        addRule(MobCategory.CREATURE, new BasicStroke2(
                        EntityType.TYPE_9, 19, 4, 4));
        addRule(MobCategory.CREATURE, new BasicStroke2(
                        EntityType.TYPE_10, 1, 1, 1));
        addRule(MobCategory.CREATURE,
                        new BasicStroke2(
                                        EntityType.TYPE_11, 80, 4, 4));
    }

    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole render to create instead.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int end = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double lower = 0.0D;
            int index;
            double value;

            if (SplineInterpolator.mode != Phase.NONE) {
                // In the other phases, tolerance is scaled by 0.001 into an offset below first.
                // With tolerance 500, lower sits 0.5 below first.
                lower = first - SplineInterpolator.tolerance * 0.001D;
                index = start;

                /*
                 * Найти последний узел, значение следующего за которым ещё
                 * меньше искомого.
                 */
                while (index < end - 1
                                && TableLookup.values[index + 1] < first) {
                    ++index;
                }

                value = first;
            } else {
                // In the NONE phase, tolerance is a window length in nodes. With tolerance 3.0 and
                // start 0, index is 2, so the window is nodes 0 to 2 and the next pass begins at
                // node 3.
                index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];

                // If the window runs past the buffer, lower stays 0.0, but nothing is plotted
                // because last is also out of range.
                if (index < end) {
                    lower = TableLookup.values[index];
                }
            }

            int last = index;
            boolean reached = false;

            // A window whose last index reaches or passes the buffer limit draws nothing, but
            // start still advances.
            if (last < end) {
                /*
                 * Выбрать верхнюю, нижнюю или среднюю границу в зависимости
                 * от режима.
                 */
                if (SplineInterpolator.kind != Mode.UPPER) {
                    if (SplineInterpolator.kind != Mode.LOWER) {
                        // Any kind other than UPPER or LOWER takes the midpoint. In the NONE phase
                        // with values[start] = 2.0 and values[index] = 4.0, the plotted value is
                        // 3.0.
                        value = 0.5D * (lower + value);
                    } else {
                        value = lower;
                    }
                }

                // Plotting over the window needs the BOUNDED phase and a first node strictly below
                // first. Otherwise only a single value is drawn on the active task.
                reached = SplineInterpolator.mode == Phase.BOUNDED
                                && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || reached) {
                    SplineInterpolator.plot(task, value, start, last);
                } else {
                    SplineInterpolator.plotAt(RenderTask.getActive(), value, 0.0D);
                }
            }

            int next;

            // When a phase is set and the bounded condition was not met, start moves on by one
            // node, so the next pass rescans most of the same window. Only the NONE phase, or a
            // met BOUNDED condition, moves start past the current window.
            if (SplineInterpolator.mode != Phase.NONE && !reached) {
                next = start + 1;
            } else {
                next = last + 1;
            }

            start = next;

            // The loop ends only here, once the next window would begin at or beyond the last
            // buffered node.
            if (next > end - 1) {
                return;
            }
        }
    }

}
