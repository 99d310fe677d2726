package app.text.layout;

import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;
import a.b.c.Profiler;

import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.BooleanNode;

import app.render3.SolveMode;

import app.curve15.RenderTask;

import app.curve16.Property;

public class CurveSolver extends BooleanNode
{
	private static String labels[];

	/**
	 * <p>Constructor for CurveSolver.</p>
	 *
	 * @param name a {@link java.lang.String} object.
	 * @param label a {@link java.lang.String} object.
	 * @param visible a boolean.
	 * @param props a {@link java.util.List} object.
	 */
	public CurveSolver(final String name,final String label,final boolean visible,final List<Property> props)
	{
		super(name,label,SolveMode.DEFAULT,visible,props);
	}

	/**
	 * <p>Constructor for CurveSolver.</p>
	 *
	 * @param name a {@link java.lang.String} object.
	 * @param label a {@link java.lang.String} object.
	 * @param visible a boolean.
	 * @param props a {@link app.curve16.Property} object.
	 */
	public CurveSolver(final String name,final String label,final boolean visible,final Property ... props)
	{
		super(name,label,SolveMode.DEFAULT,visible,props);
	}

	/**
	 * <p>Walks the value table and hands each segment to the interpolator.</p>
	 *
	 * @param task a {@link app.curve15.RenderTask} object.
	 * @param fitter a {@link app.curve5.CurveFitter2} object.
	 */
	@Override
	public void render(RenderTask task,CurveFitter2 fitter)
	{
		// A zero scale hands the whole node to the interpolator in one call, and no table walk
		// happens.
		if (SplineInterpolator.scale==0.0) {
			SplineInterpolator.create(this,task);
			return;
		}
		int offset=0;
		final int limit=RenderTask.getBufferLimit();
		// first stays fixed at the first table value for the entire walk, and every comparison
		// below is made against it.
		double first=TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double upper=0.0;
			double lower;
			int stop;
			if (SplineInterpolator.mode!=Phase.NONE) {
				upper=first-SplineInterpolator.scale*0.001;
				// skip ahead while the following entries stay below the first value
				stop=offset;
				while (stop<limit-1&&TableLookup.values[stop+1]<first) {
					++stop;
				}
				lower=first;
			}
			else {
				// The segment length comes from the scale index, so a segment spans offset through
				// offset plus index minus one.
				stop=Math.max(MathUtil.index(SplineInterpolator.scale),1)+offset-1;
				lower=TableLookup.values[offset];
				// Near the end of the buffer, stop can pass the limit; no table entry is read then
				// and no segment is emitted.
				if (stop<limit) {
					upper=TableLookup.values[stop];
				}
			}
			boolean partial=false;
			if (stop<limit) {
				// SURFACE keeps the lower bound, OCEAN_FLOOR takes the upper one, and other kinds
				// use the midpoint: 2 and 4 give 3.
				if (SplineInterpolator.kind!=Mode.SURFACE) {
					if (SplineInterpolator.kind==Mode.OCEAN_FLOOR) {
						lower=upper;
					}
					else {
						lower=0.5*(upper+lower);
					}
				}
				// PARTIAL counts as segment-wise only when the entry at offset lies below first.
				partial=SplineInterpolator.mode==Phase.PARTIAL&&TableLookup.values[offset]<first;
				if (SplineInterpolator.mode==Phase.NONE||partial) {
					SplineInterpolator.create(task,lower,offset,stop);
				}
				else {
					SplineInterpolator.create(RenderTask.current(),lower,0.0);
				}
			}
			// only segment-wise output moves on to the next segment
			if (SplineInterpolator.mode==Phase.NONE||partial) {
				offset=stop+1;
			}
			else {
				++offset;
			}
			// The walk ends once offset moves beyond the last index in the buffer.
			if (offset>limit-1) {
				return;
			}
		}
	}
}
