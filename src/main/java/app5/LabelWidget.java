/*
 * A positioned label widget that stores a drawing offset, a gap, texture coordinates and an Input,
 * and draws itself through the inherited drawLabel after binding that Input to the current game
 * session. Three constructors chain down to the one that calls the TextEntry super constructor and
 * sets the final fields, filling in default texture coordinates and a default text component along
 * the way. computeLayout walks TableLookup.values in segments from index 0 up to the RenderTask
 * buffer limit. It picks each segment's end and value from SplineInterpolator's mode, kind and
 * tolerance, and hands each one to SplineInterpolator.emit or emitBaseline. When
 * SplineInterpolator.tolerance is zero it hands the whole task to SplineInterpolator.create
 * instead and scans nothing.
 */
package app5;

import lib.shared.core.Profiler;
import lib.shared.core.settings.Mode;
import lib.shared.core.settings.Phase;
import lib.shared.core.math.MathUtil;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Listener;

import app.curve10.SplineInterpolator;

import app.render2.RenderSystem;

import app.curve15.RenderTask;

import app6.TextEntry;
import app.animation.curve.GameContext;

import app7.PathBuilder;

import app.curve22.Input;

/**
 * Extends TextEntry, from which it inherits x, y, textColor, shadowColor, isShifted and drawLabel;
 * the instance fields it adds are final and are set only in the twelve-argument constructor.
 */
public class LabelWidget extends TextEntry {
	private static String[] strings;
	/**
	 * Input bound to the current session on every render3 call; it is stored exactly as the
	 * constructor receives it.
	 */
	private final Input input;
	/**
	 * Gap is passed straight through to drawLabel; nothing else in this class reads it.
	 */
	private final int gap;
	/**
	 * Vertical position handed to drawLabel while the widget is not shifted.
	 */
	private final int baseY;
	/**
	 * Added to baseY while isShifted() reports true, so baseY 10 and offsetY 4 draw at 14.
	 */
	private final int offsetY;
	/**
	 * Texture U passed to drawLabel; it is 256 when the nine-argument constructor is used.
	 */
	private final int textureU;

	static {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							middle: while (true) {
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
												continue middle;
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
	 * Texture V, paired with textureU; it is also 256 when defaulted.
	 */
	private final int textureV;

	/**
	 * Fills in texture U and V and defers to the eleven-argument form; 0x904 & 0x13d0 and 0x700 &
	 * 0x181 both evaluate to 0x100, that is 256.
	 */
	public LabelWidget(int x, int y, int width, int height, int gap, int baseY, int offsetY, Input input, Listener listener) {
		this(x, y, width, height, gap, baseY, offsetY, input, 0x904 & 0x13d0, 0x700 & 0x181, listener);
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							middle: while (true) {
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
												continue middle;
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
	 * Adds StringTextComponent.field_240750_d_ as the text component and defers to the
	 * twelve-argument constructor, which does all the field assignment.
	 */
	public LabelWidget(int x, int y, int width, int height, int gap, int baseY, int offsetY, Input input, int textureU, int textureV, Listener listener) {
		this(x, y, width, height, gap, baseY, offsetY, input, textureU, textureV, listener, StringTextComponent.field_240750_d_);
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							middle: while (true) {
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
												continue middle;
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
	 * The only constructor that calls TextEntry's constructor: x, y, width, height, component and
	 * listener go to the superclass, while gap, baseY, offsetY, input and the texture coordinates
	 * stay here.
	 */
	public LabelWidget(int x, int y, int width, int height, int gap, int baseY, int offsetY, Input input, int textureU, int textureV,
			Listener listener, ITextComponent component) {
		super(x, y, width, height, component, listener);
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							middle: while (true) {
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
												continue middle;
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
				// Java allows these final fields to be assigned only after the super call, so
				// until this point they hold their default zero or null values.
				this.textureU = textureU;
				this.textureV = textureV;
				this.gap = gap;
				this.baseY = baseY;
				this.offsetY = offsetY;
				this.input = input;
				return;
			}
		}
	}

	/**
	 * Moves the widget by overwriting the inherited x and y; baseY and offsetY are left as they
	 * are, so the drawY computed in render3 does not change.
	 */
	public void setPosition(int x, int y) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							middle: while (true) {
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
												continue middle;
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
				this.x = x;
				this.y = y;
				return;
			}
		}
	}

	/**
	 * Draws the label for one frame; mouseX, mouseY and partialTicks are not read here.
	 */
	@Override
	public void render3(PathBuilder builder, int mouseX, int mouseY, float partialTicks) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							middle: while (true) {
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
												continue middle;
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
				int bits = 0x61518728 & 0x263f2fe9;
				// Binds this widget's Input through the GameContext singleton's session before
				// drawing, on every call.
				GameContext.getInstance().getSession().bind(input);
				// The draw height starts at baseY and moves by offsetY when shifted: baseY 20,
				// offsetY -3 and isShifted() true give a drawY of 17.
				int drawY = baseY;
				if (isShifted()) {
					drawY += offsetY;
				}
				bits &= 0x2215ff2e;
				// Blending is switched on before drawLabel runs, and this method does not switch
				// it off afterwards.
				RenderSystem.enableBlend();
				// Passes x and y, the gap, the computed drawY, the inherited text and shadow
				// colours and the stored texture coordinates.
				drawLabel(builder, x, y, gap, drawY, textColor, shadowColor, textureU, textureV);
				return;
			}
		}
	}

	/**
	 * Fills the render task from the spline table. A zero tolerance leads to create(this, task)
	 * and a return. Otherwise segments are handled one after another from index 0 until the next
	 * start index passes limit - 1.
	 */
	@Override
	public void computeLayout(RenderTask task, CurveFitter2 fitter) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							middle: while (true) {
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
												continue middle;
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
				int state = 0xa0721dc7 & 0xb87fd9f7;
				boolean pending;
				// A zero tolerance takes the create path: pending becomes true, and since bit
				// 0x40000 of the starting mask is clear, the first pass of outerLoop returns at
				// once without reading TableLookup.
				if (SplineInterpolator.tolerance != 0.0D) {
					pending = false;
				} else {
					SplineInterpolator.create(this, task);
					pending = true;
				}
				// Here pending means finished. It is set after create and when the scan passes the
				// limit, and both cases return on the next pass. With pending false, bit
				// 0x20000000 of the starting mask is set, so control goes straight on to the scan.
				outerLoop: while (true) {
					if (pending) {
						if ((state & 0x40000) != 0) {
							state &= 0x8e7bd15b;
							pending = false;
							continue;
						}
						state &= 0xa636396e;
						return;
					}
					if ((state & 0x20000000) == 0) {
						state &= 0x6d331372;
						pending = true;
						continue;
					}
					state &= 0xa5fa9fee;
					// Segments start at index 0, and limit bounds both the reads of
					// TableLookup.values and the end of the scan.
					int index = '\0';
					int limit = RenderTask.getBufferLimit();
					// ~0x5331 & 0x5321 is 0, so first is TableLookup.values[0]; it is read once,
					// and every segment in a mode other than NONE compares against this same
					// value.
					double first = TableLookup.values[~0x5331 & 0x5321];
					Profiler.begin();
					// Each pass of this loop handles one segment that starts at index and sets
					// index to the next start.
					while (true) {
						double prev = 0.0D;
						int cursor;
						double value;
						int end;
						// For any mode other than NONE, the segment runs forward from index while
						// the next entry stays below first, and its value is first itself.
						if (SplineInterpolator.mode != Phase.NONE) {
							int temp = state & 0xfb765d7f;
							// prev sits below first by a thousandth of the tolerance, so first 64
							// and tolerance 500 give 63.5; the OCEAN_FLOOR and averaging branches
							// use it later.
							prev = first - SplineInterpolator.tolerance * 0.001D;
							cursor = index;

							// 0x3210 ^ 0x3211 is 1, so cursor stops at limit - 1 at most and
							// cursor + 1 never passes limit - 1. With values 5, 3, 4, 6 and first
							// 5, a scan from index 0 stops at cursor 2, because values[3] is 6.
							for (; cursor < limit - (0x3210 ^ 0x3211); cursor++) {
								if (!(TableLookup.values[cursor + (0x1218 ^ 0x1219)] < first)) {
									break;
								}
							}

							state = temp & 0xfbbad9ef;
							value = first;
							end = cursor;
						} else {
							// In NONE mode a segment spans toSteps(tolerance) entries, since 0x19
							// & 0xe23 is 1: a toSteps of 3 at index 4 ends at 6, and any result of
							// 1 or less keeps end at index.
							cursor = Math.max(index, index + MathUtil.toSteps(SplineInterpolator.tolerance) - (0x19 & 0xe23));
							value = TableLookup.values[index];
							end = cursor;
							// prev is read only when end lies inside the buffer; otherwise it
							// stays 0.0, and the dispatch below moves past such a segment without
							// emitting.
							if (cursor < limit) {
								prev = TableLookup.values[cursor];
							}
						}

						// The state mask drives a flattened branch table; each step either moves to another step,
						// restarts the dispatch or leaves with the next start index.
						dispatch: while (true) {
							int step;
							// With the mask values this method reaches, bits 4 and 0x100000 are
							// set and bits 0x4000, 0x40000, 0x2000000 and 0x80000 are clear, so
							// the choice always falls to the end, limit and kind tests below.
							if ((state & 4) != 0) {
								if ((state & 0x4000) != 0) {
									state &= 0x4124164;
									step = 7;
								} else if ((state & 4) == 0) {
									state &= 0x65ff2449;
									step = 6;
								} else if ((state & 0x40000) != 0) {
									state &= 0x8b6d961d;
									step = 5;
								} else if ((state & 0x40000) == 0) {
									if ((state & 0x100000) != 0) {
										if ((state & 0x7fffffff) != 0) {
											if ((state & 0x2000000) == 0) {
												if ((state & 0x80000) != 0) {
													state &= 0x96d6ead7;
													step = 0;
												} else {
													state &= 0xe39619d7;
													// A segment that ends past the buffer goes to step
													// 0, which emits nothing; SURFACE skips the value
													// adjustment and goes to step 3; any other kind goes
													// to step 1.
													if (end >= limit) {
														step = 0;
													} else if (SplineInterpolator.kind != Mode.SURFACE) {
														step = 1;
													} else {
														step = 3;
													}
												}
											} else {
												step = 1;
											}
										} else {
											step = 2;
										}
									} else {
										step = 3;
									}
								} else {
									step = 4;
								}
							} else {
								step = 8;
							}

							int nextIndex;
							steps: while (true) {
								switch (step) {
									case 0:
										if ((state & 0x100) == 0) {
											state &= 0x28b8c2a0;
											step = 8;
											continue;
										}
										if ((state & 0x4000) == 0) {
											if ((state & 0x8000000) == 0) {
												if ((state & 0x1000) != 0) {
													if ((state & 0x800) != 0) {
														if ((state & 0x20000) == 0) {
															state &= 0x9688941;
															step = 3;
															continue;
														}
														if ((state & 2) == 0) {
															state &= 0xf6896905;
															step = 2;
															continue;
														}
														if ((state & 0x40000) != 0) {
															state &= 0xf43d6dfa;
															step = 1;
															continue;
														}
														if ((state & 0x1000) == 0) {
															state &= 0x31069477;
															continue dispatch;
														}
														state &= 0xbe3e7bfe;
														cursor = 0x5292 & ~0x5292;
														break;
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
									case 1:
										if ((state & 0x40000) != 0) {
											state &= 0xea4b99;
											step = 8;
											continue;
										}
										if ((state & 0x2000) == 0) {
											if ((state & 2) == 0) {
												state &= 0xbfa05703;
												step = 6;
												continue;
											}
											if ((state & 0x100) != 0) {
												if ((state & 0x800) == 0) {
													state &= ~0x3a51d3;
													step = 4;
													continue;
												}
												if ((state & 0x8000000) != 0) {
													state &= 0xecdf2570;
													step = 3;
													continue;
												}
												if ((state & 0x4000000) != 0) {
													state &= 0x59a6f21e;
													step = 2;
													continue;
												}
												if ((state & 0x4000000) == 0) {
													if ((state & 0x20000000) == 0) {
														state &= 0x8f49c466;
														continue dispatch;
													}
													state &= 0xf4db3ff6;
													// OCEAN_FLOOR replaces value with prev and skips the
													// averaging, while other kinds go to step 2; in NONE
													// mode, with values[index] 10 and prev 14, this
													// gives 14 where averaging would give 12.
													if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
														step = 2;
														continue;
													}
													value = prev;
													step = 3;
													continue;
												}
												step = 0;
												continue;
											}
											step = 5;
											continue;
										}
										step = 7;
										continue;
									case 2:
										if ((state & 0x100) == 0) {
											state &= 0xf49e2660;
											step = 8;
											continue;
										}
										if ((state & 0x4000) == 0) {
											if ((state & 0x20) != 0) {
												state &= 0x5c9b0e15;
												step = 6;
												continue;
											}
											if ((state & 0x2000000) != 0) {
												state &= 0xe302a88b;
												step = 5;
												continue;
											}
											if ((state & 0x2000000) != 0) {
												state &= 0xf32aa61f;
												step = 4;
												continue;
											}
											if ((state & 0x2000000) == 0) {
												if ((state & 0x20000000) != 0) {
													if ((state & 0x40000) == 0) {
														if ((state & 0x4000000) != 0) {
															state &= 0x21d9da0f;
															continue dispatch;
														}
														state &= 0xb1f25ff7;
														// Midpoint of prev and value: in NONE mode,
														// values[0] 10 and values[2] 14 give 12; in other
														// modes, first 64 and tolerance 500 give (63.5 + 64)
														// / 2 = 63.75.
														value = 0.5D * (prev + value);
														step = 3;
														continue;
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
										step = 7;
										continue;
									case 3:
										if ((state & 0x7fffffff) != 0) {
											if ((state & 0x8000) == 0) {
												if ((state & 0x2000) != 0) {
													state &= 0x7eb394dc;
													step = 6;
													continue;
												}
												if ((state & 0x40) == 0) {
													state &= 0x1efdfeaa;
													step = 5;
													continue;
												}
												if ((state & 0x2000000) == 0) {
													if ((state & 0x20) != 0) {
														state &= 0xdbf01f5f;
														step = 2;
														continue;
													}
													if ((state & 0x4000000) == 0) {
														if ((state & 0x8000) != 0) {
															state &= 0xef4347c3;
															step = 0;
															continue;
														}
														if ((state & 0x4000) == 0) {
															state &= 0xac1e3d7e;
															// Only in PARTIAL mode, and only when the segment's
															// start entry is below first, cursor becomes 1 so
															// that step 5 leads to a full emit; otherwise step 4
															// clears cursor. Index 0 never qualifies, since
															// values[0] is first.
															if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first) {
																cursor = 0xffff8422 ^ 0xffff8423;
																step = 5;
															} else {
																step = 4;
															}
															continue;
														}
														continue dispatch;
													}
													step = 1;
													continue;
												}
												step = 4;
												continue;
											}
											step = 7;
											continue;
										}
										step = 8;
										continue;
									case 4:
										if ((state & 0x2000) == 0) {
											if ((state & 0x100000) == 0) {
												state &= 0x4acb3548;
												step = 7;
												continue;
											}
											if ((state & 0x4000000) == 0) {
												if ((state & 4) == 0) {
													state &= 0x6f49a3a9;
													step = 5;
													continue;
												}
												if ((state & 0x20000000) == 0) {
													state &= 0xd56d640f;
													step = 3;
													continue;
												}
												if ((state & 0x20) == 0) {
													if ((state & 0x20000) != 0) {
														if ((state & 0x20000000) != 0) {
															if ((state & 4) == 0) {
																state &= 0x4d35b200;
																continue dispatch;
															}
															state &= 0xa89b1d47;
															// 0x2ad0 & ~0x2af0 is 0, so cursor is cleared before
															// step 5.
															cursor = 0x2ad0 & ~0x2af0;
															step = 5;
															continue;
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
											step = 6;
											continue;
										}
										step = 8;
										continue;
									case 5:
										if ((state & 0x200) == 0) {
											if ((state & 0x100) != 0) {
												if ((state & 0x100000) != 0) {
													if ((state & 0x4000000) == 0) {
														if ((state & 0x8000000) == 0) {
															if ((state & 2) != 0) {
																if ((state & 0x100000) == 0) {
																	state &= 0x2db028ac;
																	step = 1;
																	continue;
																}
																if ((state & 0x8000000) != 0) {
																	state &= 0x7062888c;
																	step = 0;
																	continue;
																}
																if ((state & 0x20) != 0) {
																	state &= 0xcd5605e7;
																	continue dispatch;
																}
																state &= 0xe0b75bdf;
																// NONE mode, or a cursor of 1 from the PARTIAL
																// branch, leads to step 6 and a full emit; any other
																// mode with cursor 0 goes to step 7 and a baseline.
																if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
																	step = 6;
																	continue;
																}
																step = 7;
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
												step = 6;
												continue;
											}
											step = 7;
											continue;
										}
										step = 8;
										continue;
									case 6:
										if ((state & 0x40) != 0) {
											if ((state & 0x200) == 0) {
												if ((state & 0x100) == 0) {
													state &= 0x91647609;
													step = 5;
													continue;
												}
												if ((state & 2) != 0) {
													if ((state & 0x4000) == 0) {
														if ((state & 4) == 0) {
															state &= 0x39f7cf9;
															step = 2;
															continue;
														}
														if ((state & 4) != 0) {
															if ((state & 0x4000000) != 0) {
																state &= 0x698b6101;
																step = 0;
																continue;
															}
															if ((state & 4) != 0) {
																state &= 0xab171bf7;
																// Hands the segment's value with its start and end
																// indices to the task; step 8 then starts the next
																// segment at end + 1.
																SplineInterpolator.emit(task, value, index, end);
																break;
															}
															continue dispatch;
														}
														step = 1;
														continue;
													}
													step = 3;
													continue;
												}
												step = 4;
												continue;
											}
											step = 7;
											continue;
										}
										step = 8;
										continue;
									case 7:
										if ((state & 0x8000) == 0) {
											if ((state & 0x2000) == 0) {
												if ((state & 0x8000000) != 0) {
													state &= 0xb6f6c504;
													step = 5;
													continue;
												}
												if ((state & 0x20000) == 0) {
													state &= 0x4c155dd6;
													step = 4;
													continue;
												}
												if ((state & 4) == 0) {
													state &= 0x1e05b089;
													step = 3;
													continue;
												}
												if ((state & 0x40000) == 0) {
													if ((state & 0x2000) == 0) {
														if ((state & 0x20) == 0) {
															if ((state & 0x40000) != 0) {
																state &= 0x4c643789;
																continue dispatch;
															}
															state &= 0xf5ba5bcf;
															// Emits only the value with a 0.0 baseline, gated by
															// RenderTask.isEnabled(); because cursor is 0 here,
															// the code after the switch sets the next start to
															// index + 1, so the entries up to end are scanned
															// again.
															SplineInterpolator.emitBaseline(RenderTask.isEnabled(), value, 0.0D);
															break;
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
											step = 6;
											continue;
										}
										step = 8;
										continue;
									default:
										if ((state & 0x20000) != 0) {
											if ((state & 0x1000) == 0) {
												state &= 0x7eb75d6f;
												step = 6;
												continue;
											}
											if ((state & 0x8000) != 0) {
												state &= 0x8cd43639;
												step = 5;
												continue;
											}
											if ((state & 0x4000) == 0) {
												if ((state & 0x8000000) == 0) {
													if ((state & 0x8000) != 0) {
														state &= 0x67eea7ca;
														step = 2;
														continue;
													}
													if ((state & 0x20) == 0) {
														if ((state & 0x4000000) == 0) {
															if ((state & 0x2000) == 0) {
																state &= 0xa6fb5d4e;
																// 0x2701 & 0x501f is 1, so the next segment starts
																// just past end; a NONE segment from 4 to 6 is
																// followed by one starting at 7.
																nextIndex = end + (0x2701 & 0x501f);
																break steps;
															}
															continue dispatch;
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
											step = 4;
											continue;
										}
										step = 7;
										continue;
								}
								if (SplineInterpolator.mode == Phase.NONE) {
									step = 8;
									continue;
								}
								// After an emit in any mode other than NONE, the scan moves on one
								// index when cursor is 0. Every other case falls through to step
								// 8, which advances.
								nextIndex = index + 1;
								if (cursor == 0) {
									break;
								}
								step = 8;
							}

							state &= 0xf31efdce;
							index = nextIndex;
							// 0x29c1 & 0x1033 is 1, so segments continue while the next start is
							// at most limit - 1; with limit 8, a next start of 7 runs one more
							// segment and a start of 8 ends the scan.
							if (nextIndex <= limit - (0x29c1 & 0x1033)) {
								break;
							}
							// Past the limit, pending sends control back to outerLoop, whose
							// pending branch finds bit 0x40000 clear and returns.
							pending = true;
							continue outerLoop;
						}
					}
				}
			}
		}
	}

}
