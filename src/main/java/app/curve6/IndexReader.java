/*
 * Parses a tag header from a byte stream and collects the entries that follow it, then walks the
 * shared table in TableLookup.values and reports runs of it to SplineInterpolator. The constructor
 * reads three magic bytes, a version byte, one discarded byte, a flags byte and a four-byte size.
 * It may skip an extended header, then reads Entry3 objects until their sizes use up that size.
 * getEntries exposes the result read-only, and readVarInt is the size decoder used for both sizes.
 * searchEntries either passes this reader to SplineInterpolator.load or scans the table, steering
 * each step through a bit-tested key and a numbered state switch.
 */
package app.curve6;

import lib.util.core.Profiler;
import lib.util.core.math.MathUtil;
import lib.util.core.mode.Mode;
import lib.util.core.mode.Phase;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.layout.Entry3;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Reads a tag header (magic, version, flags, size) and the entries that follow it.
 */
public class IndexReader {
    // "ID3" in ASCII
    private static final int MAGIC = 4801587;
    /**
     * Highest header version accepted. A larger version leaves the entry list empty even when the
     * magic matches.
     */
    private static final int ENTRY_VERSION = 4;

    /**
     * The first three stream bytes, combined big-endian. It is stored whether or not it matches
     * MAGIC; the constructor only compares it.
     */
    private final int magic;
    /**
     * The sixth header byte. Only bit 0x40 is tested here, and it decides whether an extended
     * header is skipped before the entries.
     */
    private final int flags;
    /**
     * Filled only by the constructor and handed out through getEntries as an unmodifiable view. It
     * is empty when the header is rejected.
     */
    private final List<Entry3> entries;

    /**
     * The header size decoded by readVarInt. The constructor treats it as a budget and subtracts
     * each entry's getSize() from it.
     */
    private final int count;

    private static String[] labels;

    static {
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
    }

    /**
     * Reads the header and all entries eagerly, so the stream ends up after the last Entry3
     * constructed, or just after the header when it is rejected. An IOException from any read
     * propagates, and no reader is returned.
     */
    public IndexReader(DataInputStream stream) throws IOException {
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
        // Created before any read, so getEntries has a list to return even when the magic or
        // version check fails.
        entries = new ArrayList<Entry3>();
        // The three reads run left to right, so the first byte lands in bits 16 to 23; bytes 0x01
        // 0x02 0x03 give 0x010203. At end of stream, read() returns -1, the OR yields -1, and the
        // magic check below fails.
        magic = ((stream.read() << 16) | (stream.read() << 8)) | stream.read();
        // Compared against ENTRY_VERSION below; nothing here limits it from below.
        int version = stream.read();
        // One header byte is read and discarded so that the flags and the size line up.
        stream.read();
        flags = stream.read();
        // Always consumes four bytes, even when the magic or the version later turns out wrong.
        count = readVarInt(stream);
        // Both checks must pass. Otherwise nothing more is read, and the list stays empty while
        // magic, flags and count keep what was read.
        if (magic == MAGIC && version <= ENTRY_VERSION) {
            // Equivalent to testing that bit 0x40 is set, since the mask leaves only 0 or 64.
            if ((flags & 0x40) == 64) {
                int extendedSize = readVarInt(stream);
                // The extended size uses the same seven-bits-per-byte decoding, and the skip is
                // extendedSize minus six. A value of 10 skips 4 more bytes after the four size
                // bytes already consumed. A value below 6 gives a count of zero or less, which
                // DataInputStream.skipBytes treats as nothing to skip.
                stream.skipBytes(extendedSize - 6);
            }
            // Budget in the same units as Entry3.getSize().
            int remaining = count;
            while (remaining > 0) {
                // Each Entry3 consumes its own bytes from the same stream, so entries are read
                // strictly in order.
                Entry3 entry = new Entry3(stream);
                int entrySize = entry.getSize();
                // A zero or negative size stops the loop, and that entry is not kept. Without this
                // check, a size of 0 would never lower the budget and the loop would not end.
                if (entrySize <= 0) {
                    break;
                }
                entries.add(entry);
                // The last entry may overrun the budget. With count 100 and entry sizes 40 and 70,
                // remaining goes 100, 60, -10, and both entries are kept.
                remaining -= entrySize;
            }
        }
    }

    /**
     * Returns a read-only view over the internal list, so add or remove calls on it throw
     * UnsupportedOperationException; the list itself is not copied.
     */
    public List<Entry3> getEntries() {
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
        return Collections.unmodifiableList(entries);
    }

    /**
     * Reads a four-byte size that carries seven bits in each byte.
     */
    public static int readVarInt(DataInputStream stream) throws IOException {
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
        int key = 0xf6e39a7a & 0xfef3986f;
        // The accumulator starts at 0, since a value ANDed with its own complement is zero.
        int value = 0x706c&~0x706c;
        // The byte counter also starts at 0, by the same pattern.
        int read = ~0x412&0x412;
        key &= ~0x184514;
        // The bound evaluates to 4, so each call consumes exactly four bytes.
        while (read < (0xc&0x9b7)) {
            // Each step shifts the earlier bits up by seven and adds only the low seven bits of
            // the new byte. Bytes 0x00 0x00 0x02 0x01 give 2*128+1 = 257, and the result never
            // exceeds 28 bits. At end of stream, read() returns -1, which the mask turns into 127
            // for that position instead of failing.
            value = (value << 7) | (stream.read() & 0x7f);
            read ++;
        }
        key &= 0xbeeffaff;
        return value;
    }

    /**
     * Either defers to SplineInterpolator.load or scans TableLookup.values from index 0 up to
     * RenderTask.getBufferLimit(). Each pass covers one run and reports it through
     * SplineInterpolator.report or reportAt. Run bounds, the reported value and the next start
     * depend on SplineInterpolator.mode, kind and tolerance; mode and kind are read again on every
     * pass. start, key and every other working value are locals, so nothing carries over between
     * calls.
     */
    public void searchEntries(RenderTask task, CurveFitter2 fitter) {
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
        // Starts as 0x03a992e4. Every later update ANDs it with a constant, so it can only lose
        // bits, and the branches below test single bits of it to choose each step.
        int key = 0x23ad93f5 & 0x93b9deec;
        // Set once the work is finished; the restart loop returns when it sees it together with a
        // clear 0x4000 bit.
        boolean done;
        // A tolerance of exactly zero hands the job to SplineInterpolator.load with this reader
        // and the task, and no scan happens. Any other value, NaN included, goes to the scan.
        if (SplineInterpolator.tolerance != 0.0) {
            done = false;
        } else {
            SplineInterpolator.load(this, task);
            done = true;
        }
        // Bit 0x4000 is clear in the starting key and can never return. So reaching done returns,
        // either straight after load or once the scan has passed the end of the table.
        restart: while (true) {
            if (done) {
                if ((key & 0x4000) == 0) {
                    return;
                }
                done = false;
                continue;
            }
            // Bit 0x200000 is set in the starting key, so a nonzero tolerance enters the scan
            // directly.
            if ((key & 0x200000) == 0) {
                key &= 0xb0a7486e;
                done = true;
                continue;
            }
            // Leaves the key at 0x03a992e0.
            key &= ~0x524c0e;
            // Evaluates to 0, so the scan starts at the first table slot.
            int start = 0x6ac0 & ~0x6ace;
            // Exclusive upper bound for the run end; passes continue only while start stays below
            // it.
            int limit = RenderTask.getBufferLimit();
            // The index evaluates to 0, so the reference is the first table value. It is read once
            // and stays fixed for every run in this call.
            double reference = TableLookup.values[0xce0 & ~0x4ce0];
            Profiler.start();
            // One pass per run: find where the run ends, choose a state, report or skip, then move
            // start forward.
            while (true) {
                double target = 0.0;
                int cursor;
                double value;
                int end;
                // Any mode other than COAST grows the run by scanning against the reference; COAST
                // takes the run length from the tolerance instead.
                if (SplineInterpolator.mode != Phase.COAST) {
                    int masked = key & 0xd1bbb2e2;
                    // The reference lowered by one thousandth of the tolerance; reference 10 and
                    // tolerance 4 give 9.996. It is used only if a later state asks for it.
                    target = reference - SplineInterpolator.tolerance * 0.001;
                    cursor = start;
                    while (true) {
                        // Both offsets evaluate to 1. The run extends while a slot remains before
                        // limit - 1 and the next value is below the reference. With values 5, 3,
                        // 2, 7, reference 5, limit 4 and start 0, cursor stops at 2, because
                        // values[3] = 7 is not below 5.
                        if (cursor >= limit - (0x2904 ^ 0x2905)
                                || !(TableLookup.values[cursor + (0xffffa006 ^ 0xffffa007)] < reference)) {
                            // For the key this method reaches, the result is 0x01a99260, which
                            // passes the same bit tests as the COAST key.
                            key = masked & 0x7fe9db6a;
                            // The value starts as the reference itself; later states may replace
                            // it with target or with a midpoint.
                            value = reference;
                            end = cursor;
                            break;
                        }
                        cursor++;
                    }
                } else {
                    // The offset evaluates to 1, so the run spans as many slots as the tolerance's
                    // integer part and never ends before start. If toInt returns 3 and start is
                    // 10, cursor is 12; a result of 0 or less keeps cursor at start.
                    cursor = Math.max(start, MathUtil.toInt(SplineInterpolator.tolerance) + start - (0x1020 ^ 0x1021));
                    // In COAST the value starts from the run's first table entry, not from the
                    // reference.
                    double first = TableLookup.values[start];
                    value = first;
                    end = cursor;
                    // When the run would end at or past limit, target stays 0.0 and the run is
                    // skipped without a report.
                    if (cursor < limit) {
                        target = TableLookup.values[cursor];
                        end = cursor;
                        value = first;
                    }
                }
                // Chooses the first state from the key bits; the step loop then moves between
                // states until one reports or settles the next start. Any continue dispatch
                // repeats this choice with the current key.
                dispatch: while (true) {
                    int state;
                    // With the keys this method reaches, bits 0x40, 0x1000000 and 0x10000 are set
                    // and 0x4000 and 2 are clear. The choice therefore falls through to the nested
                    // tests rather than to states 4 to 8.
                    if ((key & 0x40) == 0) {
                        key &= 0x97dd6327;
                        state = 8;
                    } else if ((key & 0x1000000) == 0) {
                        key &= 0x80f84692;
                        state = 7;
                    } else if ((key & 0x10000) == 0) {
                        key &= 0x117ddc11;
                        state = 6;
                    } else if ((key & 0x4000) != 0) {
                        key &= 0xcc996ee1;
                        state = 5;
                    } else if ((key & 2) == 0) {
                        if ((key & 0x10000000) == 0) {
                            if ((key & 0x40) == 0) {
                                key &= 0x65f7ebfd;
                                state = 2;
                            } else if ((key & 0x1000) != 0) {
                                if ((key & 0x800000) != 0) {
                                    key &= 0xbbeff2f5;
                                    // Bits 0x1000 and 0x800000 are also set, so the data decides.
                                    // A run ending at or past limit goes to state 0, kind DIRECT
                                    // goes to state 3, and any other kind goes to state 1.
                                    if (end >= limit) {
                                        state = 0;
                                    } else if (SplineInterpolator.kind != Mode.DIRECT) {
                                        state = 1;
                                    } else {
                                        state = 3;
                                    }
                                } else {
                                    state = 0;
                                }
                            } else {
                                state = 1;
                            }
                        } else {
                            state = 3;
                        }
                    } else {
                        state = 4;
                    }
                    // Index of the next start; it is assigned only on the paths that leave the
                    // step loop.
                    int next;
                    step: while (true) {
                        switch (state) {
                            // State 0 handles runs past the table end. With the key's bits it
                            // reaches the cursor reset below and leaves the switch without
                            // reporting.
                            case 0:
                                if ((key & 0x10000000) == 0) {
                                    if ((key & 0x20000) != 0) {
                                        key &= 0x98a62d24;
                                        state = 7;
                                        continue;
                                    }
                                    if ((key & 0x1000000) != 0) {
                                        if ((key & 0x200) == 0) {
                                            key &= 0x2ab0f2e3;
                                            state = 5;
                                            continue;
                                        }
                                        if ((key & 0x400000) != 0) {
                                            key &= 0x19d43e52;
                                            state = 4;
                                            continue;
                                        }
                                        if ((key & 0x10000000) == 0) {
                                            if ((key & 0x7fffffff) != 0) {
                                                if ((key & 0x400000) != 0) {
                                                    key &= 0xc5c7f829;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((key & 0x80000) == 0) {
                                                    key &= 0x286b6f25;
                                                    continue dispatch;
                                                }
                                                key &= 0x73ab9668;
                                                // Evaluates to 0, which after the switch makes a
                                                // non-COAST pass move start on by one.
                                                cursor = 0x949 & ~0x969;
                                                break;
                                            }
                                            state = 2;
                                            continue;
                                        }
                                        state = 3;
                                        continue;
                                    }
                                    state = 6;
                                    continue;
                                }
                                state = 8;
                                continue;
                            // State 1 adjusts the value by kind. With the key's bits it reaches
                            // the SURFACE test, where SURFACE takes target directly and any other
                            // kind goes on to state 2.
                            case 1:
                                if ((key & 0x40) == 0) {
                                    key &= 0xbddefe52;
                                    state = 8;
                                    continue;
                                }
                                if ((key & 0x100000) == 0) {
                                    if ((key & 0x4000) == 0) {
                                        if ((key & 0x7fffffff) == 0) {
                                            key &= 0x39eb86e2;
                                            state = 5;
                                            continue;
                                        }
                                        if ((key & 2) != 0) {
                                            key &= 0xe5d74f50;
                                            state = 4;
                                            continue;
                                        }
                                        if ((key & 0x20) != 0) {
                                            if ((key & 0x200) != 0) {
                                                if ((key & 0x8000) != 0) {
                                                    if ((key & 0x800000) == 0) {
                                                        key &= 0x88e87e0f;
                                                        continue dispatch;
                                                    }
                                                    key &= 0xdfeb9bed;
                                                    if (SplineInterpolator.kind != Mode.SURFACE) {
                                                        state = 2;
                                                        continue;
                                                    }
                                                    // With reference 10 and tolerance 4, the value
                                                    // becomes 9.996.
                                                    value = target;
                                                    state = 3;
                                                    continue;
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
                                    state = 6;
                                    continue;
                                }
                                state = 7;
                                continue;
                            // State 2 replaces the value with the midpoint of target and value,
                            // then goes to state 3.
                            case 2:
                                if ((key & 0x1000) != 0) {
                                    if ((key & 0x10000) != 0) {
                                        if ((key & 0x4000) == 0) {
                                            if ((key & 0x7fffffff) != 0) {
                                                if ((key & 0x200000) != 0) {
                                                    if ((key & 0x20) == 0) {
                                                        key &= 0x5197ffd4;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((key & 0x1000) == 0) {
                                                        key &= 0x5131d07a;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((key & 0x200000) == 0) {
                                                        key &= 0x70dcc5ef;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((key & 0x200000) == 0) {
                                                        key &= 0xdb2ff01d;
                                                        continue dispatch;
                                                    }
                                                    key &= 0x5dfd9fe1;
                                                    // Reference 10 and target 9.996 give 9.998. In COAST
                                                    // this is the mean of the table values at the run's
                                                    // first and last slots.
                                                    value = 0.5 * (target + value);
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
                                    state = 7;
                                    continue;
                                }
                                state = 8;
                                continue;
                            // State 3 decides whether the run is reported as a range. Only PARTIAL
                            // mode with a first value below the reference sets cursor to 1;
                            // otherwise state 4 sets it to 0.
                            case 3:
                                if ((key & 0x2000) != 0) {
                                    key &= 0x921f25f0;
                                    state = 8;
                                    continue;
                                }
                                if ((key & 0x100000) != 0) {
                                    key &= 0xe15ab188;
                                    state = 7;
                                    continue;
                                }
                                if ((key & 0x10000000) == 0) {
                                    if ((key & 0x4000) == 0) {
                                        if ((key & 0x10000000) == 0) {
                                            if ((key & 0x20) == 0) {
                                                key &= 0xa32dd8b6;
                                                state = 2;
                                                continue;
                                            }
                                            if ((key & 0x7fffffff) == 0) {
                                                key &= 0xf845a144;
                                                state = 1;
                                                continue;
                                            }
                                            if ((key & 0x1000) != 0) {
                                                if ((key & 0x8000) != 0) {
                                                    key &= 0xa5bdd3f7;
                                                    // For example, values[start] = 3 with reference 5 in
                                                    // PARTIAL mode takes the range path.
                                                    if (SplineInterpolator.mode != Phase.PARTIAL
                                                            || !(TableLookup.values[start] < reference)) {
                                                        state = 4;
                                                        continue;
                                                    }
                                                    // Evaluates to 1. A nonzero cursor later selects
                                                    // report and makes start jump past the run.
                                                    cursor = 0x410a ^ 0x410b;
                                                    state = 5;
                                                    continue;
                                                }
                                                continue dispatch;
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
                            // State 4 clears the cursor before state 5; with the key's bits it
                            // reaches the assignment below directly.
                            case 4:
                                if ((key & 0x200000) != 0) {
                                    if ((key & 0x100000) != 0) {
                                        key &= 0x45d07924;
                                        state = 7;
                                        continue;
                                    }
                                    if ((key & 0x10000000) != 0) {
                                        key &= 0x640589cb;
                                        state = 6;
                                        continue;
                                    }
                                    if ((key & 0x8000) != 0) {
                                        if ((key & 0x1000000) == 0) {
                                            key &= 0x3d1fda87;
                                            state = 3;
                                            continue;
                                        }
                                        if ((key & 0x8000) == 0) {
                                            key &= 0xbcb0a7fa;
                                            state = 2;
                                            continue;
                                        }
                                        if ((key & 0x400) != 0) {
                                            key &= 0x32592a68;
                                            state = 1;
                                            continue;
                                        }
                                        if ((key & 0x10000000) != 0) {
                                            key &= 0xda2e6be2;
                                            state = 0;
                                            continue;
                                        }
                                        if ((key & 0x1000000) == 0) {
                                            key &= 0xb5ecb85d;
                                            continue dispatch;
                                        }
                                        key &= 0x89fbdb60;
                                        // Evaluates to 0.
                                        cursor = ~0x75a8 & 0x35a8;
                                        state = 5;
                                        continue;
                                    }
                                    state = 5;
                                    continue;
                                }
                                state = 8;
                                continue;
                            // State 5 picks the report form: COAST or a nonzero cursor goes to
                            // state 6, anything else to state 7.
                            case 5:
                                if ((key & 2) != 0) {
                                    key &= 0xb04b0d73;
                                    state = 8;
                                    continue;
                                }
                                if ((key & 0x200) != 0) {
                                    if ((key & 0x10000000) == 0) {
                                        if ((key & 0x1000) != 0) {
                                            if ((key & 0x2000) != 0) {
                                                key &= 0x7b8dea35;
                                                state = 3;
                                                continue;
                                            }
                                            if ((key & 0x20) == 0) {
                                                key &= 0xe3e59e28;
                                                state = 2;
                                                continue;
                                            }
                                            if ((key & 0x10000) != 0) {
                                                if ((key & 0x10000) == 0) {
                                                    key &= 0x8099cdfb;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((key & 0x10000000) == 0) {
                                                    key &= 0xbfbf9b71;
                                                    if (SplineInterpolator.mode == Phase.COAST || cursor != 0) {
                                                        state = 6;
                                                        continue;
                                                    }
                                                    state = 7;
                                                    continue;
                                                }
                                                continue dispatch;
                                            }
                                            state = 1;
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
                            // State 6 hands the value together with the run's first and last
                            // indices to SplineInterpolator.report.
                            case 6:
                                if ((key & 0x100000) == 0) {
                                    if ((key & 0x1000000) != 0) {
                                        if ((key & 0x800000) != 0) {
                                            if ((key & 0x100000) == 0) {
                                                if ((key & 0x20000) != 0) {
                                                    key &= 0xd4fb2224;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((key & 0x100000) == 0) {
                                                    if ((key & 0x7fffffff) != 0) {
                                                        if ((key & 0x4000) != 0) {
                                                            key &= 0xa852aca0;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((key & 0x80000) == 0) {
                                                            key &= 0x641c0465;
                                                            continue dispatch;
                                                        }
                                                        key &= 0xfbbdffea;
                                                        // With values 5, 3, 2, 7, reference 5, PARTIAL mode
                                                        // and start 1, the run ends at 2. values[1] = 3 is
                                                        // below 5, so report(task, value, 1, 2) is called
                                                        // and the next start becomes 3.
                                                        SplineInterpolator.report(task, value, start, end);
                                                        break;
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
                                        state = 5;
                                        continue;
                                    }
                                    state = 7;
                                    continue;
                                }
                                state = 8;
                                continue;
                            // State 7 reports the value alone, with the flag from
                            // RenderTask.isEnabled() and 0.0, and without indices.
                            case 7:
                                if ((key & 0x20000) == 0) {
                                    if ((key & 0x20) == 0) {
                                        key &= 0x9146bce3;
                                        state = 6;
                                        continue;
                                    }
                                    if ((key & 0x20000) == 0) {
                                        if ((key & 0x10000) != 0) {
                                            if ((key & 0x400) != 0) {
                                                key &= 0xb3224c97;
                                                state = 3;
                                                continue;
                                            }
                                            if ((key & 0x80000) != 0) {
                                                if ((key & 0x4000) != 0) {
                                                    key &= 0x4c0c58e8;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((key & 0x100000) == 0) {
                                                    if ((key & 0x10000000) == 0) {
                                                        key &= 0xfda9b7e3;
                                                        // In the same example with start 0, values[0] = 5 is
                                                        // not below the reference, so this call is made and
                                                        // start moves to 1.
                                                        SplineInterpolator.reportAt(RenderTask.isEnabled(), value, 0.0);
                                                        break;
                                                    }
                                                    continue dispatch;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 2;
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
                            // State 8 sets the next start to one past the run's end; with the
                            // key's bits it reaches that assignment directly.
                            default:
                                if ((key & 0x80000) == 0) {
                                    key &= 0xd9d78353;
                                    state = 7;
                                    continue;
                                }
                                if ((key & 0x20000) != 0) {
                                    key &= 0x7c54924b;
                                    state = 6;
                                    continue;
                                }
                                if ((key & 0x10000000) != 0) {
                                    key &= 0x625cdfb0;
                                    state = 5;
                                    continue;
                                }
                                if ((key & 0x7fffffff) != 0) {
                                    if ((key & 0x1000000) == 0) {
                                        key &= 0x7950277a;
                                        state = 3;
                                        continue;
                                    }
                                    if ((key & 2) == 0) {
                                        if ((key & 0x20000) != 0) {
                                            key &= 0x1ff117e2;
                                            state = 1;
                                            continue;
                                        }
                                        if ((key & 0x1000) == 0) {
                                            key &= 0x3286d752;
                                            state = 0;
                                            continue;
                                        }
                                        if ((key & 0x10000) != 0) {
                                            key &= 0x69afdbfd;
                                            // The offset evaluates to 1.
                                            next = end + (0x140c ^ 0x140d);
                                            break step;
                                        }
                                        continue dispatch;
                                    }
                                    state = 2;
                                    continue;
                                }
                                state = 4;
                                continue;
                        }
                        // In COAST, both a reported run and a skipped one continue past the run's
                        // end through state 8.
                        if (SplineInterpolator.mode == Phase.COAST) {
                            state = 8;
                            continue;
                        }
                        // If the cursor is zero, the start moves on by one entry.
                        next = start + 1;
                        if (cursor == 0) {
                            break;
                        }
                        // A nonzero cursor sends the pass through state 8, so start jumps to end +
                        // 1 and slots inside a reported range are not started again.
                        state = 8;
                    }
                    // Leaves 0x01a99260 unchanged, so the next pass makes the same bit choices.
                    key &= 0xdabf77e;
                    start = next;
                    // The bound evaluates to limit - 1, so another pass runs only while the new
                    // start is below limit.
                    if (next <= limit - (0x60f1 & 0x1009)) {
                        break;
                    }
                    // Past the end: done sends control back to the restart loop, which returns
                    // because bit 0x4000 stays clear.
                    done = true;
                    continue restart;
                }
            }
        }
    }
}
