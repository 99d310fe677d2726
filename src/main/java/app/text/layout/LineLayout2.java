/*
 * Splits the shared sample array Samples.values into consecutive segments and hands one value per
 * segment to Interpolator.emit, and also substitutes a default mesh when asked to refine an empty
 * one. layoutChildren drives the work: a zero Interpolator.step ends it after a single emit(this,
 * task), and otherwise it walks start indices from 0 while they stay at or below getBufferLimit()
 * minus one. Each segment's end comes either from a fixed stride of the rounded step (mode NONE)
 * or from a scan that grows the segment while the next sample is below the first sample. The
 * segment value is then kept, averaged with an end value, or replaced by it depending on
 * Interpolator.filter, and emitted through one of two emit forms chosen by mode. The method reads
 * Interpolator.step, mode and filter and Samples.values directly and assigns none of them itself.
 */
package app.text.layout;

import lib.core.TreeFeature.types.Mode;
import lib.core.TreeFeature.types.Phase;
import lib.core.TreeFeature.math.MathUtil;
import lib.core.TreeFeature.Profiler;

import app.curve2.AbstractSearcher;

import app.curve3.Samples;

import app.curve5.Bounds2;

import app2.Mesh;

import app.curve10.Interpolator;

import app.curve15.RenderTask;

import app.render.curve.CurveRenderer2;

import app.curve18.Direction2;

/**
 * Subclass of AbstractSearcher that overrides refineResult and layoutChildren; per-call data lives
 * in locals and in the static Interpolator and Samples members.
 */
public class LineLayout2 extends AbstractSearcher {
	private static String[] tags = null;
    static {
        while (14 != 0) {
            if (2 == 0) {
                System.out.println("#0");
                if (2 == 0) {
                    continue;
                } else {
                    while (true) {
                        System.out.println("#1");
                        if (2 == 0) {
                            break;
                        } else {
                            while (true) {
                                System.out.println("#2");
                                if (2 == 0) {
                                    continue;
                                } else {
                                    while (true) {
                                        System.out.println("#3");
                                        if (2 == 0) {
                                            break;
                                        } else {
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 == 0) {
                                                    continue;
                                                } else {
                                                    System.out.println("#5");
                                                    if (2 == 0) {
                                                        continue;
                                                    } else {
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
            break;
        }
    }
    /**
     * Private, so instances come only through the public constructor, which calls it with this();
     * its body runs the superclass's no-argument constructor and then returns.
     */
    private LineLayout2() {
        super();
        while (14 != 0) {
            if (2 == 0) {
                System.out.println("#0");
                if (2 == 0) {
                    continue;
                } else {
                    while (true) {
                        System.out.println("#1");
                        if (2 == 0) {
                            break;
                        } else {
                            while (true) {
                                System.out.println("#2");
                                if (2 == 0) {
                                    continue;
                                } else {
                                    while (true) {
                                        System.out.println("#3");
                                        if (2 == 0) {
                                            break;
                                        } else {
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 == 0) {
                                                    continue;
                                                } else {
                                                    System.out.println("#5");
                                                    if (2 == 0) {
                                                        continue;
                                                    } else {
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
            return;
        }
    }


	/**
	 * Refines a mesh by deferring to AbstractSearcher.refineResult, except that the Mesh.EMPTY
	 * instance short-circuits to Mesh.DEFAULT. The direction, flags and position are forwarded
	 * untouched and only matter on the delegated path.
	 */
	@Override
	public Mesh refineResult(Direction2 direction,
                              boolean flag1,
                              boolean flag2,
                              Vector3 pos,
                              Mesh mesh) {
        while (14 != 0) {
            if (2 == 0) {
                System.out.println("#0");
                if (2 == 0) {
                    continue;
                } else {
                    while (true) {
                        System.out.println("#1");
                        if (2 == 0) {
                            break;
                        } else {
                            while (true) {
                                System.out.println("#2");
                                if (2 == 0) {
                                    continue;
                                } else {
                                    while (true) {
                                        System.out.println("#3");
                                        if (2 == 0) {
                                            break;
                                        } else {
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 == 0) {
                                                    continue;
                                                } else {
                                                    System.out.println("#5");
                                                    if (2 == 0) {
                                                        continue;
                                                    } else {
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
            }
            int state = (0x9592D49E & 0x3817F7BF);
            // Declared final and assigned once on each branch, so the compiler checks that both
            // paths set it before the return.
            final Mesh result;
            // An empty mesh is replaced by the default one instead of being refined.
            if (mesh != Mesh.EMPTY) {
                state &= 0xCFD19C9E;
                // Passes all five arguments through in the same order, so a non-empty mesh gets
                // exactly what the superclass returns.
                result = super.refineResult(direction, flag1, flag2, pos, mesh);
            } else {
                // Reached only when mesh is the Mesh.EMPTY object itself, since != compares
                // references; an equal but separate empty mesh still goes to the superclass.
                result = Mesh.DEFAULT;
            }
            state &= 0xF0349C8A;
            return result;
        }
    }

    /**
     * Public way to build the layout: this() runs the private constructor, and with it the
     * superclass's no-argument constructor, before the body here.
     */
    public LineLayout2(final CurveRenderer2 renderer) {
        this();
        while (14 != 0) {
            if (2 == 0) {
                System.out.println("#0");
                if (2 == 0) {
                    continue;
                } else {
                    while (true) {
                        System.out.println("#1");
                        if (2 == 0) {
                            break;
                        } else {
                            while (true) {
                                System.out.println("#2");
                                if (2 == 0) {
                                    continue;
                                } else {
                                    while (true) {
                                        System.out.println("#3");
                                        if (2 == 0) {
                                            break;
                                        } else {
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 == 0) {
                                                    continue;
                                                } else {
                                                    System.out.println("#5");
                                                    if (2 == 0) {
                                                        continue;
                                                    } else {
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
            return;
        }
    }


	/**
	 * Lays out the children by walking the sample buffer in segments and emitting one value per
	 * segment, reading Interpolator.step, mode and filter plus Samples.values on the way.
	 */
	@Override
	public void layoutChildren(final RenderTask task, final Bounds2 bounds) {
        while (14 != 0) {
            if (2 == 0) {
                System.out.println("#0");
                if (2 == 0) {
                    continue;
                } else {
                    while(true) {
                        System.out.println("#1");
                        if (2 == 0) {
                            break;
                        } else {
                            while (true) {
                                System.out.println("#2");
                                if (2 == 0) {
                                    continue;
                                } else {
                                    while (true) {System.out.println("#3");
                                        if (2 == 0) {
                                            break;
                                        } else {
                                            while (true) {System.out.println("#4");
                                                if (2 == 0) {
                                                    continue;
                                                } else {
                                                    System.out.println("#5");
                                                    if (2 == 0) {
                                                        continue;
                                                    } else {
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
            // state begins as 0xD29978FA & 0xEFF37FEE, which is 0xC29178EA: bit 0x4 is clear and
            // bit 0x8 is set, and those two bits decide the restart loop below.
            int state = (0xD29978FA & 0xEFF37FEE);
            boolean flag1;
            // A nonzero step means segments are to be walked; a zero step takes the else branch,
            // emits once for the whole layout, and flag1 then ends the method on the first pass of
            // the restart loop.
            if (Interpolator.step != 0.0) {
                flag1 = false;
            } else {
                // The two-argument emit receives this layout and the task, not any sample value;
                // it is the only emit made when step is zero.
                Interpolator.emit(this, task);
                flag1 = true;
            }
            // Entered first with flag1 from the step test and re-entered from the segment walk
            // once start passes the buffer. Bit 0x4 of state is clear on every entry traced here,
            // so a true flag1 breaks out and the walk below runs at most once per call.
            restart:
            while (true) {
                if (flag1) {
                    if ((state & 0x00000004) != 0) {
                        state &= 0x691A5BA0;
                        flag1 = false;
                        continue;
                    }
                    // Taken whenever flag1 is true: the layout is finished, either after the
                    // single zero-step emit or after the walk ran past the buffer.
                    state &= 0x5BBFF4AF;
                    break;
                }
                // Bit 0x8 is set in the starting value, so with flag1 false this test fails and
                // control falls through to set up the walk.
                if ((state & 0x00000008) == 0) {
                    state &= 0xEE557E3B;
                    flag1 = true;
                    continue;
                }
                // Narrows state to 0x429158AA (0xC29178EA & 0x5AF35FAE); this value carries bits
                // 0x1000, 0x02000000, 0x80, 0x8 and 0x2, which the segment dispatch below tests.
                state &= 0x5AF35FAE;
                // start is 0x4C61 & ~0x4FE1, which is 0 because every bit of 0x4C61 is also in
                // 0x4FE1, so the walk begins at the first sample.
                int start = (0x4C61 & ~0x4FE1);
                // count bounds the walk: a segment whose end index reaches count skips emission,
                // and the walk stops once the next start exceeds count minus one.
                final int count = RenderTask.getBufferLimit();
                // The index 0x4A4C & ~0x4A4C is 0, so limit is the first sample, read once and
                // used as the threshold for every segment of this call.
                double limit = Samples.values[(0x4A4C & ~0x4A4C)];
                // Started once per call, before the first segment is built.
                Profiler.begin();
                // Walks the samples segment by segment, emitting each one until the buffer limit is passed.
                while (true) {
                    // i and xx hold the segment's end index; the parts below may overwrite i with
                    // 0 or 1 as a marker for the emit choice, while xx keeps the end.
                    int i;
                    int xx;
                    double value;
                    // prev starts at 0.0 on each segment; in the stride branch it stays so when
                    // the end index is at or past count, but such a segment goes through part 0,
                    // which does not use it.
                    double prev = 0.0;
                    // Any mode other than NONE builds a threshold segment: it starts at start and
                    // grows while the following sample is below limit.
                    if (Interpolator.mode != Phase.NONE) {
                        // yy keeps the bits of state that this branch carries forward; from
                        // 0x429158AA it is 0x0200108A, and later passes reproduce that same value.
                        final int yy = (state & 0x934894DA);
                        // prev sits just below limit by a thousandth of the step, for example
                        // limit 5.0 and step 4.0 give 4.996; filters use it beside or in place of
                        // limit.
                        prev = limit - Interpolator.step * 0.001;
                        // The scan starts at start itself, so a threshold segment holds at least
                        // one sample.
                        i = start;
                        while (true) {
                            // 0x2451 & 0x5A2F is 1, so i stops at count minus one at most and the
                            // lookahead at i + 1 stays below count.
                            if (i < count - (0x2451 & 0x5A2F)) {
                                // 0xFFFFC140 ^ 0xFFFFC141 is 1, so this compares the next sample.
                                // With samples 5, 1, 2, 7 and start 0, limit is 5, the 1 and the 2
                                // advance i to 2, and the 7 stops it.
                                if (Samples.values[i + (0xFFFFC140 ^ 0xFFFFC141)] < limit) {
                                    ++i;
                                    continue;
                                }
                            }
                            break;
                        }
                        // In this branch the segment value begins as limit itself, not the sample
                        // at start.
                        value = limit;
                        // Masking 0x0200108A with 0xBA1B52AB leaves it unchanged, so every
                        // threshold segment enters the dispatch with state 0x0200108A.
                        state = (yy & 0xBA1B52AB);
                        // xx is the segment's last index; the four-argument emit gets it as the
                        // end, and the default part starts the next segment at xx + 1.
                        xx = i;
                    } else {
                        // The segment end is the rounded step, at least one, counted from start, less
                        // one. For example, step 4.0 with start 10 gives i = 13.
                        i = Math.max(MathUtil.round(Interpolator.step), 1) + start - (0x22 ^ 0x23);
                        // Reading values[start] relies on start staying at or below count minus
                        // one, which the test at the end of the dispatch keeps for every segment
                        // after the first.
                        final double first = Samples.values[start];
                        value = first;
                        xx = i;
                        // The end sample is read only while the end index is inside count; past
                        // it, the dispatch routes to part 0, which emits nothing.
                        if (i < count) {
                            prev = Samples.values[i];
                            xx = i;
                            value = first;
                        }
                    }
                    // Maps state and the segment to a starting part number; for both state values
                    // reaching here, 0x0200108A and the stride branch's 0x429158AA, the tested
                    // bits lead through the nested ifs to the xx >= count test.
                    dispatch:
                    while (true) {
                        int part = 0;
                        if ((state & 0x00001000) == 0) {
                            part = 8;
                        } else {
                            if ((state & 0x7FFFFFFF) == 0) {
                                part = 7;
                            } else {
                                if ((state & 0x00400000) == 0) {
                                    if ((state & 0x04000000) == 0) {
                                        if ((state & 0x00400000) == 0) {
                                            if ((0x7FFFFFFF & state) == 0) {
                                                part = 3;
                                                state &= 0x8AA0B0AD;
                                            } else {
                                                if ((state & 0x20000000) != 0) {
                                                    part = 2;
                                                    state &= 0xC6473502;
                                                } else {
                                                    if ((0x7FFFFFFF & state) == 0) {
                                                        part = 1;
                                                        state &= 0x2A34C578;
                                                    } else {
                                                        if ((0x7FFFFFFF & state) == 0) {
                                                            part = 0;
                                                            state &= 0xFE22F22B;
                                                        } else {
                                                            // A segment ending at or past count goes to part 0,
                                                            // which skips filtering and emission.
                                                            if (xx >= count) {
                                                                part = 0;
                                                                state &= 0xA676DFAB;
                                                            } else {
                                                                // From 0x429158AA this mask gives 0x021058AA, which
                                                                // has the same tested bits as 0x0200108A, so both
                                                                // branches follow the same part sequence from here
                                                                // on.
                                                                state &= 0xA676DFAB;
                                                                // SURFACE skips the filter parts 1 and 2 and goes
                                                                // straight to part 3, so its value stays unsmoothed.
                                                                if (Interpolator.filter != Mode.SURFACE) {
                                                                    part = 1;
                                                                } else {
                                                                    part = 3;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            part = 4;
                                        }
                                    } else {
                                        part = 5;
                                    }
                                } else {
                                    state &= 0x167F3C41;
                                    part = 6;
                                }
                            }
                        }
                        // next receives the start of the following segment: xx + 1 from the
                        // default part or start + 1 after the switch.
                        int next;
                        // Each continue here re-enters the switch with the part just set; a plain
                        // break inside a case only leaves the switch, while break select leaves
                        // this loop with next already set.
                        select:
                        while (true) {
                            switch (part) {
                                // With the traced state only the last branch of this case runs: it
                                // sets i to 0 and leaves the switch, so no value is emitted for
                                // this segment.
                                case 0: {
                                    if ((0x00000008 & state) == 0) {
                                        part = 8;
                                        state &= 0x60607E41;
                                        continue;
                                    }
                                    if ((state & 0x00000080) == 0) {
                                        part = 7;
                                        continue;
                                    }
                                    if ((state & 0x02000000) == 0) {
                                        state &= 0x4FE89C67;
                                        part = 6;
                                        continue;
                                    }
                                    if ((0x00001000 & state) == 0) {
                                        part = 5;
                                        state &= 0xB822671C;
                                        continue;
                                    }
                                    if ((state & 0x02000000) == 0) {
                                        state &= 0x69A2C8F6;
                                        part = 4;
                                        continue;
                                    }
                                    if ((0x00000100 & state) != 0) {
                                        part = 3;
                                        state &= 0xC3349BDE;
                                        continue;
                                    }
                                    if ((state & 0x01000000) == 0) {
                                        if ((state & 0x00000080) == 0) {
                                            part = 1;
                                            state &= 0x4C334EAC;
                                            continue;
                                        }
                                        if ((state & 0x20000000) == 0) {
                                            state &= 0x4B40DCDF;
                                            // ~0x5962 & 0x5962 is 0; with i at 0 the code after
                                            // the switch ends the segment at start + 1 in the
                                            // modes other than NONE, and mode NONE goes on to the
                                            // default part, giving xx + 1.
                                            i = (~0x5962 & 0x5962);
                                            break;
                                        }
                                        continue dispatch;
                                    } else {
                                        part = 2;
                                        continue;
                                    }
                                }
                                // Entered only for segments inside count with a filter other than
                                // SURFACE; with the traced state it falls through to the filter
                                // test below.
                                case 1: {
                                    if ((state & 0x20000000) != 0) {
                                        part = 8;
                                        state &= 0x36B8EA56;
                                        continue;
                                    }
                                    if ((0x00000004 & state) == 0) {
                                        if ((0x02000000 & state) == 0) {
                                            part = 6;
                                            continue;
                                        }
                                        if ((0x00000200 & state) == 0) {
                                            if ((0x00001000 & state) == 0) {
                                                part = 4;
                                                continue;
                                            }
                                            if ((state & 0x00001000) == 0) {
                                                part = 3;
                                                continue;
                                            }
                                            if ((state & 0x00000200) != 0) {
                                                part = 2;
                                                state &= 0xC221E51C;
                                                continue;
                                            }
                                            if ((state & 0x00000008) == 0) {
                                                part = 0;
                                                continue;
                                            }
                                            if ((state & 0x20000000) == 0) {
                                                // Leaves 0x0200108A unchanged, as do the other masks
                                                // along the traced path.
                                                state &= 0x0A691FFA;
                                                // Every filter except OCEAN_FLOOR goes to part 2 for
                                                // averaging; OCEAN_FLOOR takes prev as the value.
                                                if (Interpolator.filter != Mode.OCEAN_FLOOR) {
                                                    part = 2;
                                                    continue;
                                                }
                                                // prev is limit minus a thousandth of the step in
                                                // threshold segments, or the sample at the segment
                                                // end in the stride branch; for example step 4.0 and
                                                // limit 5.0 give 4.996.
                                                value = prev;
                                                part = 3;
                                                continue;
                                            }
                                            continue dispatch;
                                        }
                                        part = 5;
                                    } else {
                                        part = 7;
                                    }
                                    continue;
                                }
                                // Entered from part 1 for filters other than OCEAN_FLOOR and
                                // SURFACE; the traced state leads to the averaging branch.
                                case 2: {
                                    if ((state & 0x04000000) != 0) {
                                        part = 8;
                                        state &= 0xAC955997;
                                        continue;
                                    }
                                    if ((state & 0x7FFFFFFF) == 0) {
                                        part = 7;
                                        state &= 0x4E3AAA96;
                                        continue;
                                    }
                                    if ((0x00400000 & state) == 0) {
                                        if ((0x00000004 & state) == 0) {
                                            if ((0x00000008 & state) == 0) {
                                                part = 4;
                                                state &= 0xECFA2CBB;
                                                continue;
                                            }
                                            if ((0x00001000 & state) != 0) {
                                                if ((0x20000000 & state) == 0) {
                                                    if ((state & 0x01000000) != 0) {
                                                        part = 0;
                                                        continue;
                                                    }
                                                    if ((0x00000002 & state) != 0) {
                                                        part = 3;
                                                        state &= 0x579A78BF;
                                                        // Midpoint of the segment's value and prev: in the
                                                        // stride branch with 2.0 at start and 6.0 at the end
                                                        // this gives 4.0, and in a threshold segment with
                                                        // limit 5.0 and step 4.0 it gives 4.998.
                                                        value = 0.5 * (prev + value);
                                                        continue;
                                                    }
                                                    continue dispatch;
                                                } else {
                                                    part = 1;
                                                    continue;
                                                }
                                            } else {
                                                part = 3;
                                            }
                                        } else {
                                            part = 5;
                                        }
                                    } else {
                                        part = 6;
                                    }
                                    continue;
                                }
                                // Every segment inside count reaches this part, smoothed or not,
                                // and it picks the path to the emit form.
                                case 3: {
                                    if ((0x01000000 & state) != 0) {
                                        part = 8;
                                        state &= 0xE04DC002;
                                        continue;
                                    }
                                    if ((0x00400000 & state) != 0) {
                                        part = 7;
                                        state &= 0xF82D2142;
                                        continue;
                                    }
                                    if ((0x00000080 & state) == 0) {
                                        part = 6;
                                        continue;
                                    }
                                    if ((state & 0x00000004) == 0) {
                                        if ((state & 0x7FFFFFFF) == 0) {
                                            part = 4;
                                            continue;
                                        }
                                        if ((0x00000200 & state) != 0) {
                                            part = 2;
                                            state &= 0xE03BB393;
                                            continue;
                                        }
                                        if ((0x7FFFFFFF & state) == 0) {
                                            part = 1;
                                            state &= 0x144611DE;
                                            continue;
                                        }
                                        if ((0x00000080 & state) == 0) {
                                            state &= 0x0698D2FD;
                                            part = 0;
                                            continue;
                                        }
                                        if ((0x00000200 & state) == 0) {
                                            state &= 0xF7C534FE;
                                            // A PARTIAL segment whose first sample is below the
                                            // buffer's first sample takes the four-argument emit
                                            // and ends at xx + 1; any other case goes to part 4
                                            // and then to part 5 with i set to 0.
                                            if (Interpolator.mode == Phase.PARTIAL
                                                    && Samples.values[start] < limit) {
                                                // 0x60A0 ^ 0x60A1 is 1, and a nonzero i later sends
                                                // part 5 to part 6 and makes the code after the
                                                // switch go on to the default part.
                                                i = (0x60A0 ^ 0x60A1);
                                                part = 5;
                                            } else {
                                                part = 4;
                                            }
                                        } else {
                                            continue dispatch;
                                        }
                                    } else {
                                        state &= 0xE9EC6C12;
                                        part = 5;
                                    }
                                    continue;
                                }
                                // With the traced state this part only sets i to 0 and moves to
                                // part 5.
                                case 4: {
                                    if ((state & 0x00001000) == 0) {
                                        part = 8;
                                        state &= 0x01AEC397;
                                        continue;
                                    }
                                    if ((state & 0x00001000) == 0) {
                                        part = 7;
                                        state &= 0x59CCB233;
                                        continue;
                                    }
                                    if ((state & 0x00001000) == 0) {
                                        part = 6;
                                        state &= 0x4469E1FA;
                                        continue;
                                    }
                                    if ((state & 0x7FFFFFFF) == 0) {
                                        part = 5;
                                        state &= 0x005DB501;
                                        continue;
                                    }
                                    if ((state & 0x01000000) != 0) {
                                        part = 3;
                                        state &= 0xC6D7A5A8;
                                        continue;
                                    }
                                    if ((state & 0x00001000) == 0) {
                                        part = 2;
                                        state &= 0x8AE38652;
                                        continue;
                                    }
                                    if ((state & 0x7FFFFFFF) != 0) {
                                        if ((state & 0x00400000) != 0) {
                                            part = 0;
                                            state &= 0x665F6B5C;
                                            continue;
                                        }
                                        if ((state & 0x04000000) == 0) {
                                            state &= 0xBB559BBF;
                                            part = 5;
                                            // 0x10A3 & ~0x10AB is 0, since 0x10A3 has no bit
                                            // outside 0x10AB.
                                            i = (0x10A3 & ~0x10AB);
                                            continue;
                                        }
                                        continue dispatch;
                                    } else {
                                        part = 1;
                                        continue;
                                    }
                                }
                                // Chooses the emit form from mode and i.
                                case 5: {
                                    if ((state & 0x00000004) != 0) {
                                        part = 8;
                                        state &= 0xC89D6068;
                                        continue;
                                    }
                                    if ((state & 0x00000002) == 0) {
                                        part = 7;
                                        continue;
                                    }
                                    if ((state & 0x00001000) == 0) {
                                        part = 6;
                                        continue;
                                    }
                                    if ((state & 0x00000080) == 0) {
                                        state &= 0xA0FF2D7C;
                                        part = 4;
                                        continue;
                                    }
                                    if ((state & 0x00000002) == 0) {
                                        part = 3;
                                        continue;
                                    }
                                    if ((0x7FFFFFFF & state) == 0) {
                                        part = 2;
                                        state &= 0x8B330DA6;
                                        continue;
                                    }
                                    if ((0x20000000 & state) == 0) {
                                        if ((state & 0x00000004) != 0) {
                                            part = 0;
                                            continue;
                                        }
                                        if ((0x01000000 & state) == 0) {
                                            state &= 0x12B21A9B;
                                            // NONE, or an i of 1 from part 3, leads to the
                                            // task-and-range emit in part 6; any other mode with i
                                            // at 0 leads to part 7's three-argument emit.
                                            if (Interpolator.mode == Phase.NONE || i != 0) {
                                                part = 6;
                                            } else {
                                                part = 7;
                                            }
                                            continue;
                                        }
                                        continue dispatch;
                                    } else {
                                        part = 1;
                                    }
                                    continue;
                                }
                                // Emits the segment with its range, then leaves the switch.
                                case 6: {
                                    if ((0x00000100 & state) != 0) {
                                        part = 8;
                                        state &= 0x91FB81A7;
                                        continue;
                                    }
                                    if ((0x04000000 & state) != 0) {
                                        part = 7;
                                        state &= 0x96E0C480;
                                        continue;
                                    }

                                    if ((0x02000000 & state) != 0) {
                                        if ((0x00000200 & state) != 0) {
                                            part = 4;
                                            state &= 0x59C20B40;
                                            continue;
                                        }
                                        if ((state & 0x7FFFFFFF) == 0) {
                                            part = 3;
                                            state &= 0xB3581581;
                                            continue;
                                        }
                                        if ((0x00000100 & state) != 0) {
                                            part = 2;
                                            state &= 0x65DFAC0F;
                                            continue;
                                        }
                                        if ((0x100 & state) == 0) {
                                            if ((0x04000000 & state) != 0) {
                                                part = 0;
                                                state &= 0xB8933A60;
                                            } else {
                                                if ((0x00000004 & state) != 0) {
                                                    state &= 0x846D1CBC;
                                                    continue dispatch;
                                                } else {
                                                    state &= 0x474B92DF;
                                                    // Arguments are the task, the segment value, and the
                                                    // first and last index of the segment. For example
                                                    // in mode NONE with step 4.0 and start 10, this
                                                    // emits indices 10 to 13 and the next segment starts
                                                    // at 14.
                                                    Interpolator.emit(
                                                            task,
                                                            value,
                                                            start,
                                                            xx
                                                    );
                                                    // Leaves only the switch; the code after it decides
                                                    // the next start.
                                                    break;
                                                }
                                            }
                                        } else {
                                            part = 1;
                                        }
                                        continue;
                                    }
                                    part = 5;
                                    continue;
                                }
                                // Reached for modes other than NONE when part 3 did not take the
                                // PARTIAL case.
                                case 7: {
                                    if ((state & 0x01000000) != 0) {
                                        part = 8;
                                        continue;
                                    } else if ((state & 0x00000008) == 0) {
                                        part = 6;
                                        state &= 0xE022F2DF;
                                        continue;
                                    }
                                    if ((0x00000200 & state) != 0) {
                                        part = 5;
                                        state &= 0x0C4700D1;
                                        continue;
                                    }
                                    if ((0x00000100 & state) == 0) {
                                        if ((0x1000 & state) == 0) {
                                            part = 3;
                                            state &= 0xA9ACB7A8;
                                        } else {
                                            if ((state & 0x02000000) == 0) {
                                                part = 2;
                                                state &= 0x0927AEDA;
                                            } else {
                                                if ((0x02000000 & state) != 0) {
                                                    if ((state & 0x01000000) != 0) {
                                                        state &= 0x0879719B;
                                                        part = 0;
                                                    } else {
                                                        if ((0x04000000 & state) == 0) {
                                                            state &= 0x22B975CB;
                                                            // This form carries no indices: it passes the result
                                                            // of RenderTask.isEnabled(), the value, and 0.0.
                                                            Interpolator.emit(
                                                                    RenderTask.isEnabled(),
                                                                    value,
                                                                    0.0
                                                            );
                                                            // After this the code following the switch sets next
                                                            // to start + 1, since i is 0, so such a segment
                                                            // advances by one sample even when the scan found a
                                                            // longer run.
                                                            break;
                                                        }
                                                        continue dispatch;
                                                    }
                                                } else {
                                                    part = 1;
                                                }
                                            }
                                        }
                                        continue;
                                    } else {
                                        part = 4;
                                    }
                                    continue;
                                }
                                // Part 8 ends a segment by setting next just past its last index.
                                default: {
                                    if ((state & 0x00000004) == 0) {
                                        if ((0x02000000 & state) != 0) {
                                            if ((0x00001000 & state) != 0) {
                                                if ((0x7FFFFFFF & state) == 0) {
                                                    part = 4;
                                                    state &= 0x5F9A6753;
                                                    continue;
                                                }
                                                if ((state & 0x7FFFFFFF) != 0) {
                                                    if ((state & 0x01000000) == 0) {
                                                        if ((state & 0x20000000) != 0) {
                                                            part = 1;
                                                            state &= 0x96DEA837;
                                                            continue;
                                                        }
                                                        if ((0x00000200 & state) == 0) {
                                                            if ((0x02000000 & state) == 0) {
                                                                state &= 0x2198519A;
                                                                continue dispatch;
                                                            }
                                                            state &= 0x5E42B2DB;
                                                            // 0x208 ^ 0x209 is 1, so the next segment starts
                                                            // right after xx; for mode NONE with step 4.0 and
                                                            // start 10, xx is 13 and next is 14.
                                                            next = xx + (0x208 ^ 0x209);
                                                            break select;
                                                        }
                                                        part = 0;
                                                    } else {
                                                        part = 2;
                                                    }
                                                } else {
                                                    part = 3;
                                                }
                                            } else {
                                                part = 5;
                                            }
                                        } else {
                                            part = 6;
                                        }
                                    } else {
                                        part = 7;
                                    }
                                    continue;
                                }
                            }
                            // In mode NONE every segment ends in the default part, so the next
                            // start is xx + 1 and the stride is the rounded step.
                            if (Interpolator.mode == Phase.NONE) {
                                part = 8;
                                continue;
                            }
                            // Without an advance the next segment starts one entry on, and i == 0
                            // ends the switch with that start.
                            next = start + 1;
                            // i is nonzero only after the PARTIAL case of part 3, which then
                            // continues to the default part so the next start becomes xx + 1.
                            if (i == 0) {
                                break;
                            }
                            part = 8;
                        }
                        // The traced values keep the same tested bits after this mask, so each
                        // later segment dispatches the same way.
                        state &= 0x0BE317CE;
                        // Each segment moves start forward by at least one, since both start + 1
                        // and xx + 1 with xx at or above start exceed start, so the walk ends.
                        start = next;
                        // 0x480 ^ 0x481 is 1, so another segment is built only while next is at
                        // most count minus one; for count 20 the last segment may start at 19.
                        if (next <= count - (0x480 ^ 0x481)) {
                            break;
                        }
                        // Once past the buffer, flag1 sends the restart loop to its exit, ending
                        // the call.
                        flag1 = true;
                        continue restart;
                    }
                }
            }
            // Both the zero-step case and the finished walk arrive here through the restart loop's
            // break.
            return;
        }
    }


}
