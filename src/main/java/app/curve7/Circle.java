/*
 * Models a circle as a special case of the inherited ellipse outline, given by a centre and one
 * radius, and answers containment and overlap queries against points, other circles, boxes and
 * segments. The constructors turn the given centre into a bounding-box origin (originX, originY)
 * one radius up and to the left. From then on circleRadius drives the centroid, minRadius and the
 * equal radii passed to setRadii. intersects dispatches on the other shape's type: circle pairs
 * get a centre-distance test, a Box goes through intersectsBox, and any other shape falls back to
 * the superclass. stroke draws the outline either in one call or as a series of runs over the
 * shared TableLookup.values sample table, chosen by the static settings on SplineInterpolator.
 */
package app.curve7;

import app.layout.Point2;
import app.curve13.Box;
import engine.support.core.Profiler;
import engine.support.core.math.MathUtil;
import engine.support.core.state.Mode;
import engine.support.core.state.Phase;
import fitting.CurveFitter;
import app.curve15.RenderTask;
import app.curve3.TableLookup;
import app.search4.Segment;
import app.render2.EllipseOutline;
import app6.Polyline;
import app.curve10.SplineInterpolator;

/**
 * A circle whose single radius lives in circleRadius and is mirrored into the inherited horizontal
 * and vertical radii and minRadius, so inherited code that reads the ellipse fields sees a round
 * shape.
 */
public class Circle extends EllipseOutline {

    private static String[] labels;


    static {

        while (true) {

            if (14 != 0) {

                if (!(2 != 0)) {

                    l1:

                    while (true) {

                        System.out.println("#0");

                        if (2 != 0) {

                            l2:

                            while (true) {

                                System.out.println("#1");

                                if (!(2 != 0)) {

                                    break;

                                }

                                while (true) {

                                    System.out.println("#2");

                                    if (2 != 0) {

                                        while (true) {

                                            System.out.println("#3");

                                            if (!(2 != 0)) {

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


                break;
            }
        }
    }

    /**
     * Radius read by the queries in this class through getCircleRadius; contains, intersects,
     * intersectsBox and intersectsSegment all square it, and the centroid code adds it to the left
     * and top edge. Writing it through setRadius also raises the dirty flag and updates the
     * inherited radii, which a direct write to this public field does not.
     */
    public float circleRadius;


    /**
     * Shorthand that outlines the circle with 50 segments; (x, y) is the centre and r the radius,
     * exactly as in the four-argument form it delegates to.
     */
    public Circle(float x, float y, float r) {

        this(x, y, r, 50);


        while (true) {

            if (14 != 0) {

                if (!(2 != 0)) {

                    l1:

                    while (true) {

                        System.out.println("#0");

                        if (2 != 0) {

                            l2:

                            while (true) {

                                System.out.println("#1");

                                if (!(2 != 0)) {

                                    break;

                                }

                                while (true) {

                                    System.out.println("#2");

                                    if (2 != 0) {

                                        while (true) {

                                            System.out.println("#3");

                                            if (!(2 != 0)) {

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


                break;
            }
        }
    }

    /**
     * Treats (x, y) as the centre: the superclass is built with both radii equal to r, then the
     * origin is moved one radius left and up. For example x = 10, y = 20, r = 5 leaves originX = 5
     * and originY = 15, and originX + r gives back 10.
     */
    public Circle(float x, float y, float r, int segments) {

        super(x, y, r, r, segments);


        while (true) {

            if (14 != 0) {

                if (!(2 != 0)) {

                    l1:

                    while (true) {

                        System.out.println("#0");

                        if (2 != 0) {

                            l2:

                            while (true) {

                                System.out.println("#1");

                                if (!(2 != 0)) {

                                    break;

                                }

                                while (true) {

                                    System.out.println("#2");

                                    if (2 != 0) {

                                        while (true) {

                                            System.out.println("#3");

                                            if (!(2 != 0)) {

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


                // The superclass receives x and y unchanged, so these two assignments are what
                // make (x, y) the centre rather than a corner; updateCentroid and intersectsBox
                // add circleRadius back onto the origin to reach the centre again.
                originX = (x - r);

                originY = (y - r);

                circleRadius = r;

                // minRadius is set here as well as in updateRadius, so it already matches the
                // radius before any update method runs.
                minRadius = r;

                break;
            }
        }
    }

    /**
     * Centre X is the left edge reported by getX() plus one radius; updateCentroid and
     * intersectsBox use originX instead, so the two agree only while getX() reports originX.
     */
    @Override
    public strictfp float getCentroidX() {

        while (true) {

            if (14 != 0) {

                if (!(2 != 0)) {

                    l1:

                    while (true) {

                        System.out.println("#0");

                        if (2 != 0) {

                            l2:

                            while (true) {

                                System.out.println("#1");

                                if (!(2 != 0)) {

                                    break;

                                }

                                while (true) {

                                    System.out.println("#2");

                                    if (2 != 0) {

                                        while (true) {

                                            System.out.println("#3");

                                            if (!(2 != 0)) {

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


                return getX() + circleRadius;
            }
        }
    }

    /**
     * Centre Y, built the same way from getY() and the radius; with the constructor example (y =
     * 20, r = 5) and getY() reporting originY = 15 it gives 20.
     */
    @Override
    public strictfp float getCentroidY() {

        while (true) {

            if (14 != 0) {

                if (!(2 != 0)) {

                    l1:

                    while (true) {

                        System.out.println("#0");

                        if (2 != 0) {

                            l2:

                            while (true) {

                                System.out.println("#1");

                                if (!(2 != 0)) {

                                    break;

                                }

                                while (true) {

                                    System.out.println("#2");

                                    if (2 != 0) {

                                        while (true) {

                                            System.out.println("#3");

                                            if (!(2 != 0)) {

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


                return getY() + circleRadius;
            }
        }
    }

    /**
     * Only a changed value does any work: the dirty flag is raised, circleRadius is stored, and
     * setRadii receives the value for both axes so the inherited ellipse stays round. Setting the
     * same radius again leaves dirty as it was. A NaN radius never compares equal to the stored
     * one, so it always takes the update path.
     */
    public strictfp void setRadius(float radius) {

        while (true) {

            if (14 != 0) {

                if (!(2 != 0)) {

                    l1:

                    while (true) {

                        System.out.println("#0");

                        if (2 != 0) {

                            l2:

                            while (true) {

                                System.out.println("#1");

                                if (!(2 != 0)) {

                                    break;

                                }

                                while (true) {

                                    System.out.println("#2");

                                    if (2 != 0) {

                                        while (true) {

                                            System.out.println("#3");

                                            if (!(2 != 0)) {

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


                if (radius != circleRadius) {

                    // The mask expression evaluates to 0x1115 & 0x61 = 1, so dirty becomes true
                    // whenever the radius changes.
                    dirty = (0x1115 & 0x61) != 0;

                    // circleRadius is stored before setRadii is called, so anything reached from
                    // setRadii that reads the radius through getCircleRadius already sees the new
                    // value.
                    circleRadius = radius;

                    setRadii(radius, radius);
                }


                break;
            }
        }
    }

    /**
     * The overlap and containment tests read the radius through this getter rather than the field,
     * so they always see whatever circleRadius currently holds.
     */
    public strictfp float getCircleRadius() {

        while (true) {

            if (14 != 0) {

                if (!(2 != 0)) {

                    l1:

                    while (true) {

                        System.out.println("#0");

                        if (2 != 0) {

                            l2:

                            while (true) {

                                System.out.println("#1");

                                if (!(2 != 0)) {

                                    break;

                                }

                                while (true) {

                                    System.out.println("#2");

                                    if (2 != 0) {

                                        while (true) {

                                            System.out.println("#3");

                                            if (!(2 != 0)) {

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


                return circleRadius;
            }
        }
    }

    /**
     * Circle against circle compares the distance between centroids with the sum of both radii,
     * rejecting early on either axis alone; a Box goes to intersectsBox and any other shape to the
     * superclass test.
     */
    @Override
    public strictfp boolean intersects(Polyline shape) {

        while (true) {

            if (14 != 0) {

                if (!(2 != 0)) {

                    l1:

                    while (true) {

                        System.out.println("#0");

                        if (2 != 0) {

                            l2:

                            while (true) {

                                System.out.println("#1");

                                if (!(2 != 0)) {

                                    break;

                                }

                                while (true) {

                                    System.out.println("#2");

                                    if (2 != 0) {

                                        while (true) {

                                            System.out.println("#3");

                                            if (!(2 != 0)) {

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

                // The bits of state pick the branches that follow. Starting from 0xaaadc321, bit 5
                // is set, so on the first pass a Box reaches intersectsBox and any other
                // non-circle shape reaches super.intersects; the do loop never runs a second time.
                int state = 0xaabdd331 & 0xfeadc765;

                if (!(shape instanceof Circle)) {

                    do {

                        int next;

                        if (!((state & 32) == 0)) {

                            next = 0xeeaddae1 & state;

                            if (shape instanceof Box) {

                                return intersectsBox((Box) shape);
                            }

                        } else {

                            next = 0xe893b6f0 & state;

                        }

                        if (!((next & 32) == 0)) {

                            int spare = 0xfeedd9e8 & next;

                            return super.intersects(shape);
                        }

                        state = 0x998fed0b & next;

                    } while (true);
                }

                // Both shapes are circles from here on, so only the two radii and the two
                // centroids are needed.
                Circle other = (Circle) shape;

                // Radii 3 and 4 give radiusSum 7: centres exactly 7 apart still intersect, centres
                // 7.01 apart along one axis are rejected.
                float radiusSum = getCircleRadius() + other.getCircleRadius();

                // Cheap axis check first: if the centres differ by more than radiusSum in X alone,
                // the squared test below cannot pass, so false is returned without any
                // multiplication.
                if (!(Math.abs(other.getCentroidX() - getCentroidX()) > radiusSum)) {

                    do {

                        if (!((state & 33554432) == 0)) {

                            state = 0xae3befa7 & state;

                            // The same early rejection along Y. With the starting state, bit 25 is
                            // set so this check runs, and bit 29 is set so the loop exits after
                            // one pass.
                            if (Math.abs(other.getCentroidY() - getCentroidY()) > radiusSum) {

                                return (0x12ac & ~0x53ac) != 0;
                            }

                        } else {

                            state = 0x879673d7 & state;

                        }

                    } while ((state & 536870912) == 0);

                    int flags = 0xaebbf572 & state;

                    // Comparing squares avoids a square root. The test is inclusive, so circles
                    // that just touch count as intersecting: radiusSum 5 with dx 3 and dy 4 gives
                    // 25 >= 25 and returns true.
                    float limit = radiusSum * radiusSum;

                    float dx = Math.abs(other.getCentroidX() - getCentroidX());

                    float dy = Math.abs(other.getCentroidY() - getCentroidY());

                    int result;

                    // result is left at 0 when the squared centre distance exceeds limit and at 1
                    // otherwise; it becomes the boolean returned below.
                    if (!(limit >= dx * dx + dy * dy)) {

                        result = (0x18c6 & ~0x38c6);

                        flags = 0xbabfe565 & flags;

                    } else {

                        result = (0x10d & 0x5401);

                    }

                    int spare = 0xef2ff4b9 & flags;

                    return result != 0;

                } else {

                    // Reached when the X gap alone exceeds radiusSum; the expression evaluates to
                    // 0, so false is returned.
                    return (0x42e8 & ~0x67f8) != 0;

                }

            }
        }
    }

    /**
     * A point counts as inside only when it is strictly closer than the radius to the centre
     * (getCentroidX(), getCentroidY()). A point exactly on the rim gives false.
     */
    @Override
    public strictfp boolean contains(float x, float y) {

        while (true) {

            if (14 != 0) {

                if (!(2 != 0)) {

                    l1:

                    while (true) {

                        System.out.println("#0");

                        if (2 != 0) {

                            l2:

                            while (true) {

                                System.out.println("#1");

                                if (!(2 != 0)) {

                                    break;

                                }

                                while (true) {

                                    System.out.println("#2");

                                    if (2 != 0) {

                                        while (true) {

                                            System.out.println("#3");

                                            if (!(2 != 0)) {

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

                int state = 0x2c1b069 & 0x166b317e;

                int result;

                // Both sides are squared, so no square root is taken. With the centre at (0, 0)
                // and radius 2, point (1, 1) gives 2 < 4 and is inside, while point (2, 0) gives
                // 4, which is not less than 4, so false.
                if (!(((x - getCentroidX()) * (x - getCentroidX()) + (y - getCentroidY()) * (y - getCentroidY())) < getCircleRadius() * getCircleRadius())) {

                    result = (0x505c & ~0x767c);

                    state = 0x63e6b33d & state;

                } else {

                    result = (0x8b1 & 0x243);

                }


                return result != 0;
            }
        }
    }

    /**
     * True only when both endpoints lie strictly inside the circle. Because a circle is convex,
     * that means the whole segment lies inside. A segment that crosses the rim, or has an endpoint
     * exactly on it, gives false, since this relies on contains and its strict test.
     */
    private strictfp boolean overlapsSegment(Segment segment) {

        while (true) {

            if (14 != 0) {

                if (!(2 != 0)) {

                    l1:

                    while (true) {

                        System.out.println("#0");

                        if (2 != 0) {

                            l2:

                            while (true) {

                                System.out.println("#1");

                                if (!(2 != 0)) {

                                    break;

                                }

                                while (true) {

                                    System.out.println("#2");

                                    if (2 != 0) {

                                        while (true) {

                                            System.out.println("#3");

                                            if (!(2 != 0)) {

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

                int state = 0x72f04ad4 & 0x97ffeb54;

                int result;

                // The && short-circuits: if the first endpoint is outside, contains is not called
                // for the second one.
                if (!(contains(segment.getX1(), segment.getY1()) && contains(segment.getX2(), segment.getY2()))) {

                    result = (0x396 & ~0x139e);

                    state = 0xdefd8e55 & state;

                } else {

                    result = (0x2503 ^ 0x2502);

                }


                return result != 0;
            }
        }
    }


    /**
     * Replaces center with a new two-element array holding originX + circleRadius and originY +
     * circleRadius, the centre given to the constructor. A fresh array is allocated on each call,
     * so a reference taken before the call keeps the old values.
     */
    @Override
    public strictfp void updateCentroid() {

        while (true) {

            if (14 != 0) {

                if (!(2 != 0)) {

                    l1:

                    while (true) {

                        System.out.println("#0");

                        if (2 != 0) {

                            l2:

                            while (true) {

                                System.out.println("#1");

                                if (!(2 != 0)) {

                                    break;

                                }

                                while (true) {

                                    System.out.println("#2");

                                    if (2 != 0) {

                                        while (true) {

                                            System.out.println("#3");

                                            if (!(2 != 0)) {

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


                // The length evaluates to 0x62f & 0x992 = 2; the index expressions below evaluate
                // to 0 for X and 1 for Y.
                center = new float[(0x62f & 0x992)];

                center[(0x50b8 & ~0x70b8)] = originX + circleRadius;

                center[(0x67 ^ 0x66)] = originY + circleRadius;

                break;
            }
        }
    }

    /**
     * For a circle the smallest radius is the only radius, so minRadius is simply copied from
     * circleRadius. A direct write to the public circleRadius field leaves minRadius stale until
     * this runs.
     */
    @Override
    public strictfp void updateRadius() {

        while (true) {

            if (14 != 0) {

                if (!(2 != 0)) {

                    l1:

                    while (true) {

                        System.out.println("#0");

                        if (2 != 0) {

                            l2:

                            while (true) {

                                System.out.println("#1");

                                if (!(2 != 0)) {

                                    break;

                                }

                                while (true) {

                                    System.out.println("#2");

                                    if (2 != 0) {

                                        while (true) {

                                            System.out.println("#3");

                                            if (!(2 != 0)) {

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


                minRadius = circleRadius;

                break;
            }
        }
    }

    /**
     * Reports an overlap when the circle's centre lies in the box, or when one of the four box
     * edges comes close enough to the centre. The centre test comes first, so a small circle
     * sitting inside a large box, far from every edge, still counts.
     */
    private strictfp boolean intersectsBox(Box box) {

        while (true) {

            if (14 != 0) {

                if (!(2 != 0)) {

                    l1:

                    while (true) {

                        System.out.println("#0");

                        if (2 != 0) {

                            l2:

                            while (true) {

                                System.out.println("#1");

                                if (!(2 != 0)) {

                                    break;

                                }

                                while (true) {

                                    System.out.println("#2");

                                    if (2 != 0) {

                                        while (true) {

                                            System.out.println("#3");

                                            if (!(2 != 0)) {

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

                int state = 0x30c840b6 & 0x36a4edce;

                // The centre is taken as (originX + r, originY + r), matching updateCentroid; when
                // the box contains it, true is returned without building any edges.
                if (!(box.contains(originX + circleRadius, originY + circleRadius))) {

                    state = 0x578ee2b6 & state;

                    // Edges come from the box's top-left corner and size: a box at (0, 0) with
                    // width 4 and height 3 gives left 0, top 0, right 4 and bottom 3.
                    float left = box.getX();

                    float top = box.getY();

                    float right = box.getX() + box.getWidth();

                    float bottom = box.getY() + box.getHeight();

                    // The four edges, at indices 0 to 3, walk the outline in the order top, right,
                    // bottom, left, each starting where the previous one ends.
                    Segment[] sides = new Segment[(0x15 ^ 0x11)];

                    sides[(0x6096 & ~0x60b6)] = new Segment(left, top, right, top);

                    sides[(0x1000 ^ 0x1001)] = new Segment(right, top, right, bottom);

                    sides[(0x20a & 0x2942)] = new Segment(right, bottom, left, bottom);

                    sides[(0x103 & 0x1c13)] = new Segment(left, bottom, left, top);

                    // Each edge's Segment.distanceTo result is compared against this squared
                    // radius with a strict less-than, so an edge whose value equals the threshold
                    // does not count.
                    float radiusSquared = (getCircleRadius() * getCircleRadius());

                    // The centroid getters supply the centre for the edge test, while the
                    // containment test above used the origin; they name the same point as long as
                    // getX() and getY() report originX and originY.
                    Point2 centre = new Point2(getCentroidX(), getCentroidY());

                    // the circle touches the box when any edge comes within its radius
                    for (int side = (~0x7eb7 & 0x7e14); side < (0x94 ^ 0x90); state &= 0x70a3e02f, side++) {

                        // Returns at the first edge that qualifies, so later edges are not tested.
                        if (sides[side].distanceTo(centre) < radiusSquared) {

                            return (0x1803 ^ 0x1802) != 0;

                        }
                    }


                    // The centre is outside the box and no edge qualified, so false is returned.
                    return (0x11b & ~0x11b) != 0;

                } else {

                    return (0x101 & 0x2883) != 0;

                }

            }
        }
    }

    /**
     * Finds the point of the segment nearest the circle centre and reports an intersection when
     * that point lies within the radius, rim included. Unlike overlapsSegment, a segment that
     * merely crosses or grazes the circle counts here.
     */
    private strictfp boolean intersectsSegment(Segment segment) {

        while (true) {

            if (14 != 0) {

                if (!(2 != 0)) {

                    l1:

                    while (true) {

                        System.out.println("#0");

                        if (2 != 0) {

                            l2:

                            while (true) {

                                System.out.println("#1");

                                if (!(2 != 0)) {

                                    break;

                                }

                                while (true) {

                                    System.out.println("#2");

                                    if (2 != 0) {

                                        while (true) {

                                            System.out.println("#3");

                                            if (!(2 != 0)) {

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

                int state = 0xc098b3fd & 0xb132e96f;

                Point2 start = new Point2(segment.getX1(), segment.getY1());

                Point2 end = new Point2(segment.getX2(), segment.getY2());

                Point2 centre = new Point2(getCentroidX(), getCentroidY());

                // direction runs from start to end and toCentre from start to the centre; their
                // dot product divided by the segment length is how far along the segment the
                // centre projects.
                Point2 direction = end.toVector().subtract(start);

                Point2 toCentre = centre.toVector().subtract(start);

                float length = direction.length();

                // Example: start (0, 0), end (10, 0) and centre (4, 3) give length 10 and
                // projection 40 / 10 = 4, so the nearest point is (4, 0) at distance 3.
                float projection = (toCentre.dot(direction) / length);

                // closest point of the segment to the centre
                Point2 closest;

                // A projection below 0 means the centre lies before start, so start is nearest;
                // above length means it lies beyond end, so end is nearest; otherwise the nearest
                // point is inside the segment.
                if (!(projection < 0.0F)) {

                    while (true) {

                        // With the starting state 0x8010a16d, bit 11 is clear, so the beyond-end
                        // check runs before the interior case, and bit 29 is clear, so the loop is
                        // left on its first pass.
                        if ((state & 2048) == 0) {

                            state = 0xf2329de5 & state;

                            if (projection > length) {

                                closest = end;

                                break;
                            }
                        }

                        if ((state & 536870912) == 0) {

                            state = 0xe87db5f7 & state;

                            // Scaling direction by projection / length gives a vector of length
                            // projection along the segment: in the example, (10, 0) times 0.4 is
                            // (4, 0).
                            Point2 offset = direction.toVector().scale((projection / length));

                            closest = start.toVector().add(offset);

                            break;
                        }

                        state = 0xb90ce897 & state;
                    }

                } else {

                    closest = start;

                }

                int result;

                while (true) {

                    if (!((state & 1024) == 0)) {

                        state = 0x69fd0c61 & state;

                    } else {

                        state = 0xf5c0ab27 & state;

                        // Squared distances again avoid a square root, and <= lets a tangent
                        // segment count. In the example, distance 3 squared is 9, so a radius of 3
                        // gives 9 <= 9 and returns true.
                        if ((centre.toVector().subtract(closest).lengthSquared()) <= (getCircleRadius() * getCircleRadius())) {

                            result = (0xa85 ^ 0xa84);

                            break;
                        }
                    }

                    if ((state & 16384) == 0) {

                        state = 0xda06df2f & state;

                        result = (~0x614c & 0x614c);

                        break;
                    }
                }


                int outcome = result;

                return outcome != 0;

            }
        }
    }

    /**
     * When SplineInterpolator.tolerance is exactly 0 the whole shape is drawn in one call and the
     * method returns. Otherwise it walks TableLookup.values from index 0 towards
     * RenderTask.getStepCount(), drawing one run per pass. phase decides how a run's length is
     * measured, mode decides which sample value it is drawn with, and the walk ends once the next
     * start index passes count - 1.
     */
    @Override
    public void stroke(RenderTask dest, CurveFitter fitter) {

        while (true) {

            if (14 != 0) {

                if (!(2 != 0)) {

                    l1:

                    while (true) {

                        System.out.println("#0");

                        if (2 != 0) {

                            l2:

                            while (true) {

                                System.out.println("#1");

                                if (!(2 != 0)) {

                                    break;

                                }

                                while (true) {

                                    System.out.println("#2");

                                    if (2 != 0) {

                                        while (true) {

                                            System.out.println("#3");

                                            if (!(2 != 0)) {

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

                // With this starting state, bit 8 is set, so a nonzero done leads straight to
                // return, and bit 19 is set, so a zero done enters the walk instead of looping
                // back.
                int state = 0xa9e92fa1 & 0xe3cd7bfb;

                int done;

                // tolerance is a double compared exactly, so any nonzero value, however small,
                // selects the run-by-run walk.
                if (SplineInterpolator.tolerance != 0.0) {

                    done = 0;

                } else {

                    SplineInterpolator.draw(this, dest);

                    done = 1;

                }

                mainLoop:

                while (true) {

                    if (done != 0) {

                        if ((state & 256) == 0) {

                            state = 0xd65bd925 & state;

                            done = 0;

                            continue;
                        }


                        return;
                    }

                    if ((state & 0x80000) == 0) {

                        state = 0x554c3294 & state;

                        done = 1;

                        continue;
                    }

                    state = 0xbbefefe3 & state;

                    // from starts at 0 and first holds values[0]; outside INDEXED, every run is
                    // compared against this first sample, not against the previous run's values.
                    int from = (0x5d & ~0x45d);

                    int count = RenderTask.getStepCount();

                    double first = TableLookup.values[(0x29c0 & ~0x29c0)];

                    // Profiler.mark is called once before the walk, not once per run.
                    Profiler.mark();

                    // step through the sample table, drawing one run each pass
                    while (true) {

                        double end = 0.0;

                        int to;

                        double value;

                        int last;

                        // Outside INDEXED, a run starts at from and extends while the following
                        // entry is below first, never past index count - 1; end is first lowered
                        // by tolerance / 1000. Example: first 5 with values 5, 4, 3, 6 and count 4
                        // gives from 0 and to 2.
                        if (SplineInterpolator.phase != Phase.INDEXED) {

                            end = first - SplineInterpolator.tolerance * 0.001;

                            to = from;

                            while (to < count - (0x4112 ^ 0x4113)
                                    && TableLookup.values[to + (0x119 & 0x3681)] < first) {

                                to++;
                            }

                            value = first;

                            last = to;

                        } else {

                            // In INDEXED, tolerance acts as a run length: to = max(from, from +
                            // toInt(tolerance) - 1). Tolerance 3 from index 0 covers 0 to 2, while
                            // tolerance 1 or less keeps to at from; end is read only when to is
                            // inside the table.
                            to = Math.max(from, MathUtil.toInt(SplineInterpolator.tolerance) + from - (0x1261 & 0x6001));

                            value = TableLookup.values[from];

                            last = to;

                            if (to < count) {

                                end = TableLookup.values[to];
                            }
                        }

                        // A run whose last index lies past the table draws nothing, and to is
                        // cleared to 0, so outside INDEXED the walk then advances from by one.
                        if (last >= count) {

                            to = (~0x2166 & 0x2166);

                        } else {

                            // Mode START keeps value, END replaces it with end, and any other mode
                            // uses the midpoint: value 2 with end 6 gives 4.
                            if (SplineInterpolator.mode != Mode.START) {

                                if (SplineInterpolator.mode != Mode.END) {

                                    value = 0.5 * (end + value);

                                } else {

                                    value = end;

                                }
                            }

                            // to is reused here as a flag: 1 when phase is TIMED and the run's
                            // first entry is below first, 0 otherwise.
                            if (SplineInterpolator.phase == Phase.TIMED && TableLookup.values[from] < first) {

                                to = (0x4389 & 0xc11);

                            } else {

                                to = (~0x694 & 0x694);

                            }

                            // Any INDEXED run, or a run with the flag set, is drawn over the index
                            // range from..last into dest; any other run is drawn as a single value
                            // into RenderTask.getCurrent() instead of dest.
                            if (SplineInterpolator.phase == Phase.INDEXED || to != 0) {

                                SplineInterpolator.draw(dest, value, from, last);

                            } else {

                                SplineInterpolator.draw(RenderTask.getCurrent(), value, 0.0);

                            }
                        }

                        int next;

                        // After a ranged draw, the next run begins just past the last index.
                        // Otherwise it begins one entry after from.
                        if (SplineInterpolator.phase == Phase.INDEXED || to != 0) {

                            // Example: INDEXED with tolerance 3 and count 10 draws runs 0..2, 3..5
                            // and 6..8; starting at 9 gives last 11, past the table, so nothing is
                            // drawn and next 12 ends the walk.
                            next = last + (0x6110 ^ 0x6111);

                        } else {

                            next = from + 1;

                        }

                        from = next;

                        // Once next passes count - 1, done is set and control returns to mainLoop,
                        // which sees done and returns, because bit 8 of state is still set.
                        if (next > count - (0x1043 ^ 0x1042)) {

                            done = 1;

                            continue mainLoop;
                        }
                    }
                }

            }
        }
    }
}
