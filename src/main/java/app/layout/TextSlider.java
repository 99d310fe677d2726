/*
 * Draws a slider track by walking the shared Samples.values array in consecutive segments and
 * handing each one to SplineInterpolator, while reporting the widget as not draggable. Every
 * choice in drawTrack comes from the static scale, mode and kind fields of SplineInterpolator, not
 * from fields of this widget. A zero scale passes the whole track to
 * SplineInterpolator.create(this, renderTask). Otherwise segments come either from a fixed length
 * derived from scale (mode NONE) or from a scan for samples below the first sample. Each segment
 * gets a level chosen by kind and is drawn either as a start-to-end span or as a lone level with
 * RenderTask.isEnabled().
 */
package app.layout;

import shared.core.common.Profiler;
import shared.core.common.options.Mode;
import shared.core.common.options.Phase;
import shared.core.common.math.MathUtil;

import net.minecraft.util.text.ITextComponent;

import dsp.Samples;

import app.curve5.CurveFitter2;

import app.curve9.AbstractGuiWidget;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * A GUI widget built on AbstractGuiWidget that overrides only the drag flag and the track drawing.
 */
public class TextSlider extends AbstractGuiWidget {
	private static String[] strings;

	static {
		while (true) {
			if (14 != 0) {

				if (2 == 0) {
					loop0: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							while (true) {
								System.out.println("#1");
								if (2 != 0) {
									while (true) {
										System.out.println("#2");
										if (2 != 0) {
											while (true) {
												System.out.println("#3");
												if (2 != 0) {
													while (true) {
														System.out
																.println("#4");
														if (2 != 0) {
															break;
														}
													}
													continue;
												}
												break;
											}
											while (true) {
												System.out.println("#5");
												if (2 != 0) {
													break loop0;
												}
												break;
											}
											continue;
										}
										break;
									}
								}
								break;
							}

						}
						break;
					}
				}

				int mask;
				mask = 0x97ce0441 & 0x951cea4f;
				break;
			}
		}

	}

	/**
	 * Hands the text component to the AbstractGuiWidget constructor and sets up nothing else.
	 */
	public TextSlider(ITextComponent component) {
		super(component);
		while (true) {
			if (14 != 0) {

				if (2 == 0) {
					loop0: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							while (true) {
								System.out.println("#1");
								if (2 != 0) {
									while (true) {
										System.out.println("#2");
										if (2 != 0) {
											while (true) {
												System.out.println("#3");
												if (2 != 0) {
													while (true) {
														System.out
																.println("#4");
														if (2 != 0) {
															break;
														}
													}
													continue;
												}
												break;
											}
											while (true) {
												System.out.println("#5");
												if (2 != 0) {
													break loop0;
												}
												break;
											}
											continue;
										}
										break;
									}
								}
								break;
							}

						}
						break;
					}
				}

				int mask;
				mask = 678280385;
				return;
			}
		}

	}

	@Override
	public boolean isDraggable() {
		while (true) {
			if (14 != 0) {

				if (2 == 0) {
					loop0: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							while (true) {
								System.out.println("#1");
								if (2 != 0) {
									while (true) {
										System.out.println("#2");
										if (2 != 0) {
											while (true) {
												System.out.println("#3");
												if (2 != 0) {
													while (true) {
														System.out
																.println("#4");
														if (2 != 0) {
															break;
														}
													}
													continue;
												}
												break;
											}
											while (true) {
												System.out.println("#5");
												if (2 != 0) {
													break loop0;
												}
												break;
											}
											continue;
										}
										break;
									}
								}
								break;
							}

						}
						break;
					}
				}

				int mask;
				mask = 0x8f55d375 & 0xef47f517;
				// Returns false, because a value ANDed with its own complement is zero, so the
				// slider never reports itself as draggable.
				return (~0x560a & 0x560a) != 0;
			}
		}

	}

	@Override
	public void drawTrack(RenderTask renderTask, CurveFitter2 fitter) {
		while (true) {
			if (14 != 0) {

				if (2 == 0) {
					loop0: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							while (true) {
								System.out.println("#1");
								if (2 != 0) {
									while (true) {
										System.out.println("#2");
										if (2 != 0) {
											while (true) {
												System.out.println("#3");
												if (2 != 0) {
													while (true) {
														System.out
																.println("#4");
														if (2 != 0) {
															break;
														}
													}
													continue;
												}
												break;
											}
											while (true) {
												System.out.println("#5");
												if (2 != 0) {
													break loop0;
												}
												break;
											}
											continue;
										}
										break;
									}
								}
								break;
							}

						}
						break;
					}
				}

				// the bits of 'state' pick each next step of the flow below
				int state;
				int finished;
				// Evaluates to 0x51102930, which has bits 0x10000 and 0x200000 clear. The control
				// loop therefore either returns at once when finished is set, or enters the
				// sampling branch.
				state = 0x51102970 & 0x593c3db8;
				// Any non-zero scale, negative included, goes through the segment loop. A zero
				// scale hands the whole track to the two-argument create and skips the sampling.
				if (SplineInterpolator.scale != 0.0) {
					finished = 0;
				} else {
					// Receives this widget and the render task, and stands in for all per-segment
					// drawing in this call.
					SplineInterpolator.create(this, renderTask);
					finished = 1;
				}
				control: while (true) {
					if (finished != 0) {
						// Bit 0x10000 is clear in every state that reaches this point, so the
						// finished path returns on its first check.
						if ((state & 0x10000) != 0) {
							state &= 0x2d66d0cf;
							finished = 0;
							continue;
						}

						state &= 0x77fb6d79;
						return;
					} else if ((state & 0x200000) == 0) {
						// Drops bit 0x10000000, which leaves 0x41102930. Every later mask on the
						// paths the flow reaches keeps this value, so the route depends only on
						// endIndex, limit, kind, mode, index and the sample at start.
						state &= 0xc5b32f3c;

						int start;
						// Evaluates to 0, so the first segment begins at the first sample.
						start = ~0x6a65 & 0x4a61;

						int limit;
						// Upper bound for segment indices: a segment whose end reaches it is never
						// drawn.
						limit = RenderTask.getBufferLimit();

						double baseValue;
						// The index evaluates to 0, so baseValue is the first sample. It is the
						// reference level for the scan and for the PARTIAL test at step 3.
						baseValue = Samples.values[~0x4376 & 0x336];

						Profiler.begin();

						// One pass per segment: find its end, pick a level, draw it, then move
						// start on. The exit test comes after the steps loop.
						while (true) {

							int index, endIndex;

							double value;
							double sampleValue;
							// Stays 0 in mode NONE when the segment end lies at or past limit.
							// Such a segment goes to step 0 and is not drawn, so the zero never
							// reaches a draw call.
							sampleValue = 0.00000;

							// Any mode other than NONE finds the segment end by scanning. NONE
							// uses a fixed length from scale.
							if (SplineInterpolator.mode != Phase.NONE) {
								int maskedState = 0xf9927b32 & state;

								// Sits scale thousandths below the first sample. For example,
								// baseValue 64 and scale 500 give 63.5. OCEAN_FLOOR uses it as the
								// level, and the other non-SURFACE kinds average it in.
								sampleValue = baseValue - SplineInterpolator.scale * 0.001D;
								index = start;
								// advance while the following sample stays below the base value
								while (true) {
									// The limit - 1 bound keeps index + 1 below limit, so while
									// start is at most limit - 1 the scan ends below limit. For
									// example, samples 5, 3, 2, 7 with base 5, scanned from start
									// 0, stop at index 2.
									if (index < limit - (~0x0000 & 0x0001)
											&& Samples.values[index
													+ (0x2450 ^ 0x2451)] < baseValue) {
										index++;

									} else {
										state = maskedState & 0x417e6b73;
										// The scan path starts from the first sample's level;
										// steps 1 and 2 may adjust it later by kind.
										value = baseValue;
										endIndex = index;
										break;
									}
								}
							} else {
								// Fixed length of toIndex(scale) samples, at least one, with the
								// - 1 making endIndex inclusive. For example, 5 from start 10 gives
								// endIndex 14.
								index = Math.max(MathUtil.toIndex(
										SplineInterpolator.scale), 1)
										+ start - (0x598c ^ 0x598d);
								double firstValue;
								firstValue = Samples.values[start];
								// In mode NONE the level starts as the sample at the segment
								// start.
								value = firstValue;
								endIndex = index;

								// The guard keeps the read inside limit. A segment ending past it
								// keeps sampleValue 0 and is skipped at step 0.
								if (index < limit) {
									sampleValue = Samples.values[index];
								}
							}

							// With state 0x41102930 the bit tests fall through to the final else,
							// so only endIndex and kind pick the first step.
							dispatch: while (true) {

								int step;
								if ((state & 0x20000000) != 0) {
									state &= 0x7d7bcce;
									step = 8;
								} else if ((state & 0x100) != 0) {
									if ((state & 0x10) == 0) {
										state &= 0xfaca42a8;
										step = 6;
									} else if ((state & 0x2000000) != 0) {
										state &= 0x2bce3652;
										step = 5;
									} else if ((state & 0x2000) != 0) {
										if ((state & 0x800) == 0) {
											state &= 0xa70d3650;
											step = 3;
										} else if ((state & 0x40000000) != 0) {
											if ((state & 0x10000) != 0) {
												state &= 0xf1723325;
												step = 1;
											} else if ((state & 0x100000) == 0) {
												state &= 0x908904d;
												step = 0;
											} else {
												state &= 0xe9b4f9b7;
												// A segment ending at or past limit goes to step 0,
												// which sets index to 0 and draws nothing. In mode
												// NONE it then reaches step 8 with nextStart =
												// endIndex + 1, which lies past limit, so the loop
												// ends.
												if (endIndex >= limit) {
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
										step = 4;
									}
								} else {
									step = 7;
								}

								int nextStart;
								// Each case tests state bits and jumps to another step. A case
								// that draws, or that sets index at step 0, breaks out of the
								// switch into the advance logic after it.
								steps: while (true) {
									switch (step) {
									case 0:
										if ((state & 0x1000000) == 0) {
											state &= 0xd4ea6bad;
											step = 8;
											continue;
										}

										if ((state & 0x100000) != 0) {
											if ((state & 0x40000000) != 0) {
												if ((state & 0x40000000) != 0) {
													if ((state & 0x20) == 0) {
														state &= 0x7465ea32;
														step = 4;
														continue;
													}
													if ((state & 0x2000) == 0) {
														state &= 0x90649c23;
														step = 3;
														continue;
													}
													if ((state & 0x8000) == 0) {
														if ((state & 0x800000) == 0) {
															if ((state & 0x10000) != 0) {
																state &= 0x6a686fe9;
																continue dispatch;
															} else {
																state &= 0xc33629b7;
																// Evaluates to 0, so a mode other than NONE advances
																// by one sample and NONE goes to step 8.
																index = ~0x4b56 & 0x4b10;
																break;
															}
														} else {
															step = 1;
															continue;
														}
													} else {
														step = 2;
														continue;
													}
												} else {
													step = 5;
													continue;
												}
											} else {
												step = 6;
												continue;
											}
										} else {
											step = 7;
											continue;
										}
									case 1:
										if ((state & 0x7fffffff) == 0) {
											state &= 0x4b419c90;
											step = 8;
											continue;
										}
										if ((state & 0x200000) != 0) {
											state &= 0xcb6b3625;
											step = 7;
											continue;
										} else if ((state & 0x2000) == 0) {
											state &= 0xc9e80bcc;
											step = 6;
											continue;
										} else if ((state & 0x800) == 0) {
											state &= 0x8c6fe824;
											step = 5;
											continue;
										} else {
											if ((state & 0x7fffffff) == 0) {
												state &= 0xa2af1c22;
												step = 4;
												continue;
											} else if ((state & 0x100) == 0) {
												step = 3;
												continue;
											} else if ((state & 0x100000) == 0) {
												step = 2;
												continue;
											} else if ((state & 0x80) != 0) {
												step = 0;
												continue;
											} else if ((state & 0x800) == 0) {
												state &= 0x875f24f6;
												continue dispatch;
											} else if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
												state &= 0xf7d6f93e;
												step = 2;
												continue;
											} else {
												state &= 0xf7d6f93e;
												value = sampleValue;
												step = 3;
												continue;
											}
										}

									case 2:
										if ((state & 0x20000) != 0) {
											state &= 0xe070aff6;
											step = 8;
											continue;

										} else if ((state & 0x1000) != 0) {
											state &= 0x1ebb1853;
											step = 7;
											continue;
										} else if ((state & 0x2000) == 0) {
											state &= 0x35da9492;
											step = 6;
											continue;

										} else if ((state & 0x800) != 0) {
											if ((state & 0x20000) == 0) {
												if ((state & 0x80) == 0) {
													if ((state & 0x20000000) != 0) {
														state &= 0x6a0c31c8;
														step = 1;
														continue;
													} else if ((state & 0x10000) != 0) {
														state &= 0xad0f2c44;
														step = 0;
														continue;
													} else if ((state & 0x20000) != 0) {
														state &= 0xfaf3a731;
														continue dispatch;
													} else {
														state &= 0xc3f02fbd;
														// The midpoint of the two levels. For example, in
														// mode NONE a start sample of 10 and an end sample
														// of 14 give 12.
														value = 0.5 * (sampleValue + value);
														step = 3;
														continue;
													}

												} else {
													step = 3;
													continue;
												}
											} else {
												step = 4;
												continue;
											}
										} else {
											step = 5;
											continue;

										}
									case 3:
										if ((state & 0x10) == 0) {
											state &= 0x16606e40;
											step = 8;
											continue;
										} else if ((state & 0x80) == 0) {
											if ((state & 0x20) == 0) {
												state &= 0xc5c7be7;
												step = 6;
												continue;
											} else if ((state & 0x10000) == 0) {
												if ((state & 0x400000) != 0) {
													state &= 0x8a248c06;
													step = 4;
													continue;
												} else if ((state & 0x2000) == 0) {
													state &= 0x28e72e3c;
													step = 2;
													continue;
												} else if ((state & 0x80) != 0) {
													state &= 0x140bf7e0;
													step = 1;
													continue;
												} else if ((state & 0x100000) == 0) {
													state &= 0x7525be23;
													step = 0;
													continue;
												} else if ((state & 0x100) == 0) {
													state &= 0x151b6610;
													continue dispatch;
												} else {
													state &= 0xdf7aab76;
													// The span is drawn only in mode PARTIAL with a
													// start sample below baseValue. Index 1 marks that
													// case so the advance logic jumps past endIndex. The
													// first segment never qualifies, since the sample at
													// 0 equals baseValue. Everything else goes to step
													// 4, which sets index to 0.
													if (SplineInterpolator.mode != Phase.PARTIAL
															|| !(Samples.values[start] < baseValue)) {
														step = 4;
														continue;
													} else {
														index = 0x24a0 ^ 0x24a1;
														step = 5;
														continue;
													}

												}
											} else {
												step = 5;
												continue;
											}
										} else {
											step = 7;
											continue;
										}
									case 4:
										if ((state & 0x20000) != 0) {
											state &= 0x2a60e66b;
											step = 8;
											continue;
										} else if ((state & 0x8000) == 0) {
											if ((state & 2) == 0) {
												if ((state & 0x400000) != 0) {
													state &= 0x45a2ae67;
													step = 5;
													continue;
												} else if ((state & 0x2000) == 0) {
													state &= 0x7173d035;
													step = 3;
													continue;
												} else if ((state & 0x20) != 0) {
													if ((state & 8) != 0) {
														state &= 0xb2d13e2e;
														step = 1;
														continue;
													} else if ((state & 0x7fffffff) != 0) {
														if ((state & 0x400000) == 0) {
															state &= 0xeddbbff1;
															// Evaluates to 0, so step 5 sends modes other than
															// NONE to the single-level draw in step 7.
															index = ~0x226e & 0x226e;
															step = 5;
															continue;
														} else {
															continue dispatch;
														}
													} else {
														step = 0;
														continue;
													}
												} else {
													step = 2;
													continue;
												}
											} else {
												step = 6;
												continue;
											}
										} else {
											step = 7;
											continue;
										}
									case 5:
										if ((state & 0x1000) != 0) {
											state &= 0x1054b626;
											step = 8;
											continue;
										} else if ((state & 0x20000000) == 0) {
											if ((state & 0x800000) == 0) {
												if ((state & 0x800000) != 0) {
													state &= 0xb712f4ee;
													step = 4;
													continue;
												} else if ((state & 2) != 0) {
													state &= 0x7a2c5218;
													step = 3;
													continue;
												} else if ((state & 0x800000) == 0) {
													if ((state & 0x80) == 0) {
														if ((state & 0x1000) == 0) {
															if ((state & 2) == 0) {
																state &= 0x5bb3fd35;
																// In mode NONE the span is drawn. Otherwise index 1
																// (the PARTIAL case) draws the span and index 0 goes
																// to step 7.
																if (SplineInterpolator.mode == Phase.NONE
																		|| index != 0) {
																	step = 6;
																	continue;
																} else {
																	step = 7;
																	continue;
																}
															} else {
																continue dispatch;
															}
														} else {
															step = 0;
															continue;
														}
													} else {
														step = 1;
														continue;
													}
												} else {
													step = 2;
													continue;
												}
											} else {
												step = 6;
												continue;
											}
										} else {
											step = 7;
											continue;
										}
									case 6:
										if ((state & 0x400000) == 0) {
											if ((state & 0x200000) == 0) {
												if ((state & 0x20000) != 0) {
													state &= 0x8f99d93a;
													step = 5;
													continue;
												} else if ((state & 0x10) == 0) {
													state &= 0x574a23ef;
													step = 4;
													continue;
												} else if ((state & 0x1000) == 0) {
													if ((state & 0x2000000) != 0) {
														state &= 0x6bfc0d1c;
														step = 2;
														continue;
													} else if ((state & 0x200000) != 0) {
														state &= 0x7cf44098;
														step = 1;
														continue;
													} else if ((state & 0x80000) != 0) {
														state &= 0xb9882283;
														step = 0;
														continue;
													} else if ((state & 0x7fffffff) == 0) {
														state &= 0x4d53341f;
														continue dispatch;
													} else {
														state &= 0xdbd9e9f2;
														// Draws the segment from start to endIndex inclusive
														// at the chosen level.
														SplineInterpolator
																.create(renderTask,
																		value, start,
																		endIndex);
														break;
													}
												} else {
													step = 3;
													continue;
												}
											} else {
												step = 7;
												continue;
											}
										} else {
											step = 8;
											continue;
										}
									case 7:
										if ((state & 0x80000) != 0) {
											state &= 0x78de1dde;
											step = 8;
											continue;
										} else if ((state & 0x100) == 0) {
											state &= 0x61d251f0;
											step = 6;
											continue;
										} else if ((state & 0x80) == 0) {
											if ((state & 0x2000000) == 0) {
												if ((state & 0x2000000) == 0) {
													if ((state & 0x20) != 0) {
														if ((state & 0x10000) == 0) {
															if ((state & 0x100) == 0) {
																state &= 0xa3fb011c;
																step = 0;
																continue;
															} else if ((state & 0x40000000) == 0) {
																state &= 0x6b7c92d6;
																continue dispatch;
															} else {
																state &= 0xdd30bd30;
																// Draws a level alone, with no indices, passing
																// RenderTask.isEnabled() and 0.0. The advance logic
																// then moves start on by one sample, because index
																// is 0 here.
																SplineInterpolator
																		.create(RenderTask
																				.isEnabled(),
																				value,
																				0.0);
																break;
															}
														} else {
															step = 1;
															continue;
														}
													} else {
														step = 2;
														continue;
													}
												} else {
													step = 3;
													continue;
												}
											} else {
												step = 4;
												continue;
											}
										} else {
											step = 5;
											continue;
										}
									default:
										if ((state & 0x100000) != 0) {
											if ((state & 0x1000) == 0) {
												if ((state & 0x40000000) == 0) {
													state &= 0x7f043ad7;
													step = 5;
													continue;
												} else if ((state & 0x100) == 0) {
													state &= 0xeb1db22c;
													step = 4;
													continue;
												} else if ((state & 0x400000) != 0) {
													state &= 0xc158f573;
													step = 3;
													continue;
												} else if ((state & 2) != 0) {
													state &= 0xd118d76d;
													step = 2;
													continue;
												} else if ((state & 0x80000) != 0) {
													state &= 0x519ad624;
													step = 1;
													continue;
												} else if ((state & 0x80) != 0) {
													step = 0;
													continue;
												} else if ((state & 0x400000) != 0) {
													state &= 0xdc43c107;
													continue dispatch;
												} else {
													state &= 0x57b729f0;
													// Step 8 resumes right after the drawn span. For
													// example, a span of 10 to 14 continues at 15.
													nextStart = endIndex
															+ (0x5900 ^ 0x5901);
													break steps;
												}
											} else {
												step = 6;
												continue;
											}
										} else {
											step = 7;
											continue;
										}
									}

									// With no mode set, control returns to step 8 instead of
									// moving on by one entry.
									if (SplineInterpolator.mode == Phase.NONE) {
										step = 8;
										continue;
									}
									// This is set before the index test and replaced at step 8
									// when index is not 0, so a PARTIAL span still skips to
									// endIndex + 1.
									nextStart = start + 1;
									// Index 0 moves on by one entry from start. Any other index
									// goes back to step 8.
									if (index == 0) {
										break;
									}
									step = 8;
								}

								state &= 0xfdf339b1;
								start = nextStart;
								// The right side evaluates to limit - 1. The loop goes on while
								// the next start is a valid index; otherwise it sets finished and
								// returns through the control loop. With limit 0, the first pass
								// ends here after drawing nothing.
								if (nextStart <= limit - (0x171 & 0x3081)) {
									break;
								}
								finished = 1;
								continue control;

							}
						}
					} else {
						finished = 1;
					}
				}

			}
		}
	}
}
