/*
 * Drives a short-lived sampler that drifts sideways at random, climbs with slowly growing vertical
 * speed, and is marked dead after 8 to 40 updates. The constructor randomizes the horizontal
 * velocity and the lifetime, and stores a SequenceFactory that update() rebinds through
 * setSourceArray before every move. moveWithCollision walks TableLookup.values up to
 * RenderTask.getBufferLimit() and splits the entries into ranges chosen by the static
 * SplineInterpolator.mode and step. It emits one value per range through SplineInterpolator.emit,
 * or, when step is zero, hands this object and the task to emit once and returns. All the
 * interpolation settings it reads are static fields shared with other code.
 */
package app.curve15;

import base.common.core.Profiler;
import base.common.core.state.Mode;
import base.common.core.state.Phase;
import base.common.core.math.MathUtil;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.text.layout.SplineSampler;

import render.pipeline.curve.types.RenderType;

import app.render6.SequenceFactory;

/**
 * Works directly on the inherited CurveSampler fields: x and y are the horizontal components
 * passed to move, speed is the vertical one, and posX, posY and posZ are read back after each
 * move.
 */
public class Wanderer extends CurveSampler {
	/**
	 * One shared generator, used only by the private constructor to draw the two random horizontal
	 * components.
	 */
	private static final Random random;
	/**
	 * Kept so that update() can rebind the same sequence before each move.
	 */
	private final SequenceFactory path;

	static {
		{
			random = new Random();
		}
	}

	/**
	 * initVx and initVz are never used as velocities; the horizontal components given to super are
	 * 0.5 - nextDouble(), so they lie in (-0.5, 0.5]. Only initVy is passed through unchanged.
	 */
	private Wanderer(final World world, final double initX, final double initY, final double initZ, final double initVx, final double initVy, final double initVz, final SequenceFactory path) {
		super(world, initX, initY, initZ, 0.5 - random.nextDouble(), initVy, 0.5 - random.nextDouble());
		{
			this.path = path;
			// Cuts the vertical speed to roughly a fifth, so an initVy of 0.5 starts at about 0.1.
			this.speed *= 0.20000000298023224;
			// When the caller passes no horizontal velocity at all, the random drift is reduced to
			// a tenth, so the largest component drops from 0.5 to 0.05.
			if (initVx == 0.0 && initVz == 0.0) {
				this.x *= 0.10000000149011612;
				this.y *= 0.10000000149011612;
			}

			this.radius *= 0.75F;
			// Math.random() lies in [0, 1), so the divisor lies in [0.2, 1.0) and the cast gives
			// 40 when the draw is 0, 13 when it is 0.5 (8 / 0.6 = 13.3), and 8 as the draw nears
			// 1.
			this.maxSteps = (int)(8.0 / (Math.random() * 0.8 + 0.2));
			// The expression is zero, so the sampler always starts inactive.
			this.active = (~0x4816 & 0x4816) != 0;
		}

		// Runs after every field is set, so the sequence is bound before the first update.
		this.setSourceArray(path);
	}

	@Override
	public RenderType getRenderType() {
		{
			return RenderType.TRANSLUCENT;
		}
	}

	@Override
	public void update() {
		int mask = 0x3e002444 & 0xbb97643f;
		this.targetX = this.posX;
		this.surfaceOffset = this.posY;
		this.previousZ = this.posZ;
		// The constant added below evaluates to 1. The check uses the count from before the
		// increment, so with a maxSteps of 8 the update that finds 8 already counted calls
		// setDead.
		int oldStepCount = this.stepCount;
		this.stepCount = oldStepCount + (0x4157 & 0xe21);
		if (oldStepCount < this.maxSteps) {
			while (true) {
				if ((mask & 1) == 0) {
					mask &= 0xf3fbabbe;
					this.setSourceArray(this.path);
					this.speed += 0.004;
					this.move(this.x, this.speed, this.y);
					// When the move leaves the height unchanged, both horizontal components are
					// boosted by 1.1. Combined with the 0.96 damping below, that is a net factor
					// of 1.056 per update.
					if (this.posY == this.surfaceOffset) {
						this.x *= 1.1;
						this.y *= 1.1;
					}
				}
				if ((mask & 0x20000000) != 0) {
					break;
				}
				mask &= 0xa47aafce;
			}
			mask &= 0xb2dcf243;
			this.x *= 0.9599999785423279;
			this.speed *= 0.9599999785423279;
			this.y *= 0.9599999785423279;
			// Reversed samplers lose more horizontal speed: 0.96 × 0.7 gives a net factor of 0.672
			// per update.
			if (this.reversed) {
				this.x *= 0.699999988079071;
				this.y *= 0.699999988079071;
			}
		}
		else {
			this.setDead();
		}
	}

	/**
	 * The sampler argument is accepted but never stored; all other arguments go to the private
	 * constructor unchanged.
	 */
	public Wanderer(final World world, final double initX, final double initY, final double initZ, final double initVx, final double initVy, final double initVz, final SequenceFactory sequenceFactory, final SplineSampler sampler) {
		this(world, initX, initY, initZ, initVx, initVy, initVz, sequenceFactory);
	}

	// Finds the table range for the current step and emits the resulting value to the task.
	@Override
	public void moveWithCollision(final RenderTask task, final CurveFitter2 fitter) {
		int flags = 0x997c8e47 & 0x84f4cf86;
		int pass;
		{
			// Only a step of exactly zero, positive or negative, takes this path; NaN compares as
			// nonzero. After emitting, loopD sees pass set and bit 0x20000 clear, so the method
			// returns.
			if (!(SplineInterpolator.step != 0.0)) {
				SplineInterpolator.emit(this, task);
				pass = 1;
			}
			else {
				pass = 0;
			}
		}
		loopD: while (true) {
			if (pass != 0) {
				if ((flags & 0x20000) != 0) {
					flags &= 0x375a8249;
					pass = 0;
					continue loopD;
				}
				return;
			}
			else if ((flags & 0x40000) == 0) {
				flags &= 0x29ea96f4;
				pass = 1;
				continue loopD;
			}
			flags &= 0xba7cb60a;
			// Both constants evaluate to 0, so the scan starts at index 0. sampleAt is values[0]
			// for the whole scan, so every comparison below is made against the first table entry.
			int startIndex = ~0x1a8f & 0xa8d;
			int sampleCount = RenderTask.getBufferLimit();
			double sampleAt = TableLookup.values[0x111f & ~0x311f];
			Profiler.start();
			// Each pass of this loop handles one range that begins at startIndex.
			while (true) {
				double sampleValue = 0.0;
				int index;
				double outputValue;
				int endIndex;
				if (!(SplineInterpolator.mode == Phase.NONE)) {
					int mask6 = flags & 0xed56962d;
					{
						// Shifts the reference back by a thousandth of the step: with sampleAt 2.0
						// and step 500, sampleValue is 1.5.
						sampleValue = sampleAt - SplineInterpolator.step * 0.001;
						index = startIndex;
						// Extends the range while the next entry is below sampleAt, and stops at
						// sampleCount - 1. With values 2.0, 1.0, 1.5, 3.0 and a start of 0, index
						// moves to 1 and then 2, and stops because 3.0 is not below 2.0, so
						// endIndex is 2.
						while (true) {
							if (index < sampleCount - (0x605 & 0x4001) && TableLookup.values[index + (0x1004 ^ 0x1005)] < sampleAt) {
								++index;
							}
							else {
								break;
							}
						}

						flags = mask6 & 0xe7d7a7f2;
						outputValue = sampleAt;
						endIndex = index;
					}

				}
				else {
					// In NONE mode the ranges have a fixed width of floor(step): a step of 3.7
					// gives index = start + 2, while any step below 1 is clamped to start, giving
					// single-entry ranges.
					index = Math.max(startIndex, startIndex + MathUtil.floor(SplineInterpolator.step) - (0x4025 & 0x3111));
					outputValue = TableLookup.values[startIndex];
					endIndex = index;
					// When the range runs past the buffer, sampleValue stays 0.0, but state 0 is
					// then chosen, so that value is never emitted.
					if (index < sampleCount) {
						sampleValue = TableLookup.values[index];
					}
				}

				int state;
				loopE: while (true) {
					if ((flags & 0x80) != 0) {
						flags &= 0x9ef755b5;
						state = 8;
					}
					else if ((flags & 0x4000000) == 0) {
						if ((flags & 0x20000000) != 0) {
							flags &= 0xa02cf131;
							state = 6;
						}
						else if ((flags & 0x8000) == 0) {
							flags &= 0x617d6cf0;
							state = 5;
						}
						else if ((flags & 0x800000) == 0) {
							if ((flags & 0x20) != 0) {
								flags &= 0xf43e1320;
								state = 3;
							}
							else if ((flags & 0x800000) != 0) {
								flags &= 0xd4982e47;
								state = 2;
							}
							else if ((flags & 0x8000) == 0) {
								flags &= 0x947093c6;
								state = 1;
							}
							else if ((flags & 0x40000) == 0) {
								flags &= 0x1ef14e44;
								state = 0;
							}
							else {
								flags &= 0x89f5ea42;
								// In NONE mode this happens when a fixed-width range overruns the
								// buffer. Otherwise it happens only when startIndex is already
								// past the limit, for example when the buffer limit is zero or
								// less.
								if (endIndex >= sampleCount) {
									state = 0;
								}
								else if (SplineInterpolator.sampleMode != Mode.PREVIOUS) {
									state = 1;
								}
								else {
									state = 3;
								}
							}
						}
						else {
							state = 4;
						}
					}
					else {
						state = 7;
					}

					int nextIndex;
					OuterLoop:
					while (true) {
						// Fixed transitions: 0 sets index to 0 without emitting. 1 goes to 2, or
						// under NEXT takes sampleValue and goes to 3. 2 averages and goes to 3. 3
						// goes to 5 with index 1 under PARTIAL when values[startIndex] < sampleAt,
						// else via 4 with index 0. 5 goes to 7 for a non-NONE mode with index 0,
						// else to 6. 6 and 7 emit. 8 sets the next start to endIndex + 1.
						switch (state) {
							case 0:
								if ((flags & 0x200) != 0) {
									if ((flags & 0x8000) != 0) {
										if ((flags & 0x20000) != 0) {
											flags &= 0x9a598809;
											state = 6;
											continue OuterLoop;
										}
										else if ((flags & 0x8000) != 0) {
											if ((flags & 0x40000) == 0) {
												flags &= 0x61a494b6;
												state = 4;
												continue OuterLoop;
											}
											else if ((flags & 0x2000000) == 0) {
												if ((flags & 0x100) == 0) {
													if ((flags & 0x8000) == 0) {
														flags &= 0x7dcc015a;
														state = 1;
														continue OuterLoop;
													}
													else if ((flags & 0x100) == 0) {
														flags &= 0xc676b734;
														index = ~0x4c4e & 0xc4a;
														break;
													}
													else {
														continue loopE;
													}
												}
												else {
													state = 2;
													continue OuterLoop;
												}
											}
											else {
												state = 3;
												continue OuterLoop;
											}
										}
										else {
											state = 5;
											continue OuterLoop;
										}
									}
									else {
										state = 7;
										continue OuterLoop;
									}
								}
								else {
									state = 8;
									continue OuterLoop;
								}
							case 1:
								if ((flags & 0x2000000) == 0) {
									if ((flags & 0x2000000) != 0) {
										flags &= 0xf9c93cfc;
										state = 7;
										continue OuterLoop;
									}
									else if ((flags & 0x20) == 0) {
										if ((flags & 0x20000) != 0) {
											flags &= 0xde2aa07d;
											state = 5;
											continue OuterLoop;
										}
										else if ((flags & 0x100000) != 0) {
											if ((flags & 0x20000) != 0) {
												flags &= 0x5300cea9;
												state = 3;
												continue OuterLoop;
											}
											else if ((flags & 0x2000000) != 0) {
												flags &= 0x2f94c586;
												state = 2;
												continue OuterLoop;
											}
											else if ((flags & 0x100000) != 0) {
												if ((flags & 0x4000000) == 0) {
													flags &= 0xfad79a58;
													// Under NEXT the shifted sample replaces the
													// reference value outright; any other mode except
													// PREVIOUS averages the two in state 2.
													if (SplineInterpolator.sampleMode != Mode.NEXT) {
														state = 2;
														continue OuterLoop;
													}
													else {
														outputValue = sampleValue;
														state = 3;
														continue OuterLoop;
													}
												}
												else {
													continue loopE;
												}
											}
											else {
												state = 0;
												continue OuterLoop;
											}
										}
										else {
											state = 4;
											continue OuterLoop;
										}
									}
									else {
										state = 6;
										continue OuterLoop;
									}
								}
								else {
									state = 8;
									continue OuterLoop;
								}
							case 2:
								if ((flags & 0x100000) == 0) {
									flags &= 0x77347b17;
									state = 8;
									continue OuterLoop;
								}
								else if ((flags & 0x7fffffff) != 0) {
									if ((flags & 0x80) != 0) {
										flags &= 0x8daefa2;
										state = 6;
										continue OuterLoop;
									}
									else if ((flags & 0x20) != 0) {
										flags &= 0xbf53752e;
										state = 5;
										continue OuterLoop;
									}
									else if ((flags & 0x80) != 0) {
										flags &= 0xee92b91;
										state = 4;
										continue OuterLoop;
									}
									else if ((flags & 0x20000000) == 0) {
										if ((flags & 0x20000) == 0) {
											if ((flags & 0x80) == 0) {
												if ((flags & 0x8000) == 0) {
													flags &= 0x7f9fcdbb;
													continue loopE;
												}
												else {
													flags &= 0xe15cc263;
													// Worked value: with sampleValue 1.5 and outputValue
													// 2.0 the result is 1.75. In NONE mode this is the
													// mean of the first and last entries of the range.
													outputValue = 0.5 * (sampleValue + outputValue);
													state = 3;
													continue OuterLoop;
												}
											}
											else {
												state = 0;
												continue OuterLoop;
											}
										}
										else {
											state = 1;
											continue OuterLoop;
										}
									}
									else {
										state = 3;
										continue OuterLoop;
									}
								}
								else {
									state = 7;
									continue OuterLoop;
								}
							case 3:
								if ((flags & 0x200) == 0) {
									flags &= 0x9c7e2a9e;
									state = 8;
									continue OuterLoop;
								}
								else if ((flags & 0x80) == 0) {
									if ((flags & 0x7fffffff) != 0) {
										if ((flags & 0x8000) == 0) {
											flags &= 0x4a00b91c;
											state = 5;
											continue OuterLoop;
										}
										else if ((flags & 0x2000000) == 0) {
											if ((flags & 0x40000000) == 0) {
												if ((flags & 0x100) != 0) {
													flags &= 0x2529ba6;
													state = 1;
													continue OuterLoop;
												}
												else if ((flags & 0x2000000) != 0) {
													flags &= 0x70cac257;
													state = 0;
													continue OuterLoop;
												}
												else if ((flags & 0x40000000) == 0) {
													flags &= 0xe5dedaab;
													// At startIndex 0 this test is always false, because
													// values[0] is compared with itself, so the first
													// range always goes through state 4.
													if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[startIndex] < sampleAt) {
														index = 0x511 & 0x23;
														state = 5;
														continue OuterLoop;
													}
													else {
														state = 4;
														continue OuterLoop;
													}
												}
												else {
													continue loopE;
												}
											}
											else {
												state = 2;
												continue OuterLoop;
											}
										}
										else {
											state = 4;
											continue OuterLoop;
										}
									}
									else {
										state = 6;
										continue OuterLoop;
									}
								}
								else {
									state = 7;
									continue OuterLoop;
								}
							case 4:
								if ((flags & 0x80) == 0) {
									if ((flags & 0x20) == 0) {
										if ((flags & 0x8000) == 0) {
											flags &= 0x86838b21;
											state = 6;
											continue OuterLoop;
										}
										else if ((flags & 0x7fffffff) != 0) {
											if ((flags & 0x4000000) == 0) {
												if ((flags & 0x100000) == 0) {
													flags &= 0x79acd3dc;
													state = 2;
													continue OuterLoop;
												}
												else if ((flags & 0x20000000) == 0) {
													if ((flags & 0x7fffffff) != 0) {
														if ((flags & 0x40000) == 0) {
															flags &= 0xbb22a715;
															continue loopE;
														}
														else {
															flags &= 0xcb5d86a3;
															// Evaluates to 0, so state 5 emits without the range
															// whenever the mode is not NONE.
															index = 0x22a2 & ~0x22a2;
															state = 5;
															continue OuterLoop;
														}
													}
													else {
														state = 0;
														continue OuterLoop;
													}
												}
												else {
													state = 1;
													continue OuterLoop;
												}
											}
											else {
												state = 3;
												continue OuterLoop;
											}
										}
										else {
											state = 5;
											continue OuterLoop;
										}
									}
									else {
										state = 7;
										continue OuterLoop;
									}
								}
								else {
									state = 8;
									continue OuterLoop;
								}
							case 5:
								if ((flags & 0x80) != 0) {
									flags &= 0xc1b2a559;
									state = 8;
									continue OuterLoop;
								}
								else if ((flags & 0x8000) == 0) {
									flags &= 0x8e10a21b;
									state = 7;
									continue OuterLoop;
								}
								else if ((flags & 0x100000) == 0) {
									flags &= 0x32b3ac25;
									state = 6;
									continue OuterLoop;
								}
								else if ((flags & 0x20000) == 0) {
									if ((flags & 0x20) == 0) {
										if ((flags & 0x8000) != 0) {
											if ((flags & 0x400000) != 0) {
												if ((flags & 0x800000) == 0) {
													if ((flags & 0x40000) == 0) {
														flags &= 0x73fb11e3;
														continue loopE;
													}
													else {
														flags &= 0xe7d6fe4a;
														// A non-NONE mode with index 0 emits through the
														// enabled flag, not through the task range.
														if (SplineInterpolator.mode != Phase.NONE && index == 0) {
															state = 7;
															continue OuterLoop;
														}
														else {
															state = 6;
															continue OuterLoop;
														}
													}
												}
												else {
													state = 0;
													continue OuterLoop;
												}
											}
											else {
												state = 1;
												continue OuterLoop;
											}
										}
										else {
											state = 2;
											continue OuterLoop;
										}
									}
									else {
										state = 3;
										continue OuterLoop;
									}
								}
								else {
									state = 4;
									continue OuterLoop;
								}
							case 6:
								if ((flags & 0x400000) == 0) {
									flags &= 0xba35e86;
									state = 8;
									continue OuterLoop;
								}
								else if ((flags & 0x80) == 0) {
									if ((flags & 0x800000) == 0) {
										if ((flags & 0x8000) != 0) {
											if ((flags & 0x800000) != 0) {
												flags &= 0x68a14d02;
												state = 3;
												continue OuterLoop;
											}
											else if ((flags & 0x40000) == 0) {
												flags &= 0x9d92b6e4;
												state = 2;
												continue OuterLoop;
											}
											else if ((flags & 0x4000000) != 0) {
												flags &= 0xa289c219;
												state = 1;
												continue OuterLoop;
											}
											else if ((flags & 0x20) != 0) {
												flags &= 0x9380ecf0;
												state = 0;
												continue OuterLoop;
											}
											else if ((flags & 0x4000000) != 0) {
												flags &= 0x632cc08;
												continue loopE;
											}
											else {
												flags &= 0xeed4af61;
												// The value goes to the task together with the
												// start and end of the matched range.
												SplineInterpolator.emit(task, outputValue, startIndex, endIndex);
												break;
											}
										}
										else {
											state = 4;
											continue OuterLoop;
										}
									}
									else {
										state = 5;
										continue OuterLoop;
									}
								}
								else {
									state = 7;
									continue OuterLoop;
								}
							case 7:
								if ((flags & 0x20000000) != 0) {
									flags &= 0x2091155a;
									state = 8;
									continue OuterLoop;
								}
								else if ((flags & 0x20000) != 0) {
									flags &= 0x14dcfacc;
									state = 6;
									continue OuterLoop;
								}
								else if ((flags & 0x4000000) == 0) {
									if ((flags & 0x800000) == 0) {
										if ((flags & 0x8000) != 0) {
											if ((flags & 0x40000000) == 0) {
												if ((flags & 0x4000000) != 0) {
													flags &= 0x5b8383af;
													state = 1;
													continue OuterLoop;
												}
												else if ((flags & 0x20) == 0) {
													if ((flags & 0x400000) != 0) {
														flags &= 0xc07fdb9b;
														// This path emits with a zero offset, using the
														// render task's enabled state rather than the
														// task argument.
														SplineInterpolator.emit(RenderTask.isEnabled(), outputValue, 0.0);
														break;
													}
													else {
														continue loopE;
													}
												}
												else {
													state = 0;
													continue OuterLoop;
												}
											}
											else {
												state = 2;
												continue OuterLoop;
											}
										}
										else {
											state = 3;
											continue OuterLoop;
										}
									}
									else {
										state = 4;
										continue OuterLoop;
									}
								}
								else {
									state = 5;
									continue OuterLoop;
								}
							default:
								if ((flags & 0x20) == 0) {
									if ((flags & 0x40000) != 0) {
										if ((flags & 0x8000) != 0) {
											if ((flags & 0x20000) == 0) {
												if ((flags & 0x100000) == 0) {
													flags &= 0x738dfc3b;
													state = 3;
													continue OuterLoop;
												}
												else if ((flags & 0x20000) != 0) {
													flags &= 0x7d293a7;
													state = 2;
													continue OuterLoop;
												}
												else if ((flags & 0x800000) == 0) {
													if ((flags & 0x20000000) == 0) {
														if ((flags & 0x20) != 0) {
															flags &= 0x961be53;
															continue loopE;
														}
														else {
															flags &= 0xc357e7ec;
															// Moves the next start just past the end of the
															// range that was handled.
															nextIndex = endIndex + (0x2860 ^ 0x2861);
															break OuterLoop;
														}
													}
													else {
														state = 0;
														continue OuterLoop;
													}
												}
												else {
													state = 1;
													continue OuterLoop;
												}
											}
											else {
												state = 4;
												continue OuterLoop;
											}
										}
										else {
											state = 5;
											continue OuterLoop;
										}
									}
									else {
										state = 6;
										continue OuterLoop;
									}
								}
								else {
									state = 7;
									continue OuterLoop;
								}
						}
						// In NONE mode the next range always starts after endIndex. Otherwise, an
						// index of 0 (a skipped range or a state 7 emit) moves the start by one
						// entry, and an index of 1 (a state 6 emit) goes through state 8 and moves
						// it past endIndex.
						if (SplineInterpolator.mode == Phase.NONE) {
							state = 8;
							continue OuterLoop;
						}
						nextIndex = startIndex + 1;
						if (index == 0) {
							break OuterLoop;
						}
						state = 8;
					}
					// This mask keeps every tested bit, so the next range follows the same
					// transitions.
					flags &= 0xf3ffdbf4;
					startIndex = nextIndex;
					// The subtracted constant is 1. With a sampleCount of 4, a range ending at 3
					// gives a next start of 4, which is past 3, so pass is set and loopD returns.
					if (nextIndex <= sampleCount - (0x2443 & 0x101)) {
						break loopE;
					}
					pass = 1;
					continue loopD;
				}
			}
		}
	}
}
