/*
 * Wraps a Mob host as an AbstractFlagSet entry whose flags hold only MoveFlag.MOVE, answers two
 * readiness queries about the host's current PageItem, acts on the host in dispose, and feeds
 * sample data to SplineInterpolator in interpolate2. checkReady and isReady share one gate: a null
 * item, an item that is not free, or a PathPoint whose state is active gives false. Past that
 * gate, checkReady asks whether the host's controller is an EntityController, while isReady spends
 * one unit of the remaining counter that reset5 sets to 300. dispose positions the host and casts
 * its controller to EntityController, so it relies on the state that checkReady tests for.
 * interpolate2 either makes a single create(this, task) call when the tolerance is zero, or walks
 * Samples.values in passes below RenderTask's buffer limit, each pass inside the limit ending in
 * one SplineInterpolator.create call.
 */
package app.render2;

import core.base.common.Profiler;
import core.base.common.types.Mode;
import core.base.common.types.Phase;
import core.base.common.math.MathUtil;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.Samples;

import app.curve5.Bounds2;

import app.curve6.AbstractFlagSet;

import app.cache.loader.PathPoint;

import app.search2.Mob;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.PageItem;
import app6.EntityController;

/**
 * Adds two pieces of state to the AbstractFlagSet base: the host reference and the remaining
 * counter. Its overrides of reset5 and dispose call into the base or the host, and every override
 * except reset5 reaches the host through findItem, getController or its fields.
 */
public class OverlayPanel extends AbstractFlagSet {
    /**
     * Set once in the constructor. checkReady, isReady and dispose each call findItem on it again,
     * so their answers follow whatever item the host reports at call time; dispose also reads its
     * speed field and isForward().
     */
    private final Mob host;
    /**
     * Countdown used by isReady. It starts at the int default 0, so before the first reset5 the
     * first call that passes the gate takes it to -1 and returns false. reset5 sets it to 300, and
     * it is decremented only on isReady's passing path, continuing below zero on later calls.
     */
    private int remaining;
    private static String[] names4;
    /**
     * Stores the host and hands the inherited setFlags a fresh set containing only MoveFlag.MOVE.
     * remaining is not set here, so isReady can only return true after a reset5 call.
     */
    public OverlayPanel(Mob host) {
            super();
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    out: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            mid: while (true) {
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
                                                continue mid;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break out;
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
                // host must be assigned before any override runs, because each one except reset5
                // dereferences it; a null host would make those calls throw NullPointerException.
                this.host = host;
                // EnumSet.of(MoveFlag.MOVE) builds a new one-element set, which is passed to the
                // inherited setFlags.
                this.setFlags(EnumSet.of(MoveFlag.MOVE));
                return;
            }
        }
    }
    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    out: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            mid: while (true) {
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
                                                continue mid;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break out;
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
     * Returns true only when the host has an item that is free and is not an active PathPoint, and
     * the host's controller is an EntityController. dispose casts the controller to
     * EntityController without checking, so a true result here means that cast will succeed as
     * long as the controller does not change in between.
     */
    @Override
    public boolean checkReady() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    out: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            mid: while (true) {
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
                                                continue mid;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break out;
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
                // key only steers the branches below. 0xd258c57a & 0x974cce57 is 0x9248c452. Each
                // key & mask test reads one bit, and each key = key & ... can only clear bits, so
                // these constants fix the route through the loops; the route is traced step by
                // step below.
                int key = 0xd258c57a & 0x974cce57;
                // The item is looked up once and that same object is used for the free test, the
                // PathPoint test and the null check.
                PageItem item = this.host.findItem();
                if (item != null) {
                    while (true) {
                        int branch;
                        // With key 0x9248c452, bit 0x400000 is set and bit 0x1000 is clear, so the
                        // third arm runs. The AND with 0x895ecf54 gives 0x8048c450, and then the
                        // item's free state is checked.
                        if ((key & 0x400000) == 0) {
                            key = key & 0xee8210b1;
                            branch = 1;
                        } else if ((key & 0x1000) != 0) {
                            key = key & 0xd4f074c1;
                            branch = 0;
                        } else {
                            key = key & 0x895ecf54;
                            if (!item.isFree()) {
                                // (~0x6efa & 0x6ee2) is 0, so an item that is not free makes
                                // checkReady return false.
                                return (~0x6efa & 0x6ee2) != 0;
                            }
                            branch = 0;
                        }
                        // branch starts at 0, so the PathPoint test in the else arm runs before
                        // the controller test. branch becomes 1 only when that test sends control
                        // on.
                        while (true) {
                            int result;
                            if (branch != 0) {
                                // With key 0x8040c450, bits 0x40000 and 0x10000 are both clear, so
                                // this arm goes straight to the controller test. The AND with
                                // 0x8e6cde52 leaves key at 0x8040c450.
                                if ((key & 0x40000) != 0) {
                                    branch = 0;
                                    continue;
                                }
                                if ((key & 0x10000) != 0) {
                                    key = key & 0xa536c215;
                                    break;
                                }
                                key = key & 0x8e6cde52;
                                // This is the final answer for a free item that is not an active
                                // PathPoint: 1 only when getController() returns an
                                // EntityController. A null controller gives 0, because instanceof
                                // is false for null.
                                result = this.host.getController() instanceof EntityController ? 1 : 0;
                            } else {
                                // key 0x8048c450 has both 0x40 and 0x10 set, so neither early exit
                                // fires. The AND with 0xc771d673 then gives 0x8040c450.
                                if ((key & 0x40) == 0) {
                                    branch = 1;
                                    continue;
                                }
                                if ((key & 0x10) == 0) {
                                    break;
                                }
                                key = key & 0xc771d673;
                                // An item that is a PathPoint with state.active true falls through
                                // to result = ~0x61ba & 0x20b8, which is 0, so it yields false.
                                // Any other item is sent to the controller test.
                                if (!(item instanceof PathPoint) || !((PathPoint) item).state.active) {
                                    branch = 1;
                                    continue;
                                }
                                result = ~0x61ba & 0x20b8;
                            }
                            key = key & ~0x2f3880;
                            // result is 0 or 1 at this point, so this maps it to false or true.
                            return result != 0;
                        }
                    }
                }
                // (~0x4e53 & 0x4a53) is 0, so a host with no item gives false.
                return (~0x4e53 & 0x4a53) != 0;
            }
        }
    }
    /**
     * Restarts the countdown that isReady spends, then lets the base class do its own reset.
     * remaining is assigned first, so it already holds 300 while super.reset5() runs.
     */
    @Override
    public void reset5() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    out: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            mid: while (true) {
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
                                                continue mid;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break out;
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
                // 0x4b ^ 0x167 is 0x12c, which is 300. isReady subtracts 1 before comparing, so
                // after a reset it returns true on 299 passing calls and false on the 300th, when
                // remaining reaches 0.
                this.remaining = 0x4b ^ 0x167;
                super.reset5();
                return;
            }
        }
    }

    /**
     * Uses the same item gate as checkReady, followed by a countdown in place of the controller
     * test. Each call that passes the gate decrements remaining by 1 and returns true only while
     * the new value stays above zero. Calls that fail the gate return before remaining is touched.
     */
    @Override
    public boolean isReady() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    out: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            mid: while (true) {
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
                                                continue mid;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break out;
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
                // 0x434bca2b & 0x4166d4fa is 0x4142c02a. As in checkReady, key only chooses the
                // branch order, and this value fixes the route traced below.
                int key = 0x434bca2b & 0x4166d4fa;
                PageItem item = this.host.findItem();
                if (item != null) {
                    out: while (true) {
                        int branch;
                        // Bit 0x1000000 is set, 0x10 is clear and 0x400000 is set, so control
                        // reaches the AND with 0x4f4fdd2b, which leaves key at 0x4142c02a, and
                        // then the free test.
                        if ((key & 0x1000000) != 0) {
                            if ((key & 0x10) == 0) {
                                if ((key & 0x400000) == 0) {
                                    key = key & 0x16377164;
                                    branch = 0;
                                } else {
                                    key = key & 0x4f4fdd2b;
                                    if (!item.isFree()) {
                                        // (~0x1586 & 0x1582) is 0, so a non-free item returns
                                        // false without changing remaining.
                                        return (~0x1586 & 0x1582) != 0;
                                    }
                                    branch = 0;
                                }
                            } else {
                                branch = 1;
                            }
                        } else {
                            branch = 2;
                        }
                        while (true) {
                            int result;
                            switch (branch) {
                                // With key 0x4142c02a, bit 0x400000 is set, 0x400 is clear and
                                // 0x20 is set, so this case runs the PathPoint test. The AND with
                                // 0xf9f7c0ba leaves key unchanged.
                                case 0:
                                    if ((key & 0x400000) != 0) {
                                        if ((key & 0x400) == 0) {
                                            if ((key & 0x20) != 0) {
                                                key = key & 0xf9f7c0ba;
                                                if (!(item instanceof PathPoint) || !((PathPoint) item).state.active) {
                                                    branch = 1;
                                                    continue;
                                                }
                                                // (~0x4975 & 0x975) is 0, so an active PathPoint
                                                // returns false, again before remaining is touched.
                                                return (~0x4975 & 0x975) != 0;
                                            }
                                            continue out;
                                        }
                                        branch = 1;
                                        continue;
                                    }
                                    branch = 2;
                                    continue;
                                // Reached from case 0 for any item that is not an active
                                // PathPoint. Bits 0x200000 and 0x400 are clear and key is
                                // non-zero, so the countdown runs, and the AND with 0xddcec778
                                // turns key into 0x4142c028.
                                case 1:
                                    if ((key & 0x200000) == 0) {
                                        if ((key & 0x400) == 0) {
                                            if ((key & 0x7fffffff) != 0) {
                                                key = key & 0xddcec778;
                                                // 0x5009 & 0x23 is 1, so each passing call spends
                                                // one unit. For example, with remaining at 2 the
                                                // call leaves 1 and returns true; the next call
                                                // leaves 0 and goes to the default case, which
                                                // returns false.
                                                this.remaining = this.remaining - (0x5009 & 0x23);
                                                if (this.remaining <= 0) {
                                                    branch = 2;
                                                    continue;
                                                }
                                                // 0x2411 ^ 0x2410 is 1, so a remaining value still
                                                // above zero gives true.
                                                result = 0x2411 ^ 0x2410;
                                                break;
                                            }
                                            continue out;
                                        }
                                        branch = 0;
                                        continue;
                                    }
                                    branch = 2;
                                    continue;
                                // Reached with key 0x4142c028. Bit 0x20000 is set and bits 0x10
                                // and 0x100 are clear, so result becomes 0x6da8 & ~0x6db8, which
                                // is 0, and the call returns false.
                                default:
                                    if ((key & 0x20000) != 0) {
                                        if ((key & 0x10) != 0) {
                                            key = key & 0x4b569188;
                                            branch = 0;
                                            continue;
                                        }
                                        if ((key & 0x100) == 0) {
                                            key = key & 0x3636c6b;
                                            result = 0x6da8 & ~0x6db8;
                                            break;
                                        }
                                        continue out;
                                    }
                                    branch = 1;
                                    continue;
                            }
                            key = key & 0x3d5fc3bb;
                            return result != 0;
                        }
                    }
                }
                // (0x1311 & ~0x1311) is 0, so a host with no item gives false.
                return (0x1311 & ~0x1311) != 0;
            }
        }
    }
    /**
     * Moves the host against its current item at (10.0f, 10.0f), then passes the host's speed
     * field and isForward() to its controller. The controller is cast to EntityController without
     * a check, so a controller of any other type throws ClassCastException. A true result from
     * checkReady is the state in which the cast holds.
     */
    @Override
    public void dispose() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    out: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            mid: while (true) {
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
                                                continue mid;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break out;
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
                // findItem is called again here rather than reused from a readiness call.
                // setPosition runs before the cast and speed update, so if the cast throws, the
                // new position has already been applied.
                this.host.setPosition(this.host.findItem(), 10.0f, 10.0f);
                ((EntityController) this.host.getController()).setSpeed((this.host.speed), this.host.isForward());
                return;
            }
        }
    }
    /**
     * When SplineInterpolator.tolerance is 0.0, this makes one create(this, task) call and
     * returns. Otherwise it takes nFloat = Samples.values[0] and walks the buffer from x = 0 up to
     * limit - 1 in passes. Each pass picks an end index, a value and one create overload, then
     * moves x to end + 1 or x + 1. Which overload is used, which value is passed and how far x
     * jumps depend on SplineInterpolator.mode (NONE, PARTIAL or other) and SplineInterpolator.kind
     * (SURFACE, OCEAN_FLOOR or other).
     */
    @Override
    public void interpolate2(RenderTask task, Bounds2 bounds) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    out: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            mid: while (true) {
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
                                                continue mid;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break out;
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
                // 0x816743b5 & 0xdc237ffd is 0x802343b5. As in the readiness methods, key only
                // steers the branches. Its bit 0x4000 stays set on every route traced here, which
                // is what lets the finished test below return.
                int key = 0x816743b5 & 0xdc237ffd;
                boolean finished;
                // A tolerance equal to 0.0 (positive or negative zero) means there is no sample
                // walk: create(this, task) runs, and because key has bit 0x4000 set, the first
                // trip through the loop returns. NaN compares unequal to 0.0, so a NaN tolerance
                // takes the walk.
                if (SplineInterpolator.tolerance != 0.0) {
                    finished = false;
                } else {
                    SplineInterpolator.create(this, task);
                    finished = true;
                }
                out: while (true) {
                    // finished is true here either after the tolerance-zero create call or after
                    // the last pass. In both cases bit 0x4000 is set, so control reaches the
                    // return.
                    if (finished) {
                        if ((key & 0x4000) == 0) {
                            key = key & 0x965e794f;
                            finished = false;
                            continue;
                        }
                        return;
                    }
                    // Bit 0x10000000 of 0x802343b5 is clear, so the walk starts. The AND with
                    // 0xbdf659bb gives 0x802241b1.
                    if ((key & 0x10000000) == 0) {
                        key = key & 0xbdf659bb;
                        // 0x4843 & ~0x485b is 0, so the walk starts at index 0.
                        int x = 0x4843 & ~0x485b;
                        int limit = RenderTask.getBufferLimit();
                        // ~0x7392 & 0x2392 is 0, so nFloat is values[0]. It is read once, and the
                        // non-NONE passes compare against this same value for the whole call, even
                        // after x has moved past index 0.
                        double nFloat = Samples.values[~0x7392 & 0x2392];
                        // Profiler.mark() is called once per walk, before the first pass, not once
                        // per pass.
                        Profiler.mark();
                        while (true) {
                            double low = 0.0;
                            int index;
                            double value;
                            int end;
                            // Every pass recomputes low, index, value and end here. Only x and key
                            // carry over from the previous pass, besides the fixed nFloat and
                            // limit.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                // pending is key & 0x5aa6ed93, which is 0x00224191 on each pass.
                                // It is folded back into key once the scan stops.
                                int pending = key & 0x5aa6ed93;
                                // low sits one thousandth of the tolerance below nFloat. For
                                // example, nFloat 10.0 and tolerance 200 give low 9.8.
                                low = nFloat - SplineInterpolator.tolerance * 0.001;
                                index = x;
                                // advance while the following sample is still below nFloat
                                while (true) {
                                    // limit - (0xffff8150 ^ 0xffff8151) is limit - 1, and 0x8a9 &
                                    // 0x4401 is 1, so the scan reads values[index + 1] only while
                                    // index < limit - 1, which keeps reads below limit. A NaN
                                    // neighbour also stops the scan, because the < test fails.
                                    // Example: values [5, 1, 2, 7, 3], limit 5, nFloat 5. From x =
                                    // 0 the scan stops at index 2, because values[3] = 7 is not
                                    // below 5.
                                    if (index >= limit - (0xffff8150 ^ 0xffff8151)
                                            || !(Samples.values[index + (0x8a9 & 0x4401)] < nFloat)) {
                                        // When the scan stops, key becomes 0x00224191, value is
                                        // nFloat, and end is the last index reached. end is x
                                        // itself when values[x + 1] is already at or above nFloat.
                                        key = pending & 0x612ac9d7;
                                        value = nFloat;
                                        end = index;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                // 0x301 & 0x248d is 1, so index = x + max(floor(tolerance), 1) -
                                // 1, and each pass covers at least one sample. Example: if
                                // MathUtil.floor gives 3, a pass from x = 0 ends at 2 and the next
                                // pass starts at 3; a floor below 1 gives end = x. key stays
                                // 0x802241b1 in this mode.
                                index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + x - (0x301 & 0x248d);
                                double first = Samples.values[x];
                                value = first;
                                end = index;
                                // low is read only when end lies inside the buffer. Otherwise it
                                // keeps 0.0, and case 0 ends the walk without using it.
                                if (index < limit) {
                                    low = Samples.values[index];
                                    end = index;
                                    value = first;
                                }
                            }
                            // Both starting keys, 0x00224191 after the scan and 0x802241b1 in NONE
                            // mode, have 0x8000000 and 0x800000 clear, 1 and 0x200000 set, 0x2000
                            // clear, 0x100 set and 0x10000000 clear. Step selection therefore
                            // reaches the three-way choice on end and kind, where the AND with
                            // 0xe1ae57dd leaves key as 0x00224191 or 0x80224191. The other bits of
                            // these two values route every case the same way.
                            inner: while (true) {
                                int step;
                                if ((key & 0x8000000) != 0) {
                                    key = key & 0x4c82d2a8;
                                    step = 8;
                                } else if ((key & 0x800000) == 0) {
                                    if ((key & 1) == 0) {
                                        key = key & 0xdb607e99;
                                        step = 6;
                                    } else if ((key & 0x200000) != 0) {
                                        if ((key & 0x2000) == 0) {
                                            if ((key & 0x800000) == 0) {
                                                if ((key & 0x100) == 0) {
                                                    key = key & 0x10b4bd79;
                                                    step = 2;
                                                } else if ((key & 0x10000000) != 0) {
                                                    key = key & 0xacf433c4;
                                                    step = 1;
                                                } else if ((key & 0x200000) != 0) {
                                                    key = key & 0xe1ae57dd;
                                                    // There are three outcomes: an end at or past limit
                                                    // goes to case 0, kind SURFACE goes straight to case
                                                    // 3 with value unchanged, and any other kind goes to
                                                    // case 1. Example in NONE mode with limit 5 and a
                                                    // step of 3: the pass at x = 0 has end 2, and the
                                                    // pass at x = 3 has end 5, which takes case 0 and
                                                    // sets next to 6.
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
                                                step = 3;
                                            }
                                        } else {
                                            step = 4;
                                        }
                                    } else {
                                        step = 5;
                                    }
                                } else {
                                    step = 7;
                                }
                                int next;
                                dispatch: while (true) {
                                    switch (step) {
                                        case 0:
                                            // Case 0 handles an end past the buffer. It clears
                                            // `index`, so in the non-NONE modes `next` becomes x + 1
                                            // and the pass finishes because x already lies beyond
                                            // `limit - 1`. In NONE mode, `next` becomes `end + 1`,
                                            // which is also past the limit.
                                            if ((key & 0x20000) == 0) {
                                                key = key & 0x4f494502;
                                                step = 8;
                                                continue;
                                            }
                                            if ((key & 0x400) != 0) {
                                                key = key & 0x1c62cbad;
                                                step = 7;
                                                continue;
                                            }
                                            if ((key & 0x4000) == 0) {
                                                key = key & 0xa31d0971;
                                                step = 6;
                                                continue;
                                            }
                                            if ((key & 0x8000) != 0) {
                                                key = key & 0x34d83558;
                                                step = 5;
                                                continue;
                                            }
                                            if ((key & 0x10) == 0) {
                                                key = key & 0x977b7cfa;
                                                step = 4;
                                                continue;
                                            }
                                            if ((key & 1) != 0) {
                                                if ((key & 0x8000000) != 0) {
                                                    key = key & 0x26561aad;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((key & 0x10000000) != 0) {
                                                    key = key & 0x1e80e9c0;
                                                    step = 1;
                                                    continue;
                                                }
                                                // With the traced key, every test above falls
                                                // through: 0x20000 set, 0x400 clear, 0x4000 set,
                                                // 0x8000 clear, 0x10 and 1 set, 0x8000000 and
                                                // 0x10000000 clear. So this arm runs, index becomes
                                                // 0, and the AND with 0x8876f1f1 changes no bit that
                                                // key holds.
                                                if ((key & 0x20000) != 0) {
                                                    key = key & 0x8876f1f1;
                                                    index = 0x46a3 & ~0x46a3;
                                                    break;
                                                }
                                                continue inner;
                                            }
                                            step = 3;
                                            continue;
                                        case 1:
                                            // For the traced key, this falls through to the AND
                                            // with 0xed6e75d7, which leaves key unchanged, and
                                            // then splits on kind. OCEAN_FLOOR replaces value with
                                            // low and jumps to case 3; any other kind goes to case
                                            // 2.
                                            if ((key & 0x8000000) == 0) {
                                                if ((key & 0x20000) == 0) {
                                                    key = key & 0x59078ff8;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((key & 0x800000) == 0) {
                                                    if ((key & 0x7fffffff) == 0) {
                                                        key = key & 0xfc069851;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    if ((key & 0x40) == 0) {
                                                        if ((key & 0x10000000) == 0) {
                                                            if ((key & 0x10000000) == 0) {
                                                                if ((key & 0x400) == 0) {
                                                                    if ((key & 0x10000000) == 0) {
                                                                        key = key & 0xed6e75d7;
                                                                        if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                            step = 2;
                                                                            continue;
                                                                        }
                                                                        // In the non-NONE modes this gives value = nFloat -
                                                                        // tolerance * 0.001, so nFloat 10.0 with tolerance
                                                                        // 200 gives 9.8. In NONE mode it gives values[end].
                                                                        value = low;
                                                                        step = 3;
                                                                        continue;
                                                                    }
                                                                    continue inner;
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
                                                step = 6;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        case 2:
                                            // Traced route: 0x10, 0x80, 1 and 0x4000 are set, 0x40
                                            // and 0x1000 are clear, and 0x100 is set, so control
                                            // reaches the averaging step with key unchanged.
                                            if ((key & 0x10) == 0) {
                                                key = key & 0xfebc601c;
                                                step = 8;
                                                continue;
                                            }
                                            if ((key & 0x80) != 0) {
                                                if ((key & 1) != 0) {
                                                    if ((key & 0x40) != 0) {
                                                        key = key & 0x2750b919;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    if ((key & 0x4000) != 0) {
                                                        if ((key & 0x1000) != 0) {
                                                            key = key & 0x4bc6d275;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((key & 0x1000) != 0) {
                                                            key = key & 0x50116703;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((key & 0x1000) == 0) {
                                                            if ((key & 0x100) != 0) {
                                                                key = key & 0x15b37191;
                                                                // value becomes the midpoint of low and value. In
                                                                // the non-NONE modes, nFloat 10.0 with tolerance 200
                                                                // gives low 9.8 and value 9.9. In NONE mode it is
                                                                // the midpoint of values[x] and values[end], so 4.0
                                                                // and 6.0 give 5.0.
                                                                value = 0.5 * (low + value);
                                                                step = 3;
                                                                continue;
                                                            }
                                                            continue inner;
                                                        }
                                                        step = 0;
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
                                        case 3:
                                            // Traced route: 0x40 is clear, 0x80, 1 and 0x100 are
                                            // set, 0x2000 is clear and 1 is set, so control
                                            // reaches the PARTIAL test with key unchanged.
                                            if ((key & 0x40) != 0) {
                                                key = key & 0x2c2f6c9e;
                                                step = 8;
                                                continue;
                                            }
                                            if ((key & 0x80) != 0) {
                                                if ((key & 1) != 0) {
                                                    if ((key & 0x100) != 0) {
                                                        if ((key & 0x7fffffff) != 0) {
                                                            if ((key & 0x100) == 0) {
                                                                key = key & 0x464a988;
                                                                step = 2;
                                                                continue;
                                                            }
                                                            if ((key & 0x2000) == 0) {
                                                                if ((key & 0x2000) != 0) {
                                                                    key = key & 0x3765033d;
                                                                    step = 0;
                                                                    continue;
                                                                }
                                                                if ((key & 1) != 0) {
                                                                    key = key & 0xa7b2f39b;
                                                                    // Only mode PARTIAL with values[x] below nFloat
                                                                    // takes the ranged route (index 1, then case 5, then
                                                                    // case 6). Everything else, including every NONE
                                                                    // pass, goes to case 4. In the [5, 1, 2, 7, 3]
                                                                    // example, x = 1 and x = 4 qualify, while x = 0 (5
                                                                    // is not below 5) and x = 3 do not.
                                                                    if (SplineInterpolator.mode != Phase.PARTIAL
                                                                            || !(Samples.values[x] < nFloat)) {
                                                                        step = 4;
                                                                        continue;
                                                                    }
                                                                    // 0x6820 ^ 0x6821 is 1. A non-zero index later sends
                                                                    // case 5 to case 6, and after the create call it
                                                                    // moves x on to end + 1 instead of x + 1.
                                                                    index = 0x6820 ^ 0x6821;
                                                                    step = 5;
                                                                    continue;
                                                                }
                                                                continue inner;
                                                            }
                                                            step = 1;
                                                            continue;
                                                        }
                                                        step = 4;
                                                        continue;
                                                    }
                                                    step = 5;
                                                    continue;
                                                }
                                                step = 6;
                                                continue;
                                            }
                                            step = 7;
                                            continue;
                                        case 4:
                                            // Traced route: 0x10000000 and 0x800000 are clear,
                                            // 0x80, 1 and 0x10 are set, 0x1000 is clear, 0x4000 is
                                            // set and 0x400 is clear, so control reaches the
                                            // assignment of index below.
                                            if ((key & 0x10000000) == 0) {
                                                if ((key & 0x800000) == 0) {
                                                    if ((key & 0x80) != 0) {
                                                        if ((key & 0x80) == 0) {
                                                            key = key & 0x1126a436;
                                                            step = 5;
                                                            continue;
                                                        }
                                                        if ((key & 1) == 0) {
                                                            key = key & 0x2eaa4624;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((key & 0x10) == 0) {
                                                            key = key & 0xecf5890f;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((key & 0x1000) == 0) {
                                                            if ((key & 0x4000) != 0) {
                                                                if ((key & 0x400) != 0) {
                                                                    key = key & 0x21de1ad;
                                                                    continue inner;
                                                                }
                                                                key = key & 0xbafe69b5;
                                                                // ~0x3336 & 0x1132 is 0, so index becomes 0. In NONE
                                                                // mode this overwrites the end-based index, but end
                                                                // holds its own copy, so the create call in case 6
                                                                // still receives end.
                                                                index = ~0x3336 & 0x1132;
                                                                step = 5;
                                                                continue;
                                                            }
                                                            step = 0;
                                                            continue;
                                                        }
                                                        step = 1;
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
                                        case 5:
                                            // Traced route: 0x200000, 1 and 0x80 are set, key is
                                            // non-zero, 0x20000 is set, and 0x10000000 and 0x40
                                            // are clear, so control reaches the choice between
                                            // case 6 and case 7.
                                            if ((key & 0x200000) != 0) {
                                                if ((key & 1) != 0) {
                                                    if ((key & 0x80) != 0) {
                                                        if ((key & 0x7fffffff) != 0) {
                                                            if ((key & 0x7fffffff) == 0) {
                                                                key = key & 0x93fcb9b9;
                                                                step = 3;
                                                                continue;
                                                            }
                                                            if ((key & 0x20000) == 0) {
                                                                key = key & 0xc9bf47a8;
                                                                step = 2;
                                                                continue;
                                                            }
                                                            if ((key & 0x10000000) != 0) {
                                                                key = key & 0xc8cad4f5;
                                                                step = 1;
                                                                continue;
                                                            }
                                                            if ((key & 0x40) == 0) {
                                                                if ((key & 0x40) != 0) {
                                                                    key = key & 0xba946679;
                                                                    continue inner;
                                                                }
                                                                key = key & 0x41f375d9;
                                                                // NONE mode, or an index of 1 from case 3, leads to
                                                                // the ranged create in case 6. A non-NONE pass with
                                                                // index 0 leads to the create in case 7.
                                                                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                                    step = 6;
                                                                    continue;
                                                                }
                                                                step = 7;
                                                                continue;
                                                            }
                                                            step = 0;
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
                                        case 6:
                                            // Traced route: 0x1000 is clear, 0x200000 and 1 are
                                            // set, 0x4000 is set, 0x400 and 0x2000 are clear, and
                                            // 1 is set, so control reaches the ranged create call.
                                            if ((key & 0x1000) != 0) {
                                                key = key & 0x3f81f544;
                                                step = 8;
                                                continue;
                                            }
                                            if ((key & 0x200000) != 0) {
                                                if ((key & 1) != 0) {
                                                    if ((key & 0x200000) != 0) {
                                                        if ((key & 0x4000) == 0) {
                                                            key = key & 0x7c00445a;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((key & 0x400) != 0) {
                                                            key = key & 0xfe822c9f;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((key & 0x2000) != 0) {
                                                            key = key & 0x2192ced4;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((key & 0x2000) == 0) {
                                                            if ((key & 1) == 0) {
                                                                key = key & 0xe85bfb2a;
                                                                continue inner;
                                                            }
                                                            key = key & 0xfdfac5db;
                                                            // Passes the task together with value and the range
                                                            // x..end. The unlabeled break leaves only the
                                                            // switch, so the code after it decides next. Example
                                                            // in NONE mode with a step of 3 and x = 0:
                                                            // create(task, value, 0, 2), then next = 3.
                                                            SplineInterpolator.create(task, value, x, end);
                                                            break;
                                                        }
                                                        step = 0;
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
                                        case 7:
                                            // Traced route: 0x100, 0x80 and 1 are set, key is
                                            // non-zero, 0x80 is set, 0x800000 is clear, 0x100 is
                                            // set, 0x8000000 is clear and 1 is set, so control
                                            // reaches the create call that takes
                                            // RenderTask.isEnabled().
                                            if ((key & 0x100) != 0) {
                                                if ((key & 0x80) != 0) {
                                                    if ((key & 1) != 0) {
                                                        if ((key & 0x7fffffff) == 0) {
                                                            key = key & 0xd0e8b0b3;
                                                            step = 4;
                                                            continue;
                                                        }
                                                        if ((key & 0x80) == 0) {
                                                            key = key & 0x8483e101;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((key & 0x800000) == 0) {
                                                            if ((key & 0x100) != 0) {
                                                                if ((key & 0x8000000) == 0) {
                                                                    if ((key & 1) == 0) {
                                                                        key = key & 0xb632ab7c;
                                                                        continue inner;
                                                                    }
                                                                    key = key & 0x1222cdb3;
                                                                    // This variant passes the task's enabled state and
                                                                    // no range. Because index is 0 here, `next` moves
                                                                    // to x + 1.
                                                                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                                                                    break;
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
                                                    step = 5;
                                                    continue;
                                                }
                                                step = 6;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        default:
                                            // Traced route: 0x10, 0x100 and 0x20000 are set, 0x400
                                            // and 0x800000 are clear, and 0x80 is set, so control
                                            // reaches the assignment of next.
                                            if ((key & 0x10) != 0) {
                                                if ((key & 0x100) != 0) {
                                                    if ((key & 0x20000) == 0) {
                                                        key = key & 0xecb6cdaf;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    if ((key & 0x400) == 0) {
                                                        if ((key & 0x800000) != 0) {
                                                            key = key & 0x173674a5;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((key & 0x80) != 0) {
                                                            if ((key & 0x800000) != 0) {
                                                                key = key & 0x9b22f867;
                                                                step = 1;
                                                                continue;
                                                            }
                                                            if ((key & 0x800000) != 0) {
                                                                key = key & 0x3a50d30;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((key & 0x400) != 0) {
                                                                key = key & 0x335d1a36;
                                                                continue inner;
                                                            }
                                                            key = key & 0x3dabe99b;
                                                            // 0x6023 & 0x1ed1 is 1, so next = end + 1 and the
                                                            // following pass starts just past this pass's range.
                                                            // In the [5, 1, 2, 7, 3] example, the ranged call
                                                            // for x = 1, end = 2 moves x to 3.
                                                            next = end + (0x6023 & 0x1ed1);
                                                            break dispatch;
                                                        }
                                                        step = 2;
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
                                    // NONE mode always advances through case 8. In other modes, a
                                    // zero index moves `next` on by one entry from x.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        step = 8;
                                        continue;
                                    }
                                    next = x + 1;
                                    if (index == 0) {
                                        break;
                                    }
                                    // index is 1 only after the PARTIAL test in case 3, so this
                                    // sends control to case 8, which replaces next with end + 1.
                                    step = 8;
                                }
                                // 0xccfb7bff clears no bit that the traced key holds, so the next
                                // pass is routed the same way as this one.
                                key = key & 0xccfb7bff;
                                x = next;
                                // 6 ^ 7 is 1, so passes continue while next <= limit - 1, the last
                                // index below limit. Example: with limit 5, next 4 starts one more
                                // pass, and next 5 ends the walk.
                                if (next <= limit - (6 ^ 7)) {
                                    break;
                                }
                                // The outer loop reads finished, and bit 0x4000 of key is still
                                // set, so the method returns there.
                                finished = true;
                                continue out;
                            }
                        }
                    }
                    finished = true;
                }
            }
        }
    }
}
