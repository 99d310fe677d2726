/*
 * Defines a block type on top of PathSolver that fixes some answers and adds steps around others.
 * getShape always returns SHAPE, getFluidState always returns
 * SegmentKind.BOUNDARY.getFluid(false), isEligible and checkRandom always return true, and
 * matchesFirst and matchesSecond always return false. findSource and resolve call the superclass,
 * then gate or follow up on its result, and fillChunks writes a pair of states when the position
 * above holds liquid. updateState does the real work: it reads static settings from
 * SplineInterpolator, cuts Samples.values into runs starting at index 0, and passes one value per
 * run to SplineInterpolator.emit or SplineInterpolator.submit.
 */
package app.curve19;

import core.engine.base.Profiler;
import core.engine.base.mode.Mode;
import core.engine.base.mode.Phase;
import core.engine.base.math.MathUtil;

import java.util.Random;

import javax.annotation.Nullable;

import app.layout.RenderShape2;

import app.curve3.Samples;

import app.curve5.Bounds2;
import app.curve5.BlockBehaviour;

import app.search.BlockProperties;

import app.cache.loader.Resolver;
import app2.Context;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.render2.ShapeHolderBlock;

import app.aim.ChunkPlanner;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.InteractionResult;
import app.search.sorted.BlockState;

import app5.server.ServerContext;
import app5.SegmentKind;
import app5.Renderer;

import app.curve18.SegmentSolver;
import navigation.Direction;

import app6.Flag;
import app.animation.curve.Block;

import pairs.FluidState;

import app.render6.PathSolver;
import app7.BlockPlaceContext2;

import app.render7.PathFlag;

/**
 * Adds no instance fields; each override works only from its arguments and from static members of
 * SHAPE, SplineInterpolator, Samples and RenderTask.
 */
public class CubeBlock extends PathSolver implements ChunkPlanner, BlockBehaviour {
	private static String[] stringTable;

	/**
	 * Box from (2, 0, 2) to (14, 12, 14), 12 units along each axis; it is built once when the
	 * class loads and handed out by getShape for every state.
	 */
	public static final VoxelShape SHAPE = Block.box(2.0, 0.0, 2.0, 14.0, 12.0, 14.0);

	/**
	 * Passes properties straight to PathSolver; no other setup happens here.
	 */
	public CubeBlock(BlockProperties properties) {
		super(properties);
	}

	/**
	 * Ignores all four arguments and returns the shared SHAPE, so every state and position gets
	 * the same box.
	 */
	@Override
	public VoxelShape getShape(BlockState state, SegmentSolver level, Vector3 pos, Resolver context) {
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

				return SHAPE;
			}
		}
	}

	/**
	 * True only when state.isSideSolid(level, pos, Direction.DOWN) holds and state lacks
	 * Flag.SOLID; result is built as 0 or 1 and then compared with zero.
	 */
	@Override
	public boolean matchesFlags(BlockState state, SegmentSolver level, Vector3 pos) {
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

				int mask = 277128726;
				int result;
				// A state whose DOWN side is solid and that lacks SOLID fails both tests and takes
				// the else branch; a state with SOLID takes this branch whatever its sides are.
				if (!state.isSideSolid(level, pos, Direction.DOWN) || state.hasFlag(Flag.SOLID)) {
					mask &= -235901081;
					// -13264 is the complement of 13263, and every bit of 12999 is also set in
					// 13263, so the AND is 0 and this branch yields false.
					result = -13264 & 12999;
				} else {
					// 2561 and 2560 differ only in bit 0, so the XOR is 1 and this branch yields
					// true.
					result = 2561 ^ 2560;
				}

				mask &= 501841702;
				return result != 0;
			}
		}
	}

	/**
	 * Returns the superclass's placement state only when the fluid at the source position is a
	 * full water block; any other fluid yields null, which callers must handle.
	 */
	@Override
	@Nullable
	public BlockState findSource(BlockPlaceContext2 context) {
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

				int mask = 566501472;
				// The fluid comes from context.getOwner().segmentOf, looked up at
				// context.readSource(), not at the position being placed.
				FluidState fluid = context.getOwner().segmentOf(context.readSource());
				BlockState result;
				// Both conditions must hold: WATER with amount 8 passes, while WATER at 7 or any
				// untagged fluid gives null.
				if (fluid.isTagged(PathFlag.WATER) && fluid.getAmount() == 8) {
					result = super.findSource(context);
				} else {
					mask &= 434434286;
					result = null;
				}

				return result;
			}
		}
	}

	/**
	 * Always runs super.resolve first and returns its state unchanged; the only addition is the
	 * scheduling side effect below.
	 */
	@Override
	public BlockState resolve(BlockState state, Direction direction, BlockState neighborState, Renderer level, Vector3 pos, Vector3 neighborPos) {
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

				int mask = 1184270798;
				BlockState result = super.resolve(state, direction, neighborState, level, pos, neighborPos);
				// Schedules a follow-up at pos through level.getSprites() only when the resulting
				// state is not empty. The kind is SegmentKind.BOUNDARY, and the third argument is
				// read again from SegmentKind.BOUNDARY.countNodes(level) on each call.
				if (!result.isEmpty()) {
					level.getSprites().schedule(pos, SegmentKind.BOUNDARY, SegmentKind.BOUNDARY.countNodes(level));
				}

				mask &= 1443354091;
				return result;
			}
		}
	}

	/**
	 * 33 ^ 32 is 1, so this returns true for any level, position, state and flag.
	 */
	@Override
	public boolean isEligible(SegmentSolver level, Vector3 pos, BlockState state, boolean flag) {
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

				return (33 ^ 32) != 0;
			}
		}
	}

	/**
	 * 18528 and 18529 differ only in bit 0, so their XOR is 1 and the method returns true for any
	 * input without drawing from random.
	 */
	@Override
	public boolean checkRandom(Context level, Random random, Vector3 pos, BlockState state) {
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

				return (18528 ^ 18529) != 0;
			}
		}
	}

	/**
	 * Ignores state. -9663 is the complement of 9662, whose bits include all of 1418's, so the AND
	 * is 0 and every state gets SegmentKind.BOUNDARY.getFluid(false).
	 */
	@Override
	public FluidState getFluidState(BlockState state) {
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

				return SegmentKind.BOUNDARY.getFluid((-9663 & 1418) != 0);
			}
		}
	}

	/**
	 * Writes nothing unless the state that level.getEdge reports at the position above pos carries
	 * Flag.LIQUID; both states are built before that test.
	 */
	@Override
	public void fillChunks(ServerContext level, Random random, Vector3 pos, BlockState state) {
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

				int mask = 490242100;
				BlockState lower = Flag.INSTANCE.getDefaultState();
				// upper differs from lower only in ShapeHolderBlock.facingProperty, which is set
				// to InteractionResult.PASS.
				BlockState upper = lower.withProperty(ShapeHolderBlock.facingProperty, InteractionResult.PASS);
				// The lower half goes at pos and the upper half in the liquid one above it.
				Vector3 above = pos.above();
				if (level.getEdge(above).hasFlag(Flag.LIQUID)) {
					// Both calls pass 2: -24047 ^ -24045 equals 24046 ^ 24044 because XOR of two
					// complements equals XOR of the originals, and each pair differs only in bit
					// 1. The lower state is written before the upper one.
					level.setBlock(pos, lower, -24047 ^ -24045);
					level.setBlock(above, upper, 9240 ^ 9242);
				}

				mask &= 438884077;
				return;
			}
		}
	}

	/**
	 * 6751 is 6750 with bit 0 added, so -6752, the complement of 6751, shares no bits with 6750;
	 * the AND is 0 and this always returns false.
	 */
	@Override
	public boolean matchesFirst(SegmentSolver level, Vector3 pos, BlockState state, RenderShape2 shape) {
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

				return (6750 & -6752) != 0;
			}
		}
	}

	/**
	 * -23774 is the complement of 23773, which holds every bit of 22661, so the AND is 0 and the
	 * result is false for any arguments.
	 */
	@Override
	public boolean matchesSecond(Renderer level, Vector3 pos, BlockState state, FluidState fluidState) {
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

				return (-23774 & 22661) != 0;
			}
		}
	}

	/**
	 * Turns the shared Samples.values array into spline output. With a tolerance of exactly zero
	 * it only calls SplineInterpolator.create(this, task) and returns. Otherwise it cuts the array
	 * into runs from index 0 and hands one value per run to SplineInterpolator, stopping once the
	 * next start passes RenderTask.getBufferLimit() - 1.
	 */
	@Override
	public void updateState(RenderTask task, Bounds2 bounds) {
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
									if (2 != 25424) {
										while (true) {
											System.out.println("#3");
											if (2 == -64150) {
												continue middle;
											}

											while (true) {
												System.out.println("#4");
												if (2 != -58436) {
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

				int mask = -530279755;
				boolean finished;
				// !(tolerance != 0.0) is true for 0.0 and -0.0 but false for NaN, so a NaN
				// tolerance goes on to the scan instead of create.
				if (!(SplineInterpolator.tolerance != 0.0)) {
					SplineInterpolator.create(this, task);
					finished = true;
				} else {
					finished = false;
				}

				// Walks Samples.values segment by segment and hands each segment to SplineInterpolator;
				// the mask bits only steer the flattened control flow.
				restart: while (true) {
					// The mask set above has bit 32 set and bit 16384 clear, so a finished pass
					// returns at once, and an unfinished one skips both continues and starts the
					// scan. The same holds when the scan later sets finished and jumps back here.
					if (finished) {
						if ((mask & 32) == 0) {
							mask &= -176535483;
							finished = false;
							continue;
						}

						mask &= -1459676490;
						return;
					}

					if ((mask & 16384) != 0) {
						mask &= -143355178;
						finished = true;
						continue;
					}

					// After this AND the mask has 16, 32, 512, 4096, 262144, 4194304 and 536870912
					// set, and 64, 256, 8192, 16384, 131072, 524288 and 1048576 clear. Every later
					// AND on the path traced below keeps that pattern, which fixes each state
					// choice that follows.
					mask &= 1978995250;
					// Both ANDs pair a number with its own complement, so start begins at 0 and
					// first is Samples.values[0]. first is never updated, so every run is compared
					// with the array's first sample.
					int start = -23750 & 22721;
					int limit = RenderTask.getBufferLimit();
					double first = Samples.values[-14754 & 14753];
					// Called once per call of updateState, before any run is scanned.
					Profiler.mark();
					while (true) {
						// target stays 0.0 only in Phase.NONE when the run's end reaches limit;
						// such a run is then skipped anyway.
						double target = 0.0;
						int index;
						double value;
						int end;
						if (SplineInterpolator.mode != Phase.NONE) {
							int partial = mask & 2070370878;
							// target is first less one thousandth of tolerance: first 5.0 with
							// tolerance 1000.0 gives 4.0.
							target = first - SplineInterpolator.tolerance * 0.001;
							index = start;

							while (true) {
								// 16896 ^ 16897 and 12322 ^ 12323 are both 1, so the scan stops at
								// limit - 1 and keeps index + 1 below limit. With values 5, 3, 2,
								// 6 and start 0, index moves to 2 and stops because values[3] = 6
								// is not below 5, giving end 2 and value 5.
								if (index >= limit - (16896 ^ 16897)
										|| !(Samples.values[index + (12322 ^ 12323)] < first)) {
									mask = partial & 2061424563;
									value = first;
									end = index;
									break;
								}

								index++;
							}
						} else {
							// In Phase.NONE the run length is the tolerance truncated to an int,
							// at least 1: end = max(tolerance, 1) + start - 1. For example,
							// tolerance 4.0 from start 0 gives end 3.
							index = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - (-28660 ^ -28659);
							// value starts as the run's first sample; target is the sample at end
							// only while end is below limit.
							double firstSample = Samples.values[start];
							value = firstSample;
							end = index;
							if (index < limit) {
								target = Samples.values[index];
								end = index;
								value = firstSample;
							}
						}

						select: while (true) {
							int state;
							// With the fixed mask only the branch holding the end test is taken. A
							// run ending at or past limit goes to state 0 and yields nothing, a
							// Mode.SURFACE run goes straight to state 3 with its value unchanged,
							// and any other kind goes to state 1.
							if ((mask & 16384) == 0) {
								if ((mask & 512) == 0) {
									mask &= -793311404;
									state = 7;
								} else if ((mask & 524288) != 0) {
									mask &= -1824833659;
									state = 6;
								} else if ((mask & 16384) == 0) {
									if ((mask & 524288) != 0) {
										mask &= 1710862029;
										state = 4;
									} else if ((mask & 64) == 0) {
										if ((mask & 64) != 0) {
											mask &= 950003314;
											state = 2;
										} else if ((mask & 262144) != 0) {
											if ((mask & 1048576) == 0) {
												mask &= -1421468944;
												if (end >= limit) {
													state = 0;
												} else if (SplineInterpolator.kind != Mode.SURFACE) {
													state = 1;
												} else {
													state = 3;
												}
											} else {
												state = 0;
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
								state = 8;
							}

							int next;
							dispatch: while (true) {
								switch (state) {
									// Reached for runs ending at or past limit. With the fixed
									// mask it sets index to 0, since -32693 is the complement of
									// 32692 and 32692 covers every bit of 32528, then leaves the
									// switch without output.
									case 0 -> {
										if ((mask & 32) == 0) {
											mask &= -1701786102;
											state = 8;
											continue;
										}

										if ((mask & 524288) == 0) {
											if ((mask & 256) != 0) {
												mask &= -1160256684;
												state = 6;
												continue;
											}

											if ((mask & 262144) != 0) {
												if ((mask & 64) != 0) {
													mask &= -2128336607;
													state = 4;
													continue;
												}

												if ((mask & 1048576) != 0) {
													mask &= -1994698657;
													state = 3;
													continue;
												}

												if ((mask & 4096) != 0) {
													if ((mask & 32) != 0) {
														if ((mask & 1048576) == 0) {
															mask &= -478808130;
															index = 32528 & -32693;
															break;
														}

														continue select;
													}

													state = 1;
													continue;
												}

												state = 2;
												continue;
											}

											state = 5;
											continue;
										}

										state = 7;
										continue;
									}

									// With the fixed mask every earlier check falls through to the
									// kind test: Mode.OCEAN_FLOOR replaces value with target and
									// goes to state 3, and any other kind goes to state 2.
									case 1 -> {
										if ((mask & 536870912) == 0) {
											mask &= 1603091276;
											state = 8;
											continue;
										}

										if ((mask & 512) == 0) {
											mask &= -1402378631;
											state = 7;
											continue;
										}

										if ((mask & 512) != 0) {
											if ((mask & 4194304) != 0) {
												if ((mask & 8192) == 0) {
													if ((mask & 262144) == 0) {
														mask &= -761534167;
														state = 3;
														continue;
													}

													if ((mask & 4194304) == 0) {
														mask &= -1326440652;
														state = 2;
														continue;
													}

													if ((mask & 536870912) == 0) {
														mask &= -909652002;
														state = 0;
														continue;
													}

													if ((mask & 524288) != 0) {
														mask &= -578321821;
														continue select;
													}

													mask &= -3910917;
													if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
														state = 2;
														continue;
													}

													value = target;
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

									// With the fixed mask every check here leads to the averaging
									// step before state 3.
									case 2 -> {
										if ((mask & 1048576) == 0) {
											if ((mask & 4096) == 0) {
												mask &= -1412537638;
												state = 7;
												continue;
											}

											if ((mask & 1048576) == 0) {
												if ((mask & 256) != 0) {
													mask &= 247743168;
													state = 5;
													continue;
												}

												if ((mask & 512) != 0) {
													if ((mask & 2147483647) != 0) {
														if ((mask & 4096) != 0) {
															if ((mask & 32) != 0) {
																if ((mask & 512) != 0) {
																	mask &= 944668277;
																	// value becomes the mean of target and value: 0.5 *
																	// (4.0 + 5.0) = 4.5.
																	value = 0.5 * (target + value);
																	state = 3;
																	continue;
																}

																continue select;
															}

															state = 0;
															continue;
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

											state = 6;
											continue;
										}

										state = 8;
										continue;
									}

									case 3 -> {
										if ((mask & 256) == 0) {
											if ((mask & 2147483647) == 0) {
												mask &= -1243371968;
												state = 7;
												continue;
											}

											if ((mask & 524288) == 0) {
												if ((mask & 64) == 0) {
													if ((mask & 524288) == 0) {
														if ((mask & 131072) != 0) {
															mask &= -394594237;
															state = 2;
															continue;
														}

														if ((mask & 2147483647) == 0) {
															mask &= -1010359533;
															state = 1;
															continue;
														}

														if ((mask & 512) != 0) {
															if ((mask & 16) != 0) {
																mask &= -1102310852;
																// Only this test decides. Phase.PARTIAL with
																// Samples.values[start] below first sets index to 1
																// (-32736 ^ -32735 is 1) and goes to state 5; any
																// other case goes through state 4, which clears
																// index.
																if (SplineInterpolator.mode != Phase.PARTIAL
																		|| !(Samples.values[start] < first)) {
																	state = 4;
																	continue;
																}

																index = -32736 ^ -32735;
																state = 5;
																continue;
															}

															continue select;
														}

														state = 0;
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
									}

									case 4 -> {
										if ((mask & 524288) != 0) {
											mask &= -342991134;
											state = 8;
											continue;
										}

										if ((mask & 8192) != 0) {
											mask &= 1210230525;
											state = 7;
											continue;
										}

										if ((mask & 536870912) != 0) {
											if ((mask & 32) == 0) {
												mask &= 572336929;
												state = 5;
												continue;
											}

											if ((mask & 262144) != 0) {
												if ((mask & 4194304) == 0) {
													mask &= 1677088525;
													state = 2;
													continue;
												}

												if ((mask & 2147483647) == 0) {
													mask &= 639446402;
													state = 1;
													continue;
												}

												if ((mask & 4194304) != 0) {
													if ((mask & 131072) == 0) {
														mask &= -1284751435;
														// -25861 is the complement of 25860, so index
														// becomes 0 before state 5.
														index = -25861 & 25860;
														state = 5;
														continue;
													}

													continue select;
												}

												state = 0;
												continue;
											}

											state = 3;
											continue;
										}

										state = 6;
										continue;
									}

									case 5 -> {
										if ((mask & 512) == 0) {
											mask &= -566764471;
											state = 8;
											continue;
										}

										if ((mask & 262144) != 0) {
											if ((mask & 16) == 0) {
												mask &= 1913653072;
												state = 6;
												continue;
											}

											if ((mask & 512) == 0) {
												mask &= -210723343;
												state = 4;
												continue;
											}

											if ((mask & 262144) == 0) {
												mask &= -1096729050;
												state = 3;
												continue;
											}

											if ((mask & 524288) != 0) {
												mask &= 1173543349;
												state = 2;
												continue;
											}

											if ((mask & 64) == 0) {
												if ((mask & 131072) == 0) {
													if ((mask & 536870912) != 0) {
														mask &= -530589062;
														// Phase.NONE, or index 1, goes to state 6 and emit;
														// any other mode with index 0 goes to state 7 and
														// submit. In Phase.PARTIAL with values 5, 3, 2, 6
														// and start 1, values[1] = 3 is below 5, so index is
														// 1 and the run 1..2 is emitted.
														if (SplineInterpolator.mode == Phase.NONE || index != 0) {
															state = 6;
															continue;
														}

														state = 7;
														continue;
													}

													continue select;
												}

												state = 0;
												continue;
											}

											state = 1;
											continue;
										}

										state = 7;
										continue;
									}

									case 6 -> {
										if ((mask & 512) != 0) {
											if ((mask & 2147483647) != 0) {
												if ((mask & 131072) != 0) {
													mask &= 321383503;
													state = 5;
													continue;
												}

												if ((mask & 512) != 0) {
													if ((mask & 32) == 0) {
														mask &= -1387540980;
														state = 3;
														continue;
													}

													if ((mask & 8192) != 0) {
														mask &= -718957234;
														state = 2;
														continue;
													}

													if ((mask & 4194304) != 0) {
														if ((mask & 262144) != 0) {
															if ((mask & 512) != 0) {
																mask &= -505514123;
																// emit receives task, the run's value and its start
																// and end indexes; the unlabeled break leaves only
																// the switch, so the advance logic after it still
																// runs.
																SplineInterpolator.emit(task, value, start, end);
																break;
															}

															continue select;
														}

														state = 0;
														continue;
													}

													state = 1;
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
									}

									case 7 -> {
										if ((mask & 32) == 0) {
											mask &= 358898949;
											state = 8;
											continue;
										}

										if ((mask & 512) == 0) {
											mask &= 1873777762;
											state = 6;
											continue;
										}

										if ((mask & 64) != 0) {
											mask &= 1250019932;
											state = 5;
											continue;
										}

										if ((mask & 8192) == 0) {
											if ((mask & 16) == 0) {
												mask &= 191048682;
												state = 3;
												continue;
											}

											if ((mask & 524288) != 0) {
												mask &= 2115992625;
												state = 2;
												continue;
											}

											if ((mask & 1048576) == 0) {
												if ((mask & 524288) == 0) {
													if ((mask & 16) == 0) {
														mask &= -14464612;
														continue select;
													}

													mask &= 1800909431;
													// submit gets RenderTask.current() instead of task,
													// the run's value and 0.0, but no range; with the 5,
													// 3, 2, 6 example outside Phase.PARTIAL and an
													// averaging kind, the run from 0 submits 4.5.
													SplineInterpolator.submit(RenderTask.current(), value, 0.0);
													break;
												}

												state = 0;
												continue;
											}

											state = 1;
											continue;
										}

										state = 4;
										continue;
									}

									default -> {
										if ((mask & 524288) == 0) {
											if ((mask & 16) != 0) {
												if ((mask & 131072) != 0) {
													mask &= 492290386;
													state = 5;
													continue;
												}

												if ((mask & 256) != 0) {
													mask &= 726408779;
													state = 4;
													continue;
												}

												if ((mask & 536870912) == 0) {
													mask &= -1458375882;
													state = 3;
													continue;
												}

												if ((mask & 8192) == 0) {
													if ((mask & 536870912) != 0) {
														if ((mask & 524288) != 0) {
															mask &= -2006324426;
															state = 0;
															continue;
														}

														if ((mask & 32) == 0) {
															mask &= -683436261;
															continue select;
														}

														mask &= -1522073797;
														// 5188 ^ 5189 is 1, so the next run starts right
														// after end: end 3 gives next 4.
														next = end + (5188 ^ 5189);
														break dispatch;
													}

													state = 1;
													continue;
												}

												state = 2;
												continue;
											}

											state = 6;
											continue;
										}

										state = 7;
										continue;
									}
								}

								// In Phase.NONE every run, emitted or skipped, moves past its end
								// through the default case.
								if (SplineInterpolator.mode == Phase.NONE) {
									state = 8;
									continue;
								}

								// In this path, next is start + 1, one entry on.
								next = start + 1;
								// index 0, from submitted or skipped runs, keeps next = start + 1,
								// so the following scan may overlap the previous run. index 1,
								// from emitted Phase.PARTIAL runs, goes to the default case and
								// jumps past end.
								if (index == 0) {
									break;
								}

								state = 8;
							}

							mask &= 1795125819;
							start = next;
							// -32749 ^ -32750 is 1, so runs continue while next is at most limit -
							// 1. In Phase.NONE with tolerance 4.0 and limit 10, runs 0..3 and 4..7
							// are emitted, run 8..11 is skipped because 11 >= 10, and next 12 ends
							// the scan.
							if (next <= limit - (-32749 ^ -32750)) {
								break;
							}

							// Jumping back with finished set returns at once, because bit 32 is
							// still set in mask.
							finished = true;
							continue restart;
						}
					}
				}
			}
		}
	}
}
