/*
 * Builds a fixed arrangement of stone, air and water blocks around the inherited node and its
 * NORTH child, and walks a shared sample buffer to hand sample ranges to SplineInterpolator.
 * tryPlace reads the child and neighbour arrays of node and of that child, passes the given
 * BlockSetter to each helper call with small constant offsets, and reports true. insertSorted
 * reads the static scale, mode and variant of SplineInterpolator and the static Samples.values
 * array. It then either makes one create call and stops, or advances a start index through the
 * buffer, making at most one create call per segment until start passes the buffer limit. Both
 * constructors only configure the AbstractPathfinder base with SearchConfig.DEFAULT.
 */
package app.render5;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import java.util.Random;

import app.curve.HeightRange;
import app.curve2.TreeNode;

import animation.Samples;

import app.curve5.CurveFitter2;

import app3.BlockSetter;
import app.search2.SearchConfig;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.render4.AbstractPathfinder;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Brush;

import app.search5.Config;
import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app.curve18.Direction;

/**
 * Relies on the inherited node field for its tree position and on static fields of
 * SplineInterpolator and Samples; neither method keeps any state of its own between calls.
 */
public class LevelGenerator extends AbstractPathfinder {

    private static String[] tileNames;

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

    public LevelGenerator(Direction direction, TreeNode treeNode) {
        // With the masks evaluated this is super(SearchConfig.DEFAULT, 1, direction, treeNode, 1,
        // 1, 2): 0x4411 & 0x8f, 0x2033 & 0x5609 and 0x821 & 7 each give 1, and 0x101f & 0x902
        // gives 2.
        super(SearchConfig.DEFAULT, 0x4411 & 0x8f, direction, treeNode, 0x2033 & 0x5609, 0x821 & 7,
                0x101f & 0x902);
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

    public LevelGenerator(Brush brush, Config config) {
        // Hands the Config to the two-argument base constructor together with
        // SearchConfig.DEFAULT, and sets no fields of its own.
        super(SearchConfig.DEFAULT, config);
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
     * Writes the layout in a fixed order: optional DOWN links, optional air lines, three layers of
     * border runs, short runs and single cells, then the side openings. Each helper receives the
     * same source and setter, so the order of the calls is the order of the writes. The only
     * return reached yields true, whichever optional calls ran.
     */
    @Override
    public boolean tryPlace(TimedSource source, BlockBounds bounds, HeightRange range, Random random,
            BlockSetter setter, Point2 point, Vector3 vector) {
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
                // The NORTH child of node. The rest of the method treats node as one half and this
                // child as the other, and it passes next to getChildren and getNeighbors with no
                // null check, so this slot is expected to be filled.
                TreeNode next = TreeNode.getChildren(node)[Direction.NORTH.getIndex()];
                TreeNode current = node;
                // Integer division makes this true exactly when count(node) is 25 or more: 24 / 25
                // is 0, 25 / 25 is 1, and a negative count gives 0 or less.
                if (TreeNode.count(node) / 25 > 0) {
                    // Evaluates to addNeighbors(source, setter, 0, 8, flag), where flag is the
                    // DOWN entry of the north child's neighbour array. The first mask yields 0
                    // because 0x407a has no bits outside 0x447a.
                    this.addNeighbors(source, setter, 0x407a & ~0x447a, 8,
                            TreeNode.getNeighbors(next)[Direction.DOWN.getIndex()]);
                    // The same call for the current half, with offsets 0 and 0. Both masks clear
                    // every bit of their left operand, and the flag is the DOWN neighbour entry of
                    // node.
                    this.addNeighbors(source, setter, ~0x1324 & 0x1324, 0x6238 & ~0x76bc,
                            TreeNode.getNeighbors(current)[Direction.DOWN.getIndex()]);
                }
                // Runs only when node has no UP child. The constants evaluate to scanLine(source,
                // setter, 1, 4, 1, 6, 4, 7, BLOCK_AIR); for instance 0x2206 ^ 0x2207 is 1 and
                // 0x4205 & 0x8ac is 4.
                if (TreeNode.getChildren(current)[Direction.UP.getIndex()] == null) {
                    this.scanLine(source, setter, 0x201 & 0x4041, 0x5084 ^ 0x5080, 0x2206 ^ 0x2207, 6,
                            0x4205 & 0x8ac, 7, BLOCK_AIR);
                }
                // The same air line for the north half when it has no UP child. Its arguments are
                // 1, 4, 8, 6, 4, 14, which differ from the call above only in the third and sixth
                // values: 8 and 14 instead of 1 and 7.
                if (TreeNode.getChildren(next)[Direction.UP.getIndex()] == null) {
                    this.scanLine(source, setter, 0x489 & 0x4815, 0x6004 & 0x11ac, 8, 6, 0x91 ^ 0x95, 14,
                            BLOCK_AIR);
                }
                // Evaluates to carveRegion(0, 3, 0, 0, 3, 15, STONE, STONE, false). The three
                // calls after it give (7, 3, 0, 7, 3, 15), (1, 3, 0, 7, 3, 0) and (1, 3, 15, 6, 3,
                // 15). Together the four cover both ends of the 0..7 values and both ends of the
                // 0..15 values, all with 3 in the second and fifth places.
                this.carveRegion(source, setter, ~0x24e9 & 0x24e9, 0xffffc109 ^ 0xffffc10a, ~0x3ba6 & 0x23a6,
                        ~0x7705 & 0x7704, 0x6406 ^ 0x6405, 15, BLOCK_STONE, BLOCK_STONE, (~0x6b66 & 0x6346) != 0);
                // Every boolean argument in this method's carveRegion calls evaluates to false,
                // and the two block arguments of each call are the same block. Here ~0x4eca &
                // 0x4ac8 is 0 because 0x4ac8 has no bits outside 0x4eca.
                this.carveRegion(source, setter, 7, 0x1c05 ^ 0x1c06, ~0x65e & 0x64e, 7, 3 ^ 0, 15, BLOCK_STONE,
                        BLOCK_STONE, (~0x4eca & 0x4ac8) != 0);
                // 0x5030 ^ 0x5031 is 1, and 0x6156 & ~0x7bd6 is 0, so this run spans first values
                // 1 to 7 with the third value fixed at 0.
                this.carveRegion(source, setter, 0x5030 ^ 0x5031, 0x202 ^ 0x201, ~0x1558 & 0x1558, 7,
                        0x1406 ^ 0x1405, 0x6156 & ~0x7bd6, BLOCK_STONE, BLOCK_STONE, (0xa13 & ~0xa13) != 0);
                // This run ends at first value 6, one short of the 7 used in the run at third
                // value 0; 0x1943 & 0x2217 and 0x44bb & 0x247 both give 3.
                this.carveRegion(source, setter, 6 ^ 7, 0x1943 & 0x2217, 15, 6, 0x44bb & 0x247, 15, BLOCK_STONE,
                        BLOCK_STONE, (0x24ac & ~0x24ad) != 0);
                // The next four calls repeat the same four ranges with BLOCK_AIR and 2 in the
                // second and fifth places: (0, 2, 0, 0, 2, 15), (7, 2, 0, 7, 2, 15), (1, 2, 0, 7,
                // 2, 0) and (1, 2, 15, 6, 2, 15).
                this.carveRegion(source, setter, 0x240e & ~0x240f, 0x2002 & 0xd0a, 0xa2 & ~0xa2,
                        0x5601 & ~0x56c1, 0x2620 ^ 0x2622, 15, BLOCK_AIR, BLOCK_AIR, (0x49c2 & ~0x49c2) != 0);
                this.carveRegion(source, setter, 7, 0x2b ^ 0x29, ~0x1776 & 0x1742, 7, 0x2006 & 0x4a62, 15,
                        BLOCK_AIR, BLOCK_AIR, (~0x6bd0 & 0x69d0) != 0);
                this.carveRegion(source, setter, 0x38c7 & 0x209, 0x2064 ^ 0x2066, ~0x850 & 0x850, 7,
                        0x4030 ^ 0x4032, 0xe62 & ~0x2e6a, BLOCK_AIR, BLOCK_AIR, (0x7407 & ~0x7407) != 0);
                this.carveRegion(source, setter, 5 & 0x2a1, 0x2d01 ^ 0x2d03, 15, 6, 0x2090 ^ 0x2092, 15,
                        BLOCK_AIR, BLOCK_AIR, (0xdb & ~0x40db) != 0);
                // A third copy of those ranges in STONE, with 1 in the second and fifth places, so
                // the three groups use second values 3, 2 and 1 in that order. Here 0x29 & 0x4605
                // and 0x1c01 & 0x21a3 both give 1.
                this.carveRegion(source, setter, ~0x6bc1 & 0x6b80, 0x29 & 0x4605, 0x5027 & ~0x5127,
                        ~0x3d08 & 0x3c08, 0x1c01 & 0x21a3, 15, BLOCK_STONE, BLOCK_STONE, (~0x2dec & 0x5ec) != 0);
                this.carveRegion(source, setter, 7, 0x521 ^ 0x520, ~0x7c83 & 0x4c81, 7, 0x180a ^ 0x180b, 15,
                        BLOCK_STONE, BLOCK_STONE, (0x5268 & ~0x7268) != 0);
                this.carveRegion(source, setter, 0x39 ^ 0x38, 0x2ca1 & 0x520f, 0x19c4 & ~0x19c4, 7,
                        0x3012 ^ 0x3013, ~0x3594 & 0x3490, BLOCK_STONE, BLOCK_STONE, (0x2399 & ~0x2399) != 0);
                this.carveRegion(source, setter, 0x3001 & 0x3a5, 0x2109 ^ 0x2108, 15, 6,
                        0xffff8481 ^ 0xffff8480, 15, BLOCK_STONE, BLOCK_STONE, (0x6a54 & ~0x6a54) != 0);
                // Short STONE runs that each cover two steps of the third value. This one is (1,
                // 1, 1) to (1, 1, 2), and the next three are (6, 1, 1, 6, 1, 2), (1, 3, 1, 1, 3,
                // 2) and (6, 3, 1, 6, 3, 2), so none of them uses 2 in the second place.
                this.carveRegion(source, setter, 0x3909 & 0x21, 0x4503 & 0x1221, 0x71 & 0x4185,
                        0xffff8142 ^ 0xffff8143, 0x1b59 & 0x2021, 0x2830 ^ 0x2832, BLOCK_STONE, BLOCK_STONE,
                        (~0x5145 & 0x5145) != 0);
                this.carveRegion(source, setter, 6, 0x208 ^ 0x209, 0x880 ^ 0x881, 6, 0x5221 & 0x45,
                        0x630 ^ 0x632, BLOCK_STONE, BLOCK_STONE, (0x598d & ~0x598d) != 0);
                this.carveRegion(source, setter, 0x91 & 1, 0x3000 ^ 0x3003, 0x381 & 0x7001,
                        0xffffa280 ^ 0xffffa281, 0x5043 & 0x523, 0x4020 ^ 0x4022, BLOCK_STONE, BLOCK_STONE,
                        (0x7219 & ~0x7619) != 0);
                this.carveRegion(source, setter, 6, 0x3015 ^ 0x3016, 0x395 & 0x2809, 6, 0x213 & 0x4c03,
                        0x100 ^ 0x102, BLOCK_STONE, BLOCK_STONE, (~0x7658 & 0x3658) != 0);
                // The same four runs at the far end of the third range, with 13 and 14 in place of
                // 1 and 2: (1, 1, 13, 1, 1, 14), (6, 1, 13, 6, 1, 14), (1, 3, 13, 1, 3, 14) and
                // (6, 3, 13, 6, 3, 14).
                this.carveRegion(source, setter, 0x2282 ^ 0x2283, 0x4320 ^ 0x4321, 13, 0xffff9408 ^ 0xffff9409,
                        0x1a87 & 0x31, 14, BLOCK_STONE, BLOCK_STONE, (~0x4152 & 0x4152) != 0);
                this.carveRegion(source, setter, 6, 0x881 & 0x1f, 13, 6, 0xffff8444 ^ 0xffff8445, 14,
                        BLOCK_STONE, BLOCK_STONE, (0x2c44 & ~0x2c55) != 0);
                this.carveRegion(source, setter, 0x4441 ^ 0x4440, 0x222 ^ 0x221, 13, 0x3a31 & 0x4145,
                        0x2520 ^ 0x2523, 14, BLOCK_STONE, BLOCK_STONE, (~0x2977 & 0x2867) != 0);
                this.carveRegion(source, setter, 6, 0x163 & 0x2893, 13, 6, 0x483 & 0x2a57, 14, BLOCK_STONE,
                        BLOCK_STONE, (~0x65be & 0x6538) != 0);
                // Runs that span second values 1 to 3 at a single third value: (2, 1, 6)-(2, 3,
                // 6), (5, 1, 6)-(5, 3, 6), (2, 1, 9)-(2, 3, 9) and (5, 1, 9)-(5, 3, 9). For
                // example, 5 & 0x58bd is 5 and 0x4000 ^ 0x4005 is 5.
                this.carveRegion(source, setter, 0x804 ^ 0x806, 0x4842 ^ 0x4843, 6, 0x281 ^ 0x283,
                        0x502b & 0x803, 6, BLOCK_STONE, BLOCK_STONE, (~0x1895 & 0x1894) != 0);
                this.carveRegion(source, setter, 5 & 0x58bd, 0x4481 & 0x41, 6, 0x4000 ^ 0x4005,
                        0xffff9440 ^ 0xffff9443, 6, BLOCK_STONE, BLOCK_STONE, (~0x1177 & 0x1176) != 0);
                this.carveRegion(source, setter, 0x4213 & 0x1c0a, 0x1488 ^ 0x1489, 9, 0x1102 & 0x4862,
                        0x2011 ^ 0x2012, 9, BLOCK_STONE, BLOCK_STONE, (0x4f66 & ~0x4fe7) != 0);
                this.carveRegion(source, setter, 0x400b ^ 0x400e, 0x2008 ^ 0x2009, 9, 0x2500 ^ 0x2505,
                        0x1d7 & 0x580b, 9, BLOCK_STONE, BLOCK_STONE, (0x116a & ~0x31ea) != 0);
                // Runs at second value 2 over first values 3 and 4, the values lying between the 2
                // and 5 used above: (3, 2, 6, 4, 2, 6) here and (3, 2, 9, 4, 2, 9) next.
                this.carveRegion(source, setter, 3 ^ 0, 0x2b06 & 0x50ba, 6, 0x844 & 0x1504, 0x3020 ^ 0x3022, 6,
                        BLOCK_STONE, BLOCK_STONE, (~0x42cb & 0x42c9) != 0);
                this.carveRegion(source, setter, 0x6b53 & 0x27, 0x48aa & 0x2603, 9, 0x184 & 0xe1c,
                        0x2800 ^ 0x2802, 9, BLOCK_STONE, BLOCK_STONE, (0x4a4d & ~0x4a4d) != 0);
                // Two short runs at second value 2 over third values 7 and 8: this one has first
                // value 2, (2, 2, 7, 2, 2, 8), and the next has 5, (5, 2, 7, 5, 2, 8).
                this.carveRegion(source, setter, 0x200e ^ 0x200c, 0x1022 ^ 0x1020, 7, 0xffffb003 ^ 0xffffb001,
                        0x2450 ^ 0x2452, 8, BLOCK_STONE, BLOCK_STONE, (0x2a8c & ~0x6f8c) != 0);
                this.carveRegion(source, setter, 0x910 ^ 0x915, 0x24aa & 0x1106, 7, 0x427 & 0x4085,
                        0x58e & 0x802, 8, BLOCK_STONE, BLOCK_STONE, (~0x4e48 & 0x4e48) != 0);
                // Unlike carveRegion, visitCell takes the block before its three numbers and the
                // setter last. The four water cells are (2, 2, 5), (5, 2, 5), (2, 2, 10) and (5,
                // 2, 10); here 0x4a2 & 0x1116 is 2 and 0xd & 0x4005 is 5.
                this.visitCell(source, BLOCK_WATER, 0x4a2 & 0x1116, 0xffffc241 ^ 0xffffc243, 0xd & 0x4005,
                        setter);
                this.visitCell(source, BLOCK_WATER, 0x1085 & 0x26f, 0x60 ^ 0x62, 0x37d & 5, setter);
                this.visitCell(source, BLOCK_WATER, 0x1260 ^ 0x1262, 0x112 & 0x1082, 10, setter);
                this.visitCell(source, BLOCK_WATER, 0x4185 & 0x2405, 0x6030 ^ 0x6032, 10, setter);
                // STONE cells at the same first and third values as the water cells, with the
                // middle value one higher at 3: (2, 3, 5), (5, 3, 5), (2, 3, 10) and (5, 3, 10).
                this.visitCell(source, BLOCK_STONE, 0x4a4a & 0x2026, 0x3203 & 0xc87, 0x4222 ^ 0x4227, setter);
                this.visitCell(source, BLOCK_STONE, 0x407 & 0x2205, 0x4b83 & 0x146b, 0xffffa00e ^ 0xffffa00b,
                        setter);
                this.visitCell(source, BLOCK_STONE, 0x4010 ^ 0x4012, 0x4580 ^ 0x4583, 10, setter);
                this.visitCell(source, BLOCK_STONE, 0x205 & 0x5bd, 0x41e ^ 0x41d, 10, setter);
                // The neighbour flags for SOUTH, EAST and WEST of the current half each cut one
                // opening. These scans run last so the openings go through the stone walls placed
                // above.
                if (TreeNode.getNeighbors(current)[Direction.SOUTH.getIndex()]) {
                    // Evaluates to scanRegion(source, setter, 3, 1, 0, 4, 2, 0), which covers
                    // first values 3 to 4 and second values 1 to 2 at third value 0.
                    this.scanRegion(source, setter, 0x300 ^ 0x303, 0x382 ^ 0x383, 0x6088 & ~0x6088,
                            0x5a16 & 0x2084, 0x2620 ^ 0x2622, ~0x376a & 0x344a);
                }
                if (TreeNode.getNeighbors(current)[Direction.EAST.getIndex()]) {
                    // Evaluates to (7, 1, 3, 7, 2, 4); the WEST call below uses the same values
                    // with 0 as the first and fourth.
                    this.scanRegion(source, setter, 7, 0x109 & 0x617, 0x48c ^ 0x48f, 7, 0x2432 & 0x1c2,
                            0x106 ^ 0x102);
                }
                if (TreeNode.getNeighbors(current)[Direction.WEST.getIndex()]) {
                    // Evaluates to (0, 1, 3, 0, 2, 4); 0xc7 & 0x6003 is 3 and 0x104 & 0xa0c is 4.
                    this.scanRegion(source, setter, 0x2350 & ~0x2358, 0x4004 ^ 0x4005, 0xc7 & 0x6003,
                            ~0x7915 & 0x5915, 0x2005 ^ 0x2007, 0x104 & 0xa0c);
                }
                // For the north half, openings are cut on its NORTH, WEST and EAST sides only.
                // The offsets are shifted by 8 to match that half.
                if (TreeNode.getNeighbors(next)[Direction.NORTH.getIndex()]) {
                    // Evaluates to (3, 1, 15, 4, 2, 15), the counterpart of the SOUTH range at the
                    // other end of the 0..15 values.
                    this.scanRegion(source, setter, 0x10a5 ^ 0x10a6, 0x1281 & 0x21, 15, 0xffff9200 ^ 0xffff9204,
                            0x1002 & 0x6652, 15);
                }
                if (TreeNode.getNeighbors(next)[Direction.WEST.getIndex()]) {
                    // Evaluates to (0, 1, 11, 0, 2, 12); 0x1327 & 0x8c1 is 1 and 0x242 ^ 0x240 is
                    // 2.
                    this.scanRegion(source, setter, 0x39e1 & ~0x39e1, 0x1327 & 0x8c1, 11, ~0x429b & 0x29b,
                            0x242 ^ 0x240, 12);
                }
                if (TreeNode.getNeighbors(next)[Direction.EAST.getIndex()]) {
                    // Evaluates to (7, 1, 11, 7, 2, 12); 7 & 0x776a keeps only bit 2, giving 2.
                    this.scanRegion(source, setter, 7, 0x19 & 1, 11, 7, 7 & 0x776a, 12);
                }
                // 0x28 ^ 0x29 is 1, so this reports true no matter which of the optional calls
                // above ran.
                return (0x28 ^ 0x29) != 0;
            }
        }
    }

    /**
     * Branches are chosen by bit tests on the local state. State starts from a constant and is
     * only ever ANDed, so a bit that is clear can never become set again. Each segment of the walk
     * sets next to at least start + 1, because found is never below start, so start grows on every
     * segment and the walk ends at the buffer limit.
     */
    @Override
    public void insertSorted(RenderTask task, CurveFitter2 fitter) {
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
                // the bits left in state decide which branch each step below takes
                int state = 0xcd18f41e & 0xfe87f7fa;
                int done;
                // With scale exactly 0.0, only the two-argument create runs and the method returns
                // without scanning. Any other scale, NaN included since NaN != 0.0 is true, goes
                // on to the scan.
                if (SplineInterpolator.scale != 0.0) {
                    done = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    done = 1;
                }
                l4: while (true) {
                    // A nonzero done ends the method. The initial state 0xcc00f41a, from
                    // 0xcd18f41e & 0xfe87f7fa, has bit 0x200000 clear, and no mask can set it
                    // again, so this return is the only way out of l4, whichever place set done.
                    if (done != 0) {
                        if ((state & 0x200000) == 0) {
                            return;
                        }
                        done = 0;
                        continue;
                    }
                    // Bit 0x4000000 is set in 0xcc00f41a, so the first entry skips this branch and
                    // continues to the scan setup instead of ending.
                    if ((state & 0x4000000) == 0) {
                        state &= 0x45f2ab52;
                        done = 1;
                        continue;
                    }
                    // 0xcc00f41a & 0xef91fc15 gives 0xcc00f410, which drops only the low bits
                    // 0x0a.
                    state &= 0xef91fc15;
                    // start is 0 because the mask clears every bit of 0x6514. target is the sample
                    // at index 0 because 0x2e81 has no bits outside 0x2fc1, and it stays fixed for
                    // the whole walk while start advances.
                    int start = ~0x6514 & 0x6514;
                    int limit = RenderTask.getBufferLimit();
                    double target = Samples.values[0x2e81 & ~0x2fc1];
                    m.a();
                    // Each pass handles one segment that begins at start and ends at found.
                    while (true) {
                        double lower = 0.0;
                        int index;
                        double value;
                        int found;
                        // Outside mode ap.a, the segment end is found by scanning forward for the
                        // first sample not below target; in ap.a it lies a fixed distance from
                        // start.
                        if (SplineInterpolator.mode != ap.a) {
                            int reduced = state & 0xd539be1c;
                            // lower sits scale * 0.001 below the first sample: scale 250 with
                            // target 3.0 gives 0.25 less, so lower is 2.75.
                            lower = target - SplineInterpolator.scale * 0.001;
                            index = start;
                            while (true) {
                                // Both constants are 1, so the scan stops at the first index whose
                                // next sample is not below target, or at limit - 1; a NaN sample
                                // also stops it. For samples 3.0, 1.0, 2.0, 5.0 with start 0 and
                                // limit 4, index 0 and index 1 move on, and index 2 stops because
                                // 5.0 is not below 3.0, so found is 2.
                                if (index >= limit - (0x4201 & 0x2413)
                                        || !(Samples.values[index + (0x2430 ^ 0x2431)] < target)) {
                                    // On the first pass reduced and this mask turn 0xcc00f410 into
                                    // 0xc400b410, which drops bits 0x08000000 and 0x4000. On later
                                    // passes both leave 0x4400b410 unchanged.
                                    state = reduced & 0xccc2f614;
                                    value = target;
                                    found = index;
                                    break;
                                }
                                index++;
                            }
                        } else {
                            // Here the segment end is start plus the larger of d.a(scale) and 1,
                            // minus 1 (0x210c ^ 0x210d is 1), so it is never below start. For
                            // start 4 and a d.a result of 3, index is 6.
                            index = Math.max(d.a(SplineInterpolator.scale), 1) + start - (0x210c ^ 0x210d);
                            // In this mode value starts at the sample at start rather than at
                            // target, and lower stays 0.0 when the end index is at or beyond
                            // limit.
                            double firstValue = Samples.values[start];
                            value = firstValue;
                            found = index;
                            if (index < limit) {
                                lower = Samples.values[index];
                                found = index;
                                value = firstValue;
                            }
                        }
                        l6: while (true) {
                            int step;
                            // State arrives here as 0xc400b410 or 0xcc00f410 on the first pass and
                            // as 0x4400b410 later. In each case bits 0x80, 0x40000 and 0x400000
                            // are clear while 0x40000000 and 0x1000 are set, so the chain always
                            // ends in the branch that masks with 0x54d4b514.
                            if ((state & 0x80) == 0) {
                                if ((state & 0x40000) != 0) {
                                    state &= 0x7e1ef572;
                                    step = 7;
                                } else if ((state & 0x40000) != 0) {
                                    state &= 0xc967b6ad;
                                    step = 6;
                                } else if ((state & 0x80) == 0) {
                                    if ((state & 0x400000) == 0) {
                                        if ((state & 0x40000) == 0) {
                                            if ((state & 0x40000000) != 0) {
                                                if ((state & 0x1000) == 0) {
                                                    state &= 0xb4550b76;
                                                    step = 1;
                                                } else if ((state & 0x40000) == 0) {
                                                    // Every entry state becomes 0x4400b410 here. Each
                                                    // mask applied later on this route leaves that value
                                                    // unchanged, so the cases below follow one fixed
                                                    // route, chosen only by found, variant, mode, index
                                                    // and the sample comparison.
                                                    state &= 0x54d4b514;
                                                    // A segment whose end is at or past limit goes to
                                                    // case 0, which makes no create call.
                                                    if (found >= limit) {
                                                        step = 0;
                                                    } else if (SplineInterpolator.variant != ao.a) {
                                                        step = 1;
                                                    } else {
                                                        step = 3;
                                                    }
                                                } else {
                                                    step = 0;
                                                }
                                            } else {
                                                step = 2;
                                            }
                                        } else {
                                            step = 3;
                                        }
                                    } else {
                                        step = 4;
                                    }
                                } else {
                                    step = 5;
                                }
                            } else {
                                step = 8;
                            }
                            int next;
                            l7: while (true) {
                                switch (step) {
                                    // With state 0x4400b410 the checks reach the 0xe4d2b69c
                                    // branch. That branch sets index to 0, since 0x21c8 has no
                                    // bits outside 0x21e8, and leaves the switch so the code after
                                    // it picks next.
                                    case 0:
                                        if ((state & 0x10) != 0) {
                                            if ((state & 0x80) != 0) {
                                                state &= 0xbe7f582d;
                                                step = 7;
                                                continue;
                                            }
                                            if ((state & 0x800) != 0) {
                                                state &= 0xe0a6572a;
                                                step = 6;
                                                continue;
                                            }
                                            if ((state & 0x20000000) == 0) {
                                                if ((state & 0x8000) != 0) {
                                                    if ((state & 0x4000000) == 0) {
                                                        state &= 0x25870b7a;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((state & 0x800) == 0) {
                                                        if ((state & 0x400000) == 0) {
                                                            if ((state & 0x10) == 0) {
                                                                state &= 0xc7ca2cdb;
                                                                continue l6;
                                                            }
                                                            state &= 0xe4d2b69c;
                                                            index = 0x21c8 & ~0x21e8;
                                                            break;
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
                                            step = 5;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    // Reached for variants other than ao.a. With state 0x4400b410
                                    // the checks lead to the 0xcc73b756 branch, which picks
                                    // between replacing and averaging value.
                                    case 1:
                                        if ((state & 0x800) == 0) {
                                            if ((state & 0x80) != 0) {
                                                state &= 0x60f394b;
                                                step = 7;
                                                continue;
                                            }
                                            if ((state & 0x8000) == 0) {
                                                state &= 0x51ed5b66;
                                                step = 6;
                                                continue;
                                            }
                                            if ((state & 0x80) != 0) {
                                                state &= 0x6adfa5bb;
                                                step = 5;
                                                continue;
                                            }
                                            if ((state & 0x800) != 0) {
                                                state &= 0xfae942d2;
                                                step = 4;
                                                continue;
                                            }
                                            if ((state & 0x400) == 0) {
                                                state &= 0x49d4a5f7;
                                                step = 3;
                                                continue;
                                            }
                                            if ((state & 0x2000) != 0) {
                                                if ((state & 0x800) == 0) {
                                                    if ((state & 0x80) != 0) {
                                                        state &= 0xcd528af7;
                                                        continue l6;
                                                    }
                                                    state &= 0xcc73b756;
                                                    // For ao.c, value becomes lower: target less scale *
                                                    // 0.001 outside ap.a, or the sample at the end index
                                                    // in ap.a. Any other variant goes to case 2, which
                                                    // averages lower and value.
                                                    if (SplineInterpolator.variant != ao.c) {
                                                        step = 2;
                                                        continue;
                                                    }
                                                    value = lower;
                                                    step = 3;
                                                    continue;
                                                }
                                                step = 0;
                                                continue;
                                            }
                                            step = 2;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    case 2:
                                        if ((state & 0x10) != 0) {
                                            if ((state & 0x2000) == 0) {
                                                state &= 0x3e394b6a;
                                                step = 7;
                                                continue;
                                            }
                                            if ((state & 0x7fffffff) != 0) {
                                                if ((state & 0x8000) != 0) {
                                                    if ((state & 0x800) == 0) {
                                                        if ((state & 0x80) == 0) {
                                                            if ((state & 0x80) != 0) {
                                                                state &= 0x25db880f;
                                                                step = 1;
                                                                continue;
                                                            }
                                                            if ((state & 0x1000) == 0) {
                                                                state &= 0x6eef13ba;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((state & 0x800) == 0) {
                                                                state &= 0x4c99b490;
                                                                // The midpoint of lower and value: lower 2.75 and
                                                                // value 3.0 give 0.5 * 5.75, which is 2.875.
                                                                value = 0.5 * (lower + value);
                                                                step = 3;
                                                                continue;
                                                            }
                                                            continue l6;
                                                        }
                                                        step = 3;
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
                                        }
                                        step = 8;
                                        continue;
                                    // With state 0x4400b410 the checks reach the 0x4566ff57
                                    // branch, which decides index. It is 1 when mode is ap.b and
                                    // the sample at start is below target; otherwise case 4 sets
                                    // it to 0.
                                    case 3:
                                        if ((state & 0x400) != 0) {
                                            if ((state & 0x100) == 0) {
                                                if ((state & 0x20000) != 0) {
                                                    state &= 0xdef37408;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((state & 0x80) == 0) {
                                                    if ((state & 0x100) != 0) {
                                                        state &= 0xeced1151;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((state & 0x40000000) == 0) {
                                                        state &= 0x7542c47f;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((state & 0x100) != 0) {
                                                        state &= 0x4b4fa43d;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((state & 0x1000) != 0) {
                                                        if ((state & 0x100) != 0) {
                                                            state &= 0x32e5b43c;
                                                            continue l6;
                                                        }
                                                        state &= 0x4566ff57;
                                                        // !(x < target) is also true when x is NaN, so a NaN
                                                        // sample at start takes the case 4 route.
                                                        if (SplineInterpolator.mode != ap.b
                                                                || !(Samples.values[start] < target)) {
                                                            step = 4;
                                                            continue;
                                                        }
                                                        // 0x505 & 0x5899 keeps only bit 0, so index becomes
                                                        // 1.
                                                        index = 0x505 & 0x5899;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    step = 0;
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
                                    // With state 0x4400b410 this reaches the 0x6c17fddb branch,
                                    // which sets index to 0 because 0x4c46 has no bits outside
                                    // 0x7c47, then moves to case 5.
                                    case 4:
                                        if ((state & 0x2000) == 0) {
                                            state &= 0x18fbc63;
                                            step = 8;
                                            continue;
                                        }
                                        if ((state & 0x1000) != 0) {
                                            if ((state & 0x40000) == 0) {
                                                if ((state & 0x200000) == 0) {
                                                    if ((state & 0x800) != 0) {
                                                        state &= 0xd1395d6d;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((state & 0x4000000) != 0) {
                                                        if ((state & 0x7fffffff) == 0) {
                                                            state &= 0x7443b491;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((state & 0x400) == 0) {
                                                            state &= 0x4496023c;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((state & 0x100) == 0) {
                                                            state &= 0x6c17fddb;
                                                            index = 0x4c46 & ~0x7c47;
                                                            step = 5;
                                                            continue;
                                                        }
                                                        continue l6;
                                                    }
                                                    step = 2;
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
                                    case 5:
                                        if ((state & 1) != 0) {
                                            state &= 0x4857d3bc;
                                            step = 8;
                                            continue;
                                        }
                                        if ((state & 0x2000) == 0) {
                                            state &= 0x890b805f;
                                            step = 7;
                                            continue;
                                        }
                                        if ((state & 0x20000) == 0) {
                                            if ((state & 0x20000000) == 0) {
                                                if ((state & 0x40000) != 0) {
                                                    state &= 0xabd8c14c;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((state & 0x20000000) != 0) {
                                                    state &= 0xb630e171;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((state & 0x1000) != 0) {
                                                    if ((state & 0x8000) == 0) {
                                                        state &= 0xeac1883a;
                                                        step = 0;
                                                        continue;
                                                    }
                                                    if ((state & 0x200000) == 0) {
                                                        state &= 0x5e8cbe36;
                                                        // Mode ap.a or a nonzero index leads to case 6,
                                                        // which passes the segment bounds to create. Outside
                                                        // ap.a with index 0, case 7 makes the three-argument
                                                        // create call instead.
                                                        if (SplineInterpolator.mode == ap.a || index != 0) {
                                                            step = 6;
                                                            continue;
                                                        }
                                                        step = 7;
                                                        continue;
                                                    }
                                                    continue l6;
                                                }
                                                step = 1;
                                                continue;
                                            }
                                            step = 4;
                                            continue;
                                        }
                                        step = 6;
                                        continue;
                                    case 6:
                                        if ((state & 0x800) == 0) {
                                            if ((state & 0x20000) != 0) {
                                                state &= 0xc4366e0e;
                                                step = 7;
                                                continue;
                                            }
                                            if ((state & 0x40000000) == 0) {
                                                state &= 0x98e657aa;
                                                step = 5;
                                                continue;
                                            }
                                            if ((state & 0x80) == 0) {
                                                if ((state & 0x200000) != 0) {
                                                    state &= 0x1bcb0ba;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((state & 0x4000000) == 0) {
                                                    state &= 0x4106df32;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((state & 0x8000) != 0) {
                                                    if ((state & 0x2000) != 0) {
                                                        if ((state & 0x8000) == 0) {
                                                            state &= 0x42a48929;
                                                            continue l6;
                                                        }
                                                        state &= 0x573ebf30;
                                                        // create receives the chosen value with start and
                                                        // found. In the earlier example that is 3.0, or
                                                        // 2.875 after averaging, with start 0 and found 2.
                                                        SplineInterpolator.create(task, value, start, found);
                                                        break;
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
                                        step = 8;
                                        continue;
                                    case 7:
                                        if ((state & 0x80) == 0) {
                                            if ((state & 0x40000) == 0) {
                                                if ((state & 0x8000) != 0) {
                                                    if ((state & 0x1000) == 0) {
                                                        state &= 0x56ae8857;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((state & 0x800) != 0) {
                                                        state &= 0x548af333;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((state & 0x20000) == 0) {
                                                        if ((state & 0x2000) == 0) {
                                                            state &= 0x9e04771a;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((state & 0x100) != 0) {
                                                            state &= 0x9a15547e;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((state & 0x20000) == 0) {
                                                            state &= 0xe6d2ff3a;
                                                            // Passes RenderTask.isEnabled(), the chosen value
                                                            // and 0.0, without the segment bounds; this is
                                                            // reached only outside ap.a with index 0.
                                                            SplineInterpolator.create(RenderTask.isEnabled(), value,
                                                                    0.0);
                                                            break;
                                                        }
                                                        continue l6;
                                                    }
                                                    step = 2;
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
                                    default:
                                        if ((state & 0x10) != 0) {
                                            if ((state & 0x1000) == 0) {
                                                state &= 0x7df54eb2;
                                                step = 6;
                                                continue;
                                            }
                                            if ((state & 0x100) != 0) {
                                                state &= 0x7bcd9943;
                                                step = 5;
                                                continue;
                                            }
                                            if ((state & 0x8000) != 0) {
                                                if ((state & 0x4000000) == 0) {
                                                    state &= 0xe789204c;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((state & 0x10) == 0) {
                                                    state &= 0x3c288296;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((state & 0x40000000) == 0) {
                                                    state &= 0x137d4020;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((state & 0x400) == 0) {
                                                    state &= 0x97a12957;
                                                    step = 0;
                                                    continue;
                                                }
                                                if ((state & 0x400000) == 0) {
                                                    state &= 0xef43bfdd;
                                                    // 0xc1 & 0x3405 is 1, so the next segment starts
                                                    // just after found: found 2 gives next 3.
                                                    next = found + (0xc1 & 0x3405);
                                                    break l7;
                                                }
                                                continue l6;
                                            }
                                            step = 4;
                                            continue;
                                        }
                                        step = 7;
                                        continue;
                                }
                                // In mode ap.a, leaving the switch from case 0 or case 6 sends
                                // control to the default case, which sets next to found + 1.
                                if (SplineInterpolator.mode == ap.a) {
                                    step = 8;
                                    continue;
                                }
                                next = start + 1;
                                // Outside mode ap.a, a zero index breaks out with next one entry
                                // past start.
                                if (index == 0) {
                                    break;
                                }
                                // A nonzero index here occurs only after case 6 outside ap.a. It
                                // sends control to the default case, so next becomes found + 1
                                // instead of start + 1.
                                step = 8;
                            }
                            // ~0x720b6a clears none of the bits set in 0x4400b410, so state is
                            // unchanged here.
                            state &= ~0x720b6a;
                            start = next;
                            // 0x1098 ^ 0x1099 is 1, so another segment runs while next is at most
                            // limit - 1. With limit 4, a next of 3 runs one more segment and a
                            // next of 4 ends the walk.
                            if (next <= limit - (0x1098 ^ 0x1099)) {
                                break;
                            }
                            // Setting done sends control to the top of l4, where the clear
                            // 0x200000 bit makes the method return.
                            done = 1;
                            continue l4;
                        }
                    }
                }
            }
        }
    }
}
