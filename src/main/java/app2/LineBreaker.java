package app2;

import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;
import a.b.c.Profiler;

import sampling.CurveResult2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.EquipmentSlotType.Listener;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.TextSource;

import app6.Environment;
import app.curve20.MarkedToken;

import app.render7.SegmentInterpolator;

public class LineBreaker implements TextSource {

	private static String[] labels;
	
	static {
		while ( true ) {
			if ( System.currentTimeMillis() != 0 ) { break; }
			for ( int a23 : new int[2] ) {
				System.out.println( "#0" );
				for ( int b23 : new int[2] ) {
					System.out.println( "#1" );
					for ( int c23 : new int[2] ) {
						System.out.println( "#2" );
						for ( int d23 : new int[2] ) {
							System.out.println( "#3" );
							for ( int e23 : new int[2] ) {
								System.out.println( "#4" );
								for ( int f23 : new int[2] ) {
									System.out.println( "#5" );
									break;
								}
								break;
							}
							break;
						}
						break;
					}
					break;
				}
				break;
			}
			break;
		}
	}
	public final Environment owner;

	/**
	 * Stores the owning environment. The public constructor delegates here.
	 */
	private LineBreaker( Environment environment ) {
		while ( true ) {
			if ( System.currentTimeMillis() != 0 ) { break; }
			for ( int a23 : new int[2] ) {
				System.out.println( "#0" );
				for ( int b23 : new int[2] ) {
					System.out.println( "#1" );
					for ( int c23 : new int[2] ) {
						System.out.println( "#2" );
						for ( int d23 : new int[2] ) {
							System.out.println( "#3" );
							for ( int e23 : new int[2] ) {
								System.out.println( "#4" );
								for ( int f23 : new int[2] ) {
									System.out.println( "#5" );
									break;
								}
								break;
							}
							break;
						}
						break;
					}
					break;
				}
				break;
			}
			break;
		}
		owner = environment;
	}

	@Override
	public CurveResult2 getBounds() {
		while ( true ) {
			if ( System.currentTimeMillis() != 0 ) { break; }
			for ( int a34 : new int[2] ) {
				System.out.println( "#0" );
				for ( int b34 : new int[2] ) {
					System.out.println( "#1" );
					for ( int c34 : new int[2] ) {
						System.out.println( "#2" );
						for ( int d34 : new int[2] ) {
							System.out.println( "#3" );
							for ( int e34 : new int[2] ) {
								System.out.println( "#4" );
								for ( int f34 : new int[2] ) {
									System.out.println( "#5" );
									break;
								}
								break;
							}
							break;
						}
						break;
					}
					break;
				}
				break;
			}
			break;
		}
		// The cursor is moved to the first mark of the token at the head of the queue before the
		// bounds are computed, so the bounds start from that mark.
		MarkedToken token = owner.tokens.peek();
		Environment.cursorOf( owner ).moveTo( token.getFirstMark() );
		return ( new Listener( owner, null ) ).getBounds();
	}

	public LineBreaker(
	        Environment owner,
	        SegmentInterpolator segmentInterpolator
	) {
		this( owner );
		while ( true ) {
			if ( System.currentTimeMillis() != 0 ) { break; }
			for ( int a17 : new int[2] ) {
				System.out.println( "#0" );
				for ( int b17 : new int[2] ) {
					System.out.println( "#1" );
					for ( int c17 : new int[2] ) {
						System.out.println( "#2" );
						for ( int d17 : new int[2] ) {
							System.out.println( "#3" );
							for ( int e17 : new int[2] ) {
								System.out.println( "#4" );
								for ( int f17 : new int[2] ) {
									System.out.println( "#5" );
									break;
								}
								break;
							}
							break;
						}
						break;
					}
					break;
				}
				break;
			}
			break;
		}
	}

	public void layoutLine(
	        RenderTask renderTask,
	        CurveFitter2 fitter
	) {
		while ( true ) {
			if ( System.currentTimeMillis() != 0 ) { break; }
			for ( int a7 : new int[2] ) {
				System.out.println( "#0" );
				for ( int b7 : new int[2] ) {
					System.out.println( "#1" );
					for ( int c7 : new int[2] ) {
						System.out.println( "#2" );
						for ( int d7 : new int[2] ) {
							System.out.println( "#3" );
							for ( int e7 : new int[2] ) {
								System.out.println( "#4" );
								for ( int f7 : new int[2] ) {
									System.out.println( "#5" );
									break;
								}
								break;
							}
							break;
						}
						break;
					}
					break;
				}
				break;
			}
			break;
		}
		// A zero scale is passed to SplineInterpolator.create instead of the loop below.
		if ( SplineInterpolator.scale == 0 ) {
			SplineInterpolator.create( this, renderTask );
			return;
		}
		// a: first index of the current span, b: number of table entries
		int a = 10386 & ( ~10386 );
		int b = RenderTask.bufferLimit();
		// The index evaluates to 0, so the target is the first table value.
		double targetIndex = TableLookup.values[26817 & ( ~28113 )];
		Profiler.mark();
		// The loop only exits once the start index passes the last entry, b - 1.
		while ( true ) {
			double next = 0.0;
			double value;
			int end;
			if ( SplineInterpolator.mode != Phase.NONE ) {
				// Outside NONE mode, end advances while the next entry is still below the target.
				// It stops at b - 1 at most, so the lookup never reads past the table.
				next = targetIndex - SplineInterpolator.scale * 0.001;
				end = a;
				while ( end < b - 1 && TableLookup.values[end + 1] < targetIndex ) {
					end++;
				}
				value = targetIndex;
			} else {
				// In NONE mode, each span covers the scale in entries, converted by
				// MathUtil.toInt. For example, scale 4 with a = 10 gives end = 13.
				end = Math.max( MathUtil.toInt( SplineInterpolator.scale ), 1 ) + a - 1;
				value = TableLookup.values[a];
				// When the span would run past the table, next stays 0.0 and no span or sample is
				// emitted for it.
				if ( end < b ) {
					next = TableLookup.values[end];
				}
			}
			boolean emitSpan = false;
			if ( end < b ) {
				// START keeps the span's first value and END takes next. Any other mode takes the
				// midpoint, so 2.0 and 4.0 give 3.0.
				if ( SplineInterpolator.sampleMode != Mode.START ) {
					if ( SplineInterpolator.sampleMode != Mode.END ) {
						value = 0.5 * ( next + value );
					} else {
						value = next;
					}
				}
				// A leading span is emitted only while the span's first entry is below the target.
				// Otherwise a single sample at that value is added to the active task.
				emitSpan = SplineInterpolator.mode == Phase.LEADING && TableLookup.values[a] < targetIndex;
				if ( SplineInterpolator.mode == Phase.NONE || emitSpan ) {
					SplineInterpolator.addSpan( renderTask, value, a, end );
				} else {
					SplineInterpolator.addSample( RenderTask.active(), value, 0.0 );
				}
			}
			// the start moves past the span in NONE mode or after a leading span; otherwise a moves
			// on by one entry
			if ( SplineInterpolator.mode == Phase.NONE || emitSpan ) {
				a = end + 1;
			} else {
				a++;
			}
			if ( a > b - 1 ) {
				return;
			}
		}
	}

}
