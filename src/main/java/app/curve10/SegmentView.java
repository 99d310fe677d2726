/*
 * Draws a segmented view of sample values held in a shared lookup table, while exposing a fixed
 * buffer window through the BufferSource accessors. render walks the table from index 0, forms
 * segments either by a sample count or by comparison with the first sample, picks a drawing value
 * per segment from the current phase, and hands each segment to PanelView.
 */
package app.curve10;

import app.aim.BufferReader;
import app.curve15.RenderTask;
import app.curve18.BufferSource;
import app.curve5.CurveFitter2;
import app2.Container;
import common.base.core.Profiler;
import common.base.core.state.Mode;
import common.base.core.state.Phase;
import common.base.core.math.MathUtil;
import app.curve3.TableLookup;

import java.nio.ByteBuffer;

public class SegmentView implements BufferSource {
    private static String[] names;

    public final  BufferReader reader;
    public final int         position;
    public final ByteBuffer  buffer;
    public final int     limit;
    public final Container container;

    public SegmentView(Container container, BufferReader reader, int position, ByteBuffer buffer, int limit) {
        this.container = container;
        this.reader = reader;
        this.position = position;
        this.buffer = buffer;
        this.limit = limit;
    }

    @Override
    public int getLength() {
        // Length comes from the reader, not from the buffer or limit.
        return this.reader.getLength();
    }

    @Override
    public int getWriteIndex() {
        // The write index and the position report the same field, as do the read index and the
        // limit.
        return this.position;
    }

    @Override
    public ByteBuffer getBuffer() {
        return this.buffer;
    }

    @Override
    public int getPosition() {
        return this.position;
    }

    @Override
    public int getLimit() {
        return this.limit;
    }

    @Override
    public int getReadIndex() {
        return this.limit;
    }

    public void render(RenderTask task, CurveFitter2 fitter) {
        // With no step size there is nothing to segment, so the whole view is drawn in one call.
        if (PanelView.deltaY == 0.0) {
            PanelView.draw(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getCount();
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double end = 0.0;
            int index;
            double value;
            int last;
            if (PanelView.mode != Mode.COUNT) {
                // For example, first 10.0 with deltaY 500 gives end 9.5.
                end = first - PanelView.deltaY * 0.001;
                index = start;
                // advance while the following sample still lies before the first one
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                last = index;
            } else {
                // deltaY is a sample count here, at least 1; deltaY 3.7 from start 0 gives index
                // 2, a segment of three samples.
                index = Math.max(MathUtil.floor(PanelView.deltaY), 1) + start - 1;
                value = TableLookup.values[start];
                last = index;
                if (index < count) {
                    end = TableLookup.values[index];
                }
            }
            int next;
            // A count segment that runs past the table sets next beyond the last index, which ends
            // the loop.
            if (last >= count) {
                next = PanelView.mode == Mode.COUNT ? last + 1 : start;
            } else {
                // START keeps the segment's start value, END takes its end value, any other phase
                // takes the midpoint, so 2.0 and 4.0 give 3.0.
                if (PanelView.phase != Phase.START) {
                    if (PanelView.phase != Phase.END) {
                        // midpoint between segment start and end
                        value = 0.5 * (end + value);
                    } else {
                        value = end;
                    }
                }
                boolean shifted = PanelView.mode == Mode.TIME && TableLookup.values[start] < first;
                if (PanelView.mode == Mode.COUNT || shifted) {
                    PanelView.draw(task, value, start, last);
                    next = last + 1;
                } else {
                    // Segments that are not drawn as a range draw a single point and advance one
                    // sample.
                    PanelView.draw(RenderTask.getDefault(), value, 0.0);
                    next = start + 1;
                }
            }
            start = next;
            if (start > count - 1) {
                return;
            }
        }
    }
}
