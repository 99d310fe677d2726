/*
 * Extends the terrain generator and serves as a CandidateFilter whose getSource, wrapSpan,
 * matchesFirst and matchesSecond return fixed results whatever they are given. The real work is in
 * search, which reads the static state of SplineInterpolator (scale, mode, kind) and the shared
 * TableLookup.values table. When scale is 0.0, search only calls SplineInterpolator.create with
 * this filter and the task, then returns. Otherwise it walks the table from index 0 in spans and
 * picks one value per span from base, the span entries and scale. It writes that value with
 * applyRange over the span or with applyValue on the task target, and it stops once the next start
 * passes count - 1.
 */
package app.curve;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;

import app.layout.AbstractNavigation;

import app.curve3.TableLookup;

import app.curve5.CandidateFilter;
import app.curve5.CurveFitter2;

import app.search.TextStyle;

import app.curve10.SplineInterpolator;

import app.render2.AbstractWanderGoal;

import app.text.layout.ShapeOps;
import app.text.layout.Vector3;
import app4.Partition.RenderTask;
import app.search3.ModeScope.PathState;

import app.search4.AbstractTerrainGenerator;

import app5.SegmentKind;
import app5.Renderer;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app6.Flag;

import app.search.sorted.BlockState;

public class TextLayoutView extends AbstractTerrainGenerator implements CandidateFilter {

	private static String[] labels;

	static {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outerSpin: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							innerSpin: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue innerSpin;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outerSpin;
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
	 * Hands the style to the generator together with Direction.DEFAULT, ShapeOps.full() and a last
	 * argument of true, since 0x3033 and 0x449 share bit 0; the body then returns after the super
	 * call.
	 */
	public TextLayoutView(TextStyle style) {
		super(style,Direction.DEFAULT,ShapeOps.full(),(0x3033&0x449)!=0);
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outerSpin: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							innerSpin: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue innerSpin;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outerSpin;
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
	}

	/**
	 * Returns the shared Flag.EMPTY constant, cast to AbstractWanderGoal, on every call; no
	 * instance state is read.
	 */
	@Override
	public AbstractWanderGoal getSource() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outerSpin: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							innerSpin: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue innerSpin;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outerSpin;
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
				return (AbstractWanderGoal) Flag.EMPTY;
			}
		}
	}

	/**
	 * The state argument is not read; the result is SegmentKind.FLAT.build(false), because every
	 * bit of 0x5c0f is also set in 0x5f1f, so the masked value is 0.
	 */
	@Override
	public BlockState wrapSpan(PathState state) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outerSpin: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							innerSpin: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue innerSpin;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outerSpin;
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
				return SegmentKind.FLAT.build((0x5c0f&~0x5f1f)!=0);
			}
		}
	}

	/**
	 * Answers false for any arguments, none of which is read: all bits of 0x72a2 lie inside
	 * 0x73f2, so the masked value is 0.
	 */
	@Override
	public boolean matchesFirst(SegmentSolver solver,Vector3 position,PathState state,AbstractNavigation navigation) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outerSpin: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							innerSpin: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue innerSpin;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outerSpin;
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
				return (0x72a2&~0x73f2)!=0;
			}
		}
	}

	/**
	 * Likewise answers false for any input, as 0x14f4 has no bit outside 0x1cf5.
	 */
	@Override
	public boolean matchesSecond(Renderer renderer,Vector3 position,PathState state,BlockState blockState) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outerSpin: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							innerSpin: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue innerSpin;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outerSpin;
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
				return (0x14f4&~0x1cf5)!=0;
			}
		}
	}

	/**
	 * Walks TableLookup.values in consecutive spans and writes one value per span through
	 * SplineInterpolator; the static RenderTask.count() gives the number of entries and the task
	 * receives the range writes. SplineInterpolator.mode and kind are read again on each span, so
	 * they steer how every span is measured and which value it gets.
	 */
	@Override
	public void search(RenderTask task,CurveFitter2 fitter) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outerSpin: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							innerSpin: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue innerSpin;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outerSpin;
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
				// flags starts as 0x010202A8, with bits 3, 5, 7, 9, 17 and 24 set. The mask
				// applied when the walk begins clears bit 7, and every later mask on the path
				// taken keeps the rest, so flags then stays 0x01020228 and decides each bit test
				// below.
				int flags = (0x32206b8&0x159f52a9);
				// A set pending means the outer loop should finish the call: because bit 0 of
				// flags is clear, the next outer pass returns.
				int pending;
				// Without a scale the interpolator is set up from this filter and the task
				if (SplineInterpolator.scale != 0.0) {
					pending = 0;
				}
				else {
					SplineInterpolator.create(this,task);
					pending = 1;
				}
				// A pass with pending set returns at once; with pending clear, bit 5 of flags is
				// set, so the span walk below runs.
				outer:
				while (true) {
					if (pending!=0) {
						if ((flags&1)==0) {
							return;
						}
						pending = 0;
						continue;
					}
					if ((flags&0x20)!=0) {
						flags &= 0x4fa22368;
						// The first span starts at index 0, because a value masked with its own
						// complement is 0.
						int start = (0x2cc2&~0x2cc2);
						// count bounds the walk: a span starts only at indices up to count - 1,
						// and the first pass starts at 0 whatever count is.
						int count = RenderTask.count();
						// base is values[0], since all bits of 0x65a0 are in 0x7da0; it is read
						// once and stays the threshold for the whole call, both for span scanning
						// and for the PARTIAL test.
						double base = TableLookup.values[(~0x7da0&0x65a0)];
						// Marks the profiler once, before the first span.
						Profiler.mark();
						// Each pass of this loop handles one span from start to end, sets value
						// and next, and runs the state steps that write the span and choose the
						// next start.
						while (true) {
							double next = 0.0;
							int index;
							double value;
							int end;
							// With a phase set, the span grows while the following entry is below
							// base; count - 1 (0x85&0x6153 is 1) stops the scan so index + 1 stays
							// inside the table. Example: values 5, 3, 2, 6 and start 0 give base 5
							// and end 2, because values[3] = 6 is not below 5.
							if (SplineInterpolator.mode != Phase.NONE) {
								int masked = flags&0xcf8a8aff;
								// next is a fixed step below base, e.g. base 5 and scale 200 give
								// 4.8, while value is base itself.
								next = base-SplineInterpolator.scale*0.001;
								index = start;
								while (true) {
									if (index >= count-(0x85&0x6153)
											|| !(TableLookup.values[index+(0xffffe001^0xffffe000)] < base)) {
										flags = masked&0x7d3bbe78;
										value = base;
										end = index;
										break;
									}
									index++;
								}
							}
							else {
								// With no phase set, the span covers floor(scale) entries, at least one. For
								// example, with start 0 and scale 4.7, index is 0 + 4 - 1 = 3.
								index = Math.max(MathUtil.floor(SplineInterpolator.scale),1)+start-(0x2231&0x548d);
								// value is the first entry of the span; next is the entry at index
								// only when index < count, otherwise it stays 0.0 and end is at or
								// past count, which leads to state 0 and no write.
								double firstValue = TableLookup.values[start];
								value = firstValue;
								end = index;
								if (index < count) {
									next = TableLookup.values[index];
									end = index;
									value = firstValue;
								}
							}
							// The next state is picked from the bits of flags
							dispatch:
							while (true) {
								// With flags at 0x01020228 only the bit 24 branch is reached, so
								// the first state comes from the span and kind alone: end at or
								// past count gives 0, a kind other than SURFACE gives 1, and
								// SURFACE gives 3.
								int state;
								if ((flags&0x1000)!=0) {
									flags &= 0xa603f7fa;
									state = 8;
								}
								else if ((flags&0x80000)!=0) {
									flags &= 0x4aadbf1f;
									state = 7;
								}
								else if ((flags&0x20000000)==0) {
									if ((flags&1)==0) {
										if ((flags&1)!=0) {
											flags &= 0xa95c4348;
											state = 4;
										}
										else if ((flags&0x4000000)!=0) {
											flags &= 0x486cc37c;
											state = 3;
										}
										else if ((flags&0x4000000)==0) {
											if ((flags&0x20)==0) {
												flags &= 0x3341b04d;
												state = 1;
											}
											else if ((flags&0x1000000)!=0) {
												flags &= 0x5397aa38;
												if (end >= count) {
													state = 0;
												}
												else if (SplineInterpolator.kind != Mode.SURFACE) {
													state = 1;
												}
												else {
													state = 3;
												}
											}
											else {
												state = 0;
											}
										}
										else {
											state = 2;
										}
									}
									else {
										state = 5;
									}
								}
								else {
									state = 6;
								}
								int nextStart;
								// With flags fixed, each state's outcome rests on the values it
								// reads: 1 goes to 2 or 3, 2 to 3, 3 to 4 or 5, 4 to 5, and 5 to 6
								// or 7. States 6 and 7 write and leave the switch, 0 leaves
								// without writing, and the default case, state 8, sets nextStart
								// past end.
								transition:
								while (true) {
									switch (state) {
									// State 0 handles a span whose end is at or past count:
									// nothing is written, index becomes 0 (0x325 has no bit
									// outside 0x72d) and the switch is left, so the step after it
									// picks nextStart.
									case 0:
										if ((flags&0x40)!=0) {
											flags &= 0x98f4b612;
											state = 8;
											continue;
										}
										if ((flags&0x200)==0) {
											flags &= 0xf823c5eb;
											state = 7;
											continue;
										}
										if ((flags&0x40000)!=0) {
											flags &= 0x44d68d57;
											state = 6;
											continue;
										}
										if ((flags&0x80000)==0) {
											if ((flags&1)!=0) {
												flags &= 0x118a97f6;
												state = 4;
												continue;
											}
											if ((flags&0x1000)==0) {
												if ((flags&0x40)!=0) {
													flags &= 0x77414db2;
													state = 2;
													continue;
												}
												if ((flags&8)!=0) {
													if ((flags&0x1000)==0) {
														flags &= 0xdbc2f32a;
														index = ~0x72d&0x325;
														break;
													}
													continue dispatch;
												}
												state = 1;
												continue;
											}
											state = 3;
											continue;
										}
										state = 5;
										continue;
									// Reached for kinds other than SURFACE: OCEAN_FLOOR takes next
									// as the value, and any other kind goes to state 2 to blend.
									case 1:
										if ((flags&0x400000)==0) {
											if ((flags&0x80000)==0) {
												if ((flags&0x20000000)!=0) {
													flags &= 0x87398942;
													state = 6;
													continue;
												}
												if ((flags&0x20000000)!=0) {
													flags &= 0x42b321c9;
													state = 5;
													continue;
												}
												if ((flags&1)==0) {
													if ((flags&0x1000)!=0) {
														flags &= 0x238a53ac;
														state = 3;
														continue;
													}
													if ((flags&0x20000000)==0) {
														if ((flags&0x80000)!=0) {
															flags &= 0x71242bfc;
															state = 0;
															continue;
														}
														if ((flags&0x200)!=0) {
															flags &= 0x9dd363ed;
															if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
																state = 2;
																continue;
															}
															// For OCEAN_FLOOR the value becomes next, which is
															// base - scale*0.001 with a phase set and otherwise
															// the entry at index.
															value = next;
															state = 3;
															continue;
														}
														continue dispatch;
													}
													state = 2;
													continue;
												}
												state = 4;
												continue;
											}
											state = 7;
											continue;
										}
										state = 8;
										continue;
									case 2:
										if ((flags&0x20000)==0) {
											flags &= 0x6cf99a8f;
											state = 8;
											continue;
										}
										if ((flags&0x8000)==0) {
											if ((flags&0x200)!=0) {
												if ((flags&0x80000)==0) {
													if ((flags&0x20000)==0) {
														flags &= 0xc34b6d77;
														state = 4;
														continue;
													}
													if ((flags&0x40000)!=0) {
														flags &= 0x89d2efe3;
														state = 3;
														continue;
													}
													if ((flags&0x20000)==0) {
														flags &= 0xbe5aba06;
														state = 1;
														continue;
													}
													if ((flags&0x400000)==0) {
														if ((flags&1)!=0) {
															flags &= 0x6da9aaa8;
															continue dispatch;
														}
														flags &= 0x4b76ebba;
														// Other kinds use the midpoint of next and value,
														// e.g. 4.8 and 5 give 4.9.
														value = 0.5*(next+value);
														state = 3;
														continue;
													}
													state = 0;
													continue;
												}
												state = 5;
												continue;
											}
											state = 6;
											continue;
										}
										state = 7;
										continue;
									// State 3 chooses the write: index becomes 1 (0x61db&0x21)
									// only when the phase is PARTIAL and values[start] is below
									// base, otherwise state 4 sets index to 0. On the first span
									// start is 0 and values[0] equals base, so that span never
									// gets index 1.
									case 3:
										if ((flags&0x4000000)==0) {
											if ((flags&0x200)==0) {
												flags &= 0x297cf37c;
												state = 7;
												continue;
											}
											if ((flags&0x400000)==0) {
												if ((flags&0x80000)!=0) {
													flags &= 0x38fed82f;
													state = 5;
													continue;
												}
												if ((flags&0x20)==0) {
													flags &= 0xae92e19d;
													state = 4;
													continue;
												}
												if ((flags&0x2000)==0) {
													if ((flags&0x20000000)==0) {
														if ((flags&8)==0) {
															flags &= 0x772d7cf7;
															state = 0;
															continue;
														}
														if ((flags&8)==0) {
															flags &= 0x9e2db6f0;
															continue dispatch;
														}
														flags &= 0xb7631b79;
														if (SplineInterpolator.mode != Phase.PARTIAL
																|| !(TableLookup.values[start] < base)) {
															state = 4;
															continue;
														}
														index = 0x61db&0x21;
														state = 5;
														continue;
													}
													state = 1;
													continue;
												}
												state = 2;
												continue;
											}
											state = 6;
											continue;
										}
										state = 8;
										continue;
									case 4:
										if ((flags&1)!=0) {
											flags &= 0xaa36b446;
											state = 8;
											continue;
										}
										if ((flags&1)!=0) {
											flags &= 0x1aad217f;
											state = 7;
											continue;
										}
										if ((flags&0x40)!=0) {
											flags &= 0xecd31f28;
											state = 6;
											continue;
										}
										if ((flags&0x20000)==0) {
											flags &= 0xddcec5b9;
											state = 5;
											continue;
										}
										if ((flags&0x1000000)!=0) {
											if ((flags&0x20000)!=0) {
												if ((flags&0x80000)==0) {
													if ((flags&0x7fffffff)!=0) {
														if ((flags&0x20000000)==0) {
															flags &= 0xb59f5b6d;
															// index becomes 0 here, as 0x7ca4 has no bit outside
															// 0x7cae, and state 5 follows.
															index = 0x7ca4&~0x7cae;
															state = 5;
															continue;
														}
														continue dispatch;
													}
													state = 0;
													continue;
												}
												state = 1;
												continue;
											}
											state = 2;
											continue;
										}
										state = 3;
										continue;
									// State 5 sends phase NONE, or index 1, to the range write in
									// state 6; index 0 with a phase set goes to the single write
									// in state 7.
									case 5:
										if ((flags&0x20)!=0) {
											if ((flags&0x1000000)==0) {
												flags &= 0xcbc1337e;
												state = 7;
												continue;
											}
											if ((flags&0x200)==0) {
												flags &= 0x889579fd;
												state = 6;
												continue;
											}
											if ((flags&0x8000)==0) {
												if ((flags&0x200)!=0) {
													if ((flags&0x7fffffff)!=0) {
														if ((flags&8)!=0) {
															if ((flags&0x40000)!=0) {
																flags &= 0x6c4b34f;
																state = 0;
																continue;
															}
															if ((flags&0x20000)!=0) {
																flags &= 0x43e2cf3a;
																if (SplineInterpolator.mode == Phase.NONE
																		|| index != 0) {
																	state = 6;
																	continue;
																}
																state = 7;
																continue;
															}
															continue dispatch;
														}
														state = 1;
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
										state = 8;
										continue;
									case 6:
										if ((flags&0x80000)==0) {
											if ((flags&0x1000000)==0) {
												flags &= 0xcbf331;
												state = 7;
												continue;
											}
											if ((flags&0x80000)==0) {
												if ((flags&0x8000)==0) {
													if ((flags&0x80000)==0) {
														if ((flags&0x80000)!=0) {
															flags &= 0xb19708a0;
															state = 2;
															continue;
														}
														if ((flags&0x400000)!=0) {
															flags &= 0xdb016090;
															state = 1;
															continue;
														}
														if ((flags&0x20)==0) {
															flags &= 0x18b9453;
															state = 0;
															continue;
														}
														if ((flags&0x20000000)==0) {
															flags &= 0x7f0eb2b8;
															// Writes value over the span start..end for the task
															// and leaves the switch.
															SplineInterpolator.applyRange(task,value,start,end);
															break;
														}
														continue dispatch;
													}
													state = 3;
													continue;
												}
												state = 4;
												continue;
											}
											state = 5;
											continue;
										}
										state = 8;
										continue;
									case 7:
										if ((flags&0x4000000)!=0) {
											flags &= 0x8814040c;
											state = 8;
											continue;
										}
										if ((flags&0x7fffffff)==0) {
											flags &= 0xfb1bccf7;
											state = 6;
											continue;
										}
										if ((flags&0x200)==0) {
											flags &= 0x49985ab6;
											state = 5;
											continue;
										}
										if ((flags&0x1000000)==0) {
											flags &= 0xfdf89d79;
											state = 4;
											continue;
										}
										if ((flags&0x200)!=0) {
											if ((flags&0x2000)==0) {
												if ((flags&0x1000)==0) {
													if ((flags&0x80000)==0) {
														if ((flags&0x7fffffff)==0) {
															flags &= 0xad02af5f;
															continue dispatch;
														}
														flags &= 0xcbe262ea;
														// Writes value once to RenderTask.getTarget() with
														// 0.0 as the last argument and leaves the switch;
														// the step after the switch then moves start on by
														// one only.
														SplineInterpolator.applyValue(RenderTask.getTarget(),value,0.0);
														break;
													}
													state = 0;
													continue;
												}
												state = 1;
												continue;
											}
											state = 2;
											continue;
										}
										state = 3;
										continue;
									default:
										if ((flags&0x400000)==0) {
											if ((flags&0x7fffffff)!=0) {
												if ((flags&8)!=0) {
													if ((flags&0x80000)==0) {
														if ((flags&0x2000)!=0) {
															flags &= 0x7e574b3a;
															state = 3;
															continue;
														}
														if ((flags&8)==0) {
															flags &= 0xba1222ce;
															state = 2;
															continue;
														}
														if ((flags&1)!=0) {
															flags &= 0x259ba975;
															state = 1;
															continue;
														}
														if ((flags&0x400000)!=0) {
															flags &= 0xde034fbb;
															state = 0;
															continue;
														}
														if ((flags&0x400000)==0) {
															flags &= 0x13769a6e;
															// 9^8 is 1, so the next span begins right after end,
															// and the transition loop is left directly.
															nextStart = end+(9^8);
															break transition;
														}
														continue dispatch;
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
										state = 7;
										continue;
									}
									// With phase NONE the next start is always end + 1 through
									// state 8. With a phase set, index 1 (range write) also goes
									// to state 8, while index 0, from state 0 or the single write,
									// keeps start + 1. Example with kind SURFACE, PARTIAL and
									// values 5, 3, 2, 6, 1: span 0..2 gets the single write of 5
									// and moves to 1; span 1..2 has values[1] = 3 below 5, gets
									// the range write and moves to 3.
									if (SplineInterpolator.mode == Phase.NONE) {
										state = 8;
										continue;
									}
									nextStart = start+1;
									// When index is 0 here, nextStart is the entry after the current
									// start, so the next pass begins one place further on.
									if (index == 0) {
										break;
									}
									state = 8;
								}
								// This mask also leaves flags at 0x01020228.
								flags &= 0xd97b46ba;
								start = nextStart;
								// count - 1 (0x101a^0x101b is 1) is the last start allowed; past
								// it, pending is set and the outer loop returns since bit 0 of
								// flags is clear. Example with phase NONE, scale 4.7 and count 10:
								// spans 0..3 and 4..7 are written, the span from 8 reaches index
								// 11, lands in state 0 without a write, and nextStart 12 ends the
								// call.
								if (nextStart <= count-(0x101a^0x101b)) {
									break;
								}
								pending = 1;
								continue outer;
							}
						}
					}
					pending = 1;
				}
			}
		}
	}
}
