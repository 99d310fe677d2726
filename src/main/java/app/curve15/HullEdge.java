/*
 * Keeps the vertices of a closed polygon as nodes in a doubly linked ring, where each node holds
 * its point and links to the nodes on either side, and unlink, insertAfter and insertBefore rewire
 * those links in place. computeNormal reads the previous and next vertices. From them it caches an
 * averaged left-hand normal in normalX and normalY and a signed turn measure in depth. It has to
 * run before normalDistance, isOverlapping or either isOutside, because they only read those
 * cached fields. isOutside tests an offset against the two edge lines that meet at the vertex and
 * joins the two answers by AND or OR, chosen by the sign of depth. resolve scans windows of
 * TableLookup.values, sized by tolerance and mode settings held in SplineInterpolator, and hands
 * the chosen values and index ranges to SplineInterpolator.
 */
package app.curve15;

import lib.core.base.state.Mode;
import lib.core.base.state.Phase;
import lib.core.base.math.MathUtil;
import lib.core.base.Profiler;

import java.io.Serializable;

import app.layout.Point2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

/**
 * A node in a circular doubly linked list. The methods dereference the neighbour links they read
 * without a null check, so a node must be linked on the needed sides before unlink, the insert
 * methods, computeNormal or isOutside runs. Because prev and next are ordinary serializable
 * references, standard Java serialization of one node follows the links through the whole ring.
 */
public class HullEdge implements Serializable {
    private static String[] labels;
    /**
     * The point is held by reference, exactly as the constructor received it. computeNormal may
     * shift its coordinates in place by about 0.01 to separate it from a coincident neighbour, and
     * any other holder of the same object sees that shift.
     */
    public Point2 vertex;
    /**
     * Predecessor link. It is null from construction until the node is spliced in, and unlink sets
     * it back to null. computeNormal and isOutside use its vertex as the start of the incoming
     * edge.
     */
    public HullEdge prev;
    /**
     * Successor link. insertBefore puts the new node here, and computeNormal and isOutside use its
     * vertex as the end of the outgoing edge.
     */
    public HullEdge next;
    /**
     * normalX and normalY hold the average of the incoming and outgoing unit directions, each
     * turned 90 degrees to the left, as set by computeNormal. Their length is at most 1, and
     * exactly 1 for a straight run or in the doubled-back fallback.
     */
    public double normalX;
    public double normalY;
    /**
     * Set by computeNormal to half the sine of the turn from the incoming to the outgoing
     * direction. It is positive for a left turn, negative for a right turn and 0 for a straight
     * run, and it is fixed at 1.0 when the path doubles back. Example: incoming (1,0) and outgoing
     * (0,1) give 0.5.
     */
    public double depth;
    public double slack;

    static  {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
outer:
                    while(true) {
                        System.out.println("#0");
                        if(2 != 0) {
                            while(true) {
                                System.out.println("#1");
                                if(2 == 0) {
                                    break outer;
                                }

                                while(true) {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 == 0) {
                                                break;
                                            }

                                            while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                    System.out.println("#5");
                                                    if(2 == 0) {
                                                        break;
                                                    }
                                                    break outer;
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
     * Stores the given point without copying it and leaves prev and next null. normalX, normalY
     * and depth start at 0.0 until computeNormal runs, so isOverlapping reports false and
     * isOutside uses the AND rule before then.
     */
    public HullEdge(Point2 vertex) {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
outer:
                    while(true) {
                        System.out.println("#0");
                        if(2 != 0) {
                            while(true) {
                                System.out.println("#1");
                                if(2 == 0) {
                                    break outer;
                                }

                                while(true) {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 == 0) {
                                                break;
                                            }

                                            while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                    System.out.println("#5");
                                                    if(2 == 0) {
                                                        break;
                                                    }
                                                    break outer;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                this.vertex = vertex;
                return;
            }
        }
    }

    /**
     * Takes this node out of its ring by joining its two neighbours directly, then clears its own
     * links so it no longer references the ring. Both links must be non-null. In a ring of one
     * node that points to itself, the first two assignments only rewrite this node, which then
     * ends up detached.
     */
    public void unlink() {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
outer:
                    while(true) {
                        System.out.println("#0");
                        if(2 != 0) {
                            while(true) {
                                System.out.println("#1");
                                if(2 == 0) {
                                    break outer;
                                }

                                while(true) {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 == 0) {
                                                break;
                                            }

                                            while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                    System.out.println("#5");
                                                    if(2 == 0) {
                                                        break;
                                                    }
                                                    break outer;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The neighbours are rewired first. Clearing this.next or this.prev before these
                // two lines would lose the references needed to reach them.
                this.prev.next = this.next;
                this.next.prev = this.prev;
                // Once the links are null, a second unlink call throws NullPointerException when
                // it dereferences prev.
                this.next = null;
                this.prev = null;
                return;
            }
        }
    }

    /**
     * Splices other into the ring between this node's predecessor and this node: with A <-> B,
     * calling B.insertAfter(X) gives A <-> X <-> B. Only this.prev must be non-null. other's old
     * links are overwritten without touching its former neighbours, so a ring it used to belong to
     * still points at it.
     */
    public void insertAfter(HullEdge other) {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
outer:
                    while(true) {
                        System.out.println("#0");
                        if(2 != 0) {
                            while(true) {
                                System.out.println("#1");
                                if(2 == 0) {
                                    break outer;
                                }

                                while(true) {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 == 0) {
                                                break;
                                            }

                                            while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                    System.out.println("#5");
                                                    if(2 == 0) {
                                                        break;
                                                    }
                                                    break outer;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The predecessor's forward link is redirected before this.prev is overwritten on
                // the last line. In the reverse order this.prev would already be other, which
                // would then link to itself and lose the old predecessor.
                this.prev.next = other;
                other.prev = this.prev;
                other.next = this;
                this.prev = other;
                return;
            }
        }
    }

    /**
     * Splices other between this node and its successor: with A <-> B, A.insertBefore(X) gives A
     * <-> X <-> B. Only this.next must be non-null. Like insertAfter, it leaves other's former
     * neighbours unchanged.
     */
    public void insertBefore(HullEdge other) {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
outer:
                    while(true) {
                        System.out.println("#0");
                        if(2 != 0) {
                            while(true) {
                                System.out.println("#1");
                                if(2 == 0) {
                                    break outer;
                                }

                                while(true) {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 == 0) {
                                                break;
                                            }

                                            while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                    System.out.println("#5");
                                                    if(2 == 0) {
                                                        break;
                                                    }
                                                    break outer;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // other.next takes the old successor before this.next is replaced on the last
                // line. Assigning this.next first would make other.next point back to other.
                this.next.prev = other;
                other.prev = this;
                other.next = this.next;
                this.next = other;
                return;
            }
        }
    }

    /**
     * Returns the Euclidean length of (dx, dy); for example, (3, 4) gives 5. A zero vector gives
     * 0.0, and the callers divide by this result, so coincident points produce NaN or infinite
     * values rather than an exception.
     */
    private double length(double dx, double dy) {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
outer:
                    while(true) {
                        System.out.println("#0");
                        if(2 != 0) {
                            while(true) {
                                System.out.println("#1");
                                if(2 == 0) {
                                    break outer;
                                }

                                while(true) {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 == 0) {
                                                break;
                                            }

                                            while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                    System.out.println("#5");
                                                    if(2 == 0) {
                                                        break;
                                                    }
                                                    break outer;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                return Math.sqrt(dx * dx + dy * dy);
            }
        }
    }

    /**
     * Derives normalX, normalY and depth from two unit directions: into this vertex from prev, and
     * out of it toward next. Both neighbours must be linked. The results are cached, so the method
     * has to be called again after this vertex or a neighbour moves. Its nudges also change the
     * edges the neighbours see, which in turn affects their own cached values.
     */
    public void computeNormal() {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
outer:
                    while(true) {
                        System.out.println("#0");
                        if(2 != 0) {
                            while(true) {
                                System.out.println("#1");
                                if(2 == 0) {
                                    break outer;
                                }

                                while(true) {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 == 0) {
                                                break;
                                            }

                                            while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                    System.out.println("#5");
                                                    if(2 == 0) {
                                                        break;
                                                    }
                                                    break outer;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                int mask = 0x33DDD8BB & 0xBB9FD537;
                // nudge a vertex that coincides with its neighbour so the edge has a length
                if(this.prev.vertex.equals(this.vertex)) {
                    // The shift is about 0.01, on x only, and it is applied before the incoming
                    // direction is measured. The incoming length then comes out near 0.01 instead
                    // of zero, which avoids a 0/0 division.
                    this.vertex.x += 1.0E-2F;
                }

                int maskPrev = mask & 0xAFBFEE7F;
                // The incoming direction runs from prev to this vertex and is scaled to unit
                // length. Example: prev (0,0) and this (2,0) give (1,0).
                double dxPrev = this.vertex.x - this.prev.vertex.x;
                double dyPrev = this.vertex.y - this.prev.vertex.y;
                double lenPrev = this.length(dxPrev, dyPrev);
                double uxPrev = dxPrev / lenPrev;
                double uyPrev = dyPrev / lenPrev;
                // This y nudge comes after uxPrev and uyPrev were computed, so the incoming unit
                // vector still reflects the position before this shift.
                if(this.next.vertex.equals(this.vertex)) {
                    this.vertex.y += 1.0E-2F;
                }

                int maskNext = maskPrev & 0x77BF747B;
                // The outgoing direction runs from this vertex to next. Example: this (2,0) and
                // next (2,3) give length 3 and unit (0,1).
                double dxNext = this.next.vertex.x - this.vertex.x;
                double dyNext = this.next.vertex.y - this.vertex.y;
                double lenNext = this.length(dxNext, dyNext);
                double uxNext = dxNext / lenNext;
                double uyNext = dyNext / lenNext;
                // Each unit direction (ux, uy) is turned left to (-uy, ux), and the two results
                // are averaged. Incoming (1,0) and outgoing (0,1) give (-0.5, 0.5). A straight run
                // along (1,0) gives (0,1), of length 1. The length shrinks toward 0 as the path
                // folds back.
                this.normalX = (-uyPrev - uyNext) * 0.5;
                this.normalY = (uxPrev + uxNext) * 0.5;
                // the averaged normal vanishes when the edge doubles back on itself
                if(this.normalX * this.normalX + this.normalY * this.normalY < 1.0E-5) {
                    // In the fallback, the normal becomes the incoming direction itself and depth
                    // is fixed at 1.0. The sign flip below applies only when the incoming and
                    // outgoing directions have a positive dot product. A NaN normal from a
                    // zero-length edge fails the comparison above and takes the else branch
                    // instead.
                    this.normalX = uxPrev;
                    this.normalY = uyPrev;
                    this.depth = 1.0;
                    if(uxPrev * uxNext + uyPrev * uyNext > 0.0) {
                        this.normalX = -uxPrev;
                        this.normalY = -uyPrev;
                    }
                }
                else {
                    maskNext &= 0xF39FCC33;
                    // The dot product of the averaged normal with the outgoing direction reduces
                    // to half the cross product of uPrev and uNext. Example: incoming (1,0) and
                    // outgoing (0,1) give -0.5*0 + 0.5*1 = 0.5. Outgoing (0,-1) gives normal
                    // (0.5,0.5) and depth -0.5.
                    this.depth = this.normalX * uxNext + this.normalY * uyNext;
                }

                return;
            }
        }
    }

    /**
     * Projects the cached normal onto the unit direction from this vertex toward other's vertex,
     * so computeNormal must have run. Example: normal (0,1) with other 3 to the right and 4 up
     * gives (0*3 + 1*4)/5 = 0.8. The magnitude never exceeds the normal's length. Coincident
     * vertices give 0/0, which is NaN.
     */
    public double normalDistance(HullEdge other) {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
outer:
                    while(true) {
                        System.out.println("#0");
                        if(2 != 0) {
                            while(true) {
                                System.out.println("#1");
                                if(2 == 0) {
                                    break outer;
                                }

                                while(true) {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 == 0) {
                                                break;
                                            }

                                            while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                    System.out.println("#5");
                                                    if(2 == 0) {
                                                        break;
                                                    }
                                                    break outer;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The offset points from this vertex to other. A positive result therefore means
                // other lies on the side the normal points to.
                double dx = other.vertex.x - this.vertex.x;
                double dy = other.vertex.y - this.vertex.y;
                double len = this.length(dx, dy);
                return (this.normalX * dx + this.normalY * dy) / len;
            }
        }
    }

    /**
     * Returns true exactly when depth is negative, which is a right turn as computeNormal measures
     * it. Zero, positive values, the 1.0 fallback and NaN all give false.
     */
    public boolean isOverlapping() {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
outer:
                    while(true) {
                        System.out.println("#0");
                        if(2 != 0) {
                            while(true) {
                                System.out.println("#1");
                                if(2 == 0) {
                                    break outer;
                                }

                                while(true) {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 == 0) {
                                                break;
                                            }

                                            while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                    System.out.println("#5");
                                                    if(2 == 0) {
                                                        break;
                                                    }
                                                    break outer;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                int seed = 0xD777C717;
                int mask = 0x6B3F6ADF & seed;
                int flag = 0;
                // flag becomes a nonzero constant here and stays 0 on the else branch. Only
                // whether it is nonzero matters for the return value.
                if(this.depth < 0.0) {
                    flag = 0x3205 & 0xFFFF;
                }
                else {
                    flag = flag & 0xFFFF24B1 & 0xFFFF24B1;
                    mask &= 0x9D7779F7;
                }

                return flag != 0;
            }
        }
    }

    /**
     * (x, y) is an offset from this vertex, not an absolute point, as the other overload shows.
     * The method tests the offset against the lines through the incoming and outgoing edges and
     * combines the two results by the sign of depth. It therefore relies on computeNormal having
     * set depth and on both neighbours being linked.
     */
    public boolean isOutside(double x, double y) {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
outer:
                    while(true) {
                        System.out.println("#0");
                        if(2 != 0) {
                            while(true) {
                                System.out.println("#1");
                                if(2 == 0) {
                                    break outer;
                                }

                                while(true) {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 == 0) {
                                                break;
                                            }

                                            while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                    System.out.println("#5");
                                                    if(2 == 0) {
                                                        break;
                                                    }
                                                    break outer;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                int mask = 0x5B468231 & 0x127FBC32;
                int sidePrev;
                // This is the cross product of the incoming edge (this minus prev) with the
                // offset. It is at least 0 when the offset lies on or to the left of that edge's
                // line. Example: edge (1,0) with offset (-1,1) gives 1*1 - 0*(-1) = 1.
                if(!((this.prev.vertex.y - this.vertex.y) * x + (this.vertex.x - this.prev.vertex.x) * y >= 0.0)) {
                    mask &= 0xF4D7F828;
                    // The two constant expressions evaluate so that sidePrev is 0 on this branch
                    // and 1 on the else branch. Only bit 0 is read at the end.
                    sidePrev = ~0x6C48 & 0x6C40;
                }
                else {
                    sidePrev = 0x420 ^ 0x421;
                }

                int maskPrev = mask & 0xD86F51EF;
                int sideNext;
                // The same test for the outgoing edge (next minus this): at least 0 when the
                // offset is on or to the left of its line. Example: edge (0,1) with offset (1,1)
                // gives 0*1 - 1*1 = -1, so sideNext is 0.
                if(!((this.vertex.y - this.next.vertex.y) * x + (this.next.vertex.x - this.vertex.x) * y >= 0.0)) {
                    maskPrev &= 0xD9F70DA0;
                    // As with sidePrev, sideNext is 0 on this branch and 1 on the else branch.
                    sideNext = 0x491E & ~0x5D1E;
                }
                else {
                    sideNext = 0x60B & 0x3031;
                }

                int maskNext = maskPrev & 0x90EE3E67;
                // a concave corner accepts either side, a convex one needs both
                int combined;
                // A NaN depth fails depth < 0.0 and therefore takes this AND branch, as does a
                // depth of exactly 0.
                if(!(this.depth < 0.0)) {
                    maskNext &= 0xF4573AFB;
                    // Worked case: prev (-1,0), this (0,0) and next (0,1) form a left turn with
                    // depth 0.5, so both tests must pass. Offset (-1,1) passes both and returns
                    // true. Offset (1,1) passes only the incoming test and returns false.
                    combined = sidePrev & sideNext;
                }
                else {
                    // Worked case: prev (-1,0), this (0,0) and next (0,-1) form a right turn.
                    // Offset (1,-1) is right of the incoming edge (cross -1) but left of the
                    // outgoing one (cross 1), and the OR returns true.
                    combined = sidePrev | sideNext;
                }

                return (combined & 1) != 0;
            }
        }
    }

    /**
     * Passes other's vertex as an offset from this vertex, the form the coordinate overload
     * expects. This node's depth and its neighbours decide the answer; other's cached fields are
     * not read.
     */
    public boolean isOutside(HullEdge other) {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
outer:
                    while(true) {
                        System.out.println("#0");
                        if(2 != 0) {
                            while(true) {
                                System.out.println("#1");
                                if(2 == 0) {
                                    break outer;
                                }

                                while(true) {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 == 0) {
                                                break;
                                            }

                                            while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                    System.out.println("#5");
                                                    if(2 == 0) {
                                                        break;
                                                    }
                                                    break outer;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                return this.isOutside(other.vertex.x - this.vertex.x, other.vertex.y - this.vertex.y);
            }
        }
    }

    /**
     * When SplineInterpolator.tolerance is not exactly 0.0, the method scans TableLookup.values in
     * windows, starting at index 0 and bounded by RenderTask.getBufferLimit. For each window a
     * state machine driven by bits of mask chooses among four actions: taking the window's lower
     * value, averaging lower with the current value, passing the window to
     * SplineInterpolator.interpolate, or emitting a value to RenderTask.getTarget. A zero
     * tolerance instead hands the edge to SplineInterpolator.create. With the starting mask value,
     * the bit tested at the scan head is set, so that case returns right after create.
     */
    public void resolve(RenderTask task, CurveFitter2 fitter) {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
outer:
                    while(true) {
                        System.out.println("#0");
                        if(2 != 0) {
                            while(true) {
                                System.out.println("#1");
                                if(2 == 0) {
                                    break outer;
                                }

                                while(true) {
                                    System.out.println("#2");
                                    if(2 != 0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if(2 == 0) {
                                                break;
                                            }

                                            while(true) {
                                                System.out.println("#4");
                                                if(2 != 0) {
                                                    System.out.println("#5");
                                                    if(2 == 0) {
                                                        break;
                                                    }
                                                    break outer;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Every later change to mask is an AND, so mask only ever loses bits. The branches
                // below test single bits of it to choose the next step.
                int mask = 0x5EAB4912 & 0xD79BFDD3;
                int finished;
                // tolerance is compared exactly with 0.0, so even a tiny nonzero tolerance takes
                // the scanning path.
                if(SplineInterpolator.tolerance != 0.0) {
                    finished = 0;
                }
                else {
                    // a zero tolerance hands the edge straight to the interpolator
                    SplineInterpolator.create(this, task);
                    finished = 1;
                }

// finished is 1 after the zero-tolerance hand-off or once a scan runs past the table. The loop
// head then returns, or, if the tested mask bit is clear, resets finished and scans again.
scan:
                while(true) {
                    if(finished != 0) {
                        if((mask & 0x80000) == 0) {
                            mask &= 0x847BBB68;
                            finished = 0;
                            continue;
                        }

                        return;
                    }

                    if((mask & 0x100000) != 0) {
                        mask &= 0xDBE95A;
                        finished = 1;
                        continue;
                    }

                    mask &= 0xEECAD936;
                    // start evaluates to 0, so the first window begins at the table's first entry.
                    // count is the limit that the end-of-window checks compare against.
                    int start = 0x374 & ~0x237D;
                    int count = RenderTask.getBufferLimit();
                    // The index expression evaluates to 0, so reference is the table's first
                    // value, and it stays fixed for the whole scan.
                    double reference = TableLookup.values[0x5B10 & ~0x5B54];
                    // Profiler.start is called once per pass of the scan loop, before any window
                    // is processed.
                    Profiler.start();
                    // Each pass of this loop handles one window beginning at start. A new pass
                    // begins only after nextStart has been checked against the table bound further
                    // down.
                    while(true) {
                        double lower = 0.0;
                        int end;
                        double value;
                        int last;
                        // There are two ways to size a window. Under any mode other than
                        // Phase.NONE, the window grows while the following sample stays below
                        // reference. Under Phase.NONE, its length comes from tolerance.
                        if(SplineInterpolator.mode != Phase.NONE) {
                            int searchMask = mask & 0xC6EBF7DE;
                            // lower sits a thousandth of tolerance below reference: reference 2.0
                            // and tolerance 50 give 1.95. On the Phase.NONE branch, lower is
                            // instead read from the table.
                            lower = reference - SplineInterpolator.tolerance * 1.0E-3;
                            end = start;
                            // advance while the following sample stays below the reference
                            while(true) {
                                // The subtracted expression and the index offset both evaluate to
                                // 1. The loop therefore stops at count - 1, or at the first end
                                // whose values[end + 1] is not below reference, and that bound
                                // keeps end + 1 inside the table. Example: reference 5 and values
                                // 3, 4, 6 from start 0 stop at end 1.
                                if(end >= count - (0x4405 & 0x2201)
                                        || !(TableLookup.values[end + (0x3011 & 1)] < reference)) {
                                    mask = searchMask & 0x9E8CF97B;
                                    // On this branch, value is reference itself and last is the
                                    // final index of the window.
                                    value = reference;
                                    last = end;
                                    break;
                                }

                                ++end;
                            }
                        }
                        else {
                            // The subtracted expression evaluates to 1. With
                            // MathUtil.round(tolerance) giving 4 and start 10, end is 13. Math.max
                            // keeps end from falling below start when that result is less than 1.
                            end = Math.max(start, MathUtil.round(SplineInterpolator.tolerance) + start - (0x4040 ^ 0x4041));
                            // value starts as the window's first sample. lower is the sample at
                            // end, read only when end lies inside the table; otherwise it stays
                            // 0.0.
                            double first = TableLookup.values[start];
                            value = first;
                            last = end;
                            if(end < count) {
                                lower = TableLookup.values[end];
                                last = end;
                                value = first;
                            }
                        }

// Picks an initial state from the bits still present in mask. Each case below then does one of
// three things: tests further bits, narrows mask and moves to another state; restarts this
// selection with continue dispatch; or performs one action and leaves the switch.
dispatch:
                        while(true) {
                            int state;
                            if((mask & 0x100000) != 0) {
                                mask &= 0x676735E7;
                                state = 8;
                            }
                            else if((mask & 0x20000000) == 0) {
                                if((mask & 0x2000000) != 0) {
                                    if((mask & 0x800000) == 0) {
                                        mask &= 0x9D378370;
                                        state = 5;
                                    }
                                    else if((mask & 1) != 0) {
                                        mask &= 0x2F5CB685;
                                        state = 4;
                                    }
                                    else if((mask & 0x400000) == 0) {
                                        if((mask & 0x7FFFFFFF) != 0) {
                                            if((mask & 0x100000) == 0) {
                                                if((mask & 0x800000) != 0) {
                                                    mask &= 0x9EABF5B2;
                                                    // A window whose last index reaches count goes to
                                                    // state 0. Otherwise sampleMode decides: Mode.DIRECT
                                                    // goes to state 3, and any other mode goes to state
                                                    // 1.
                                                    if(last >= count) {
                                                        state = 0;
                                                    }
                                                    else if(SplineInterpolator.sampleMode != Mode.DIRECT) {
                                                        state = 1;
                                                    }
                                                    else {
                                                        state = 3;
                                                    }
                                                }
                                                else {
                                                    state = 0;
                                                }
                                            }
                                            else {
                                                state = 1;
                                            }
                                        }
                                        else {
                                            state = 2;
                                        }
                                    }
                                    else {
                                        state = 3;
                                    }
                                }
                                else {
                                    state = 6;
                                }
                            }
                            else {
                                state = 7;
                            }

                            // nextStart is assigned only on the two paths that leave the step
                            // loop: last + 1 from the default case, or start + 1 after the switch.
                            int nextStart;
step:
                            while(true) {
                                // state always holds a value from 0 to 8. The value 8 has no case
                                // of its own and falls to the default.
                                switch(state) {
                                case 0:
                                    if((mask & 0x2000000) != 0) {
                                        if((mask & 0x2000000) != 0) {
                                            if((mask & 0x10) != 0) {
                                                if((mask & 1) != 0) {
                                                    mask &= 0xB37BE043;
                                                    state = 5;
                                                    continue;
                                                }

                                                if((mask & 0x10) != 0) {
                                                    if((mask & 0x2000000) == 0) {
                                                        mask &= 0x97CA0281;
                                                        state = 3;
                                                        continue;
                                                    }

                                                    if((mask & 0x8000) != 0) {
                                                        mask &= 0x3E6E575B;
                                                        state = 2;
                                                        continue;
                                                    }

                                                    if((mask & 0x20) == 0) {
                                                        if((mask & 0x10) == 0) {
                                                            mask &= 0x93A61C7E;
                                                            continue dispatch;
                                                        }

                                                        mask &= 0xCFEFFF57;
                                                        // end becomes 0 here. After the switch, end == 0 is
                                                        // what lets start move forward by a single entry.
                                                        end = ~0x13A6 & 0x13A6;
                                                        break;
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
                                    }

                                    state = 8;
                                    continue;
                                case 1:
                                    if((mask & 0x80000) != 0) {
                                        if((mask & 0x80000) != 0) {
                                            if((mask & 0x2000000) != 0) {
                                                if((mask & 0x80) != 0) {
                                                    mask &= 0x5016E77A;
                                                    state = 5;
                                                    continue;
                                                }

                                                if((mask & 0x20000000) != 0) {
                                                    mask &= 0xB34EDAB3;
                                                    state = 4;
                                                    continue;
                                                }

                                                if((mask & 0x2000000) == 0) {
                                                    mask &= 0x6C07A69;
                                                    state = 3;
                                                    continue;
                                                }

                                                if((mask & 1) != 0) {
                                                    mask &= 0x7DCD261A;
                                                    state = 2;
                                                    continue;
                                                }

                                                if((mask & 0x100000) == 0) {
                                                    if((mask & 0x4000000) != 0) {
                                                        mask &= 0xE7AE5FBE;
                                                        // Outside Mode.LOWER, value is left for state 2,
                                                        // whose action averages it with lower. In
                                                        // Mode.LOWER, the window's lower value replaces
                                                        // value before control goes to state 3.
                                                        if(SplineInterpolator.sampleMode != Mode.LOWER) {
                                                            state = 2;
                                                            continue;
                                                        }

                                                        value = lower;
                                                        state = 3;
                                                        continue;
                                                    }

                                                    continue dispatch;
                                                }

                                                state = 0;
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
                                case 2:
                                    if((mask & 0x4000) == 0) {
                                        mask &= 0x9486303B;
                                        state = 8;
                                        continue;
                                    }

                                    if((mask & 0x4000) != 0) {
                                        if((mask & 0x2000000) == 0) {
                                            mask &= 0x177242A4;
                                            state = 6;
                                            continue;
                                        }

                                        if((mask & 0x100) == 0) {
                                            mask &= 0xA4EC5F3;
                                            state = 5;
                                            continue;
                                        }

                                        if((mask & 0x8000) == 0) {
                                            if((mask & 0x4000000) != 0) {
                                                if((mask & 2) == 0) {
                                                    mask &= 0x8A560CC8;
                                                    state = 1;
                                                    continue;
                                                }

                                                if((mask & 0x100) != 0) {
                                                    if((mask & 0x800000) != 0) {
                                                        mask &= 0x66984D5A;
                                                        // Takes the midpoint of lower and the current value;
                                                        // for example, lower 1.95 and value 2.0 give 1.975.
                                                        value = 0.5 * (lower + value);
                                                        state = 3;
                                                        continue;
                                                    }

                                                    continue dispatch;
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

                                    state = 7;
                                    continue;
                                case 3:
                                    if((mask & 0x8000) == 0) {
                                        if((mask & 0x2000000) != 0) {
                                            if((mask & 1) == 0) {
                                                if((mask & 0x7FFFFFFF) == 0) {
                                                    mask &= 0x65C6F1C2;
                                                    state = 5;
                                                    continue;
                                                }

                                                if((mask & 4) == 0) {
                                                    if((mask & 0x2000000) == 0) {
                                                        mask &= 0x1444DC40;
                                                        state = 2;
                                                        continue;
                                                    }

                                                    if((mask & 0x100000) == 0) {
                                                        if((mask & 0x20) != 0) {
                                                            mask &= 0x93A501DA;
                                                            state = 0;
                                                            continue;
                                                        }

                                                        if((mask & 0x8000) == 0) {
                                                            mask &= 0xCEEB6736;
                                                            // Unless the mode is Phase.BELOW and the window's
                                                            // first sample is below reference, control goes to
                                                            // state 4. In that case end is set to 1 before state
                                                            // 5 runs.
                                                            if(SplineInterpolator.mode != Phase.BELOW
                                                                    || !(TableLookup.values[start] < reference)) {
                                                                state = 4;
                                                                continue;
                                                            }

                                                            // The constant evaluates to 1. A nonzero end makes
                                                            // state 5's final check choose state 6 over state 7.
                                                            end = 0xFFFF9500 ^ 0xFFFF9501;
                                                            state = 5;
                                                            continue;
                                                        }

                                                        continue dispatch;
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
                                    }

                                    state = 8;
                                    continue;
                                case 4:
                                    if((mask & 0x7FFFFFFF) != 0) {
                                        if((mask & 0x400000) == 0) {
                                            if((mask & 0x100) == 0) {
                                                mask &= 0xEC001D00;
                                                state = 6;
                                                continue;
                                            }

                                            if((mask & 0x2000000) == 0) {
                                                mask &= 0xC1B5C7FA;
                                                state = 5;
                                                continue;
                                            }

                                            if((mask & 0x2000000) != 0) {
                                                if((mask & 0x100) == 0) {
                                                    mask &= 0x24D6D23A;
                                                    state = 2;
                                                    continue;
                                                }

                                                if((mask & 1) == 0) {
                                                    if((mask & 4) != 0) {
                                                        mask &= 0xC423F63F;
                                                        state = 0;
                                                        continue;
                                                    }

                                                    if((mask & 0x400000) != 0) {
                                                        mask &= 0x4F44BD4C;
                                                        continue dispatch;
                                                    }

                                                    mask &= 0xC789C352;
                                                    // end becomes 0. When the mode is not Phase.NONE,
                                                    // that makes state 5's final check choose state 7
                                                    // over state 6.
                                                    end = 0x1EE0 & ~0x1EE1;
                                                    state = 5;
                                                    continue;
                                                }

                                                state = 1;
                                                continue;
                                            }

                                            state = 3;
                                            continue;
                                        }

                                        state = 7;
                                        continue;
                                    }

                                    state = 8;
                                    continue;
                                case 5:
                                    if((mask & 0x400000) != 0) {
                                        mask &= 0xEF637073;
                                        state = 8;
                                        continue;
                                    }

                                    if((mask & 0x80) == 0) {
                                        if((mask & 0x400000) != 0) {
                                            mask &= 0x495BB1E7;
                                            state = 6;
                                            continue;
                                        }

                                        if((mask & 1) != 0) {
                                            mask &= 0xE1DC1741;
                                            state = 4;
                                            continue;
                                        }

                                        if((mask & 0x20000000) != 0) {
                                            mask &= 0x8885E0E9;
                                            state = 3;
                                            continue;
                                        }

                                        if((mask & 0x8000) == 0) {
                                            if((mask & 0x80) != 0) {
                                                mask &= 0xA7F3FC27;
                                                state = 1;
                                                continue;
                                            }

                                            if((mask & 0x80000) == 0) {
                                                mask &= 0x80C84FC7;
                                                state = 0;
                                                continue;
                                            }

                                            if((mask & 0x10) != 0) {
                                                mask &= 0xF99533A;
                                                // Phase.NONE or a nonzero end leads to state 6,
                                                // which holds the interpolate call. A zero end under
                                                // any other mode leads to state 7, which holds the
                                                // emit call.
                                                if(SplineInterpolator.mode == Phase.NONE || end != 0) {
                                                    state = 6;
                                                    continue;
                                                }

                                                state = 7;
                                                continue;
                                            }

                                            continue dispatch;
                                        }

                                        state = 2;
                                        continue;
                                    }

                                    state = 7;
                                    continue;
                                case 6:
                                    if((mask & 1) == 0) {
                                        if((mask & 0x2000000) == 0) {
                                            mask &= 0x959A4443;
                                            state = 7;
                                            continue;
                                        }

                                        if((mask & 0x8000) != 0) {
                                            mask &= 0x621DAC81;
                                            state = 5;
                                            continue;
                                        }

                                        if((mask & 0x100) == 0) {
                                            mask &= 0x47837663;
                                            state = 4;
                                            continue;
                                        }

                                        if((mask & 0x7FFFFFFF) != 0) {
                                            if((mask & 0x2000000) == 0) {
                                                mask &= 0xD0B30C28;
                                                state = 2;
                                                continue;
                                            }

                                            if((mask & 0x8000) == 0) {
                                                if((mask & 0x20000000) != 0) {
                                                    mask &= 0xA9A8D1C3;
                                                    state = 0;
                                                    continue;
                                                }

                                                if((mask & 0x80) != 0) {
                                                    mask &= 0x158E0254;
                                                    continue dispatch;
                                                }

                                                mask &= 0xBE8BE936;
                                                // Passes the chosen value and the window bounds
                                                // start and last. After this break, the code below
                                                // the switch decides where the next window begins.
                                                SplineInterpolator.interpolate(task, value, start, last);
                                                break;
                                            }

                                            state = 1;
                                            continue;
                                        }

                                        state = 3;
                                        continue;
                                    }

                                    state = 8;
                                    continue;
                                case 7:
                                    if((mask & 0x100000) == 0) {
                                        if((mask & 0x4000) == 0) {
                                            mask &= 0xDEE6A5EC;
                                            state = 6;
                                            continue;
                                        }

                                        if((mask & 0x4000000) == 0) {
                                            mask &= 0xE73CC38C;
                                            state = 5;
                                            continue;
                                        }

                                        if((mask & 1) != 0) {
                                            mask &= 0x7656594C;
                                            state = 4;
                                            continue;
                                        }

                                        if((mask & 0x100) != 0) {
                                            if((mask & 0x80) != 0) {
                                                mask &= 0xF570C7A4;
                                                state = 2;
                                                continue;
                                            }

                                            if((mask & 0x80) != 0) {
                                                mask &= 0x4F80C1F8;
                                                state = 1;
                                                continue;
                                            }

                                            if((mask & 0x8000) == 0) {
                                                if((mask & 0x400000) == 0) {
                                                    mask &= 0x6EFCF3BF;
                                                    // Emits value, with 0.0 as the second argument, to
                                                    // the target that RenderTask supplies. It then
                                                    // leaves the switch the same way the interpolate
                                                    // action does.
                                                    SplineInterpolator.emit(RenderTask.getTarget(), value, 0.0);
                                                    break;
                                                }

                                                continue dispatch;
                                            }

                                            state = 0;
                                            continue;
                                        }

                                        state = 3;
                                        continue;
                                    }

                                    state = 8;
                                    continue;
                                default:
                                    if((mask & 0x80) != 0) {
                                        mask &= 0x3BBBBCDF;
                                        state = 7;
                                        continue;
                                    }

                                    if((mask & 0x10) == 0) {
                                        mask &= 0x4EBBFCDC;
                                        state = 6;
                                        continue;
                                    }

                                    if((mask & 1) == 0) {
                                        if((mask & 0x2000000) != 0) {
                                            if((mask & 0x4000000) != 0) {
                                                if((mask & 0x100000) != 0) {
                                                    mask &= 0x41745D8E;
                                                    state = 2;
                                                    continue;
                                                }

                                                if((mask & 4) == 0) {
                                                    if((mask & 0x1000) == 0) {
                                                        if((mask & 0x2000000) != 0) {
                                                            mask &= 0xE7BD6BDF;
                                                            // The offset evaluates to 1, so the next window
                                                            // begins just past this window's last index.
                                                            nextStart = last + (0xA60 ^ 0xA61);
                                                            break step;
                                                        }

                                                        continue dispatch;
                                                    }

                                                    state = 0;
                                                    continue;
                                                }

                                                state = 1;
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

                                // After an action under Phase.NONE, the default state runs next.
                                // That is the path that can set nextStart to last + 1.
                                if(SplineInterpolator.mode == Phase.NONE) {
                                    state = 8;
                                    continue;
                                }

                                nextStart = start + 1;
                                // With a non-NONE mode and end at zero, the start index moves on
                                // by one entry.
                                if(end == 0) {
                                    break;
                                }

                                // With a nonzero end, the next step is the default state rather
                                // than a single-entry advance.
                                state = 8;
                            }

                            mask &= 0x87EE4F93;
                            // The subtracted expression evaluates to 1, so another window starts
                            // only while nextStart is at most count - 1. Beyond that, finished is
                            // set and the scan head decides whether to return.
                            start = nextStart;
                            if(nextStart <= count - (0x6011 & 0x18EB)) {
                                break;
                            }

                            finished = 1;
                            continue scan;
                        }
                    }
                }
            }
        }
    }
}
