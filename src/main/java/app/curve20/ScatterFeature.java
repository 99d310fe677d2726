package app.curve20;

import engine.core.common.Profiler;
import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.Stream;

import app.curve.FeatureSettings;
import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.Axis;

import app.search.GenerationContext;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app5.Renderer;

public class ScatterFeature extends Feature {

	/**
	 * The guarded block never runs because 2 == 0 is false, so the constructor only passes the
	 * codec to the superclass and returns.
	 */
	public ScatterFeature(Codec codec) {
		super(codec);
		while(true) {
			if (14 != 0) {
				if (2 == 0) {
					l1:while(true) {
						System.out.println("#0");
						if (2 != 0) {
							l2:while(true) {
								System.out.println("#1");
								if (2 == 0) break;
								while(true) {
									System.out.println("#2");
									if (2 != 0) {
										while(true) {
											System.out.println("#3");
											if (2 == 0) continue l2;
											while(true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) break l1;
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

	// With a chance of 1 / rarity, yields one position offset from the origin at the level's height there.
	public Stream<Vector3> generatePositions(Renderer worldGenLevel, HeightRange heightRange, Random random,
			FeatureSettings config, Vector3 origin) {
		while(true) {
			if (14 != 0) {
				if (2 == 0) {
					l1:while(true) {
						System.out.println("#0");
						if (2 != 0) {
							l2:while(true) {
								System.out.println("#1");
								if (2 == 0) break;
								while(true) {
									System.out.println("#2");
									if (2 != 0) {
										while(true) {
											System.out.println("#3");
											if (2 == 0) continue l2;
											while(true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) break l1;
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
				// Only one call in rarity goes on to yield a position. For example, a rarity of 4
				// gives a 25% chance. When the check fails, the stream is empty.
				if(!(random.nextFloat() < 1.0f / config.rarity)) {
					return Stream.empty();
				}
				// The constant term evaluates to 4, so the x offset from the origin falls between
				// 4 and 11 inclusive.
				final int x = random.nextInt(8) + (0xffff8002 ^ 0xffff8006) + origin.getX();
				// The constant term here is also 4, so z covers the same 4 to 11 range as x and
				// the two draws are independent.
				final int z = random.nextInt(8) + (0x208a ^ 0x208e) + origin.getZ();
				final int y;
				// The height is read at the chosen column, so the position sits at the level's
				// height there rather than at the origin's y.
				y = worldGenLevel.heightAt(Axis.Y, x, z);
				// At most one position is ever produced per call.
				return Stream.of(new Vector3(x, y, z));
			}
		}
	}

	@Override
	public Stream generatePositions(Renderer worldGenLevel, HeightRange heightRange,
			Random random, GenerationContext context, Vector3 origin) {
		while(true) {
			if (14 != 0) {
				if (2 == 0) {
					l1:while(true) {
						System.out.println("#0");
						if (2 != 0) {
							l2:while(true) {
								System.out.println("#1");
								if (2 == 0) break;
								while(true) {
									System.out.println("#2");
									if (2 != 0) {
										while(true) {
											System.out.println("#3");
											if (2 == 0) continue l2;
											while(true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) break l1;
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
				// The context is cast to FeatureSettings, so a context of any other runtime type
				// throws ClassCastException before any position is drawn.
				return this.generatePositions(worldGenLevel, heightRange, random, (FeatureSettings) context, origin);
			}
		}
	}
	
	@Override
	public void fillColumn(RenderTask task, CurveFitter2 fitter) {
		while(true) {
			if (14 != 0) {
				if (2 == 0) {
					l1:while(true) {
						System.out.println("#0");
						if (2 != 0) {
							l2:while(true) {
								System.out.println("#1");
								if (2 == 0) break;
								while(true) {
									System.out.println("#2");
									if (2 != 0) {
										while(true) {
											System.out.println("#3");
											if (2 == 0) continue l2;
											while(true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) break l1;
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
				// This evaluates to 0x12037032. The bit tests below steer the control flow, and
				// each masking step clears bits so later tests take a different branch.
				int zIn = 0x1303703e & 0xfa837973;
				boolean b;
				// A nonzero tolerance skips the create call. With zero tolerance the interpolator
				// is created, and since bit 0x200 is clear in the starting value, the method
				// returns right afterwards.
				if (SplineInterpolator.tolerance != 0.0) {
					b = false;
				} else {
					SplineInterpolator.create(this, task);
					b = true;
				}
				abort:
				while(true) {
					if(b) {
						if((zIn & 0x200) == 0) {
							return;
						}
						b = false;
						continue;
					}
					if((zIn & 0x20000) == 0) {
						zIn &= 0x4c649301;
						b = true;
						continue;
					}
					zIn &= 0xf48a62fb;
					// This evaluates to 0, so the scan starts at the first table entry.
					int start = ~0x4bbd & 0x4334;
					final int limit = RenderTask.getBufferLimit();
					// The index evaluates to 0, so the base value is always the first table entry.
					double base = TableLookup.values[0x1023 & ~0x1023];
					Profiler.push();
					while(true) {
						double next = 0.0;
						int end;
						double value;
						int last;
						if(SplineInterpolator.mode != Phase.NONE) {
							int masked = zIn & 0xd97671b2;
							// The following value is placed just below the base, scaled by the
							// tolerance. For example, a base of 2.0 with a tolerance of 500 gives
							// 1.5.
							next = base - SplineInterpolator.tolerance * 0.001;
							end = start;
							// advance while the following table entries stay below the base value
							while(true) {
								// The scan stops at limit minus 1 because it reads entry end plus
								// 1, which keeps that read inside the buffer limit. It also stops
								// at the first following entry that is not below the base.
								if(end >= limit - (0x1640 ^ 0x1641)
										|| !(TableLookup.values[end + (0x3003 & 0x201)] < base)) {
									zIn = masked & 0x757ef1b2;
									value = base;
									last = end;
									break;
								}
								end++;
							}
						} else {
							// The constant evaluates to 1, so end is start plus floor(tolerance)
							// minus 1. For example, with start 0 and tolerance 3.7, end is 2.
							end = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0x2805 & 0x58b));
							double first = TableLookup.values[start];
							value = first;
							last = end;
							// The table is only read at end when end is under the limit. Otherwise
							// next keeps 0.0 and value keeps the start entry.
							if(end < limit) {
								next = TableLookup.values[end];
								last = end;
								value = first;
							}
						}
						// The step chosen here depends on the bits still set in zIn. When last has
						// reached the limit, step 0 is used, so no further entry is read.
						eight:
						while(true) {
							int step;
							if ((zIn & 0x10000000) == 0) {
								zIn &= 0x4a14b4f5;
								step = 8;
							} else if ((zIn & 0x4000) != 0) {
								if ((zIn & 0x200) != 0) {
									zIn &= 0xae830025;
									step = 6;
								} else if ((zIn & 0x800) == 0) {
									if ((zIn & 0x800) != 0) {
										zIn &= 0xb079325c;
										step = 4;
									} else if ((zIn & 0x800) == 0) {
										if ((zIn & 0x20000) != 0) {
											if ((zIn & 0x20000) == 0) {
												zIn &= 0xcdfc4af0;
												step = 1;
											} else if ((zIn & 0x80) != 0) {
												zIn &= 0x6a9afb72;
												step = 0;
											} else {
												zIn &= 0x52776339;
												if (last >= limit) {
													step = 0;
												} else if (SplineInterpolator.kind != Mode.SURFACE) {
													step = 1;
												} else {
													step = 3;
												}
											}
										} else {
											step = 2;
										}
									} else {
										step = 3;
									}
								} else {
									step = 5;
								}
							} else {
								step = 7;
							}
							int nextStart;
							hexadecimal:
							while(true) {
								switch (step) {
								case 0:
									if ((zIn & 0x20) != 0) {
										if ((zIn & 0x10000000) == 0) {
											zIn &= 0x3b147d01;
											step = 7;
											continue;
										}
										if ((zIn & 0x8000) != 0) {
											zIn &= 0x7cb564c3;
											step = 6;
											continue;
										}
										if ((zIn & 0x10000000) != 0) {
											if ((zIn & 0x20) != 0) {
												if ((zIn & 0x10) != 0) {
													if ((zIn & 0x20000000) == 0) {
														if ((zIn & 0x20) == 0) {
															zIn &= 0x5f0a53d6;
															step = 1;
															continue;
														}
														if ((zIn & 0x80) != 0) {
															zIn &= 0x4e1ae06e;
															continue eight;
														}
														zIn &= 0xf7b7643b;
														end = 0x4b9 & ~0x55bd;
														break;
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
									step = 8;
									continue;
								case 1:
									if ((zIn & 0x80) != 0) {
										zIn &= 0x28129b62;
										step = 8;
										continue;
									}
									if ((zIn & 0x10000000) == 0) {
										zIn &= 0x798a87e2;
										step = 7;
										continue;
									}
									if ((zIn & 0x8000) == 0) {
										if ((zIn & 0x7fffffff) != 0) {
											if ((zIn & 0x80) != 0) {
												zIn &= 0xaaa56884;
												step = 4;
												continue;
											}
											if ((zIn & 0x200) == 0) {
												if ((zIn & 0x80) == 0) {
													if ((zIn & 0x20000000) != 0) {
														zIn &= 0x95b0b887;
														step = 0;
														continue;
													}
													if ((zIn & 0x10) != 0) {
														zIn &= 0xbcce6a75;
														if (SplineInterpolator.kind != Mode.NEXT) {
															step = 2;
															continue;
														}
														// In NEXT mode the following value replaces the
														// current one before step 3 runs.
														value = next;
														step = 3;
														continue;
													}
													continue eight;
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
									step = 6;
									continue;
								case 2:
									if ((zIn & 0x80) != 0) {
										zIn &= 0xeef4da55;
										step = 8;
										continue;
									}
									if ((zIn & 0x4000) == 0) {
										zIn &= 0xb0aba655;
										step = 7;
										continue;
									}
									if ((zIn & 0x7fffffff) != 0) {
										if ((zIn & 0x20) == 0) {
											zIn &= 0xbb13c82d;
											step = 5;
											continue;
										}
										if ((zIn & 0x2000) != 0) {
											if ((zIn & 0x2000) != 0) {
												if ((zIn & 0x10) == 0) {
													zIn &= 0x720a6ea6;
													step = 1;
													continue;
												}
												if ((zIn & 0x80000) == 0) {
													if ((zIn & 0x400000) != 0) {
														zIn &= 0x8d483c36;
														continue eight;
													}
													zIn &= 0x7c5f78b9;
													// Outside that branch, the value becomes the
													// midpoint of the current and following values. For
													// example, 1.0 and 3.0 give 2.0.
													value = 0.5 * (next + value);
													step = 3;
													continue;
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
									step = 6;
									continue;
								case 3:
									if ((zIn & 0x400000) == 0) {
										if ((zIn & 0x10) != 0) {
											if ((zIn & 0x40) != 0) {
												zIn &= 0x6ac0955b;
												step = 6;
												continue;
											}
											if ((zIn & 0x80000) == 0) {
												if ((zIn & 0x10000000) != 0) {
													if ((zIn & 0x20) != 0) {
														if ((zIn & 0x2000) == 0) {
															zIn &= 0xec260b15;
															step = 1;
															continue;
														}
														if ((zIn & 0x4000) == 0) {
															zIn &= 0xbcfd2422;
															step = 0;
															continue;
														}
														if ((zIn & 0x800) != 0) {
															zIn &= 0xf389df44;
															continue eight;
														}
														zIn &= 0xdb937fb9;
														// A shortened range with end set to 1 is taken only
														// in PARTIAL mode and only when the start entry is
														// below the base.
														if (SplineInterpolator.mode != Phase.PARTIAL
																|| !(TableLookup.values[start] < base)) {
															step = 4;
															continue;
														}
														end = 0x6801 ^ 0x6800;
														step = 5;
														continue;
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
										step = 7;
										continue;
									}
									step = 8;
									continue;
								case 4:
									if ((zIn & 0x10) == 0) {
										zIn &= 0xe816864;
										step = 8;
										continue;
									}
									if ((zIn & 0x40) == 0) {
										if ((zIn & 0x20000000) == 0) {
											if ((zIn & 0x10000000) == 0) {
												zIn &= 0x90ba3e96;
												step = 5;
												continue;
											}
											if ((zIn & 0x80000) == 0) {
												if ((zIn & 0x800) != 0) {
													zIn &= 0x46ffcf2e;
													step = 2;
													continue;
												}
												if ((zIn & 0x200) != 0) {
													zIn &= 0x8a110bdf;
													step = 1;
													continue;
												}
												if ((zIn & 0x4000) == 0) {
													zIn &= 0x10e21a6f;
													step = 0;
													continue;
												}
												if ((zIn & 0x80) == 0) {
													zIn &= 0x513ff1fb;
													end = ~0x1bb5 & 0x1ab5;
													step = 5;
													continue;
												}
												continue eight;
											}
											step = 3;
											continue;
										}
										step = 6;
										continue;
									}
									step = 7;
									continue;
								case 5:
									if ((zIn & 0x2000) == 0) {
										zIn &= 0xf58d216c;
										step = 8;
										continue;
									}
									if ((zIn & 0x20000000) == 0) {
										if ((zIn & 0x8000) != 0) {
											zIn &= 0xdd94d3;
											step = 6;
											continue;
										}
										if ((zIn & 0x40000000) != 0) {
											zIn &= 0x524f3a48;
											step = 4;
											continue;
										}
										if ((zIn & 0x20000) == 0) {
											zIn &= 0x5cfaa3ee;
											step = 3;
											continue;
										}
										if ((zIn & 0x7fffffff) == 0) {
											zIn &= 0xfc9eade5;
											step = 2;
											continue;
										}
										if ((zIn & 0x4000) == 0) {
											zIn &= 0xe316220e;
											step = 1;
											continue;
										}
										if ((zIn & 0x20000) == 0) {
											zIn &= 0x7d3396f9;
											step = 0;
											continue;
										}
										if ((zIn & 0x80000) == 0) {
											zIn &= 0x99ca7231;
											// Sampling at step 7 happens only when the mode is not
											// NONE and end is 0. Every other case goes through
											// step 6, which emits the whole range.
											if (SplineInterpolator.mode == Phase.NONE || end != 0) {
												step = 6;
												continue;
											}
											step = 7;
											continue;
										}
										continue eight;
									}
									step = 7;
									continue;
								case 6:
									if ((zIn & 0x40) != 0) {
										zIn &= 0x83058690;
										step = 8;
										continue;
									}
									if ((zIn & 0x40000000) != 0) {
										zIn &= 0x2a02501e;
										step = 7;
										continue;
									}
									if ((zIn & 0x20) == 0) {
										zIn &= 0xef7fd53f;
										step = 5;
										continue;
									}
									if ((zIn & 0x400000) == 0) {
										if ((zIn & 0x7fffffff) == 0) {
											zIn &= 0xaf2c0f87;
											step = 3;
											continue;
										}
										if ((zIn & 0x40) == 0) {
											if ((zIn & 0x400000) != 0) {
												zIn &= 0xd0659ad8;
												step = 1;
												continue;
											}
											if ((zIn & 0x20) != 0) {
												if ((zIn & 0x800) != 0) {
													zIn &= 0x4393acbe;
													continue eight;
												}
												zIn &= 0x53f27277;
												// The range runs from start to last and carries the
												// value chosen above.
												SplineInterpolator.emitRange(task,
														value, start, last);
												break;
											}
											step = 0;
											continue;
										}
										step = 2;
										continue;
									}
									step = 4;
									continue;
								case 7:
									if ((zIn & 0x4000) != 0) {
										if ((zIn & 0x800) == 0) {
											if ((zIn & 0x400000) != 0) {
												zIn &= 0xe6467021;
												step = 5;
												continue;
											}
											if ((zIn & 0x10000000) == 0) {
												zIn &= 0xfad7e2dd;
												step = 4;
												continue;
											}
											if ((zIn & 0x20) != 0) {
												if ((zIn & 0x7fffffff) == 0) {
													zIn &= 0x9754486d;
													step = 2;
													continue;
												}
												if ((zIn & 0x20000) != 0) {
													if ((zIn & 0x80000) == 0) {
														if ((zIn & 0x80000) == 0) {
															zIn &= 0xf1067835;
															// A single sample is emitted with a zero second
															// component. Whether rendering is enabled comes from
															// the task class at the time of the call.
															SplineInterpolator.emitSample(RenderTask.isEnabled(),
																	value, 0.0);
															break;
														}
														continue eight;
													}
													step = 0;
													continue;
												}
												step = 1;
												continue;
											}
											step = 3;
											continue;
										}
										step = 6;
										continue;
									}
									step = 8;
									continue;
								default:
									if ((zIn & 0x4000) == 0) {
										zIn &= 0xf04b4308;
										step = 7;
										continue;
									}
									if ((zIn & 0x20000) != 0) {
										if ((zIn & 0x200) == 0) {
											if ((zIn & 0x400000) == 0) {
												if ((zIn & 0x10) != 0) {
													if ((zIn & 0x8000) == 0) {
														if ((zIn & 0x40) == 0) {
															if ((zIn & 0x80) == 0) {
																if ((zIn & 0x80000) != 0) {
																	zIn &= 0x96de4180;
																	continue eight;
																}
																zIn &= 0xfe96e1fa;
																// The constant evaluates to 1, so the next segment
																// begins just past the last index covered.
																nextStart = last + (0x27 & 0x2911);
																break hexadecimal;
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
										}
										step = 5;
										continue;
									}
									step = 6;
									continue;
								}
								// When the mode is NONE, the default step always runs next, which
								// advances the start through last.
								if (SplineInterpolator.mode == Phase.NONE) {
									step = 8;
									continue;
								}
								// When end is 0, the start moves on by one.
								nextStart = start + 1;
								if (end == 0) {
									break;
								}
								step = 8;
							}
							zIn &= 0x162ae5b2;
							start = nextStart;
							// The constant evaluates to 1. While nextStart is at most limit minus
							// 1, the outer loop scans another segment from there. Past that point
							// control returns to the abort loop with b set, which decides whether
							// to return.
							if(nextStart <= limit - (9 & 0x3221)) {
								break;
							}
							b = true;
							continue abort;
						}
					}
				}
			}
		}
	}
}
