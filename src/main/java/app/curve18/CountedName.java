/*
 * Keeps an int count next to the name held by AbstractValue, and gives boxed reads, copies and a
 * four-byte DataInput/DataOutput round trip of that count. The copy, cloneValue and clone methods
 * all end in one two-argument constructor call that carries getText() and the count over.
 * interpolate works on the shared TableLookup.values array and the static settings of
 * SplineInterpolator. With a zero tolerance it hands the whole job to SplineInterpolator.create.
 * Otherwise it walks the table from index 0 in runs, picks a level for each run from the sample
 * mode, and writes it with SplineInterpolator.fill or fillSingle, or skips the run.
 */
package app.curve18;

import shared.engine.core.types.Mode;
import shared.engine.core.types.Phase;
import shared.engine.core.math.MathUtil;
import shared.engine.core.Profiler;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.AbstractValue;
import app.curve15.RenderTask;

/**
 * A value whose payload is the count. The text given to the superclass constructor is read back
 * through getText() when copying, but getValue reports only the count.
 */
public class CountedName extends AbstractValue {
    private static String[] tags;
    /**
     * The only state this class adds. writeFields writes only this field and readFields sets only
     * this field, and getCount and getValue both return it boxed. No method here checks its range,
     * so zero and negative counts are kept as given.
     */
    private int count;

    static {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    outer:
                    while(true) {
                        System.out.println("#0");
                        if(2 != 0) {
                            inner:
                            while(true) {
                                System.out.println("#1");
                                if(2 == 0) {
                                    break;
                                }

                                while(true) {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 == 0) {
                                                continue inner;
                                            }

                                            while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                    System.out.println("#5");
                                                    if(2 != 0) {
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
     * Delegates to the two-argument constructor, so a value built from a name alone starts with a
     * count of 0. The name goes to the superclass unchanged.
     */
    public CountedName(String name) {
        this(name, 0);
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    outer:
                    while(true) {
                        System.out.println("#0");
                        if(2 != 0) {
                            inner:
                            while(true) {
                                System.out.println("#1");
                                if(2 == 0) {
                                    break;
                                }

                                while(true) {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 == 0) {
                                                continue inner;
                                            }

                                            while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                    System.out.println("#5");
                                                    if(2 != 0) {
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

                return;
            }
        }
    }

    /**
     * Hands the name to AbstractValue first, as Java requires of a constructor, and then stores
     * the count exactly as given.
     */
    public CountedName(String name, int count) {
        super(name);
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    outer:
                    while(true) {
                        System.out.println("#0");
                        if(2 != 0) {
                            inner:
                            while(true) {
                                System.out.println("#1");
                                if(2 == 0) {
                                    break;
                                }

                                while(true) {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 == 0) {
                                                continue inner;
                                            }

                                            while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                    System.out.println("#5");
                                                    if(2 != 0) {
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

                // The field is assigned only after super(name) has returned. Any code running
                // inside the superclass constructor would therefore still see the default 0.
                this.count = count;
                return;
            }
        }
    }

    /**
     * Boxes the count with Integer.valueOf, so the result can stand where an Object is expected,
     * as getValue needs. Compare results with equals: Integer.valueOf only promises shared
     * instances for -128 to 127.
     */
    public Integer getCount() {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    outer:
                    while(true) {
                        System.out.println("#0");
                        if(2 != 0) {
                            inner:
                            while(true) {
                                System.out.println("#1");
                                if(2 == 0) {
                                    break;
                                }

                                while(true) {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 == 0) {
                                                continue inner;
                                            }

                                            while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                    System.out.println("#5");
                                                    if(2 != 0) {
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

                return Integer.valueOf(this.count);
            }
        }
    }

    /**
     * Overwrites the count with no check. The new value is what a later writeFields sends, what
     * getValue reports and what copy carries over.
     */
    public void setCount(int count) {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    outer:
                    while(true) {
                        System.out.println("#0");
                        if(2 != 0) {
                            inner:
                            while(true) {
                                System.out.println("#1");
                                if(2 == 0) {
                                    break;
                                }

                                while(true) {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 == 0) {
                                                continue inner;
                                            }

                                            while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                    System.out.println("#5");
                                                    if(2 != 0) {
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

                this.count = count;
                return;
            }
        }
    }

    /**
     * Restores the count from exactly four bytes, read as a big-endian int by DataInput.readInt.
     * The text is not read here, so the stream must hold just this int at this point, as
     * writeFields wrote it. If the stream ends early, readInt throws EOFException before the
     * assignment, and the count keeps its earlier value.
     */
    @Override
    public void readFields(DataInput input) throws IOException {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    outer:
                    while(true) {
                        System.out.println("#0");
                        if(2 != 0) {
                            inner:
                            while(true) {
                                System.out.println("#1");
                                if(2 == 0) {
                                    break;
                                }

                                while(true) {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 == 0) {
                                                continue inner;
                                            }

                                            while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                    System.out.println("#5");
                                                    if(2 != 0) {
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

                this.count = input.readInt();
                return;
            }
        }
    }

    /**
     * Writes the count as four big-endian bytes through DataOutput.writeInt, the mirror of
     * readFields. For example, a count of 258 goes out as the bytes 00 00 01 02 and reads back as
     * 258. The text is not written here.
     */
    @Override
    public void writeFields(DataOutput output) throws IOException {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    outer:
                    while(true) {
                        System.out.println("#0");
                        if(2 != 0) {
                            inner:
                            while(true) {
                                System.out.println("#1");
                                if(2 == 0) {
                                    break;
                                }

                                while(true) {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 == 0) {
                                                continue inner;
                                            }

                                            while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                    System.out.println("#5");
                                                    if(2 != 0) {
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

                output.writeInt(this.count);
                return;
            }
        }
    }

    /**
     * Builds a separate instance through the two-argument constructor, from getText() and the
     * unboxed count. A value holding count 7 yields a new object with the same text and count 7,
     * and a later setCount on either object leaves the other's count alone.
     */
    public CountedName copy() {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    outer:
                    while(true) {
                        System.out.println("#0");
                        if(2 != 0) {
                            inner:
                            while(true) {
                                System.out.println("#1");
                                if(2 == 0) {
                                    break;
                                }

                                while(true) {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 == 0) {
                                                continue inner;
                                            }

                                            while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                    System.out.println("#5");
                                                    if(2 != 0) {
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

                // getCount boxes the field and intValue unboxes it again, so the new object gets
                // the same int this one holds.
                return new CountedName(this.getText(), this.getCount().intValue());
            }
        }
    }

    /**
     * Meets the AbstractValue copy hook by returning copy(). The declared type is the base class,
     * but the object returned is a CountedName built by the constructor.
     */
    @Override
    public AbstractValue cloneValue() {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    outer:
                    while(true) {
                        System.out.println("#0");
                        if(2 != 0) {
                            inner:
                            while(true) {
                                System.out.println("#1");
                                if(2 == 0) {
                                    break;
                                }

                                while(true) {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 == 0) {
                                                continue inner;
                                            }

                                            while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                    System.out.println("#5");
                                                    if(2 != 0) {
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

                return this.copy();
            }
        }
    }

    /**
     * Reports the boxed count as this value's payload. The text kept by the superclass is not part
     * of what is returned.
     */
    @Override
    public Object getValue() {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    outer:
                    while(true) {
                        System.out.println("#0");
                        if(2 != 0) {
                            inner:
                            while(true) {
                                System.out.println("#1");
                                if(2 == 0) {
                                    break;
                                }

                                while(true) {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 == 0) {
                                                continue inner;
                                            }

                                            while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                    System.out.println("#5");
                                                    if(2 != 0) {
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

                return this.getCount();
            }
        }
    }

    /**
     * Returns copy() instead of calling Object.clone, so no Cloneable check runs. This body never
     * throws the declared CloneNotSupportedException, and the result is a fresh CountedName from
     * the constructor.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    outer:
                    while(true) {
                        System.out.println("#0");
                        if(2 != 0) {
                            inner:
                            while(true) {
                                System.out.println("#1");
                                if(2 == 0) {
                                    break;
                                }

                                while(true) {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 == 0) {
                                                continue inner;
                                            }

                                            while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                    System.out.println("#5");
                                                    if(2 != 0) {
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

                return this.copy();
            }
        }
    }

    /**
     * Fills the render task from TableLookup.values under SplineInterpolator's static tolerance,
     * mode and sampleMode. A tolerance of exactly 0.0 goes to SplineInterpolator.create. Otherwise
     * start runs from 0 up to getBufferLimit() minus 1. Each pass finds a run start..end and a
     * candidate level, adjusts the level by sampleMode, and then fills the run, writes one sample
     * or skips, moving start to end + 1 or start + 1. The flow integer routes between these steps,
     * while the table, the modes and the tolerance decide which write happens.
     */
    @Override
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    outer:
                    while(true) {
                        System.out.println("#0");
                        if(2 != 0) {
                            inner:
                            while(true) {
                                System.out.println("#1");
                                if(2 == 0) {
                                    break;
                                }

                                while(true) {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 == 0) {
                                                continue inner;
                                            }

                                            while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                    System.out.println("#5");
                                                    if(2 != 0) {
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

                // the bits of flow pick each next state; the masks are fixed values
                int flow = 0xac0ebc02 & 0x8a37bce3;
                // Set to 1 when the method should leave at the top of mainLoop. 0 means the table
                // walk below still has to run.
                int finished;
                // Any non-zero tolerance, a negative one included, takes the table walk. Only
                // exactly 0.0 goes to create.
                if(SplineInterpolator.tolerance != 0.0D) {
                    // Tells mainLoop to enter the walk instead of returning on its first pass.
                    finished = 0;
                } else {
                    // With zero tolerance the whole result comes from create, given this value and
                    // the task. No table entry is read on this path.
                    SplineInterpolator.create(this, task);
                    finished = 1;
                }

                // Entered once with finished already set by the tolerance check. The walk below
                // sets finished again when start passes the last entry, and the next pass of this
                // loop then returns.
                mainLoop:
                while(true) {
                    // The starting flow is 0xac0ebc02 & 0x8a37bce3 = 0x8806bc02, in which the
                    // 0x2000000 bit is clear. So a finished state leaves the method here instead
                    // of looping again.
                    if(finished != 0) {
                        if((flow & 0x2000000) != 0) {
                            flow &= 0x95b59698;
                            finished = 0;
                            continue;
                        }
                        return;
                    }

                    // The 0x10000000 bit is clear in the starting flow, so a non-zero tolerance
                    // goes into the table walk. The mask on the next line leaves flow at
                    // 0x8800bc02.
                    if((flow & 0x10000000) == 0) {
                        flow &= 0xcce0fcd2;
                        // Evaluates to 0, because every bit of 0x2d01 is also set in 0x2d41. The
                        // walk therefore starts at the first table entry.
                        int start = 0x2d01 & ~0x2d41;
                        // Read once per call. Every later bound check compares against this
                        // snapshot, and the walk ends once start exceeds limit - 1.
                        int limit = RenderTask.getBufferLimit();
                        // The index expression is 0, so base is the first table entry and stays
                        // fixed for the whole call. Both the run scan and the ACTIVE check in
                        // state 3 compare other entries against it.
                        double base = TableLookup.values[0x190c & ~0x190c];
                        // Called once per non-zero-tolerance call, before any entry is read past
                        // the first or any fill happens.
                        Profiler.mark();
                        // Each pass handles one run beginning at start. dispatchLoop breaks back
                        // here after start moves, and this loop is left only through continue
                        // mainLoop. For example, with entries 5, 3, 2, 6, 4, limit 5, ACTIVE and
                        // LOWER: start 0 ends at 2 with a single write of 5; start 1 fills 1..2;
                        // start 3 ends at 4 with a single write; start 4 fills 4..4; start 5 ends
                        // the walk.
                        while(true) {
                            // Reset each pass. It stays 0.0 in the NONE branch when the run end
                            // lies at or past limit, and that case then goes to state 0, which
                            // writes nothing.
                            double nextValue = 0.0D;
                            int index;
                            double value;
                            int end;
                            // Any mode other than NONE measures the run from the data. NONE cuts
                            // runs of a fixed width taken from the tolerance.
                            if(SplineInterpolator.mode != Phase.NONE) {
                                // Computed from the flow entering this pass: 0x8800bc02 on the
                                // first pass and 0x8000bc02 later. In both cases this gives
                                // 0x8000bc02.
                                int nextFlow = flow & 0xc257fee7;
                                // The candidate level sits below base by a thousandth of the
                                // tolerance. For example, base 10 with tolerance 4 gives 9.996.
                                nextValue = base - SplineInterpolator.tolerance * 0.001D;
                                // The scan begins at the run's own start, so end is never below
                                // start and every run has at least one entry.
                                index = start;
                                // Grows index while the following entry is still below base. The
                                // run ends on the last entry before the first one at or above
                                // base, or at limit - 1.
                                while(true) {
                                    // Both constants are 1. Testing index >= limit - 1 first keeps
                                    // index + 1 inside the buffer. With base 5 and entries 5, 3,
                                    // 2, 6 from start 0, entries 1 and 2 are below 5 and entry 3
                                    // is not, so the scan stops with end 2.
                                    if(index >= limit - (0x2409 ^ 0x2408)
                                            || !(TableLookup.values[index + (0x11a ^ 0x11b)] < base)) {
                                        // Sets flow to 0x8000bc02, so dispatch sees the same bits
                                        // it would see after its own mask in the NONE branch.
                                        flow = nextFlow & 0xd155bcfe;
                                        // In this branch the level starts as base itself. The
                                        // sample mode may later move it to nextValue or to the
                                        // midpoint between the two.
                                        value = base;
                                        end = index;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                // Run width comes from the floored tolerance; the constant is 1.
                                // With start 0 and tolerance 3.7, index is max(0, 3 + 0 - 1) = 2,
                                // so the run is entries 0 to 2. A tolerance below 1, negatives
                                // included, leaves max at start, giving runs of one entry.
                                index = Math.max(start, MathUtil.floorInt(SplineInterpolator.tolerance) + start - (0x88 ^ 0x89));
                                // In NONE mode the run's first entry is the default level.
                                double startValue = TableLookup.values[start];
                                value = startValue;
                                end = index;
                                // The far entry is read only when it lies inside the buffer. For
                                // example, limit 10, start 8 and tolerance 5 give index 12, so
                                // nextValue stays 0.0 and the run goes to state 0 unfilled.
                                if(index < limit) {
                                    nextValue = TableLookup.values[index];
                                    end = index;
                                    value = startValue;
                                }
                            }

                            // Picks the first state for this run. On the route the starting flow
                            // takes, the bit tests here lead to the end >= limit and sampleMode
                            // checks, so the data choose state 0, 1 or 3.
                            dispatchLoop:
                            while(true) {
                                int state;
                                // With flow 0x8800bc02 or 0x8000bc02, bits 0x200, 1, 0x800000 and
                                // 0x100 are clear and 0x8000, 0x400, 2 and 0x800 are set. That
                                // steers this chain into the else branch below.
                                if((flow & 0x200) == 0) {
                                    if((flow & 0x8000) != 0) {
                                        if((flow & 1) != 0) {
                                            flow &= 0xeb750218;
                                            state = 6;
                                        } else if((flow & 1) == 0) {
                                            if((flow & 0x400) != 0) {
                                                if((flow & 0x800000) != 0) {
                                                    flow &= 0x2dbe268f;
                                                    state = 3;
                                                } else if((flow & 0x100) == 0) {
                                                    if((flow & 2) != 0) {
                                                        if((flow & 0x800) == 0) {
                                                            flow &= 0x8872190b;
                                                            state = 0;
                                                        } else {
                                                            // Both incoming flow values become 0x8000bc02 here.
                                                            // Every later mask on the route taken leaves that
                                                            // value unchanged, so the following passes dispatch
                                                            // the same way.
                                                            flow &= 0xb08ffe2b;
                                                            // A run whose end lies at or past the buffer limit
                                                            // is not filled; state 0 only moves start on.
                                                            if(end >= limit) {
                                                                state = 0;
                                                            } else if(SplineInterpolator.sampleMode != Mode.LOWER) {
                                                                state = 1;
                                                            } else {
                                                                // LOWER goes straight to the fill decision in state
                                                                // 3 with the level unchanged: base, or the start
                                                                // entry in NONE mode.
                                                                state = 3;
                                                            }
                                                        }
                                                    } else {
                                                        state = 1;
                                                    }
                                                } else {
                                                    state = 2;
                                                }
                                            } else {
                                                state = 4;
                                            }
                                        } else {
                                            state = 5;
                                        }
                                    } else {
                                        state = 7;
                                    }
                                } else {
                                    state = 8;
                                }

                                // Where start moves after this run. After a run fill or any NONE
                                // pass it becomes end + 1. After a single-sample write, or a skip
                                // at the limit in other modes, it becomes start + 1.
                                int nextStart;
                                // Keeps switching until a case breaks out of the switch to the
                                // mode check below, or the default case sets nextStart and leaves
                                // this loop.
                                stateLoop:
                                while(true) {
                                    // Each case tests bits of flow and then does one of four
                                    // things: moves to another state, breaks to the checks after
                                    // the switch, restarts dispatchLoop, or (default case only)
                                    // sets nextStart.
                                    switch(state) {
                                        // Taken when end >= limit. With flow 0x8000bc02 the tests
                                        // lead to the assignment that sets index to 0, and the
                                        // switch is left without writing anything.
                                        case 0:
                                            if((flow & 0x400) != 0) {
                                                if((flow & 0x200000) == 0) {
                                                    if((flow & 0x4000) != 0) {
                                                        flow &= 0xf1d30774;
                                                        state = 6;
                                                        continue;
                                                    }
                                                    if((flow & 0x1000) == 0) {
                                                        flow &= 0x9fccf920;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if((flow & 0x2000) != 0) {
                                                        if((flow & 0x20) != 0) {
                                                            flow &= 0x7c29ce54;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if((flow & 0x4000) == 0) {
                                                            if((flow & 0x8000) != 0) {
                                                                if((flow & 0x2000) != 0) {
                                                                    flow &= 0xfc1bbcb3;
                                                                    // 0x79a5 has every bit of 0x79a4, so index becomes
                                                                    // 0. After the switch that 0 means no run fill, so
                                                                    // modes other than NONE move start by one.
                                                                    index = 0x79a4 & ~0x79a5;
                                                                    break;
                                                                }
                                                                continue dispatchLoop;
                                                            }
                                                            state = 1;
                                                            continue;
                                                        }
                                                        state = 2;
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
                                        // Adjusts the level for sample modes other than LOWER.
                                        // With flow 0x8000bc02 the bit tests reach the mask and
                                        // the UPPER check below.
                                        case 1:
                                            if((flow & 0x200) == 0) {
                                                if((flow & 0x8000) == 0) {
                                                    flow &= 0x5a6ff0e4;
                                                    state = 7;
                                                    continue;
                                                }
                                                if((flow & 0x100) == 0) {
                                                    if((flow & 0x1000) != 0) {
                                                        if((flow & 0x800) != 0) {
                                                            if((flow & 8) == 0) {
                                                                if((flow & 0x2000000) != 0) {
                                                                    flow &= 0x8993111f;
                                                                    state = 2;
                                                                    continue;
                                                                }
                                                                if((flow & 0x2000) == 0) {
                                                                    flow &= 0x8e9e2820;
                                                                    state = 0;
                                                                    continue;
                                                                }
                                                                if((flow & 0x20) != 0) {
                                                                    flow &= 0x1f3900;
                                                                    continue dispatchLoop;
                                                                }
                                                                flow &= 0xd833bf1b;
                                                                // Any sample mode besides UPPER goes to state 2 for
                                                                // the midpoint; LOWER never gets here because
                                                                // dispatch sent it to state 3.
                                                                if(SplineInterpolator.sampleMode != Mode.UPPER) {
                                                                    state = 2;
                                                                    continue;
                                                                }
                                                                // UPPER takes the far candidate: base 10 with
                                                                // tolerance 4 moves the level from 10 to 9.996. In
                                                                // NONE mode the far candidate is the entry at end.
                                                                value = nextValue;
                                                                state = 3;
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
                                                state = 6;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // Handles sample modes that are neither LOWER nor UPPER.
                                        // With flow 0x8000bc02 the tests reach the midpoint line,
                                        // and the pass then goes on to state 3.
                                        case 2:
                                            if((flow & 0x8000) == 0) {
                                                flow &= 0xa40ad98d;
                                                state = 8;
                                                continue;
                                            }
                                            if((flow & 2) != 0) {
                                                if((flow & 0x800) != 0) {
                                                    if((flow & 0x8000) == 0) {
                                                        flow &= 0x9750412b;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if((flow & 0x800) != 0) {
                                                        if((flow & 0x100000) != 0) {
                                                            flow &= 0x1cac9719;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if((flow & 2) == 0) {
                                                            flow &= 0x99e968e2;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if((flow & 0x8000) == 0) {
                                                            flow &= 0xded02925;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if((flow & 1) == 0) {
                                                            flow &= 0xc382fce2;
                                                            // Midpoint of the two candidates: base 10 and
                                                            // nextValue 9.996 give 9.998. In NONE mode, with 4
                                                            // at start and 8 at end, the level is 6.
                                                            value = 0.5D * (nextValue + value);
                                                            state = 3;
                                                            continue;
                                                        }
                                                        continue dispatchLoop;
                                                    }
                                                    state = 4;
                                                    continue;
                                                }
                                                state = 6;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        // Chooses between a run fill and a single write. Only
                                        // ACTIVE mode with the start entry below base sets index
                                        // to 1; every other case goes through state 4, which sets
                                        // index to 0.
                                        case 3:
                                            if((flow & 0x400) == 0) {
                                                flow &= 0xbfb109eb;
                                                state = 8;
                                                continue;
                                            }
                                            if((flow & 8) == 0) {
                                                if((flow & 0x8000) != 0) {
                                                    if((flow & 0x40) == 0) {
                                                        if((flow & 0x10000000) != 0) {
                                                            flow &= 0x79eca43a;
                                                            state = 4;
                                                            continue;
                                                        }
                                                        if((flow & 0x400) != 0) {
                                                            if((flow & 0x200000) != 0) {
                                                                flow &= 0x566c7c7c;
                                                                state = 1;
                                                                continue;
                                                            }
                                                            if((flow & 0x800) == 0) {
                                                                flow &= 0xe9f5faaf;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if((flow & 8) != 0) {
                                                                flow &= 0x7195edc2;
                                                                continue dispatchLoop;
                                                            }
                                                            flow &= 0x9f93bf22;
                                                            // At start 0 the entry is base itself and is not
                                                            // below it. So in ACTIVE mode the first run always
                                                            // takes the single-write path.
                                                            if(SplineInterpolator.mode != Phase.ACTIVE
                                                                    || !(TableLookup.values[start] < base)) {
                                                                state = 4;
                                                                continue;
                                                            }
                                                            // The constant is 1. A non-zero index marks this run
                                                            // for a block fill in state 6.
                                                            index = 0x300 ^ 0x301;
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
                                        // Reached from state 3 when the run is not to be filled as
                                        // a block unless the mode is NONE.
                                        case 4:
                                            if((flow & 0x200) == 0) {
                                                if((flow & 0x2000) != 0) {
                                                    if((flow & 0x200000) != 0) {
                                                        flow &= 0xbe8057ac;
                                                        state = 6;
                                                        continue;
                                                    }
                                                    if((flow & 1) == 0) {
                                                        if((flow & 0x200) != 0) {
                                                            flow &= 0xec1e8d64;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if((flow & 0x10) == 0) {
                                                            if((flow & 0x400) != 0) {
                                                                if((flow & 0x20) == 0) {
                                                                    if((flow & 0x800) != 0) {
                                                                        flow &= 0xb894fef6;
                                                                        // ~0x5315 & 0x5315 is 0. This marks a single write
                                                                        // for modes other than NONE.
                                                                        index = ~0x5315 & 0x5315;
                                                                        state = 5;
                                                                        continue;
                                                                    }
                                                                    continue dispatchLoop;
                                                                }
                                                                state = 0;
                                                                continue;
                                                            }
                                                            state = 1;
                                                            continue;
                                                        }
                                                        state = 2;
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
                                        // Routes by mode and index. NONE goes to the run fill in
                                        // state 6 even though index is 0, as does index 1 from
                                        // state 3. Index 0 in any other mode goes to the single
                                        // write in state 7.
                                        case 5:
                                            if((flow & 0x400) != 0) {
                                                if((flow & 0x10000000) != 0) {
                                                    flow &= 0xa1a70d60;
                                                    state = 7;
                                                    continue;
                                                }
                                                if((flow & 0x40) != 0) {
                                                    flow &= 0xa1588020;
                                                    state = 6;
                                                    continue;
                                                }
                                                if((flow & 0x4000) == 0) {
                                                    if((flow & 0x4000) != 0) {
                                                        flow &= 0x7094aee5;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if((flow & 0x10) != 0) {
                                                        flow &= 0x1f0d7d1f;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if((flow & 0x800000) != 0) {
                                                        flow &= 0xfd879c1c;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if((flow & 0x4000) == 0) {
                                                        if((flow & 0x10) == 0) {
                                                            flow &= 0xcc46fc4a;
                                                            // NONE is tested before index because state 4 has
                                                            // just cleared index for NONE runs too.
                                                            if(SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                                state = 6;
                                                                continue;
                                                            }
                                                            state = 7;
                                                            continue;
                                                        }
                                                        continue dispatchLoop;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // Writes the chosen level across the run start..end and
                                        // leaves the switch. The code after the switch then moves
                                        // start past end.
                                        case 6:
                                            if((flow & 0x2000) != 0) {
                                                if((flow & 2) != 0) {
                                                    if((flow & 2) == 0) {
                                                        flow &= 0xe9797944;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if((flow & 0x7fffffff) != 0) {
                                                        if((flow & 0x10) == 0) {
                                                            if((flow & 0x10000000) == 0) {
                                                                if((flow & 0x4000) == 0) {
                                                                    if((flow & 0x1000) != 0) {
                                                                        if((flow & 0x100000) != 0) {
                                                                            flow &= 0x343580a6;
                                                                            continue dispatchLoop;
                                                                        }
                                                                        flow &= 0xf98fbcf3;
                                                                        // Passes start and end as found for this pass. In
                                                                        // the ACTIVE example with entries 5, 3, 2, 6, 4 and
                                                                        // base 5, the pass at start 1 calls fill(task, 5, 1,
                                                                        // 2).
                                                                        SplineInterpolator.fill(task, value, start, end);
                                                                        break;
                                                                    }
                                                                    state = 0;
                                                                    continue;
                                                                }
                                                                state = 1;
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
                                            }
                                            state = 8;
                                            continue;
                                        // Writes one value for this run and lets start move by
                                        // one. The next pass then rescans from the following
                                        // entry.
                                        case 7:
                                            if((flow & 0x200) == 0) {
                                                if((flow & 0x8000) != 0) {
                                                    if((flow & 0x100) != 0) {
                                                        flow &= 0x84204af9;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if((flow & 0x200) == 0) {
                                                        if((flow & 0x8000) == 0) {
                                                            flow &= 0x9bd419be;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if((flow & 0x10000000) == 0) {
                                                            if((flow & 0x8000) == 0) {
                                                                flow &= 0x9e321e51;
                                                                state = 1;
                                                                continue;
                                                            }
                                                            if((flow & 0x4000) != 0) {
                                                                flow &= 0x1e1497c4;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if((flow & 2) != 0) {
                                                                flow &= 0xbf81fece;
                                                                // Targets RenderTask.current() rather than the task
                                                                // argument, and passes 0.0 as the last argument.
                                                                SplineInterpolator.fillSingle(RenderTask.current(), value, 0.0D);
                                                                break;
                                                            }
                                                            continue dispatchLoop;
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
                                            state = 8;
                                            continue;
                                        // Entered from the code after the switch in NONE mode, or
                                        // when index is non-zero. With flow 0x8000bc02 the tests
                                        // reach the mask and the nextStart line.
                                        default:
                                            if((flow & 0x20) == 0) {
                                                if((flow & 0x200) == 0) {
                                                    if((flow & 0x100) != 0) {
                                                        flow &= 0xba786868;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if((flow & 0x2000) == 0) {
                                                        flow &= 0x89015802;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if((flow & 0x200000) != 0) {
                                                        flow &= 0xf5503c62;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if((flow & 0x2000000) == 0) {
                                                        if((flow & 0x100000) != 0) {
                                                            flow &= 0x7cf61e11;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if((flow & 0x80) != 0) {
                                                            flow &= 0x8779fa1e;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if((flow & 0x10000000) != 0) {
                                                            flow &= 0x5b3ab294;
                                                            continue dispatchLoop;
                                                        }
                                                        flow &= 0xbe2cfcfa;
                                                        // 0x5019 & 0x20c7 is 1, so start moves just past the
                                                        // run: a run ending at 2 makes the next pass start
                                                        // at 3.
                                                        nextStart = end + (0x5019 & 0x20c7);
                                                        break stateLoop;
                                                    }
                                                    state = 2;
                                                    continue;
                                                }
                                                state = 6;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                    }

                                    // Every break from the switch lands here. NONE moves past the
                                    // run through the default case whether or not it was filled.
                                    if(SplineInterpolator.mode == Phase.NONE) {
                                        state = 8;
                                        continue;
                                    }
                                    // For other modes this is the step used when index is 0, that
                                    // is after a single write or a skipped run at the limit.
                                    nextStart = start + 1;
                                    // index is 0 after states 0 and 7, and 1 only after a block
                                    // fill in ACTIVE mode.
                                    if(index == 0) {
                                        break;
                                    }
                                    // A non-zero index means state 6 filled start..end, so the
                                    // default case moves start past end instead of by one.
                                    state = 8;
                                }

                                // Leaves flow at 0x8000bc02, so the next run dispatches along the
                                // same route.
                                flow &= 0xb400be47;
                                // Start moves forward by at least one on each pass, because end is
                                // never below start.
                                start = nextStart;
                                // The constant is 1. Another pass runs while start is still a
                                // valid index, that is at most limit - 1.
                                if(nextStart <= limit - (0x90 ^ 0x91)) {
                                    break;
                                }
                                // start has passed the last entry. mainLoop sees finished and,
                                // with the 0x2000000 bit clear in flow, returns.
                                finished = 1;
                                continue mainLoop;
                            }
                        }
                    }

                    finished = 1;
                }
            }
        }
    }
}
