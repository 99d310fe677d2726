/*
 * A voxel grid of given width, height and depth whose cell storage and index ranges are supplied
 * by subclasses through isOpen, setCell, getMinIndex and getMaxIndex. Every query and walk reaches
 * cells through isOpen, directly or through the bounds-checked isWithinBounds. AxisCycle
 * permutations let one loop body walk the grid along each of the three axes in turn. fillAll
 * traces edge lines where the surface bends, markRuns packs open cells into boxes, sweepAll
 * reports the low and high faces of each run of open cells, and tracePath walks a value table to
 * emit ranges or points.
 */
package app5;

import shared.engine.core.mode.Mode;
import shared.engine.core.mode.Phase;
import shared.engine.core.math.MathUtil;
import shared.engine.core.Profiler;

import app.layout.AxisCycle;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.BitVoxelGrid;

import app.curve10.SplineInterpolator;

import app.render3.Axis;

import app.curve15.RenderTask;

import app.curve18.Direction4;

import app.curve21.RectLayout;

import app.curve23.SegmentCallback;

public abstract class DiscreteVoxels {

    /**
     * Java's Axis.values() returns a new array on each call, so the array is cached once for the
     * loop in isAllowed.
     */
    private static final Axis[] axes;

    public final int width;

    public final int height;

    public final int depth;

    static {
        axes = Axis.values();
    }

    /**
     * Sizes are not checked; a zero or negative size makes isWithinBounds false for every cell
     * along that axis.
     */
    public DiscreteVoxels(int width, int height, int depth) {
        this.width = width;
        this.height = height;
        this.depth = depth;
    }

    /**
     * Maps cycled (u, v, w) back to world x, y, z and then bound-checks, so callers such as
     * fillDirection may pass an index one outside the grid.
     */
    public boolean canStepTo(AxisCycle cycle, int u, int v, int w) {
        return isWithinBounds(cycle.coordinate(u, v, w, Axis.X), cycle.coordinate(u, v, w, Axis.Y), cycle.coordinate(u, v, w, Axis.Z));
    }

    public boolean isWithinBounds(int x, int y, int z) {
        if (x < 0 || y < 0 || z < 0) {
            return false;
        }
        if (x >= width || y >= height || z >= depth) {
            return false;
        }
        return isOpen(x, y, z);
    }

    /**
     * Unlike canStepTo there is no bounds check, so callers must keep u, v and w inside the grid.
     */
    public boolean isValidAt(AxisCycle cycle, int u, int v, int w) {
        return isOpen(cycle.coordinate(u, v, w, Axis.X), cycle.coordinate(u, v, w, Axis.Y), cycle.coordinate(u, v, w, Axis.Z));
    }

    public abstract boolean isOpen(int x, int y, int z);

    public abstract void setCell(int x, int y, int z, boolean update, boolean filled);

    // True as soon as one axis has no range between its min and max index.
    public boolean isAllowed() {
        for (Axis value : axes) {
            if (getMinIndex(value) >= getMaxIndex(value)) {
                return true;
            }
        }
        return false;
    }

    public abstract int getMinIndex(Axis axis);

    public abstract int getMaxIndex(Axis axis);

    /**
     * Returns one past the highest open cell along axis in the column fixed by the other two
     * coordinates, or 0 if that column is empty or the coordinates fall outside. Example: length 5
     * with the top open cell at index 2 returns 3.
     */
    public int findOpening(Axis axis, int coordForward, int coordBackward) {
        if (coordForward < 0 || coordBackward < 0) {
            return 0;
        }
        Axis axisForward = AxisCycle.FORWARD.mapAxis(axis);

        Axis axiBackward = AxisCycle.BACKWARD.mapAxis(axis);
        if (coordForward >= lengthAlong(axisForward) || coordBackward >= lengthAlong(axiBackward)) {
            return 0;
        }

        int maxCoord = lengthAlong(axis);
        AxisCycle perm = AxisCycle.fromPair(Axis.X, axis);

        // Scanning from the top down makes the first hit the highest open cell.
        int coordIndex = maxCoord - 1;
        while (coordIndex >= 0) {
            if (isValidAt(perm, coordIndex, coordForward, coordBackward)) {
                return coordIndex + 1;
            }
            --coordIndex;
        }
        return 0;
    }

    public int lengthAlong(Axis axis) {
        return axis.extent(width, height, depth);
    }

    public int getXSize() {
        return lengthAlong(Axis.X);
    }

    public int getYSize() {
        return lengthAlong(Axis.Y);
    }

    public int getZSize() {
        return lengthAlong(Axis.Z);
    }

    public void fillAll(RectLayout layout, boolean fill) {
        fillDirection(layout, AxisCycle.NONE, fill);

        fillDirection(layout, AxisCycle.FORWARD, fill);

        fillDirection(layout, AxisCycle.BACKWARD, fill);
    }

    // Walks every edge line along the cycled Z axis; an edge is emitted where the four cells
    // around it do not form a flat surface.
    private void fillDirection(RectLayout layout, AxisCycle perm, boolean fill) {
        // The transposed cycle turns loop coordinates (u, v, w) back into world coordinates for
        // lengths, cell tests and output.
        AxisCycle inv = perm.transpose();

        int maxU = lengthAlong(inv.mapAxis(Axis.X));

        int maxV = lengthAlong(inv.mapAxis(Axis.Y));

        int maxW = lengthAlong(inv.mapAxis(Axis.Z));
        // Bounds are inclusive because edge lines sit on the lattice between cells, giving size +
        // 1 positions per axis.
        for (int u = 0; u <= maxU; ++u) {
            for (int v = 0; v <= maxV; ++v) {
                int wMin = -1;
                // At w == maxW the slab lies outside the grid, so the count is 0 and any open run
                // is closed before the loop ends.
                for (int w = 0; w <= maxW; ++w) {
                    int count = 0;
                    // Cells (0,0) and (1,1) add 0, while (0,1) and (1,0) add 1, so two open cells
                    // leave parity 0 only when they are diagonal.
                    int parity = 0;
                    for (int du = 0; du <= 1; ++du) {
                        for (int dv = 0; dv <= 1; ++dv) {
                            if (canStepTo(inv, u + du - 1, v + dv - 1, w)) {
                                ++count;
                                parity ^= du ^ dv;
                            }
                        }
                    }
                    // An edge bends the surface for one or three open cells, or two diagonal ones;
                    // zero, four, or two side-by-side cells give empty space or a flat face.
                    if (count == 1 || count == 3 || count == 2 && (parity & 1) == 0) {
                        if (fill) {
                            if (wMin == -1) {
                                wMin = w;
                            }
                        } else {
                            // Without fill each qualifying edge is emitted on its own as a unit
                            // segment from w to w + 1.
                            layout.layoutRect(
                                inv.coordinate(u, v, w, Axis.X),
                                inv.coordinate(u, v, w, Axis.Y),
                                inv.coordinate(u, v, w, Axis.Z),
                                inv.coordinate(u, v, w + 1, Axis.X),
                                inv.coordinate(u, v, w + 1, Axis.Y),
                                inv.coordinate(u, v, w + 1, Axis.Z)
                            );
                        }
                    } else if (wMin != -1) {
                        // With fill, consecutive qualifying edges merge into one segment from wMin
                        // to the first non-qualifying w.
                        layout.layoutRect(
                            inv.coordinate(u, v, wMin, Axis.X),
                            inv.coordinate(u, v, wMin, Axis.Y),
                            inv.coordinate(u, v, wMin, Axis.Z),
                            inv.coordinate(u, v, w, Axis.X),
                            inv.coordinate(u, v, w, Axis.Y),
                            inv.coordinate(u, v, w, Axis.Z)
                        );
                        wMin = -1;
                    }
                }
            }
        }
    }

    /**
     * The line runs along z at x = v, y = w over the half-open range [u, uMax); an empty range
     * returns true.
     */
    public boolean hasLineClear(int u, int uMax, int v, int w) {
        while (u < uMax) {
            if (!isWithinBounds(v, w, u)) {
                return false;
            }
            ++u;
        }
        return true;
    }

    public void setLine(int u, int uMax, int v, int w, boolean solid) {
        while (u < uMax) {
            setCell(v, w, u, false, solid);
            ++u;
        }
    }

    /**
     * Tests a rectangle in the plane y = v: x columns [uStart, uEnd), each over z range [minU,
     * maxU).
     */
    public boolean isSpanClear(int uStart, int uEnd, int minU, int maxU, int v) {
        for (int u = uStart; u < uEnd; ++u) {
            if (!hasLineClear(minU, maxU, u, v)) {
                return false;
            }
        }
        return true;
    }

    // Merges open cells into boxes; cells are cleared from a working copy as they are consumed.
    public void markRuns(RectLayout layout, boolean fill) {
        // The working grid is what gets cleared, so cells absorbed into one box are no longer open
        // when later loop steps reach them.
        DiscreteVoxels grid = new BitVoxelGrid(this);
        for (int x = 0; x <= width; ++x) {
            for (int y = 0; y <= height; ++y) {
                int startZ = -1;
                // z runs to depth inclusive; isWithinBounds is false there, which closes a run
                // ending at the top.
                for (int z = 0; z <= depth; ++z) {
                    boolean open = grid.isWithinBounds(x, y, z);

                    if (open) {
                        if (fill) {
                            if (startZ == -1) {
                                startZ = z;
                            }
                        } else {
                            // Without fill each open cell becomes a unit box and nothing is
                            // cleared.
                            layout.layoutRect(x, y, z, x + 1, y + 1, z + 1);
                        }
                    } else if (startZ != -1) {
                        int xMin = x;
                        int xMax = x;
                        int yMin = y;
                        int yMax = y;
                        // The seed run is cleared before growing so the growth tests see only
                        // cells not yet claimed.
                        grid.setLine(startZ, z, x, y, false);

                        // The box grows along x one z-line at a time, then along y one full x-span
                        // at a time. Example: a run z in [2,5) at x = 3 that also fits at x = 2
                        // and x = 4 ends with xMin 2, xMax 4 before y growth starts.
                        while (grid.hasLineClear(startZ, z, xMin - 1, yMin)) {
                            grid.setLine(startZ, z, xMin - 1, yMin, false);
                            --xMin;
                        }
                        while (grid.hasLineClear(startZ, z, xMax + 1, yMin)) {
                            grid.setLine(startZ, z, xMax + 1, yMin, false);
                            ++xMax;
                        }
                        while (grid.isSpanClear(xMin, xMax + 1, startZ, z, yMin - 1)) {
                            for (int k = xMin; k <= xMax; ++k) {
                                grid.setLine(startZ, z, k, yMin - 1, false);
                            }
                            --yMin;
                        }
                        while (grid.isSpanClear(xMin, xMax + 1, startZ, z, yMax + 1)) {
                            for (int k = xMin; k <= xMax; ++k) {
                                grid.setLine(startZ, z, k, yMax + 1, false);
                            }
                            ++yMax;
                        }

                        // Emitted as a half-open box: max corners are one past the last cell on x
                        // and y, and z is already exclusive.
                        layout.layoutRect(xMin, yMin, startZ, xMax + 1, yMax + 1, z);
                        startZ = -1;
                    }
                }
            }
        }
    }

    public void sweepAll(SegmentCallback callback) {
        sweepDirection(callback, AxisCycle.NONE);

        sweepDirection(callback, AxisCycle.FORWARD);

        sweepDirection(callback, AxisCycle.BACKWARD);
    }

    private void sweepDirection(SegmentCallback callback, AxisCycle perm) {
        AxisCycle inv = perm.transpose();
        Axis zAxis = inv.mapAxis(Axis.Z);
        int uMax = lengthAlong(inv.mapAxis(Axis.X));
        int vMax = lengthAlong(inv.mapAxis(Axis.Y));
        int wMax = lengthAlong(zAxis);

        // npos marks the low face of the first cell in a run along the cycled z axis, ppos the
        // high face of the last.
        Direction4 npos = Direction4.of(zAxis, Direction.LOW);
        Direction4 ppos = Direction4.of(zAxis, Direction.HIGH);
        for (int u = 0; u < uMax; ++u) {
            for (int v = 0; v < vMax; ++v) {
                boolean prevOpen = false;
                for (int w = 0; w <= wMax; ++w) {
                    // Treating w == wMax as closed makes a run reaching the grid edge still report
                    // its high face.
                    boolean open = w != wMax && isValidAt(inv, u, v, w);

                    if (!prevOpen && open) {
                        callback.accept(npos,
                            inv.coordinate(u, v, w, Axis.X),
                            inv.coordinate(u, v, w, Axis.Y),
                            inv.coordinate(u, v, w, Axis.Z));
                    }

                    if (prevOpen && !open) {
                        callback.accept(ppos,
                            inv.coordinate(u, v, w - 1, Axis.X),
                            inv.coordinate(u, v, w - 1, Axis.Y),
                            inv.coordinate(u, v, w - 1, Axis.Z));
                    }

                    prevOpen = open;
                }
            }
        }
    }

    public void tracePath(RenderTask task, CurveFitter2 fitter) {
        // A step of exactly 0.0 hands the whole task to SplineInterpolator.create instead of
        // walking the table.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int x = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table entry is the pivot for every comparison below.
        double pivotValue = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double coordA = 0.0;
            double coordB;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // In a non-NONE mode the window extends from x while following entries stay below
                // the pivot, and coordA sits just under the pivot by step * 0.001.
                coordA = pivotValue - SplineInterpolator.step * 0.001;
                end = x;
                while (end < limit - 1 && TableLookup.values[end + 1] < pivotValue) {
                    ++end;
                }
                coordB = pivotValue;
            } else {
                // In NONE mode the window is a fixed width of floor(step), at least 1; example:
                // step 2.7 at x = 4 gives end = 5, coordB = values[4], coordA = values[5].
                end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + x - 1;
                coordB = TableLookup.values[x];
                if (end < limit) {
                    coordA = TableLookup.values[end];
                }
            }

            int next;
            // For NONE mode a window running past the limit sets next to end + 1, which is past
            // limit - 1, so the method returns.
            if (end >= limit) {
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : x;
            } else {
                // Mode.LOWER takes coordA as the value; any other non-NONE filter takes the
                // midpoint of coordA and coordB.
                if (SplineInterpolator.filter != Mode.NONE) {
                    if (SplineInterpolator.filter == Mode.LOWER) {
                        coordB = coordA;
                    } else {
                        coordB = 0.5 * (coordA + coordB);
                    }
                }
                // Under THRESHOLD, an entry below the pivot is emitted as a range; otherwise a
                // non-NONE mode emits a single point.
                boolean below = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[x] < pivotValue;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.emitRange(task, coordB, x, end);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.current(), coordB, 0.0);
                }
                // A handled range moves x past it; otherwise x moves on by one entry.
                next = SplineInterpolator.mode == Phase.NONE || below ? end + 1 : x + 1;
            }

            x = next;
            // The walk stops once x passes the last table index.
            if (x > limit - 1) {
                return;
            }
        }
    }
}
