/*
 * Writes image data that stb's encoder hands to its write callback out to a WritableByteChannel,
 * and drives SplineInterpolator over the sample buffer in Samples.values. invoke sends each chunk
 * to the channel and keeps any IOException so that checkError can rethrow it after encoding has
 * finished. encodeScanlines reads SplineInterpolator's tolerance, mode and kind, walks line
 * indexes up to RenderTask.getBufferLimit(), and for each line chooses among
 * SplineInterpolator.createRange, createLevel or moving on. A bitmask that is only ever narrowed
 * by AND chooses which step runs next.
 */
package app.curve21;

import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;
import engine.core.common.Profiler;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

import org.lwjgl.stb.STBIWriteCallback;

import app.curve3.Samples;

import app.curve5.CurveFitter2;

import app3.SplineSolver;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * An instance holds one channel, fixed at construction, and at most one pending IOException, which
 * invoke sets and checkError reads.
 */
public class ChannelWriteCallback extends STBIWriteCallback {

	private static String[] labels;
	/**
	 * Final and assigned only in the private constructor, so every chunk an instance receives goes
	 * to the same channel.
	 */
	private final WritableByteChannel channel;
	/**
	 * Null until a write fails. It is never cleared, so after one failure every later checkError
	 * call throws, and a later failure replaces an earlier one.
	 */
	private IOException error;

	static {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					DEAD:
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							while (true) {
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
												break;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break DEAD;
													} else {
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
				break;
			}
		}
	}

	/**
	 * Private, so outside code builds instances through the two-argument constructor, which
	 * delegates here.
	 */
	private ChannelWriteCallback(WritableByteChannel channel) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							while (true) {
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
												break;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														return;
													} else {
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
				// This is the only place the final channel field is assigned.
				this.channel = channel;
				break;
			}
		}
	}

	@Override
	public void invoke(long context, long data, int size) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							while (true) {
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
												break;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														return;
													} else {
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
				// The bits of mask decide whether the chunk is written and when the loop below
				// stops. Only AND is applied to it, so bits can be cleared but never set.
				int mask = 0x26493543 & 0xef6e9d5d & 0xe4c94771;
				// getData gives a ByteBuffer over the size bytes at the native address data, so
				// the write reads the encoder's memory directly and has to happen inside this
				// callback.
				ByteBuffer temp = getData(data, size);
				int result;
				// A failed write is kept and rethrown by checkError.
				while (true) {
					try {
						if ((mask & 0x200000) == 0) {
							mask &= 0x6d2ae55c;
							channel.write(temp);
						}
					} catch (IOException e) {
						result = mask & 0x2f0deef3;
						error = e;
						break;
					}
					// This exit is taken when the write did not fail, and it also ends the retry
					// loop.
					if ((mask & 0x10000000) == 0) {
						result = mask & 0xfcae3463;
						break;
					}
				}
				mask = result & 0x7c897ec4;
				break;
			}
		}
	}

	/**
	 * Call this after the stb write call returns. It is the only point where a failed channel
	 * write becomes visible to the caller, and it does nothing when no write has failed.
	 */
	public void checkError() throws IOException {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							while (true) {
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
												break;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														return;
													} else {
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
				int mask = 0x11620bc5 & 0x51471ad5;
				if (error != null) {
					throw error;
				}
				mask = mask & 0x9d4388c5;
				break;
			}
		}
	}

	/**
	 * Delegates to the private constructor, which stores output as the channel every chunk is
	 * written to.
	 */
	public ChannelWriteCallback(WritableByteChannel output, SplineSolver solver) {
		this(output);
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							while (true) {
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
												break;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														return;
													} else {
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
				break;
			}
		}
	}

	/**
	 * Scans the sample buffer one line at a time and hands ranges or levels to SplineInterpolator,
	 * unless tolerance is exactly zero, in which case SplineInterpolator.create takes over with
	 * this callback and the task.
	 */
	public void encodeScanlines(RenderTask task, CurveFitter2 fitter) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							while (true) {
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
												break;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														return;
													} else {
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
				// The bits of mask pick the step taken at each turn of the loops below.
				int mask = 0x6d7ae847 & 0x7cf47ecb;
				// A true bTemp sends OUTER into its return check. It starts true only in the
				// zero-tolerance case, so that path skips scanning entirely.
				boolean bTemp;
				if (SplineInterpolator.tolerance != 0.0) {
					bTemp = false;
				} else {
					SplineInterpolator.create(this, task);
					bTemp = true;
				}
				// Each scanning pass ends by setting bTemp and continuing here, and the method
				// returns once the bit tested on entry is still set.
				OUTER:
				while (true) {
					if (bTemp) {
						if ((mask & 0x8000000) != 0) {
							mask = mask & 0x1efa4edf;
							return;
						}
						bTemp = false;
						continue;
					}
					// The scanning block runs only while bit 1 of mask is set. Without it, control
					// reaches the bTemp assignment at the bottom instead.
					if ((mask & 1) != 0) {
						mask &= 0x2f700f47;
						int lineIndex = 0x4e04 & ~0x4e4d;
						// Read once, so each line in this pass is compared against the same end of
						// the buffer.
						int bufferLimit = RenderTask.getBufferLimit();
						// Every line in the pass is compared against this one reference sample,
						// which is also read only once.
						double reference = Samples.values[0x1294 & ~0x1394];
						Profiler.begin();
						while (true) {
							double threshold = 0.0;
							int cursor;
							double level;
							int endIndex;
							// Window search when a mode is set: the window grows forward from
							// lineIndex while the next sample is still below reference.
							if (SplineInterpolator.mode != Phase.NONE) {
								int nextMask = mask & 0xebfdc84f;
								// For example, with reference 2.0 and tolerance 500, threshold is
								// 2.0 minus 0.5, which is 1.5.
								threshold = reference - SplineInterpolator.tolerance * 0.001;
								cursor = lineIndex;
								while (true) {
									// The bound check is tested first, and || stops there once
									// cursor reaches the limit, so no sample beyond it is read.
									if (cursor >= bufferLimit - (0x1409 & 0x2b97)
											|| !(Samples.values[cursor + (0x2308 ^ 0x2309)] < reference)) {
										// The window ends at the first sample that is not below
										// reference, and level starts at reference.
										mask = nextMask & 0x8ff3fffb;
										level = reference;
										endIndex = cursor;
										break;
									}
									cursor++;
								}
							} else {
								// With no mode, the window width comes from tolerance, floored and
								// kept at 1 or more. For example, tolerance 0.4 floors to 0 and is
								// raised to 1, and tolerance 4.2 gives 4.
								cursor = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + lineIndex - (0x480 ^ 0x481);
								double first = Samples.values[lineIndex];
								level = first;
								endIndex = cursor;
								// threshold is read only when the window end is inside the buffer.
								// Otherwise it keeps 0.0, endIndex points past the limit, and
								// level is the first sample of the line.
								if (cursor < bufferLimit) {
									threshold = Samples.values[cursor];
									endIndex = cursor;
									level = first;
								}
							}
							// Converts the current bits of mask into a starting state for STEP. A
							// path that continues here re-runs this choice with a narrower mask.
							DISPATCH:
							while (true) {
								int state;
								if ((mask & 0x400000) != 0) {
									if ((mask & 0x8000000) != 0) {
										if ((mask & 0x100) != 0) {
											mask &= 0x6ba317be;
											state = 6;
										} else if ((mask & 0x10) != 0) {
											mask &= 0x7515e3f7;
											state = 5;
										} else if ((mask & 0x400000) == 0) {
											mask &= 0x2b606ea4;
											state = 4;
										} else if ((mask & 0x200000) == 0) {
											mask &= 0x7c3bb025;
											state = 3;
										} else if ((mask & 0x100) != 0) {
											mask &= 0x19159b7c;
											state = 2;
										} else if ((mask & 0x800) == 0) {
											mask &= 0x424d2e36;
											state = 1;
										} else if ((mask & 0x2000000) != 0) {
											mask &= 0xc156755b;
											state = 0;
										} else {
											// The real decision for a line: state 0 when the
											// window runs past the buffer, state 1 for any kind
											// other than SURFACE, and state 3 for SURFACE.
											mask &= 0xeafbafef;
											if (endIndex >= bufferLimit) {
												state = 0;
											} else if (SplineInterpolator.kind != Mode.SURFACE) {
												state = 1;
											} else {
												state = 3;
											}
										}
									} else {
										state = 7;
									}
								} else {
									state = 8;
								}
								int nextIndex;
								// A state machine over states 0 to 8. Each case tests mask bits
								// and then jumps to another state, restarts DISPATCH, or leaves by
								// break, either to the follow-up after the switch or, from state
								// 8, straight out with nextIndex set.
								STEP:
								while (true) {
									switch (state) {
										case 0:
											if ((mask & 0x7fffffff) == 0) {
												mask &= 0x9145c3a3;
												state = 8;
												continue;
											}
											if ((mask & 0x2000000) != 0) {
												mask &= 0x793be2fa;
												state = 7;
												continue;
											}
											if ((mask & 1) != 0) {
												if ((mask & 0x200000) == 0) {
													mask &= 0x3696dee2;
													state = 5;
													continue;
												}
												if ((mask & 0x400000) != 0) {
													if ((mask & 0x40) != 0) {
														if ((mask & 0x8000000) == 0) {
															mask &= 0x6969efe4;
															state = 2;
															continue;
														}
														if ((mask & 0x40000) != 0) {
															mask &= 0x6dcda9e5;
															state = 1;
															continue;
														}
														if ((mask & 1) != 0) {
															mask &= 0x18ff1dd3;
															// Sets cursor before leaving the switch. The
															// follow-up after the switch tests whether cursor is
															// zero to decide how far lineIndex advances.
															cursor = 0x15b7 & ~0x3dbf;
															break;
														}
														continue DISPATCH;
													}
													state = 3;
													continue;
												}
												state = 4;
												continue;
											}
											state = 6;
											continue;
										case 1:
											if ((mask & 1) != 0) {
												if ((mask & 0x200000) != 0) {
													if ((mask & 0x100000) != 0) {
														if ((mask & 0x40000) == 0) {
															if ((mask & 0x100) != 0) {
																mask &= 0x76eef18f;
																state = 4;
																continue;
															}
															if ((mask & 0x40) == 0) {
																mask &= 0x15185a0e;
																state = 3;
																continue;
															}
															if ((mask & 1) == 0) {
																mask &= 0x383edeac;
																state = 2;
																continue;
															}
															if ((mask & 0x8000000) == 0) {
																mask &= 0x342de803;
																state = 0;
																continue;
															}
															if ((mask & 0x400000) != 0) {
																mask &= 0x6ef5c9f7;
																// For OCEAN_FLOOR, level is replaced by threshold.
																// Every other kind goes to state 2, which averages
																// the two.
																if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
																	state = 2;
																	continue;
																}
																level = threshold;
																state = 3;
																continue;
															}
															continue DISPATCH;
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
											if ((mask & 2) == 0) {
												mask &= 0x325860f0;
												state = 8;
												continue;
											}
											if ((mask & 0x100) != 0) {
												mask &= 0x83498226;
												state = 7;
												continue;
											}
											if ((mask & 0x2000000) == 0) {
												if ((mask & 0x400000) == 0) {
													mask &= 0xcaef0937;
													state = 5;
													continue;
												}
												if ((mask & 0x200000) == 0) {
													mask &= 0x6d2bb5e1;
													state = 4;
													continue;
												}
												if ((mask & 2) == 0) {
													mask &= 0x25dc1de0;
													state = 3;
													continue;
												}
												if ((mask & 0x100) == 0) {
													if ((mask & 0x10) == 0) {
														if ((mask & 2) == 0) {
															mask &= 0x1c606eaf;
															continue DISPATCH;
														}
														mask &= 0xdd72bdf3;
														// level becomes the midpoint of threshold and level.
														// For example, threshold 1.5 and level 2.0 give
														// 1.75.
														level = 0.5 * (threshold + level);
														state = 3;
														continue;
													}
													state = 0;
													continue;
												}
												state = 1;
												continue;
											}
											state = 6;
											continue;
										case 3:
											if ((mask & 0x100000) != 0) {
												if ((mask & 0x200000) != 0) {
													if ((mask & 0x200000) == 0) {
														mask &= 0x83a21299;
														state = 6;
														continue;
													}
													if ((mask & 0x40000) == 0) {
														if ((mask & 0x100) == 0) {
															if ((mask & 1) != 0) {
																if ((mask & 0x8000000) != 0) {
																	if ((mask & 2) != 0) {
																		if ((mask & 0x2000000) != 0) {
																			mask &= 0x5ca53ba4;
																			continue DISPATCH;
																		}
																		mask &= 0x7d7a98db;
																		// Only PARTIAL mode, when the line's first sample
																		// lies below reference, sets cursor and goes to
																		// state 5. All other cases go to state 4.
																		if (SplineInterpolator.mode != Phase.PARTIAL
																				|| !(Samples.values[lineIndex]
																				< reference)) {
																			state = 4;
																			continue;
																		}
																		cursor = 0x1845 & 0x2021;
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
														state = 4;
														continue;
													}
													state = 5;
													continue;
												}
												state = 7;
												continue;
											}
											state = 8;
											continue;
										case 4:
											if ((mask & 0x100000) == 0) {
												mask &= 0x17113407;
												state = 8;
												continue;
											}
											if ((mask & 0x2000000) != 0) {
												mask &= 0xdf1c84a0;
												state = 7;
												continue;
											}
											if ((mask & 0x100) != 0) {
												mask &= 0xa4c1c6a6;
												state = 6;
												continue;
											}
											if ((mask & 0x100) != 0) {
												mask &= 0xd3104981;
												state = 5;
												continue;
											}
											if ((mask & 0x800) == 0) {
												mask &= 0xf383c42b;
												state = 3;
												continue;
											}
											if ((mask & 0x200000) == 0) {
												mask &= 0xfe8927af;
												state = 2;
												continue;
											}
											if ((mask & 0x10) == 0) {
												if ((mask & 2) == 0) {
													mask &= 0x895b33f1;
													state = 0;
													continue;
												}
												if ((mask & 0x7fffffff) != 0) {
													mask &= 0x7c7bfdc3;
													// Sets cursor on the way to state 5, where a zero
													// cursor outside NONE mode leads to createLevel
													// rather than createRange.
													cursor = 0x4cb2 & ~0x4cb6;
													state = 5;
													continue;
												}
												continue DISPATCH;
											}
											state = 1;
											continue;
										case 5:
											if ((mask & 0x10) == 0) {
												if ((mask & 0x200000) == 0) {
													mask &= 0xfca0c95b;
													state = 7;
													continue;
												}
												if ((mask & 0x100000) != 0) {
													if ((mask & 2) != 0) {
														if ((mask & 0x400000) == 0) {
															mask &= 0x971216f6;
															state = 3;
															continue;
														}
														if ((mask & 0x100) != 0) {
															mask &= 0xc4c0d4dc;
															state = 2;
															continue;
														}
														if ((mask & 0x2000000) == 0) {
															if ((mask & 0x8000000) == 0) {
																mask &= 0x2632250e;
																state = 0;
																continue;
															}
															if ((mask & 0x100) == 0) {
																mask &= 0xfaf04c4b;
																// The choice between a range and a level: NONE mode,
																// or a nonzero cursor, gives createRange in state 6.
																// Otherwise state 7 calls createLevel.
																if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
																	state = 6;
																	continue;
																}
																state = 7;
																continue;
															}
															continue DISPATCH;
														}
														state = 1;
														continue;
													}
													state = 4;
													continue;
												}
												state = 6;
												continue;
											}
											state = 8;
											continue;
										case 6:
											if ((mask & 0x100000) != 0) {
												if ((mask & 0x7fffffff) != 0) {
													if ((mask & 0x200000) == 0) {
														mask &= 0xb882d92e;
														state = 5;
														continue;
													}
													if ((mask & 0x800) == 0) {
														mask &= 0xac6019e6;
														state = 4;
														continue;
													}
													if ((mask & 0x10) == 0) {
														if ((mask & 0x40000) != 0) {
															mask &= 0x8693d705;
															state = 2;
															continue;
														}
														if ((mask & 0x7fffffff) != 0) {
															if ((mask & 0x40) == 0) {
																mask &= 0x71fe9383;
																state = 0;
																continue;
															}
															if ((mask & 0x8000000) == 0) {
																mask &= 0x2b2e57be;
																continue DISPATCH;
															}
															mask &= 0x879a9ff;
															// Sends the window from lineIndex to endIndex at the
															// chosen level. The break then hands control to the
															// follow-up after the switch, which picks the next
															// line.
															SplineInterpolator.createRange(task,
																	level, lineIndex, endIndex);
															break;
														}
														state = 1;
														continue;
													}
													state = 3;
													continue;
												}
												state = 7;
												continue;
											}
											state = 8;
											continue;
										case 7:
											if ((mask & 0x200000) != 0) {
												if ((mask & 0x2000000) == 0) {
													if ((mask & 0x400000) != 0) {
														if ((mask & 0x100) == 0) {
															if ((mask & 0x800) != 0) {
																if ((mask & 0x100000) == 0) {
																	mask &= 0x42abde9;
																	state = 2;
																	continue;
																}
																if ((mask & 0x200000) == 0) {
																	mask &= 0x5828df6a;
																	state = 1;
																	continue;
																}
																if ((mask & 0x7fffffff) == 0) {
																	mask &= 0xa0ccd02f;
																	state = 0;
																	continue;
																}
																if ((mask & 1) != 0) {
																	mask &= 0x887e38eb;
																	// Sends only a level, with 0.0 as the third
																	// argument, and passes whether RenderTask is
																	// enabled.
																	SplineInterpolator.createLevel(RenderTask.isEnabled(),
																			level, 0.0);
																	break;
																}
																continue DISPATCH;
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
											state = 8;
											continue;
										default:
											if ((mask & 0x100000) != 0) {
												if ((mask & 2) == 0) {
													mask &= 0x96b5964f;
													state = 6;
													continue;
												}
												if ((mask & 0x100000) != 0) {
													if ((mask & 0x100) != 0) {
														mask &= 0xa501573b;
														state = 4;
														continue;
													}
													if ((mask & 0x40000) == 0) {
														if ((mask & 0x2000000) == 0) {
															if ((mask & 0x400000) == 0) {
																mask &= 0x28130fde;
																state = 1;
																continue;
															}
															if ((mask & 1) != 0) {
																if ((mask & 0x8000000) == 0) {
																	mask &= 0x687d2553;
																	continue DISPATCH;
																}
																mask &= ~0x869c;
																// Moves the next line past the window's end, so
																// lines inside the window are not scanned again.
																nextIndex = endIndex + (0x512d & 0x2851);
																break STEP;
															}
															state = 0;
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
											state = 7;
											continue;
									}
									// Reached after a state breaks out of the switch. In NONE mode
									// it always jumps to state 8, so the next line starts beyond
									// endIndex.
									if (SplineInterpolator.mode == Phase.NONE) {
										state = 8;
										continue;
									}
									// In other modes the scan moves forward one line when cursor
									// is zero. A nonzero cursor falls through to state 8 and skips
									// the window instead.
									nextIndex = lineIndex + 1;
									if (cursor == 0) {
										break;
									}
									state = 8;
								}
								// Narrows mask again before the next line, so later passes can
								// take different branches.
								mask &= 0xb9729fdf;
								lineIndex = nextIndex;
								// While lines remain, break leaves DISPATCH and the scanning loop
								// repeats with the new lineIndex. Once the limit is passed, bTemp
								// sends OUTER to its return check.
								if (nextIndex <= bufferLimit - (0x2085 & 0x833)) {
									break;
								}
								bTemp = true;
								continue OUTER;
							}
						}
					}
					// Reached only when bit 1 of mask is clear, which makes the next OUTER turn go
					// through the bTemp check.
					bTemp = true;
				}
			}
		}
	}
}
