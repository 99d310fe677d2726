/*
 * Defines a four-stage block on top of WireBlock. The integer property behind key picks one of
 * four full-width boxes of rising height, and random ticks and neighbour power from the parent are
 * reduced. updateState does most of the work. Unless SplineInterpolator.tolerance is zero, it
 * splits TableLookup.values[0..count) into segments, derives one value per segment from the
 * current SplineInterpolator mode and kind, and passes each segment to a SplineInterpolator.create
 * overload. Everything it reads besides its arguments is static on SplineInterpolator and
 * TableLookup, so those must be set before the call.
 */
package app.animation.curve;

import base.engine.core.mode.Mode;
import base.engine.core.mode.Phase;
import base.engine.core.math.MathUtil;
import base.engine.core.Profiler;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.StateBuilder;
import app.curve7.PropertyDefinition;

import app.search.TextStyle;

import app.cache.loader.Resolver;
import app.cache.loader.KeyList;
import app.Context;

import app3.VoxelShape;
import app.search2.SplineProvider;

import app.curve10.SplineInterpolator;

import app.curve12.BlockStateProperties;

import app.render3.WireBlock;

import app.curve14.Defaults;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import server.level.ServerLevel;

import app.curve18.SegmentSolver;

public class CropBlock extends WireBlock {
    /**
     * getState, addCollisionBoxes and getBoundingBox all use this field, so the property added to
     * the state definition is the same one read back when choosing a shape.
     */
    public static final KeyList key = BlockStateProperties.stateKey;
    /**
     * Indexed by the stage value: stage 0 is 2 units tall and stage 3 is 8, each covering the full
     * 16 by 16 footprint. The four entries must cover every value key can hold, or getBoundingBox
     * indexes past the array.
     */
    private static final VoxelShape[] shapes = new VoxelShape[]{Block.box(0.0, 0.0, 0.0, 16.0, 2.0, 16.0), Block.box(0.0, 0.0, 0.0, 16.0, 4.0, 16.0), Block.box(0.0, 0.0, 0.0, 16.0, 6.0, 16.0), Block.box(0.0, 0.0, 0.0, 16.0, 8.0, 16.0)};

    public CropBlock(TextStyle properties) {
        super(properties);
    }

    @Override
    public KeyList getState() {
        return key;
    }

    /**
     * 3 is also the last valid index into shapes.
     */
    @Override
    public int getMaxPower() {
        return 3;
    }

    /**
     * Each instance returns the same static Defaults.DEFAULT_PROVIDER instead of building its own.
     */
    @Override
    public SplineProvider createBlockProperties() {
        return Defaults.DEFAULT_PROVIDER;
    }

    /**
     * nextInt(3) yields 0, 1 or 2 with equal odds. The parent tick therefore runs on about two of
     * every three random ticks, and the rest are dropped.
     */
    @Override
    public void randomTick(final BlockState state, final ServerLevel level, final Vector3 pos, final Random random) {
        if (random.nextInt(3) != 0) {
            super.randomTick(state, level, pos, random);
        }
    }

    /**
     * Integer division truncates. A parent result of 7 gives 2, and any result from 0 to 2 gives
     * 0, so weak signals vanish entirely.
     */
    @Override
    public int getNeighborPower(final Context levelreader) {
        return super.getNeighborPower(levelreader) / 3;
    }

    /**
     * Adds key to the state definition here, so that states carry the value getBoundingBox reads
     * back with blockState.get.
     */
    @Override
    public void addCollisionBoxes(final StateBuilder<Block, BlockState> stateDefinition) {
        stateDefinition.add(new PropertyDefinition[]{CropBlock.key});
    }

    @Override
    public VoxelShape getBoundingBox(final BlockState blockState, final SegmentSolver solver, final Vector3 position, final Resolver resolver) {
        // The shape depends only on the stage; position, solver and resolver are ignored. A stage
        // outside 0 to 3 throws ArrayIndexOutOfBoundsException, and a non-Integer value throws
        // ClassCastException on the cast.
        return CropBlock.shapes[(Integer) blockState.get(this.getState())];
    }

    /**
     * Walks TableLookup.values from index 0 to count - 1 in segments and makes one
     * SplineInterpolator.create call per segment. Tracing the bit tests from the starting guard
     * shows that guard settles at 0xC04D0528 before the first segment, and every later mask leaves
     * it unchanged. The route therefore depends only on tolerance, mode, kind and the table
     * values. Preconditions: values needs at least one entry, because index 0 is read before count
     * is checked, and it must be at least count entries long.
     */
    @Override
    public void updateState(final RenderTask task, final CurveFitter2 fitter) {
        // the guard mask steers the flattened control flow below
        int guard = 0xE04D05F8;
        // A value of 1 means leave on the next pass of outer. Guard keeps bit 0x8 set on every
        // path, so that test at the top of outer always returns rather than looping back.
        int exitFlag;
        // A tolerance of exactly zero is the only case that skips the segment walk. It makes a
        // single create(this, task) call and then returns through the exitFlag check.
        if (SplineInterpolator.tolerance != 0.0) {
            exitFlag = 0;
        } else {
            SplineInterpolator.create(this, task);
            exitFlag = 1;
        }
        outer:
        while (true) {
            if (exitFlag != 0) {
                if ((guard & 0x8) != 0x0) {
                    return;
                }
                exitFlag = 0;
                continue;
            }
            // Bit 0x100 is set in the starting guard, so this detour is not taken and control
            // falls through to the walk on the first and only pass.
            if ((guard & 0x100) == 0x0) {
                guard &= 0x9787CE04;
                exitFlag = 1;
                continue;
            }
            // Leaves guard at 0xC04D0578. The mask in the select chain, or the two masks in the
            // non-NONE branch, then lower it to 0xC04D0528, where it stays.
            guard &= 0xC0FF757C;
            // start is the first entry of the current segment. Each pass of the loop below handles
            // one segment and then moves start forward.
            int start = 0;
            final int count = RenderTask.getBufferLimit();
            // This is the reference value for every pass outside NONE. Scans stop at the first
            // entry not below it, and it feeds both value and candidate.
            final double first = TableLookup.values[0];
            Profiler.mark();
            while (true) {
                // Keeps 0.0 only when the NONE end lies past the table. That pass creates nothing,
                // so this default never reaches a create call.
                double candidate = 0.0;
                int index;
                double value;
                int end;
                // NONE uses fixed-width segments of max(floor(tolerance), 1) entries, with value
                // taken from values[start] and candidate from values[end]. If MathUtil.floor gives
                // 2, start 0 yields end 1 and start 2 yields end 3. A floor of 0 or less still
                // gives a width of 1, so each entry becomes its own segment.
                if (SplineInterpolator.mode == Phase.NONE) {
                    index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                    final double startValue = TableLookup.values[start];
                    value = startValue;
                    end = index;
                    // When end runs past the table, the select chain sends the pass to branch 0,
                    // which emits nothing and ends the walk. A trailing group shorter than the
                    // width is therefore dropped. With count 5 and width 2, entries 0-1 and 2-3
                    // are emitted and entry 4 is not.
                    if (index < count) {
                        candidate = TableLookup.values[index];
                        end = index;
                        value = startValue;
                    }
                } else {
                    // Outside NONE, candidate is first lowered by a thousandth of tolerance: first
                    // 10 and tolerance 500 give 9.5. Value starts as first itself.
                    final int masked = guard & 0xFC7DBF29;
                    candidate = first - SplineInterpolator.tolerance * 0.001;
                    // advance while the next entry stays below the first one
                    for (index = start; index < count - 1 && TableLookup.values[index + 1] < first; ++index) {}
                    // Both masks leave guard at 0xC04D0528, the same pattern the NONE path
                    // reaches, so both modes go through the same select and dispatch logic.
                    guard = masked & 0xF87D2DAF;
                    value = first;
                    // The scanned index survives only as end. Branch 3 or branch 4 later
                    // overwrites index with 1 or 0 and uses it as a flag. If values[start + 1] is
                    // already not below first, end equals start.
                    end = index;
                }
                select:
                while (true) {
                    int branch;
                    // With guard at 0xC04D0528, this chain falls through to the mask below the
                    // 0x400000 test, which then chooses by data alone.
                    if ((guard & 0x10000000) == 0x0) {
                        if ((guard & 0x1) != 0x0) {
                            guard &= 0xA5591E69;
                            branch = 7;
                        }
                        else if ((guard & 0x10000000) != 0x0) {
                            guard &= 0x54DBBAF4;
                            branch = 6;
                        }
                        else if ((guard & 0x20) != 0x0) {
                            if ((guard & 0x10000) != 0x0) {
                                if ((guard & 0x400) == 0x0) {
                                    guard &= 0x637121B1;
                                    branch = 3;
                                }
                                else if ((guard & 0x7FFFFFFF) != 0x0) {
                                    if ((guard & 0x400000) == 0x0) {
                                        guard &= 0x617115FF;
                                        branch = 1;
                                    }
                                    else if ((guard & 0x7FFFFFFF) != 0x0) {
                                        guard &= 0xED7D7D2E;
                                        // Branch 0 handles end at or past count. Outside NONE this
                                        // happens only when count is 0 or less, because the scan
                                        // never passes count - 1. SURFACE goes straight to branch
                                        // 3 and keeps the start value: values[start] under NONE,
                                        // first otherwise.
                                        if (end >= count) {
                                            branch = 0;
                                        }
                                        else if (SplineInterpolator.kind != Mode.SURFACE) {
                                            branch = 1;
                                        }
                                        else {
                                            branch = 3;
                                        }
                                    }
                                    else {
                                        branch = 0;
                                    }
                                }
                                else {
                                    branch = 2;
                                }
                            }
                            else {
                                branch = 4;
                            }
                        }
                        else {
                            branch = 5;
                        }
                    }
                    else {
                        branch = 8;
                    }
                    int next;
                    dispatch:
                    while (true) {
                        // Every case retests guard bits, but with guard fixed the live routes are
                        // short. Branch 0 goes to the default case or ends dispatch. Branch 1 goes
                        // to branch 3, or to branch 2 and then 3. From there the route is 3,
                        // sometimes 4, then 5, then branch 6 or 7 calls create. Afterwards the
                        // code below the switch or the default case works out next.
                        switch (branch) {
                            case 0: {
                                if ((guard & 0x20) != 0x0) {
                                    if ((guard & 0x400000) != 0x0) {
                                        if ((guard & 0x200000) != 0x0) {
                                            guard &= 0x10FA167C;
                                            branch = 6;
                                            continue;
                                        }
                                        if ((guard & 0x1) != 0x0) {
                                            guard &= 0x853B5185;
                                            branch = 5;
                                            continue;
                                        }
                                        if ((guard & 0x200000) == 0x0) {
                                            if ((guard & 0x40000000) == 0x0) {
                                                guard &= 0xA03B4A0E;
                                                branch = 3;
                                                continue;
                                            }
                                            if ((guard & 0x4000000) != 0x0) {
                                                guard &= 0x8AC7CA48;
                                                branch = 2;
                                                continue;
                                            }
                                            if ((guard & 0x4000000) != 0x0) {
                                                guard &= 0xD51B50ED;
                                                branch = 1;
                                                continue;
                                            }
                                            if ((guard & 0x40000) != 0x0) {
                                                guard &= 0xD04D85FF;
                                                // Branch 0 lands here. Index 0 marks a pass with
                                                // nothing to emit, and the code after the switch
                                                // moves start past count - 1 in either mode, so the
                                                // walk ends without a create.
                                                index = 0;
                                                break;
                                            }
                                            continue select;
                                        }
                                        branch = 4;
                                        continue;
                                    }
                                    branch = 7;
                                    continue;
                                }
                                branch = 8;
                                continue;
                            }
                            case 1: {
                                if ((guard & 0x20) != 0x0) {
                                    if ((guard & 0x10000000) == 0x0) {
                                        if ((guard & 0x2) != 0x0) {
                                            guard &= 0xC4C6C958;
                                            branch = 6;
                                            continue;
                                        }
                                        if ((guard & 0x1) != 0x0) {
                                            guard &= 0x9ECB4347;
                                            branch = 5;
                                            continue;
                                        }
                                        if ((guard & 0x8000) != 0x0) {
                                            guard &= 0xA4CB5C27;
                                            branch = 4;
                                            continue;
                                        }
                                        if ((guard & 0x2) != 0x0) {
                                            guard &= 0x654E75AE;
                                            branch = 3;
                                            continue;
                                        }
                                        if ((guard & 0x400) == 0x0) {
                                            guard &= 0x91ED2B9C;
                                            branch = 2;
                                            continue;
                                        }
                                        if ((guard & 0x400) == 0x0) {
                                            guard &= 0x4B5DCBE9;
                                            branch = 0;
                                            continue;
                                        }
                                        if ((guard & 0x1000000) == 0x0) {
                                            guard &= 0xDACF8DEA;
                                            // OCEAN_FLOOR takes candidate as the segment value:
                                            // values[end] under NONE, or the lowered first
                                            // otherwise. Every other kind except SURFACE goes on
                                            // to branch 2 for an average.
                                            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                branch = 2;
                                                continue;
                                            }
                                            value = candidate;
                                            branch = 3;
                                            continue;
                                        }
                                        continue select;
                                    }
                                    branch = 7;
                                    continue;
                                }
                                branch = 8;
                                continue;
                            }
                            case 2: {
                                if ((guard & 0x7FFFFFFF) != 0x0) {
                                    if ((guard & 0x10000) == 0x0) {
                                        guard &= 0xD946AF9D;
                                        branch = 7;
                                        continue;
                                    }
                                    if ((guard & 0x10000000) != 0x0) {
                                        guard &= 0x4C801EC0;
                                        branch = 6;
                                        continue;
                                    }
                                    if ((guard & 0x2000000) == 0x0) {
                                        if ((guard & 0x80000) == 0x0) {
                                            guard &= 0x817D528D;
                                            branch = 4;
                                            continue;
                                        }
                                        if ((guard & 0x400) != 0x0) {
                                            if ((guard & 0x100) != 0x0) {
                                                if ((guard & 0x4000000) == 0x0) {
                                                    if ((guard & 0x4000000) == 0x0) {
                                                        guard &= 0xCA5F65AE;
                                                        // Midpoint of value and candidate. Under NONE, 4.0
                                                        // at start and 6.0 at end give 5.0; outside NONE,
                                                        // first 10 and candidate 9.5 give 9.75.
                                                        value = 0.5 * (candidate + value);
                                                        branch = 3;
                                                        continue;
                                                    }
                                                    continue select;
                                                }
                                                branch = 0;
                                                continue;
                                            }
                                            branch = 1;
                                            continue;
                                        }
                                        branch = 3;
                                        continue;
                                    }
                                    branch = 5;
                                    continue;
                                }
                                branch = 8;
                                continue;
                            }
                            case 3: {
                                if ((guard & 0x40000000) != 0x0) {
                                    if ((guard & 0x40000) == 0x0) {
                                        guard &= 0xCF4AAF35;
                                        branch = 7;
                                        continue;
                                    }
                                    if ((guard & 0x20) != 0x0) {
                                        if ((guard & 0x4000000) != 0x0) {
                                            guard &= 0xDEFC84A4;
                                            branch = 5;
                                            continue;
                                        }
                                        if ((guard & 0x8) == 0x0) {
                                            guard &= 0xD9F7DF25;
                                            branch = 4;
                                            continue;
                                        }
                                        if ((guard & 0x100) != 0x0) {
                                            if ((guard & 0x400) != 0x0) {
                                                if ((guard & 0x40000000) == 0x0) {
                                                    guard &= 0x4E37A806;
                                                    branch = 0;
                                                    continue;
                                                }
                                                if ((guard & 0x1000000) == 0x0) {
                                                    guard &= 0xFDEFD7FD;
                                                    // Only PARTIAL mode with a start entry below first
                                                    // sets index to 1 and keeps the segment range. Every
                                                    // other case goes through branch 4, which sets index
                                                    // to 0. At start 0 the test compares first with
                                                    // itself, so the first PARTIAL segment never keeps
                                                    // its range.
                                                    if (SplineInterpolator.mode != Phase.PARTIAL
                                                            || !(TableLookup.values[start] < first)) {
                                                        branch = 4;
                                                        continue;
                                                    }
                                                    index = 1;
                                                    branch = 5;
                                                    continue;
                                                }
                                                continue select;
                                            }
                                            branch = 1;
                                            continue;
                                        }
                                        branch = 2;
                                        continue;
                                    }
                                    branch = 6;
                                    continue;
                                }
                                branch = 8;
                                continue;
                            }
                            case 4: {
                                if ((guard & 0x40000000) == 0x0) {
                                    guard &= 0x98962764;
                                    branch = 8;
                                    continue;
                                }
                                if ((guard & 0x1000000) != 0x0) {
                                    guard &= 0x5D7A68D8;
                                    branch = 7;
                                    continue;
                                }
                                if ((guard & 0x4000000) != 0x0) {
                                    guard &= 0xF3B0CC9A;
                                    branch = 6;
                                    continue;
                                }
                                if ((guard & 0x8) != 0x0) {
                                    if ((guard & 0x40000000) == 0x0) {
                                        guard &= 0x9CD74566;
                                        branch = 3;
                                        continue;
                                    }
                                    if ((guard & 0x1000000) == 0x0) {
                                        if ((guard & 0x80000) != 0x0) {
                                            if ((guard & 0x2000000) != 0x0) {
                                                guard &= 0x482AC27D;
                                                branch = 0;
                                                continue;
                                            }
                                            if ((guard & 0x1000000) != 0x0) {
                                                guard &= 0x7402DB25;
                                                continue select;
                                            }
                                            guard &= 0xE5FD6F6B;
                                            // Zeroing index here is what later selects, outside
                                            // NONE, the create call without a range and the
                                            // single-step advance.
                                            index = 0;
                                            branch = 5;
                                            continue;
                                        }
                                        branch = 1;
                                        continue;
                                    }
                                    branch = 2;
                                    continue;
                                }
                                branch = 5;
                                continue;
                            }
                            case 5: {
                                if ((guard & 0x10000000) == 0x0) {
                                    if ((guard & 0x10000000) != 0x0) {
                                        guard &= 0x292153D5;
                                        branch = 7;
                                        continue;
                                    }
                                    if ((guard & 0x7FFFFFFF) == 0x0) {
                                        guard &= 0xF9B60108;
                                        branch = 6;
                                        continue;
                                    }
                                    if ((guard & 0x8000) == 0x0) {
                                        if ((guard & 0x40000) == 0x0) {
                                            guard &= 0xBC5995F0;
                                            branch = 3;
                                            continue;
                                        }
                                        if ((guard & 0x1) != 0x0) {
                                            guard &= 0xB23F69DA;
                                            branch = 2;
                                            continue;
                                        }
                                        if ((guard & 0x20) != 0x0) {
                                            if ((guard & 0x2) == 0x0) {
                                                if ((guard & 0x4000000) != 0x0) {
                                                    guard &= 0xCB218D33;
                                                    continue select;
                                                }
                                                guard &= 0xD25D0DAB;
                                                // Under NONE every segment takes branch 6, whatever
                                                // index holds. Outside NONE, index 1 picks branch 6
                                                // and index 0 picks branch 7.
                                                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                    branch = 6;
                                                    continue;
                                                }
                                                branch = 7;
                                                continue;
                                            }
                                            branch = 0;
                                            continue;
                                        }
                                        branch = 1;
                                        continue;
                                    }
                                    branch = 4;
                                    continue;
                                }
                                branch = 8;
                                continue;
                            }
                            case 6: {
                                if ((guard & 0x200000) != 0x0) {
                                    guard &= 0x818BC73;
                                    branch = 8;
                                    continue;
                                }
                                if ((guard & 0x1000000) == 0x0) {
                                    if ((guard & 0x1000000) == 0x0) {
                                        if ((guard & 0x2) == 0x0) {
                                            if ((guard & 0x200000) == 0x0) {
                                                if ((guard & 0x400) == 0x0) {
                                                    guard &= 0xE533F5A1;
                                                    branch = 2;
                                                    continue;
                                                }
                                                if ((guard & 0x8) != 0x0) {
                                                    if ((guard & 0x400000) != 0x0) {
                                                        if ((guard & 0x100) == 0x0) {
                                                            guard &= 0x77DC8F6D;
                                                            continue select;
                                                        }
                                                        guard &= 0xCD4D256A;
                                                        // Passes the segment value together with start and
                                                        // end. The walk treats every entry from start
                                                        // through end as consumed.
                                                        SplineInterpolator.create(task, value, start, end);
                                                        break;
                                                    }
                                                    branch = 0;
                                                    continue;
                                                }
                                                branch = 1;
                                                continue;
                                            }
                                            branch = 3;
                                            continue;
                                        }
                                        branch = 4;
                                        continue;
                                    }
                                    branch = 5;
                                    continue;
                                }
                                branch = 7;
                                continue;
                            }
                            case 7: {
                                if ((guard & 0x10000000) == 0x0) {
                                    if ((guard & 0x400000) != 0x0) {
                                        if ((guard & 0x1) != 0x0) {
                                            guard &= 0xE54D6BE7;
                                            branch = 5;
                                            continue;
                                        }
                                        if ((guard & 0x7FFFFFFF) == 0x0) {
                                            guard &= 0xF53EC5F4;
                                            branch = 4;
                                            continue;
                                        }
                                        if ((guard & 0x10000) != 0x0) {
                                            if ((guard & 0x100) != 0x0) {
                                                if ((guard & 0x100) != 0x0) {
                                                    if ((guard & 0x2) != 0x0) {
                                                        guard &= 0x171FAEAC;
                                                        branch = 0;
                                                        continue;
                                                    }
                                                    if ((guard & 0x7FFFFFFF) != 0x0) {
                                                        guard &= 0xD65FF53C;
                                                        // This is the create call reached with index 0. It
                                                        // passes no range, only value, the result of
                                                        // RenderTask.isEnabled() and 0.0. In modes other
                                                        // than NONE and PARTIAL, every segment comes here,
                                                        // giving one call per table entry.
                                                        SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                                                        break;
                                                    }
                                                    continue select;
                                                }
                                                branch = 1;
                                                continue;
                                            }
                                            branch = 2;
                                            continue;
                                        }
                                        branch = 3;
                                        continue;
                                    }
                                    branch = 6;
                                    continue;
                                }
                                branch = 8;
                                continue;
                            }
                            default: {
                                if ((guard & 0x2000000) == 0x0) {
                                    if ((guard & 0x4000000) != 0x0) {
                                        guard &= 0xD62E0E82;
                                        branch = 6;
                                        continue;
                                    }
                                    if ((guard & 0x8) != 0x0) {
                                        if ((guard & 0x4000000) == 0x0) {
                                            if ((guard & 0x10000000) == 0x0) {
                                                if ((guard & 0x2) == 0x0) {
                                                    if ((guard & 0x10000) == 0x0) {
                                                        guard &= 0xBEE58407;
                                                        branch = 1;
                                                        continue;
                                                    }
                                                    if ((guard & 0x8) != 0x0) {
                                                        if ((guard & 0x40000) == 0x0) {
                                                            guard &= 0x84C80162;
                                                            continue select;
                                                        }
                                                        guard &= 0xD1CFAF69;
                                                        // The next segment begins right after end. With
                                                        // width 2 under NONE the starts are 0, 2, 4. After a
                                                        // PARTIAL emit covering 1 to 2, the next start is 3.
                                                        next = end + 1;
                                                        break dispatch;
                                                    }
                                                    branch = 0;
                                                    continue;
                                                }
                                                branch = 2;
                                                continue;
                                            }
                                            branch = 3;
                                            continue;
                                        }
                                        branch = 4;
                                        continue;
                                    }
                                    branch = 5;
                                    continue;
                                }
                                branch = 7;
                                continue;
                            }
                        }
                        // Reached after a create. Under NONE the walk goes back through the
                        // advance branch, so the next start lies past the whole segment.
                        if (SplineInterpolator.mode == Phase.NONE) {
                            branch = 8;
                            continue;
                        }
                        // Outside NONE, a zero index moves start on by one entry, so the next
                        // pass scans from there.
                        next = start + 1;
                        // Example under PARTIAL with values 10, 3, 4, 12, 5 (first is 10). Start 0
                        // emits without a range and moves to 1. Start 1 scans to end 2, emits 1 to
                        // 2 and moves to 3. Start 3 emits without a range, since 12 is not below
                        // 10. Start 4 emits 4 to 4, and the walk ends.
                        if (index == 0) {
                            break;
                        }
                        branch = 8;
                    }
                    // This mask leaves 0xC04D0528 unchanged, so every pass sees the same bit
                    // pattern and only the data decides the route.
                    guard &= 0xE55F85B8;
                    start = next;
                    // The walk continues while start is a valid entry. Once start passes count -
                    // 1, exitFlag routes control back to the top of outer, where bit 0x8 forces
                    // the return.
                    if (next <= count - 1) {
                        break;
                    }
                    exitFlag = 1;
                    continue outer;
                }
            }
        }
    }

}
