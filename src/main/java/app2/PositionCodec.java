/*
 * Moves positions between AttributeKey2 objects and one 64-bit long in a Netty ByteBuf, and also
 * walks ranges of TableLookup.values for the resolve override. The untyped decode and encode
 * overrides hand off to decodePosition and encodePosition, which do the bit packing and read or
 * write exactly eight bytes. resolve never touches a buffer. It reads the static settings
 * tolerance, mode and sampleMode on SplineInterpolator, picks range bounds up to
 * RenderTask.getBufferLimit(), and reports each range through SplineInterpolator.emit or
 * emitValue. In resolve a local int named state picks the next numbered step; from its starting
 * value every test settles into one fixed route, traced in the comments inside.
 */
package app2;

import lib.core.common.state.Mode;
import lib.core.common.state.Phase;
import lib.core.common.math.MathUtil;
import lib.core.common.Profiler;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.aim.AttributeKey2;

import app4.Partition.RenderTask;

/**
 * Declares no fields, so every method works only on its arguments and on static members of other
 * classes. Nothing is carried from one call to the next.
 */
public class PositionCodec extends TypeDescriptor {
    /**
     * Passes AttributeKey2.class to the TypeDescriptor constructor; nothing else is set up.
     */
    public PositionCodec() {
        super(AttributeKey2.class);
        if(14!=0){
        }else{
        Label3:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                Label2:
                    while (true) {
                        System.out.println("#1");
                        if (2 == 0)
                            break Label3;
                        while (true) {
                            System.out.println("#2");
                            if (2 != 0) {
                                while (true) {
                                    System.out.println("#3");
                                    if (2 == 0)
                                        continue Label2;
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0)
                                                break Label3;
                                            break;
                                        }
                                    }
                                }
                            } else
                                break;
                        }
                    }
                } else
                    break;
            }
        }
        {
            int seed = -601901921;
        }

    }

    // Unpacks x from the upper 26 bits, z from the next 26 bits and y from the low 12 bits.
    public AttributeKey2 decodePosition(ByteBuf buf) {
        if(14!=0){
        }else{
        Label3:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                Label2:
                    while (true) {
                        System.out.println("#1");
                        if (2 == 0)
                            break Label3;
                        while (true) {
                            System.out.println("#2");
                            if (2 != 0) {
                                while (true) {
                                    System.out.println("#3");
                                    if (2 == 0)
                                        continue Label2;
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0)
                                                break Label3;
                                            break;
                                        }
                                    }
                                }
                            } else
                                break;
                        }
                    }
                } else
                    break;
            }
        }
        {
            int seed =  0x9a235769  & 0xfad76b7c ;
        }

        // readLong takes eight bytes in big-endian order and advances the reader index. If fewer
        // than eight bytes are readable, Netty throws IndexOutOfBoundsException and no object is
        // built.
        long packed = buf.readLong();
        // Arithmetic shifts bring each field back with its sign. packed >> 38 keeps the top 26
        // bits. << 52 >> 52 keeps the low 12 bits as a signed value that fits a short. << 26 >> 38
        // drops the top 26 bits and then the low 12, which leaves bits 12 to 37. Example:
        // 0x4000003002 gives 1, then 2 as the short second argument, then 3 as the third. A field
        // whose bits are all ones comes back as -1.
        return new AttributeKey2((int)(packed >> 38), (short)((packed << 52 >> 52)), (int)(packed << 26 >> 38));
    }

    // Packs x into the upper 26 bits, z into the next 26 bits and y into the low 12 bits.
    public void encodePosition(ByteBuf buf, AttributeKey2 position) {
        if(14!=0){
        }else{
        Label3:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                Label2:
                    while (true) {
                        System.out.println("#1");
                        if (2 == 0)
                            break Label3;
                        while (true) {
                            System.out.println("#2");
                            if (2 != 0) {
                                while (true) {
                                    System.out.println("#3");
                                    if (2 == 0)
                                        continue Label2;
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0)
                                                break Label3;
                                            break;
                                        }
                                    }
                                }
                            } else
                                break;
                        }
                    }
                } else
                    break;
            }
        }
        {
            int seed =  0xd2fb9d0d  & 0xdfa93f9d ;
        }

        // x and z are masked to 26 bits. y is masked with the XOR of the two constants, which is
        // 0xfff, so only its low 12 bits are kept and a negative y cannot set higher bits by sign
        // extension. Values out of range are cut down without an error; a round trip keeps them
        // only if x and z lie in -33554432 to 33554431 and y in -2048 to 2047. The L suffix makes
        // the shift by 38 work on a long; on an int, Java would shift by only 6. Example: x=1,
        // y=2, z=3 gives (1 << 38) | 2 | (3 << 12) = 0x4000003002.
        buf.writeLong((position.getX() & 0x3ffffffL) << 38 | position.getY() & (0xffffb59b ^ 0xffffba64) | (position.getZ() & 0x3ffffffL) << 12);
    }

    /**
     * Returns the AttributeKey2 from decodePosition typed as Object, so each call takes exactly
     * eight readable bytes.
     */
    @Override
    public Object decode(ByteBuf buf) throws Exception {
        if(14!=0){
        }else{
        Label3:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                Label2:
                    while (true) {
                        System.out.println("#1");
                        if (2 == 0)
                            break Label3;
                        while (true) {
                            System.out.println("#2");
                            if (2 != 0) {
                                while (true) {
                                    System.out.println("#3");
                                    if (2 == 0)
                                        continue Label2;
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0)
                                                break Label3;
                                            break;
                                        }
                                    }
                                }
                            } else
                                break;
                        }
                    }
                } else
                    break;
            }
        }
        {
            int seed =  0xbe46821  & 0x96247ee1 ;
        }

        return decodePosition(buf);
    }

    /**
     * A value that is not an AttributeKey2 throws ClassCastException at the cast. A null passes
     * the cast and fails when encodePosition calls getX. A successful call writes exactly eight
     * bytes.
     */
    @Override
    public void encode(ByteBuf buf, Object value) throws Exception {
        if(14!=0){
        }else{
        Label3:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                Label2:
                    while (true) {
                        System.out.println("#1");
                        if (2 == 0)
                            break Label3;
                        while (true) {
                            System.out.println("#2");
                            if (2 != 0) {
                                while (true) {
                                    System.out.println("#3");
                                    if (2 == 0)
                                        continue Label2;
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0)
                                                break Label3;
                                            break;
                                        }
                                    }
                                }
                            } else
                                break;
                        }
                    }
                } else
                    break;
            }
        }
        {
            int seed =  0x3abe8bc0  & 0x37bcbf80 ;
        }

        encodePosition(buf, (AttributeKey2)value);
    }

    // Walks TableLookup.values in ranges starting at index 0 and hands each range to SplineInterpolator;
    // the bit tests on state only steer the flattened control flow.
    @Override
    public void resolve(RenderTask task, CurveFitter2 fitter) {
        if(14!=0){
        }else{
        Label3:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                Label2:
                    while (true) {
                        System.out.println("#1");
                        if (2 == 0)
                            break Label3;
                        while (true) {
                            System.out.println("#2");
                            if (2 != 0) {
                                while (true) {
                                    System.out.println("#3");
                                    if (2 == 0)
                                        continue Label2;
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0)
                                                break Label3;
                                            break;
                                        }
                                    }
                                }
                            } else
                                break;
                        }
                    }
                } else
                    break;
            }
        }
        // The AND gives 0xece305cb. Bit 0x800000 is set, so the finished check returns, and bit
        // 0x400 is set, so a pass that is not finished starts the walk. Later masks bring it to
        // 0x2ce20542 outside Phase.NONE, or keep bits 31, 0x80 and 0x1 as well in Phase.NONE.
        // Every bit the step tests read stays the same from then on, so each range takes the route
        // these comments describe.
        int state =  0xfce32ddb  & 0xecef97cb ;

        boolean finished;
        // tolerance of exactly 0.0 runs SplineInterpolator.create once and marks the call
        // finished, so the loop returns before any range is walked. Any other value, including a
        // negative one or NaN, skips create and starts the walk.
        if (SplineInterpolator.tolerance != 0.0D) {
            finished = false;
        } else {
            SplineInterpolator.create(this, task);
            finished = true;
        }

        outer:
        while (true) {
            if (finished) {
                // finished is set either by the tolerance-0 case or once start has passed limit -
                // 1. In both cases state still has bit 0x800000, so the method returns here.
                if ((state & 0x800000) != 0) {
                    return;
                }
                finished = false;
                continue;
            }
            // True on the first pass, since 0x400 is set. The mask turns 0xece305cb into
            // 0xace205c3.
            if ((state & 0x400) != 0) {
                state &= 0xadeaafe3;
                // The two constants share no set bits, so start is 0. Each range then moves it to
                // start + 1 or to last + 1, and last is never below start, so start grows every
                // time and the walk ends.
                int start = 0x68a6 & ~0x69e6;
                // limit is read into a local once. It is the only upper bound below, and reads go
                // up to index limit - 1, so it must not exceed the length of TableLookup.values.
                int limit = RenderTask.getBufferLimit();
                // The index expression gives 0, so first is entry 0, and the array must hold at
                // least one entry. first is never reassigned, so every range outside Phase.NONE is
                // measured against this same value.
                double first = TableLookup.values[~0x13b5 & 0x3b4];
                // Called once per walk, before the first range.
                Profiler.start();
                while (true) {
                    // Stays 0.0 only for a Phase.NONE range whose cursor lies past limit; such a
                    // range is dropped before next is used.
                    double next = 0.0D;
                    int cursor;
                    double value;
                    int last;
                    // Outside Phase.NONE a range grows from start while the following entry is
                    // below first. In Phase.NONE it has a fixed length set by the rounded
                    // tolerance.
                    if (SplineInterpolator.mode != Phase.NONE) {
                        // The two masks give 0x2ce20542 on the first range and leave it unchanged
                        // on later ones. state only takes the value when the scan stops.
                        int pendingState = state & 0x3cfaffe6;
                        // next is first lowered by one thousandth of tolerance: with first 5.0 and
                        // tolerance 2.0 it is 4.998. It matters only when sampleMode is END, where
                        // it is used as is, or neither START nor END, where it is averaged with
                        // first.
                        next = first - SplineInterpolator.tolerance * 0.001D;
                        cursor = start;
                        while (true) {
                            // The first mask gives 1 and the XOR gives 1, so the scan stops at
                            // limit - 1 or at the first following entry that is not below first.
                            // The highest index read is limit - 1. Example: entries 5, 3, 4, 7
                            // with start 0 stop at cursor 2, because entry 3 (7) is not below 5.
                            if (cursor >= limit - ( 0x2203  & 0x4481 )
                                    || !(TableLookup.values[cursor + ( 0x3009  ^ 0x3008 )] < first)) {
                                state = pendingState & 0xbef69d42;
                                // value starts as first and last marks the end of the run; both
                                // are passed to the reporting calls later.
                                value = first;
                                last = cursor;
                                break;
                            }
                            cursor++;
                        }
                    } else {
                        // The mask gives 1, so cursor is start + round(tolerance) - 1 and the
                        // range covers round(tolerance) entries. The max keeps cursor at start
                        // when the rounded tolerance is 0 or less, which gives one-entry ranges.
                        // Example: if MathUtil.round(3.0) is 3 and start is 0, cursor is 2 and the
                        // range is entries 0 to 2.
                        cursor = Math.max(start, MathUtil.round(SplineInterpolator.tolerance) + start - ( 0x30e1  & 0x113 ));
                        // value starts as the range's first entry; next becomes the entry at
                        // cursor only when cursor is inside the buffer.
                        double head = TableLookup.values[start];
                        value = head;
                        // Example with round(tolerance) 3 and limit 7: ranges 0 to 2 and 3 to 5
                        // are reported. Start 6 gives last 8, which is past limit, so that range
                        // is dropped and start becomes 9, which ends the walk.
                        last = cursor;
                        if (cursor < limit) {
                            next = TableLookup.values[cursor];
                            last = cursor;
                            value = head;
                        }
                    }
                    scan:
                    while (true) {
                        int step;
                        // With the settled state these tests always reach the final else, whose
                        // mask leaves state unchanged. step is 0 when last is at or past limit, 1
                        // when sampleMode is not Mode.START, and 3 otherwise; no other step is
                        // chosen here.
                        if ((state & 0x1000000) == 0) {
                            if ((state & 0x80000) == 0) {
                                if ((state & 0x20000000) == 0) {
                                    state &= 0x529e4509;
                                    step = 6;
                                } else if ((state & 0x200000) != 0) {
                                    if ((state & 0x4000) != 0) {
                                        state &= 0xb8828993;
                                        step = 4;
                                    } else if ((state & 0x20) != 0) {
                                        state &= 0x5d9306b3;
                                        step = 3;
                                    } else if ((state & 0x800000) == 0) {
                                        state &= 0x1340dcb5;
                                        step = 2;
                                    } else if ((state & 0x100) == 0) {
                                        state &= 0xf0b06b7;
                                        step = 1;
                                    } else if ((state & 0x20) != 0) {
                                        state &= 0xaefb83a5;
                                        step = 0;
                                    } else {
                                        state &= 0xbefa275a;
                                        // Example: with limit 5, last 2 and sampleMode END, this
                                        // picks step 1.
                                        if (last >= limit) {
                                            step = 0;
                                        } else if (SplineInterpolator.sampleMode != Mode.START) {
                                            step = 1;
                                        } else {
                                            step = 3;
                                        }
                                    }
                                } else {
                                    step = 5;
                                }
                            } else {
                                step = 7;
                            }
                        } else {
                            step = 8;
                        }
                        int nextStart;
                        dispatch:
                        while (true) {
                            // Route of each step under the settled state. 0 sets cursor to 0 and
                            // leaves. 1 goes to 2, or for Mode.END sets value to next and goes to
                            // 3. 2 averages and goes to 3. 3 goes to 5 with cursor 1 only in
                            // Phase.PARTIAL when the start entry is below first, else to 4. 4 sets
                            // cursor to 0 and goes to 5. 5 goes to 6 in Phase.NONE or when cursor
                            // is nonzero, else to 7. 6 calls emit and 7 calls emitValue, and each
                            // then leaves. 8 sets nextStart to last + 1.
                            switch (step) {
                                // Under the settled state this step is entered only when last >=
                                // limit, so a range running past the buffer is not reported.
                                case 0:
                                    if ((state & 0x20000) != 0) {
                                        if ((state & 2) != 0) {
                                            if ((state & 0x20) != 0) {
                                                state &= 0x8ba3d60f;
                                                step = 6;
                                                continue;
                                            }
                                            if ((state & 0x20) != 0) {
                                                state &= 0xf276d0db;
                                                step = 5;
                                                continue;
                                            }
                                            if ((state & 0x200000) == 0) {
                                                state &= 0xe7565e73;
                                                step = 4;
                                                continue;
                                            }
                                            if ((state & 0x20000000) == 0) {
                                                state &= 0xb645bc4a;
                                                step = 3;
                                                continue;
                                            }
                                            if ((state & 0x400) != 0) {
                                                if ((state & 0x4000000) == 0) {
                                                    state &= 0x23137a2f;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((state & 0x40) != 0) {
                                                    state &= 0x2cef87eb;
                                                    // Gives 0. Outside Phase.NONE the check after the
                                                    // switch then ends the range with start + 1; in
                                                    // Phase.NONE it goes on to step 8.
                                                    cursor = 0x5562 & ~0x5d62;
                                                    break;
                                                }
                                                continue scan;
                                            }
                                            step = 2;
                                            continue;
                                        }
                                        step = 7;
                                        continue;
                                    }
                                    step = 8;
                                    continue;
                                // Entered only when sampleMode is not START. Mode.END takes next
                                // directly; any other mode goes to step 2 for the midpoint.
                                case 1:
                                    if ((state & 0x20) != 0) {
                                        state &= 0x96dfe7dc;
                                        step = 8;
                                        continue;
                                    }
                                    if ((state & 0x8000000) == 0) {
                                        state &= 0xe7ceca3b;
                                        step = 7;
                                        continue;
                                    }
                                    if ((state & 0x400000) == 0) {
                                        state &= 0x36399c3e;
                                        step = 6;
                                        continue;
                                    }
                                    if ((state & 0x7fffffff) == 0) {
                                        state &= 0xd0955e30;
                                        step = 5;
                                        continue;
                                    }
                                    if ((state & 0x400000) != 0) {
                                        if ((state & 0x400) != 0) {
                                            if ((state & 0x80000) != 0) {
                                                state &= 0xeab5bfa9;
                                                step = 2;
                                                continue;
                                            }
                                            if ((state & 2) == 0) {
                                                state &= 0xe882bd6c;
                                                step = 0;
                                                continue;
                                            }
                                            if ((state & 0x4000) == 0) {
                                                state &= 0x2cffeddb;
                                                if (SplineInterpolator.sampleMode != Mode.END) {
                                                    step = 2;
                                                    continue;
                                                }
                                                // In Phase.NONE next is the entry at cursor, the
                                                // last entry of the range. In other modes it is
                                                // first lowered by tolerance / 1000.
                                                value = next;
                                                step = 3;
                                                continue;
                                            }
                                            continue scan;
                                        }
                                        step = 3;
                                        continue;
                                    }
                                    step = 4;
                                    continue;
                                case 2:
                                    if ((state & 0x20000000) == 0) {
                                        state &= 0x6e4b8087;
                                        step = 8;
                                        continue;
                                    }
                                    if ((state & 0x8000000) == 0) {
                                        state &= 0x98a2f2bc;
                                        step = 7;
                                        continue;
                                    }
                                    if ((state & 0x400) != 0) {
                                        if ((state & 0x80000) == 0) {
                                            if ((state & 0x40) == 0) {
                                                state &= 0xb2ecec0e;
                                                step = 4;
                                                continue;
                                            }
                                            if ((state & 0x100) == 0) {
                                                state &= 0x2abd191f;
                                                step = 3;
                                                continue;
                                            }
                                            if ((state & 0x200000) != 0) {
                                                if ((state & 0x200000) != 0) {
                                                    if ((state & 0x4000000) != 0) {
                                                        state &= 0xacfb9572;
                                                        // With first 5.0 and next 4.998 this gives 4.999. In
                                                        // Phase.NONE, with 2.0 at start and 6.0 at cursor,
                                                        // it gives 4.0.
                                                        value = 0.5D * (next + value);
                                                        step = 3;
                                                        continue;
                                                    }
                                                    continue scan;
                                                }
                                                step = 0;
                                                continue;
                                            }
                                            step = 1;
                                            continue;
                                        }
                                        step = 5;
                                        continue;
                                    }
                                    step = 6;
                                    continue;
                                // Picks the reporting call. Outside Phase.NONE, only Phase.PARTIAL
                                // with the start entry below first reaches emit; every other case
                                // goes through step 4 to emitValue. In Phase.NONE both branches
                                // end at emit, because step 5 sends that mode to step 6.
                                case 3:
                                    if ((state & 2) != 0) {
                                        if ((state & 0x8000000) == 0) {
                                            state &= 0x2956bd81;
                                            step = 7;
                                            continue;
                                        }
                                        if ((state & 0x20) != 0) {
                                            state &= 0xc452ca88;
                                            step = 6;
                                            continue;
                                        }
                                        if ((state & 0x40) != 0) {
                                            if ((state & 0x20000000) == 0) {
                                                state &= 0x11aeb045;
                                                step = 4;
                                                continue;
                                            }
                                            if ((state & 0x1000000) != 0) {
                                                state &= 0x43cd7415;
                                                step = 2;
                                                continue;
                                            }
                                            if ((state & 0x7fffffff) == 0) {
                                                state &= 0x8c565f1d;
                                                step = 1;
                                                continue;
                                            }
                                            if ((state & 0x80000) == 0) {
                                                if ((state & 0x100) == 0) {
                                                    state &= 0x59ded4cc;
                                                    continue scan;
                                                }
                                                state &= 0x3de2f5ce;
                                                if (SplineInterpolator.mode != Phase.PARTIAL
                                                        || !(TableLookup.values[start] < first)) {
                                                    step = 4;
                                                    continue;
                                                }
                                                // Gives 1. This nonzero cursor makes step 5 choose
                                                // emit and keeps the check after the switch from
                                                // ending the range with start + 1.
                                                cursor = 0x48cd & 0x223;
                                                step = 5;
                                                continue;
                                            }
                                            step = 0;
                                            continue;
                                        }
                                        step = 5;
                                        continue;
                                    }
                                    step = 8;
                                    continue;
                                case 4:
                                    if ((state & 0x800000) == 0) {
                                        state &= 0xdff5ebc8;
                                        step = 8;
                                        continue;
                                    }
                                    if ((state & 0x1000000) != 0) {
                                        state &= 0xef84611f;
                                        step = 7;
                                        continue;
                                    }
                                    if ((state & 0x80000) == 0) {
                                        if ((state & 0x4000000) != 0) {
                                            if ((state & 0x1000000) != 0) {
                                                state &= 0x13568156;
                                                step = 3;
                                                continue;
                                            }
                                            if ((state & 0x7fffffff) != 0) {
                                                if ((state & 0x4000000) != 0) {
                                                    if ((state & 0x40) != 0) {
                                                        if ((state & 0x100) == 0) {
                                                            state &= 0x3d9dec52;
                                                            continue scan;
                                                        }
                                                        state &= 0xfcfaf572;
                                                        // Gives 0. Outside Phase.NONE, step 5 then picks
                                                        // emitValue, and the check after the switch ends the
                                                        // range with start + 1.
                                                        cursor = ~0x7cb2 & 0x78b0;
                                                        step = 5;
                                                        continue;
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
                                case 5:
                                    if ((state & 0x20000) == 0) {
                                        state &= 0xabffcdc2;
                                        step = 8;
                                        continue;
                                    }
                                    if ((state & 0x80000) != 0) {
                                        state &= 0xec3e9f55;
                                        step = 7;
                                        continue;
                                    }
                                    if ((state & 0x40) != 0) {
                                        if ((state & 0x100) != 0) {
                                            if ((state & 0x20000000) != 0) {
                                                if ((state & 0x40) == 0) {
                                                    state &= 0x22cfb3f;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((state & 0x800000) != 0) {
                                                    if ((state & 0x400000) != 0) {
                                                        if ((state & 0x4000000) != 0) {
                                                            state &= 0x2cef45fb;
                                                            // Phase.NONE goes to emit whenever it gets here.
                                                            // Other modes use emit only when step 3 set cursor
                                                            // to 1, and emitValue when step 4 set it to 0.
                                                            if (SplineInterpolator.mode == Phase.NONE
                                                                    || cursor != 0) {
                                                                step = 6;
                                                                continue;
                                                            }
                                                            step = 7;
                                                            continue;
                                                        }
                                                        continue scan;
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
                                    step = 6;
                                    continue;
                                case 6:
                                    if ((state & 0x8000000) == 0) {
                                        state &= 0xd10aa55a;
                                        step = 8;
                                        continue;
                                    }
                                    if ((state & 0x200000) != 0) {
                                        if ((state & 0x200000) == 0) {
                                            state &= 0x43652250;
                                            step = 5;
                                            continue;
                                        }
                                        if ((state & 0x4000) != 0) {
                                            state &= 0x705dc46f;
                                            step = 4;
                                            continue;
                                        }
                                        if ((state & 0x4000000) != 0) {
                                            if ((state & 0x400) == 0) {
                                                state &= 0xf1ad3b90;
                                                step = 2;
                                                continue;
                                            }
                                            if ((state & 0x20) != 0) {
                                                state &= 0x90ed80bf;
                                                step = 1;
                                                continue;
                                            }
                                            if ((state & 0x20000) == 0) {
                                                state &= 0xce2edab;
                                                step = 0;
                                                continue;
                                            }
                                            if ((state & 0x800000) == 0) {
                                                state &= 0x313968c;
                                                continue scan;
                                            }
                                            state &= 0xeffa15ea;
                                            // Passes value and the range bounds start and last. In
                                            // Phase.PARTIAL the bounds cover start through the end
                                            // of the run below first; in Phase.NONE they cover
                                            // round(tolerance) entries.
                                            SplineInterpolator.emit(task, value, start, last);
                                            // Outside Phase.NONE cursor is 1 here, so the check
                                            // after the switch sends this route to step 8. The
                                            // next range then begins after last and skips the run
                                            // just reported.
                                            break;
                                        }
                                        step = 3;
                                        continue;
                                    }
                                    step = 7;
                                    continue;
                                case 7:
                                    if ((state & 0x20000) != 0) {
                                        if ((state & 0x20) != 0) {
                                            state &= 0x75d40584;
                                            step = 6;
                                            continue;
                                        }
                                        if ((state & 0x200000) != 0) {
                                            if ((state & 0x100) == 0) {
                                                state &= 0x46e62bb1;
                                                step = 4;
                                                continue;
                                            }
                                            if ((state & 0x400) != 0) {
                                                if ((state & 0x40) == 0) {
                                                    state &= 0xe6d3c40d;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((state & 0x20000000) == 0) {
                                                    state &= 0x34fa918d;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((state & 0x20000) != 0) {
                                                    if ((state & 0x800000) != 0) {
                                                        state &= 0xadea6fc6;
                                                        // Gets RenderTask's enabled flag, value and 0.0, but
                                                        // no range bounds. Cursor is 0 here, so the next
                                                        // range starts just one entry later and ranges
                                                        // reported this way overlap.
                                                        SplineInterpolator.emitValue(RenderTask.isEnabled(),
                                                                value, 0.0D);
                                                        break;
                                                    }
                                                    continue scan;
                                                }
                                                step = 0;
                                                continue;
                                            }
                                            step = 3;
                                            continue;
                                        }
                                        step = 5;
                                        continue;
                                    }
                                    step = 8;
                                    continue;
                                // Step 8 ends every range in Phase.NONE, and every emit route in
                                // other modes.
                                default:
                                    if ((state & 0x40) != 0) {
                                        if ((state & 0x200000) != 0) {
                                            if ((state & 0x20000) == 0) {
                                                state &= 0xa2acd7a0;
                                                step = 5;
                                                continue;
                                            }
                                            if ((state & 0x20000000) != 0) {
                                                if ((state & 0x7fffffff) == 0) {
                                                    state &= ~0x312aa8;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((state & 0x1000000) != 0) {
                                                    state &= 0x546fa174;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((state & 0x4000) == 0) {
                                                    if ((state & 0x40) == 0) {
                                                        state &= 0xca038e7a;
                                                        step = 0;
                                                        continue;
                                                    }
                                                    if ((state & 0x400) == 0) {
                                                        state &= 0x855e681b;
                                                        continue scan;
                                                    }
                                                    state &= 0x2ce3afc6;
                                                    // The mask gives 1, so with last 2 the next range
                                                    // starts at 3.
                                                    nextStart = last + ( 0x801  & 0x3081 );
                                                    break dispatch;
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
                            // In Phase.NONE every exit from the switch goes to step 8, including a
                            // dropped range past limit. start then jumps to last + 1, never to
                            // start + 1.
                            if (SplineInterpolator.mode == Phase.NONE) {
                                step = 8;
                                continue;
                            }
                            // Leaving the switch this way moves start on by one entry. The loop
                            // only ends here when cursor is 0; otherwise it goes to step 8.
                            nextStart = start + 1;
                            if (cursor == 0) {
                                break;
                            }
                            step = 8;
                        }
                        // The mask leaves 0x2ce20542 unchanged and keeps every set bit the tests
                        // read, so the next range takes the same route.
                        state &= 0x3cf3c7c2;
                        start = nextStart;
                        // The XOR gives 1, so a new range starts only while start is at most limit
                        // - 1. Example: with limit 5 and ranges moving by one, the starts run 0 to
                        // 4, then start 5 sets finished.
                        if (nextStart <= limit - ( 0x4184  ^ 0x4185 )) {
                            // This ends only the scan loop; the enclosing loop then sizes the next
                            // range from the new start.
                            break;
                        }
                        // The top of the outer loop sees finished with bit 0x800000 still set and
                        // returns.
                        finished = true;
                        continue outer;
                    }
                }
            }
            finished = true;
        }
    }
}
