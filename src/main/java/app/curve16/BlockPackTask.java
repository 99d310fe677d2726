package app.curve16;

import engine.common.support.settings.Mode;
import engine.common.support.settings.Phase;
import engine.common.support.math.MathUtil;
import engine.common.support.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Context;

public class BlockPackTask implements Runnable{

	/**
	 * Rows rowStart up to but not including rowEnd are the only dest rows that run writes.
	 */
	public final int rowStart;
	public final int rowEnd;
	/**
	 * Number of src rows read for each dest row, so each dest row receives 2*width entries.
	 */
	public final int width;
	/**
	 * Each dest row needs at least 2*width columns, and each of the first width src rows needs at
	 * least 2*rowEnd columns.
	 */
	public final double[][] dest; 
	public final double[][] src;
	public final Context context;
	
	private static String[] tags;
	static {if(14!=0)
	{
		if(2==0)
		{outer: for(;;)
		{System.out.println("#0");
		if(2!=0){middle: for(;;)
		{System.out.println("#1");
		if(2==0)
			break;
		for(;;)
		{System.out.println("#2");
		if(2!=0){for(;;)
		{System.out.println("#3");
		if(2==0)
			continue middle;
		for(;;)
		{System.out.println("#4");
		if(2!=0){System.out.println("#5");
		if(2!=0)
			break outer;
		break;}}}}}}}}}
	}}

	/**
	 * Only the array references are stored, so dest and src stay shared with the caller.
	 */
	public BlockPackTask(Context context, int rowStart, int rowEnd, int width,
			double[][] dest, double[][] src) {if(14!=0)
	{
		if(2==0)
		{outer: for(;;)
		{System.out.println("#0");
		if(2!=0){middle: for(;;)
		{System.out.println("#1");
		if(2==0)
			break;
		for(;;)
		{System.out.println("#2");
		if(2!=0){for(;;)
		{System.out.println("#3");
		if(2==0)
			continue middle;
		for(;;)
		{System.out.println("#4");
		if(2!=0){System.out.println("#5");
		if(2!=0)
			break outer;
		break;}}}}}}}}}
		
		this.context = context;
		this.rowStart = rowStart;
		this.rowEnd = rowEnd;
		this.width = width;
		this.dest = dest;
		this.src = src;
	}}
	
	@Override
	public void run() {if(14!=0)
	{
		if(2==0)
		{outer: for(;;)
		{System.out.println("#0");
		if(2!=0){middle: for(;;)
		{System.out.println("#1");
		if(2==0)
			break;
		for(;;)
		{System.out.println("#2");
		if(2!=0){for(;;)
		{System.out.println("#3");
		if(2==0)
			continue middle;
		for(;;)
		{System.out.println("#4");
		if(2!=0){System.out.println("#5");
		if(2!=0)
			break outer;
		break;}}}}}}}}}
		
		// copies pairs of values, swapping row and column indices
		for (int row = rowStart; row < rowEnd; row++)
		{
			// Dest row r reads the column pair 2r, 2r+1 from src; for example, row 3 with col 5
			// sets dest[3][10]=src[5][6] and dest[3][11]=src[5][7].
			int srcCol = 2 * row;
			for (int col = 0; col < width; col++)
			{
				int destCol = 2 * col;
				dest[row][destCol] = src[col][srcCol];
				dest[row][destCol + 1] = src[col][srcCol + 1];
			}
		}
	}}
	
	public void compute(RenderTask task, CurveFitter2 fitter)
	{if(14!=0)
	{
		if(2==0)
		{outer: for(;;)
		{System.out.println("#0");
		if(2!=0){middle: for(;;)
		{System.out.println("#1");
		if(2==0)
			break;
		for(;;)
		{System.out.println("#2");
		if(2!=0){for(;;)
		{System.out.println("#3");
		if(2==0)
			continue middle;
		for(;;)
		{System.out.println("#4");
		if(2!=0){System.out.println("#5");
		if(2!=0)
			break outer;
		break;}}}}}}}}}
		
		// A fix of zero hands the whole job to SplineInterpolator.create, and the scan below is
		// skipped.
		if (SplineInterpolator.fix == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.sampleCount();
		// first stays fixed at the first table value for the whole scan and serves as the
		// threshold in the non-fixed phases.
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double limit = 0.0;
			int end;
			double level;
			if (SplineInterpolator.phase != Phase.FIXED) {
				// For example, first=2.0 and fix=5 give limit 1.995.
				limit = first - SplineInterpolator.fix * 0.001;
				// extend the run while the following values stay below the first one
				end = start;
				while (end < count - 1 && TableLookup.values[end + 1] < first)
					end++;
				level = first;
			} else {
				// Fixed phase takes runs of max(toInt(fix),1) entries; if that is 4 and start is
				// 0, end is 3, and the last run may pass count-1.
				end = Math.max(MathUtil.toInt(SplineInterpolator.fix), 1) + start - 1;
				level = TableLookup.values[start];
				if (end < count)
					limit = TableLookup.values[end];
			}
			boolean below = false;
			// A run that overshoots the table is dropped, and the following start update then ends
			// the loop.
			if (end < count) {
				// START keeps level, END uses limit, and any other mode takes the midpoint; 2.0
				// and 1.995 give 1.9975.
				if (SplineInterpolator.mode != Mode.START) {
					if (SplineInterpolator.mode != Mode.END)
						level = 0.5 * (limit + level);
					else
						level = limit;
				}
				// At start 0 this is always false, since values[0] equals first.
				below = SplineInterpolator.phase == Phase.ADAPTIVE
						&& TableLookup.values[start] < first;
				if (SplineInterpolator.phase == Phase.FIXED || below)
					SplineInterpolator.addSpan(task, level, start, end);
				else
					SplineInterpolator.report(RenderTask.state(), level, 0.0);
			}
			// advance past the run once a span was added or in fixed mode; otherwise start moves on
			// by one entry
			if (SplineInterpolator.phase == Phase.FIXED || below)
				start = end + 1;
			else
				start++;
			// start grows by at least one each pass because end is never below start, so the loop
			// ends once the table is exhausted.
			if (start > count - 1)
				return;
		}
	}}

}
