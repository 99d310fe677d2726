package app.layout;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import java.io.IOException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve17.DataReader;

import app4.Partition.RenderTask;

import app.curve18.Curve;

public abstract class AbstractResampler extends Curve
{
	private long offset;

	public AbstractResampler( String keyword )
	{ super( keyword ); }

	@Override
	public void readFrom( DataReader data ) throws IOException
	{
		// Six bytes are skipped before the offset, which is read as a 2-byte value.
		data.skip( 6L );
		offset= data.readLong( 2 );
	}

	public long getOffset()
	{ return offset; }

	@Override
	public void render( RenderTask task, CurveFitter2 fitter )
	{
		// A zero scale is handled by a separate create call instead.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create( this, task );
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.start();

		while (true) {
			double next = 0.0;
			double d;
			int n;

			if (SplineInterpolator.mode != Phase.FULL) {
				next = first - SplineInterpolator.scale * 0.001;
				n = start;
				// skip the following samples that lie below the first one
				while (n < limit - 1 && TableLookup.values[n + 1] < first)
					++n;
				d = first;
			} else {
				// In full mode each window spans floor(scale) samples from start, so scale 3.7
				// with start 0 gives n = 2, covering values 0 to 2, and the next window starts at
				// 3.
				n = Math.max( MathUtil.floor( SplineInterpolator.scale ), 1 ) + start - 1;
				d = TableLookup.values[start];
				if (n < limit)
					next = TableLookup.values[n];
			}

			boolean advance = false;
			if (n < limit) {
				// START keeps d as is, END takes the window's end value, and any other kind takes
				// the midpoint of the two.
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind != Mode.END)
						d = 0.5 * (next + d);
					else
						d = next;
				}

				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.FULL || advance)
					SplineInterpolator.create( task, d, start, n );
				else
					SplineInterpolator.create( RenderTask.getTarget(), d, 0.0 );
			}

			// the start index moves past the range in full mode or after a partial step; otherwise
			// start moves on by one entry
			if (SplineInterpolator.mode == Phase.FULL || advance)
				start = n + 1;
			else
				++start;

			if (start > limit - 1)
				return;
		}
	}

	/** The walk as its subclasses name it; this one hands the whole table on at once. */
	public void render(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
		app.curve10.SplineInterpolator.create(this, task);
	}
}
