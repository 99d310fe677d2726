/*
 * Checks whether a merchant-driven chase goal can start, and walks a shared table of doubles to
 * emit values for rendering. The constructor keeps the merchant. checkReady reads that merchant
 * and, when it has a customer, copies its layout into the inherited target before reporting ready.
 * interpolate2 takes a threshold from TableLookup.values[0] and then makes repeated passes. Each
 * pass picks a span [start, bound] of the table, chooses a value for it from the
 * SplineInterpolator phase and kind, and hands it to SplineInterpolator.emit or emitAt. start
 * grows on every pass, so the walk ends once it passes getBufferLimit() minus one;
 * SplineInterpolator's static scale, mode and kind fields steer the branches.
 */
package app.render.curve;

import lib.base.core.Profiler;
import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.Entity;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;
import app.search3.ModeScope.TargetChaseGoal;

import app.curve23.AbstractMerchant;

/**
 * Goal built on TargetChaseGoal around one merchant; readiness depends on that merchant, while the
 * per-task work reads and drives the static state of SplineInterpolator and TableLookup rather
 * than fields of this object.
 */
public class WatchClosestTask extends TargetChaseGoal {
    private static String[] lookupNames;
    /**
     * Merchant given to the constructor; checkReady reads its customer state and layout on every
     * call. It is final and is assigned once, after the superclass constructor has run.
     */
    private final AbstractMerchant entity;

    static {
        while (true) {
            if (14 != 0) {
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
    }

    /**
     * Builds the goal for one merchant; the same object is handed to the superclass and also kept
     * in the local field.
     */
    public WatchClosestTask(AbstractMerchant merchant) {
        // The merchant, the Entity class token and the float 8.0F go to the superclass
        // constructor, which must run before the field below can be set.
        super(merchant, Entity.class, 8.0F);
        while (true) {
            if (14 != 0) {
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
                // Nothing here rejects a null merchant; a null would only surface when checkReady
                // calls hasCustomer on it.
                this.entity = merchant;
                return;
            }
        }
    }

    /**
     * Reports whether the goal can start: false when the merchant has no customer, otherwise true
     * after pointing target at the merchant's layout.
     */
    @Override
    public boolean checkReady() {
        while (true) {
            if (14 != 0) {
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
                // The customer check is repeated on every call, so readiness follows the
                // merchant's current state rather than a cached answer.
                if (!this.entity.hasCustomer()) {
                    // x & ~x is zero for any x, so this evaluates to false; with no customer the
                    // goal is not ready and target keeps whatever value it held before.
                    return (~0x5842 & 0x5842) != 0;
                }
                // target is the field inherited from TargetChaseGoal; it is written only on this
                // ready path.
                this.target = this.entity.getLayout();
                // 0x1921 and 0x4099 share bit 0, so the AND is 1 and the method returns true.
                return (0x1921 & 0x4099) != 0;
            }
        }
    }

    /**
     * Walks TableLookup.values from index 0 toward RenderTask.getBufferLimit(), emitting one value
     * per pass through SplineInterpolator, and returns once the next start index would exceed
     * limit - 1, or at once when the interpolator first has to be created.
     */
    @Override
    public void interpolate2(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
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
                // 0x33a2a708 & 0x3be0825d is 0x33a08208. Every later change to mask is an AND, so
                // bits can only be cleared; bit 0x40 starts clear and therefore stays clear for
                // the whole call, which makes each test of (mask & 0x40) == 0 below true.
                int mask = 0x33a2a708 & 0x3be0825d;
                boolean pending = false;
                // A scale of exactly 0.0 triggers create(this, task); pending then makes the
                // restart loop return before any table work, so no value is emitted on this call.
                if (SplineInterpolator.scale == 0.0) {
                    SplineInterpolator.create(this, task);
                    pending = true;
                }
                restart:
                while (true) {
                    // pending is set either by the create step above or once start has run past
                    // the limit; since bit 0x40 of mask is clear, both cases end in the return
                    // below.
                    if (pending) {
                        if ((mask & 0x40) == 0) {
                            int start = mask & 0x3976b3c7;
                            return;
                        }
                        pending = false;
                        continue;
                    }
                    if ((mask & 0x40) == 0) {
                        // 0x33a08208 & 0x37fd9b26 is 0x33a08200, clearing the low 0x08 bit before
                        // the walk begins.
                        mask &= 0x37fd9b26;
                        // 0x2d17 & ~0x2f57 is 0, so the walk starts at the first table slot.
                        int start = 0x2d17 & ~0x2f57;
                        // limit is read once per call; the phase scan stops at limit - 1, and the
                        // walk ends when start would pass limit - 1.
                        int limit = RenderTask.getBufferLimit();
                        // ~0x1beb & 0x1be3 is 0, so threshold is TableLookup.values[0] and stays
                        // fixed for the rest of this call.
                        double threshold = TableLookup.values[~0x1beb & 0x1be3];
                        // Profiler.mark runs once per call, after limit and threshold are read and
                        // before the first pass.
                        Profiler.mark();
                        // One pass per iteration: compute a span starting at start, emit for it,
                        // then advance start and loop again or return. start becomes start + 1 or
                        // bound + 1, and bound is never below start, so each pass moves forward by
                        // at least one slot and the loop cannot run forever.
                        while (true) {
                            // lower keeps 0.0 only on the no-phase path when index >= limit, and
                            // that case goes to state 0, which does not read it.
                            double lower = 0.0;
                            int index;
                            double first;
                            int bound;
                            // With a phase set, the span end is found by scanning forward from
                            // start while the next slot stays below threshold.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                int state0 = mask & 0xd867bec8;
                                // lower sits scale * 0.001 below threshold; threshold 10 and scale
                                // 2000 give 8.
                                lower = threshold - SplineInterpolator.scale * 0.001;
                                index = start;
                                while (true) {
                                    // 0x1221 & 0x4403 and 0x4d0 ^ 0x4d1 are both 1. The scan stops
                                    // at the first index whose successor is not below threshold,
                                    // or at limit - 1, which keeps index + 1 below limit; a NaN
                                    // successor also stops it because NaN < threshold is false.
                                    // Example: values [10, 4, 6, 12, ...] with start 1 stop at
                                    // index 2, since values[3] = 12.
                                    if (index >= limit - (0x1221 & 0x4403)
                                            || !(TableLookup.values[index + (0x4d0 ^ 0x4d1)] < threshold)) {
                                        // state0 & 0x9b78dab5 is 0x10208200, the mask the dispatch
                                        // starts from on this branch; first starts as threshold
                                        // and bound is the last index of the span.
                                        mask = state0 & 0x9b78dab5;
                                        first = threshold;
                                        bound = index;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                // With no phase the span length comes from scale instead: bound =
                                // max(start, toInt(scale) + start - 1), since 0x2882 ^ 0x2883 is
                                // 1. With toInt(scale) equal to 3 and start 0, bound is 2,
                                // covering three slots; a scale that converts to 1 or less gives
                                // bound = start.
                                index = Math.max(start, MathUtil.toInt(SplineInterpolator.scale) + start - (0x2882 ^ 0x2883));
                                // first is the value at the span start and lower the value at its
                                // end; lower is read only when index < limit, so the end value is
                                // not fetched for a span that runs past the limit.
                                double sample = TableLookup.values[start];
                                first = sample;
                                bound = index;
                                if (index < limit) {
                                    lower = TableLookup.values[index];
                                    bound = index;
                                    first = sample;
                                }
                            }
                            // The mask bits select which step runs next.
                            dispatch:
                            while (true) {
                                int state;
                                // On every pass the mask arriving here has bit 0x200000 set and
                                // bits 0x10, 0x40, 0x80, 0x100000, 0x400000 and 1 clear, so these
                                // checks fall through to the final else.
                                if ((mask & 0x7fffffff) == 0) {
                                    mask &= 0x62a8299e;
                                    state = 8;
                                } else if ((mask & 0x10) != 0) {
                                    mask &= 0x65d0fb23;
                                    state = 7;
                                } else if ((mask & 0x40) != 0) {
                                    mask &= 0xb560252;
                                    state = 6;
                                } else if ((mask & 0x100000) != 0) {
                                    mask &= 0x1257ba8e;
                                    state = 5;
                                } else if ((mask & 1) == 0) {
                                    if ((mask & 1) == 0) {
                                        if ((mask & 0x80) != 0) {
                                            mask &= 0xc7780366;
                                            state = 2;
                                        } else if ((mask & 0x200000) == 0) {
                                            mask &= 0x67175c72;
                                            state = 1;
                                        } else if ((mask & 0x400000) != 0) {
                                            mask &= 0x6a018eaa;
                                            state = 0;
                                        } else {
                                            // 0x10208200 becomes 0x00208200 here and 0x33a08200
                                            // becomes 0x20208200; no test below looks at the extra
                                            // 0x20000000 bit, so both routes take the same steps
                                            // from here on.
                                            mask &= 0xe8609b48;
                                            // A span starting at or past the limit goes to state 0
                                            // and emits nothing; with a phase this happens only
                                            // when start itself is at or past limit, since the
                                            // scan keeps bound at most limit - 1 otherwise.
                                            if (bound >= limit) {
                                                state = 0;
                                            } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                state = 1;
                                            } else {
                                                // SURFACE skips straight to state 3 and keeps first
                                                // unchanged: threshold with a phase, the value at
                                                // start without one.
                                                state = 3;
                                            }
                                        }
                                    } else {
                                        state = 3;
                                    }
                                } else {
                                    state = 4;
                                }
                                // result becomes the next start: start + 1 after an emitAt or an
                                // out-of-range span with a phase, bound + 1 after an emit or on
                                // any pass without a phase.
                                int result;
                                step:
                                while (true) {
                                    // For the masks that reach here the states chain as follows: 1
                                    // leads to 2, or to 3 for OCEAN_FLOOR; 2 leads to 3; 3 leads
                                    // to 5 in the PARTIAL case and to 4 otherwise; 4 leads to 5; 5
                                    // leads to 6 or 7; 6 calls emit, then 8 sets bound + 1; 7
                                    // calls emitAt; 0 ends the pass with no emit.
                                    switch (state) {
                                        case 0:
                                            if ((mask & 0x10) != 0) {
                                                mask &= 0x57e5228d;
                                                state = 8;
                                                continue;
                                            }
                                            if ((mask & 0x80000) == 0) {
                                                if ((mask & 0x200) != 0) {
                                                    if ((mask & 0x8000) == 0) {
                                                        mask &= 0xce60c384;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((mask & 0x80000) == 0) {
                                                        if ((mask & 0x800) == 0) {
                                                            if ((mask & 1) == 0) {
                                                                if ((mask & 0x800) != 0) {
                                                                    mask &= 0xf4658c4f;
                                                                    state = 1;
                                                                    continue;
                                                                }
                                                                if ((mask & 0x40) != 0) {
                                                                    mask &= 0xa40986a4;
                                                                    continue dispatch;
                                                                }
                                                                mask &= 0x75f0af37;
                                                                // 0x1a34 & ~0x1fb4 is 0, so index is cleared and the
                                                                // break leaves the switch with no emit, giving start
                                                                // + 1 with a phase and bound + 1 through state 8
                                                                // without one.
                                                                index = 0x1a34 & ~0x1fb4;
                                                                break;
                                                            }
                                                            state = 2;
                                                            continue;
                                                        }
                                                        state = 3;
                                                        continue;
                                                    }
                                                    state = 4;
                                                    continue;
                                                }
                                                state = 6;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        case 1:
                                            if ((mask & 0x800) == 0) {
                                                if ((mask & 0x8000) == 0) {
                                                    mask &= 0x3e23f7e8;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((mask & 0x800) != 0) {
                                                    mask &= 0x125188d9;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((mask & 0x200) == 0) {
                                                    mask &= 0xe8b51986;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((mask & 0x100000) == 0) {
                                                    if ((mask & 0x8000) != 0) {
                                                        if ((mask & 0x8000) != 0) {
                                                            if ((mask & 0x200) != 0) {
                                                                if ((mask & 0x8000) == 0) {
                                                                    mask &= 0x349fb3f8;
                                                                    continue dispatch;
                                                                }
                                                                mask &= 0x9bfa386;
                                                                // OCEAN_FLOOR uses lower as the value, which is
                                                                // threshold - scale * 0.001 with a phase and the
                                                                // value at bound without one; any other kind goes
                                                                // through state 2 for an average.
                                                                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                    state = 2;
                                                                    continue;
                                                                }
                                                                first = lower;
                                                                state = 3;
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
                                                state = 4;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // State 2 is reached only for kinds other than SURFACE and
                                        // OCEAN_FLOOR.
                                        case 2:
                                            if ((mask & 0x10) != 0) {
                                                mask &= 0x87596190;
                                                state = 8;
                                                continue;
                                            }
                                            if ((mask & 0x80) != 0) {
                                                mask &= 0x16341d26;
                                                state = 7;
                                                continue;
                                            }
                                            if ((mask & 0x7fffffff) == 0) {
                                                mask &= 0xc537e702;
                                                state = 6;
                                                continue;
                                            }
                                            if ((mask & 0x800) == 0) {
                                                if ((mask & 0x400000) == 0) {
                                                    if ((mask & 0x100000) != 0) {
                                                        mask &= 0x9dc53d35;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((mask & 0x10000) == 0) {
                                                        if ((mask & 0x400000) == 0) {
                                                            if ((mask & 0x800) == 0) {
                                                                mask &= 0xd0bdd3f2;
                                                                // The value becomes the midpoint of lower and first:
                                                                // with a phase, threshold 10 and lower 8 give 9;
                                                                // without one, the average of the values at start
                                                                // and bound.
                                                                first = 0.5 * (lower + first);
                                                                state = 3;
                                                                continue;
                                                            }
                                                            continue dispatch;
                                                        }
                                                        state = 0;
                                                        continue;
                                                    }
                                                    state = 1;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        case 3:
                                            if ((mask & 0x40) != 0) {
                                                mask &= 0x9efc9152;
                                                state = 8;
                                                continue;
                                            }
                                            if ((mask & 0x80000) == 0) {
                                                if ((mask & 0x80000) == 0) {
                                                    if ((mask & 0x200) != 0) {
                                                        if ((mask & 0x400000) != 0) {
                                                            mask &= 0xb01fda21;
                                                            state = 4;
                                                            continue;
                                                        }
                                                        if ((mask & 0x200000) != 0) {
                                                            if ((mask & 0x10) != 0) {
                                                                mask &= 0xef04b06e;
                                                                state = 1;
                                                                continue;
                                                            }
                                                            if ((mask & 0x100000) != 0) {
                                                                mask &= 0x1020fefa;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((mask & 1) != 0) {
                                                                mask &= 0xf16d7ab8;
                                                                continue dispatch;
                                                            }
                                                            mask &= 0x632d92ad;
                                                            // Only the PARTIAL phase with the start slot below
                                                            // threshold takes the emit path; any other case goes
                                                            // to state 4. Example: threshold 10 and values[1] =
                                                            // 4 take it for start 1, while values[0] = 10 does
                                                            // not, since 10 < 10 is false.
                                                            if (SplineInterpolator.mode != Phase.PARTIAL
                                                                    || !(TableLookup.values[start] < threshold)) {
                                                                state = 4;
                                                                continue;
                                                            }
                                                            // 0x14b & 0x3005 is 1; index 1 marks that this pass
                                                            // should emit the whole span and then jump to bound
                                                            // + 1.
                                                            index = 0x14b & 0x3005;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        state = 2;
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
                                        case 4:
                                            if ((mask & 0x800) != 0) {
                                                mask &= 0x856cb601;
                                                state = 8;
                                                continue;
                                            }
                                            if ((mask & 0x80) != 0) {
                                                mask &= 0x931afc9c;
                                                state = 7;
                                                continue;
                                            }
                                            if ((mask & 0x40) != 0) {
                                                mask &= 0x4a96f093;
                                                state = 6;
                                                continue;
                                            }
                                            if ((mask & 0x100000) != 0) {
                                                mask &= 0xe3e2ad7f;
                                                state = 5;
                                                continue;
                                            }
                                            if ((mask & 0x80) == 0) {
                                                if ((mask & 0x100000) == 0) {
                                                    if ((mask & 0x40) != 0) {
                                                        mask &= 0xb160e96d;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((mask & 0x800) == 0) {
                                                        if ((mask & 0x80) != 0) {
                                                            mask &= 0x745a2cdb;
                                                            continue dispatch;
                                                        }
                                                        mask &= 0x40639794;
                                                        // ~0xe51 & 0xe51 is 0; index 0 makes state 5 choose
                                                        // emitAt when a phase is active and keeps the later
                                                        // step at start + 1.
                                                        index = ~0xe51 & 0xe51;
                                                        state = 5;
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
                                        case 5:
                                            if ((mask & 0x7fffffff) != 0) {
                                                if ((mask & 0x200000) != 0) {
                                                    if ((mask & 1) == 0) {
                                                        if ((mask & 0x7fffffff) != 0) {
                                                            if ((mask & 0x40) == 0) {
                                                                if ((mask & 0x7fffffff) != 0) {
                                                                    if ((mask & 0x80) != 0) {
                                                                        mask &= 0xc70c5c0c;
                                                                        state = 1;
                                                                        continue;
                                                                    }
                                                                    if ((mask & 0x8000) != 0) {
                                                                        if ((mask & 0x10) == 0) {
                                                                            mask &= 0x73bed36a;
                                                                            // With no phase, or with index 1 from state 3, state
                                                                            // 6 emits the span; a phase with index 0 goes to
                                                                            // state 7 and emitAt.
                                                                            if (SplineInterpolator.mode == Phase.NONE
                                                                                    || index != 0) {
                                                                                state = 6;
                                                                                continue;
                                                                            }
                                                                            state = 7;
                                                                            continue;
                                                                        }
                                                                        continue dispatch;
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
                                                        state = 4;
                                                        continue;
                                                    }
                                                    state = 6;
                                                    continue;
                                                }
                                                state = 7;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        case 6:
                                            if ((mask & 0x7fffffff) != 0) {
                                                if ((mask & 0x80000) == 0) {
                                                    if ((mask & 0x80000) == 0) {
                                                        if ((mask & 0x100000) == 0) {
                                                            if ((mask & 0x200000) != 0) {
                                                                if ((mask & 0x10000) != 0) {
                                                                    mask &= 0x8efe619a;
                                                                    state = 2;
                                                                    continue;
                                                                }
                                                                if ((mask & 0x40) != 0) {
                                                                    mask &= 0xed879975;
                                                                    state = 1;
                                                                    continue;
                                                                }
                                                                if ((mask & 0x10) != 0) {
                                                                    mask &= 0x7ee31fc4;
                                                                    state = 0;
                                                                    continue;
                                                                }
                                                                if ((mask & 0x7fffffff) == 0) {
                                                                    mask &= 0xf391cfbe;
                                                                    continue dispatch;
                                                                }
                                                                mask &= 0xddfd8727;
                                                                // Emits the chosen value for the span from start to
                                                                // bound; breaking the switch then leads, with or
                                                                // without a phase, to state 8, which sets result to
                                                                // bound + 1.
                                                                SplineInterpolator.emit(task, first, start, bound);
                                                                break;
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
                                            }
                                            state = 8;
                                            continue;
                                        case 7:
                                            if ((mask & 0x80) != 0) {
                                                mask &= 0x8bbe9ef6;
                                                state = 8;
                                                continue;
                                            }
                                            if ((mask & 0x8000) != 0) {
                                                if ((mask & 0x400000) != 0) {
                                                    mask &= 0x261ab536;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((mask & 0x10) != 0) {
                                                    mask &= 0x1c2064b;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((mask & 0x10000) != 0) {
                                                    mask &= 0xd3206314;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((mask & 0x200) == 0) {
                                                    mask &= 0x4ab23cf5;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((mask & 0x40) != 0) {
                                                    mask &= 0x38f2fe1f;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((mask & 0x10) == 0) {
                                                    if ((mask & 0x100000) != 0) {
                                                        mask &= 0xa18b63d1;
                                                        continue dispatch;
                                                    }
                                                    mask &= 0x29f7e2da;
                                                    // Emits at the current render task with 0.0 as the
                                                    // last argument instead of covering the span; the
                                                    // next start is start + 1, so the following pass
                                                    // begins one slot later even when bound was further
                                                    // on.
                                                    SplineInterpolator.emitAt(RenderTask.current(), first, 0.0);
                                                    break;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        // State 8 ends the pass after an emit, or directly when no
                                        // phase is active.
                                        default:
                                            if ((mask & 0x7fffffff) == 0) {
                                                mask &= 0x8ffd5e8f;
                                                state = 7;
                                                continue;
                                            }
                                            if ((mask & 0x40) == 0) {
                                                if ((mask & 0x200) == 0) {
                                                    mask &= 0xe1689a2d;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((mask & 0x8000) != 0) {
                                                    if ((mask & 0x40) != 0) {
                                                        mask &= 0xc35b223f;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((mask & 1) == 0) {
                                                        if ((mask & 0x800) != 0) {
                                                            mask &= 0x1566ff0;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((mask & 0x80000) != 0) {
                                                            mask &= 0x929b49fc;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((mask & 1) != 0) {
                                                            mask &= 0xab3b1023;
                                                            continue dispatch;
                                                        }
                                                        mask &= 0xd9abb6d8;
                                                        // 0xffff8c10 ^ 0xffff8c11 is 1, so the next start is
                                                        // bound + 1, just past the span that was covered.
                                                        result = bound + (0xffff8c10 ^ 0xffff8c11);
                                                        break step;
                                                    }
                                                    state = 2;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                    }
                                    // With no phase active, control returns to state 8 instead of
                                    // moving one past start.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        state = 8;
                                        continue;
                                    }
                                    // With a phase, the pass advances by one slot unless index
                                    // says otherwise.
                                    result = start + 1;
                                    // index 0, from emitAt or from the out-of-range state 0, keeps
                                    // start + 1; index 1 from the emit path goes on to state 8,
                                    // which replaces it with bound + 1.
                                    if (index == 0) {
                                        break;
                                    }
                                    state = 8;
                                }
                                // 0x74bdb681 keeps every bit the mask still has here (0x200000,
                                // 0x8000, 0x200 and, on the no-phase route, 0x20000000), so the
                                // next pass dispatches the same way.
                                mask &= 0x74bdb681;
                                // Example with a phase: limit 5, start 1 and bound 2 on the
                                // PARTIAL emit path give a new start of 3, so the next scan begins
                                // at slot 3.
                                start = result;
                                // 0x1aa1 & 0x4049 is 1. While the new start is at most limit - 1,
                                // the break returns to the pass loop; once it is larger, pending
                                // sends control to restart, which returns. Example: limit 5 with
                                // result 5 ends the call.
                                if (result <= limit - (0x1aa1 & 0x4049)) {
                                    break;
                                }
                                pending = true;
                                continue restart;
                            }
                        }
                    }
                    pending = true;
                }
            }
        }
    }
}
