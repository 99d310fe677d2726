/*
 * Rewrites a band of rows of a shared matrix, whose rows hold complex values as interleaved real
 * and imaginary pairs, from the mirror-image row and column. It also walks TableLookup.values to
 * feed SplineInterpolator with segments or points. The constructor only records the context, the
 * row range [startRow, endRow), the first column and the matrix; run later reads Context.size and
 * Context.length from that context and writes into the matrix in place. fillSegment reads no field
 * of this task and only passes it to SplineInterpolator.create; it reads the static tolerance,
 * mode and interpolation of SplineInterpolator and the static values of TableLookup. Both methods
 * steer their loops with a local int state that is only narrowed by AND masks, so the branch taken
 * depends on which bits survive.
 */
package app.curve21;

import lib.numeric.core.types.Mode;
import lib.numeric.core.types.Phase;
import lib.numeric.core.math.MathUtil;
import lib.numeric.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Context;

/**
 * Each instance covers the rows from startRow up to but not including endRow. For every row it
 * handles, it also rewrites row 0 from row 0's own mirrored columns, so row 0 is written once per
 * band row.
 */
public class MatrixTask implements Runnable {
    private static String[] stringTable;
    /**
     * First row that run rewrites. Each row value is used both as a matrix index and to derive the
     * mirror row Context.size(sequence) - row, so both must fall inside matrix.
     */
    public final int startRow;
    /**
     * Exclusive upper bound of the band. If endRow is not above startRow, run writes nothing and
     * returns on its first pass.
     */
    public final int endRow;
    /**
     * First complex column of each row. Column c touches array slots 2c and 2c + 1, and the column
     * loop runs up to Context.length(sequence) - 1.
     */
    public final int startCol;
    /**
     * Written in place by run. Each row stores complex entries as pairs, with the real part at an
     * even slot and the imaginary part right after it.
     */
    public final double[][] matrix;
    /**
     * Context whose size gives the mirror row and whose length bounds and mirrors the columns. run
     * re-reads size once per row and length twice per column step.
     */
    public final Context sequence;

    /**
     * Stores the arguments without checking them. No bound is tested until run indexes the matrix,
     * where an index outside it raises ArrayIndexOutOfBoundsException.
     */
    public MatrixTask(Context context, int startRow, int endRow, int startCol, double[][] matrix) {
        while (true) {
            if (14 != 0) {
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
                // The five assignments are followed by return, which leaves the enclosing while
                // (true) on its first pass. Each final field is therefore assigned exactly once,
                // as Java requires.
                this.sequence = context;
                this.startRow = startRow;
                this.endRow = endRow;
                this.startCol = startCol;
                this.matrix = matrix;
                return;
            }
        }
    }

    /**
     * Fills row 0 and every row in [startRow, endRow) with the conjugated
     * values taken from the mirrored column of the mirrored row.
     */
    @Override
    public void run() {
        while (true) {
            if (14 != 0) {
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
                // The AND of the two constants is 0x8164b3b0. Bit 0x20000 is clear in it, so the
                // row branch below is taken, and bit 0x80 is set, so the exit test further down
                // returns.
                int state = 0xdb6db3b1 & 0xa174b7b6;
                // row starts at startRow and only moves forward, by one, when the columns of the
                // current row are exhausted.
                int row = this.startRow;
                // Each pass of rows either handles one row completely or, once row has reached
                // endRow, falls through to the exit test.
                rows: while (true) {
                    if ((state & 0x20000) == 0) {
                        // This mask leaves 0x8164b3b0 unchanged on the first pass and only drops
                        // low bits on later passes, giving 0x8164b380. Bit 0x20000 stays clear and
                        // bit 0x80 stays set either way.
                        state &= 0xfbeeffb7;
                        // endRow is exclusive. With startRow 3 and endRow 5, rows 3 and 4 are
                        // rewritten, and the next test, 5 < 5, fails and leads to the exit test.
                        if (row < this.endRow) {
                            // The mirror of row r is size - r, taken from Context.size of the
                            // stored context. With size 8, row 3 reads from row 5 and row 1 reads
                            // from row 7.
                            int mirrorRow = Context.size(this.sequence) - row;
                            // Each row restarts at startCol, so every handled row covers the same
                            // span of columns.
                            int col = this.startCol;
                            while (true) {
                                // This mask and the one on the row-exit path below only clear low
                                // bits such as 0x10 and 0x20. Bit 0x80, which the exit test needs,
                                // survives both.
                                state &= 0x89f7bbe0;
                                // Context.length is re-read on every column, so the column bound
                                // comes from the context each time rather than being fixed when
                                // the row starts. Leaving a row increments row and restarts the
                                // outer loop through continue rows, which is the only way out of
                                // this inner loop.
                                if (col >= Context.length(this.sequence)) {
                                    state &= 0x99ecb39e;
                                    row++;
                                    continue rows;
                                }
                                // The XOR of the two constants is 2, so target is 2 * col. Complex
                                // column col occupies slots 2col for the real part and 2col + 1
                                // for the imaginary part, so column 3 gives target 6.
                                int target = (0xffffa00c ^ 0xffffa00e) * col;
                                // This XOR is also 2, so source is 2 * (length - col), the slot
                                // pair of the column mirrored about length. With length 8 and col
                                // 3, source is 10.
                                int source = (0x1803 ^ 0x1801)
                                        * (Context.length(this.sequence) - col);
                                // Both row expressions evaluate to 0, so row 0's real part at
                                // source is copied into row 0's real part at target. This happens
                                // within row 0 itself and is repeated for every band row.
                                this.matrix[~0x1db8 & 0x1d98][target] = this.matrix[0x4072 & ~0x4072][source];
                                // The row indices again evaluate to 0 and both offsets to 1. Row
                                // 0's imaginary slot at target + 1 therefore receives the negated
                                // imaginary slot at source + 1, and together with the line above
                                // this stores a complex conjugate.
                                this.matrix[0x1225 & ~0x1a35][target + (0x5bb & 0x6a01)] = -this.matrix[0x7239
                                        & ~0x7239][source + (0x2003 & 0x10a1)];
                                // For the band row itself, the real part comes from the mirrored
                                // row at the mirrored column. With size 8, length 8, row 3 and col
                                // 3, this copies matrix[5][10] into matrix[3][6].
                                this.matrix[row][target] = this.matrix[mirrorRow][source];
                                // Both added offsets evaluate to 1, so the imaginary part is
                                // negated. In the same example matrix[3][7] becomes
                                // -matrix[5][11], which makes entry (row, col) the conjugate of
                                // entry (size - row, length - col).
                                this.matrix[row][target + (0x29 & 0x6c81)] = -this.matrix[mirrorRow][source
                                        + (0x11a1 & 0x2009)];
                                // Columns step by one complex entry, which is two array slots,
                                // until Context.length is reached.
                                col++;
                            }
                        }
                    }
                    // This is reached only once row is no longer below endRow. Bit 0x80 is set in
                    // every state the masks above can produce, 0x8164b3b0 or 0x8164b380, so the
                    // method returns here.
                    if ((state & 0x80) != 0) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Walks the lookup table from its start and hands each segment or point
     * to the interpolator until the render buffer limit is passed.
     */
    public void fillSegment(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        while (true) {
            if (14 != 0) {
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
                // The AND gives 0xa0043313. Its bit 0x40000 is set, and in the segments loop that
                // bit makes a set finished flag end the call instead of being reset.
                int state = 0xac0c7313 & 0xe23433ff;
                int finished;
                // A tolerance of exactly 0.0 skips the table walk. Any other value leads to the
                // walk, including a negative tolerance or NaN, since NaN compares unequal to 0.0.
                if (SplineInterpolator.tolerance != 0.0) {
                    finished = 0;
                } else {
                    // create receives this task and the render task. finished is then set, so the
                    // first pass of segments, with bit 0x40000 still set, returns without reading
                    // the table.
                    SplineInterpolator.create(this, renderTask);
                    finished = 1;
                }
                // Each pass either ends the call, when finished is set, or runs the table walk.
                // The walk sets finished once start has moved past limit - 1, and continue
                // segments then leads to the return.
                segments: while (true) {
                    if (finished != 0) {
                        // With the starting state this test fails, because bit 0x40000 is set, so
                        // the return is taken. The reset branch runs only for a state in which
                        // that bit has been cleared.
                        if ((state & 0x40000) == 0) {
                            state &= 0x913e4f25;
                            finished = 0;
                            continue;
                        }
                        return;
                    }
                    // The state 0xa0043313 has low bits set, so this branch runs. The mask then
                    // leaves 0x20041213, the state that NONE mode carries into the first window.
                    if ((state & 0x7fffffff) != 0) {
                        state &= 0x77e65a17;
                        // The expression evaluates to 0, so the walk starts at the first table
                        // entry, which is the same entry that supplies base.
                        int start = 0xa1c & ~0xb1c;
                        // limit is read once per walk. The index tests below compare against
                        // limit, and the search and the loop-continue test compare against limit -
                        // 1.
                        int limit = RenderTask.getBufferLimit();
                        // The index expression evaluates to 0, so base is values[0]. The forward
                        // search in the non-NONE branch and the CONTINUOUS test in step 3 both
                        // compare table entries against this first value.
                        double base = TableLookup.values[0xec4 & ~0x2ed5];
                        // Profiler.begin is called once per walk, after the bounds and base are
                        // read and before any window is formed or emitted.
                        Profiler.begin();
                        while (true) {
                            // previous is reset to 0.0 for each window. The non-NONE branch always
                            // replaces it, while the NONE branch replaces it only when the window
                            // end lies below limit.
                            double previous = 0.0;
                            int end;
                            double value;
                            int index;
                            // Any mode other than NONE searches forward from start for the window
                            // end. NONE instead uses a fixed width taken from the tolerance.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                // branchState is a masked copy of the incoming state. On the first
                                // window it is 0x20041211, and the exit of the search below
                                // narrows it to 0x00041211.
                                int branchState = state & 0x27deb395;
                                // previous is set just under base, by a thousandth of the
                                // tolerance: base 2.0 with tolerance 5 gives 1.995. Step 1 uses
                                // this value for PREVIOUS interpolation and for the average.
                                previous = base - SplineInterpolator.tolerance * 0.001;
                                // The search begins at the window start, so a window may cover a
                                // single entry.
                                end = start;
                                while (true) {
                                    // The constant evaluates to 1, so end stops at limit - 1 or at
                                    // the first end whose next entry is not below base. With
                                    // values 5, 3, 4, 6, limit 4 and start 0, entries 3 and 4 are
                                    // below base 5 and 6 is not, so end and index become 2.
                                    if (end >= limit - (0x2001 & 0x891)
                                            || !(TableLookup.values[end + (0x129 & 1)]
                                            < base)) {
                                        // Leaving the search sets state from branchState, so on
                                        // the first window the state entering dispatch is
                                        // 0x00041211. value starts as base.
                                        state = branchState & 0x8ab5ded1;
                                        value = base;
                                        index = end;
                                        break;
                                    }
                                    // end only grows, one entry at a time, so the search is linear
                                    // in the length of the run of entries below base.
                                    end++;
                                }
                            } else {
                                // The width is the tolerance as an integer, minus 1. For example,
                                // tolerance 4 starting at 10 gives end 13. A tolerance below 1
                                // gives end = start.
                                end = Math.max(start, MathUtil.toInt(SplineInterpolator.tolerance) + start - (0x209 & 0x4823));
                                // value starts as the window's first entry, values[start]. index
                                // is the window end even when that end lies at or beyond limit.
                                double first = TableLookup.values[start];
                                value = first;
                                index = end;
                                // Only an end below limit is read into previous. Otherwise
                                // previous keeps 0.0 and index still equals end, and on the first
                                // window step 0 then handles it without emitting anything.
                                if (end < limit) {
                                    previous = TableLookup.values[end];
                                    index = end;
                                    value = first;
                                }
                            }
                            // dispatch turns the state bits, then limit, mode and interpolation,
                            // into the first step. On the first window, bit 0x40000 and bit 1 are
                            // set and bits 0x400000, 0x800, 0x800000 and 0x1000000 are clear, so
                            // the choice falls to the three-way test on index and interpolation.
                            dispatch: while (true) {
                                int step;
                                // Bits 0x400000 and 0x800 pick steps 8 and 7 directly. Bit 0x40000
                                // leads to the nested choice, and a state with none of the three
                                // starts at step 6.
                                if ((state & 0x400000) != 0) {
                                    state &= 0x599f1510;
                                    step = 8;
                                } else if ((state & 0x800) != 0) {
                                    state &= 0x2252d849;
                                    step = 7;
                                } else if ((state & 0x40000) != 0) {
                                    if ((state & 0x2000000) != 0) {
                                        state &= 0xf1784217;
                                        step = 5;
                                    } else if ((state & 0x7fffffff) == 0) {
                                        state &= 0xddf2980a;
                                        step = 4;
                                    } else if ((state & 1) == 0) {
                                        state &= 0x98f48f45;
                                        step = 3;
                                    } else if ((state & 1) != 0) {
                                        if ((state & 0x1000000) == 0) {
                                            if ((state & 0x800000) == 0) {
                                                // This mask leaves both first-window states,
                                                // 0x00041211 and 0x20041213, unchanged.
                                                state &= 0x27f697db;
                                                // A window whose end reaches limit starts at step 0,
                                                // which emits nothing. Otherwise a non-DIRECT
                                                // interpolation starts at step 1, where the window
                                                // value is combined, and DIRECT goes straight to
                                                // step 3 with value unchanged.
                                                if (index >= limit) {
                                                    step = 0;
                                                } else if (SplineInterpolator.interpolation != Mode.DIRECT) {
                                                    step = 1;
                                                } else {
                                                    step = 3;
                                                }
                                            } else {
                                                step = 0;
                                            }
                                        } else {
                                            step = 1;
                                        }
                                    } else {
                                        step = 2;
                                    }
                                } else {
                                    step = 6;
                                }
                                int next;
                                // steps runs one numbered step and moves to the next through
                                // continue. It stops when a step breaks out of the switch, after
                                // an emit or after resetting end, or when step 8 sets next and
                                // breaks steps. The step chains named below are the ones taken on
                                // the first window, traced from the states it enters with.
                                steps: while (true) {
                                    switch (step) {
                                        // With a first-window state, bits 0x1000 and 0x40000 are
                                        // set and 0x100000 is clear, so the path reaches the reset
                                        // of end below. In NONE mode the mask there also clears
                                        // bit 0x20000000, giving 0x00041213.
                                        case 0:
                                            if ((state & 0x1000000) != 0) {
                                                state &= 0x303b92f;
                                                step = 8;
                                                continue;
                                            }
                                            if ((state & 0x40000000) == 0) {
                                                if ((state & 1) == 0) {
                                                    state &= 0xea9df896;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((state & 0x7fffffff) != 0) {
                                                    if ((state & 0x40) != 0) {
                                                        state &= 0x79f6a08c;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((state & 0x1000) == 0) {
                                                        state &= 0x44597315;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((state & 0x40000) != 0) {
                                                        if ((state & 0x100000) == 0) {
                                                            if ((state & 0x7fffffff) != 0) {
                                                                state &= 0xd3153f77;
                                                                // The expression works out to 0. An end of 0 is what
                                                                // later moves start on by one entry.
                                                                end = 0xe08 & ~0xe08;
                                                                break;
                                                            }
                                                            continue dispatch;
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
                                            step = 7;
                                            continue;
                                        // On the first window, bit 0x10 is set, bits 8, 0x800 and
                                        // 0x40000000 are clear, and bit 1 is set, so the path
                                        // reaches the interpolation test. The mask there yields
                                        // 0x00041011 in both modes.
                                        case 1:
                                            if ((state & 0x10) != 0) {
                                                if ((state & 0x100000) != 0) {
                                                    state &= 0xa9e48794;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((state & 0x100000) != 0) {
                                                    state &= 0x35e7bee2;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((state & 0x800) != 0) {
                                                    state &= 0x275fae3c;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((state & 0x40000) == 0) {
                                                    state &= 0xae4b0dd2;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((state & 8) == 0) {
                                                    if ((state & 0x40000000) != 0) {
                                                        state &= 0x3c68b679;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((state & 0x2000000) == 0) {
                                                        if ((state & 1) != 0) {
                                                            state &= 0xd1cfd455;
                                                            // PREVIOUS replaces value with previous, which is
                                                            // values[end] in NONE mode and base less a
                                                            // thousandth of the tolerance in the other modes.
                                                            // Any other non-DIRECT interpolation goes to step 2
                                                            // to average.
                                                            if (SplineInterpolator.interpolation != Mode.PREVIOUS) {
                                                                step = 2;
                                                                continue;
                                                            }
                                                            value = previous;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    step = 0;
                                                    continue;
                                                }
                                                step = 3;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        case 2:
                                            if ((state & 8) != 0) {
                                                state &= 0x5fb6677e;
                                                step = 8;
                                                continue;
                                            }
                                            if ((state & 0x10) != 0) {
                                                if ((state & 0x1000000) != 0) {
                                                    state &= 0x52c418d7;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((state & 0x2000000) == 0) {
                                                    if ((state & 0x400000) == 0) {
                                                        if ((state & 0x7fffffff) == 0) {
                                                            state &= 0xc11c4187;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((state & 0x1000000) != 0) {
                                                            state &= 0x1704065d;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((state & 0x10) != 0) {
                                                            if ((state & 0x7fffffff) == 0) {
                                                                state &= 0x41a650e0;
                                                                continue dispatch;
                                                            }
                                                            state &= 0xd8edd615;
                                                            // The average of previous and value. In NONE mode
                                                            // with values[start] = 2 and values[end] = 6, value
                                                            // becomes 4.
                                                            value = 0.5 * (previous + value);
                                                            step = 3;
                                                            continue;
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
                                        // On the first window this step is entered with 0x00041011
                                        // or, for DIRECT in NONE mode, with 0x20041213, and the
                                        // path reaches the CONTINUOUS test. The mask there gives
                                        // 0x00041011 or 0x20041011.
                                        case 3:
                                            if ((state & 0x40000000) == 0) {
                                                if ((state & 0x800000) != 0) {
                                                    state &= 0x4114be91;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((state & 0x10) != 0) {
                                                    if ((state & 0x40) == 0) {
                                                        if ((state & 8) != 0) {
                                                            state &= 0x12cd3bcc;
                                                            step = 4;
                                                            continue;
                                                        }
                                                        if ((state & 0x1000000) != 0) {
                                                            state &= 0xa300d2e1;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((state & 0x400000) == 0) {
                                                            if ((state & 0x1000) == 0) {
                                                                state &= 0x1ce87e56;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((state & 0x1000000) == 0) {
                                                                state &= 0xf6949099;
                                                                // The constant below evaluates to 1, so only
                                                                // CONTINUOUS mode with an entry below base marks a
                                                                // segment by setting end to 1. On the first window
                                                                // start is 0 and base is values[0], so values[start]
                                                                // < base is false there and step 4 follows in every
                                                                // mode.
                                                                if (SplineInterpolator.mode != Phase.CONTINUOUS
                                                                        || !(TableLookup.values[start]
                                                                        < base)) {
                                                                    step = 4;
                                                                    continue;
                                                                }
                                                                end = 0x4983 & 0x401;
                                                                step = 5;
                                                                continue;
                                                            }
                                                            continue dispatch;
                                                        }
                                                        step = 1;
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
                                        // With bits 0x1000, 0x10 and 1 set and bits 8, 0x8000 and
                                        // 0x100000 clear, the first-window path reaches the reset
                                        // of end below. The mask keeps 0x00041011 and 0x20041011.
                                        case 4:
                                            if ((state & 0x1000) == 0) {
                                                state &= 0x16066ee4;
                                                step = 8;
                                                continue;
                                            }
                                            if ((state & 1) != 0) {
                                                if ((state & 0x1000) == 0) {
                                                    state &= 0x9b24eba3;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((state & 0x100000) != 0) {
                                                    state &= 0x48579613;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((state & 0x40000000) == 0) {
                                                    if ((state & 0x10) == 0) {
                                                        state &= 0xba122360;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((state & 0x100000) == 0) {
                                                        if ((state & 8) != 0) {
                                                            state &= 0x76557c0e;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((state & 0x8000) != 0) {
                                                            state &= 0xe79ecb36;
                                                            continue dispatch;
                                                        }
                                                        state &= 0x7e35d837;
                                                        // The expression evaluates to 0. Step 5 then sends a
                                                        // zero end in non-NONE modes to step 7 for a single
                                                        // point, and NONE mode to step 6 for a segment.
                                                        end = ~0x1797 & 0x317;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    step = 1;
                                                    continue;
                                                }
                                                step = 3;
                                                continue;
                                            }
                                            step = 7;
                                            continue;
                                        // On the first window every nested test here holds, and
                                        // the mask gives 0x00041011, which clears bit 0x20000000
                                        // when coming from NONE mode.
                                        case 5:
                                            if ((state & 0x1000000) == 0) {
                                                if ((state & 0x2000000) != 0) {
                                                    state &= 0x97c2d818;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((state & 8) == 0) {
                                                    if ((state & 0x1000) != 0) {
                                                        if ((state & 0x800) == 0) {
                                                            if ((state & 0x1000) != 0) {
                                                                if ((state & 0x1000000) == 0) {
                                                                    if ((state & 0x7fffffff) == 0) {
                                                                        state &= 0xeee15463;
                                                                        step = 0;
                                                                        continue;
                                                                    }
                                                                    if ((state & 0x1000000) == 0) {
                                                                        state &= 0x5c5f15f;
                                                                        // NONE mode or a nonzero end leads to step 6 and a
                                                                        // segment. Only a non-NONE mode with end 0 leads to
                                                                        // step 7 and a single point.
                                                                        if (SplineInterpolator.mode == Phase.NONE
                                                                                || end != 0) {
                                                                            step = 6;
                                                                            continue;
                                                                        }
                                                                        step = 7;
                                                                        continue;
                                                                    }
                                                                    continue dispatch;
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
                                                    step = 4;
                                                    continue;
                                                }
                                                step = 6;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        // From 0x00041011, bit 0x1000 and bit 1 are set and bits
                                        // 8, 0x40, 0x8000, 0x100000 and 0x800000 are clear, so the
                                        // emit below runs.
                                        case 6:
                                            if ((state & 0x1000000) != 0) {
                                                state &= 0x7dc51fc;
                                                step = 8;
                                                continue;
                                            }
                                            if ((state & 0x40) != 0) {
                                                state &= 0x88389216;
                                                step = 7;
                                                continue;
                                            }
                                            if ((state & 8) == 0) {
                                                if ((state & 0x1000) == 0) {
                                                    state &= 0x512ef6a9;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((state & 0x8000) == 0) {
                                                    if ((state & 0x7fffffff) == 0) {
                                                        state &= 0x2d4a8ab1;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((state & 1) == 0) {
                                                        state &= 0x97de6a7a;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((state & 0x100000) == 0) {
                                                        if ((state & 0x800000) != 0) {
                                                            state &= 0x26d9fb76;
                                                            continue dispatch;
                                                        }
                                                        state &= 0xd8a7769f;
                                                        // The segment carries the window value and the span
                                                        // from start to index. In NONE mode with tolerance 4
                                                        // and start 0, that span is 0 to 3.
                                                        SplineInterpolator.emitSegment(renderTask,
                                                                value, start, index);
                                                        break;
                                                    }
                                                    step = 0;
                                                    continue;
                                                }
                                                step = 3;
                                                continue;
                                            }
                                            step = 5;
                                            continue;
                                        // From 0x00041011 every test here falls through to the
                                        // point emit.
                                        case 7:
                                            if ((state & 0x40000000) == 0) {
                                                if ((state & 0x100000) != 0) {
                                                    state &= 0x3cd0a5ef;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((state & 0x8000) != 0) {
                                                    state &= 0x4541eaf;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((state & 0x800) != 0) {
                                                    state &= 0x27da0312;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((state & 0x800000) == 0) {
                                                    if ((state & 0x8000) != 0) {
                                                        state &= 0x388174aa;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((state & 0x800) != 0) {
                                                        state &= 0x45bf25ac;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((state & 0x40) != 0) {
                                                        state &= 0x6502fae9;
                                                        step = 0;
                                                        continue;
                                                    }
                                                    if ((state & 1) == 0) {
                                                        state &= 0xd17365f2;
                                                        continue dispatch;
                                                    }
                                                    state &= 0x408f945f;
                                                    // The point is sent to the task returned by
                                                    // RenderTask.current, not to the renderTask
                                                    // argument, and carries the window value with a
                                                    // second coordinate of 0.0.
                                                    SplineInterpolator.emitPoint(RenderTask.current(),
                                                            value, 0.0);
                                                    break;
                                                }
                                                step = 3;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        // Step 8 closes a window in NONE mode or one that ended
                                        // with a nonzero end. From 0x00041011 or 0x00041213 the
                                        // tests fall through to the computation of next, and the
                                        // mask keeps those states.
                                        default:
                                            if ((state & 0x40) == 0) {
                                                if ((state & 0x40000) != 0) {
                                                    if ((state & 0x800000) == 0) {
                                                        if ((state & 0x1000000) != 0) {
                                                            state &= 0x357c7b2d;
                                                            step = 4;
                                                            continue;
                                                        }
                                                        if ((state & 0x2000000) != 0) {
                                                            state &= 0xe0712ad6;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((state & 0x40) != 0) {
                                                            state &= 0xd93c6360;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((state & 0x2000000) == 0) {
                                                            if ((state & 0x100000) == 0) {
                                                                if ((state & 0x40) == 0) {
                                                                    state &= 0x30c75653;
                                                                    // The constant evaluates to 1, so the next window
                                                                    // starts just past index. A NONE window over 0 to 3
                                                                    // is followed by one that starts at 4.
                                                                    next = index + (0x31 & 0x1043);
                                                                    break steps;
                                                                }
                                                                continue dispatch;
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
                                            }
                                            step = 7;
                                            continue;
                                    }
                                    // NONE mode always advances by the fixed window, through the
                                    // closing step.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        step = 8;
                                        continue;
                                    }
                                    // With end at 0, the walk moves on one entry past start. Otherwise
                                    // the flow goes to the closing step.
                                    next = start + 1;
                                    if (end == 0) {
                                        break;
                                    }
                                    step = 8;
                                }
                                // This mask clears bit 0x1000 among others, so 0x00041011 becomes
                                // 0x00040011 and 0x00041213 becomes 0x00040211. Bit 0x40000 stays
                                // set in both.
                                state &= 0xfbd6b67d;
                                // start jumps to next, which is index + 1 after step 8, or start +
                                // 1 after a window that ended with end 0.
                                start = next;
                                // The constant evaluates to 1, so another window is tried only
                                // while the new start is at most limit - 1. With limit 10, a next
                                // of 9 goes on to another window and a next of 10 ends the walk.
                                if (next <= limit - (0x401 ^ 0x400)) {
                                    break;
                                }
                                // Setting finished and restarting segments ends the call, because
                                // bit 0x40000 is still set in the state and the finished test
                                // there returns.
                                finished = 1;
                                continue segments;
                            }
                        }
                    }
                    finished = 1;
                }
            }
        }
    }

    static {
        while (true) {
            if (14 != 0) {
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
                break;
            }
        }
    }
}
