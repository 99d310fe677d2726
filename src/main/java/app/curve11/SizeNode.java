/*
 * SizeNode builds a tree of byte counts keyed by path segments: add descends one child per
 * segment, adding bytes to each visited node's total and to fileBytes at the node where the
 * segments end. The static getters read those counters and the child map. partition instead walks
 * the shared Samples.values array, picks segment ends by runs below a threshold or by a fixed
 * width from SplineInterpolator.scale, and passes them to SplineInterpolator.
 */
package app.curve11;

import engine.base.common.Profiler;
import engine.base.common.state.Mode;
import engine.base.common.state.Phase;
import engine.base.common.math.MathUtil;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;

import dsp.Samples;

import app.curve5.CurveFitter2;

import app.curve8.FlowStub;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SizeNode
{
    /**
     * fileBytes counts only bytes whose path ends at this node, while totalBytes also includes
     * every descendant.
     */
    private long fileBytes, totalBytes;
    private final Map<String, SizeNode> children;
    private SizeNode() {
        children = Maps.newHashMap();
    }
    /**
     * Example: parts "a","b" with 10 bytes adds 10 to the totals of this node, a and b, and to b's
     * fileBytes; the iterator is consumed along the way.
     */
    public void add(Iterator<String> pathParts, long bytes) {
        totalBytes += bytes;
        if (pathParts.hasNext()) {
            children.computeIfAbsent(pathParts.next(), k -> new SizeNode()).add(pathParts, bytes);
        } else {
            fileBytes += bytes;
        }
    }
    public static long getTotalBytes(SizeNode node) {
        return node.totalBytes;
    }
    public static long getFileBytes(SizeNode node) {
        return node.fileBytes;
    }
    /**
     * Returns the node's own map rather than a copy, so changes reach the tree.
     */
    public static Map getChildren(SizeNode node) {
        return node.children;
    }

    private static String[] stringTable;

    public SizeNode(FlowStub task) {
        this();
    }

    public void partition(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        // The threshold is taken once from the first sample and stays fixed for the whole walk.
        double threshold = Samples.values[0];
        Profiler.begin();
        while (true) {
            double next = 0.0;
            int end;
            double level;
            if (SplineInterpolator.mode != Phase.NONE) {
                next = threshold - SplineInterpolator.scale * 0.001;
                // extend the segment while the following samples stay below the threshold
                end = start;
                while (end < count - 1 && Samples.values[end + 1] < threshold) {
                    end++;
                }
                level = threshold;
            } else {
                // fixed-width segment of round(scale) samples
                end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
                level = Samples.values[start];
                // When end is at or past count, next stays 0.0 and the end < count check below
                // emits nothing for this pass.
                if (end < count) {
                    next = Samples.values[end];
                }
            }
            boolean split = false;
            if (end < count) {
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        // Midpoint blend: level 4 and next 6 give 5.
                        level = 0.5 * (next + level);
                    } else {
                        level = next;
                    }
                }
                split = SplineInterpolator.mode == Phase.SPLIT && Samples.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || split) {
                    SplineInterpolator.createSegment(task, level, start, end);
                } else {
                    SplineInterpolator.createLevel(RenderTask.current(), level, 0.0);
                }
            }
            // Start moves past the segment when a segment was emitted or fixed-width mode is
            // active, otherwise on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || split) {
                start = end + 1;
            } else {
                start++;
            }
            // The walk stops once start passes the last index.
            if (start > count - 1) {
                return;
            }
        }
    }
}
