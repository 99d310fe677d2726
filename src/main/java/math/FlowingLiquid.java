/*
 * Models a block with six boolean side properties, each set from whether one neighbouring block is
 * this block or a marker block such as Flag.EMPTY or Flag.LIQUID. Placement calls getFlowingState,
 * which reads all six neighbours through a SegmentSolver and writes them into the default state
 * one property at a time. updateShape then rewrites a single side when a neighbour changes, or
 * schedules a tick when state.canReplace is false, and tick keeps rescheduling while that stays
 * false. canSpreadTo inspects the neighbours listed in Constraints.items and the blocks below
 * them, canSurvive always answers false, and addCollisionBoxes walks TableLookup.values in
 * segments, passing each range to SplineInterpolator.create. Each method steers its branches with
 * a local int of bit flags that starts from a constant, so only the inputs named in the comments
 * below change the outcome.
 */
package math;

import lib.core.TreeFeature.types.Mode;
import lib.core.TreeFeature.types.Phase;
import lib.core.TreeFeature.util.MathUtil;
import lib.core.TreeFeature.Profiler;

import java.util.Iterator;
import java.util.Random;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app.curve7.StateBuilder;
import app.curve7.PropertyDefinition;

import app.search.TextStyle;

import app.curve11.FacedShapeBlock;

import render3.BooleanProperty;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Constraints;
import app.search.sorted.BlockState;

import app5.curve16.Context;
import app5.Renderer;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app6.Flag;
import app.animation.curve.Block;

import app13.BlockPlaceContext;

/**
 * The side properties DOWN, UP, NORTH, SOUTH, WEST and EAST, together with stateDefinition and
 * facingToSide, are not declared or statically imported here, so they are inherited members that
 * every method below relies on.
 */
public class FlowingLiquid extends FacedShapeBlock {
    private static String[] labels;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second: while (true) {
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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

    /**
     * Java runs super(0.3125F, config) before anything else in this constructor, so inherited
     * state that FacedShapeBlock sets up is ready before registerDefaultState reads
     * stateDefinition further down.
     */
    public FlowingLiquid(TextStyle config) {
        super(0.3125F, config);
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second: while (true) {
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                // Every mask below pairs a value with its own complement, or with a subset of that
                // complement, so each evaluates to 0. The default state therefore has all six
                // sides false.
                // The chain of casts is needed because each with() call is typed more loosely than
                // BlockState.
                registerDefaultState((BlockState) ((BlockState) ((BlockState) ((BlockState) ((BlockState) ((BlockState) stateDefinition.any()
                                .with(DOWN, (~0x6685 & 0x6685) != 0))
                        .with(UP, (~0x5ca6 & 0x5426) != 0))
                        .with(NORTH, (~0x665 & 0x665) != 0))
                        .with(SOUTH, (~0x7022 & 0x7022) != 0))
                        .with(WEST, (~0x2e45 & 0x2e45) != 0))
                        .with(EAST, (0x7391 & ~0x7391) != 0));
                return;
            }
        }
    }

    /**
     * The placement state depends only on the neighbours of the placed position; nothing about the
     * placing context other than its owner and source position is read.
     */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second: while (true) {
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                // getOwner() supplies the SegmentSolver that getFlowingState queries, and
                // readSource() supplies the Vector3 whose six neighbours it reads.
                return getFlowingState(context.getOwner(),
                        context.readSource());
            }
        }
    }

    // Sets the side properties from the blocks around the position.
    public BlockState getFlowingState(SegmentSolver segment,
                                      Vector3 pos) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second: while (true) {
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                // bits starts as 0x789fb0cf & 0x899fb75e = 0x089fb04e. Every later change to it is
                // an AND with a mask, so bits can only lose set bits, and because it starts from
                // constants, its value at each test is fixed by the path taken. The only inputs
                // that steer the result are the six neighbour blocks read next, each compared
                // against this block and the Flag markers.
                int bits = 0x789fb0cf & 0x899fb75e;
                // Each neighbour is read once, up front, through segment.edgeOf(...).getBlock().
                // The comparisons below use ==, so a neighbour counts only when it is the very
                // same object as this block or a Flag constant, not just an equal one.
                Block belowBlock = segment.edgeOf(pos.below())
                        .getBlock();
                Block aboveBlock = segment.edgeOf(pos.above())
                        .getBlock();
                Block northBlock = segment.edgeOf(pos.north())
                        .getBlock();
                Block southBlock = segment.edgeOf(pos.south())
                        .getBlock();
                Block westBlock = segment.edgeOf(pos.west())
                        .getBlock();
                Block eastBlock = segment.edgeOf(pos.east())
                        .getBlock();
                // Traced through the constants, the six writes work out as follows: EAST comes
                // from the block below (true for this block, EMPTY or LIQUID). WEST comes from
                // above, DOWN from north, UP from south, NORTH from west and SOUTH from east, each
                // true only for this block or EMPTY. The neighbour that feeds a side is chosen by
                // the if that sets index right after the previous write, not by the property's
                // name.
                BlockState result = getDefaultState();
                // property holds the side that the next write will set. It starts at EAST and is
                // reassigned after each write, in the order EAST, WEST, DOWN, UP, NORTH, SOUTH.
                BooleanProperty property = EAST;
                int phase;
                // The first decision uses the block below. Only this test also accepts
                // Flag.LIQUID; the five later neighbour checks accept just this block and
                // Flag.EMPTY.
                if (belowBlock == this
                        || belowBlock == Flag.EMPTY
                        || belowBlock == Flag.LIQUID) {
                    phase = 0;
                } else {
                    phase = 1;
                }
                // outer restarts the first-step selection whenever a branch below resets phase and
                // continues outer. The select block either picks an index for the switch, or falls
                // through to write the first property itself.
                outer:
                while (true) {
                    int index;
                    select:
                    {
                        int flag;
                        // phase 1 means the block below is something other than this block, EMPTY
                        // or LIQUID, and phase 0 means it is one of those three. The two arms test
                        // different bits of the same word.
                        if (phase != 0) {
                            if ((bits & 0x400) != 0) {
                                index = 8;
                                break select;
                            }
                            if ((bits & 0x200) != 0) {
                                index = 7;
                                break select;
                            }
                            if ((bits & 0x10) != 0) {
                                bits &= 0x819bd29a;
                                index = 6;
                                break select;
                            }
                            if ((bits & 2) == 0) {
                                index = 5;
                                break select;
                            }
                            if ((bits & 0x8000) == 0) {
                                index = 4;
                                break select;
                            }
                            if ((bits & 0x40000) == 0) {
                                bits &= 0x6f080cc3;
                                index = 3;
                                break select;
                            }
                            if ((bits & 2) == 0) {
                                bits &= 0xf4a2b72f;
                                index = 2;
                                break select;
                            }
                            if ((bits & 0x200000) != 0) {
                                index = 1;
                                break select;
                            }
                            if ((bits & 0x200000) != 0) {
                                bits &= 0xf67731e;
                                index = 0;
                                break select;
                            }
                            if ((bits & 0x4000) != 0) {
                                bits &= 0x977744d4;
                                phase = 0;
                                continue;
                            }
                            // Reached in phase 1. With bits = 0x089fb04e, bits 0x400, 0x200, 0x10,
                            // 0x200000 and 0x4000 are clear, while 2, 0x8000 and 0x40000 are set,
                            // so none of the earlier tests fires. The mask leaves bits at
                            // 0x089fb04e, and flag = 0x64f0 & ~0x7df1 = 0 because every bit of
                            // 0x64f0 is also in 0x7df1, so EAST is written false.
                            bits &= 0xbfdfbdde;
                            flag = 0x64f0 & ~0x7df1;
                        } else {
                            if ((bits & 0x800000) == 0) {
                                bits &= 0x96f88276;
                                index = 8;
                                break select;
                            }
                            if ((bits & 0x10000) == 0) {
                                index = 7;
                                break select;
                            }
                            if ((bits & 0x100000) == 0) {
                                bits &= 0x703c8704;
                                index = 6;
                                break select;
                            }
                            if ((bits & 0x100000) == 0) {
                                index = 5;
                                break select;
                            }
                            if ((bits & 8) == 0) {
                                bits &= 0x588ddb3a;
                                index = 4;
                                break select;
                            }
                            if ((bits & 0x20000) == 0) {
                                bits &= 0x2c6298fe;
                                index = 3;
                                break select;
                            }
                            if ((bits & 0x8000000) == 0) {
                                index = 2;
                                break select;
                            }
                            if ((bits & 0x10) != 0) {
                                bits &= 0x542248bc;
                                index = 1;
                                break select;
                            }
                            if ((bits & 0x800000) == 0) {
                                bits &= 0xda9a54fa;
                                index = 0;
                                break select;
                            }
                            if ((bits & 0x20000) == 0) {
                                phase = 1;
                                continue;
                            }
                            // Reached in phase 0. Bits 0x800000, 0x10000, 0x100000, 8, 0x20000 and
                            // 0x8000000 are all set and 0x10 is clear, so every earlier test falls
                            // through. The mask makes bits 0x0897b04a, and flag = 0xffff8083 ^
                            // 0xffff8082 = 1, so EAST is written true.
                            bits &= 0x59d7badb;
                            flag = 0xffff8083 ^ 0xffff8082;
                        }
                        // The first write happens here, inside the select block, with property
                        // still EAST. The reassignment right after it makes the next write,
                        // decided by the block above, go to WEST.
                        result = result.with(property,
                                flag != 0);
                        property = WEST;
                        // index now picks the switch case for the block above: 0 when it is this
                        // block or Flag.EMPTY, 1 otherwise. The same pattern of a neighbour test
                        // setting an index repeats after each write below.
                        if (aboveBlock == this
                                || aboveBlock == Flag.EMPTY) {
                            index = 0;
                        } else {
                            index = 1;
                        }
                    }
                    // This loop dispatches on index. Each case either jumps to another case (set
                    // index, continue), resets phase and restarts outer, or sets a flag and breaks
                    // to the labelled block that writes the current property. The blocks are
                    // nested so that break branch, break branch2, break branch3 and the plain
                    // break out of the switch land on the writes for WEST, DOWN, UP and NORTH,
                    // while SOUTH is written in the two return statements.
                    while (true) {
                        int flag;
                        branch:
                        {
                            int flag2;
                            branch2:
                            {
                                int flag3;
                                branch3:
                                {
                                    int flag4;
                                    int flag5;
                                    // Cases 0 and 1 decide WEST, cases 2 and 3 decide DOWN, cases
                                    // 4 and 5 decide UP, cases 6 and 7 decide NORTH, and index 8
                                    // (default) decides SOUTH. In each pair, the even case handles
                                    // a neighbour that is this block or EMPTY.
                                    switch (index) {
                                        case 0:
                                            if ((bits & 0x1000) == 0) {
                                                bits &= 0x80527501;
                                                index = 8;
                                                continue;
                                            }
                                            if ((bits & 0x7fffffff) != 0) {
                                                if ((bits & 0x40) == 0) {
                                                    bits &= 0xcdbd0740;
                                                    index = 6;
                                                    continue;
                                                }
                                                if ((bits & 0x20000) != 0) {
                                                    if ((bits & 0x200000) != 0) {
                                                        bits &= 0xf47c0360;
                                                        index = 4;
                                                        continue;
                                                    }
                                                    if ((bits & 0x10000) != 0) {
                                                        if ((bits & 0x20000) != 0) {
                                                            if ((bits & 0x20000) == 0) {
                                                                bits &= 0x6cc0b309;
                                                                index = 1;
                                                                continue;
                                                            }
                                                            if ((bits & 2) == 0) {
                                                                bits &= 0x4ba92666;
                                                                phase = 1;
                                                                continue outer;
                                                            }
                                                            if ((bits & 0x40) != 0) {
                                                                bits &= 0x7d9ffa7f;
                                                                // Case 0, where the block above is this block or
                                                                // EMPTY. bits is 0x0897b04a or 0x089fb04e, depending
                                                                // on the first step. In both, 0x1000, 0x40, 0x20000,
                                                                // 0x10000 and 2 are set and 0x200000 is clear, so
                                                                // the tests lead here. The mask changes neither
                                                                // value, and flag = 0x4010 ^ 0x4011 = 1, so WEST is
                                                                // written true.
                                                                flag = 0x4010 ^ 0x4011;
                                                                break branch;
                                                            }
                                                            phase = 0;
                                                            continue outer;
                                                        }
                                                        index = 2;
                                                        continue;
                                                    }
                                                    index = 3;
                                                    continue;
                                                }
                                                index = 5;
                                                continue;
                                            }
                                            index = 7;
                                            continue;
                                        case 1:
                                            if ((bits & 0x1000) != 0) {
                                                if ((bits & 0x40000) != 0) {
                                                    if ((bits & 0x20) != 0) {
                                                        bits &= 0x82d6e881;
                                                        index = 6;
                                                        continue;
                                                    }
                                                    if ((bits & 0x8000) != 0) {
                                                        if ((bits & 0x2000) == 0) {
                                                            bits &= 0x43168ef3;
                                                            index = 4;
                                                            continue;
                                                        }
                                                        if ((bits & 0x20) != 0) {
                                                            bits &= 0xfc11e04;
                                                            index = 3;
                                                            continue;
                                                        }
                                                        if ((bits & 8) != 0) {
                                                            if ((bits & 0x7fffffff) != 0) {
                                                                if ((bits & 0x4000) == 0) {
                                                                    if ((bits & 0x200) == 0) {
                                                                        bits &= 0x799fbbda;
                                                                        // Case 1, where the block above is anything else.
                                                                        // Bits 0x1000, 0x40000, 0x8000, 0x2000 and 8 are
                                                                        // set, and 0x20, 0x4000 and 0x200 are clear, so the
                                                                        // path ends here. flag = ~0x52fe & 0x52e6 = 0
                                                                        // because 0x52e6 lies inside 0x52fe, so WEST is
                                                                        // written false. The mask turns 0x089fb04e into
                                                                        // 0x089fb04a and leaves 0x0897b04a as it is.
                                                                        flag = ~0x52fe & 0x52e6;
                                                                        break branch;
                                                                    }
                                                                    phase = 0;
                                                                    continue outer;
                                                                }
                                                                phase = 1;
                                                                continue outer;
                                                            }
                                                            index = 0;
                                                            continue;
                                                        }
                                                        index = 2;
                                                        continue;
                                                    }
                                                    index = 5;
                                                    continue;
                                                }
                                                index = 7;
                                                continue;
                                            }
                                            index = 8;
                                            continue;
                                        case 2:
                                            if ((bits & 0x10) != 0) {
                                                bits &= 0xbb639572;
                                                index = 8;
                                                continue;
                                            }
                                            if ((bits & 0x2000) == 0) {
                                                bits &= 0xdda9ec5b;
                                                index = 7;
                                                continue;
                                            }
                                            if ((bits & 0x20) != 0) {
                                                bits &= 0xe09a0448;
                                                index = 6;
                                                continue;
                                            }
                                            if ((bits & 0x20) != 0) {
                                                bits &= 0x257241f3;
                                                index = 5;
                                                continue;
                                            }
                                            if ((bits & 0x200) != 0) {
                                                bits &= 0x5168b676;
                                                index = 4;
                                                continue;
                                            }
                                            if ((bits & 0x200000) != 0) {
                                                bits &= 0xe6f85e00;
                                                index = 3;
                                                continue;
                                            }
                                            if ((bits & 0x20) == 0) {
                                                if ((bits & 0x40) != 0) {
                                                    if ((bits & 0x10) == 0) {
                                                        if ((bits & 0x20) == 0) {
                                                            bits &= 0x1e9ffadf;
                                                            // Case 2, where the block north is this block or
                                                            // EMPTY. Bits 0x10, 0x20, 0x200 and 0x200000 are
                                                            // clear and 0x2000 and 0x40 are set, so the checks
                                                            // fall through to this point. flag2 = 0x81 ^ 0x80 =
                                                            // 1 makes DOWN true, and the mask leaves every
                                                            // incoming value of bits unchanged.
                                                            flag2 = 0x81 ^ 0x80;
                                                            break branch2;
                                                        }
                                                        phase = 0;
                                                        continue outer;
                                                    }
                                                    phase = 1;
                                                    continue outer;
                                                }
                                                index = 0;
                                                continue;
                                            }
                                            index = 1;
                                            continue;
                                        case 3:
                                            if ((bits & 0x8000000) == 0) {
                                                bits &= 0x1b7e77c2;
                                                index = 8;
                                                continue;
                                            }
                                            if ((bits & 0x20) == 0) {
                                                if ((bits & 0x8000) == 0) {
                                                    bits &= 0xf9974771;
                                                    index = 6;
                                                    continue;
                                                }
                                                if ((bits & 0x10) == 0) {
                                                    if ((bits & 2) != 0) {
                                                        if ((bits & 2) == 0) {
                                                            bits &= 0xd3cf1d6c;
                                                            index = 2;
                                                            continue;
                                                        }
                                                        if ((bits & 0x4000) != 0) {
                                                            bits &= 0x64041dcf;
                                                            index = 1;
                                                            continue;
                                                        }
                                                        if ((bits & 0x8000) != 0) {
                                                            if ((bits & 0x1000) != 0) {
                                                                if ((bits & 0x40) == 0) {
                                                                    bits &= 0x1ae1013e;
                                                                    phase = 0;
                                                                    continue outer;
                                                                }
                                                                bits &= 0x39bff4cf;
                                                                // Case 3, where the block north is anything else.
                                                                // Bits 0x8000000, 0x8000, 2, 0x1000 and 0x40 are set
                                                                // and 0x20, 0x10 and 0x4000 are clear, which leads
                                                                // here. flag2 = ~0x47ed & 0x3e5 = 0 because each bit
                                                                // of 0x3e5 is in 0x47ed, so DOWN is written false.
                                                                flag2 = ~0x47ed & 0x3e5;
                                                                break branch2;
                                                            }
                                                            phase = 1;
                                                            continue outer;
                                                        }
                                                        index = 0;
                                                        continue;
                                                    }
                                                    index = 4;
                                                    continue;
                                                }
                                                index = 5;
                                                continue;
                                            }
                                            index = 7;
                                            continue;
                                        case 4:
                                            if ((bits & 0x2000) != 0) {
                                                if ((bits & 0x8000000) != 0) {
                                                    if ((bits & 0x40) != 0) {
                                                        if ((bits & 8) == 0) {
                                                            bits &= 0x3d4b3048;
                                                            index = 5;
                                                            continue;
                                                        }
                                                        if ((bits & 0x100000) != 0) {
                                                            if ((bits & 0x8000) == 0) {
                                                                bits &= 0xf9d17730;
                                                                index = 2;
                                                                continue;
                                                            }
                                                            if ((bits & 0x2000) == 0) {
                                                                bits &= 0x55189923;
                                                                index = 1;
                                                                continue;
                                                            }
                                                            if ((bits & 0x8000000) != 0) {
                                                                if ((bits & 0x800000) == 0) {
                                                                    bits &= 0xf213646e;
                                                                    phase = 1;
                                                                    continue outer;
                                                                }
                                                                if ((bits & 0x400) == 0) {
                                                                    bits &= 0x4cd7f4ca;
                                                                    // Case 4, where the block south is this block or
                                                                    // EMPTY. Bits 0x2000, 0x8000000, 0x40, 8, 0x100000,
                                                                    // 0x8000 and 0x800000 are set and 0x400 is clear.
                                                                    // flag3 = 0x3055 & 0x801 = 1, the only shared bit
                                                                    // being 1, so UP is written true. This mask also
                                                                    // clears 0x80000 and 4, which turns both 0x089fb04e
                                                                    // and 0x089fb04a into 0x0897b04a.
                                                                    flag3 = 0x3055 & 0x801;
                                                                    break branch3;
                                                                }
                                                                phase = 0;
                                                                continue outer;
                                                            }
                                                            index = 0;
                                                            continue;
                                                        }
                                                        index = 3;
                                                        continue;
                                                    }
                                                    index = 6;
                                                    continue;
                                                }
                                                index = 7;
                                                continue;
                                            }
                                            index = 8;
                                            continue;
                                        case 5:
                                            if ((bits & 0x20) != 0) {
                                                bits &= 0x38f27f67;
                                                index = 8;
                                                continue;
                                            }
                                            if ((bits & 0x200000) == 0) {
                                                if ((bits & 0x20000) == 0) {
                                                    bits &= 0xfd4a1f00;
                                                    index = 6;
                                                    continue;
                                                }
                                                if ((bits & 0x100000) != 0) {
                                                    if ((bits & 0x20) == 0) {
                                                        if ((bits & 0x1000) == 0) {
                                                            bits &= 0x408130a0;
                                                            index = 2;
                                                            continue;
                                                        }
                                                        if ((bits & 0x10000) != 0) {
                                                            if ((bits & 0x4000) == 0) {
                                                                if ((bits & 8) != 0) {
                                                                    if ((bits & 0x8000000) == 0) {
                                                                        bits &= 0xc1201e80;
                                                                        phase = 0;
                                                                        continue outer;
                                                                    }
                                                                    bits &= 0x5cdff94b;
                                                                    // Case 5, where the block south is anything else.
                                                                    // Bits 0x20 and 0x200000 are clear, 0x20000,
                                                                    // 0x100000, 0x1000, 0x10000 and 8 are set, 0x4000 is
                                                                    // clear and 0x8000000 is set, which leads here.
                                                                    // flag3 = ~0xd18 & 0xd18 = 0, so UP is written
                                                                    // false.
                                                                    flag3 = ~0xd18 & 0xd18;
                                                                    break branch3;
                                                                }
                                                                phase = 1;
                                                                continue outer;
                                                            }
                                                            index = 0;
                                                            continue;
                                                        }
                                                        index = 1;
                                                        continue;
                                                    }
                                                    index = 3;
                                                    continue;
                                                }
                                                index = 4;
                                                continue;
                                            }
                                            index = 7;
                                            continue;
                                        case 6:
                                            if ((bits & 0x20000) != 0) {
                                                if ((bits & 2) != 0) {
                                                    if ((bits & 0x20000) == 0) {
                                                        bits &= 0x18a56ec2;
                                                        index = 5;
                                                        continue;
                                                    }
                                                    if ((bits & 0x20000) != 0) {
                                                        if ((bits & 0x40) == 0) {
                                                            bits &= 0xbee3a232;
                                                            index = 3;
                                                            continue;
                                                        }
                                                        if ((bits & 0x10000) == 0) {
                                                            bits &= 0xd818c164;
                                                            index = 2;
                                                            continue;
                                                        }
                                                        if ((bits & 0x4000) == 0) {
                                                            if ((bits & 0x800000) != 0) {
                                                                if ((bits & 0x8000000) == 0) {
                                                                    bits &= 0x84e0d6d2;
                                                                    phase = 1;
                                                                    continue outer;
                                                                }
                                                                if ((bits & 2) != 0) {
                                                                    bits &= 0xfd97b74b;
                                                                    // Case 6, where the block west is this block or
                                                                    // EMPTY. The tests on 0x20000, 2, 0x40, 0x10000,
                                                                    // 0x4000, 0x800000 and 0x8000000 lead here, where
                                                                    // flag4 = 0xd & 0x50c3 = 1, so NORTH is written
                                                                    // true. This mask brings every incoming value of
                                                                    // bits to 0x0897b04a. The unlabelled break leaves
                                                                    // only the switch, not the surrounding while loop.
                                                                    flag4 = 0xd & 0x50c3;
                                                                    break;
                                                                }
                                                                phase = 0;
                                                                continue outer;
                                                            }
                                                            index = 0;
                                                            continue;
                                                        }
                                                        index = 1;
                                                        continue;
                                                    }
                                                    index = 4;
                                                    continue;
                                                }
                                                index = 7;
                                                continue;
                                            }
                                            index = 8;
                                            continue;
                                        case 7:
                                            if ((bits & 0x2000) == 0) {
                                                bits &= ~0xc62493;
                                                index = 8;
                                                continue;
                                            }
                                            if ((bits & 0x7fffffff) == 0) {
                                                bits &= 0xa8cc8083;
                                                index = 6;
                                                continue;
                                            }
                                            if ((bits & 0x40000) == 0) {
                                                bits &= 0x5f3090ad;
                                                index = 5;
                                                continue;
                                            }
                                            if ((bits & 8) != 0) {
                                                if ((bits & 0x200000) != 0) {
                                                    bits &= 0x4a5d4692;
                                                    index = 3;
                                                    continue;
                                                }
                                                if ((bits & 0x200000) != 0) {
                                                    bits &= 0x3360ebfe;
                                                    index = 2;
                                                    continue;
                                                }
                                                if ((bits & 0x400) == 0) {
                                                    if ((bits & 0x8000000) == 0) {
                                                        bits &= 0x18df1c07;
                                                        index = 0;
                                                        continue;
                                                    }
                                                    if ((bits & 0x4000) != 0) {
                                                        bits &= 0x5666b95b;
                                                        phase = 1;
                                                        continue outer;
                                                    }
                                                    if ((bits & 0x2000) == 0) {
                                                        bits &= 0xa2ef950f;
                                                        phase = 0;
                                                        continue outer;
                                                    }
                                                    bits &= 0xa8b7f0ce;
                                                    // Case 7, where the block west is anything else.
                                                    // Bits 0x2000, 0x40000 and 8 are set and 0x200000,
                                                    // 0x400 and 0x4000 are clear, so flag4 = ~0x5bfb &
                                                    // 0x419b = 0 and NORTH is written false. As in case
                                                    // 6, the mask leaves bits at 0x0897b04a, and the
                                                    // plain break exits only the switch.
                                                    flag4 = ~0x5bfb & 0x419b;
                                                    break;
                                                }
                                                index = 1;
                                                continue;
                                            }
                                            index = 4;
                                            continue;
                                        default:
                                            if ((bits & 0x1000) != 0) {
                                                if ((bits & 0x20000) != 0) {
                                                    if ((bits & 0x2000) != 0) {
                                                        if ((bits & 8) != 0) {
                                                            if ((bits & 0x8000) == 0) {
                                                                bits &= 0xba0f643c;
                                                                index = 3;
                                                                continue;
                                                            }
                                                            if ((bits & 0x200) != 0) {
                                                                bits &= 0x4ff20a53;
                                                                index = 2;
                                                                continue;
                                                            }
                                                            if ((bits & 0x100000) != 0) {
                                                                if ((bits & 0x8000) == 0) {
                                                                    bits &= 0xd96dc136;
                                                                    index = 0;
                                                                    continue;
                                                                }
                                                                if ((bits & 0x40000) != 0) {
                                                                    if ((bits & 0x20) != 0) {
                                                                        bits &= 0xfb40988f;
                                                                        phase = 0;
                                                                        continue outer;
                                                                    }
                                                                    int masked = bits & 0xebbff1ff;
                                                                    // Reached as index 8 when the block east is this
                                                                    // block or EMPTY. With bits = 0x0897b04a, the tests
                                                                    // on 0x1000, 0x20000, 0x2000, 8, 0x8000, 0x100000
                                                                    // and 0x40000 lead here, with 0x200 and 0x20 clear.
                                                                    // flag5 = 0x4414 ^ 0x4415 = 1, so the returned state
                                                                    // has SOUTH true.
                                                                    flag5 = 0x4414 ^ 0x4415;
                                                                    return result.with(property,
                                                                            flag5 != 0);
                                                                }
                                                                phase = 1;
                                                                continue outer;
                                                            }
                                                            index = 1;
                                                            continue;
                                                        }
                                                        index = 4;
                                                        continue;
                                                    }
                                                    index = 5;
                                                    continue;
                                                }
                                                index = 6;
                                                continue;
                                            }
                                            index = 7;
                                            continue;
                                    }
                                    // Writes NORTH from flag4, which case 6 or case 7 set from the
                                    // block west. The property then advances to SOUTH, the last
                                    // side.
                                    result = result.with(property,
                                            flag4 != 0);
                                    property = SOUTH;
                                    // SOUTH depends on the block east. If it is this block or
                                    // EMPTY, control jumps to the default case, which returns
                                    // SOUTH true. Otherwise SOUTH is returned false right here,
                                    // since 0x3b81 & ~0x7b81 = 0.
                                    if (eastBlock == this || eastBlock
                                            == Flag.EMPTY) {
                                        index = 8;
                                        continue;
                                    }
                                    int masked = bits & 0x1cf7ffcb;
                                    flag5 = 0x3b81 & ~0x7b81;
                                    return result.with(property,
                                            flag5 != 0);
                                }
                                // Writes UP from flag3, which the block south decided. NORTH comes
                                // next, decided by the block west in case 6 or case 7.
                                result = result.with(property,
                                        flag3 != 0);
                                property = NORTH;
                                if (westBlock == this || westBlock
                                        == Flag.EMPTY) {
                                    index = 6;
                                    continue;
                                }
                                index = 7;
                                continue;
                            }
                            // Writes DOWN from flag2, which the block north decided. UP comes
                            // next, decided by the block south in case 4 or case 5.
                            result = result.with(property,
                                    flag2 != 0);
                            property = UP;
                            if (southBlock == this || southBlock
                                    == Flag.EMPTY) {
                                index = 4;
                                continue;
                            }
                            index = 5;
                            continue;
                        }
                        // Writes WEST from flag, which the block above decided. DOWN comes next,
                        // decided by the block north in case 2 or case 3.
                        result = result.with(property,
                                flag != 0);
                        property = DOWN;
                        if (northBlock == this
                                || northBlock == Flag.EMPTY) {
                            index = 2;
                            continue;
                        }
                        index = 3;
                    }
                }
            }
        }
    }

    /**
     * Recomputes only the side that faces direction when a neighbour changes, leaving the other
     * five as they are in state. Unlike getFlowingState, which compares blocks by reference, this
     * check uses hasTag for EMPTY and LIQUID, and it only applies LIQUID to a neighbour below.
     */
    @Override
    public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, Renderer world, Vector3 pos, Vector3 neighborPos) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second: while (true) {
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                // bits = 0xe8886f6c & 0xccfc07f5 = 0xc8880764. Its 0x200000 bit is clear, so the
                // neighbour test below runs on the first pass of the loop.
                int bits = 0xe8886f6c & 0xccfc07f5;
                // Everything in this if, including the return, is skipped when
                // state.canReplace(world, pos) is false; that case is handled by the scheduling
                // code after it.
                if (state.canReplace(world, pos)) {
                    int phase;
                    while (true) {
                        if ((bits & 0x200000) == 0) {
                            // This mask leaves bits = 0x88800764, the value the following tests
                            // see.
                            bits &= 0xb9e29fed;
                            // The side becomes false only when three things hold: the neighbour is
                            // a different block, it lacks the EMPTY tag, and it is not a
                            // LIQUID-tagged block lying below. In that case phase = ~0x78db &
                            // 0x48d2 = 0, since 0x48d2 lies inside 0x78db.
                            if (neighborState.getBlock() != this
                                    && !neighborState.hasTag(Flag.EMPTY)
                                    && (direction
                                    != Direction.DOWN
                                    || !neighborState.hasTag(Flag.LIQUID))) {
                                int masked = bits & 0xbaae1e75;
                                phase = ~0x78db & 0x48d2;
                                break;
                            }
                        }
                        // Otherwise, bit 0x10 of 0x88800764 is clear, so this branch is taken at
                        // once and phase = 0x588 ^ 0x589 = 1 makes the side true. Either branch
                        // breaks on the first pass, so the loop body runs once.
                        if ((bits & 0x10) == 0) {
                            int masked = bits & 0xdbc45f74;
                            phase = 0x588 ^ 0x589;
                            break;
                        }
                        bits &= 0xfa66d47e;
                    }
                    int resultFlag = phase;
                    // facingToSide turns the Direction into its side property, and state.with
                    // returns the state with only that side changed.
                    return state.with(facingToSide.get(direction),
                            resultFlag != 0);
                }
                // When canReplace is false, the side is not recomputed. Instead, a tick is
                // scheduled for pos and this block, with 0x286 ^ 0x287 = 1 as the last argument,
                // and the superclass's updateShape decides the returned state.
                world.getLayers()
                        .scheduleTick(pos, this, 0x286 ^ 0x287);
                return super.updateShape(state, direction, neighborState, world, pos,
                        neighborPos);
            }
        }
    }

    /**
     * Reacts to a scheduled tick. While state.canReplace(world, pos) stays false, it asks for
     * another tick; once canReplace is true, it does nothing. random is not read.
     */
    @Override
    public void tick(BlockState state,
                     Context world,
                     Vector3 pos, Random random) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second: while (true) {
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                if (!state.canReplace(world, pos)) {
                    // The flag passed is true, because 0x429 & 0x883 = 1. Unlike updateShape,
                    // which calls scheduleTick on world.getLayers() with the block and an int,
                    // this call goes to the Context itself with a boolean.
                    world.scheduleTick(pos, (0x429 & 0x883) != 0);
                }
                return;
            }
        }
    }

    /**
     * Decides from the blocks around pos whether spreading there is allowed. If neither the block
     * above nor the one below is liquid, finding this block at any listed neighbour returns false
     * at once. If either is liquid, a neighbour of this block whose own lower block is this block
     * or Flag.LIQUID returns true. When no neighbour decides, the answer is whether the block
     * below pos is this block or Flag.LIQUID.
     */
    @Override
    public boolean canSpreadTo(BlockState state,
                               PathGraph graph,
                               Vector3 pos) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second: while (true) {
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                // bits = 0xaab6ba80 & 0xf8ffb479 = 0xa8b6b000.
                int bits = 0xaab6ba80 & 0xf8ffb479;
                // neighborState is the state below pos. It feeds the liquid check here and is read
                // again after the loop for the fallback answer.
                BlockState neighborState = graph.getBlockState(pos.below());
                int phase;
                // If either vertical neighbour reports isLiquid(), bits becomes 0xa0b6b000 and
                // phase = 0x7855 & ~0x78d5 = 0. If neither does, phase = 0x1901 & 0x2261 = 1.
                // phase becomes flag below, where 1 means no liquid above or below.
                if (graph.getBlockState(pos.above())
                        .isLiquid() || neighborState.isLiquid()) {
                    bits &= 0xe5feb150;
                    phase = 0x7855 & ~0x78d5;
                } else {
                    phase = 0x1901 & 0x2261;
                }
                // index = bits & 0xacff3858, which is 0xa0b63000 or 0xa8b63000. Bits 1, 8, 0x10000
                // and 0x80000 are clear in both, which fixes the loop paths described below. The
                // masks applied to index during the loop leave both values unchanged.
                int index = bits & 0xacff3858;
                int flag = phase;
                // Each element of Constraints.items is cast to Direction when it is used, so an
                // element of any other type would throw ClassCastException.
                Iterator iterator = Constraints.items.iterator();
                while (true) {
                    // Because (index & 1) is 0, every pass takes the next direction from the
                    // iterator. When the iterator is empty, control falls through to the exit test
                    // after this if.
                    if ((index & 1) == 0) {
                        index &= 0xfdbe3a20;
                        if (iterator.hasNext()) {
                            Vector3 neighborPos = pos.offset((Direction) iterator.next());
                            int flag2;
                            // A neighbour that is not this block is skipped, with flag2 = 0. If
                            // the neighbour is this block and flag is 1 (no liquid above or below
                            // pos), the method returns false, since ~0x611 & 0x611 = 0. Otherwise,
                            // flag2 = 1 sends the neighbour to the check on the block below it.
                            if (graph.getBlockState(neighborPos)
                                    .getBlock() != this) {
                                flag2 = 0;
                            } else {
                                if (flag != 0) {
                                    return (~0x611 & 0x611) != 0;
                                }
                                flag2 = 1;
                            }
                            while (true) {
                                // With flag2 = 1 and bit 8 of index clear, the block under the
                                // neighbour is read. If it is this block or Flag.LIQUID, the
                                // method returns true, since 0xa50 ^ 0xa51 = 1. Otherwise flag2
                                // drops to 0 and the inner loop ends on the next test.
                                if (flag2 != 0) {
                                    if ((index & 8) == 0) {
                                        index &= 0xf9b679d5;
                                        Block block = graph.getBlockState(neighborPos.below())
                                                .getBlock();
                                        if (block == this || block == Flag.LIQUID) {
                                            int flag3 = index & 0xb8f6b891;
                                            return (0xa50 ^ 0xa51) != 0;
                                        }
                                        flag2 = 0;
                                        continue;
                                    }
                                    flag2 = 0;
                                    continue;
                                }
                                // Bit 0x80000 of index is clear, so the inner loop ends here and
                                // the outer loop moves to the next direction.
                                if ((index & 0x80000) == 0) {
                                    break;
                                }
                                index &= 0xdc043c0d;
                                flag2 = 1;
                            }
                            index &= 0xbbb6f78e;
                            continue;
                        }
                    }
                    // Reached once the iterator has no more elements. Bit 0x10000 is clear, so the
                    // loop ends. If Constraints.items is empty, this happens on the first pass,
                    // and only the block below pos decides.
                    if ((index & 0x10000) == 0) {
                        break;
                    }
                    index &= 0x21b0e305;
                }
                int flag2 = index & 0xb7be7e2a;
                Block block = neighborState.getBlock();
                int flag3;
                // This is the fallback when no neighbour decided the answer. It returns true
                // (0x2201 & 0x4d07 = 1) if the block below pos is this block or Flag.LIQUID, and
                // false (0xac3 & ~0xac3 = 0) otherwise.
                if (block == this
                        || block == Flag.LIQUID) {
                    int flag4 = flag2 & 0xb5befd31;
                    flag3 = 0x2201 & 0x4d07;
                } else {
                    int flag4 = flag2 & 0xb7bf30fc;
                    flag3 = 0xac3 & ~0xac3;
                }
                return flag3 != 0;
            }
        }
    }

    /**
     * Registers the six side properties with builder in one addProperties call; these are the same
     * properties that the constructor and getFlowingState set.
     */
    @Override
    public void createBlockStateDefinition(StateBuilder<Block, BlockState> builder) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second: while (true) {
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                // The array holds exactly six slots, so each index below must fall in 0 to 5. An
                // index of 6 or more would throw ArrayIndexOutOfBoundsException, and a slot left
                // unset would pass a null entry to addProperties.
                PropertyDefinition[] properties = new PropertyDefinition[6];
                // The indices evaluate to 0 through 5 with no gaps: ~0x18d2 & 0x18d2 = 0, 0x2814 ^
                // 0x2815 = 1, 0x102a & 0x13 = 2, 0xffff8001 ^ 0xffff8002 = 3, 0xffff8116 ^
                // 0xffff8112 = 4, and 0x881 ^ 0x884 = 5. The resulting order is DOWN, UP, NORTH,
                // SOUTH, WEST, EAST.
                properties[~0x18d2 & 0x18d2] = DOWN;
                properties[0x2814 ^ 0x2815] = UP;
                properties[0x102a & 0x13] = NORTH;
                properties[0xffff8001 ^ 0xffff8002] = SOUTH;
                properties[0xffff8116 ^ 0xffff8112] = WEST;
                properties[0x881 ^ 0x884] = EAST;
                builder.addProperties(properties);
                return;
            }
        }
    }

    /**
     * None of the arguments are read, so the answer does not depend on state, position or mode.
     */
    @Override
    public boolean canSurvive(BlockState state, SegmentSolver segment, Vector3 pos, Mode2 mode) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second: while (true) {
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                // Returns false for every call, since ~0x77 & 0x73 = 0: 0x73 sets no bit outside
                // 0x77.
                return (~0x77 & 0x73) != 0;
            }
        }
    }

    /**
     * There are two ways this can run. If SplineInterpolator.tolerance is 0.0, the whole job goes
     * to SplineInterpolator.create(this, task). Otherwise the method walks TableLookup.values from
     * index 0 in segments and hands each one to one of two create overloads, until the next start
     * index passes count - 1. The mode and kind fields of SplineInterpolator decide how each
     * segment's end and value are found. fitter is not read.
     */
    @Override
    public void addCollisionBoxes(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second: while (true) {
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                // bits = 0xd0556dbc & 0xd7d73f5f = 0xd0552d1c. Its 0x2000000 bit is clear, which
                // is why the phase 1 arm of outer returns on its first test.
                int bits = 0xd0556dbc & 0xd7d73f5f;
                int phase;
                // Only a tolerance of exactly 0.0 takes the else arm, where create(this, task)
                // runs and phase 1 makes outer return straight away, skipping the segment walk.
                // Any other value, negative or NaN included, goes to the walk, because NaN != 0.0
                // is true.
                if (SplineInterpolator.tolerance != 0.0D) {
                    phase = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    phase = 1;
                }
                outer:
                while (true) {
                    // outer has two roles. phase 1 ends the method, and phase 0 sets up and runs
                    // the segment walk. The walk sets phase back to 1 once its next start index
                    // passes the end.
                    if (phase != 0) {
                        if ((bits & 0x2000000) == 0) {
                            int index = bits & 0xf45dcddc;
                            return;
                        }
                        phase = 0;
                        continue;
                    }
                    // Bit 0x2000000 is clear in 0xd0552d1c, so phase 0 goes straight on to the
                    // walk.
                    if ((bits & 0x2000000) != 0) {
                        bits &= 0x376a72fd;
                        phase = 1;
                        continue;
                    }
                    // This mask clears 0x2000, leaving bits = 0xd0550d1c.
                    bits &= 0xf957dfbf;
                    // index = ~0x7628 & 0x3628 = 0, so the first segment starts at the first table
                    // entry.
                    int index = ~0x7628 & 0x3628;
                    // count comes from RenderTask.getBufferLimit() and bounds every read below.
                    // TableLookup.values needs at least count entries, because the scan reads up
                    // to index count - 1 and the Phase.NONE branch reads values[index] for each
                    // start index.
                    int count = RenderTask.getBufferLimit();
                    // base is values[~0x628d & 0x6285], which is element 0. It is read once, so
                    // every segment compares against the first table value, not against its own
                    // start.
                    double base = TableLookup.values[~0x628d & 0x6285];
                    // Profiler.mark() is called once, before the first segment, not once per
                    // segment.
                    Profiler.mark();
                    while (true) {
                        double lower = 0.0D;
                        int found;
                        double upper;
                        int stop;
                        // Any mode other than Phase.NONE measures a run. Starting at index, found
                        // advances while the next value is below base and found stays under count
                        // - 1. Example: values 5, 3, 2, 7 with base 5 and index 0 stop at found =
                        // 2, because values[3] = 7 is not below 5. lower = base - tolerance *
                        // 0.001, upper is base itself, and stop is the run's last index.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            // masked is taken before the scan, and bits is rebuilt from it as
                            // masked & 0xd857c7fe when the scan ends. For 0xd0550d1c, both steps
                            // together give 0xd055051c.
                            int masked = bits & 0xd655355e;
                            lower = base - SplineInterpolator.tolerance * 0.001D;
                            found = index;
                            while (true) {
                                if (found >= count - (0x30c0 ^ 0x30c1)
                                        || !(TableLookup.values[found
                                        + (0xffffa401 ^ 0xffffa400)] < base)) {
                                    bits = masked & 0xd857c7fe;
                                    upper = base;
                                    stop = found;
                                    break;
                                }
                                found++;
                            }
                        } else {
                            // Phase.NONE uses a fixed width instead: found = max(index,
                            // toInt(tolerance) + index - 1), where the 1 is 0x901 & 0x104d. If
                            // toInt(4.0) gives 4 and index is 0, found is 3. A toInt result of 1
                            // or less keeps found at index.
                            found = Math.max(index, MathUtil.toInt(SplineInterpolator.tolerance) + index - (0x901 & 0x104d));
                            double sample = TableLookup.values[index];
                            upper = sample;
                            stop = found;
                            // upper is values[index]. lower becomes values[found] only when found
                            // < count; otherwise lower keeps its starting 0.0, and the segment is
                            // routed to case 0, which creates nothing.
                            if (found < count) {
                                lower = TableLookup.values[found];
                                stop = found;
                                upper = sample;
                            }
                        }
                        loop6:
                        while (true) {
                            int selector;
                            if ((bits & 0x20000) != 0) {
                                bits &= 0xa9b4a18a;
                                selector = 8;
                            } else if ((bits & 0x800000) != 0) {
                                bits &= 0xf70116cc;
                                selector = 7;
                            } else if ((bits & 0x40000000) == 0) {
                                bits &= 0x89596578;
                                selector = 6;
                            } else if ((bits & 0x7fffffff) == 0) {
                                bits &= 0x5b339c96;
                                selector = 5;
                            } else if ((bits & 0x40000) == 0) {
                                bits &= 0x6def2833;
                                selector = 4;
                            } else if ((bits & 0x800000) != 0) {
                                bits &= 0x6dfa5012;
                                selector = 3;
                            } else if ((bits & 0x400) != 0) {
                                if ((bits & 0x10000) != 0) {
                                    if ((bits & 4) != 0) {
                                        // Both incoming values, 0xd055051c and 0xd0550d1c, have
                                        // 0x20000 and 0x800000 clear and 0x40000000, 0x40000,
                                        // 0x400, 0x10000 and 4 set, so control reaches this test.
                                        // The mask ~0x885a41 brings both to 0xd055051c, the value
                                        // every later test in this method sees, since all the
                                        // later masks leave it unchanged.
                                        bits &= ~0x885a41;
                                        // A segment whose end, stop, is at or past count goes to
                                        // case 0. Mode.SURFACE keeps upper as it is and goes
                                        // straight to case 3. Every other kind passes through case
                                        // 1 first.
                                        if (stop >= count) {
                                            selector = 0;
                                        } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                            selector = 1;
                                        } else {
                                            selector = 3;
                                        }
                                    } else {
                                        selector = 0;
                                    }
                                } else {
                                    selector = 1;
                                }
                            } else {
                                selector = 2;
                            }
                            int exit;
                            switchLoop:
                            while (true) {
                                switch (selector) {
                                    case 0:
                                        if ((bits & 0x40000) != 0) {
                                            if ((bits & 0x20000) == 0) {
                                                if ((bits & 0x10000) == 0) {
                                                    bits &= 0x378d599b;
                                                    selector = 6;
                                                    continue;
                                                }
                                                if ((bits & 2) == 0) {
                                                    if ((bits & 0x40000000) != 0) {
                                                        if ((bits & 8) == 0) {
                                                            bits &= 0xeed2c065;
                                                            selector = 3;
                                                            continue;
                                                        }
                                                        if ((bits & 0x100) == 0) {
                                                            bits &= 0x8fc14e35;
                                                            selector = 2;
                                                            continue;
                                                        }
                                                        if ((bits & 0x40) != 0) {
                                                            bits &= 0xb129883f;
                                                            selector = 1;
                                                            continue;
                                                        }
                                                        if ((bits & 0x20000) != 0) {
                                                            bits &= 0x7f99d458;
                                                            continue loop6;
                                                        }
                                                        bits &= 0xf1f75fbd;
                                                        // Case 0, for stop >= count. The tests on 0x40000,
                                                        // 0x20000, 0x10000, 2, 0x40000000, 8, 0x100, 0x40
                                                        // and 0x20000 lead here. found = ~0x5e26 & 0x1c26 =
                                                        // 0, and the plain break leaves the switch without
                                                        // calling create. Phase.NONE then advances past
                                                        // stop; other modes advance by one.
                                                        found = ~0x5e26 & 0x1c26;
                                                        break;
                                                    }
                                                    selector = 4;
                                                    continue;
                                                }
                                                selector = 5;
                                                continue;
                                            }
                                            selector = 7;
                                            continue;
                                        }
                                        selector = 8;
                                        continue;
                                    case 1:
                                        if ((bits & 0x8000000) == 0) {
                                            if ((bits & 0x400000) != 0) {
                                                if ((bits & 0x1000) != 0) {
                                                    bits &= 0xabcd98eb;
                                                    selector = 6;
                                                    continue;
                                                }
                                                if ((bits & 1) == 0) {
                                                    if ((bits & 0x100000) == 0) {
                                                        bits &= 0xb7b0c63f;
                                                        selector = 4;
                                                        continue;
                                                    }
                                                    if ((bits & 8) != 0) {
                                                        if ((bits & 0x10000) == 0) {
                                                            bits &= 0x83cf80d3;
                                                            selector = 2;
                                                            continue;
                                                        }
                                                        if ((bits & 0x40000) != 0) {
                                                            if ((bits & 1) == 0) {
                                                                bits &= 0xd55f2f9f;
                                                                // Case 1, for any kind except SURFACE.
                                                                // Mode.OCEAN_FLOOR sets upper to lower, so create
                                                                // receives the segment's other bound. Every other
                                                                // kind goes to case 2, where upper becomes the
                                                                // midpoint.
                                                                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                    selector = 2;
                                                                    continue;
                                                                }
                                                                upper = lower;
                                                                selector = 3;
                                                                continue;
                                                            }
                                                            continue loop6;
                                                        }
                                                        selector = 0;
                                                        continue;
                                                    }
                                                    selector = 3;
                                                    continue;
                                                }
                                                selector = 5;
                                                continue;
                                            }
                                            selector = 7;
                                            continue;
                                        }
                                        selector = 8;
                                        continue;
                                    case 2:
                                        if ((bits & 0x10) != 0) {
                                            if ((bits & 0x400000) == 0) {
                                                bits &= 0x76ff5140;
                                                selector = 7;
                                                continue;
                                            }
                                            if ((bits & 2) == 0) {
                                                if ((bits & 8) != 0) {
                                                    if ((bits & 0x10) == 0) {
                                                        bits &= 0xfc4b88e5;
                                                        selector = 4;
                                                        continue;
                                                    }
                                                    if ((bits & 0x2000000) != 0) {
                                                        bits &= 0x68a82a16;
                                                        selector = 3;
                                                        continue;
                                                    }
                                                    if ((bits & 0x1000) != 0) {
                                                        bits &= 0x6243262d;
                                                        selector = 1;
                                                        continue;
                                                    }
                                                    if ((bits & 0x800000) != 0) {
                                                        bits &= 0xa3eb65f1;
                                                        selector = 0;
                                                        continue;
                                                    }
                                                    if ((bits & 0x40) == 0) {
                                                        bits &= 0xf87787fd;
                                                        // Case 2 replaces upper with the midpoint of lower
                                                        // and upper. Under Phase.NONE, values[index] = 8 and
                                                        // values[found] = 4 give upper = 6. Under another
                                                        // mode with base 5 and tolerance 10, lower = 5 -
                                                        // 0.01 = 4.99 and upper = 4.995.
                                                        upper = 0.5D * (lower + upper);
                                                        selector = 3;
                                                        continue;
                                                    }
                                                    continue loop6;
                                                }
                                                selector = 5;
                                                continue;
                                            }
                                            selector = 6;
                                            continue;
                                        }
                                        selector = 8;
                                        continue;
                                    case 3:
                                        if ((bits & 0x8000000) != 0) {
                                            bits &= 0x52b03906;
                                            selector = 8;
                                            continue;
                                        }
                                        if ((bits & 0x80000) == 0) {
                                            if ((bits & 0x100000) == 0) {
                                                bits &= 0x4d13fd8f;
                                                selector = 6;
                                                continue;
                                            }
                                            if ((bits & 0x80000) != 0) {
                                                bits &= 0x3709b8da;
                                                selector = 5;
                                                continue;
                                            }
                                            if ((bits & 0x10000000) == 0) {
                                                bits &= 0x357d53c6;
                                                selector = 4;
                                                continue;
                                            }
                                            if ((bits & 0x100) == 0) {
                                                bits &= 0xcde60bbe;
                                                selector = 2;
                                                continue;
                                            }
                                            if ((bits & 8) == 0) {
                                                bits &= 0xade5912b;
                                                selector = 1;
                                                continue;
                                            }
                                            if ((bits & 0x1000) != 0) {
                                                bits &= 0x493c458e;
                                                selector = 0;
                                                continue;
                                            }
                                            if ((bits & 0x40000) == 0) {
                                                bits &= 0xea6dd454;
                                                continue loop6;
                                            }
                                            bits &= 0xfedf557c;
                                            // Case 3. Only Phase.PARTIAL with values[index] below
                                            // base sets found = 0x804 ^ 0x805 = 1 and goes to case
                                            // 5. Everything else goes to case 4, which resets
                                            // found to 0 (0x60c7 & ~0x60c7) before case 5. From
                                            // here on, found decides which create overload runs
                                            // and how far index moves.
                                            if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[index] < base)) {
                                                selector = 4;
                                                continue;
                                            }
                                            found = 0x804 ^ 0x805;
                                            selector = 5;
                                            continue;
                                        }
                                        selector = 7;
                                        continue;
                                    case 4:
                                        if ((bits & 0x100000) == 0) {
                                            bits &= 0x5297012e;
                                            selector = 8;
                                            continue;
                                        }
                                        if ((bits & 0x100) == 0) {
                                            bits &= 0x36f457e2;
                                            selector = 7;
                                            continue;
                                        }
                                        if ((bits & 0x80000) == 0) {
                                            if ((bits & 0x1000) != 0) {
                                                bits &= 0xb338fc2c;
                                                selector = 5;
                                                continue;
                                            }
                                            if ((bits & 0x40) != 0) {
                                                bits &= 0x7ec63308;
                                                selector = 3;
                                                continue;
                                            }
                                            if ((bits & 0x7fffffff) == 0) {
                                                bits &= 0x6c4247a3;
                                                selector = 2;
                                                continue;
                                            }
                                            if ((bits & 0x800000) != 0) {
                                                bits &= 0x8bf542af;
                                                selector = 1;
                                                continue;
                                            }
                                            if ((bits & 0x40000) != 0) {
                                                if ((bits & 0x400000) != 0) {
                                                    bits &= 0xdc77f5df;
                                                    // Case 4, reached from case 3, clears found so that
                                                    // case 5 and the advance step treat this segment as
                                                    // a single-step one, unless the mode is Phase.NONE.
                                                    found = 0x60c7 & ~0x60c7;
                                                    selector = 5;
                                                    continue;
                                                }
                                                continue loop6;
                                            }
                                            selector = 0;
                                            continue;
                                        }
                                        selector = 6;
                                        continue;
                                    case 5:
                                        if ((bits & 0x40000000) != 0) {
                                            if ((bits & 0x10) == 0) {
                                                bits &= 0x5ac9ab14;
                                                selector = 7;
                                                continue;
                                            }
                                            if ((bits & 0x40) == 0) {
                                                if ((bits & 0x80000) != 0) {
                                                    bits &= 0xc1f9b531;
                                                    selector = 4;
                                                    continue;
                                                }
                                                if ((bits & 0x80000) != 0) {
                                                    bits &= 0xf68d05ca;
                                                    selector = 3;
                                                    continue;
                                                }
                                                if ((bits & 0x80000) != 0) {
                                                    bits &= 0x87b2d18a;
                                                    selector = 2;
                                                    continue;
                                                }
                                                if ((bits & 8) != 0) {
                                                    if ((bits & 1) != 0) {
                                                        bits &= 0x2de54253;
                                                        selector = 0;
                                                        continue;
                                                    }
                                                    if ((bits & 4) == 0) {
                                                        bits &= 0xa4899459;
                                                        continue loop6;
                                                    }
                                                    bits &= 0xfa7f855c;
                                                    // Case 5. Phase.NONE, or found = 1, goes to case 6,
                                                    // which calls create(task, upper, index, stop). Any
                                                    // other mode with found = 0 goes to case 7, which
                                                    // calls create(task.isEnabled(), upper, 0.0).
                                                    if (SplineInterpolator.mode == Phase.NONE || found != 0) {
                                                        selector = 6;
                                                        continue;
                                                    }
                                                    selector = 7;
                                                    continue;
                                                }
                                                selector = 1;
                                                continue;
                                            }
                                            selector = 6;
                                            continue;
                                        }
                                        selector = 8;
                                        continue;
                                    case 6:
                                        if ((bits & 0x10000) == 0) {
                                            bits &= 0xeb88b5e7;
                                            selector = 8;
                                            continue;
                                        }
                                        if ((bits & 0x10) != 0) {
                                            if ((bits & 0x800000) != 0) {
                                                bits &= 0xcc09b475;
                                                selector = 5;
                                                continue;
                                            }
                                            if ((bits & 0x100000) != 0) {
                                                if ((bits & 2) != 0) {
                                                    bits &= 0xe7a10cad;
                                                    selector = 3;
                                                    continue;
                                                }
                                                if ((bits & 0x40000) != 0) {
                                                    if ((bits & 0x7fffffff) != 0) {
                                                        if ((bits & 0x80000) == 0) {
                                                            if ((bits & 0x100000) == 0) {
                                                                bits &= 0xebff77cf;
                                                                continue loop6;
                                                            }
                                                            bits &= 0xd75f1ddc;
                                                            // Case 6 passes the whole range index..stop with the
                                                            // chosen value. The plain break exits the switch to
                                                            // the advance step, not loop6.
                                                            SplineInterpolator.create(task, upper, index, stop);
                                                            break;
                                                        }
                                                        selector = 0;
                                                        continue;
                                                    }
                                                    selector = 1;
                                                    continue;
                                                }
                                                selector = 2;
                                                continue;
                                            }
                                            selector = 4;
                                            continue;
                                        }
                                        selector = 7;
                                        continue;
                                    case 7:
                                        if ((bits & 4) == 0) {
                                            bits &= 0xe210cc00;
                                            selector = 8;
                                            continue;
                                        }
                                        if ((bits & 2) == 0) {
                                            if ((bits & 8) == 0) {
                                                bits &= 0xf330636a;
                                                selector = 5;
                                                continue;
                                            }
                                            if ((bits & 8) == 0) {
                                                bits &= 0x24b8c5c8;
                                                selector = 4;
                                                continue;
                                            }
                                            if ((bits & 8) == 0) {
                                                bits &= 0x49a6f520;
                                                selector = 3;
                                                continue;
                                            }
                                            if ((bits & 2) != 0) {
                                                bits &= 0xfb7b370c;
                                                selector = 2;
                                                continue;
                                            }
                                            if ((bits & 0x400) != 0) {
                                                if ((bits & 0x40000) != 0) {
                                                    if ((bits & 0x40000000) != 0) {
                                                        bits &= 0xf3578f3d;
                                                        // Case 7 passes task.isEnabled(), the chosen value
                                                        // and 0.0, not the range. The plain break then exits
                                                        // the switch to the advance step.
                                                        SplineInterpolator.create(task.isEnabled(), upper, 0.0D);
                                                        break;
                                                    }
                                                    continue loop6;
                                                }
                                                selector = 0;
                                                continue;
                                            }
                                            selector = 1;
                                            continue;
                                        }
                                        selector = 6;
                                        continue;
                                    default:
                                        if ((bits & 0x1000) == 0) {
                                            if ((bits & 0x7fffffff) != 0) {
                                                if ((bits & 8) == 0) {
                                                    bits &= 0x904470e8;
                                                    selector = 5;
                                                    continue;
                                                }
                                                if ((bits & 0x10000) != 0) {
                                                    if ((bits & 8) != 0) {
                                                        if ((bits & 0x40000000) != 0) {
                                                            if ((bits & 0x80000) == 0) {
                                                                if ((bits & 4) != 0) {
                                                                    if ((bits & 0x10000000) == 0) {
                                                                        bits &= 0x8a0852d7;
                                                                        continue loop6;
                                                                    }
                                                                    bits &= ~0x85a21;
                                                                    // Default, selector 8, entered from the advance step
                                                                    // below. With bits = 0xd055051c, the tests lead here
                                                                    // and exit = stop + 1, the 1 being 0x5019 & 0x821,
                                                                    // so the next segment starts just after this one's
                                                                    // end.
                                                                    exit = stop + (0x5019 & 0x821);
                                                                    break switchLoop;
                                                                }
                                                                selector = 0;
                                                                continue;
                                                            }
                                                            selector = 1;
                                                            continue;
                                                        }
                                                        selector = 2;
                                                        continue;
                                                    }
                                                    selector = 3;
                                                    continue;
                                                }
                                                selector = 4;
                                                continue;
                                            }
                                            selector = 6;
                                            continue;
                                        }
                                        selector = 7;
                                        continue;
                                }
                                // Phase.NONE always advances through the default case to stop + 1.
                                // Other modes set exit = index + 1 when found is 0, and jump past
                                // the segment's end when found is 1. Example: for values 5, 3, 2,
                                // 7 with stop 2 in a mode that is neither NONE nor PARTIAL, found
                                // is 0, so the next segment starts at 1 and overlaps this one.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    selector = 8;
                                    continue;
                                }
                                exit = index + 1;
                                if (found == 0) {
                                    break;
                                }
                                selector = 8;
                            }
                            // This mask leaves bits at 0xd055051c, so every segment runs through
                            // the same tests.
                            bits &= 0xdddd657d;
                            index = exit;
                            // If exit <= count - 1 (0x2001 & 0x1721 = 1), the next segment starts
                            // from the top of the inner loop. Otherwise phase 1 sends outer to its
                            // return. Example: with count 10, exit 9 processes one more segment
                            // and exit 10 ends the walk.
                            if (exit <= count - (0x2001 & 0x1721)) {
                                break;
                            }
                            phase = 1;
                            continue outer;
                        }
                    }
                }
            }
        }
    }
}
