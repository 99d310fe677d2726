package app.curve12;

import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import app.TypeDescriptor;
import app.curve.DecoderConstants;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.MainScreen;

import app.curve10.SplineInterpolator;
import app.curve10.Registry;

import app.curve11.CurveRenderer6;

import app.text.layout.PageCarousel;
import app.curve15.RenderTask;
import app.curve15.SortedRangeSearch;

import app.sampling.SampleProcessor;

public class CurveFitter3 {
	private static String[] labels;
	
	static {
		// The outer loop body runs only once. The branches guarded by "2 == 0" never run, so
		// nothing is printed and control always reaches the break after the flag assignment.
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

	/**
	 * As in the static initializer, the guarded printing branches never run and the constructor
	 * returns straight after an unused local assignment.
	 */
	public CurveFitter3() {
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
				return;
			}
		}
	}

	/**
	 * Registers the search, renderer and handler with the registry and builds the carousel's
	 * pages, section, label, range and option. Each call runs exactly once, in this order.
	 */
	public static void registerComponents(Registry registry) {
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
				// The carousel reads and writes its value through the MainScreen accessors rather
				// than keeping its own copy.
				PageCarousel carousel = new PageCarousel(registry,
						TypeDescriptor.CAROUSEL_TYPE,
						MainScreen::getValue,
						MainScreen::setValue);
				registry.register(DecoderConstants.SEARCH_ENTRY,
						new SortedRangeSearch());
				carousel.addPage(DecoderConstants.PAGE_ENTRY);
				carousel.addSection(DecoderConstants.SECTION_ENTRY);
				carousel.addLabel(DecoderConstants.LABEL_ENTRY);
				// The range bounds are constant expressions. SampleProcessor::formatRange formats
				// the displayed value.
				carousel.addRange(DecoderConstants.RANGE_ENTRY,
						0x284 ^ 0x176, 0x72 ^ 0x7a3, SampleProcessor::formatRange);
				registry.register(DecoderConstants.RENDERER_ENTRY,
						new CurveRenderer6());
				registry.register(DecoderConstants.HANDLER_ENTRY,
						new CurveHandler());
				// The option takes a constant-expression first argument, the values 20 and 27, a
				// formatter and two type descriptors.
				carousel.addOption(DecoderConstants.OPTION_ENTRY,
						0xffff8341 ^ 0xffff8342, 20, 27, SampleProcessor::formatOption,
						TypeDescriptor.OPTION_TYPE,
						TypeDescriptor.OPTION_ALT_TYPE);
				return;
			}
		}
	}
	
	/** Walks the shared sample table and hands each span (start, end or midpoint value) to the interpolator. */
	public void fitSegment(RenderTask renderTask, CurveFitter2 fitter) {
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
				int debugFlags = 0xefb12002 & 0x9fa83616;
				int finished;
				// A zero scale calls SplineInterpolator.create and marks the fit as finished. The
				// phase loop then goes straight to its exit test without scanning the table.
				if (SplineInterpolator.scale != 0.0) {
					finished = 0;
				} else {
					SplineInterpolator.create(this, renderTask);
					finished = 1;
				}
				phase: while (true) {
					// The method returns only when bit 0x800 of debugFlags is clear. Otherwise
					// finished is reset and the scan is attempted again.
					if (finished != 0) {
						if ((debugFlags & 0x800) == 0) {
							return;
						}
						finished = 0;
						continue;
					}
					// The scan runs only while bit 0x20000 is clear. When it is set, finished is
					// set at the end of the loop body and the exit test is repeated.
					if ((debugFlags & 0x20000) == 0) {
						debugFlags &= 0x9c38fc7d;
						// x & ~x is always 0, so the scan always starts at index 0.
						int startIndex = 0x32e & ~0x32e;
						int limit = RenderTask.getBufferLimit();
						double reference = TableLookup.values[~0x7f23 & 0x5f23];
						// Profiler.start() is called once per scan, before any span is processed.
						Profiler.start();
						while (true) {
							double endValue = 0.0;
							int searchIndex;
							double value;
							int endIndex;
							// There are two ways to find the end of a span. Outside INDEXED mode
							// the code searches forward for the first table value that is not
							// below the reference. In INDEXED mode it jumps floor(scale) entries
							// past startIndex, less a constant.
							if (SplineInterpolator.mode != Phase.INDEXED) {
								int maskedFlags = debugFlags & 0xdd2f245b;
								// endValue is the reference lowered by scale thousandths. For
								// example, a reference of 2.0 and a scale of 500 give 1.5.
								endValue = reference - SplineInterpolator.scale * 0.001;
								searchIndex = startIndex;
								// The search stops a constant margin short of limit, so the offset
								// read from TableLookup.values stays inside the buffer. If every
								// value is below the reference, endIndex ends at that margin.
								while (true) {
									if (searchIndex >= limit - (0x845 & 0x2111)
											|| !(TableLookup.values[searchIndex
											+ (0x213b & 0x4805)] < reference)) {
										debugFlags = maskedFlags & 0xade5393c;
										value = reference;
										endIndex = searchIndex;
										break;
									}
									searchIndex++;
								}
							} else {
								// A large scale can push searchIndex to or past limit. A scale
								// below 1 leaves it at startIndex.
								searchIndex = Math.max(startIndex, MathUtil.floor(SplineInterpolator.scale) + startIndex - (0x1150 ^ 0x1151));
								double startValue = TableLookup.values[startIndex];
								value = startValue;
								endIndex = searchIndex;
								// When searchIndex reaches limit, endValue stays 0.0 and only the
								// start value is used for the span.
								if (searchIndex < limit) {
									endValue = TableLookup.values[searchIndex];
									endIndex = searchIndex;
									value = startValue;
								}
							}
							// The starting state is chosen from bits of debugFlags. Every
							// transition only ANDs debugFlags with a mask, so bits can be cleared
							// but never set again. The path through the states therefore depends
							// entirely on which bits remain.
							dispatch: while (true) {
								int state;
								if ((debugFlags & 0x200000) == 0) {
									debugFlags &= 0x6ee6fa33;
									state = 8;
								} else if ((debugFlags & 0x7fffffff) != 0) {
									if ((debugFlags & 0x8000000) != 0) {
										if ((debugFlags & 0x20) != 0) {
											debugFlags &= 0x19ed38b5;
											state = 5;
										} else if ((debugFlags & 0x1000) == 0) {
											if ((debugFlags & 0x800) != 0) {
												debugFlags &= 0xac1ab956;
												state = 3;
											} else if ((debugFlags & 0x200) != 0) {
												debugFlags &= 0x93b59eca;
												state = 2;
											} else if ((debugFlags & 0x200000) != 0) {
												if ((debugFlags & 0x4000000) == 0) {
													debugFlags &= 0x47b8e3ba;
													state = 0;
												} else {
													debugFlags &= 0xeeeb24ce;
													// An endIndex at or past limit sends the span to
													// state 0 instead of being treated as a start or end
													// point.
													if (endIndex >= limit) {
														state = 0;
													} else if (SplineInterpolator.kind != Mode.START) {
														state = 1;
													} else {
														state = 3;
													}
												}
											} else {
												state = 1;
											}
										} else {
											state = 4;
										}
									} else {
										state = 6;
									}
								} else {
									state = 7;
								}
								int nextIndex;
								step: while (true) {
									switch (state) {
										case 0:
											if ((debugFlags & 0x20) != 0) {
												debugFlags &= 0x13d396c;
												state = 8;
												continue;
											}
											if ((debugFlags & 0x7fffffff) != 0) {
												if ((debugFlags & 0x20) == 0) {
													if ((debugFlags & 0x200000) == 0) {
														debugFlags &= 0x6867fb16;
														state = 5;
														continue;
													}
													if ((debugFlags & 0x800) != 0) {
														debugFlags &= 0x65c54107;
														state = 4;
														continue;
													}
													if ((debugFlags & 0x40000) != 0) {
														debugFlags &= 0x9aec48d3;
														state = 3;
														continue;
													}
													if ((debugFlags & 0x4000000) == 0) {
														debugFlags &= 0x404a6c48;
														state = 2;
														continue;
													}
													if ((debugFlags & 0x4000000) != 0) {
														if ((debugFlags & 0x8000000) != 0) {
															debugFlags &= 0x3de1f339;
															// This constant expression sets searchIndex before
															// leaving the switch. The check after the switch
															// then decides whether the step ends here or carries
															// on.
															searchIndex = ~0x5df7 & 0x48e1;
															break;
														}
														continue dispatch;
													}
													state = 1;
													continue;
												}
												state = 6;
												continue;
											}
											state = 7;
											continue;
										case 1:
											if ((debugFlags & 0x800) == 0) {
												if ((debugFlags & 0x20) == 0) {
													if ((debugFlags & 0x7fffffff) != 0) {
														if ((debugFlags & 0x7fffffff) != 0) {
															if ((debugFlags & 0x7fffffff) == 0) {
																debugFlags &= 0x8fa9043;
																state = 4;
																continue;
															}
															if ((debugFlags & 0x20000) == 0) {
																if ((debugFlags & 0x7fffffff) != 0) {
																	if ((debugFlags & 0x8000000) == 0) {
																		debugFlags &= 0xd67bfbb6;
																		state = 0;
																		continue;
																	}
																	if ((debugFlags & 0x800) != 0) {
																		debugFlags &= 0x4d5a165f;
																		continue dispatch;
																	}
																	debugFlags &= 0x3fe537c7;
																	// Only Mode.END replaces value with endValue. Any
																	// other kind goes on to the midpoint step in state
																	// 2.
																	if (SplineInterpolator.kind != Mode.END) {
																		state = 2;
																		continue;
																	}
																	value = endValue;
																	state = 3;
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
												state = 7;
												continue;
											}
											state = 8;
											continue;
										case 2:
											if ((debugFlags & 0x4000000) == 0) {
												debugFlags &= 0x6030f827;
												state = 8;
												continue;
											}
											if ((debugFlags & 0x8000000) == 0) {
												debugFlags &= 0x185863bf;
												state = 7;
												continue;
											}
											if ((debugFlags & 0x7fffffff) == 0) {
												debugFlags &= 0xa5b5daaa;
												state = 6;
												continue;
											}
											if ((debugFlags & 0x40000) != 0) {
												debugFlags &= 0xec4f9b01;
												state = 5;
												continue;
											}
											if ((debugFlags & 0x10) != 0) {
												debugFlags &= 0xa02bd803;
												state = 4;
												continue;
											}
											if ((debugFlags & 0x20000) != 0) {
												debugFlags &= 0x8d3bd3e3;
												state = 3;
												continue;
											}
											if ((debugFlags & 0x1000) != 0) {
												debugFlags &= 0xa6939cd6;
												state = 1;
												continue;
											}
											if ((debugFlags & 0x4000000) == 0) {
												debugFlags &= 0x5fa3e6;
												state = 0;
												continue;
											}
											if ((debugFlags & 0x1000) != 0) {
												debugFlags &= 0xbb27998e;
												continue dispatch;
											}
											debugFlags &= 0xbdf4671d;
											// value becomes the midpoint of the start and end
											// values. For example, 1.0 and 3.0 give 2.0.
											value = 0.5 * (endValue + value);
											state = 3;
											continue;
										case 3:
											if ((debugFlags & 0x200) != 0) {
												debugFlags &= 0xcfd579e9;
												state = 8;
												continue;
											}
											if ((debugFlags & 0x10) == 0) {
												if ((debugFlags & 0x200) == 0) {
													if ((debugFlags & 0x20000) == 0) {
														if ((debugFlags & 0x1000) != 0) {
															debugFlags &= 0x85f6fb3c;
															state = 4;
															continue;
														}
														if ((debugFlags & 0x200) != 0) {
															debugFlags &= 0x90e55a8d;
															state = 2;
															continue;
														}
														if ((debugFlags & 0x8000000) != 0) {
															if ((debugFlags & 0x20) == 0) {
																if ((debugFlags & 0x1000) != 0) {
																	debugFlags &= 0xa117746e;
																	continue dispatch;
																}
																debugFlags &= 0x8eb6bc48;
																// The TIMED check skips the span when its start
																// value is already at or above the reference.
																// Otherwise searchIndex is set from a constant
																// expression.
																if (SplineInterpolator.mode != Phase.TIMED
																		|| !(TableLookup.values[startIndex]
																		< reference)) {
																	state = 4;
																	continue;
																}
																searchIndex = 0x273 & 0x3405;
																state = 5;
																continue;
															}
															state = 0;
															continue;
														}
														state = 1;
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
										case 4:
											if ((debugFlags & 0x200000) == 0) {
												debugFlags &= 0xa4552727;
												state = 8;
												continue;
											}
											if ((debugFlags & 0x200000) == 0) {
												debugFlags &= 0x4ce1dad3;
												state = 7;
												continue;
											}
											if ((debugFlags & 0x1000) != 0) {
												debugFlags &= 0xfe19f6a;
												state = 6;
												continue;
											}
											if ((debugFlags & 0x200) == 0) {
												if ((debugFlags & 0x200000) == 0) {
													debugFlags &= 0x3b7cf854;
													state = 3;
													continue;
												}
												if ((debugFlags & 0x1000) != 0) {
													debugFlags &= 0xe095d388;
													state = 2;
													continue;
												}
												if ((debugFlags & 0x20) != 0) {
													debugFlags &= 0x7da06c63;
													state = 1;
													continue;
												}
												if ((debugFlags & 0x20000) == 0) {
													if ((debugFlags & 0x40000) == 0) {
														debugFlags &= 0xfceef947;
														searchIndex = ~0x18e & 0x18e;
														state = 5;
														continue;
													}
													continue dispatch;
												}
												state = 0;
												continue;
											}
											state = 5;
											continue;
										case 5:
											if ((debugFlags & 0x200) != 0) {
												debugFlags &= 0xf5db5890;
												state = 8;
												continue;
											}
											if ((debugFlags & 0x4000000) != 0) {
												if ((debugFlags & 0x1000) != 0) {
													debugFlags &= 0x40c7f525;
													state = 6;
													continue;
												}
												if ((debugFlags & 0x1000) == 0) {
													if ((debugFlags & 0x200) == 0) {
														if ((debugFlags & 0x1000) == 0) {
															if ((debugFlags & 0x1000) == 0) {
																if ((debugFlags & 0x800) != 0) {
																	debugFlags &= 0x9150bfa6;
																	state = 0;
																	continue;
																}
																if ((debugFlags & 0x7fffffff) == 0) {
																	debugFlags &= 0x54ec898a;
																	continue dispatch;
																}
																debugFlags &= 0x6f7e267d;
																// A span is reported either in INDEXED mode or when
																// searchIndex is nonzero. Otherwise it goes to state
																// 7, where it is emitted with a zero second value.
																if (SplineInterpolator.mode == Phase.INDEXED || searchIndex != 0) {
																	state = 6;
																	continue;
																}
																state = 7;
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
												state = 4;
												continue;
											}
											state = 7;
											continue;
										case 6:
											if ((debugFlags & 0x200) == 0) {
												if ((debugFlags & 0x7fffffff) == 0) {
													debugFlags &= 0x8c314f05;
													state = 7;
													continue;
												}
												if ((debugFlags & 0x2000) == 0) {
													debugFlags &= 0xac0a3e2b;
													state = 5;
													continue;
												}
												if ((debugFlags & 0x200) != 0) {
													debugFlags &= 0xb23fe950;
													state = 4;
													continue;
												}
												if ((debugFlags & 0x40000) != 0) {
													debugFlags &= 0x3b541b39;
													state = 3;
													continue;
												}
												if ((debugFlags & 0x40000) != 0) {
													debugFlags &= 0x20c71239;
													state = 2;
													continue;
												}
												if ((debugFlags & 0x200000) != 0) {
													if ((debugFlags & 0x7fffffff) != 0) {
														if ((debugFlags & 0x2000) == 0) {
															debugFlags &= 0x58e555a;
															continue dispatch;
														}
														debugFlags &= 0x9e6ef718;
														// This is the only place a span is reported. It
														// passes the chosen value together with both ends of
														// the span.
														SplineInterpolator.report(renderTask,
																value, startIndex, endIndex);
														break;
													}
													state = 0;
													continue;
												}
												state = 1;
												continue;
											}
											state = 8;
											continue;
										case 7:
											if ((debugFlags & 0x8000000) != 0) {
												if ((debugFlags & 0x4000000) != 0) {
													if ((debugFlags & 0x20) != 0) {
														debugFlags &= 0x19fbe1e6;
														state = 5;
														continue;
													}
													if ((debugFlags & 0x200000) == 0) {
														debugFlags &= 0x98aefa26;
														state = 4;
														continue;
													}
													if ((debugFlags & 0x7fffffff) == 0) {
														debugFlags &= 0x4a73a28c;
														state = 3;
														continue;
													}
													if ((debugFlags & 0x1000) != 0) {
														debugFlags &= 0x3b9fd557;
														state = 2;
														continue;
													}
													if ((debugFlags & 0x8000000) != 0) {
														if ((debugFlags & 0x20) != 0) {
															debugFlags &= 0x4486b544;
															state = 0;
															continue;
														}
														if ((debugFlags & 0x8000000) != 0) {
															debugFlags &= 0x9c6eed97;
															// Emission goes to RenderTask.current() rather than
															// to the renderTask parameter.
															SplineInterpolator.emit(RenderTask.current(),
																	value, 0.0);
															break;
														}
														continue dispatch;
													}
													state = 1;
													continue;
												}
												state = 6;
												continue;
											}
											state = 8;
											continue;
										default:
											if ((debugFlags & 0x10) != 0) {
												debugFlags &= 0x73da9cc;
												state = 7;
												continue;
											}
											if ((debugFlags & 0x1000) == 0) {
												if ((debugFlags & 0x10) == 0) {
													if ((debugFlags & 0x10) != 0) {
														debugFlags &= 0xdece6461;
														state = 4;
														continue;
													}
													if ((debugFlags & 0x4000000) != 0) {
														if ((debugFlags & 0x1000) == 0) {
															if ((debugFlags & 0x200) == 0) {
																if ((debugFlags & 0x800) != 0) {
																	debugFlags &= 0x84b9a544;
																	state = 0;
																	continue;
																}
																if ((debugFlags & 0x20) == 0) {
																	debugFlags &= 0x1d3faa89;
																	// The next span starts a constant distance past
																	// endIndex, so consecutive spans do not restart at
																	// the same index.
																	nextIndex = endIndex + (0x60 ^ 0x61);
																	break step;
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
												state = 5;
												continue;
											}
											state = 6;
											continue;
									}
									// After a break out of the switch, INDEXED mode always returns
									// to the default state so that nextIndex is recomputed. In
									// other modes a zero searchIndex moves on to startIndex + 1,
									// the next entry.
									if (SplineInterpolator.mode == Phase.INDEXED) {
										state = 8;
										continue;
									}
									nextIndex = startIndex + 1;
									if (searchIndex == 0) {
										break;
									}
									state = 8;
								}
								// The index advances only after leaving the step loop, so every
								// span has been reported or emitted before startIndex changes.
								debugFlags &= 0xee39674d;
								startIndex = nextIndex;
								// Scanning goes on while nextIndex stays within a constant margin
								// of limit. Past that margin the fit is marked finished and the
								// phase loop retests its exit condition.
								if (nextIndex <= limit - (0x2248 ^ 0x2249)) {
									break;
								}
								finished = 1;
								continue phase;
							}
						}
					}
					finished = 1;
				}
			}
		}
	}
}
