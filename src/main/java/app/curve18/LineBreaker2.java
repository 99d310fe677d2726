/*
 * Cuts the shared sample table TableLookup.values into consecutive index ranges and reports a
 * level for each one through SplineInterpolator. The static tolerance, mode and levelMode fields
 * of SplineInterpolator decide how wide a range is, where it ends and which value is reported. A
 * zero tolerance hands the whole task to SplineInterpolator.emitWhole and returns. Otherwise the
 * walk starts at index 0 with values[0] as the fixed reference, and stops once the next start
 * would pass count - 1. A local flag word and a step number route each range through numbered
 * cases that pick the level, may call emit for a start and end pair or emitLevel for a single
 * level, and choose the next start.
 */
package app.curve18;

import engine.core.common.Profiler;
import engine.core.common.math.MathUtil;
import engine.core.common.modes.Mode;
import engine.core.common.modes.Phase;

import app.curve3.TableLookup;

import geometry.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Has no fields, so each call works on its own locals plus static state read from
 * SplineInterpolator, TableLookup and RenderTask.
 */
public class LineBreaker2 {

    // Splits the sample table into ranges and emits one level per range.
    // With zero tolerance the whole task is handed over in a single call.
    public void breakLines(RenderTask task, Bounds2 bounds) {
        // The method returns only from the outer loop's exit test below.
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    idle: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            idleInner: while (true) {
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
                                                continue idleInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break idle;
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
                // The two constants AND to 0xa2801a61. Below, this word is only narrowed by
                // further ANDs, so a bit that is clear here stays clear for the whole call. Among
                // others it lacks 0x10 and 0x8000000, which the outer loop tests.
                int flags = 0xb28a1ae9 & 0xe6d45e71;
                int finished;
                // A tolerance of exactly 0.0 skips the range walk. Any other value, a negative one
                // included, starts the walk with finished at 0.
                if (SplineInterpolator.tolerance != 0.0) {
                    finished = 0;
                } else {
                    // Passing this breaker and the task, then setting finished to 1, makes the
                    // first pass of the outer loop return at once.
                    SplineInterpolator.emitWhole(this, task);
                    finished = 1;
                }
                // Each pass either leaves, when finished is set, or runs the range walk. The walk
                // itself ends only by setting finished and jumping back here.
                outer: while (true) {
                    if (finished != 0) {
                        // Bit 0x10 is clear in the starting word and ANDs cannot set it, so a
                        // finished walk returns from the method here.
                        if ((flags & 0x10) == 0) {
                            return;
                        }
                        finished = 0;
                        continue;
                    }
                    // Bit 0x8000000 is clear in the word, so the range walk runs.
                    if ((flags & 0x8000000) == 0) {
                        // Leaves 0x82801a61: only bit 0x20000000 is cleared.
                        flags &= 0xd68e5aef;
                        // The two operands cancel, so the first range starts at index 0.
                        int start = ~0x7401 & 0x7401;
                        // Read once before the walk. Every end check and the stop test use this
                        // local value.
                        int count = RenderTask.getSampleCount();
                        // The index expression is 0, so the reference is the first sample. It
                        // stays the same for every range, not just the first.
                        double baseValue = TableLookup.values[~0x6d2a & 0xd2a];
                        // Started once, before the first range is built.
                        Profiler.start();
                        // One pass per range: build start, end, level and bound, then route
                        // through the cases below until a next start is chosen.
                        while (true) {
                            // Stays 0.0 only in the fixed-width branch when the range end falls
                            // past the table. That range is then dropped without this value being
                            // used.
                            double bound = 0.0;
                            int index;
                            double level;
                            int end;
                            // Any phase other than NONE grows the range by comparing samples with
                            // the reference. NONE uses a fixed width taken from the tolerance.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                // The mask keeps every bit of the incoming word, whether that is
                                // 0x82801a61 on the first range or 0x82801a21 later.
                                int maskedFlags = flags & 0xdebfbb7b;
                                // The reference minus a thousandth of the tolerance. For example,
                                // reference 5.0 and tolerance 4 give 4.996. It becomes the level
                                // only through the LAST choice or the midpoint choice below.
                                bound = baseValue - SplineInterpolator.tolerance * 0.001;
                                // Because index starts here and only grows, a range always
                                // contains at least its start sample.
                                index = start;
                                // Advance while the next sample stays below the base value.
                                while (true) {
                                    // Both offsets are 1. The walk stops at count - 1, or at the
                                    // first index whose next sample is not below the reference.
                                    // The start sample itself is never compared. Example: values
                                    // 5, 3, 4, 7, 2 from start 0 stop at index 2, because
                                    // values[3] is 7.
                                    if (index >= count - (0x41 & 0x6911)
                                            || !(TableLookup.values[index + (0xa00 ^ 0xa01)]
                                            < baseValue)) {
                                        // Clears bit 0x40, so the word becomes 0x82801a21 and
                                        // stays that way for every later range.
                                        flags = maskedFlags & 0x9fb2bbb1;
                                        // The reference is the default level, and it is what FIRST
                                        // reports.
                                        level = baseValue;
                                        end = index;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                // The step is floor(tolerance) - 1 past start, so each range
                                // covers floor(tolerance) samples. For example, tolerance 4.7 with
                                // start 8 gives index 11. A tolerance below 1 still covers one
                                // sample, so index is never before start.
                                index = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0 ^ 1));
                                // Here the level defaults to the range's own first sample, unlike
                                // the fixed reference used by the other phases.
                                double startValue = TableLookup.values[start];
                                level = startValue;
                                end = index;
                                // The end sample is read as bound only when the end lies inside
                                // the table. Otherwise bound keeps 0.0 and the end-past-table case
                                // drops the range.
                                if (index < count) {
                                    bound = TableLookup.values[index];
                                    end = index;
                                    level = startValue;
                                }
                            }
                            // Picks the first case from the flag word, the range end and
                            // levelMode. Later cases can jump back here to pick again.
                            dispatch: while (true) {
                                int step;
                                // With 0x82801a61 or 0x82801a21, the tests run through bits 0x200,
                                // 1, 0x40000, 0x4000, 1, 0x400, 0x200 and 0x1000 and reach the
                                // inner else branch. The first case therefore depends only on end
                                // and levelMode.
                                if ((flags & 0x7fffffff) != 0) {
                                    if ((flags & 0x200) == 0) {
                                        flags &= 0x6de1759d;
                                        step = 7;
                                    } else if ((flags & 1) == 0) {
                                        flags &= 0xa0e3d06d;
                                        step = 6;
                                    } else if ((flags & 0x40000) != 0) {
                                        flags &= 0x34f616eb;
                                        step = 5;
                                    } else if ((flags & 0x4000) == 0) {
                                        if ((flags & 1) == 0) {
                                            flags &= 0x16363fdd;
                                            step = 3;
                                        } else if ((flags & 0x400) == 0) {
                                            if ((flags & 0x200) != 0) {
                                                if ((flags & 0x1000) == 0) {
                                                    flags &= 0xa265ac43;
                                                    step = 0;
                                                } else {
                                                    // This mask keeps both possible words unchanged.
                                                    flags &= 0xe3f7dffb;
                                                    // An end at or past count means the range runs off
                                                    // the table, and case 0 drops it. In the growing
                                                    // phases this needs a count of 0 or less, because
                                                    // end cannot pass count - 1 there otherwise. In the
                                                    // fixed-width phase with count 18 and tolerance 4,
                                                    // start 16 gives end 19, so that last range is
                                                    // dropped.
                                                    if (end >= count) {
                                                        step = 0;
                                                    } else if (SplineInterpolator.levelMode != Mode.FIRST) {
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
                                        step = 4;
                                    }
                                } else {
                                    step = 8;
                                }
                                // Assigned by the default case as end + 1, or after the switch as
                                // start + 1. When both run for one range, the later assignment
                                // from the default case wins.
                                int nextStart;
                                // Each case reads the flag word and does one of three things:
                                // moves to another case, leaves the switch after setting index or
                                // emitting, or leaves this loop with nextStart set. On the route
                                // taken with these words, the masks clear at most bit 0x40, which
                                // changes no test's outcome. So every range follows a route set
                                // only by end, levelMode, mode and the sample checks.
                                steps: while (true) {
                                    switch (step) {
                                        // Reached when the range runs past the table. With these
                                        // words the tests reach the branch that sets index to 0
                                        // and leaves the switch, so nothing is emitted for this
                                        // range.
                                        case 0:
                                            if ((flags & 2) == 0) {
                                                if ((flags & 0x400) == 0) {
                                                    if ((flags & 0x8000) != 0) {
                                                        flags &= 0x58b4481f;
                                                        step = 6;
                                                        continue;
                                                    }
                                                    if ((flags & 0x800) == 0) {
                                                        flags &= 0xee4cfb63;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10) != 0) {
                                                        flags &= 0x19293f0e;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x8000000) == 0) {
                                                        if ((flags & 1) == 0) {
                                                            flags &= 0xa9d09edd;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x8000) != 0) {
                                                            flags &= 0x68598760;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 2) == 0) {
                                                            flags &= 0xbea05b69;
                                                            // The expression is always 0. An index of 0 here
                                                            // tells the code after the switch to go on from
                                                            // start + 1.
                                                            index = ~0x617c & 0x6174;
                                                            break;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    step = 3;
                                                    continue;
                                                }
                                                step = 7;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        // With these words the tests fall through to the levelMode
                                        // check at the end of the 0x800000 branch. The mask just
                                        // before that check clears only bit 0x40.
                                        case 1:
                                            if ((flags & 0x8000) == 0) {
                                                if ((flags & 0x800000) != 0) {
                                                    if ((flags & 0x400) != 0) {
                                                        flags &= 0xf12dcf84;
                                                        step = 6;
                                                        continue;
                                                    }
                                                    if ((flags & 0x400) == 0) {
                                                        if ((flags & 0x400) != 0) {
                                                            flags &= 0xe37d964d;
                                                            step = 4;
                                                            continue;
                                                        }
                                                        if ((flags & 0x1000) == 0) {
                                                            flags &= 0x5bc5e673;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 0x4000) != 0) {
                                                            flags &= 0xd2ebc23c;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x200) == 0) {
                                                            flags &= 0x5e647570;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 0x800) == 0) {
                                                            flags &= 0x84d72489;
                                                            continue dispatch;
                                                        }
                                                        flags &= 0xbbfb1bab;
                                                        // Any levelMode other than LAST moves on to case 2
                                                        // for the midpoint level.
                                                        if (SplineInterpolator.levelMode != Mode.LAST) {
                                                            step = 2;
                                                            continue;
                                                        }
                                                        // LAST reports the bound. In the fixed-width phase
                                                        // that is the end sample; in the other phases it is
                                                        // the reference minus tolerance times 0.001.
                                                        level = bound;
                                                        step = 3;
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
                                        // With these words the checks pass the 0x40000, 0x800000,
                                        // 0x20, 2, 1 and 0x800 tests and reach the midpoint branch
                                        // below.
                                        case 2:
                                            if ((flags & 0x40000) != 0) {
                                                flags &= 0x6e4f6e68;
                                                step = 8;
                                                continue;
                                            }
                                            if ((flags & 0x800000) == 0) {
                                                flags &= 0xa9bc3767;
                                                step = 7;
                                                continue;
                                            }
                                            if ((flags & 0x20) == 0) {
                                                flags &= 0x4aab27fb;
                                                step = 6;
                                                continue;
                                            }
                                            if ((flags & 2) == 0) {
                                                if ((flags & 1) == 0) {
                                                    flags &= 0xbfe01371;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x800) == 0) {
                                                    flags &= 0x2dcc83d6;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((flags & 2) == 0) {
                                                    if ((flags & 1) != 0) {
                                                        if ((flags & 0x8000) != 0) {
                                                            flags &= 0xcfa6c63f;
                                                            continue dispatch;
                                                        }
                                                        flags &= 0xdfd1df33;
                                                        // The midpoint of the level and the bound. In the
                                                        // fixed-width phase, start sample 2.0 and end sample
                                                        // 6.0 give 4.0. In the other phases, reference 5.0
                                                        // and tolerance 4 give 4.998.
                                                        level = 0.5 * (bound + level);
                                                        step = 3;
                                                        continue;
                                                    }
                                                    step = 0;
                                                    continue;
                                                }
                                                step = 1;
                                                continue;
                                            }
                                            step = 5;
                                            continue;
                                        // Every level choice meets here. With these words the
                                        // checks reach the PARTIAL test, and its mask leaves
                                        // 0x82801a21.
                                        case 3:
                                            if ((flags & 0x2000) == 0) {
                                                if ((flags & 0x2000000) != 0) {
                                                    if ((flags & 0x400) != 0) {
                                                        flags &= 0x1ad9d272;
                                                        step = 6;
                                                        continue;
                                                    }
                                                    if ((flags & 2) == 0) {
                                                        if ((flags & 0x8000) == 0) {
                                                            if ((flags & 0x8000000) == 0) {
                                                                if ((flags & 2) != 0) {
                                                                    flags &= 0x52f23c00;
                                                                    step = 1;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x20) != 0) {
                                                                    if ((flags & 0x4000) == 0) {
                                                                        flags &= 0xe3ccfaa9;
                                                                        // Outside PARTIAL, or when the range's first sample
                                                                        // is not below the reference, case 4 zeroes index so
                                                                        // that case 5 decides by phase. In PARTIAL with a
                                                                        // start sample below the reference, index becomes 1
                                                                        // and the range is later emitted with both ends.
                                                                        if (SplineInterpolator.mode != Phase.PARTIAL
                                                                                || !(TableLookup.values[start]
                                                                                < baseValue)) {
                                                                            step = 4;
                                                                            continue;
                                                                        }
                                                                        // The mask gives 1. A non-zero index here makes case
                                                                        // 5 pick emit, and it keeps the code after the
                                                                        // switch from ending the loop with start + 1.
                                                                        index = 0x601 & 0x123;
                                                                        step = 5;
                                                                        continue;
                                                                    }
                                                                    continue dispatch;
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
                                        // With these words the checks reach the deepest branch,
                                        // which sets index to 0 and goes to case 5.
                                        case 4:
                                            if ((flags & 0x10) == 0) {
                                                if ((flags & 0x20) != 0) {
                                                    if ((flags & 0x20) == 0) {
                                                        flags &= 0xa0bee5b0;
                                                        step = 6;
                                                        continue;
                                                    }
                                                    if ((flags & 0x200) == 0) {
                                                        flags &= 0xeb7cd759;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    if ((flags & 0x800) != 0) {
                                                        if ((flags & 2) == 0) {
                                                            if ((flags & 0x40000000) == 0) {
                                                                if ((flags & 0x10) == 0) {
                                                                    if ((flags & 0x8000000) == 0) {
                                                                        flags &= 0xaab2dee9;
                                                                        // The operands cancel to 0. In the fixed-width phase
                                                                        // this overwrites the range end held in index; in
                                                                        // the other phases, 0 later means the next start is
                                                                        // start + 1.
                                                                        index = 0x3072 & ~0x3072;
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
                                                        step = 2;
                                                        continue;
                                                    }
                                                    step = 3;
                                                    continue;
                                                }
                                                step = 7;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        // With these words the checks reach the 0x8000000 branch,
                                        // which chooses between the two emit calls.
                                        case 5:
                                            if ((flags & 0x4000) != 0) {
                                                flags &= 0x898e48a5;
                                                step = 8;
                                                continue;
                                            }
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x40000) == 0) {
                                                    if ((flags & 0x800) != 0) {
                                                        if ((flags & 0x4000) != 0) {
                                                            flags &= 0xc4f62e9d;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 0x400) == 0) {
                                                            if ((flags & 0x10) == 0) {
                                                                if ((flags & 0x1000) == 0) {
                                                                    flags &= 0x19e5679f;
                                                                    step = 0;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x8000000) == 0) {
                                                                    flags &= 0xb6b91f65;
                                                                    // Fixed-width ranges, and PARTIAL ranges marked with
                                                                    // index 1, go to case 6 for emit. The rest, with
                                                                    // index 0, go to case 7 for emitLevel. With values
                                                                    // 5, 3, 4, 7, 2 in PARTIAL: start 0's sample equals
                                                                    // the reference, so emitLevel runs and the next
                                                                    // start is 1. Start 1 emits range 1 to 2 and jumps
                                                                    // to 3. Start 3 goes through emitLevel. Start 4
                                                                    // emits range 4 to 4, and the walk ends.
                                                                    if (SplineInterpolator.mode == Phase.NONE
                                                                            || index != 0) {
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
                                                    step = 4;
                                                    continue;
                                                }
                                                step = 6;
                                                continue;
                                            }
                                            step = 7;
                                            continue;
                                        // With these words the checks pass the 0x4000, 0x8000, 1
                                        // and 0x800 tests and reach emit in the 0x200 branch.
                                        case 6:
                                            if ((flags & 0x4000) == 0) {
                                                if ((flags & 0x4000) != 0) {
                                                    flags &= 0xaf42b623;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x8000) != 0) {
                                                    flags &= 0x4134286c;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((flags & 1) == 0) {
                                                    flags &= 0x63c09565;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((flags & 1) != 0) {
                                                    if ((flags & 0x800) != 0) {
                                                        if ((flags & 1) == 0) {
                                                            flags &= 0x1030b2bd;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 0x200) != 0) {
                                                            if ((flags & 0x10) != 0) {
                                                                flags &= 0xd8943654;
                                                                continue dispatch;
                                                            }
                                                            flags &= 0xb380db25;
                                                            // Reports the chosen level with the inclusive start
                                                            // and end indices. For example, tolerance 4.7 in the
                                                            // fixed-width phase yields ranges 0 to 3, then 4 to
                                                            // 7, and so on.
                                                            SplineInterpolator.emit(task,
                                                                    level, start, end);
                                                            break;
                                                        }
                                                        step = 0;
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
                                        // With these words the tests pass through the 0x400 and
                                        // 0x2000000 branches to emitLevel.
                                        case 7:
                                            if ((flags & 0x4000) != 0) {
                                                flags &= 0xf0d0ef6b;
                                                step = 8;
                                                continue;
                                            }
                                            if ((flags & 0x10) != 0) {
                                                flags &= 0x14a6915d;
                                                step = 6;
                                                continue;
                                            }
                                            if ((flags & 0x2000) != 0) {
                                                flags &= 0x7a3fa0fb;
                                                step = 5;
                                                continue;
                                            }
                                            if ((flags & 0x4000) != 0) {
                                                flags &= 0xc02dc218;
                                                step = 4;
                                                continue;
                                            }
                                            if ((flags & 0x400) == 0) {
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0xde97262d;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x2000000) != 0) {
                                                    if ((flags & 0x200) != 0) {
                                                        if ((flags & 0x10) == 0) {
                                                            flags &= 0xdad65f3d;
                                                            // Uses RenderTask.current() rather than the task
                                                            // argument, passes no index range and gives 0.0 as
                                                            // the last argument. Index is still 0, so the next
                                                            // start is start + 1.
                                                            SplineInterpolator.emitLevel(RenderTask.current(),
                                                                    level, 0.0);
                                                            break;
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
                                        // Case 8 sets a range's successor to just past its end.
                                        // With these words the checks reach the assignment below.
                                        default:
                                            if ((flags & 0x2000000) != 0) {
                                                if ((flags & 0x2000) == 0) {
                                                    if ((flags & 0x8000) != 0) {
                                                        flags &= 0xa33c7108;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10000) != 0) {
                                                        flags &= 0x82853304;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x200) != 0) {
                                                        if ((flags & 0x800000) != 0) {
                                                            if ((flags & 0x20) != 0) {
                                                                if ((flags & 0x8000000) == 0) {
                                                                    if ((flags & 0x40000000) != 0) {
                                                                        flags &= 0xca62dc0e;
                                                                        continue dispatch;
                                                                    }
                                                                    flags &= 0xce97bfab;
                                                                    // The offset is 1, so the next range begins right
                                                                    // after this one. End 3 gives 4, and end 19 with
                                                                    // count 20 gives 20, which ends the walk.
                                                                    nextStart = end + (0x801 ^ 0x800);
                                                                    break steps;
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
                                                    step = 3;
                                                    continue;
                                                }
                                                step = 6;
                                                continue;
                                            }
                                            step = 7;
                                            continue;
                                    }
                                    // After the switch, the fixed-width phase always continues
                                    // past the end through case 8, whether or not the range was
                                    // emitted.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        step = 8;
                                        continue;
                                    }
                                    // Otherwise the start moves on by one. With index at 0 the
                                    // steps loop ends here, so the next check sees that next
                                    // start.
                                    nextStart = start + 1;
                                    // A non-zero index, set on the PARTIAL emit route, sends
                                    // control to case 8, which replaces start + 1 with end + 1.
                                    if (index == 0) {
                                        break;
                                    }
                                    step = 8;
                                }
                                // This mask keeps 0x82801a21 unchanged.
                                flags &= 0xd69b7f21;
                                start = nextStart;
                                // The offset is 1, so the walk goes on while the new start is at
                                // most count - 1. With count 20, start 16 continues and start 20
                                // marks the walk finished.
                                if (nextStart <= count - (0xe05 & 0x1021)) {
                                    break;
                                }
                                // Going back to the outer loop with finished set makes it return,
                                // because the word lacks bit 0x10.
                                finished = 1;
                                continue outer;
                            }
                        }
                    }
                    // Reached when bit 0x8000000 is set. Setting finished sends the next outer
                    // pass to the exit test.
                    finished = 1;
                }
            }
        }
    }
}
