package app.curve5;

import engine.base.core.Profiler;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve21.VillagerWanderGoal;
import app.render6.AnimationHost;
import app.curve3.TableLookup;

/**
 * Goal layer tied to one AnimationHost. It only reports ready while the host has no pending
 * update, and it removes itself from the host on reset.
 */
public class CurveLayer extends VillagerWanderGoal {
    public final AnimationHost owner;

    static {
        // This block runs once and prints nothing, because the inner test 2 == 0 is always false
        // and the outer loop breaks on its first pass.
        while (14 != 0) {
            if (2 == 0) {
                out:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
                            System.out.println("#1");
                            if (2 == 0) {
                                break;
                            }
                            while (true) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    break;
                                }
                                break out;
                            }
                            while (true) {
                                System.out.println("#3");
                                if (2 != 0) {
                                    break;
                                }
                                break out;
                            }
                            while (true) {
                                System.out.println("#4");
                                if (2 != 0) {
                                    break;
                                }
                                break out;
                            }
                            System.out.println("#5");
                            if (2 == 0) {
                                break out;
                            }
                            break;
                        }
                    }
                    break;
                }
            }
            break;
        }
        ;
    }

    private static String[] labels;

    /**
     * defaultQuality is accepted but never stored or passed on. Only owner and shortThreshold have
     * an effect.
     */
    public CurveLayer(AnimationHost owner, int defaultQuality, int shortThreshold) {
        super(owner, shortThreshold);
        while (14 != 0) {
            if (2 == 0) {
                out:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
                            System.out.println("#1");
                            if (2 == 0) {
                                break;
                            }
                            while (true) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    break;
                                }
                                break out;
                            }
                            while (true) {
                                System.out.println("#3");
                                if (2 != 0) {
                                    break;
                                }
                                break out;
                            }
                            while (true) {
                                System.out.println("#4");
                                if (2 != 0) {
                                    break;
                                }
                                break out;
                            }
                            System.out.println("#5");
                            if (2 == 0) {
                                break out;
                            }
                            break;
                        }
                    }
                    break;
                }
            }
            break;
        }
        // The owner is final and must be non-null, because reset5, hasPendingUpdate and
        // interpolate2 all dereference it.
        this.owner = owner;
    }

    @Override
    public void reset5() {
        while (14 != 0) {
            if (2 == 0) {
                out:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
                            System.out.println("#1");
                            if (2 == 0) {
                                break;
                            }
                            while (true) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    break;
                                }
                                break out;
                            }
                            while (true) {
                                System.out.println("#3");
                                if (2 != 0) {
                                    break;
                                }
                                break out;
                            }
                            while (true) {
                                System.out.println("#4");
                                if (2 != 0) {
                                    break;
                                }
                                break out;
                            }
                            System.out.println("#5");
                            if (2 == 0) {
                                break out;
                            }
                            break;
                        }
                    }
                    break;
                }
            }
            break;
        }
        // The layer is detached from the host before the superclass reset runs, so the superclass
        // sees a host that no longer lists this layer.
        AnimationHost.removeLayer(this.owner);
        super.reset5();
    }

    @Override
    public boolean checkReady() {
        while (14 != 0) {
            if (2 == 0) {
                out:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
                            System.out.println("#1");
                            if (2 == 0) {
                                break;
                            }
                            while (true) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    break;
                                }
                                break out;
                            }
                            while (true) {
                                System.out.println("#3");
                                if (2 != 0) {
                                    break;
                                }
                                break out;
                            }
                            while (true) {
                                System.out.println("#4");
                                if (2 != 0) {
                                    break;
                                }
                                break out;
                            }
                            System.out.println("#5");
                            if (2 == 0) {
                                break out;
                            }
                            break;
                        }
                    }
                    break;
                }
            }
            break;
        }
        int flags = 0x62511daf & 0xf6d6bffe;
        ;
        // Ready only when the superclass agrees and the host has nothing pending.
        if (!super.checkReady() || !hasPendingUpdate()) {
            flags &= 0x8b9f5dfe;
            // 0x3c54 & ~0x3c54 is 0, so this always returns false.
            return (0x3c54 & ~0x3c54) != 0;
        } else {
            // 0x1080 ^ 0x1081 is 1, so this always returns true.
            return (0x1080 ^ 0x1081) != 0;
        }
    }

    @Override
    public boolean isReady() {
        while (14 != 0) {
            if (2 == 0) {
                out:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
                            System.out.println("#1");
                            if (2 == 0) {
                                break;
                            }
                            while (true) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    break;
                                }
                                break out;
                            }
                            while (true) {
                                System.out.println("#3");
                                if (2 != 0) {
                                    break;
                                }
                                break out;
                            }
                            while (true) {
                                System.out.println("#4");
                                if (2 != 0) {
                                    break;
                                }
                                break out;
                            }
                            System.out.println("#5");
                            if (2 == 0) {
                                break out;
                            }
                            break;
                        }
                    }
                    break;
                }
            }
            break;
        }
        // 0xb043ca04 & 0x2df7ea14 is 0x2043ca04.
        int flags = 0xb043ca04 & 0x2df7ea14;
        if (!super.isReady() || !hasPendingUpdate()) {
            flags &= 0xf05a9f35;
            return (0x1505 & ~0x1505) != 0;
        } else {
            // 0x2043ca04 & 16513 (0x4081) is 0x4000, which is non-zero, so this branch always
            // returns true. Any change to the mask above must keep bit 0x4000 set.
            return (flags & 16513) != 0;
        }
    }

    /**
     * Returns true only when the owner is running, attached, cannot be skipped and holds no
     * pending task. Any one of these conditions turns the result false.
     */
    private boolean hasPendingUpdate() {
        while (14 != 0) {
            if (2 == 0) {
                out:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
                            System.out.println("#1");
                            if (2 == 0) {
                                break;
                            }
                            while (true) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    break;
                                }
                                break out;
                            }
                            while (true) {
                                System.out.println("#3");
                                if (2 != 0) {
                                    break;
                                }
                                break out;
                            }
                            while (true) {
                                System.out.println("#4");
                                if (2 != 0) {
                                    break;
                                }
                                break out;
                            }
                            System.out.println("#5");
                            if (2 == 0) {
                                break out;
                            }
                            break;
                        }
                    }
                    break;
                }
            }
            break;
        }
        // The mask gives 0xd6226251 & 0x5a8f26fb, and its low bit is 1, so the else branch below
        // always yields true.
        int flags = 0xd6226251 & 0x5a8f26fb;
        ;
        // Tests run left to right. getPendingTask is only reached after the three cheaper checks
        // have all passed.
        if (this.owner.isSuspended() || this.owner.isDetached() || AnimationHost.canSkip(this.owner) || this.owner.getPendingTask() != null) {
            flags &= 0x5322bff1;
            // 0x1885 & ~0x188d is 0, so any blocking condition returns false.
            return (0x1885 & ~0x188d) != 0;
        } else {
            return (flags & 1) != 0;
        }
    }

    @Override
    public void interpolate2(RenderTask task, CurveFitter2 fitter) {
        while (14 != 0) {
            if (2 == 0) {
                out:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
                            System.out.println("#1");
                            if (2 == 0) {
                                break;
                            }
                            while (true) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    break;
                                }
                                break out;
                            }
                            while (true) {
                                System.out.println("#3");
                                if (2 != 0) {
                                    break;
                                }
                                break out;
                            }
                            while (true) {
                                System.out.println("#4");
                                if (2 != 0) {
                                    break;
                                }
                                break out;
                            }
                            System.out.println("#5");
                            if (2 == 0) {
                                break out;
                            }
                            break;
                        }
                    }
                    break;
                }
            }
            break;
        }
        // 0xf13d8fc9 & 0xfd8fe65e is 0xf10d8648. Bit 4 is clear, so the warmup path returns at
        // once. Bit 16 is clear, so the non-warmup path enters the scan.
        int flags = 0xf13d8fc9 & 0xfd8fe65e;
        boolean warmup;
        // A zero tolerance makes SplineInterpolator build its own setup from this layer and task,
        // and that case then leaves without scanning.
        if (SplineInterpolator.tolerance != 0.0) {
            warmup = false;
        } else {
            SplineInterpolator.create(this, task);
            warmup = true;
        }
        outer:
        while (true) {
            // Warmup is also set after the scan runs past the buffer end. With the starting flags,
            // reaching this point means the method returns.
            if (warmup) {
                if ((flags & 4) != 0) {
                    flags &= 0xb88f1c66;
                    warmup = false;
                    continue;
                }
                flags &= 0x730f2ed7;
                return;
            }
            if ((flags & 16) == 0) {
                flags &= 0x7949e64b;
                // 0x6079 & ~0x60fd is 0, so the scan starts at index 0.
                int startX = (0x6079 & ~0x60fd);
                // limit is an exclusive upper bound. Indexes up to limit - 1 are read.
                int limit = RenderTask.getBufferLimit();
                // 0x6a74 & ~0x6b7d is 0, so hiY is the first table value. Every segment is
                // measured against this fixed level.
                double hiY = TableLookup.values[(0x6a74 & ~0x6b7d)];
                // Profiler.start() is called once per scan and is never paired with a stop in this
                // method.
                Profiler.start();
                while (true) {
                    double loY = 0.0;
                    double hiInterpY;
                    int envEndX;
                    boolean done = false;
                    // With a mode set, a segment extends while the next value stays below hiY.
                    // Without a mode, it has a fixed width taken from the tolerance.
                    if (SplineInterpolator.mode != Phase.NONE) {
                        int scanFlags = flags & 0x7b8b4f66;
                        // loY sits just under hiY, by tolerance thousandths. For example, hiY 2.0
                        // with tolerance 50 gives loY 1.95.
                        loY = hiY - SplineInterpolator.tolerance * 1.0E-3;
                        int k = startX;
                        // Both constants evaluate to 1. The loop stops at limit - 1 and reads
                        // values[k + 1], so it never indexes past limit - 1. For example, limit 10
                        // lets k reach at most 9.
                        while (k < limit - (0x4c08 ^ 0x4c09) && TableLookup.values[k + (0x2011 & 1)] < hiY) {
                            k++;
                        }
                        flags = scanFlags & 0x6d4f9e7f;
                        hiInterpY = hiY;
                        envEndX = k;
                    } else {
                        // 0x12d & 0x201 is 1, so the segment spans toIndex(tolerance) entries
                        // including startX. For example, startX 4 with a width of 3 gives envEndX
                        // 6.
                        envEndX = Math.max(startX, MathUtil.toIndex(SplineInterpolator.tolerance) + startX - (0x12d & 0x201));
                        hiInterpY = TableLookup.values[startX];
                        // loY is read only when envEndX is inside the buffer. Otherwise it keeps
                        // 0.0.
                        if (envEndX < limit) {
                            loY = TableLookup.values[envEndX];
                        }
                    }
                    // flag-driven state machine: draws one segment, then picks the next startX
                    scan:
                    while (true) {
                        int state;
                        if ((flags & 16) != 0) {
                            flags &= 0x32b010f3;
                            state = 8;
                        } else if ((flags & 0x40000000) != 0) {
                            if ((flags & 4) != 0) {
                                flags &= 0x22ba6fd4;
                                state = 6;
                            } else if ((flags & 0x20000) != 0) {
                                state = 5;
                            } else if ((flags & 0x10000) != 0) {
                                if ((flags & 0x2000) != 0) {
                                    state = 3;
                                } else if ((flags & 0x2000000) != 0) {
                                    state = 2;
                                } else if ((flags & 0x80000) != 0) {
                                    if ((flags & 0x1000000) != 0) {
                                        flags &= 0xf33baf6d;
                                        if (envEndX >= limit) {
                                            // ~0x3c3b & 0x3c3b is 0, so a segment reaching the
                                            // buffer end goes to state 0.
                                            state = ~0x3c3b & 0x3c3b;
                                        } else {
                                            // SURFACE goes straight to state 3, skipping the
                                            // midpoint step in state 1/2.
                                            state = SplineInterpolator.kind != Mode.SURFACE ? 1 : 3;
                                        }
                                    } else {
                                        flags &= 0x68d9831f;
                                        state = 0;
                                    }
                                } else {
                                    flags &= 0xed2d3c55;
                                    state = 1;
                                }
                            } else {
                                state = 4;
                            }
                        } else {
                            state = 7;
                        }
                        int nextStartX;
                        dispatch:
                        while (true) {
                            switch (state) {
                                case 0:
                                    if ((flags & 0x1000000) == 0) {
                                        flags &= 0xf536b42;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 0x4000) == 0) {
                                        if ((flags & 0x20000000) == 0) {
                                            flags &= 0x2562c8a7;
                                            state = 6;
                                            continue;
                                        }
                                        if ((flags & 0x4000) == 0) {
                                            if ((flags & 0x4000000) == 0) {
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0x6482abd;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x1000000) == 0) {
                                                    flags &= 0xcd378b09;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x400000) != 0) {
                                                    flags &= 0x4f60770;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x20000000) != 0) {
                                                    flags &= 0xe9eb2754;
                                                    // 0x490e & ~0x491e is 0, so done is cleared here.
                                                    done = (0x490e & ~0x491e) != 0;
                                                    break;
                                                }
                                                continue scan;
                                            }
                                            state = 4;
                                            continue;
                                        }
                                        state = 5;
                                        continue;
                                    }
                                    state = 7;
                                    continue;
                                case 1:
                                    if ((flags & 0x200) == 0) {
                                        flags &= 0x81d7d6ed;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 0x40000000) != 0) {
                                        if ((flags & 0x4000000) != 0) {
                                            flags &= 0xbbb4bc96;
                                            state = 6;
                                            continue;
                                        }
                                        if ((flags & 0x40) != 0) {
                                            if ((flags & 16) == 0) {
                                                if ((flags & 0x7fffffff) != 0) {
                                                    if ((flags & 0x2000) != 0) {
                                                        flags &= 0x4cf9b1fe;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x4000000) == 0) {
                                                        if ((flags & 0x200) != 0) {
                                                            flags &= 0xf7adf7c8;
                                                            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                state = 2;
                                                                continue;
                                                            }
                                                            // OCEAN_FLOOR uses the lower level loY as the spline
                                                            // height. Other kinds go on to state 2, which
                                                            // averages the two levels.
                                                            hiInterpY = loY;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        continue scan;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 4;
                                            continue;
                                        }
                                        state = 5;
                                        continue;
                                    }
                                    state = 7;
                                    continue;
                                case 2:
                                    if ((flags & 0x400) == 0) {
                                        flags &= 0x49527d18;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 0x80000) == 0) {
                                        flags &= 0x741d4b78;
                                        state = 7;
                                        continue;
                                    }
                                    if ((flags & 4) == 0) {
                                        if ((flags & 16) != 0) {
                                            flags &= 0x4272d06d;
                                            state = 5;
                                            continue;
                                        }
                                        if ((flags & 0x20000) != 0) {
                                            flags &= 0x4afea49a;
                                            state = 4;
                                            continue;
                                        }
                                        if ((flags & 0x40000000) != 0) {
                                            if ((flags & 0x10000) == 0) {
                                                flags &= 0xb14b51d9;
                                                state = 1;
                                                continue;
                                            }
                                            if ((flags & 4) != 0) {
                                                flags &= 0x27717e93;
                                                state = 0;
                                                continue;
                                            }
                                            if ((flags & 0x10000) != 0) {
                                                flags &= 0x6949866f;
                                                // Midpoint of the two levels. For example, loY 1.95
                                                // and hiInterpY 2.0 give 1.975.
                                                hiInterpY = ((loY + hiInterpY) * 0.5);
                                                state = 3;
                                                continue;
                                            }
                                            continue scan;
                                        }
                                        state = 3;
                                        continue;
                                    }
                                    state = 6;
                                    continue;
                                case 3:
                                    if ((flags & 0x40) == 0) {
                                        flags &= 0x4c63bc32;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 0x40000000) == 0) {
                                        flags &= 0xdf9e7b36;
                                        state = 7;
                                        continue;
                                    }
                                    if ((flags & 4) != 0) {
                                        flags &= 0x666ca005;
                                        state = 6;
                                        continue;
                                    }
                                    if ((flags & 4) == 0) {
                                        if ((flags & 0x4000000) != 0) {
                                            flags &= 0xd9d7a0ae;
                                            state = 4;
                                            continue;
                                        }
                                        if ((flags & 0x2000000) != 0) {
                                            flags &= 0x748ff055;
                                            state = 2;
                                            continue;
                                        }
                                        if ((flags & 0x40000000) != 0) {
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x80000) == 0) {
                                                    flags &= 0xc83bbba2;
                                                    continue scan;
                                                }
                                                flags &= 0x6719afdc;
                                                // In PARTIAL mode, when the segment start is still
                                                // below hiY, done is set. State 5 then routes to the
                                                // emit step in state 6 rather than state 7.
                                                if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[startX] < hiY)) {
                                                    state = 4;
                                                    continue;
                                                }
                                                // 0x84 ^ 0x85 is 1, so done is set to true.
                                                done = (0x84 ^ 0x85) != 0;
                                                state = 5;
                                                continue;
                                            }
                                            state = 0;
                                            continue;
                                        }
                                        state = 1;
                                        continue;
                                    }
                                    state = 5;
                                    continue;
                                case 4:
                                    if ((flags & 16) == 0) {
                                        if ((flags & 0x2000000) != 0) {
                                            flags &= 0x72c9d3b3;
                                            state = 7;
                                            continue;
                                        }
                                        if ((flags & 0x20000000) == 0) {
                                            flags &= 0x556ed2a4;
                                            state = 6;
                                            continue;
                                        }
                                        if ((flags & 0x200) == 0) {
                                            flags &= 0x727b968;
                                            state = 5;
                                            continue;
                                        }
                                        if ((flags & 0x1000000) != 0) {
                                            if ((flags & 16) != 0) {
                                                flags &= 0xa0144ac0;
                                                state = 2;
                                                continue;
                                            }
                                            if ((flags & 0x4000000) == 0) {
                                                if ((flags & 0x20000000) != 0) {
                                                    if ((flags & 0x2000) == 0) {
                                                        flags &= 0x63f996f3;
                                                        // 0x306b & ~0x30eb is 0, so done is cleared.
                                                        done = (0x306b & ~0x30eb) != 0;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    continue scan;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 1;
                                            continue;
                                        }
                                        state = 3;
                                        continue;
                                    }
                                    state = 8;
                                    continue;
                                case 5:
                                    if ((flags & 0x400) == 0) {
                                        flags &= 0x66d6f190;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 0x40000000) == 0) {
                                        flags &= 0x3e609a0f;
                                        state = 7;
                                        continue;
                                    }
                                    if ((flags & 0x200) != 0) {
                                        if ((flags & 0x400000) != 0) {
                                            flags &= 0xa5d13f5;
                                            state = 4;
                                            continue;
                                        }
                                        if ((flags & 4) == 0) {
                                            if ((flags & 0x4000000) == 0) {
                                                if ((flags & 0x400) == 0) {
                                                    flags &= 0xd8d95e9d;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x2000000) == 0) {
                                                    if ((flags & 0x200) == 0) {
                                                        flags &= 0x4b878ad5;
                                                        continue scan;
                                                    }
                                                    flags &= 0x673be7cf;
                                                    // With no mode, or once done is set, the segment is
                                                    // emitted with its x range in state 6. Otherwise
                                                    // state 7 emits it with only the height.
                                                    if (SplineInterpolator.mode == Phase.NONE || done) {
                                                        state = 6;
                                                        continue;
                                                    }
                                                    state = 7;
                                                    continue;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 2;
                                            continue;
                                        }
                                        state = 3;
                                        continue;
                                    }
                                    state = 6;
                                    continue;
                                case 6:
                                    if ((flags & 0x80000) != 0) {
                                        if ((flags & 0x400) == 0) {
                                            flags &= 0x931fae51;
                                            state = 7;
                                            continue;
                                        }
                                        if ((flags & 0x200) != 0) {
                                            if ((flags & 0x40000000) == 0) {
                                                flags &= 0xe2f5ba85;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 0x400) != 0) {
                                                if ((flags & 0x10000) == 0) {
                                                    flags &= 0x506bcdc6;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x40000000) == 0) {
                                                    flags &= 0x3a99b363;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x20000) != 0) {
                                                    flags &= 0xc96f6579;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((flags & 0x20000) == 0) {
                                                    flags &= 0x632b4645;
                                                    // The spline covers startX through envEndX at height
                                                    // hiInterpY.
                                                    SplineInterpolator.create(task, hiInterpY, startX, envEndX);
                                                    break;
                                                }
                                                continue scan;
                                            }
                                            state = 3;
                                            continue;
                                        }
                                        state = 5;
                                        continue;
                                    }
                                    state = 8;
                                    continue;
                                case 7:
                                    if ((flags & 0x7fffffff) == 0) {
                                        flags &= 0x807bc025;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 0x200) != 0) {
                                        if ((flags & 0x20000) == 0) {
                                            if ((flags & 0x400) == 0) {
                                                flags &= 0x8bc29eeb;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 0x40000000) == 0) {
                                                flags &= 0x9c6f3b33;
                                                state = 3;
                                                continue;
                                            }
                                            if ((flags & 0x200) == 0) {
                                                flags &= 0x35439f28;
                                                state = 2;
                                                continue;
                                            }
                                            if ((flags & 0x20000) == 0) {
                                                if ((flags & 0x10000) == 0) {
                                                    flags &= 0x3d2060f;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((flags & 0x2000000) != 0) {
                                                    flags &= 0x20c15dda;
                                                    continue scan;
                                                }
                                                flags &= 0x6b09b643;
                                                // This emit form carries no x range, only the
                                                // enabled flag, the height and a zero second level.
                                                SplineInterpolator.create(RenderTask.isEnabled(), hiInterpY, 0.0);
                                                break;
                                            }
                                            state = 1;
                                            continue;
                                        }
                                        state = 5;
                                        continue;
                                    }
                                    state = 6;
                                    continue;
                                default:
                                    if ((flags & 0x4000000) == 0) {
                                        if ((flags & 0x1000000) != 0) {
                                            if ((flags & 16) == 0) {
                                                if ((flags & 0x4000000) == 0) {
                                                    if ((flags & 4) != 0) {
                                                        flags &= 0xe6b6200a;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10000) != 0) {
                                                        if ((flags & 4) != 0) {
                                                            flags &= 0xf1df1285;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 0x20000000) == 0) {
                                                            flags &= 0x41cb9742;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 0x400000) != 0) {
                                                            flags &= 0xf8ff56ad;
                                                            continue scan;
                                                        }
                                                        flags &= 0x659bc76f;
                                                        // 0x40a1 & 0x44b is 1, so the next segment starts
                                                        // just after this one ends. For example, envEndX 6
                                                        // gives nextStartX 7.
                                                        nextStartX = envEndX + (0x40a1 & 0x44b);
                                                        break dispatch;
                                                    }
                                                    state = 2;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        }
                                        state = 6;
                                        continue;
                                    }
                                    state = 7;
                                    continue;
                            }
                            // Without a mode, dispatch always goes to the default state, which
                            // sets the next start from envEndX.
                            if (SplineInterpolator.mode == Phase.NONE) {
                                state = 8;
                                continue;
                            }
                            // With a mode and done not set, startX moves on by one, so the scan goes on
                            // from the next index.
                            nextStartX = startX + 1;
                            if (!done) {
                                break;
                            }
                            state = 8;
                        }
                        flags &= 0xedbd47c2;
                        startX = nextStartX;
                        // The constant is 1. Scanning continues while the next start is at most
                        // limit - 1. Past that, warmup is set and the outer loop ends the method.
                        if (nextStartX <= limit - (0x1105 ^ 0x1104)) {
                            break;
                        }
                        warmup = true;
                        continue outer;
                    }
                }
            }
            // Reached only if the scan block is skipped because bit 16 was set. Setting warmup
            // makes the next pass return.
            warmup = true;
        }
    }
}
