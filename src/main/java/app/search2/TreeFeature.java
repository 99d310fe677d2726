/*
 * Carves and fills a tree-like shape into a world-generation level around a column at origin's x
 * and z and at the height range's minimum y. generateTree draws every shape parameter from the
 * supplied Random and then walks a square of columns twice. The first pass runs each column's
 * upper layers from dy 0 upward through growBranch. placeLeafLayers then clears blocks in a box,
 * the second pass runs each column's lower layers from dy -1 downward, and scatterTrunks may then
 * stamp rotated elliptical slices above and below a random offset. Most methods narrow a local int
 * a with &= and use its bit tests to choose the next numbered case; decorate is a separate path
 * that splits the shared Samples.values buffer into runs for SplineInterpolator.
 */
package app.search2;

import com.mojang.serialization.Codec;

import java.util.Random;

import lib.shared.runtime.Profiler;
import lib.shared.runtime.numeric.Numbers;
import lib.shared.runtime.state.Mode;
import lib.shared.runtime.state.Phase;

import app.curve.HeightRange;

import sampling.Samples;

import app.search2.Bounds;

import app.curve10.SplineInterpolator;

import material.Material;

import game.core.SampleCache;
import game.core.position.BlockPos;
import app.search.sorted.BlockState;

import world.LevelAccess;
import world.level.generation.api.ChunkGenerator;
import world.level.generation.api.WorldGenLevel;

import access.BlockReader;

import app6.Flag;
import app.animation.curve.Block;

import app.render5.Feature;

import util.math.MathUtil;
import util.math.SearchCallbackAdapter;

import config.NoneFeatureConfiguration;

/**
 * Declares no fields of its own, so all state lives in method locals and in the level being
 * written; place is the generation entry point and decorate a second, independent override.
 */
public class TreeFeature extends Feature {

    public TreeFeature(Codec codec) {
        super(codec);
    }

    /**
     * Its only return evaluates 0xa21 & 0x1405, which is 1, so every call that finishes returns
     * true. The result therefore carries no success information.
     */
    public boolean generateTree(
        WorldGenLevel level,
        ChunkGenerator chunkGenerator,
        HeightRange heightRange,
        Random random,
        BlockPos origin,
        SearchCallbackAdapter config
    ) {
        // The bits of a steer the state machines below.
        int a = 0x824d94fd & 0x937d967d;
        // center keeps origin's x and z but takes its y from the bottom of heightRange. Every dx,
        // dy, dz offset below is measured from that lowest level, not from origin's own height.
        BlockPos center = new BlockPos(
            origin.x(),
            heightRange.getMinY(),
            origin.z()
        );
        int b;
        // With a draw of 0.7 or less, b becomes 0 and allowLeaves stays false. Otherwise b is 1, so allowLeaves
        // is true on about 30% of calls. allowLeaves later decides whether placeFoliage may put leaves
        // instead of fillState.
        if (!(random.nextDouble() > 0.7)) {
            a &= 0xb75fbaff;
            b = ~0x1875 & 0x1875;
        } else {
            b = 0x4400 ^ 0x4401;
        }
        a &= 0xfe41fc7c;
        boolean allowLeaves = b != 0;
        // fillState is what placeFoliage writes whenever it does not write leaves; it comes from
        // the configuration's defaultState field.
        BlockState fillState = config.defaultState;
        // angle is a uniform rotation in [0, 2π) radians. Only the ocean-floor route reads it:
        // growBranch uses it for its ellipse, and scatterTrunks turns it a quarter turn further.
        double angle = random.nextDouble() * 2.0 * 3.141592653589793;
        // 0x1105 & 0xa45 is 5, so canopyRadius is 11 minus a draw of 0..4, giving 7..11. It
        // becomes the square's half-width on the ocean floor and is scatterTrunks' radius argument
        // on every route.
        int canopyRadius = 11 - random.nextInt(0x1105 & 0xa45);
        // Both constants evaluate to 3, so extraHeight is 3 plus a draw of 0..2, giving 3..5. It
        // feeds adjustHeight in growBranch and the z half-length in placeBranchSegment.
        int extraHeight = (0x5c97 & 3) + random.nextInt(0x503 & 0x308b);
        int e;
        // This works like the allowLeaves draw: e is 0 when the draw is 0.7 or less, otherwise 1.
        // isOceanFloor is therefore true on about 30% of calls and switches most later shape
        // rules.
        if (!(random.nextDouble() > 0.7)) {
            a &= 0xebf9f07c;
            e = ~0x2387 & 0x2287;
        } else {
            e = 0xd85 & 1;
        }
        a &= 0xefc7f37d;
        boolean isOceanFloor = e != 0;
        // Off the ocean floor 0x2600 ^ 0x2603 is 3, so numBranches is 3..17; on it the range is
        // 6..11. The value is read only to seed maxBranchLength.
        int numBranches;
        if (isOceanFloor == false) {
            a &= 0xabb9b07f;
            numBranches = random.nextInt(15) + (0x2600 ^ 0x2603);
        } else {
            numBranches = random.nextInt(6) + 6;
        }
        a &= 0xcf23d23e;
        // maxBranchLength starts equal to numBranches and, off the ocean floor only, gains 7..25
        // more on about one call in ten. Example: numBranches 12 with nextInt(19) returning 3
        // gives 12 + 10 = 22. It sets the upper-pass layer count per column and is the height
        // passed to placeLeafLayers and scatterTrunks.
        int maxBranchLength = numBranches;
        if (isOceanFloor == false) {
            if (random.nextDouble() > 0.9) {
                maxBranchLength += random.nextInt(19) + 7;
            }
        }
        a &= 0xa623bf6e;
        // minBranchLength is maxBranchLength plus 0..10, capped at 18. It bounds how far the lower
        // pass reaches below dy 0 and is the height growBranch receives there. Example: 22 plus 4
        // is capped to 18.
        int minBranchLength = Math.min(maxBranchLength + random.nextInt(11), 18);
        // 0x807 & 0x440d is 5, so minRadius is maxBranchLength plus 0..6 minus 0..4, capped at 11.
        // With maxBranchLength 3 it can drop to -1. It scales the canopy and leaf radii and is
        // scatterTrunks' bottom argument.
        int minRadius = Math.min(maxBranchLength + random.nextInt(7) - random.nextInt(0x807 & 0x440d), 11);
        // maxLeafRadius is the half-width of the square of columns: a fixed 11 off the ocean
        // floor, canopyRadius on it. dx and dz each run from -maxLeafRadius to maxLeafRadius - 1,
        // because every bound test stops once the counter reaches maxLeafRadius.
        int maxLeafRadius;
        if (isOceanFloor == false) {
            a &= ~0x2e6643;
            maxLeafRadius = 11;
        } else {
            maxLeafRadius = canopyRadius;
        }
        a &= 0xa679faff;
        // At this point a equals 0x8201902c on both random routes above. Every mask applied on the
        // routes the tests below actually take keeps that value, so each bit test in the loops
        // always resolves the same way. Only the comparisons on dx, dy, dz, isOceanFloor and the
        // draws change the route.
        int dx = -maxLeafRadius;
        // outer is re-entered only during the first pass, once per dx. Each entry either starts a
        // new row at dz = -maxLeafRadius through place 1 or, once dx reaches maxLeafRadius, moves
        // to place 0 to end the pass.
        outer:
        while (true) {
            int dz = 0;
            int place;
            // With a as fixed above, bit 0x2000000 is set, 0x4000000 is clear and 0x1000 and 4 are
            // set, so control reaches the branch that tests dx.
            if ((a & 0x2000000) == 0) {
                a &= 0xe55a3f4f;
                place = 5;
            } else if ((a & 0x4000000) != 0) {
                a &= 0xa327193b;
                place = 4;
            } else if ((a & 0x1000) != 0) {
                if ((a & 4) != 0) {
                    if ((a & 4) != 0) {
                        a &= ~0xbc4903;
                        // The first pass over dx ends when dx reaches maxLeafRadius. Place 0 then
                        // runs placeLeafLayers and starts the second pass.
                        if (dx >= maxLeafRadius) {
                            place = 0;
                        } else {
                            dz = -maxLeafRadius;
                            place = 1;
                        }
                    } else {
                        place = 0;
                    }
                } else {
                    place = 2;
                }
            } else {
                place = 3;
            }
            // dispatch runs one case of place per iteration. Place 0 ends the first pass and place
            // 1 starts a column; places 2 to 5 decide whether scatterTrunks runs before the method
            // returns.
            dispatch:
            while (true) {
                // dy is reset on every dispatch iteration. Case 1 then gives it 0 for the upper
                // pass, and layers case 3 gives it -1 for the lower pass.
                int dy = 0;
                int next;
                // Leaving this block with break columns hands control to the layers loop with next
                // set. Leaving the switch with a plain break reaches the scatter step and the
                // return instead.
                columns:
                {
                    int scatter;
                    switch (place) {
                        // Case 0 ends the first pass: placeLeafLayers runs once, dx is reset, and
                        // next 2 starts the second pass over the same square.
                        case 0:
                            if ((a & 0x1000000) == 0) {
                                if ((a & 0x20000000) != 0) {
                                    a &= 0xa41381b3;
                                    place = 4;
                                    continue;
                                }
                                if ((a & 4) != 0) {
                                    if ((a & 4) != 0) {
                                        if ((a & 4) == 0) {
                                            a &= 0xae249e99;
                                            continue outer;
                                        }
                                        a &= 0xdf6db87c;
                                        // minRadius is passed as radius and maxBranchLength as
                                        // height. Off the ocean floor the cleared box is therefore
                                        // minRadius/2 wide on each side and maxBranchLength + 1
                                        // layers tall.
                                        placeLeafLayers(level, center, minRadius, maxBranchLength, isOceanFloor,
                                            canopyRadius);
                                        dx = -maxLeafRadius;
                                        next = 2;
                                        break columns;
                                    }
                                    place = 2;
                                    continue;
                                }
                                place = 3;
                                continue;
                            }
                            place = 5;
                            continue;
                        // Case 1 starts column (dx, dz) at dy 0 for the upper pass. When dz has
                        // reached maxLeafRadius, next 0 moves to the next dx instead.
                        case 1:
                            if ((a & 0x200000) == 0) {
                                if ((a & 0x200000) == 0) {
                                    if ((a & 0x8000000) == 0) {
                                        a &= ~0x5a0ad2;
                                        if (dz >= maxLeafRadius) {
                                            next = 0;
                                            break columns;
                                        }
                                        dy = 0x2222 & ~0x2222;
                                        next = 1;
                                        break columns;
                                    }
                                    next = 0;
                                    break columns;
                                }
                                next = 3;
                                break columns;
                            }
                            next = 4;
                            break columns;
                        // Case 2 is reached once the second pass has covered every dx. On the
                        // ocean floor, a draw above 0.1 sets scatter to 0x2c43 & 0x3a1, which is
                        // 1; otherwise case 5 leaves it at 0. Off the ocean floor the decision
                        // moves to case 3.
                        case 2:
                            if ((a & 0x8000) != 0) {
                                if ((a & 0x1000) == 0) {
                                    a &= 0xbbedafd5;
                                    place = 4;
                                    continue;
                                }
                                if ((a & 0x20000000) != 0) {
                                    a &= 0xa7601816;
                                    place = 3;
                                    continue;
                                }
                                if ((a & 0x8000) != 0) {
                                    if ((a & 0x200) != 0) {
                                        a &= 0xb54886f0;
                                        continue outer;
                                    }
                                    a &= 0x9ffbf92c;
                                    if (isOceanFloor == false) {
                                        place = 3;
                                        continue;
                                    }
                                    if (!(random.nextDouble() > 0.1)) {
                                        place = 5;
                                        continue;
                                    }
                                    scatter = 0x2c43 & 0x3a1;
                                    break;
                                }
                                place = 0;
                                continue;
                            }
                            place = 5;
                            continue;
                        // Off the ocean floor a draw above 0.7 sets scatter to 0x1321 & 0x499,
                        // which is 1. Otherwise case 4 sets it to 0, so trunks are scattered on
                        // about 30% of such calls.
                        case 3:
                            if ((a & 0x4000000) == 0) {
                                if ((a & 0x8000000) == 0) {
                                    if ((a & 0x8000000) != 0) {
                                        a &= 0x594f239f;
                                        place = 2;
                                        continue;
                                    }
                                    if ((a & 0x1000000) != 0) {
                                        a &= 0x395ba00f;
                                        place = 0;
                                        continue;
                                    }
                                    if ((a & 0x8000) != 0) {
                                        a &= 0xf78ff7ac;
                                        if (!(random.nextDouble() > 0.7)) {
                                            place = 4;
                                            continue;
                                        }
                                        scatter = 0x1321 & 0x499;
                                        break;
                                    }
                                    continue outer;
                                }
                                place = 4;
                                continue;
                            }
                            place = 5;
                            continue;
                        // 0x7018 & ~0x781c is 0, so this route skips scatterTrunks.
                        case 4:
                            if ((a & 0x10000) != 0) {
                                if ((a & 0x1000) != 0) {
                                    if ((a & 0x1000000) == 0) {
                                        if ((a & 8) == 0) {
                                            a &= 0xc579120f;
                                            place = 0;
                                            continue;
                                        }
                                        if ((a & 0x20) == 0) {
                                            a &= 0x52b90328;
                                            continue outer;
                                        }
                                        a &= 0xeb9bf27c;
                                        scatter = 0x7018 & ~0x781c;
                                        break;
                                    }
                                    place = 2;
                                    continue;
                                }
                                place = 3;
                                continue;
                            }
                            place = 5;
                            continue;
                        // ~0x2507 & 0x2507 is 0, so this route also skips scatterTrunks. The
                        // ocean-floor route reaches it when its draw is 0.1 or less.
                        default:
                            if ((a & 0x2000000) != 0) {
                                if ((a & 0x200) != 0) {
                                    a &= 0x44693eb0;
                                    place = 3;
                                    continue;
                                }
                                if ((a & 0x200) != 0) {
                                    a &= 0x6734ac22;
                                    place = 2;
                                    continue;
                                }
                                if ((a & 0x800000) != 0) {
                                    a &= 0x6d65c26f;
                                    place = 0;
                                    continue;
                                }
                                if ((a & 0x7fffffff) == 0) {
                                    a &= 0x92bc2217;
                                    continue outer;
                                }
                                a &= 0xf239ffbf;
                                scatter = ~0x2507 & 0x2507;
                                break;
                            }
                            place = 4;
                            continue;
                    }
                    a &= 0xf731d82c;
                    // scatterTrunks receives minRadius as bottom, maxBranchLength as height and
                    // canopyRadius as radius. It runs after both passes and after placeLeafLayers,
                    // so its writes land on top of theirs.
                    if (scatter != 0) {
                        scatterTrunks(random, level, minRadius, maxBranchLength, center, isOceanFloor, canopyRadius,
                            angle, extraHeight);
                    }
                    a &= ~0x144901;
                    // 0xa21 & 0x1405 is 1, so this returns true.
                    return (0xa21 & 0x1405) != 0;
                }
                // layers carries the per-column work. Cases 0 and 1 serve the first pass by
                // advancing dx or testing dy against maxBranchLength. Cases 2, 3 and the default
                // serve the second pass by stepping dx and dz and starting each column at dy -1.
                layers:
                while (true) {
                    int radius = 0;
                    int step;
                    switch (next) {
                        case 0:
                            if ((a & 0x1000000) == 0) {
                                if ((a & 0x8000000) == 0) {
                                    if ((a & 0x4000000) != 0) {
                                        a &= 0x8fd6fac;
                                        place = 1;
                                        continue dispatch;
                                    }
                                    a &= 0xf23df6fe;
                                    // The row of dz is finished, so dx advances and outer decides
                                    // whether the first pass is over.
                                    dx++;
                                    continue outer;
                                }
                                next = 3;
                                continue;
                            }
                            next = 4;
                            continue;
                        case 1:
                            if ((a & 4) != 0) {
                                if ((a & 0x800000) == 0) {
                                    if ((a & 0x1000000) == 0) {
                                        if ((a & 0x4000000) != 0) {
                                            a &= 0x11b386d2;
                                            step = 1;
                                            break;
                                        }
                                        if ((a & 0x4000000) == 0) {
                                            a &= 0xfbe9f6bc;
                                            // The upper pass for this column stops once dy reaches
                                            // maxBranchLength, so dy covers 0 to maxBranchLength -
                                            // 1.
                                            if (dy >= maxBranchLength) {
                                                step = 0;
                                                break;
                                            }
                                            // Off the ocean floor the layer radius is drawn in
                                            // randomCanopyRadius through step 1; on it
                                            // computeCanopyRadius gives it directly. Example for
                                            // the latter: dy 2, maxBranchLength 8 and minRadius 10
                                            // give (1 - 4/8) * 10 / 2 = 2.5 before MathUtil.floor.
                                            if (isOceanFloor == false) {
                                                step = 1;
                                                break;
                                            }
                                            radius = computeCanopyRadius(dy, maxBranchLength, minRadius);
                                            step = 2;
                                            break;
                                        }
                                        step = 0;
                                        break;
                                    }
                                    step = 3;
                                    break;
                                }
                                step = 4;
                                break;
                            }
                            step = 5;
                            break;
                        case 2:
                            // Each second-pass dx starts here. Once dx reaches maxLeafRadius the
                            // pass is done and dispatch moves to place 2; otherwise dz restarts at
                            // -maxLeafRadius.
                            if (dx >= maxLeafRadius) {
                                place = 2;
                                continue dispatch;
                            }
                            dz = -maxLeafRadius;
                            next = 3;
                            continue;
                        case 3:
                            // Each second-pass column starts here. When dz reaches maxLeafRadius
                            // the default case advances dx; otherwise dy starts at -1, one layer
                            // below center, and step 3 runs the lower layers.
                            if ((a & 0x8000) != 0) {
                                if ((a & 0x4000000) != 0) {
                                    a &= 0xac55e80f;
                                    next = 0;
                                    continue;
                                }
                                if ((a & 8) == 0) {
                                    a &= 0x1a6ab3ba;
                                    place = 1;
                                    continue dispatch;
                                }
                                a &= 0xa2a1f6ad;
                                if (dz >= maxLeafRadius) {
                                    next = 4;
                                    continue;
                                }
                                dy = -1;
                                step = 3;
                                break;
                            }
                            next = 4;
                            continue;
                        default:
                            // The second-pass row of dz is finished, so dx advances and case 2
                            // checks its bound.
                            if ((a & 0x2000000) == 0) {
                                a &= 0x2e82078;
                                next = 3;
                                continue;
                            }
                            if ((a & 0x8000) == 0) {
                                a &= 0x225092de;
                                next = 0;
                                continue;
                            }
                            if ((a & 0x20) == 0) {
                                a &= 0x7d2b3fe;
                                place = 1;
                                continue dispatch;
                            }
                            a &= 0x8b75992e;
                            dx++;
                            next = 2;
                            continue;
                    }
                    // step chooses how a layer is handled. Step 1 draws an upper radius, 2 grows
                    // the upper layer, 3 and the default compute a lower radius, and 0 and 4 end a
                    // column.
                    while (true) {
                        switch (step) {
                            case 0:
                                // The column's upper pass is finished, so dz advances and dispatch
                                // case 1 starts the next column at dy 0. Every column gets its
                                // whole upper pass before any column gets its lower one.
                                if ((a & 0x20) == 0) {
                                    a &= 0x8f024020;
                                    step = 5;
                                    continue;
                                }
                                if ((a & 0x8000000) == 0) {
                                    if ((a & 0x800000) != 0) {
                                        a &= 0x3b6ab2cc;
                                        step = 3;
                                        continue;
                                    }
                                    if ((a & 0x1000) == 0) {
                                        a &= 0x249d9c20;
                                        step = 1;
                                        continue;
                                    }
                                    if ((a & 4) != 0) {
                                        a &= 0xa7d798af;
                                        dz++;
                                        place = 1;
                                        continue dispatch;
                                    }
                                    next = 1;
                                    continue layers;
                                }
                                step = 4;
                                continue;
                            case 1:
                                if ((a & 4) != 0) {
                                    if ((a & 0x8000000) == 0) {
                                        if ((a & 0x8000) != 0) {
                                            if ((a & 0x8000000) != 0) {
                                                a &= 0xaca990ed;
                                                step = 0;
                                                continue;
                                            }
                                            if ((a & 0x2000000) != 0) {
                                                a &= 0x92ab993f;
                                                // Draws this layer's radius from dy, maxBranchLength
                                                // and minRadius. The draw consumes randomness even
                                                // when the column is then skipped for this layer.
                                                radius = randomCanopyRadius(random, dy, maxBranchLength, minRadius);
                                                step = 2;
                                                continue;
                                            }
                                            next = 1;
                                            continue layers;
                                        }
                                        step = 3;
                                        continue;
                                    }
                                    step = 4;
                                    continue;
                                }
                                step = 5;
                                continue;
                            case 2:
                                if ((a & 0x2000000) != 0) {
                                    a &= 0xd309d5be;
                                    int branchRadius = radius;
                                    int skip;
                                    // On the ocean floor every layer of every column calls
                                    // growBranch; off it, only layers where dx is below the radius
                                    // do. The test uses dx itself, not its absolute value, so with
                                    // radius 2 the column at dx -8 passes and the one at dx 3 does
                                    // not.
                                    if (isOceanFloor || dx < branchRadius) {
                                        skip = 0;
                                    } else {
                                        skip = 1;
                                    }
                                    while (true) {
                                        if (skip != 0) {
                                            if ((a & 0x8000000) != 0) {
                                                a &= 0x922c0e14;
                                                skip = 0;
                                                continue;
                                            }
                                            a &= 0xbf45913d;
                                            // Moves to the next layer up; layers case 1 re-checks
                                            // dy against maxBranchLength.
                                            dy++;
                                            next = 1;
                                            continue layers;
                                        }
                                        if ((a & 0x800000) == 0) {
                                            a &= 0x8659997d;
                                            // In this upper-pass call height is maxBranchLength,
                                            // radius is this layer's radius and width is
                                            // maxLeafRadius. growBranch then scores the cell with
                                            // a circle off the ocean floor or a rotated ellipse on
                                            // it.
                                            growBranch(level, random, center, maxBranchLength, dx, dy, dz,
                                                branchRadius, maxLeafRadius, isOceanFloor, extraHeight, angle, allowLeaves,
                                                fillState);
                                            skip = 1;
                                            continue;
                                        }
                                        skip = 1;
                                    }
                                }
                                break;
                            case 3:
                                if ((a & 0x200000) != 0) {
                                    a &= 0x9408a65a;
                                    step = 5;
                                    continue;
                                }
                                if ((a & 0x4000000) != 0) {
                                    a &= 0x9f2e436b;
                                    step = 4;
                                    continue;
                                }
                                if ((a & 0x20000000) == 0) {
                                    if ((a & 0x200) != 0) {
                                        a &= 0x68f0dada;
                                        step = 0;
                                        continue;
                                    }
                                    if ((a & 0x1000000) != 0) {
                                        a &= 0x1d821e6c;
                                        next = 1;
                                        continue layers;
                                    }
                                    a &= 0xf3edd5bf;
                                    // The lower pass stops once dy reaches -minBranchLength, so dy
                                    // covers -1 down to -(minBranchLength - 1); step 4 then moves
                                    // to the next dz.
                                    if (dy <= -minBranchLength) {
                                        step = 4;
                                        continue;
                                    }
                                    // Off the ocean floor step 5 is taken, and the default case
                                    // uses maxLeafRadius unchanged as the layer radius.
                                    if (isOceanFloor == false) {
                                        step = 5;
                                        continue;
                                    }
                                    // On the ocean floor the layer radius shrinks with depth.
                                    // Example: maxLeafRadius 10, dy -4 and minBranchLength 10 give
                                    // 10 * (1 - 16/80) = 8.0 before MathUtil.floor.
                                    radius = MathUtil.floor(maxLeafRadius
                                        * (1.0F - (float) Math.pow(dy, 2.0) / (minBranchLength * 8.0F)));
                                    break;
                                }
                                step = 1;
                                continue;
                            case 4:
                                // The column's lower pass is done, so dz advances. Layers case 3
                                // then starts the next column or, past the last dz, the default
                                // case advances dx.
                                if ((a & 0x10000) != 0) {
                                    if ((a & 0x800000) == 0) {
                                        if ((a & 0x7fffffff) != 0) {
                                            if ((a & 0x8000) == 0) {
                                                a &= 0x4c661385;
                                                step = 0;
                                                continue;
                                            }
                                            if ((a & 4) != 0) {
                                                a &= 0x922bf0af;
                                                dz++;
                                                next = 3;
                                                continue layers;
                                            }
                                            next = 1;
                                            continue layers;
                                        }
                                        step = 1;
                                        continue;
                                    }
                                    step = 3;
                                    continue;
                                }
                                step = 5;
                                continue;
                            default:
                                // Off the ocean floor every lower layer uses maxLeafRadius as its
                                // layerRadius.
                                if ((a & 0x10000) != 0) {
                                    if ((a & 0x20000000) != 0) {
                                        a &= 0xcbc73ffd;
                                        step = 3;
                                        continue;
                                    }
                                    if ((a & 0x200000) != 0) {
                                        a &= 0xc705e7d;
                                        step = 1;
                                        continue;
                                    }
                                    if ((a & 0x1000) != 0) {
                                        if ((a & 0x1000000) != 0) {
                                            a &= 0xfe28849a;
                                            next = 1;
                                            continue layers;
                                        }
                                        a &= 0x8b93f8ac;
                                        radius = maxLeafRadius;
                                        break;
                                    }
                                    step = 0;
                                    continue;
                                }
                                step = 4;
                                continue;
                        }
                        if ((a & 0x7fffffff) == 0) {
                            a &= 0xf63ab1e0;
                            step = 2;
                            continue;
                        }
                        a &= 0xcfd5f0ed;
                        // leafRadius is drawn from the depth -dy, so it narrows as dy goes down.
                        // layerRadius becomes growBranch's width argument, which only the
                        // ocean-floor ellipse reads. Example: depth 3, minBranchLength 12,
                        // minRadius 8 and a float draw of 0 give (1 - 3/12) * 8 / 2 = 3.0 before
                        // MathUtil.floor.
                        int layerRadius = radius;
                        int leafRadius = randomLeafRadius(random, -dy, minBranchLength, minRadius);
                        // Unlike the upper pass, this dx test applies on the ocean floor too.
                        if (dx < leafRadius) {
                            growBranch(level, random, center, minBranchLength, dx, dy, dz, leafRadius, layerRadius,
                                isOceanFloor, extraHeight, angle, allowLeaves, fillState);
                        }
                        a &= 0xd6a5d93e;
                        // Moves to the next layer down; step 3 re-checks the depth bound.
                        dy--;
                        step = 3;
                    }
                }
            }
        }
    }

    /**
     * Stamps a run of horizontal slices through placeBranchSegment around one offset. Upward
     * layers 0 to height - 4 clear blocks, then downward layers from -1 fill with dirt. bottom
     * sizes the offset and the slice radii, radius caps the ocean-floor offset and widens each
     * slice, and extraHeight widens the slices along their second half-length.
     */
    private void scatterTrunks(
        Random random,
        LevelAccess level,
        int bottom,
        int height,
        BlockPos origin,
        boolean isOceanFloor,
        int radius,
        double angle,
        int extraHeight
    ) {
        int a = 0xee6cc58d & 0xb2e7dff7;
        // Each sign is +1 or -1 with even odds (0x168 ^ 0x169 is 1), which picks the quadrant of
        // the offset.
        int signX;
        if (!random.nextBoolean()) {
            a &= 0xdafafda7;
            signX = 0x168 ^ 0x169;
        } else {
            signX = -1;
        }
        a &= 0xa46bf785;
        int signZ;
        if (!random.nextBoolean()) {
            a &= 0xf3fdf7ff;
            signZ = 0xffff8004 ^ 0xffff8005;
        } else {
            signZ = -1;
        }
        a &= 0x8232c5cf;
        // xMin is first drawn from 0 to max(bottom/2 - 2, 1) - 1, since the constants give 2, 2
        // and 1. With bottom 10 that range is 0..2.
        int xMin = random.nextInt(Math.max(bottom / (0xa00 ^ 0xa02) - (0x4320 ^ 0x4322), (0x1580 ^ 0x1581)));
        // On half the calls xMin is redrawn as bottom/2 + 1 minus a draw from 0 to max(bottom -
        // bottom/2 - 1, 1) - 1; with bottom 10 that gives 3..6. The first draw is consumed either
        // way.
        if (random.nextBoolean()) {
            xMin = bottom / (0x402 & 0x200a) + (0x2640 ^ 0x2641) - random.nextInt(
                Math.max(bottom - bottom / (0x27ca & 0x4006) - (0x3042 ^ 0x3043), (0x248b & 0x25))
            );
        }
        a &= 0xde7afdd5;
        // zMin uses the same formulas and evaluated constants as xMin, with its own draws.
        int zMin = random.nextInt(Math.max(bottom / (0x230a & 0x4452) - (0x1042 & 0x4812), 0x614 ^ 0x615));
        if (random.nextBoolean()) {
            zMin = bottom / (0x5221 ^ 0x5223) + (0x6240 ^ 0x6241) - random.nextInt(
                Math.max(bottom - bottom / (0x8e & 0xa33) - (0x4905 & 0x299), (0xffffa090 ^ 0xffffa091))
            );
        }
        double rotation;
        // a has bits 0x40 and 0x800000 clear here and no mask can set them, so this body runs
        // exactly once: the ocean-floor replacement applies, then the loop exits.
        while (true) {
          if ((a & 0x40) == 0) {
            a &= 0xa6f9cdc5;
            if (isOceanFloor) {
              // On the ocean floor both offsets become one shared draw from 0 to max(radius - 5,
              // 1) - 1, so the offset lies on a diagonal. Example: radius 9 gives 0..3.
              xMin = zMin = random.nextInt(Math.max(radius - (0x3805 ^ 0x3800), 0x1515 & 0x801));
            }
          }
          if ((a & 0x800000) == 0) {
              break;
          }
          a &= 0x9fc9a65b;
        }
        a &= 0xd772e7ff;
        // offset has y 0, since ~0x4cec & 0x4cc8 is 0. It is never added to origin;
        // placeBranchSegment uses it only as the centre of each slice's ellipse.
        BlockPos offset = new BlockPos(
            signX * xMin,
            ~0x4cec & 0x4cc8,
            signZ * zMin
        );
        // Off the ocean floor the slices get a fresh random rotation; on it they turn a quarter
        // turn from the tree's angle.
        if (!isOceanFloor) {
            a &= 0x80a4d7d7;
            rotation = random.nextDouble() * 2.0 * 3.141592653589793;
        } else {
            rotation = angle + 1.5707963267948966;
        }
        a &= 0x9425f7dd;
        // i counts upward layers from 0, since 0x25e1 & ~0x2df1 is 0. Bits 0x100 and 0x400 of a
        // stay set through every mask used here, so this loop places layers while i < height - 3
        // and then always enters the downward block.
        int i = 0x25e1 & ~0x2df1;
        while (true) {
            if ((a & 0x100) == 0) {
                a &= 0xa800cdf4;
            } else {
                a &= 0xd4f1cdbd;
                if (i < height - (0x6805 ^ 0x6806)) {
                    // Upward slices clear blocks, since 0x52e0 & ~0x52e8 is 0 and fillWithDirt is
                    // false. Their size comes from randomCanopyRadius with i as the layer and
                    // bottom as the width.
                    placeBranchSegment(
                        randomCanopyRadius(random, i, height, bottom),
                        i,
                        origin,
                        level,
                        (0x52e0 & ~0x52e8) != 0,
                        rotation,
                        offset,
                        radius,
                        extraHeight
                    );
                    ++i;
                    continue;
                }
            }
            if ((a & 0x400) != 0) {
                a &= 0xe26bf5fd;
                int j;
                // The loop condition draws 0..4 again on every test, so the stopping depth varies.
                // With height 10, j always reaches -5 and can reach -9; with height 1 the body
                // never runs.
                for (j = -1; j > -height + random.nextInt(0x1a1 ^ 0x1a4); --j) {
                    placeBranchSegment(
                        randomLeafRadius(random, -j, height, bottom),
                        j,
                        origin,
                        level,
                        (0x4891 & 0x545) != 0,
                        rotation,
                        offset,
                        radius,
                        extraHeight
                    );
                }
                a &= 0xdbb6d795;
                return;
            }
        }
    }

    /**
     * Writes one horizontal slice at height y above origin. Each (dx, dz) inside the rotated
     * ellipse centred at offset whose block is air, grass or leaves is either cleared, along with
     * a log directly above it, or set to dirt.
     */
    private void placeBranchSegment(
        int size,
        int y,
        BlockPos origin,
        LevelAccess level,
        boolean fillWithDirt,
        double angle,
        BlockPos offset,
        int radius,
        int extraHeight
    ) {
        // a keeps bits 0x20000 and 0x400000 set and bits 0x40000000 and 0x1000 clear through every
        // mask used. The two loops below therefore act as plain counted loops over dx and dz and
        // return after the last dx.
        int a = 0x3bc383a1 & 0x3b67e322;
        // halfX is size + 1 + radius/3, since the constants give 1 and 3. Example: size 4 and
        // radius 9 give 8.
        int halfX = size + (0x1eb9 & 3) + radius / (0x4883 & 0x1603);
        // halfZ is min(size - 3, 3) + extraHeight/2 - 1, since the constants give 3, 3, 2 and 1.
        // Example: size 4 and extraHeight 4 give 1 + 2 - 1 = 2.
        int halfZ = Math.min(size - (0xffff9031 ^ 0xffff9032), 0x4f13 & 0x108b) + extraHeight / (0x1002 & 0x6503) - (0x22 ^ 0x23);
        int dx = -halfX;
        while (true) {
            if ((a & 0x20000) == 0) {
                a &= 0x16cf6c35;
            } else {
                a &= 0xbb67c947;
                if (dx < halfX) {
                    // dz is bounded by halfX as well, so the scanned area is square and only the
                    // ellipse shapes the slice.
                    int dz = -halfX;
                    while (true) {
                        if ((a & 0x400000) == 0) {
                            a &= 0x2e2e156c;
                        } else {
                            a &= 0xbf7fe5a2;
                            if (dz < halfX) {
                                // The ellipse has half-length halfX along the rotated first axis
                                // and halfZ along the second.
                                if (ellipseDistance(dx, dz, offset, halfX, halfZ, angle) < 0.0) {
                                    BlockPos pos = origin.offset(dx, y, dz);
                                    Block block = level.getBlockState(pos).getBlock();
                                    // Other blocks are left as they are.
                                    if (isReplaceable(block) || block == Flag.LEAVES) {
                                        a &= 0xfbc7b5a8;
                                        if (!fillWithDirt) {
                                            a &= 0x3b57df34;
                                            setBlock(level, pos, Flag.EMPTY.getDefaultState());
                                            // After clearing pos, trySetTrunkBlock also clears a
                                            // log directly above it.
                                            trySetTrunkBlock(level, pos);
                                        } else {
                                            setBlock(level, pos, Flag.DIRT.getDefaultState());
                                        }
                                    }
                                }
                                a &= 0xbf6f9587;
                                dz++;
                                continue;
                            }
                        }
                        if ((a & 0x40000000) == 0) {
                            break;
                        }
                        a &= 0x9dc3effe;
                    }
                    a &= 0xbff6cf72;
                    dx++;
                    continue;
                }
            }
            if ((a & 0x1000) == 0) {
                a &= 0x7ac297df;
                return;
            }
            a &= 0xfd566c91;
        }
    }

    /**
     * Clears the block above pos when it is a log; pos itself is left alone.
     */
    private void trySetTrunkBlock(LevelAccess level, BlockPos pos) {
        int a = 0x1eb915de & 0x1cb5b69e;
        if (level.getBlockState(pos.above()).is(Flag.LOG)) {
            setBlock(level, pos.above(), Flag.EMPTY.getDefaultState());
        }
        a &= 0x5db15fda;
        return;
    }

    /**
     * Decides whether cell (x, y, z) relative to origin gets foliage. Off the ocean floor the
     * score is trunkDistanceScore against radius. On it the score is ellipseDistance with width
     * and adjustHeight(y, height, extraHeight) as half-lengths. Only negative scores, which lie
     * inside the shape, reach placeFoliage.
     */
    private void growBranch(
        LevelAccess level,
        Random random,
        BlockPos origin,
        int height,
        int x,
        int y,
        int z,
        int radius,
        int width,
        boolean isOceanFloor,
        int extraHeight,
        double angle,
        boolean allowLeaves,
        BlockState fillState
    ) {
        int a = 0x3a3a9540 & 0xb50f556;
        double distance;
        if (!isOceanFloor) {
            a &= 0x927ae7f5;
            distance = trunkDistanceScore(x, z, BlockPos.ORIGIN, radius, random);
        } else {
            distance = ellipseDistance(x, z, BlockPos.ORIGIN, width, adjustHeight(y, height, extraHeight), angle);
        }
        a &= 0x7ad04f60;
        if (distance < 0.0) {
            BlockPos pos = origin.offset(x, y, z);
            // Off the ocean floor threshold is -6 to -8, since 0xffff9180 ^ 0xffff9183 is 3; on it
            // threshold is -0.5. Cells scoring between threshold and 0 are dropped on about one
            // call in ten. Example: radius 4, x 3 and z 2 score about 9 + 4 - 16 = -3 plus a small
            // positive term, which is above -6.
            double threshold;
            if (!isOceanFloor) {
                a &= 0x8bbc77c2;
                threshold = -6 - random.nextInt(0xffff9180 ^ 0xffff9183);
            } else {
                threshold = -0.5;
            }
            a &= 0x6f5b37eb;
            if (distance > threshold && random.nextDouble() > 0.9) {
                return;
            }
            a &= 0xe3300fe2;
            // remaining is height - y, the number of layers left above this one; placeFoliage
            // compares it against a share of height.
            placeFoliage(
                pos,
                level,
                random,
                height - y,
                height,
                isOceanFloor,
                allowLeaves,
                fillState
            );
        }
        a &= 0x3e34f7cc;
        return;
    }

    /**
     * Writes at most one block at pos, and only when the block already there has Material.TARGET
     * or is leaves, water or dirt; any other block is left unchanged. The state written is leaves
     * or fillState, chosen by allowLeaves, the block, remaining and draws.
     */
    private void placeFoliage(
        BlockPos pos,
        LevelAccess level,
        Random random,
        int remaining,
        int height,
        boolean isOceanFloor,
        boolean allowLeaves,
        BlockState fillState
    ) {
        // a starts at 0x2b23a421. When route is 1, bit 0x4000000 is clear and bits 0x8000000 and
        // 0x1000000 are set, both here and after a write, so route 1 always returns at once. That
        // ends both the no-match case and every write.
        int a = 0x2b23a769 & 0x3fb7b4a1;
        BlockState current = level.getBlockState(pos);
        int route;
        if (current.getMaterial() == Material.TARGET
            || current.is(Flag.LEAVES)
            || current.is(Flag.WATER)
            || current.is(Flag.DIRT)
        ) {
            route = 0;
        } else {
            route = 1;
        }
        while (true) {
            int branch;
            if (route != 0) {
                if ((a & 0x4000000) == 0) {
                    if ((a & 0x8000000) != 0) {
                        if ((a & 0x1000000) != 0) {
                            a &= 0x1f9ffef3;
                            return;
                        }
                        route = 0;
                        continue;
                    }
                    a &= 0x81f91ea;
                    branch = 0;
                } else {
                    branch = 1;
                }
            } else if ((a & 0x400) != 0) {
                if ((a & 2) != 0) {
                    route = 1;
                    continue;
                }
                if ((a & 0x40000000) == 0) {
                    a &= 0x6b9b657f;
                    if (!isOceanFloor || random.nextDouble() > 0.05) {
                        branch = 0;
                    } else {
                        branch = 1;
                    }
                } else {
                    branch = 0;
                }
            } else {
                branch = 1;
            }
            // Branch 0 leads to variant 1 (0x2211 ^ 0x2210) and branch 1 to variant 0 (0x121e &
            // ~0x121e). Variant 0 forces fillState, so about one matching ocean-floor block in
            // twenty gets fillState whatever the other tests say.
            while (true) {
                int variant;
                if (branch != 0) {
                    if ((a & 0x400000) != 0) {
                        route = 1;
                        break;
                    }
                    if ((a & 0x20000) == 0) {
                        a &= 0x93199449;
                        branch = 0;
                        continue;
                    }
                    if ((a & 0x400000) != 0) {
                        a &= 0x27008294;
                        route = 0;
                        break;
                    }
                    a &= 0x2f332c7f;
                    variant = 0x121e & ~0x121e;
                } else {
                    if ((a & 2) != 0) {
                        a &= 0xbec416d9;
                        branch = 1;
                        continue;
                    }
                    if ((a & 0x10) != 0) {
                        route = 1;
                        break;
                    }
                    if ((a & 0x8000000) == 0) {
                        route = 0;
                        break;
                    }
                    a &= 0x2f33a4f3;
                    variant = 0x2211 ^ 0x2210;
                }
                // divisor is 2 off the ocean floor and 3 on it (0x685 ^ 0x687 and 0x2a83 &
                // 0x117b). The test below uses short-circuit ||, so its nextInt draw happens only
                // when allowLeaves is set and the block is not dirt.
                int divisor;
                if (!isOceanFloor) {
                    a &= 0xcbf3a56b;
                    divisor = 0x685 ^ 0x687;
                } else {
                    divisor = 0x2a83 & 0x117b;
                }
                a &= 0xbd77d3d;
                // Leaves are placed only when allowLeaves is set, the current block is not dirt, variant
                // is 1, and remaining is at most height*0.6 plus a draw from 0 .. max(1,
                // height/divisor) - 1. With height 20, not ocean and a draw of 5, remaining must
                // be 17 or less. Any failed test places fillState.
                if (!allowLeaves
                    || current.is(Flag.DIRT)
                    || !(remaining <= random.nextInt(Math.max(0x5060 ^ 0x5061, height / divisor)) + height * 0.6)
                    || variant == 0
                ) {
                    a &= 0x6f9fbd79;
                    setBlock(level, pos, fillState);
                    route = 1;
                    break;
                }
                // Either write sets route to 1, which returns on the next pass of the outer loop.
                setBlock(level, pos, Flag.LEAVES.getDefaultState());
                route = 1;
                break;
            }
        }
    }

    /**
     * Shrinks maxHeight for the top layers. When y > 0 and minY - y is at most 3 (0x263 & 0x4117),
     * it returns maxHeight - (4 - (minY - y)), since 0x1207 & 0x444 is 4. Example: minY 10, y 9
     * and maxHeight 4 give 4 - 3 = 1, while y 6 leaves 4. growBranch passes the layer count as
     * minY and extraHeight as maxHeight.
     */
    private int adjustHeight(int y, int minY, int maxHeight) {
        int a = 0x9d6d4a0c & 0xdb7d712e;
        int j = maxHeight;
        if (y > 0) {
            if (minY - y <= (0x263 & 0x4117)) {
                j = maxHeight - ((0x1207 & 0x444) - (minY - y));
            }
        }
        a &= 0x392f1baf;
        return j;
    }

    /**
     * Returns x² + z² - height², measured from origin, plus a small positive term: 10 times the
     * clamped float draw, divided by height. Below zero means inside a circle of radius height.
     * Example: height 4, x 3 and z 2 with a clamped draw of 0.5 give 1.25 + 9 + 4 - 16 = -1.75.
     */
    private double trunkDistanceScore(
        int x,
        int z,
        BlockPos origin,
        int height,
        Random random
    ) {
        return ((10.0F * MathUtil.clamp(random.nextFloat(), 0.2F, 0.8F)) / height) +
            Math.pow(x - origin.x(), 2) +
            Math.pow(z - origin.z(), 2) -
            Math.pow(height, 2);
    }

    /**
     * Rotates (x, z) by angle and scales the two axes by the given half-lengths. The result is below
     * 0 inside the ellipse, 0 on it and above 0 outside. A half-length of 0 divides by zero.
     */
    private double ellipseDistance(int x, int z, BlockPos origin, int minBranchLength, int minRadius, double angle) {
        return (
            Math.pow(((x - origin.x()) * Math.cos(angle) - (z - origin.z()) * Math.sin(angle)) / minBranchLength,2) +
            Math.pow(((x - origin.x()) * Math.sin(angle) + (z - origin.z()) * Math.cos(angle)) / minRadius, 2)
        ) - 1.0;
    }

    /**
     * Radius for upper layer y of a column of the given height. r1 is 3.5 minus a float draw, so
     * it lies in (2.5, 3.5]. Bits 0x400000 and 0x80 of a stay clear, so state 0 always returns
     * MathUtil.floor(r2 / 2), after at most one recomputation of r2.
     */
    private int randomCanopyRadius(Random random, int y, int height, int width) {
        int a = 0x7921256a & 0x39e1fd6e;
        float r1 = 3.5F - random.nextFloat();
        // Quadratic falloff. Example: height 12, y 2, width 8 and r1 3 give (1 - 4/36) * 8 ≈ 7.1,
        // which state 0 halves to about 3.56 before MathUtil.floor.
        float r2 = (1.0F - (float) Math.pow(y, 2) / (height * r1)) * width;
        int j = 0;
        int state;
        // Heights up to 15 plus 0..4 keep the quadratic form. Taller columns switch to a linear
        // falloff in j. j is y once y reaches 3 plus a draw of 0..5; below that, j is y/2 by
        // integer division, so low layers shrink half as fast.
        if (height <= 15 + random.nextInt(0xffff8083 ^ 0xffff8086)) {
            state = 0;
        } else if (y >= (0x153 ^ 0x150) + random.nextInt(6)) {
            state = 1;
        } else {
            state = 2;
            j = y / (0x6001 ^ 0x6003);
        }

        while (true) {
            switch (state) {
                case 0: {
                    if ((a & 0x400000) != 0) {
                        a &= 0x813b74c1;
                        state = 1;
                        continue;
                    }
                    a &= 0xfb61e463;
                    return MathUtil.floor(r2 / 2.0F);
                }
                case 1: {
                    if ((a & 0x80) != 0) {
                        a &= 0x5ede5fb3;
                        state = 0;
                        continue;
                    }
                    a &= 0xbaebbcfa;
                    j = y;
                    state = 2;
                    continue;
                }
                default: {
                    a &= ~0x5e810d;
                    // Linear form. Example: height 20, j 10, r1 3 and width 8 give (1 - 10/24) * 8
                    // ≈ 4.67, halved to about 2.33 before MathUtil.floor.
                    r2 = (1.0F - j / (height * r1 * 0.4F)) * width;
                    state = 0;
                    continue;
                }
            }
        }
    }

    /**
     * Deterministic quadratic falloff, (1 - iteration² / branchLength) * canopyRadius / 2, passed
     * to MathUtil.floor. The result goes negative once iteration² exceeds branchLength; with
     * branchLength 8 that happens from iteration 3.
     */
    private int computeCanopyRadius(int iteration, int branchLength,int canopyRadius) {
        float f = 1.0F;
        return MathUtil.floor((1.0F - (float) Math.pow(iteration, 2) / (branchLength * f)) * canopyRadius / 2.0F);
    }

    /**
     * Linear falloff with depth y. The divisor height * (1 + draw/2) lies in [height, 1.5 *
     * height), so a larger draw widens the layer. y is an int divided by a float, so no integer
     * truncation happens before MathUtil.floor.
     */
    private int randomLeafRadius(Random random, int y, int height, int width) {
        return MathUtil.floor((1.0F - y / (height * (1.0F + random.nextFloat() / 2.0F))) * width / 2.0F);
    }

    /**
     * True only for air, leaves and grass, since 0x4c80 ^ 0x4c81 is 1 and 0x5882 & ~0x5886 is 0.
     * placeBranchSegment and placeLeafLayers use it to decide what may be overwritten.
     */
    private boolean isReplaceable(Block block) {
        int a = 0xb23f46f3 & 0xab7b82d9;
        int b;
        if (block == Flag.AIR ||
            block == Flag.LEAVES ||
            block == Flag.GRASS) {
          a &= 0xbdeb57d2;
            b = 0x4c80 ^ 0x4c81;
        } else {
          a &= 0xe96b86ea;
            b = (0x5882 & ~0x5886);
        }
        return b != 0;
    }

    /**
     * True only when the block below pos has Material.TARGET, since 0x4403 & 0x31 is 1 and 0x2997
     * & ~0x7b97 is 0.
     */
    private boolean canPlaceTrunk(BlockReader reader, BlockPos pos) {
        int a = 0x4768b686 & 0xfd2df78e;
        int b;
        if (reader.getBlockState(pos.below()).getMaterial() != Material.TARGET) {
          a &= 0xd598d78e;
          b = 0x2997 & ~0x7b97;
        } else {
          b = 0x4403 & 0x31;
        }
        a &= 0x772efaaf;
        return b != 0;
    }

    /**
     * Scans a box with xi and zi in [-maxRadius, maxRadius] and yi in [0, height] above origin,
     * all inclusive. A log or replaceable block whose block below has Material.TARGET is cleared
     * together with the block above it. Any other replaceable block is cleared when at least three
     * of its four horizontal neighbours are not replaceable.
     */
    private void placeLeafLayers(LevelAccess level, BlockPos origin, int radius, int height, boolean isOceanFloor, int canopyRadius) {
        int a = 0xbf82d43f & 0xc696befe;
        int maxRadius;
        if (!isOceanFloor) {
            a &= 0x6e03b4ff;
            // Off the ocean floor the half-width is radius/2 (0x1032 ^ 0x1030 is 2); generateTree
            // passes minRadius, so minRadius 9 gives 4. On the ocean floor it is canopyRadius.
            maxRadius = radius / (0x1032 ^ 0x1030);
        } else {
            maxRadius = canopyRadius;
        }
        a &= 0xdffbbce3;
        int xi = -maxRadius;
        // On every route here a keeps bits 0x20, 0x400, 0x20000 and 0x4000000 set and bits 0x40,
        // 0x200000 and 0x400000 clear. These loops therefore act as three nested counted loops,
        // and the method returns once xi passes maxRadius.
        while (true) {
            if ((a & 0x20) != 0) {
                a &= 0x7f72f4ba;
                if (xi <= maxRadius) {
                    int zi = -maxRadius;
                    rows:
                    while (true) {
                        if ((a & 0x7fffffff) == 0) {
                            a &= 0xdea085fb;
                        } else {
                            a &= 0x7e6efd71;
                            if (zi <= maxRadius) {
                                int yi = (0x7822 & ~0x782a);
                                layers:
                                while (true) {
                                    if ((a & 0x400) == 0) {
                                        a &= 0xfe3f99e2;
                                    } else {
                                        a &= 0x8f6abc2e;
                                        if (yi <= height) {
                                            BlockPos pos = origin.offset(xi, yi, zi);
                                            Block block = level.getBlockState(pos).getBlock();
                                            int route;
                                            // Logs and replaceable blocks go to route 0 for the
                                            // tests below; any other block is skipped and yi
                                            // advances.
                                            if (isReplaceable(block) || block == Flag.LOG) {
                                                route = 0;
                                            } else {
                                                route = 1;
                                            }
                                            while (true) {
                                                if (route != 0) {
                                                    if ((a & 0x200000) == 0) {
                                                        if ((a & 0x400000) != 0) {
                                                            a &= 0xecf5252b;
                                                            route = 0;
                                                            continue;
                                                        }
                                                        a &= 0x5f868dec;
                                                        yi++;
                                                        continue layers;
                                                    }
                                                    a &= 0x7471e74c;
                                                } else {
                                                    if ((a & 0x4000000) == 0) {
                                                        a &= 0x2d7f876;
                                                        route = 1;
                                                        continue;
                                                    }
                                                    if ((a & 0x40) == 0) {
                                                        a &= 0x8fbece6b;
                                                        // With a TARGET base, pos and the block above it are
                                                        // both cleared, whatever the upper block is, and the
                                                        // scan moves on.
                                                        if (canPlaceTrunk(level, pos)) {
                                                            setBlock(level, pos, Flag.EMPTY.getDefaultState());
                                                            setBlock(level, pos.above(), Flag.EMPTY.getDefaultState());
                                                            route = 1;
                                                            continue;
                                                        }
                                                    }
                                                }
                                                if ((a & 0x400) == 0) {
                                                    a &= 0x6540b6f2;
                                                    route = 1;
                                                    continue;
                                                }
                                                if ((a & 0x20000) == 0) {
                                                    a &= 0xfe43a2dd;
                                                    route = 0;
                                                    continue;
                                                }
                                                a &= 0xcf9ee765;
                                                // A log without a TARGET base is kept; the neighbour
                                                // count applies only to air, leaves and grass.
                                                if (!isReplaceable(block)) {
                                                    route = 1;
                                                    continue;
                                                }
                                                // The four horizontal neighbours fill a 4-slot array
                                                // at indices 0 to 3 in the order north, south, east,
                                                // west, and count starts at 0.
                                                Block[] blocks = new Block[(0x1444 ^ 0x1440)];
                                                blocks[(~0x16ed & 0x16ac)] = level.getBlockState(pos.north()).getBlock();
                                                blocks[(0x600 ^ 0x601)] = level.getBlockState(pos.south()).getBlock();
                                                blocks[(0x2023 & 0x1342)] = level.getBlockState(pos.east()).getBlock();
                                                blocks[(0x1623 & 0x4007)] = level.getBlockState(pos.west()).getBlock();
                                                int count = (0x3306 & ~0x3f06);
                                                int length = blocks.length;
                                                int idx = (~0x713d & 0x7135);
                                                while (true) {
                                                    a &= 0xbf07966d;
                                                    if (idx >= length) {
                                                        a &= 0x273eedf5;
                                                        // 0x1f & 0x3a3 is 3, so with three or four
                                                        // non-replaceable neighbours pos is cleared.
                                                        // Example: stone to the north, south and east and
                                                        // air to the west give count 3, so pos is cleared.
                                                        if (count < (0x1f & 0x3a3)) {
                                                            route = 1;
                                                            break;
                                                        }
                                                        setBlock(level, pos, Flag.EMPTY.getDefaultState());
                                                        route = 1;
                                                        break;
                                                    }
                                                    Block neighbor = blocks[idx];
                                                    if (!isReplaceable(neighbor)) {
                                                        ++count;
                                                    }
                                                    ++idx;
                                                }
                                            }
                                        }
                                    }
                                    if ((a & 0x40) == 0) {
                                        a &= 0xf6dbb5fd;
                                        ++zi;
                                        continue rows;
                                    }
                                }
                            }
                        }
                        if ((a & 0x20000) != 0) {
                            break;
                        }
                        a &= 0x435b89c0;
                    }
                    a &= 0xa6d7866d;
                    ++xi;
                    continue;
                }
            }
            if ((a & 0x20) != 0) {
                a &= 0x961bd5b3;
                return;
            }
            a &= 0xee41131f;
        }
    }

    /**
     * Entry point from Feature; it forwards everything to generateTree. config must be a
     * SearchCallbackAdapter at run time, or the cast throws ClassCastException.
     */
    @Override
    public boolean place(
        WorldGenLevel level,
        ChunkGenerator chunkGenerator,
        HeightRange heightRange,
        Random random,
        BlockPos origin,
        NoneFeatureConfiguration config
    ) {
        return generateTree(
            level,
            chunkGenerator,
            heightRange,
            random,
            origin,
            (SearchCallbackAdapter) config
        );
    }

    /**
     * Splits Samples.values, from index 0 up to SampleCache.getBufferLimit(), into runs and hands
     * each run to SplineInterpolator.create or createFlat. a starts at 0x0960520a. On every route
     * reached, bits 0x8000000, 0x400000, 0x4000, 0x1000 and 2 stay set and bits 0x4000000,
     * 0x10000, 0x400, 0x100, 0x20 and 0x10 stay clear, so the numbered states follow one fixed
     * order.
     */
    @Override
    public void decorate(
        SampleCache cache,
        Bounds bounds
    ) {
        int a = 0x9605a8a & 0x19f6734e;
        int skip;
        // A zero SplineInterpolator.tolerance sends the call to initialize and then straight to
        // the return, without splitting any samples.
        if (SplineInterpolator.tolerance != 0.0) {
            skip = 0;
        } else {
            SplineInterpolator.initialize(this, cache);
            skip = 1;
        }
        outer:
        while (true) {
            // skip 1 returns right away because bit 0x100 of a is clear on every route. This is
            // the exit both after initialize and after the last run.
            if (skip != 0) {
                if ((a & 0x100) == 0) {
                    a &= 0xeaea5f0b;
                    return;
                }
                skip = 0;
                continue;
            }
            if ((a & 0x40000000) != 0) {
                a &= 0xd64c5c15;
                skip = 1;
                continue;
            }
            a &= 0xa94b5b9a;
            // start is 0 and minCurveY is the first sample. Every non-FULL run is compared against
            // this one value, not against the run's own first sample.
            int start = (0x3e74 & ~0x3ef5);
            int limit = SampleCache.getBufferLimit();
            double minCurveY = Samples.values[(0x2fd & ~0x2fd)];
            // Profiler.mark runs once per decorate call, before the first run; the only way back
            // to outer leads to the return.
            Profiler.mark();
            while (true) {
                double lower = 0.0;
                int index;
                double value;
                int end;
                // Outside Phase.FULL a run extends from start while the following samples stay
                // below minCurveY, and lower sits tolerance/1000 below minCurveY. Example: values
                // 5, 3, 2, 6 with limit 4 and start 0 stop at index 2, because values[3] is not
                // below 5, so end is 2.
                if (SplineInterpolator.phase != Phase.FULL) {
                    a &= 0xd945d55f;
                    lower = minCurveY - SplineInterpolator.tolerance * 0.001;
                    index = start;
                    // Advance while the following sample stays below the first one.
                    while (true) {
                        if (index >= limit - (0x113 ^ 0x112)
                            || !(Samples.values[index + (0x125 ^ 0x124)] < minCurveY)) {
                            a &= 0x7a79d7ee;
                            value = minCurveY;
                            end = index;
                            break;
                        }
                        index++;
                    }
                } else {
                    // In Phase.FULL a run has a fixed length: index is start +
                    // max(Numbers.toIndex(tolerance), 1) - 1, since 0x307 & 0x2021 is 1. If
                    // toIndex gives 4 and start is 10, end is 13 and lower is values[13]; at or
                    // past limit, lower stays 0.0.
                    index = Math.max(Numbers.toIndex(SplineInterpolator.tolerance), 1) + start - (0x307 & 0x2021);
                    value = Samples.values[start];
                    end = index;
                    if (index < limit) {
                        lower = Samples.values[index];
                    }
                }
                retry:
                while (true) {
                    // The first state depends only on data: state 0 when end has reached limit,
                    // state 1 for any kind other than Mode.SURFACE, and state 3 for SURFACE.
                    int state;
                    if ((a & 0x4000000) != 0) {
                        a &= 0x404258ed;
                        state = 8;
                    } else if ((a & 0x10) == 0) {
                        if ((a & 0x10) != 0) {
                            a &= 0x89fe2b11;
                            state = 6;
                        } else if ((a & 0x1000) != 0) {
                            if ((a & 0x4000000) == 0) {
                                if ((a & 0x1000) != 0) {
                                    if ((a & 0x10000) != 0) {
                                        a &= 0x9d3ee0b1;
                                        state = 2;
                                    } else if ((a & 2) != 0) {
                                        if ((a & 0x100) == 0) {
                                            a &= 0xcbddd723;
                                            if (end >= limit) {
                                                state = 0;
                                            } else if (SplineInterpolator.kind != Mode.SURFACE) {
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
                        } else {
                            state = 5;
                        }
                    } else {
                        state = 7;
                    }
                    int nextStart;
                    dispatch:
                    while (true) {
                        switch (state) {
                            // State 0 handles a run that ends at or past limit. It sets index to 0
                            // and skips both spline calls; a FULL run then resumes at end + 1 and
                            // any other at start + 1.
                            case 0:
                                if ((a & 0x4000000) != 0) {
                                    a &= 0xf593e49;
                                    state = 8;
                                    continue;
                                }
                                if ((a & 0x7fffffff) != 0) {
                                    if ((a & 0x400) == 0) {
                                        if ((a & 0x400000) != 0) {
                                            if ((a & 0x10) != 0) {
                                                a &= 0x2918127e;
                                                state = 4;
                                                continue;
                                            }
                                            if ((a & 0x20) != 0) {
                                                a &= 0x3ed1438f;
                                                state = 3;
                                                continue;
                                            }
                                            if ((a & 0x20) != 0) {
                                                a &= 0x72d6a5a1;
                                                state = 2;
                                                continue;
                                            }
                                            if ((a & 2) == 0) {
                                                a &= 0x1b5ae2d5;
                                                state = 1;
                                                continue;
                                            }
                                            if ((a & 0x100) != 0) {
                                                a &= 0xaa779997;
                                                continue retry;
                                            }
                                            a &= 0xfa485e5b;
                                            index = 0x1272 & ~0x5272;
                                            break;
                                        }
                                        state = 5;
                                        continue;
                                    }
                                    state = 6;
                                    continue;
                                }
                                state = 7;
                                continue;
                            // State 1: Mode.EXACT replaces value by lower and goes to state 3; any
                            // other kind goes through state 2 first.
                            case 1:
                                if ((a & 2) != 0) {
                                    if ((a & 0x8000) != 0) {
                                        a &= 0xbca5897b;
                                        state = 7;
                                        continue;
                                    }
                                    if ((a & 2) == 0) {
                                        a &= 0x4bd25718;
                                        state = 6;
                                        continue;
                                    }
                                    if ((a & 0x40000000) != 0) {
                                        a &= 0xdaf0f86f;
                                        state = 5;
                                        continue;
                                    }
                                    if ((a & 2) != 0) {
                                        if ((a & 0x40000000) == 0) {
                                            if ((a & 0x4000) == 0) {
                                                a &= 0x8489c5fd;
                                                state = 2;
                                                continue;
                                            }
                                            if ((a & 0x40000) == 0) {
                                                if ((a & 0x10) != 0) {
                                                    a &= 0x83e48a5c;
                                                    continue retry;
                                                }
                                                a &= 0x7ffadd5b;
                                                if (SplineInterpolator.kind != Mode.EXACT) {
                                                    state = 2;
                                                    continue;
                                                }
                                                value = lower;
                                                state = 3;
                                                continue;
                                            }
                                            state = 0;
                                            continue;
                                        }
                                        state = 3;
                                        continue;
                                    }
                                    state = 4;
                                    continue;
                                }
                                state = 8;
                                continue;
                            // State 2 averages value with lower. Example: minCurveY 5 and
                            // tolerance 200 give lower 4.8, so value becomes 4.9.
                            case 2:
                                if ((a & 0x1000) == 0) {
                                    a &= 0x328c98e3;
                                    state = 8;
                                    continue;
                                }
                                if ((a & 0x4000000) != 0) {
                                    a &= 0x15f0a373;
                                    state = 7;
                                    continue;
                                }
                                if ((a & 0x10000) == 0) {
                                    if ((a & 0x400) == 0) {
                                        if ((a & 0x4000) != 0) {
                                            if ((a & 0x20) != 0) {
                                                a &= 0xd0d97cce;
                                                state = 3;
                                                continue;
                                            }
                                            if ((a & 0x4000) == 0) {
                                                a &= 0xc48a7e2e;
                                                state = 1;
                                                continue;
                                            }
                                            if ((a & 0x7fffffff) == 0) {
                                                a &= 0xc24b0d28;
                                                state = 0;
                                                continue;
                                            }
                                            if ((a & 0x7fffffff) == 0) {
                                                a &= 0x18973323;
                                                continue retry;
                                            }
                                            a &= 0xedc0d50b;
                                            value = 0.5 * (lower + value);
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
                            // State 3 sets index to 1 only in Phase.PARTIAL when the run's first
                            // sample is below minCurveY; otherwise state 4 sets it to 0. SURFACE
                            // runs arrive here with value unchanged.
                            case 3:
                                if ((a & 0x20) != 0) {
                                    a &= 0xe086243f;
                                    state = 8;
                                    continue;
                                }
                                if ((a & 2) != 0) {
                                    if ((a & 0x10) == 0) {
                                        if ((a & 0x20) != 0) {
                                            a &= 0x79884cc9;
                                            state = 5;
                                            continue;
                                        }
                                        if ((a & 0x40000000) == 0) {
                                            if ((a & 0x400) != 0) {
                                                a &= 0x579878f;
                                                state = 2;
                                                continue;
                                            }
                                            if ((a & 0x400) == 0) {
                                                if ((a & 0x10000) == 0) {
                                                    if ((a & 0x10000) != 0) {
                                                        a &= 0xe69c3379;
                                                        continue retry;
                                                    }
                                                    a &= 0xcf5cd2f6;
                                                    if (SplineInterpolator.phase != Phase.PARTIAL
                                                        || !(Samples.values[start] < minCurveY)) {
                                                        state = 4;
                                                        continue;
                                                    }
                                                    index = 0x5000 ^ 0x5001;
                                                    state = 5;
                                                    continue;
                                                }
                                                state = 0;
                                                continue;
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
                            // ~0x7f0b & 0x7d03 is 0, so state 4 always clears index.
                            case 4:
                                if ((a & 0x40000000) == 0) {
                                    if ((a & 0x4000000) == 0) {
                                        if ((a & 0x7fffffff) == 0) {
                                            a &= 0xde92445d;
                                            state = 6;
                                            continue;
                                        }
                                        if ((a & 0x10) == 0) {
                                            if ((a & 0x40000) != 0) {
                                                a &= 0x3f11b70;
                                                state = 3;
                                                continue;
                                            }
                                            if ((a & 0x4000) != 0) {
                                                if ((a & 0x4000) == 0) {
                                                    a &= 0xf427270;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((a & 0x100) == 0) {
                                                    if ((a & 0x20) != 0) {
                                                        a &= 0xefd8845c;
                                                        continue retry;
                                                    }
                                                    a &= 0xe8ce53b7;
                                                    index = ~0x7f0b & 0x7d03;
                                                    state = 5;
                                                    continue;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 2;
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
                            // State 5 picks the writer: create for Phase.FULL or index 1,
                            // createFlat otherwise.
                            case 5:
                                if ((a & 0x10000) != 0) {
                                    a &= 0x4c97c54c;
                                    state = 8;
                                    continue;
                                }
                                if ((a & 0x20) != 0) {
                                    a &= 0x3c8cbf6d;
                                    state = 7;
                                    continue;
                                }
                                if ((a & 0x10000) != 0) {
                                    a &= 0xc609d287;
                                    state = 6;
                                    continue;
                                }
                                if ((a & 0x10000) == 0) {
                                    if ((a & 0x10) == 0) {
                                        if ((a & 0x40000) == 0) {
                                            if ((a & 0x100) == 0) {
                                                if ((a & 0x20) != 0) {
                                                    a &= 0x77ad0eae;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((a & 0x10000) != 0) {
                                                    a &= 0x30e45d19;
                                                    continue retry;
                                                }
                                                a &= 0x5be35602;
                                                if (SplineInterpolator.phase == Phase.FULL || index != 0) {
                                                    state = 6;
                                                    continue;
                                                }
                                                state = 7;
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
                                state = 4;
                                continue;
                            // create receives the whole run from start to end. Both routes that
                            // reach it continue at end + 1: FULL runs through state 8, and
                            // non-FULL runs, which always arrive here with index 1, through state
                            // 8 as well.
                            case 6:
                                if ((a & 0x4000000) == 0) {
                                    if ((a & 0x10000) != 0) {
                                        a &= 0xf6f59f7f;
                                        state = 7;
                                        continue;
                                    }
                                    if ((a & 0x10000) == 0) {
                                        if ((a & 0x400000) == 0) {
                                            a &= 0x42f089d2;
                                            state = 4;
                                            continue;
                                        }
                                        if ((a & 0x400000) != 0) {
                                            if ((a & 0x400000) == 0) {
                                                a &= 0xb090f949;
                                                state = 2;
                                                continue;
                                            }
                                            if ((a & 0x8000000) != 0) {
                                                if ((a & 0x4000) == 0) {
                                                    a &= 0xfa6d8292;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((a & 0x8000) == 0) {
                                                    a &= 0xe972f4ce;
                                                    SplineInterpolator.create(cache, value, start, end);
                                                    break;
                                                }
                                                continue retry;
                                            }
                                            state = 1;
                                            continue;
                                        }
                                        state = 3;
                                        continue;
                                    }
                                    state = 5;
                                    continue;
                                }
                                state = 8;
                                continue;
                            // createFlat works on SampleCache.current() rather than on cache, with
                            // value as its second argument and 0.0 as its third. Afterwards the
                            // next run starts only one sample later, at start + 1, so it begins
                            // inside this run.
                            case 7:
                                if ((a & 0x7fffffff) == 0) {
                                    a &= 0x2e39cc78;
                                    state = 8;
                                    continue;
                                }
                                if ((a & 0x400) == 0) {
                                    if ((a & 2) == 0) {
                                        a &= 0xb6edeceb;
                                        state = 5;
                                        continue;
                                    }
                                    if ((a & 0x4000000) == 0) {
                                        if ((a & 0x8000000) != 0) {
                                            if ((a & 0x4000) != 0) {
                                                if ((a & 0x1000) != 0) {
                                                    if ((a & 0x4000000) != 0) {
                                                        a &= 0xf0a3f117;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((a & 0x10) == 0) {
                                                        a &= 0x39ca7287;
                                                        SplineInterpolator.createFlat(SampleCache.current(), value, 0.0);
                                                        break;
                                                    }
                                                    continue retry;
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
                                    state = 4;
                                    continue;
                                }
                                state = 6;
                                continue;
                            // State 8 is the shared hand-off after FULL runs and after create; it
                            // sets nextStart to end + 1.
                            default:
                                if ((a & 0x4000000) != 0) {
                                    a &= 0xf36de5d5;
                                    state = 7;
                                    continue;
                                }
                                if ((a & 0x100) != 0) {
                                    a &= 0x62fd3a39;
                                    state = 6;
                                    continue;
                                }
                                if ((a & 2) == 0) {
                                    a &= 0xcaf90443;
                                    state = 5;
                                    continue;
                                }
                                if ((a & 0x400000) != 0) {
                                    if ((a & 0x10000) != 0) {
                                        a &= 0x185bc49d;
                                        state = 3;
                                        continue;
                                    }
                                    if ((a & 0x10) == 0) {
                                        if ((a & 0x8000000) == 0) {
                                            a &= 0x73aaa692;
                                            state = 1;
                                            continue;
                                        }
                                        if ((a & 0x20) == 0) {
                                            if ((a & 0x1000) != 0) {
                                                a &= 0x9e5f7942;
                                                nextStart = end + (0x801 ^ 0x800);
                                                break dispatch;
                                            }
                                            continue retry;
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
                        // Reached when state 0, create or createFlat leaves the switch.
                        if (SplineInterpolator.phase == Phase.FULL) {
                            state = 8;
                            continue;
                        }
                        nextStart = start + 1;
                        if (index == 0) {
                            break;
                        }
                        state = 8;
                    }
                    a &= 0x1a597172;
                    start = nextStart;
                    // Runs continue while nextStart is at most limit - 1 (0x4191 & 0x201 is 1);
                    // beyond that, skip 1 leads to the return.
                    if (nextStart <= limit - (0x4191 & 0x201)) {
                        break;
                    }
                    skip = 1;
                    continue outer;
                }
            }
        }
    }

}
