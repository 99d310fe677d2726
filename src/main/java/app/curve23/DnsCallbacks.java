/*
 * Defines a base set of empty DNS lifecycle hooks, plus a routine that walks a table in runs and
 * emits range or point values for a render task. A shared default instance comes from a subclass,
 * and wrap adapts any callbacks into a ResultResolver. interpolate reads the static tolerance,
 * mode and kind of SplineInterpolator and the shared TableLookup.values array, so these must be
 * set before it runs.
 */
package app.curve23;

import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import java.net.InetAddress;
import java.util.List;

import app.curve3.TableLookup;
import app.curve3.ConnectionInfo;

import app.curve5.CurveFitter2;

import app.render.Node6;

import app.curve10.SplineInterpolator;

import app.curve13.ResultResolver;

import app.curve15.RenderTask;

import app.curve18.DefaultDnsCallbacks;

import app7.Sampler;

public abstract class DnsCallbacks {

    /**
     * Built at class initialization from the DefaultDnsCallbacks subclass.
     */
    public static final DnsCallbacks INSTANCE = new DefaultDnsCallbacks();

    public DnsCallbacks() {
    }

    /**
     * Adapts the callbacks into a ResultResolver by wrapping them in a Sampler.
     */
    public static ResultResolver wrap(DnsCallbacks callbacks) {
        return new Sampler(callbacks);
    }

    /**
     * Every hook here does nothing, so a subclass overrides only the events it needs.
     */
    public void onStart(ConnectionInfo info) {
    }

    public void onQuery(ConnectionInfo info, String hostname) {
    }

    public void onResolved(ConnectionInfo info, String hostname,
                      List<InetAddress> addresses, Throwable error) {
    }

    public void onAddress(ConnectionInfo info, InetAddress address, int index) {
    }

    public void onCancel(ConnectionInfo info) {
    }

    public void onFailure(ConnectionInfo info, Throwable error) {
    }

    public void onTimeout(ConnectionInfo info) {
    }

    public void onRetry(ConnectionInfo info, Throwable error) {
    }

    public void onExpire(ConnectionInfo info) {
    }

    public void onWarning(ConnectionInfo info, Throwable error) {
    }

    public void onEmpty(ConnectionInfo info) {
    }

    public void onAbort(ConnectionInfo info, Throwable error) {
    }

    public void onSkip(ConnectionInfo info, Throwable error) {
    }

    public void onComplete(ConnectionInfo info) {
    }

    public void onQueryError(ConnectionInfo info, Node6 query, Throwable error) {
    }

    public void onAddressError(ConnectionInfo info, InetAddress address, int index,
                               String hostname, Throwable error) {
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the run walk and hands the whole task to
        // SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Outside FULL mode, runs are measured against this first table value, which stays fixed
        // for the whole walk.
        double first = TableLookup.values[0];
        Profiler.mark();
        // Walks the table in runs and emits one value per run.
        while (true) {
            double end = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.FULL) {
                // end sits tolerance thousandths below first: for first 10 and tolerance 2 it is
                // 9.998.
                end = first - SplineInterpolator.tolerance * 0.001;
                last = start;
                // The bound limit - 1 keeps last + 1 inside the buffer limit while the run
                // grows over values below first.
                while (last < limit - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                value = first;
            } else {
                // FULL mode uses fixed-size runs of at least one entry: if toInt gives 3, starts
                // 0, 3 and 6 give runs ending at 2, 5 and 8.
                last = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < limit) {
                    end = TableLookup.values[last];
                }
            }
            int next;
            // In FULL mode, a run reaching the limit moves start past it, so the loop ends without
            // emitting it: with limit 8 and runs of 3, run 6..8 is dropped.
            if (last >= limit) {
                next = SplineInterpolator.mode == Phase.FULL ? last + 1 : start;
            } else {
                // START keeps the initial value, END takes end, and any other kind takes their
                // midpoint, 9.999 in the example above.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind == Mode.END) {
                        value = end;
                    } else {
                        value = 0.5 * (end + value);
                    }
                }
                boolean leading = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.FULL || leading) {
                    SplineInterpolator.emitRange(task, value, start, last);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
                }
                // A range advances past its whole run, while a point advances one entry.
                next = (SplineInterpolator.mode == Phase.FULL || leading) ? last + 1 : start + 1;
            }
            start = next;
            if (start > limit - 1) {
                return;
            }
        }
    }
}
