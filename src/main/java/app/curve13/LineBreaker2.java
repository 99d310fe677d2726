/*
 * Splits the sample table TableLookup.values into consecutive segments and passes each one to
 * SplineInterpolator.create, taking the segment bounds and a ceiling value from the interpolator's
 * static scale, mode and sampling fields. fitRange does this work. A zero scale leads to a single
 * create(this, task) and a return, while any other scale scans from index 0 up to
 * RenderTask.getBufferLimit(). An int named flags, masked at each step, picks the branch taken in
 * a state loop; traced from its starting value it follows one fixed route, so the segment choices
 * depend only on SplineInterpolator's fields and the table contents.
 */
package app.curve13;

import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.EquipmentSlotType.PageCacheBase;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app5.Defaults;

/**
 * Subclass of PageCacheBase that overrides fitRange and declares no instance fields.
 */
public class LineBreaker2 extends PageCacheBase {

	/**
	 * Forwards the layer to PageCacheBase together with Defaults.STANDARD; the loop after super
	 * breaks on its first pass.
	 */
	public LineBreaker2(Buffer3 layer) {
		super(layer, Defaults.STANDARD);
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer:
					while (true) {
						System.out.println("#0");
						if(2 != 0) {
							retry:
							while (true) {
								System.out.println("#1");
								if(2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if(2 != 0) {
										while (true) {
											System.out.println("#3");
											if(2 == 0) {
												continue retry;
											}
											while (true) {
												System.out.println("#4");
												if(2 != 0) {
													System.out.println("#5");
													if(2 != 0) {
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
				break;
			}
		}
	}

	/**
	 * Breaks the table into segments and creates an interpolator for each one. Each pass of the
	 * segment loop computes index, floor, ceil and endIdx, then runs the state loop once, which
	 * calls one create overload unless endIdx has reached limit. It then advances startIdx, and
	 * the method returns once startIdx passes limit - 1. SplineInterpolator's scale, mode and
	 * sampling must be set before the call, since the segment choices read them.
	 */
	@Override
	public void fitRange(RenderTask task, CurveFitter2 fitter) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer:
					while (true) {
						System.out.println("#0");
						if(2 != 0) {
							retry:
							while (true) {
								System.out.println("#1");
								if(2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if(2 != 0) {
										while (true) {
											System.out.println("#3");
											if(2 == 0) {
												continue retry;
											}
											while (true) {
												System.out.println("#4");
												if(2 != 0) {
													System.out.println("#5");
													if(2 != 0) {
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
				// Evaluates to 0x640140dc, with bits 0x40000000, 0x20000000, 0x4000000, 0x10000,
				// 0x4000, 0x80, 0x40, 0x10, 0x8 and 0x4 set. Each mask applied along the traced
				// path keeps these bits, except that state 0 and state 5 clear 0x10, which no test
				// reads, so every segment takes the same branches.
				int flags = 0x6591c0df & 0xec0d4fdc;
				boolean needSetup;
				// A scale of exactly 0.0 means no interpolator state exists yet. In that case
				// create is called with this and task, and the dispatch loop then takes the setup
				// path.
				if (SplineInterpolator.scale != 0.0) {
					needSetup = false;
				} else {
					SplineInterpolator.create(this, task);
					needSetup = true;
				}
				dispatch:
				while (true) {
					// Bit 0x10000 is set in flags, so this setup path returns at once: the
					// zero-scale case ends after its single create, and a scan that runs past the
					// table ends here too.
					if (needSetup) {
						if((flags & 0x10000) == 0) {
							flags &= 0xcd0238f8;
							needSetup = false;
							continue;
						}
						return;
					}
					// Bit 0x100 is clear, so this branch runs, and its mask leaves flags at
					// 0x640140dc.
					if((flags & 0x100) == 0) {
						flags &= 0xf4b55add;
						// Evaluates to 0, so scanning starts at the first sample.
						int startIdx = 0x5185 & ~0x519d;
						int limit = RenderTask.getBufferLimit();
						// The index evaluates to 0, so maxY is the first sample and stays fixed
						// for the whole scan.
						double maxY = TableLookup.values[~0x7cf8 & 0x6c90];
						Profiler.begin();
						while (true) {
							double floor = 0.0;
							int index;
							double ceil;
							int endIdx;
							// Outside mode NONE a segment runs from startIdx for as long as the
							// following samples stay below maxY; in mode NONE it spans
							// round(scale) samples.
							if (SplineInterpolator.mode != Phase.NONE) {
								int saved = flags & 0x778f47dd;
								// floor sits scale/1000 below maxY; for example, maxY 10.0 and
								// scale 2.0 give floor 9.998.
								floor = maxY - SplineInterpolator.scale * 0.001;
								index = startIdx;
								// advance while the next sample stays below maxY
								while(true) {
									// The offset evaluates to 1, so index stops at limit - 1 and
									// the index + 1 read on the next line stays below limit.
									boolean belowThreshold = index < limit - (0x2181 & 0x411);
									if (!belowThreshold || !(TableLookup.values[index + (0x4640 ^ 0x4641)] < maxY)) {
										flags = saved & 0xf71775df;
										ceil = maxY;
										endIdx = index;
										break;
									}
									index++;
								}
							} else {
								// The subtracted constant is 1. With startIdx 4 and scale 3.2,
								// round gives 3 and index is 6, so the segment covers samples 4 to
								// 6; a scale that rounds below 1 keeps index at startIdx.
								index = Math.max(startIdx, startIdx + MathUtil.round(SplineInterpolator.scale) - (0xffff8091 ^ 0xffff8090));
								ceil = TableLookup.values[startIdx];
								endIdx = index;
								// When index reaches limit, floor stays 0.0 and endIdx is at least
								// limit, which selects state 0 below and skips create for this
								// segment.
								if (index < limit) {
									floor = TableLookup.values[index];
									endIdx = index;
								}
							}
							selectState:
							while (true) {
								int state;
								if((flags & 0x10000) == 0) {
									flags &= 0x205642a6;
									state = 8;
								} else if((flags & 0x10000) == 0) {
									flags &= 0x2565fb16;
									state = 7;
								} else if((flags & 0x7fffffff) == 0) {
									flags &= 0x76760f07;
									state = 6;
								} else if((flags & 0x10000000) != 0) {
									flags &= 0x861778be;
									state = 5;
								} else if((flags & 0x800) != 0) {
									flags &= 0x6abe6196;
									state = 4;
								} else if((flags & 0x2000000) != 0) {
									flags &= 0x9cf6bd0b;
									state = 3;
								} else if((flags & 0x80000) != 0) {
									flags &= 0xeb833087;
									state = 2;
								} else if((flags & 4) == 0) {
									flags &= 0x1ac2c881;
									state = 1;
								} else if((flags & 0x2000) == 0) {
									flags &= ~0x569100;
									// pick which sample value is used: start, end or midpoint
									if (endIdx >= limit) {
										state = 0;
									} else if (SplineInterpolator.sampling != Mode.START) {
										state = 1;
									} else {
										state = 3;
									}
								} else {
									state = 0;
								}
								int nextIdx;
								stateLoop:
								while (true) {
									// Traced route through the switch: state 1, then 2 or 3, fixes
									// ceil from sampling; 3, or 3 then 4, sets index to 1 or 0; 5
									// chooses 6 or 7, and each of those calls one create overload
									// and breaks out of the switch. State 0 only zeroes index, and
									// state 8 sets nextIdx to endIdx + 1 and leaves stateLoop.
									switch(state) {
										// On the traced route this state is entered only when
										// endIdx is at least limit. It ends at the branch that
										// sets index to 0, clearing bit 0x10 on the way.
										case 0:
											if( (flags & 0x200) == 0) {
												if( (flags & 0x7fffffff) == 0) {
													flags &= 0x5ed1d575;
													state = 7;
													continue;
												}
												if( (flags & 0x80) != 0) {
													if ( (flags & 8) != 0) {
														if( (flags & 4) != 0) {
															if( (flags & 0x80000) != 0) {
																flags &= 0xc755c018;
																state = 3;
																continue;
															}
															if( (flags & 0x10000) == 0) {
																flags &= 0x91d9c214;
																state = 2;
																continue;
															}
															if( (flags & 8) != 0) {
																if ( (flags & 8) == 0) {
																	flags &= 0x58f16fe0;
																	continue selectState;
																}
																flags &= 0xe721ebce;
																// Evaluates to 0, which sends modes other than NONE
																// on to startIdx + 1 after the switch.
																index = ~0x5dc7 & 0x55c5;
																break;
															}
															state = 1;
															continue;
														}
														state = 4;
														continue;
													}
													state = 5;
													continue;
												}
												state = 6;
												continue;
											}
											state = 8;
											continue;
										// Entered when sampling is not START. With the traced
										// flags it ends at the mask 0xfe61e4fc, which keeps flags
										// unchanged.
										case 1:
											if( (flags & 0x7fffffff) != 0) {
												if ( (flags & 0x20000000) == 0) {
													flags &= 0x744306c4;
													state = 7;
													continue;
												}
												if( (flags & 8) == 0) {
													flags &= 0x957ed76e;
													state = 6;
													continue;
												}
												if( (flags & 0x4000) != 0) {
													if( (flags & 8) == 0) {
														flags &= 0x4ccbcee9;
														state = 4;
														continue;
													}
													if( (flags & 0x20000000) == 0) {
														flags &= 0xa32b15a0;
														state = 3;
														continue;
													}
													if( (flags & 0x40) == 0) {
														flags &= 0xbc9a8378;
														state = 2;
														continue;
													}
													if ( (flags & 0x20000000) == 0) {
														flags &= 0x9322bf99;
														state = 0;
														continue;
													}
													if ( (flags & 0x10000) == 0) {
														flags &= 0xd65a633;
														continue selectState;
													}
													flags &= 0xfe61e4fc;
													// Sampling END makes ceil equal to floor and jumps
													// to state 3; any other sampling that is not START
													// goes to state 2 for the midpoint.
													if (SplineInterpolator.sampling != Mode.END) {
														state = 2;
														continue;
													}
													ceil = floor;
													state = 3;
													continue;
												}
												state = 5;
												continue;
											}
											state = 8;
											continue;
										case 2:
											if( (flags & 0x400000) != 0) {
												flags &= 0x3566f62b;
												state = 8;
												continue;
											}
											if( (flags & 0x4000) != 0) {
												if( (flags & 0x2000000) == 0) {
													if( (flags & 0x80) == 0) {
														flags &= 0x60d7ce08;
														state = 5;
														continue;
													}
													if( (flags & 0x4000000) == 0) {
														flags &= 0x2d6fd92f;
														state = 4;
														continue;
													}
													if( (flags & 0x400000) == 0) {
														if( (flags & 0x100) != 0) {
															flags &= 0xc3cf2e8c;
															state = 1;
															continue;
														}
														if( (flags & 0x10000000) == 0) {
															if( (flags & 0x10000000) != 0) {
																flags &= 0x8125f933;
																continue selectState;
															}
															flags &= 0x7fefefde;
															// Midpoint of the two values: floor 9.998 and ceil
															// 10.0 give 9.999, and in mode NONE ceil 2.0 and
															// floor 4.0 give 3.0.
															ceil = 0.5 * (floor + ceil);
															state = 3;
															continue;
														}
														state = 0;
														continue;
													}
													state = 3;
													continue;
												}
												state = 6;
												continue;
											}
											state = 7;
											continue;
										// All three sampling choices meet here. This state sets
										// index to 1 and jumps to state 5, or it passes through
										// state 4, which sets index to 0.
										case 3:
											if( (flags & 0x40) == 0) {
												flags &= 0xd1ba54e6;
												state = 8;
												continue;
											}
											if ( (flags & 0x4000) != 0) {
												if( (flags & 0x4000000) != 0) {
													if ( (flags & 0x800) != 0) {
														flags &= 0xd993ddc3;
														state = 5;
														continue;
													}
													if ( (flags & 0x400000) != 0) {
														flags &= 0x8df4fcc7;
														state = 4;
														continue;
													}
													if ( (flags & 0x2000) == 0) {
														if( (flags & 0x200) != 0) {
															flags &= 0x9b2b3444;
															state = 1;
															continue;
														}
														if( (flags & 0x20000000) != 0) {
															if( (flags & 0x2000) != 0) {
																flags &= 0xf370fb3f;
																continue selectState;
															}
															flags &= 0xf7e7ffff;
															// Index 1 here sends state 5 into the task-based
															// create of state 6. This happens only in PARTIAL
															// mode when the first sample is below maxY; else a
															// zero index leads to the create with ceil and 0.0.
															if ( SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[startIdx] < maxY)) {
																state = 4;
																continue;
															}
															// The mask expression evaluates to 1.
															index = 0x214b & 0x5085;
															state = 5;
															continue;
														}
														state = 0;
														continue;
													}
													state = 2;
													continue;
												}
												state = 6;
												continue;
											}
											state = 7;
											continue;
										// Entered from state 3 when the PARTIAL test fails. With
										// the traced flags it sets index to 0, since ~0x522 &
										// 0x522 is 0, and moves to state 5.
										case 4:
											if ( (flags & 0x2000000) == 0) {
												if( (flags & 0x2000) != 0) {
													flags &= 0x9af03979;
													state = 7;
													continue;
												}
												if ( (flags & 0x80000) == 0) {
													if( (flags & 0x40000000) != 0) {
														if( (flags & 0x100) == 0) {
															if( (flags & 8) == 0) {
																flags &= 0x997eeb86;
																state = 2;
																continue;
															}
															if( (flags & 4) != 0) {
																if( (flags & 4) == 0) {
																	flags &= 0x76c3f3ff;
																	state = 0;
																	continue;
																}
																if( (flags & 0x40000000) == 0) {
																	flags &= 0xba02677d;
																	continue selectState;
																}
																flags &= 0xed73ecfc;
																index = ~0x522 & 0x522;
																state = 5;
																continue;
															}
															state = 1;
															continue;
														}
														state = 3;
														continue;
													}
													state = 5;
													continue;
												}
												state = 6;
												continue;
											}
											state = 8;
											continue;
										// With the traced flags the nested tests all lead to the
										// mask 0xf4ff56ce, which clears bit 0x10 and leaves flags
										// at 0x640140cc before the final choice.
										case 5:
											if( (flags & 0x2000) == 0) {
												if ( (flags & 0x80000) == 0) {
													if ( (flags & 0x4000) != 0) {
														if ( (flags & 0x200) == 0) {
															if ( (flags & 0x4000000) != 0) {
																if ( (flags & 8) != 0) {
																	if ( (flags & 4) == 0) {
																		flags &= 0xeebaa9e7;
																		state = 1;
																		continue;
																	}
																	if ( (flags & 0x400000) != 0) {
																		flags &= 0x827f3862;
																		state = 0;
																		continue;
																	}
																	if( (flags & 0x8000000) != 0) {
																		flags &= 0x8ab87d46;
																		continue selectState;
																	}
																	flags &= 0xf4ff56ce;
																	// A non-zero index, or mode NONE, leads to the
																	// task-based create over startIdx..endIdx.
																	if( SplineInterpolator.mode == Phase.NONE || index != 0 ) {
																		state = 6;
																		continue;
																	}
																	state = 7;
																	continue;
																}
																state = 2;
																continue;
															}
															state = 3;
															continue;
														}
														state = 4;
														continue;
													}
													state = 6;
													continue;
												}
												state = 7;
												continue;
											}
											state = 8;
											continue;
										// With flags 0x640140cc this state reaches the create that
										// takes the task and the segment bounds, then breaks out
										// of the switch.
										case 6:
											if( (flags & 0x80) != 0) {
												if ( (flags & 0x2000) == 0) {
													if ( (flags & 0x800) != 0) {
														flags &= 0x763c15c5;
														state = 5;
														continue;
													}
													if ( (flags & 0x200) == 0) {
														if ( (flags & 0x10000) == 0) {
															flags &= 0x4b5c59d7;
															state = 3;
															continue;
														}
														if( (flags & 0x80000) != 0) {
															flags &= 0x7c39f020;
															state = 2;
															continue;
														}
														if( (flags & 0x10000) == 0) {
															flags &= 0x51f5808;
															state = 1;
															continue;
														}
														if( (flags & 0x40000000) == 0) {
															flags &= 0x76298b3a;
															state = 0;
															continue;
														}
														if ( (flags & 0x80000) == 0) {
															flags &= 0xef29d6ce;
															// startIdx and endIdx both name samples inside the
															// segment, so startIdx 4 and endIdx 6 cover three
															// samples.
															SplineInterpolator.create(task, ceil, startIdx, endIdx);
															break;
														}
														continue selectState;
													}
													state = 4;
													continue;
												}
												state = 7;
												continue;
											}
											state = 8;
											continue;
										// On the traced route this state is entered only from
										// state 5, when mode is not NONE and index is 0. With
										// flags 0x640140cc it reaches the create at its bottom and
										// breaks.
										case 7:
											if( (flags & 0x80) == 0) {
												flags &= 0x894adade;
												state = 8;
												continue;
											}
											if ( (flags & 0x4000) == 0) {
												flags &= 0xa059ff51;
												state = 6;
												continue;
											}
											if( (flags & 4) == 0) {
												flags &= 0xd8d2866d;
												state = 5;
												continue;
											}
											if( (flags & 8) == 0) {
												flags &= 0xd176f839;
												state = 4;
												continue;
											}
											if( (flags & 0x80) == 0) {
												flags &= 0x51afb9b9;
												state = 3;
												continue;
											}
											if( (flags & 0x800) != 0) {
												flags &= 0x24715b7;
												state = 2;
												continue;
											}
											if ( (flags & 0x80000) == 0) {
												if ( (flags & 0x800) != 0) {
													flags &= 0xda60d952;
													state = 0;
													continue;
												}
												if( (flags & 0x40) != 0) {
													flags &= 0xf627f0ff;
													// This overload of create takes
													// RenderTask.isEnabled() rather than the task.
													SplineInterpolator.create(RenderTask.isEnabled(), ceil, 0.0);
													break;
												}
												continue selectState;
											}
											state = 1;
											continue;
										// State 8. With flags 0x640140cc it ends by setting
										// nextIdx to endIdx + 1, because the added constant is 1,
										// so the next segment starts right after this one and
										// shares no sample with it.
										default:
											if(( flags & 0x80 ) == 0) {
												flags &= 0x1d232c9b;
												state = 7;
												continue;
											}
											if( (flags & 0x40) == 0) {
												flags &= 0xd4b478c8;
												state = 6;
												continue;
											}
											if( (flags & 0x40) != 0) {
												if( (flags & 0x80000) == 0) {
													if( (flags & 0x2000) != 0) {
														flags &= 0x20904bed;
														state = 3;
														continue;
													}
													if ( (flags & 0x8000000) != 0) {
														flags &= 0x91616ac0;
														state = 2;
														continue;
													}
													if( (flags & 0x2000000) == 0) {
														if( (flags & 8) == 0) {
															flags &= 0xe45f5145;
															state = 0;
															continue;
														}
														if( (flags & 0x40000000) == 0) {
															flags &= 0x7a0f9dbd;
															continue selectState;
														}
														flags &= 0xe769e3fc;
														nextIdx = endIdx + (0x1c20 ^ 0x1c21);
														break stateLoop;
													}
													state = 1;
													continue;
												}
												state = 4;
												continue;
											}
											state = 5;
											continue;
									}
									// In mode NONE, state 8 is tried again instead of taking
									// startIdx + 1.
									if (SplineInterpolator.mode == Phase.NONE) {
										state = 8;
										continue;
									}
									// Outside mode NONE, when index is 0 the next segment starts
									// just one sample further on, so segments overlap: a segment
									// over samples 0 to 5 is followed by one that starts at 1.
									nextIdx = startIdx + 1;
									// A zero index moves on to startIdx + 1. Any other index
									// goes back through state 8.
									if (index == 0) {
										break;
									}
									state = 8;
								}
								// The mask leaves flags at 0x640140cc, so the next segment follows
								// the same branches.
								flags &= 0xef1fefec;
								startIdx = nextIdx;
								// The constant is 1. With limit 10, a nextIdx of 9 starts another
								// segment, while 10 goes to the setup path, which returns.
								if (nextIdx <= limit - (0xc30 ^ 0xc31)) {
									break;
								}
								needSetup = true;
								continue dispatch;
							}
						}
					}
					needSetup = true;
				}
			}
		}
	}

	private static String[] labels;
	static {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer:
					while (true) {
						System.out.println("#0");
						if(2 != 0) {
							retry:
							while (true) {
								System.out.println("#1");
								if(2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if(2 != 0) {
										while (true) {
											System.out.println("#3");
											if(2 == 0) {
												continue retry;
											}
											while (true) {
												System.out.println("#4");
												if(2 != 0) {
													System.out.println("#5");
													if(2 != 0) {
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
				break;
			}
		}
	}
}
