package app.search5;

import lib.core.util.types.Mode;
import lib.core.util.types.Phase;
import lib.core.util.math.MathUtil;
import lib.core.util.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.SampleBuffer;

/**
 * Runnable that copies one contiguous range of rows from a SampleBuffer into a shared float array,
 * so several instances over disjoint ranges can run in parallel.
 */
public class CurveSampler2 implements Runnable {
	static {
		while (true) {
			if (14 != 0) {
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
				break;
			}
		}
	}

	private static String[] stringTable;
	public final SampleBuffer source;
	public final int startIndex;
	public final int endIndex;
	public final float[] samples;
	public final boolean reverse;

	/**
	 * Stores the row range and target array as given; nothing is checked here, so an inverted or
	 * out-of-range row range only shows up when run() executes.
	 */
	public CurveSampler2(SampleBuffer source, int startIndex, int endIndex, float[] samples, boolean reverse) {
		while (true) {
			if (14 != 0) {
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
				// Every field is final, so each must be assigned exactly once on the single path
				// that reaches the return below.
				this.source = source;
				this.startIndex = startIndex;
				this.endIndex = endIndex;
				this.samples = samples;
				this.reverse = reverse;
				return;
			}
		}
	}

	// Writes every sample of the rows from startIndex up to endIndex into samples.
	@Override
	public void run() {
		while (true) {
			if (14 != 0) {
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
				int state = 0xe90fc7d8 & 0xb3edd7dd;
				// Rows are visited in ascending order from startIndex; endIndex is exclusive, and
				// startIndex >= endIndex writes nothing.
				int index = startIndex;
				rows: while (true) {
					if ((state & 0x1000000) == 0) {
						state &= 0x381f5ff4;
					} else {
						state &= 0xb11fefb8;
						if (index < endIndex) {
							// Each row begins at index times the curve stride, e.g. row 3 with
							// stride 40 starts at offset 120; the int product can overflow for
							// very large rows or strides.
							int offset = index * SampleBuffer.getCurveStride(source);
							int sample = 0x18f1 & ~0x38f1;
							while (true) {
								state &= 0xb52ce7bc;
								// The sample count is read again on every pass, so each row writes
								// exactly that many samples before moving on to the next row.
								if (sample >= SampleBuffer.getSampleCount(source)) {
									state &= 0xa93fdfab;
									// Finishing a row advances to the next one; the row loop is
									// the only place index grows.
									index++;
									continue rows;
								}
								// Sample positions within a row step by the sample stride, e.g.
								// offset 120, stride 4 gives 120, 124, 128 and so on; the reverse
								// flag is handed to write unchanged.
								SampleBuffer.getAttributes(source)
										.write(samples,
										offset + sample * SampleBuffer.getSampleStride(source),
										reverse);
								sample++;
							}
						}
					}
					if ((state & 0x100) != 0) {
						return;
					}
				}
			}
		}
	}

	// Walks the lookup table span by span and emits a segment or a point for each span.
	public void drawCurve(RenderTask task, CurveFitter2 fitter) {
		while (true) {
			if (14 != 0) {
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
				int state = 0xe4dac682 & 0xf9c8645c;
				int done;
				// A tolerance of exactly zero sends the work to SplineInterpolator.create with
				// this sampler and task instead of the span walk below.
				if (SplineInterpolator.tolerance != 0.0) {
					done = 0;
				} else {
					SplineInterpolator.create(this, task);
					done = 1;
				}
				restart: while (true) {
					if (done != 0) {
						if ((state & 0x800000) != 0) {
							return;
						}
						done = 0;
						continue;
					}
					if ((state & 0x7fffffff) != 0) {
						state &= 0xefddf49c;
						int start = 0x3c48 & ~0x3e48;
						// The span walk never reads past this buffer limit, so every table index
						// stays below it.
						int limit = RenderTask.getBufferLimit();
						double time = TableLookup.values[0x2126 & ~0x2126];
						// Profiler.begin is called once before the span loop starts.
						Profiler.begin();
						while (true) {
							double target = 0.0;
							int cursor;
							double value;
							int end;
							if (SplineInterpolator.mode != Phase.NONE) {
								int masked = state & 0xf4dafc72;
								// The tolerance is scaled by 0.001 and subtracted from the first
								// table value to form the target, e.g. tolerance 50 on a first
								// value of 2.0 gives 1.95.
								target = time - SplineInterpolator.tolerance * 0.001;
								cursor = start;
								while (true) {
									// Scans forward while the next entry is still below the first
									// value; it stops one short of the limit, so cursor + 1 never
									// goes past the last valid slot.
									if (cursor >= limit - (0x4284 ^ 0x4285)
											|| !(TableLookup.values[cursor + (0x5581 & 0x849)]
											< time)) {
										state = masked & 0xebdaee80;
										value = time;
										end = cursor;
										break;
									}
									cursor++;
								}
							} else {
								// With no phase, the tolerance is turned into a whole number of
								// entries to skip from the current start, e.g. tolerance 3.0 from
								// start 10 gives cursor 12.
								cursor = Math.max(start, MathUtil.toInt(SplineInterpolator.tolerance) + start - (0x214d & 0xa83));
								double first = TableLookup.values[start];
								value = first;
								end = cursor;
								// The target is read only when the cursor is inside the buffer;
								// otherwise it keeps 0.0.
								if (cursor < limit) {
									target = TableLookup.values[cursor];
									end = cursor;
									value = first;
								}
							}
							dispatch: while (true) {
								int next;
								if ((state & 0x400000) == 0) {
									state &= 0x8831068e;
									next = 8;
								} else if ((state & 1) != 0) {
									state &= 0xe4b0313a;
									next = 7;
								} else if ((state & 0x10) != 0) {
									state &= 0xce8f4dc3;
									next = 6;
								} else if ((state & 4) != 0) {
									state &= 0xe3dbc1ef;
									next = 5;
								} else if ((state & 0x200000) != 0) {
									state &= 0x3e76a30a;
									next = 4;
								} else if ((state & 0x4000) == 0) {
									state &= 0xdfb3dd93;
									next = 3;
								} else if ((state & 0x20) == 0) {
									if ((state & 0x80000) != 0) {
										if ((state & 0x4000) != 0) {
											state &= 0xf8cbecf7;
											// A span whose end reaches the limit does not take the
											// value-mode branches below.
											if (end >= limit) {
												next = 0;
											} else if (SplineInterpolator.valueMode != Mode.CURRENT) {
												next = 1;
											} else {
												next = 3;
											}
										} else {
											next = 0;
										}
									} else {
										next = 1;
									}
								} else {
									next = 2;
								}
								int nextStart;
								branch: while (true) {
									switch (next) {
										case 0:
											if ((state & 0x10) != 0) {
												state &= 0x7a05dcfa;
												next = 8;
												continue;
											}
											if ((state & 4) != 0) {
												state &= 0xe3663dd5;
												next = 7;
												continue;
											}
											if ((state & 0x20) != 0) {
												state &= 0x609666e4;
												next = 6;
												continue;
											}
											if ((state & 0x4000) == 0) {
												state &= 0xa7221b5c;
												next = 5;
												continue;
											}
											if ((state & 0x20) == 0) {
												if ((state & 0x4000) != 0) {
													if ((state & 1) == 0) {
														if ((state & 0x40000) != 0) {
															state &= 0xe4967dd6;
															next = 1;
															continue;
														}
														if ((state & 4) == 0) {
															state &= ~0x2022bf;
															cursor = ~0x314e & 0x214c;
															break;
														}
														continue dispatch;
													}
													next = 2;
													continue;
												}
												next = 3;
												continue;
											}
											next = 4;
											continue;
										case 1:
											if ((state & 0x7fffffff) == 0) {
												state &= 0x11ce7456;
												next = 8;
												continue;
											}
											if ((state & 0x40000) == 0) {
												if ((state & 0x10) != 0) {
													state &= 0xb6de3f36;
													next = 6;
													continue;
												}
												if ((state & 0x10000) != 0) {
													state &= 0xee8b021a;
													next = 5;
													continue;
												}
												if ((state & 0x400) != 0) {
													if ((state & 0x10000) == 0) {
														if ((state & 0x40000) == 0) {
															if ((state & 1) == 0) {
																if ((state & 1) == 0) {
																	state &= 0xfefae7cd;
																	// In TARGET value mode the emitted value is the
																	// span's target instead of its first value.
																	if (SplineInterpolator.valueMode != Mode.TARGET) {
																		next = 2;
																		continue;
																	}
																	value = target;
																	next = 3;
																	continue;
																}
																continue dispatch;
															}
															next = 0;
															continue;
														}
														next = 2;
														continue;
													}
													next = 3;
													continue;
												}
												next = 4;
												continue;
											}
											next = 7;
											continue;
										case 2:
											if ((state & 0x200000) == 0) {
												if ((state & 0x200000) == 0) {
													if ((state & 0x20000000) != 0) {
														if ((state & 4) == 0) {
															if ((state & 0x400) != 0) {
																if ((state & 0x200000) == 0) {
																	if ((state & 0x10000) == 0) {
																		if ((state & 0x40000) != 0) {
																			state &= 0xd4d642b;
																			next = 0;
																			continue;
																		}
																		if ((state & 0x4000) == 0) {
																			state &= 0xfb9f768;
																			continue dispatch;
																		}
																		state &= 0xf2fc5ee0;
																		// Otherwise the value is the midpoint of target and
																		// first value, e.g. 2.0 and 1.95 give 1.975.
																		value = 0.5 * (target + value);
																		next = 3;
																		continue;
																	}
																	next = 1;
																	continue;
																}
																next = 3;
																continue;
															}
															next = 4;
															continue;
														}
														next = 5;
														continue;
													}
													next = 6;
													continue;
												}
												next = 7;
												continue;
											}
											next = 8;
											continue;
										case 3:
											if ((state & 0x20) == 0) {
												if ((state & 0x400) != 0) {
													if ((state & 0x800000) != 0) {
														if ((state & 0x80000) != 0) {
															if ((state & 0x10000) == 0) {
																if ((state & 0x10) != 0) {
																	state &= 0xb9bcd4cd;
																	next = 2;
																	continue;
																}
																if ((state & 0x400) == 0) {
																	state &= 0x9ebb6730;
																	next = 1;
																	continue;
																}
																if ((state & 1) == 0) {
																	if ((state & 1) != 0) {
																		state &= 0x7cc4a3d9;
																		continue dispatch;
																	}
																	state &= ~0x379944;
																	// In PARTIAL phase, when the first entry of the span
																	// is below the first table value, the cursor is
																	// reset before the span is drawn.
																	if (SplineInterpolator.mode != Phase.PARTIAL
																			|| !(TableLookup.values[start]
																			< time)) {
																		next = 4;
																		continue;
																	}
																	cursor = 0xa15 & 0x5009;
																	next = 5;
																	continue;
																}
																next = 0;
																continue;
															}
															next = 4;
															continue;
														}
														next = 5;
														continue;
													}
													next = 6;
													continue;
												}
												next = 7;
												continue;
											}
											next = 8;
											continue;
										case 4:
											if ((state & 0x40000) == 0) {
												if ((state & 0x200000) == 0) {
													if ((state & 0x4000) != 0) {
														if ((state & 0x20000000) != 0) {
															if ((state & 4) != 0) {
																state &= 0xfa055a38;
																next = 3;
																continue;
															}
															if ((state & 0x7fffffff) != 0) {
																if ((state & 0x10) != 0) {
																	state &= 0x25d57bf2;
																	next = 1;
																	continue;
																}
																if ((state & 0x10) == 0) {
																	if ((state & 4) != 0) {
																		state &= 0x5751843c;
																		continue dispatch;
																	}
																	state &= 0xe6c86411;
																	cursor = 0x72d8 & ~0x7ad8;
																	next = 5;
																	continue;
																}
																next = 0;
																continue;
															}
															next = 2;
															continue;
														}
														next = 5;
														continue;
													}
													next = 6;
													continue;
												}
												next = 7;
												continue;
											}
											next = 8;
											continue;
										case 5:
											if ((state & 0x40000000) != 0) {
												if ((state & 4) == 0) {
													if ((state & 1) != 0) {
														state &= 0x87fb4b53;
														next = 6;
														continue;
													}
													if ((state & 4) != 0) {
														state &= 0x750c5e4f;
														next = 4;
														continue;
													}
													if ((state & 4) != 0) {
														state &= 0x728f4d9b;
														next = 3;
														continue;
													}
													if ((state & 0x400) != 0) {
														if ((state & 0x7fffffff) != 0) {
															if ((state & 0x40000) != 0) {
																state &= 0x9b732af;
																next = 0;
																continue;
															}
															if ((state & 0x7fffffff) != 0) {
																state &= 0xf1fcf5fd;
																// With no phase, or a cursor that is not zero, the
																// span is drawn as a segment; a zero cursor in any
																// other phase makes it a single point.
																if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
																	next = 6;
																	continue;
																}
																next = 7;
																continue;
															}
															continue dispatch;
														}
														next = 1;
														continue;
													}
													next = 2;
													continue;
												}
												next = 7;
												continue;
											}
											next = 8;
											continue;
										case 6:
											if ((state & 0x10) == 0) {
												if ((state & 0x20) != 0) {
													state &= 0x759e616e;
													next = 7;
													continue;
												}
												if ((state & 0x400000) != 0) {
													if ((state & 0x1000) != 0) {
														state &= 0x2d45dd68;
														next = 4;
														continue;
													}
													if ((state & 0x4000) == 0) {
														state &= 0xfc1d76e9;
														next = 3;
														continue;
													}
													if ((state & 0x200000) != 0) {
														state &= 0xa230cb29;
														next = 2;
														continue;
													}
													if ((state & 0x10000) == 0) {
														if ((state & 0x20000000) != 0) {
															if ((state & 0x20) != 0) {
																state &= 0x863a97c4;
																continue dispatch;
															}
															state &= 0xf9fde64f;
															// A segment covers table entries from start to end
															// and carries the chosen value.
															SplineInterpolator.emitSegment(task,
																	value, start, end);
															break;
														}
														next = 0;
														continue;
													}
													next = 1;
													continue;
												}
												next = 5;
												continue;
											}
											next = 8;
											continue;
										case 7:
											if ((state & 0x40000) != 0) {
												state &= 0xc6798b85;
												next = 8;
												continue;
											}
											if ((state & 0x800000) == 0) {
												state &= 0x984e5c85;
												next = 6;
												continue;
											}
											if ((state & 1) == 0) {
												if ((state & 0x20000000) == 0) {
													state &= 0x75c36f37;
													next = 4;
													continue;
												}
												if ((state & 0x10000) != 0) {
													state &= 0x38510749;
													next = 3;
													continue;
												}
												if ((state & 0x20) == 0) {
													if ((state & 0x400) != 0) {
														if ((state & 0x80000) != 0) {
															if ((state & 0x10) == 0) {
																state &= 0xe0d9665a;
																// A point goes to the current render task rather
																// than the task passed in, and always has a second
																// coordinate of 0.0.
																SplineInterpolator.emitPoint(RenderTask.current(),
																		value, 0.0);
																break;
															}
															continue dispatch;
														}
														next = 0;
														continue;
													}
													next = 1;
													continue;
												}
												next = 2;
												continue;
											}
											next = 5;
											continue;
										default:
											if ((state & 0x1000) != 0) {
												state &= 0xb048cf9;
												next = 7;
												continue;
											}
											if ((state & 0x1000) == 0) {
												if ((state & 0x1000) != 0) {
													state &= 0xf24e77b0;
													next = 5;
													continue;
												}
												if ((state & 1) != 0) {
													state &= 0x8afd6161;
													next = 4;
													continue;
												}
												if ((state & 0x7fffffff) != 0) {
													if ((state & 0x1000) == 0) {
														if ((state & 0x40000000) == 0) {
															state &= 0x1434779;
															next = 1;
															continue;
														}
														if ((state & 0x400) == 0) {
															state &= 0xd5217a78;
															next = 0;
															continue;
														}
														if ((state & 0x400) != 0) {
															state &= 0xf3c975a4;
															// The next span starts just past this span's end, so
															// consecutive spans never overlap.
															nextStart = end + (0x3415 & 0xc1);
															break branch;
														}
														continue dispatch;
													}
													next = 2;
													continue;
												}
												next = 3;
												continue;
											}
											next = 6;
											continue;
									}
									if (SplineInterpolator.mode == Phase.NONE) {
										next = 8;
										continue;
									}
									nextStart = start + 1;
									// A zero cursor moves start on by one entry; any other cursor
									// routes back through the dispatch instead.
									if (cursor == 0) {
										break;
									}
									next = 8;
								}
								state &= 0xe2d9674e;
								start = nextStart;
								// Spans continue only while the new start is at most one below the
								// limit; past that, the walk ends and drawCurve returns through
								// the restart loop.
								if (nextStart <= limit - (0xffffc000 ^ 0xffffc001)) {
									break;
								}
								done = 1;
								continue restart;
							}
						}
					}
					done = 1;
				}
			}
		}
	}
}
