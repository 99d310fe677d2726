/*
 * Base for a clickable control whose value is committed through the subclass hook applyValue. That
 * hook runs on every drag event, and on three accepted key codes while the control is active and
 * visible. A key press first hands GameContext's narrator to narrate. drawShadowedText takes its
 * settings from static fields on SplineInterpolator (scale, mode, filter) and its data from
 * TableLookup.values, bounded by RenderTask.getBufferLimit(). With a zero scale it only calls
 * SplineInterpolator.create; otherwise it moves a start index lo from 0 through the table,
 * emitting one createPoint or one createSegment per step until lo passes the limit minus one.
 */
package app.curve6;

import base.shared.core.options.Phase;
import base.shared.core.options.Mode;
import base.shared.core.numeric.MathUtil;
import base.shared.core.Profiler;

import net.minecraft.util.text.ITextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.NarratableButton;
import app.curve15.RenderTask;

import app.animation.curve.GameContext;

public abstract class AbstractSlider extends NarratableButton {
	/**
	 * Passes position, size and message straight to NarratableButton; the constructor sets no
	 * state of its own.
	 */
	public AbstractSlider ( int x , int y , int width , int height , ITextComponent message ) {
		super ( x , y , width , height , message );
		while ( 14 != 0 ) {
			if ( 2 == 0 ) {
				outer :
				while ( true ) {
					System.out.println ( "#0" );
					if ( 2 != 0 ) {
						inner :
						while ( true ) {
							System.out.println ( "#1" );
							if ( 2 == 0 ) {
								break;
							}
							while ( true ) {
								System.out.println ( "#2" );
								if ( 2 != 0 ) {
									while ( true ) {
										System.out.println ( "#3" );
										if ( 2 == 0 ) {
											continue inner;
										}
										while ( true ) {
											System.out.println ( "#4" );
											if ( 2 != 0 ) {
												System.out.println ( "#5" );
												if ( 2 != 0 ) {
													break outer;
												}
												break;
											}
										}
									}
								}
							}
						}
					}
				}
			}
			return;
		}
	}

	/**
	 * Hook run once per drag event and once per accepted key press; the subclass decides what
	 * committing the value means.
	 */
	public abstract void applyValue ( );

	/**
	 * Each drag event calls applyValue exactly once; the mouse coordinates are not read here.
	 */
	@Override
	public void onDrag ( double mouseX , double mouseY ) {
		while ( 14 != 0 ) {
			if ( 2 == 0 ) {
				outer :
				while ( true ) {
					System.out.println ( "#0" );
					if ( 2 != 0 ) {
						inner :
						while ( true ) {
							System.out.println ( "#1" );
							if ( 2 == 0 ) {
								break;
							}
							while ( true ) {
								System.out.println ( "#2" );
								if ( 2 != 0 ) {
									while ( true ) {
										System.out.println ( "#3" );
										if ( 2 == 0 ) {
											continue inner;
										}
										while ( true ) {
											System.out.println ( "#4" );
											if ( 2 != 0 ) {
												System.out.println ( "#5" );
												if ( 2 != 0 ) {
													break outer;
												}
												break;
											}
										}
									}
								}
							}
						}
					}
				}
			}
			applyValue ( );
			return;
		}
	}

	@Override
	public boolean keyPressed ( int keyCode , int scanCode , int modifiers ) {
		while ( 14 != 0 ) {
			if ( 2 == 0 ) {
				outer :
				while ( true ) {
					System.out.println ( "#0" );
					if ( 2 != 0 ) {
						inner :
						while ( true ) {
							System.out.println ( "#1" );
							if ( 2 == 0 ) {
								break;
							}
							while ( true ) {
								System.out.println ( "#2" );
								if ( 2 != 0 ) {
									while ( true ) {
										System.out.println ( "#3" );
										if ( 2 == 0 ) {
											continue inner;
										}
										while ( true ) {
											System.out.println ( "#4" );
											if ( 2 != 0 ) {
												System.out.println ( "#5" );
												if ( 2 != 0 ) {
													break outer;
												}
												break;
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// opaque starts as 0x27554f16, but each return below is fixed by its constant
			// operands, so no result depends on it.
			int opaque = 0x3755cfd7 & 0xa7df5f16;
			// An inactive or hidden control ignores the key: 0x3072 & ~0x757B is 0, so this
			// returns false whatever opaque holds.
			if ( ! active || ! visible ) {
				opaque &= 0x7c653f16;
				return ( opaque & 0x3072 & ~ 0x757B ) != 0;
			}
			// The three accepted codes are 257 (0x109 & 0x1135 = 0x101), 32 and 335 (0x456f &
			// 0x194f = 0x14f).
			if ( keyCode == ( 0x109 & 0x1135 ) || keyCode == 32 || keyCode == ( 0x456f & 0x194f ) ) {
				opaque &= 0x27ffb75e;
				// Narration runs before applyValue, so narrate sees the state from before the hook
				// runs.
				narrate ( GameContext.getInstance ( ).getNarrator ( ) );
				applyValue ( );
				// (opaque ^ opaque) is 0 and 0x20e7 & 0x4201 is 1, so an accepted key always
				// reports true, meaning handled.
				return ( opaque ^ opaque | 0x20e7 & 0x4201 ) != 0;
			}
			// Any other key reports false, because 0x5c90 & ~0x5c92 is 0.
			return ( 0x5c90 & ~ 0x5c92 ) != 0;
		}
	}

	@Override
	public void drawShadowedText ( RenderTask task , CurveFitter2 fitter ) {
		while ( 14 != 0 ) {
			if ( 2 == 0 ) {
				outer :
				while ( true ) {
					System.out.println ( "#0" );
					if ( 2 != 0 ) {
						inner :
						while ( true ) {
							System.out.println ( "#1" );
							if ( 2 == 0 ) {
								break;
							}
							while ( true ) {
								System.out.println ( "#2" );
								if ( 2 != 0 ) {
									while ( true ) {
										System.out.println ( "#3" );
										if ( 2 == 0 ) {
											continue inner;
										}
										while ( true ) {
											System.out.println ( "#4" );
											if ( 2 != 0 ) {
												System.out.println ( "#5" );
												if ( 2 != 0 ) {
													break outer;
												}
												break;
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// flow starts as 0x08d2bfcf and acts as a bit set steering the branches below. On
			// entry to the walk it becomes 0x08d2a64b. On the COUNT path it is 0x08d2b74b, which
			// differs only in bits 0x100 and 0x1000 that no test reads. Each mask applied on the
			// routes taken keeps all tested bits, so the route is decided by mode, filter, end,
			// index and the table values.
			int flow = 0x8d6bfcf & 0xbbf3bfdf;
			int done;
			// A zero scale calls create(this, task) and sets done to 1. Because flow has 0x20000
			// set, the segments loop then returns at once without walking the table.
			if ( SplineInterpolator.scale != 0.0 ) {
				done = 0;
			} else {
				SplineInterpolator.create ( this , task );
				done = 1;
			}
			segments :
			while ( true ) {
				if ( done != 0 ) {
					if ( ( flow & 0x20000 ) != 0 ) {
						return;
					}
					done = 0;
					continue;
				}
				if ( ( flow & 0x40 ) == 0 ) {
					flow &= 0xad820af9;
					done = 1;
					continue;
				}
				flow &= 0x8af6f77b;
				// lo starts at 0, and key is values[0] because ~0x78b9 & 0x70b8 is 0. key stays
				// the same for the whole walk while lo moves.
				int lo = ~ 0x5e32 & 0x5e32;
				// Starts run from 0 up to hi - 1, and no span end read for drawing goes past hi -
				// 1 outside COUNT.
				int hi = RenderTask.getBufferLimit ( );
				double key = TableLookup.values[ ~ 0x78b9 & 0x70b8 ];
				Profiler.begin ( );
				while ( true ) {
					double full = 0.0;
					int index;
					double mid;
					int end;
					// Outside COUNT the span end is found by scanning the table; COUNT uses a
					// fixed width taken from scale.
					if ( SplineInterpolator.mode != Mode.COUNT ) {
						int pending = flow & 0x99ffae7f;
						// full is key lowered by a thousandth of scale; key 5 and scale 2000 give
						// 3. The filter steps may draw at it.
						full = key - SplineInterpolator.scale * 0.001;
						index = lo;
						// advance while the next value is still below the key
						while ( true ) {
							// hi - 1 is tested first, so values[index + 1] is read only while
							// index + 1 <= hi - 1. Example in TIME mode with filter START: values
							// 5, 1, 2, 7, hi 4, lo 0. index climbs to 2 because 1 and 2 are below
							// 5, then stops because 7 is not, so end is 2.
							if ( index >= hi - ( 0x4400 ^ 0x4401 ) || ! ( TableLookup.values[ index + ( 0x227 & 0x501 ) ] < key ) ) {
								flow = pending & 0x6bfbee7b;
								mid = key;
								end = index;
								break;
							}
							index ++;
						}
					} else {
						// The subtracted constant is 1, so end = lo + max(toIndex(scale), 1) - 1
						// and the span holds at least lo itself. If toIndex(scale) returns 3 at lo
						// 0, end is 2, mid starts as values[0] and full is values[2].
						index = Math.max ( MathUtil.toIndex ( SplineInterpolator.scale ), 1 ) + lo - ( 0x10c2 ^ 0x10c3 );
						double first = TableLookup.values[ lo ];
						mid = first;
						end = index;
						// When the span reaches hi, full stays 0.0 and end >= hi. This sends
						// dispatch to step 0, so nothing is drawn and the walk ends.
						if ( index < hi ) {
							full = TableLookup.values[ index ];
							end = index;
							mid = first;
						}
					}
					// With the tested bits of flow fixed, this chain picks step 0 when end >= hi,
					// step 1 when filter is not START, and step 3 otherwise.
					dispatch :
					while ( true ) {
						int step;
						if ( ( flow & 0x20000 ) != 0 ) {
							if ( ( flow & 0x400000 ) != 0 ) {
								if ( ( flow & 0x40 ) == 0 ) {
									flow &= 0x327da2ac;
									step = 6;
								} else if ( ( flow & 0x8000000 ) != 0 ) {
									if ( ( flow & 1 ) != 0 ) {
										if ( ( flow & 0x400000 ) == 0 ) {
											flow &= 0xdeff383;
											step = 3;
										} else if ( ( flow & 0x200 ) != 0 ) {
											if ( ( flow & 0x400000 ) != 0 ) {
												if ( ( flow & 0x20 ) == 0 ) {
													flow &= 0x2cf3a74f;
													if ( end >= hi ) {
														step = 0;
													} else if ( SplineInterpolator.filter != Phase.START ) {
														step = 1;
													} else {
														step = 3;
													}
												} else {
													step = 0;
												}
											} else {
												step = 1;
											}
										} else {
											step = 2;
										}
									} else {
										step = 4;
									}
								} else {
									step = 5;
								}
							} else {
								step = 7;
							}
						} else {
							step = 8;
						}
						int next;
						states :
						while ( true ) {
							// Step 1 handles filters other than START: END sets mid to full, and
							// any other filter goes to step 2, which averages full and mid. Step 3
							// chooses the output: TIME mode with values[lo] < key sets index 1,
							// and otherwise step 4 sets index 0. Step 5 then sends COUNT or index
							// 1 to step 6, which draws a segment, and the rest to step 7, which
							// draws a point.
							switch ( step ) {
								case 0:
									if ( ( flow & 0x7fffffff ) != 0 ) {
										if ( ( flow & 0x8000000 ) == 0 ) {
											flow &= 0xb22df249;
											step = 7;
											continue;
										}
										if ( ( flow & 0x2000 ) == 0 ) {
											flow &= 0x77d33b23;
											step = 6;
											continue;
										}
										if ( ( flow & 0x2000 ) != 0 ) {
											if ( ( flow & 0x7fffffff ) != 0 ) {
												if ( ( flow & 0x8000 ) == 0 ) {
													flow &= 0x6e6e6237;
													step = 3;
													continue;
												}
												if ( ( flow & 0x100000 ) == 0 ) {
													flow &= 0x90426313;
													step = 2;
													continue;
												}
												if ( ( flow & 0x400 ) != 0 ) {
													if ( ( flow & 0x200 ) != 0 ) {
														flow &= 0x9defffb;
														// Step 0 draws nothing. Index 0 makes a non-COUNT
														// walk advance lo by one, while COUNT continues at
														// step 8 and jumps past end.
														index = 0x43ca & ~ 0x47ca;
														break;
													}
													continue dispatch;
												}
												step = 1;
												continue;
											}
											step = 4;
											continue;
										}
										step = 5;
										continue;
									}
									step = 8;
									continue;
								case 1:
									if ( ( flow & 0x8000 ) == 0 ) {
										flow &= 0x628a5553;
										step = 8;
										continue;
									}
									if ( ( flow & 0x40 ) == 0 ) {
										flow &= 0xeaa03a81;
										step = 7;
										continue;
									}
									if ( ( flow & 0x20 ) == 0 ) {
										if ( ( flow & 8 ) != 0 ) {
											if ( ( flow & 8 ) != 0 ) {
												if ( ( flow & 8 ) != 0 ) {
													if ( ( flow & 0x20 ) == 0 ) {
														if ( ( flow & 8 ) != 0 ) {
															if ( ( flow & 0x400 ) == 0 ) {
																flow &= 0x88b24376;
																continue dispatch;
															}
															flow &= 0xa9faef6f;
															if ( SplineInterpolator.filter != Phase.END ) {
																step = 2;
																continue;
															}
															// With filter END the drawn position is full: key -
															// scale * 0.001 outside COUNT, or values[end] in
															// COUNT.
															mid = full;
															step = 3;
															continue;
														}
														step = 0;
														continue;
													}
													step = 2;
													continue;
												}
												step = 3;
												continue;
											}
											step = 4;
											continue;
										}
										step = 5;
										continue;
									}
									step = 6;
									continue;
								case 2:
									if ( ( flow & 0x200 ) != 0 ) {
										if ( ( flow & 1 ) == 0 ) {
											flow &= 0xefbab027;
											step = 7;
											continue;
										}
										if ( ( flow & 0x20000000 ) != 0 ) {
											flow &= 0x4eaa4062;
											step = 6;
											continue;
										}
										if ( ( flow & 0x40000000 ) != 0 ) {
											flow &= 0x434453d3;
											step = 5;
											continue;
										}
										if ( ( flow & 0x7fffffff ) == 0 ) {
											flow &= 0x6dab5467;
											step = 4;
											continue;
										}
										if ( ( flow & 0x10000000 ) != 0 ) {
											flow &= 0x1a203538;
											step = 3;
											continue;
										}
										if ( ( flow & 1 ) == 0 ) {
											flow &= 0x72165e2c;
											step = 1;
											continue;
										}
										if ( ( flow & 0x800000 ) == 0 ) {
											flow &= 0x9b99a841;
											step = 0;
											continue;
										}
										if ( ( flow & 0x40 ) != 0 ) {
											flow &= 0xa9f6f75b;
											// Any filter besides START and END draws at the
											// midpoint. With key 5 and scale 2000, full is 3 and
											// mid becomes 4; in COUNT, mid is the mean of
											// values[lo] and values[end].
											mid = 0.5 * ( full + mid );
											step = 3;
											continue;
										}
										continue dispatch;
									}
									step = 8;
									continue;
								case 3:
									if ( ( flow & 0x40000000 ) != 0 ) {
										flow &= 0xbd5a8b36;
										step = 8;
										continue;
									}
									if ( ( flow & 0x20000 ) == 0 ) {
										flow &= 0xaaf04f33;
										step = 7;
										continue;
									}
									if ( ( flow & 0x200 ) == 0 ) {
										flow &= 0x9a9135e7;
										step = 6;
										continue;
									}
									if ( ( flow & 0x20000000 ) != 0 ) {
										flow &= 0xf5add4ff;
										step = 5;
										continue;
									}
									if ( ( flow & 2 ) == 0 ) {
										flow &= 0xaf191af7;
										step = 4;
										continue;
									}
									if ( ( flow & 0x400 ) != 0 ) {
										if ( ( flow & 0x10000000 ) == 0 ) {
											if ( ( flow & 0x8000 ) != 0 ) {
												if ( ( flow & 1 ) != 0 ) {
													flow &= 0x58ffb6df;
													// Only TIME mode with a start value below key takes
													// the segment route. In the example at lo 1,
													// values[1] = 1 < 5, so index becomes 1 (0x61 &
													// 0xb01) and the span is 1..2.
													if ( SplineInterpolator.mode != Mode.TIME || ! ( TableLookup.values[ lo ] < key ) ) {
														step = 4;
														continue;
													}
													index = 0x61 & 0xb01;
													step = 5;
													continue;
												}
												continue dispatch;
											}
											step = 0;
											continue;
										}
										step = 1;
										continue;
									}
									step = 2;
									continue;
								case 4:
									if ( ( flow & 0x40 ) != 0 ) {
										if ( ( flow & 0x20 ) == 0 ) {
											if ( ( flow & 0x400000 ) == 0 ) {
												flow &= 0x6038fbd9;
												step = 6;
												continue;
											}
											if ( ( flow & 0x10000000 ) != 0 ) {
												flow &= 0x8a2e536e;
												step = 5;
												continue;
											}
											if ( ( flow & 0x40 ) == 0 ) {
												flow &= 0x9cdefb0b;
												step = 3;
												continue;
											}
											if ( ( flow & 0x400 ) != 0 ) {
												if ( ( flow & 0x20000 ) != 0 ) {
													if ( ( flow & 0x7fffffff ) != 0 ) {
														if ( ( flow & 0x2000 ) == 0 ) {
															flow &= 0xb6d39472;
															continue dispatch;
														}
														flow &= 0xcdfe6ef;
														// ~0x7d18 & 0x7918 is 0, which marks the point
														// route; COUNT still reaches a segment at step 5.
														index = ~ 0x7d18 & 0x7918;
														step = 5;
														continue;
													}
													step = 0;
													continue;
												}
												step = 1;
												continue;
											}
											step = 2;
											continue;
										}
										step = 7;
										continue;
									}
									step = 8;
									continue;
								case 5:
									if ( ( flow & 0x8000 ) != 0 ) {
										if ( ( flow & 0x100000 ) == 0 ) {
											flow &= 0x7783b830;
											step = 7;
											continue;
										}
										if ( ( flow & 0x800000 ) == 0 ) {
											flow &= 0xddb4fd60;
											step = 6;
											continue;
										}
										if ( ( flow & 0x800000 ) == 0 ) {
											flow &= 0x8023da09;
											step = 4;
											continue;
										}
										if ( ( flow & 0x8000000 ) != 0 ) {
											if ( ( flow & 0x10000000 ) != 0 ) {
												flow &= 0xc765cb0c;
												step = 2;
												continue;
											}
											if ( ( flow & 0x400000 ) != 0 ) {
												if ( ( flow & 0x20000 ) == 0 ) {
													flow &= 0x2e4e62b4;
													step = 0;
													continue;
												}
												if ( ( flow & 0x200 ) != 0 ) {
													flow &= 0xdaffb74b;
													if ( SplineInterpolator.mode == Mode.COUNT || index != 0 ) {
														step = 6;
														continue;
													}
													step = 7;
													continue;
												}
												continue dispatch;
											}
											step = 1;
											continue;
										}
										step = 3;
										continue;
									}
									step = 8;
									continue;
								case 6:
									if ( ( flow & 1 ) == 0 ) {
										flow &= 0x95ecf55a;
										step = 8;
										continue;
									}
									if ( ( flow & 0x40 ) == 0 ) {
										flow &= 0x7408156c;
										step = 7;
										continue;
									}
									if ( ( flow & 0x2000 ) == 0 ) {
										flow &= 0x50380f4;
										step = 5;
										continue;
									}
									if ( ( flow & 0x400000 ) != 0 ) {
										if ( ( flow & 1 ) != 0 ) {
											if ( ( flow & 0x20000 ) != 0 ) {
												if ( ( flow & 0x20000000 ) == 0 ) {
													if ( ( flow & 0x100000 ) != 0 ) {
														if ( ( flow & 0x20000000 ) == 0 ) {
															flow &= ~ 0x211030;
															// Draws the span lo..end at position mid. Afterwards
															// a non-COUNT walk holds index 1 and COUNT always
															// goes to step 8, so both continue at step 8, which
															// sets next to end + 1.
															SplineInterpolator.createSegment ( task , mid , lo , end );
															break;
														}
														continue dispatch;
													}
													step = 0;
													continue;
												}
												step = 1;
												continue;
											}
											step = 2;
											continue;
										}
										step = 3;
										continue;
									}
									step = 4;
									continue;
								case 7:
									if ( ( flow & 0x2000 ) == 0 ) {
										flow &= 0x6ffa46a3;
										step = 8;
										continue;
									}
									if ( ( flow & 0x200 ) != 0 ) {
										if ( ( flow & 0x20 ) == 0 ) {
											if ( ( flow & 0x8000000 ) != 0 ) {
												if ( ( flow & 0x20 ) == 0 ) {
													if ( ( flow & 0x20000 ) != 0 ) {
														if ( ( flow & 0x10000000 ) != 0 ) {
															flow &= 0x391b7114;
															step = 1;
															continue;
														}
														if ( ( flow & 2 ) != 0 ) {
															if ( ( flow & 0x8000000 ) == 0 ) {
																flow &= 0x3263e0b3;
																continue dispatch;
															}
															flow &= 0x6afbe6df;
															// Draws one point at mid with the current
															// RenderTask.isEnabled() flag. index is 0 here, so
															// after the switch next becomes lo + 1 and the next
															// scan starts one entry later.
															SplineInterpolator.createPoint ( RenderTask.isEnabled ( ) , mid , 0.0 );
															break;
														}
														step = 0;
														continue;
													}
													step = 2;
													continue;
												}
												step = 3;
												continue;
											}
											step = 4;
											continue;
										}
										step = 5;
										continue;
									}
									step = 6;
									continue;
								default:
									if ( ( flow & 0x10000000 ) != 0 ) {
										flow &= 0x8e784e0f;
										step = 7;
										continue;
									}
									if ( ( flow & 0x20000 ) == 0 ) {
										flow &= 0xb1f2a0fb;
										step = 6;
										continue;
									}
									if ( ( flow & 0x400000 ) == 0 ) {
										flow &= 0xb7cbfe32;
										step = 5;
										continue;
									}
									if ( ( flow & 1 ) == 0 ) {
										flow &= 0x1f21df4e;
										step = 4;
										continue;
									}
									if ( ( flow & 0x400000 ) != 0 ) {
										if ( ( flow & 0x8000000 ) != 0 ) {
											if ( ( flow & 0x8000 ) == 0 ) {
												flow &= 0x594b2e72;
												step = 1;
												continue;
											}
											if ( ( flow & 0x2000 ) != 0 ) {
												if ( ( flow & 0x10000000 ) != 0 ) {
													flow &= 0xe36b4318;
													continue dispatch;
												}
												flow &= 0x7ef6f64b;
												// 0xffff8080 ^ 0xffff8081 is 1, so the next start
												// lies just past the drawn span; COUNT at lo 0 with
												// end 2 continues at lo 3.
												next = end + ( 0xffff8080 ^ 0xffff8081 );
												break states;
											}
											step = 0;
											continue;
										}
										step = 2;
										continue;
									}
									step = 3;
									continue;
							}
							// COUNT never leaves with lo + 1; it always goes through step 8, so lo
							// moves past end.
							if ( SplineInterpolator.mode == Mode.COUNT ) {
								step = 8;
								continue;
							}
							next = lo + 1;
							// Only a zero index leaves with next = lo + 1. A nonzero index goes back
							// to step 8.
							if ( index == 0 ) {
								break;
							}
							step = 8;
						}
						// 9 & 0x31c5 is 1, so the walk continues while next <= hi - 1. In the
						// example with hi 4 it draws a point at lo 0, then the segment 1..2 with
						// next 3, then a point at lo 3, and next 4 ends it.
						flow &= 0x9cdefe5b;
						lo = next;
						if ( next <= hi - ( 9 & 0x31c5 ) ) {
							break;
						}
						// Past the limit, done makes the segments loop test bit 0x20000, which is
						// set, so the method returns.
						done = 1;
						continue segments;
					}
				}
			}
		}
	}
}
