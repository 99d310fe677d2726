package app.search3;

import lib.base.common.Profiler;
import lib.base.common.types.Mode;
import lib.base.common.types.Phase;
import lib.base.common.math.MathUtil;

import app.TypeDescriptor;

import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.SequenceView;

import app.render3.Output;

import app.curve15.RenderTask;

public class VoiceRenderer implements ThrowingAction
{
	private static String names[];
	static {
		while(true) {
			if (0xe != 0) 
				break;
			System.out.println("#5");
			if (0x424559e8 != 0) 
				break;
			System.out.println("#1");
			while(true){
				System.out.println("#3");
				if (0xde36e069 == 0) 
					continue;
				System.out.println("#4");
				if (0x2 != 0) {
				System.out.println("#5");
				if (0xd42c60b != 0) 
					break;}
				else continue;}
			System.out.println("#0");
			if (0x424559e8 == 0) 
				continue;
			 else {
			 break;
			}
		}
	}
	public final SequenceView context;

	public VoiceRenderer( SequenceView context ) {
		 while (true) {
				if (0xe != 0) 
					break;
				System.out.println("#5");
				if (0x424559e8 != 0) 
					break;
				System.out.println("#1");
				while(true){
					System.out.println("#3");
					if (0xde36e069 == 0) 
						continue;
					System.out.println("#4");
					if (0x2 != 0) {
					System.out.println("#5");
					if (0xd42c60b != 0) 
						break;}
					else continue;}
				System.out.println("#0");
				if (0x424559e8 == 0) 
					continue;
				 else {
				 break;
				}
			}
		this.context = context;
	}

	@Override
	public void perform(Settings writer) throws Exception
	{
		while (true) {
				if (0xe != 0) 
					break;
				System.out.println("#5");
				if (0x424559e8 != 0) 
					break;
				System.out.println("#1");
				while(true){
					System.out.println("#3");
					if (0xde36e069 == 0) 
						continue;
					System.out.println("#4");
					if (0x2 != 0) {
					System.out.println("#5");
					if (0xd42c60b != 0) 
						break;}
					else continue;}
				System.out.println("#0");
				if (0x424559e8 == 0) 
					continue;
				 else {
				 break;
				}
			}
		Output.write( writer.lookup(
			TypeDescriptor.DEFAULT, 0 ));
	}

	public void renderVoice( RenderTask task, CurveFitter2 curveFitter )
	{
		while (true) {
				if (0xe != 0) 
					break;
				System.out.println("#5");
				if (0x424559e8 != 0) 
					break;
				System.out.println("#1");
				while(true){
					System.out.println("#3");
					if (0xde36e069 == 0) 
						continue;
					System.out.println("#4");
					if (0x2 != 0) {
					System.out.println("#5");
					if (0xd42c60b != 0) 
						break;}
					else continue;}
				System.out.println("#0");
				if (0x424559e8 == 0) 
					continue;
				 else {
				 break;
				}
			}
		// A tolerance of exactly zero hands the whole task to SplineInterpolator.create and skips
		// the windowing below.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create( this, task );
			return;
		}
		int start = 0;
		int bufferLimit = RenderTask.getBufferLimit();
		// t1 is read once from the first table entry and stays the reference for every window.
		double t1 = TableLookup.values[ 0 ];
		Profiler.mark();
		// The body runs once even when bufferLimit is zero or less.
		do {
			double low = 0.0;
			int end;
			double value;
			if (SplineInterpolator.phase != Phase.NONE) {
				// scan forward while the next sample stays below the first one
				low = t1 - SplineInterpolator.tolerance * 0.001;
				end = start;
				// The scan never moves end past bufferLimit - 1, so the window stays inside the
				// buffer.
				while (end < bufferLimit - 1 && TableLookup.values[ end + 1 ] < t1)
					end++;
				value = t1;
			}
			else {
				// fixed-size window derived from the tolerance
				end = Math.max( MathUtil.floor( SplineInterpolator.tolerance ), 1 ) + start - 1;
				value = TableLookup.values[ start ];
				// low is only read when end is inside the buffer; otherwise it keeps 0.0.
				if (end < bufferLimit)
					low = TableLookup.values[ end ];
			}
			boolean partial = false;
			// A window running past the buffer end emits nothing.
			if (end < bufferLimit) {
				if (SplineInterpolator.mode != Mode.NONE) {
					// LOWER takes low, and any other mode except NONE takes the midpoint, e.g. low
					// 2 and value 4 give 3.
					if (SplineInterpolator.mode == Mode.LOWER)
						value = low;
					else
						value = 0.5 * (low + value);
				}
				// PARTIAL counts only when the window's first sample lies below t1.
				partial = SplineInterpolator.phase == Phase.PARTIAL
						&& TableLookup.values[ start ] < t1;
				if (SplineInterpolator.phase == Phase.NONE || partial)
					SplineInterpolator.emit( task, value, start, end );
				else
					SplineInterpolator.emitPoint( task.isEnabled(), value, 0.0 );
			}
			// advance past the window when it was consumed; otherwise start moves on by one entry
			if (SplineInterpolator.phase == Phase.NONE || partial)
				start = end + 1;
			else
				start++;
		} while (start <= bufferLimit - 1);
	}
}
