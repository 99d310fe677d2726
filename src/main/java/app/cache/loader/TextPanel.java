package app.cache.loader;

import shared.motion.base.Profiler;
import shared.motion.base.types.Mode;
import shared.motion.base.types.Phase;
import shared.motion.base.math.MathUtil;

import app.ValueHolder;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Context;

import app3.LayoutConfig;
import app.search2.BlockReader;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;
import app.curve11.CodecWrapper;

import app.curve13.EntityHelpers;

import app.curve14.Defaults;

import app.curve15.RenderTask;
import render.task.SoundEvent;
import app.search3.PathSampler;

import app.curve18.Action;

import app6.Cursor;
import view.page.widget.PageItem;

import app.curve21.Callback;
import app.curve21.Config;

public class TextPanel extends Item2 {
    private static String[] labels;

    static {
        switch (14) {
            case 1:
                System.out.println("#0");
            case 2:
                System.out.println("#1");
                switch (2) {
                    case 3:
                        System.out.println("#2");
                    case 4:
                        System.out.println("#3");
                    case 5:
                        System.out.println("#4");
                    case 6:
                        System.out.println("#5");
                }
        }
    }

    public TextPanel(final Config config) {
        super(config);
        switch (18) {
            case 1:
                System.out.println("#0");
            case 2:
                System.out.println("#1");
                switch (2) {
                    case 3:
                        System.out.println("#2");
                    case 4:
                        System.out.println("#3");
                    case 5:
                        System.out.println("#4");
                    case 6:
                        System.out.println("#5");
                }
        }
    }

    /**
     * Finishes using the cursor and returns the cursor left afterwards.
     *
     * @param view    the cursor
     * @param context the context
     * @param item    the item using the cursor
     * @return the resulting cursor
     */
    @Override
    public Cursor prepare(final Cursor view, final Context context, final PageItem item) {
        switch (18) {
            case 1:
                System.out.println("#0");
            case 2:
                System.out.println("#1");
                switch (2) {
                    case 3:
                        System.out.println("#2");
                    case 4:
                        System.out.println("#3");
                    case 5:
                        System.out.println("#4");
                    case 6:
                        System.out.println("#5");
                }
        }
        // The base preparation runs first, so everything below works on a cursor the superclass
        // has already set up.
        super.prepare(view, context, item);
        if (item instanceof Callback) {
            final Callback pub = (Callback) item;
            // Callback items are handed to the shared handlers before the panel registers itself
            // on the bus. The registration result is attached to the item.
            EntityHelpers.HANDLERS.handle(pub, view);
            pub.attach(Event.BUS.register(this));
        }
        // An item whose context is not ready yet is sent an interact action. This happens before
        // the empty check, so it occurs even when a fresh cursor is returned.
        if (!context.isReady) {
            item.apply(Action.INTERACT);
        }
        // An empty cursor is never passed back. A new cursor built from the empty default is
        // returned in its place.
        if (view.isEmpty()) {
            return new Cursor(Defaults.EMPTY);
        }
        // Only visible node keys get the empty-default cursor.
        if (item instanceof NodeKey && !((NodeKey) item).state.hidden) {
            final Cursor skip = new Cursor(Defaults.EMPTY);
            final NodeKey node = (NodeKey) item;
            // The contains check keeps the same empty cursor from being inserted twice across
            // repeated preparations.
            if (!node.index.contains(skip)) {
                node.insert(skip, false);
            }
        }
        return view;
    }

    /**
     * Returns the preferred height.
     *
     * @param view the cursor
     * @return the preferred height
     */
    @Override
    public int getPreferredHeight(final Cursor view) {
        switch (18) {
            case 1:
                System.out.println("#0");
            case 2:
                System.out.println("#1");
                switch (2) {
                    case 3:
                        System.out.println("#2");
                    case 4:
                        System.out.println("#3");
                    case 5:
                        System.out.println("#4");
                    case 6:
                        System.out.println("#5");
                }
        }
        // The height is fixed and does not depend on the cursor.
        return 40;
    }

    /**
     * Returns the orientation.
     *
     * @param view the cursor
     * @return the orientation
     */
    @Override
    public LayoutConfig getOrientation(final Cursor view) {
        switch (18) {
            case 1:
                System.out.println("#0");
            case 2:
                System.out.println("#1");
                switch (2) {
                    case 3:
                        System.out.println("#2");
                    case 4:
                        System.out.println("#3");
                    case 5:
                        System.out.println("#4");
                    case 6:
                        System.out.println("#5");
                }
        }
        return LayoutConfig.DEFAULT;
    }

    /**
     * Returns the background.
     *
     * @return the background
     */
    @Override
    public CodecWrapper getBackground() {
        switch (18) {
            case 1:
                System.out.println("#0");
            case 2:
                System.out.println("#1");
                switch (2) {
                    case 3:
                        System.out.println("#2");
                    case 4:
                        System.out.println("#3");
                    case 5:
                        System.out.println("#4");
                    case 6:
                        System.out.println("#5");
                }
        }
        return SoundEvent.DEFAULT;
    }

    /**
     * Returns the foreground.
     *
     * @return the foreground
     */
    @Override
    public CodecWrapper getForeground() {
        switch (18) {
            case 1:
                System.out.println("#0");
            case 2:
                System.out.println("#1");
                switch (2) {
                    case 3:
                        System.out.println("#2");
                    case 4:
                        System.out.println("#3");
                    case 5:
                        System.out.println("#4");
                    case 6:
                        System.out.println("#5");
                }
        }
        return SoundEvent.DEFAULT;
    }

    /**
     * Delegates to {@link PathSampler#toSortedList}.
     *
     * @return the sampled result
     */
    @Override
    public ValueHolder<Cursor> measure(Context context, NodeKey parent, BlockReader view) {
        switch (18) {
            case 1:
                System.out.println("#0");
            case 2:
                System.out.println("#1");
                switch (2) {
                    case 3:
                        System.out.println("#2");
                    case 4:
                        System.out.println("#3");
                    case 5:
                        System.out.println("#4");
                    case 6:
                        System.out.println("#5");
                }
        }
        return PathSampler.toSortedList(context, parent, view);
    }

    @Override
    public void paint(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance bypasses range splitting entirely and renders in one direct call.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.renderDirect(this, task);
            return;
        }
        int start = 0;
        // The bounds are read once up front, so every range in this call is checked against the
        // same count.
        final int count = RenderTask.size();
        // Every range is measured against the first table value, not against the value at its own
        // start.
        final double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double target = 0.0;
            double value;
            int end;
            // Outside FIXED mode a range is sized by time. The target sits tolerance thousandths
            // before first, so a tolerance of 250 gives first - 0.25.
            if (SplineInterpolator.mode != Phase.FIXED) {
                target = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // This extends the range while the next entry is still earlier than first, and
                // never goes past the last index.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In FIXED mode a range is sized by count. A tolerance of 4 starting at 0 gives
                // end 3, which covers four entries.
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // When the fixed range runs past the table, target stays 0.0 and nothing is
                // rendered for this range.
                if (end < count) {
                    target = TableLookup.values[end];
                }
            }
            // The next range only starts after this one when it was rendered as a whole
            boolean advance = false;
            if (end < count) {
                if (SplineInterpolator.interpolation != Mode.NONE) {
                    // TARGET uses the target as is. Any other mode except NONE uses the midpoint,
                    // so a value of 10 and a target of 9.75 give 9.875.
                    if (SplineInterpolator.interpolation == Mode.TARGET) {
                        value = target;
                    } else {
                        value = 0.5 * (target + value);
                    }
                }
                // Only LEADING mode can skip the range outside FIXED, and only while the entry at
                // start is still earlier than first.
                advance = SplineInterpolator.mode == Phase.LEADING && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.FIXED || advance) {
                    SplineInterpolator.create(task, value, start, end);
                } else {
                    // When advance is false, the current task is interpolated in place
                    // instead of a new segment being created.
                    SplineInterpolator.interpolate(RenderTask.current(), value, 0.0);
                }
            }
            // FIXED mode always moves on, even when the range ran past the table. Otherwise start
            // moves past a created segment, or else by one entry, so the loop exits once start
            // passes the last index.
            if (SplineInterpolator.mode == Phase.FIXED || advance) {
                start = end + 1;
            } else {
                start = start + 1;
            }
            if (start > count - 1) {
                return;
            }
        }
    }


}
