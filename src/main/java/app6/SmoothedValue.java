/*
 * Keeps a position that is rewrapped with period 1.0 and chases a target with a damped velocity,
 * and it walks the shared TableLookup.values buffer into intervals for SplineInterpolator.
 * stepValue stores the caller's stamp and moves value one step. isStampMatch compares a stamp with
 * the stored one, and getValue reads the position. findInterval reads SplineInterpolator's static
 * tolerance, mode and kind and RenderTask's buffer limit. With those it either builds one
 * interpolator from this object, or creates or reports one entry per interval.
 */
package app6;

import engine.core.common.Profiler;
import engine.core.common.math.MathUtil;
import engine.core.common.types.Mode;
import engine.core.common.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search5.NoiseEasing;

import shared.numeric.Periodic;

public class SmoothedValue {

	/**
	 * Position after the last step, rewrapped with period 1.0 every time; only applyUpdate writes
	 * it.
	 */
	private double   value;
	/**
	 * Carried between steps: each step adds 0.1 times the signed offset to the target and then
	 * keeps 80 percent, so it decays geometrically once the target holds still.
	 */
	private double   velocity;
	/**
	 * Stamp of the last applyUpdate; it starts at 0, so checking stamp 0 before any step returns
	 * false.
	 */
	private long     stamp;

	private static String tags[];
	
	private SmoothedValue() {
		this.init();
	}
	
	// true when the given stamp differs from the stored one
	private boolean hasStamp(long value) {
		int h = 0xb3288ccc&0xb5ae0c85;
		boolean b;
		// Only this equality test decides the result; the arithmetic on h never reaches the return
		// value.
		if(this.stamp==value) {
			h&=0xfdfd1db3; b=false;
		}
		else {
			b=true;
		}
		h&=0xe529fdf2; return b;
	}
	
	
	// moves the wrapped value towards the target on the unit range with a damped velocity
	private void applyUpdate(long value, double value2) {
		// The stamp is stored before the position math, so after this call isStampMatch with the
		// same stamp returns false.
		this.stamp=value;
		// If wrap reduces into [0, 1), the offset takes the shorter way round: current 0.9, target
		// 0.1 gives 0.1-0.9+0.5=-0.3, wrapped to 0.7, minus 0.5 is +0.2 rather than -0.8.
		value2=Periodic.wrap(value2-this.value+0.5,1.0)-0.5;
		// From rest with offset 0.2, velocity becomes 0.02 and then 0.016 after damping; the
		// damping comes second, so it also scales the new push.
		this.velocity+=0.1*value2;
		this.velocity*=0.8;
		// Continuing the example, 0.9 plus 0.016 gives 0.916, and the wrap keeps the sum within
		// one period.
		this.value=Periodic.wrap(this.value+this.velocity, 1.0);
	}
	
	/**
	 * value, velocity and stamp all start at zero; initWith and init write no field.
	 */
	public SmoothedValue(NoiseEasing value) {
		this.initWith(value);
	}
	
	/**
	 * Returns true when value2 differs from the stored stamp and false when they are equal.
	 */
	public static boolean isStampMatch(SmoothedValue value,long value2) {
		return value.hasStamp(value2);
	}
	
	/**
	 * value2 becomes the new stamp and value3 is the target the position moves towards.
	 */
	public static void stepValue(SmoothedValue value,long value2,double value3) {
		value.applyUpdate(value2, value3);
	}
	
	public static double getValue(SmoothedValue value) {
		return value.value;
	}
	
	public void findInterval(RenderTask task,CurveFitter2 fitter) {
		// h starts as 0x20a2c4aa, and every later change is an AND, so bits are only ever cleared
		// and the bit tests below follow one route for this start value.
		int h=0x30eaceba&0xe6b6d4ab;
		boolean exitflag=false;
		if(SplineInterpolator.tolerance!=0.0) {
			;
		}
		else {
			// With zero tolerance one interpolator is built from this object and the task; the
			// loop then sees exitflag with bit 0x40 of h clear and returns without walking the
			// buffer.
			SplineInterpolator.create(this, task); exitflag=true;
		}
		for(;;) {
			if(exitflag) {
				if((h&0x40)!=0) {
					h&=0x6d3d7077; exitflag=false; continue;
				}
				else {
					return;
				}
			}
			if((h&0x100)!=0) {
				;
			}
			else {
				// The walk starts at index 0; lv is fixed to values[0] and limit is read once, so
				// neither changes while the walk runs.
				h&=0x63ce74df; int ix=0x5d41&~0x5d4d; int limit=RenderTask.getBufferLimit(); double lv=TableLookup.values[~0x31a8&0x31a8]; Profiler.begin();
				// one pass per interval; ix is the first index of the current interval
				for(;;) {
					double cv=0; int ci; double rv; int ei;
					// Phase mode: the interval grows from ix while the next entry is below lv, so
					// a run of entries lower than values[0] forms one interval. rv is lv and cv
					// sits 0.001 times the tolerance below it, e.g. lv 10 and tolerance 4 give cv
					// 9.996.
					if(SplineInterpolator.mode!=Phase.NONE) {
						h&=0xf9395fd6; cv=lv-0.001*SplineInterpolator.tolerance; ci=ix;
						for(;;) {
							// The bound of limit minus one keeps the lookup of ci+1 inside
							// the buffer.
							if(ci>=limit-(0xffff8142^0xffff8143)||!(TableLookup.values[ci+(0x5851&0x00000007)]<lv)) {
								rv=lv; ei=ci; h&=0x742dc68f; break;
							}
							++ci;
						}
					}
					else {
						// Fixed-width mode: each interval spans max(floor(tolerance), 1) entries,
						// rv is the first entry and cv the last. With limit 10 and tolerance 3.7
						// the intervals are [0,2], [3,5] and [6,8]; at ix 9 the end is 11, so that
						// interval is skipped and the walk ends. A tolerance below 1 gives
						// one-entry intervals.
						ci=ix+Math.max(MathUtil.floor(SplineInterpolator.tolerance),1)-(0x4001&0x851); rv=TableLookup.values[ix]; ei=ci;
						// When the end lies at or past the limit cv stays 0, but that interval
						// takes the skip route, which never reads cv.
						if(ci<limit) {
							cv=TableLookup.values[ci];
						}
					}
					
					// inside the state machine ci serves as a flag; ni receives the start of the next interval
					int ni;
					sel : for(;;) {
						int x;
						if((h&0x20000000)!=0) {
							if((h&0x40000000)==0) {
								if((h&0x20000000)==0) {
									h&=0x9a798dc5; x=6;
								}
								else {
									if((h&0x40000000)!=0) {
										h&=0x7772597b; x=5;
									}
									else {
										if((h&0x40000)!=0) {
											h&=0xf89695aa; x=4;
										}
										else {
											if((h&0x7fffffff)!=0) {
												if((h&0x40)!=0) {
													h&=0xae6ec672; x=2;
												}
												else {
													if((h&0x00000001)!=0) {
														h&=0xb11230bd; x=1;
													}
													else {
														if((h&0x00000001)!=0) {
															h&=0xcdb03a05; x=0;
														}
														else {
															// For this h, the chain below picks state 0 when ei
															// reaches the limit, state 1 when kind is set, and
															// state 3 when kind is NONE.
															h&=0xb47bd7fb;
															// An interval whose end reaches the buffer limit
															// is neither created nor reported; the walk moves
															// on past it.
															if(ei>=limit) {
																x=0;
															}
															else {
																if(SplineInterpolator.kind!=Mode.NONE) {
																	x=1;
																}
																else {
																	x=3;
																}
															}
														}
													}
												}
											}
											else {
												x=3;
											}
										}
									}
								}
							}
							else {
								x=7;
							}
						}
						else {
							x=8;
						}
						
						// Route for this h: 1 and 2 adjust rv by kind, 3 and 4 set ci from the
						// phase, and 5 chooses create (6) or report (7). ni ends as ix+1, or as
						// ei+1 through the default state.
						rml : for(;;) {
							switch(x) {
							case 0:
								if((h&0x400)!=0) {
									if((h&0x4000)!=0) {
										if((h&0x40000000)!=0) {
											h&=0xa2128e4b; x=6;
										}
										else {
											if((h&0x40000)==0) {
												if((h&0x4000)==0) {
													h&=0x7da06af0; x=4;
												}
												else {
													if((h&0x40)==0) {
														if((h&0x80)!=0) {
															if((h&0x100)==0) {
																if((h&0x1000)==0) {
																	// Skipped interval: ci is cleared. With a phase set
																	// the next start is ix+1; with no phase the default
																	// state sets ei+1, which already exceeds limit minus
																	// one and so ends the walk.
																	h&=0x24cd7eec; ci=0x511e&~0x531e;
																	x=8;
																	if(SplineInterpolator.mode!=Phase.NONE&&ci==0) {
																		ni=ix+1; break rml;
																	}
																}
																else {
																	continue sel;
																}
															}
															else {
																x=1;
															}
														}
														else {
															x=2;
														}
													}
													else {
														x=3;
													}
												}
											}
											else {
												x=5;
											}
										}
									}
									else {
										x=7;
									}
								}
								else {
									x=8;
								}
								break;
							case 1:
								if((h&0x80)!=0) {
									if((h&0x80)!=0) {
										if((h&0x100)==0) {
											if((h&0x100)!=0) {
												h&=0x17df6238; x=5;
											}
											else {
												if((h&0x4000)==0) {
													h&=0x1459697e; x=4;
												}
												else {
													if((h&0x40)==0) {
														if((h&0x80)==0) {
															h&=0x26091f7d; x=2;
														}
														else {
															if((h&0x7fffffff)==0) {
																h&=0x9137317a;
																x=0;
															}
															else {
																if((h&0x400)!=0) {
																	h&=0xb6806ce1;
																	// OCEAN_FLOOR takes cv as the result, and any other
																	// set kind averages in state 2. In fixed-width mode
																	// that gives the last entry or the mean of the first
																	// and last entries.
																	if(SplineInterpolator.kind!=Mode.OCEAN_FLOOR) {
																		x=2;
																	}
																	else {
																		rv=cv; x=3;
																	}
																}
																else {
																	continue sel;
																}
															}
														}
													}
													else {
														x=3;
													}
												}
											}
										}
										else {
											x=6;
										}
									}
									else {
										x=7;
									}
								}
								else {
									x=8;
								}
								break;
							case 2:
								if((h&0x100)!=0) {
									h&=0xa18ed1d2; x=8;
								}
								else {
									if((h&0x40)!=0) {
										h&=0xdb6f2038; x=7;
									}
									else {
										if((h&0x40)!=0) {
											h&=0xfaad5906; x=6;
										}
										else {
											if((h&0x40)!=0) {
												h&=0x393aa86e; x=5;
											}
											else {
												if((h&0x100)!=0) {
													h&=0xb0c2d567; x=4;
												}
												else {
													if((h&0x40000)!=0) {
														h&=0xec446d1e; x=3;
													}
													else {
														if((h&0x1000)!=0) {
															x=1;
														}
														else {
															if((h&0x40000)!=0) {
																x=0;
															}
															else {
																if((h&0x20000000)!=0) {
																	// Example in phase mode: rv 10 and cv 9.996 give
																	// 9.998, halfway down the offset.
																	h&=0x69e165a7; rv=0.5*(cv+rv); x=3;
																}
																else {
																	continue sel;
																}
															}
														}
													}
												}
											}
										}
									}
								}
								break;
							case 3:
								if((h&0x7fffffff)!=0) {
									if((h&0x40)!=0) {
										x=7;
									}
									else {
										if((h&0x400)!=0) {
											if((h&0x00000001)!=0) {
												h&=0xbcd100e0; x=5;
											}
											else {
												if((h&0x00000001)!=0) {
													x=4;
												}
												else {
													if((h&0x40000)!=0) {
														h&=0x21a15d00; x=2;
													}
													else {
														if((h&0x7fffffff)!=0) {
															if((h&0x20000000)!=0) {
																if((h&0x4000)!=0) {
																	h&=0xe7906cbc;
																	// Only PARTIAL with a first entry below lv sets ci
																	// to 1. Every other case goes through state 4, which
																	// clears ci, so in phase mode it leads to a report
																	// and with no phase it still leads to create.
																	if(SplineInterpolator.mode!=Phase.PARTIAL||!(TableLookup.values[ix]<lv)) {
																		x=4;
																	}
																	else {
																		ci=0x4a0d&0x14b1; x=5;
																	}
																}
																else {
																	continue sel;
																}
															}
															else {
																h&=0x13fa6d86; x=0;
															}
														}
														else {
															h&=0x9f9166f6; x=1;
														}
													}
												}
											}
										}
										else {
											h&=0x3048b84b; x=6;
										}
									}
								}
								else {
									h&=0x207227e6; x=8;
								}
								break;
							case 4:
								if((h&0x4000)!=0) {
									if((h&0x100)!=0) {
										h&=0x4da4af59;
										x=7;
									}
									else {
										if((h&0x1000)!=0) {
											x=6;
										}
										else {
											if((h&0x7fffffff)!=0) {
												if((h&0x40000000)!=0) {
													h&=0xfb2f34bc; x=3;
												}
												else {
													if((h&0x00000001)!=0) {
														x=2;
													}
													else {
														if((h&0x400)!=0) {
															if((h&0x7fffffff)!=0) {
																if((h&0x100)!=0) {
																	h&=0x726cc5a4;
																	continue sel;
																}
																else {
																	h&=0x287ce4f1; ci=0x61ca&~0x61ce;
																	x=5;
																}
															}
															else {
																h&=0x77b6bdc2;
																x=0;
															}
														}
														else {
															x=1;
														}
													}
												}
											}
											else {
												h&=0x560e199d; x=5;
											}
										}
									}
								}
								else {
									h&=0x567a246f; x=8;
								}
								break;
							case 5:
								if((h&0x400)!=0) {
									if((h&0x400)!=0) {
										if((h&0x20000000)!=0) {
											if((h&0x40000000)!=0) {
												h&=0x5a107cb6; x=4;
											}
											else {
												if((h&0x4000)!=0) {
													if((h&0x40000)!=0) {
														h&=0x6036872f; x=2;
													}
													else {
														if((h&0x7fffffff)!=0){
															if((h&0x40000)!=0) {
																x=0;
															}
															else {
																if((h&0x7fffffff)!=0) {
																	h&=0xe6c1e5fa;
																	// Create when there is no phase or ci is 1; report
																	// when a phase is set and ci is 0.
																	if(SplineInterpolator.mode==Phase.NONE||ci!=0) {
																		x=6;
																	}
																	else {
																		x=7;
																	}
																}
																else {
																	continue sel;
																}
															}
														}
														else {
															h&=0x9bb1c146;
															x=1;
														}
													}
												}
												else {
													x=3;
												}
											}
										}
										else {
											x=6;
										}
									}
									else {
										h&=0x23c47bb2; x=7;
									}
								}
								else {
									h&=0x0d6c9aa4; x=8;
								}
								break;
							case 6:
								if((h&0x40000000)!=0) {
									h&=0xfeb67e06; x=8;
								}
								else {
									if((h&0x00000001)!=0) {
										h&=0x16594d07; x=7;
									}
									else {
										if((h&0x100)!=0) {
											x=5;
										}
										else {
											if((h&0x1000)!=0) {
												x=4;
											}
											else {
												if((h&0x100)!=0) {
													x=3;
												}
												else {
													if((h&0x400)!=0) {
														if((h&0x4000)!=0) {
															if((h&0x100)!=0) {
																x=0;
															}
															else {
																if((h&0x100)!=0) {
																	h&=0xe44048f5;
																	continue sel;
																}
																else {
																	h&=0x2ba4ec9b;
																	// The created entry covers ix through ei with value
																	// rv, and the default state then starts the next
																	// interval at ei+1, so created intervals do not
																	// overlap.
																	SplineInterpolator.create(task, rv, ix, ei);
																	x=8;
																	// With a phase set and ci cleared, ni is ix+1.
																	// Otherwise the next interval begins at ei+1.
																	if(SplineInterpolator.mode!=Phase.NONE&&ci==0) {
																		ni=ix+1; break rml;
																	}
																}
															}
														}
														else {
															h&=0x8a79c2ee; x=1;
														}
													}
													else {
														h&=0x53b6643e; x=2;
													}
												}
											}
										}
									}
								}
								break;
							case 7:
								if((h&0x20000000)!=0) {
									if((h&0x1000)!=0) {
										h&=0x537911cc; x=6;
									}
									else {
										if((h&0x40)!=0) {
											x=5;
										}
										else {
											if((h&0x1000)!=0) {
												x=4;
											}
											else {
												if((h&0x7fffffff)!=0) {
													if((h&0x00000001)!=0) {
														x=2;
													}
													else {
														if((h&0x40000)!=0) {
															h&=0xb659b788; x=1;
														}
														else {
															if((h&0x1000)!=0) {
																h&=0x26736bc8; x=0;
															}
															else {
																if((h&0x4000)!=0) {
																	h&=0xf41fd4c5;
																	// Report gets the task's enabled flag, rv and a
																	// zero, and the walk then advances a single index,
																	// so in phase mode the following start positions are
																	// each visited in turn.
																	SplineInterpolator.report(RenderTask.isEnabled(), rv, 0.0);
																	x=8;
																	if(SplineInterpolator.mode!=Phase.NONE&&ci==0) {
																		ni=ix+1; break rml;
																	}
																}
																else {
																	continue sel;
																}
															}
														}
													}
												}
												else {
													x=3;
												}
											}
										}
									}
								}
								else {
									h&=0x7eab2d4b; x=8;
								}
								break;
							default:
								if((h&0x80)!=0) {
									if((h&0x7fffffff)!=0) {
										if((h&0x00000001)!=0) {
											x=5;
										}
										else {
											if((h&0x100)!=0) {
												x=4;
											}
											else {
												if((h&0x00000001)!=0) {
													x=3;
												}
												else {
													if((h&0x40000000)!=0) {
														h&=0x948186a2;
														x=2;
													}
													else {
														if((h&0x7fffffff)!=0) {
															if((h&0x1000)!=0) {
																h&=0xbbfac4a3;
																x=0;
															}
															else {
																if((h&0x4000)!=0) {
																	h&=0x7537d5c9;
																	// Next start just past the interval end; reached
																	// after create and after a skipped interval in
																	// fixed-width mode.
																	ni=ei+(0xffff8031^0xffff8030); 
																	break rml;
																}
																else {
																	h&=0x90025197;
																	continue sel;
																}
															}
														}
														else {
															x=1;
														}
													}
												}
											}
										}
									}
									else {
										h&=0x5fafcbf7; x=6;
									}
								}
								else {
									h&=0x0b69deb3; x=7;
								}
								break;
							}
						}
						break;
					}
					// Intervals that follow a report may overlap earlier ones, since ni can be
					// ix+1 while ei lies further on.
					h&=0xf33a57cd; ix=ni;
					// The walk stops once the next start passes limit minus one, that is,
					// when no full entry remains to start an interval from.
					if(ni>limit-(0x2881&0x4165)) {
						break;
					}
				}
			}
			// The walk is over; on the next turn exitflag is set and bit 0x40 of h is still clear,
			// so the method returns.
			exitflag=true;
		}
	}
	 
	private void init() {
		int h = -341289278;
	}

	private void initWith(NoiseEasing value) {
		this.init();
	}
	
}
