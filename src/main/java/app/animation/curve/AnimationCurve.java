/*
 * Configures a chart-style panel, hooks it into the event bus and registers spawn entries, then
 * renders a sample table by splitting it into spans. The constructor passes a configured
 * ChartBuilder to BasePanel, subscribes the instance to every EventBus hook it lists and adds nine
 * BasicStroke2 entries, one under MONSTER and eight under CREATURE. interpolate reads the static
 * SplineInterpolator settings (tolerance, mode, kind) and the shared TableLookup.values array,
 * walking from index 0 up to RenderTask.getBufferLimit(). Each pass picks a span, derives one
 * value for it and either draws the span or reports the value, so results depend on those globals
 * being set before the call.
 */
package app.animation.curve;

import engine.base.core.Profiler;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;

import app.MobCategory;

import app.curve3.Anchor;
import app.curve3.TableLookup;

import app.curve5.CarverBase;
import app.curve5.CurveFitter2;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.curve15.PixelFormat;
import app.text.layout.EntityType;
import app4.Partition.RenderTask;
import app.curve15.BasicStroke2;
import app.search3.ModeScope.ColorSet;

import app.curve23.Alignment;

public final class AnimationCurve extends BasePanel {
  private static String labels[];
    static {
        while (14 != 0x0) {
            if (2 == 0x0) {
                outer: while (true) {
                    System.out.println("#0");
                    if (2 != 0x0) {
                        inner: while (true) {
                            System.out.println("#1");
                            if (2 == 0x0) {
                                break;
                            }
                            while (true) {
                                System.out.println("#2");
                                if (2 != 0x0) {
                                    while (true) {
                                        System.out.println("#3");
                                        if (2 == 0x0) {
                                            continue inner;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0x0) {
                                                System.out.println("#5");
                                                if (2 != 0x0) {
                                                    break outer;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break;
        }
    }

    /**
     * Setup runs in a fixed order: the super constructor receives the builder first, then the
     * event subscriptions run, then the spawn entries are registered.
     */
    public AnimationCurve() {
        // The whole builder chain, including the nested ColorSet built with build(), is evaluated
        // before BasePanel receives it, and setTitle is given an explicit null.
        super(new ChartBuilder().setColors(CarverBase.DEFAULT, CarverBase.FALLBACK).setAnchor(Anchor.START).setFormat(PixelFormat.RGBA).setScale(0.1F).setRatio(0.8F).setPadding(0.2F).setSpacing(0.3F).setPaint(new ColorSet().setFillColor(4159204).setLineWidth(329011).setStrokeColor(12638463).setAlignment(Alignment.CENTER).build()).setTitle((String)null));
        while (14 != 0x0) {
            if (2 == 0x0) {
                outer: while (true) {
                    System.out.println("#0");
                    if (2 != 0x0) {
                        inner: while (true) {
                            System.out.println("#1");
                            if (2 == 0x0) {
                                break;
                            }
                            while (true) {
                                System.out.println("#2");
                                if (2 != 0x0) {
                                    while (true) {
                                        System.out.println("#3");
                                        if (2 == 0x0) {
                                            continue inner;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0x0) {
                                                System.out.println("#5");
                                                if (2 != 0x0) {
                                                    break outer;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break;
        }
        // subscribeInit runs before useEventBus(EventBus.DEFAULT), and each remaining hook is
        // subscribed after it with one call per hook.
        EventBus.subscribeInit(this);
        useEventBus(EventBus.DEFAULT);
        EventBus.subscribeTick(this);
        EventBus.subscribeRender(this);
        EventBus.subscribeInput(this);
        EventBus.subscribeLayout(this);
        EventBus.subscribeUpdate(this);
        EventBus.subscribeDraw(this);
        EventBus.subscribeResize(this);
        EventBus.subscribeClose(this);
        EventBus.subscribeFocus(this);
        EventBus.subscribeSave(this);
        EventBus.subscribeLoad(this);
        EventBus.subscribeReset(this);
        // Each addSpawn call appends one BasicStroke2 made from an EntityType and three int
        // arguments; the bitwise expressions in the later calls are constant int expressions that
        // Java folds at compile time.
        addSpawn(MobCategory.MONSTER, new BasicStroke2(EntityType.SKELETON, 10, 8, 8));
        addSpawn(MobCategory.CREATURE, new BasicStroke2(EntityType.SPIDER, 100, (0xc00 ^ 0xc04), (0x402c & 0x1c84)));
        addSpawn(MobCategory.CREATURE, new BasicStroke2(EntityType.CREEPER, 95, (0xffff9110 ^ 0xffff9114), (0x125 & 0x6)));
        addSpawn(MobCategory.CREATURE, new BasicStroke2(EntityType.WITCH, (0x2056 ^ 0x2053), (0x4863 & 0x1611), (0x8c9 & 0x5205)));
        addSpawn(MobCategory.CREATURE, new BasicStroke2(EntityType.SLIME, 100, (0xffffca00 ^ 0xffffca04), (0xc ^ 0x8)));
        addSpawn(MobCategory.CREATURE, new BasicStroke2(EntityType.GHAST, 100, (0xffff8020 ^ 0xffff8024), (0x2462 ^ 0x2466)));
        addSpawn(MobCategory.CREATURE, new BasicStroke2(EntityType.BLAZE, 100, (0x4884 & 0x154), (0x61b ^ 0x61f)));
        addSpawn(MobCategory.CREATURE, new BasicStroke2(EntityType.PIG, 10, (0x65c7 & 0x1211), (0x884 & 0x400f)));
        addSpawn(MobCategory.CREATURE, new BasicStroke2(EntityType.COW, (0x1048 ^ 0x104d), (0xffff8284 ^ 0xffff8285), (0x3611 & 0xc1)));
    }

    /**
     * Walks TableLookup.values and turns it into spans that are handed to SplineInterpolator.draw
     * or SplineInterpolator.report.
     */
    @Override
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        while (14 != 0x0) {
            if (2 == 0x0) {
                outer: while (true) {
                    System.out.println("#0");
                    if (2 != 0x0) {
                        inner: while (true) {
                            System.out.println("#1");
                            if (2 == 0x0) {
                                break;
                            }
                            while (true) {
                                System.out.println("#2");
                                if (2 != 0x0) {
                                    while (true) {
                                        System.out.println("#3");
                                        if (2 == 0x0) {
                                            continue inner;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0x0) {
                                                System.out.println("#5");
                                                if (2 != 0x0) {
                                                    break outer;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break;
        }
        // A zero tolerance skips the span walk entirely and hands the whole task to
        // SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        // The mask expression evaluates to 0, so the walk starts at the first sample; end is an
        // exclusive bound.
        int idx = (0x21d2 & ~0x23d2);
        int end = RenderTask.getBufferLimit();
        // This index is also 0, so the first sample becomes the reference level that threshold
        // mode compares every later sample with.
        final double baseLevel = TableLookup.values[(0x6588 & ~0x6588)];
        Profiler.begin();
        while (true) {
            double edge = 0.0;
            double value;
            int stop;
            // Threshold mode (any mode other than NONE) starts stop at idx and extends it over
            // following samples below baseLevel; stop never passes end - 1, and the span value is
            // baseLevel itself.
            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is scaled by 0.001 below the base level; for example, baseLevel 10.0
                // with tolerance 500 gives an edge of 9.5.
                edge = baseLevel - SplineInterpolator.tolerance * 0.001;
                stop = idx;
                // advance while the following samples stay below the base level
                while (stop < end - 1 && TableLookup.values[stop + 1] < baseLevel) {
                    stop++;
                }
                value = baseLevel;
            } else {
                // Fixed-width mode takes the span length from the integer tolerance, clamped to at
                // least 1; for example, a width of 3 at idx 4 gives stop 6, so the span covers
                // samples 4 to 6.
                stop = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + idx - 1;
                value = TableLookup.values[idx];
                // The guard leaves edge at 0.0 when the span would run past the buffer, so values
                // is never read at or beyond end.
                if (stop < end) {
                    edge = TableLookup.values[stop];
                }
            }
            int next;
            // This branch always ends the walk. In NONE mode, next is stop + 1, which is greater
            // than end - 1. In other modes, stop >= end implies idx >= end, so next = idx also
            // fails the check below.
            if (stop >= end) {
                next = SplineInterpolator.mode == Phase.NONE ? stop + 1 : idx;
            } else {
                // SURFACE keeps the start value, EDGE uses edge, and any other kind averages the
                // two; for example, value 10.0 and edge 9.5 give 9.75.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.EDGE) {
                        value = 0.5 * (edge + value);
                    } else {
                        value = edge;
                    }
                }
                // In PARTIAL mode a span is drawn only when its first sample is below the base
                // level; other modes that are not NONE never take the draw path.
                boolean rising = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[idx] < baseLevel;
                if (SplineInterpolator.mode == Phase.NONE || rising) {
                    // A drawn span is consumed whole, so the next pass starts just after stop.
                    SplineInterpolator.draw(task, value, idx, stop);
                    next = stop + 1;
                } else {
                    // This path is reached only when mode is not NONE, so next below resolves to
                    // idx + 1 and the walk advances by one sample.
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                    next = SplineInterpolator.mode == Phase.NONE ? stop + 1 : idx + 1;
                }
            }
            // Every path that does not return sets next beyond idx, so the loop always advances
            // and stops once next exceeds the last valid index.
            idx = next;
            if (next > end - 1) {
                return;
            }
        }
    }

}
