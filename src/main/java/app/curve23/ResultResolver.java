package app.curve23;

import lib.shared.core.modes.Anchor;
import lib.shared.core.modes.Phase;

import lib.shared.core.math.MathUtil;

import lib.shared.core.Profiler;

import app.Interval;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.Listener;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app5.EventSequence;

import app.curve18.TextSource;

import app6.Environment;
import app.curve20.MarkedToken;

import modes.types.Mode;

import app.render7.SegmentInterpolator;

public class ResultResolver
        implements TextSource {

    public final Environment host;

    public @Override Interval getBounds () {
        EventSequence newBounds = host.sequence;
        Mode[] conformer = new Mode[1];
        conformer[0] = Mode.FIRST;
        // A rejected single-mode append registers a listener and resolves from the head's first
        // mark. The three-mode append is tried only when this one succeeds.
        if (!newBounds.append(conformer)) {
            Listener listener = new Listener(host, null);
            Environment.register(host, listener);
            MarkedToken headToken = host.sequence.head();
            return Environment.resolve(host, headToken.getFirstMark());
        }
        // Read the tail before the second append, so it is the tail as it stood before the three
        // modes are added.
        MarkedToken tailToken = host.sequence.tail();
        EventSequence newInsert = host.sequence;
        Mode[] newModes = new Mode[3];
        newModes[0] = Mode.SECOND;
        newModes[1] = Mode.FIRST;
        newModes[2] = Mode.THIRD;
        if (!newInsert.append(newModes)) {
            Listener listener = new Listener(host, null);
            Environment.register(host, listener);
            return Environment.resolve(host, tailToken.getSecondMark());
        }
        // When both appends go through, the listener is posted to the dispatcher instead of
        // registered, and the default bounds are returned.
        Environment.dispatcher(host).post(new Listener(host, null));
        return Environment.defaultBounds(host);
    }

    private static String[] names;

    // Walks the lookup table from index 0 and emits one segment per step
    // until the start index passes the buffer limit.
    public void locate (RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to create and returns before any table index is
        // worked out.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int lo = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double middle = 0.0;
            int mid;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The tolerance is scaled down by 1000, so a tolerance of 500 puts middle at first
                // minus 0.5.
                middle = first - SplineInterpolator.tolerance * .001;
                mid = lo;
                // This stops at limit - 1, so values[mid + 1] never reads past the buffer limit.
                while (mid < limit - 1
                        && TableLookup.values[mid + 1] < first) {
                    mid++;
                }
                value = first;
            } else {
                // With toIndex giving 4 and lo at 0, mid is 3, so the step covers entries 0 to 3.
                mid = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + lo - 1;
                value = TableLookup.values[lo];
                if (mid < limit) {
                    middle = TableLookup.values[mid];
                }
            }
            boolean below = false;
            // When mid is at or past the limit, nothing is emitted and the unset middle is never
            // used.
            if (mid < limit) {
                // START keeps value, END takes middle, and any other anchor averages them: 2 and 4
                // give 3.
                if (SplineInterpolator.kind != Anchor.START) {
                    if (SplineInterpolator.kind == Anchor.END) {
                        value = middle;
                    } else {
                        value = (middle + value) * .5;
                    }
                }
                below = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[lo] < first;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.emit(task, value, lo, mid);
                } else {
                    SplineInterpolator.emitLevel(RenderTask.current(), value, 0.0);
                }
            }
            // NONE mode or a step below first advances past the segment; otherwise lo moves on
            // by one entry
            lo = SplineInterpolator.mode == Phase.NONE || below ? mid + 1 : lo + 1;
            if (lo > limit - 1) {
                return;
            }
        }
    }

    public ResultResolver(Environment environment, SegmentInterpolator segmentInterpolator) {
        this(environment);
    }

    private ResultResolver(Environment environment) {
      host = environment;
    }
}
