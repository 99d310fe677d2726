/*
 * Splits a lookup table into segments and hands each segment to SplineInterpolator for output.
 * When the tolerance is zero, the whole task goes to SplineInterpolator.create instead. Otherwise
 * partition walks positions from 0 up to RenderTask's buffer limit. Each pass picks an end index,
 * derives a level value for the segment, then emits the segment as an interval or as a flat value.
 * The static fields of SplineInterpolator (tolerance, mode, kind) choose the rule used at each
 * step.
 */
package app.curve2;

import lib.engine.core.Profiler;
import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render3.SortedKeyRegistry;

import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;

public final class CurveRenderer extends TransformPipeline {
	private static String[] tags;
	static {
		if(14!=0) {if(2 == 0)
			for(;;) {
				System.out.println("#0"); if(2 != 0)
					for(;;) {
						System.out.println("#1");
						if(2 == 0)
							break;

						for(;;) {
							System.out.println("#2"); if(2 != 0)
								for(;;) {
									System.out.println("#3");
									if(2 == 0) break;
										for(;;) {
											System.out.println("#4"); if(2 != 0) {
											System.out.println("#5");
											if(2 != 0)
											break;}}}}}}
									int flags=0x7e00a525&0xdf3befe3;}
	}

	public CurveRenderer() {
		super();
	}
	
	@Override
	public void build() {
		mapToInt(TypeDescriptor.holderC);
		map4(TypeDescriptor.byteType, SortedKeyRegistry.registry);
		map4(TypeDescriptor.byteType, SortedKeyRegistry.registry);
		map4(TypeDescriptor.byteType, SortedKeyRegistry.registry);
		mapToInt(TypeDescriptor.byteType);
		mapToInt(TypeDescriptor.byteType);
		mapToInt(TypeDescriptor.booleanType);
	}

	@Override
	public void partition(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance skips the table walk entirely.
		if(SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}

		int startPos = 0;
		final int limit = RenderTask.getBufferLimit();
		// The table's first entry is the reference that every non-NONE segment compares against
		// and starts its level from.
		final double first = TableLookup.values[0];
		Profiler.begin();

		for(;;) {
			double curSlope2 = 0.0;
			int search;
			double limitCnt;
			int startPos2;
			if(SplineInterpolator.mode != Phase.NONE)
			{
				// In non-NONE modes a run extends while the following entries stay below the
				// reference. The run always stays inside the limit, so its end is at most limit -
				// 1.
				curSlope2 = first - SplineInterpolator.tolerance*0.001;
				search = startPos;
				// advance while the following entries stay below the first value
				while(search < limit - 1 && TableLookup.values[search + 1] < first)
				{
					search++;
				}
				limitCnt = first;
				startPos2 = search;
			}
			else
			{
				// In NONE mode each segment has a fixed width of at least one entry. For example,
				// if toInt yields 3 and startPos is 4, the segment covers entries 4 to 6 and ends
				// at search = 6.
				search = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + startPos - 1;
				limitCnt = TableLookup.values[startPos];
				startPos2 = search;
				if(search < limit)
					curSlope2 = TableLookup.values[search];
			}

			// A segment whose end falls past the buffer is not emitted, and its flag is cleared.
			if(startPos2 >= limit)
			{
				search = 0;
			}
			else
			{
				// Outside DEFAULT, OCEAN_FLOOR takes the end value as the level. Any other kind
				// uses the midpoint of the start and end levels.
				if(SplineInterpolator.kind != Mode.DEFAULT)
				{
					if(SplineInterpolator.kind != Mode.OCEAN_FLOOR)
						limitCnt = 0.5*(curSlope2 + limitCnt);
					else
						limitCnt = curSlope2;
				}

				// search now flags whether the segment is emitted as an interval
				if(SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[startPos] < first)
					search = 1;
				else
					search = 0;

				if(SplineInterpolator.mode == Phase.NONE || search != 0)
					SplineInterpolator.emit(task, limitCnt, startPos, startPos2);
				else
					SplineInterpolator.emitFlat(RenderTask.isEnabled(), limitCnt, 0.0);
			}

			final int next;
			// After an interval the next segment starts past its end. Otherwise the walk moves on
			// by a single entry.
			if(SplineInterpolator.mode == Phase.NONE || search != 0)
				next = startPos2 + 1;
			else
				next = startPos + 1;

			startPos = next;
			// The loop stops once the next start would reach the limit, so every pass begins at an
			// index below the limit.
			if(next > limit - 1)
			{
				return;
			}
		}
	}
}
