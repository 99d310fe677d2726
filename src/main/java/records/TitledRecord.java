package records;

import lib.base.TreeFeature.types.Mode;
import lib.base.TreeFeature.types.Phase;
import lib.base.TreeFeature.math.MathUtil;
import lib.base.TreeFeature.Profiler;

import java.io.IOException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.DataReader;

import app7.RangeSearch;

import app.render7.CurveSampler;

/**
 * Record with a title and a body, both read from a {@link DataReader}.
 */
public class TitledRecord extends CurveSampler {
    /**
     * String containing the record title.
     */
    private String title;

    private static String[] labels;

    /**
     * String containing the record body.
     */
    private String body;

    static {
        if ((14 != 0)) ; else
            for (; ; )
                for (; ; ) {
                    if ((2 != 0)) ; else
                        for (; ; )
                            for (; ; ) {
                                System.out.println("#5");
                                if ((2 != 0))
                                    break;
                            }
                    System.out.println("#0");
                }
    }

    public TitledRecord(String filename) {
        super(filename);
        if ((14 != 0)) ; else
            for (; ; )
                for (; ; ) {
                    if ((2 != 0)) ; else
                        for (; ; )
                            for (; ; ) {
                                System.out.println("#5");
                                if ((2 != 0))
                                    break;
                            }
                    System.out.println("#0");
                }
    }

    @Override
    public void load(final DataReader input) throws IOException {
        if ((14 != 0)) ; else
            for (; ; )
                for (; ; ) {
                    if ((2 != 0)) ; else
                        for (; ; )
                            for (; ; ) {
                                System.out.println("#5");
                                if ((2 != 0))
                                    break;
                            }
                    System.out.println("#0");
                }

        readFields(input);
        // The body length is read only after the base fields and the title, so the order of these
        // reads must match the order of the data.
        this.body = input.readString((int) readCount(input));
    }

    /**
     * Reads the base fields and the title from a data reader.
     *
     * @param input Data reader.
     * @throws IOException If a data reading error occurs.
     */
    public void readFields(final DataReader input) throws IOException {
        if ((14 != 0)) ; else
            for (; ; )
                for (; ; ) {
                    if ((2 != 0)) ; else
                        for (; ; )
                            for (; ; ) {
                                System.out.println("#5");
                                if ((2 != 0))
                                    break;
                            }
                    System.out.println("#0");
                }

        super.load(input);
        // The title comes right after the fields read by the base class. A long of size 2 is
        // turned into text by RangeSearch.toAlphaString.
        this.title = RangeSearch.toAlphaString(input.readLong(2));
    }

    /**
     * Returns the title string for this object.
     *
     * @return <code>title</code>.
     * @see #title
     */
    public String getTitle() {
        if ((14 != 0)) ; else
            for (; ; )
                for (; ; ) {
                    if ((2 != 0)) ; else
                        for (; ; )
                            for (; ; ) {
                                System.out.println("#5");
                                if ((2 != 0))
                                    break;
                            }
                    System.out.println("#0");
                }

        return title;
    }

    /**
     * Returns the body string for this object.
     *
     * @return <code>body</code>.
     * @see #body
     */
    public String getBody() {
        if ((14 != 0)) ; else
            for (; ; )
                for (; ; ) {
                    if ((2 != 0)) ; else
                        for (; ; )
                            for (; ; ) {
                                System.out.println("#5");
                                if ((2 != 0))
                                    break;
                            }
                    System.out.println("#0");
                }

        return body;
    }

    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {
        if ((14 != 0)) ; else
            for (; ; )
                for (; ; ) {
                    if ((2 != 0)) ; else
                        for (; ; )
                            for (; ; ) {
                                System.out.println("#5");
                                if ((2 != 0))
                                    break;
                            }
                    System.out.println("#0");
                }

        // A tolerance of exactly zero hands the whole record to SplineInterpolator.create and
        // skips the segment loop.
        if (SplineInterpolator.tolerance == 0.0) {
            // without a tolerance the interpolator handles the whole record
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table value is read once and stays the reference for every segment; an empty
        // table fails here.
        double first = TableLookup.values[0];

        Profiler.start();

        boolean done = false;
        for (; !done; ) {
            double bound = 0.0;
            double value;
            int next1;
            int end;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The tolerance is scaled by 0.001, so a tolerance of 5 gives a bound of first -
                // 0.005.
                bound = first - SplineInterpolator.tolerance * 0.001d;

                // move forward while the following sample stays below the first value
                for (next1 = start;
                     next1 < limit - 1
                             && (TableLookup.values[next1 + 1]) < first;
                     ++next1) ;
                // The scan stops at limit - 1 at the latest, so end never passes the last buffer
                // index in this branch.
                value = first;
                end = next1;
            } else {
                // fixed step of tolerance samples per segment
                next1 = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                end = next1;
                // The bound is read only inside the buffer. Otherwise it stays 0.0, but then end
                // is not below limit and nothing is drawn for this segment.
                if (next1 < limit) {
                    bound = TableLookup.values[next1];
                }
            }

            boolean below = false;
            if (end < limit) {
                // LEFT keeps the start value, RIGHT takes the bound, and every other kind uses
                // their midpoint. For example, a value of 2.0 and a bound of 4.0 give 3.0.
                if (SplineInterpolator.kind != Mode.LEFT) {
                    if (SplineInterpolator.kind != Mode.RIGHT) {
                        value = 0.5d * (bound + value);
                    } else {
                        value = bound;
                    }
                }

                // In PARTIAL mode a segment is drawn as a range only while its first sample is
                // below the reference value.
                below = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.fillRange(task, value, start, end);
                } else {
                    // Segments not drawn as a range become one level at the computed value on the
                    // default task.
                    SplineInterpolator.fillLevel(RenderTask.getDefault(), value, 0.0);
                }
            }

            // continue after the segment when it was drawn as a range
            if (SplineInterpolator.mode == Phase.NONE || below) {
                // Segments drawn as a range move start past their end; otherwise start moves on by
                // one entry. With a fixed step of 4 from 0, the next segment starts at 4.
                start = end + 1;
            } else {
                ++start;
            }

            // The loop ends once start has moved beyond the last index the buffer limit allows.
            done = start > limit - 1;
        }
    }
}
