package app.curve2;

import engine.core.util.Profiler;
import engine.core.util.state.Mode;
import engine.core.util.state.Phase;
import engine.core.util.math.MathUtil;

import app.curve.DecoderConstants;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.FrameCallback;

import app.curve7.Section.LineLayout;

import app.cache.loader.PageLayout;

import app.curve10.CurveRenderer;
import app.curve10.SplineInterpolator;

import app.render2.EventType;

import app4.Partition.RenderTask;

import app5.LineBreaker;
import app.search5.Sampler;

import app.curve19.KeyFrameSeeker;
import app.curve19.ChangeEvent2;

import app.render7.SearchTask2;

/**
 * Each block guarded by a constant test such as "14 != 0" always runs, and each block guarded by
 * "2 == 0" never runs, so the labeled print loops in this class are unreachable.
 */
public class SplineRenderer2 {
	static {
		// The value computed here is stored in a local that is never read, so this static
		// initializer has no observable effect.
		if (14 != 0) {
			int flags = ((0x4db72ca5) & (0xdd2f5dee)) ;
		}
		if (2 == 0) {
			outer: while (true) {
				System.out.println("#0");
				if (2 != 0) {
					inner: while (true) {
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
										continue inner;
									}
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											System.out.println("#5");
											if (2 != 0) {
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
	}

	/**
	 * The constructor returns at once from the always-true branch; it sets no fields.
	 */
	public SplineRenderer2() {
		if (14 != 0) {
			return;
		}
		if (2 == 0) {
			outer: while (true) {
				System.out.println("#0");
				if (2 != 0) {
					inner: while (true) {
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
										continue inner;
									}
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											System.out.println("#5");
											if (2 != 0) {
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
	}

	/** Registers the curve components and wires up the frame callback. */
	public static void register(ChangeEvent2 registry) {
		// Order matters: the frame callback is fetched from the registry first because the search
		// task, key frame seeker and sampler are each built around that same instance.
		if (14 != 0) {
			FrameCallback frameCallback = registry.get(FrameCallback.class);
			registry.put(DecoderConstants.SEARCH_TASK, new SearchTask2(frameCallback));
			registry.put(DecoderConstants.KEY_FRAME_SEEKER, new KeyFrameSeeker(frameCallback));
			// This line builds the line breaker from app.curve23, not the imported
			// app5.LineBreaker, whose static lines field is used further down.
			registry.put(DecoderConstants.LINE_BREAKER, new app.curve23.LineBreaker());
			registry.put(DecoderConstants.SAMPLER, new Sampler(frameCallback));
			registry.put(DecoderConstants.CURVE_RENDERER, new CurveRenderer());
			// The line layout is stored by type under EventType.DEFAULT, unlike the other
			// components, which are stored by key alone.
			registry.putTyped(DecoderConstants.LINE_LAYOUT, EventType.DEFAULT, new LineLayout());
			// The callback is initialised with the frame source before it is linked, and this
			// happens only after every component has been placed in the registry.
			frameCallback.init(DecoderConstants.FRAME_SOURCE);
			frameCallback.link(DecoderConstants.LAYOUT_KEY, LineBreaker.lines, PageLayout.entries);
			return;
		}
		if (2 == 0) {
			outer: while (true) {
				System.out.println("#0");
				if (2 != 0) {
					inner: while (true) {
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
										continue inner;
									}
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											System.out.println("#5");
											if (2 != 0) {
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
	}

	/** Walks the sample table segment by segment; the state mask drives the step order. */
	public void render(final RenderTask task, final CurveFitter2 fitter) {
		// All control flow below depends on the bits of state. Each step only clears bits (state
		// &= mask) and never sets them, so a bit tested as clear stays clear for the rest of the
		// call.
		if (14 != 0) {
			int state = ((0xd02cca7f) & (0xdda6887f)) ;
			boolean once;
			// A zero step sends the whole task to emitAll at once and raises once, so the segment
			// walk below is skipped.
			if (SplineInterpolator.step != 0.0) {
				once = false;
			} else {
				SplineInterpolator.emitAll(this, task);
				once = true;
			}
			loopA: for (;;) {
				// On this path, bit 8 of state decides between ending the call and clearing more
				// bits and then passing through the outer loop again.
				if (once) {
					if ((state & 8) == 0) {
						state &= 0x756581f2;
						once = false;
						continue;
					}
					// This local is never read; the method simply returns here.
					return;
				}
				if ((state & 0x40000000) == 0) {
					state &= 0xf9c1edd6;
					once = true;
					continue;
				}
				state &= 0xe5e4eb7f;
				// (~x) & x is always 0, so begin starts at the first table entry.
				int begin = ((~0x7119) & (0x7119));
				int count = RenderTask.getBufferLimit();
				// (~0x4656) & 0x4616 is 0, so left is values[0], the first table value.
				double left = TableLookup.values[((~0x4656) & (0x4616))];
				Profiler.tick();
				for (;;) {
					double start = 0.0;
					int cursor;
					double value;
					int typeX;
					// When a mode is set, the start point is backed off from left by step / 1000.
					// For example, with left 2.0 and step 500, start is 1.5.
					if (SplineInterpolator.mode != Phase.NONE) {
						state &= 0xe00bfa7b;
						start = left - SplineInterpolator.step * 0.001;
						cursor = begin;
						// The limit works out to count - 1 and the index to cursor + 1, so
						// values[cursor + 1] never reads past values[count - 1]. The scan stops at
						// the last entry whose successor is not below left.
						while (cursor < count - ((0x1620) ^ (0x1621))
								&& TableLookup.values[cursor + ((0x905) ^ (0x904))] < left) {
							++cursor;
						}
						state &= 0xd91fa87f;
						value = left;
						typeX = cursor;
					} else {
						// 0x6151 & 0x1e03 is 1, so the cursor is the step rounded to an int, plus
						// begin, minus 1.
						cursor = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + begin - ((0x6151) & (0x1e03));
						value = TableLookup.values[begin];
						typeX = cursor;
						// When the cursor is at or past count, start keeps its 0.0 default,
						// because indexing the table there would go out of bounds.
						if (cursor < count) {
							start = TableLookup.values[cursor];
						}
					}
					// Each pass picks a phase number from the state bits. Inside executePhase,
					// phases jump to one another by setting unit, and continue dispatch picks
					// again from the narrowed state.
					dispatch: for (;;) {
						int unit;
						if ((state & 0x20000) != 0) {
							state &= 0xb13a86f;
							unit = 8;
						} else if ((state & 0x0000_0001) == 0) {
							state &= 0x2a2d2bc3;
							unit = 7;
						} else if ((state & 0x0000_0400) == 0) {
							if ((state & 0x100) != 0) {
								state &= 0x224b1430;
								unit = 5;
							} else if ((state & 0x8000) == 0) {
								state &= 0x97150d90;
								unit = 4;
							} else if ((state & 0x0000_1000) == 0) {
								if ((state & 0x40) != 0) {
									if ((state & 0x20000) != 0) {
										state &= 0x8685960;
										unit = 1;
									} else if ((state & 0x7fff_ffff) == 0) {
										state &= 0x49bdf52e;
										unit = 0;
									} else {
										state &= 0xfc808b7b;
										// A segment whose end index has reached count goes to
										// phase 0 rather than being emitted as a surface segment.
										if (typeX >= count) {
											unit = 0;
										} else if (SplineInterpolator.filter != Mode.SURFACE) {
											unit = 1;
										} else {
											unit = 3;
										}
									}
								} else {
									unit = 2;
								}
							} else {
								unit = 3;
							}
						} else {
							unit = 6;
						}
						int nextBegin;
						executePhase: for (;;) {
							switch (unit) {
							case 0:
								if ((state & 0x10) == 0) {
									state &= 0xe5717f59;
									unit = 8;
									continue;
								}
								if ((state & 0x40) != 0) {
									if ((state & 0x0000_0800) != 0) {
										if ((state & 0x7fff_ffff) == 0) {
											state &= 0xea03c550;
											unit = 5;
											continue;
										}
										if ((state & 0x0000_0400) != 0) {
											state &= 0x88b3ccf0;
											unit = 4;
											continue;
										}
										if ((state & 0x8000) == 0) {
											state &= 0xd81213f6;
											unit = 3;
											continue;
										}
										if ((state & 0x40000000) != 0) {
											if ((state & 0x0000_0010) == 0) {
												state &= 0x4e9b5301;
												unit = 1;
												continue;
											}
											if ((state & 0x40) == 0) {
												state &= 0xfbf546a3;
												continue dispatch;
											}
											state &= 0xe79288ff;
											// (~0x3f61) & 0x3b61 is 0, so this path leaves the
											// cursor at zero before the post-switch check.
											cursor = ((~0x3f61) & (0x3b61));
											break;
										}
										unit = 2;
										continue;
									}
									unit = 6;
									continue;
								}
								unit = 7;
								continue;
							case 1:
								if ((state & 0x20) != 0) {
									if ((state & 0x0000_1000) == 0) {
										if ((state & 0x10) != 0) {
											if ((state & 0x80) != 0) {
												state &= 0xce8c589a;
												unit = 5;
												continue;
											}
											if ((state & 0x20000000) != 0) {
												state &= 0xfe29c20;
												unit = 4;
												continue;
											}
											if ((state & 0x8000) == 0) {
												state &= 0xde0ecb15;
												unit = 3;
												continue;
											}
											if ((state & 0x40) == 0) {
												state &= 0x4a281fdc;
												unit = 2;
												continue;
											}
											if ((state & 0x80) == 0) {
												if ((state & 0x0000_0800) == 0) {
													state &= 0x56ecdc42;
													continue dispatch;
												}
												state &= 0xe290cefb;
												// Only the OCEAN_FLOOR filter replaces value with
												// start before phase 3.
												if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
													unit = 2;
													continue;
												}
												value = start;
												unit = 3;
												continue;
											}
											unit = 0;
											continue;
										}
										unit = 6;
										continue;
									}
									unit = 7;
									continue;
								}
								unit = 8;
								continue;
							case 2:
								if ((state & 0x400000) == 0) {
									if ((state & 0x7fff_ffff) == 0) {
										state &= 0xcc1e6c71;
										unit = 7;
										continue;
									}
									if ((state & 0x0000_1000) != 0) {
										state &= 0x5d4f09f4;
										unit = 6;
										continue;
									}
									if ((state & 0x100) != 0) {
										state &= 0x57d5e841;
										unit = 5;
										continue;
									}
									if ((state & 0x0000_0400) != 0) {
										state &= 0x7c81c65a;
										unit = 4;
										continue;
									}
									if ((state & 0x20000000) != 0) {
										state &= 0xc1fdb8c7;
										unit = 3;
										continue;
									}
									if ((state & 0x10) == 0) {
										state &= 0xb4b4f8b1;
										unit = 1;
										continue;
									}
									if ((state & 0x7fff_ffff) != 0) {
										if ((state & 0x100) != 0) {
											state &= 0x883d825e;
											continue dispatch;
										}
										state &= 0xea18deff;
										// This averages the two ends. For example, start 1.0 and
										// value 3.0 give 2.0.
										value = 0.5 * (start + value);
										unit = 3;
										continue;
									}
									unit = 0;
									continue;
								}
								unit = 8;
								continue;
							case 3:
								if ((state & 0x0000_0080) != 0) {
									state &= 0x342d4f1c;
									unit = 8;
									continue;
								}
								if ((state & 0x0000_1000) == 0) {
									if ((state & 0x7fff_ffff) != 0) {
										if ((state & 0x8000_000) == 0) {
											if ((state & 0x0000_1000) != 0) {
												state &= 0x9cde51d0;
												unit = 4;
												continue;
											}
											if ((state & 0x0000_0002) == 0) {
												state &= 0x9a26fdbd;
												unit = 2;
												continue;
											}
											if ((state & 0x40000000) == 0) {
												state &= 0x1580d91b;
												unit = 1;
												continue;
											}
											if ((state & 0x0000_0080) != 0) {
												state &= 0x7534a96c;
												unit = 0;
												continue;
											}
											if ((state & 0x8000) != 0) {
												state &= 0xce89ed7f;
												// For a PARTIAL mode whose first value in the
												// segment lies below left, the cursor is forced to 1
												// (0x4490 ^ 0x4491) and the walk goes to phase 5.
												if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[begin] < left)) {
													unit = 4;
													continue;
												}
												cursor = ((0x4490) ^ (0x4491));
												unit = 5;
												continue;
											}
											continue dispatch;
										}
										unit = 5;
										continue;
									}
									unit = 6;
									continue;
								}
								unit = 7;
								continue;
							case 4:
								if ((state & 0x7fff_ffff) != 0) {
									if ((state & 0x40) == 0) {
										state &= 0xad7085d6;
										unit = 7;
										continue;
									}
									if ((state & 0x0000_0400) != 0) {
										state &= 0xcb0b6f81;
										unit = 6;
										continue;
									}
									if ((state & 0x40) == 0) {
										state &= 0x75013fe1;
										unit = 5;
										continue;
									}
									if ((state & 0x0000_1000) != 0) {
										state &= 0x3c7be94;
										unit = 3;
										continue;
									}
									if ((state & 0x0000_0400) != 0) {
										state &= 0xf1cd2ca5;
										unit = 2;
										continue;
									}
									if ((state & 0x8000_000) == 0) {
										if ((state & 0x100) == 0) {
											if ((state & 0x0000_0080) != 0) {
												state &= 0xe5e2ce0f;
												continue dispatch;
											}
											state &= 0xc596997b;
											// (~0x1664) & 0x1664 is 0, so the cursor is cleared
											// here.
											cursor = ((~0x1664) & (0x1664));
											unit = 5;
											continue;
										}
										unit = 0;
										continue;
									}
									unit = 1;
									continue;
								}
								unit = 8;
								continue;
							case 5:
								if ((state & 0x40000000) == 0) {
									state &= 0x20b39b45;
									unit = 8;
									continue;
								}
								if ((state & 0x0000_0001) == 0) {
									state &= 0x63a58215;
									unit = 7;
									continue;
								}
								if ((state & 0x0000_1000) == 0) {
									if ((state & 0x400000) != 0) {
										state &= 0xa871b791;
										unit = 4;
										continue;
									}
									if ((state & 0x0000_0800) != 0) {
										if ((state & 0x0000_0800) != 0) {
											if ((state & 0x20000) == 0) {
												if ((state & 0x10) == 0) {
													state &= 0xc74c91bb;
													unit = 0;
													continue;
												}
												if ((state & 0x20) != 0) {
													state &= 0xf4b29d7f;
													// Phase 6, the emitting phase, is chosen when no
													// mode is set or the cursor is nonzero; otherwise
													// phase 7 emits only the value.
													if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
														unit = 6;
														continue;
													}
													unit = 7;
													continue;
												}
												continue dispatch;
											}
											unit = 1;
											continue;
										}
										unit = 2;
										continue;
									}
									unit = 3;
									continue;
								}
								unit = 6;
								continue;
							case 6:
								if ((state & 0x80) != 0) {
									state &= 0x247b6cf0;
									unit = 8;
									continue;
								}
								if ((state & 0x40) == 0) {
									state &= 0xb6ff9442;
									unit = 7;
									continue;
								}
								if ((state & 0x10) != 0) {
									if ((state & 0x20) == 0) {
										state &= 0x7a0ddba8;
										unit = 4;
										continue;
									}
									if ((state & 0x0000_0002) == 0) {
										state &= 0xa288eb4f;
										unit = 3;
										continue;
									}
									if ((state & 0x400000) != 0) {
										state &= 0xdaca8768;
										unit = 2;
										continue;
									}
									if ((state & 0x100) != 0) {
										state &= 0x29849433;
										unit = 1;
										continue;
									}
									if ((state & 0x20000) != 0) {
										state &= 0xe371e9e0;
										unit = 0;
										continue;
									}
									if ((state & 0x40000000) != 0) {
										state &= 0xe139f8fb;
										// The segment is emitted from begin up to its end index
										// typeX, with the chosen value.
										SplineInterpolator.emit(task, value, begin, typeX);
										break;
									}
									continue dispatch;
								}
								unit = 5;
								continue;
							case 7:
								if ((state & 0x400000) == 0) {
									if ((state & 0x0000_0010) != 0) {
										if ((state & 0x40) != 0) {
											if ((state & 0x0000_0800) == 0) {
												state &= 0x601b16ff;
												unit = 4;
												continue;
											}
											if ((state & 0x40000000) != 0) {
												if ((state & 0x7fff_ffff) == 0) {
													state &= 0x186c25c1;
													unit = 2;
													continue;
												}
												if ((state & 0x0000_0002) == 0) {
													state &= 0x5a3c5058;
													unit = 1;
													continue;
												}
												if ((state & 0x0000_0002) == 0) {
													state &= 0x81af9c2b;
													unit = 0;
													continue;
												}
												if ((state & 0x400000) != 0) {
													state &= 0x8d60fbb5;
													continue dispatch;
												}
												state &= 0xd1c99aff;
												// This emits a single value with a zero second
												// argument, not a range; the result of
												// RenderTask.isEnabled() is passed as the first
												// argument.
												SplineInterpolator.emitValue(RenderTask.isEnabled(), value, 0.0);
												break;
											}
											unit = 3;
											continue;
										}
										unit = 5;
										continue;
									}
									unit = 6;
									continue;
								}
								unit = 8;
								continue;
							default:
								if ((state & 0x20000) == 0) {
									if ((state & 0x400000) == 0) {
										if ((state & 0x100) != 0) {
											state &= 0x2354abf;
											unit = 5;
											continue;
										}
										if ((state & 0x40000000) != 0) {
											if ((state & 0x8000_000) == 0) {
												if ((state & 0x80) != 0) {
													state &= 0x59cdb19d;
													unit = 2;
													continue;
												}
												if ((state & 0x20000) == 0) {
													if ((state & 0x40000000) == 0) {
														state &= 0x54ae18bc;
														unit = 0;
														continue;
													}
													if ((state & 0x20000) != 0) {
														state &= 0xec38763c;
														continue dispatch;
													}
													state &= 0xc86cb97b;
													// 0x300 ^ 0x301 is 1, so the next segment starts one
													// entry after this segment's end.
													nextBegin = typeX + ((0x300) ^ (0x301));
													break executePhase;
												}
												unit = 1;
												continue;
											}
											unit = 3;
											continue;
										}
										unit = 4;
										continue;
									}
									unit = 6;
									continue;
								}
								unit = 7;
								continue;
							}
							// When a phase breaks out of the switch without a mode set, control
							// returns to the default phase, which is where nextBegin is assigned.
							if (SplineInterpolator.mode == Phase.NONE) {
								unit = 8;
								continue;
							}
							nextBegin = begin + 1;
							// A zero cursor moves begin on by one and leaves executePhase; any
							// other value goes back to the default phase.
							if (cursor == 0) {
								break;
							}
							unit = 8;
						}
						state &= 0xd4decb7f;
						begin = nextBegin;
						// (0xffff8034 ^ 0xffff8035) is 1, so the walk continues while nextBegin <=
						// count - 1. Once begin passes the last index, once is set and the outer
						// loop takes its exit path.
						if (nextBegin <= count - ((0xffff8034) ^ (0xffff8035))) {
							break;
						}
						once = true;
						continue loopA;
					}
				}
			}
		}
		if (2 == 0) {
			outer: while (true) {
				System.out.println("#0");
				if (2 != 0) {
					inner: while (true) {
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
										continue inner;
									}
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											System.out.println("#5");
											if (2 != 0) {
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
	}

	private static String[] names;
}
