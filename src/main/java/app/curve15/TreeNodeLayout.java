/*
 * Lays out a Document by passing nodes to its visitor and resolver calls, and fills a shared table
 * of values in spans. dispatch and findNode both treat the first child of a Composite node as the
 * real target. computeLayout reads static settings from SplineInterpolator, walks
 * TableLookup.values from index 0 up to the buffer limit, and fills each span with one value.
 */
package app.curve15;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import app.curve10.SplineInterpolator;
import app.curve18.DomNode;
import app.curve20.Resolver;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve5.Visitor;
import app.search2.Document;
import app.search3.BaseLayout;
import app.search5.Composite;
import app.search5.Element;
import app7.Handle;

public class TreeNodeLayout extends BaseLayout {
    public final Document treeModel;
    private static String[] cachedNames;

    public TreeNodeLayout(Document document) {
        super(document);
        this.treeModel = document;
    }

    @Override
    public void dispatch(DomNode node, Object object) {
        // Only the first child is used; a Composite with no children makes iterator().next() throw
        // NoSuchElementException.
        DomNode child = ((Element)((Composite)node).children().iterator().next()).getNode();
        if (!(child instanceof Composite)) {
            this.treeModel.accept(object, Document.wrap(this.treeModel, (Visitor)child));
            return;
        }
        // A composite child is given the runtime class of object before its own children are
        // visited.
        child.setValueType(object.getClass());
        this.visitChildren((Composite)child, object);
    }

    @Override
    public Object findNode(DomNode node) {
        Handle handle;
        if (!(node instanceof Composite)) {
            handle = (Handle)node;
        } else {
            Element element = (Element)((Composite)node).children().iterator().next();
            // The node is enabled before its first child's handle is resolved.
            node.setEnabled(true);
            handle = (Handle)element.getHandle();
        }
        Resolver resolver = this.treeModel.lookup(handle.getName());
        // A resolver registered under the handle's name takes priority; otherwise
        // Document.fallback handles it.
        if (resolver != null) {
            return this.treeModel.resolveWith(handle, resolver);
        }
        return Document.fallback(this.treeModel, handle);
    }

    @Override
    public void computeLayout(RenderTask renderTask, CurveFitter2 curveFitter2) {
        // Without a scale only the default setup runs.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        // index is the start of the current span, and limit bounds every table read.
        int index = 0;
        int limit = RenderTask.getBufferLimit();
        double target = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double secondary = 0.0;
            double value;
            int end;
            boolean advance = false;
            if (SplineInterpolator.mode != Phase.NONE) {
                // secondary sits scale thousandths below target, so scale 2.0 gives target -
                // 0.002.
                secondary = target - SplineInterpolator.scale * 0.001;
                end = index;
                while (end < limit - 1 && TableLookup.values[end + 1] < target) {
                    end++;
                }
                value = target;
            } else {
                // The span width is floor(scale), but at least 1, so scale 3.7 at index 4 gives
                // end 6, covering values[4..6].
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < limit) {
                    secondary = TableLookup.values[end];
                }
            }
            if (end < limit) {
                // SURFACE keeps value, OCEAN_FLOOR takes secondary, and any other kind averages
                // the two.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = secondary;
                    } else {
                        value = 0.5 * (secondary + value);
                    }
                }
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < target;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.fill(renderTask, value, index, end);
                } else {
                    SplineInterpolator.fillFlat(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // After a fill the loop jumps past the span; otherwise it steps one index, so it ends
            // once index passes limit - 1.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                index = end + 1;
            } else {
                index++;
            }
            if (index > limit - 1) {
                return;
            }
        }
    }
}
