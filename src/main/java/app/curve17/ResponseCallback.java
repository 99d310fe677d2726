/*
 * Forwards a response to the dispatcher for its call: the response itself, then its body read as a
 * string, then either a failure carrying the status code or a finish, closing the response in a
 * finally block once the body is read. Transport errors go straight to the failure path.
 * findInterval separately walks the shared TableLookup.values table from index 0, turning each
 * interval into a segment or a point for SplineInterpolator according to its static mode,
 * sampleMode and tolerance.
 */
package app.curve17;

import lib.render.core.model.Mode;
import lib.render.core.model.Phase;
import lib.render.core.math.MathUtil;
import lib.render.core.Profiler;

import java.io.IOException;

import app.curve3.TableLookup;
import app.curve3.ConnectionInfo;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.RequestCallback;

import app.curve15.RenderTask;

import app.curve16.Event2;
import app.curve16.Dispatcher4;

public class ResponseCallback
implements RequestCallback {
    public final Dispatcher4 call;
    public final Dispatcher4 client;

    @Override
    public void onResponse(ConnectionInfo connection, Event2 response) throws IOException {
        Dispatcher4.dispatchResponse(this.call, response);
        String body = response.getBody().string();
        Dispatcher4.dispatchBody(this.call, body);
        try {
            if (!response.isSuccessful()) {
                // The status code becomes the exception message, so a 404 reports "404".
                IOException iOException = new IOException(Integer.toString(response.code()));
                Dispatcher4.dispatchFailure(this.call, iOException);
            } else {
                Dispatcher4.finish(this.call);
            }
        } finally {
            // The body was already read into a string, so closing here loses nothing passed to the
            // dispatcher.
            response.close();
        }
    }

    public ResponseCallback(Dispatcher4 client, Dispatcher4 call) {
        this.client = client;
        this.call = call;
    }

    @Override
    public void onFailure(ConnectionInfo connection, IOException error) {
        Dispatcher4.dispatchFailure(this.call, error);
    }

    public void findInterval(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the walk entirely and hands the task to report instead.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getCount();
        // Every interval is compared with this first table entry; the table must hold at least one
        // value.
        double first = TableLookup.values[0];
        Profiler.start();
        do {
            double lower = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is scaled by a thousandth, so tolerance 5 with first 2.0 gives lower
                // 1.995.
                lower = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Fixed-width window of the rounded tolerance, at least 1: tolerance 2.6 at start
                // 4 gives end 6.
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    lower = TableLookup.values[end];
                }
            }
            boolean below = false;
            // A window running past the table adds nothing, though start still moves on.
            if (end < count) {
                if (SplineInterpolator.sampleMode != Mode.START) {
                    if (SplineInterpolator.sampleMode != Mode.END) {
                        // Midpoint sampling: lower 1.0 and value 3.0 give 2.0.
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.addSegment(task, value, start, end);
                } else {
                    // Points go to the current task, not the task passed in.
                    SplineInterpolator.addPoint(RenderTask.current(), value, 0.0);
                }
            }
            // a reported segment moves the start past its end; otherwise start moves on by one
            // entry
            if (SplineInterpolator.mode == Phase.NONE || below) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }

}
