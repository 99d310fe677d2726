/*
 * Builds a chart panel: the constructor fixes the plot range, grid and title through a
 * ChartBuilder, passes the panel to a series of EventBus hooks, and attaches one label and twelve
 * strokes keyed by layer. Painting uses no instance state and reads only shared static fields.
 * SplineInterpolator's tolerance, mode and kind decide how TableLookup.values is cut into segments
 * up to RenderTask's buffer limit. Each segment found is handed back to SplineInterpolator as
 * either a range report or a single-value report.
 */
package app.search.sorted;

import lib.core.base.modes.Mode;
import lib.core.base.modes.Phase;
import lib.core.base.math.MathUtil;
import lib.core.base.Profiler;

import app.MobCategory;
import app.curve2.DashPattern;

import app.curve3.TableLookup;
import app.curve3.Anchor;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;

import app.search.GenerationContext;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.curve15.PixelFormat;
import app.text.layout.EntityType;
import app4.Partition.RenderTask;
import app.curve15.BasicStroke2;

import app.animation.curve.ChartBuilder;
import app.animation.curve.Label3;
import charts.animation.LineFeature;

import pairs.Feature;

import app.curve23.Alignment;

/**
 * A chart panel that registers its event handlers, label and stroke layers.
 */
public final class WaveformPanel extends BasePanel {

    private static String[] labels;

    static {
        if ((2 != 0)) {
            if (2 == 0) {
                while ((2 != 0)) {
                    System.out.println("#0");
                    if ((2 == 0)) {
                        break;
                    }
                    while ((2 != 0)) {
                        System.out.println("#1");
                        if ((2 == 0)) {
                            while ((2 != 0)) {
                                System.out.println("#2");
                                if ((2 != 0)) {
                                    while (true) {
                                        System.out.println("#3");
                                        if (2 == 0) {
                                            break;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                break;
                                            }
                                        }
                                        System.out.println("#5");
                                        if (2 != 0) {
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * The builder result must reach BasePanel first, as Java requires. It gives an x range of -0.5
     * to 0.5, a y range of 0 to 0.5 and a null title.
     */
    public WaveformPanel() {
        super(new ChartBuilder()
            .setBackground(CarverBase.DEFAULT, CarverBase.ACCENT)
            .setAnchor(Anchor.START)
            .setAxis(PixelFormat.X_AXIS).setMinX((float) -0.5).setMinY((float) 0.0).setMaxX((float) 0.5).setMaxY((float) 0.5)
            .setGrid(new Paint3().setColor(4159204).setWidth(329011).setFill(12638463).setAlign(Alignment.LEFT).build()).setTitle((String) null));

        if ((2 != 0)) {
            if (2 == 0) {
                while ((2 != 0)) {
                    System.out.println("#0");
                    if ((2 == 0)) {
                        break;
                    }
                    while ((2 != 0)) {
                        System.out.println("#1");
                        if ((2 == 0)) {
                            while ((2 != 0)) {
                                System.out.println("#2");
                                if ((2 != 0)) {
                                    while (true) {
                                        System.out.println("#3");
                                        if (2 == 0) {
                                            break;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                break;
                                            }
                                        }
                                        System.out.println("#5");
                                        if (2 != 0) {
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Both event sources are added before any EventBus hook receives the panel.
        addSource(EventBus.MAIN);
        addSource(EventBus.SECONDARY);

        EventBus.onResize(this);
        EventBus.onMouseMove(this);
        EventBus.onKeyDown(this);
        EventBus.onFocus(this);
        EventBus.onScroll(this);
        EventBus.onDrag(this);

        EventBus.onHover(this);
        EventBus.onClick(this);
        EventBus.onRelease(this);
        EventBus.onPress(this);
        EventBus.onLayout(this);

        EventBus.onPaint(this);

        addLabel(Label3.TITLE, Feature.STYLE.dash(new DashPattern(48, 0.4)).withLabel(LineFeature.LINE.of(GenerationContext.DEFAULT)));
        // onInit comes after addLabel, so the title label is already attached when this call runs.
        EventBus.onInit(this);

        // Layers A, B and C get one stroke each. LAYER_D then collects nine, one for each of
        // TYPE_4 through TYPE_12, so twelve strokes are added in all.
        addStroke(MobCategory.LAYER_A, new BasicStroke2(EntityType.TYPE_1,
                2,
                1,
                4)
        );

        addStroke(MobCategory.LAYER_B, new BasicStroke2(EntityType.TYPE_2,
                5,
                1,
                5)
        );

        addStroke(MobCategory.LAYER_C, new BasicStroke2(EntityType.TYPE_3,
                10,
                8,
                8)
        );

        addStroke(MobCategory.LAYER_D, new BasicStroke2(EntityType.TYPE_4,
                100,
                4,
                4)
        );

        addStroke(MobCategory.LAYER_D, new BasicStroke2(EntityType.TYPE_5,
                95,
                4,
                4)
        );

        addStroke(MobCategory.LAYER_D, new BasicStroke2(EntityType.TYPE_6,
                100,
                1,
                1)
        );

        addStroke(MobCategory.LAYER_D, new BasicStroke2(EntityType.TYPE_7,
                5,
                1,
                1)
        );

        addStroke(MobCategory.LAYER_D, new BasicStroke2(EntityType.TYPE_8,
                100,
                4,
                4)
        );

        addStroke(MobCategory.LAYER_D, new BasicStroke2(EntityType.TYPE_9,
                100,
                4,
                4)
        );

        addStroke(MobCategory.LAYER_D, new BasicStroke2(EntityType.TYPE_10,
                100,
                4,
                4)
        );

        addStroke(MobCategory.LAYER_D, new BasicStroke2(EntityType.TYPE_11,
                10,
                1,
                4)
        );

        addStroke(MobCategory.LAYER_D, new BasicStroke2(EntityType.TYPE_12,
                5,
                1,
                1)
        );
    }

    /**
     * Walks TableLookup.values from index 0 in segments. Each pass works out an end index and a
     * value, and reports to SplineInterpolator only when end is below the buffer limit.
     */
    @Override
    public void paint(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole paint to SplineInterpolator.create, and the segment
        // loop below never runs.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // origin is the first table entry and stays fixed for the whole scan. The stepped branch
        // and the clamped test compare entries against it.
        double origin = TableLookup.values[0];
        Profiler.begin();

        // The body runs once before the test, so a limit of 0 or less still gives one pass. That
        // pass reports nothing, because end < limit fails in both branches.
        do {
            double tick = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With a tolerance of 2, tick is origin - 0.002. A kind other than SURFACE or
                // OCEAN_FLOOR then reports the midpoint, origin - 0.001.
                tick = origin - SplineInterpolator.tolerance * 0.001;
                end = start;
                // advance while the following entries are still below the origin
                while (end < limit - 1 && TableLookup.values[end + 1] < origin) {
                    end++;
                }
                value = origin;
            } else {
                // This is the fixed-width window. The max with 1 keeps it at least one entry wide,
                // so end is never before start. If floorIndex gives 3 and start is 5, end is 7,
                // covering entries 5 to 7.
                end = Math.max(MathUtil.floorIndex(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // end can run past the buffer here. Then tick stays 0.0 and the check below skips
                // the report for this window.
                if (end < limit) {
                    tick = TableLookup.values[end];
                }
            }

            boolean ranged = false;
            if (end < limit) {
                // SURFACE keeps the value as computed and OCEAN_FLOOR takes tick. Any other kind
                // averages the two, so a value of 4 and a tick of 6 report 5.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = tick;
                    } else {
                        value = 0.5 * (tick + value);
                    }
                }
                // ranged holds only in CLAMPED mode when the segment's first entry lies below
                // origin. It picks the range report here and the jump past end after the pass.
                ranged = SplineInterpolator.mode == Phase.CLAMPED && TableLookup.values[start] < origin;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    // Any other stepped pass reports only the value. The render task's enabled
                    // flag goes first and 0.0 is the last argument.
                    SplineInterpolator.reportSingle(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // a ranged or stepped report moves on past the current segment; otherwise start moves
            // on by one entry
            start = SplineInterpolator.mode != Phase.NONE && !ranged ? start + 1 : end + 1;
        } while (start <= limit - 1);
    }
}
