/*
 * Lays out fixed block boxes for one Kind4.CURVE piece and splits a shared value table into runs.
 * tryPlace reads the TreeNode children and link flags around the inherited key node. It draws
 * seven layers in each of two carveRegion loops, then adds scanRegion boxes and AIR carves only
 * for the links that are set, passing source and setter to every inherited helper. insertSorted
 * reads the static SplineInterpolator.scale, mode and filter and the static TableLookup.values
 * array. It walks that array from index 0 toward RenderTask.getBufferLimit() and reports each run
 * through SplineInterpolator.create. The two constructors differ only in whether the superclass
 * gets fixed numbers or a CompoundTag.
 */
package app.curve6;

import base.common.core.Profiler;
import base.common.core.gen.Mode;
import base.common.core.gen.Phase;
import base.common.core.math.MathUtil;

import java.util.Random;

import app.curve.HeightRange;
import app.curve2.TreeNode;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.BlockSetter;
import app.search2.Kind4;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.render4.AbstractPathfinder;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Brush;
import app.search.sorted.BlockState;

import app.search5.CompoundTag;
import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app.curve18.Direction;

/**
 * Reads key, STONE, AIR, SOLID, EMPTY and the addNeighbors, scanLine, scanRegion and carveRegion
 * helpers without declaring them, so these come from AbstractPathfinder or its supertypes. Both
 * overrides below work only through those members and through static state held by other classes.
 */
public class CurveGenerator extends AbstractPathfinder {
    private static String[] labels;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
                            while (true) {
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
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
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
     * The constant expressions evaluate to 1, 1, 2 and 2, so the superclass receives Kind4.CURVE,
     * 1, direction, node, 1, 2, 2 in that order.
     */
    public CurveGenerator(Direction direction, TreeNode node) {
        super(Kind4.CURVE, 0x35 & 0x4909, direction, node, 0x1803 & 1, 0x19a2 & 0x13, 0x5022 & 0xe5b);
    }

    /**
     * Builds the piece from stored data: only Kind4.CURVE and the tag reach the superclass
     * constructor, which is left to read the tag.
     */
    public CurveGenerator(Brush brush, CompoundTag tag) {
        super(Kind4.CURVE, tag);
    }

    /**
     * Writes the whole shape in one call and returns true once every box has been issued. source
     * and setter go to every helper, while bounds, range, random, point and vector are not read in
     * this body. The layer loops run first and the link-driven boxes follow, so the extra boxes
     * are always issued after the layers.
     */
    @Override
    public boolean tryPlace(TimedSource source, BlockBounds bounds, HeightRange range, Random random, BlockSetter setter, Point2 point, Vector3 vector) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
                            while (true) {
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
                                                continue middle;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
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
                // node is key's NORTH child and node1 is key itself. node2 and node3 are the SOUTH
                // children of node and of key, so node2 depends on key having a NORTH child.
                TreeNode node = TreeNode.getChildren(key)[Direction.NORTH.index()];
                TreeNode node1 = key;
                TreeNode node2 = TreeNode.getChildren(node)[Direction.SOUTH.index()];
                TreeNode node3 = TreeNode.getChildren(node1)[Direction.SOUTH.index()];
                // Integer division truncates toward zero, so weight(key) / 25 > 0 holds only for
                // weights of 25 or more; a weight of 24 gives 0 and a negative weight gives 0 or
                // less.
                if (TreeNode.weight(key) / 25 > 0) {
                    // The mask expressions evaluate to 0 and 8, so this call receives (0, 8) with
                    // node's EAST link flag.
                    addNeighbors(
                            source,
                            setter,
                            ~0x3fbe & 0x3632,
                            8,
                            TreeNode.getLinks(node)[Direction.EAST.index()]
                    );
                    // Both mask expressions evaluate to 0, so this call receives (0, 0) with key's
                    // own EAST link flag, pairing with the (0, 8) call above.
                    addNeighbors(
                            source,
                            setter,
                            ~0x3ed6 & 0x2ad6,
                            0x3585 & ~0x7785,
                            TreeNode.getLinks(node1)[Direction.EAST.index()]
                    );
                }

                // When node3 has no SOUTH child, a STONE scanLine is drawn with arguments 1, 8, 1,
                // 6, 8, 7; both XOR pairs evaluate to 1.
                if (TreeNode.getChildren(node3)[Direction.SOUTH.index()] == null) {
                    scanLine(source, setter, 0x360 ^ 0x361, 8, 0xffff8288 ^ 0xffff8289, 6, 8, 7, STONE);
                }

                // Same test one step further along node's chain: a missing SOUTH child of node2
                // draws the STONE scanLine 1, 8, 8, 6, 8, 14, which continues the previous range
                // from 8 up to 14.
                if (TreeNode.getChildren(node2)[Direction.SOUTH.index()] == null) {
                    scanLine(source, setter, 0xffff8100 ^ 0xffff8101, 8, 8, 6, 8, 14, STONE);
                }

                // x starts at 1 and the layer body below runs for x = 1 to 7; the inner branch
                // opens only once x reaches 8, so the z loop runs after all seven x layers.
                int x = 0x1b ^ 0x1a;
                while (true) {
                    // The outer loop has no exit except the return inside the z branch, so
                    // reaching 8 here is the only way forward.
                    if (x > 7) {
                        // z also starts at 1 and runs to 7 before any link-driven box is placed.
                        int z = 0x1070 ^ 0x1071;

                        while (true) {
                            // Once z passes 7, the link flags decide which extra boxes are added.
                            // Each test reads getLinks of one of the four nodes at a Direction
                            // index, and the tests are independent, so any combination of boxes
                            // can appear.
                            if (z > 7) {
                                if (TreeNode.getLinks(node1)[Direction.UP.index()]) {
                                    // Arguments evaluate to 3, 1, 0, 4, 2, 0: a box spanning 3 to
                                    // 4 and 1 to 2 with both third and sixth values at 0, the low
                                    // end of the 0 to 15 range the layer loops use.
                                    scanRegion(source, setter, 0x4083 & 0x2223, 0x4001 & 0x2249, 0x5b40 & ~0x5b40, 0x811 ^ 0x815, 0x7001 ^ 0x7003, ~0x3ff4 & 0x3fd0);
                                }

                                // Evaluates to 7, 1, 3, 7, 2, 4: first and fourth arguments both
                                // 7, spanning 1 to 2 and 3 to 4 in the other pairs.
                                if (TreeNode.getLinks(node1)[Direction.WEST.index()]) {
                                    scanRegion(source, setter, 7, 0x17 & 0x5441, 0xffff9080 ^ 0xffff9083, 7, 0x454 ^ 0x456, 0x1406 & 0x6145);
                                }

                                // Evaluates to 0, 1, 3, 0, 2, 4: the same span as the WEST box
                                // above, but with 0 in place of 7 in the first and fourth
                                // arguments.
                                if (TreeNode.getLinks(node1)[Direction.DOWN.index()]) {
                                    scanRegion(source, setter, 0x71e6 & ~0x73ee, 0x5048 ^ 0x5049, 0x3280 ^ 0x3283, 0xd05 & ~0xd05, 0x212 & 0x204e, 0x10a3 ^ 0x10a7);
                                }

                                // Evaluates to 3, 1, 15, 4, 2, 15: key's UP box moved from the 0
                                // end to the 15 end, here driven by node's NORTH link instead of
                                // key's.
                                if (TreeNode.getLinks(node)[Direction.NORTH.index()]) {
                                    scanRegion(source, setter, 0xb42 ^ 0xb41, 0xffff8008 ^ 0xffff8009, 15, 0x6200 ^ 0x6204, 0xd20 ^ 0xd22, 15);
                                }

                                // Evaluates to 0, 1, 11, 0, 2, 12: like key's DOWN box, but
                                // covering 11 to 12 in the third pair instead of 3 to 4.
                                if (TreeNode.getLinks(node)[Direction.DOWN.index()]) {
                                    scanRegion(source, setter, ~0x3e36 & 0x3636, 0x1700 ^ 0x1701, 11, 0x7412 & ~0x751a, 0x1e42 & 0x402a, 12);
                                }

                                // Evaluates to 7, 1, 11, 7, 2, 12: the counterpart of the DOWN box
                                // above, with 7 in place of 0.
                                if (TreeNode.getLinks(node)[Direction.WEST.index()]) {
                                    scanRegion(source, setter, 7, 0x20a1 ^ 0x20a0, 11, 7, 0x105 ^ 0x107, 12);
                                }

                                // For node3 the box moves to 5 through 6 in the second pair: the
                                // arguments evaluate to 3, 5, 0, 4, 6, 0.
                                if (TreeNode.getLinks(node3)[Direction.UP.index()]) {
                                    scanRegion(source, setter, 0xffffc222 ^ 0xffffc221, 0x2cd & 0x107, 0x4ce & ~0x24ce, 0x2007 & 0xe0c, 6, 0x5a03 & ~0x5a03);
                                }

                                // node3's WEST link adds the box 7, 5, 3, 7, 6, 4 and then three
                                // AIR carves: 5, 4, 2 to 6, 4, 5; 6, 1, 2 to 6, 3, 2; and 6, 1, 5
                                // to 6, 3, 5. Each trailing boolean evaluates to false.
                                if (TreeNode.getLinks(node3)[Direction.WEST.index()]) {
                                    scanRegion(source, setter, 7, 0x1015 & 0x80d, 0x65e3 & 0x1b, 7, 6, 0xc05 & 0x94);
                                    carveRegion(source, setter, 0x2025 & 0x409d, 0xffffc020 ^ 0xffffc024, 0x20c0 ^ 0x20c2, 6, 0x1804 & 0x107, 0x1004 ^ 0x1001, AIR, AIR, (~0x5fc2 & 0x1fc2) != 0);
                                    carveRegion(source, setter, 6, 0x2cc7 & 0x5231, 0x203 ^ 0x201, 6, 0x168b & 0x2053, 0x102 ^ 0x100, AIR, AIR, (~0x76b2 & 0x62a2) != 0);
                                    carveRegion(source, setter, 6, 0x4c13 & 0x1029, 0x53 ^ 0x56, 6, 0x498f & 0x1023, 0x809 ^ 0x80c, AIR, AIR, (~0x34f7 & 0x14b5) != 0);
                                }

                                // node3's DOWN link adds the box 0, 5, 3, 0, 6, 4 and AIR carves
                                // 1, 4, 2 to 2, 4, 5; 1, 1, 2 to 1, 3, 2; and 1, 1, 5 to 1, 3, 5.
                                // This mirrors the WEST set at the low end, and every boolean
                                // evaluates to false.
                                if (TreeNode.getLinks(node3)[Direction.DOWN.index()]) {
                                    scanRegion(source, setter, 0x45b0 & ~0x45b0, 0x725 & 0x6017, 0x96f & 0x3083, 0x5546 & ~0x5746, 6, 0x1523 ^ 0x1527);
                                    carveRegion(source, setter, 0x209d & 0x4a21, 0x2006 & 0x4c44, 0x292 & 0x6822, 0x2807 ^ 0x2805, 0x310a ^ 0x310e, 0x6823 ^ 0x6826, AIR, AIR, (~0x58c9 & 0x1849) != 0);
                                    carveRegion(source, setter, 0x5223 & 0x91, 0x427 & 0x941, 0x283a & 0x16c6, 0x421 & 0x3103, 0x103 ^ 0x100, 0x1002 & 0xd02, AIR, AIR, (0x42f4 & ~0x42f4) != 0);
                                    carveRegion(source, setter, 0xf5 & 0x1b03, 0x35 & 0x901, 0x2105 & 0x485, 0x2251 & 0x21, 0x300c ^ 0x300f, 0x187 & 0x1415, AIR, AIR, (~0x7efe & 0x72f8) != 0);
                                }

                                // node2's NORTH link adds the box 3, 5, 15, 4, 6, 15, the 15-end
                                // copy of node3's UP box.
                                if (TreeNode.getLinks(node2)[Direction.NORTH.index()]) {
                                    scanRegion(source, setter, 0xb ^ 8, 0x2805 & 0x444f, 15, 0x106 & 0x4855, 6, 15);
                                }

                                // node2's DOWN link adds the box 0, 5, 11, 0, 6, 12 and AIR carves
                                // 1, 4, 10 to 2, 4, 13; 1, 1, 10 to 1, 3, 10; and 1, 1, 13 to 1,
                                // 3, 13. This is node3's DOWN pattern moved to 10 through 13 in
                                // the third pair, and all flags are false.
                                if (TreeNode.getLinks(node2)[Direction.DOWN.index()]) {
                                    scanRegion(source, setter, ~0x50 & 0x50, 0x3267 & 0x4085, 11, 0x6446 & ~0x6446, 6, 12);
                                    carveRegion(source, setter, 0x1025 & 0x2081, 0xffff8a12 ^ 0xffff8a16, 10, 0xe & 0x4353, 0xffffa810 ^ 0xffffa814, 13, AIR, AIR, (~0x5dd & 0x1dd) != 0);
                                    carveRegion(source, setter, 0x1041 & 0x2a07, 0x2081 & 0x207, 10, 0x223 & 5, 0xffff8900 ^ 0xffff8903, 10, AIR, AIR, (~0x2e39 & 0x2e39) != 0);
                                    carveRegion(source, setter, 0xffff8214 ^ 0xffff8215, 0x2001 & 0x4943, 13, 0x415 ^ 0x414, 0x1003 & 0x9f, 13, AIR, AIR, (0x2869 & ~0x386b) != 0);
                                }

                                // node2's WEST link adds the box 7, 5, 11, 7, 6, 12 and AIR carves
                                // 5, 4, 10 to 6, 4, 13; 6, 1, 10 to 6, 3, 10; and 6, 1, 13 to 6,
                                // 3, 13, each with a false flag.
                                if (TreeNode.getLinks(node2)[Direction.WEST.index()]) {
                                    scanRegion(source, setter, 7, 0x5005 & 0x2187, 11, 7, 6, 12);
                                    carveRegion(source, setter, 0x7803 ^ 0x7806, 0x2324 & 0x501e, 10, 6, 0x4042 ^ 0x4046, 13, AIR, AIR, (0x184 & ~0x184) != 0);
                                    carveRegion(source, setter, 6, 0xffff8403 ^ 0xffff8402, 10, 6, 0x1203 & 0x2c13, 10, AIR, AIR, (0x7381 & ~0x73c1) != 0);
                                    carveRegion(source, setter, 6, 0xc01 & 0x203, 13, 6, 0x4a3 & 0x3a53, 13, AIR, AIR, (0xc6a & ~0xc6e) != 0);
                                }

                                // 0x1805 & 0x283 is 1, so this returns true; it is the only return
                                // statement in the method.
                                return (0x1805 & 0x283) != 0;
                            }

                            // The layer uses EMPTY except at z = 2 and z = 6, where SOLID is used
                            // instead.
                            BlockState state = EMPTY;
                            if (z == (0x200 ^ 0x202) || z == 6) {
                                state = SOLID;
                            }

                            // Arguments evaluate to 3, z, 7, 4, z, 8 with a false flag, so every z
                            // layer covers 3 to 4 and 7 to 8 in the other two pairs. Because z is
                            // both the second and the fifth argument, each call is one unit thick
                            // there.
                            carveRegion(source, setter, 0x7082 ^ 0x7081, z, 7, 0xffffc000 ^ 0xffffc004, z, 8, state, state, (0x70cb & ~0x74cb) != 0);
                            z++;
                        }
                    }

                    // AIR except on layers x = 2 and x = 6, which get STONE; with x running 1 to
                    // 7, that gives two STONE layers among seven.
                    BlockState state = AIR;
                    if (x == (0x218 ^ 0x21a) || x == 6) {
                        state = STONE;
                    }

                    // The four calls evaluate to 0, x, 0 to 0, x, 15; 7, x, 0 to 7, x, 15; 1, x, 0
                    // to 6, x, 0; and 1, x, 15 to 6, x, 15, all with false flags. Together they
                    // trace the border of a 0 to 7 by 0 to 15 rectangle at second-argument value
                    // x. The last two calls run from 1 to 6, so they do not repeat the corners.
                    carveRegion(source, setter, 0x33b6 & ~0x3bb7, x, 0x36c & ~0x36c, ~0x59c7 & 0x5886, x, 15, state, state, (0x1e4 & ~0x17e5) != 0);
                    carveRegion(source, setter, 7, x, ~0x61f2 & 0x6152, 7, x, 15, state, state, (0x261f & ~0x2ebf) != 0);
                    carveRegion(source, setter, 0x204 ^ 0x205, x, ~0x1526 & 0x1426, 6, x, ~0x4713 & 0x4712, state, state, (~0x27d4 & 0x27d4) != 0);
                    carveRegion(source, setter, 0x6006 ^ 0x6007, x, 15, 6, x, 15, state, state, (0x228c & ~0x228c) != 0);
                    x++;
                }
            }
        }
    }

    /**
     * Walks TableLookup.values from index 0 in runs and calls one of two SplineInterpolator.create
     * overloads for each run with a boundary value. A zero SplineInterpolator.scale instead hands
     * this object and task to create and returns at once. Control is a state machine driven by the
     * int flags. Since the tested bits never change, the route is fixed, and the real choices come
     * from mode, filter, the table values and limit.
     */
    @Override
    public void insertSorted(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
                            while (true) {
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
                                                continue middle;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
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
                // Evaluates to 0x1d7883c1. Among the bits tested below, 0x1, 0x80, 0x200, 0x8000,
                // 0x80000, 0x100000, 0x200000, 0x1000000, 0x4000000 and 0x10000000 are set, and
                // 0x4, 0x800, 0x1000, 0x2000, 0x20000, 0x40000 and 0x800000 are clear. Every mask
                // applied on the taken route keeps that pattern, so each pass follows the same
                // flag tests.
                int flags = 0x1d79c3c1 & 0x9ffa93f3;
                int next;
                // A scale of exactly 0.0 takes the create(this, task) branch; the loop then sees
                // next = 1 with bit 0x200 set and returns without walking the table.
                if (SplineInterpolator.scale != 0.0) {
                    next = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    next = 1;
                }

                // next chooses between leaving the method (non-zero) and one walk of the table
                // (zero).
                loop:
                while (true) {
                    if (next != 0) {
                        // Bit 0x200 is set on every pass, so a non-zero next always reaches the
                        // return below. Both the zero-scale start and the end of the walk leave
                        // the method this way.
                        if ((flags & 0x200) == 0) {
                            flags &= 0xa5c06f3e;
                            next = 0;
                            continue;
                        } else {
                            return;
                        }
                    } else if ((flags & 0x800000) != 0) {
                        flags &= 0x97995aa9;
                        next = 1;
                        continue;
                    } else {
                        // Turns the flags into 0x153882c1, which differs from the start value only
                        // in bits that no test reads.
                        flags &= 0xf53beedd;
                        // start evaluates to 0: the walk begins at the first table entry and moves
                        // forward to each pass's nextStart.
                        int start = ~0x17b3 & 0x1633;

                        // limit is read once and bounds both the phase scan and the end-of-walk
                        // test.
                        int limit = RenderTask.getBufferLimit();

                        // first is values[0], since the index expression evaluates to 0. It stays
                        // fixed for the whole walk, and both the phase scan and the PARTIAL test
                        // in state 3 compare against it.
                        double first = TableLookup.values[0x22aa & ~0x22ea];
                        Profiler.begin();

                        while (true) {
                            double lower = 0.0;
                            int k;
                            double upper;
                            int mid;
                            // With a phase set, a run starts at start and extends while the
                            // following entry is below first; with Phase.NONE, the run length
                            // comes from scale instead.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                int saved = flags & 0x5f3b87ed;
                                // lower sits scale / 1000 below first; for example, first 5.0 and
                                // scale 1000 give lower 4.0.
                                lower = first - SplineInterpolator.scale * 0.001;
                                k = start;
                                while (true) {
                                    // Both offsets evaluate to 1. The scan stops at limit - 1, so
                                    // values[k + 1] never reaches limit, or it stops when values[k
                                    // + 1] is not less than first (a NaN also stops it). Example:
                                    // values 5, 3, 4, 7 from start 0 move k to 2, and the scan
                                    // stops there because 7 is not below 5.
                                    if (k >= limit - (0x1081 & 0xf) || !(TableLookup.values[k + (0x2009 & 0x5253)] < first)) {
                                        // This mask leaves the flags unchanged here; upper becomes
                                        // first and mid becomes the last index of the run.
                                        flags = saved & 0x7dfc8beb;
                                        upper = first;
                                        mid = k;
                                        break;
                                    }

                                    ++k;
                                }
                            } else {
                                // The constant evaluates to 1, so k = max(start, floor(scale) +
                                // start - 1). When MathUtil.floor(scale) returns 3 and start is 0,
                                // k is 2. Any scale below 1 keeps k at start, so mid is never
                                // below start.
                                k = Math.max(start, MathUtil.floor(SplineInterpolator.scale) + start - (0xd02 ^ 0xd03));
                                double startValue = TableLookup.values[start];
                                upper = startValue;
                                mid = k;
                                // Only an in-range k reads values[k]; otherwise lower keeps 0.0
                                // and mid is at least limit, which state 0 turns into a pass with
                                // no create call.
                                if (k < limit) {
                                    lower = TableLookup.values[k];
                                    mid = k;
                                    upper = startValue;
                                }
                            }

                            int state;

                            // Flag-driven state machine choosing which insertion step runs.
                            dispatch:
                            while (true) {
                                // With the fixed bits, these tests pass through 0x1, 0x1000000, a
                                // set 0x80000 and a clear 0x20000, ending in the final else of the
                                // 0x4000000 chain. The starting state therefore depends only on
                                // mid and filter.
                                if ((flags & 0x2000) != 0) {
                                    flags &= 0xb8a15102;
                                    state = 8;
                                } else if ((flags & 1) != 0) {
                                    if ((flags & 0x1000000) != 0) {
                                        if ((flags & 0x80000) == 0) {
                                            flags &= 0xfe646cdc;
                                            state = 5;
                                        } else if ((flags & 0x80000) == 0) {
                                            flags &= 0xf5e733e1;
                                            state = 4;
                                        } else if ((flags & 0x20000) == 0) {
                                            if ((flags & 0x4000000) == 0) {
                                                flags &= 0xd0724e95;
                                                state = 2;
                                            } else if ((flags & 0x200) == 0) {
                                                flags &= 0x52b3dad;
                                                state = 1;
                                            } else if ((flags & 0x4000000) == 0) {
                                                flags &= 0xbf3ae73c;
                                                state = 0;
                                            } else {
                                                flags &= 0xfdbbebe5;
                                                // A mid at or past limit leads to state 0 and no
                                                // create call. Otherwise the state is 1, unless
                                                // filter is Mode.SURFACE, which goes straight to
                                                // state 3 and keeps upper unchanged.
                                                if (mid >= limit) {
                                                    state = 0;
                                                } else if (SplineInterpolator.filter != Mode.SURFACE) {
                                                    state = 1;
                                                } else {
                                                    state = 3;
                                                }
                                            }
                                        } else {
                                            state = 3;
                                        }
                                    } else {
                                        state = 6;
                                    }
                                } else {
                                    state = 7;
                                }

                                int nextStart;
                                step:
                                while (true) {
                                    switch (state) {
                                        // State 0: with the fixed bits, it reaches the innermost
                                        // test, sets k to 0 (0x61c & ~0x71c) and leaves the switch
                                        // without calling create.
                                        case 0:
                                            if ((flags & 0x100000) != 0) {
                                                if ((flags & 0x80) != 0) {
                                                    if ((flags & 0x80000) == 0) {
                                                        flags &= 0xb28a27cc;
                                                        state = 6;
                                                    } else if ((flags & 0x200) == 0) {
                                                        flags &= 0x51f2ff08;
                                                        state = 5;
                                                    } else if ((flags & 0x200) != 0) {
                                                        if ((flags & 0x100000) != 0) {
                                                            if ((flags & 0x7fffffff) != 0) {
                                                                if ((flags & 0x80000) != 0) {
                                                                    if ((flags & 4) == 0) {
                                                                        flags &= 0x77bfbbe7;
                                                                        k = 0x61c & ~0x71c;
                                                                        // This break leaves only the switch, so the
                                                                        // post-switch code chooses the next start from k.
                                                                        break;
                                                                    }

                                                                    continue dispatch;
                                                                } else {
                                                                    state = 1;
                                                                }
                                                            } else {
                                                                state = 2;
                                                            }
                                                        } else {
                                                            state = 3;
                                                        }
                                                    } else {
                                                        state = 4;
                                                    }
                                                } else {
                                                    state = 7;
                                                }
                                            } else {
                                                state = 8;
                                            }
                                            continue;
                                        // State 1: the flag tests lead to the 0x10000000 and 0x1
                                        // branch, and the mask ~0x10d58 clears only bits that no
                                        // test reads.
                                        case 1:
                                            if ((flags & 0x8000) != 0) {
                                                if ((flags & 4) != 0) {
                                                    flags &= 0xa36392b;
                                                    state = 7;
                                                } else if ((flags & 0x200000) == 0) {
                                                    flags &= 0x581ea463;
                                                    state = 6;
                                                } else if ((flags & 0x1000) == 0) {
                                                    if ((flags & 0x80) != 0) {
                                                        if ((flags & 0x1000) == 0) {
                                                            if ((flags & 0x7fffffff) == 0) {
                                                                flags &= 0x45ff4d70;
                                                                state = 2;
                                                            } else {
                                                                if ((flags & 0x10000000) != 0) {
                                                                    if ((flags & 1) != 0) {
                                                                        flags &= ~0x10d58;
                                                                        // Mode.OCEAN_FLOOR sets the boundary to lower
                                                                        // directly; every other filter goes through state 2,
                                                                        // which averages it.
                                                                        if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                                                                            state = 2;
                                                                        } else {
                                                                            upper = lower;
                                                                            state = 3;
                                                                        }
                                                                        continue;
                                                                    }
                                                                    continue dispatch;
                                                                }

                                                                state = 0;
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
                                                state = 8;
                                            }
                                            continue;
                                        // State 2: reached only from state 1, its tests lead to
                                        // the branch where 0x800 is clear, which replaces upper
                                        // with a midpoint and moves to state 3.
                                        case 2:
                                            if ((flags & 0x4000000) == 0) {
                                                flags &= 0xee464ef;
                                                state = 8;
                                            } else if ((flags & 0x80) != 0) {
                                                if ((flags & 0x80000) != 0) {
                                                    if ((flags & 0x2000) == 0) {
                                                        if ((flags & 0x7fffffff) == 0) {
                                                            flags &= 0x63dfbafa;
                                                            state = 4;
                                                        } else if ((flags & 0x40000) != 0) {
                                                            flags &= 0x47e7f54f;
                                                            state = 3;
                                                        } else if ((flags & 1) != 0) {
                                                            if ((flags & 0x200000) == 0) {
                                                                flags &= 0x1c81c456;
                                                                state = 0;
                                                            } else if ((flags & 0x800) == 0) {
                                                                flags &= 0x57f98aad;
                                                                // Example: lower 4.0 and upper 5.0 give upper 4.5.
                                                                // In the Phase.NONE path, lower is values[mid] and
                                                                // upper is values[start], so the boundary lies
                                                                // halfway between the values at the run's two ends.
                                                                upper = 0.5 * (lower + upper);
                                                                state = 3;
                                                            } else {
                                                                continue dispatch;
                                                            }
                                                        } else {
                                                            state = 1;
                                                        }
                                                    } else {
                                                        state = 5;
                                                    }
                                                } else {
                                                    state = 6;
                                                }
                                            } else {
                                                state = 7;
                                            }
                                            continue;
                                        // State 3: settles k, which later chooses both the create
                                        // overload and how far start advances.
                                        case 3:
                                            if ((flags & 0x4000000) != 0) {
                                                if ((flags & 0x800000) == 0) {
                                                    if ((flags & 0x1000000) != 0) {
                                                        if ((flags & 0x800) != 0) {
                                                            flags &= 0x80d1f24c;
                                                            state = 5;
                                                        } else if ((flags & 0x800) != 0) {
                                                            flags &= 0xde1e8149;
                                                            state = 4;
                                                        } else if ((flags & 0x100000) != 0) {
                                                            if ((flags & 0x200000) != 0) {
                                                                if ((flags & 0x40000) != 0) {
                                                                    flags &= 0x74811cc2;
                                                                    state = 0;
                                                                } else if ((flags & 0x200000) != 0) {
                                                                    flags &= 0xb73887d3;
                                                                    // k becomes 1 only under Phase.PARTIAL when
                                                                    // values[start] is below first. On the first pass,
                                                                    // start is 0 and values[0] is first itself, so that
                                                                    // pass always takes state 4.
                                                                    if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < first)) {
                                                                        state = 4;
                                                                    } else {
                                                                        // 5 & 0x2459 evaluates to 1.
                                                                        k = 5 & 0x2459;
                                                                        state = 5;
                                                                    }
                                                                } else {
                                                                    continue dispatch;
                                                                }
                                                            } else {
                                                                state = 1;
                                                            }
                                                        } else {
                                                            state = 2;
                                                        }
                                                    } else {
                                                        state = 6;
                                                    }
                                                } else {
                                                    state = 7;
                                                }
                                            } else {
                                                state = 8;
                                            }
                                            continue;
                                        // State 4: the tests lead to the branch that clears k
                                        // (0x186c & ~0x1a6d is 0) before moving to state 5.
                                        case 4:
                                            if ((flags & 0x1000000) == 0) {
                                                flags &= 0xcce98c5c;
                                                state = 8;
                                            } else if ((flags & 0x100000) != 0) {
                                                if ((flags & 0x2000) == 0) {
                                                    if ((flags & 0x800) == 0) {
                                                        if ((flags & 0x20000) == 0) {
                                                            if ((flags & 0x1000000) == 0) {
                                                                flags &= 0x589bd7ab;
                                                                state = 2;
                                                            } else if ((flags & 0x80) == 0) {
                                                                flags &= 0xbe389a54;
                                                                state = 1;
                                                            } else if ((flags & 4) != 0) {
                                                                flags &= 0xaaee8a8;
                                                                state = 0;
                                                            } else if ((flags & 0x10000000) != 0) {
                                                                flags &= 0x5d7feedf;
                                                                k = 0x186c & ~0x1a6d;
                                                                state = 5;
                                                            } else {
                                                                continue dispatch;
                                                            }
                                                        } else {
                                                            state = 3;
                                                        }
                                                    } else {
                                                        state = 5;
                                                    }
                                                } else {
                                                    state = 6;
                                                }
                                            } else {
                                                state = 7;
                                            }
                                            continue;
                                        // State 5: goes to state 6 when mode is Phase.NONE or k is
                                        // 1, and to state 7 when a phase is set and k is 0.
                                        case 5:
                                            if ((flags & 0x1000000) == 0) {
                                                flags &= 0xedc0e01c;
                                                state = 8;
                                            } else if ((flags & 0x1000) != 0) {
                                                flags &= 0xa30c9388;
                                                state = 7;
                                            } else if ((flags & 0x10000000) != 0) {
                                                if ((flags & 0x40000) == 0) {
                                                    if ((flags & 0x80) != 0) {
                                                        if ((flags & 0x20000) == 0) {
                                                            if ((flags & 0x8000) != 0) {
                                                                if ((flags & 0x20000) == 0) {
                                                                    if ((flags & 0x1000000) != 0) {
                                                                        flags &= 0x957be2b3;
                                                                        if (SplineInterpolator.mode == Phase.NONE || k != 0) {
                                                                            state = 6;
                                                                        } else {
                                                                            state = 7;
                                                                        }
                                                                    } else {
                                                                        continue dispatch;
                                                                    }
                                                                } else {
                                                                    state = 0;
                                                                }
                                                            } else {
                                                                state = 1;
                                                            }
                                                        } else {
                                                            state = 2;
                                                        }
                                                    } else {
                                                        state = 3;
                                                    }
                                                } else {
                                                    state = 4;
                                                }
                                            } else {
                                                state = 6;
                                            }
                                            continue;
                                        // State 6: the tests lead to the create overload that
                                        // takes the boundary plus the run's first and last
                                        // indices.
                                        case 6:
                                            if ((flags & 0x10000000) == 0) {
                                                flags &= 0x6a7d644;
                                                state = 8;
                                            } else if ((flags & 0x1000) != 0) {
                                                flags &= 0xdee46f46;
                                                state = 7;
                                            } else if ((flags & 0x100000) == 0) {
                                                flags &= 0x83a1c8c2;
                                                state = 5;
                                            } else if ((flags & 0x100000) != 0) {
                                                if ((flags & 0x40000) != 0) {
                                                    flags &= 0x4721fee2;
                                                    state = 3;
                                                } else if ((flags & 0x800000) == 0) {
                                                    if ((flags & 0x1000000) == 0) {
                                                        flags &= 0x5dd3c0da;
                                                        state = 1;
                                                    } else if ((flags & 0x80) != 0) {
                                                        if ((flags & 0x40000) != 0) {
                                                            flags &= 0x5ec29d8f;
                                                            continue dispatch;
                                                        }

                                                        flags &= 0xd57d9ba7;
                                                        // Reached for every Phase.NONE run with mid below
                                                        // limit, and for PARTIAL runs whose first value is
                                                        // below first; the unlabeled break then leaves the
                                                        // switch.
                                                        SplineInterpolator.create(task, upper, start, mid);
                                                        break;
                                                    } else {
                                                        state = 0;
                                                    }
                                                } else {
                                                    state = 2;
                                                }
                                            } else {
                                                state = 4;
                                            }
                                            continue;
                                        // State 7: with a phase set and k at 0, create gets
                                        // RenderTask.isEnabled(), the boundary and 0.0 instead of
                                        // the run's indices.
                                        case 7:
                                            if ((flags & 4) == 0) {
                                                if ((flags & 0x80) != 0) {
                                                    if ((flags & 0x8000) != 0) {
                                                        if ((flags & 0x40000) != 0) {
                                                            flags &= 0xcafc8150;
                                                            state = 4;
                                                        } else if ((flags & 0x200) == 0) {
                                                            flags &= 0x7a98c928;
                                                            state = 3;
                                                        } else if ((flags & 0x8000) == 0) {
                                                            flags &= 0x4938c490;
                                                            state = 2;
                                                        } else if ((flags & 0x80000) != 0) {
                                                            if ((flags & 0x100000) == 0) {
                                                                flags &= 0x6fe9af80;
                                                                state = 0;
                                                            } else if ((flags & 0x200) != 0) {
                                                                flags &= 0x9738f6a5;
                                                                SplineInterpolator.create(
                                                                        RenderTask.isEnabled(), upper, 0.0
                                                                );
                                                                break;
                                                            } else {
                                                                continue dispatch;
                                                            }
                                                        } else {
                                                            state = 1;
                                                        }
                                                    } else {
                                                        state = 5;
                                                    }
                                                } else {
                                                    state = 6;
                                                }
                                            } else {
                                                state = 8;
                                            }
                                            continue;
                                        // State 8: the tests lead to the 0x1 branch, which sets
                                        // the next start just past the run and leaves the state
                                        // loop.
                                        default:
                                            if ((flags & 0x1000000) == 0) {
                                                flags &= 0xc391db4c;
                                                state = 7;
                                            } else if ((flags & 0x8000) != 0) {
                                                if ((flags & 0x800000) == 0) {
                                                    if ((flags & 0x40000) != 0) {
                                                        flags &= 0xf3472d75;
                                                        state = 4;
                                                    } else if ((flags & 0x800) == 0) {
                                                        if ((flags & 0x4000000) == 0) {
                                                            flags &= 0x461ea403;
                                                            state = 2;
                                                        } else if ((flags & 0x200000) != 0) {
                                                            if ((flags & 0x7fffffff) != 0) {
                                                                if ((flags & 1) != 0) {
                                                                    flags &= 0x95fa8795;
                                                                    // The constant evaluates to 1; for example, a run
                                                                    // ending at mid 2 makes the next pass start at 3.
                                                                    nextStart = mid + (0x3081 & 0xf);
                                                                    break step;
                                                                }
                                                                continue dispatch;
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
                                                    state = 5;
                                                }
                                            } else {
                                                state = 6;
                                            }
                                            continue;
                                    }

                                    // Phase.NONE always takes state 8 here and so resumes after
                                    // mid. With a phase set, k 0 moves start forward by only one,
                                    // while k 1 also goes through state 8 and resumes after mid.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        state = 8;
                                    } else {
                                        nextStart = start + 1;
                                        // With a phase set, k == 0 ends this step with nextStart
                                        // equal to start + 1.
                                        if (k == 0) {
                                            break;
                                        }

                                        state = 8;
                                    }
                                }

                                // This mask also keeps every tested bit, so the next pass retraces
                                // the same flag route.
                                flags &= 0x7d7fa399;
                                start = nextStart;
                                // The constant evaluates to 1, so the walk continues while the new
                                // start is at most limit - 1, and breaking the dispatch loop
                                // starts the next pass. Example with Phase.NONE, limit 10 and
                                // floor(scale) 3: runs 0 to 2, 3 to 5 and 6 to 8 each call create;
                                // start 9 then gives k 11, no create call and nextStart 12, which
                                // ends the walk.
                                if (nextStart <= limit - (0xd8 ^ 0xd9)) {
                                    break;
                                }

                                // Past the end of the table, next = 1 sends control back to the
                                // top loop, where the set 0x200 bit leads to the return.
                                next = 1;
                                continue loop;
                            }
                        }
                    }
                }
            }
        }
    }
}
