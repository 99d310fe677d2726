/*
 * Wraps another Brush so that drawing reaches it with a slice range fixed at construction, plus a
 * position and size recorded on this object. Callers chain the setters, which store values or
 * discard them and return this object, then call finish to replay the stored state onto the
 * wrapped brush. configure sends the same chain but takes its values from its own arguments.
 * render walks TableLookup.values in steps steered by the static scale, mode and stepPosition
 * fields of SplineInterpolator, and passes each step's value to SplineInterpolator.emit.
 */
package app.layout;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.Brush;

import app.curve10.SplineInterpolator;

import app.render2.AbstractSliceRenderer;

import app4.Partition.RenderTask;

import app.curve23.SortedDoubleInserter;

/**
 * Brush that forwards position and size to a wrapped brush, substituting the fixed slice values.
 */
public class Placement extends AbstractSliceRenderer {

    private static String[] strings;
    /**
     * The wrapped brush that finish and configure drive. It is assigned once, in the private
     * constructor. Each forwarding call chains off whatever the previous setter returned, so the
     * wrapped brush's setters must return a non-null Brush or the chain throws
     * NullPointerException.
     */
    private final Brush brush;
    /**
     * Position recorded by setPosition and replayed by finish. Each axis starts at 0.0, so calling
     * finish before setPosition sends the origin. configure neither reads nor changes these
     * fields.
     */
    private double x, y, z;
    /**
     * Size recorded by setSize and replayed by finish; both start at 0.0f until setSize runs.
     * configure sends its own sx and sy instead and leaves these fields as they are.
     */
    private float sizeX, sizeY;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
     * Stores the wrapped brush and fixes the slice range. It is private, so outside callers reach
     * it through the public constructor, which delegates here first.
     */
    private Placement(Brush brush, int sliceStart, int sliceEnd, int sliceStep, int sliceCount) {
        super();
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                this.brush = brush;
                // The slice is passed through super.setSlice because this class overrides setSlice
                // with a method that ignores its arguments. An unqualified setSlice call here
                // would dispatch to that override, and the superclass would never receive the
                // range.
                super.setSlice(sliceStart, sliceEnd, sliceStep, sliceCount);
                return;
            }
        }
    }

    /**
     * Ignores all four arguments and returns. Calling setSlice on this object therefore never
     * changes the range that finish and configure pass to the wrapped brush's setBounds.
     */
    @Override
    public void setSlice(int start, int end, int step, int count) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                return;
            }
        }
    }

    /**
     * Records the position for the next finish and returns this object so calls can chain. Nothing
     * reaches the wrapped brush until finish runs, and each call overwrites the previous position.
     */
    @Override
    public Brush setPosition(double x, double y, double z) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                this.x = x;
                this.y = y;
                this.z = z;
                // Returning this rather than the wrapped brush keeps later chained setters, such
                // as setSize, on this object, so their values are recorded here too.
                return this;
            }
        }
    }

    /**
     * Discards the requested bounds and returns this object. Whatever a caller passes, finish and
     * configure still send the slice range fixed at construction.
     */
    @Override
    public Brush setBounds(int start, int end, int step, int count) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                return this;
            }
        }
    }

    /**
     * Records the width and height that finish forwards through the wrapped brush's setSize. Like
     * setPosition, it returns this object so it can sit anywhere in a chain.
     */
    @Override
    public Brush setSize(float x, float y) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                this.sizeX = x;
                this.sizeY = y;
                return this;
            }
        }
    }

    /**
     * Accepts and discards the offset. Neither finish nor configure calls setOffset on the wrapped
     * brush, so no offset ever reaches it from this class.
     */
    @Override
    public Brush setOffset(int x, int y) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                return this;
            }
        }
    }

    /**
     * Accepts and discards the stride and returns this object, so a chain of setters on this
     * wrapper stays intact; no stride reaches the wrapped brush.
     */
    @Override
    public Brush setStride(int x, int y) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                return this;
            }
        }
    }

    /**
     * Accepts and discards the three scale factors and returns this object. Neither forwarding
     * chain calls setScale on the wrapped brush.
     */
    @Override
    public Brush setScale(float x, float y, float z) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                return this;
            }
        }
    }

    /**
     * Forwards one chain built from its arguments rather than from stored state. x, y and z become
     * the position, the inherited slice fields become the bounds, and sx and sy become the size;
     * then the wrapped brush's finish runs. Only those five arguments reach the wrapped brush.
     * Stored position and size are left as they were, so a later finish still sends the values set
     * through setPosition and setSize.
     */
    @Override
    public void configure(float x, float y, float z, float dx, float dy, float dz, float sscale, float sx, float sy, int scol, int srow, float nx, float ny, float nz) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                // Each setter is called on the object the previous one returned. If the wrapped
                // brush's setPosition returns some other Brush, the bounds, size and finish calls
                // go to that object instead.
                brush.setPosition(x, y, z).setBounds(sliceStart, sliceEnd, sliceStep, sliceCount).setSize(sx, sy).finish();
                return;
            }
        }
    }

    /**
     * Replays the stored position, the fixed slice range and the stored size onto the wrapped
     * brush, then calls its finish. This object's fields are not reset, so repeated finish calls
     * send the same values until the setters change them.
     */
    @Override
    public void finish() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                brush.setPosition(x, y, z).setBounds(sliceStart, sliceEnd, sliceStep, sliceCount).setSize(sizeX, sizeY).finish();
                return;
            }
        }
    }

    /**
     * Public entry point. It chains to the private constructor, which stores the brush and sets
     * the slice range, and then returns without further work.
     */
    public Placement(Brush brush, int sliceStart, int sliceEnd, int sliceStep, int sliceCount, SortedDoubleInserter inserter) {
        this(brush, sliceStart, sliceEnd, sliceStep, sliceCount);
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                return;
            }
        }
    }

    /**
     * Produces output for the task in one of two ways. When the shared scale is zero it makes a
     * single delegated call. Otherwise it steps a start index from 0 through count - 1 over
     * TableLookup.values and emits at most once per step.
     */
    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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

                // A scale of exactly 0.0 skips the table walk and hands this object and the task
                // to SplineInterpolator.emit in one call. Any other value, including a negative
                // one, goes through the loop below.
                if (SplineInterpolator.scale == 0.0) {
                    SplineInterpolator.emit(this, task);
                    return;
                }

                // start is the first table index of the current step and only grows. Steps begin
                // at indices from 0 through count - 1.
                int start = 0;
                // count comes from RenderTask.getBufferLimit(). The do-while body runs at least
                // once even when count is zero or negative, but then no end can be below count, so
                // nothing is emitted and the loop exits after one pass.
                int count = RenderTask.getBufferLimit();
                // target is read once from the first entry and stays fixed for the whole walk, so
                // every comparison below is against values[0]. The table needs at least one entry,
                // or this read throws ArrayIndexOutOfBoundsException even when count is zero.
                double target = TableLookup.values[0];
                m.a();
                // Trace with values 5, 3, 4, 7, count 4 and mode ap.b. At start 0, end reaches 2
                // and matched is false, so the step goes to RenderTask.current() and start becomes
                // 1. At start 1, end is 2 and values[1] 3 is below 5, so the range 1 to 2 goes to
                // the task and start becomes 3. At start 3, end is 3 and 7 is not below 5, so the
                // step goes to current() and the loop ends.
                do {
                    // endValue defaults to 0.0. In the ap.a branch it keeps that default only when
                    // end reaches count, and that step emits nothing, so the default never reaches
                    // emit.
                    double endValue = 0.0;
                    int end;
                    double value;
                    // For any mode other than ap.a, the step ends where entries stop being below
                    // target, and its value starts as target itself. For ap.a, the step is a
                    // fixed-width block beginning at start.
                    if (SplineInterpolator.mode != ap.a) {
                        // Here endValue is not a table entry but target lowered by one thousandth
                        // of the scale. For example, target 10.0 with scale 500 gives 9.5.
                        endValue = target - SplineInterpolator.scale * 0.001;
                        // end only moves forward from start and stops at count - 1. So whenever
                        // count is at least one, this branch leaves end below count and the emit
                        // block below runs.
                        end = start;
                        // advance past every entry still below the target
                        while (end < count - 1 && TableLookup.values[end + 1] < target) {
                            // Example: with values 5, 3, 4, 7 and start 0, target is 5. values[1]
                            // 3 and values[2] 4 are below 5, so end advances to 2 and then stops,
                            // because values[3] is 7.
                            end++;
                        }
                        // In this branch value starts as target, not values[start]; stepPosition
                        // below may replace it with endValue or with the midpoint of the two.
                        value = target;
                    } else {
                        // The block width is d.a(scale) clamped to at least 1, so end is never
                        // before start. A width of 4 from start 6 gives end 9; a width of 0 or
                        // less gives end equal to start. The sum can pass count - 1, and the end <
                        // count check below catches that case.
                        end = Math.max(d.a(SplineInterpolator.scale), 1) + start - 1;
                        // value begins as the entry at start, and endValue below as the entry at
                        // end. stepPosition then chooses the block's first entry, its last entry
                        // or their average.
                        value = TableLookup.values[start];
                        // Guards the read of values[end]. A block that runs past count leaves
                        // endValue at 0.0, and the emit check below skips that block as well.
                        if (end < count) {
                            endValue = TableLookup.values[end];
                        }
                    }

                    // matched is reset for every step. It stays false whenever end has reached
                    // count, and then the advance below moves start by a single entry unless mode
                    // is ap.a.
                    boolean matched = false;
                    // Only a step whose end lies inside the buffer limit produces output. In ap.a
                    // mode, a final block that would reach past count is dropped without an emit.
                    if (end < count) {
                        // take the start, the end or the midpoint of the step
                        if (SplineInterpolator.stepPosition != ao.a) {
                            // ao.a keeps value as chosen above, ao.c switches to endValue, and any
                            // other position averages the two.
                            if (SplineInterpolator.stepPosition != ao.c) {
                                // Midpoint example: value 2.0 and endValue 3.0 give 2.5. In the
                                // non-ap.a branch, target 10.0 with endValue 9.5 gives 9.75.
                                value = 0.5 * (endValue + value);
                            } else {
                                value = endValue;
                            }
                        }
                        // matched needs mode ap.b and an entry at start strictly below target,
                        // that is, below values[0]. At start 0 it is always false, because
                        // values[0] is never below itself.
                        matched = SplineInterpolator.mode == ap.b && TableLookup.values[start] < target;
                        // A consumed step, meaning an ap.a block or a matched ap.b step, is
                        // emitted on the given task together with its index range from start to
                        // end.
                        if (SplineInterpolator.mode == ap.a || matched) {
                            SplineInterpolator.emit(task, value, start, end);
                        } else {
                            // Every other step sends only its value and 0.0 to
                            // RenderTask.current() rather than to the task argument, and carries
                            // no index range.
                            SplineInterpolator.emit(RenderTask.current(), value, 0.0);
                        }
                    }

                    // move on to the next range when this one was consumed, otherwise by one entry
                    if (SplineInterpolator.mode == ap.a || matched) {
                        // Jumps past the whole consumed range, so no index begins a step inside a
                        // range already emitted. In ap.a mode with width 4 from start 0, the next
                        // start is 4.
                        start = end + 1;
                    } else {
                        // An unconsumed step moves forward by one entry even if end moved further.
                        // Entries scanned while searching for end are therefore visited again as
                        // later starts.
                        start++;
                    }
                } while (start <= count - 1);
                return;
            }
        }
    }
}
