/*
 * Defines a function node that holds a selector of items and a flag that decides how it accepts a
 * layout. When the flag is clear, acceptance goes to the parent class. When it is set and the
 * layout matches, each item is paired with this node in a page layout and passed to the consumer.
 * The interpolate method walks a shared value table in segments, taking bounds and a target value
 * from the interpolator's static settings, and interpolates either a range or a single point.
 */
package app.curve17;

import engine.base.TreeFeature.types.Mode;
import engine.base.TreeFeature.types.Phase;
import engine.base.TreeFeature.math.MathUtil;
import engine.base.TreeFeature.Profiler;

import java.util.Iterator;
import java.util.function.Consumer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextBuilder;
import app.search.Searcher;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import app.render2.ItemFilter;

import app.render4.Accumulator;

import app.text.layout.CompositeFunction;
import app4.Partition.RenderTask;

import app.search4.ValueSelector;

import app5.SortedLocator;

import app6.Cursor;
import app6.PageLayout;

import app7.Mode4;

/**
 * Function node over a selector of items; when expanded it hands each item
 * on as a page layout instead of accepting itself.
 */
public class CompositeLayer extends CompositeFunction 
{
    private static String[] tags;

    /**
     * Items that both visitChildren and the expanded accept path enumerate, in selector order.
     */
    private final ValueSelector<Item2> children2;
    /**
     * Fixed at construction; tryAccept reads it to choose between the parent's acceptance and
     * per-item expansion.
     */
    private final boolean expanded;

    private CompositeLayer(ValueSelector<Item2> children2, 
        boolean expanded, 
        int gridRamp, 
        int gridSize, 
        ItemFilter[] gridFilters, 
        Accumulator[] hooks)
    {
        super(gridRamp, gridSize, gridFilters, hooks);
        this.children2 = children2;
        this.expanded = expanded;
    }

    @Override
    public SortedLocator createCursor()
    {
        // Every node returns the same shared locator instead of building one per call.
        return Mode4.LOCATOR;
    }

    @Override
    public void visitChildren(Consumer<Cursor> hook,
                              Registry nodes)
    {
        // Creates one new Cursor per entry; the nodes registry is not read.
        children2.getEntries().forEach((el)-> {
            hook.accept(new Cursor(el));
        });
    }

    private boolean expandChildren(Registry layout, 
        Consumer<Searcher> hook)
    {
        boolean entered;
    
        entered = false;
        // A non-matching layout sends nothing to the hook and yields false.
        if (this.matches(layout)) {
            Iterator<Item2> iterator = children2.getEntries().iterator();
            
            while (iterator.hasNext()) {
                Item2 inner = iterator.next();
        
                // Each item gets its own PageLayout, which pairs this node with that item; an
                // empty selector still returns true with no hook calls.
                hook.accept(new PageLayout(this, inner));
            }

            entered = true;
        }
        else {
            entered = false;
        }

        return entered;
    }

    @Override
    public boolean tryAccept(Registry layout,
                             Consumer<Searcher> hook)
    {
        boolean feedback;
    
        // Non-expanded nodes accept exactly as the parent does.
        if (!expanded) {
            feedback = super.tryAccept(layout, hook);
        }
        else {
            feedback = expandChildren(layout, hook);
        }

        return feedback;
    }

    public static TextBuilder<?> create(ValueSelector<Item2> children)
    {
        // Nodes built through this factory always have expanded set to true.
        return createNode((gridRamp, gridSize, gridFilters, hooks)-> new CompositeLayer(children, 
                                                                                       true,
                                                                                       gridRamp,
                                                                                       gridSize,
                                                                                       gridFilters,
                                                                                       hooks));
    }

    public static ValueSelector getChildren(CompositeLayer node)
    {
        return node.children2;
    }

    public static boolean isExpanded(CompositeLayer node)
    {
        return node.expanded;
    }

    public CompositeLayer(ValueSelector children2,
        boolean expanded, 
        int gridRamp, 
        int gridSize, 
        ItemFilter[] gridFilters, 
        Accumulator[] hooks, 
        PageLayout layout)
    {
        // The PageLayout argument is not used; only the other values reach the private
        // constructor.
        this(children2, expanded, gridRamp, gridSize, gridFilters, hooks);
    }

    @Override
    public void interpolate(RenderTask task, CurveFitter2 fitter)
    {
        int bufferLimit;
        double presetValue;
        boolean valid;

        valid = false;
        // A zero tolerance hands all the work to SplineInterpolator.create, and the segment scan
        // below is then skipped.
        if (SplineInterpolator.tolerance != 0.0) {
            valid = false;
        }
        else {
            SplineInterpolator.create(this, task);

            valid = true;
        }

        // The do/while(false) wrapper lets the break skip the scan when create has already run.
        do {
            if (valid) {
                break;
            }

            bufferLimit = RenderTask.getBufferLimit();
            // The first table entry serves as the threshold for the boundary search and for the
            // BOUNDED match test.
            presetValue = TableLookup.values[0];
            Profiler.start();

            int customInterval = 0;

            while (true) {
                double leftTolerance = 0.0;
                double rightTolerance;
                int rightBoundary;

                if (SplineInterpolator.mode != Phase.NONE) {
                    leftTolerance = presetValue - SplineInterpolator.tolerance * 0.001;

                    // Outside NONE mode, the boundary grows while the next entry is below the
                    // threshold and stops at bufferLimit - 1; in an ascending table it stays at
                    // customInterval.
                    for (rightBoundary = customInterval; rightBoundary < bufferLimit - 1 && TableLookup.values[rightBoundary + 1] < presetValue; ++rightBoundary)
                    {
                    }

                    rightTolerance = presetValue;
                }
                else {
                    // In NONE mode the segment spans max(lowerBound, 1) entries; a lower bound of
                    // 3 with customInterval 2 gives rightBoundary 4, rightTolerance values[2] and
                    // leftTolerance values[4].
                    rightBoundary = Math.max(MathUtil.lowerBound(SplineInterpolator.tolerance), 1) + customInterval - 1;
                    rightTolerance = TableLookup.values[customInterval];

                    if (rightBoundary < bufferLimit) {
                        leftTolerance = TableLookup.values[rightBoundary];
                    }
                }

                boolean matched = false;

                // A segment that ends past the buffer is not interpolated, but the start index
                // still advances.
                if (rightBoundary < bufferLimit) {
                    // SURFACE keeps rightTolerance, END takes leftTolerance, and any other kind
                    // uses the midpoint, so 2.0 and 4.0 give 3.0.
                    if (SplineInterpolator.kind != Mode.SURFACE) {
                        if (SplineInterpolator.kind == Mode.END) {
                            rightTolerance = leftTolerance;
                        }
                        else {
                            rightTolerance = 0.5 * (leftTolerance + rightTolerance);
                        }
                    }

                    // A segment counts as matched only in BOUNDED mode when its start entry is
                    // below the threshold.
                    matched = SplineInterpolator.mode == Phase.BOUNDED
                        && TableLookup.values[customInterval] < presetValue;

                    if (SplineInterpolator.mode == Phase.NONE || matched) {
                        SplineInterpolator.interpolateRange(task, rightTolerance, customInterval, rightBoundary);
                    }
                    else {
                        // Any other case interpolates a single point at the chosen value.
                        SplineInterpolator.interpolateAt(RenderTask.isEnabled(), rightTolerance, 0.0);
                    }
                }

                // NONE mode and matched segments move the start past the segment end; otherwise
                // customInterval moves on by one entry
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    customInterval = rightBoundary + 1;
                }
                else {
                    ++customInterval;
                }

                // At least one pass always runs; with bufferLimit 6 and the next start at 5, one
                // more pass follows before the loop exits.
                if (customInterval > bufferLimit - 1) {
                    break;
                }
            }
        }
        while(false);

        return;
    }
}
