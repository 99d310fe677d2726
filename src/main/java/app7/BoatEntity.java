package app7;

import core.engine.runtime.Profiler;
import core.engine.runtime.modes.Mode;
import core.engine.runtime.modes.Phase;
import core.engine.runtime.numeric.MathHelper;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.WanderingFlyer;

import app.search.Renderer;
import app.search.Attributes;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.sampling.MoveState;

import app.render5.Vec3;

import app7.util.MathUtil;

/**
 * Steers a WanderingFlyer toward the target coordinates held by PathNavigator2, adjusting
 * throttle, yaw, drift and the renderer's look target each tick.
 */
public class BoatEntity extends PathNavigator2 {
    private static String[] unusedStrings;

    /**
     * Kept separately from the reference passed to super so that the boat-specific methods
     * (throttle, wobble offset, renderer) can be called without a cast.
     */
    private final WanderingFlyer boat;

    static {
        while (true) {
            if (14!= 0) {
                if (2 == 0)
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
                            System.out.println("#1");
                            if (2 != 0) {
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 != 0) {
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (2 != 0) {
                                                        System.out.println("#5");
                                                        if (2 != 0)
                                                            ;
                                                        break;
                                                    }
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
                    break;
                }
                break;
            }
            else
                break;
        }
    }

    public BoatEntity(WanderingFlyer boat) {
        super(boat);
        while (true) {
            if (14!= 0) {
                if (2 == 0)
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
                            System.out.println("#1");
                            if (2 != 0) {
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 != 0) {
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (2 != 0) {
                                                        System.out.println("#5");
                                                        if (2 != 0)
                                                            ;
                                                        break;
                                                    }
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
                    break;
                }
                break;
            }
            else
                break;
        }
        // Assigned after super(boat) returns, so nothing the superclass constructor runs can see
        // this field set.
        this.boat = boat;
    }

    /**
     * Directs the boat to go to a position.
     */
    @Override
    public void tick() {
        while (true) {
            if (14!= 0) {
                if (2 == 0)
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
                            System.out.println("#1");
                            if (2 != 0) {
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 != 0) {
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (2 != 0) {
                                                        System.out.println("#5");
                                                        if (2 != 0)
                                                            ;
                                                        break;
                                                    }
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
                    break;
                }
                int mask = 0xe62bf6f & ~0xbd5dd4;
                // The boat stops driving as soon as the state leaves MOVING or the navigator
                // reports it is done. Throttle is zeroed here rather than eased down, so the stop
                // takes effect at once.
                if (state != MoveState.MOVING || boat.getNavigator().isDone()) {
                    mask &= 0x5e57be3f;
                    boat.setThrottle(0);
                    // (~8675) & 8674 is 0, because 8674 only has bits that 8675 also has. The flag
                    // passed is therefore false, while the moving branch below passes true.
                    WanderingFlyer.updateFlag(boat, (((~8675) & 8674))!=0);
                }
                else {
                    // x, y and z are the target held by PathNavigator2. The offset points from the
                    // boat to that target.
                    Vec3 offset = new Vec3(x - boat.getX(), y - boat.getY(), z - boat.getZ());
                    // When the boat sits exactly on the target, delta is 0. The divisions below
                    // then give NaN or infinite components, and these flow into yaw, motion and
                    // the renderer target.
                    double delta = offset.length();
                    double ndx = offset.x / delta, ndy = offset.y / delta, ndz = offset.z / delta;
                    // 57.2957763671875 converts radians to degrees. Subtracting 90 makes an offset
                    // along +z give a yaw of 0. For example, atan2(1, 0) is 90°, so the desired
                    // yaw is 0.
                    float desiredYaw = (float) (MathUtil.atan2(offset.z, offset.x) * 57.2957763671875) - 90;
                    // The turn is passed a limit of 90, so one tick can change heading by at most
                    // that much toward the desired yaw.
                    boat.yaw = rotateTowards(boat.yaw, desiredYaw, 90);
                    // prevYaw is set equal to yaw so the renderer draws no partial turn between
                    // the old and new heading within this tick.
                    boat.prevYaw = boat.yaw;
                    // The speed multiplier from the navigator is scaled by the boat's
                    // MOVEMENT_SPEED attribute.
                    float desiredSpeed = (float) (speed * boat.getAttribute(Attributes.MOVEMENT_SPEED));
                    // Throttle moves an eighth of the way toward the desired speed each tick. For
                    // example, from 0 toward 0.8 it becomes 0.1, then 0.1875.
                    float throttle = MathUtil.lerp(0.125f, boat.getThrottle(), desiredSpeed);
                    boat.setThrottle(throttle);
                    // ldx is a side-to-side wobble with an amplitude of 0.05 and a period of about
                    // 12.6 ticks. The wobble offset keeps different boats out of phase. ldz and
                    // ldy are the cosine and sine of the yaw in radians, with 0.017453292 as
                    // π/180.
                    double ldx = Math.sin((boat.ticks + boat.getWobbleOffset()) * 0.5) * 0.05,
                            ldz = Math.cos(boat.yaw * 0.017453292F), ldy = Math.sin(boat.yaw * 0.017453292F);
                    // A second, faster wobble (factor 0.75) drives the vertical bob.
                    double udx = Math.sin((boat.ticks + boat.getWobbleOffset()) * 0.75) * 0.05;
                    // The change is added to the existing motion rather than replacing it. The
                    // vertical part mixes the bob with a climb of throttle × ndy × 0.1. For
                    // example, with throttle 0.5 heading straight up, the boat gains 0.05 per
                    // tick.
                    boat.setDeltaMovement(boat.getDeltaMovement().add(ldx * ldz, udx * (ldy + ldz) * 0.25 + throttle * ndy * 0.1, ldx * ldy));
                    Renderer renderer = boat.getRenderer();
                    // The look target sits two units ahead of the boat horizontally. Its height
                    // starts at the base Y, not the current Y, so the wobble does not shake the
                    // target.
                    double alterX = boat.getX() + ndx * 2, alterY = boat.getBaseY() + ndy / delta, alterZ = boat.getZ() + ndz * 2;
                    double oldAlterX = renderer.getTargetX(), oldAlterY = renderer.getTargetY(), oldAlterZ = renderer.getTargetZ();
                    // With no previous target, easing starts from the new point itself. This
                    // avoids sweeping in from whatever stale coordinates the renderer reports.
                    if (!renderer.hasTarget()) {
                        oldAlterX = alterX;
                        oldAlterY = alterY;
                        oldAlterZ = alterZ;
                    }
                    mask &= 0x6f47327a;
                    // Each axis of the look target eases an eighth of the way per tick from the
                    // old value to the new one.
                    boat.getRenderer().setTargetPosition(MathUtil.lerpDouble(0.125, oldAlterX, alterX), MathUtil.lerpDouble(0.125, oldAlterY, alterY), MathUtil.lerpDouble(0.125, oldAlterZ, alterZ), 10, 40);
                    // 0x1821 & 0x6101 is 1, so this call passes true.
                    WanderingFlyer.updateFlag(boat, (0x1821 & 0x6101) != 0);
                }
            }
            break;
        }
    }

    @Override
    public void followPath(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14!= 0) {
                if (2 == 0)
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
                            System.out.println("#1");
                            if (2 != 0) {
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 != 0) {
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (2 != 0) {
                                                        System.out.println("#5");
                                                        if (2 != 0)
                                                            ;
                                                        break;
                                                    }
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
                    break;
                }
                // The mask evaluates to 0x48858226. Its bits decide which branches and which step
                // order are taken below.
                int mask = 0x4885c226 & 0xf985837f;
                // A tolerance of exactly 0 means the interpolator has not been set up for this
                // call.
                boolean missing = (SplineInterpolator.tolerance == 0);
                if (missing) {
                    // With the starting mask, bit 2 is set, so the first pass through restart
                    // returns straight after this creation and emits nothing on that call.
                    SplineInterpolator.create(this, task);
                }
                restart:
                while (true) {
                    if (missing) {
                        if ((mask & 2) != 0) {
                            mask &= 0x94ebc27e;
                            return;
                        }
                        missing = false;
                        continue;
                    }
                    if ((mask & 0x20) == 0) {
                        mask &= 0x9f07b126;
                        missing = true;
                        continue;
                    }
                    mask &= 0x6fa29fa6;
                    // 0x544e & ~0x5c5e is 0, so k starts at the first table entry.
                    int k = 0x544e & ~0x5c5e;
                    int limit = RenderTask.getBufferLimit();
                    // The index evaluates to 0, so the projection is the first table value.
                    double projection = TableLookup.values[0x347 & ~0x357];
                    // Profiling begins here. The loops below only leave through return, through
                    // the break that ends the outer loop, or by restarting.
                    Profiler.begin();
                    while (true) {
                        double x0 = 0, x1;
                        int cursor;
                        int start;
                        if (SplineInterpolator.mode != Phase.NONE) {
                            int pending = mask & 0x89b9ef;
                            // In the phased modes, the lower bound sits just below the projection,
                            // by tolerance / 1000. For example, a tolerance of 50 gives projection
                            // − 0.05.
                            x0 = projection - SplineInterpolator.tolerance * 0.001;
                            cursor = k;
                            while (true) {
                                // The bound is limit − 1 and the lookup reads cursor + 1, so the
                                // read index never reaches limit. The scan stops at the first
                                // cursor whose next value is not below the projection.
                                if (cursor >= limit - (0x4033 & 0x2009)
                                        || !(TableLookup.values[cursor + (0x7057 & 0x201)] < projection)) {
                                    mask = pending & 0x97a2de27;
                                    x1 = projection;
                                    start = cursor;
                                    break;
                                }
                                cursor++;
                            }
                        }
                        else {
                            // 0x84 ^ 0x85 is 1, so cursor is floor(tolerance) + k − 1. A tolerance
                            // below 1 with k = 0 gives 0, as cursor is never below k.
                            cursor = Math.max(k, MathHelper.floor(SplineInterpolator.tolerance) + k - (0x84 ^ 0x85));
                            x1 = TableLookup.values[k];
                            start = cursor;
                            // x0 is only read from the table when cursor is below limit. Otherwise
                            // it keeps its initial value of 0.
                            if (cursor < limit) x0 = TableLookup.values[cursor];
                        }
                        // The mask selects the order in which the steps below run.
                        dispatch:
                        while (true) {
                            int augend;
                            if ((mask & 0x100000) != 0) {
                                mask &= 0xfd329173;
                                augend = 8;
                            }
                            else if ((mask & 0x100000) == 0) {
                                if ((mask & 0x400) == 0) {
                                    if ((mask & 8) == 0) {
                                        if ((mask & 4) != 0) {
                                            if ((mask & 0x2000000) != 0) {
                                                mask &= 0x21e167ab;
                                                augend = 3;
                                            }
                                            else if ((mask & 0x10) == 0) {
                                                if ((mask & 0x100000) != 0) {
                                                    mask &= 0x98ee581e;
                                                    augend = 1;
                                                }
                                                else if ((mask & 4) != 0) {
                                                    mask &= 0xbf89896f;
                                                    // A start index past the buffer limit sends the
                                                    // order to step 0 instead of the emitting steps.
                                                    if (start >= limit) augend = 0;
                                                    else if (SplineInterpolator.kind != Mode.SURFACE) augend = 1;
                                                    else augend = 3;
                                                }
                                                else augend = 0;
                                            }
                                            else augend = 2;
                                        }
                                        else augend = 4;
                                    }
                                    else augend = 5;
                                }
                                else augend = 6;
                            }
                            else augend = 7;
                            int next;
                            step:
                            while (true) {
                                switch (augend) {
                                    case 0:
                                        if ((mask & 0x100000) != 0) {
                                            mask &= 0x86fa331d;
                                            augend = 8;
                                            continue;
                                        }
                                        if ((mask & 0x2000000) == 0) {
                                            if ((mask & 0x20000) == 0) {
                                                if ((mask & 4) == 0) {
                                                    mask &= 0xe5012816;
                                                    augend = 5;
                                                    continue;
                                                }
                                                if ((mask & 0x10000000) != 0) {
                                                    mask &= 0x15e10ac0;
                                                    augend = 4;
                                                    continue;
                                                }
                                                if ((mask & 0x7fffffff) != 0) {
                                                    if ((mask & 8) != 0) {
                                                        mask &= 0xcfa2ffe4;
                                                        augend = 2;
                                                        continue;
                                                    }
                                                    if ((mask & 0x100000) == 0) {
                                                        if ((mask & 0x20000) != 0) {
                                                            mask &= 0xd3bab81e;
                                                            continue dispatch;
                                                        }
                                                        mask &= 0xa0c4d5b6;
                                                        // Evaluates to 0. Step 5 treats a zero cursor in a
                                                        // phased mode as the case that skips emitting the
                                                        // segment.
                                                        cursor = 0x1333 & ~0x1b33;
                                                        break;
                                                    }
                                                    augend = 1;
                                                    continue;
                                                }
                                                augend = 3;
                                                continue;
                                            }
                                            augend = 6;
                                            continue;
                                        }
                                        augend = 7;
                                        continue;
                                    case 1:
                                        if ((mask & 0x400) == 0) {
                                            if ((mask & 0x800000) != 0) {
                                                if ((mask & 0x400) != 0) {
                                                    mask &= 0x39e1ec06;
                                                    augend = 6;
                                                    continue;
                                                }
                                                if ((mask & 2) == 0) {
                                                    mask &= 0x163e23d;
                                                    augend = 5;
                                                    continue;
                                                }
                                                if ((mask & 0x20) != 0) {
                                                    if ((mask & 0x1000000) == 0) {
                                                        if ((mask & 8) != 0) {
                                                            mask &= 0xfb60af16;
                                                            augend = 2;
                                                            continue;
                                                        }
                                                        if ((mask & 0x1000000) != 0) {
                                                            mask &= 0x8c5736d0;
                                                            augend = 0;
                                                            continue;
                                                        }
                                                        if ((mask & 0x20) == 0) {
                                                            mask &= 0x8974da01;
                                                            continue dispatch;
                                                        }
                                                        mask &= 0xe1b8dab6;
                                                        // Only the OCEAN_FLOOR kind collapses the upper
                                                        // bound onto the lower one before continuing.
                                                        if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                            augend = 2;
                                                            continue;
                                                        }
                                                        x1 = x0;
                                                        augend = 3;
                                                        continue;
                                                    }
                                                    augend = 3;
                                                    continue;
                                                }
                                                augend = 4;
                                                continue;
                                            }
                                            augend = 7;
                                            continue;
                                        }
                                        augend = 8;
                                        continue;
                                    case 2:
                                        if ((mask & 0x7fffffff) == 0) {
                                            mask &= 0xd3dd1f19;
                                            augend = 8;
                                            continue;
                                        }
                                        if ((mask & 0x800000) != 0) {
                                            if ((mask & 0x800000) == 0) {
                                                mask &= 0x3a0b96ea;
                                                augend = 6;
                                                continue;
                                            }
                                            if ((mask & 0x7fffffff) == 0) {
                                                mask &= 0x463f4172;
                                                augend = 5;
                                                continue;
                                            }
                                            if ((mask & 0x8000) == 0) {
                                                mask &= 0x257bb9c9;
                                                augend = 4;
                                                continue;
                                            }
                                            if ((mask & 0x100) == 0) {
                                                if ((mask & 0x400) == 0) {
                                                    if ((mask & 0x100) == 0) {
                                                        if ((mask & 0x20000) != 0) {
                                                            mask &= 0xca3742a1;
                                                            continue dispatch;
                                                        }
                                                        mask &= 0x54da9f2e;
                                                        // The upper bound becomes the midpoint of the two
                                                        // bounds. For example, 2.0 and 3.0 give 2.5.
                                                        x1 = 0.5 * (x0 + x1);
                                                        augend = 3;
                                                        continue;
                                                    }
                                                    augend = 0;
                                                    continue;
                                                }
                                                augend = 1;
                                                continue;
                                            }
                                            augend = 3;
                                            continue;
                                        }
                                        augend = 7;
                                        continue;
                                    case 3:
                                        if ((mask & 4) != 0) {
                                            if ((mask & 0x800000) == 0) {
                                                mask &= 0xb101483f;
                                                augend = 7;
                                                continue;
                                            }
                                            if ((mask & 0x1000) != 0) {
                                                mask &= 0xa762577d;
                                                augend = 6;
                                                continue;
                                            }
                                            if ((mask & 2) != 0) {
                                                if ((mask & 0x7fffffff) == 0) {
                                                    mask &= 0x78bc1482;
                                                    augend = 4;
                                                    continue;
                                                }
                                                if ((mask & 0x800000) == 0) {
                                                    mask &= 0x8cf951fa;
                                                    augend = 2;
                                                    continue;
                                                }
                                                if ((mask & 0x800000) != 0) {
                                                    if ((mask & 0x100000) != 0) {
                                                        mask &= 0x6d79c27d;
                                                        augend = 0;
                                                        continue;
                                                    }
                                                    if ((mask & 4) == 0) {
                                                        mask &= 0xb89bf4b3;
                                                        continue dispatch;
                                                    }
                                                    mask &= 0x68a196ee;
                                                    // A PARTIAL phase whose table value at k is still
                                                    // below the projection sets cursor to 1 (0x60 ^
                                                    // 0x61) before step 5.
                                                    if (SplineInterpolator.mode != Phase.PARTIAL
                                                            || !(TableLookup.values[k] < projection)) {
                                                        augend = 4;
                                                        continue;
                                                    }
                                                    cursor = 0x60 ^ 0x61;
                                                    augend = 5;
                                                    continue;
                                                }
                                                augend = 1;
                                                continue;
                                            }
                                            augend = 5;
                                            continue;
                                        }
                                        augend = 8;
                                        continue;
                                    case 4:
                                        if ((mask & 0x10) == 0) {
                                            if ((mask & 0x7fffffff) == 0) {
                                                mask &= 0x332f637d;
                                                augend = 7;
                                                continue;
                                            }
                                            if ((mask & 0x1000000) != 0) {
                                                mask &= 0x519b0bcc;
                                                augend = 6;
                                                continue;
                                            }
                                            if ((mask & 8) != 0) {
                                                mask &= 0xb56b716b;
                                                augend = 5;
                                                continue;
                                            }
                                            if ((mask & 0x20000) != 0) {
                                                mask &= 0xafa44c2d;
                                                augend = 3;
                                                continue;
                                            }
                                            if ((mask & 0x100) != 0) {
                                                mask &= 0xd78f30cc;
                                                augend = 2;
                                                continue;
                                            }
                                            if ((mask & 0x800000) != 0) {
                                                if ((mask & 0x100) == 0) {
                                                    if ((mask & 0x20) == 0) {
                                                        mask &= 0xf17d85fb;
                                                        continue dispatch;
                                                    }
                                                    mask &= 0xee6e2ff;
                                                    // Evaluates to 0, as 0x1076 has no bits outside
                                                    // 0x1077.
                                                    cursor = ~0x1077 & 0x1076;
                                                    augend = 5;
                                                    continue;
                                                }
                                                augend = 0;
                                                continue;
                                            }
                                            augend = 1;
                                            continue;
                                        }
                                        augend = 8;
                                        continue;
                                    case 5:
                                        if ((mask & 0x10000000) == 0) {
                                            if ((mask & 0x2000000) == 0) {
                                                if ((mask & 0x100) == 0) {
                                                    if ((mask & 0x800) == 0) {
                                                        if ((mask & 0x2000000) == 0) {
                                                            if ((mask & 4) == 0) {
                                                                mask &= 0x66e3ae12;
                                                                augend = 2;
                                                                continue;
                                                            }
                                                            if ((mask & 0x1000) != 0) {
                                                                mask &= 0xe2549d76;
                                                                augend = 1;
                                                                continue;
                                                            }
                                                            if ((mask & 0x1000000) != 0) {
                                                                mask &= 0x54507d31;
                                                                augend = 0;
                                                                continue;
                                                            }
                                                            if ((mask & 0x10) != 0) {
                                                                mask &= 0xb9ece8ea;
                                                                continue dispatch;
                                                            }
                                                            mask &= 0xd1df8dbe;
                                                            // In NONE mode, or with a non-zero cursor, the next
                                                            // step is 6, which emits a segment. Otherwise the
                                                            // order goes to step 7.
                                                            if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
                                                                augend = 6;
                                                                continue;
                                                            }
                                                            augend = 7;
                                                            continue;
                                                        }
                                                        augend = 3;
                                                        continue;
                                                    }
                                                    augend = 4;
                                                    continue;
                                                }
                                                augend = 6;
                                                continue;
                                            }
                                            augend = 7;
                                            continue;
                                        }
                                        augend = 8;
                                        continue;
                                    case 6:
                                        if ((mask & 8) == 0) {
                                            if ((mask & 0x800000) != 0) {
                                                if ((mask & 0x100000) == 0) {
                                                    if ((mask & 0x20000) != 0) {
                                                        mask &= 0x7480f83c;
                                                        augend = 4;
                                                        continue;
                                                    }
                                                    if ((mask & 0x800) == 0) {
                                                        if ((mask & 0x800) != 0) {
                                                            mask &= 0xef17c254;
                                                            augend = 2;
                                                            continue;
                                                        }
                                                        if ((mask & 4) != 0) {
                                                            if ((mask & 0x100) == 0) {
                                                                if ((mask & 0x400) != 0) {
                                                                    mask &= 0xc68f5997;
                                                                    continue dispatch;
                                                                }
                                                                mask &= 0xe4d59777;
                                                                // Emits the segment from start with the current
                                                                // upper bound and index k.
                                                                SplineInterpolator.emitSegment(task, x1, k, start);
                                                                break;
                                                            }
                                                            augend = 0;
                                                            continue;
                                                        }
                                                        augend = 1;
                                                        continue;
                                                    }
                                                    augend = 3;
                                                    continue;
                                                }
                                                augend = 5;
                                                continue;
                                            }
                                            augend = 7;
                                            continue;
                                        }
                                        augend = 8;
                                        continue;
                                    case 7:
                                        if ((mask & 0x1000000) == 0) {
                                            if ((mask & 0x20000) != 0) {
                                                mask &= 0x23b9dec1;
                                                augend = 6;
                                                continue;
                                            }
                                            if ((mask & 2) != 0) {
                                                if ((mask & 0x2000000) == 0) {
                                                    if ((mask & 0x100000) != 0) {
                                                        mask &= 0x26ee00c;
                                                        augend = 3;
                                                        continue;
                                                    }
                                                    if ((mask & 0x400) != 0) {
                                                        mask &= 0x31bfdb61;
                                                        augend = 2;
                                                        continue;
                                                    }
                                                    if ((mask & 4) != 0) {
                                                        if ((mask & 0x7fffffff) != 0) {
                                                            if ((mask & 0x20) != 0) {
                                                                mask &= 0xb5a188be;
                                                                // Emits a single value at the upper bound, with 0.0
                                                                // as the third argument.
                                                                SplineInterpolator.emitValue(RenderTask.isEnabled(), x1, 0.0);
                                                                break;
                                                            }
                                                            continue dispatch;
                                                        }
                                                        augend = 0;
                                                        continue;
                                                    }
                                                    augend = 1;
                                                    continue;
                                                }
                                                augend = 4;
                                                continue;
                                            }
                                            augend = 5;
                                            continue;
                                        }
                                        augend = 8;
                                        continue;
                                    default:
                                        if ((mask & 4) == 0) {
                                            mask &= 0xde2ba7f4;
                                            augend = 7;
                                            continue;
                                        }
                                        if ((mask & 0x10000000) != 0) {
                                            mask &= 0x46bd56ba;
                                            augend = 6;
                                            continue;
                                        }
                                        if ((mask & 8) != 0) {
                                            mask &= 0x8cdb1933;
                                            augend = 5;
                                            continue;
                                        }
                                        if ((mask & 0x10000000) != 0) {
                                            mask &= 0xde5ad385;
                                            augend = 4;
                                            continue;
                                        }
                                        if ((mask & 0x100000) != 0) {
                                            mask &= 0x2bee6584;
                                            augend = 3;
                                            continue;
                                        }
                                        if ((mask & 0x7fffffff) == 0) {
                                            mask &= 0x6b2d621d;
                                            augend = 2;
                                            continue;
                                        }
                                        if ((mask & 2) == 0) {
                                            mask &= 0xc1bb879e;
                                            augend = 1;
                                            continue;
                                        }
                                        if ((mask & 0x2000000) != 0) {
                                            mask &= 0xac491574;
                                            augend = 0;
                                            continue;
                                        }
                                        if ((mask & 0x100) != 0) {
                                            mask &= 0xcf936777;
                                            continue dispatch;
                                        }
                                        mask &= 0x58bcc566;
                                        // The next index is start + 1.
                                        next = start + (0x4811 ^ 0x4810);
                                        break step;
                                }
                                // In NONE mode the order always returns to the default step
                                // instead of advancing k directly.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    augend = 8;
                                    continue;
                                }
                                next = k + 1;
                                // A zero cursor ends the step loop with next = k + 1, so k
                                // advances by one.
                                if (cursor == 0) {
                                    break;
                                }
                                augend = 8;
                            }
                            mask &= 0xf396cae7;
                            k = next;
                            // 0x1046 ^ 0x1047 is 1. While the next index is at most limit − 1, the
                            // dispatch loop ends and the outer loop re-runs the bound search from
                            // the new k. Past that, missing is set and the process starts over at
                            // restart.
                            if (next <= limit - (0x1046 ^ 0x1047)) {
                                break;
                            }
                            missing = true;
                            continue restart;
                        }
                    }
                }
            }
            break;
        }
    }
}
