/*
 * Scans a shared table of values from cell 0 toward a buffer limit and, for each run of cells,
 * issues at most one SplineInterpolator fill call: either a range fill over the run or a single
 * level fill. searchSegment reads its target value, phase, kind and scale from static state on
 * TableLookup, SplineInterpolator and RenderTask, so that state must be set before the call. If
 * scale is still 0.0, the method calls SplineInterpolator.create instead of scanning. Each pass
 * takes a start cell, finds an end cell and a low/high pair of levels, then runs a numbered state
 * machine that adjusts the levels, picks the fill and sets where the next pass starts. The start
 * cell only moves forward, so the scan ends once it passes limit - 1.
 */
package app.curve4;

import engine.core.common.Profiler;
import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Has no instance fields; searchSegment works on static state of TableLookup, SplineInterpolator
 * and RenderTask plus its task argument.
 */
public class SegmentSearch<T> {
    private static String[] labels;

    public SegmentSearch() {
    }


    /**
     * Runs the whole scan in one call and returns nothing. Its effect is the series of fill calls
     * made by states 6 and 7, one per pass at most, in increasing order of start cell.
     */
    public void searchSegment(RenderTask task, CurveFitter2 fitter) {
        int segment = 0;
        // The mask leaves flags at 0x180A08. After the first mask inside the loop it is 0x100A08,
        // and every mask on the paths that actually run keeps that value. So the bit tests resolve
        // the same way on every pass, and only the table contents, phase, mode and kind decide
        // which path is taken.
        int flags = 0x83d0e4f & 0xa61a4a28;

        // Because flags has bit 2048 set, a call that finds scale at 0.0 runs create with this
        // object and the task and then returns without scanning.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            if ((flags & 2048) != 0) return;
        }
        enter215:
        for (; ; ) {
            // This holds for the starting flags; the mask below narrows flags to 0x100A08 for the
            // rest of the call.
            if ((flags & 0x7FFF_FFFF) != 0) {
                flags &= 0x46d61b69;
                // Both cellL and isoIdxL below evaluate to 0, so the first pass starts at cell 0
                // and the target isoCmp is values[0].
                int cellL = 0x7924 & ~0x7f65;
                // limit is the upper bound for table indices in the scan; reads at or past it are
                // avoided further down.
                int limit = RenderTask.getBufferLimit();
                int isoIdxL = ~0x664f & 0x624e;
                // isoCmp is read once, so later passes compare against the same target even as
                // cellL moves forward.
                double isoCmp = TableLookup.values[isoIdxL];
                Profiler.begin();
                // Each pass of this loop handles one start cell. It is re-entered by the break at
                // the bottom with cellL already advanced.
                for (; ; ) {
                    double high;
                    // low is reset to 0 on every pass. Only the phase-free branch can leave it at
                    // 0, when its end cell falls outside the table.
                    double low = 0;
                    int iso;
                    int isoEnd;
                    if (SplineInterpolator.mode != Phase.NONE) {
                        int scanFlags = flags & 0x7e124a3e;
                        // With a phase the band is a thin slice just under the target, for example
                        // isoCmp 5.0 and scale 200 give low 4.8 and high 5.0.
                        low = isoCmp - SplineInterpolator.scale * 0.001;
                        iso = cellL;
                        // advance while the next table value is still below the target
                        while (iso < limit - (0x140 ^ 0x141)
                                && TableLookup.values[iso + (0x845 ^ 0x844)] < isoCmp) {
                            iso += 1;
                        }
                        // Both masks here leave flags at 0x100A08.
                        flags = scanFlags & 0xd418fbec;
                        high = isoCmp;
                        isoEnd = iso;
                    } else {
                        // Without a phase, the end cell is offset from cellL by the whole part of
                        // scale. It can land at or past limit, so low is only read from the table
                        // when iso < limit. Otherwise low keeps its starting 0.
                        iso = Math.max(cellL, MathUtil.floor(SplineInterpolator.scale) + cellL - (0x1001 & 0x891));
                        // Here high is the start cell's own table value rather than the target.
                        high = TableLookup.values[cellL];
                        isoEnd = iso;
                        if (iso < limit) low = TableLookup.values[iso];
                    }
                    // With flags at 0x100A08 only the nested 2048 arm is reached, so the first
                    // state depends only on isoEnd against limit and on kind.
                    selectSegment:
                    for (; ; ) {
                        if ((flags & 32) != 0) {
                            flags &= 0xe6e4a1cf;
                            segment = 8;
                        } else if ((flags & 8) == 0) {
                            flags &= 0xd7357255;
                            segment = 7;
                        } else if ((flags & 0x2000) != 0) {
                            flags &= 0x81252acd;
                            segment = 6;
                        } else if ((flags & 8) == 0) {
                            flags &= 0xce48ac31;
                            segment = 5;
                        } else if ((flags & 268435456) == 0) {
                            if ((flags & 2048) == 0) {
                                flags &= 0xe46df6b;
                                segment = 3;
                            } else if ((flags & 512) == 0) {
                                flags &= 0xf4f83bb6;
                                segment = 2;
                            } else if ((flags & 2048) != 0) {
                                if ((flags & 2048) != 0) {
                                    flags &= 0xcc75bbcb;
                                    // An end cell at or past limit has no table entry behind it,
                                    // so segment 0 is chosen instead of 1 or 3.
                                    if (isoEnd < limit) {
                                        // Kind SURFACE enters at state 3 and skips the level
                                        // adjustments of states 1 and 2.
                                        if (SplineInterpolator.kind != Mode.SURFACE) segment = 1;
                                        else segment = 3;
                                    } else
                                        segment = 0;
                                } else segment = 0;
                            } else segment = 1;
                        } else segment = 4;
                        // Both ways out of runSegment assign nextCell first: state 8 sets it to
                        // isoEnd + 1, and the step after the switch sets it to cellL + 1. That
                        // satisfies Java's definite-assignment rule for its use after the loop.
                        int nextCell;
                        // state machine deciding how the current segment is emitted
                        runSegment:
                        do {
                            // With flags fixed, the states chain as follows. 0 clears iso and
                            // drops to the step after the switch. 1 goes to 2, or for OCEAN_FLOOR
                            // lowers high and goes to 3. 2 moves high to the midpoint and goes to
                            // 3. 3 goes to 5 with iso 1 or via 4 with iso 0. 5 picks 6 or 7, which
                            // fill and leave the switch. 8 sets nextCell.
                            switch (segment) {
                                // State 0 is entered only when the end cell lies at or past limit.
                                // It makes no fill call.
                                case 0:
                                    if ((flags & 0x20) != 0) segment = 8;
                                    else if ((flags & 0x00100000) != 0) {
                                        if ((flags & 0x00000800) != 0) {
                                            if ((flags & 0x00000200) == 0) {
                                                flags &= 0xefc44a8a;
                                                segment = 5;
                                            } else if ((flags & 0x00000200) != 0) {
                                                if ((flags & 0x00002000) != 0) {
                                                    flags &= 0x1cda2ff6;
                                                    segment = 3;
                                                } else if ((flags & 0x7FFF_FFFF) != 0) {
                                                    if ((flags & 0x20) != 0) {
                                                        flags &= 0x64e51323;
                                                        segment = 1;
                                                    } else if ((flags & 0x02000000) != 0) {
                                                        flags &= 0xec2e5c1c;
                                                        continue selectSegment;
                                                    } else {
                                                        flags &= 0xe2980af8;
                                                        // This expression is 0. Unless mode is NONE, the
                                                        // check after the switch then ends the pass with
                                                        // nextCell = cellL + 1.
                                                        iso = ~0x769d & 0x728d;
                                                        break;
                                                    }
                                                } else segment = 2;
                                            } else segment = 4;
                                        } else segment = 6;
                                    } else segment = 7;
                                    continue;
                                // State 1 chooses how high is adjusted before state 3, according
                                // to kind.
                                case 1:
                                    if ((flags & 0x00000200) == 0) {
                                        flags &= 0x9c092502;
                                        segment = 8;
                                    } else if ((flags & 0x00000800) != 0) {
                                        if ((flags & 0x00100000) == 0) {
                                            flags &= 0xbddcb8ae;
                                            segment = 6;
                                        } else if ((flags & 0x00000200) != 0) {
                                            if ((flags & 0x10000000) == 0) {
                                                if ((flags & 0x00000800) != 0) {
                                                    if ((flags & 0x10000000) == 0) {
                                                        if ((flags & 0x00000200) == 0) {
                                                            flags &= 0x86c54c88;
                                                            segment = 0;
                                                        } else if ((flags & 0x00002000) == 0) {
                                                            flags &= 0x65f82a7c;
                                                            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
                                                                segment = 2;
                                                            else {
                                                                // For OCEAN_FLOOR the fill later uses the lower
                                                                // bound, for example 4.8 instead of 5.0.
                                                                high = low;
                                                                segment = 3;
                                                            }
                                                        } else continue selectSegment;
                                                    } else segment = 2;
                                                } else segment = 3;
                                            } else segment = 4;
                                        } else segment = 5;
                                    } else segment = 7;
                                    continue;
                                // State 2 is reached only through state 1, which needs isoEnd <
                                // limit. So in the phase-free branch low was read from the table
                                // here rather than left at 0.
                                case 2:
                                    if ((flags & 0x00000020) == 0) {
                                        if ((flags & 0x00000800) == 0) {
                                            flags &= 0x963bf625;
                                            segment = 7;
                                        } else if ((flags & 0x00002000) == 0) {
                                            if ((flags & 0x00100000) == 0) {
                                                flags &= 0x53751a4b;
                                                segment = 5;
                                            } else if ((flags & 0x00100000) != 0) {
                                                if ((flags & 0x00002000) == 0) {
                                                    if ((flags & 0x02000000) != 0) {
                                                        flags &= 0x225f8c82;
                                                        segment = 1;
                                                    } else if ((flags & 0x00000020) != 0) {
                                                        flags &= 0xe7476564;
                                                        segment = 0;
                                                    } else if ((flags & 0x00000008) == 0) {
                                                        flags &= 0x5ead66d3;
                                                        continue selectSegment;
                                                    } else {
                                                        flags &= 0x3968a1f;
                                                        // Example: low 4.8 and high 5.0 give a fill level of
                                                        // 4.9.
                                                        high = 0.5 * (low + high);
                                                        segment = 3;
                                                    }
                                                } else segment = 3;
                                            } else segment = 4;
                                        } else segment = 6;
                                    } else segment = 8;
                                    continue;
                                // State 3 sets iso as a selector for state 5. From here on iso no
                                // longer holds the scan result, which isoEnd keeps.
                                case 3:
                                    if ((flags & 0x00000020) != 0) {
                                        flags &= 0x557609f7;
                                        segment = 8;
                                    } else if ((flags & 0x10000000) == 0) {
                                        if ((flags & 0x00100000) != 0) {
                                            if ((flags & 0x00002000) != 0) {
                                                flags &= 0x54aa274d;
                                                segment = 5;
                                            } else if ((flags & 0x00000020) == 0) {
                                                if ((flags & 0x00000020) == 0) {
                                                    if ((flags & 0x7FFF_FFFF) == 0) {
                                                        flags &= 0x2f69936d;
                                                        segment = 1;
                                                    } else if ((flags & 0x00000800) == 0) {
                                                        flags &= 0xc5086117;
                                                        segment = 0;
                                                    } else if ((flags & 0x00000008) != 0) {
                                                        flags &= 0x52349f8e;
                                                        // Only phase PARTIAL with the start cell's value
                                                        // below the target takes the range-fill route. Every
                                                        // other case goes through state 4 to a level fill
                                                        // or, with mode NONE, to a range fill.
                                                        if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[cellL] < isoCmp))
                                                            segment = 4;
                                                        else {
                                                            // 0x871 & 0x2383 is 1, which marks a range fill for
                                                            // state 5 and the step after the switch.
                                                            iso = 0x871 & 0x2383;
                                                            segment = 5;
                                                        }
                                                    } else continue selectSegment;
                                                } else segment = 2;
                                            } else segment = 4;
                                        } else segment = 6;
                                    } else segment = 7;
                                    continue;
                                // State 4 clears the selector before state 5.
                                case 4:
                                    if ((flags & 0x00000020) != 0) {
                                        flags &= 0x76ef0a29;
                                        segment = 8;
                                    } else if ((flags & 0x00000800) != 0) {
                                        if ((flags & 0x00000020) == 0) {
                                            if ((flags & 0x00000200) != 0) {
                                                if ((flags & 0x10000000) == 0) {
                                                    if ((flags & 0x00000800) != 0) {
                                                        if ((flags & 0x00002000) == 0) {
                                                            if ((flags & 0x02000000) != 0) {
                                                                flags &= 0x12515ad5;
                                                                segment = 0;
                                                            } else if ((flags & 0x7FFF_FFFF) == 0) {
                                                                flags &= 0x7a830a62;
                                                                continue selectSegment;
                                                            } else {
                                                                flags &= 0x735c9aeb;
                                                                // ~0xa15 & 0xa15 is 0.
                                                                iso = ~0xa15 & 0xa15;
                                                                segment = 5;
                                                            }
                                                        } else segment = 1;
                                                    } else segment = 2;
                                                } else segment = 3;
                                            } else segment = 5;
                                        } else segment = 6;
                                    } else segment = 7;
                                    continue;
                                // State 5 turns the selector into a fill choice.
                                case 5:
                                    if ((flags & 0x00002000) == 0) {
                                        if ((flags & 0x00000800) != 0) {
                                            if ((flags & 0x02000000) != 0) {
                                                flags &= 0xb68d7049;
                                                segment = 6;
                                            } else if ((flags & 0x10000000) == 0) {
                                                if ((flags & 0x00002000) != 0) {
                                                    flags &= 0xa360fdd5;
                                                    segment = 3;
                                                } else if ((flags & 0x00000020) == 0) {
                                                    if ((flags & 0x00000800) == 0) {
                                                        flags &= 0x7818746a;
                                                        segment = 1;
                                                    } else if ((flags & 0x00000800) != 0) {
                                                        if ((flags & 0x00000800) != 0) {
                                                            flags &= 0x7ab83e8b;
                                                            // Mode NONE always range-fills here. Otherwise iso 1
                                                            // range-fills and iso 0 level-fills.
                                                            if (SplineInterpolator.mode == Phase.NONE || iso != 0)
                                                                segment = 6;
                                                            else {
                                                                segment = 7;
                                                            }
                                                        } else continue selectSegment;
                                                    } else segment = 0;
                                                } else segment = 2;
                                            } else segment = 4;
                                        } else segment = 7;
                                    } else segment = 8;
                                    continue;
                                // State 6 performs the range fill.
                                case 6:
                                    if ((flags & 0x00000800) == 0) {
                                        flags &= 0x4127558c;
                                        segment = 8;
                                    } else if ((flags & 0x00100000) == 0) {
                                        flags &= 0x39c5e6fe;
                                        segment = 7;
                                    } else if ((flags & 0x00002000) != 0) {
                                        flags &= 0x72a6c420;
                                        segment = 5;
                                    } else if ((flags & 0x10000000) == 0) {
                                        if ((flags & 0x00000008) != 0) {
                                            if ((flags & 0x00000008) != 0) {
                                                if ((flags & 0x00000200) != 0) {
                                                    if ((flags & 0x00000020) != 0) {
                                                        flags &= 0xb693d1c8;
                                                        segment = 0;
                                                    } else if ((flags & 0x00000008) != 0) {
                                                        flags &= 0xce9f5e0f;
                                                        // Passes the current level high with the start and
                                                        // end cells of this pass, so the level adjustments
                                                        // from states 1 and 2 reach the fill.
                                                        SplineInterpolator.fillRange(task, high, cellL, isoEnd);
                                                        break;
                                                    } else continue selectSegment;
                                                } else segment = 1;
                                            } else segment = 2;
                                        } else segment = 3;
                                    } else segment = 4;
                                    continue;
                                // State 7 performs the level fill.
                                case 7:
                                    if ((flags & 0x00002000) == 0) {
                                        if ((flags & 0x7FFF_FFFF) == 0) {
                                            flags &= 0x428c7eb6;
                                            segment = 6;
                                        } else if ((flags & 0x10000000) != 0) {
                                            flags &= 0xe9b4b2a2;
                                            segment = 5;
                                        } else if ((flags & 0x00000200) == 0) {
                                            flags &= 0xe509d357;
                                            segment = 4;
                                        } else if ((flags & 0x00000008) != 0) {
                                            if ((flags & 0x7FFF_FFFF) != 0) {
                                                if ((flags & 0x00002000) != 0) {
                                                    flags &= 0xdaee8097;
                                                    segment = 1;
                                                } else if ((flags & 0x10000000) == 0) {
                                                    if ((flags & 0x00000008) == 0) {
                                                        flags &= 0xf90aaa41;
                                                        continue selectSegment;
                                                    } else {
                                                        flags &= 0xd9f3cfaa;
                                                        // No cell indices are passed, only
                                                        // RenderTask.isEnabled(), the level high and 0.0.
                                                        SplineInterpolator.fillLevel(RenderTask.isEnabled(), high, 0.0);
                                                        break;
                                                    }
                                                } else segment = 0;
                                            } else segment = 2;
                                        } else segment = 3;
                                    } else segment = 8;
                                    continue;
                                // State 8 moves the next start past the whole run.
                                default:
                                    if ((flags & 0x10000000) != 0) {
                                        flags &= 0xfa62d7b8;
                                        segment = 7;
                                    } else if ((flags & 0x00000008) == 0) {
                                        flags &= 0x5746d409;
                                        segment = 6;
                                    } else if ((flags & 0x10000000) != 0) {
                                        flags &= 0xe0363295;
                                        segment = 5;
                                    } else if ((flags & 0x00100000) != 0) {
                                        if ((flags & 0x00000200) == 0) {
                                            flags &= 0x90573dff;
                                            segment = 3;
                                        } else if ((flags & 0x00000200) != 0) {
                                            if ((flags & 0x00000008) != 0) {
                                                if ((flags & 0x02000000) == 0) {
                                                    if ((flags & 0x00000800) == 0) {
                                                        flags &= 0x9c2f57c9;
                                                        continue selectSegment;
                                                    } else {
                                                        flags &= 0xbfde5d;
                                                        // 0x5804 ^ 0x5805 is 1, so the next pass starts
                                                        // right after isoEnd. For example, a run 0..2 moves
                                                        // the start to cell 3.
                                                        nextCell = isoEnd + (0x5804 ^ 0x5805);
                                                        break runSegment;
                                                    }
                                                } else segment = 0;
                                            } else segment = 1;
                                        } else segment = 2;
                                    } else segment = 4;
                                    continue;
                            }
                            // Mode NONE always skips the whole run, whether or not a fill was
                            // made.
                            if (SplineInterpolator.mode == Phase.NONE) {
                                segment = 8;
                                continue;
                            }
                            // The start cell moves on by one, so when iso is 0 the next pass scans
                            // from cellL + 1.
                            nextCell = cellL + 1;
                            // iso 0 follows a level fill or state 0 and advances by one cell. iso
                            // 1 follows a range fill and goes through state 8 to skip the run.
                            if (iso == 0) break;
                            segment = 8;
                        } while (true);
                        // The mask keeps flags at 0x100A08.
                        flags &= 0x1c38eff9;
                        // nextCell is either cellL + 1 or isoEnd + 1 with isoEnd at least cellL,
                        // so cellL strictly grows and the scan cannot loop forever.
                        cellL = nextCell;
                        // The inner scan goes on as long as the new start is below limit. Once it
                        // reaches limit, the method either returns or restarts the outer loop.
                        if (nextCell <= limit - (0x1640 ^ 0x1641)) break;
                        // flags still has bit 2048 set at this point, so reaching the limit
                        // returns from the method.
                        if ((flags & 2048) != 0) return;
                        continue enter215;
                    }
                }
            }
            if ((flags & 2048) != 0) return;
        }
    }
}
