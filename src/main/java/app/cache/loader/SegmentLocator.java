package app.cache.loader;

import shared.engine.core.types.Mode;
import shared.engine.core.types.Phase;
import shared.engine.core.util.MathUtil;
import shared.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SegmentLocator {

	public void locateSegment(RenderTask task, CurveFitter2 fitter) {
		// bits drives the state dispatch below
		int bits = 0xb27e5210 & 0xb23e6f38;
		// noCache is true only when tolerance is zero and create has just run; in that case the
		// outer loop returns or clears it before any sample is read.
		boolean noCache;
		if (SplineInterpolator.tolerance != 0.0)
			noCache = false;
		else {
			// Runs only when tolerance is exactly 0.0, so a caller that has set a tolerance skips
			// this setup entirely.
			SplineInterpolator.create(this, task);
			noCache = true;
		}
		outer: for (;;) {
			if (noCache) {
				// With noCache set, the method returns at once unless bit 0x40 is still present in
				// bits.
				if ((bits & 0x40) == 0)
					return;
				bits &= 0xa95b2683;
				noCache = false;
				continue;
			}
			// The sampling pass runs only while bit 0x100 is clear; once it is set, the method
			// returns.
			if ((bits & 0x100) == 0) {
				bits &= 0xaa3ef279;
				// The mask covers every bit of 0x1d2a, so idx starts at 0 and the scan begins at
				// the first table entry.
				int idx = ~0x5f6a & 0x1d2a;
				// The buffer limit is read once per pass, so a change made during the scan is not
				// seen until the next pass.
				final int len = RenderTask.getBufferLimit();
				// The index expression is x ^ x, which is 0, so front is always the first table
				// value and TableLookup.values must not be empty.
				final double front = TableLookup.values[- (0x2e9e ^ 0x2e9e)];
				Profiler.tick();

				bufferGet: for (;;) {
					double back = 0.0;
					double frnt;
					int secondSample;
					int secondIdx;
					// In Phase.NONE the second sample sits tolerance samples after idx. With
					// tolerance 4.0 and idx 10, that is 10 + 4 - 1 = 13.
					if (SplineInterpolator.mode == Phase.NONE) {
						secondSample = idx
								+ Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) - (0xffff8200 ^ 0xffff8201);
						frnt = TableLookup.values[idx];
						secondIdx = secondSample;
						// Past the buffer limit, back stays 0.0 instead of reading beyond len.
						if (secondSample < len)
							back = TableLookup.values[secondSample];
					} else {
						bits &= 0xf26de3fa;
						// Outside Phase.NONE, back is front lowered by a thousandth of the
						// tolerance. With front 2.0 and tolerance 5.0, back is 1.995.
						back = front - SplineInterpolator.tolerance * 0.001;
						// advance while the next sample is still below the front value
						secondSample = idx;
						// The bound is len - 1, so reading values[secondSample + 1] stays inside
						// the limit.
						while (secondSample < len - (0x68e9 & 0x1411)) {
							// The loop stops at the first sample not below front, and NaN also
							// stops it because the comparison is false.
							if (!(TableLookup.values[secondSample + (0x4403 ^ 0x4402)] < front))
								break;
							secondSample++;
						}
						bits &= 0xf6af46f1;
						secondIdx = secondSample;
						frnt = front;
					}
					select: for (;;) {
						int state;
						if ((bits & 0x10000) != 0) {
							bits &= 0xa18ce47e;
							state = 8;
						} else if ((bits & 0x20000000) == 0) {
							bits &= 0xfa954912;
							state = 7;
						} else if ((bits & 0x10) != 0) {
							if ((bits & 0x10) != 0) {
								if ((bits & 0x40) != 0) {
									bits &= 0x4d9f198d;
									state = 4;
								} else if ((bits & 0x40000) == 0) {
									bits &= 0x2e3b7568;
									state = 3;
								} else if ((bits & 0x4000000) != 0) {
									bits &= 0xf47211c;
									state = 2;
								} else if ((bits & 0x10) == 0) {
									bits &= 0xb12d12fc;
									state = 1;
								} else if ((bits & 0x10) == 0) {
									bits &= 0x9ffd8a9c;
									state = 0;
								} else {
									// Only this branch looks at the data: a second index inside
									// the buffer picks state 1, or 3 for Mode.SURFACE, and an
									// index at or past len picks state 0.
									bits &= 0xf66eb699;
									if (secondIdx < len)
										state = SplineInterpolator.kind != Mode.SURFACE ? 1
												: 3;
									else
										state = 0;
								}
							} else {
								state = 5;
							}
						} else {
							state = 6;
						}
						int next;
						dispatch: for (;;) {
							switch (state) {
							default:
								if ((bits & 0x4000000) == 0) {
									if ((bits & 0x80000) != 0) {
										if ((bits & 0x200) == 0) {
											bits &= 0xfa757402;
											state = 5;
										} else if ((bits & 4) != 0) {
											bits &= 0x18cc3efb;
											state = 4;
										} else if ((bits & 0x10000) != 0) {
											bits &= 0x26cd5b99;
											state = 3;
										} else if ((bits & 2) != 0) {
											bits &= 0xe991de09;
											state = 2;
										} else if ((bits & 0x10) != 0) {
											if ((bits & 0x40000) != 0) {
												if ((bits & 2) == 0) {
													bits &= 0xe72f46f1;
													// The added mask is 1, so the next pass starts one
													// sample after the second index.
													next = secondIdx
															+ (0x2401 & 0x1353);
													break dispatch;
												}
												continue select;
											} else
												state = 0;
										} else
											state = 1;
									} else
										state = 6;
								} else
									state = 7;
								continue;
							case 0:
								if ((bits & 0x7fffffff) == 0) {
									bits &= 0x1f3e589f;
									state = 8;
								} else if ((bits & 0x200) != 0) {
									if ((bits & 0x4000000) != 0) {
										bits &= 0x78184863;
										state = 6;
									} else if ((bits & 0x2000000) != 0) {
										if ((bits & 0x40) == 0) {
											if ((bits & 0x7fffffff) != 0) {
												if ((bits & 0x40) == 0) {
													if ((bits & 0x800000) == 0) {
														if ((bits & 2) == 0) {
															bits &= 0xe72ee7d9;
															// x & ~x is 0, so secondSample is cleared before
															// leaving the dispatch loop.
															secondSample = 0x42a3
																	& ~0x42a3;
														} else
															continue select;
														break;
													} else
														state = 1;
												} else
													state = 2;
											} else
												state = 3;
										} else
											state = 4;
									} else
										state = 5;
								} else
									state = 7;
								continue;
							case 1:
								if ((bits & 0x10000) == 0) {
									if ((bits & 0x40000) == 0) {
										bits &= 0x2c14026c;
										state = 7;
									} else if ((bits & 0x7fffffff) == 0) {
										bits &= 0xc74970ea;
										state = 6;
									} else if ((bits & 0x80000) == 0) {
										bits &= 0x1fecafdd;
										state = 5;
									} else if ((bits & 0x8000) == 0) {
										if ((bits & 0x200) == 0) {
											bits &= 0x761702f4;
											state = 3;
										} else if ((bits & 2) == 0) {
											if ((bits & 0x20000000) == 0) {
												bits &= 0xa3abf4c9;
												state = 0;
											} else if ((bits & 0x10) == 0) {
												bits &= 0x5defbfb;
												continue select;
											} else {
												bits &= 0xb2bd0bf3;
												// For Mode.OCEAN_FLOOR the emitted value becomes
												// back instead of front.
												if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
													state = 2;
												else {
													frnt = back;
													state = 3;
												}
											}
										} else
											state = 2;
									} else
										state = 4;
								} else
									state = 8;
								continue;
							case 2:
								if ((bits & 0x800000) != 0) {
									bits &= 0x26fadda3;
									state = 8;
								} else if ((bits & 4) == 0) {
									if ((bits & 0x100) == 0) {
										if ((bits & 0x40000000) != 0) {
											bits &= 0x2d64b862;
											state = 5;
										} else if ((bits & 4) != 0) {
											bits &= 0x79cc6ff5;
											state = 4;
										} else if ((bits & 0x10000) != 0) {
											bits &= 0xfe220b3f;
											state = 3;
										} else if ((bits & 0x8000) != 0) {
											bits &= 0x10265f62;
											state = 1;
										} else if ((bits & 0x40000) == 0) {
											bits &= 0xe52ebb81;
											state = 0;
										} else if ((bits & 0x10000) == 0) {
											bits &= 0xb7bf771b;
											// Other kinds emit the midpoint of back and frnt. With
											// back 1.0 and frnt 3.0, that gives 2.0.
											frnt = (back + frnt) * 0.5;
											state = 3;
										} else
											continue select;
									} else
										state = 6;
								} else
									state = 7;
								continue;
							case 3:
								if ((bits & 0x4000000) == 0) {
									if ((bits & 0x7fffffff) != 0) {
										if ((bits & 0x800000) == 0) {
											if ((bits & 0x40) != 0) {
												bits &= 0xa7b562b6;
												state = 5;
											} else if ((bits & 0x40) != 0) {
												bits &= 0xdf0e4ed4;
												state = 4;
											} else if ((bits & 0x800000) == 0) {
												if ((bits & 0x20000000) != 0) {
													if ((bits & 0x2000000) != 0) {
														if ((bits & 0x10) == 0) {
															bits &= 0x62795254;
															continue select;
														} else {
															bits &= 0xea7d5737;
															// Outside Phase.PARTIAL, or when the current sample
															// is not below front, the clearing of secondSample
															// is skipped.
															if (SplineInterpolator.mode != Phase.PARTIAL
																	|| !(TableLookup.values[idx] < front)) {
																state = 4;
																continue;
															}
															// 6 ^ 7 is 1, a nonzero value, so the step after the
															// switch sends state 8 instead of breaking with next
															// = idx + 1.
															secondSample = 6^7;
															state = 5;
														}
													} else
														state = 0;
												} else
													state = 1;
											} else
												state = 2;
										} else
											state = 6;
									} else
										state = 7;
								} else
									state = 8;
								continue;
							case 4:
								if ((bits & 0x80000) != 0) {
									if ((bits & 0x10000) != 0) {
										bits &= 0x73220614;
										state = 7;
									} else if ((bits & 0x800000) == 0) {
										if ((bits & 0x2000000) != 0) {
											if ((bits & 0x8000) == 0) {
												if ((bits & 0x8000) == 0) {
													if ((bits & 0x40) != 0) {
														bits &= 0xfbcc94e4;
														state = 1;
													} else if ((bits & 0x8000) == 0) {
														if ((bits & 0x40) == 0) {
															bits &= 0xaabfa2d3;
															// This clears secondSample too, which later lets the
															// step after the switch end the dispatch with next =
															// idx + 1.
															secondSample = 0x222e
																	& ~0x222e;
															state = 5;
														} else
															continue select;
													} else
														state = 0;
												} else
													state = 2;
											} else
												state = 3;
										} else
											state = 5;
									} else
										state = 6;
								} else
									state = 8;
								continue;
							case 5:
								if ((bits & 0x10000) == 0) {
									if ((bits & 0x8000) != 0) {
										bits &= 0x8d4ffd8d;
										state = 7;
									} else if ((bits & 0x2000000) != 0) {
										if ((bits & 0x20000000) != 0) {
											if ((bits & 0x10000) == 0) {
												if ((bits & 0x40000000) != 0) {
													bits &= 0x4117b177;
													state = 2;
												} else if ((bits & 0x200) == 0) {
													bits &= 0xc0a79abb;
													state = 1;
												} else if ((bits & 0x40) != 0) {
													bits &= 0x915d42d1;
													state = 0;
												} else if ((bits & 0x40000) == 0) {
													bits &= 0xcba892e0;
													continue select;
												} else {
													bits &= 0xa72e86b9;
													// A cleared secondSample outside Phase.NONE leads to
													// bounds emission (state 7), and anything else leads
													// to segment emission (state 6).
													if (SplineInterpolator.mode != Phase.NONE
															&& secondSample == 0)
														state = 7;
													else
														state = 6;
												}
											} else
												state = 3;
										} else
											state = 4;
									} else
										state = 6;
								} else
									state = 8;
								continue;
							case 6:
								if ((bits & 4) != 0) {
									bits &= 0x2d8cc77e;
									state = 8;
								} else if ((bits & 0x200000) == 0) {
									bits &= 0x6353f688;
									state = 7;
								} else if ((bits & 0x200) == 0) {
									bits &= 0xea6de135;
									state = 5;
								} else if ((bits & 0x100) != 0) {
									bits &= 0x754580d1;
									state = 4;
								} else if ((bits & 2) != 0) {
									bits &= 0xcf869c36;
									state = 3;
								} else if ((bits & 2) != 0) {
									bits &= 0xf1442eb1;
									state = 2;
								} else if ((bits & 0x10000) != 0) {
									bits &= 0x819f61a0;
									state = 1;
								} else if ((bits & 0x10000) != 0) {
									bits &= 0xce006b87;
									state = 0;
								} else if ((bits & 2) != 0) {
									bits &= 0x133f46dd;
									continue select;
								} else {
									bits &= 0xe23d13f0;
									// Emits the chosen value along with the start and end indices
									// of the segment.
									SplineInterpolator.emit(task, frnt
											, idx, secondIdx);
									break;
								}
								continue;
							case 7:
								if ((bits & 0x2000000) != 0) {
									if ((bits & 0x40000) != 0) {
										if ((bits & 0x20000000) != 0) {
											if ((bits & 0x40) != 0) {
												bits &= 0x5938232a;
												state = 4;
											} else if ((bits & 0x100) != 0) {
												bits &= 0x132373dc;
												state = 3;
											} else if ((bits & 0x80000) == 0) {
												bits &= 0x130630ca;
												state = 2;
											} else if ((bits & 0x10000) != 0) {
												bits &= 0x578fed7d;
												state = 1;
											} else if ((bits & 0x200) != 0) {
												if ((bits & 0x800000) == 0) {
													bits &= 0xaf7f66d9;
													// Here the value goes out with a lower bound of 0.0
													// and the task's enabled flag.
													SplineInterpolator.emitBounds(
															RenderTask.isEnabled()
															, frnt, 0.0);
													break;
												}
												continue select;
											} else
												state = 0;
										} else
											state = 5;
									} else
										state = 6;
								} else
									state = 8;
								continue;
							}
							// In Phase.NONE, a break from the switch never sets next and loops
							// back through state 8.
							if (SplineInterpolator.mode == Phase.NONE) {
								state = 8;
								continue;
							}
							next = idx + 1;
							// With secondSample 0 the next pass starts one sample after idx.
							if (secondSample == 0)
								break;
							state = 8;
						}
						bits &= 0xbbfc4f7c;
						idx = next;
						// The limit is len - 1. Once idx passes it, noCache is set and the outer
						// loop decides whether to return.
						if (idx <= len - (0x801 & 0x444d))
							continue bufferGet;
						noCache = true;
						continue outer;
					}
				}
			} else
				return;
		}
	}
}
