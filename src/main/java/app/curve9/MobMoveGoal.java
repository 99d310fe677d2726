/*
 * Drives a timed effect for an entity and fills render segments from the shared table
 * TableLookup.values. tick plays a sound at the entity's position on every call. flush counts its
 * calls in ticks and adds Holder.BATCH to the entity's factory once the count before the increment
 * reaches 40; refresh resets that count to zero. fillSegment walks the table up to
 * RenderTask.getBufferLimit() and splits it into runs. It hands each run's level to
 * SplineInterpolator.fillRange or fillPoint, with run length and level chosen by
 * SplineInterpolator's tolerance, phase and kind. Each method body sits in a loop that makes one
 * pass, and its work follows a constant-false block.
 */
package app.curve9;

import lib.engine.client.Profiler;
import lib.engine.client.settings.Mode;
import lib.engine.client.settings.Phase;
import lib.engine.client.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.BaseEffectRenderer;

import app.curve15.RenderTask;
import app.curve15.SoundEvent;

import app.search5.Holder;

import app.render7.World;

/**
 * Overrides tick, flush, getSpawner, refresh and fillSegment of BaseEffectRenderer, and reads the
 * inherited entity for position, randomness, sound category and factory. The only instance state
 * is ticks, written by flush and refresh, so the order of those two calls decides when flush
 * starts adding batches. fillSegment keeps its working values in locals and otherwise reads static
 * state from SplineInterpolator, TableLookup and RenderTask.
 */
public class MobMoveGoal extends BaseEffectRenderer {
    /**
     * Number of flush calls since construction or the last refresh, starting at Java's default of
     * 0. flush tests the old value against 40 before storing old + 1, so batches begin on the 41st
     * call. As an int it wraps negative after Integer.MAX_VALUE increments, and the count >= 40
     * test then fails until it climbs back.
     */
    private int ticks;
    private static String[] names;

    static {
        // Makes exactly one pass: 14 != 0 is a constant test and the pass ends at the break below,
        // so class initialization does no visible work here.
        while (true) {
            if (14 != 0) {
                // Constant guard: this block never runs.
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
                // Leaves the one-pass loop; without it the constant-true while would spin forever
                // during class loading and the class could never finish initializing.
                break;
            }
        }
    }

    /**
     * Plays one sound at the entity per call; it neither reads nor changes ticks, so sound timing
     * and batch timing are independent of each other.
     */
    @Override
    public void tick() {
        // Single-pass wrapper: the return at the end of the first pass leaves the loop.
        while (true) {
            if (14 != 0) {
                // Constant guard: this block never runs.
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
                // Volume is fixed at 2.5F, and pitch is 0.8F plus nextFloat() scaled by 0.3F.
                // nextFloat returns a value in [0, 1), so pitch lands in [0.8, 1.1); a draw of 0.5
                // gives 0.95. The last argument is x & ~x for a constant x, which is always 0, so
                // the comparison passes false.
                entity.world.playSound(entity.getX(),
                        entity.getY(), entity.getZ(),
                        SoundEvent.EFFECT, entity.getSoundCategory(),
                        2.5F, 0.8F + entity.getRandom().nextFloat() * 0.3F,
                        (~0x2a54 & 0x2a54) != 0);
                // Without this return the enclosing while (true) would replay the sound endlessly
                // within one call.
                return;
            }
        }
    }

    /**
     * Advances ticks by one. From the 41st call after construction or refresh onward, it adds
     * Holder.BATCH to the entity's factory on every call, not just once.
     */
    @Override
    public void flush() {
        // Runs one pass; the return at its end exits the loop.
        while (true) {
            if (14 != 0) {
                // Constant guard: this block never runs.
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
                // 9 & 0x241 is 1, so this is a post-increment that keeps the old value in count
                // for the threshold test. Example: with ticks at 39 it stores 40 and adds nothing;
                // with ticks at 40 it stores 41 and adds a batch.
                int count = ticks;
                ticks = count + (9 & 0x241);
                if (count >= 40) {
                    // Nothing in this method resets ticks, so the add repeats on each later flush
                    // until refresh stores 0 again.
                    entity.factory()
                            .add(Holder.BATCH);
                }
                return;
            }
        }
    }

    /**
     * Returns the constant Holder.EMPTY on every call without reading any state.
     */
    @Override
    public Holder<MobMoveGoal> getSpawner() {
        // One-pass wrapper around the single return.
        while (true) {
            if (14 != 0) {
                // Constant guard: this block never runs.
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
                return Holder.EMPTY;
            }
        }
    }

    /**
     * Restarts the flush count, so the next 40 flush calls add no batch and the 41st adds one.
     */
    @Override
    public void refresh() {
        // Runs one pass and leaves through the return.
        while (true) {
            if (14 != 0) {
                // Constant guard: this block never runs.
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
                // x & ~x is 0 for any x, so this stores 0.
                ticks = ~0x34d0 & 0x34d0;
                return;
            }
        }
    }

    /**
     * Passes world to BaseEffectRenderer and does nothing more; ticks keeps its default 0 until
     * flush runs.
     */
    public MobMoveGoal(World world) {
        // Must be the first statement, so the superclass part is built before the one-pass loop
        // below runs.
        super(world);
        while (true) {
            if (14 != 0) {
                // Constant guard: this block never runs.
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
                // Ends the single pass; the loop would otherwise never exit and the constructor
                // would never return.
                return;
            }
        }
    }

    /**
     * Splits TableLookup.values[0 .. limit) into runs and fills each one, using task for range
     * fills and RenderTask.getActive() for point fills. When SplineInterpolator.tolerance is
     * exactly zero it only calls SplineInterpolator.create(this, task) and returns. Otherwise the
     * bits of a state word, from its starting value, send each run along one fixed path picked by
     * phase, kind, run end and a first-entry test, and the method returns once the next run start
     * passes limit - 1.
     */
    @Override
    public void fillSegment(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                // Constant guard: this block never runs.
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
                // Flattened control flow: the bits of 'state' pick each branch taken below.
                int state = 0x82eaccfe & 0xc3ebe77f;
                // Flag for the pass loop: nonzero means the work is over and the method may
                // return.
                int done;
                // Exact comparison with 0.0: any other value, negative or NaN included, selects
                // the table walk, while 0.0 and -0.0 take the create path.
                if (SplineInterpolator.tolerance != 0.0) {
                    done = 0;
                } else {
                    // With zero tolerance the table is not walked; create receives this renderer
                    // and the task, and the first check of the pass loop then returns.
                    SplineInterpolator.create(this, task);
                    done = 1;
                }
                // In effect runs at most twice: once to walk the table, then with done set to
                // return.
                pass: while (true) {
                    if (done != 0) {
                        // Bit 0x2000000 is set in the starting state 0x82eac47e, and each mask
                        // applied along the paths below keeps it, so control reaches the return
                        // below.
                        if ((state & 0x2000000) == 0) {
                            state &= 0x233b7d82;
                            done = 0;
                            continue;
                        }
                        return;
                    }
                    // Bit 0x20000000 is clear in 0x82eac47e, so the walk starts; the mask leaves
                    // 0x02e2c47e.
                    if ((state & 0x20000000) == 0) {
                        state &= 0x2ef6cd7e;
                        // ~0x495d & 0x481d is 0 because every bit of 0x481d is also set in 0x495d,
                        // so the walk begins at entry 0.
                        int start = ~0x495d & 0x481d;
                        // Entries at or past limit are never filled; a run whose end reaches it is
                        // dropped, and the walk stops.
                        int limit = RenderTask.getBufferLimit();
                        // ~0x18fd & 0x879 is also 0, so first is values[0]. It is the reference
                        // level for every run and is not reassigned inside the walk.
                        double first = TableLookup.values[~0x18fd & 0x879];
                        // Profiling starts only on the walk path; the zero-tolerance path has
                        // already returned before this call.
                        Profiler.start();
                        // Each pass measures one run beginning at start, fills or drops it, and
                        // moves start on. The loop is left only through continue pass once start
                        // has passed the table.
                        while (true) {
                            double next = 0.0;
                            int index;
                            double value;
                            int end;
                            // Outside DISCRETE the run length follows the data: the run extends
                            // while the following entry is below first.
                            if (SplineInterpolator.phase != Phase.DISCRETE) {
                                // Holds the state the scan installs. State enters here as
                                // 0x02e2c47e on the first run and 0x02c0801c afterwards, and
                                // leaves as 0x02c0801e or 0x02c0801c, whose tested bits route the
                                // same way.
                                int scanState = state & 0xe2dcbb5f;
                                // next sits one thousandth of the tolerance below first: first 5.0
                                // with tolerance 2.0 gives 4.998. Only OUTLINE and the averaging
                                // kinds use it.
                                next = first - SplineInterpolator.tolerance * 0.001;
                                index = start;
                                while (true) {
                                    // Stops at the last readable pair (0x2010 ^ 0x2011 is 1, so
                                    // index + 1 stays below limit) or at the first following entry
                                    // not below first, NaN included. Example: values {5, 3, 2, 6},
                                    // limit 4, start 0; 3 and 2 are below 5 and 6 is not, so end
                                    // is 2.
                                    if (index >= limit - (0x2010 ^ 0x2011)
                                            || !(TableLookup.values[index
                                            + (0x2520 ^ 0x2521)] < first)) {
                                        // value starts at first for every non-DISCRETE run; end is
                                        // the last index whose successor is still below first, or
                                        // start itself when values[start + 1] is not.
                                        state = scanState & 0xfef4e7be;
                                        value = first;
                                        end = index;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                // In DISCRETE the run has a fixed width: end is start plus the
                                // floored tolerance minus 1 (0x3480 ^ 0x3481 is 1), but never less
                                // than start. Example: MathUtil.floor(tolerance) of 3 with start 4
                                // gives end 6, a three-entry run; a result of 1 or less gives
                                // one-entry runs.
                                index = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0x3480 ^ 0x3481));
                                // Here value starts at the run's own first entry rather than at
                                // first.
                                double startValue = TableLookup.values[start];
                                value = startValue;
                                end = index;
                                // When end lies past the table, next keeps 0.0 and the end >=
                                // limit test below drops the run, so a tail shorter than the width
                                // is not filled. Example: limit 8, start 6 and width 3 give end 8
                                // and no fill.
                                if (index < limit) {
                                    next = TableLookup.values[index];
                                    end = index;
                                    value = startValue;
                                }
                            }
                            // Picks the run's first step. With the states reached here the bit
                            // tests fall through to the innermost choice, so only the run end and
                            // kind matter: step 0 when end >= limit, step 3 for SURFACE, and step
                            // 1 for any other kind.
                            dispatch: while (true) {
                                int branch;
                                if ((state & 0x800000) != 0) {
                                    if ((state & 0x8000) != 0) {
                                        if ((state & 0x2000) != 0) {
                                            state &= 0x8fe74c39;
                                            branch = 6;
                                        } else if ((state & 0x40000000) == 0) {
                                            if ((state & 0x10000000) != 0) {
                                                state &= 0x31ccaea9;
                                                branch = 4;
                                            } else if ((state & 0x10000) != 0) {
                                                state &= 0x2e7104b7;
                                                branch = 3;
                                            } else if ((state & 0x10000) == 0) {
                                                if ((state & 0x1000000) == 0) {
                                                    if ((state & 0x7fffffff) != 0) {
                                                        state &= 0x7edad4de;
                                                        // Outside DISCRETE, end >= limit happens only on the
                                                        // first run when limit is 0 or less, because start
                                                        // stays at or below limit - 1 and the scan stops by
                                                        // then.
                                                        if (end >= limit) {
                                                            branch = 0;
                                                        } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                            branch = 1;
                                                        } else {
                                                            branch = 3;
                                                        }
                                                    } else {
                                                        branch = 0;
                                                    }
                                                } else {
                                                    branch = 1;
                                                }
                                            } else {
                                                branch = 2;
                                            }
                                        } else {
                                            branch = 5;
                                        }
                                    } else {
                                        branch = 7;
                                    }
                                } else {
                                    branch = 8;
                                }
                                // Where the following run begins: start + 1 after a point fill or
                                // a dropped non-DISCRETE run, and end + 1 after a range fill or
                                // any DISCRETE run.
                                int nextStart;
                                // Steps chain by setting branch and continuing. A plain break out
                                // of the switch goes to the shared tail below, and break step ends
                                // the run.
                                step: while (true) {
                                    switch (branch) {
                                        // Dropped run: on the reached states the tests lead to
                                        // index = 0 and a break with no fill. The tail then moves
                                        // start on by one, or through step 8 in DISCRETE.
                                        case 0:
                                            if ((state & 0x400000) != 0) {
                                                if ((state & 1) == 0) {
                                                    if ((state & 0x40000000) == 0) {
                                                        if ((state & 0x2000000) != 0) {
                                                            if ((state & 0x10) != 0) {
                                                                if ((state & 0x800000) == 0) {
                                                                    state &= 0x480d3389;
                                                                    branch = 3;
                                                                    continue;
                                                                }
                                                                if ((state & 0x2000000) == 0) {
                                                                    state &= 0xec51f848;
                                                                    branch = 2;
                                                                    continue;
                                                                }
                                                                if ((state & 0x2000) != 0) {
                                                                    state &= 0x61603268;
                                                                    branch = 1;
                                                                    continue;
                                                                }
                                                                if ((state & 0x10) == 0) {
                                                                    state &= 0x1cd9f2d3;
                                                                    continue dispatch;
                                                                }
                                                                state &= 0xd6c1dd1f;
                                                                // 0xb70 & ~0xf70 is 0; index 0 tells the tail to end
                                                                // the run after the one-entry advance.
                                                                index = 0xb70 & ~0xf70;
                                                                break;
                                                            }
                                                            branch = 4;
                                                            continue;
                                                        }
                                                        branch = 5;
                                                        continue;
                                                    }
                                                    branch = 6;
                                                    continue;
                                                }
                                                branch = 7;
                                                continue;
                                            }
                                            branch = 8;
                                            continue;
                                        // Kinds other than SURFACE: OUTLINE sets value to next and
                                        // goes to step 3, and every other kind goes to step 2 to
                                        // average.
                                        case 1:
                                            if ((state & 0x2000000) == 0) {
                                                state &= 0x8554a6bb;
                                                branch = 8;
                                                continue;
                                            }
                                            if ((state & 0x2000000) != 0) {
                                                if ((state & 0x10) == 0) {
                                                    state &= 0x9c679771;
                                                    branch = 6;
                                                    continue;
                                                }
                                                if ((state & 0x1000000) == 0) {
                                                    if ((state & 8) == 0) {
                                                        state &= 0xdd526730;
                                                        branch = 4;
                                                        continue;
                                                    }
                                                    if ((state & 0x400000) == 0) {
                                                        state &= 0x1d982521;
                                                        branch = 3;
                                                        continue;
                                                    }
                                                    if ((state & 0x10) == 0) {
                                                        state &= 0xf7846694;
                                                        branch = 2;
                                                        continue;
                                                    }
                                                    if ((state & 4) != 0) {
                                                        if ((state & 8) == 0) {
                                                            state &= 0x239046f4;
                                                            continue dispatch;
                                                        }
                                                        state &= 0xb3e7939e;
                                                        if (SplineInterpolator.kind != Mode.OUTLINE) {
                                                            branch = 2;
                                                            continue;
                                                        }
                                                        // OUTLINE uses next unchanged: values[end] in
                                                        // DISCRETE, or first minus a thousandth of the
                                                        // tolerance otherwise.
                                                        value = next;
                                                        branch = 3;
                                                        continue;
                                                    }
                                                    branch = 0;
                                                    continue;
                                                }
                                                branch = 5;
                                                continue;
                                            }
                                            branch = 7;
                                            continue;
                                        // Reached from step 1 only for kinds that are neither
                                        // OUTLINE nor SURFACE.
                                        case 2:
                                            if ((state & 0x40000000) == 0) {
                                                if ((state & 0x40000000) == 0) {
                                                    if ((state & 0x800000) != 0) {
                                                        if ((state & 0x20000000) != 0) {
                                                            state &= 0xf3eec74c;
                                                            branch = 5;
                                                            continue;
                                                        }
                                                        if ((state & 1) == 0) {
                                                            if ((state & 0x10000) != 0) {
                                                                state &= 0x935d2210;
                                                                branch = 3;
                                                                continue;
                                                            }
                                                            if ((state & 0x10000000) == 0) {
                                                                if ((state & 0x20000000) == 0) {
                                                                    if ((state & 0x2000000) != 0) {
                                                                        state &= 0xc6fc903c;
                                                                        // Midpoint of next and value. A DISCRETE run {2, 4,
                                                                        // 9} gives (9 + 2) / 2 = 5.5; outside DISCRETE,
                                                                        // first 5.0 with tolerance 2.0 gives 4.999.
                                                                        value = 0.5 * (next + value);
                                                                        branch = 3;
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
                                                    }
                                                    branch = 6;
                                                    continue;
                                                }
                                                branch = 7;
                                                continue;
                                            }
                                            branch = 8;
                                            continue;
                                        // Chooses range or point: only CONTINUOUS runs whose first
                                        // entry is below first get index 1 and a range fill, and
                                        // all others go to step 4.
                                        case 3:
                                            if ((state & 0x2000000) == 0) {
                                                state &= 0x73f64ab4;
                                                branch = 8;
                                                continue;
                                            }
                                            if ((state & 0x800000) != 0) {
                                                if ((state & 1) != 0) {
                                                    state &= 0xe709af9c;
                                                    branch = 6;
                                                    continue;
                                                }
                                                if ((state & 8) != 0) {
                                                    if ((state & 1) == 0) {
                                                        if ((state & 0x40000) == 0) {
                                                            if ((state & 0x2000000) == 0) {
                                                                state &= 0x71231a17;
                                                                branch = 1;
                                                                continue;
                                                            }
                                                            if ((state & 0x2000) == 0) {
                                                                if ((state & 0x1000000) != 0) {
                                                                    state &= 0x6eb0e563;
                                                                    continue dispatch;
                                                                }
                                                                state &= 0x42d8cbfc;
                                                                // Reads values[start], not values[end]. For start 0
                                                                // this is first itself, so the run at entry 0 never
                                                                // gets a range fill from this test.
                                                                if (SplineInterpolator.phase != Phase.CONTINUOUS
                                                                        || !(TableLookup.values[start]
                                                                        < first)) {
                                                                    branch = 4;
                                                                    continue;
                                                                }
                                                                // 0x5000 ^ 0x5001 is 1; index 1 later selects
                                                                // fillRange in step 5 and the end + 1 advance in the
                                                                // tail.
                                                                index = 0x5000 ^ 0x5001;
                                                                branch = 5;
                                                                continue;
                                                            }
                                                            branch = 0;
                                                            continue;
                                                        }
                                                        branch = 2;
                                                        continue;
                                                    }
                                                    branch = 4;
                                                    continue;
                                                }
                                                branch = 5;
                                                continue;
                                            }
                                            branch = 7;
                                            continue;
                                        // Sets index to 0 and moves to step 5, where DISCRETE
                                        // still gets a range fill and other phases get a point
                                        // fill.
                                        case 4:
                                            if ((state & 0x10000) == 0) {
                                                if ((state & 0x8000) == 0) {
                                                    state &= 0x76a22fde;
                                                    branch = 7;
                                                    continue;
                                                }
                                                if ((state & 0x7fffffff) == 0) {
                                                    state &= 0x75374640;
                                                    branch = 6;
                                                    continue;
                                                }
                                                if ((state & 0x400000) == 0) {
                                                    state &= 0x593b5d5c;
                                                    branch = 5;
                                                    continue;
                                                }
                                                if ((state & 0x400000) == 0) {
                                                    state &= 0xfc1c95aa;
                                                    branch = 3;
                                                    continue;
                                                }
                                                if ((state & 0x400000) != 0) {
                                                    if ((state & 0x20000000) != 0) {
                                                        state &= 0x15404b10;
                                                        branch = 1;
                                                        continue;
                                                    }
                                                    if ((state & 0x40000) != 0) {
                                                        state &= 0xa4c7c97f;
                                                        branch = 0;
                                                        continue;
                                                    }
                                                    if ((state & 0x10000000) == 0) {
                                                        state &= 0x46daa19d;
                                                        // 0x6a2 & ~0xea2 is 0, since every bit of 0x6a2 is
                                                        // also in 0xea2.
                                                        index = 0x6a2 & ~0xea2;
                                                        branch = 5;
                                                        continue;
                                                    }
                                                    continue dispatch;
                                                }
                                                branch = 2;
                                                continue;
                                            }
                                            branch = 8;
                                            continue;
                                        // DISCRETE always goes on to step 6 (fillRange); other
                                        // phases go there only with index 1, and otherwise to step
                                        // 7 (fillPoint).
                                        case 5:
                                            if ((state & 1) != 0) {
                                                state &= 0xfea530b1;
                                                branch = 8;
                                                continue;
                                            }
                                            if ((state & 0x10000000) != 0) {
                                                state &= 0x17c7273c;
                                                branch = 7;
                                                continue;
                                            }
                                            if ((state & 0x40000) != 0) {
                                                state &= 0x1ad4fe98;
                                                branch = 6;
                                                continue;
                                            }
                                            if ((state & 0x40000) != 0) {
                                                state &= 0x8a3f2f3f;
                                                branch = 4;
                                                continue;
                                            }
                                            if ((state & 0x2000000) == 0) {
                                                state &= ~0xc52fda;
                                                branch = 3;
                                                continue;
                                            }
                                            if ((state & 1) == 0) {
                                                if ((state & 0x1000000) != 0) {
                                                    state &= 0x3f694722;
                                                    branch = 1;
                                                    continue;
                                                }
                                                if ((state & 0x40000) != 0) {
                                                    state &= 0xe7788d4;
                                                    branch = 0;
                                                    continue;
                                                }
                                                if ((state & 8) != 0) {
                                                    state &= 0x5ff9a5fc;
                                                    if (SplineInterpolator.phase == Phase.DISCRETE || index != 0) {
                                                        branch = 6;
                                                        continue;
                                                    }
                                                    branch = 7;
                                                    continue;
                                                }
                                                continue dispatch;
                                            }
                                            branch = 2;
                                            continue;
                                        case 6:
                                            if ((state & 0x10000000) == 0) {
                                                if ((state & 0x40000) != 0) {
                                                    state &= 0x7afff630;
                                                    branch = 7;
                                                    continue;
                                                }
                                                if ((state & 0x1000000) != 0) {
                                                    state &= 0x76de2a2f;
                                                    branch = 5;
                                                    continue;
                                                }
                                                if ((state & 0x8000) != 0) {
                                                    if ((state & 0x40000) != 0) {
                                                        state &= 0x75b5bfd5;
                                                        branch = 3;
                                                        continue;
                                                    }
                                                    if ((state & 0x10) == 0) {
                                                        state &= 0x27def6ad;
                                                        branch = 2;
                                                        continue;
                                                    }
                                                    if ((state & 0x10) != 0) {
                                                        if ((state & 0x800000) == 0) {
                                                            state &= 0xa47aa6a1;
                                                            branch = 0;
                                                            continue;
                                                        }
                                                        if ((state & 0x7fffffff) != 0) {
                                                            state &= 0x8fffd43f;
                                                            // Fills entries start through end of task at value.
                                                            // The break hands over to the tail, which then
                                                            // continues past end.
                                                            SplineInterpolator.fillRange(task,
                                                                    value, start, end);
                                                            break;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    branch = 1;
                                                    continue;
                                                }
                                                branch = 4;
                                                continue;
                                            }
                                            branch = 8;
                                            continue;
                                        case 7:
                                            if ((state & 0x20000000) == 0) {
                                                if ((state & 0x1000000) == 0) {
                                                    if ((state & 0x40000) == 0) {
                                                        if ((state & 0x2000) != 0) {
                                                            state &= 0x29b69289;
                                                            branch = 4;
                                                            continue;
                                                        }
                                                        if ((state & 8) == 0) {
                                                            state &= 0x661b1e06;
                                                            branch = 3;
                                                            continue;
                                                        }
                                                        if ((state & 0x2000000) == 0) {
                                                            state &= 0x5cc09d23;
                                                            branch = 2;
                                                            continue;
                                                        }
                                                        if ((state & 0x20000000) == 0) {
                                                            if ((state & 0x2000000) != 0) {
                                                                if ((state & 0x800000) != 0) {
                                                                    state &= 0xc6f1869d;
                                                                    // A point fill goes to RenderTask.getActive() rather
                                                                    // than task, with value and a fixed 0.0. No start or
                                                                    // end is passed, and the tail then advances start by
                                                                    // one.
                                                                    SplineInterpolator.fillPoint(RenderTask.getActive(),
                                                                            value, 0.0);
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
                                                    branch = 5;
                                                    continue;
                                                }
                                                branch = 6;
                                                continue;
                                            }
                                            branch = 8;
                                            continue;
                                        // Step 8 ends a run at end + 1, since 0x1015 & 0xc1 is 1.
                                        // It is reached from the tail after any DISCRETE run or a
                                        // non-DISCRETE range fill.
                                        default:
                                            if ((state & 0x1000000) == 0) {
                                                if ((state & 1) != 0) {
                                                    state &= 0xbdadf63a;
                                                    branch = 6;
                                                    continue;
                                                }
                                                if ((state & 8) == 0) {
                                                    state &= 0xdb7acf80;
                                                    branch = 5;
                                                    continue;
                                                }
                                                if ((state & 0x10000000) != 0) {
                                                    state &= 0xe9de9fee;
                                                    branch = 4;
                                                    continue;
                                                }
                                                if ((state & 0x1000000) == 0) {
                                                    if ((state & 0x10) == 0) {
                                                        state &= 0x98c35090;
                                                        branch = 2;
                                                        continue;
                                                    }
                                                    if ((state & 0x10) != 0) {
                                                        if ((state & 0x8000) == 0) {
                                                            state &= 0xaa7985dc;
                                                            branch = 0;
                                                            continue;
                                                        }
                                                        if ((state & 0x1000000) != 0) {
                                                            state &= 0xf40d35b8;
                                                            continue dispatch;
                                                        }
                                                        state &= 0xed7d41d;
                                                        // Example: a DISCRETE run 4..6 continues at 7, and a
                                                        // CONTINUOUS range fill over 1..2 continues at 3.
                                                        nextStart = end + (0x1015 & 0xc1);
                                                        break step;
                                                    }
                                                    branch = 1;
                                                    continue;
                                                }
                                                branch = 3;
                                                continue;
                                            }
                                            branch = 7;
                                            continue;
                                    }
                                    // In DISCRETE every run, filled or dropped, continues at end +
                                    // 1 through step 8.
                                    if (SplineInterpolator.phase == Phase.DISCRETE) {
                                        branch = 8;
                                        continue;
                                    }
                                    // In the other phases the start moves on by one entry here. With
                                    // index 0 the step loop exits and the limit check below decides
                                    // whether to stop.
                                    nextStart = start + 1;
                                    if (index == 0) {
                                        break;
                                    }
                                    // index 1 means a range fill has covered start..end, so step 8
                                    // replaces start + 1 with end + 1; without this the next run
                                    // would refill entries already filled.
                                    branch = 8;
                                }
                                // Whenever another run follows, state is 0x02c0801c after this
                                // mask, and its tested bits route each later run the same way as
                                // the first.
                                state &= 0xc6f5dd1c;
                                start = nextStart;
                                // Another run starts only when nextStart is at most limit - 1
                                // (0x524 ^ 0x525 is 1). The plain break leaves dispatch and
                                // returns to the outer loop to measure it.
                                if (nextStart <= limit - (0x524 ^ 0x525)) {
                                    break;
                                }
                                // Past the table: done makes the pass loop take its return branch.
                                done = 1;
                                continue pass;
                            }
                        }
                    }
                    done = 1;
                }
            }
        }
    }
}
