/*
 * Defines an abstract, codec-serializable predicate over a block state and a random source, plus a
 * shared evaluate routine that walks TableLookup.values and passes spans or single values to
 * SplineInterpolator. When SplineInterpolator.tolerance is zero, evaluate makes one create(this,
 * task) call and returns. Otherwise it finds a run of entries beginning at start, derives a value
 * from threshold, the run and tolerance, and hands it on, with a bit mask in flags steering a
 * numbered step machine between stages. Which stages run depends on SplineInterpolator.mode and
 * SplineInterpolator.kind, read during each pass, and the walk ends once start moves past the
 * buffer's last usable entry.
 */
package app.curve5;

import common.core.base.types.Mode;
import common.core.base.types.Phase;
import common.core.base.util.MathUtil;
import common.core.base.Profiler;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve3.TableLookup;

import app.search.PredicateType;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;
import app.curve15.CodecUtil;
import app.search.sorted.BlockState;

/**
 * Subclasses supply test and getType; evaluate is shared by all of them and works on the static
 * state of SplineInterpolator and TableLookup together with its task argument.
 */
public abstract class Feature7 {
    /**
     * Polymorphic codec for every subclass: encoding writes the subtype's key under
     * "predicate_type", and decoding reads that key first to choose the subtype codec.
     */
    public static final Codec<Feature7> CODEC;

    static {
        // getType picks the subtype when encoding and PredicateType::codec maps each key read back
        // to the codec that builds the instance, so getType must return the type whose codec
        // matches the instance; CodecUtil.registry is read when this class initializes and must be
        // usable by then.
        CODEC = CodecUtil.registry.dispatch("predicate_type", Feature7::getType, PredicateType::codec);
    }

    /**
     * Match test supplied by each subclass; the Random lets an implementation give an answer that
     * varies between calls.
     */
    public abstract boolean test(final BlockState state, final Random random);

    /**
     * Returns the key CODEC writes for this instance and uses to find the subtype codec.
     */
    public abstract PredicateType<?> getType();

    /**
     * Feeds SplineInterpolator either once with this predicate or with a series of values taken
     * from TableLookup.values. The walk is split into steps 0 to 8; each step tests bits of flags
     * to choose the next, and every mask met on the paths traced below keeps the tested bits, so
     * the path taken depends on mode, kind, tolerance and the table contents. TableLookup.values
     * needs at least one entry once tolerance is non-zero, since entry 0 is read as threshold.
     */
    public void evaluate(final RenderTask task, final TaskContext context) {
        // Evaluates to 0x42140010: bits 0x40000, 0x10 and 0x2000000 are set and 0x400000, 0x20000,
        // 0x20, 0x800 and 0x1 are clear, and these bits decide the branches below.
        int flags = 0x4294201A & 0x6A3FD455;
        boolean finished;
        // A non-zero tolerance selects the table walk; zero selects the single create(this, task)
        // call.
        if (SplineInterpolator.tolerance != 0.0) {
            finished = false;
        }
        else {
            // Hands this predicate and the task straight to SplineInterpolator; the outer loop
            // then returns on its first check.
            SplineInterpolator.create(this, task);
            finished = true;
        }
        // Runs at most twice on the traced bits: the first pass either returns at once or performs
        // the walk, and the pass after the walk returns.
        outer:
        while (true) {
            if (finished) {
                // Bit 0x40000 is set on entry and kept by every mask on the traced paths, so this
                // branch returns rather than clearing bits and looping.
                if ((flags & 0x40000) == 0x0) {
                    flags &= 0xFC5DF8AF;
                    finished = false;
                    continue;
                }
                return;
            }
            // Bit 0x400000 starts clear, so the walk runs; after the mask flags is 0x42040010.
            if ((flags & 0x400000) == 0x0) {
                flags &= 0x624C31BC;
                // Evaluates to 0, so the walk starts at the first table entry.
                int start = ~0x3DA2 & 0x3D22;
                // Upper bound for both the scan and start; usable entries run from 0 to
                // bufferLimit - 1.
                final int bufferLimit = RenderTask.getBufferLimit();
                // The index expression evaluates to 0, so threshold is the first table value, read
                // once and shared by every pass of the walk.
                final double threshold = TableLookup.values[0x10BC & ~0x53FD];
                Profiler.begin();
                // Each pass handles one run beginning at start and then advances start; the loop
                // is left only through continue outer once start passes bufferLimit - 1.
                while (true) {
                    // Stays 0.0 only on the NONE branch when the window end reaches bufferLimit,
                    // and that case goes to step 0, which never reads it.
                    double nextValue = 0.0;
                    int index;
                    double value;
                    int end;
                    // Any mode other than NONE finds the run by scanning against threshold; NONE
                    // uses a fixed-width window derived from tolerance.
                    if (SplineInterpolator.mode != Phase.NONE) {
                        // maskedFlags is 0x02040010, dropping bit 0x40000000; the mask applied
                        // when the scan stops keeps that value.
                        int maskedFlags = flags & 0x8ABE5458;
                        // A value just below threshold: tolerance 2.0 and threshold 10.0 give 10.0
                        // - 0.002 = 9.998, later used by OCEAN_FLOOR or averaged into value.
                        nextValue = threshold - SplineInterpolator.tolerance * 0.001;
                        index = start;
                        // Grows the run while the following entry is below threshold: with values
                        // {5, 3, 4, 7}, bufferLimit 4 and start 0, values[1] and values[2] pass,
                        // values[3] = 7 does not, so end = 2; an index at bufferLimit - 1 stops
                        // without reading past the buffer.
                        while (true) {
                            if (index >= bufferLimit - (0xA57 & 0x6109)
                                    || !(TableLookup.values[index + (0x2248 ^ 0x2249)] < threshold)) {
                                // value starts at threshold and end marks the last entry of the
                                // run, inclusive.
                                flags = maskedFlags & 0xCEF5B298;
                                value = threshold;
                                end = index;
                                break;
                            }
                            index++;
                        }
                    }
                    else {
                        // (0xF0 ^ 0xF1) is 1, so the window spans toIndex(tolerance) entries from
                        // start: toIndex giving 4 with start 10 yields index = max(10, 13) = 13,
                        // and a toIndex result of 1 or less keeps index at start.
                        index = Math.max(start, MathUtil.toIndex(SplineInterpolator.tolerance) + start - (0xF0 ^ 0xF1));
                        // value is the entry at start; nextValue becomes the entry at the window's
                        // far end when that index lies inside the buffer.
                        double first = TableLookup.values[start];
                        value = first;
                        end = index;
                        // An index at or past bufferLimit leaves nextValue at 0.0 and end outside
                        // the buffer, which sends the pass to step 0.
                        if (index < bufferLimit) {
                            nextValue = TableLookup.values[index];
                            end = index;
                            value = first;
                        }
                    }
                    // step selects the next branch; flags gate each transition
                    dispatch:
                    while (true) {
                        int step;
                        // With the bits kept by the masks the earlier tests fall through to the
                        // bit 0x1 branch, which picks step 0 when end is past the buffer, step 3
                        // for SURFACE kind and step 1 for any other kind.
                        if ((flags & 0x400000) != 0x0) {
                            flags &= 0xD4A41971;
                            step = 8;
                        }
                        else if ((flags & 0x40000) == 0x0) {
                            flags &= 0x18FFCCC9;
                            step = 7;
                        }
                        else if ((flags & 0x400000) == 0x0) {
                            if ((flags & 0x2000000) == 0x0) {
                                flags &= 0x58449F0A;
                                step = 5;
                            }
                            else if ((flags & 0x20000) != 0x0) {
                                flags &= 0x48B0D279;
                                step = 4;
                            }
                            else if ((flags & 0x20) != 0x0) {
                                flags &= 0xB16F6F;
                                step = 3;
                            }
                            else if ((flags & 0x10) == 0x0) {
                                flags &= 0x336F90AA;
                                step = 2;
                            }
                            else if ((flags & 0x1) == 0x0) {
                                // Bit 0x2000000 is set, so the else branch is the one taken, and
                                // its mask 0xFAEED6B8 keeps the tested bits.
                                if ((flags & 0x2000000) == 0x0) {
                                    flags &= 0xC25DE7CE;
                                    step = 0;
                                }
                                else {
                                    flags &= 0xFAEED6B8;
                                    // On the scanning branch end stays below bufferLimit whenever
                                    // start does, because the scan halts at bufferLimit - 1.
                                    if (end >= bufferLimit) {
                                        step = 0;
                                    }
                                    else if (SplineInterpolator.kind != Mode.SURFACE) {
                                        step = 1;
                                    }
                                    else {
                                        step = 3;
                                    }
                                }
                            }
                            else {
                                step = 1;
                            }
                        }
                        else {
                            step = 6;
                        }
                        int nextStart;
                        // Each case tests flags and sets step for the next case; the loop ends
                        // through break machine in the default case or through the index == 0
                        // check after the switch.
                        machine:
                        while (true) {
                            switch (step) {
                                // Reached when the run ends past the buffer; with the traced bits
                                // it sets index to 0 and leaves the switch without emitting
                                // anything.
                                case 0: {
                                    if ((flags & 0x4000000) == 0x0) {
                                        if ((flags & 0x20) != 0x0) {
                                            flags &= 0xD7C04595;
                                            step = 7;
                                            continue;
                                        }
                                        if ((flags & 0x1) != 0x0) {
                                            flags &= 0xE65E49B4;
                                            step = 6;
                                            continue;
                                        }
                                        if ((flags & 0x20) != 0x0) {
                                            flags &= 0x2AE02214;
                                            step = 5;
                                            continue;
                                        }
                                        if ((flags & 0x400) != 0x0) {
                                            flags &= 0x49130A61;
                                            step = 4;
                                            continue;
                                        }
                                        if ((flags & 0x7FFFFFFF) != 0x0) {
                                            if ((flags & 0x20000) == 0x0) {
                                                if ((flags & 0x1) == 0x0) {
                                                    if ((flags & 0x10) == 0x0) {
                                                        flags &= 0x39387886;
                                                        continue dispatch;
                                                    }
                                                    flags &= 0xBA677E10;
                                                    // This evaluates to 0. With index 0 the code after
                                                    // the switch ends the machine with nextStart =
                                                    // start + 1, so this path re-dispatches from the next
                                                    // start.
                                                    index = 0x2F31 & ~0x2F73;
                                                    break;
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
                                    step = 8;
                                    continue;
                                }
                                // Adjusts value by kind: OCEAN_FLOOR replaces it with nextValue
                                // and goes to step 3, any other kind goes to step 2 to average.
                                case 1: {
                                    if ((flags & 0x10000000) == 0x0) {
                                        if ((flags & 0x1) == 0x0) {
                                            if ((flags & 0x800) != 0x0) {
                                                flags &= 0xBD74C3DC;
                                                step = 6;
                                                continue;
                                            }
                                            if ((flags & 0x20000) != 0x0) {
                                                flags &= 0x5BF0CAB1;
                                                step = 5;
                                                continue;
                                            }
                                            if ((flags & 0x40) == 0x0) {
                                                if ((flags & 0x2000000) != 0x0) {
                                                    if ((flags & 0x10000000) != 0x0) {
                                                        flags &= 0x6A5F609C;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    // Both bit tests on 0x7FFFFFFF see a non-zero mask,
                                                    // and ~0xAAB08E keeps 0x02040010 as it is.
                                                    if ((flags & 0x7FFFFFFF) != 0x0) {
                                                        if ((flags & 0x7FFFFFFF) == 0x0) {
                                                            flags &= 0x9A0DB595;
                                                            continue dispatch;
                                                        }
                                                        flags &= ~0xAAB08E;
                                                        if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                            step = 2;
                                                            continue;
                                                        }
                                                        // On the scanning branch this is threshold -
                                                        // tolerance * 0.001; on the NONE branch it is the
                                                        // entry at the window's far end.
                                                        value = nextValue;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    step = 0;
                                                    continue;
                                                }
                                                step = 3;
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
                                }
                                // Averages value with nextValue and then continues at step 3.
                                case 2: {
                                    if ((flags & 0x800) == 0x0) {
                                        if ((flags & 0x400000) != 0x0) {
                                            flags &= 0x876E490E;
                                            step = 7;
                                            continue;
                                        }
                                        if ((flags & 0x400000) != 0x0) {
                                            flags &= 0xE8D12319;
                                            step = 6;
                                            continue;
                                        }
                                        if ((flags & 0x40) != 0x0) {
                                            flags &= 0xF8AFD48C;
                                            step = 5;
                                            continue;
                                        }
                                        if ((flags & 0x2000000) == 0x0) {
                                            flags &= 0x9151C609;
                                            step = 4;
                                            continue;
                                        }
                                        if ((flags & 0x7FFFFFFF) != 0x0) {
                                            if ((flags & 0x4000000) == 0x0) {
                                                if ((flags & 0x7FFFFFFF) != 0x0) {
                                                    if ((flags & 0x20000) == 0x0) {
                                                        flags &= 0x724DE2D4;
                                                        // Midpoint of the two: value 10.0 and nextValue
                                                        // 9.998 give 9.999; on the NONE branch entries 4.0
                                                        // at start and 6.0 at the window end give 5.0.
                                                        value = 0.5 * (nextValue + value);
                                                        step = 3;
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
                                        step = 3;
                                        continue;
                                    }
                                    step = 8;
                                    continue;
                                }
                                // Decides whether the run is emitted as a span: PARTIAL mode with
                                // the start entry below threshold sets index to 1 and goes to step
                                // 5, and every other case goes to step 4, which sets index to 0.
                                case 3: {
                                    if ((flags & 0x1) == 0x0) {
                                        if ((flags & 0x2000000) == 0x0) {
                                            flags &= 0x1D0F779C;
                                            step = 7;
                                            continue;
                                        }
                                        if ((flags & 0x1) != 0x0) {
                                            flags &= 0x921F11CB;
                                            step = 6;
                                            continue;
                                        }
                                        if ((flags & 0x10000000) != 0x0) {
                                            flags &= 0x6CE98AE3;
                                            step = 5;
                                            continue;
                                        }
                                        if ((flags & 0x40) != 0x0) {
                                            flags &= 0xDF5F74D1;
                                            step = 4;
                                            continue;
                                        }
                                        if ((flags & 0x4000000) != 0x0) {
                                            flags &= 0xA6398B66;
                                            step = 2;
                                            continue;
                                        }
                                        if ((flags & 0x400) == 0x0) {
                                            if ((flags & 0x10) != 0x0) {
                                                if ((flags & 0x10000) == 0x0) {
                                                    flags &= 0x82A4259B;
                                                    // On the first pass start is 0 and threshold is that
                                                    // same entry, so this test is false there and step 4
                                                    // follows.
                                                    if (SplineInterpolator.mode != Phase.PARTIAL
                                                            || !(TableLookup.values[start] < threshold)) {
                                                        step = 4;
                                                        continue;
                                                    }
                                                    // 0x802 ^ 0x803 is 1; a non-zero index makes step 5
                                                    // choose step 6, which emits the span.
                                                    index = 0x802 ^ 0x803;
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
                                    step = 8;
                                    continue;
                                }
                                // With the traced bits this resets index to 0 and continues at
                                // step 5.
                                case 4: {
                                    if ((flags & 0x400000) != 0x0) {
                                        flags &= 0xB1FDB3F1;
                                        step = 8;
                                        continue;
                                    }
                                    if ((flags & 0x40000) != 0x0) {
                                        if ((flags & 0x40) != 0x0) {
                                            flags &= 0x51207601;
                                            step = 6;
                                            continue;
                                        }
                                        if ((flags & 0x400000) == 0x0) {
                                            if ((flags & 0x10) != 0x0) {
                                                if ((flags & 0x400000) == 0x0) {
                                                    if ((flags & 0x400) != 0x0) {
                                                        flags &= 0xA9460DE9;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x400) != 0x0) {
                                                        flags &= 0xA5A05FD9;
                                                        step = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x40000) == 0x0) {
                                                        flags &= 0xD1C623BD;
                                                        continue dispatch;
                                                    }
                                                    flags &= 0x62EC5951;
                                                    // Evaluates to 0, marking that no span should follow
                                                    // unless mode is NONE.
                                                    index = ~0x2C64 & 0x2C64;
                                                    step = 5;
                                                    continue;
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
                                }
                                // Routes on mode and index: NONE or a non-zero index leads to step
                                // 6, which emits the span; otherwise step 7 emits a single value.
                                case 5: {
                                    if ((flags & 0x10000) != 0x0) {
                                        flags &= 0xA448DDC4;
                                        step = 8;
                                        continue;
                                    }
                                    if ((flags & 0x800) == 0x0) {
                                        if ((flags & 0x100) == 0x0) {
                                            if ((flags & 0x20) == 0x0) {
                                                if ((flags & 0x10000000) == 0x0) {
                                                    if ((flags & 0x10000000) != 0x0) {
                                                        flags &= 0xBBD39382;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x40) == 0x0) {
                                                        if ((flags & 0x1) == 0x0) {
                                                            if ((flags & 0x7FFFFFFF) != 0x0) {
                                                                flags &= 0x4E94249D;
                                                                // For example PARTIAL with index 0 goes to step 7,
                                                                // while NONE with index 0 still goes to step 6.
                                                                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                                    step = 6;
                                                                    continue;
                                                                }
                                                                step = 7;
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
                                }
                                // Emits the run through create(task, value, start, end) when bit
                                // 0x40000 is set and bit 0x1 clear, which holds on the traced
                                // path.
                                case 6: {
                                    if ((flags & 0x100) != 0x0) {
                                        flags &= 0x810ED3CB;
                                        step = 8;
                                        continue;
                                    }
                                    if ((flags & 0x20) == 0x0) {
                                        if ((flags & 0x40) == 0x0) {
                                            if ((flags & 0x7FFFFFFF) == 0x0) {
                                                flags &= 0xF8B7A837;
                                                step = 4;
                                                continue;
                                            }
                                            if ((flags & 0x40000) == 0x0) {
                                                flags &= 0x10594703;
                                                step = 3;
                                                continue;
                                            }
                                            if ((flags & 0x10000) != 0x0) {
                                                flags &= 0x4BD36B17;
                                                step = 2;
                                                continue;
                                            }
                                            if ((flags & 0x7FFFFFFF) != 0x0) {
                                                if ((flags & 0x40000) == 0x0) {
                                                    flags &= 0xE71C11C4;
                                                    step = 0;
                                                    continue;
                                                }
                                                if ((flags & 0x1) == 0x0) {
                                                    flags &= 0xA6DF091D;
                                                    // Emits one span [start, end] with the chosen value.
                                                    // After the break, the code below either stops the
                                                    // machine with nextStart = start + 1 or loops again.
                                                    SplineInterpolator.create(task, value, start, end);
                                                    // Leaves the switch only; the checks after the
                                                    // switch choose between stopping the machine and
                                                    // step 8.
                                                    break;
                                                }
                                                continue dispatch;
                                            }
                                            step = 1;
                                            continue;
                                        }
                                        step = 5;
                                        continue;
                                    }
                                    step = 7;
                                    continue;
                                }
                                // Used for modes other than NONE when no span is emitted: create
                                // receives RenderTask.isEnabled(), value and 0.0 instead of run
                                // bounds.
                                case 7: {
                                    if ((flags & 0x800) != 0x0) {
                                        flags &= 0x5FDD093F;
                                        step = 8;
                                        continue;
                                    }
                                    if ((flags & 0x4000000) == 0x0) {
                                        if ((flags & 0x400) == 0x0) {
                                            if ((flags & 0x10000) == 0x0) {
                                                if ((flags & 0x800) != 0x0) {
                                                    flags &= 0x63A45045;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x40) == 0x0) {
                                                    if ((flags & 0x40000) != 0x0) {
                                                        if ((flags & 0x40) == 0x0) {
                                                            if ((flags & 0x10) == 0x0) {
                                                                flags &= 0x7965D60B;
                                                                continue dispatch;
                                                            }
                                                            flags &= 0xB6378273;
                                                            // Hands over a single value; index is 0 whenever
                                                            // this step is reached on the traced path, so the
                                                            // code after the switch moves start on by exactly
                                                            // one.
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
                                            step = 4;
                                            continue;
                                        }
                                        step = 5;
                                        continue;
                                    }
                                    step = 6;
                                    continue;
                                }
                                // Final step: with bit 0x10 set and bit 0x400 clear it sets
                                // nextStart one past end, so the next run begins right after the
                                // entries just handled.
                                default: {
                                    if ((flags & 0x10000) != 0x0) {
                                        flags &= 0xDB004276;
                                        step = 7;
                                        continue;
                                    }
                                    if ((flags & 0x40000) != 0x0) {
                                        if ((flags & 0x40) != 0x0) {
                                            flags &= 0xB6FA6B21;
                                            step = 5;
                                            continue;
                                        }
                                        if ((flags & 0x400000) != 0x0) {
                                            flags &= 0x86500326;
                                            step = 4;
                                            continue;
                                        }
                                        if ((flags & 0x20000) != 0x0) {
                                            flags &= 0xCD2FED7E;
                                            step = 3;
                                            continue;
                                        }
                                        if ((flags & 0x10000) != 0x0) {
                                            flags &= 0x1F70B11A;
                                            step = 2;
                                            continue;
                                        }
                                        if ((flags & 0x10) == 0x0) {
                                            flags &= 0x3C14219F;
                                            step = 1;
                                            continue;
                                        }
                                        if ((flags & 0x400) == 0x0) {
                                            if ((flags & 0x400000) != 0x0) {
                                                flags &= 0xE091BE4C;
                                                continue dispatch;
                                            }
                                            flags &= 0x164CA73E;
                                            // (0x4D00 ^ 0x4D01) is 1: a run with end 2 makes the
                                            // next pass begin at 3.
                                            nextStart = end + (0x4D00 ^ 0x4D01);
                                            break machine;
                                        }
                                        step = 0;
                                        continue;
                                    }
                                    step = 6;
                                    continue;
                                }
                            }
                            // In NONE mode every pass on the traced bits finishes in step 8, so
                            // start jumps to end + 1.
                            if (SplineInterpolator.mode == Phase.NONE) {
                                step = 8;
                                continue;
                            }
                            // For other phases start moves on by one entry, and an index of 0 ends
                            // the machine there.
                            nextStart = start + 1;
                            // A non-zero index, set in step 3 for PARTIAL mode, goes on to step 8,
                            // so after a span start jumps past end rather than moving by one.
                            if (index == 0) {
                                break;
                            }
                            step = 8;
                        }
                        // 0x62540F3E keeps 0x02040010 unchanged, so the next pass tests the same
                        // bits.
                        flags &= 0x62540F3E;
                        start = nextStart;
                        // (0x2002 ^ 0x2003) is 1: the walk goes on while start is at most
                        // bufferLimit - 1, so with bufferLimit 4 a start of 4 ends it; break
                        // leaves dispatch and returns to the run search.
                        if (nextStart <= bufferLimit - (0x2002 ^ 0x2003)) {
                            break;
                        }
                        // Marks the walk done; the outer loop then finds bit 0x40000 still set and
                        // returns.
                        finished = true;
                        continue outer;
                    }
                }
            }
            // Reached only when bit 0x400000 was set, skipping the walk; the finished branch above
            // then decides whether to return.
            finished = true;
        }
    }
}
