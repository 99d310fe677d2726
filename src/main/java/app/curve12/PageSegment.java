package app.curve12;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.CompoundTag;

import app.curve20.Chunk;

import app.render5.Timeline2;

/**
 * This class serves a page segment through the Timeline2 interface. Each accessor maps onto one
 * field: position to pageCount, duration to pageSize, looping to readOnly, muted to dirty, volume
 * to priority, tracks to items, indices to offsets, cursor to parent, and items to children.
 */
public class PageSegment implements Timeline2 {
    private static String[] labels;

    static {
        while (14 != 0) {
            if (2 == 0) {
                OUTER:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        MIDDLE:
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
                                            continue MIDDLE;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break OUTER;
                                                } else {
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
            }
            break;
        }
    }

    public final int pageCount;
    public final int pageSize;
    public final boolean readOnly;
    /**
     * This is the only boolean field that can change after construction. It is read by isMuted and
     * written by setMuted.
     */
    public boolean dirty;
    public final int priority;
    public final Chunk[] items;
    /**
     * offsets is not final, because setIndices replaces it. Its null state decides what isPlaying
     * reports.
     */
    public int[] offsets;
    public final List<CompoundTag> children;
    /**
     * parent is null when the shorter constructor is used. setCursor can replace it at any time.
     */
    public CompoundTag parent;

    /**
     * Shorter form for a segment without a parent. It delegates with a null parent, so getCursor
     * returns null until setCursor is called.
     */
    public PageSegment(int pageCount, int pageSize, boolean readOnly, boolean dirty, int priority, Chunk[] items, int[] offsets, List<CompoundTag> children) {
        this(pageCount, pageSize, readOnly, dirty, priority, items, offsets, null, children);
        if (2 == 0) {
            OUTER:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    MIDDLE:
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
                                        continue MIDDLE;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break OUTER;
                                            } else {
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
        }
    }

    /**
     * Stores every argument as given. No argument is checked for null or range, and the arrays and
     * the list are kept by reference. Later changes made through the caller's references are
     * therefore seen by this segment.
     */
    public PageSegment(int pageCount, int pageSize, boolean readOnly, boolean dirty, int priority, Chunk[] items, int[] offsets, CompoundTag parent, List<CompoundTag> children) {
        if (2 == 0) {
            OUTER:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    MIDDLE:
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
                                        continue MIDDLE;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break OUTER;
                                            } else {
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
        }
        this.pageCount = pageCount;
        this.pageSize = pageSize;
        this.readOnly = readOnly;
        this.dirty = dirty;
        this.priority = priority;
        this.items = items;
        this.offsets = offsets;
        this.parent = parent;
        this.children = children;
    }

    @Override
    public boolean isPlaying() {
        if (2 == 0) {
            OUTER:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    MIDDLE:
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
                                        continue MIDDLE;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break OUTER;
                                            } else {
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
        }
        // The two expressions evaluate to 0 and 1. A value masked with its own complement is 0,
        // and a value XORed with the next integer here gives 1. So isPlaying is false exactly when
        // offsets is null.
        int b = (offsets == null) ? ~0x1d92 & 0x1d92 : 0x2920 ^ 0x2921;
        return b != 0;
    }

    @Override
    public int getPosition() {
        if (2 == 0) {
            OUTER:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    MIDDLE:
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
                                        continue MIDDLE;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break OUTER;
                                            } else {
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
        }
        // The Timeline2 position reports pageCount, which is final. It therefore stays the same
        // for the lifetime of the segment.
        return pageCount;
    }

    @Override
    public int getDuration() {
        if (2 == 0) {
            OUTER:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    MIDDLE:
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
                                        continue MIDDLE;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break OUTER;
                                            } else {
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
        }
        // The duration is pageSize, fixed at construction.
        return pageSize;
    }

    @Override
    public boolean isLooping() {
        if (2 == 0) {
            OUTER:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    MIDDLE:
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
                                        continue MIDDLE;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break OUTER;
                                            } else {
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
        }
        // The looping flag is backed by readOnly. The two always agree and neither can be changed
        // later.
        return readOnly;
    }

    @Override
    public boolean isMuted() {
        if (2 == 0) {
            OUTER:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    MIDDLE:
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
                                        continue MIDDLE;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break OUTER;
                                            } else {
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
        }
        // The muted state is backed by the dirty field. Setting one through setMuted also changes
        // what dirty reads as.
        return dirty;
    }

    @Override
    public void setMuted(boolean muted) {
        if (2 == 0) {
            OUTER:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    MIDDLE:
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
                                        continue MIDDLE;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break OUTER;
                                            } else {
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
        }
        // This overwrites dirty directly, and there is no separate muted field to keep in step
        // with it.
        this.dirty = muted;
    }

    @Override
    public int getVolume() {
        if (2 == 0) {
            OUTER:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    MIDDLE:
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
                                        continue MIDDLE;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break OUTER;
                                            } else {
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
        }
        // The volume is the priority given at construction. No setter exists for it.
        return priority;
    }

    @Override
    public Chunk[] getTracks() {
        if (2 == 0) {
            OUTER:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    MIDDLE:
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
                                        continue MIDDLE;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break OUTER;
                                            } else {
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
        }
        // Returns the items array itself. Writes into the returned array change this segment's
        // tracks.
        return items;
    }

    @Override
    public int[] getIndices() {
        if (2 == 0) {
            OUTER:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    MIDDLE:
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
                                        continue MIDDLE;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break OUTER;
                                            } else {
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
        }
        // Returns the current offsets array, which may be null. It is the same array that
        // setIndices stored.
        return offsets;
    }

    @Override
    public void setIndices(int[] indices) {
        if (2 == 0) {
            OUTER:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    MIDDLE:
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
                                        continue MIDDLE;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break OUTER;
                                            } else {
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
        }
        // A null argument here makes isPlaying return false afterwards.
        this.offsets = indices;
    }

    @Override
    public CompoundTag getCursor() {
        if (2 == 0) {
            OUTER:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    MIDDLE:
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
                                        continue MIDDLE;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break OUTER;
                                            } else {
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
        }
        // The cursor is the parent tag. It may be null.
        return parent;
    }

    @Override
    public void setCursor(CompoundTag cursor) {
        if (2 == 0) {
            OUTER:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    MIDDLE:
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
                                        continue MIDDLE;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break OUTER;
                                            } else {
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
        }
        // Accepts null. That clears the parent and makes getCursor return null.
        this.parent = cursor;
    }

    @Override
    public List<CompoundTag> getItems() {
        if (2 == 0) {
            OUTER:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    MIDDLE:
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
                                        continue MIDDLE;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break OUTER;
                                            } else {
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
        }
        // Returns the children list passed to the constructor, not a copy. Changes to it are
        // visible to everyone who holds it.
        return children;
    }

    /**
     * Walks the entries of {@link TableLookup#positions} in runs and hands each run to
     * {@link SplineInterpolator}; without a tolerance the whole segment is handed over at once.
     *
     * @param task task the runs are handed over for
     * @param fitter   curve fitter of the caller
     */
    public void searchOffsets(RenderTask task, CurveFitter2 fitter) {
        if (2 == 0) {
            OUTER:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    MIDDLE:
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
                                        continue MIDDLE;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break OUTER;
                                            } else {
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
        }
        // A tolerance of exactly 0.0 means no runs are formed. The whole segment goes to
        // SplineInterpolator.create in one call, and none of the run logic below executes.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        // start is the first index of the current run. It only moves forward through next, and the
        // loop returns once it passes count - 1.
        int start = 0;
        int count = RenderTask.getCount();
        // This reference position is read once and never updated in the loop. Every run in the
        // non-ap.a phases is measured against the first entry of TableLookup.positions. The read
        // happens before the count is consulted, so positions must hold at least one entry here.
        double position = TableLookup.positions[0];
        m.a();
        while (true) {
            double lower = 0.0;
            int index;
            double target;
            int last;
            // In every phase except ap.a, the run is found by scanning positions rather than by a
            // fixed length. The lower bound sits a thousandth of the tolerance below the
            // reference. For example, tolerance 50 and position 2.0 give lower = 2.0 - 0.05 =
            // 1.95.
            if (SplineInterpolator.phase != ap.a) {
                lower = position - SplineInterpolator.tolerance * 0.001;
                index = start;
                // The index < count - 1 check comes first so that positions[index + 1] is never
                // read past the end. The scan stops at the last entry still below the reference
                // position, or at count - 1.
                while (index < count - 1 && TableLookup.positions[index + 1] < position) {
                    index++;
                }
                target = position;
                last = index;
            } else {
                // In phase ap.a the run has a fixed length given by d.a(tolerance), counted from
                // start. For example, if d.a returns 4 and start is 0, then last is 3, so entries
                // 0 through 3 form the run.
                index = Math.max(d.a(SplineInterpolator.tolerance), 1) + start - 1;
                // In phase ap.a the target is the position where the run starts, not the shared
                // reference position.
                target = TableLookup.positions[start];
                last = index;
                // lower is taken from the run's last entry only when that index exists. Otherwise
                // it keeps 0.0. That value is never used, because last >= count skips the
                // hand-over below.
                if (index < count) {
                    lower = TableLookup.positions[index];
                }
            }
            // from here on index only tells whether the next run starts after the current one
            if (last >= count) {
                index = 0;
            } else {
                // mode ao.a keeps the target as computed above. ao.c replaces it with the lower
                // bound. Every other mode uses the midpoint of the two. For example, lower 1.0 and
                // target 2.0 give 1.5.
                if (SplineInterpolator.mode != ao.a) {
                    if (SplineInterpolator.mode != ao.c) {
                        target = 0.5 * (lower + target);
                    } else {
                        target = lower;
                    }
                }
                // index becomes 1 only in phase ap.b, and only when the run's first position lies
                // strictly below the reference. In every other case it is 0.
                if (SplineInterpolator.phase != ap.b || !(TableLookup.positions[start] < position)) {
                    index = 0;
                } else {
                    index = 1;
                }
                // Phase ap.a, or a flagged ap.b run, is handed over as the index range
                // start..last. Otherwise only the single target value is placed, on the current
                // RenderTask with offset 0.0.
                if (SplineInterpolator.phase == ap.a || index != 0) {
                    SplineInterpolator.locateRange(task, target, start, last);
                } else {
                    SplineInterpolator.locateAt(RenderTask.current(), target, 0.0);
                }
            }
            int next;
            // The next run starts after last only in phase ap.a or when index is 1. Otherwise
            // start moves on by one entry for the next pass.
            if (SplineInterpolator.phase != ap.a && index == 0) {
                next = start + 1;
            } else {
                next = last + 1;
            }
            start = next;
            // The method returns only here, once the next start would lie beyond the final table
            // index, or from the zero-tolerance branch above.
            if (next > count - 1) {
                return;
            }
        }
    }
}
