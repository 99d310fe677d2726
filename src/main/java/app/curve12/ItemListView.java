/*
 * Shows the flag names of the session's entries in a Swing list that refreshes itself on model
 * notifications, and splits sampled table values into windows passed to a spline interpolator.
 * Model notifications go through a refresh counter before the list data is replaced.
 * layoutSegments works only on static state of SplineInterpolator, TableLookup and RenderTask.
 */
package app.curve12;

import lib.shared.core.Profiler;
import lib.shared.core.math.MathUtil;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;

import java.util.Vector;

import javax.swing.JList;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve21.Callback;

import app.curve22.ChatContext;

public class ItemListView
    extends JList<String>
{
    private final ChatContext model;
    /**
     * Counts reloadItems calls; its value before the increment decides whether a rebuild happens.
     */
    private int refreshCount;

    private static String[] labels;

    public ItemListView(ChatContext model) {
        this.model = model;
        model.addListener(this::reloadItems);
    }

    public void reloadItems() {
        // Post-increment means the first notification (count 0) rebuilds, then the 21st, the 41st
        // and so on.
        int i = refreshCount++;
        // the list is only rebuilt on every 20th notification
        if (i % 20 == 0) {
            Vector<String> items = new Vector<>();

            // The entries are fetched from the session again for each index, so their size is read
            // fresh on every pass.
            for (int j = 0; j < model.getSession().getEntries().size(); j++) {
                Callback callback = model.getSession().getEntries().get(j);
                String text = callback.getFlag().getName();
                items.add(text);
            }
            this.setListData(items);
        }
    }

    public void layoutSegments(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips windowing entirely and hands the work to resume.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.resume(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        // Outside COUNT mode every window is measured against this first table value, so the table
        // must hold at least one entry.
        double first = TableLookup.values[0];
        Profiler.begin();
        do {
            double endValue = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Mode.COUNT) {
                // With first 10 and tolerance 2000, endValue is 10 - 2 = 8, and an averaged value
                // is 9.
                endValue = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // end grows only while the next value is below first and stays under count, so in
                // this branch end is always less than count.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // in COUNT mode the tolerance is taken as a number of samples
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // A window running past the buffer limit adds nothing, and start then jumps beyond
                // the limit, ending the loop.
                if (end < count) {
                    endValue = TableLookup.values[end];
                }
            }
            boolean advance = false;
            if (end < count) {
                // START keeps the first value, END takes the last one, anything else averages both
                if (SplineInterpolator.kind != Phase.START) {
                    if (SplineInterpolator.kind != Phase.END) {
                        value = 0.5 * (endValue + value);
                    } else {
                        value = endValue;
                    }
                }
                // advance holds only in OFFSET mode when the entry at start lies below first;
                // otherwise a single point at height 0 goes to the render target.
                advance = SplineInterpolator.mode == Mode.OFFSET && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Mode.COUNT || advance) {
                    SplineInterpolator.addSegment(task, value, start, end);
                } else {
                    SplineInterpolator.addPoint(RenderTask.getTarget(), value, 0.0);
                }
            }
            // The start moves past the finished window in COUNT mode or when advancing; otherwise
            // start moves on by one entry.
            if (SplineInterpolator.mode == Mode.COUNT || advance) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }

}
