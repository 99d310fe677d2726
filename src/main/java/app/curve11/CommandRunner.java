/*
 * Holds one parsed command so it can be run again for another command source, and walks
 * TableLookup.values in runs for a render task. walkNodes copies the stored parse results with the
 * new source and hands the copy to the dispatcher's executor, while toString returns the raw input
 * text. sort reads the static fields of SplineInterpolator and cuts the entries from index 0 up to
 * RenderTask.getBufferLimit() into runs. For each run it calls SplineInterpolator.process with a
 * value and the run bounds, or SplineInterpolator.report with a value. One int state, only ever
 * narrowed by AND masks, picks each step of sort's loops, and each method passes a fixed parse
 * test before its body runs.
 */
package app.curve11;

import common.engine.util.Profiler;
import common.engine.util.state.Mode;
import common.engine.util.state.Phase;
import common.engine.util.math.MathUtil;

import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayDeque;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.CommandDispatcher;

import app.curve10.SplineInterpolator;

import app.text.layout.LineLayout3;
import app.curve15.RenderTask;

import app.curve16.CommandSource;
import app.curve17.CommandNodeWalker;

/**
 * Implements CommandNodeWalker through walkNodes; each instance is bound to one ParseResults for
 * its whole life, since the field is final and is set only in the constructor.
 */
public class CommandRunner implements CommandNodeWalker {
    private static String[] strings;

    static {
        // Integer.valueOf("e", 16) parses to 14, which is nonzero, so this test holds on the first
        // pass; the same test opens every method below and is how control reaches each body.
        while (true) {
            if (Integer.valueOf("e", 16) != 0) {
                // Integer.valueOf("2") parses to 2, so this condition is false and control goes
                // straight to the break that ends the initializer after one pass.
                if (Integer.valueOf("2") == 0) {
                    // Inside this labeled loop, continue inner restarts the loop labeled inner and
                    // break guard leaves this loop entirely, so each printed marker appears only
                    // when the tests before it pass.
                    guard:
                    while (true) {
                        System.out.println("#0");
                        if (Integer.valueOf("2") != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (Integer.valueOf("2") == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (Integer.valueOf("2") != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (Integer.valueOf("2") == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (Integer.valueOf("2") != 0) {
                                                    System.out.println("#5");
                                                    if (Integer.valueOf("2") != 0) {
                                                        break guard;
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
                // Leaves the outer while (true); the test around it holds on every pass, so
                // without this break the initializer would not finish.
                break;
            }
        }
    }

    /**
     * Parse state captured at construction; walkNodes reads its context, reader and exceptions to
     * build a fresh ParseResults, and toString reads its reader text, so a null here makes both of
     * them throw a NullPointerException.
     */
    private final ParseResults<CommandSource> parseResults;

    /**
     * Keeps the given parse results as the reference passed in, once the guard test below lets
     * control reach the assignment.
     */
    public CommandRunner(ParseResults<CommandSource> parseResults) {
        while (true) {
            // Same fixed guard as the initializer: 14 is nonzero, so the body below runs on the
            // first pass.
            if (Integer.valueOf("e", 16) != 0) {
                if (Integer.valueOf("2") == 0) {
                    guard:
                    while (true) {
                        System.out.println("#0");
                        if (Integer.valueOf("2") != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (Integer.valueOf("2") == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (Integer.valueOf("2") != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (Integer.valueOf("2") == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (Integer.valueOf("2") != 0) {
                                                    System.out.println("#5");
                                                    if (Integer.valueOf("2") != 0) {
                                                        break guard;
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
                // The final field is assigned only here, after the guard tests, and the return
                // that follows is the only way out of the surrounding while (true).
                this.parseResults = parseResults;
                return;
            }
        }
    }

    /**
     * Runs the stored command on behalf of source: the parse context is rebound to that source
     * while the reader and the per-node parse exceptions stay as captured. Any
     * CommandSyntaxException raised while executing passes straight to the caller.
     */
    @Override
    public void walkNodes(CommandDispatcher commandDispatcher, CommandSource source, ArrayDeque<LineLayout3> stack, int toSkip) throws CommandSyntaxException {
        while (true) {
            if (Integer.valueOf("e", 16) != 0) {
                if (Integer.valueOf("2") == 0) {
                    guard:
                    while (true) {
                        System.out.println("#0");
                        if (Integer.valueOf("2") != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (Integer.valueOf("2") == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (Integer.valueOf("2") != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (Integer.valueOf("2") == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (Integer.valueOf("2") != 0) {
                                                    System.out.println("#5");
                                                    if (Integer.valueOf("2") != 0) {
                                                        break guard;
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
                // The raw type drops the generic parameter, so the ParseResults built below is
                // made without checks on its source type.
                ParseResults parseResults = this.parseResults;
                // Builds a new ParseResults from the stored context rebound to source, plus the
                // stored reader and exceptions map as they are, and passes it to the executor the
                // dispatcher supplies; the stored field itself is not replaced.
                commandDispatcher.getExecutor().execute(new ParseResults(parseResults.getContext().withSource(source), parseResults.getReader(), parseResults.getExceptions()));
                return;
            }
        }
    }

    /**
     * Describes the runner by the full input text held in the stored reader.
     */
    @Override
    public String toString() {
        while (true) {
            // The parsed 14 passes this test on the first pass, so the return below is reached at
            // once.
            if (Integer.valueOf("e", 16) != 0) {
                if (Integer.valueOf("2") == 0) {
                    guard:
                    while (true) {
                        System.out.println("#0");
                        if (Integer.valueOf("2") != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (Integer.valueOf("2") == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (Integer.valueOf("2") != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (Integer.valueOf("2") == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (Integer.valueOf("2") != 0) {
                                                    System.out.println("#5");
                                                    if (Integer.valueOf("2") != 0) {
                                                        break guard;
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
                // StringReader.getString returns the whole input, not only the part after the
                // cursor, so the text is the same however far the reader has been moved.
                return this.parseResults.getReader().getString();
            }
        }
    }

    /**
     * Walks TableLookup.values in runs for task when SplineInterpolator.scale is nonzero; with a
     * zero scale it registers this runner with task and returns. Each run spans start to end and
     * yields one value, the entry at start or base, blended with target according to
     * SplineInterpolator.kind. Depending on SplineInterpolator.mode, that value goes to process
     * with the run bounds or to report, and start moves to end + 1 or start + 1 until it passes
     * limit - 1.
     */
    public void sort(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            // As in the other methods, 14 is nonzero and 2 is not zero, so control passes the
            // guard on its first pass and reaches the walk below.
            if (Integer.valueOf("e", 16) != 0) {
                if (Integer.valueOf("2") == 0) {
                    guard:
                    while (true) {
                        System.out.println("#0");
                        if (Integer.valueOf("2") != 0) {
                            inner:
                            while (true) {
                                System.out.println("#1");
                                if (Integer.valueOf("2") == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (Integer.valueOf("2") != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (Integer.valueOf("2") == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (Integer.valueOf("2") != 0) {
                                                    System.out.println("#5");
                                                    if (Integer.valueOf("2") != 0) {
                                                        break guard;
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
                // the state mask picks the next step of the flattened loops below
                int state = 0x4a09e3e0 & 0xf7cf23a6;
                // state starts as 0x420923a0, the AND of the two constants above; every later
                // update is an AND, so bits can only be cleared, and bit 0x40000 is clear from the
                // start. finished set to 1 means the walk is over, and the outer loop then
                // returns.
                int finished;
                // Any nonzero scale, negative included, starts the walk; only an exact 0.0 takes
                // the registration path.
                if (SplineInterpolator.scale != 0.0) {
                    finished = 0;
                } else {
                    // With a zero scale the runner is handed to SplineInterpolator together with
                    // task, and finished set to 1 makes the first outer pass return without
                    // walking any entries.
                    SplineInterpolator.register(this, task);
                    finished = 1;
                }
                // The outer loop starts at most two passes: one that sets up and runs the walk,
                // and one more after finished is set, which returns.
                outer:
                while (true) {
                    // Checked first so that a finished walk or a zero-scale registration ends the
                    // method before any more setup; with bit 0x40000 clear, the return is taken
                    // each time finished is 1.
                    if (finished != 0) {
                        if ((state & 0x40000) == 0) {
                            return;
                        }
                        finished = 0;
                        continue;
                    }
                    // Bit 0x40000000 is set in 0x420923a0 and nothing before this clears it, so
                    // control skips this branch and goes on to the walk setup.
                    if ((state & 0x40000000) == 0) {
                        state &= 0xf7567c37;
                        finished = 1;
                        continue;
                    }
                    // After this mask state is 0x420901a0, holding bits 0x40000000, 0x2000000,
                    // 0x80000, 0x10000, 0x100, 0x80 and 0x20.
                    state &= 0xcb7b95e0;
                    // 0x3b4 has no bit outside 0xbf4, so start is 0 and the walk begins at the
                    // first entry.
                    int start = 0x3b4 & ~0xbf4;
                    // The walk covers indices up to limit - 1; with a limit of 0 or less the first
                    // run ends at or past limit, so neither process nor report is called before
                    // the walk ends.
                    int limit = RenderTask.getBufferLimit();
                    // The index expression is 0, since every bit of 0x4303 is also in 0x5b2b, so
                    // base is values[0] and stays fixed for the whole walk even as start moves.
                    double base = TableLookup.values[~0x5b2b & 0x4303];
                    // Runs once per walk, before the first run is built.
                    Profiler.tick();
                    // Each pass of this loop builds one run from the current start, setting index,
                    // end, value and target, then the select loop acts on them and moves start on.
                    while (true) {
                        // target keeps 0.0 only in NONE mode when the run's end falls at or past
                        // limit; such a run takes step 0 and makes no call, so the 0.0 is never
                        // used.
                        double target = 0.0;
                        int index;
                        double value;
                        int end;
                        // For any mode other than NONE the run grows from start while the next
                        // entry is below base, so it ends at the last index before an entry of at
                        // least base, or at limit - 1.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            // Masking 0x420901a0 with 0x5649d1ff changes nothing, so nextState
                            // equals state.
                            int nextState = state & 0x5649d1ff;
                            // For example, base 5.0 and scale 2.0 give a target of 4.998.
                            target = base - SplineInterpolator.scale * 0.001;
                            index = start;
                            // With values 5, 4, 3, 6 and base 5, a search from start 0 moves past
                            // 4 and 3 and stops at index 2, because values[3] is 6, not below 5; a
                            // NaN entry also stops it, since the comparison is then false.
                            while (true) {
                                // Both offsets are 1: the search stops once index reaches limit -
                                // 1, so index + 1 is read only while it is at most limit - 1.
                                if (index >= limit - (0x4029 ^ 0x4028)
                                        || !(TableLookup.values[index + (0x4128 ^ 0x4129)] < base)) {
                                    // This mask takes state to 0x420101a0, clearing bit 0x80000.
                                    state = nextState & 0x5365e1f2;
                                    // In this mode the run's value starts as base, not as the
                                    // entry at start.
                                    value = base;
                                    end = index;
                                    break;
                                }
                                index++;
                            }
                        } else {
                            // 0x2505 & 0xa1 is 1, so the end is floor(scale), at least 1, minus 1 entries past
                            // start. For example, scale 3.7 with start 0 gives index 2.
                            index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - (0x2505 & 0xa1);
                            // value begins as the entry at start; target is read only when index
                            // is below limit, so the array read stays within the walk.
                            double first = TableLookup.values[start];
                            value = first;
                            end = index;
                            // When index reaches limit, end is still set to it, so the select step
                            // sees end >= limit and the run makes no call.
                            if (index < limit) {
                                target = TableLookup.values[index];
                                end = index;
                                value = first;
                            }
                        }
                        select:
                        while (true) {
                            int step;
                            // With state 0x420101a0 or 0x420901a0, bits 0x800000, 0x400000, 0x800
                            // and 0x1000000 are clear while 0x40000000, 0x100 and 0x2000000 are
                            // set, so only the last test of this chain is reached; its 0xdf1197a2
                            // mask leaves 0x420101a0 in both cases.
                            if ((state & 0x800000) != 0) {
                                state &= 0xb8c74882;
                                step = 8;
                            } else if ((state & 0x40000000) != 0) {
                                if ((state & 0x400000) != 0) {
                                    state &= 0x26da050b;
                                    step = 6;
                                } else if ((state & 0x800000) != 0) {
                                    state &= 0x6bbe33fc;
                                    step = 5;
                                } else if ((state & 0x800) != 0) {
                                    state &= 0x2ed60393;
                                    step = 4;
                                } else if ((state & 0x400000) != 0) {
                                    state &= 0x9145a068;
                                    step = 3;
                                } else if ((state & 0x1000000) != 0) {
                                    state &= 0xdd41a928;
                                    step = 2;
                                } else if ((state & 0x100) == 0) {
                                    state &= 0x3e66a86;
                                    step = 1;
                                } else if ((state & 0x2000000) != 0) {
                                    state &= 0xdf1197a2;
                                    // A run ending at or past limit takes step 0, which makes no
                                    // call; otherwise SURFACE starts at step 3 with value
                                    // unchanged, and every other kind starts at step 1 to adjust
                                    // value.
                                    if (end >= limit) {
                                        step = 0;
                                    } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                        step = 1;
                                    } else {
                                        step = 3;
                                    }
                                } else {
                                    step = 0;
                                }
                            } else {
                                step = 7;
                            }
                            // Holds where the following run starts; each exit from the machine
                            // loop assigns it first.
                            int next;
                            // Each step below follows its first matching branch; with state at
                            // 0x420101a0, every mask met on that branch leaves state unchanged, so
                            // each step has a single outcome that depends only on the mode, kind,
                            // index and table values.
                            machine:
                            while (true) {
                                switch (step) {
                                    // Step 0 is reached only for runs whose end is at or past
                                    // limit.
                                    case 0:
                                        if ((state & 0x400) != 0) {
                                            state &= 0x2016394b;
                                            step = 8;
                                            continue;
                                        }
                                        if ((state & 0x800) != 0) {
                                            state &= 0x25333eba;
                                            step = 7;
                                            continue;
                                        }
                                        if ((state & 0x10000) == 0) {
                                            state &= 0x935a240d;
                                            step = 6;
                                            continue;
                                        }
                                        if ((state & 0x2000000) == 0) {
                                            state &= 0x1fc1286f;
                                            step = 5;
                                            continue;
                                        }
                                        if ((state & 0x40000000) != 0) {
                                            if ((state & 0x400) != 0) {
                                                state &= 0xfd0b1df1;
                                                step = 3;
                                                continue;
                                            }
                                            if ((state & 0x80) != 0) {
                                                if ((state & 0x20) != 0) {
                                                    if ((state & 0x1000000) == 0) {
                                                        state &= 0x5e45eda2;
                                                        // index becomes 0, as 0x22d2 has no bit outside
                                                        // 0x32d2, and the switch is left with no call, so
                                                        // the run is skipped and only start moves on.
                                                        index = 0x22d2 & ~0x32d2;
                                                        break;
                                                    }
                                                    continue select;
                                                }
                                                step = 1;
                                                continue;
                                            }
                                            step = 2;
                                            continue;
                                        }
                                        step = 4;
                                        continue;
                                    // Step 1 picks how value is blended: OCEAN_FLOOR replaces it
                                    // with target, and any other kind goes to step 2 for the
                                    // average.
                                    case 1:
                                        if ((state & 0x10000) != 0) {
                                            if ((state & 0x20) == 0) {
                                                state &= 0x5615f55;
                                                step = 7;
                                                continue;
                                            }
                                            if ((state & 0x100) == 0) {
                                                state &= 0xb368752c;
                                                step = 6;
                                                continue;
                                            }
                                            if ((state & 0x400) == 0) {
                                                if ((state & 0x100) == 0) {
                                                    state &= 0x48694b4c;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((state & 0x80) == 0) {
                                                    state &= 0x45863472;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((state & 0x800000) != 0) {
                                                    state &= 0x1015fe98;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((state & 0x800) == 0) {
                                                    if ((state & 0x7fffffff) != 0) {
                                                        state &= 0xc61563f3;
                                                        if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                            step = 2;
                                                            continue;
                                                        }
                                                        // In NONE mode this makes value the entry at the
                                                        // run's end; in other modes it becomes base minus
                                                        // scale times 0.001.
                                                        value = target;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    continue select;
                                                }
                                                step = 0;
                                                continue;
                                            }
                                            step = 5;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    // Step 2 averages target with value and then moves to step 3.
                                    case 2:
                                        if ((state & 0x2000000) == 0) {
                                            state &= 0x40192a1a;
                                            step = 8;
                                            continue;
                                        }
                                        if ((state & 0x10000) != 0) {
                                            if ((state & 0x20) == 0) {
                                                state &= 0xd9067b19;
                                                step = 6;
                                                continue;
                                            }
                                            if ((state & 0x2000000) == 0) {
                                                state &= 0xac946ad2;
                                                step = 5;
                                                continue;
                                            }
                                            if ((state & 0x10000) != 0) {
                                                if ((state & 0x1000000) != 0) {
                                                    state &= 0x50fb201b;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((state & 0x7fffffff) != 0) {
                                                    if ((state & 0x40000) == 0) {
                                                        if ((state & 0x2000000) == 0) {
                                                            state &= 0xdc2d0cb3;
                                                            continue select;
                                                        }
                                                        state &= 0xe64f7ba5;
                                                        // For example, value 5.0 and target 4.998 give
                                                        // 4.999; in NONE mode with 2.0 at start and 6.0 at
                                                        // end, value becomes 4.0.
                                                        value = 0.5 * (target + value);
                                                        step = 3;
                                                        continue;
                                                    }
                                                    step = 0;
                                                    continue;
                                                }
                                                step = 1;
                                                continue;
                                            }
                                            step = 4;
                                            continue;
                                        }
                                        step = 7;
                                        continue;
                                    // Step 3 sets index as a flag for the call choice in step 5: 1
                                    // only when mode is PARTIAL and the entry at start is below
                                    // base, otherwise 0 by way of step 4.
                                    case 3:
                                        if ((state & 0x40000) != 0) {
                                            state &= 0xeb434000;
                                            step = 8;
                                            continue;
                                        }
                                        if ((state & 0x100000) == 0) {
                                            if ((state & 0x40000) == 0) {
                                                if ((state & 0x1000000) != 0) {
                                                    state &= 0x52b69606;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((state & 0x20) == 0) {
                                                    state &= 0x534e06cf;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((state & 0x2000000) != 0) {
                                                    if ((state & 0x20) != 0) {
                                                        if ((state & 0x1000000) == 0) {
                                                            if ((state & 0x1000000) != 0) {
                                                                state &= 0x922cfcb;
                                                                continue select;
                                                            }
                                                            state &= 0xf7131bbc;
                                                            // Since base is values[0], the first run, at start
                                                            // 0, never meets the below-base test and goes to
                                                            // step 4.
                                                            if (SplineInterpolator.mode != Phase.PARTIAL
                                                                    || !(TableLookup.values[start] < base)) {
                                                                step = 4;
                                                                continue;
                                                            }
                                                            // 0x42 ^ 0x43 is 1, marking a PARTIAL run whose
                                                            // first entry is below base.
                                                            index = 0x42 ^ 0x43;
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
                                            step = 6;
                                            continue;
                                        }
                                        step = 7;
                                        continue;
                                    // Step 4 clears the flag before the call choice in step 5.
                                    case 4:
                                        if ((state & 0x100) == 0) {
                                            state &= 0xa7b3a50a;
                                            step = 8;
                                            continue;
                                        }
                                        if ((state & 0x80) == 0) {
                                            state &= 0xeffcc6;
                                            step = 7;
                                            continue;
                                        }
                                        if ((state & 0x2000000) == 0) {
                                            state &= 0x6a3d9662;
                                            step = 6;
                                            continue;
                                        }
                                        if ((state & 0x7fffffff) != 0) {
                                            if ((state & 0x40000) == 0) {
                                                if ((state & 0x100000) != 0) {
                                                    state &= 0xe011fd8e;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((state & 0x7fffffff) != 0) {
                                                    if ((state & 0x800) != 0) {
                                                        state &= 0xe717eb45;
                                                        step = 0;
                                                        continue;
                                                    }
                                                    if ((state & 0x7fffffff) != 0) {
                                                        state &= 0x4361adf6;
                                                        // Every bit of 0xb4e is also in 0xf6f, so index is
                                                        // 0.
                                                        index = 0xb4e & ~0xf6f;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    continue select;
                                                }
                                                step = 1;
                                                continue;
                                            }
                                            step = 3;
                                            continue;
                                        }
                                        step = 5;
                                        continue;
                                    // Step 5 chooses the call: NONE mode, or a PARTIAL run flagged
                                    // with index 1, goes to step 6 for process; any other mode
                                    // with index 0 goes to step 7 for report.
                                    case 5:
                                        if ((state & 0x400000) != 0) {
                                            state &= 0x6baf6b67;
                                            step = 8;
                                            continue;
                                        }
                                        if ((state & 0x20) != 0) {
                                            if ((state & 0x40000) != 0) {
                                                state &= 0xebc4b24b;
                                                step = 6;
                                                continue;
                                            }
                                            if ((state & 0x100) == 0) {
                                                state &= 0x1504667f;
                                                step = 4;
                                                continue;
                                            }
                                            if ((state & 0x800) == 0) {
                                                if ((state & 0x800000) != 0) {
                                                    state &= 0xe6120943;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((state & 0x40000000) == 0) {
                                                    state &= 0x47cc7329;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((state & 0x100) != 0) {
                                                    if ((state & 0x7fffffff) != 0) {
                                                        state &= 0xe3df09e9;
                                                        // For example, PARTIAL mode with index 1 goes to
                                                        // step 6, while PARTIAL mode with index 0 goes to
                                                        // step 7.
                                                        if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                            step = 6;
                                                            continue;
                                                        }
                                                        step = 7;
                                                        continue;
                                                    }
                                                    continue select;
                                                }
                                                step = 0;
                                                continue;
                                            }
                                            step = 3;
                                            continue;
                                        }
                                        step = 7;
                                        continue;
                                    // Step 6 hands the run's value and its bounds, start and end
                                    // inclusive, to process.
                                    case 6:
                                        if ((state & 0x2000000) != 0) {
                                            if ((state & 0x10000) != 0) {
                                                if ((state & 0x40000000) == 0) {
                                                    state &= 0xda75a4c4;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((state & 0x100000) == 0) {
                                                    if ((state & 0x100) == 0) {
                                                        state &= 0xcb29e36f;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((state & 0x20) != 0) {
                                                        if ((state & 0x800000) == 0) {
                                                            if ((state & 0x40000) != 0) {
                                                                state &= 0x2c4b172c;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((state & 0x800) == 0) {
                                                                state &= 0x4e250de4;
                                                                // For example, NONE mode with scale 3.0 from start 0
                                                                // calls process(task, value, 0, 2), and the next run
                                                                // then starts at 3.
                                                                SplineInterpolator.process(task, value, start, end);
                                                                break;
                                                            }
                                                            continue select;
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
                                            step = 7;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    // Step 7 is reached only with a mode other than NONE and index
                                    // 0, and it reports value without the run bounds.
                                    case 7:
                                        if ((state & 0x40000) != 0) {
                                            state &= 0xef0e462b;
                                            step = 8;
                                            continue;
                                        }
                                        if ((state & 0x40000000) != 0) {
                                            if ((state & 0x40000000) != 0) {
                                                if ((state & 0x1000000) == 0) {
                                                    if ((state & 0x100000) != 0) {
                                                        state &= 0xf0316078;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((state & 0x800) != 0) {
                                                        state &= 0x65704800;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((state & 0x10000) == 0) {
                                                        state &= 0xbd5c679b;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((state & 0x400000) == 0) {
                                                        if ((state & 0x400) == 0) {
                                                            state &= 0xea39c5af;
                                                            // The value goes out with RenderTask.isEnabled() and
                                                            // a fixed 0.0 as the other two arguments.
                                                            SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                                                            break;
                                                        }
                                                        continue select;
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
                                        step = 6;
                                        continue;
                                    // Step 8 sets next to end + 1, so the following run starts
                                    // just after this one.
                                    default:
                                        if ((state & 0x20) != 0) {
                                            if ((state & 0x400) != 0) {
                                                state &= 0x4d898682;
                                                step = 6;
                                                continue;
                                            }
                                            if ((state & 0x80) == 0) {
                                                state &= 0xa4874447;
                                                step = 5;
                                                continue;
                                            }
                                            if ((state & 0x100) != 0) {
                                                if ((state & 0x10000) == 0) {
                                                    state &= 0xe72ff44d;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((state & 0x10000) != 0) {
                                                    if ((state & 0x40000) != 0) {
                                                        state &= ~0x9ccbc3;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((state & 0x10000) == 0) {
                                                        state &= 0xb78dee4c;
                                                        step = 0;
                                                        continue;
                                                    }
                                                    if ((state & 0x800000) != 0) {
                                                        state &= 0x881f1ec2;
                                                        continue select;
                                                    }
                                                    state &= 0x6f2ff3f2;
                                                    // 0x410 ^ 0x411 is 1.
                                                    next = end + (0x410 ^ 0x411);
                                                    break machine;
                                                }
                                                step = 2;
                                                continue;
                                            }
                                            step = 4;
                                            continue;
                                        }
                                        step = 7;
                                        continue;
                                }
                                // After step 0, 6 or 7, NONE mode moves past the whole run through
                                // step 8, whatever index holds.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    step = 8;
                                    continue;
                                }
                                // On this path start moves on by one entry. With a zero index the
                                // walk goes on from that next start.
                                next = start + (0x410 ^ 0x411);
                                if (index == 0) {
                                    break;
                                }
                                // A nonzero index, set only for a flagged PARTIAL run, lands here,
                                // so step 8 starts the next run after end instead of after start.
                                step = 8;
                            }
                            // 0xdec76bfe leaves 0x420101a0 unchanged.
                            state &= 0xdec76bfe;
                            // Example with values 5, 4, 3, 6, limit 4 and PARTIAL mode: start 0
                            // reports and moves to 1; start 1 has 4 below 5, so process gets
                            // bounds 1 and 2 and start jumps to 3; start 3 reports and next
                            // becomes 4, which ends the walk.
                            start = next;
                            // Runs continue while next is at most limit - 1, as 1 & 0x2405 is 1;
                            // the break returns to the run-building loop with the new start.
                            if (next <= limit - (1 & 0x2405)) {
                                break;
                            }
                            // Setting finished sends the outer loop to its return, because bit
                            // 0x40000 is clear in state.
                            finished = 1;
                            continue outer;
                        }
                    }
                }
            }
        }
    }
}
