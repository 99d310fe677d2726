/*
 * Runs a command's execute step, then hands the source's chat context and the command's parent to
 * the dispatcher's consumer. The evaluate method walks the sample table in runs whose shape
 * depends on the interpolator's static mode, kind and tolerance, and passes each run's value to
 * the interpolator.
 */
package app5;

import lib.core.base.Profiler;

import lib.core.base.state.Mode;

import lib.core.base.state.Phase;

import lib.core.base.math.MathUtil;

import com.mojang.brigadier.context.CommandContext;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.CommandSource;

import app.curve22.ChatContext;

public abstract class BaseCommand<T extends BaseCommand<T>> {

	public final Dispatcher2<T> dispatcher;

	public BaseCommand(final Dispatcher2<T> dispatcher) {
		this.dispatcher = dispatcher;
	}

	public abstract void setLabel(String label);

	public abstract void execute(CommandContext<CommandSource> context, String arguments);

	/**
	 * Feedback goes out only after execute returns, and is skipped when the chat context is null.
	 */
	public void run(final CommandContext<CommandSource> context, final String arguments) {
		this.execute(context, arguments);
		this.sendFeedback(context.getSource().getChatContext());
	}

	public void sendFeedback(final ChatContext feedback) {
		if (feedback != null) {
			Dispatcher2.getConsumer(this.dispatcher).accept(feedback, this.getParent());
		}
	}

	public abstract String describe();

	@Override
	public String toString() {
		return this.describe();
	}

	public abstract int size();

	public abstract T getParent();

	public abstract T getRoot();

	public abstract void forward(T target, ChatContext chat);

	public void evaluate(final RenderTask task, final CurveFitter2 fitter) {
		// Without a tolerance the interpolator is only set up.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		final double threshold = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double next = 0.0;
			double value;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				next = threshold - SplineInterpolator.tolerance * 0.001;
				// Outside NONE mode a run spans the start sample plus each following sample that
				// is below the first table value.
				last = start;
				// Scan forward while the samples stay below the threshold.
				while (last < limit - 1 && TableLookup.values[last + 1] < threshold) {
					++last;
				}
				value = threshold;
			}
			else {
				// In NONE mode a run holds the floor of tolerance in samples, at least one;
				// tolerance 3.7 from start 4 gives last 6.
				last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (last < limit) {
					next = TableLookup.values[last];
				}
			}
			boolean advance = false;
			if (last < limit) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// Other kinds use the midpoint of the run's start and end values.
						value = 0.5 * (next + value);
					}
					else {
						value = next;
					}
				}
				// In PARTIAL mode a run whose first sample lies below the threshold is applied as
				// a range, as every NONE run is.
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.applyRange(task, value, start, last);
				}
				else {
					SplineInterpolator.applyValue(RenderTask.isEnabled(), value, 0.0);
				}
			}
			// Range runs jump past their last index, while single values move forward one sample.
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				start = last + 1;
			}
			else {
				++start;
			}
			if (start > limit - 1) {
				return;
			}
		}
	}
}
