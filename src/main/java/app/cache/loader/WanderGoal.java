/*
 * Makes a block that turns back into its owner's default state when none of its neighbours carries
 * the MATCHING segment flag, and that walks a lookup table when it is rendered. Placement and
 * shape updates only test the neighbours and schedule a tick 60 to 99 ticks later; the tick
 * repeats the test and does the replacement. hasMatchingFlag is the one neighbour test behind all
 * three paths. Each path passes a different source as the segment solver: the context, the
 * renderer, or the navigator's owner. render reads SplineInterpolator's static scale, mode and
 * kind and TableLookup.values, splits the table into runs from index 0, and passes each run's
 * value to SplineInterpolator.report.
 */
package app.cache.loader;

import lib.engine.core.Profiler;
import lib.engine.core.mode.Mode;
import lib.engine.core.mode.Phase;
import lib.engine.core.math.MathUtil;

import java.util.Random;

import javax.annotation.Nullable;

import app.animation.curve.Block;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextStyle;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve16.Context;
import app5.Renderer;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app.flags.SegmentFlags;

import app7.PathNavigator;

/**
 * Holds two blocks in play: placement returns this block's own default state, while a tick with no
 * flagged neighbour writes the owner's default state in its place.
 */
public class WanderGoal extends Block {
    private static String[] labels;
    /**
     * Set once in the constructor and never reassigned; only its default state is read, as the
     * replacement that tick writes.
     */
    private final Block owner;

    /**
     * style goes straight to the Block constructor; ownerBlock is stored with no null check, so a
     * null owner only fails once a tick needs its default state.
     */
    public WanderGoal(Block ownerBlock, TextStyle style) {
        super(style);
        owner = ownerBlock;
        return;
    }

    // Falls back to the owner's default state when no neighbour carries the matching flag.
    @Override
    public void tick(BlockState state, Context context, Vector3 pos, Random random) {
        int guard = 0xa5c0fdf7 & 0xe2ee7cf1;
        // context::getBlockState acts as the SegmentSolver, so the neighbour test reads through
        // the same context that is written next; the flags argument 0x1312 & 0x4466 evaluates to
        // 2.
        if (!hasMatchingFlag(context::getBlockState, pos))
            context.setBlockState(pos, owner.defaultState(), 0x1312 & 0x4466);
        guard &= ~0x1a038;
    }

    /**
     * Runs when a neighbour changes, but never replaces the block here: it only schedules a tick
     * and then always returns the superclass result, so the new state comes from tick, not from
     * this method.
     */
    @Override
    public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, Renderer renderer, Vector3 pos, Vector3 neighborPos) {
        int guard = 0xd9c48b84 & 0x5bfe9ba2;
        // The delay is 60 + nextInt(40), so from 60 to 99 ticks; the renderer serves both as the
        // solver and, through getLayers, as the scheduler.
        if (!hasMatchingFlag(renderer, pos))
            renderer.getLayers().scheduleTick(pos, this, 60 + renderer.getRandom().nextInt(40));
        guard &= 0x9fd7a73a;
        // Runs whether or not a tick was scheduled, so the neighbour test never changes the
        // returned shape.
        return super.updateShape(state, direction, neighborState, renderer, pos, neighborPos);
    }

    // Checks every direction around the position for a segment carrying the matching flag.
    public boolean hasMatchingFlag(SegmentSolver solver, Vector3 pos) {
        int guard = 0x35040cfd & 0x25614eed;
        // Directions are tried in Direction.values() order and the scan stops at the first hit, so
        // later directions are not queried once one matches.
        Direction[] directions = Direction.values();
        int count = directions.length;
        // 0x30c8 & ~0x34c9 is 0, because every bit of 0x30c8 is also in 0x34c9, so the scan starts
        // at the first direction.
        int index = 0x30c8 & ~0x34c9;
        while (true) {
            guard &= 0x1d559fed;
            // If there are no directions, the loop ends at once and the method falls through to
            // false.
            if (index >= count)
                break;
            // pos.offset gives the neighbouring position in that direction; the solver's segment
            // there is tested for SegmentFlags.MATCHING.
            if (solver.segmentOf(pos.offset(directions[index])).hasFlag(SegmentFlags.MATCHING))
                return (0x652f & 0x1081) != 0;
            index++;
        }
        guard &= 0x1d556ffd;
        // ~0x55a & 0x552 is 0, because every bit of 0x552 is also in 0x55a, so reaching here
        // yields false.
        return (~0x55a & 0x552) != 0;
    }

    /**
     * Uses navigator.getOwner() both as the solver and as the scheduler, with readSource() as the
     * position. Placement is never refused: this block's default state comes back even when a
     * reverting tick has just been scheduled.
     */
    @Override
    @Nullable
    public BlockState getStateForPlacement(PathNavigator navigator) {
        int guard = 0x7333b83 & 0xb6f7dad9;
        // Same 60 to 99 tick delay as in updateShape, so a block placed with no flagged neighbour
        // lasts until that tick runs.
        if (!hasMatchingFlag(navigator.getOwner(), navigator.readSource()))
            navigator.getOwner().getLayers().scheduleTick(navigator.readSource(), this, 60 + navigator.getOwner().getRandom().nextInt(40));
        guard &= 0x755313a3;
        return defaultState();
    }

    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {
        // Opaque guard value that steers the state machine below
        int guard = 0xbaab015b & 0xb0b8cd5e;
        // A scale of exactly 0.0 leads only to SplineInterpolator.create; any other value leads to
        // the table scan.
        boolean done = SplineInterpolator.scale == 0.0D;
        if (done) {
            // create gets this block and the task. Because guard then has bit 0x200000 set, the
            // first pass of the outer loop returns without scanning.
            SplineInterpolator.create(this, task);
            done = true;
        } else {
            done = false;
        }
        // Each pass either returns or runs the whole scan once. The scan ends by setting done, so
        // the pass after it returns, and the scan never runs twice.
        outer:
        while (true) {
            if (done) {
                // guard starts as 0xbaab015b & 0xb0b8cd5e = 0xb0a8015a. Bit 0x200000 is set in it,
                // and also in every later value, so a done pass skips this branch and returns.
                if ((guard & 0x200000) == 0) {
                    guard &= 0x8dc47ee3;
                    done = false;
                    continue;
                }
                guard &= 0xbc7d77fe;
                return;
            }
            // Bit 0x40000000 is clear in 0xb0a8015a, so a pass that is not done falls through to
            // the scan.
            if ((guard & 0x40000000) != 0) {
                guard &= 0x76f95e18;
                done = true;
                continue;
            }
            // This mask gives 0xb028015a. On the route the scan takes, every later mask leaves
            // that value unchanged, so the bit tests below always pick the same branches and only
            // the run data and the static mode and kind change the outcome.
            guard &= 0xbf78975e;
            // ~0x197a & 0x113a is 0, because 0x113a is a subset of 0x197a, so the first run starts
            // at index 0.
            int start = ~0x197a & 0x113a;
            // Runs keep starting while start is at most limit - 1.
            int limit = RenderTask.getBufferLimit();
            // The index 0x4d11 & ~0x4d11 is 0, so base is values[0]; it stays fixed for the whole
            // scan.
            double base = TableLookup.values[0x4d11 & ~0x4d11];
            // Called once per scan, before the first run.
            Profiler.mark();
            // Each pass handles one run beginning at start, then either moves start on to next or
            // ends the scan.
            while (true) {
                double lower = 0.0;
                int end;
                double value;
                int last;
                // Any phase other than NONE grows a run of following entries that lie below base.
                if (SplineInterpolator.mode != Phase.NONE) {
                    int masked = guard & 0xbbfc7d7f;
                    // lower sits scale thousandths below base; for example, base 10.0 and scale
                    // 2.0 give 9.998.
                    lower = base - SplineInterpolator.scale * 0.001D;
                    end = start;
                    // The bound is limit - 1 (the XOR gives 1) and the look-ahead offset is 1
                    // (0x5049 & 0x2021), so only values[end + 1] up to values[limit - 1] are read.
                    // With values 5, 3, 4, 7, base 5 and start 0, end grows to 2 and stops at 7.
                    while ((end < limit - (0xffff8228 ^ 0xffff8229)) && (TableLookup.values[end + (0x5049 & 0x2021)] < base)) {
                        end++;
                    }

                    guard = masked & 0xf6ade55f;
                    // Outside NONE, a run's value starts at base, not at a table entry.
                    value = base;
                    last = end;
                } else {
                    // Under NONE a run covers floor(scale) entries, since the XOR gives 1, and
                    // never ends before start. Start 4 with scale 3.7 gives end 6; scale 0.5 gives
                    // max(4, 3), so end is 4.
                    end = Math.max(start, MathUtil.floor(SplineInterpolator.scale) + start - (0x2882 ^ 0x2883));
                    double first = TableLookup.values[start];
                    value = first;
                    last = end;
                    // lower is read only inside the buffer. Otherwise it stays 0.0, but then last
                    // is at least limit, state 0 is chosen, and lower is never used.
                    if (end < limit) {
                        lower = TableLookup.values[end];
                        last = end;
                        value = first;
                    }
                }

                // Picks the first state from guard and the run. A continue of stateLoop would
                // re-run this choice, but the route described above never takes one.
                stateLoop:
                while (true) {
                    int state;
                    // With guard 0xb028015a (bit 4 clear, 0x200 clear, 0x80000 set, 0x800 clear, 8
                    // set), the nested tests come down to the last-index and kind checks below.
                    if ((guard & 4) == 0) {
                        if ((guard & 0x200) != 0) {
                            guard &= 0xdb6562a4;
                            state = 7;
                        } else {
                            if ((guard & 0x80000) != 0) {
                                if ((guard & 4) == 0) {
                                    if ((guard & 0x80000) != 0) {
                                        if ((guard & 0x200) == 0) {
                                            if ((guard & 0x800) != 0) {
                                                guard &= 0x3bc3a82e;
                                                state = 2;
                                            } else {
                                                if ((guard & 8) == 0) {
                                                    guard &= 0xe14a6752;
                                                    state = 1;
                                                } else {
                                                    if ((guard & 4) == 0) {
                                                        guard &= 0xfcf9a57a;
                                                        // last at or past limit leads to state 0 with no
                                                        // report. Outside NONE, last stays below limit
                                                        // whenever limit is positive, so there this only
                                                        // happens when limit is 0 or less. Otherwise SURFACE
                                                        // goes straight to state 3 with value as it is, and
                                                        // any other kind goes to state 1.
                                                        if (last >= limit) {
                                                            state = 0;
                                                        } else {
                                                            if (SplineInterpolator.kind != Mode.SURFACE) {
                                                                state = 1;
                                                            } else {
                                                                state = 3;
                                                            }
                                                        }
                                                    } else {
                                                        state = 0;
                                                    }
                                                }
                                            }
                                        } else {
                                            state = 3;
                                        }
                                    } else {
                                        state = 4;
                                    }
                                } else {
                                    state = 5;
                                }
                            } else {
                                state = 6;
                            }
                        }
                    } else {
                        state = 8;
                    }

                    // Index where the following run will start; it is set either in state 8 or
                    // after the switch.
                    int next;
                    dispatch:
                    while (true) {
                        // On this route the states chain as follows: 1 chooses the value, 2
                        // averages, 3 and 4 decide whether the run keeps its span, 5 picks the
                        // report, 6 and 7 report, 0 drops the run, and 8 moves past the run.
                        switch (state) {
                            // With this guard, state 0 sets end to 0 and leaves the switch without
                            // reporting anything.
                            case 0:
                                if ((guard & 0x1000000) != 0) {
                                    guard &= 0xfedc760b;
                                    state = 8;
                                    continue;
                                }
                                if ((guard & 0x200000) != 0) {
                                    if ((guard & 0x800) == 0) {
                                        if ((guard & 0x40) != 0) {
                                            if ((guard & 0x40) != 0) {
                                                if ((guard & 2) != 0) {
                                                    if ((guard & 0x1000000) == 0) {
                                                        if ((guard & 2) == 0) {
                                                            guard &= 0x6a0d994c;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((guard & 0x800) == 0) {
                                                            guard &= 0xb7af37db;
                                                            // 0x458a & ~0x4f8b is 0, since 0x458a is a subset of
                                                            // 0x4f8b; a zero end later makes a non-NONE phase
                                                            // step just one index.
                                                            end = 0x458a & ~0x4f8b;
                                                            break;
                                                        }
                                                        continue stateLoop;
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
                                        state = 5;
                                        continue;
                                    }
                                    state = 6;
                                    continue;
                                }
                                state = 7;
                                continue;
                            // For kinds other than SURFACE, OCEAN_FLOOR takes lower as the value
                            // and every other kind goes to state 2 to average.
                            case 1:
                                if ((guard & 0x40) != 0) {
                                    if ((guard & 0x80000) != 0) {
                                        if ((guard & 0x40000) == 0) {
                                            if ((guard & 0x1000000) == 0) {
                                                if ((guard & 0x200000) == 0) {
                                                    guard &= 0xa8afa08e;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((guard & 0x40) == 0) {
                                                    guard &= 0xfe68a786;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((guard & 0x4000000) != 0) {
                                                    guard &= 0x9ae23d2f;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((guard & 0x40) == 0) {
                                                    guard &= 0x44a2aff6;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((guard & 0x40000) != 0) {
                                                    guard &= 0x82d10ece;

                                                    continue stateLoop;
                                                }
                                                guard &= 0xf1e92f7a;
                                                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                    state = 2;
                                                } else {
                                                    // Outside NONE this is base less scale thousandths,
                                                    // for example 9.998. Under NONE it is values[end].
                                                    value = lower;
                                                    state = 3;
                                                }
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
                            // State 2 replaces value with the midpoint of lower and value.
                            case 2:
                                if ((guard & 0x80000) != 0) {
                                    if ((guard & 8) == 0) {
                                        guard &= 0xdc233df9;
                                        state = 7;
                                        continue;
                                    }
                                    if ((guard & 0x1000000) == 0) {
                                        if ((guard & 0x200000) == 0) {
                                            guard &= 0xba340daf;
                                            state = 5;
                                            continue;
                                        }
                                        if ((guard & 0x40000000) != 0) {
                                            guard &= 0x26e7bba7;
                                            state = 4;
                                            continue;
                                        }
                                        if ((guard & 0x40000000) != 0) {
                                            guard &= 0x8a26ecfa;
                                            state = 3;
                                            continue;
                                        }
                                        if ((guard & 2) == 0) {
                                            guard &= 0xfa0be82;
                                            state = 1;
                                            continue;
                                        }
                                        if ((guard & 0x200) != 0) {
                                            guard &= 0xf981e0c9;
                                            state = 0;
                                            continue;
                                        }
                                        if ((guard & 0x7fffffff) == 0) {
                                            guard &= 0xd34033e9;

                                            continue stateLoop;
                                        }
                                        guard &= 0xf83d277f;
                                        // For example, lower 9.998 and value 10.0 give 9.999.
                                        // Under NONE, values[start] 4.0 and values[end] 6.0 give
                                        // 5.0.
                                        value = 0.5D * (lower + value);
                                        state = 3;
                                        continue;
                                    }
                                    state = 6;
                                    continue;
                                }
                                state = 8;
                                continue;
                            // Reached from state 1, from state 2 and straight from SURFACE. It
                            // sets end to 1 or 0, which steers both the report choice and how far
                            // the next run starts.
                            case 3:
                                if ((guard & 0x10) == 0) {
                                    guard &= 0x435f653d;
                                    state = 8;
                                    continue;
                                }
                                if ((guard & 0x4000000) == 0) {
                                    if ((guard & 8) == 0) {
                                        guard &= 0xf9062c88;
                                        state = 6;
                                        continue;
                                    }
                                    if ((guard & 0x40) != 0) {
                                        if ((guard & 0x200) == 0) {
                                            if ((guard & 0x4000000) != 0) {
                                                guard &= 0x264d4b5c;
                                                state = 2;
                                                continue;
                                            }
                                            if ((guard & 4) != 0) {
                                                guard &= 0x7bf9974f;
                                                state = 1;
                                                continue;
                                            }
                                            if ((guard & 0x200) != 0) {
                                                guard &= 0x5325eda9;
                                                state = 0;
                                                continue;
                                            }
                                            if ((guard & 0x7fffffff) != 0) {
                                                guard &= 0xfbbf5b7e;
                                                // Only PARTIAL with values[start] below base keeps
                                                // the span, with end 1 (0xffff9500 ^ 0xffff9501).
                                                // Since base is values[0], the run at index 0 never
                                                // qualifies.
                                                if ((SplineInterpolator.mode != Phase.PARTIAL) || (!(TableLookup.values[start] < base))) {
                                                    state = 4;
                                                    continue;
                                                }
                                                end = 0xffff9500 ^ 0xffff9501;
                                                state = 5;
                                                continue;
                                            }

                                            continue stateLoop;
                                        }
                                        state = 4;
                                        continue;
                                    }
                                    state = 5;
                                    continue;
                                }
                                state = 7;
                                continue;
                            // With this guard, state 4 sets end to 0 (~0x3721 & 0x3720, a subset
                            // of 0x3721) and goes to state 5.
                            case 4:
                                if ((guard & 0x200000) != 0) {
                                    if ((guard & 0x40) != 0) {
                                        if ((guard & 0x800) == 0) {
                                            if ((guard & 0x8000) != 0) {
                                                guard &= 0xdb8d6c33;
                                                state = 5;
                                                continue;
                                            }
                                            if ((guard & 2) == 0) {
                                                guard &= 0x34c489e6;
                                                state = 3;
                                                continue;
                                            }
                                            if ((guard & 0x40) != 0) {
                                                if ((guard & 0x10000000) != 0) {
                                                    if ((guard & 2) != 0) {
                                                        if ((guard & 0x40000000) != 0) {
                                                            guard &= 0x89cad05c;

                                                            continue stateLoop;
                                                        }
                                                        guard &= 0xf92a87df;
                                                        end = ~0x3721 & 0x3720;
                                                        state = 5;
                                                        continue;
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
                                        state = 6;
                                        continue;
                                    }
                                    state = 7;
                                    continue;
                                }
                                state = 8;
                                continue;
                            // Outside NONE, end 0 leads to state 7, a report without the span.
                            // Under NONE, or with end 1, it leads to state 6, a report carrying
                            // start and last.
                            case 5:
                                if ((guard & 0x800) != 0) {
                                    guard &= 0x9cadb03a;
                                    state = 8;
                                    continue;
                                }
                                if ((guard & 0x20) != 0) {
                                    guard &= 0x69a7b4df;
                                    state = 7;
                                    continue;
                                }
                                if ((guard & 0x7fffffff) == 0) {
                                    guard &= 0x1c8dffe0;
                                    state = 6;
                                    continue;
                                }
                                if ((guard & 0x80000) == 0) {
                                    guard &= 0xb7fcbda5;
                                    state = 4;
                                    continue;
                                }
                                if ((guard & 0x10000000) != 0) {
                                    if ((guard & 0x40000000) != 0) {
                                        guard &= 0x23abe1c;
                                        state = 2;
                                        continue;
                                    }
                                    if ((guard & 0x40000000) == 0) {
                                        if ((guard & 0x200) != 0) {
                                            guard &= 0xa7eed54f;
                                            state = 0;
                                            continue;
                                        }
                                        if ((guard & 0x4000000) != 0) {
                                            guard &= 0xd138deae;

                                            continue stateLoop;
                                        }
                                        guard &= 0xf03aeddb;
                                        if ((SplineInterpolator.mode != Phase.NONE) && (end == 0)) {
                                            state = 7;
                                            continue;
                                        }
                                        state = 6;
                                        continue;
                                    }
                                    state = 1;
                                    continue;
                                }
                                state = 3;
                                continue;
                            // State 6 reports with the task and the run's first and last indices,
                            // then leaves the switch.
                            case 6:
                                if ((guard & 8) == 0) {
                                    guard &= 0x27ca1a31;
                                    state = 8;
                                    continue;
                                }
                                if ((guard & 0x10) != 0) {
                                    if ((guard & 8) != 0) {
                                        if ((guard & 0x800) != 0) {
                                            guard &= 0x8e7e4e60;
                                            state = 4;
                                            continue;
                                        }
                                        if ((guard & 0x20) != 0) {
                                            guard &= 0xbec9a750;
                                            state = 3;
                                            continue;
                                        }
                                        if ((guard & 0x7fffffff) != 0) {
                                            if ((guard & 0x1000000) != 0) {
                                                guard &= 0x1fe9505f;
                                                state = 1;
                                                continue;
                                            }
                                            if ((guard & 0x40000000) != 0) {
                                                guard &= 0x9b6c07;
                                                state = 0;
                                                continue;
                                            }
                                            if ((guard & 0x200000) != 0) {
                                                guard &= 0xb5fad9da;
                                                SplineInterpolator.report(task, value, start, last);
                                                break;
                                            }

                                            continue stateLoop;
                                        }
                                        state = 2;
                                        continue;
                                    }
                                    state = 5;
                                    continue;
                                }
                                state = 7;
                                continue;
                            // State 7 reports through a different call, passing
                            // RenderTask.isEnabled() in place of the task and 0.0 in place of the
                            // run bounds.
                            case 7:
                                if ((guard & 0x20000000) != 0) {
                                    if ((guard & 4) == 0) {
                                        if ((guard & 0x200) != 0) {
                                            guard &= 0x7c208c9c;
                                            state = 5;
                                            continue;
                                        }
                                        if ((guard & 0x80000) != 0) {
                                            if ((guard & 0x40000) == 0) {
                                                if ((guard & 0x40000000) != 0) {
                                                    guard &= 0x3ecf1aef;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((guard & 0x10000000) == 0) {
                                                    guard &= 0x3ef213e5;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((guard & 4) != 0) {
                                                    guard &= 0x45381336;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((guard & 0x800) != 0) {
                                                    guard &= 0x5bcdd2d1;

                                                    continue stateLoop;
                                                }
                                                guard &= 0xf5aded7b;
                                                SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0D);
                                                break;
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
                                state = 8;
                                continue;
                            // Reached from the code after the switch. It sets next just past the
                            // run and leaves the dispatch loop.
                            case 8:
                            default:
                                if ((guard & 0x800) != 0) {
                                    guard &= 0x2d11afb9;
                                    state = 7;
                                    continue;
                                }
                                if ((guard & 0x40000) != 0) {
                                    guard &= 0x62177fc2;
                                    state = 6;
                                    continue;
                                }
                                if ((guard & 0x800) == 0) {
                                    if ((guard & 2) == 0) {
                                        guard &= 0x7f221042;
                                        state = 4;
                                        continue;
                                    }
                                    if ((guard & 0x40) != 0) {
                                        if ((guard & 0x20) == 0) {
                                            if ((guard & 0x80000) != 0) {
                                                if ((guard & 0x40) != 0) {
                                                    if ((guard & 0x800) == 0) {
                                                        guard &= 0xf3a889ff;
                                                        // 0xa09 & 0x21c1 is 1, so next is last + 1. A run
                                                        // covering indices 3 to 5 sends the next run to
                                                        // index 6.
                                                        next = last + (0xa09 & 0x21c1);

                                                        break dispatch;
                                                    }

                                                    continue stateLoop;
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
                                state = 5;
                                continue;
                        }
                        // After a break out of the switch, the NONE phase always re-enters state
                        // 8. The other phases move on one past start, and stop when end is 0.
                        if (SplineInterpolator.mode == Phase.NONE) {
                            state = 8;
                            continue;
                        }
                        // Outside NONE, a run with end 0 moves on only one index, even if its scan
                        // covered several. With end 1, state 8 later replaces next with last + 1.
                        // For example, with start 3 and last 5, PARTIAL gives next 6 when
                        // values[3] is below base, and 4 otherwise.
                        next = start + 1;
                        if (end == 0)
                            break;
                        // Only a non-NONE run whose end is 1 gets here, and it is sent through
                        // state 8 to skip its whole span.
                        state = 8;
                    }

                    // This mask also leaves guard at 0xb028015a, so the next run repeats the same
                    // tests.
                    guard &= 0xf2e8595f;
                    start = next;
                    // 0x2857 & 0x89 is 1, so runs continue while next is at most limit - 1. With
                    // limit 4, next 3 runs again and next 4 ends the scan.
                    if (next <= limit - (0x2857 & 0x89))
                        break;
                    // With done set, the outer loop's next pass returns, because guard still has
                    // bit 0x200000.
                    done = true;
                    continue outer;
                }
            }
        }
    }
}
