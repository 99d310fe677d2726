package app.curve2;

import engine.shared.core.Profiler;
import engine.shared.core.modes.Mode;
import engine.shared.core.modes.Phase;
import engine.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.ParticleBase.Transition;

import app.search.BlockProperties;

import app2.Context;

import app3.app10.Entity;

import app.curve10.SplineInterpolator;

import app.render3.Phases;
import app.text.layout.Vector3;
import app4.Partition.RenderTask;

public class SceneView2 extends Transition {
    private static String[] names;

    static {
        while (14 != 0) {
            if (Integer.signum(2) == 0) {
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
                            System.out.println("#1");
                            if (2 != 0) {
                                break;
                            }
                        }
                        while (true) {
                            System.out.println("#2");
                            if (2 != 0) {
                                while (true) {
                                    System.out.println("#3");
                                    if (2 != 0) {
                                        break;
                                    }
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
                        }
                    }
                }
            }
            break;
        }
    }

    public SceneView2(BlockProperties properties) {
        super(properties);
        while (14 != 0) {
            if (Integer.signum(2) == 0) {
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
                            System.out.println("#1");
                            if (2 != 0) {
                                break;
                            }
                        }
                        while (true) {
                            System.out.println("#2");
                            if (2 != 0) {
                                while (true) {
                                    System.out.println("#3");
                                    if (2 != 0) {
                                        break;
                                    }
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
                        }
                    }
                }
            }
            // The default state maps key to Phases.Y. It is set after super(properties), so it
            // replaces any default the parent set for that key.
            setDefaults(states.defaults().put(key, Phases.Y));
            break;
        }
    }

    @Override
    public void applyToEntity(Context context, Vector3 position, Entity entity, float amount) {
        while (14 != 0) {
            if (Integer.signum(2) == 0) {
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
                            System.out.println("#1");
                            if (2 != 0) {
                                break;
                            }
                        }
                        while (true) {
                            System.out.println("#2");
                            if (2 != 0) {
                                while (true) {
                                    System.out.println("#3");
                                    if (2 != 0) {
                                        break;
                                    }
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
                        }
                    }
                }
            }
            // The fixed 0.2f is passed alongside the caller's amount. Context and position are not
            // read here.
            entity.applyDelta(amount, 0.2f);
            break;
        }
    }

    @Override
    public void process(RenderTask task, CurveFitter2 fitter) {
        while (14 != 0) {
            if (Integer.signum(2) == 0) {
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
                            System.out.println("#1");
                            if (2 != 0) {
                                break;
                            }
                        }
                        while (true) {
                            System.out.println("#2");
                            if (2 != 0) {
                                while (true) {
                                    System.out.println("#3");
                                    if (2 != 0) {
                                        break;
                                    }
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
                        }
                    }
                }
            }
            int flags = 0xdfade85b & 0x9d37ca6b;

            boolean stage;
            // A nonzero tolerance skips the create call and enters the loop with stage false. A
            // zero tolerance creates the interpolator for this task first and starts with stage
            // true.
            if (SplineInterpolator.tolerance != 0.0) {
                stage = false;
            } else {
                SplineInterpolator.create(this, task);
                stage = true;
            }

            retry:
            while (true) {
                // While stage is true, the method returns only if bit 0x40 of flags is still set.
                // Otherwise it clears stage and goes round again to the flag checks.
                if (stage) {
                    if ((flags & 0x40) != 0) {
                        return;
                    }
                    stage = false;
                    continue;
                }
                // When every bit below the sign bit is clear, flags is narrowed again and stage is
                // set. The next pass then reaches the return check above.
                if ((flags & 0x7fffffff) == 0) {
                    flags &= 0x86c0852d;
                    stage = true;
                    continue;
                }
                flags &= 0x7f7dda69;
                // This evaluates to 0, so the scan always begins at the first table entry.
                int start = ~0x1447 & 0x1447;
                // The buffer limit is read once per retry and bounds every table index used below.
                int limit = RenderTask.getBufferLimit();
                // The index here is also 0, so v is the first table entry. It serves as the base
                // value that later entries are compared against.
                double v = TableLookup.values[~0x822 & 0x822];
                Profiler.begin();

                while (true) {
                    double value = 0.0;
                    int end;
                    double target;
                    int last;
                    if (SplineInterpolator.mode != Phase.NONE) {
                        int narrowed = flags & 0x9a647e49;
                        // In any mode other than NONE, value sits just below v by the tolerance
                        // scaled by 0.001. For example, a tolerance of 5 and a v of 2.0 give
                        // 1.995.
                        value = v - SplineInterpolator.tolerance * 0.001;
                        end = start;
                        // advance the end index while the table stays below the base value
                        while (true) {
                            // Both offsets evaluate to 1. The scan stops once end reaches limit -
                            // 1, so end + 1 never goes past limit - 1. It also stops at the first
                            // entry at end + 1 that is not below v; a NaN entry stops it the same
                            // way.
                            if (end >= limit - (0x504b & 0x625)
                                    || !(TableLookup.values[end + (3 & 0x2c99)] < v)) {
                                flags = narrowed & 0x9cad684b;
                                // On exit, target keeps the base value and last records where the
                                // scan stopped.
                                target = v;
                                last = end;
                                break;
                            }
                            end++;
                        }
                    } else {
                        // The offset evaluates to 1, so end = round(tolerance) + start - 1. For
                        // example, a tolerance of 4.0 with start 0 gives end 3. A tolerance below
                        // one still gives end = start, so end is never negative.
                        end = Math.max(start, MathUtil.round(SplineInterpolator.tolerance) + start - (0x4086 ^ 0x4087));
                        double v2 = TableLookup.values[start];
                        target = v2;
                        last = end;
                        // Only an end inside the buffer is read. Otherwise value stays 0.0 and
                        // last equals end, which is then at or past limit.
                        if (end < limit) {
                            value = TableLookup.values[end];
                            last = end;
                            target = v2;
                        }
                    }

                    route:
                    while (true) {
                        int cond;
                        if ((flags & 0x7fffffff) != 0) {
                            if ((flags & 0x200000) != 0) {
                                if ((flags & 0x7fffffff) != 0) {
                                    if ((flags & 8) != 0) {
                                        if ((flags & 0x80) == 0) {
                                            if ((flags & 0x20) != 0) {
                                                flags &= 0x3fb29571;
                                                cond = 3;
                                            } else if ((flags & 0x10000000) == 0) {
                                                flags &= 0x5c494926;
                                                cond = 2;
                                            } else if ((flags & 0x80) != 0) {
                                                flags &= 0xef7027b5;
                                                cond = 1;
                                            } else if ((flags & 0x1000) != 0) {
                                                flags &= 0x6012b7f;
                                                cond = 0;
                                            } else {
                                                flags &= 0x38b57d7f;
                                                // A last at or past limit routes to case 0.
                                                // Otherwise the route depends on whether the
                                                // interpolator kind is SURFACE.
                                                if (last >= limit) {
                                                    cond = 0;
                                                } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                    cond = 1;
                                                } else {
                                                    cond = 3;
                                                }
                                            }
                                        } else {
                                            cond = 4;
                                        }
                                    } else {
                                        cond = 5;
                                    }
                                } else {
                                    cond = 6;
                                }
                            } else {
                                cond = 7;
                            }
                        } else {
                            cond = 8;
                        }

                        int next;
                        step:
                        while (true) {
                            switch (cond) {
                                case 0:
                                    if ((flags & 8) == 0) {
                                        flags &= 0x41512538;
                                        cond = 8;
                                        continue;
                                    }
                                    if ((flags & 0x40000) == 0) {
                                        flags &= 0xad527db8;
                                        cond = 7;
                                        continue;
                                    }
                                    if ((flags & 0x20) == 0) {
                                        if ((flags & 0x10000000) != 0) {
                                            if ((flags & 0x7fffffff) == 0) {
                                                flags &= 0x48850c59;
                                                cond = 4;
                                                continue;
                                            }
                                            if ((flags & 0x1000) != 0) {
                                                flags &= 0x68c0eb58;
                                                cond = 3;
                                                continue;
                                            }
                                            if ((flags & 0x100) == 0) {
                                                if ((flags & 0x200) == 0) {
                                                    if ((flags & 0x1000) != 0) {
                                                        flags &= 0x84805bd5;
                                                        continue route;
                                                    }
                                                    flags &= 0xfb2e5b7f;
                                                    // The mask expression evaluates to 0. That zero end
                                                    // is what the check after the switch uses to stop
                                                    // the step loop with next = start + 1.
                                                    end = ~0x7835 & 0x7805;
                                                    break;
                                                }
                                                cond = 1;
                                                continue;
                                            }
                                            cond = 2;
                                            continue;
                                        }
                                        cond = 5;
                                        continue;
                                    }
                                    cond = 6;
                                    continue;
                                case 1:
                                    if ((flags & 1) == 0) {
                                        flags &= 0x1e8ef86a;
                                        cond = 8;
                                        continue;
                                    }
                                    if ((flags & 0x40000) != 0) {
                                        if ((flags & 8) != 0) {
                                            if ((flags & 8) != 0) {
                                                if ((flags & 0x800) != 0) {
                                                    if ((flags & 0x100) == 0) {
                                                        if ((flags & 0x200) == 0) {
                                                            if ((flags & 0x20) != 0) {
                                                                flags &= 0x5c44fd06;
                                                                cond = 0;
                                                                continue;
                                                            }
                                                            if ((flags & 0x1000) == 0) {
                                                                flags &= 0x586d7b4f;
                                                                // For OCEAN_FLOOR only, the target takes the table
                                                                // value at end instead of the base value.
                                                                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                    cond = 2;
                                                                    continue;
                                                                }
                                                                target = value;
                                                                cond = 3;
                                                                continue;
                                                            }
                                                            continue route;
                                                        }
                                                        cond = 2;
                                                        continue;
                                                    }
                                                    cond = 3;
                                                    continue;
                                                }
                                                cond = 4;
                                                continue;
                                            }
                                            cond = 5;
                                            continue;
                                        }
                                        cond = 6;
                                        continue;
                                    }
                                    cond = 7;
                                    continue;
                                case 2:
                                    if ((flags & 0x10000000) == 0) {
                                        flags &= 0xd1818902;
                                        cond = 8;
                                        continue;
                                    }
                                    if ((flags & 0x40000) == 0) {
                                        flags &= 0xd74427d4;
                                        cond = 7;
                                        continue;
                                    }
                                    if ((flags & 0x200) == 0) {
                                        if ((flags & 0x40) != 0) {
                                            if ((flags & 0x40) != 0) {
                                                if ((flags & 0x7fffffff) != 0) {
                                                    if ((flags & 0x4000) == 0) {
                                                        flags &= 0x5db8bb73;
                                                        cond = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x200000) != 0) {
                                                        if ((flags & 0x40) == 0) {
                                                            flags &= 0xc769a846;
                                                            continue route;
                                                        }
                                                        flags &= 0x78bd7dcf;
                                                        // The target becomes the midpoint of value and the
                                                        // current target. For example, a value of 1.0 and a
                                                        // target of 3.0 give 2.0.
                                                        target = 0.5 * (value + target);
                                                        cond = 3;
                                                        continue;
                                                    }
                                                    cond = 0;
                                                    continue;
                                                }
                                                cond = 3;
                                                continue;
                                            }
                                            cond = 4;
                                            continue;
                                        }
                                        cond = 5;
                                        continue;
                                    }
                                    cond = 6;
                                    continue;
                                case 3:
                                    if ((flags & 0x8000000) != 0) {
                                        if ((flags & 8) == 0) {
                                            flags &= 0x2f0f2ee9;
                                            cond = 7;
                                            continue;
                                        }
                                        if ((flags & 0x7fffffff) == 0) {
                                            flags &= 0x18431968;
                                            cond = 6;
                                            continue;
                                        }
                                        if ((flags & 0x7fffffff) != 0) {
                                            if ((flags & 0x7fffffff) == 0) {
                                                flags &= 0xe7757bc1;
                                                cond = 4;
                                                continue;
                                            }
                                            if ((flags & 8) != 0) {
                                                if ((flags & 0x40000) == 0) {
                                                    flags &= 0xcc5a813;
                                                    cond = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x4000) == 0) {
                                                    flags &= 0xa0649ac7;
                                                    cond = 0;
                                                    continue;
                                                }
                                                if ((flags & 0x200000) == 0) {
                                                    flags &= 0x1164e174;
                                                    continue route;
                                                }
                                                flags &= 0x196c7a7d;
                                                // This step applies only in PARTIAL mode and only
                                                // when the entry at start is below the base value v.
                                                // In every other case it moves on to case 4.
                                                if (SplineInterpolator.mode != Phase.PARTIAL
                                                        || !(TableLookup.values[start] < v)) {
                                                    cond = 4;
                                                    continue;
                                                }
                                                // This evaluates to 1, a nonzero end, so the check
                                                // after the switch does not stop on the zero-end
                                                // path.
                                                end = 0xffff8148 ^ 0xffff8149;
                                                cond = 5;
                                                continue;
                                            }
                                            cond = 2;
                                            continue;
                                        }
                                        cond = 5;
                                        continue;
                                    }
                                    cond = 8;
                                    continue;
                                case 4:
                                    if ((flags & 0x1000) != 0) {
                                        flags &= 0x971a0c98;
                                        cond = 8;
                                        continue;
                                    }
                                    if ((flags & 0x20) != 0) {
                                        flags &= 0x8b7c8dbb;
                                        cond = 7;
                                        continue;
                                    }
                                    if ((flags & 0x40) == 0) {
                                        flags &= 0x747c6a00;
                                        cond = 6;
                                        continue;
                                    }
                                    if ((flags & 0x10000000) != 0) {
                                        if ((flags & 0x10000000) == 0) {
                                            flags &= ~0x764b25;
                                            cond = 3;
                                            continue;
                                        }
                                        if ((flags & 1) == 0) {
                                            flags &= 0x22789b78;
                                            cond = 2;
                                            continue;
                                        }
                                        if ((flags & 0x800) != 0) {
                                            if ((flags & 0x8000000) != 0) {
                                                if ((flags & 0x40) == 0) {
                                                    flags &= 0x90a627ce;
                                                    continue route;
                                                }
                                                flags &= 0xbaa4d86d;
                                                // This evaluates to 0, so end is set to zero here as
                                                // well.
                                                end = 0xa69 & ~0xa6d;
                                                cond = 5;
                                                continue;
                                            }
                                            cond = 0;
                                            continue;
                                        }
                                        cond = 1;
                                        continue;
                                    }
                                    cond = 5;
                                    continue;
                                case 5:
                                    if ((flags & 0x8000000) != 0) {
                                        if ((flags & 0x1000) != 0) {
                                            flags &= 0x6859f563;
                                            cond = 7;
                                            continue;
                                        }
                                        if ((flags & 8) == 0) {
                                            flags &= 0x4e07ef26;
                                            cond = 6;
                                            continue;
                                        }
                                        if ((flags & 0x80) != 0) {
                                            flags &= 0xa143abac;
                                            cond = 4;
                                            continue;
                                        }
                                        if ((flags & 0x10000000) == 0) {
                                            flags &= 0xb8b4279e;
                                            cond = 3;
                                            continue;
                                        }
                                        if ((flags & 0x800) != 0) {
                                            if ((flags & 0x100) != 0) {
                                                flags &= 0x85707a00;
                                                cond = 1;
                                                continue;
                                            }
                                            if ((flags & 0x800) == 0) {
                                                flags &= 0xa2092d3e;
                                                cond = 0;
                                                continue;
                                            }
                                            if ((flags & 0x1000) == 0) {
                                                flags &= 0xb8775b59;
                                                // When the mode is NONE or end is nonzero, this goes
                                                // on to the reporting step in case 6. A zero end in
                                                // any other mode goes to case 7.
                                                if (SplineInterpolator.mode == Phase.NONE || end != 0) {
                                                    cond = 6;
                                                    continue;
                                                }
                                                cond = 7;
                                                continue;
                                            }
                                            continue route;
                                        }
                                        cond = 2;
                                        continue;
                                    }
                                    cond = 8;
                                    continue;
                                case 6:
                                    if ((flags & 0x200) != 0) {
                                        flags &= 0x84010804;
                                        cond = 8;
                                        continue;
                                    }
                                    if ((flags & 0x800) == 0) {
                                        flags &= 0x3c6a3cb9;
                                        cond = 7;
                                        continue;
                                    }
                                    if ((flags & 0x7fffffff) != 0) {
                                        if ((flags & 0x40) == 0) {
                                            flags &= 0xe5dbf43e;
                                            cond = 4;
                                            continue;
                                        }
                                        if ((flags & 0x7fffffff) != 0) {
                                            if ((flags & 0x200) != 0) {
                                                flags &= 0x608f8944;
                                                cond = 2;
                                                continue;
                                            }
                                            if ((flags & 0x800) == 0) {
                                                flags &= 0x7455e59f;
                                                cond = 1;
                                                continue;
                                            }
                                            if ((flags & 0x200) != 0) {
                                                flags &= 0x5867daef;
                                                cond = 0;
                                                continue;
                                            }
                                            if ((flags & 0x80) == 0) {
                                                flags &= 0xf9e45ad9;
                                                // This reports the chosen target together with the
                                                // scan range start..last for this task. It then
                                                // leaves the switch for the check below.
                                                SplineInterpolator.report(task, target, start, last);
                                                break;
                                            }
                                            continue route;
                                        }
                                        cond = 3;
                                        continue;
                                    }
                                    cond = 5;
                                    continue;
                                case 7:
                                    if ((flags & 0x20) != 0) {
                                        flags &= 0x6145d724;
                                        cond = 8;
                                        continue;
                                    }
                                    if ((flags & 0x40000) == 0) {
                                        flags &= 0xe4781ac1;
                                        cond = 6;
                                        continue;
                                    }
                                    if ((flags & 0x10000000) != 0) {
                                        if ((flags & 0x40) == 0) {
                                            flags &= 0x8d421c03;
                                            cond = 4;
                                            continue;
                                        }
                                        if ((flags & 0x40000) == 0) {
                                            flags &= 0x91ef316;
                                            cond = 3;
                                            continue;
                                        }
                                        if ((flags & 8) == 0) {
                                            flags &= 0xa618b0ff;
                                            cond = 2;
                                            continue;
                                        }
                                        if ((flags & 8) == 0) {
                                            flags &= 0x486bb9b3;
                                            cond = 1;
                                            continue;
                                        }
                                        if ((flags & 8) != 0) {
                                            if ((flags & 0x20) != 0) {
                                                flags &= 0x91c931fd;
                                                continue route;
                                            }
                                            flags &= 0x7ae6ee79;
                                            // This reports the target with a fixed second value of
                                            // 0.0. The flag passed in is read from RenderTask at
                                            // call time.
                                            SplineInterpolator.reportValue(RenderTask.isEnabled(), target, 0.0);
                                            break;
                                        }
                                        cond = 0;
                                        continue;
                                    }
                                    cond = 5;
                                    continue;
                                default:
                                    if ((flags & 0x800) == 0) {
                                        flags &= 0x15b75a63;
                                        cond = 7;
                                        continue;
                                    }
                                    if ((flags & 0x4000) == 0) {
                                        flags &= 0xa9f75d80;
                                        cond = 6;
                                        continue;
                                    }
                                    if ((flags & 0x40) != 0) {
                                        if ((flags & 0x100) != 0) {
                                            flags &= 0x7780a23b;
                                            cond = 4;
                                            continue;
                                        }
                                        if ((flags & 0x100) == 0) {
                                            if ((flags & 1) != 0) {
                                                if ((flags & 0x40000) != 0) {
                                                    if ((flags & 0x8000000) == 0) {
                                                        flags &= 0xfdc9dfb7;
                                                        cond = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x40000) != 0) {
                                                        flags &= 0xba654a4b;
                                                        // The offset evaluates to 1, so the next pass starts
                                                        // just after the last index scanned.
                                                        next = last + (0x261 ^ 0x260);
                                                        break step;
                                                    }
                                                    continue route;
                                                }
                                                cond = 1;
                                                continue;
                                            }
                                            cond = 2;
                                            continue;
                                        }
                                        cond = 3;
                                        continue;
                                    }
                                    cond = 5;
                                    continue;
                            }

                            // In NONE mode the loop falls back to the default case and never
                            // advances start from here.
                            if (SplineInterpolator.mode == Phase.NONE) {
                                cond = 8;
                                continue;
                            }
                            next = start + 1;
                            // Only a zero end ends the step loop with next one past start. Any
                            // other end sends it back to the default case.
                            if (end == 0) {
                                break;
                            }
                            cond = 8;
                        }

                        // start only changes here, after a step has produced next.
                        flags &= 0x59b6ecfd;
                        start = next;
                        // The offset is 1. Scanning goes on while next <= limit - 1, which is a
                        // valid index. Past that point, stage is set and the retry loop resumes so
                        // the exit check can run.
                        if (next <= limit - (0xd10 ^ 0xd11)) {
                            break;
                        }
                        stage = true;
                        continue retry;
                    }
                }
            }
        }
    }
}
