/*
 * Sets up a panel that, when built, configures its base settings through a builder chain, passes
 * itself to many EventBus calls, attaches two features under Label3.MAIN and adds thirteen rules
 * keyed by MobCategory. Its update method walks TableLookup.values from index 0 up to
 * RenderTask.getBufferLimit(). It cuts the table into windows whose shape depends on the static
 * mode, kind and scale fields of SplineInterpolator, and hands each window to
 * SplineInterpolator.create or createSingle. A bit mask named flow drives that walk through
 * numbered states; it is only ever narrowed with AND masks, and with the values it takes here each
 * state's route is fixed, so the real decisions come from mode, kind, scale, the table entries and
 * the limit. When scale is exactly 0 the walk is skipped and SplineInterpolator.createDefault is
 * called instead.
 */
package app.search5;

import base.engine.core.state.Mode;
import base.engine.core.state.Phase;
import base.engine.core.util.MathUtil;
import base.engine.core.Profiler;

import com.google.common.collect.ImmutableList;

import app.MobCategory;
import app.curve.FeatureSettings;

import app.curve3.TableLookup;
import app.curve3.Align;

import app.curve4.Bounds;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;
import app.curve5.ScatterConfig2;

import app.render.EquipmentSlotType.Axis;
import app.render.Border;

import app.curve8.ChartBuilderBase;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.curve15.PixelFormat;
import app.text.layout.EntityType;
import app4.Partition.RenderTask;
import app.curve15.BasicStroke2;
import app.search3.ModeScope.ColorSet;

import app12.app.curve20.animation.curve.ConfigBuilder;
import app.animation.curve.Label3;
import app12.app.curve20.Feature;

import app.render5.Feature5;

import app.curve23.Alignment;
import app.curve23.CarverConfiguration;

/**
 * Panel whose whole setup happens in the constructor; the only method it overrides here is update,
 * which reads static state in SplineInterpolator and TableLookup rather than fields of this
 * instance.
 */
public class BiomeConfigurator extends BasePanel
{
    private static String[] names;

    static
    {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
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
    }


    /**
     * Builds one configured panel; the super call comes first, and the registrations, features and
     * rules that follow all act on the already-constructed base.
     */
    public BiomeConfigurator()
    {   
        // Each setter returns the builder, so the settings form one expression passed to the base
        // constructor; the colour is built separately by a ColorSet chain, and the borders are a
        // one-element immutable list holding a single Bounds.
        super(new ConfigBuilder().
                setSize(CarverBase.DEFAULT, CarverBase.PLAIN).
                setAlign(Align.LEFT).
                setMode(PixelFormat.NEAREST).
                setScale(-1.0F).
                setWidth(0.1F).
                setHeight(0.5F).
                setDepth(0.5F).
                setColor(
                        new ColorSet().
                        setA(4445678).
                        setB(0x41F33).
                        setC(12638463).
                        setD(Alignment.TOP).
                        buildColor()).
                setTitle((String) null).
                setBorders(ImmutableList.of(new Bounds(0.0F, 0.0F, -0.25F, 0.0F, 1.0F)))
        );

        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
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

                // Registration runs in a fixed order: TYPE_MAIN is registered before
                // EventBus.register(this), TYPE_SIDE after it, and the bind calls follow.
                this.registerType(EventBus.TYPE_MAIN);
                EventBus.register(this);
                this.registerType(EventBus.TYPE_SIDE);
                // The same instance goes to twelve bind calls in a row, covering input, render,
                // update, tick, load, save, events, world, entities, screen, overlay and HUD;
                // bindSound and bindFocus come later, between the feature additions.
                EventBus.bindInput(this);
                EventBus.bindRender(this);
                EventBus.bindUpdate(this);
                EventBus.bindTick(this);
                EventBus.bindLoad(this);
                EventBus.bindSave(this);
                EventBus.bindEvents(this);
                EventBus.bindWorld(this);
                EventBus.bindEntities(this);
                EventBus.bindScreen(this);
                EventBus.bindOverlay(this);
                EventBus.bindHud(this);
                // The first MAIN feature wraps ENTITY_A around a Border built from three side
                // features, all aligned to the same CarverConfiguration.MODE_A, and sizes it with
                // an ENTRY_A feature made from ScatterConfig2(20, 400.0, 0.0, KIND_A).
                this.addFeature(Label3.MAIN,
                        Feature5.ENTITY_A.alignTo(new Border(ImmutableList.of(
                        Feature5.SIDE_A.alignTo(CarverConfiguration.MODE_A),
                        Feature5.SIDE_B.alignTo(CarverConfiguration.MODE_A),
                        Feature5.SIDE_C.alignTo(CarverConfiguration.MODE_A)))).withSize(
                                Feature.ENTRY_A.asFeature(new ScatterConfig2(20, 400.0, 0.0, Axis.KIND_A))));

                EventBus.bindSound(this);
                // A second feature goes under the same Label3.MAIN key after the first, built from
                // ENTITY_B with a ChartBuilderBase(20) and an ENTRY_B feature made from
                // FeatureSettings(16).
                this.addFeature(Label3.MAIN, Feature5.ENTITY_B.alignTo(new ChartBuilderBase(20)).withSize(Feature.ENTRY_B.asFeature(new FeatureSettings(16))));
                EventBus.bindFocus(this);
                // Thirteen rules follow: two for MONSTER, two for CREATURE, one for AMBIENT and
                // eight for WATER. Categories are passed more than once, and the rules are added
                // in the order listed, each pairing an EntityType with three integers.
                this.addRule(MobCategory.MONSTER, new BasicStroke2(EntityType.ENTITY_B, 10, 4, 4));
                this.addRule(MobCategory.CREATURE, new BasicStroke2(EntityType.ENTITY_C, 15, 1, 3));
                this.addRule(MobCategory.CREATURE, new BasicStroke2(EntityType.ENTITY_D, 25, 8, 8));
                this.addRule(MobCategory.MONSTER, new BasicStroke2(EntityType.ENTITY_E, 2, 1, 2));
                this.addRule(MobCategory.AMBIENT, new BasicStroke2(EntityType.ENTITY_F, 10, 8, 8));
                // Within the WATER block, ENTITY_G, ENTITY_J, ENTITY_K and ENTITY_L share the
                // triple (100, 4, 4), and ENTITY_I and ENTITY_N share (5, 1, 1).
                this.addRule(MobCategory.WATER, new BasicStroke2(EntityType.ENTITY_G, 100, 4, 4));
                this.addRule(MobCategory.WATER, new BasicStroke2(EntityType.ENTITY_H, 95, 4, 4));
                this.addRule(MobCategory.WATER, new BasicStroke2(EntityType.ENTITY_I, 5, 1, 1));
                this.addRule(MobCategory.WATER, new BasicStroke2(EntityType.ENTITY_J, 100, 4, 4));
                this.addRule(MobCategory.WATER, new BasicStroke2(EntityType.ENTITY_K, 100, 4, 4));
                this.addRule(MobCategory.WATER, new BasicStroke2(EntityType.ENTITY_L, 100, 4, 4));
                this.addRule(MobCategory.WATER, new BasicStroke2(EntityType.ENTITY_M, 10, 1, 4));
                this.addRule(MobCategory.WATER, new BasicStroke2(EntityType.ENTITY_N, 5, 1, 1));
                // Leaves the constructor once setup is done; the surrounding while loop runs its
                // body exactly once.
                return;
            }
        }
    }

    /**
     * Fills SplineInterpolator from the lookup table for the given task. With scale 0 it defers to
     * createDefault; otherwise it walks table positions from 0 and makes at most one create or
     * createSingle call per window, returning once the next start position passes limit - 1.
     */
    @Override
    public void update(RenderTask task, CurveFitter2 fitter)
    {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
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
                // flow starts as 0xe8fc0b94. Every later assignment to it ANDs in a mask, so bits
                // can only be cleared, never set; this lets each branch test below be traced to a
                // fixed outcome.
                int flow = 0xeafe2b94 & 0xfdfcdfff;
                // done is a two-state flag: 1 means finish on the next pass through the control
                // loop, 0 means walk the table.
                int done;
                // A scale of exactly 0.0, negative zero included, takes the default path; any
                // other value, NaN included, starts the walk.
                if (SplineInterpolator.scale != 0.0) {
                    done = 0;
                } else {
                    // createDefault gets this panel and the task; then done = 1 ends the method on
                    // the first pass of the control loop, without this method reading the table.
                    SplineInterpolator.createDefault(this, task);
                    done = 1;
                }
                // When done is set, bit 0x40 is tested. 0xe8fc0b94 does not contain it and masks
                // never add it, so a set done always reaches the return below.
                control: while (true) {
                    if (done != 0) {
                        if ((flow & 0x40) != 0) {
                            flow &= 0x92487944;
                            done = 0;
                            continue;
                        }
                        // Every path out of update ends here, both after createDefault and after
                        // the walk.
                        return;
                    }
                    // Bit 0x8000 is clear in 0xe8fc0b94 (its low half is 0x0b94), so with done at
                    // 0 the code goes on to set up the walk.
                    if ((flow & 0x8000) != 0) {
                        flow &= 0x6b011ef2;
                        done = 1;
                        continue;
                    }
                    // flow becomes 0xe8600994, the value carried into the first window when mode
                    // is NONE.
                    flow &= 0xf96179b5;
                    // 0x452b & ~0x472b is 0, so the walk always begins at table index 0.
                    int start = 0x452b & ~0x472b;
                    // limit is read once per call, and every window compares against this same
                    // value.
                    int limit = RenderTask.getBufferLimit();
                    // The index 0x3c40 & ~0x3c43 is 0, so first is values[0]. It stays fixed for
                    // the whole walk: later windows compare their entries with the table's first
                    // value, not with the entry at their own start.
                    double first = TableLookup.values[0x3c40 & ~0x3c43];
                    // Called once per walk, after limit and first are read and before any window
                    // is processed.
                    Profiler.begin();
                    // Each pass of this loop builds one window beginning at start; other is reset
                    // to 0.0 so a value from the previous window is not reused.
                    while (true) {
                        double other = 0.0;
                        int end;
                        double value;
                        int last;
                        // There are two ways to size a window: when mode is not NONE, the window
                        // grows from start as long as the following entries are below first; when
                        // mode is NONE, its width comes from scale.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            // masked is flow with some bits cleared; from 0xe8600994 it becomes
                            // 0xe8600194, which drops bit 0x800.
                            int masked = flow & 0xedeee5d6;
                            // other is first lowered by a thousandth of scale; with first 10 and
                            // scale 2 it is 9.998. The DIRECT and averaging states use it later.
                            other = first - SplineInterpolator.scale * 0.001;
                            // The scan starts at start itself, so a window holds at least one
                            // position even when the next entry is not below first.
                            end = start;
                            while (true) {
                                // limit - (0x6321 & 0x101b) is limit - 1 and end + (0x4920 ^
                                // 0x4921) is end + 1, so the scan never reads past values[limit -
                                // 1]. Example: values 5, 3, 4, 7 with limit 4 and start 1.
                                // values[2] is 4, below 5, so end becomes 2. values[3] is 7, so
                                // the scan stops with last 2.
                                if (end >= limit - (0x6321 & 0x101b)
                                        || !(TableLookup.values[end + (0x4920 ^ 0x4921)]
                                        < first)) {
                                    // The resulting flow is 0xe8600194, so every state below sees
                                    // either this value or 0xe8600994.
                                    flow = masked & ~0x87fa6a;
                                    // In this branch the window's value starts as the table's
                                    // first entry, whatever start is.
                                    value = first;
                                    // last records where the scan stopped; create later receives
                                    // start and last as the window's bounds, and the default state
                                    // resumes the walk at last + 1.
                                    last = end;
                                    break;
                                }
                                // end only advances after values[end + 1] was found below first,
                                // so every position from start + 1 to last holds a value below
                                // values[0].
                                end++;
                            }
                        } else {
                            // (0xffffa005 ^ 0xffffa004) is 1, so end = start + floor(scale) - 1,
                            // but never less than start. Example with MathUtil.floor giving 3 and
                            // limit 10: windows 0..2, 3..5 and 6..8 are produced. The window at 9
                            // reaches end 11, past the limit, so it gets no create call and the
                            // walk ends. A floor of 0 or less gives one-position windows.
                            end = Math.max(start, MathUtil.floor(SplineInterpolator.scale) + start - (0xffffa005 ^ 0xffffa004));
                            // Here value starts as the window's own first entry, unlike the
                            // scanning branch, which uses values[0].
                            double initial = TableLookup.values[start];
                            value = initial;
                            last = end;
                            // other is read from the table only when end is inside the buffer.
                            // Otherwise it stays 0.0, and last >= limit sends the window to state
                            // 0, which makes no call.
                            if (end < limit) {
                                other = TableLookup.values[end];
                                last = end;
                                value = initial;
                            }
                        }
                        // Picks the first state from flow. For 0xe8600194 and 0xe8600994, bits
                        // 0x10000, 0x1000000, 0x40, 0x1 and 0x8000 are clear and 0x4 is set, so
                        // selection always reaches the mask and the three-way test further down.
                        dispatch: while (true) {
                            int step;
                            if ((flow & 0x10000) != 0) {
                                flow &= 0xe31a1d12;
                                step = 8;
                            } else if ((flow & 0x10000) != 0) {
                                flow &= 0x6c9798c1;
                                step = 7;
                            } else if ((flow & 0x7fffffff) != 0) {
                                if ((flow & 0x1000000) == 0) {
                                    if ((flow & 4) != 0) {
                                        if ((flow & 0x40) != 0) {
                                            flow &= 0x538f1cb8;
                                            step = 3;
                                        } else if ((flow & 1) == 0) {
                                            if ((flow & 4) != 0) {
                                                if ((flow & 0x8000) == 0) {
                                                    // 0xfaed8d97 keeps every bit of both flow values, so
                                                    // flow is unchanged here.
                                                    flow &= 0xfaed8d97;
                                                    // State 0 is chosen when the window runs past the
                                                    // buffer. State 1 is chosen for any kind other than
                                                    // SURFACE, and it adjusts value. State 3 is chosen
                                                    // for SURFACE, which keeps value as it is.
                                                    if (last >= limit) {
                                                        step = 0;
                                                    } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                        step = 1;
                                                    } else {
                                                        step = 3;
                                                    }
                                                } else {
                                                    step = 0;
                                                }
                                            } else {
                                                step = 1;
                                            }
                                        } else {
                                            step = 2;
                                        }
                                    } else {
                                        step = 4;
                                    }
                                } else {
                                    step = 5;
                                }
                            } else {
                                step = 6;
                            }
                            // next is the start of the following window; it is set either in the
                            // default state or after the switch.
                            int next;
                            // Each state does one of three things: it sets another step and loops,
                            // or it calls create or createSingle and leaves the switch, or it sets
                            // next and leaves this loop. With the two flow values used here the
                            // routes are: 0 marks end as 0 and leaves the switch; 1 goes to 2 or
                            // 3; 2 goes to 3; 3 goes to 4 or 5; 4 goes to 5; 5 goes to 6 or 7; 6
                            // calls create; 7 calls createSingle; the default sets next to last +
                            // 1.
                            transition: while (true) {
                                switch (step) {
                                    case 0:
                                        // State 0 is reached when last >= limit. Its tests lead to
                                        // the mask and the zeroing of end further down; that mask
                                        // turns 0xe8600994 into 0xe8600194 and leaves 0xe8600194
                                        // unchanged. No SplineInterpolator call is made for this
                                        // window.
                                        if ((flow & 0x8000) == 0) {
                                            if ((flow & 0x8000000) == 0) {
                                                flow &= 0xb518c75;
                                                step = 7;
                                                continue;
                                            }
                                            if ((flow & 0x7fffffff) == 0) {
                                                flow &= 0xe89f3261;
                                                step = 6;
                                                continue;
                                            }
                                            if ((flow & 0x10) == 0) {
                                                flow &= 0xe6da5d58;
                                                step = 5;
                                                continue;
                                            }
                                            if ((flow & 0x40) == 0) {
                                                if ((flow & 0x100) != 0) {
                                                    if ((flow & 0x400000) == 0) {
                                                        flow &= 0x497d42d6;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((flow & 0x40000000) != 0) {
                                                        if ((flow & 0x80) != 0) {
                                                            flow &= ~0x96ce42;
                                                            // This expression evaluates to 0. Setting end to 0
                                                            // lets the check after the switch take the entry
                                                            // after start as the next position.
                                                            end = ~0x4675 & 0x4675;
                                                            break;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    step = 1;
                                                    continue;
                                                }
                                                step = 3;
                                                continue;
                                            }
                                            step = 4;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    // State 1 adjusts value according to kind. For both flow
                                    // values its tests lead to the 0xede4359e mask, which leaves
                                    // 0xe8600194 unchanged and turns 0xe8600994 into it.
                                    case 1:
                                        if ((flow & 0x7fffffff) == 0) {
                                            flow &= 0xc9e84b6b;
                                            step = 8;
                                            continue;
                                        }
                                        if ((flow & 0x10) == 0) {
                                            flow &= 0x46a1602b;
                                            step = 7;
                                            continue;
                                        }
                                        if ((flow & 0x8000000) != 0) {
                                            if ((flow & 0x40) != 0) {
                                                flow &= 0x76946ffa;
                                                step = 5;
                                                continue;
                                            }
                                            if ((flow & 0x8000000) == 0) {
                                                flow &= 0xf539c113;
                                                step = 4;
                                                continue;
                                            }
                                            if ((flow & 0x4000) != 0) {
                                                flow &= 0xb845adb3;
                                                step = 3;
                                                continue;
                                            }
                                            if ((flow & 0x400000) == 0) {
                                                flow &= 0xc75690e8;
                                                step = 2;
                                                continue;
                                            }
                                            if ((flow & 0x40) == 0) {
                                                if ((flow & 0x400000) != 0) {
                                                    flow &= 0xede4359e;
                                                    // kind DIRECT replaces value with other and goes
                                                    // straight to state 3; any other kind goes to state
                                                    // 2 to average.
                                                    if (SplineInterpolator.kind != Mode.DIRECT) {
                                                        step = 2;
                                                        continue;
                                                    }
                                                    // In the scanning branch this gives first - scale *
                                                    // 0.001 (first 10 and scale 2 give 9.998). In the
                                                    // NONE branch it gives values[end], the window's
                                                    // last entry.
                                                    value = other;
                                                    step = 3;
                                                    continue;
                                                }
                                                continue dispatch;
                                            }
                                            step = 0;
                                            continue;
                                        }
                                        step = 6;
                                        continue;
                                    // State 2 averages value with other and then hands over to
                                    // state 3.
                                    case 2:
                                        if ((flow & 0x10) != 0) {
                                            if ((flow & 0x1000000) == 0) {
                                                if ((flow & 0x1000000) == 0) {
                                                    if ((flow & 0x40) != 0) {
                                                        flow &= 0x4d0180da;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    if ((flow & 4) != 0) {
                                                        if ((flow & 0x7fffffff) == 0) {
                                                            flow &= 0x5d9467b4;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((flow & 0x10000) == 0) {
                                                            if ((flow & 0x8000) != 0) {
                                                                flow &= 0x5d50a2bd;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((flow & 0x200000) != 0) {
                                                                flow &= 0xeff879bc;
                                                                // With first 10 and scale 2 in the scanning branch,
                                                                // this gives 0.5 * (9.998 + 10) = 9.999. In the NONE
                                                                // branch it is the mean of the window's first and
                                                                // last table entries.
                                                                value = 0.5 * (other + value);
                                                                step = 3;
                                                                continue;
                                                            }
                                                            continue dispatch;
                                                        }
                                                        step = 1;
                                                        continue;
                                                    }
                                                    step = 4;
                                                    continue;
                                                }
                                                step = 6;
                                                continue;
                                            }
                                            step = 7;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    // State 3 chooses between a ranged call and a single call; the
                                    // 0xed7065fd mask leaves the flow value unchanged.
                                    case 3:
                                        if ((flow & 0x400000) != 0) {
                                            if ((flow & 0x100) != 0) {
                                                if ((flow & 0x20000000) == 0) {
                                                    flow &= 0xada04139;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((flow & 0x8000) == 0) {
                                                    if ((flow & 0x20000000) == 0) {
                                                        flow &= 0x55aabeb4;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((flow & 4) != 0) {
                                                        if ((flow & 0x1000000) != 0) {
                                                            flow &= 0x6f181eb2;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((flow & 0x8000000) != 0) {
                                                            if ((flow & 0x4000) != 0) {
                                                                flow &= 0xfeaa12f5;
                                                                continue dispatch;
                                                            }
                                                            flow &= 0xed7065fd;
                                                            // Only mode PARTIAL with values[start] below first
                                                            // takes the ranged path; every other case goes to
                                                            // state 4. On the first window start is 0, so
                                                            // values[start] is first itself and the test fails,
                                                            // which makes that window a single call.
                                                            if (SplineInterpolator.mode != Phase.PARTIAL
                                                                    || !(TableLookup.values[start]
                                                                    < first)) {
                                                                step = 4;
                                                                continue;
                                                            }
                                                            // 0x214b & 0x5001 is 1; state 5 reads a nonzero end
                                                            // as the ranged route.
                                                            end = 0x214b & 0x5001;
                                                            step = 5;
                                                            continue;
                                                        }
                                                        step = 0;
                                                        continue;
                                                    }
                                                    step = 2;
                                                    continue;
                                                }
                                                step = 5;
                                                continue;
                                            }
                                            step = 7;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    // State 4 prepares the single route.
                                    case 4:
                                        if ((flow & 0x8000000) != 0) {
                                            if ((flow & 0x80) == 0) {
                                                flow &= 0xaffcbbd4;
                                                step = 7;
                                                continue;
                                            }
                                            if ((flow & 0x400000) != 0) {
                                                if ((flow & 0x7fffffff) != 0) {
                                                    if ((flow & 0x4000) != 0) {
                                                        flow &= ~0xdd587e;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((flow & 0x100) != 0) {
                                                        if ((flow & 0x100) == 0) {
                                                            flow &= 0xa2361ea8;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((flow & 0x8000000) == 0) {
                                                            flow &= 0x4c4d4853;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((flow & 0x1000000) != 0) {
                                                            flow &= 0x253cbe90;
                                                            continue dispatch;
                                                        }
                                                        flow &= 0xfd647ff6;
                                                        // ~0x53d7 & 0x5354 is 0; an end of 0 tells state 5
                                                        // to take the single route unless mode is NONE.
                                                        end = ~0x53d7 & 0x5354;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    step = 2;
                                                    continue;
                                                }
                                                step = 5;
                                                continue;
                                            }
                                            step = 6;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    // State 5 reads mode and end to choose which call to make.
                                    case 5:
                                        if ((flow & 0x20000000) == 0) {
                                            flow &= 0xd80c008d;
                                            step = 8;
                                            continue;
                                        }
                                        if ((flow & 4) != 0) {
                                            if ((flow & 0x4000) != 0) {
                                                flow &= 0xbd18a462;
                                                step = 6;
                                                continue;
                                            }
                                            if ((flow & 0x20000000) != 0) {
                                                if ((flow & 4) != 0) {
                                                    if ((flow & 0x8000) != 0) {
                                                        flow &= 0x7e28fec3;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((flow & 0x40) != 0) {
                                                        flow &= 0xdea691fe;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((flow & 0x200000) != 0) {
                                                        if ((flow & 0x7fffffff) == 0) {
                                                            flow &= 0x7ff5336e;
                                                            continue dispatch;
                                                        }
                                                        flow &= 0xfae30d97;
                                                        // Mode NONE always goes to create, whatever end
                                                        // holds, so fixed-width windows never go through
                                                        // createSingle. In other modes, end 1 from state 3
                                                        // goes to create and end 0 from state 4 goes to
                                                        // createSingle.
                                                        if (SplineInterpolator.mode == Phase.NONE || end != 0) {
                                                            step = 6;
                                                            continue;
                                                        }
                                                        step = 7;
                                                        continue;
                                                    }
                                                    step = 0;
                                                    continue;
                                                }
                                                step = 3;
                                                continue;
                                            }
                                            step = 4;
                                            continue;
                                        }
                                        step = 7;
                                        continue;
                                    // State 6 makes the ranged call for the current window.
                                    case 6:
                                        if ((flow & 0x400000) == 0) {
                                            flow &= 0x7af1db81;
                                            step = 8;
                                            continue;
                                        }
                                        if ((flow & 1) != 0) {
                                            flow &= 0x39cb4b19;
                                            step = 7;
                                            continue;
                                        }
                                        if ((flow & 4) == 0) {
                                            flow &= 0x6f7996c6;
                                            step = 5;
                                            continue;
                                        }
                                        if ((flow & 0x1000000) != 0) {
                                            flow &= 0x4fd2643c;
                                            step = 4;
                                            continue;
                                        }
                                        if ((flow & 1) == 0) {
                                            if ((flow & 0x40) == 0) {
                                                if ((flow & 4) == 0) {
                                                    flow &= 0xc146cc6c;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((flow & 1) == 0) {
                                                    if ((flow & 1) == 0) {
                                                        flow &= 0xfaf47bf4;
                                                        // Receives the task, the window's value, and start
                                                        // and last as its bounds. After the switch the walk
                                                        // resumes at last + 1, because either mode is NONE
                                                        // or end is nonzero here.
                                                        SplineInterpolator.create(task,
                                                                value, start, last);
                                                        break;
                                                    }
                                                    continue dispatch;
                                                }
                                                step = 0;
                                                continue;
                                            }
                                            step = 2;
                                            continue;
                                        }
                                        step = 3;
                                        continue;
                                    // State 7 makes the single call.
                                    case 7:
                                        if ((flow & 0x100) != 0) {
                                            if ((flow & 0x4000) == 0) {
                                                if ((flow & 0x1000000) != 0) {
                                                    flow &= 0xc42199da;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((flow & 0x40000000) == 0) {
                                                    flow &= 0xa071d88;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((flow & 4) == 0) {
                                                    flow &= 0xfbf3b216;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((flow & 1) != 0) {
                                                    flow &= 0xd3edd1b;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((flow & 0x100) == 0) {
                                                    flow &= 0x523b3fd0;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((flow & 0x10) != 0) {
                                                    if ((flow & 0x80) != 0) {
                                                        flow &= 0xe9e503b4;
                                                        // Gets RenderTask.isEnabled() rather than the task,
                                                        // plus the window's value and 0.0. Afterwards next
                                                        // is start + 1, so positions the scan covered beyond
                                                        // start are visited again as the starts of their own
                                                        // windows.
                                                        SplineInterpolator.createSingle(RenderTask.isEnabled(),
                                                                value, 0.0);
                                                        break;
                                                    }
                                                    continue dispatch;
                                                }
                                                step = 0;
                                                continue;
                                            }
                                            step = 6;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    // The default state ends a window and resumes the walk after
                                    // its last position.
                                    default:
                                        if ((flow & 0x8000000) != 0) {
                                            if ((flow & 1) != 0) {
                                                flow &= 0x2c415492;
                                                step = 6;
                                                continue;
                                            }
                                            if ((flow & 0x100) != 0) {
                                                if ((flow & 0x1000000) == 0) {
                                                    if ((flow & 0x4000) == 0) {
                                                        if ((flow & 0x1000000) != 0) {
                                                            flow &= 0x7b6c8c0a;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((flow & 0x40000000) != 0) {
                                                            if ((flow & 0x400000) != 0) {
                                                                if ((flow & 4) != 0) {
                                                                    flow &= 0xeee1d9fc;
                                                                    // 0xffff8940 ^ 0xffff8941 is 1, so next = last + 1
                                                                    // and consecutive ranged windows do not overlap.
                                                                    next = last + (0xffff8940 ^ 0xffff8941);
                                                                    break transition;
                                                                }
                                                                continue dispatch;
                                                            }
                                                            step = 0;
                                                            continue;
                                                        }
                                                        step = 1;
                                                        continue;
                                                    }
                                                    step = 3;
                                                    continue;
                                                }
                                                step = 4;
                                                continue;
                                            }
                                            step = 5;
                                            continue;
                                        }
                                        step = 7;
                                        continue;
                                }
                                // Reached after state 0, 6 or 7 leaves the switch; in mode NONE
                                // all three resume after last through the default state.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    step = 8;
                                    continue;
                                }
                                // Outside mode NONE, end still carries the route marker set by
                                // state 0, 3 or 4. A 1 from state 3 skips the break below and
                                // resumes after last through the default state.
                                next = start + 1;
                                // With end 0, next is the entry after start, so the walk moves on
                                // by one position.
                                if (end == 0) {
                                    break;
                                }
                                step = 8;
                            }
                            // ~0x977200 keeps every bit of 0xe8600194, so flow enters the next
                            // window unchanged.
                            flow &= ~0x977200;
                            // next is at least start + 1 on every route, because last is never
                            // below start, so the walk always moves forward and ends.
                            start = next;
                            // 0x407 & 0x1a09 is 1, so the walk continues while next <= limit - 1;
                            // breaking here returns to the window loop with the new start.
                            if (next <= limit - (0x407 & 0x1a09)) {
                                break;
                            }
                            // Setting done sends control back to the top, where bit 0x40, clear in
                            // flow, leads to the return.
                            done = 1;
                            continue control;
                        }
                    }
                }
            }
        }
    }
}
