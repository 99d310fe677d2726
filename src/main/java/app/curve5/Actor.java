/*
 * An actor entity passes its lifecycle calls to a CurveSampler built around itself, and on
 * collision walks TableLookup.values to write levels through SplineInterpolator. attachTo,
 * detachFrom and reset run the Entity behaviour first and the controller second, while setFlags
 * goes to the controller alone. resolveCollision reads SplineInterpolator's static tolerance, mode
 * and kind. With zero tolerance it only calls prepare. Otherwise it splits the table into runs
 * from a start index, picks a value for each run, and passes it to applyRange or applyValue until
 * start reaches the buffer limit.
 */
package app.curve5;

import engine.base.util.Profiler;
import engine.base.util.state.Mode;
import engine.base.util.state.Phase;
import engine.base.util.math.MathUtil;

import app.curve3.TableLookup;

import app2.Context;

import app.kinds.Category;

import app.curve10.SplineInterpolator;

import app.curve15.layout.EntityType;
import app.curve15.RenderTask;
import app.search3.CurveSampler;
import app.search.sorted.BlockState;
import app.search3.Controller;

import app.search5.Entity;
import app.search5.Config;

import app6.Flag;

/**
 * One controller serves the actor for its whole life, and every hook that changes attachment,
 * flags or reset state reaches it, so these forwarding calls must change together.
 */
public class Actor extends Entity {
    private static String[] labels;
    /**
     * Both constructors build this sampler with the actor itself as argument, and it is final, so
     * attach, detach, flag and reset calls all reach the same instance.
     */
    private final Controller controller;

    /**
     * The caller supplies the entity type here; the controller setup is the same as in the
     * positional constructor.
     */
    public Actor(EntityType<? extends Actor> type, Context context) {
        super(type, context);

        this.controller = new CurveSampler(this);
    }

    /**
     * Creates an actor of EntityType.ACTOR at the given coordinates; super must finish first, so
     * the sampler is built from an actor whose Entity part is already set up.
     */
    public Actor(Context context, double x, double y, double z) {
        super(EntityType.ACTOR, context, x, y, z);

        this.controller = new CurveSampler(this);
    }

    /**
     * Returns Category.DEFAULT whatever the actor's state.
     */
    @Override
    public Category getKind() {

        return Category.DEFAULT;
    }

    /**
     * The default block state comes from Flag.DEFAULT rather than from anything stored on this
     * actor.
     */
    @Override
    public BlockState createDefaults() {

        return Flag.DEFAULT.defaultState();
    }

    /**
     * Entity attaches first and the controller second, so the sampler joins a config the actor is
     * already part of.
     */
    @Override
    public void attachTo(Config config) {

        super.attachTo(config);
        this.controller.attach(config);
    }

    /**
     * Detaching keeps the attach order: Entity first, then the controller.
     */
    @Override
    public void detachFrom(Config config) {

        super.detachFrom(config);
        this.controller.detach(config);
    }

    /**
     * The flags go only to the controller; Entity's own setFlags is not called, so whatever it
     * would record is left unchanged.
     */
    @Override
    public void setFlags(byte flags) {

        this.controller.setFlags(flags);
    }

    /**
     * Entity state is reset before the controller's, so the sampler resets against an already
     * reset actor.
     */
    @Override
    public void reset() {

        super.reset();
        this.controller.reset();
    }

    @Override
    public boolean isEnabled() {

        // The two constants differ only in the lowest bit, so the XOR is 1 and the method always
        // returns true.
        return (0xFFFF9000 ^ 0xFFFF9001) != 0;
    }

    /**
     * Walks TableLookup.values from index 0 to the buffer limit in runs, choosing one value per
     * run from SplineInterpolator's mode and kind, and writing it through applyRange or
     * applyValue; the bounds argument plays no part in the walk.
     */
    @Override
    public void resolveCollision(RenderTask task, Bounds2 bounds) {
        // Flattened state machine: the bit masks on 'state' pick each step of the table walk.
        int state = 0x4FB67ACC & 0xF7A33FCD;

        // Set to 1 when the next pass of the scan loop should decide whether to leave the method.
        int exiting;
        // A zero tolerance means only prepare runs: state starts as 0x47A23ACC, whose bit 0x40 is
        // set, so the first scan pass returns at once.
        if (SplineInterpolator.tolerance != 0.0) {
            exiting = 0;
        } else {
            SplineInterpolator.prepare(this, task);
            exiting = 1;
        }

        // The scan loop runs the table walk once and then returns through the exiting check at its
        // top.
        scan:
        while (true) {
            // On every path the walk takes, the low byte of state stays 0xCC, 0xC4 or 0xC0, so bit
            // 0x40 is set and the method returns here.
            if (exiting != 0) {
                if ((state & 0x40) == 0) {
                    state &= 0x7A164217;
                    exiting = 0;
                    continue;
                }

                return;
            }

            // Bit 0x8000 is clear in 0x47A23ACC, so a nonzero tolerance goes straight on to the
            // walk.
            if ((state & 0x8000) != 0) {
                state &= 0x1294D04B;
                exiting = 1;
                continue;
            }

            // The mask leaves state at 0x47823AC4 for the run loop.
            state &= 0xF78F3FF7;
            // The expression evaluates to 0, so the walk starts at the first table entry.
            int start = ~0x4FC9 & 0x4F41;
            int limit = RenderTask.getBufferLimit();
            // The index evaluates to 0, so baseValue is values[0], the reference value that every
            // run compares against.
            double baseValue = TableLookup.values[~0x7C6A & 0x5462];
            // The profiler is marked once per walk, before any run is processed.
            Profiler.mark();

            // Each pass handles one run, from start to end, and then moves start forward.
            while (true) {
                double nextValue = 0.0;
                int index;
                double value;
                int end;
                // With a phase set, the run is the stretch of following entries that lie below
                // baseValue; with no phase, its length comes from the tolerance.
                if (SplineInterpolator.mode != Phase.NONE) {
                    int maskedState = state & 0xF7C378F6;
                    // The candidate lies just under the reference value; for example, baseValue 10
                    // and tolerance 4 give 9.996.
                    nextValue = baseValue - SplineInterpolator.tolerance * 0.001;
                    index = start;
                    while (true) {
                        // Both constants evaluate to 1, so index stops at limit - 1 or at the
                        // first following entry that is not below baseValue. For values 10, 9, 8,
                        // 12 and limit 4, index moves 0 to 1 to 2 and stops there because 12 is
                        // not below 10, so end is 2.
                        if (index >= limit - (0x401D & 0x3821)
                                || !(TableLookup.values[index + (0xC ^ 0xD)] < baseValue)) {
                            // Both masks leave state at 0x478238C4, so every run gives dispatch
                            // the same bit pattern.
                            state = maskedState & 0x7FCA3DF4;
                            value = baseValue;
                            end = index;
                            break;
                        }
                        index++;
                    }
                } else {
                    // The constant is 1, so end is start + toInt(tolerance) - 1 and never falls
                    // below start; start 5 with tolerance 3 gives end 7.
                    index = Math.max(start, MathUtil.toInt(SplineInterpolator.tolerance) + start - (0x5041 & 0x923));
                    double firstValue = TableLookup.values[start];
                    value = firstValue;
                    end = index;
                    // nextValue is read only when end lies inside the buffer; past the limit it
                    // stays 0.0, but dispatch then picks step 0, which writes nothing.
                    if (index < limit) {
                        nextValue = TableLookup.values[index];
                        end = index;
                        value = firstValue;
                    }
                }

                // With state at 0x478238C4 or 0x47823AC4, the tests here all fall through to the
                // 0x20000000 check, so the first step depends only on end against limit and on
                // SplineInterpolator.kind.
                dispatch:
                while (true) {
                    int step;
                    if ((state & 0x100) != 0) {
                        state &= 0x6B37118F;
                        step = 8;
                    } else if ((state & 0x1000000) == 0) {
                        state &= 0xC954A147;
                        step = 7;
                    } else if ((state & 0x20000) == 0) {
                        state &= 0x2E8DFC9F;
                        step = 6;
                    } else if ((state & 0x20) != 0) {
                        state &= 0xFB036901;
                        step = 5;
                    } else if ((state & 0x8000) == 0) {
                        if ((state & 0x4000000) != 0) {
                            if ((state & 0x7FFFFFFF) != 0) {
                                if ((state & 0x400000) != 0) {
                                    state &= 0x12D80348;
                                    step = 1;
                                } else if ((state & 0x20000000) == 0) {
                                    state &= 0xD78FFAF6;
                                    // A run that ends at or beyond the limit goes to step 0, which
                                    // writes no value.
                                    if (end >= limit) {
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
                                step = 2;
                            }
                        } else {
                            step = 3;
                        }
                    } else {
                        step = 4;
                    }

                    // Set before the step loop exits and assigned to start afterwards, so it
                    // decides where the next run begins.
                    int nextStart;
                    stepLoop:
                    while (true) {
                        switch (step) {
                            // With the state this walk carries, step 0 clears index and breaks out
                            // of the switch without writing anything.
                            case 0:
                                if ((state & 0x80) == 0) {
                                    state &= 0xD2338820;
                                    step = 8;
                                    continue;
                                }

                                if ((state & 0x1000) != 0) {
                                    if ((state & 0x100) != 0) {
                                        state &= 0x62A6F91B;
                                        step = 6;
                                        continue;
                                    }

                                    if ((state & 0x2000000) != 0) {
                                        if ((state & 0x4000000) == 0) {
                                            state &= 0xDD1F8829;
                                            step = 4;
                                            continue;
                                        }

                                        if ((state & 0x80) != 0) {
                                            if ((state & 0x400000) == 0) {
                                                if ((state & 0x400000) != 0) {
                                                    state &= 0xF834A5E5;
                                                    step = 1;
                                                    continue;
                                                }

                                                if ((state & 0x4000000) != 0) {
                                                    state &= 0xDFE3BADB;
                                                    // Both operands are the same constant, so index is
                                                    // 0; after the switch this takes the short advance
                                                    // for a set phase or the end + 1 advance for no
                                                    // phase.
                                                    index = 0x1480 & ~0x1480;
                                                    break;
                                                }

                                                continue dispatch;
                                            }

                                            step = 2;
                                            continue;
                                        }

                                        step = 3;
                                        continue;
                                    }

                                    step = 5;
                                    continue;
                                }

                                step = 7;
                                continue;
                            // With the state this walk carries, step 1 reaches the 0x20000 and
                            // 0x40 branch below and picks a value by kind.
                            case 1:
                                if ((state & 0x2000) != 0) {
                                    if ((state & 0x2000) == 0) {
                                        state &= 0xAF8126FE;
                                        step = 7;
                                        continue;
                                    }

                                    if ((state & 0x800) != 0) {
                                        if ((state & 0x40) == 0) {
                                            state &= 0x7E640DC6;
                                            step = 5;
                                            continue;
                                        }

                                        if ((state & 0x20000) == 0) {
                                            state &= 0xE53C7FEF;
                                            step = 4;
                                            continue;
                                        }

                                        if ((state & 0x8000) != 0) {
                                            state &= 0x1385AAE4;
                                            step = 3;
                                            continue;
                                        }

                                        if ((state & 0x100) != 0) {
                                            state &= 0xDA916773;
                                            step = 2;
                                            continue;
                                        }

                                        if ((state & 0x20000) != 0) {
                                            if ((state & 0x40) != 0) {
                                                state &= 0x6F833DEC;
                                                // OCEAN_FLOOR takes the lowered candidate as the
                                                // value directly and skips averaging; every other
                                                // kind goes to step 2 to average.
                                                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                    step = 2;
                                                    continue;
                                                }

                                                value = nextValue;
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
                                }

                                step = 8;
                                continue;
                            // With the state this walk carries, step 2 reaches the averaging
                            // branch and then moves to step 3.
                            case 2:
                                if ((state & 0x40000000) == 0) {
                                    state &= 0xEA60952D;
                                    step = 8;
                                    continue;
                                }

                                if ((state & 0x1000000) != 0) {
                                    if ((state & 0x100) != 0) {
                                        state &= 0x18F5934;
                                        step = 6;
                                        continue;
                                    }

                                    if ((state & 0x800000) != 0) {
                                        if ((state & 0x80) == 0) {
                                            state &= 0x42044F73;
                                            step = 4;
                                            continue;
                                        }

                                        if ((state & 0x800) != 0) {
                                            if ((state & 0x40000000) != 0) {
                                                if ((state & 0x400000) != 0) {
                                                    state &= 0x6B33E2F0;
                                                    step = 0;
                                                    continue;
                                                }

                                                if ((state & 0x20) != 0) {
                                                    state &= 0xC950D0E0;
                                                    continue dispatch;
                                                }

                                                state &= 0x4FFBFEE3;
                                                // The value becomes the midpoint of the two values.
                                                // With a phase set, baseValue 10 and tolerance 4
                                                // give (9.996 + 10) / 2 = 9.998; with no phase, it
                                                // is the average of values[start] and values[end],
                                                // so 4 and 6 give 5.
                                                value = 0.5 * (nextValue + value);
                                                step = 3;
                                                continue;
                                            }

                                            step = 1;
                                            continue;
                                        }

                                        step = 3;
                                        continue;
                                    }

                                    step = 5;
                                    continue;
                                }

                                step = 7;
                                continue;
                            // Step 3 sets index to 1 when the whole run should be written as a
                            // range; otherwise it passes to step 4, which sets index to 0.
                            case 3:
                                if ((state & 0x20000000) != 0) {
                                    state &= 0x5250A79F;
                                    step = 8;
                                    continue;
                                }

                                if ((state & 0x100) == 0) {
                                    if ((state & 0x1000000) != 0) {
                                        if ((state & 0x800000) == 0) {
                                            state &= 0xEA3F7EB7;
                                            step = 5;
                                            continue;
                                        }

                                        if ((state & 0x4000000) == 0) {
                                            state &= 0x836B521C;
                                            step = 4;
                                            continue;
                                        }

                                        if ((state & 0x80) != 0) {
                                            if ((state & 0x20) == 0) {
                                                if ((state & 0x80) != 0) {
                                                    if ((state & 0x4000000) != 0) {
                                                        state &= 0x7F9E38EE;
                                                        // Only a PARTIAL phase whose first run entry lies
                                                        // below baseValue takes the range write; with no
                                                        // phase this test sends control to step 4.
                                                        if (SplineInterpolator.mode != Phase.PARTIAL
                                                                || !(TableLookup.values[start] < baseValue)) {
                                                            step = 4;
                                                            continue;
                                                        }

                                                        // The expression evaluates to 1, which step 5 reads
                                                        // as a request to write the run as a range.
                                                        index = 0x1269 & 0x4003;
                                                        step = 5;
                                                        continue;
                                                    }

                                                    continue dispatch;
                                                }

                                                step = 0;
                                                continue;
                                            }

                                            step = 1;
                                            continue;
                                        }

                                        step = 2;
                                        continue;
                                    }

                                    step = 6;
                                    continue;
                                }

                                step = 7;
                                continue;
                            // With the state this walk carries, step 4 reaches the branch that
                            // clears index before step 5.
                            case 4:
                                if ((state & 0x2000000) == 0) {
                                    state &= 0x4283EABD;
                                    step = 8;
                                    continue;
                                }

                                if ((state & 0x7FFFFFFF) == 0) {
                                    state &= 0xCFAC1EE2;
                                    step = 7;
                                    continue;
                                }

                                if ((state & 0x1000000) != 0) {
                                    if ((state & 0x80) == 0) {
                                        state &= 0x1552738C;
                                        step = 5;
                                        continue;
                                    }

                                    if ((state & 0x2000000) != 0) {
                                        if ((state & 0x20) != 0) {
                                            state &= 0x18506AC1;
                                            step = 2;
                                            continue;
                                        }

                                        if ((state & 0x2000) != 0) {
                                            if ((state & 0x20000000) != 0) {
                                                state &= 0x6009E389;
                                                step = 0;
                                                continue;
                                            }

                                            if ((state & 0x20) == 0) {
                                                state &= 0xC7E2FCC5;
                                                // The expression evaluates to 0, which marks a
                                                // single value write for a set phase.
                                                index = ~0x43DA & 0x434A;
                                                step = 5;
                                                continue;
                                            }

                                            continue dispatch;
                                        }

                                        step = 1;
                                        continue;
                                    }

                                    step = 3;
                                    continue;
                                }

                                step = 6;
                                continue;
                            // Step 5 chooses the write: step 6 writes the range and step 7 writes
                            // one value.
                            case 5:
                                if ((state & 0x20000) != 0) {
                                    if ((state & 0x20000000) != 0) {
                                        state &= 0xD75D4C07;
                                        step = 7;
                                        continue;
                                    }

                                    if ((state & 0x100) == 0) {
                                        if ((state & 0x400000) == 0) {
                                            if ((state & 0x8000) == 0) {
                                                if ((state & 0x100) == 0) {
                                                    if ((state & 0x1000000) != 0) {
                                                        if ((state & 0x20000000) != 0) {
                                                            state &= 0xF8F9518E;
                                                            step = 0;
                                                            continue;
                                                        }

                                                        if ((state & 0x1000) == 0) {
                                                            state &= 0xA2C3BD2B;
                                                            continue dispatch;
                                                        }

                                                        state &= 0xDF8279F4;
                                                        // With no phase, a write always covers the range;
                                                        // with a phase set, index 1 gives a range and index
                                                        // 0 gives a single value.
                                                        if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                            step = 6;
                                                            continue;
                                                        }

                                                        step = 7;
                                                        continue;
                                                    }

                                                    step = 1;
                                                    continue;
                                                }

                                                step = 2;
                                                continue;
                                            }

                                            step = 3;
                                            continue;
                                        }

                                        step = 4;
                                        continue;
                                    }

                                    step = 6;
                                    continue;
                                }

                                step = 8;
                                continue;
                            // With the state this walk carries, step 6 reaches the applyRange call
                            // and then leaves the switch.
                            case 6:
                                if ((state & 0x400000) != 0) {
                                    state &= 0x5144B52;
                                    step = 8;
                                    continue;
                                }

                                if ((state & 0x400000) != 0) {
                                    state &= 0x88714486;
                                    step = 7;
                                    continue;
                                }

                                if ((state & 0x20000000) == 0) {
                                    if ((state & 0x800) != 0) {
                                        if ((state & 0x400000) == 0) {
                                            if ((state & 0x400000) == 0) {
                                                if ((state & 0x2000000) == 0) {
                                                    state &= 0xD2EBF9CE;
                                                    step = 1;
                                                    continue;
                                                }

                                                if ((state & 0x20000000) == 0) {
                                                    if ((state & 0x4000000) != 0) {
                                                        state &= 0xCFC7BDC3;
                                                        // The chosen value is applied over the run's
                                                        // inclusive bounds start and end on the given task.
                                                        SplineInterpolator.applyRange(task, value, start, end);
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
                                    }

                                    step = 4;
                                    continue;
                                }

                                step = 5;
                                continue;
                            // With the state this walk carries, step 7 reaches the applyValue call
                            // and then leaves the switch.
                            case 7:
                                if ((state & 0x7FFFFFFF) == 0) {
                                    state &= 0xA1CDB4DD;
                                    step = 8;
                                    continue;
                                }

                                if ((state & 0x40000000) != 0) {
                                    if ((state & 0x800000) == 0) {
                                        state &= 0x8EB9A608;
                                        step = 5;
                                        continue;
                                    }

                                    if ((state & 0x20) != 0) {
                                        state &= 0x17DA6007;
                                        step = 4;
                                        continue;
                                    }

                                    if ((state & 0x100) != 0) {
                                        state &= 0x1C68F038;
                                        step = 3;
                                        continue;
                                    }

                                    if ((state & 0x7FFFFFFF) == 0) {
                                        state &= 0x70B7A54D;
                                        step = 2;
                                        continue;
                                    }

                                    if ((state & 0x80) == 0) {
                                        state &= 0x7D8D9F52;
                                        step = 1;
                                        continue;
                                    }

                                    if ((state & 0x4000000) != 0) {
                                        if ((state & 0x40000000) != 0) {
                                            state &= 0x4F9B7BD1;
                                            // This write goes to RenderTask.getTarget() with the
                                            // value and 0.0, and passes neither the task nor the
                                            // run bounds.
                                            SplineInterpolator.applyValue(RenderTask.getTarget(), value, 0.0);
                                            break;
                                        }

                                        continue dispatch;
                                    }

                                    step = 0;
                                    continue;
                                }

                                step = 6;
                                continue;
                            // With the state this walk carries, the default step ends the run at
                            // the branch that sets nextStart.
                            default:
                                if ((state & 0x100) == 0) {
                                    if ((state & 0x1000) == 0) {
                                        state &= 0xAFB4CE91;
                                        step = 6;
                                        continue;
                                    }

                                    if ((state & 0x800000) == 0) {
                                        state &= 0xDC67B9EE;
                                        step = 5;
                                        continue;
                                    }

                                    if ((state & 0x1000000) != 0) {
                                        if ((state & 0x800000) == 0) {
                                            state &= 0xF9ECEDEA;
                                            step = 3;
                                            continue;
                                        }

                                        if ((state & 0x800000) != 0) {
                                            if ((state & 0x100) != 0) {
                                                state &= 0xE3D7C99;
                                                step = 1;
                                                continue;
                                            }

                                            if ((state & 0x20000) == 0) {
                                                state &= 0xE4E62137;
                                                step = 0;
                                                continue;
                                            }

                                            if ((state & 0x1000) != 0) {
                                                state &= 0xC7A3F9DB;
                                                // The constant evaluates to 1, so the next run
                                                // begins just after end; with end 2, start becomes
                                                // 3.
                                                nextStart = end + (0xC1 & 0x1013);
                                                break stepLoop;
                                            }

                                            continue dispatch;
                                        }

                                        step = 2;
                                        continue;
                                    }

                                    step = 4;
                                    continue;
                                }

                                step = 7;
                                continue;
                        }

                        // With no phase set, a break from a case does not take this step; control
                        // returns to the default step.
                        if (SplineInterpolator.mode == Phase.NONE) {
                            step = 8;
                            continue;
                        }

                        // A break that reaches this point moves start on by one entry. Only a zero index
                        // leaves the step loop; any other index returns to the default step.
                        nextStart = start + 1;
                        if (index == 0) {
                            break;
                        }

                        // For a set phase with index 1, the range write also ends here, so it
                        // skips the whole run instead of moving one entry.
                        step = 8;
                    }

                    // The mask keeps state at 0x478238C0, which dispatch reads the same way as on
                    // the first run, so every run follows the same decisions.
                    state &= 0x5FA2FFDA;
                    start = nextStart;
                    // The constant is 1, so runs continue while nextStart is at most limit - 1;
                    // with limit 4, start 3 gives another run and start 4 ends the walk.
                    if (nextStart <= limit - (0x2218 ^ 0x2219)) {
                        break;
                    }

                    // After the last run, the scan loop sees exiting set with bit 0x40 still on
                    // and returns.
                    exiting = 1;
                    continue scan;
                }
            }
        }
    }
}
