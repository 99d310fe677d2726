/*
 * Declares an abstract feature whose subclasses report a FeatureType and place blocks, plus a
 * shared CODEC that serializes any instance by dispatching on that type. tryPlace builds a
 * BlockState from a BlockFilter through the Flag builder and passes it to registerPosition.
 * registerPosition calls checkPageAt on the ticket, adds the position to the caller's set, and
 * adds a BlockSetter to the caller's setter. generate either hands the whole job to
 * SplineInterpolator.create when the tolerance is zero, or walks TableLookup.values in segments,
 * choosing a value per segment from the mode, kind and tolerance and applying it through
 * applyRange or applyValue. Along the traced path every mask keeps the bits that are tested, so
 * the table, count, mode, kind and tolerance alone decide which states run.
 */
package app.curve4;

import client.engine.common.Profiler;
import client.engine.common.types.Mode;
import client.engine.common.types.Phase;
import client.engine.common.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import app.animation.curve.FeatureType;
import world.access.Ticket;
import app.curve10.SplineInterpolator;
import app.curve15.CodecUtil;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render3.BlockFilter;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app3.BlockSetter;
import gen.WorldGenLevel2;
import app6.Flag;
import app.curve3.TableLookup;

/**
 * Subclasses must supply getType and place; the placement helpers and generate are shared and can
 * be overridden. Nothing here holds per-instance state, so one instance can serve many calls.
 */
public abstract class Feature {
    /**
     * Encoding calls getType on the instance, then FeatureType::codec on that type, and uses the
     * codec it gets back. Decoding goes the other way: it reads the type first and then that
     * type's codec. A subclass whose getType does not match the codec registered for it cannot
     * round-trip.
     */
    public static final Codec<Feature> CODEC;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    deadOuter: while (true) {
                        System.out.println("#" + 0);
                        if (2 != 0) {
                            deadInner: while (true) {
                                System.out.println("#" + 1);
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#" + 2);
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#" + 3);
                                            if (2 == 0) {
                                                continue deadInner;
                                            }
                                            while (true) {
                                                System.out.println("#" + 4);
                                                if (2 != 0) {
                                                    System.out.println("#" + 5);
                                                    if (2 != 0) {
                                                        break deadOuter;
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
                // The dispatch is set up while the class is being initialised, so
                // CodecUtil.dispatcher must be ready before Feature is first loaded. If that is
                // not yet set up, class loading fails and every later use of Feature fails with
                // it.
                CODEC = CodecUtil.dispatcher.dispatch(Feature::getType, FeatureType::codec);
                break;
            }
        }
    }

    /**
     * No fields are set, so subclasses are free to build themselves in any order.
     */
    public Feature() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    deadOuter: while (true) {
                        System.out.println("#" + 0);
                        if (2 != 0) {
                            deadInner: while (true) {
                                System.out.println("#" + 1);
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#" + 2);
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#" + 3);
                                            if (2 == 0) {
                                                continue deadInner;
                                            }
                                            while (true) {
                                                System.out.println("#" + 4);
                                                if (2 != 0) {
                                                    System.out.println("#" + 5);
                                                    if (2 != 0) {
                                                        break deadOuter;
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
                // Returns straight away; the constructor has no side effects apart from the
                // enclosing loop shape.
                return;
            }
        }
    }

    /**
     * CODEC calls this while encoding, so it must give the same type for every instance of a
     * subclass and must not return null.
     */
    public abstract FeatureType<?> getType();
    
    /**
     * Abstract; each subclass chooses how to use the level, the random source, the two position
     * lists, the position set and the setter. None of the shared methods in this class call it.
     */
    public abstract void place(final WorldGenLevel2 level, final Random random, final List<Vector3> primary, final List<Vector3> secondary, final Set<Vector3> set, final BlockSetter setter);
    
    /**
     * Adapter from a filter to a concrete block state: it adds no checks of its own, so every rule
     * about the ticket, set and setter comes from registerPosition.
     */
    public void tryPlace(final Ticket ticket, final Vector3 pos, final BlockFilter filter, final Set<Vector3> set, final BlockSetter setter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    deadOuter: while (true) {
                        System.out.println("#" + 0);
                        if (2 != 0) {
                            deadInner: while (true) {
                                System.out.println("#" + 1);
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#" + 2);
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#" + 3);
                                            if (2 == 0) {
                                                continue deadInner;
                                            }
                                            while (true) {
                                                System.out.println("#" + 4);
                                                if (2 != 0) {
                                                    System.out.println("#" + 5);
                                                    if (2 != 0) {
                                                        break deadOuter;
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
                // The boolean argument works out to true: 0x3258 ^ 0x2815 is 0x1a4d, masked with
                // 0x74 that is 0x44, and 0x44 is not zero. The built state then goes straight on
                // to registerPosition with the same ticket, position, set and setter.
                this.registerPosition(ticket, pos, Flag.INSTANCE.builder().forFilter(filter, ((0x3258 ^ 0x2815) & 0x74) != 0x0), set, setter);
                return;
            }
        }
    }
    
    /**
     * The order matters: checkPageAt runs first, so if it throws, neither the set nor the setter
     * is changed for this position. After that the position is recorded in both collections.
     */
    public void registerPosition(final Ticket ticket, final Vector3 pos, final BlockState state, final Set<Vector3> set, final BlockSetter setter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    deadOuter: while (true) {
                        System.out.println("#" + 0);
                        if (2 != 0) {
                            deadInner: while (true) {
                                System.out.println("#" + 1);
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#" + 2);
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#" + 3);
                                            if (2 == 0) {
                                                continue deadInner;
                                            }
                                            while (true) {
                                                System.out.println("#" + 4);
                                                if (2 != 0) {
                                                    System.out.println("#" + 5);
                                                    if (2 != 0) {
                                                        break deadOuter;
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
                // The constant 19 is passed through unchanged on every call; callers cannot choose
                // another value through this method.
                ticket.checkPageAt(pos, state, 19);
                // Set.add ignores a position that is already present, so calling this twice with
                // the same position leaves the set unchanged the second time.
                set.add(pos);
                // Unlike the set, the setter gets a new BlockSetter on every call, even for a
                // repeated position, because no check on the set's result guards this line.
                setter.add(new BlockSetter(pos, pos));
                return;
            }
        }
    }

    // Bit-keyed state machine: walks the lookup table from the start index and applies the chosen values to the task.
    public void generate(final RenderTask task, final CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    deadOuter: while (true) {
                        System.out.println("#" + 0);
                        if (2 != 0) {
                            deadInner: while (true) {
                                System.out.println("#" + 1);
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#" + 2);
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#" + 3);
                                            if (2 == 0) {
                                                continue deadInner;
                                            }
                                            while (true) {
                                                System.out.println("#" + 4);
                                                if (2 != 0) {
                                                    System.out.println("#" + 5);
                                                    if (2 != 0) {
                                                        break deadOuter;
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
                // Starting bit word: 0xc36d547f & 0x3f25f6ff is 0x0325547f. Bit 0x10000 is set
                // here and no mask on the traced path clears it, so every later return through
                // mainLoop is taken. Bit 0x2000000 is also set and survives every mask, so the
                // table walk below runs on the first pass.
                int n = 0xc36d547f & 0x3f25f6ff;
                boolean b;
                // A zero tolerance skips the table walk entirely. In that case create does the
                // work, b becomes true, and mainLoop returns at once because bit 0x10000 is set in
                // n.
                if (SplineInterpolator.tolerance != 0.0) {
                    b = false;
                }
                else {
                    // Gets this feature and the task. Nothing later in this method reads the
                    // result; control goes straight to the return.
                    SplineInterpolator.create(this, task);
                    b = true;
                }
                // Outer driver: b true means the work is finished. It returns unless bit 0x10000
                // has been cleared, and no traced mask clears it.
                mainLoop: while (true) {
                    if (b) {
                        if ((n & 0x10000) == 0) {
                            n &= 0xbeb6637c;
                            b = false;
                            continue;
                        }
                        // Reached after create, or after the last segment once start has run past
                        // count - 1.
                        return;
                    }
                    // Taken on the first pass. The mask 0x8f7554fc turns n from 0x0325547f into
                    // 0x0325547c, dropping only the low bits 1 and 2, which no test reads.
                    if ((n & 0x2000000) != 0) {
                        n &= 0x8f7554fc;
                        // ~0x57e1 & 0x5741 is 0, so the walk starts at the first table entry.
                        int start = ~0x57e1 & 0x5741;
                        // Read once per call. Every bound below compares against this snapshot, so
                        // the count is not re-read while segments are applied.
                        int count = RenderTask.getCount();
                        // ~0x3b24 & 0x3320 is 0, so firstValue is values[0]. It stays fixed for
                        // the whole walk, so later segments still compare against the first entry
                        // and not against values[start].
                        double firstValue = TableLookup.values[~0x3b24 & 0x3320];
                        // Ticked once per generate call that reaches the walk, not once per
                        // segment.
                        Profiler.tick();
                        // One pass of this loop handles one segment beginning at start. It sets
                        // cursor, end, value and upper, then runs the state machine, which either
                        // loops back here with a new start or ends the call.
                        while (true) {
                            double upper = 0.0;
                            int cursor;
                            double value;
                            int end;
                            // Any mode other than NONE scans forward from start. NONE instead
                            // sizes the segment directly from the tolerance.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                // 0x0325547c & 0x132df75e is 0x0325545c. The 0x47a97ffd mask below
                                // turns that into 0x0321545c, which still has every bit the states
                                // test.
                                int masked = n & 0x132df75e;
                                // Threshold a little below the first entry, for example firstValue
                                // 5.0 and tolerance 2.0 give 5.0 - 0.002 = 4.998. It is used only
                                // if the kind later replaces or averages the value.
                                upper = firstValue - SplineInterpolator.tolerance * 0.001;
                                cursor = start;
                                // Moves cursor on while the next entry is still below firstValue
                                // and cursor is below count - 1. For values [5, 3, 4, 6] with
                                // count 4 and start 0: values[1] = 3 and values[2] = 4 are below
                                // 5, values[3] = 6 is not, so end = 2.
                                while (true) {
                                    if (cursor >= count - (0x4122 ^ 0x4123)
                                            || !(TableLookup.values[cursor + (0x661 & 0x5101)] < firstValue)) {
                                        // Whatever the scan finds, the segment's value is the
                                        // first entry and end is the last index of the run, never
                                        // past count - 1 unless count itself is 0.
                                        n = masked & 0x47a97ffd;
                                        value = firstValue;
                                        end = cursor;
                                        break;
                                    }
                                    cursor++;
                                }
                            }
                            else {
                                // Segment length comes from the tolerance: cursor = max(start,
                                // floor(tolerance) + start - 1). Tolerance 3.7 at start 2 gives 3
                                // + 2 - 1 = 4. Tolerance 0.5 gives 1, which the max lifts back to
                                // start, 2.
                                cursor = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0x42a1 & 0x51));
                                // In this mode the value is the segment's own first entry, unlike
                                // the scan branch, which always uses values[0].
                                double startValue = TableLookup.values[start];
                                value = startValue;
                                end = cursor;
                                // If the segment would run past the table, upper stays 0.0 and end
                                // is at least count. The state choice below then sends it down the
                                // path that applies nothing.
                                if (cursor < count) {
                                    upper = TableLookup.values[cursor];
                                    end = cursor;
                                    value = startValue;
                                }
                            }
                            // Example with NONE, SURFACE, tolerance 2.0 and values [1, 2, 3, 4].
                            // At start 0, end is 1 and applyRange(task, 1, 0, 1) runs, then next
                            // is 2. At start 2, end is 3 and applyRange(task, 3, 2, 3) runs, then
                            // next 4 passes count - 1 and the call returns.
                            stateLoop: while (true) {
                                int state;
                                // n here is 0x0321545c from the scan branch or 0x0325545c from the
                                // NONE branch. Both have bits 0x200000, 0x2000000, 0x1000, 0x10000
                                // and 4 set and bit 0x100000 clear, so the choice always reaches
                                // the end, count and kind tests in the inner else branch.
                                if ((n & 0x200000) != 0) {
                                    if ((n & 0x7fffffff) == 0) {
                                        n &= 0x99521cfe;
                                        state = 7;
                                    }
                                    else if ((n & 0x2000000) != 0) {
                                        if ((n & 0x100000) == 0) {
                                            if ((n & 0x100000) != 0) {
                                                n &= 0x7a095250;
                                                state = 4;
                                            }
                                            else if ((n & 0x1000) != 0) {
                                                if ((n & 0x100000) != 0) {
                                                    n &= 0xa1382052;
                                                    state = 2;
                                                }
                                                else if ((n & 0x10000) != 0) {
                                                    if ((n & 4) == 0) {
                                                        n &= 0xf95cf437;
                                                        state = 0;
                                                    }
                                                    else {
                                                        // 0x7addf5d keeps every bit the states test, so n
                                                        // keeps its tested bits. The start state then
                                                        // depends on end, count and kind: state 0 when end
                                                        // is at least count, state 3 for SURFACE, and state
                                                        // 1 for any other kind.
                                                        n &= 0x7addf5d;
                                                        // With the scan branch this happens only when count
                                                        // is 0, since the scan stops at count - 1. With NONE
                                                        // it happens when the tolerance stretches the
                                                        // segment past the table.
                                                        if (end >= count) {
                                                            state = 0;
                                                        }
                                                        else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                            state = 1;
                                                        }
                                                        else {
                                                            state = 3;
                                                        }
                                                    }
                                                }
                                                else {
                                                    state = 1;
                                                }
                                            }
                                            else {
                                                state = 3;
                                            }
                                        }
                                        else {
                                            state = 5;
                                        }
                                    }
                                    else {
                                        state = 6;
                                    }
                                }
                                else {
                                    state = 8;
                                }
                                int next;
                                caseLoop: while (true) {
                                    switch (state) {
                                        // For the n values seen here, every test falls through to
                                        // the block that sets cursor to 0 and leaves the switch.
                                        // The Phase check after the switch then decides next.
                                        case 0:
                                            if ((n & 0x20000000) == 0) {
                                                if ((n & 0x200000) == 0) {
                                                    n &= 0xca41e62f;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((n & 4) == 0) {
                                                    n &= 0x6f49a520;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((n & 0x20000000) == 0) {
                                                    if ((n & 0x10) != 0) {
                                                        if ((n & 0x7fffffff) != 0) {
                                                            if ((n & 0x1000000) == 0) {
                                                                n &= 0xa0ff935a;
                                                                state = 2;
                                                                continue;
                                                            }
                                                            if ((n & 0x4000000) == 0) {
                                                                if ((n & 0x20000000) != 0) {
                                                                    n &= 0x84cf63c7;
                                                                    continue stateLoop;
                                                                }
                                                                n &= 0x7b3ff57d;
                                                                // Evaluates to 0. A zero cursor is what lets the
                                                                // Phase check after caseLoop fall through with next
                                                                // = start + 1.
                                                                cursor = 0x39a4 & ~0x3da4;
                                                                break;
                                                            }
                                                            state = 1;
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
                                            state = 8;
                                            continue;
                                        // For the n values seen here, the tests run down to the
                                        // kind check. UPPER replaces the value with upper and goes
                                        // to state 3; any other kind goes to state 2 to average.
                                        case 1:
                                            if ((n & 8) != 0) {
                                                if ((n & 0x4000) != 0) {
                                                    if ((n & 0x8000) == 0) {
                                                        if ((n & 0x10) == 0) {
                                                            n &= 0x5f5629c6;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        if ((n & 0x200) == 0) {
                                                            if ((n & 8) != 0) {
                                                                if ((n & 0x4000000) != 0) {
                                                                    n &= 0x868c3f0a;
                                                                    state = 2;
                                                                    continue;
                                                                }
                                                                if ((n & 0x4000000) == 0) {
                                                                    // 0x6b6dd5dd keeps every tested bit set in n, so the
                                                                    // states that follow take the same branches again.
                                                                    if ((n & 0x7fffffff) != 0) {
                                                                        n &= 0x6b6dd5dd;
                                                                        if (SplineInterpolator.kind != Mode.UPPER) {
                                                                            state = 2;
                                                                            continue;
                                                                        }
                                                                        // For UPPER with the scan branch, value becomes
                                                                        // firstValue - tolerance * 0.001, for example 4.998.
                                                                        // With NONE it becomes values[cursor], or 0.0 if
                                                                        // cursor ran past the table.
                                                                        value = upper;
                                                                        state = 3;
                                                                        continue;
                                                                    }
                                                                    continue stateLoop;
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
                                                    state = 6;
                                                    continue;
                                                }
                                                state = 7;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // For the n values seen here, the tests lead to the
                                        // averaging step and then to state 3. This mask also
                                        // clears bit 0x40000, so both branches carry 0x0321545c
                                        // from this point on.
                                        case 2:
                                            if ((n & 0x8000) == 0) {
                                                if ((n & 0x8000) == 0) {
                                                    if ((n & 0x2000000) == 0) {
                                                        n &= 0xa43fad5e;
                                                        state = 6;
                                                        continue;
                                                    }
                                                    if ((n & 0x1000000) == 0) {
                                                        n &= 0xe73d1be2;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((n & 0x4000) == 0) {
                                                        n &= 0x9ab19ec6;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((n & 4) == 0) {
                                                        n &= 0x4a35dfef;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((n & 0x200000) != 0) {
                                                        if ((n & 0x40) != 0) {
                                                            if ((n & 0x200) == 0) {
                                                                n &= 0x8f69d55c;
                                                                // Midpoint of the segment value and upper, for
                                                                // example value 5.0 and upper 4.998 give 4.999. With
                                                                // NONE, value 1.0 and upper 2.0 give 1.5.
                                                                value = 0.5 * (upper + value);
                                                                state = 3;
                                                                continue;
                                                            }
                                                            continue stateLoop;
                                                        }
                                                        state = 0;
                                                        continue;
                                                    }
                                                    state = 1;
                                                    continue;
                                                }
                                                state = 7;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // Every kind meets here. It sets cursor to 1 or 0 as a
                                        // flag that state 5 reads to choose between applying a
                                        // range and applying a single value.
                                        case 3:
                                            if ((n & 4) != 0) {
                                                if ((n & 0x200000) != 0) {
                                                    if ((n & 0x7fffffff) == 0) {
                                                        n &= 0xce4a1547;
                                                        state = 6;
                                                        continue;
                                                    }
                                                    if ((n & 0x10) == 0) {
                                                        n &= 0x254653ad;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((n & 0x7fffffff) == 0) {
                                                        n &= 0xeca03645;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((n & 0x7fffffff) != 0) {
                                                        if ((n & 0x800) == 0) {
                                                            if ((n & 0x4000000) != 0) {
                                                                n &= 0x34966407;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            // 0x53e35e5e keeps every tested bit, so only mode
                                                            // and the table decide the next state here.
                                                            if ((n & 0x10000) != 0) {
                                                                n &= 0x53e35e5e;
                                                                // The cursor flag is set only in INDEXED mode when
                                                                // the segment's first entry is below values[0]. At
                                                                // start 0 this never holds, because values[0] <
                                                                // values[0] is false, so the first segment always
                                                                // reaches state 4.
                                                                if (SplineInterpolator.mode != Phase.INDEXED
                                                                        || !(TableLookup.values[start] < firstValue)) {
                                                                    state = 4;
                                                                    continue;
                                                                }
                                                                // 0x1200 ^ 0x1201 is 1. This overwrites the scan
                                                                // result, so from here on cursor is a flag and no
                                                                // longer an index.
                                                                cursor = 0x1200 ^ 0x1201;
                                                                state = 5;
                                                                continue;
                                                            }
                                                            continue stateLoop;
                                                        }
                                                        state = 1;
                                                        continue;
                                                    }
                                                    state = 2;
                                                    continue;
                                                }
                                                state = 7;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // For the n values seen here, the tests reach the branch
                                        // that clears cursor and moves to state 5.
                                        case 4:
                                            if ((n & 0x1000000) == 0) {
                                                n &= 0x7f48ece1;
                                                state = 8;
                                                continue;
                                            }
                                            if ((n & 0x1000000) == 0) {
                                                n &= 0x7d410ed9;
                                                state = 7;
                                                continue;
                                            }
                                            if ((n & 8) == 0) {
                                                n &= 0xd585a500;
                                                state = 6;
                                                continue;
                                            }
                                            if ((n & 4) != 0) {
                                                if ((n & 0x800) == 0) {
                                                    if ((n & 0x800) != 0) {
                                                        n &= 0xfc617f3d;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((n & 0x800) != 0) {
                                                        n &= 0xdca76a7f;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((n & 0x200000) == 0) {
                                                        n &= 0x88503ffe;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((n & 0x200000) != 0) {
                                                        n &= 0x4f3bdf5d;
                                                        // 0x1120 & ~0x1120 is 0, so cursor is cleared for
                                                        // every mode that did not qualify for the flag in
                                                        // state 3.
                                                        cursor = 0x1120 & ~0x1120;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    continue stateLoop;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        // For the n values seen here, the tests reach the split
                                        // between a range (state 6) and a single value (state 7).
                                        case 5:
                                            if ((n & 0x1000) != 0) {
                                                if ((n & 0x8000) == 0) {
                                                    if ((n & 8) == 0) {
                                                        n &= 0x9ce52b44;
                                                        state = 6;
                                                        continue;
                                                    }
                                                    if ((n & 0x4000) != 0) {
                                                        if ((n & 0x200000) == 0) {
                                                            n &= 0x11d93ac2;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if ((n & 0x10) == 0) {
                                                            n &= 0x5094b287;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((n & 0x8000) == 0) {
                                                            if ((n & 0x40) != 0) {
                                                                if ((n & 0x1000000) != 0) {
                                                                    n &= 0x93f5557e;
                                                                    // NONE always applies a range. Other modes apply a
                                                                    // range only when state 3 set the flag. Otherwise
                                                                    // they apply one value through state 7.
                                                                    if (SplineInterpolator.mode == Phase.NONE
                                                                            || cursor != 0) {
                                                                        state = 6;
                                                                        continue;
                                                                    }
                                                                    state = 7;
                                                                    continue;
                                                                }
                                                                continue stateLoop;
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
                                                state = 7;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // For the n values seen here, the tests reach applyRange
                                        // and leave the switch without changing any tested bit.
                                        case 6:
                                            if ((n & 0x4000) == 0) {
                                                n &= 0xa92f6f08;
                                                state = 8;
                                                continue;
                                            }
                                            if ((n & 0x8000) == 0) {
                                                if ((n & 0x40) == 0) {
                                                    n &= 0x36a23f69;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((n & 0x1000000) != 0) {
                                                    if ((n & 0x2000000) != 0) {
                                                        if ((n & 0x1000) != 0) {
                                                            if ((n & 0x400) == 0) {
                                                                n &= 0xb927e8;
                                                                state = 1;
                                                                continue;
                                                            }
                                                            if ((n & 0x2000000) != 0) {
                                                                if ((n & 0x40) != 0) {
                                                                    n &= 0x67f377dc;
                                                                    // Applies the chosen value over start to end
                                                                    // inclusive, as those indices were set for this
                                                                    // segment. With INDEXED, values [5, 3, 4, 6] and
                                                                    // UPPER, start 1 gives applyRange(task, 4.998, 1,
                                                                    // 2).
                                                                    SplineInterpolator.applyRange(task, value, start, end);
                                                                    break;
                                                                }
                                                                continue stateLoop;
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
                                            state = 7;
                                            continue;
                                        // For the n values seen here, the tests reach applyValue
                                        // and leave the switch.
                                        case 7:
                                            if ((n & 0x2000000) != 0) {
                                                if ((n & 0x800) == 0) {
                                                    if ((n & 0x4000000) == 0) {
                                                        if ((n & 0x2000000) != 0) {
                                                            if ((n & 0x200000) == 0) {
                                                                n &= 0x496f8001;
                                                                state = 3;
                                                                continue;
                                                            }
                                                            if ((n & 0x100000) != 0) {
                                                                n &= 0xe7eeb6f2;
                                                                state = 2;
                                                                continue;
                                                            }
                                                            if ((n & 0x400) == 0) {
                                                                n &= 0x19a7f380;
                                                                state = 1;
                                                                continue;
                                                            }
                                                            if ((n & 0x2000000) != 0) {
                                                                if ((n & 0x1000) != 0) {
                                                                    n &= 0x97f3777e;
                                                                    // Works on RenderTask.current() and not on the task
                                                                    // argument, with 0.0 as its third argument. In the
                                                                    // INDEXED example, starts 0 and 3 each call
                                                                    // applyValue with 4.998.
                                                                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                                                                    break;
                                                                }
                                                                continue stateLoop;
                                                            }
                                                            state = 0;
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
                                            state = 8;
                                            continue;
                                        // Entered from the Phase check after a range was applied.
                                        // The tests reach the line that ends the segment at end +
                                        // 1.
                                        default:
                                            if ((n & 0x7fffffff) != 0) {
                                                if ((n & 0x800) != 0) {
                                                    n &= 0xb12d8b7e;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((n & 0x800) != 0) {
                                                    n &= 0x7611907a;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((n & 0x10) == 0) {
                                                    n &= 0x15c321db;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((n & 0x8000) != 0) {
                                                    n &= 0x2b6c2a40;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((n & 4) == 0) {
                                                    n &= 0x9a37e270;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((n & 0x2000000) == 0) {
                                                    n &= 0x5e6a34ae;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((n & 0x40) == 0) {
                                                    n &= 0x6faed361;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((n & 0x200) != 0) {
                                                    n &= 0xd34c54e4;
                                                    continue stateLoop;
                                                }
                                                // 0x4bedfc7c keeps every tested bit, so later
                                                // segments take the same state choices.
                                                n &= 0x4bedfc7c;
                                                // 0x341 & 0x5001 is 1, so the next segment starts
                                                // just past this one's end. For the NONE example,
                                                // end 1 gives next 2.
                                                next = end + (0x341 & 0x5001);
                                                break caseLoop;
                                            }
                                            state = 7;
                                            continue;
                                    }
                                    // With NONE, every path through the switch goes on to state 8,
                                    // so a NONE segment always advances by end + 1. When end ran
                                    // past the table, nothing was applied first.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        state = 8;
                                        continue;
                                    }
                                    // For other modes this is only a first guess. State 7 and
                                    // state 0 both leave cursor at 0 and keep it, but the range
                                    // path changes it below.
                                    next = start + 1;
                                    // A zero cursor sets next = start + 1, so the following pass
                                    // starts one entry further on.
                                    if (cursor == 0) {
                                        break;
                                    }
                                    // The range path in a non-NONE mode gets here with cursor 1.
                                    // State 8 then replaces next with end + 1, for example start
                                    // 1, end 2 gives next 3.
                                    state = 8;
                                }
                                // 0xe7f35f5c keeps every tested bit, so the next segment makes the
                                // same state choices from the same bits.
                                n &= 0xe7f35f5c;
                                // The next pass rescans or resizes from this index. firstValue
                                // stays values[0], so only start moves.
                                start = next;
                                // Continues while next is at most count - 1. With count 4, next 3
                                // runs one more segment, and next 4 ends the walk.
                                if (next <= count - (0x648 ^ 0x649)) {
                                    break;
                                }
                                // Hands control back to mainLoop, which returns because bit
                                // 0x10000 is still set in n.
                                b = true;
                                continue mainLoop;
                            }
                        }
                    }
                    b = true;
                }
            }
        }
    }
}
