/*
 * Keeps up to ten planes as rows of four floats (a, b, c, d) and tests axis-aligned boxes against
 * them by evaluating a*x + b*y + c*z + d at the box corners. One shared instance is built when the
 * class initializes, and getInstance calls recalculate on it before returning it, so every caller
 * works on the same planes array and planeCount. The private helpers do the plane arithmetic: they
 * normalize coefficients, copy or append a plane, take cross and dot products of the first three
 * components, and combine two planes and a vector into a new plane using the shared tmpVec scratch
 * array. visit is separate from the box test: it walks a table of samples in spans, picks one
 * value per span from the interpolator's mode and interpolation settings, and emits it to the
 * render task.
 */
package client.view.culling;

import shared.runtime.core.state.Mode;
import shared.runtime.core.state.Phase;
import shared.runtime.core.numeric.MathUtil;
import shared.runtime.core.Profiler;

import app.layout.Buffer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.BaseFrustum;

import util.math.MathHelper;

public class Frustum extends BaseFrustum {
    /**
     * The single shared frustum, assigned once in the static initializer and returned by every
     * getInstance call.
     */
    private static Frustum instance;
    public float[] scratch = new float[6];
    /**
     * Ten rows, each holding the coefficients a, b, c, d of the plane a*x + b*y + c*z + d = 0.
     * Only rows 0 to planeCount - 1 are read by boxInFrustum, and addPlane fills them in order.
     */
    public float[][] planes = new float[10][4];
    /**
     * Number of valid rows in planes. It starts at 0, and with no planes boxInFrustum accepts
     * every box. addPlane is the only shown code that raises it.
     */
    public int planeCount;
    public float[] matrix;
    /**
     * Four-float scratch vector that computeTangentFrame uses to hold the first cross product. It
     * is a field shared by all calls on the instance, so two computeTangentFrame calls running at
     * once on the same object would overwrite each other's intermediate result.
     */
    public float[] tmpVec;
    public float[][] planeCache;
    private static String[] names;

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
                // Created while the class initializes, before any getInstance call can run. This
                // means getInstance never sees a null instance and never creates a second one.
                instance = new Frustum();
                break;
            }
        }
    }

    public Frustum() {
        super((Buffer) null, (Buffer) null);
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
                // tmpVec must exist before computeTangentFrame runs because cross writes straight
                // into it. Both arrays are allocated here in the constructor and not where they
                // are declared.
                this.matrix = new float[16];
                this.tmpVec = new float[4];
                return;
            }
        }
    }

    /**
     * Returns false as soon as one plane has all eight box corners at a signed value of zero or
     * less, and true otherwise. The test is conservative: a box that sits partly behind several
     * planes but never wholly behind any single one is still reported inside. A corner lying
     * exactly on a plane counts as behind it. Example with plane (1, 0, 0, -5), which keeps x > 5:
     * a box spanning x from 0 to 4 gives corner values -5 and -1, so it returns false. A box
     * spanning x from 0 to 6 has corners at +1 and passes that plane.
     */
    public boolean boxInFrustum(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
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
                int planeIndex = 0xffffffff & 0;
                while (true) {
                    // Planes are checked in index order. When planeCount is 0, this returns true
                    // on the first pass without reading any row.
                    if (planeIndex >= this.planeCount) {
                        return true;
                    }
                    float[] plane = this.planes[planeIndex];
                    // the box is outside when all eight corners lie behind one plane
                    if (planeDistance(plane, minX, minY, minZ) <= 0.0d && planeDistance(plane, maxX, minY, minZ) <= 0.0d && planeDistance(plane, minX, maxY, minZ) <= 0.0d && planeDistance(plane, maxX, maxY, minZ) <= 0.0d && planeDistance(plane, minX, minY, maxZ) <= 0.0d && planeDistance(plane, maxX, minY, maxZ) <= 0.0d && planeDistance(plane, minX, maxY, maxZ) <= 0.0d && planeDistance(plane, maxX, maxY, maxZ) <= 0.0d) {
                        // One plane with every corner behind it is enough to reject the box, so
                        // the remaining planes are never examined.
                        return false;
                    }
                    planeIndex++;
                }
            }
        }
    }

    /**
     * Signed value of the plane equation at a point. It is positive on the side the normal (a, b,
     * c) points to and negative on the other side. It equals the true Euclidean distance only when
     * (a, b, c) has unit length, which normalize and setPlane produce. The float coefficients are
     * promoted to double when multiplied by the double coordinates. Example: plane (0, 1, 0, -2)
     * at y = 5 gives 3.
     */
    private double planeDistance(float[] plane, double x, double y, double z) {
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
                return (plane[0] * x) + (plane[1] * y) + (plane[2] * z) + plane[3];
            }
        }
    }

    /**
     * Dot product of the first three components only; index 3, the plane offset, is ignored. Each
     * product is cast to double before it is multiplied, so the sum is taken in double precision.
     * Example: (1, 2, 3, *) dotted with (4, 5, 6, *) gives 4 + 10 + 18 = 32.
     */
    private double dot(float[] a, float[] b) {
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
                return ((double) a[0] * b[0]) + ((double) a[1] * b[1]) + ((double) a[2] * b[2]);
            }
        }
    }

    /**
     * Runs recalculate on the shared instance on every call and then returns that same object.
     * Changes one caller makes to its planes are therefore visible to all later callers.
     */
    public static BaseFrustum getInstance() {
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
                instance.recalculate();
                return instance;
            }
        }
    }

    /**
     * Divides all four coefficients by the length of (a, b, c). The result describes the same
     * plane, now with a unit normal, so planeDistance returns real distances. Example: (0, 3, 4,
     * 10) has length 5 and becomes (0, 0.6, 0.8, 2). Float division does not throw, so a zero
     * normal turns the components into NaN, or into infinity where the numerator is nonzero.
     */
    private void normalize(float[] plane) {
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
                float sq = MathHelper.sqrt((plane[0] * plane[0]) + (plane[1] * plane[1]) + (plane[2] * plane[2]));
                plane[0] = plane[0] / sq;
                plane[1] = plane[1] / sq;
                plane[2] = plane[2] / sq;
                plane[3] = plane[3] / sq;
                return;
            }
        }
    }

    /**
     * Scales only (a, b, c) to unit length and leaves index 3 untouched. computeTangentFrame
     * relies on this because it overwrites normal[3] right afterwards. Example: (3, 0, 4, 7)
     * becomes (0.6, 0, 0.8, 7).
     */
    private void normalizeSafe(float[] plane) {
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
                float sq = MathHelper.sqrt((plane[0] * plane[0]) + (plane[1] * plane[1]) + (plane[2] * plane[2]));
                // The length is zero when all three components are zero. Dividing by 1 in that
                // case keeps them at zero instead of producing NaN, so a degenerate vector passes
                // through unchanged.
                if (sq == 0.0f) {
                    sq = 1.0f;
                }
                plane[0] = plane[0] / sq;
                plane[1] = plane[1] / sq;
                plane[2] = plane[2] / sq;
                return;
            }
        }
    }

    /**
     * Writes a plane from raw coefficients and normalizes it in the same step. The length is taken
     * with Math.sqrt in double precision and then cast to float. Example: (2, 0, 0, -4) has length
     * 2 and is stored as (1, 0, 0, -2), which is the plane x = 2. All-zero a, b and c give NaN or
     * infinite components, as in normalize.
     */
    private void setPlane(float[] plane, float a, float b, float c, float d) {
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
                float len = (float) Math.sqrt((a * a) + (b * b) + (c * c));
                plane[0] = a / len;
                plane[1] = b / len;
                plane[2] = c / len;
                plane[3] = d / len;
                return;
            }
        }
    }

    /**
     * Copies the four values element by element into an existing row. dst keeps its own storage,
     * so later changes to src do not reach the stored plane. Both arrays need at least four
     * elements.
     */
    private void copyPlane(float[] dst, float[] src) {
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
                dst[0] = src[0];
                dst[1] = src[1];
                dst[2] = src[2];
                dst[3] = src[3];
                return;
            }
        }
    }

    /**
     * Cross product of the first three components; dst[3] is left as it was. dst must be a
     * different array from a and b: dst[0] is written before a[0] and b[0] are read again for
     * dst[1] and dst[2]. Example: (1, 0, 0) × (0, 1, 0) = (0, 0, 1).
     */
    private void cross(float[] dst, float[] a, float[] b) {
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
                dst[0] = (a[1] * b[2]) - (a[2] * b[1]);
                dst[1] = (a[2] * b[0]) - (a[0] * b[2]);
                dst[2] = (a[0] * b[1]) - (a[1] * b[0]);
                return;
            }
        }
    }

    /**
     * Appends a copy of plane after the current last row. planes has ten rows, so a call made when
     * planeCount is already 10 indexes past the array and throws ArrayIndexOutOfBoundsException.
     */
    private void addPlane(float[] plane) {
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
                float[][] fArr = this.planes;
                // The old count becomes the index of the new row, and the count is increased
                // before the copy. The new plane therefore lands in the slot just past the
                // previous last row.
                int planeIndex = this.planeCount;
                this.planeCount = planeIndex + 1;
                copyPlane(fArr[planeIndex], plane);
                return;
            }
        }
    }

    /**
     * Euclidean length. The squares are summed in float, the root is taken with Math.sqrt in
     * double, and the result is cast back to float. Example: (3, 4, 0) gives 5.
     */
    private float length(float x, float y, float z) {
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
                return (float) Math.sqrt((x * x) + (y * y) + (z * z));
            }
        }
    }

    /**
     * Distance between two points, computed as the length of their difference vector. Example: (1,
     * 1, 1) to (4, 5, 1) gives length(-3, -4, 0) = 5.
     */
    private float distance(float x1, float y1, float z1, float x2, float y2, float z2) {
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
                return length(x1 - x2, y1 - y2, z1 - z2);
            }
        }
    }

    /**
     * Builds a plane whose normal is (a×b)×c, scaled to unit length, and whose offset is a
     * weighted sum of the offsets of planes a and b. The normal is perpendicular to a×b, so it
     * lies in the span of a's and b's normals. The two distance ratios give the size of its
     * component along each of those normals when a and b have unit normals. The ratios are
     * distances and so never negative; they are magnitudes, not signed weights.
     */
    private void computeTangentFrame(float[] normal, float[] a, float[] b, float[] c) {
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
                // tmpVec becomes the direction shared by planes a and b. Crossing it with c gives
                // a vector perpendicular to both that direction and c. normal must not be the same
                // array as c, because cross reads c while writing normal.
                cross(this.tmpVec, a, b);
                cross(normal, this.tmpVec, c);
                normalizeSafe(normal);
                // Worked example: a = (1, 0, 0, -1), b = (0, 1, 0, -2), c = (1, -1, 0). Then a×b =
                // (0, 0, 1), and crossing with c gives (1, 1, 0), which becomes (0.7071, 0.7071,
                // 0). This gives d0 = 0 and d1 = 0.7071.
                float d0 = (float) dot(a, b);
                float d1 = (float) dot(normal, b);
                // b0 is the length of normal with its b-component removed, divided by the length
                // of a with its b-component removed. In the example that is |(0.7071, 0, 0)| /
                // |(1, 0, 0)| = 0.7071. If a and b have parallel unit normals, both lengths are
                // zero and the ratio is NaN.
                float b0 = distance(normal[0], normal[1], normal[2], b[0] * d1, b[1] * d1, b[2] * d1) / distance(a[0], a[1], a[2], b[0] * d0, b[1] * d0, b[2] * d0);
                float d = (float) dot(normal, a);
                // b2 mirrors b0 with the roles of a and b swapped. In the example d = 0.7071 and
                // b2 = |(0, 0.7071, 0)| / |(0, 1, 0)| = 0.7071.
                float b2 = distance(normal[0], normal[1], normal[2], a[0] * d, a[1] * d, a[2] * d) / distance(b[0], b[1], b[2], a[0] * d0, a[1] * d0, a[2] * d0);
                // Example result: -1 * 0.7071 + -2 * 0.7071 = -2.1213. This gives the plane
                // 0.7071x + 0.7071y - 2.1213 = 0, which is x + y = 3. It contains the line x = 1,
                // y = 2 where planes a and b meet.
                normal[3] = (a[3] * b0) + (b[3] * b2);
                return;
            }
        }
    }

    public void recalculate() {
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
     * Hands the whole job to SplineInterpolator.create when the tolerance is zero. Otherwise it
     * walks TableLookup.values from index 0 up to the buffer limit, one span at a time. For each
     * span it chooses a representative value and emits it either as a span, with emit, or as a
     * single point, with emitPoint. The first table entry serves as the threshold for the whole
     * walk. The walk ends as soon as the next start index passes limit - 1.
     */
    @Override
    public void visit(RenderTask task, CurveFitter2 fitter) {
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
                // A zero tolerance skips the table walk entirely. Nothing below runs, including
                // Profiler.begin.
                if (SplineInterpolator.tolerance == 0.0d) {
                    SplineInterpolator.create(this, task);
                    return;
                }
                int offset = 0;
                int limit = RenderTask.getBufferLimit();
                // values[0] is read before the limit is checked, so the table needs at least one
                // entry even when the limit is 0 or less.
                double threshold = TableLookup.values[0];
                Profiler.begin();
                // walks the sample table span by span until the limit is passed
                while (true) {
                    double lower = 0.0d;
                    int s2;
                    double value;
                    int end;
                    // Outside FULL mode a span is defined by the threshold, not by a fixed width.
                    // Its value starts at the threshold, and lower is set a thousandth of the
                    // tolerance below it. Example: tolerance 2 and threshold 10 give lower =
                    // 9.998.
                    if (SplineInterpolator.mode != Phase.FULL) {
                        lower = threshold - (SplineInterpolator.tolerance * 0.001d);
                        s2 = offset;
                        // Extends the span while the next sample is below the threshold, stopping
                        // at limit - 1 so that s2 + 1 stays in range. Example: values [5, 3, 4, 7,
                        // 2] with threshold 5 and limit 5. Starting at offset 1, the span grows
                        // over 4 and stops before 7, so end = 2.
                        while (s2 < limit - 1 && TableLookup.values[s2 + 1] < threshold) {
                            s2++;
                        }
                        value = threshold;
                        end = s2;
                    } else {
                        // In FULL mode the span has a fixed width of max(toIndex(tolerance), 1)
                        // samples starting at offset, so it always holds at least one sample. If
                        // toIndex returns 4 at offset 0, the span is 0..3. If it returns 0, each
                        // sample is its own span.
                        s2 = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + offset - 1;
                        value = TableLookup.values[offset];
                        end = s2;
                        // lower takes the sample at the span's last index only when that index is
                        // inside the limit. Otherwise it stays 0, and the branch below ends the
                        // walk without using it.
                        if (s2 < limit) {
                            lower = TableLookup.values[s2];
                        }
                    }
                    int next;
                    // A span that reaches or passes the limit is never emitted. In FULL mode next
                    // becomes end + 1, which is past limit - 1, so the walk returns. Outside FULL
                    // mode end can reach the limit only when offset already has, and then next =
                    // offset also ends the walk.
                    if (end >= limit) {
                        next = SplineInterpolator.mode == Phase.FULL ? end + 1 : offset;
                    } else {
                        // START keeps value, END replaces it with lower, and any other setting
                        // averages the two. Outside FULL mode the average is threshold - tolerance
                        // * 0.0005, for example 9.999 for tolerance 2 and threshold 10. In FULL
                        // mode it is the mean of the first and last samples of the span.
                        if (SplineInterpolator.interpolation != Mode.START) {
                            if (SplineInterpolator.interpolation != Mode.END) {
                                value = 0.5d * (lower + value);
                            } else {
                                value = lower;
                            }
                        }
                        // below is true only in PARTIAL mode, and only when the span's first
                        // sample is under the threshold. In the [5, 3, 4, 7, 2] example it is
                        // false at offsets 0 and 3 and true at offsets 1 and 4.
                        boolean below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[offset] < threshold;
                        // FULL spans and PARTIAL spans that start below the threshold are emitted
                        // as whole ranges. Every other start index yields a single point sent to
                        // RenderTask.current(). In the example, offsets 0 and 3 produce points,
                        // and the ranges 1..2 and 4..4 are emitted.
                        if (SplineInterpolator.mode == Phase.FULL || below) {
                            SplineInterpolator.emit(task, value, offset, end);
                        } else {
                            SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0d);
                        }
                        // After a range is emitted, the walk jumps past its last index. After a
                        // point, it moves forward by one sample. In the example the start indexes
                        // go 0, 1, 3, 4, and then 5 ends the walk.
                        next = (SplineInterpolator.mode == Phase.FULL || below) ? end + 1 : offset + 1;
                    }
                    offset = next;
                    // Stops once the next start index is beyond the last usable sample, limit - 1.
                    // With a limit of 0 or less, this happens after the first pass.
                    if (offset > limit - 1) {
                        return;
                    }
                }
            }
        }
    }
}
