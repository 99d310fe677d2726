/*
 * Configures a dispatcher from settings and draws sample runs through SplineInterpolator. perform
 * reads two Buffers slots and sets the dispatcher's size. If an ArraySearcher service exists, it
 * computes a limit, flushes any collected tasks into the dispatcher queue, and then queues a new
 * task for that limit. Without the service, it deactivates the context. render walks
 * Samples.values in runs, driven by SplineInterpolator's static scale, mode and anchor.
 */
package app.text.layout;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;

import java.util.List;

import app.TypeDescriptor;
import app.curve.Environment;
import app.curve.CurveRenderer4;
import app.layout.Settings;
import app.layout.SearchResult;
import app.curve2.ListenerKind;

import sampling.Samples;

import render.Renderer3;

import app.curve5.CurveFitter2;
import app.curve5.ArraySearcher;

import app.curve7.Dispatcher;

import tasks.queue.TaskQueue;

import app.curve10.SplineInterpolator;
import spline.BaseTask2;

import app.curve13.Pair2;

import app.curve15.RenderTask;

public class RepaintTask2
implements
Renderer3
{

	private static String[] decodeTable;

	public final CurveRenderer4 host;

	public RepaintTask2(final CurveRenderer4 nf)
	{
		this.host = nf;
	}

	@Override
	public void perform(Settings settings)
	throws
	Exception
	{
		final int _buffer_size = settings.getValue(TypeDescriptor.Buffers, 0);

		final int _bufferLimit = settings.getValue(TypeDescriptor.Buffers, 1);

		final Dispatcher xpd =

		settings.
		getContext().
		getDispatcher();

		xpd.setBufferSize(_buffer_size);

		if ( Environment.getInstance().
		getServices().
		getService(ArraySearcher.class)

		!= null )
		{

			final int bufferLimit2 =
			Environment.getInstance().
			getServices().
			getService(ArraySearcher.class).
			computeLimit(

			settings.
			getContext());

			xpd.setLimit(bufferLimit2);

			List<Pair2> tasks = null;

			// Pending tasks are collected only once the position reaches the limit, or when the
			// forced option is set.
			if ( xpd.getPosition() >= bufferLimit2
			|| Environment.getOptions().isForced() )
			{
				tasks =
				SearchResult.collect(

				xpd.getPosition(),

				bufferLimit2);
			}

			final TaskQueue fp =

			settings.
			getContext().
			getDispatcher().
			getQueue();

			if ( tasks != null )
			{
				for ( Pair2 pp : tasks )
				{
					fp.enqueue(
					((BaseTask2)pp.getValue()));

					// Each task's class is released right after that task is queued.
					SearchResult.release(
					((BaseTask2)pp.getValue()).getClass());
				}

				// After a flush, the limit is written back into slot 0, which becomes the buffer
				// size on the next perform.
				settings.setValue(TypeDescriptor.Buffers, 0*1, bufferLimit2);
			}

			fp.enqueue(SearchResult.createTask(bufferLimit2));


			// The second slot selects the listener kind. A value of 2 selects SECONDARY, one other
			// fixed value selects PRIMARY, and any other value leaves the kind unchanged.
			if ( _bufferLimit == (-1*-24581 + 1*-24580))

			xpd.setListenerKind(ListenerKind.PRIMARY);

			if ( _bufferLimit == 2)

			xpd.setListenerKind(ListenerKind.SECONDARY);

		} else
		{
			settings.getContext().setActive(false);
		}

	}

	public void render(
	RenderTask task,
	CurveFitter2 fitter)
	{
		// A zero scale hands the work to SplineInterpolator.create, and no runs are drawn.
		if ( SplineInterpolator.scale == 0.0 )
		{
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		final int sampleCount = RenderTask.getSampleCount();
		final double firstSample = Samples.values[0];

		Profiler.start();

		// Each pass handles one run of samples beginning at start
		while ( true )
		{
			double altTarget = 0.0;
			double target;
			int end;

			if ( SplineInterpolator.mode != Phase.NONE )
			{
				// For example, with firstSample 10 and scale 500, altTarget is 9.5. The run then
				// extends while the next sample stays below firstSample.
				altTarget = firstSample - SplineInterpolator.scale*0.001;
				end = start;
				while ( end < sampleCount - 1
				&& Samples.values[end + 1] < firstSample )
				{
					end++;
				}
				target = firstSample;
			} else
			{
				// The run spans floor(scale) samples, with at least one. A scale of 3.7 with start
				// 0 gives end 2.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				target = Samples.values[start];
				if ( end < sampleCount )
				{
					altTarget = Samples.values[end];
				}
			}

			boolean advance = false;

			// A run that would pass the last sample draws nothing, and the start then moves beyond
			// the end, which ends the loop.
			if ( end < sampleCount )
			{
				if ( SplineInterpolator.anchor != Mode.START )
				{
					if ( SplineInterpolator.anchor != Mode.END )
					{
						// The center anchor uses the midpoint, so target 2 and altTarget 4 give 3.
						target = 0.5 * (altTarget + target);
					} else
					{
						target = altTarget;
					}
				}

				advance = SplineInterpolator.mode == Phase.PARTIAL
				&& Samples.values[start] < firstSample;

				if ( SplineInterpolator.mode == Phase.NONE || advance )
				{
					SplineInterpolator.drawRange(task, target, start, end);
				} else
				{
					SplineInterpolator.drawLevel(RenderTask.getCurrent(), target, 0.0);
				}
			}

			// The start advances past a drawn range, otherwise by one sample; the loop ends once
			// it passes the last sample.
			if ( SplineInterpolator.mode == Phase.NONE || advance )
			{
				start = end + 1;
			} else
			{
				start++;
			}

			if ( start > sampleCount - 1 )
			{
				return;
			}
		}
	}

}
