/*
 * Walks the shared TableLookup value table from index 0 and sends one range or level per pass to
 * Controller. Controller's mode, filter and step decide how each pass is formed. In COUNT mode
 * each pass covers a fixed-width block; otherwise a pass runs over the entries that follow and
 * stay below the table's first value. A zero step skips the scan and emits the exception itself.
 */
package app.curve15;

import lib.engine.shared.state.Mode;
import lib.engine.shared.state.Phase;
import lib.engine.shared.math.MathUtil;
import lib.engine.shared.Profiler;

import java.io.IOException;

import app.curve3.TableLookup;

import app.curve15.Bounds;

import app.curve10.Controller;

public class SearchException extends IOException {
    public SearchException(String message) {
        super(message);
    }

    private static String[] texts;

    public void search(Cursor cursor, Bounds bounds) {
        if (Controller.step == 0.0) {
            Controller.emit(this, cursor);
            return;
        }

        int start = 0;
        int limit = Cursor.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double high = 0.0;
            double low;
            int end;
            if (Controller.mode != Phase.COUNT) {
                // For example, step 2 and a first value of 10 give high 9.998.
                high = first - Controller.step * 0.001;
                end = start;
                // Move forward while the following entries stay below the first value
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                low = first;
            } else {
                // The block width is the step's index, at least 1: if toIndex gives 3 and start is
                // 0, end is 2 and the next pass starts at 3.
                end = Math.max(MathUtil.toIndex(Controller.step), 1) + start - 1;
                low = TableLookup.values[start];
                if (end < limit) {
                    high = TableLookup.values[end];
                }
            }

            boolean below = false;
            // When end runs past the table, nothing is emitted for this pass.
            if (end < limit) {
                // START keeps low, END takes high, and any other filter averages them, so low 4
                // and high 6 give 5.
                if (Controller.filter != Mode.START) {
                    if (Controller.filter != Mode.END) {
                        low = 0.5 * (high + low);
                    } else {
                        low = high;
                    }
                }
                below = Controller.mode == Phase.TIME && TableLookup.values[start] < first;
                if (Controller.mode == Phase.COUNT || below) {
                    Controller.emit(cursor, low, start, end);
                } else {
                    Controller.emit(Cursor.isEnabled(), low, 0.0);
                }
            }

            // The next pass starts after this range, or one entry further on
            int next;
            if (Controller.mode == Phase.COUNT || below) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
            // Since next is always at least start + 1, the loop always ends.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
