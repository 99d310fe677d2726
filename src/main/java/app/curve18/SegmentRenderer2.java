package app.curve18;

import app.curve.BaseLayout2;

import app.curve11.ChunkCursor;

import app.curve14.Defaults;

import app.curve5.CurveFitter2;

import app.curve17.ItemStore;

import lib.core.common.Profiler;
import lib.core.common.math.MathUtil;
import lib.core.common.state.Mode;
import lib.core.common.state.Phase;

import app.curve3.TableLookup;

import app.curve15.RenderTask;

import app6.Cursor;

import app.curve10.SplineInterpolator;

public class SegmentRenderer2 extends ChunkCursor {

	private static String[] strings;

	private final BaseLayout2 host;

	public SegmentRenderer2(BaseLayout2 inventoryScreen,ItemStore itemState,int bar,int slot,int overflowTank) {

		super(itemState,bar,slot,overflowTank);
		host=inventoryScreen;

	}

	@Override
	public int sizeOf(Cursor knot) {
		int zone;
		if(!isActive(knot)) {
			zone=super.sizeOf(knot);
		} else {
			// A reference-kind cursor always counts as one.
			zone=1;
		}
		return zone;
	}

	@Override
	public boolean hasEntry(Cursor knot) {
		boolean proposal;
		if(!host.validateStack(knot) && !isActive(knot)) {
			proposal=false;
		} else {
			proposal=true;
		}
		return proposal;
	}

	/**
	 *
	 * Whether the cursor's kind is the reference kind
	 *
	 */

	public static boolean isActive(final Cursor knot) {

		return knot.getKind()==Defaults.REFERENCE_KIND;

	}

	@Override
	public void computeCurve(
		RenderTask task,
		CurveFitter2 fitter
	) {

		// A zero scale builds the interpolator from this cursor and the task instead.
		if(SplineInterpolator.scale==0.0) {
			SplineInterpolator.create(this,task);
			return;
		}

		int limit=RenderTask.getBufferLimit();

		int route=0;

		double first=TableLookup.values[0];

		Profiler.start();

		// Steps through the table, handing each range of entries to the interpolator
		do {

			double scrap=0.0;
			double value;
			int end;

			if(SplineInterpolator.mode!=Phase.NONE) {
				scrap=first-SplineInterpolator.scale*0.001;
				// Extends end to the last entry still below first, never past limit-1.
				for(end=route;end<limit-1 && TableLookup.values[end+1]<first;end++) {
				}
				value=first;
			} else {
				// With no phase, each range spans toIndex(scale) entries from route: route 4 and
				// toIndex 3 give entries 4 to 6.
				end=Math.max(MathUtil.toIndex(SplineInterpolator.scale),1)+route-1;
				value=TableLookup.values[route];
				if(end<limit) {
					scrap=TableLookup.values[end];
				}
			}

			boolean advance=false;

			// A range whose end reaches limit or beyond is neither emitted nor reported.
			if(end<limit) {

				// UPPER keeps value, LOWER takes scrap, any other kind takes the midpoint: scrap 2
				// and value 4 give 3.
				if(SplineInterpolator.kind!=Mode.UPPER) {
					if(SplineInterpolator.kind==Mode.LOWER) {
						value=scrap;
					} else {
						value=0.5*(scrap+value);
					}
				}

				advance=SplineInterpolator.mode==Phase.EXTENDED && TableLookup.values[route]<first;

				if(SplineInterpolator.mode==Phase.NONE||advance) {
					SplineInterpolator.emit(
						task,
						value,
						route,
						end
					);
				} else {
					SplineInterpolator.report(
						RenderTask.isEnabled(),
						value,
						0.0
					);
				}

			}

			// Route moves past a range that was emitted; otherwise route moves on by one entry.
			if(SplineInterpolator.mode==Phase.NONE||advance) {
				route=end+1;
			} else {
				route++;
			}

		} while(route<=limit-1);
	}
}
