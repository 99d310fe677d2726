/*
 * Wraps an Item2 model in a CompositeFunction node and walks a shared value table to push
 * interpolated values into SplineInterpolator. create's builder lambda draws a model from the
 * spline provider for each node it builds, and visitChildren hands the consumer one Cursor over
 * that model. interpolate reads only static state (SplineInterpolator's tolerance, mode and blend
 * mode, and TableLookup.values), so that state must be set before it runs.
 */
package app.curve12;

import engine.base.core.Profiler;
import engine.base.core.option.Mode;
import engine.base.core.option.Phase;
import engine.base.core.math.MathUtil;

import java.util.function.Consumer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextBuilder;

import app.search2.SplineProvider;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import app.render2.ItemFilter;

import app.render4.Accumulator;

import app.curve15.RenderTask;
import app.text.layout.CompositeFunction;

import app5.SortedLocator;
import app.curve17.Registry;

import app.curve18.RangeSorter;

import app6.Cursor;

import app7.Mode4;

public
class TreeNode
	extends CompositeFunction
{
	private final Item2 model;
	private static String[] labels;

	private TreeNode(Item2 model, int baseOp, int ranges, ItemFilter[] filters, Accumulator[] accumulators)
	{
		super(baseOp, ranges, filters, accumulators);
		this.model = model;
	}

	@Override
	public
	SortedLocator createCursor()
	{
		return Mode4.DEFAULT;
	}

	@Override
	public
	void visitChildren(Consumer<Cursor> consumer, Registry registry)
	{
		consumer.accept(new Cursor(this.model));
	}

	public static
	TextBuilder<?> create(SplineProvider splineProvider)
	{
		// The provider is asked for a spline each time the builder constructs a node, not once
		// when create is called.
		return TreeNode.create((baseOp, ranges, filters, accumulators) ->
                new TreeNode(splineProvider.provideSpline(), baseOp, ranges, filters, accumulators));
	}

	public static
	Item2 getModel(TreeNode node)
	{
		return node.model;
	}

	public TreeNode(Item2 model, int baseOp, int ranges, ItemFilter[] filters, Accumulator[] accumulators, RangeSorter sorter) {
		this(model, baseOp, ranges, filters, accumulators);
	}

	@Override
	public
	void interpolate(RenderTask task, CurveFitter2 curveFitter)
	{
		// A zero tolerance skips the table walk entirely and hands the node and task to prepare
		// instead.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.prepare(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getBufferLimit();
		// The target stays fixed at the first table entry for the whole walk.
		double target = TableLookup.values[0];
		Profiler.mark();

		while (true)
		{
			double bound = 0.0;
			int last;
			double value;

			if (SplineInterpolator.mode != Phase.STEP)
			{
				bound = target - SplineInterpolator.tolerance * 0.001;

				// advance while the following entries stay below the target
				last = start;
				while (last < count - 1 && TableLookup.values[last + 1] < target)
				{
					last++;
				}

				value = target;
			}
			else
			{
				// run of floor(tolerance) entries beginning at start
				last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];

				if (last < count)
				{
					bound = TableLookup.values[last];
				}
			}

			boolean ranged = false;

			// A run that would end past the buffer limit writes nothing; with count 5 and runs of
			// two, start 4 gives last 5 and the walk ends.
			if (last < count)
			{
				// FIRST keeps the start entry (or the target when searching), LAST takes the
				// bound, and any other mode takes their midpoint.
				if (SplineInterpolator.blendMode == Mode.LAST)
				{
					value = bound;
				}
				else if (SplineInterpolator.blendMode != Mode.FIRST)
				{
					value = 0.5 * (bound + value);
				}

				// Only THRESHOLD mode writes a range from the search branch, and only when the
				// run's first entry lies below the target.
				ranged = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < target;

				if (SplineInterpolator.mode == Phase.STEP || ranged)
				{
					SplineInterpolator.applyRange(task, value, start, last);
				}
				else
				{
					SplineInterpolator.applyValue(RenderTask.isEnabled(), value, 0.0);
				}
			}

			// the next run begins after this one, except for a search without a ranged write
			int next = SplineInterpolator.mode == Phase.STEP || ranged ? last + 1 : start + 1;

			start = next;
			// The walk stops once the next start passes the last buffer index.
			if (next > count - 1)
			{
				return;
			}
		}
	}

	static
	{
		for (; 14 != 0; )
		{
			if (2 == 0)
			{
				System.out.println("#0");
				for (; 2 != 0; )
				{
					System.out.println("#1");
					for (; 2 != 0; )
					{
						System.out.println("#2");
						for (; 2 != 0; )
						{
							System.out.println("#3");
							for (; 2 != 0; )
							{
								System.out.println("#4");
								if (2 != 0)
								{
									System.out.println("#5");
									if (2 != 0)
										break;
									break;
								}
							}
							break;
						}
						break;
					}
					break;
				}
			}
			break;
		}
	}
}
