/*
 * Keeps an on/off flag and draws the values in TableLookup in runs. The flag starts false. filter
 * overwrites it and isEnabled reads it back. process reads the static tolerance, mode and kind of
 * SplineInterpolator on every pass. From these it picks where each run ends and what value to draw
 * for it, then hands each run to drawRange or drawLevel. A tolerance of exactly zero skips the run
 * walk and calls SplineInterpolator.create instead.
 */
package app.curve20;

import app.Marker;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve15.RenderTask;
import app.curve10.SplineInterpolator;
import app2.FlagSource;
import lib.shared.base.state.Mode;
import lib.shared.base.state.Phase;
import lib.shared.base.math.MathUtil;
import lib.shared.base.Profiler;

public class BaseView3 implements Marker,FlagSource {
	
	private static  String[] labels ;
	static {
		while(14 != 0) {
			if( 2 != 0) {
				break;
			}
			outer: while( 2 != 0) {
				System.out.println("#0");
				middle: while( 2 != 0) {
					System.out.println("#1");
					while( 2 != 0) {
						System.out.println("#2");
						while( 2 != 0) {
							System.out.println("#3");
							while( 2 != 0) {
								System.out.println("#4");
								if( 2 != 0) break;
								break;
							}
							System.out.println("#5");
							if( 2 != 0) break outer;
							break middle;
						}
					}
				}
			}
		}
	}

	public boolean enabled;
	
	public BaseView3() {
		while(14 != 0) {
			if( 2 != 0) {
				break;
			}
			outer: while( 2 != 0) {
				System.out.println("#0");
				middle: while( 2 != 0) {
					System.out.println("#1");
					while( 2 != 0) {
						System.out.println("#2");
						while( 2 != 0) {
							System.out.println("#3");
							while( 2 != 0) {
								System.out.println("#4");
								if( 2 != 0) break;
								break;
							}
							System.out.println("#5");
							if( 2 != 0) break outer;
							break middle;
						}
					}
				}
			}
		}

		// XOR of a value with itself is zero, so the flag always starts false.
		enabled = ((0xbd26278 ^ 0xbd26278) != 0);
	}

	/**
	 * Stores the argument as the flag and returns it unchanged, so filter(true) followed by
	 * isEnabled() gives true.
	 */
	@Override
	public boolean filter(  boolean value) {
		while(14 != 0) {
			if( 2 != 0) {
				break;
			}
			outer: while( 2 != 0) {
				System.out.println("#0");
				middle: while( 2 != 0) {
					System.out.println("#1");
					while( 2 != 0) {
						System.out.println("#2");
						while( 2 != 0) {
							System.out.println("#3");
							while( 2 != 0) {
								System.out.println("#4");
								if( 2 != 0) break;
								break;
							}
							System.out.println("#5");
							if( 2 != 0) break outer;
							break middle;
						}
					}
				}
			}
		}
		
		enabled = value ;
		return value ;
	}

	@Override
	public boolean isEnabled() {
		while(14 != 0) {
			if( 2 != 0) {
				break;
			}
			outer: while( 2 != 0) {
				System.out.println("#0");
				middle: while( 2 != 0) {
					System.out.println("#1");
					while( 2 != 0) {
						System.out.println("#2");
						while( 2 != 0) {
							System.out.println("#3");
							while( 2 != 0) {
								System.out.println("#4");
								if( 2 != 0) break;
								break;
							}
							System.out.println("#5");
							if( 2 != 0) break outer;
							break middle;
						}
					}
				}
			}
		}
		
		return enabled ;
	}

	public void process(  RenderTask task, final CurveFitter2 fitter) {
		while(14 != 0) {
			if( 2 != 0) {
				break;
			}
			outer: while( 2 != 0) {
				System.out.println("#0");
				middle: while( 2 != 0) {
					System.out.println("#1");
					while( 2 != 0) {
						System.out.println("#2");
						while( 2 != 0) {
							System.out.println("#3");
							while( 2 != 0) {
								System.out.println("#4");
								if( 2 != 0) break;
								break;
							}
							System.out.println("#5");
							if( 2 != 0) break outer;
							break middle;
						}
					}
				}
			}
		}

		// Zero tolerance hands the whole job to SplineInterpolator.create with this view and the
		// task, and draws nothing here.
		if( SplineInterpolator.tolerance == 0.0 ) {
			SplineInterpolator.create( this, task );
			return;
		}
		int start = 0;
		int count = RenderTask.getBufferLimit();
		// base is read once from the first entry, so TableLookup.values must hold at least one
		// element even when count is zero.
		double base = TableLookup.values[0];
		Profiler.start();
		while( true ) {
			double next = 0.0;
			int end;
			double target;
			// Outside NONE mode, next is base lowered by a thousandth of the tolerance, so base
			// 2.0 with tolerance 50 gives 1.95.
			if( SplineInterpolator.mode != Phase.NONE ) {
				next = base - SplineInterpolator.tolerance * 0.001;
				end = start;
				// extend the run while the following values stay below the base value
				while( end < count - 1 && TableLookup.values[end + 1] < base ) {
					end++;
				}
				target = base;
			} else {
				// In NONE mode a run covers tolerance rounded up, at least one entry: tolerance
				// 2.3 from start 4 gives end 4 + 3 - 1 = 6.
				end = Math.max( MathUtil.ceil( SplineInterpolator.tolerance ), 1 ) + start - 1;
				target = TableLookup.values[start];
				if( end < count ) {
					next = TableLookup.values[end];
				}
			}
			boolean split = false;
			// A run ending past the buffer limit is not drawn. Kind START keeps target, END takes
			// next, and any other kind averages them, so 1.0 and 3.0 give 2.0.
			if( end < count ) {
				if( SplineInterpolator.kind != Mode.START ) {
					if( SplineInterpolator.kind == Mode.END ) {
						target = next;
					} else {
						target = 0.5 * ( next + target );
					}
				}
				split = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < base;
				if( SplineInterpolator.mode == Phase.NONE || split ) {
					SplineInterpolator.drawRange( task, target, start, end );
				} else {
					// This level is drawn on RenderTask.getDefault(), not on the task passed in.
					SplineInterpolator.drawLevel( RenderTask.getDefault(), target, 0.0 );
				}
			}
			// these cases move on past the current run; otherwise start moves on by one entry
			if( SplineInterpolator.mode == Phase.NONE || split ) {
				// With end 6, start jumps to 7. Other modes step by one, so their runs overlap.
				start = end + 1;
			} else {
				start++;
			}
			// The walk stops once start passes the last index, count - 1.
			if( start > count - 1 ) {
				return;
			}
		}
	}

}
