/*
 * Sets up a chart view and draws a series by walking TableLookup.values in runs. The constructor
 * configures the view through a builder, subscribes it to event-bus hooks and attaches stroke
 * attributes per category. drawSeries reads the static tolerance, phase and mode on
 * SplineInterpolator to pick each run's end and level. It then passes them to SplineInterpolator's
 * render calls.
 */
package app.curve14;

import core.engine.common.Profiler;
import core.engine.common.types.Mode;
import core.engine.common.types.Phase;
import core.engine.common.math.MathUtil;

import app.MobCategory;

import app.curve3.TableLookup;
import app.curve3.Anchor;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;

import app.cache.loader.BaseView;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.curve15.PixelFormat;
import graphics.render.layout.EntityType;
import app.curve15.RenderTask;
import app.curve15.BasicStroke2;
import app.search.sorted.ColorSet;

import app.animation.curve.ChartBuilder;

import app.curve23.Alignment;

public class ChartView extends BaseView {
    private static String[] labels;
    public ChartView() {
        super(new ChartBuilder()
                .setColors(CarverBase.DEFAULT, CarverBase.HIGHLIGHT)
                .setAnchor(Anchor.TOP)
                .setFormat(PixelFormat.RGB)
                .setMinValue(-1.0f)
                .setTickSize(0.1f)
                .setPadding(0.5f)
                .setMargin(0.5f)
                .setBorder(new ColorSet()
                        .setFill(4566514)
                        .setStroke(267827)
                        .setShadow(12638463)
                        .setAlignment(Alignment.CENTER)
                        .build())
                .setTitle((String) null));
        // register runs while channel A is set, and the fifteen hook calls below run after the
        // switch to channel B, so moving setChannel changes which channel each call sees.
        setChannel(EventBus.CHANNEL_A);
        EventBus.register(this);
        setChannel(EventBus.CHANNEL_B);
        EventBus.onTick(this);
        EventBus.onDraw(this);
        EventBus.onResize(this);
        EventBus.onHover(this);
        EventBus.onClick(this);
        EventBus.onKey(this);
        EventBus.onScroll(this);
        EventBus.onUpdate(this);
        EventBus.onLayout(this);
        EventBus.onFocus(this);
        EventBus.onBlur(this);
        EventBus.onPress(this);
        EventBus.onRelease(this);
        EventBus.onEnter(this);
        EventBus.onExit(this);
        // Fifteen attributes are added: two under MOB_A, three under MOB_B, one under MOB_C and
        // nine under MOB_D, with several categories given more than one stroke.
        addAttribute(MobCategory.MOB_A, new BasicStroke2(EntityType.TYPE_01, 10, 1, 2));
        addAttribute(MobCategory.MOB_B, new BasicStroke2(EntityType.TYPE_02, 15, 3, 6));
        addAttribute(MobCategory.MOB_B, new BasicStroke2(EntityType.TYPE_03, 5, 1, 3));
        addAttribute(MobCategory.MOB_B, new BasicStroke2(EntityType.TYPE_04, 25, 8, 8));
        addAttribute(MobCategory.MOB_A, new BasicStroke2(EntityType.TYPE_05, 2, 1, 2));
        addAttribute(MobCategory.MOB_C, new BasicStroke2(EntityType.TYPE_06, 10, 8, 8));
        addAttribute(MobCategory.MOB_D, new BasicStroke2(EntityType.TYPE_07, 100, 4, 4));
        addAttribute(MobCategory.MOB_D, new BasicStroke2(EntityType.TYPE_08, 95, 4, 4));
        addAttribute(MobCategory.MOB_D, new BasicStroke2(EntityType.TYPE_09, 5, 1, 1));
        addAttribute(MobCategory.MOB_D, new BasicStroke2(EntityType.TYPE_10, 5, 1, 1));
        addAttribute(MobCategory.MOB_D, new BasicStroke2(EntityType.TYPE_11, 100, 4, 4));
        addAttribute(MobCategory.MOB_D, new BasicStroke2(EntityType.TYPE_12, 100, 4, 4));
        addAttribute(MobCategory.MOB_D, new BasicStroke2(EntityType.TYPE_13, 100, 4, 4));
        addAttribute(MobCategory.MOB_D, new BasicStroke2(EntityType.TYPE_14, 10, 1, 4));
        addAttribute(MobCategory.MOB_D, new BasicStroke2(EntityType.TYPE_15, 5, 1, 1));
    }

    /**
     * Loops until the next start index passes count - 1, handling one run or one entry per pass.
     */
    @Override
    public void drawSeries(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance falls back to the default renderer.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.renderDefault(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        // reference is fixed to the first sample for the whole walk, so in ADAPTIVE phase the
        // first pass (start 0) never advances and draws a level instead.
        double reference = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double low = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // For example, reference 10 and tolerance 500 give low = 10 - 0.5 = 9.5.
                low = reference - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the range while the following sample stays below the reference
                while (end < count - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
            } else {
                // The run covers floor(tolerance) entries, at least one: tolerance 3.7 at start 0
                // gives end 2, and tolerance 0.4 gives end = start.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // When the run overruns the table, low stays 0.0, and the branch below draws
                // nothing.
                if (end < count) {
                    low = TableLookup.values[end];
                }
            }
            boolean advance;
            // In FIXED phase, an overrun makes next = end + 1 >= count + 1, which ends the loop.
            if (end >= count) {
                advance = false;
            } else {
                if (SplineInterpolator.mode != Mode.RAW) {
                    if (SplineInterpolator.mode != Mode.LOWER) {
                        // Modes other than RAW and LOWER use the midpoint: low 9.5 and value 10
                        // give 9.75.
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                // Only ADAPTIVE phase can advance, and only when the start sample lies below the
                // reference.
                advance = SplineInterpolator.phase == Phase.ADAPTIVE && TableLookup.values[start] < reference;
                if (SplineInterpolator.phase == Phase.FIXED || advance) {
                    SplineInterpolator.renderSegment(task, value, start, end);
                } else {
                    // A level is drawn on RenderTask.current() rather than on the passed task.
                    SplineInterpolator.renderLevel(RenderTask.current(), value, 0.0);
                }
            }
            // a drawn segment moves the start past its end; otherwise start moves on by one entry
            int next = SplineInterpolator.phase == Phase.FIXED || advance ? end + 1 : start + 1;
            start = next;
            if (next > count - 1) {
                return;
            }
        }
    }
}
