/*
 * Passes an entity id to the superclass and adds three short coordinates, two byte angles and an
 * on-ground flag. The two data methods move these through a DataStream in one fixed order, after
 * the superclass's own data. Both constructors set positionChanged and pendingSync to true.
 * updatePosition reads static state on SplineInterpolator and TableLookup. It then walks
 * TableLookup.values from index 0, choosing a value for each round and handing it to one of two
 * SplineInterpolator.emit overloads until the index passes the buffer limit, except when scale is
 * zero, which sends the call to SplineInterpolator.create instead.
 */
package app.layout;

import app.curve12.ChatPrinter;
import core.base.util.Profiler;
import core.base.util.math.MathUtil;
import core.base.util.state.Mode;
import core.base.util.state.Phase;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import protocol.DataStream;
import app.search3.Packet;
import app.curve15.NodeVisitor;
import app.curve15.RenderTask;
import app.curve10.SplineInterpolator;

import java.io.IOException;

/**
 * Packet subtype whose own payload is the six position fields it assigns but does not declare.
 * readData and writeData must list these in the same order and widths, so a change to one has to
 * be mirrored in the other.
 */
public class EntityPositionPacket extends Packet {
    private static String[] stringTable;

    static {
        // 14 != 0 is always true and the body ends in a break, so the static initialiser makes one
        // pass, skips the if and does nothing else.
        while (14 != 0) {
            // Opaque-predicate loops; never entered.
            if (2 == 0) {
                spinOuter:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        spinInner:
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
                                            continue spinInner;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break spinOuter;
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

            // Leaves the constant-true loop after its single pass; without it class initialisation
            // would never finish.
            break;
        }
    }

    /**
     * Sets only the two flags and leaves the six position fields as the superclass gives them, so
     * readData can fill them afterwards.
     */
    public EntityPositionPacket() {
        super();
        // The condition is constant true and the body returns at its end, so the body runs exactly
        // once.
        while (14 != 0) {
            // 2 == 0 is false, so this labelled block and its prints are skipped, here and in
            // every method below.
            if (2 == 0) {
                spinOuter:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        spinInner:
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
                                            continue spinInner;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break spinOuter;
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

            // 0x2002 ^ 0x2003 is 1, so positionChanged becomes true.
            positionChanged = (0x2002 ^ 0x2003) != 0;
            // 0x4683 & 0x1131 is 1, so pendingSync becomes true as well.
            pendingSync = (0x4683 & 0x1131) != 0;
            // This return is what ends the constant-true loop, so it has to stay after the
            // assignments.
            return;
        }
    }

    /**
     * Stores the shorts and bytes exactly as given, with no range check or scaling; entityId goes
     * only to the superclass constructor.
     */
    public EntityPositionPacket(int entityId, short x, short y, short z, byte yawValue, byte pitchValue, boolean onGroundValue) {
        super(entityId);
        while (14 != 0) {
            if (2 == 0) {
                spinOuter:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        spinInner:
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
                                            continue spinInner;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break spinOuter;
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

            // These are the fields writeData later sends, in this same order.
            posX = x;
            posY = y;
            posZ = z;
            yaw = yawValue;
            pitch = pitchValue;
            onGround = onGroundValue;
            // Each XOR pair differs only in its low bit, so both flags end up true, as in the
            // no-arg constructor.
            positionChanged = (0x1100 ^ 0x1101) != 0;
            pendingSync = (0x3410 ^ 0x3411) != 0;
            return;
        }
    }

    /**
     * Reads back what writeData writes: superclass data first, then x, y and z as shorts, yaw and
     * pitch as bytes, then the ground flag. An IOException from the stream propagates, and any
     * fields already read by then keep their new values.
     */
    @Override
    public void readData(DataStream input) throws IOException {
        while (14 != 0) {
            if (2 == 0) {
                spinOuter:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        spinInner:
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
                                            continue spinInner;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break spinOuter;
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

            // Must come first, since the superclass's data precedes this packet's fields in the
            // stream.
            super.readData(input);
            posX = input.readShort();
            posY = input.readShort();
            posZ = input.readShort();
            // Yaw and pitch have the same width, so swapping these two reads against writeData
            // would raise no error and would simply exchange the angles.
            yaw = input.readByte();
            pitch = input.readByte();
            onGround = input.readBoolean();
            return;
        }
    }

    /**
     * The field order in this method is the wire format, so it must change together with readData.
     */
    @Override
    public void writeData(DataStream output) throws IOException {
        while (14 != 0) {
            if (2 == 0) {
                spinOuter:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        spinInner:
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
                                            continue spinInner;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break spinOuter;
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

            // Superclass data is written before this packet's own fields, matching the read side.
            super.writeData(output);
            // The three coordinates go out as shorts and the two angles as bytes, the same widths
            // that readData uses.
            output.writeShort(posX);
            output.writeShort(posY);
            output.writeShort(posZ);
            output.writeByte(yaw);
            output.writeByte(pitch);
            output.writeBoolean(onGround);
            return;
        }
    }

    /**
     * Adds no handling of its own and forwards the handler to the superclass.
     */
    @Override
    public void handle(ChatPrinter handler) {
        while (14 != 0) {
            if (2 == 0) {
                spinOuter:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        spinInner:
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
                                            continue spinInner;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break spinOuter;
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

            // The cast decides which superclass handle overload is chosen. If the handler is not
            // also a NodeVisitor, the cast throws ClassCastException before any handling.
            super.handle((NodeVisitor) handler);
            return;
        }
    }

    /**
     * Works only through static state. It reads SplineInterpolator.scale, mode and filter and
     * TableLookup.values, and every result leaves through SplineInterpolator.create or one of the
     * emit overloads; no field of this packet is written.
     */
    @Override
    public void updatePosition(RenderTask task, CurveFitter2 fitter) {
        // The body runs once inside this constant-true loop, and its only normal exit is the
        // return in the state check further down.
        while (14 != 0) {
            if (2 == 0) {
                spinOuter:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        spinInner:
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
                                            continue spinInner;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break spinOuter;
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

            // flags starts as 0x040442e3, with bits 0x4000000, 0x40000, 0x4000, 0x200, 0x80, 0x40,
            // 0x20, 0x2 and 0x1 set. It is changed only by ANDing, so no bit can be set later, and
            // each mask applied on the path actually taken keeps all nine bits, so the value stays
            // fixed.
            int flags = 0xe424caeb & 0xc8763e7;
            int state;
            // A scale of exactly zero selects state 1, which makes create the only work done. Any
            // other scale, including a negative one or NaN, starts the table walk.
            if (SplineInterpolator.scale != 0.0) {
                state = 0;
            } else {
                SplineInterpolator.create(this, task);
                state = 1;
            }

            outer:
            while (true) {
                // State 1 means finished. The 0x400 test cannot pass, because that bit is clear at
                // the start and ANDing cannot set it, so this branch always returns.
                if (state != 0) {
                    if ((flags & 0x400) != 0) {
                        flags &= 0xe19afc29;
                        state = 0;
                        continue;
                    }

                    int index = flags & 0x76e562fb;
                    return;
                }

                // flags is never zero, so this test fails and control always continues to the
                // setup below.
                if ((flags & 0x7fffffff) == 0) {
                    flags &= 0x1cb79ecc;
                    state = 1;
                    continue;
                }

                // This mask keeps every bit, so flags is still 0x040442e3.
                flags &= 0x8ed677e3;
                // ~0x6fc3 & 0x2d81 is 0, so the walk starts at the first table entry.
                int index = ~0x6fc3 & 0x2d81;
                // limit bounds every index used below; the walk stops once the next index would
                // exceed limit - 1.
                int limit = RenderTask.getBufferLimit();
                // ~0x2650 & 0x2650 is 0, so target is values[0]. It stays fixed for the whole
                // walk, and only prev, current and pos change from round to round.
                double target = TableLookup.values[~0x2650 & 0x2650];
                // Marked once before the walk, not once per round.
                Profiler.mark();
                // Each pass handles one index: it picks pos, prev and current, runs the step chain
                // below, then either loops with a larger index or ends the walk.
                while (true) {
                    // prev restarts at 0.0 each round and keeps that value only when the NONE
                    // branch finds offset at or past limit.
                    double prev = 0.0;
                    int offset;
                    double current;
                    int pos;
                    // Any mode other than NONE scans forward through the table, while NONE jumps
                    // ahead by the integer part of scale.
                    if (SplineInterpolator.mode != Phase.NONE) {
                        // Both this mask and the one applied when the scan stops keep every bit of
                        // flags.
                        int masked = flags & 0xf67f5fff;
                        // prev sits scale thousandths below target; for example, target 10 and
                        // scale 2 give 9.998.
                        prev = target - SplineInterpolator.scale * 1.0E-3;
                        offset = index;
                        while (true) {
                            // 0x803 & 0x2225 and 0xc29 & 0x1041 are both 1, so the scan stops at
                            // offset >= limit - 1 or once values[offset + 1] is not below target.
                            // For values {5, 3, 4, 7}, limit 4 and index 0, target is 5: 3 and 4
                            // are below it and 7 is not, so offset stops at 2.
                            if (offset >= limit - (0x803 & 0x2225)
                                    || !(TableLookup.values[offset + (0xc29 & 0x1041)] < target)) {
                                flags = masked & 0x94c4d7f7;
                                // In this branch current always starts as target rather than as a
                                // table entry.
                                current = target;
                                pos = offset;
                                break;
                            }
                            offset++;
                        }
                    } else {
                        // 0x6a00 ^ 0x6a01 is 1. For example, scale 3.7 and index 0 give offset = 3
                        // + 0 - 1 = 2. A scale below 1 gives offset = index, through the max.
                        offset = Math.max(index, MathUtil.floor(SplineInterpolator.scale) + index - (0x6a00 ^ 0x6a01));
                        // current starts as the entry at index itself, whatever offset turns out
                        // to be.
                        double first = TableLookup.values[index];
                        current = first;
                        pos = offset;
                        // An offset at or past limit leaves prev at 0.0, but pos then fails the
                        // pos < limit test in the selection below, so that round emits nothing.
                        if (offset < limit) {
                            prev = TableLookup.values[offset];
                            pos = offset;
                            current = first;
                        }
                    }

                    // Flag-driven state machine; the real work is in steps 1, 2, 6 and 7.
                    select:
                    while (true) {
                        // With flags fixed at 0x040442e3, bit 0x4 and bit 0x2000 are clear while
                        // 0x20, 0x4000, 0x40, 0x1 and 0x80 are set, so the first choice is always
                        // made in the 0x80 branch below.
                        int step;
                        if ((flags & 4) == 0) {
                            if ((flags & 4) != 0) {
                                flags &= 0x5bc96e2c;
                                step = 7;
                            } else if ((flags & 0x2000) != 0) {
                                flags &= 0xc3d2e69b;
                                step = 6;
                            } else if ((flags & 0x20) == 0) {
                                flags &= 0xa5ea6aab;
                                step = 5;
                            } else if ((flags & 0x4000) != 0) {
                                if ((flags & 0x40) != 0) {
                                    if ((flags & 1) != 0) {
                                        if ((flags & 0x4000) != 0) {
                                            if ((flags & 0x80) == 0) {
                                                flags &= 0x8af1baec;
                                                step = 0;
                                            } else {
                                                // Three-way choice for the round. pos at or past
                                                // limit goes to step 0 and skips emitting, filter
                                                // FIRST goes to step 3 with current untouched, and
                                                // any other filter goes to step 1 for smoothing.
                                                flags &= 0xd56cc2ef;
                                                if (pos >= limit) {
                                                    step = 0;
                                                } else if (SplineInterpolator.filter != Mode.FIRST) {
                                                    step = 1;
                                                } else {
                                                    step = 3;
                                                }
                                            }
                                        } else {
                                            step = 1;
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
                        } else {
                            step = 8;
                        }

                        int nextIndex;
                        run:
                        while (true) {
                            // Steps hand over by setting step and continuing this loop. A plain
                            // break leaves the switch for the offset check after it, and break run
                            // jumps straight to the index update.
                            switch (step) {
                                case 0:
                                    // Step 0 is reached when pos is at or past limit. With the
                                    // fixed flags it passes every test down to the 0x40 branch,
                                    // sets offset to 0 and breaks out without emitting.
                                    if ((flags & 0x2000000) == 0) {
                                        if ((flags & 0x7fffffff) != 0) {
                                            if ((flags & 0x400000) != 0) {
                                                flags &= 0xf93d2107;
                                                step = 6;
                                                continue;
                                            }

                                            if ((flags & 0x20000) == 0) {
                                                if ((flags & 0x2000) == 0) {
                                                    if ((flags & 0x20000) != 0) {
                                                        flags &= 0xcbda672;
                                                        step = 3;
                                                        continue;
                                                    }

                                                    if ((flags & 0x40) != 0) {
                                                        if ((flags & 0x400) != 0) {
                                                            flags &= 0x38660901;
                                                            step = 1;
                                                            continue;
                                                        }

                                                        if ((flags & 0x2000000) == 0) {
                                                            flags &= 0xb6467fe3;
                                                            // ~0x42ac & 0x40ac is 0. A zero offset is what the
                                                            // exit check after the switch treats as "step one past
                                                            // the current index".
                                                            offset = ~0x42ac & 0x40ac;
                                                            break;
                                                        }

                                                        continue select;
                                                    }

                                                    step = 2;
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

                                    step = 8;
                                    continue;
                                case 1:
                                    // For the fixed flags, every test in step 1 falls through
                                    // until the filter check at the bottom.
                                    if ((flags & 0x2000) == 0) {
                                        if ((flags & 0x4000000) == 0) {
                                            flags &= 0xa510963b;
                                            step = 7;
                                            continue;
                                        }

                                        if ((flags & 0x100) == 0) {
                                            if ((flags & 0x4000000) == 0) {
                                                flags &= 0xa91556a4;
                                                step = 5;
                                                continue;
                                            }

                                            if ((flags & 0x2) != 0) {
                                                if ((flags & 0x20000) == 0) {
                                                    if ((flags & 0x4000) != 0) {
                                                        if ((flags & 0x100) != 0) {
                                                            flags &= 0x9ad5e866;
                                                            step = 0;
                                                            continue;
                                                        }

                                                        if ((flags & 0x4000) == 0) {
                                                            flags &= 0xc8855c31;
                                                            continue select;
                                                        }

                                                        flags &= 0xd4345eef;
                                                        // Filter OCEAN_FLOOR replaces current by prev and
                                                        // skips averaging; any other filter averages prev
                                                        // and current in step 2.
                                                        if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                                                            step = 2;
                                                            continue;
                                                        }

                                                        // In the scan branch prev is target minus scale
                                                        // thousandths; in the NONE branch it is
                                                        // values[offset], because pos, equal to offset,
                                                        // already passed the limit test.
                                                        current = prev;
                                                        step = 3;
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
                                    // For the fixed flags, step 2 always reaches the averaging
                                    // below.
                                    if ((flags & 0x400) != 0) {
                                        flags &= 0x8d3c3c2f;
                                        step = 8;
                                        continue;
                                    }

                                    if ((flags & 0x10000) == 0) {
                                        if ((flags & 0x4000) != 0) {
                                            if ((flags & 0x400) != 0) {
                                                flags &= 0x60de9051;
                                                step = 5;
                                                continue;
                                            }

                                            if ((flags & 0x100) == 0) {
                                                if ((flags & 0x2000) == 0) {
                                                    if ((flags & 0x10000) == 0) {
                                                        if ((flags & 0x400000) != 0) {
                                                            flags &= 0xaa6c0599;
                                                            step = 0;
                                                            continue;
                                                        }

                                                        if ((flags & 0x2) == 0) {
                                                            flags &= 0x655f0347;
                                                            continue select;
                                                        }

                                                        flags &= 0xbf377efb;
                                                        // Averages the two values; with prev 9.998 and
                                                        // current 10 the result is 9.999.
                                                        current = 0.5 * (prev + current);
                                                        step = 3;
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

                                        step = 6;
                                        continue;
                                    }

                                    step = 7;
                                    continue;
                                case 3:
                                    // Step 3 chooses the offset that later picks the emit
                                    // overload.
                                    if ((flags & 0x2000) == 0) {
                                        if ((flags & 0x1000) == 0) {
                                            if ((flags & 0x1000000) != 0) {
                                                flags &= 0x3be421e0;
                                                step = 6;
                                                continue;
                                            }

                                            if ((flags & 0x40000) != 0) {
                                                if ((flags & 0x40) != 0) {
                                                    if ((flags & 0x2) != 0) {
                                                        if ((flags & 0x4) != 0) {
                                                            flags &= 0x38bcba21;
                                                            step = 1;
                                                            continue;
                                                        }

                                                        if ((flags & 0x20) != 0) {
                                                            if ((flags & 0x800000) == 0) {
                                                                flags &= 0xd72cdae7;
                                                                // In PARTIAL mode with values[index] below target,
                                                                // offset becomes 0xffff9041 ^ 0xffff9040, which is
                                                                // 1; otherwise step 4 sets it to 0. With values {5,
                                                                // 3, 4, 7} and index 2, values[2] is 4, below target
                                                                // 5, so offset is 1.
                                                                if (SplineInterpolator.mode != Phase.PARTIAL
                                                                        || !(TableLookup.values[index] < target)) {
                                                                    step = 4;
                                                                    continue;
                                                                }

                                                                offset = 0xffff9041 ^ 0xffff9040;
                                                                step = 5;
                                                                continue;
                                                            }

                                                            continue select;
                                                        }

                                                        step = 0;
                                                        continue;
                                                    }

                                                    step = 2;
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

                                    step = 8;
                                    continue;
                                case 4:
                                    // Every test before the last mask fails for the fixed flags,
                                    // so step 4 always sets offset to 0 and moves on to step 5.
                                    if ((flags & 0x800000) != 0) {
                                        flags &= 0x79fe454c;
                                        step = 8;
                                        continue;
                                    }

                                    if ((flags & 0x400) == 0) {
                                        if ((flags & 0x20000) == 0) {
                                            if ((flags & 0x8000000) != 0) {
                                                flags &= 0xd70cecba;
                                                step = 5;
                                                continue;
                                            }

                                            if ((flags & 0x80) == 0) {
                                                flags &= 0x7e563d7f;
                                                step = 3;
                                                continue;
                                            }

                                            if ((flags & 0x80) == 0) {
                                                flags &= 0xd4ef5b74;
                                                step = 2;
                                                continue;
                                            }

                                            if ((flags & 0x4000) == 0) {
                                                flags &= 0x34536d44;
                                                step = 1;
                                                continue;
                                            }

                                            if ((flags & 0x2000) != 0) {
                                                flags &= 0xee2a6b31;
                                                step = 0;
                                                continue;
                                            }

                                            if ((flags & 0x7fffffff) == 0) {
                                                flags &= 0x2c1b98c0;
                                                continue select;
                                            }

                                            flags &= 0xfea773ff;
                                            // ~0x7dd1 & 0x71d0 is 0.
                                            offset = ~0x7dd1 & 0x71d0;
                                            step = 5;
                                            continue;
                                        }

                                        step = 6;
                                        continue;
                                    }

                                    step = 7;
                                    continue;
                                case 5:
                                    // Step 5 routes to one of the two emits.
                                    if ((flags & 0x4000) != 0) {
                                        if ((flags & 1) != 0) {
                                            if ((flags & 0x40000) != 0) {
                                                if ((flags & 1) == 0) {
                                                    flags &= 0x2fc6151c;
                                                    step = 4;
                                                    continue;
                                                }

                                                if ((flags & 0x40) == 0) {
                                                    flags &= 0x2c29bd46;
                                                    step = 3;
                                                    continue;
                                                }

                                                if ((flags & 0x20) != 0) {
                                                    if ((flags & 0x2000000) == 0) {
                                                        if ((flags & 0x40) == 0) {
                                                            flags &= 0xb03320de;
                                                            step = 0;
                                                            continue;
                                                        }

                                                        if ((flags & 2) != 0) {
                                                            flags &= 0x1544e3eb;
                                                            // Mode NONE, whatever the offset, or a non-zero
                                                            // offset in another mode goes to step 6; offset 0 in
                                                            // any mode but NONE goes to step 7.
                                                            if (SplineInterpolator.mode == Phase.NONE || offset != 0) {
                                                                step = 6;
                                                                continue;
                                                            }

                                                            step = 7;
                                                            continue;
                                                        }

                                                        continue select;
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
                                    }

                                    step = 8;
                                    continue;
                                case 6:
                                    // Step 6 emits with the task, current, the round's index and
                                    // pos; afterwards the next index is always pos + 1.
                                    if ((flags & 0x1000000) == 0) {
                                        if ((flags & 0x10000) == 0) {
                                            if ((flags & 2) == 0) {
                                                flags &= 0xb7f8ace5;
                                                step = 5;
                                                continue;
                                            }

                                            if ((flags & 1) != 0) {
                                                if ((flags & 0x4000000) == 0) {
                                                    flags &= 0xd90dc6f2;
                                                    step = 3;
                                                    continue;
                                                }

                                                if ((flags & 4) != 0) {
                                                    flags &= 0x23388913;
                                                    step = 2;
                                                    continue;
                                                }

                                                if ((flags & 0x4000) != 0) {
                                                    if ((flags & 0x20) == 0) {
                                                        flags &= 0xa875559d;
                                                        step = 0;
                                                        continue;
                                                    }

                                                    if ((flags & 0x4000000) != 0) {
                                                        flags &= 0xcc45c2e7;
                                                        // This is the only call that passes the task;
                                                        // breaking out of the switch leads to the offset
                                                        // check after it.
                                                        SplineInterpolator.emit(task, current, index, pos);
                                                        break;
                                                    }

                                                    continue select;
                                                }

                                                step = 1;
                                                continue;
                                            }

                                            step = 4;
                                            continue;
                                        }

                                        step = 7;
                                        continue;
                                    }

                                    step = 8;
                                    continue;
                                case 7:
                                    // Step 7 emits through the other overload and is reached only
                                    // with offset 0 outside mode NONE, so the next round starts at
                                    // index + 1 even when the scan moved pos further.
                                    if ((flags & 0x400) != 0) {
                                        flags &= 0x5956d7ab;
                                        step = 8;
                                        continue;
                                    }

                                    if ((flags & 0x800000) == 0) {
                                        if ((flags & 0x20) == 0) {
                                            flags &= 0x2c7bb1b7;
                                            step = 5;
                                            continue;
                                        }

                                        if ((flags & 0x40000) != 0) {
                                            if ((flags & 0x400000) != 0) {
                                                flags &= 0x1e3328ea;
                                                step = 3;
                                                continue;
                                            }

                                            if ((flags & 0x100) == 0) {
                                                if ((flags & 0x1000) == 0) {
                                                    if ((flags & 0x8000000) != 0) {
                                                        flags &= 0x12e6a3d9;
                                                        step = 0;
                                                        continue;
                                                    }

                                                    if ((flags & 0x8000000) == 0) {
                                                        flags &= 0xac9c5ae7;
                                                        // This overload takes RenderTask.isEnabled(),
                                                        // current and 0.0, and passes neither the index nor
                                                        // pos.
                                                        SplineInterpolator.emit(RenderTask.isEnabled(), current, 0.0);
                                                        break;
                                                    }

                                                    continue select;
                                                }

                                                step = 1;
                                                continue;
                                            }

                                            step = 2;
                                            continue;
                                        }

                                        step = 4;
                                        continue;
                                    }

                                    step = 6;
                                    continue;
                                default:
                                    // The default case handles step 8; with the fixed flags it
                                    // always reaches the final test.
                                    if ((flags & 0x2000) != 0) {
                                        flags &= 0x2909e860;
                                        step = 7;
                                        continue;
                                    }

                                    if ((flags & 0x1) == 0) {
                                        flags &= 0xc3e18f76;
                                        step = 6;
                                        continue;
                                    }

                                    if ((flags & 0x8000000) != 0) {
                                        flags &= 0x85a98b9a;
                                        step = 5;
                                        continue;
                                    }

                                    if ((flags & 0x80) != 0) {
                                        if ((flags & 0x4000000) != 0) {
                                            if ((flags & 0x2000) != 0) {
                                                flags &= 0xb4602477;
                                                step = 2;
                                                continue;
                                            }

                                            if ((flags & 0x4) != 0) {
                                                flags &= 0x610e6ac7;
                                                step = 1;
                                                continue;
                                            }

                                            if ((flags & 0x2) == 0) {
                                                flags &= 0xb2ffebb1;
                                                step = 0;
                                                continue;
                                            }

                                            if ((flags & 0x4) == 0) {
                                                flags &= 0x264f4ff7;
                                                // 0xb91 & 0x401 is 1, so the walk continues just
                                                // past pos. In mode NONE with scale 3.7 and index 0,
                                                // pos is 2 and the next index is 3.
                                                nextIndex = pos + (0xb91 & 0x401);
                                                break run;
                                            }

                                            continue select;
                                        }

                                        step = 3;
                                        continue;
                                    }

                                    step = 4;
                                    continue;
                            }

                            // Reached after a step breaks out of the switch. Mode NONE always
                            // advances from pos through the default step; the other modes use the
                            // offset check below.
                            if (SplineInterpolator.mode == Phase.NONE) {
                                step = 8;
                                continue;
                            }

                            // index + 1 is kept only when offset is 0; otherwise the default step
                            // overwrites it with pos + 1.
                            nextIndex = index + 1;
                            // A zero offset moves the index on by one for the next round. A non-zero
                            // offset loops back to the default step instead.
                            if (offset == 0) {
                                break;
                            }

                            step = 8;
                        }

                        // This mask also keeps every bit, so each round sees the same flags and
                        // makes the same choices for a given mode and filter.
                        flags &= 0xc7ddf2f7;
                        // pos is never below index, so each round moves index forward by at least
                        // one and the walk always ends.
                        index = nextIndex;
                        // 0x4201 & 0x18bb is 1. With limit 4 the walk continues while the new
                        // index is at most 3 and ends once it reaches 4.
                        if (nextIndex <= limit - (0x4201 & 0x18bb)) {
                            // Breaks only the selection loop, so control goes back to the
                            // per-round loop, which recomputes prev, current and pos for the new
                            // index.
                            break;
                        }

                        // Setting state 1 and going round the outer loop is how the walk ends,
                        // because the state check there returns.
                        state = 1;
                        continue outer;
                    }
                }
            }
        }
    }
}
