package gui;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.Alignment;

import app2.Screen;

import app.curve10.SplineInterpolator;
import spline.FontRef;

import app.render4.ShapeDrawer;
import render.Colors;

import app.curve15.RenderTask;
import engine.tasks.SoundEvent;

import app.curve16.FontFaces;
import app5.ShapePath;

import app.curve18.SegmentRun;

import app.animation.curve.GameContext;

/**
 * Label sprite: a filled, outlined box with centred caption text that plays the default sound when
 * triggered.
 */
public class LabelSprite extends SegmentRun {
	private static String[] names;

	static {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							while (true) {
								System.out.println("#1");
								if (2 == 0)
									break;
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0)
												break;
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0)
														break;
													else
														break;
												}
											}

											break;
										}

										break;
									}
								}

								break;
							}

							break;
						}
					}
				}

				break;
			}
		}
	}

	public int alpha;

	public LabelSprite(Screen context, final String name, final int x0, final int y0, final int width,
			final int height, final String text, final int alpha) {
		// The trailing flag evaluates to false (0x7623 & ~0x7e23 is 0).
		super(context, name, x0, y0, width, height, (0x7623 & ~0x7e23) != 0);
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							while (true) {
								System.out.println("#1");
								if (2 == 0)
									break;
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0)
												break;
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0)
														break;
													else
														break;
												}
											}

											break;
										}

										break;
									}
								}

								break;
							}

							break;
						}
					}
				}
				// The caption must be set here, because draw reads it every frame.
				setLabel(text);
				// The callback plays the default sound event at volume 1.0 through the shared
				// mixer; it takes no account of the screen or index it receives.
				configure((screen, index) -> {
					while (true) {
						if (14 != 0) {
							if (2 == 0) {
								while (true) {
									System.out.println("#0");
									if (2 != 0) {
										while (true) {
											System.out.println("#1");
											if (2 == 0)
												break;
											while (true) {
												System.out.println("#2");
												if (2 != 0) {
													while (true) {
														System.out.println("#3");
														if (2 == 0)
															break;
														while (true) {
															System.out.println("#4");
															if (2 != 0) {
																System.out.println("#5");
																if (2 != 0)
																	break;
																else
																	break;
															}
														}

														break;
													}

													break;
												}
											}

											break;
										}

										break;
									}
								}
							}

							GameContext.getAudio().getMixer().play(ShapePath.create(SoundEvent.DEFAULT, 1.0F));
							return;
						}
					}
				});
				// The alpha is stored only after the callback is registered, and draw reads it for
				// both the fill and the outline.
				this.alpha = alpha;
				return;
			}
		}
	}

	@Override
	public void draw(float delta) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							while (true) {
								System.out.println("#1");
								if (2 == 0)
									break;
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0)
												break;
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0)
														break;
													else
														break;
												}
											}

											break;
										}

										break;
									}
								}

								break;
							}

							break;
						}
					}
				}
				int mask = 0x39afe189 & 0x25e7e09d;

				// The font is selected before any text is measured or drawn in this frame.
				useFont(FontFaces.DEFAULT);
				// The corners are captured once, so the fill uses one consistent rectangle even if
				// layout fields change later.
				final float x0 = left;
				final float y0 = top;
				final float x1 = left + width;
				final float y1 = top + height;
				final int alpha;
				float level;

				alpha = this.alpha;
				// fill opacity: hidden 0.25, not hovered 0.4, hovered 0.5, active 0.6
				levels: {
					int state;

					if (!isVisible())
						state = 0;
					else if (!isHovered())
						state = 1;
					else {
						if (isActive()) {
							level = 0.6f;
							break levels;
						}
						state = 2;
					}

					// Each exit path from this loop assigns level, which the fill call below
					// depends on.
					while (true) {
						switch (state) {
						case 0:
							if ((mask & 0x2000) == 0) {
								mask &= 0x8c7d43df;
								state = 2;
								continue;
							}
							if ((mask & 0x40) != 0) {
								mask &= 0xd49c1c78;
								state = 1;
								continue;
							}
							mask &= 0xa4e76774;
							level = 0.25f;
							break;
						case 1:
							if ((mask & 0x2000000) == 0) {
								if ((mask & 0x800) != 0) {
									mask &= 0x602eb05a;
									state = 0;
									continue;
								}
								mask &= 0x206f78ab;
								level = 0.4f;
								break;
							}
							state = 2;
							continue;
						default:
							if ((mask & 0x2000) != 0) {
								if ((mask & 0x20000) != 0) {
									mask &= 0xc5bfeb65;
									level = 0.5f;
									break;
								}
								state = 0;
								continue;
							}
							state = 1;
							continue;
						}

						break;
					}
				}
				int maskx = mask & 0x133f6886;
				// The fill uses the sprite's own alpha colour, scaled by the state level chosen
				// above.
				ShapeDrawer.fillQuad(x0, y0, x1, y1, Colors.withAlpha(alpha, level));
				// The outline is 2 units wide (0x1908 ^ 0x190a) with a fixed 0.2 opacity, whatever
				// the hover state.
				ShapeDrawer.drawOutline(left, top, left + width, top + height, 0x1908 ^ 0x190a,
						Colors.withAlpha(this.alpha, 0.2f));
				{
					final FontRef fontRef;
					final float x;
					final float y;

					fontRef = FontFaces.DEFAULT;
					{
						// The text anchor is the box centre. For example, x 100 and width 40 give
						// 120. Integer halving drops odd remainders.
						x = getX() + getWidth() / 2;
					}
					{
						y = getY() + getHeight() / 2;
					}
					final String label = caption;
					final int color = Colors.Dims.LINE_HEIGHT;
					final float textLevel;

					// Hidden sprites draw their text at half opacity, not fully faded, so it stays
					// readable.
					if (!isVisible()) {
						maskx &= 0xfeef647d;
						textLevel = 0.5f;
					} else
						textLevel = 1f;
					// Centring on both axes pairs with the midpoint anchor computed above.
					ShapeDrawer.drawString(fontRef, x, y, label, Colors.withAlpha(color, textLevel), Alignment.CENTER,
							Alignment.CENTER);
				}

				// The parent draws last, so anything it paints lies over the fill and the caption.
				super.draw(delta);

				break;
			}
		}
	}

	@Override
	public void animate(final RenderTask task, final CurveFitter2 fitter) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							while (true) {
								System.out.println("#1");
								if (2 == 0)
									break;
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0)
												break;
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0)
														break;
													else
														break;
												}
											}

											break;
										}

										break;
									}
								}

								break;
							}

							break;
						}
					}
				}
				int mask = 0xf88273d1 & 0xbf866cb3;
				int phase;

				// without a tolerance the interpolator is only set up and nothing is sampled
				if (SplineInterpolator.tolerance != 0.0) {
					phase = 0;
				} else {
					SplineInterpolator.create(this, task);
					phase = 1;
				}
				outer: while (true) {
					if (phase != 0) {
						if ((mask & 0x80000) != 0) {
							mask &= 0x61df92c3;
							phase = 0;
							continue;
						}
						return;
					}
					if ((mask & 0x40000) == 0) {
						mask &= 0xbaba519f;
						int start = ~0x441b & 0x441b;
						// The scan never reads past this limit, so entries beyond the buffer limit
						// are ignored.
						final int end = RenderTask.getBufferLimit();
						// Element 0 of the table is taken as the current time for every comparison
						// in this pass.
						final double now = TableLookup.values[0x24b5 & ~0x24b5];
						// The profiler is ticked once per pass, before any sampling starts.
						Profiler.tick();
						while (true) {
							double target = 0.0;
							int index;
							double value;
							int last;
							if (SplineInterpolator.mode != Phase.NONE) {
								final int scanMask = mask & 0xb8a3a493;
								// The target trails the current time by tolerance / 1000. For
								// example, a tolerance of 250 with now at 10.0 gives 9.75.
								target = now - SplineInterpolator.tolerance * 0.001;
								index = start;
								while (true) {
									// The scan stops at end - 1, so index + 1 stays inside the
									// buffer. It also stops at the first entry whose successor is
									// not earlier than now.
									if (index >= end - (0x1081 & 0x2143)
											|| !(TableLookup.values[index + (0x42 ^ 0x43)] < now)) {
										mask = scanMask & 0xbc9b3d93;
										value = now;
										last = index;
										break;
									}
									index++;
								}
							} else {
								// In NONE mode the tolerance is used as a count of entries. For
								// example, tolerance 3 with start 5 gives index 7.
								index = Math.max(start, MathUtil.round(SplineInterpolator.tolerance) + start - (0x1130 ^ 0x1131));
								final double first = TableLookup.values[start];
								value = first;
								last = index;
								// The target is read only when index is inside the buffer.
								// Otherwise target stays 0.0 and value stays at the first entry.
								if (index < end) {
									target = TableLookup.values[index];
									last = index;
									value = first;
								}
							}
							step: while (true) {
								int state;
								if ((mask & 0x800000) == 0) {
									mask &= 0x3cadd25d;
									state = 8;
								} else if ((mask & 0x1000000) == 0) {
									if ((mask & 0x8000000) != 0) {
										if ((mask & 0x80) == 0) {
											mask &= 0x8dfaec45;
											state = 5;
										} else if ((mask & 0x800000) != 0) {
											if ((mask & 0x80000) == 0) {
												if ((mask & 0x400) != 0) {
													mask &= 0x8a4452d4;
													state = 2;
												} else if ((mask & 1) != 0) {
													if ((mask & 0x80) == 0) {
														mask &= 0x2fa47286;
														state = 0;
													} else {
														mask &= 0xb8c36199;
														if (last >= end) {
															state = 0;
														} else if (SplineInterpolator.kind != Mode.CURRENT) {
															state = 1;
														} else {
															state = 3;
														}
													}
												} else {
													state = 1;
												}
											} else {
												state = 3;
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
								int next;
								dispatch: while (true) {
									switch (state) {
									case 0:
										if ((mask & 0x800000) != 0) {
											if ((mask & 0x20000000) != 0) {
												if ((mask & 0x40000) != 0) {
													mask &= 0x7cae55ed;
													state = 6;
													continue;
												}
												if ((mask & 1) == 0) {
													mask &= 0x93ba72ff;
													state = 5;
													continue;
												}
												if ((mask & 0x40000) == 0) {
													if ((mask & 0x7fffffff) != 0) {
														if ((mask & 0x400) != 0) {
															mask &= 0x8708705a;
															state = 2;
															continue;
														}
														if ((mask & 0x8000000) != 0) {
															if ((mask & 0x40000) == 0) {
																mask &= 0xfd8e70d9;
																index = 0x3232 & ~0x3232;
																break;
															}
															continue step;
														}
														state = 1;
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
										}
										state = 8;
										continue;
									case 1:
										if ((mask & 0x20) != 0) {
											mask &= 0x43a2d8cb;
											state = 8;
											continue;
										}
										if ((mask & 0x1000000) != 0) {
											mask &= 0xfd9d691f;
											state = 7;
											continue;
										}
										if ((mask & 0x20000000) != 0) {
											if ((mask & 0x10) == 0) {
												mask &= 0xdd352044;
												state = 5;
												continue;
											}
											if ((mask & 0x10) == 0) {
												mask &= 0x4da0e5ac;
												state = 4;
												continue;
											}
											if ((mask & 0x1000000) == 0) {
												if ((mask & 0x80) == 0) {
													mask &= 0xec9cf2c3;
													state = 2;
													continue;
												}
												if ((mask & 1) != 0) {
													if ((mask & 0x20000000) == 0) {
														mask &= 0xb0075e97;
														continue step;
													}
													mask &= 0xfdb2c5bf;
													if (SplineInterpolator.kind != Mode.TARGET) {
														state = 2;
														continue;
													}
													// In TARGET kind the reported value becomes the
													// target itself.
													value = target;
													state = 3;
													continue;
												}
												state = 0;
												continue;
											}
											state = 3;
											continue;
										}
										state = 6;
										continue;
									case 2:
										if ((mask & 0x400) != 0) {
											mask &= 0x66a97c23;
											state = 8;
											continue;
										}
										if ((mask & 0x10000000) != 0) {
											if ((mask & 1) == 0) {
												mask &= 0xc81bac91;
												state = 6;
												continue;
											}
											if ((mask & 0x80) != 0) {
												if ((mask & 0x40000) != 0) {
													mask &= 0x2849f8dd;
													state = 4;
													continue;
												}
												if ((mask & 0x20000) == 0) {
													mask &= 0x2c90ffe8;
													state = 3;
													continue;
												}
												if ((mask & 0x80000) == 0) {
													if ((mask & 0x10) == 0) {
														mask &= 0xa74a6aa2;
														state = 0;
														continue;
													}
													if ((mask & 0x10000000) == 0) {
														mask &= 0x5522763c;
														continue step;
													}
													mask &= 0xf8efe5dd;
													// Otherwise the value is the midpoint of target and
													// current value. For example, 9.75 and 10.0 give
													// 9.875.
													value = 0.5 * (target + value);
													state = 3;
													continue;
												}
												state = 1;
												continue;
											}
											state = 5;
											continue;
										}
										state = 7;
										continue;
									case 3:
										if ((mask & 0x8000000) != 0) {
											if ((mask & 0x20000) != 0) {
												if ((mask & 0x20000000) != 0) {
													if ((mask & 0x400) != 0) {
														mask &= 0x9490595d;
														state = 5;
														continue;
													}
													if ((mask & 0x7fffffff) != 0) {
														if ((mask & 0x8000000) != 0) {
															if ((mask & 0x10000) != 0) {
																mask &= 0x1c323ebd;
																state = 1;
																continue;
															}
															if ((mask & 0x40000) != 0) {
																mask &= 0x2571cd16;
																state = 0;
																continue;
															}
															if ((mask & 0x20000000) == 0) {
																mask &= 0x6e235a25;
																continue step;
															}
															mask &= 0xf8a6a0fb;
															// A PARTIAL pass whose first entry is already older
															// than now resets index to 1 (0x2021 & 0x51).
															if (SplineInterpolator.mode != Phase.PARTIAL
																	|| !(TableLookup.values[start] < now)) {
																state = 4;
																continue;
															}
															index = 0x2021 & 0x51;
															state = 5;
															continue;
														}
														state = 2;
														continue;
													}
													state = 4;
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
										if ((mask & 0x8000000) != 0) {
											if ((mask & 0x400) != 0) {
												mask &= 0x76a42926;
												state = 7;
												continue;
											}
											if ((mask & 0x10000000) != 0) {
												if ((mask & 0x1000000) == 0) {
													if ((mask & 0x800000) == 0) {
														mask &= 0x86cdcbd;
														state = 3;
														continue;
													}
													if ((mask & 0x8000000) == 0) {
														mask &= 0x630d3b9f;
														state = 2;
														continue;
													}
													if ((mask & 0x20000000) != 0) {
														if ((mask & 0x10000) == 0) {
															if ((mask & 0x20) == 0) {
																mask &= 0xbcb7bbdb;
																index = ~0x6201 & 0x6201;
																state = 5;
																continue;
															}
															continue step;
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
										state = 8;
										continue;
									case 5:
										if ((mask & 0x80000) == 0) {
											if ((mask & 0x10000000) == 0) {
												mask &= 0x2d8c106c;
												state = 7;
												continue;
											}
											if ((mask & 0x20000) != 0) {
												if ((mask & 0x800000) == 0) {
													mask &= 0xa09c121a;
													state = 4;
													continue;
												}
												if ((mask & 0x800000) != 0) {
													if ((mask & 0x20000) == 0) {
														mask &= 0x924dd888;
														state = 2;
														continue;
													}
													if ((mask & 0x80) != 0) {
														if ((mask & 0x10000000) == 0) {
															mask &= 0x9a08763b;
															state = 0;
															continue;
														}
														if ((mask & 0x10) != 0) {
															mask &= 0xfb8a52b3;
															// A report is skipped in NONE mode and whenever
															// index is non-zero.
															if (SplineInterpolator.mode == Phase.NONE || index != 0) {
																state = 6;
																continue;
															}
															state = 7;
															continue;
														}
														continue step;
													}
													state = 1;
													continue;
												}
												state = 3;
												continue;
											}
											state = 6;
											continue;
										}
										state = 8;
										continue;
									case 6:
										if ((mask & 0x800000) != 0) {
											if ((mask & 0x7fffffff) == 0) {
												mask &= 0x68d60d42;
												state = 7;
												continue;
											}
											if ((mask & 0x40000) == 0) {
												if ((mask & 0x40000) != 0) {
													mask &= 0xe326ccbc;
													state = 4;
													continue;
												}
												if ((mask & 0x7fffffff) != 0) {
													if ((mask & 0x800000) != 0) {
														if ((mask & 0x8000000) == 0) {
															mask &= 0x48c9bedd;
															state = 1;
															continue;
														}
														if ((mask & 0x8000000) != 0) {
															if ((mask & 0x40000) != 0) {
																mask &= 0x67fc0e98;
																continue step;
															}
															mask &= 0xf8b23d99;
															// The range report covers start through last, using
															// the value settled above.
															SplineInterpolator.reportRange(task, value, start, last);
															break;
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
										state = 8;
										continue;
									case 7:
										if ((mask & 0x20) != 0) {
											mask &= 0xdc89fff5;
											state = 8;
											continue;
										}
										if ((mask & 0x20) != 0) {
											mask &= 0x5d79e517;
											state = 6;
											continue;
										}
										if ((mask & 0x80000) == 0) {
											if ((mask & 0x20000) != 0) {
												if ((mask & 0x10000) == 0) {
													if ((mask & 0x8000000) != 0) {
														if ((mask & 0x40000) != 0) {
															mask &= 0x65d84cae;
															state = 1;
															continue;
														}
														if ((mask & 0x20) == 0) {
															if ((mask & 0x400) != 0) {
																mask &= 0x83c7cb3;
																continue step;
															}
															mask &= 0xbbf624b9;
															// This report passes 0.0 as its final argument and
															// the task's enabled flag as its first.
															SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
															break;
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
											state = 4;
											continue;
										}
										state = 5;
										continue;
									default:
										if ((mask & 0x400) == 0) {
											if ((mask & 0x20) != 0) {
												mask &= 0x8b49e053;
												state = 6;
												continue;
											}
											if ((mask & 0x10000000) != 0) {
												if ((mask & 0x20) != 0) {
													mask &= 0xb2cf5f92;
													state = 4;
													continue;
												}
												if ((mask & 0x10000) != 0) {
													mask &= 0x56628c50;
													state = 3;
													continue;
												}
												if ((mask & 0x10) == 0) {
													mask &= 0xf104fc40;
													state = 2;
													continue;
												}
												if ((mask & 0x8000000) != 0) {
													if ((mask & 0x40000) == 0) {
														if ((mask & 0x20) == 0) {
															mask &= 0xfbd2e3b7;
															// The next window begins one past the last index
															// examined, so no entry is visited twice.
															next = last + (0x6000 ^ 0x6001);
															break dispatch;
														}
														continue step;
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
										state = 7;
										continue;
									}
									if (SplineInterpolator.mode == Phase.NONE) {
										state = 8;
										continue;
									}
									next = start + 1;
									// An index of 0 ends dispatch with start moved on by one.
									if (index == 0) {
										break;
									}
									state = 8;
								}
								mask &= ~0x4cc608;
								start = next;
								// Sampling continues while the next start is at most end - 1. Past
								// that, the phase flips to 1 and the method returns.
								if (next <= end - (0x804 ^ 0x805)) {
									break;
								}
								phase = 1;
								continue outer;
							}
						}
					}
					phase = 1;
				}
			}
		}
	}

}
