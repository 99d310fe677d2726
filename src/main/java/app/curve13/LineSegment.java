/*
 * Stores four integer bounds for a segment and, in fillPath, walks the shared TableLookup.values
 * table from index 0, making one sample per step and passing it to SplineInterpolator.emit until
 * the next index would pass bufferLimit - 1. The private constructor stores the bounds, the public
 * constructor delegates to it, and the static getters read them back; fillPath does not read them.
 * fillPath's route is picked by SplineInterpolator's static mode, kind and tolerance and by the
 * table entries, together with a flag word that AND masks only ever narrow. Because that state is
 * static and shared, the same call can behave differently after other code changes those fields.
 */
package app.curve13;

import core.base.runtime.Profiler;
import core.base.runtime.mode.Mode;
import core.base.runtime.mode.Phase;
import core.base.runtime.math.MathUtil;
import app.curve10.SplineInterpolator;
import app.curve16.ArraySearcher;
import app.curve18.PathRenderer2;
import app.curve5.CurveFitter2;
import app.curve11.TextModel;
import app4.Partition.RenderTask;
import app.curve3.TableLookup;

/**
 * Subclass of PathRenderer2 that hands its TextModel to the parent constructor and replaces
 * fillPath with the table walk below.
 */
public class LineSegment extends PathRenderer2 {

    private static String[] labels;
    /**
     * The four bounds are final and assigned only in the private constructor, so a segment keeps
     * the values it was built with for its whole life; nothing here checks that start comes before
     * end or that offset and limit fit inside them.
     */
    private final int start;
    private final int end;
    private final int offset;
    private final int limit;

    /**
     * Static accessor: the segment is passed in rather than used as the receiver, so a null
     * argument fails with NullPointerException when the field is read. Returns the start given at
     * construction.
     */
    public static int getStart(LineSegment segment) {
        while (true) {
            if (0b101010100110101011101111010 != 0) {
                if (0b110101011111010111000101100 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (0b111111011110111110111100111 != 0) {
                            middle:
                            while (true) {
                                System.out.println("#1");
                                if (0b111100101100111101101000011 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (0b100111000110011101101100110 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (0b111100000010010110010101010 == 0) {
                                                continue middle;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (0b111000011101010110110101111 != 0) {
                                                    System.out.println("#5");
                                                    if (0b110111000011110011000110100 != 0) {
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
                // The outer literal is nonzero and the inner comparison with zero is false, so
                // control comes straight here on the first pass and none of the printing loops
                // run.
                return segment.start;
            }
        }
    }

    /**
     * Returns the end bound; it has the same shape as getStart, so the printing loops are skipped
     * and a null segment throws when the field is read.
     */
    public static int getEnd(LineSegment segment) {
        while (true) {
            if (0b110111101111110111001011010 != 0) {
                if (0b101011110100011100100111110 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (0b110101001010111111010110111 != 0) {
                            middle:
                            while (true) {
                                System.out.println("#1");
                                if (0b111001110010001110110011111 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (0b101001011001100110010100011 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (0b111110101111011100010010110 == 0) {
                                                continue middle;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (0b100001100000100110110111011 != 0) {
                                                    System.out.println("#5");
                                                    if (0b101010110011100101110101100 != 0) {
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
                return segment.end;
            }
        }
    }

    /**
     * Returns the offset bound stored by the private constructor; a null segment throws
     * NullPointerException.
     */
    public static int getOffset(LineSegment segment) {
        while (true) {
            if (0b111010010101010101001101100 != 0) {
                if (0b111100100001000100110001000 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (0b110000001110111010101111001 != 0) {
                            middle:
                            while (true) {
                                System.out.println("#1");
                                if (0b110001111100010010011010111 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (0b110100001100110011000000000 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (0b101101000001110011010110001 == 0) {
                                                continue middle;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (0b110110010111100000110001011 != 0) {
                                                    System.out.println("#5");
                                                    if (0b110010101101110011011011010 != 0) {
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
                return segment.offset;
            }
        }
    }

    /**
     * Returns the limit bound; for a non-null segment it returns on the first pass without
     * printing anything.
     */
    public static int getLimit(LineSegment segment) {
        while (true) {
            if (0b100011011110100110001100001 != 0) {
                if (0b110001011110010011110010111 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (0b101101101011100100110111110 != 0) {
                            middle:
                            while (true) {
                                System.out.println("#1");
                                if (0b101010000100100111001001101 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (0b110110011100001110001010000 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (0b110010100001110001000110101 == 0) {
                                                continue middle;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (0b110101101110000011001010001 != 0) {
                                                    System.out.println("#5");
                                                    if (0b100000011010010110011110110 != 0) {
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
                return segment.limit;
            }
        }
    }

    /**
     * Does the real construction: the TextModel goes to PathRenderer2 first, since a Java
     * constructor must call super before anything else, and then the four bounds are copied in as
     * given. Being private, it is reached from outside only through the public constructor.
     */
    private LineSegment(
        TextModel textModel, int start, int end, int offset, int limit
    ) {
        super(textModel);
        while (true) {
            if (0b110101100001100101111111110 != 0) {
                if (0b101101010111111011111000001 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (0b111010110000100110010110001 != 0) {
                            middle:
                            while (true) {
                                System.out.println("#1");
                                if (0b101000101110100011010110010 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (0b110110101011100101000010111 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (0b100111101001100100100101111 == 0) {
                                                continue middle;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (0b110100010000001001010101101 != 0) {
                                                    System.out.println("#5");
                                                    if (0b110001011010111100011110111 != 0) {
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
                // These assignments are the only writes to the bounds; each final field must be
                // set exactly once on every normal path, which the single return below keeps.
                this.start = start;
                this.end = end;
                this.offset = offset;
                this.limit = limit;
                return;
            }
        }
    }

    /**
     * Public way to build a segment. It delegates to the private constructor, so by the time this
     * body runs the bounds are already stored, and the body then returns on its first pass.
     */
    public LineSegment(
        TextModel textModel, int start, int end, int offset, int limit, ArraySearcher searcher
    ) {
        // this(...) has to be the first statement, which is why the bounds are set before this
        // constructor's own loop starts.
        this(textModel, start, end, offset, limit);
        while (true) {
            if (0b110010000000001110100001111 != 0) {
                if (0b101111111011011010010111010 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (0b100000110110100111011001011 != 0) {
                            middle:
                            while (true) {
                                System.out.println("#1");
                                if (0b111110011100011010001000111 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (0b110010101101110011101111000 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (0b110011111010100111110001000 == 0) {
                                                continue middle;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (0b110010100001110110110110011 != 0) {
                                                    System.out.println("#5");
                                                    if (0b100000101000011000100011011 != 0) {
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
     * Runs one table walk for the task. A tolerance of exactly 0.0 instead calls
     * SplineInterpolator.create and returns. Otherwise each step sets a sample, an end index and j
     * for the current cursor, runs the state machine to pick how the sample is adjusted and which
     * emit form is used, then moves the cursor to endIndex + 1 or cursor + 1. The walk returns
     * once the new cursor exceeds bufferLimit - 1.
     */
    @Override
    public void fillPath(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (0b111010111111110010101011101 != 0) {
                if (0b110110110110110100100011000 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (0b110010001101010110111100011 != 0) {
                            middle:
                            while (true) {
                                System.out.println("#1");
                                if (0b101001011100101011110110101 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (0b110111000100111100010110111 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (0b110010011010100110001110111 == 0) {
                                                continue middle;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (0b110101101011110111101010101 != 0) {
                                                    System.out.println("#5");
                                                    if (0b110111110100111010011011011 != 0) {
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
                // flag word steering the state machine below
                int flags = 0x3baa9818 & 0xcbdb09bf;
                // The flags expression above evaluates to 0x0b8a0818. Every later change to flags
                // is an AND, so a bit that is clear now stays clear for the rest of the call; bit
                // 0x40000000 is clear, which decides the pending check below.
                int pending;
                // Only an exact 0.0 takes the create branch; a NaN tolerance compares unequal to
                // 0.0 and goes on to the walk, as does a negative one.
                if (SplineInterpolator.tolerance != 0.0) {
                    pending = 0;
                } else {
                    // create gets this renderer and the task; with pending set to 1, the first
                    // pass of calcLoop returns without reading the table or calling emit.
                    SplineInterpolator.create(this, task);
                    pending = 1;
                }
                // Wraps the walk so that setting pending and jumping back here is how the method
                // ends; every jump back to this label comes with pending set to 1, so one call
                // never runs the walk twice.
                calcLoop:
                while (true) {
                    // With bit 0x40000000 clear in the flags, a nonzero pending returns here.
                    if (pending != 0) {
                        if ((flags & 0x40000000) == 0) {
                            return;
                        }
                        pending = 0;
                        continue;
                    }
                    // Bit 0x8000000 is set in 0x0b8a0818, so the walk starts; the AND on the next
                    // line keeps the word at 0x0b8a0818.
                    if ((flags & 0x8000000) != 0) {
                        flags &= 0x8b8b8c3a;
                        // Evaluates to 0, so the first step starts at table index 0.
                        int cursor = 0x3896 & ~0x7896;
                        // Read once per walk, and every bound below is taken against this local
                        // copy, so a change in the task's buffer limit during the walk has no
                        // effect on this call.
                        int bufferLimit = RenderTask.getBufferLimit();
                        // The index expression is 0, so threshold is values[0], read once and held
                        // for every step even as the cursor moves; later entries are compared
                        // against that first entry.
                        double threshold = TableLookup.values[0x1435 & ~0x143d];
                        // Started after the bounds and threshold are read and before the first
                        // step.
                        Profiler.begin();
                        // One pass per step. Each pass sets sample, lower, endIndex and j for the
                        // current cursor, runs the state machine, and either loops with the new
                        // cursor or, once the cursor would pass bufferLimit - 1, ends the call
                        // through calcLoop.
                        while (true) {
                            double lower = 0.0;
                            int j;
                            double sample;
                            int endIndex;
                            // Any mode other than NONE scans forward from the cursor for a run of
                            // entries below threshold; NONE instead jumps ahead by an amount
                            // derived from the tolerance.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                // On the first pass savedFlags is 0x0a8a0818, and with the mask at
                                // the loop exit the word becomes 0x0a880818; applying both masks
                                // to that word again gives the same value, so later scanning steps
                                // keep it.
                                int savedFlags = flags & 0x3abba8be;
                                // lower sits tolerance/1000 below the threshold: with threshold
                                // 2.0 and tolerance 50.0 it is 1.95. A negative tolerance puts
                                // lower above the threshold.
                                lower = threshold - SplineInterpolator.tolerance * 0.001;
                                j = cursor;
                                // advance while the next table entry stays below the threshold
                                while (true) {
                                    // The added offset evaluates to 1, so the test reads the entry
                                    // after j, and the bound bufferLimit - 1 keeps j + 1 inside
                                    // the buffer. Example from cursor 0: with values[1] and
                                    // values[2] below threshold and values[3] not, j stops at 2
                                    // and endIndex is 2. A NaN entry also stops the scan, since
                                    // NaN < threshold is false.
                                    if (j >= bufferLimit - (0x6000 ^ 0x6001)
                                            || !(TableLookup.values[j + (0x80b & 0x4681)] < threshold)) {
                                        flags = savedFlags & 0x1acce9f8;
                                        // In scanning mode the sample starts as the threshold
                                        // itself rather than the entry at the cursor.
                                        sample = threshold;
                                        endIndex = j;
                                        break;
                                    }
                                    j++;
                                }
                            } else {
                                // The subtracted term evaluates to 1, so j is index(tolerance) +
                                // cursor - 1, raised to the cursor if lower. At cursor 10, an
                                // index of 4 gives j = 13 and an index of 0 gives j = 10. Nothing
                                // here caps j at bufferLimit; the check below and state 0 handle a
                                // j past the end.
                                j = Math.max(cursor, MathUtil.index(SplineInterpolator.tolerance) + cursor - (0x4801 & 0x6a5));
                                // Read without a bound check. After the first step the cursor is
                                // at most bufferLimit - 1, because the walk only continues when
                                // next is within that bound.
                                double value = TableLookup.values[cursor];
                                sample = value;
                                endIndex = j;
                                // values[j] is read only when j is below bufferLimit. Otherwise
                                // lower stays 0.0 and the sample is the value at the cursor. j is
                                // never below the cursor.
                                if (j < bufferLimit) {
                                    lower = TableLookup.values[j];
                                    endIndex = j;
                                    sample = value;
                                }
                            }
                            // Chooses a start state and runs the step machine for the current
                            // cursor. A continue iterLoop redoes the choice at the same cursor;
                            // the break after the cursor moves returns to the outer loop for the
                            // next step.
                            iterLoop:
                            while (true) {
                                int state;
                                // Bit 0x40 is clear in every word this method can hold, since it
                                // is clear at the start and ANDs never set bits. With the words
                                // built above, 0x80 is clear, 0x80000 and 0x10 are set and bit 2
                                // is clear, so selection reaches the 0x2000000 branch.
                                if ((flags & 0x40) == 0) {
                                    if ((flags & 0x80) != 0) {
                                        flags &= 0x5257e784;
                                        state = 7;
                                    } else if ((flags & 0x80000) != 0) {
                                        if ((flags & 0x40) != 0) {
                                            flags &= 0x44aecb2a;
                                            state = 5;
                                        } else if ((flags & 0x10) != 0) {
                                            if ((flags & 0x7fffffff) == 0) {
                                                flags &= 0xcf0f2244;
                                                state = 3;
                                            } else if ((flags & 2) == 0) {
                                                if ((flags & 0x40) != 0) {
                                                    flags &= 0xa29a5301;
                                                    state = 1;
                                                } else if ((flags & 0x2000000) != 0) {
                                                    // This mask leaves both 0x0b8a0818 and 0x0a880818
                                                    // unchanged.
                                                    flags &= 0xebae4b3d;
                                                    // State 0 when endIndex has reached bufferLimit,
                                                    // which the NONE jump can do: with bufferLimit 10,
                                                    // cursor 8 and an index of 5, j is 12. Otherwise
                                                    // state 1 for every kind except SURFACE, and state 3
                                                    // for SURFACE, which skips the sample adjustments in
                                                    // states 1 and 2.
                                                    if (endIndex >= bufferLimit) {
                                                        state = 0;
                                                    } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                        state = 1;
                                                    } else {
                                                        state = 3;
                                                    }
                                                } else {
                                                    state = 0;
                                                }
                                            } else {
                                                state = 2;
                                            }
                                        } else {
                                            state = 4;
                                        }
                                    } else {
                                        state = 6;
                                    }
                                } else {
                                    state = 8;
                                }
                                int next;
                                step:
                                while (true) {
                                    // Each case tests flag bits, may clear some with an AND, then
                                    // either continues to another state, restarts selection with
                                    // continue iterLoop, or breaks out of the switch to the code
                                    // after it. Only the default case, state 8, leaves with break
                                    // step after setting next itself. The bits 0x1000000 and
                                    // 0x20000 that differ between the two starting words are never
                                    // tested, so both words take the same routes.
                                    switch (state) {
                                        // Entered from selection when endIndex is at or past
                                        // bufferLimit. With the flag words used here the tests
                                        // lead to the innermost branch, which sets j to 0 and
                                        // leaves the switch without calling emit; the cursor then
                                        // moves by one, or in NONE mode through state 8 to
                                        // endIndex + 1.
                                        case 0:
                                            if ((flags & 0x800000) != 0) {
                                                if ((flags & 0x2000000) == 0) {
                                                    flags &= 0xc2780b63;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x2000000) == 0) {
                                                    flags &= 0x3c025183;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x8000000) != 0) {
                                                    if ((flags & 2) == 0) {
                                                        if ((flags & 0x40) == 0) {
                                                            if ((flags & 8) == 0) {
                                                                flags &= 0x554670af;
                                                                state = 2;
                                                                continue;
                                                            }
                                                            if ((flags & 0x80) != 0) {
                                                                flags &= 0xee7f73ce;
                                                                state = 1;
                                                                continue;
                                                            }
                                                            if ((flags & 4) == 0) {
                                                                flags &= 0x2be8fdfa;
                                                                // Evaluates to 0, because every bit of 0x51e2 is
                                                                // also set in 0x59e2; a j of 0 is what ends the step
                                                                // after the switch.
                                                                j = ~0x59e2 & 0x51e2;
                                                                break;
                                                            }
                                                            continue iterLoop;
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
                                        // On the route these flags take, the tests pass through to
                                        // the kind check: OCEAN_FLOOR uses lower as the sample and
                                        // goes to state 3, and any other kind goes to state 2 for
                                        // averaging.
                                        case 1:
                                            if ((flags & 2) != 0) {
                                                flags &= 0x469c98b1;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x40000000) != 0) {
                                                flags &= 0xae23d2e2;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x2000) != 0) {
                                                flags &= 0x40ce5aad;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 0x800) == 0) {
                                                flags &= 0xd287c11;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flags & 0x200) != 0) {
                                                flags &= 0x9cd54502;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 0x2000000) != 0) {
                                                if ((flags & 0x2000) == 0) {
                                                    if ((flags & 0x10) != 0) {
                                                        if ((flags & 0x40) == 0) {
                                                            // Keeps 0x0a880818 as it is; on 0x0b8a0818 it clears
                                                            // bit 0x1000000, which no test reads.
                                                            flags &= 0xfeaf2f18;
                                                            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                state = 2;
                                                                continue;
                                                            }
                                                            // For OCEAN_FLOOR the sample becomes lower:
                                                            // threshold minus tolerance/1000 when scanning, or
                                                            // values[j] in NONE mode, which is 0.0 if j reached
                                                            // bufferLimit.
                                                            sample = lower;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        continue iterLoop;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 2;
                                                continue;
                                            }
                                            state = 3;
                                            continue;
                                        // With bits 0x80000, 0x10 and 0x8000000 set and 0x2000
                                        // clear, the tests reach the averaging branch and then
                                        // state 3.
                                        case 2:
                                            if ((flags & 0x40000000) != 0) {
                                                flags &= 0xf7100af6;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x40) != 0) {
                                                flags &= 0xc068ccf8;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x2000) != 0) {
                                                flags &= 0xc5532ff4;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 0x7fffffff) == 0) {
                                                flags &= 0xa97650a3;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flags & 0x80000) != 0) {
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0xb9699e33;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x2000) == 0) {
                                                    if ((flags & 0x10) != 0) {
                                                        if ((flags & 0x8000000) == 0) {
                                                            flags &= 0xefdac754;
                                                            continue iterLoop;
                                                        }
                                                        flags &= 0xbbef0d3d;
                                                        // Midpoint of lower and the current sample. Scanning
                                                        // with threshold 2.0 and lower 1.95 gives 1.975; in
                                                        // NONE mode with values[cursor] 4.0 and values[j]
                                                        // 6.0 it gives 5.0.
                                                        sample = 0.5 * (lower + sample);
                                                        state = 3;
                                                        continue;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 1;
                                                continue;
                                            }
                                            state = 4;
                                            continue;
                                        // Chooses between the two emit forms. With the flag words
                                        // here the tests reach the final branch: FORWARD mode with
                                        // values[cursor] below the threshold goes to state 5 with
                                        // j = 1, and every other case goes to state 4, which
                                        // zeroes j.
                                        case 3:
                                            if ((flags & 0x80000) == 0) {
                                                flags &= 0x845683e0;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x40000000) != 0) {
                                                flags &= 0x686ffb81;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 2) != 0) {
                                                flags &= 0xeac749c4;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 0x2000000) != 0) {
                                                if ((flags & 4) == 0) {
                                                    if ((flags & 0x2000000) == 0) {
                                                        flags &= 0xf794acb3;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x800000) != 0) {
                                                        if ((flags & 0x80000) != 0) {
                                                            if ((flags & 0x200) != 0) {
                                                                flags &= 0x151325e8;
                                                                continue iterLoop;
                                                            }
                                                            flags &= 0x3fefce5e;
                                                            // At cursor 0 this compares values[0] with the
                                                            // threshold read from values[0], and x < x is false,
                                                            // so the first step goes to state 4 unless that
                                                            // entry changed in between.
                                                            if (SplineInterpolator.mode != Phase.FORWARD
                                                                    || !(TableLookup.values[cursor] < threshold)) {
                                                                state = 4;
                                                                continue;
                                                            }
                                                            // Evaluates to 1; a nonzero j makes state 5 pick
                                                            // state 6 and, after the emit, sends the step
                                                            // through state 8 so the cursor moves to endIndex +
                                                            // 1.
                                                            j = 0x2e03 & 0x1081;
                                                            state = 5;
                                                            continue;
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
                                        // With 0x8000000, 0x800 and 0x80000 set and 4, 0x2000,
                                        // 0x80, 2 and 0x100 clear, the tests reach the branch that
                                        // zeroes j and moves to state 5.
                                        case 4:
                                            if ((flags & 0x8000000) != 0) {
                                                if ((flags & 4) != 0) {
                                                    flags &= 0x562ac06c;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x2000) != 0) {
                                                    flags &= 0x979374a1;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x80) != 0) {
                                                    flags &= 0xc085ccc5;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x800) != 0) {
                                                    if ((flags & 0x80000) != 0) {
                                                        if ((flags & 2) == 0) {
                                                            if ((flags & 0x100) != 0) {
                                                                flags &= 0x5d57f51d;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((flags & 0x800) != 0) {
                                                                flags &= 0x6fae5cbd;
                                                                // Evaluates to 0 because every bit of 0x2cb4 is also
                                                                // in 0x3db5.
                                                                j = 0x2cb4 & ~0x3db5;
                                                                state = 5;
                                                                continue;
                                                            }
                                                            continue iterLoop;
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
                                            state = 8;
                                            continue;
                                        // Picks the emit form once j is settled. With bits 0x200,
                                        // 0x100, 0x2000, 0x80, 4 and 0x40 clear and 8 set, the
                                        // tests reach the mode check.
                                        case 5:
                                            if ((flags & 0x200) != 0) {
                                                flags &= 0xb3d1c632;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x100) != 0) {
                                                flags &= 0xe824c446;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x2000000) != 0) {
                                                if ((flags & 0x2000) != 0) {
                                                    flags &= 0x77459f31;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x80) != 0) {
                                                    flags &= 0x18b38b3f;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flags & 4) == 0) {
                                                    if ((flags & 0x7fffffff) != 0) {
                                                        if ((flags & 8) == 0) {
                                                            flags &= 0x1cdc58ad;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 0x40) == 0) {
                                                            flags &= 0x8ffa7a3f;
                                                            // NONE mode or a nonzero j leads to state 6, the
                                                            // emit with the task, cursor and endIndex; a j of 0
                                                            // in any other mode leads to state 7, the emit with
                                                            // the enabled flag and 0.0.
                                                            if (SplineInterpolator.mode == Phase.NONE || j != 0) {
                                                                state = 6;
                                                                continue;
                                                            }
                                                            state = 7;
                                                            continue;
                                                        }
                                                        continue iterLoop;
                                                    }
                                                    state = 1;
                                                    continue;
                                                }
                                                state = 2;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        // The emit with the task. On the route these flags take,
                                        // the tests reach the emit call and the switch is left;
                                        // the code after the switch then moves the cursor.
                                        case 6:
                                            if ((flags & 0x800) == 0) {
                                                flags &= 0x825ef142;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x40000000) == 0) {
                                                if ((flags & 0x2000000) != 0) {
                                                    if ((flags & 0x200) == 0) {
                                                        if ((flags & 4) != 0) {
                                                            flags &= 0xac34d6b7;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 0x100) != 0) {
                                                            flags &= 0x378b7dce;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x40) == 0) {
                                                            if ((flags & 0x7fffffff) != 0) {
                                                                if ((flags & 0x8000000) == 0) {
                                                                    flags &= 0xd10b5d6f;
                                                                    continue iterLoop;
                                                                }
                                                                flags &= 0xbeae793b;
                                                                // Passes the task together with sample, cursor and
                                                                // endIndex. Reached in NONE mode with j = 0, or in
                                                                // FORWARD mode with j = 1; in both cases the step
                                                                // ends through state 8 at endIndex + 1.
                                                                SplineInterpolator.emit(task, sample, cursor, endIndex);
                                                                break;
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
                                            }
                                            state = 7;
                                            continue;
                                        // The emit without the task. On these routes it is entered
                                        // from state 5 with j = 0 outside NONE mode, and its tests
                                        // pass through to the emit call when 0x800 and 0x10 are
                                        // set and 0x40000000, 0x40 and 0x100 are clear.
                                        case 7:
                                            if ((flags & 0x800) != 0) {
                                                if ((flags & 0x40000000) != 0) {
                                                    flags &= 0x7db29711;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x40) != 0) {
                                                    flags &= 0xf57111a3;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x10) == 0) {
                                                    flags &= 0x41abc31b;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x800) != 0) {
                                                    if ((flags & 0x800) == 0) {
                                                        flags &= 0xfb71ab20;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x100) != 0) {
                                                        flags &= 0x47642c24;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x100) != 0) {
                                                        flags &= 0xa38aa894;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10) == 0) {
                                                        flags &= 0xa00890cb;
                                                        continue iterLoop;
                                                    }
                                                    flags &= 0x1af93a1e;
                                                    // Passes RenderTask.isEnabled() where the other form
                                                    // passes the task, and 0.0 where it passes the
                                                    // cursor and end index. After the switch j is 0, so
                                                    // the step ends with cursor + 1.
                                                    SplineInterpolator.emit(RenderTask.isEnabled(), sample, 0.0);
                                                    break;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // State 8 finishes a step by setting next to endIndex + 1,
                                        // so the next step begins just past the last index the
                                        // scan or jump reached: an endIndex of 2 makes the next
                                        // cursor 3.
                                        default:
                                            if ((flags & 0x40000000) != 0) {
                                                flags &= 0x402c0a2d;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 8) == 0) {
                                                flags &= 0x795280d2;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 0x800000) != 0) {
                                                if ((flags & 0x80000) == 0) {
                                                    flags &= 0xf67d582c;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x800) == 0) {
                                                    flags &= 0xf72531ac;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x100) == 0) {
                                                    if ((flags & 4) != 0) {
                                                        flags &= 0x26d3fd59;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x200) == 0) {
                                                        if ((flags & 0x10) != 0) {
                                                            flags &= 0xcbc93aff;
                                                            // The XOR evaluates to 1.
                                                            next = endIndex + (0xffffc808 ^ 0xffffc809);
                                                            break step;
                                                        }
                                                        continue iterLoop;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 2;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                    }
                                    // In NONE mode every exit from the switch goes through state
                                    // 8, so the cursor jumps past endIndex instead of moving by
                                    // one.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        state = 8;
                                        continue;
                                    }
                                    // In other modes the cursor moves on by one. A j of 0 ends
                                    // the step, and any other j retries through state 8.
                                    next = cursor + 1;
                                    if (j == 0) {
                                        break;
                                    }
                                    state = 8;
                                }
                                // Leaves 0x0a880818 unchanged; like every update here it can only
                                // clear bits.
                                flags &= 0xcbce5e19;
                                // The cursor only moves through next. Every path that reaches this
                                // line has assigned next, either at endIndex + 1 or at the current
                                // cursor + 1.
                                cursor = next;
                                // The subtracted term is 1. With bufferLimit 10, a next of 9 takes
                                // another step and a next of 10 ends the walk, which keeps later
                                // reads of values[cursor] at or below index 9.
                                if (next <= bufferLimit - (0x5d29 & 0x247)) {
                                    break;
                                }
                                // Setting pending and jumping back to calcLoop ends the call,
                                // since the flags never regain bit 0x40000000.
                                pending = 1;
                                continue calcLoop;
                            }
                        }
                    }
                    pending = 1;
                }
            }
        }
    }

    static {
        // Runs once when the class loads. The outer literal is nonzero and the inner one equals 2,
        // so the comparison with zero fails and the first pass reaches the break without printing.
        while (true) {
            if (0b110010010111110010010100000 != 0) {
                if (0b000000000000000000000000010 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (0b000000000000000000000000010 != 0) {
                            middle:
                            while (true) {
                                System.out.println("#1");
                                if (0b000000000000000000000000010 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (0b000000000000000000000000010 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (0b000000000000000000000000010 == 0) {
                                                continue middle;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (0b000000000000000000000000010 != 0) {
                                                    System.out.println("#5");
                                                    if (0b000000000000000000000000010 != 0) {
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
}
