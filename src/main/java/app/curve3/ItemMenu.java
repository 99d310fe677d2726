/*
 * Serves a PageStore bound to Controller. The constructor binds attribute keys to ItemType, and
 * getItemAt maps a cell number through Index.of. processEntries adjusts one Item2 entry by its
 * kind, type and count. layoutItems walks LinguisticsFormat.values in segments and hands each one
 * to SplineInterpolator.emit. Both long methods steer through an int state whose bit tests and
 * masks, for the constants written here, settle onto one fixed route, so the outcome depends only
 * on the inputs the branches read. layoutItems reads the static offset, phase and mode of
 * SplineInterpolator and the shared LinguisticsFormat.values array, so its result depends on what
 * those hold at call time.
 */
package app.curve3;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import java.util.List;

import app.curve.Item;

import app.curve5.CurveFitter2;

import app.curve7.Controller;

import app.curve8.AttributeKey2;
import app.curve8.Source;

import app.search2.SortingTask;

import app.curve10.SplineInterpolator;
import app.curve10.Index;

import app.curve13.Buffer;

import app.render4.Canvas;

import app.curve14.Action;

import app.text.layout.PageStore;
import app.curve15.RenderTask;
import app.curve15.TreeNode;
import app.search3.Curve;

import app.render.curve.ItemType;

import app.curve19.Item2;

public class ItemMenu extends PageStore {

	private static String[] names;

	static {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					traceOuter: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							traceInner: while (true) {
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
												continue traceInner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break traceOuter;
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
	 * Runs the PageStore setup with Controller.class first. It then binds KEY alone to
	 * ItemType.DEFAULT, and only after that binds the whole AttributeKey2.values() set to
	 * ItemType.class.
	 */
	public ItemMenu(Source values) {
		super(values, Controller.class);
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					traceOuter: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							traceInner: while (true) {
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
												continue traceInner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break traceOuter;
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
				bindAttribute(AttributeKey2.KEY, ItemType.DEFAULT);
				bindAttributes(AttributeKey2.values(), ItemType.class);
				return;
			}
		}
	}

	/**
	 * Traced from the starting state, the net effect is as follows. A RENDER entry has its value
	 * drawn, a FILLED entry has its Integer value replaced through Source.itemOf, and any other
	 * kind is left as is. Then a null type ends the call, and a LEAF entry with count 10 has its
	 * Curve position clamped. A BRANCH entry is removed from result at count 8, or lowered by one
	 * when its count is above 8. Each call handles only the entry passed as first and ends after
	 * one pass.
	 */
	@Override
	public void processEntries(int t, TreeNode type, Item2 first, List<Item2> result, Buffer buffer)
			throws Exception {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					traceOuter: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							traceInner: while (true) {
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
												continue traceInner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break traceOuter;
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
				// The state mask selects which of the dispatch steps below runs next.
				int state = 0xcf64f83 & 0x7cf4dbc7;
				int branch;
				// first must not be null, because getKind is called on it before any other test.
				// Only RENDER entries are drawn, and the branch value chosen here picks the arm
				// the loop below enters first.
				if (first.getKind() != Action.RENDER) {
					branch = 0;
				} else {
					// The value is cast to Item, so a RENDER entry holding anything else fails
					// with ClassCastException before any state test runs.
					Canvas.draw((Item) first.getValue());
					branch = 1;
				}
				outer: while (true) {
					int step;
					// The AND above gives 0x0cf44b83. In this arm its bits 2, 0x800000 and 0x200
					// are set, so the 0x2cbc7f57 mask yields 0x0cb44b03 and control goes to step 0
					// unless type is null.
					if (branch != 0) {
						if ((state & 0x7fffffff) == 0) {
							state &= 0x7cd16bff;
							step = 2;
						} else if ((state & 2) != 0) {
							if ((state & 0x800000) != 0) {
								if ((state & 0x200) == 0) {
									state &= 0xaf96da42;
									branch = 0;
									continue;
								}
								state &= 0x2cbc7f57;
								// A null type returns here, after any drawing or conversion, so
								// neither the LEAF rule nor the BRANCH rule runs for it.
								if (type == null) {
									return;
								}
								step = 0;
							} else {
								step = 0;
							}
						} else {
							step = 1;
						}
					} else if ((state & 0x100) != 0) {
						if ((state & 0x40000) == 0) {
							state &= 0x530e2d63;
							step = 1;
						} else {
							if ((state & 0x2000) == 0) {
								if ((state & 2) == 0) {
									state &= 0x79071278;
									branch = 1;
									continue;
								}
								state &= 0x5cb7b393;
								// Kinds other than FILLED skip the conversion. Either way branch
								// becomes 1, so the entry joins the RENDER arm's tests without
								// being drawn, since drawing happens only before the loop.
								if (first.getKind() != Action.FILLED) {
									branch = 1;
									continue;
								}
								// The value must be an Integer, or the cast throws
								// ClassCastException. The converted value is what the LEAF rule
								// later casts to Curve if the count is 10.
								first.setValue(Source.itemOf((Integer) first.getValue()));
								branch = 1;
								continue;
							}
							step = 0;
						}
					} else {
						step = 2;
					}
					while (true) {
						switch (step) {
							// State here is 0x0cb44b03 from the RENDER arm or 0x0cb40303 from the
							// other arm. Both have 0x10000000 and 0x2000 clear and 0x200 set, so
							// the LEAF test is reached, and non-LEAF types go on to step 1.
							case 0:
								if ((state & 0x10000000) != 0) {
									state &= 0xc805efa3;
									step = 2;
									continue;
								}
								if ((state & 0x2000) == 0) {
									if ((state & 0x200) == 0) {
										state &= 0xe95fd600;
										branch = 1;
										continue outer;
									}
									if ((state & 0x10000000) == 0) {
										state &= 0xfbf0bcb;
										if (!type.matches(ItemType.LEAF)) {
											step = 1;
											continue;
										}
										// Only a count of exactly 10 triggers the clamp. A LEAF
										// entry with count 9 or 11 goes straight to step 2, and
										// the method returns without change.
										if (first.getCount() != 10) {
											step = 2;
											continue;
										}
										// The value is cast to Curve, so a LEAF entry with count
										// 10 must hold a Curve. Its position is replaced by
										// SortingTask.clamp of the old one.
										Curve action = (Curve) first.getValue();
										action.setPosition(SortingTask.clamp(action.getPosition()));
										step = 2;
										continue;
									}
									branch = 0;
									continue outer;
								}
								step = 1;
								continue;
							// Step 1 runs only for types that do not match LEAF. With state
							// 0x0cb40303 the tests for 0x100, 0x100000 and 0x40000 all pass, so it
							// goes straight to the BRANCH test. Types matching neither go to step
							// 2 and return.
							case 1:
								if ((state & 0x7fffffff) != 0) {
									if ((state & 0x100) == 0) {
										state &= 0x55e15951;
										step = 0;
										continue;
									}
									if ((state & 0x100000) != 0) {
										if ((state & 0x40000) != 0) {
											state &= 0x4ff513b3;
											if (!type.matches(ItemType.BRANCH)) {
												step = 2;
												continue;
											}
											if (first.getCount() != 8) {
												state &= 0x6dbc27cf;
												if (first.getCount() <= 8) {
													step = 2;
													continue;
												}
												// 3 ^ 2 is 1, so a BRANCH count of 12 becomes 11 and
												// a count of 9 becomes 8. Counts below 8 are left
												// alone, and since the method returns after one
												// pass, the count drops by at most one per call.
												first.setCount(first.getCount() - (3 ^ 2));
												step = 2;
												continue;
											}
											// List.remove(Object) drops the first element equal to
											// first, and the list is left as is when it holds
											// none.
											result.remove(first);
											step = 2;
											continue;
										}
										branch = 0;
										continue outer;
									}
									branch = 1;
									continue outer;
								}
								step = 2;
								continue;
							// State here is 0x0cb40b03 or 0x0cb40303. Bit 0x1000000 and bit 4 are
							// clear and 0x200 is set, so the method returns on its first visit to
							// this step.
							default:
								if ((state & 0x1000000) != 0) {
									state &= 0xf734b3e9;
									step = 1;
									continue;
								}
								if ((state & 4) == 0) {
									if ((state & 0x200) != 0) {
										if ((state & 0x7fffffff) != 0) {
											state &= 0xadbc4b03;
											return;
										}
										branch = 0;
										continue outer;
									}
									branch = 1;
									continue outer;
								}
								step = 0;
								continue;
						}
					}
				}
			}
		}
	}

	/**
	 * No range check on cell is made here; the result is whatever Index.of gives.
	 */
	@Override
	public TreeNode getItemAt(int cell) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					traceOuter: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							traceInner: while (true) {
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
												continue traceInner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break traceOuter;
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
				return Index.of(cell);
			}
		}
	}

	/**
	 * Traced from its starting state, the method works as follows. With a zero offset it passes
	 * itself and task to SplineInterpolator.emit and stops. Otherwise it cuts
	 * LinguisticsFormat.values, from entry 0 up to RenderTask.getBufferLimit(), into segments.
	 * Each segment yields one value, chosen by mode from the current value, the next value or
	 * their midpoint. That value is emitted either with start and end or, for a non-NONE phase
	 * whose FORWARD test fails, with RenderTask.isEnabled() and 0.0.
	 */
	@Override
	public void layoutItems(RenderTask task, CurveFitter2 fitter) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					traceOuter: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							traceInner: while (true) {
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
												continue traceInner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break traceOuter;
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
				// The state mask selects which of the dispatch steps below runs next.
				int state = 0x29978938 & 0x29976d76;
				int branch;
				// Only an offset of exactly 0.0 takes the emit-and-return path, because the
				// starting state 0x29970930 has bit 0x10 set and the branch-1 arm returns at once.
				if (SplineInterpolator.offset != 0.0) {
					branch = 0;
				} else {
					SplineInterpolator.emit(this, task);
					branch = 1;
				}
				outer: while (true) {
					if (branch != 0) {
						// Every state this method reaches keeps bit 0x10. So entering this arm,
						// either at the start or after the last segment, ends the call.
						if ((state & 0x10) != 0) {
							state &= 0x6d970b74;
							return;
						}
						branch = 0;
						continue;
					}
					// Bit 0x20000000 is set in 0x29970930, so the segment setup runs and the
					// following mask leaves state unchanged.
					if ((state & 0x20000000) == 0) {
						state &= 0xa7dcb7e7;
						branch = 1;
						continue;
					}
					state &= 0xbbdf3bb5;
					// Both hex expressions evaluate to 0, so the first segment starts at entry 0
					// and target is values[0]. total then bounds the scan.
					int start = 0x1794 & ~0x1794;
					int total = RenderTask.getBufferLimit();
					double target = LinguisticsFormat.values[~0x47d5 & 0x43d4];
					// Profiler.tick runs once per call, and only when offset is nonzero, before
					// the first segment.
					Profiler.tick();
					while (true) {
						double next = 0.0;
						int index;
						double value;
						int end;
						if (SplineInterpolator.phase != Phase.NONE) {
							int scanState = state & 0x3b950d7d;
							// Here value becomes target itself and next sits one thousandth of
							// offset below it: target 2.0 with offset 4.0 gives next 1.996.
							next = target - SplineInterpolator.offset * 0.001;
							index = start;
							// Advance while the buffered values stay below the target.
							while (true) {
								// Both masked constants equal 1, so the scan stops at total - 1 or
								// at the first entry after index that is not below target, NaN
								// included. With values 5, 1, 3, 6 and start 0, target is 5 and
								// the scan ends with end 2.
								if (index >= total - (0x2091 & 0x201)
										|| !(LinguisticsFormat.values[index + (0x3421 & 0x419d)] < target)) {
									// This pass leaves state as 0x29950930. The phase-NONE route
									// reaches the same value through the 0x6dfd5d3e mask in the
									// dispatch below.
									state = scanState & 0xad9f3b7e;
									value = target;
									end = index;
									break;
								}
								index++;
							}
						} else {
							// 0x4841 ^ 0x4840 is 1. An offset of 3.7 with start 0 gives index 2. The
							// floored offset counts at least 1, so index is never below start.
							index = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + start - (0x4841 ^ 0x4840);
							double startValue = LinguisticsFormat.values[start];
							value = startValue;
							end = index;
							// An index at or past total leaves next at 0.0. But end is then at
							// least total, so the dispatch takes step 0 and that segment is not
							// emitted.
							if (index < total) {
								next = LinguisticsFormat.values[index];
								end = index;
								value = startValue;
							}
						}
						stepLoop: while (true) {
							int step;
							// From 0x29950930 the bit tests fall through to the last else branch,
							// so the first step depends only on end, total and mode.
							if ((state & 0x1000) != 0) {
								state &= 0x528dc7;
								step = 8;
							} else if ((state & 0x800) == 0) {
								state &= 0x8ee3d4e8;
								step = 7;
							} else if ((state & 1) == 0) {
								if ((state & 0x1000000) == 0) {
									state &= 0x2fce80b3;
									step = 5;
								} else if ((state & 0x40) == 0) {
									if ((state & 1) != 0) {
										state &= 0xbb73da91;
										step = 3;
									} else if ((state & 0x10) == 0) {
										state &= 0xefbbea3f;
										step = 2;
									} else if ((state & 0x2000000) != 0) {
										state &= 0xf995c416;
										step = 1;
									} else if ((state & 0x100) == 0) {
										state &= 0xb075e589;
										step = 0;
									} else {
										state &= 0x6dfd5d3e;
										// Step 0 handles a segment past the buffer. SURFACE goes
										// to step 3 and keeps value as is, while other modes go to
										// step 1 to replace or average it.
										if (end >= total) {
											step = 0;
										} else if (SplineInterpolator.mode != Mode.SURFACE) {
											step = 1;
										} else {
											step = 3;
										}
									}
								} else {
									step = 4;
								}
							} else {
								step = 6;
							}
							int nextStart;
							selectLoop: while (true) {
								switch (step) {
									// Step 0 sets index to 0 and leaves the switch. With phase
									// NONE the step-8 path then sets start to end + 1, which
									// exceeds total - 1 and ends the call. Any other phase moves
									// start on by one without emitting.
									case 0:
										if ((state & 0x10000000) != 0) {
											state &= 0x9a612c27;
											step = 8;
											continue;
										}
										if ((state & 0x20) == 0) {
											state &= 0x78445285;
											step = 7;
											continue;
										}
										if ((state & 0x1000000) == 0) {
											state &= 0x59041e42;
											step = 6;
											continue;
										}
										if ((state & 0x100000) != 0) {
											if ((state & 0x800) != 0) {
												if ((state & 0x7fffffff) == 0) {
													state &= 0xbce299d9;
													step = 3;
													continue;
												}
												if ((state & 0x20) == 0) {
													state &= 0xe7d82aa8;
													step = 2;
													continue;
												}
												if ((state & 0x10000) != 0) {
													if ((state & 0x10) == 0) {
														state &= 0x8c188ae5;
														continue stepLoop;
													}
													state &= 0xeb559d31;
													index = ~0x4d03 & 0x4c03;
													break;
												}
												step = 1;
												continue;
											}
											step = 4;
											continue;
										}
										step = 5;
										continue;
									// Step 1 reaches the mode test after masking state to
									// 0x29150930. EDGE takes next as the value, and any other
									// non-SURFACE mode goes to step 2.
									case 1:
										if ((state & 0x20) == 0) {
											state &= 0x68aaf0b1;
											step = 8;
											continue;
										}
										if ((state & 1) == 0) {
											if ((state & 0x4000) == 0) {
												if ((state & 0x20000000) != 0) {
													if ((state & 0x2000000) == 0) {
														if ((state & 0x2000000) != 0) {
															state &= 0xbc13d2f7;
															step = 3;
															continue;
														}
														if ((state & 0x40000) != 0) {
															if ((state & 0x1000000) == 0) {
																state &= 0xc019458d;
																step = 0;
																continue;
															}
															if ((state & 0x40) == 0) {
																state &= 0xef3ffdb0;
																if (SplineInterpolator.mode != Mode.EDGE) {
																	step = 2;
																	continue;
																}
																value = next;
																step = 3;
																continue;
															}
															continue stepLoop;
														}
														step = 2;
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
										}
										step = 7;
										continue;
									case 2:
										if ((state & 0x7fffffff) == 0) {
											state &= 0xa40bf934;
											step = 8;
											continue;
										}
										if ((state & 0x20) != 0) {
											if ((state & 1) != 0) {
												state &= 0xc162628b;
												step = 6;
												continue;
											}
											if ((state & 0x40000) != 0) {
												if ((state & 0x20000000) != 0) {
													if ((state & 0x10) == 0) {
														state &= 0x6309748b;
														step = 3;
														continue;
													}
													if ((state & 0x10) == 0) {
														state &= 0xcb891803;
														step = 1;
														continue;
													}
													if ((state & 0x20) != 0) {
														if ((state & 0x8000000) != 0) {
															state &= 0x3f7d6f39;
															// With a non-NONE phase, target 2.0 and offset 4.0
															// give 1.998. With phase NONE the result is the mean
															// of values[start] and values[index].
															value = 0.5 * (next + value);
															step = 3;
															continue;
														}
														continue stepLoop;
													}
													step = 0;
													continue;
												}
												step = 4;
												continue;
											}
											step = 5;
											continue;
										}
										step = 7;
										continue;
									case 3:
										if ((state & 0x20000000) != 0) {
											if ((state & 0x2000000) == 0) {
												if ((state & 0x10000) == 0) {
													state &= 0xc048e88;
													step = 6;
													continue;
												}
												if ((state & 1) != 0) {
													state &= 0xcbe89266;
													step = 5;
													continue;
												}
												if ((state & 0x800) == 0) {
													state &= 0x6ca26533;
													step = 4;
													continue;
												}
												if ((state & 0x4000) != 0) {
													state &= 0xeea92ca0;
													step = 2;
													continue;
												}
												if ((state & 0x1000000) == 0) {
													state &= 0x71acc636;
													step = 1;
													continue;
												}
												if ((state & 0x1000000) == 0) {
													state &= 0x6b176846;
													step = 0;
													continue;
												}
												if ((state & 0x4000) != 0) {
													state &= 0xdd825c98;
													continue stepLoop;
												}
												state &= 0xe9bf0f38;
												// index is set to 1 only when phase is FORWARD and
												// values[start] is below target. On the first
												// segment start is 0 and target is values[0], so
												// this test fails there and step 4 sets index to 0.
												if (SplineInterpolator.phase != Phase.FORWARD
														|| !(LinguisticsFormat.values[start] < target)) {
													step = 4;
													continue;
												}
												index = 0x9b5 & 0x201;
												step = 5;
												continue;
											}
											step = 7;
											continue;
										}
										step = 8;
										continue;
									// Step 4 sets index to 0. Its ~0xa1200 mask clears only bits
									// that neither 0x29150930 nor 0x29950930 holds, so control
									// passes straight to step 5.
									case 4:
										if ((state & 0x1000000) != 0) {
											if ((state & 0x40000) == 0) {
												state &= 0xecf9bc90;
												step = 7;
												continue;
											}
											if ((state & 0x1000) != 0) {
												state &= 0x5fbd741b;
												step = 6;
												continue;
											}
											if ((state & 0x10000) != 0) {
												if ((state & 0x1000) == 0) {
													if ((state & 0x100000) != 0) {
														if ((state & 0x1000000) == 0) {
															state &= 0x251d13bd;
															step = 1;
															continue;
														}
														if ((state & 0x40) == 0) {
															if ((state & 0x10000000) == 0) {
																state &= ~0xa1200;
																index = ~0x4ecc & 0x46cc;
																step = 5;
																continue;
															}
															continue stepLoop;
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
											step = 5;
											continue;
										}
										step = 8;
										continue;
									case 5:
										if ((state & 0x1000) != 0) {
											state &= 0x2bac1d10;
											step = 8;
											continue;
										}
										if ((state & 0x1000) != 0) {
											state &= 0x8d79371e;
											step = 7;
											continue;
										}
										if ((state & 0x1000) != 0) {
											state &= 0xbce6749c;
											step = 6;
											continue;
										}
										if ((state & 0x100000) == 0) {
											state &= 0x45dc5279;
											step = 4;
											continue;
										}
										if ((state & 0x10000000) == 0) {
											if ((state & 0x100) != 0) {
												if ((state & 0x10000000) != 0) {
													state &= 0x16706181;
													step = 1;
													continue;
												}
												if ((state & 0x10000) != 0) {
													if ((state & 0x4000) != 0) {
														state &= 0x661cd59d;
														continue stepLoop;
													}
													state &= ~0x40b6c4;
													// Phase NONE or index 1 leads to step 6 and the
													// ranged emit. A non-NONE phase with index 0 leads
													// to step 7 and the isEnabled form.
													if (SplineInterpolator.phase == Phase.NONE || index != 0) {
														step = 6;
														continue;
													}
													step = 7;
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
									case 6:
										if ((state & 0x100000) != 0) {
											if ((state & 0x4000) == 0) {
												if ((state & 0x4000) != 0) {
													state &= 0x5bbc95de;
													step = 5;
													continue;
												}
												if ((state & 0x1000) != 0) {
													state &= 0x95dce76a;
													step = 4;
													continue;
												}
												if ((state & 0x20000000) != 0) {
													if ((state & 0x8000000) == 0) {
														state &= 0xf32325cc;
														step = 2;
														continue;
													}
													if ((state & 0x2000000) != 0) {
														state &= 0xd81acb69;
														step = 1;
														continue;
													}
													if ((state & 0x8000000) == 0) {
														state &= 0xcdbc80ea;
														step = 0;
														continue;
													}
													if ((state & 0x100000) == 0) {
														state &= 0xce5af4e0;
														continue stepLoop;
													}
													state &= 0xef9d393f;
													// After this emit, the code past the switch sets
													// start to end + 1, so consecutive segments do not
													// overlap. With values 5, 1, 3, 6, a segment ending
													// at 2 makes the next start 3.
													SplineInterpolator.emit(task, value, start, end);
													break;
												}
												step = 3;
												continue;
											}
											step = 7;
											continue;
										}
										step = 8;
										continue;
									case 7:
										if ((state & 0x10000) == 0) {
											state &= 0x63095481;
											step = 8;
											continue;
										}
										if ((state & 0x7fffffff) == 0) {
											state &= 0x4025c383;
											step = 6;
											continue;
										}
										if ((state & 0x7fffffff) == 0) {
											state &= 0x8a4cde5d;
											step = 5;
											continue;
										}
										if ((state & 0x1000000) == 0) {
											state &= 0xa58f6fd2;
											step = 4;
											continue;
										}
										if ((state & 0x40) == 0) {
											if ((state & 0x100) == 0) {
												state &= 0xd8368fa;
												step = 2;
												continue;
											}
											if ((state & 0x800) != 0) {
												if ((state & 0x10000000) == 0) {
													if ((state & 0x10000) == 0) {
														state &= 0x304bb530;
														continue stepLoop;
													}
													state &= 0x2d7d09fb;
													// This form carries no segment bounds. The code
													// after the switch then advances start by only one
													// entry, so the next pass rescans from the following
													// position.
													SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
													break;
												}
												step = 0;
												continue;
											}
											step = 1;
											continue;
										}
										step = 3;
										continue;
									default:
										if ((state & 0x20000000) == 0) {
											state &= 0xf25f1903;
											step = 7;
											continue;
										}
										if ((state & 0x2000000) != 0) {
											state &= 0xb7e7e331;
											step = 6;
											continue;
										}
										if ((state & 0x40) != 0) {
											state &= 0xe1a2d52a;
											step = 5;
											continue;
										}
										if ((state & 0x100) != 0) {
											if ((state & 0x10) != 0) {
												if ((state & 0x8000000) == 0) {
													state &= 0xc0ce0cb8;
													step = 2;
													continue;
												}
												if ((state & 0x20000000) == 0) {
													state &= 0xbc933527;
													step = 1;
													continue;
												}
												if ((state & 1) == 0) {
													if ((state & 0x1000) == 0) {
														state &= 0xabb5eb7c;
														// The constants XOR to 1, so the next segment starts
														// just past end. For phase NONE with offset 3.7 and
														// start 0, end is 2 and the next start is 3.
														nextStart = end + (0x4122 ^ 0x4123);
														break selectLoop;
													}
													continue stepLoop;
												}
												step = 0;
												continue;
											}
											step = 3;
											continue;
										}
										step = 4;
										continue;
								}
								// A switch exit lands here. Phase NONE goes on to step 8, while
								// other phases prepare start + 1 and keep it only when index is 0.
								if (SplineInterpolator.phase == Phase.NONE) {
									step = 8;
									continue;
								}
								nextStart = start + 1;
								// With a nonzero phase and index 0, start moves on by one entry.
								// The next pass then scans from there.
								if (index == 0) {
									break;
								}
								step = 8;
							}
							// The mask reduces state to 0x29150930, which passes the same bit
							// tests as 0x29950930. So each later segment follows the route traced
							// for the first.
							state &= 0xaf37bb75;
							start = nextStart;
							// The constants XOR to 1, so segments continue while start is at most
							// total - 1. Otherwise branch 1 sends control to the return in the
							// outer loop.
							if (nextStart <= total - (0x8e0 ^ 0x8e1)) {
								break;
							}
							branch = 1;
							continue outer;
						}
					}
				}
			}
		}
	}

}
