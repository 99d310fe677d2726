package app12;

import java.util.ArrayList;
import java.util.List;

/**
 * Cuts one closed outline by another. split gives the parts the two outlines share, splitRange
 * the parts of the first that lie outside the second. Both walk the two outlines from crossing
 * to crossing, taking the first outline forwards and the second forwards or backwards as the
 * operation needs. A second outline wholly inside the first is cut out through a slit, so the
 * result stays one outline.
 */
public class PolylineSimplifier {

    /** How far the second outline is moved when a corner lies on an edge of the other one. */
    private static final float NUDGE = 1.0E-4F;

    /** One corner of an outline, or one crossing of the two outlines. */
    private static final class Node {
        float x;
        float y;
        Node next;
        Node prev;
        boolean crossing;
        boolean entry;
        boolean visited;
        float alpha;
        Node neighbour;

        Node(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public Polyline[] split(Polyline first, Polyline second) {
        return this.clip(first, second, false);
    }

    public Polyline[] splitRange(Polyline first, Polyline second) {
        return this.clip(first, second, true);
    }

    private Polyline[] clip(Polyline first, Polyline second, boolean subtract) {
        first.refresh();
        second.refresh();
        float[] a = first.getPoints();
        float[] b = second.getPoints();
        if (a.length < 6 || b.length < 6) {
            // An outline with fewer than three corners has no inside.
            return subtract && a.length >= 6 ? new Polyline[] {copy(a)} : new Polyline[0];
        }
        float dx = 0.0F;
        for (int attempt = 0; attempt < 8; attempt++) {
            float[] moved = dx == 0.0F ? b : offset(b, dx);
            Polyline[] result = this.tryClip(a, moved, subtract);
            if (result != null) {
                return result;
            }
            // A corner lay on the other outline's edge: move the second outline a little and
            // try again.
            dx += NUDGE;
        }
        return new Polyline[0];
    }

    /** The cut, or null when a corner lies exactly on an edge of the other outline. */
    private Polyline[] tryClip(float[] a, float[] b, boolean subtract) {
        Node subject = ring(a);
        Node clip = ring(b);
        int crossings = 0;
        Node s = subject;
        do {
            Node sNext = nextCorner(s);
            Node c = clip;
            do {
                Node cNext = nextCorner(c);
                float[] hit = cross(s, sNext, c, cNext);
                if (hit != null) {
                    float sa = hit[0];
                    float ca = hit[1];
                    if (sa <= 0.0F || sa >= 1.0F || ca <= 0.0F || ca >= 1.0F) {
                        return null;
                    }
                    float x = s.x + sa * (sNext.x - s.x);
                    float y = s.y + sa * (sNext.y - s.y);
                    Node inS = new Node(x, y);
                    Node inC = new Node(x, y);
                    inS.crossing = inC.crossing = true;
                    inS.alpha = sa;
                    inC.alpha = ca;
                    inS.neighbour = inC;
                    inC.neighbour = inS;
                    insert(inS, s, sNext);
                    insert(inC, c, cNext);
                    crossings++;
                }
                c = cNext;
            } while (c != clip);
            s = sNext;
        } while (s != subject);

        if (crossings == 0) {
            return this.withoutCrossings(a, b, subtract);
        }

        mark(subject, contains(b, subject.x, subject.y), subtract);
        mark(clip, contains(a, clip.x, clip.y), false);

        List<Polyline> parts = new ArrayList<>();
        Node start;
        while ((start = unvisited(subject)) != null) {
            List<Node> corners = new ArrayList<>();
            Node current = start;
            corners.add(current);
            do {
                current.visited = true;
                current.neighbour.visited = true;
                boolean forward = current.entry;
                do {
                    current = forward ? current.next : current.prev;
                    corners.add(current);
                } while (!current.crossing);
                current.visited = true;
                current = current.neighbour;
            } while (!current.visited);
            // The walk ends back at the crossing it started from; the outline is closed without
            // repeating it.
            dsp.Polyline part = new dsp.Polyline();
            for (int i = 0; i < corners.size() - 1; i++) {
                part.addPoint(corners.get(i).x, corners.get(i).y);
            }
            parts.add(part);
        }
        return parts.toArray(new Polyline[0]);
    }

    /** The result when the outlines do not cross: one holds the other, or they lie apart. */
    private Polyline[] withoutCrossings(float[] a, float[] b, boolean subtract) {
        boolean aInB = contains(b, a[0], a[1]);
        boolean bInA = contains(a, b[0], b[1]);
        if (!subtract) {
            if (aInB) {
                return new Polyline[] {copy(a)};
            }
            if (bInA) {
                return new Polyline[] {copy(b)};
            }
            return new Polyline[0];
        }
        if (aInB) {
            return new Polyline[0];
        }
        if (bInA) {
            return new Polyline[] {keyhole(a, b)};
        }
        return new Polyline[] {copy(a)};
    }

    /**
     * The first outline with the second cut out: from the first outline's corner nearest the
     * second, a slit runs to the second outline, round it the other way, and back.
     */
    private static Polyline keyhole(float[] outer, float[] hole) {
        int bestOuter = 0;
        int bestHole = 0;
        double best = Double.MAX_VALUE;
        for (int i = 0; i < outer.length; i += 2) {
            for (int j = 0; j < hole.length; j += 2) {
                double ddx = outer[i] - hole[j];
                double ddy = outer[i + 1] - hole[j + 1];
                double d = ddx * ddx + ddy * ddy;
                if (d < best) {
                    best = d;
                    bestOuter = i;
                    bestHole = j;
                }
            }
        }
        dsp.Polyline result = new dsp.Polyline();
        int outerCount = outer.length / 2;
        int holeCount = hole.length / 2;
        for (int k = 0; k <= outerCount; k++) {
            int i = (bestOuter / 2 + k) % outerCount * 2;
            result.addPoint(outer[i], outer[i + 1]);
        }
        for (int k = 0; k <= holeCount; k++) {
            int j = ((bestHole / 2 - k) % holeCount + holeCount) % holeCount * 2;
            result.addPoint(hole[j], hole[j + 1]);
        }
        return result;
    }

    private static Polyline copy(float[] points) {
        dsp.Polyline result = new dsp.Polyline();
        for (int i = 0; i < points.length; i += 2) {
            result.addPoint(points[i], points[i + 1]);
        }
        return result;
    }

    private static float[] offset(float[] points, float dx) {
        float[] moved = points.clone();
        for (int i = 0; i < moved.length; i += 2) {
            moved[i] += dx;
            moved[i + 1] += dx * 0.5F;
        }
        return moved;
    }

    /** The corners as a closed ring, first corner returned. */
    private static Node ring(float[] points) {
        Node first = null;
        Node last = null;
        for (int i = 0; i < points.length; i += 2) {
            Node node = new Node(points[i], points[i + 1]);
            if (first == null) {
                first = node;
            } else {
                last.next = node;
                node.prev = last;
            }
            last = node;
        }
        last.next = first;
        first.prev = last;
        return first;
    }

    /** The next corner after a corner, passing over crossings already put in. */
    private static Node nextCorner(Node node) {
        Node n = node.next;
        while (n.crossing) {
            n = n.next;
        }
        return n;
    }

    /** Puts a crossing between two corners, in order of how far along the edge it lies. */
    private static void insert(Node crossing, Node from, Node to) {
        Node at = from;
        while (at.next != to && at.next.crossing && at.next.alpha < crossing.alpha) {
            at = at.next;
        }
        crossing.next = at.next;
        crossing.prev = at;
        at.next.prev = crossing;
        at.next = crossing;
    }

    /** Where edges p1-p2 and q1-q2 cross, as the share along each, or null when they do not. */
    private static float[] cross(Node p1, Node p2, Node q1, Node q2) {
        double rx = p2.x - p1.x;
        double ry = p2.y - p1.y;
        double sx = q2.x - q1.x;
        double sy = q2.y - q1.y;
        double denominator = rx * sy - ry * sx;
        if (denominator == 0.0D) {
            return null;
        }
        double qpx = q1.x - p1.x;
        double qpy = q1.y - p1.y;
        double t = (qpx * sy - qpy * sx) / denominator;
        double u = (qpx * ry - qpy * rx) / denominator;
        if (t < 0.0D || t > 1.0D || u < 0.0D || u > 1.0D) {
            return null;
        }
        return new float[] {(float) t, (float) u};
    }

    /**
     * Marks each crossing of a ring as entering or leaving the other outline, starting from
     * whether the ring's first corner lies inside it. Subtracting turns the marks round.
     */
    private static void mark(Node first, boolean startsInside, boolean invert) {
        boolean entry = !startsInside;
        Node n = first;
        do {
            if (n.crossing) {
                n.entry = invert ? !entry : entry;
                entry = !entry;
            }
            n = n.next;
        } while (n != first);
    }

    private static Node unvisited(Node first) {
        Node n = first;
        do {
            if (n.crossing && !n.visited) {
                return n;
            }
            n = n.next;
        } while (n != first);
        return null;
    }

    /** Whether a point lies inside the outline, by the even-odd rule. */
    private static boolean contains(float[] points, float x, float y) {
        boolean inside = false;
        int count = points.length / 2;
        for (int i = 0, j = count - 1; i < count; j = i++) {
            float xi = points[i * 2];
            float yi = points[i * 2 + 1];
            float xj = points[j * 2];
            float yj = points[j * 2 + 1];
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }
}
