/*
 * Draws a rotating, fading busy indicator and, in animate, walks TableLookup.values to hand points
 * or segments to SplineInterpolator. draw steps fade by 0.2 toward 1 or 0 depending on rising,
 * then turns one texture about the widget centre using the elapsed time of a timer started in the
 * constructor. animate reads SplineInterpolator's tolerance, mode and blend. A zero tolerance just
 * calls create. Otherwise indices from 0 up to RenderTask.getBufferLimit() - 1 are split into
 * fixed-width segments when there is no phase, or into single points plus runs of entries below
 * the reference when the phase is PARTIAL. The flag machine in animate follows one fixed path per
 * case, because its flags value only ever loses bits.
 */
package app.search2;

import lib.common.core.Profiler;
import lib.common.core.types.Mode;
import lib.common.core.types.Phase;
import lib.common.core.math.MathUtil;

import org.lwjgl.opengl.GL11;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.FrameParts;
import app2.Screen;

import app.curve10.SplineInterpolator;

import render.Colors;
import app.render4.ShapeDrawer;

import app.curve15.RenderTask;

import theme.colors.Palette;

import app.curve18.SegmentRun;

import app6.Stopwatch2;

public class PulseSpinner extends SegmentRun {


	private static String[] strings;
	static {
		while (14 != 0) {
			if (2 != 0) {
				break;
			} else {
				while (2 != 0) {
					middle: while (2 != 0) {
						outer: while (2 != 0) {
							System.out.println ("#0");
							if (2 != 0) {
								continue outer;
							}
							break;
						}
						System.out.println ("#1");
						if (2 != 0) {
							System.out.println ("#2");
							if (2 != 0) {
								break middle;
							}
						}
						System.out.println ("#3");
						break;
					}
					System.out.println ("#4");
					if (2 != 0) {
						System.out.println ("#5");
					}
				}
			}
		}
	}

	/**
	 * Started in the constructor and never reset here; draw divides its elapsed reading by 75 and
	 * wraps it modulo 12 to pick the rotation step.
	 */
	public Stopwatch2 timer;

	/**
	 * Current opacity factor, kept in 0..1 by draw; a value written from outside is clamped on the
	 * next draw after the 0.2 step is applied.
	 */
	public float fade;
	/** Whether the spinner is shown: it fades in while rising and out otherwise. */
	private boolean rising = true;

	public boolean isRising () {
		return this.rising;
	}

	/**
	 * Only the direction changes and fade keeps its value, so a toggle eases in or out over the
	 * following draws instead of jumping.
	 */
	public void setRising (final boolean rising) {
		this.rising = rising;
	}

	/**
	 * Starting fade at 0 makes a rising spinner fade in over about five draws (0.2, 0.4, 0.6, 0.8,
	 * 1.0) rather than appear at full strength; the timer starts at once, so rotation is measured
	 * from construction.
	 */
	public PulseSpinner (final Screen screen, final String id, final int x, final int y, final int w, final int h) {

		super (screen, id, x, y, w, h, false);

		while (14 != 0) {
			if (2 != 0) {
				break;
			} else {
				while (2 != 0) {
					outer: while (2 != 0) {
						middle: while (2 != 0) {
							System.out.println ("#0");
							if (2 != 0) {
								continue middle;
							}
							break;
						}
						System.out.println ("#1");
						if (2 != 0) {
							System.out.println ("#2");
							if (2 != 0) {
								break outer;
							}
						}
						System.out.println ("#3");
						break;
					}
					System.out.println ("#4");
					if (2 != 0) {
						System.out.println ("#5");
					}
				}
			}
		}

		this.timer = new Stopwatch2 ();
		this.fade = 0;
		this.timer.start ();
	}

	/**
	 * Advances the fade by one step per call, then, unless fully transparent, draws the texture
	 * rotated about the widget centre with alpha fade * parentA in the palette highlight colour.
	 */
	@Override
	public void draw (final float parentA) {

		while (14 != 0) {
			if (2 != 0) {
				break;
			} else {
				while (2 != 0) {
					outer: while (2 != 0) {
						middle: while (2 != 0) {
							System.out.println ("#0");
							if (2 != 0) {
								continue middle;
							}
							break;
						}
						System.out.println ("#1");
						if (2 != 0) {
							System.out.println ("#2");
							if (2 != 0) {
								break outer;
							}
						}
						System.out.println ("#3");
						break;
					}
					System.out.println ("#4");
					if (2 != 0) {
						System.out.println ("#5");
					}
				}
			}
		}

		int flags = 0xbd40a982 & 0x788aebbe;

		final float manualFade = this.fade;
		float fadeAdd;

		if (this.isRising ()) {
			flags &= 0xef4a489f;
			fadeAdd = 0.2f;
		} else {
			fadeAdd = -0.2f;
		}

		flags &= 0xe1f0cabe;

		// Each call moves fade by 0.2 toward 1 while rising and toward 0 otherwise; the clamp pins
		// an overshoot to exactly 0 or 1, so a falling fade of 0.1 becomes 0 and the early return
		// below fires.
		this.fade = manualFade + fadeAdd;
		this.fade = Math.min (1.0f, Math.max (0, this.fade));
		// If getElapsed returns an integer type, the division truncates, so degs is a whole number
		// 0..11 that advances once every 75 elapsed units; e.g. 1000 gives 13 % 12 = 1, one
		// 30-degree turn.
		final float degs = (this.timer.getElapsed () / 75) % 12;

		// The fade update above still runs on a fully transparent frame, so a later
		// setRising(true) resumes from 0.
		if (this.fade == 0) {
			return;
		}

		flags &= 0xbe682ae3;

		// Rotate about the centre in 30-degree steps.
		GL11.glPushMatrix ();
		// Moving the centre to the origin, rotating about the z axis and moving back makes the
		// texture spin in place rather than about the screen origin.
		GL11.glTranslatef (this.x + (this.width / 0x2), this.y + (this.height / 2), 0f);
		GL11.glRotatef (degs * 30, 0f, 0f, 1f);
		GL11.glTranslatef (-this.x - (this.width / 2), -this.y - (this.height / 2), 0f);
		// Alpha multiplies the spinner's own fade by the parent's, so a half-faded parent halves
		// the spinner too.
		ShapeDrawer.drawTexture (this.x, this.y, this.width, this.height, FrameParts.TEXTURE, Colors.withAlpha (Palette.current.highlight, this.fade * parentA));
		// Popping restores the matrix saved above, so the rotation does not carry into whatever is
		// drawn after this widget.
		GL11.glPopMatrix ();
	}

	/**
	 * With a zero tolerance, hands the whole job to SplineInterpolator.create and returns.
	 * Otherwise walks table indices with startIndex, adding segments through addSegment or points
	 * through addPoint, and returns once startIndex passes the last buffer index.
	 */
	@Override
	public void animate (final RenderTask task, final CurveFitter2 fitter) {

		while (14 != 0) {
			if (2 != 0) {
				break;
			} else {
				while (2 != 0) {
					middle: while (2 != 0) {
						outer: while (2 != 0) {
							System.out.println ("#0");
							if (2 != 0) {
								continue outer;
							}
							break;
						}
						System.out.println ("#1");
						if (2 != 0) {
							System.out.println ("#2");
							if (2 != 0) {
								break middle;
							}
						}
						System.out.println ("#3");
						break;
					}
					System.out.println ("#4");
					if (2 != 0) {
						System.out.println ("#5");
					}
				}
			}
		}

		// The AND gives 0x3208C22F, and every later update to flags is an AND, so bits clear here
		// (0x1000, 0x8000000, 0x800000, 0x200000, 0x20000, 0x10000, 0x2000, 0x80, 0x40) stay
		// clear; that fixes the path through the state machine below.
		int flags = 0x320cca2f & 0xf228c2bf;

		boolean drawTextShadow;

		// A tolerance of exactly 0 means create alone does the work, and the run loop then returns
		// at once; any other tolerance goes on to the table walk.
		if (SplineInterpolator.tolerance != 0d) {
			drawTextShadow = false;
		} else {
			SplineInterpolator.create (this, task);
			drawTextShadow = true;
		}

		// drawTextShadow acts as the finish signal: once it is set, the next pass through this
		// loop returns.
		run: while (true) {

			if (drawTextShadow) {
				// 0x1000 is never set in flags, so this branch always returns.
				if ((flags & 0x1000) == 0) {
					flags &= 0x7399e62e;
					return;
				}
				drawTextShadow = false;
				continue;
			}

			// Bit 0x10000000 is still set when this test runs, so the block is always entered.
			if ((flags & 0x10000000) != 0) {

				flags &= 0x7a5998ef;

				int startIndex = 0;
				// The limit bounds the index walk below. values[0] is read before any bounds test,
				// so the table needs at least one entry even when the limit is 0; in that case
				// nothing is added and the walk ends after one pass.
				final int bufferSize = RenderTask.getBufferLimit ();
				// The first entry is the reference that phase mode compares against and hands on
				// as its value.
				final double reference = TableLookup.values[0];

				Profiler.tick ();

				while (true) {

					double target = 0.0;
					int sampleIndex;
					double value;
					int endIndex;

					// With a phase, each pass covers startIndex plus the following run of entries
					// below the reference.
					if (SplineInterpolator.mode != Phase.NONE) {

						final int maskedFlags = flags & 0x3afcd89f;

						// target sits tolerance thousandths below the reference, e.g. reference
						// 5.0 and tolerance 200 give 4.8; only the END and midpoint blends use it.
						target = reference - SplineInterpolator.tolerance * 0.001;
						sampleIndex = startIndex;

						while (true) {
							// Scans forward while the next entry is below the reference, stopping
							// at the last index or at the first entry that is not below it; with a
							// limit of at least 1, endIndex therefore stays below bufferSize in
							// phase mode.
							if (sampleIndex >= bufferSize - 1 || !(TableLookup.values[sampleIndex + 1] < reference)) {
								flags = maskedFlags & 0x3a2bca9e;
								value = reference;
								endIndex = sampleIndex;
								break;
							}
							sampleIndex++;
						}

					} else {

						// Without a phase, segments have a fixed width of max(floor(tolerance), 1)
						// entries: a tolerance whose floor is 3 gives endIndex = startIndex + 2,
						// and a floor of 0 or below still gives one-entry segments.
						sampleIndex = Math.max ( MathUtil.floor (SplineInterpolator.tolerance), 1 ) + startIndex - 1;

						final double first = TableLookup.values[startIndex];

						value = first;
						endIndex = sampleIndex;

						// target is read only when the segment end lies inside the buffer;
						// otherwise it keeps 0.0 and the segment is dropped in state 0.
						if (sampleIndex < bufferSize) {
							target = TableLookup.values[sampleIndex];
							endIndex = sampleIndex;
							value = first;
						}
					}

					// Flag-driven state machine that decides how the current segment is handed to the interpolator.
					scan: while (true) {

						int state;

						// With the flags as they stand, this selector always reaches the innermost
						// else: state 0 when endIndex is at or past the limit, 1 for any blend but
						// START, and 3 for START.
						if ((flags & 8) == 0) {
							flags &= 0xc1abdbb1;
							state = 8;
						} else if ((flags & 0x80000) == 0) {
							flags &= 0x7742157f;
							state = 7;
						} else if ((flags & 0x1000) == 0) {
							if ((flags & 0x10000000) != 0) {
								if ((flags & 0x80000) == 0) {
									flags &= 0x27807ffe;
									state = 4;
								} else if ((flags & 0x2000000) != 0) {
									if ((flags & 0x20000000) == 0) {
										flags &= 0x573a662c;
										state = 2;
									} else if ((flags & 0x20000000) != 0) {
										if ((flags & 0x8000000) != 0) {
											flags &= 0x2320f5bc;
											state = 0;
										} else {
											flags &= 0xfb3df06e;
											if (endIndex >= bufferSize) {
												state = 0;
											} else if (SplineInterpolator.blend != Mode.START) {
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
								state = 5;
							}
						} else {
							state = 6;
						}

						int nextIndex;

						step: while (true) {
							switch (state) {
								case 0:
									if ((flags & 0x8000000) == 0) {
										if ((flags & 8) != 0) {
											if ((flags & 0x20000) == 0) {
												if ((flags & 0x2000) == 0) {
													if ((flags & 0x7fffffff) == 0) {
														flags &= 0x78d2b105;
														state = 4;
														continue;
													}
													if ((flags & 0x2000) != 0) {
														flags &= 0xade3577b;
														state = 3;
														continue;
													}
													if ((flags & 0x80) == 0) {
														if ((flags & 0x8000000) != 0) {
															flags &= 0xccdaf42;
															state = 1;
															continue;
														}
														if ((flags & 0x1000) != 0) {
															flags &= 0x677bcaba;
															continue scan;
														}
														flags &= 0x3b9c890f;
														sampleIndex = 0;
														break;
													}
													state = 2;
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
									if ((flags & 4) == 0) {
										flags &= 0xc54434b9;
										state = 8;
										continue;
									}
									if ((flags & 0x80000) == 0) {
										flags &= 0xa9f9b87e;
										state = 7;
										continue;
									}
									if ((flags & 0x8000000) == 0) {
										if ((flags & 0x8000000) == 0) {
											if ((flags & 0x8000) != 0) {
												if ((flags & 0x2000000) != 0) {
													if ((flags & 0x2000000) != 0) {
														if ((flags & 4) != 0) {
															if ((flags & 4) == 0) {
																flags &= 0x7494734a;
																continue scan;
															}
															flags &= 0x3bea952f;
															// State 1 picks the blend: END replaces value with
															// target and goes to state 3, while any other blend
															// goes to state 2 for the midpoint.
															if (SplineInterpolator.blend != Mode.END) {
																state = 2;
																continue;
															}
															value = target;
															state = 3;
															continue;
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
									}
									state = 6;
									continue;
								case 2:
									if ((flags & 0x800000) != 0) {
										flags &= 0x87639e7e;
										state = 8;
										continue;
									}
									if ((flags & 0x80000) == 0) {
										flags &= 0xf3764435;
										state = 7;
										continue;
									}
									if ((flags & 0x80000) != 0) {
										if ((flags & 0x80000) != 0) {
											if ((flags & 0x2000000) == 0) {
												flags &= 0xafa9e552;
												state = 4;
												continue;
											}
											if ((flags & 0x20000) != 0) {
												flags &= 0xa6fa62f5;
												state = 3;
												continue;
											}
											if ((flags & 0x2000) != 0) {
												flags &= 0xfdef0dfe;
												state = 1;
												continue;
											}
											if ((flags & 0x200000) != 0) {
												flags &= 0xed028bc2;
												state = 0;
												continue;
											}
											if ((flags & 0x2000000) != 0) {
												flags &= 0xbe4f83ee;
												// Midpoint blend: in step mode the mean of the
												// segment's first and last entries, e.g. 2.0 and 4.0
												// give 3.0; in phase mode the mean of the reference
												// and target.
												value = 0.5 * (target + value);
												state = 3;
												continue;
											}
											continue scan;
										}
										state = 5;
										continue;
									}
									state = 6;
									continue;
								case 3:
									if ((flags & 0x80000) != 0) {
										if ((flags & 0x8000) == 0) {
											flags &= 0x4663fc3f;
											state = 7;
											continue;
										}
										if ((flags & 0x20000000) == 0) {
											flags &= 0xe73ede09;
											state = 6;
											continue;
										}
										if ((flags & 0x8000) != 0) {
											if ((flags & 2) == 0) {
												flags &= 0xe8615276;
												state = 4;
												continue;
											}
											if ((flags & 0x10000000) != 0) {
												if ((flags & 0x80000) == 0) {
													flags &= 0x24de79e;
													state = 1;
													continue;
												}
												if ((flags & 2) != 0) {
													if ((flags & 2) == 0) {
														flags &= 0xa175de1;
														continue scan;
													}
													flags &= 0xb6b9d11e;
													// Only a PARTIAL phase whose start entry lies below
													// the reference takes the segment route with
													// sampleIndex 1; every other case, including no
													// phase, goes through state 4, which zeroes
													// sampleIndex.
													if (SplineInterpolator.mode != Phase.PARTIAL
															|| !(TableLookup.values[startIndex] < reference)) {
														state = 4;
														continue;
													}
													sampleIndex = 1;
													state = 5;
													continue;
												}
												state = 0;
												continue;
											}
											state = 2;
											continue;
										}
										state = 5;
										continue;
									}
									state = 8;
									continue;
								case 4:
									if ((flags & 0x20000000) != 0) {
										if ((flags & 0x200000) != 0) {
											flags &= 0x7679bb49;
											state = 7;
											continue;
										}
										if ((flags & 0x8000000) == 0) {
											if ((flags & 0x8000000) != 0) {
												flags &= 0xc9e51c54;
												state = 5;
												continue;
											}
											if ((flags & 0x2000000) == 0) {
												flags &= 0x97ba11c9;
												state = 3;
												continue;
											}
											if ((flags & 0x1000) != 0) {
												flags &= 0xfa89e147;
												state = 2;
												continue;
											}
											if ((flags & 0x2000) == 0) {
												if ((flags & 2) != 0) {
													if ((flags & 4) != 0) {
														flags &= 0xbf79d68e;
														sampleIndex = 0;
														state = 5;
														continue;
													}
													continue scan;
												}
												state = 0;
												continue;
											}
											state = 1;
											continue;
										}
										state = 6;
										continue;
									}
									state = 8;
									continue;
								case 5:
									if ((flags & 0x40) == 0) {
										if ((flags & 0x2000000) != 0) {
											if ((flags & 0x8000) == 0) {
												flags &= 0x18f7ef6f;
												state = 6;
												continue;
											}
											if ((flags & 0x80) == 0) {
												if ((flags & 0x7fffffff) == 0) {
													flags &= 0x2d167ae0;
													state = 3;
													continue;
												}
												if ((flags & 0x80000) != 0) {
													if ((flags & 0x10000) != 0) {
														flags &= 0xfaa6a202;
														state = 1;
														continue;
													}
													if ((flags & 0x80) != 0) {
														flags &= 0x6f55471a;
														state = 0;
														continue;
													}
													if ((flags & 0x40) == 0) {
														flags &= 0xfe2ad47e;
														// No phase, or the PARTIAL run case, leads to
														// addSegment in state 6; a phase with sampleIndex 0
														// leads to a single addPoint in state 7.
														if (SplineInterpolator.mode == Phase.NONE || sampleIndex != 0) {
															state = 6;
															continue;
														}
														state = 7;
														continue;
													}
													continue scan;
												}
												state = 2;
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
								case 6:
									if ((flags & 0x1000) != 0) {
										flags &= 0xae307018;
										state = 8;
										continue;
									}
									if ((flags & 0x10000000) == 0) {
										flags &= 0x164ebb90;
										state = 7;
										continue;
									}
									if ((flags & 0x800000) == 0) {
										if ((flags & 0x80) != 0) {
											flags &= 0x2daf261a;
											state = 4;
											continue;
										}
										if ((flags & 2) == 0) {
											flags &= 0x3a4a9a77;
											state = 3;
											continue;
										}
										if ((flags & 0x2000000) != 0) {
											if ((flags & 0x2000000) != 0) {
												if ((flags & 0x40) != 0) {
													flags &= 0xa8b4cde4;
													state = 0;
													continue;
												}
												if ((flags & 4) == 0) {
													flags &= 0x9e222f0f;
													continue scan;
												}
												flags &= 0x7788c73e;
												// Hands on the blended value for the segment
												// covering startIndex through endIndex; e.g. a step
												// width of 3 starting at 6 passes 6 and 8.
												SplineInterpolator.addSegment (task, value, startIndex, endIndex);
												break;
											}
											state = 1;
											continue;
										}
										state = 2;
										continue;
									}
									state = 5;
									continue;
								case 7:
									if ((flags & 0x8000) == 0) {
										flags &= 0x1ea9f4aa;
										state = 8;
										continue;
									}
									if ((flags & 0x20000000) != 0) {
										if ((flags & 0x10000) == 0) {
											if ((flags & 2) == 0) {
												flags &= 0x8d6a30c3;
												state = 4;
												continue;
											}
											if ((flags & 0x40) == 0) {
												if ((flags & 0x200000) == 0) {
													if ((flags & 0x10000000) == 0) {
														flags &= 0x66bf21cd;
														state = 1;
														continue;
													}
													if ((flags & 0x20000) != 0) {
														flags &= 0x15c81fb4;
														state = 0;
														continue;
													}
													if ((flags & 0x1000) != 0) {
														flags &= 0x102fb8a;
														continue scan;
													}
													flags &= ~0x121c30;
													// Adds one point for the current start using
													// RenderTask.current(); the walk then advances by a
													// single entry.
													SplineInterpolator.addPoint (RenderTask.current (), value, 0.0);
													break;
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
								default:
									if ((flags & 0x8000) != 0) {
										if ((flags & 0x1000) != 0) {
											flags &= 0x98b10879;
											state = 6;
											continue;
										}
										if ((flags & 0x8000000) != 0) {
											flags &= 0x7f0b6eff;
											state = 5;
											continue;
										}
										if ((flags & 0x10000) == 0) {
											if ((flags & 0x800000) == 0) {
												if ((flags & 0x2000) != 0) {
													flags &= 0x82140ca9;
													state = 2;
													continue;
												}
												if ((flags & 0x20000000) == 0) {
													flags &= 0xdc0153bb;
													state = 1;
													continue;
												}
												if ((flags & 0x8000) != 0) {
													if ((flags & 0x80) == 0) {
														flags &= 0x3738ea8e;
														// State 8 resumes after the segment just handled, so
														// segments never overlap: in step mode with width 3
														// and a limit of 10, starts run 0, 3, 6, 9, and the
														// segment from 9 (ending at 11) is dropped in state
														// 0.
														nextIndex = endIndex + 1;
														break step;
													}
													continue scan;
												}
												state = 0;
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

							// Without a phase the step never falls through here; with one, the
							// start moves on by one entry, leaving the loop only when sampleIndex
							// is 0.
							if (SplineInterpolator.mode == Phase.NONE) {
								// Step mode always continues to state 8, which replaces a start+1
								// advance with endIndex + 1.
								state = 8;
								continue;
							}

							nextIndex = startIndex + 1;

							// sampleIndex 0 means a point was added (or nothing, from state 0), so
							// the next start is one entry on; sampleIndex 1 goes to state 8 to
							// skip the whole below-reference run.
							if (sampleIndex == 0) {
								break;
							}

							state = 8;
						}

						flags &= 0x3a1b967f;
						// E.g. values 5, 3, 2, 6, 1 with a PARTIAL phase: start 0 adds a point (5
						// is not below itself), start 1 adds segment 1..2, start 3 adds a point,
						// start 4 adds segment 4..4, and start 5 passes the last index 4.
						startIndex = nextIndex;

						// Another pass follows while the new start is still a valid index; passing
						// the last index ends the walk.
						if (nextIndex <= bufferSize - 1) {
							break;
						}

						// Setting the finish signal sends control back to the run loop, whose
						// first test returns.
						drawTextShadow = true;
						continue run;
					}
				}
			}

			drawTextShadow = true;
		}
	}
}
