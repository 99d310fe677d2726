/*
 * Defines a block type with two separate behaviours that share no state with each other.
 * emitParticles adds at most one motionless POINT particle near one side of the block: it fires on
 * about one call in five, picks a random Direction, and skips the particle only when this block is
 * air and the neighbour's face on that side is solid. renderCurve either passes the whole job to
 * SplineInterpolator.report when the static tolerance is zero, or walks TableLookup.values from
 * index 0 in consecutive runs. It hands each run to SplineInterpolator.reportRange or reportLevel.
 * The walk reads SplineInterpolator.tolerance, mode and kind, TableLookup.values and RenderTask's
 * limit and enabled flag, so these must hold their intended values before it starts.
 */
package app.render6;

import lib.gfx.core.modes.Mode;
import lib.gfx.core.modes.Phase;
import lib.gfx.core.math.MathUtil;
import lib.gfx.core.Profiler;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import properties.BlockProperties;

import level.Context;

import app.curve10.SplineInterpolator;

import app.curve14.ParticleType;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve18.Direction;

import app.animation.curve.Block;

/**
 * Holds no per-instance data of its own; everything the two overrides need comes from their
 * arguments and from static fields of SplineInterpolator, TableLookup and RenderTask.
 */
public class ParticleEffect extends Block {
    private static String[] cachedNames;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l3: while (true) {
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
                                                continue l3;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l2;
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
     * Forwards settings to the Block constructor, which Java requires to run first; the rest of
     * the body assigns nothing and returns.
     */
    public ParticleEffect(final BlockProperties settings) {
        super(settings);
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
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
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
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
                return;
            }
        }
    }

    /**
     * Receives the block's state, the context used both to read the neighbour and to add the
     * particle, the block position and a random source. Every random draw comes from that Random,
     * so a seeded source gives repeatable placement. The only effect is at most one addParticle
     * call.
     */
    @Override
    public void emitParticles(BlockState state, Context context, Vector3 position, Random random) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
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
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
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
                // The two constants AND to 0x52e9c09a. Bit 0x40000000 is set in that value, which
                // decides the first branch of the X-offset loop below.
                int mask = 0x72e9c29b & 0x56fde1be;
                // 0x4d & 0x7927 is 5, so nextInt(5) returns 0 to 4 and the body runs on about one
                // call in five. Every other call still consumes one draw from random and then
                // returns.
                if (random.nextInt(0x4d & 0x7927) == 0) {
                    // Direction.random is handed the same Random, so the order of draws here fixes
                    // which values the later nextDouble calls return.
                    final Direction direction = Direction.random(random);
                    // A NONE result means no side was chosen, and the call ends without a
                    // particle.
                    if (direction != Direction.NONE) {
                        // The neighbour is the position one step along the chosen direction; its
                        // state is what the face test below inspects.
                        final Vector3 blockPos = position.offset(direction);
                        final BlockState adjacentState = context.getBlockState(blockPos);
                        // A particle is added when this block is anything but air, or when the
                        // neighbour's face for this direction's step is not solid. An air block
                        // facing a solid neighbour face therefore emits nothing.
                        if (!state.isAir()
                                || !adjacentState.isSolidFace(context, blockPos, direction.getStep())) {
                            // Picks the X offset. Starting from the mask above, the loop leaves on
                            // its first pass: with weight 0 the offset is random in [0, 1),
                            // otherwise it is 0.5 + weight * 0.6.
                            int maskX;
                            double rolledX;
                            while (true) {
                                // Bit 0x40000000 of the starting mask is set, so the first pass
                                // takes the else branch, where the direction's weight decides the
                                // exit.
                                if ((mask & 0x40000000) == 0) {
                                    maskX = mask & 0x13f442a7;
                                } else {
                                    maskX = mask & 0xdbf9c50a;
                                    if (direction.getWeight() == 0) {
                                        // A zero weight gives the direction no X part, so the
                                        // particle may sit anywhere across the block on that axis.
                                        rolledX = random.nextDouble();
                                        break;
                                    }
                                }
                                // maskX keeps non-zero low bits here (0x52e9c00a), so a non-zero
                                // weight leaves the loop on this first pass.
                                if ((maskX & 0x7fffffff) != 0) {
                                    maskX &= 0x56f9eb37;
                                    // A weight of 1 gives 1.1 and a weight of -1 gives -0.1. Each
                                    // lies 0.1 past the [0, 1) span that the random case covers,
                                    // so on this axis the particle sits just beyond that edge.
                                    rolledX = 0.5 + direction.getWeight() * 0.6;
                                    break;
                                }
                                mask = maskX & 0xef204ce6;
                            }
                            int maskY = maskX & 0x73f9e81b;
                            double originX = rolledX;
                            double rolledY;
                            // The Y offset follows the same rule but reads getSpreadX: a spread of
                            // 1 gives 1.1, and a spread of 0 falls back to a fresh random value.
                            if (direction.getSpreadX() != 0) {
                                maskY &= 0xf6f9d7b6;
                                rolledY = 0.5 + direction.getSpreadX() * 0.6;
                            } else {
                                // This draw comes after any X draw, so for the same seed the Y
                                // value depends on whether X also consumed a random number.
                                rolledY = random.nextDouble();
                            }
                            int maskZ = maskY & 0xd3fbdbef;
                            double originY = rolledY;
                            double rolledZ;
                            // The Z offset reads getSpreadY in the same way; a spread of -1 gives
                            // 0.5 - 0.6 = -0.1.
                            if (direction.getSpreadY() != 0) {
                                maskZ &= 0x76efce6a;
                                rolledZ = 0.5 + direction.getSpreadY() * 0.6;
                            } else {
                                rolledZ = random.nextDouble();
                            }
                            mask = maskZ & 0xf6fbfeea;
                            double originZ = rolledZ;
                            // The offsets are added to the block's base coordinates; for example,
                            // position X 10 with offset 1.1 places the particle at 11.1. All three
                            // velocity arguments are zero.
                            context.addParticle(ParticleType.POINT,
                                    position.getX() + originX,
                                    position.getY() + originY,
                                    position.getZ() + originZ, 0.0, 0.0, 0.0);
                        }
                    }
                }
                // Reached after the chance test whether or not a particle was added.
                return;
            }
        }
    }

    /**
     * Either defers to SplineInterpolator.report, or scans TableLookup.values in consecutive runs
     * and reports each one. task is passed unchanged to report and reportRange. The walk returns
     * once the next start index passes bufferLimit - 1.
     */
    @Override
    public void renderCurve(final RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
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
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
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
                // The two constants AND to 0x34425252. The bits of this value, not any argument,
                // steer the dispatch tests further down.
                int mask = 0xb4575b53 & 0x7c6276d6;
                int finished;
                // A tolerance of exactly 0.0 takes the short path: report is called with this
                // block and task, finished is set, and the loop below returns on its first check
                // because bit 0x80 is clear in the mask. Any other tolerance, including a negative
                // one, goes on to the table walk.
                if (SplineInterpolator.tolerance != 0.0) {
                    finished = 0;
                } else {
                    SplineInterpolator.report(this, task);
                    finished = 1;
                }
                // Only two outcomes occur here: an immediate return when finished is already set,
                // or a fall into the walk. When the walk runs past the end, it sets finished,
                // comes back here and returns the same way.
                l4: while (true) {
                    if (finished != 0) {
                        if ((mask & 0x80) != 0) {
                            mask &= 0xb2a08b97;
                            finished = 0;
                            continue;
                        }
                        return;
                    }
                    // Bit 0x400 is clear in the starting mask, so control goes on to set up the
                    // walk instead of flipping finished.
                    if ((mask & 0x400) != 0) {
                        mask &= 0x6eab0987;
                        finished = 1;
                        continue;
                    }
                    // The mask becomes 0x34425242. Every later mask &= step on the path this
                    // method takes leaves it at that value, so the dispatch below tests the same
                    // bits on every run.
                    mask &= 0xf6cbdfce;
                    // The expression is 0, so the walk begins at the first table entry.
                    int startIndex = ~0x325d & 0x125d;
                    // Read once into a local. All later bound checks compare against this copy, so
                    // a change to the limit during the walk is not seen.
                    int bufferLimit = RenderTask.getBufferLimit();
                    // The index expression is 0, so defaultHeight is values[0]. It stays fixed for
                    // the whole walk even as startIndex moves forward, so every later comparison
                    // measures against that first entry.
                    double defaultHeight = TableLookup.values[0x3130 & ~0x3330];
                    // Called once, before the first run.
                    Profiler.start();
                    // Each pass covers one run: it finds endIndex and currentHeight, may report,
                    // then moves startIndex to nextStart.
                    while (true) {
                        // Reset for every run. When mode is NONE and endIndex is at or past
                        // bufferLimit, it stays 0.0.
                        double maxHeight = 0.0;
                        int scanIndex;
                        double currentHeight;
                        int endIndex;
                        // Any mode but NONE scans forward for a stretch of entries lower than
                        // values[0].
                        if (SplineInterpolator.mode != Phase.NONE) {
                            int scanMask = mask & 0xb5ebd67a;
                            // With values[0] = 64.0 and tolerance 500.0 this is 63.5; a larger
                            // tolerance lowers it further.
                            maxHeight = defaultHeight - SplineInterpolator.tolerance * 0.001;
                            scanIndex = startIndex;
                            while (true) {
                                // Both small expressions are 1, so the scan stops once scanIndex
                                // reaches bufferLimit - 1 or the entry after scanIndex is not
                                // below values[0]. Example: values 64, 60, 62, 70 with bufferLimit
                                // 4 and startIndex 0 give endIndex 2, because index 3 holds 70.
                                if (scanIndex >= bufferLimit - (0xa85 & 0x6061)
                                        || !(TableLookup.values[scanIndex + (0x112b & 0x2005)]
                                        < defaultHeight)) {
                                    // For the starting mask this assignment keeps the value
                                    // 0x34425242, so the dispatch below sees the same bits as for
                                    // a NONE run.
                                    mask = scanMask & 0xbfd2ffd2;
                                    // For a scanned run, the height to report starts as values[0]
                                    // itself; the kind checks below may replace it.
                                    currentHeight = defaultHeight;
                                    endIndex = scanIndex;
                                    break;
                                }
                                scanIndex++;
                            }
                        } else {
                            // With mode NONE the run length comes from stepCount, and the
                            // subtracted expression is 1. A stepCount of 4 with startIndex 8 gives
                            // endIndex 11, a four-entry run. A count of 0 or less is clamped by
                            // max, so endIndex never precedes startIndex.
                            scanIndex = Math.max(startIndex, MathUtil.stepCount(SplineInterpolator.tolerance) + startIndex - (0xa22 ^ 0xa23));
                            // currentHeight is the run's first entry, whichever way the bound
                            // check below goes.
                            double firstHeight = TableLookup.values[startIndex];
                            currentHeight = firstHeight;
                            endIndex = scanIndex;
                            // Guards the read of the run's last entry. A run that would end at or
                            // past bufferLimit keeps maxHeight at 0.0 and is skipped by the
                            // dispatch.
                            if (scanIndex < bufferLimit) {
                                maxHeight = TableLookup.values[scanIndex];
                                endIndex = scanIndex;
                                currentHeight = firstHeight;
                            }
                        }
                        // The bit tests from here to the end of the switch are settled by the
                        // fixed mask alone. Only endIndex, kind, mode, scanIndex and one table
                        // comparison vary the path.
                        l6: while (true) {
                            int branchIndex;
                            // On the fixed mask (0x80000 clear, 0x40 set, 0x2000 clear, 0x20000
                            // set, 0x400 clear, 0x10000000 set, 0x4000000 set), these tests arrive
                            // at the else branch that checks endIndex and kind.
                            if ((mask & 0x80000) == 0) {
                                if ((mask & 0x40) != 0) {
                                    if ((mask & 0x2000) == 0) {
                                        if ((mask & 0x20000) == 0) {
                                            mask &= ~0xae88d5;
                                            branchIndex = 5;
                                        } else if ((mask & 0x400) == 0) {
                                            if ((mask & 0x10000000) == 0) {
                                                mask &= 0xc59baff0;
                                                branchIndex = 3;
                                            } else if ((mask & 0x7fffffff) != 0) {
                                                if ((mask & 0x4000000) != 0) {
                                                    if ((mask & 0x80000) != 0) {
                                                        mask &= 0x6de00a70;
                                                        branchIndex = 0;
                                                    } else {
                                                        mask &= 0x7fff5efe;
                                                        // A run whose end reaches bufferLimit goes to case
                                                        // 0, which makes no report.
                                                        if (endIndex >= bufferLimit) {
                                                            branchIndex = 0;
                                                        } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                            branchIndex = 1;
                                                        } else {
                                                            // SURFACE keeps currentHeight as set above and goes
                                                            // straight to case 3.
                                                            branchIndex = 3;
                                                        }
                                                    }
                                                } else {
                                                    branchIndex = 1;
                                                }
                                            } else {
                                                branchIndex = 2;
                                            }
                                        } else {
                                            branchIndex = 4;
                                        }
                                    } else {
                                        branchIndex = 6;
                                    }
                                } else {
                                    branchIndex = 7;
                                }
                            } else {
                                branchIndex = 8;
                            }
                            // Set only when control leaves l7; it is the index the next run starts
                            // from.
                            int nextStart;
                            // Each case tests mask bits and then sets branchIndex and loops,
                            // breaks out of the switch, or breaks out of l7 with nextStart set.
                            // With the fixed mask the transitions are: 0 to the exit; 1 to 2 or 3;
                            // 2 to 3; 3 to 4 or 5; 4 to 5; 5 to 6 or 7; 6 and 7 to the exit. The
                            // default case may then be entered to set nextStart.
                            l7: while (true) {
                                switch (branchIndex) {
                                    // Skip path for a run that ends at or past bufferLimit. Its
                                    // tests lead to setting scanIndex to 0 and breaking out of the
                                    // switch, so this run gets no report.
                                    case 0:
                                        if ((mask & 2) != 0) {
                                            if ((mask & 0x200) != 0) {
                                                if ((mask & 0x40) != 0) {
                                                    if ((mask & 0x20000000) == 0) {
                                                        mask &= 0x1003bb7e;
                                                        branchIndex = 5;
                                                        continue;
                                                    }
                                                    if ((mask & 0x40) == 0) {
                                                        mask &= 0x5c0ab27;
                                                        branchIndex = 4;
                                                        continue;
                                                    }
                                                    if ((mask & 0x20000) == 0) {
                                                        mask &= 0x2dd5c6ab;
                                                        branchIndex = 3;
                                                        continue;
                                                    }
                                                    if ((mask & 0x40000000) == 0) {
                                                        if ((mask & 0x4000000) != 0) {
                                                            if ((mask & 0x400) == 0) {
                                                                mask &= 0x766afb66;
                                                                // The expression is 0. From here on scanIndex serves
                                                                // as a flag, and 0 makes the code after the switch
                                                                // advance by one index when mode is not NONE.
                                                                scanIndex = ~0x271b & 0x241b;
                                                                break;
                                                            }
                                                            continue l6;
                                                        }
                                                        branchIndex = 1;
                                                        continue;
                                                    }
                                                    branchIndex = 2;
                                                    continue;
                                                }
                                                branchIndex = 6;
                                                continue;
                                            }
                                            branchIndex = 7;
                                            continue;
                                        }
                                        branchIndex = 8;
                                        continue;
                                    // Adjusts currentHeight for kinds other than SURFACE; on the
                                    // fixed mask its tests reach the OCEAN_FLOOR check.
                                    case 1:
                                        if ((mask & 0x4000000) != 0) {
                                            if ((mask & 0x20000) != 0) {
                                                if ((mask & 0x400) != 0) {
                                                    mask &= 0x315020ca;
                                                    branchIndex = 6;
                                                    continue;
                                                }
                                                if ((mask & 0x400000) != 0) {
                                                    if ((mask & 0x20000000) != 0) {
                                                        if ((mask & 0x20000000) != 0) {
                                                            if ((mask & 0x20000) != 0) {
                                                                if ((mask & 0x200) != 0) {
                                                                    if ((mask & 0x7fffffff) == 0) {
                                                                        mask &= 0x4dfa34e2;
                                                                        continue l6;
                                                                    }
                                                                    mask &= 0x7657d65b;
                                                                    // Kinds other than OCEAN_FLOOR (SURFACE was handled
                                                                    // earlier) blend the two heights in case 2.
                                                                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                        branchIndex = 2;
                                                                        continue;
                                                                    }
                                                                    // OCEAN_FLOOR reports maxHeight instead. For a
                                                                    // scanned run that is values[0] - tolerance * 0.001;
                                                                    // for a NONE run it is the run's last entry.
                                                                    currentHeight = maxHeight;
                                                                    branchIndex = 3;
                                                                    continue;
                                                                }
                                                                branchIndex = 0;
                                                                continue;
                                                            }
                                                            branchIndex = 2;
                                                            continue;
                                                        }
                                                        branchIndex = 3;
                                                        continue;
                                                    }
                                                    branchIndex = 4;
                                                    continue;
                                                }
                                                branchIndex = 5;
                                                continue;
                                            }
                                            branchIndex = 7;
                                            continue;
                                        }
                                        branchIndex = 8;
                                        continue;
                                    // Averages the two heights, then moves on to case 3.
                                    case 2:
                                        if ((mask & 0x4000000) != 0) {
                                            if ((mask & 0x40000000) != 0) {
                                                mask &= 0x54007ef0;
                                                branchIndex = 7;
                                                continue;
                                            }
                                            if ((mask & 0x2000) == 0) {
                                                if ((mask & 0x400000) != 0) {
                                                    if ((mask & 0x40000000) == 0) {
                                                        if ((mask & 0x80) != 0) {
                                                            mask &= 0xf7c5d5d4;
                                                            branchIndex = 3;
                                                            continue;
                                                        }
                                                        if ((mask & 0x4000) != 0) {
                                                            if ((mask & 2) == 0) {
                                                                mask &= 0x2ae6ea86;
                                                                branchIndex = 0;
                                                                continue;
                                                            }
                                                            if ((mask & 0x20000) == 0) {
                                                                mask &= 0xc984a300;
                                                                continue l6;
                                                            }
                                                            mask &= 0xb6cb5bfe;
                                                            // For a scanned run, values[0] = 64.0 and maxHeight
                                                            // 63.5 give 63.75. For a NONE run with first entry
                                                            // 10 and last entry 14, it gives 12.
                                                            currentHeight = 0.5 * (maxHeight + currentHeight);
                                                            branchIndex = 3;
                                                            continue;
                                                        }
                                                        branchIndex = 1;
                                                        continue;
                                                    }
                                                    branchIndex = 4;
                                                    continue;
                                                }
                                                branchIndex = 5;
                                                continue;
                                            }
                                            branchIndex = 6;
                                            continue;
                                        }
                                        branchIndex = 8;
                                        continue;
                                    // Decides whether this run is reported as a range; on the
                                    // fixed mask its tests reach the PARTIAL check.
                                    case 3:
                                        if ((mask & 0x20000) == 0) {
                                            mask &= 0x8aacf882;
                                            branchIndex = 8;
                                            continue;
                                        }
                                        if ((mask & 0x80) == 0) {
                                            if ((mask & 0x1000) == 0) {
                                                mask &= 0xe0316ad4;
                                                branchIndex = 6;
                                                continue;
                                            }
                                            if ((mask & 0x1000) != 0) {
                                                if ((mask & 0x4000000) != 0) {
                                                    if ((mask & 0x400) != 0) {
                                                        mask &= 0x563a8c7e;
                                                        branchIndex = 2;
                                                        continue;
                                                    }
                                                    if ((mask & 0x200) != 0) {
                                                        if ((mask & 0x20000000) != 0) {
                                                            if ((mask & 2) != 0) {
                                                                mask &= 0xb6e6537e;
                                                                // A run is marked only when mode is PARTIAL and its
                                                                // first entry is below values[0]. Any other mode,
                                                                // including NONE, or a first entry at or above
                                                                // values[0], goes to case 4.
                                                                if (SplineInterpolator.mode != Phase.PARTIAL
                                                                        || !(TableLookup.values[startIndex]
                                                                        < defaultHeight)) {
                                                                    branchIndex = 4;
                                                                    continue;
                                                                }
                                                                // The expression is 1. A non-zero scanIndex now
                                                                // marks the run for reportRange and for resuming
                                                                // after endIndex.
                                                                scanIndex = 0x2901 ^ 0x2900;
                                                                branchIndex = 5;
                                                                continue;
                                                            }
                                                            continue l6;
                                                        }
                                                        branchIndex = 0;
                                                        continue;
                                                    }
                                                    branchIndex = 1;
                                                    continue;
                                                }
                                                branchIndex = 4;
                                                continue;
                                            }
                                            branchIndex = 5;
                                            continue;
                                        }
                                        branchIndex = 7;
                                        continue;
                                    // Clears the mark for runs that case 3 did not mark.
                                    case 4:
                                        if ((mask & 0x80) == 0) {
                                            if ((mask & 0x10000000) == 0) {
                                                mask &= 0xe88a3beb;
                                                branchIndex = 7;
                                                continue;
                                            }
                                            if ((mask & 2) != 0) {
                                                if ((mask & 0x40) == 0) {
                                                    mask &= 0xdaeab1e2;
                                                    branchIndex = 5;
                                                    continue;
                                                }
                                                if ((mask & 2) != 0) {
                                                    if ((mask & 2) == 0) {
                                                        mask &= 0xbaf63493;
                                                        branchIndex = 2;
                                                        continue;
                                                    }
                                                    if ((mask & 0x200) != 0) {
                                                        if ((mask & 0x400000) == 0) {
                                                            mask &= 0x23743eba;
                                                            branchIndex = 0;
                                                            continue;
                                                        }
                                                        if ((mask & 0x2000) == 0) {
                                                            mask &= 0xfee7d24e;
                                                            // The expression is 0, the same unmarked value that
                                                            // case 0 sets.
                                                            scanIndex = 0x5a8 & ~0x5a8;
                                                            branchIndex = 5;
                                                            continue;
                                                        }
                                                        continue l6;
                                                    }
                                                    branchIndex = 1;
                                                    continue;
                                                }
                                                branchIndex = 3;
                                                continue;
                                            }
                                            branchIndex = 6;
                                            continue;
                                        }
                                        branchIndex = 8;
                                        continue;
                                    // Chooses between the two report calls.
                                    case 5:
                                        if ((mask & 0x40) == 0) {
                                            mask &= 0xa29da7f4;
                                            branchIndex = 8;
                                            continue;
                                        }
                                        if ((mask & 2) != 0) {
                                            if ((mask & 0x40) == 0) {
                                                mask &= 0x96ae58c8;
                                                branchIndex = 6;
                                                continue;
                                            }
                                            if ((mask & 0x4000000) != 0) {
                                                if ((mask & 0x80) == 0) {
                                                    if ((mask & 0x2000000) == 0) {
                                                        if ((mask & 0x7fffffff) != 0) {
                                                            if ((mask & 0x1000) == 0) {
                                                                mask &= 0xb819ca9f;
                                                                branchIndex = 0;
                                                                continue;
                                                            }
                                                            if ((mask & 0x80000) != 0) {
                                                                mask &= 0xa1682545;
                                                                continue l6;
                                                            }
                                                            mask &= 0xf7f3d676;
                                                            // NONE runs and marked PARTIAL runs go to case 6 and
                                                            // reportRange. All others, where scanIndex is 0, go
                                                            // to case 7 and a single level.
                                                            if (SplineInterpolator.mode == Phase.NONE || scanIndex != 0) {
                                                                branchIndex = 6;
                                                                continue;
                                                            }
                                                            branchIndex = 7;
                                                            continue;
                                                        }
                                                        branchIndex = 1;
                                                        continue;
                                                    }
                                                    branchIndex = 2;
                                                    continue;
                                                }
                                                branchIndex = 3;
                                                continue;
                                            }
                                            branchIndex = 4;
                                            continue;
                                        }
                                        branchIndex = 7;
                                        continue;
                                    // Reports the run as a range.
                                    case 6:
                                        if ((mask & 0x4000000) != 0) {
                                            if ((mask & 0x2000) != 0) {
                                                mask &= 0x81bcdcd6;
                                                branchIndex = 7;
                                                continue;
                                            }
                                            if ((mask & 0x4000000) == 0) {
                                                mask &= 0x2e2a5d17;
                                                branchIndex = 5;
                                                continue;
                                            }
                                            if ((mask & 0x40000000) != 0) {
                                                mask &= 0x3c411c69;
                                                branchIndex = 4;
                                                continue;
                                            }
                                            if ((mask & 0x40000000) == 0) {
                                                if ((mask & 0x4000) != 0) {
                                                    if ((mask & 4) != 0) {
                                                        mask &= 0xbf0ec1e8;
                                                        branchIndex = 1;
                                                        continue;
                                                    }
                                                    if ((mask & 0x20000000) != 0) {
                                                        if ((mask & 0x4000000) != 0) {
                                                            mask &= 0xfd4b7bde;
                                                            // Passes the adjusted height with the run's first
                                                            // and last index; for the scan example above, that
                                                            // is 0 and 2.
                                                            SplineInterpolator.reportRange(task,
                                                                    currentHeight, startIndex, endIndex);
                                                            break;
                                                        }
                                                        continue l6;
                                                    }
                                                    branchIndex = 0;
                                                    continue;
                                                }
                                                branchIndex = 2;
                                                continue;
                                            }
                                            branchIndex = 3;
                                            continue;
                                        }
                                        branchIndex = 8;
                                        continue;
                                    // Reports one level instead of a range.
                                    case 7:
                                        if ((mask & 0x40) == 0) {
                                            mask &= 0xe7a00e2c;
                                            branchIndex = 8;
                                            continue;
                                        }
                                        if ((mask & 0x1000) != 0) {
                                            if ((mask & 0x4000000) == 0) {
                                                mask &= 0x16b65990;
                                                branchIndex = 5;
                                                continue;
                                            }
                                            if ((mask & 0x400000) == 0) {
                                                mask &= 0x1d74b365;
                                                branchIndex = 4;
                                                continue;
                                            }
                                            if ((mask & 0x40000000) == 0) {
                                                if ((mask & 0x20000000) != 0) {
                                                    if ((mask & 0x80) == 0) {
                                                        if ((mask & 0x1000) != 0) {
                                                            if ((mask & 0x10000000) == 0) {
                                                                mask &= 0xa4a8b31e;
                                                                continue l6;
                                                            }
                                                            mask &= 0xb7da53e6;
                                                            // RenderTask.isEnabled() is read again for each run
                                                            // rather than once before the walk.
                                                            SplineInterpolator.reportLevel(RenderTask.isEnabled(),
                                                                    currentHeight, 0.0);
                                                            break;
                                                        }
                                                        branchIndex = 0;
                                                        continue;
                                                    }
                                                    branchIndex = 1;
                                                    continue;
                                                }
                                                branchIndex = 2;
                                                continue;
                                            }
                                            branchIndex = 3;
                                            continue;
                                        }
                                        branchIndex = 6;
                                        continue;
                                    // Acts as case 8: it sets nextStart past the run and leaves
                                    // l7. The code after the switch sends runs here when the walk
                                    // should resume after endIndex.
                                    default:
                                        if ((mask & 0x400) != 0) {
                                            mask &= 0x257be6b9;
                                            branchIndex = 7;
                                            continue;
                                        }
                                        if ((mask & 0x80) != 0) {
                                            mask &= 0x487313e5;
                                            branchIndex = 6;
                                            continue;
                                        }
                                        if ((mask & 0x7fffffff) == 0) {
                                            mask &= 0x7ba19665;
                                            branchIndex = 5;
                                            continue;
                                        }
                                        if ((mask & 0x20000000) != 0) {
                                            if ((mask & 0x80000) == 0) {
                                                if ((mask & 0x4000000) != 0) {
                                                    if ((mask & 0x80000) != 0) {
                                                        mask &= 0x3d919ab0;
                                                        branchIndex = 1;
                                                        continue;
                                                    }
                                                    if ((mask & 0x200) != 0) {
                                                        if ((mask & 0x4000000) == 0) {
                                                            mask &= 0xde0c9f6e;
                                                            continue l6;
                                                        }
                                                        mask &= 0x7edef3f3;
                                                        // The added expression is 1, so a run ending at
                                                        // index 11 makes the next run start at 12, and no
                                                        // entry is visited twice.
                                                        nextStart = endIndex + (0x61 & 0x801);
                                                        break l7;
                                                    }
                                                    branchIndex = 0;
                                                    continue;
                                                }
                                                branchIndex = 2;
                                                continue;
                                            }
                                            branchIndex = 3;
                                            continue;
                                        }
                                        branchIndex = 4;
                                        continue;
                                }
                                // Reached after a case breaks out of the switch. With mode NONE,
                                // every run, reported or skipped, ends by jumping past endIndex
                                // through the default case.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    branchIndex = 8;
                                    continue;
                                }
                                // Other modes advance by one index, so the next scan starts from
                                // the entry after the current start and can cover entries this run
                                // already covered.
                                nextStart = startIndex + 1;
                                // A zero flag, set for a single-level report or a skipped run,
                                // keeps this one-step advance.
                                if (scanIndex == 0) {
                                    break;
                                }
                                // A marked PARTIAL run instead goes through the default case and
                                // resumes after endIndex.
                                branchIndex = 8;
                            }
                            // Leaves the mask unchanged, as every mask step on this path does.
                            mask &= 0x774fde7a;
                            // The new start applies to the next pass; defaultHeight and
                            // bufferLimit stay as read before the walk.
                            startIndex = nextStart;
                            // The subtracted expression is 1. With bufferLimit 16 the walk
                            // continues while nextStart is 15 or less, so the last run can start
                            // at index 15.
                            if (nextStart <= bufferLimit - (0x56c1 & 0x2129)) {
                                break;
                            }
                            // Past the end, finished is set and control goes back to l4, which
                            // returns because bit 0x80 is clear.
                            finished = 1;
                            continue l4;
                        }
                    }
                }
            }
        }
    }
}
