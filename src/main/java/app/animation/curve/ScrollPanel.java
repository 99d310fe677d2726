package app.animation.curve;

import shared.base.core.state.Mode;
import shared.base.core.state.Phase;
import shared.base.core.math.MathUtil;
import shared.base.core.Profiler;

import app.curve.Provider;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.Entity;

import app.curve10.SplineInterpolator;
import app.curve10.Container2;

import app.curve15.RenderTask;
import app.search.sorted.LayerRenderer;

import app.sampling.GoalDrivenMob;

import app.curve20.ResultSource;

import app7.PathBuilder;

/**
 * Layer renderer for mobs; every render overload ends up in the GoalDrivenMob overload.
 */
public class ScrollPanel extends LayerRenderer {
    private static String[] labels;
    public final Container2 parent;

    static {
        while (14 != 0) {
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner:
                        while (true) {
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

    /**
     * Keeps the container it was built with in parent; the provider goes to LayerRenderer.
     */
    public ScrollPanel(Container2 parent, Provider provider) {
        super(provider);

        while (14 != 0) {
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner:
                        while (true) {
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
            this.parent = parent;
            return;
        }
    }

    /**
     * Draws the mob through LayerRenderer with all arguments unchanged. It draws nothing unless
     * the mob is active or affected.
     */
    public void render(PathBuilder pathBuilder, ResultSource source, int a, GoalDrivenMob mob, float b, float c, float d, float e, float f, float g) {
        while (14 != 0) {
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner:
                        while (true) {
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
            int state = 0xd54ebed4 & 0xd515b6dc;
            // Only active or affected mobs are drawn
            if (mob.isActive() || mob.isAffected()) {
                state &= 0xb50c9b7c;
                super.render(pathBuilder, source, a, mob, b, c, d, e, f, g);
            }

            return;
        }
    }

    /**
     * Sends the call to the GoalDrivenMob overload. A mob that is not a GoalDrivenMob throws
     * ClassCastException here.
     */
    @Override
    public void render(PathBuilder pathBuilder, ResultSource source, int a, BaseMob mob, float b, float c, float d, float e, float f, float g) {
        while (14 != 0) {
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner:
                        while (true) {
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
            // Calls the GoalDrivenMob overload so the active/affected check always applies.
            this.render(pathBuilder, source, a, (GoalDrivenMob) mob, b, c, d, e, f, g);
            return;
        }
    }

    /**
     * Sends any entity to the GoalDrivenMob overload. An entity of another type throws
     * ClassCastException.
     */
    @Override
    public void render(PathBuilder pathBuilder, ResultSource source, int a, Entity entity, float b, float c, float d, float e, float f, float g) {
        while (14 != 0) {
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner:
                        while (true) {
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
            this.render(pathBuilder, source, a, (GoalDrivenMob) entity, b, c, d, e, f, g);
            return;
        }
    }

    /**
     * Walks TableLookup.values in runs from index 0 up to the buffer limit and emits one value for
     * each run through SplineInterpolator. With a zero tolerance it only calls
     * SplineInterpolator.create and does no scan.
     */
    @Override
    public void renderLayer(RenderTask task, CurveFitter2 fitter) {
        while (14 != 0) {
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner:
                        while (true) {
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
            int state = 0xde29a6fe & 0xf0ede7be;
            int finished;
            // The scan runs only for a nonzero tolerance. With zero tolerance the layer comes from
            // SplineInterpolator.create.
            if (SplineInterpolator.tolerance != 0.0) {
                finished = 0;
            } else {
                SplineInterpolator.create(this, task);
                finished = 1;
            }
            stateLoop:
            while (true) {
                if (finished != 0) {
                    if ((state & 0x10) == 0) {
                        state &= 0x86750e14;
                        finished = 0;
                        continue;
                    }
                    return;
                }
                if ((state & 0x100) == 0) {
                    state &= 0xf6ebdefe;
                    // Both masks give 0, since every bit of 0x4d39 is also set in 0x5d3d. The
                    // first run therefore starts at index 0.
                    int start = 0x4d39 & ~0x5d3d;
                    int limit = RenderTask.getBufferLimit();
                    // The index also works out to 0, so base is the first table value and every
                    // comparison in the scan is made against it.
                    double base = TableLookup.values[0x481f & ~0x481f];
                    // Profiler.begin comes before the scan so that the profiled section covers the
                    // whole table walk.
                    Profiler.begin();
                    while (true) {
                        double target = 0.0;
                        int index;
                        double value;
                        int end;
                        // With an active phase, a run is the stretch of entries whose next value
                        // stays below base. Without one, the run length comes from the tolerance.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            int masked = state & 0xd45e9dbf;
                            // The target sits just under base. For example, tolerance 50 gives
                            // target = base - 0.05.
                            target = base - SplineInterpolator.tolerance * 0.001;
                            index = start;
                            while (true) {
                                // 0x38d & 0x4003 is 1, and 0x23 & 9 is 1. The loop stops once
                                // index reaches limit - 1, or once values[index + 1] is no longer
                                // below base. The check on index comes first so that index + 1
                                // never goes past limit.
                                if (index >= limit - (0x38d & 0x4003)
                                        || !(TableLookup.values[index + (0x23 & 9)] < base)) {
                                    state = masked & 0xf4489ebe;
                                    value = base;
                                    end = index;
                                    break;
                                }
                                index++;
                            }
                        } else {
                            // 0x2001 ^ 0x2000 is 1, so the run ends at start + toIndex(tolerance), at least 1,
                            // - 1. For example, start 10 with toIndex 4 gives index 13.
                            index = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - (0x2001 ^ 0x2000);
                            double startValue = TableLookup.values[start];
                            value = startValue;
                            end = index;
                            // An end at or past the limit is never read. In that case target keeps
                            // 0.0 and the start value is emitted by itself.
                            if (index < limit) {
                                target = TableLookup.values[index];
                                end = index;
                                value = startValue;
                            }
                        }
                        // Flattened state machine: the emitted value is the start value,
                        // the target or their midpoint, depending on SplineInterpolator.kind
                        dispatch:
                        while (true) {
                            int branch;
                            if ((state & 0x800000) != 0) {
                                state &= 0x353eee82;
                                branch = 8;
                            } else if ((state & 0x20000000) == 0) {
                                if ((state & 0x4000) != 0) {
                                    state &= 0x53714095;
                                    branch = 6;
                                } else if ((state & 0x400) != 0) {
                                    if ((state & 0x20) == 0) {
                                        state &= 0xa0dbeb69;
                                        branch = 4;
                                    } else if ((state & 0x20) != 0) {
                                        if ((state & 4) == 0) {
                                            state &= 0x98ec3063;
                                            branch = 2;
                                        } else if ((state & 0x40000000) != 0) {
                                            if ((state & 0x10) == 0) {
                                                state &= 0xb5f9accf;
                                                branch = 0;
                                            } else {
                                                state &= 0xd9de8efe;
                                                // A run that reaches the limit has no valid target,
                                                // so it takes the path that skips the target value.
                                                if (end >= limit) {
                                                    branch = 0;
                                                } else if (SplineInterpolator.kind != Mode.START) {
                                                    branch = 1;
                                                } else {
                                                    branch = 3;
                                                }
                                            }
                                        } else {
                                            branch = 1;
                                        }
                                    } else {
                                        branch = 3;
                                    }
                                } else {
                                    branch = 5;
                                }
                            } else {
                                branch = 7;
                            }
                            int next;
                            flow:
                            while (true) {
                                switch (branch) {
                                    case 0:
                                        if ((state & 0x40000000) == 0) {
                                            state &= 0x274e847c;
                                            branch = 8;
                                            continue;
                                        }
                                        if ((state & 0x7fffffff) != 0) {
                                            if ((state & 8) != 0) {
                                                if ((state & 0x20000000) != 0) {
                                                    state &= 0x32932ad1;
                                                    branch = 5;
                                                    continue;
                                                }
                                                if ((state & 0x1000) != 0) {
                                                    state &= 0xf5dfa9c8;
                                                    branch = 4;
                                                    continue;
                                                }
                                                if ((state & 8) == 0) {
                                                    state &= 0xa03e25e1;
                                                    branch = 3;
                                                    continue;
                                                }
                                                if ((state & 0x40000000) == 0) {
                                                    state &= 0xe2553357;
                                                    branch = 2;
                                                    continue;
                                                }
                                                if ((state & 0x400) != 0) {
                                                    if ((state & 0x20) != 0) {
                                                        state &= 0xf97a8ffd;
                                                        index = ~0x4797 & 0x687;
                                                        break;
                                                    }
                                                    continue dispatch;
                                                }
                                                branch = 1;
                                                continue;
                                            }
                                            branch = 6;
                                            continue;
                                        }
                                        branch = 7;
                                        continue;
                                    case 1:
                                        if ((state & 0x80000) != 0) {
                                            if ((state & 0x100) != 0) {
                                                state &= 0x319e4089;
                                                branch = 7;
                                                continue;
                                            }
                                            if ((state & 0x400) == 0) {
                                                state &= 0xd3ae2ca1;
                                                branch = 6;
                                                continue;
                                            }
                                            if ((state & 0x800000) != 0) {
                                                state &= 0x6d9550e;
                                                branch = 5;
                                                continue;
                                            }
                                            if ((state & 0x40000000) == 0) {
                                                state &= 0xec7fe92a;
                                                branch = 4;
                                                continue;
                                            }
                                            if ((state & 0x80000) != 0) {
                                                if ((state & 0x80000) == 0) {
                                                    state &= 0x9399e8c9;
                                                    branch = 2;
                                                    continue;
                                                }
                                                if ((state & 0x10000000) == 0) {
                                                    state &= 0xf0aac2d7;
                                                    branch = 0;
                                                    continue;
                                                }
                                                if ((state & 4) != 0) {
                                                    state &= 0xdf4a34fd;
                                                    // Only Mode.SURFACE replaces the emitted value with
                                                    // the target. The other kinds go to the midpoint
                                                    // step.
                                                    if (SplineInterpolator.kind != Mode.SURFACE) {
                                                        branch = 2;
                                                        continue;
                                                    }
                                                    value = target;
                                                    branch = 3;
                                                    continue;
                                                }
                                                continue dispatch;
                                            }
                                            branch = 3;
                                            continue;
                                        }
                                        branch = 8;
                                        continue;
                                    case 2:
                                        if ((state & 0x10000000) == 0) {
                                            state &= 0x6d19e2d7;
                                            branch = 8;
                                            continue;
                                        }
                                        if ((state & 0x20000000) != 0) {
                                            state &= 0x12b0cf2d;
                                            branch = 7;
                                            continue;
                                        }
                                        if ((state & 0x20000000) == 0) {
                                            if ((state & 0x7fffffff) == 0) {
                                                state &= 0xf131e3d;
                                                branch = 5;
                                                continue;
                                            }
                                            if ((state & 0x7fffffff) != 0) {
                                                if ((state & 0x4000) != 0) {
                                                    state &= 0x6da9136e;
                                                    branch = 3;
                                                    continue;
                                                }
                                                if ((state & 0x4000) != 0) {
                                                    state &= 0xdf313573;
                                                    branch = 1;
                                                    continue;
                                                }
                                                if ((state & 4) == 0) {
                                                    state &= 0xc775138f;
                                                    branch = 0;
                                                    continue;
                                                }
                                                if ((state & 0x100) == 0) {
                                                    state &= 0xd308ddfe;
                                                    // Midpoint of the start value and the target. For
                                                    // example, start value 2.0 and target 4.0 give 3.0.
                                                    value = 0.5 * (target + value);
                                                    branch = 3;
                                                    continue;
                                                }
                                                continue dispatch;
                                            }
                                            branch = 4;
                                            continue;
                                        }
                                        branch = 6;
                                        continue;
                                    case 3:
                                        if ((state & 0x7fffffff) != 0) {
                                            if ((state & 4) != 0) {
                                                if ((state & 0x800000) != 0) {
                                                    state &= 0xf57e12be;
                                                    branch = 6;
                                                    continue;
                                                }
                                                if ((state & 0x10) == 0) {
                                                    state &= 0x380b7658;
                                                    branch = 5;
                                                    continue;
                                                }
                                                if ((state & 0x100) == 0) {
                                                    if ((state & 8) != 0) {
                                                        if ((state & 0x20000000) != 0) {
                                                            state &= 0x5d2b5e6c;
                                                            branch = 1;
                                                            continue;
                                                        }
                                                        if ((state & 0x80) == 0) {
                                                            state &= 0xf4040079;
                                                            branch = 0;
                                                            continue;
                                                        }
                                                        if ((state & 0x20000000) == 0) {
                                                            state &= 0xddec1ffc;
                                                            // In Phase.PARTIAL, when the first entry of the run
                                                            // is still below base, index is set to 1, and that
                                                            // changes the later path.
                                                            if (SplineInterpolator.mode != Phase.PARTIAL
                                                                    || !(TableLookup.values[start] < base)) {
                                                                branch = 4;
                                                                continue;
                                                            }
                                                            index = 0xffffa102 ^ 0xffffa103;
                                                            branch = 5;
                                                            continue;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    branch = 2;
                                                    continue;
                                                }
                                                branch = 4;
                                                continue;
                                            }
                                            branch = 7;
                                            continue;
                                        }
                                        branch = 8;
                                        continue;
                                    case 4:
                                        if ((state & 0x100) == 0) {
                                            if ((state & 0x400) == 0) {
                                                state &= 0x24f9845e;
                                                branch = 7;
                                                continue;
                                            }
                                            if ((state & 0x20000000) == 0) {
                                                if ((state & 0x10000000) == 0) {
                                                    state &= 0x6e943982;
                                                    branch = 5;
                                                    continue;
                                                }
                                                if ((state & 0x1000) == 0) {
                                                    if ((state & 0x80) == 0) {
                                                        state &= 0x95da1703;
                                                        branch = 2;
                                                        continue;
                                                    }
                                                    if ((state & 0x100) == 0) {
                                                        if ((state & 0x1000) != 0) {
                                                            state &= 0x2ee50518;
                                                            branch = 0;
                                                            continue;
                                                        }
                                                        if ((state & 0x1000) == 0) {
                                                            state &= 0xd55eb4bd;
                                                            index = 0x1c05 & ~0x3c95;
                                                            branch = 5;
                                                            continue;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    branch = 1;
                                                    continue;
                                                }
                                                branch = 3;
                                                continue;
                                            }
                                            branch = 6;
                                            continue;
                                        }
                                        branch = 8;
                                        continue;
                                    case 5:
                                        if ((state & 0x400) == 0) {
                                            state &= 0xfdf724f3;
                                            branch = 8;
                                            continue;
                                        }
                                        if ((state & 0x40000000) == 0) {
                                            state &= 0x68ecb108;
                                            branch = 7;
                                            continue;
                                        }
                                        if ((state & 0x7fffffff) == 0) {
                                            state &= 0xa896435a;
                                            branch = 6;
                                            continue;
                                        }
                                        if ((state & 0x10000000) != 0) {
                                            if ((state & 0x4000) != 0) {
                                                state &= 0x3e6566f4;
                                                branch = 3;
                                                continue;
                                            }
                                            if ((state & 0x400) == 0) {
                                                state &= 0x5d29b51;
                                                branch = 2;
                                                continue;
                                            }
                                            if ((state & 8) != 0) {
                                                if ((state & 0x20) != 0) {
                                                    if ((state & 0x4000) == 0) {
                                                        state &= 0xdb487fbd;
                                                        if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                            branch = 6;
                                                            continue;
                                                        }
                                                        branch = 7;
                                                        continue;
                                                    }
                                                    continue dispatch;
                                                }
                                                branch = 0;
                                                continue;
                                            }
                                            branch = 1;
                                            continue;
                                        }
                                        branch = 4;
                                        continue;
                                    case 6:
                                        if ((state & 0x40000000) == 0) {
                                            state &= 0x32266463;
                                            branch = 8;
                                            continue;
                                        }
                                        if ((state & 0x80) != 0) {
                                            if ((state & 0x800000) != 0) {
                                                state &= 0x731fae7;
                                                branch = 5;
                                                continue;
                                            }
                                            if ((state & 4) == 0) {
                                                state &= 0xf34e57c5;
                                                branch = 4;
                                                continue;
                                            }
                                            if ((state & 0x7fffffff) == 0) {
                                                state &= 0x9b5eeef5;
                                                branch = 3;
                                                continue;
                                            }
                                            if ((state & 8) != 0) {
                                                if ((state & 0x20) != 0) {
                                                    if ((state & 0x100) == 0) {
                                                        if ((state & 0x4000) == 0) {
                                                            state &= 0xdf1c9ebe;
                                                            // Emits one run: the chosen value with its start and
                                                            // end indices on the task.
                                                            SplineInterpolator.emit(task, value, start, end);
                                                            break;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    branch = 0;
                                                    continue;
                                                }
                                                branch = 1;
                                                continue;
                                            }
                                            branch = 2;
                                            continue;
                                        }
                                        branch = 7;
                                        continue;
                                    case 7:
                                        if ((state & 0x10) != 0) {
                                            if ((state & 0x1000) == 0) {
                                                if ((state & 8) == 0) {
                                                    state &= 0xa12def76;
                                                    branch = 5;
                                                    continue;
                                                }
                                                if ((state & 0x80000) != 0) {
                                                    if ((state & 0x800000) != 0) {
                                                        state &= 0x6be2df29;
                                                        branch = 3;
                                                        continue;
                                                    }
                                                    if ((state & 0x10000000) != 0) {
                                                        if ((state & 0x80000) != 0) {
                                                            if ((state & 0x400) == 0) {
                                                                state &= 0x60a6d035;
                                                                branch = 0;
                                                                continue;
                                                            }
                                                            if ((state & 0x800000) != 0) {
                                                                state &= 0x452242e6;
                                                                continue dispatch;
                                                            }
                                                            state &= 0xd9edb7fd;
                                                            // This emit takes the render-enabled flag and a zero
                                                            // second value, not the task and the run bounds.
                                                            SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                                                            break;
                                                        }
                                                        branch = 1;
                                                        continue;
                                                    }
                                                    branch = 2;
                                                    continue;
                                                }
                                                branch = 4;
                                                continue;
                                            }
                                            branch = 6;
                                            continue;
                                        }
                                        branch = 8;
                                        continue;
                                    default:
                                        if ((state & 8) == 0) {
                                            state &= 0x130ed9b0;
                                            branch = 7;
                                            continue;
                                        }
                                        if ((state & 0x10000000) != 0) {
                                            if ((state & 0x400) == 0) {
                                                state &= 0x50a02079;
                                                branch = 5;
                                                continue;
                                            }
                                            if ((state & 0x100) != 0) {
                                                state &= 0x1b40c95f;
                                                branch = 4;
                                                continue;
                                            }
                                            if ((state & 0x80000) != 0) {
                                                if ((state & 0x400) != 0) {
                                                    if ((state & 0x1000) == 0) {
                                                        if ((state & 0x400) == 0) {
                                                            state &= 0x6432279a;
                                                            branch = 0;
                                                            continue;
                                                        }
                                                        if ((state & 0x20000000) == 0) {
                                                            state &= 0xf9fd4dbc;
                                                            // 0x1200 ^ 0x1201 is 1. The next run starts just
                                                            // after this run's end, so runs never overlap and
                                                            // each pass moves start forward by at least one.
                                                            next = end + (0x1200 ^ 0x1201);
                                                            break flow;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    branch = 1;
                                                    continue;
                                                }
                                                branch = 2;
                                                continue;
                                            }
                                            branch = 3;
                                            continue;
                                        }
                                        branch = 6;
                                        continue;
                                }
                                // Without an active phase, the loop does not take the one-entry
                                // step below.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    branch = 8;
                                    continue;
                                }
                                next = start + 1;
                                if (index == 0) {
                                    break;
                                }
                                branch = 8;
                            }
                            state &= 0xfdcf1cbd;
                            start = next;
                            // 0x3881 & 0x401 is 1. The scan goes on while the next start is at or
                            // below limit - 1. Past that point the layer is finished.
                            if (next <= limit - (0x3881 & 0x401)) {
                                break;
                            }
                            finished = 1;
                            continue stateLoop;
                        }
                    }
                }
                // Marks the layer done after the scan, so the state loop can return on its next
                // check.
                finished = 1;
            }
        }
    }
}
