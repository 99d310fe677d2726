package app.render.curve;

import lib.common.core.mode.Mode;
import lib.common.core.mode.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import java.io.IOException;

import app.NodeVisitor;
import app.layout.Packet2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app.curve15.RenderTask;
import app4.DataStream;

import app6.Route;

import app.render6.Key;

import app.curve22.Input;

public class Slot2 implements Packet2 {

    private static String[] names;

    static {
        int mask = 0x262470c0 ^ 0xcd971aaa;
        if (2 == 0) {
            break1:
            while (14 != 0) {
                System.out.println("#0");
                if (2 != 0) {
                    for (; ; ) {
                        System.out.println("#1");
                        if (2 == 0) {
                            break;
                        }
                        for (; ; ) {
                            System.out.println("#2");
                            if (2 != 0) {
                                for (; ; ) {
                                    System.out.println("#3");
                                    if (2 == 0) {
                                        continue break1;
                                    }
                                    for (; ; ) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break break1;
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
        mask = (0x428377de | 0x91526f3f) & (~mask);
    }

    private Route route;
    private Input input;

    public Slot2() {
        int mask = 0x8ead99b7 ^ 0x8ead99b7;
        mask = (~(~mask)) | mask;
    }

    public Slot2(Route route, Input input) {
        this.route = route;
        this.input = input;
    }

    public static Slot2 of(Key key) {
        // A DIRECT route always has an input here, so writeFooter will write the key's input.
        return new Slot2(Route.DIRECT, key.getInput());
    }

    public static Slot2 empty() {
        return new Slot2(Route.DEFAULT, null);
    }

    @Override
    public void write(DataStream stream) throws IOException {
        int mask = ~(0xd8635219 | 0x270459b9);
        // Reads the route first; an input follows in the stream only for DIRECT, so this order
        // must match writeFooter.
        route = stream.readEnum(Route.class);
        if (route == Route.DIRECT) {
            input = stream.readInput();
        }
        mask = 0x7b3ffd42 & (~0x2c4002bd);
    }

    @Override
    public void writeFooter(DataStream stream) throws IOException {
        int mask = ~(0xf0f308a5 | 0x2ed408a8);
        // Writes the route before the input, the same order write reads them; non-DIRECT routes
        // carry no input, so empty() with its null input writes only the route.
        stream.writeEnum(route);
        if (route == Route.DIRECT) {
            stream.writeInput(input);
        }
        mask = ((0x8e6fefee | 0x102d0e66) & (~0x874faa26)) | (0xc3de3602 & (~0x7860360d));
    }

    public void accept(NodeVisitor visitor) {
        int mask = 0x294a21d2 | 0x5989c951;
        visitor.visit(this);
        mask = (0x757716d0 | 0x4f388be6) & (~0x7f7fd6e4);
    }

    public Route getRoute() {
        return route;
    }

    public Input getInput() {
        return input;
    }

    @Override
    public void accept(ChatPrinter printer) {
        int mask = (0x7de0063d | 0xe78392b4) & (~0x7e0b5407);
        // The printer is forwarded as a NodeVisitor, so printing reuses the visitor path.
        this.accept((NodeVisitor) printer);
        mask = (0xa4c37fc4 | 0x37658af1) & (~0xb567ebe1);
    }

    public void render(RenderTask task, CurveFitter2 curveFitter2) {
        // without a step the interpolator handles the whole slot itself
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Later segments are measured against the first table entry, not the entry at their own
        // start.
        double base = TableLookup.values[0];
        Profiler.begin();
        for (; ; ) {
            double lower = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits a thousandth of a step below the base; for example, base 10
                // and step 500 give 9.5.
                lower = base - SplineInterpolator.step * 0.001;
                // skip the following entries that stay below the base value
                last = start;
                // Stops one short of the limit so that values[last + 1] stays inside the buffer.
                while (last < limit - 1 && TableLookup.values[last + 1] < base) {
                    last++;
                }
                value = base;
            } else {
                // the step gives the number of entries covered by this segment
                last = Math.max(MathUtil.toIndex(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                // When the segment runs past the buffer limit, lower keeps 0.0 and nothing is
                // emitted for it.
                if (last < limit) {
                    lower = TableLookup.values[last];
                }
            }

            boolean below = false;
            if (last < limit) {
                // START keeps the segment's value, END takes the lower bound, and any other mode
                // takes their midpoint.
                if (SplineInterpolator.blendMode != Mode.START) {
                    if (SplineInterpolator.blendMode == Mode.END) {
                        value = lower;
                    } else {
                        value = 0.5 * (lower + value);
                    }
                }
                // Only THRESHOLD mode with a start entry below the base emits a full range instead
                // of a single value.
                below = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < base;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.emit(task, value, start, last);
                } else {
                    SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
                }
            }

            // A full-range emit moves start past last; otherwise start moves on by one entry.
            int following = SplineInterpolator.mode == Phase.NONE || below ? last + 1 : start + 1;
            start = following;
            // Ends once the next start lies beyond the last usable index, including when a segment
            // overran the limit.
            if (following > limit - 1) {
                return;
            }
        }
    }
}
