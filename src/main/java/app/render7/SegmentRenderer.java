/*
 * Lays out and paints segments for a MainScreen page store bound to SearchWorker. Layout adjusts
 * an item's index or depth from its state and its tree node's ancestors. Painting walks
 * TableLookup.values in spans and draws each span as a segment or as a level. The static scale,
 * phase and mode of SplineInterpolator choose how spans are cut and which value is drawn.
 */
package app.render7;

import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import java.util.List;

import app.curve.Easing;
import app.curve.Item;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.MainScreen;

import app.curve10.SplineInterpolator;

import app.render2.Buffer;

import app.curve13.Buffer3;

import app.text.layout.PageStore;
import app4.Partition.RenderTask;
import app.curve15.TreeNode;

import app5.SearchWorker;

import app.curve19.Item2;

import app.sampling.SampleProcessor;

import app.animation.curve.Factory;

public class SegmentRenderer extends PageStore {
    public SegmentRenderer(MainScreen mainScreen) {
        super(mainScreen, SearchWorker.class);
    }

    /** The entries the step from lookup last read. */
    private List<Item2> entries;

    /** A step that reads the entries list of the given type at index 0 and keeps it as this renderer's entries. */
    public app.curve4.ThrowingAction lookup(app.TypeDescriptor<List<Item2>> type) {
        return reader -> this.entries = reader.read(type, 0);
    }

    @Override
    public void layoutSegment(int i, TreeNode treeNode, Item2 item2, List<Item2> list, Buffer3 renderFragment) {
        // An EMPTY item's value must be an Item and a FULL item's value an Integer, or the cast
        // throws.
        if (item2.getState() == Easing.EMPTY) {
            SampleProcessor.pushTransformed((Item) item2.getValue());
        } else if (item2.getState() == Easing.FULL) {
            item2.setIndex(MainScreen.advanceIndex((Integer) item2.getValue()));
        }
        // Without a tree node, only the state step above applies.
        if (treeNode == null) {
            return;
        }
        if (treeNode.hasAncestor(Buffer.LEAF) && item2.getDepth() == 9) {
            item2.setIndex(MainScreen.advanceIndex((Integer) item2.getValue()));
        }
        // This runs after the depth-9 check, so that check sees the depth before the increment.
        // For example, depth 7 under ROOT becomes 8.
        if (treeNode.hasAncestor(Buffer.ROOT) && item2.getDepth() >= 7) {
            item2.setDepth(item2.getDepth() + 1);
        }
    }

    @Override
    public TreeNode resolveSpan(int i) {
        return Factory.resolve(i, false);
    }

    @Override
    public TreeNode measureSpan(int i) {
        // Differs from resolveSpan only in the flag passed to Factory.resolve.
        return Factory.resolve(i, true);
    }

    @Override
    public void paintSegment(RenderTask renderTask, CurveFitter2 fitter) {
        // A zero scale only creates through SplineInterpolator, and nothing is drawn on this call.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        int size = RenderTask.getBufferLimit();
        // Every span is compared with this first sample. The do-while runs once even when the
        // buffer limit is zero.
        double first = TableLookup.values[0];
        Profiler.begin();
        do {
            double next = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // extend the span while the following samples stay below the first one
                next = first - SplineInterpolator.scale * 0.001;
                end = start;
                // For values 5,3,4,6 and start 0, end stops at 2, since each sample is checked
                // against first and not against its neighbour.
                while (end < size - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // fixed-width span derived from the scale
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < size) {
                    next = TableLookup.values[end];
                }
            }
            boolean matched = false;
            // A span that runs past the buffer draws nothing but still moves start.
            if (end < size) {
                if (SplineInterpolator.mode != Mode.FIRST) {
                    // LAST draws next and any other non-FIRST mode draws the midpoint. With value
                    // 5, scale 100 and a non-FIXED phase, next is 4.9 and the midpoint is 4.95.
                    value = SplineInterpolator.mode == Mode.LAST ? next : 0.5 * (next + value);
                }
                // At start 0 this is never true, because values[0] equals first.
                matched = SplineInterpolator.phase == Phase.ADAPTIVE && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.FIXED || matched) {
                    SplineInterpolator.drawSegment(renderTask, value, start, end);
                } else {
                    SplineInterpolator.drawLevel(RenderTask.getTarget(), value, 0.0);
                }
            }
            // fixed or matched spans advance the start index; otherwise start moves on by one entry
            if (SplineInterpolator.phase == Phase.FIXED || matched) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= size - 1);
    }
}
