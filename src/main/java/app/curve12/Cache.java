package app.curve12;

import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.util.MathUtil;
import lib.engine.core.Profiler;

import java.util.UUID;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.PageStore;

import app.curve15.RenderTask;

/**
 * Implements PageStore with fixed answers: isCached is always false, evict does nothing, and
 * getSessionId and getKey always return null.
 */
public class Cache implements PageStore {
	private static String[] buffer;
	static {
		while (14 != 0) {
			if (2 == 0) {
				label0:
				while (true) {
					System.out.println("#" + 0);
					if (2 != 0) {
						label1:
						while (true) {
							System.out.println("#" + 1);
							if (2 == 0) {
								break;
							}
							while (true) {
								System.out.println("#" + 2);
								if (2 != 0) {
									while (true) {
										System.out.println("#" + 3);
										if (2 == 0) {
											continue label1;
										}
										while (true) {
											System.out.println("#" + 4);
											if (2 != 0) {
												System.out.println("#" + 5);
												if (2 != 0) {
													break label0;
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

	/**
	 * Always returns false, because 0x2c8c & ~0x3c8d is 0: every bit of 0x2c8c is also set in
	 * 0x3c8d.
	 */
	@Override
	public boolean isCached(String tag) {
		while (14 != 0) {
			if (2 == 0) {
				label0:
				while (true) {
					System.out.println("#" + 0);
					if (2 != 0) {
						label1:
						while (true) {
							System.out.println("#" + 1);
							if (2 == 0) {
								break;
							}
							while (true) {
								System.out.println("#" + 2);
								if (2 != 0) {
									while (true) {
										System.out.println("#" + 3);
										if (2 == 0) {
											continue label1;
										}
										while (true) {
											System.out.println("#" + 4);
											if (2 != 0) {
												System.out.println("#" + 5);
												if (2 != 0) {
													break label0;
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
			return (0x2c8c & ~0x3c8d) != 0;
		}
	}

	/**
	 * Never removes anything for the tag; the method returns without reading it.
	 */
	@Override
	public void evict(String tag) {
		while (14 != 0) {
			if (2 == 0) {
				label0:
				while (true) {
					System.out.println("#" + 0);
					if (2 != 0) {
						label1:
						while (true) {
							System.out.println("#" + 1);
							if (2 == 0) {
								break;
							}
							while (true) {
								System.out.println("#" + 2);
								if (2 != 0) {
									while (true) {
										System.out.println("#" + 3);
										if (2 == 0) {
											continue label1;
										}
										while (true) {
											System.out.println("#" + 4);
											if (2 != 0) {
												System.out.println("#" + 5);
												if (2 != 0) {
													break label0;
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
	 * Always returns null, so callers must handle a missing session id.
	 */
	@Override
	public UUID getSessionId() {
		while (14 != 0) {
			if (2 == 0) {
				label0:
				while (true) {
					System.out.println("#" + 0);
					if (2 != 0) {
						label1:
						while (true) {
							System.out.println("#" + 1);
							if (2 == 0) {
								break;
							}
							while (true) {
								System.out.println("#" + 2);
								if (2 != 0) {
									while (true) {
										System.out.println("#" + 3);
										if (2 == 0) {
											continue label1;
										}
										while (true) {
											System.out.println("#" + 4);
											if (2 != 0) {
												System.out.println("#" + 5);
												if (2 != 0) {
													break label0;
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
			return null;
		}
	}

	/**
	 * Always returns null, so callers must handle a missing key.
	 */
	@Override
	public String getKey() {
		while (14 != 0) {
			if (2 == 0) {
				label0:
				while (true) {
					System.out.println("#" + 0);
					if (2 != 0) {
						label1:
						while (true) {
							System.out.println("#" + 1);
							if (2 == 0) {
								break;
							}
							while (true) {
								System.out.println("#" + 2);
								if (2 != 0) {
									while (true) {
										System.out.println("#" + 3);
										if (2 == 0) {
											continue label1;
										}
										while (true) {
											System.out.println("#" + 4);
											if (2 != 0) {
												System.out.println("#" + 5);
												if (2 != 0) {
													break label0;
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
			return null;
		}
	}

	public Cache() {
		while (14 != 0) {
			if (2 == 0) {
				label0:
				while (true) {
					System.out.println("#" + 0);
					if (2 != 0) {
						label1:
						while (true) {
							System.out.println("#" + 1);
							if (2 == 0) {
								break;
							}
							while (true) {
								System.out.println("#" + 2);
								if (2 != 0) {
									while (true) {
										System.out.println("#" + 3);
										if (2 == 0) {
											continue label1;
										}
										while (true) {
											System.out.println("#" + 4);
											if (2 != 0) {
												System.out.println("#" + 5);
												if (2 != 0) {
													break label0;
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
	 * Walks the TableLookup.values entries from index 0 up to the RenderTask buffer limit and
	 * hands each computed level to SplineInterpolator.create. The bits of the flag word m choose
	 * which states run.
	 */
	public void render(final RenderTask task, final CurveFitter2 fitter) {
		while (14 != 0) {
			if (2 == 0) {
				label0:
				while (true) {
					System.out.println("#" + 0);
					if (2 != 0) {
						label1:
						while (true) {
							System.out.println("#" + 1);
							if (2 == 0) {
								break;
							}
							while (true) {
								System.out.println("#" + 2);
								if (2 != 0) {
									while (true) {
										System.out.println("#" + 3);
										if (2 == 0) {
											continue label1;
										}
										while (true) {
											System.out.println("#" + 4);
											if (2 != 0) {
												System.out.println("#" + 5);
												if (2 != 0) {
													break label0;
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
			// Evaluates to 0x15e2600c. Bit 0x100 is clear, so the call returns as soon as
			// intermediate becomes true, and bit 0x20000 is set, so the table walk is entered.
			int m = 0x37f3784c & 0xdde2642e;
			boolean intermediate;
			// A tolerance of exactly 0.0 means the interpolator is created for this store before
			// the walk, and the call then ends at the first loop check.
			if (SplineInterpolator.tolerance != 0.0) {
				intermediate = false;
			} else {
				SplineInterpolator.create(this, task);
				intermediate = true;
			}
			outer:
			for (;;) {
				if (intermediate) {
					if ((m&0x100) == 0) {
						m&=0x4fffa7ed;
						return;
					}
					intermediate = false;
					continue;
				}
				if ((m&0x20000) != 0) {
					m&=0x56ef7069;
					// Evaluates to 0; the walk starts at the first table entry.
					int initial = 0x404e^0x404e;
					final int limit = RenderTask.getBufferLimit();
					// The first table entry is the reference level, so the table must hold at
					// least one value.
					final double bottom = TableLookup.values[0x221c^0x221c];
					Profiler.tick();
					for (;;) {
						double top = 0;
						int bottomIndex, topIndex;
						double level;
						if (SplineInterpolator.mode != Phase.NONE) {
							final int m2 = m&0xa5e77d7e;
							// The tolerance is scaled down by 1000, so a tolerance of 2.0 puts top
							// 0.002 below bottom.
							final double delta = SplineInterpolator.tolerance*1e-3;
							top = bottom-delta;
							int i = initial;
							// advance while the next table value is still below the first one
							for (;i < limit-(0x3241^0x3240) && TableLookup.values[i+(0x1221^0x1220)] < bottom;i++) {

							}
							bottomIndex = i;
							topIndex = i;
							level = bottom;
							m=m2&0x25e669fb;
						}
						else {
							// floor(tolerance), at least 1, minus 1 is used as an offset, so a tolerance of 3.7
							// starts 2 entries past initial.
							int i = initial+Math.max(MathUtil.floor(SplineInterpolator.tolerance),1)-(0xffff80c1^0xffff80c0);
							bottomIndex = i;
							level = TableLookup.values[initial];
							topIndex = i;
							// top keeps its 0 when the offset index reaches the buffer limit,
							// because the table is never read at or beyond limit.
							if (i < limit) {
								top = TableLookup.values[bottomIndex];
							}
						}
						dispatch:
						for (;;) {
							// the flag word selects the starting state
							int state;
							if ((m&0x10) != 0) {
								m&=0x2ad8c883;
								state = 8;
							}
							else if ((m&2) == 0) {
								if ((m&0x10) != 0) {
									m&=0x42d89033;
									state = 6;
								}
								else if ((m&0x20000) != 0) {
									if ((m&0x4000000) != 0) {
										if ((m&0x200000) == 0) {
											m&=0xcd7115bf;
											state = 3;
										}
										else if ((m&0x2000) != 0) {
											if ((m&0x10) == 0) {
												if ((m&0x10) != 0) {
													m&=0xc905bbd7;
													state = 0;
												}
												else {
													m&=0x77f6a568;
													// An index at or past the buffer limit sends the
													// walk to state 0 instead of reading further.
													if (topIndex >= limit) {
														state = 0;
													}
													else if (SplineInterpolator.kind != Mode.SURFACE) {
														state = 1;
													}
													else {
														state = 3;
													}
												}
											}
											else {
												state = 1;
											}
										}
										else {
											state = 2;
										}
									}
									else {
										state = 4;
									}
								}
								else {
									state = 5;
								}
							}
							else {
								state = 7;
							}
							int next;
							states:
							for (;;) {
								switch (state) {
									case 0:
										if ((m&0x10) == 0) {
											if ((m&0x20000) != 0) {
												if ((m&0x20000) != 0) {
													if ((m&8) != 0) {
														if ((m&0x10) == 0) {
															if ((m&0x80000) == 0) {
																if ((m&8) != 0) {
																	if ((m&1) != 0) {
																		m&=0x8435c413;
																		state = 1;
																		continue;
																	}
																	if ((m&0x7fffffff) == 0) {
																		m&=0xc69b1790;
																		continue dispatch;
																	}
																	m&=0xbcf7e36d;
																	bottomIndex = 0x302d&~0x302d;
																	break;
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
													state = 5;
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
									case 1:
										if ((m&0x800000) != 0) {
											if ((m&0x100) != 0) {
												m&=0x91e30ad7;
												state = 7;
												continue;
											}
											if ((m&0x4000000) != 0) {
												if ((m&1) == 0) {
													if ((m&0x2000) == 0) {
														m&=0x4449dc52;
														state = 4;
														continue;
													}
													if ((m&0x10) == 0) {
														if ((m&0x80) != 0) {
															m&=0xd53c29fb;
															state = 2;
															continue;
														}
														if ((m&0x100) != 0) {
															m&=0x12f848ba;
															state = 0;
															continue;
														}
														if ((m&8) == 0) {
															m&=0x1c325cca;
															continue dispatch;
														}
														m&=0xd4ef6d3f;
														if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
															state = 2;
															continue;
														}
														level = top;
														state = 3;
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
									case 2:
										if ((m&0x4000000) == 0) {
											m&=0xd15b445a;
											state = 8;
											continue;
										}
										if ((m&0x100) != 0) {
											m&=0x24fe78ca;
											state = 7;
											continue;
										}
										if ((m&0x100) == 0) {
											if ((m&0x10) == 0) {
												if ((m&2) != 0) {
													m&=0xa092169;
													state = 4;
													continue;
												}
												if ((m&0x10) != 0) {
													m&=0x46b2be1;
													state = 3;
													continue;
												}
												if ((m&0x20) != 0) {
													m&=0xea964d13;
													state = 1;
													continue;
												}
												if ((m&0x80) != 0) {
													m&=0x33afdf7f;
													state = 0;
													continue;
												}
												if ((m&0x80) != 0) {
													m&=0x1b0212e;
													continue dispatch;
												}
												m&=0x9cf62a09;
												// Moves level halfway toward top, so a level of 4.0
												// with top 2.0 becomes 3.0.
												level=0.5*(top+level);
												state = 3;
												continue;
											}
											state = 5;
											continue;
										}
										state = 6;
										continue;
									case 3:
										if ((m&0x20) == 0) {
											if ((m&0x2000) != 0) {
												if ((m&0x20000) != 0) {
													if ((m&0x4000000) == 0) {
														m&=0xe6bfaace;
														state = 5;
														continue;
													}
													if ((m&0x10) != 0) {
														m&=0xa8d52ba0;
														state = 4;
														continue;
													}
													if ((m&0x10) != 0) {
														m&=0x28876e8;
														state = 2;
														continue;
													}
													if ((m&0x10) == 0) {
														if ((m&0x80) != 0) {
															m&=0x7dfbae6;
															state = 0;
															continue;
														}
														if ((m&0x400000) == 0) {
															m&=0x19cb608b;
															continue dispatch;
														}
														m&=0x36ee349a;
														// A bottomIndex of 1 is stored only for the PARTIAL
														// phase when the first entry lies below the
														// reference level.
														if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[initial] < bottom)) {
															state = 4;
															continue;
														}
														bottomIndex = 0x48c^0x48d;
														state = 5;
														continue;
													}
													state = 1;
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
									case 4:
										if ((m&0x400000) != 0) {
											if ((m&0x100) == 0) {
												if ((m&0x80) != 0) {
													m&=0x714af3bf;
													state = 6;
													continue;
												}
												if ((m&0x200000) == 0) {
													m&=0x70022dc6;
													state = 5;
													continue;
												}
												if ((m&0x100) != 0) {
													m&=0x88ba6327;
													state = 3;
													continue;
												}
												if ((m&0x200000) != 0) {
													if ((m&0x40000000) == 0) {
														if ((m&0x2000) != 0) {
															if ((m&0x40000000) != 0) {
																m&=0x342bc071;
																continue dispatch;
															}
															m&=0x3ce6bffe;
															bottomIndex = ~0xcc1&0xcc1;
															state = 5;
															continue;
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
											state = 7;
											continue;
										}
										state = 8;
										continue;
									case 5:
										if ((m&0x40000000) != 0) {
											m&=0x2f9afddd;
											state = 8;
											continue;
										}
										if ((m&1) != 0) {
											m&=0x2f8a2f6d;
											state = 7;
											continue;
										}
										if ((m&0x7fffffff) != 0) {
											if ((m&0x2000) == 0) {
												m&=0x45b2294f;
												state = 4;
												continue;
											}
											if ((m&0x4000000) != 0) {
												if ((m&0x2000) != 0) {
													if ((m&0x400000) == 0) {
														m&=0x91f9f304;
														state = 1;
														continue;
													}
													if ((m&0x4000000) == 0) {
														m&=0x37daf801;
														state = 0;
														continue;
													}
													if ((m&0x80000) != 0) {
														m&=0xf701d44c;
														continue dispatch;
													}
													m&=0x8cf2fae8;
													// State 7 is reached only when the phase is not NONE
													// and bottomIndex is 0.
													if (SplineInterpolator.mode == Phase.NONE || bottomIndex != 0) {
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
										state = 6;
										continue;
									case 6:
										if ((m&0x20000) != 0) {
											if ((m&0x800000) != 0) {
												if ((m&0x200000) == 0) {
													m&=0xa98b667b;
													state = 5;
													continue;
												}
												if ((m&0x80) != 0) {
													m&=0x5710eb4;
													state = 4;
													continue;
												}
												if ((m&0x100) != 0) {
													m&=0xa29b0a4c;
													state = 3;
													continue;
												}
												if ((m&0x800000) == 0) {
													m&=0x7713c23e;
													state = 2;
													continue;
												}
												if ((m&1) == 0) {
													if ((m&0x800000) != 0) {
														if ((m&8) == 0) {
															m&=0x670f0d42;
															continue dispatch;
														}
														m&=0x85f270ee;
														SplineInterpolator.create(task, level, initial, topIndex);
														break;
													}
													state = 0;
													continue;
												}
												state = 1;
												continue;
											}
											state = 7;
											continue;
										}
										state = 8;
										continue;
									case 7:
										if ((m&8) != 0) {
											if ((m&1) != 0) {
												m&=0x7c917944;
												state = 6;
												continue;
											}
											if ((m&0x20) != 0) {
												m&=0x5b9dca2c;
												state = 5;
												continue;
											}
											if ((m&1) == 0) {
												if ((m&0x20000) != 0) {
													if ((m&0x2000) != 0) {
														if ((m&8) == 0) {
															m&=0xa7aa68c7;
															state = 1;
															continue;
														}
														if ((m&2) != 0) {
															m&=0xae1c7b1e;
															state = 0;
															continue;
														}
														if ((m&0x20) != 0) {
															m&=0x48b89459;
															continue dispatch;
														}
														m&=0xa5e27ddc;
														SplineInterpolator.create(RenderTask.isEnabled(), level, 0.0);
														break;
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
									default:
										if ((m&0x80) != 0) {
											m&=0x43b2cdab;
											state = 7;
											continue;
										}
										if ((m&0x80000) == 0) {
											if ((m&0x20000) != 0) {
												if ((m&8) == 0) {
													m&=0x311af0ec;
													state = 4;
													continue;
												}
												if ((m&0x100) == 0) {
													if ((m&1) == 0) {
														if ((m&0x10) == 0) {
															if ((m&0x100) == 0) {
																if ((m&0x200000) != 0) {
																	m&=0x8ffa7cec;
																	// Evaluates to topIndex + 1, so each pass moves one
																	// entry forward.
																	next = topIndex+(0x1080^0x1081);
																	break states;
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
											}
											state = 5;
											continue;
										}
										state = 6;
										continue;
								}
								if (SplineInterpolator.mode == Phase.NONE) {
									state = 8;
									continue;
								}
								next = initial+1;
								// Under a non-NONE phase with bottomIndex 0, the walk moves on
								// by one entry from the initial index.
								if (bottomIndex == 0) {
									break;
								}
								state = 8;
							}
							m&=0x24ee78eb;
							initial = next;
							// The right side is limit - 1, since 0x931 & 0x8d is 1. The walk
							// continues while the next index is at most limit - 1.
							if (initial <= limit-(0x931&0x8d)) {
								break;
							}
							// Past the limit, the outer loop resumes with intermediate set, and
							// with bit 0x100 clear that ends the call.
							intermediate = true;
							continue outer;
						}
					}
				}
				intermediate = true;
			}
		}
	}
}
