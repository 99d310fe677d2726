/*
 * Defines a chunk-bound sampler whose two activity checks share one rule, whose dispose step may
 * raise a numeric block property at pooled positions, and whose interpolate2 walks a lookup table
 * in runs. isSecondPassActive defers to isFirstPassActive, which reads the chunk's nearby count,
 * its random source and its loaded and traversable flags. dispose draws from the chunk's RNG and,
 * on a hit, reads states from the chunk's world, raises one property by one and marks the chunk
 * modified. interpolate2 scans TableLookup.values from index zero up to the buffer limit and hands
 * a sample per run to SplineInterpolator's emit methods, chosen by its mode and kind.
 */
package app.render;

import engine.core.graphics.Profiler;
import engine.core.graphics.state.Mode;
import engine.core.graphics.state.Phase;
import engine.core.graphics.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import data.cache.loader.Key7;

import app.curve10.SplineInterpolator;

import app.render3.WireBlock;

import app.curve13.TextLayout2;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;
import app.search3.BlockKind;

import app.curve18.SamplerBase;
import app.curve18.Chunk;

import content.StagedBlock;
import app6.Flag;
import app.animation.curve.Block;

import plants.crops.CropBlock;

/**
 * Task that now and then advances the growth stage of crop blocks
 * at the chunk's pooled positions.
 */
public class RandomStrollGoal
extends SamplerBase {

	/**
	 * Chunk given at construction; the activity checks and the dispose step read it for the nearby
	 * count, the random sources, the position pool and the world.
	 */
	public final Chunk chunk;

	/**
	 * Called only by the public constructor in this class; it passes null as the base class's
	 * second argument and keeps the chunk in the public field.
	 */
	private RandomStrollGoal(Chunk chunk) {
		super(chunk, null);
		this.chunk = chunk;
	}

	/**
	 * Returns true only when the chunk counts fewer than ten nearby, a random float is at least
	 * 0.3, and the chunk is both loaded and traversable. Each call makes its own random draw, so
	 * two calls in a row can answer differently.
	 */
	@Override
	public boolean isFirstPassActive() {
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
				// The mask evaluates to 0xf95b3078, which has bit 0x10000 set, so the first branch
				// below always runs the random rejection. The derived next value has 0x40 set and
				// 0x200 clear, which leads straight to the chunk-state test.
				int mask = 0xfbdb70f9 & 0xfd7fb478;
				// Ten or more nearby skips every remaining check and falls to the constant result
				// at the end of the method.
				if (Chunk.countNearby(chunk) < 10) {
					while (true) {
						int next = 0;
						int flag;
						if ((mask & 0x10000) != 0) {
							if ((mask & 0x10000) == 0) {
								next = mask & 0x71d98007;
								flag = 0;
							} else {
								next = mask & ~0xd046b6;
								// nextFloat is uniform in [0, 1), so about three calls in ten
								// return false here before any chunk state is read.
								if (Chunk.getRandom(chunk).nextFloat() < 0.3F) {
									return (~0x2a9f & 0x2a9f) != 0;
								}
								flag = 0;
							}
						} else {
							flag = 1;
						}
						while (true) {
							int result;
							if (flag != 0) {
								if ((mask & 0x40000000) == 0) {
									next = mask & 0xc7a960d6;
									flag = 0;
									continue;
								}
								if ((mask & 0x200) != 0) {
									mask &= 0xeccc3c27;
									break;
								}
								mask &= 0xf9afbe68;
								result = 0x9c3 & ~0x49e3;
							} else {
								if ((next & 0x200) != 0) {
									mask = next & 0x1a155160;
									flag = 1;
									continue;
								}
								if ((next & 0x40) == 0) {
									mask = next & 0x671f7c3;
									break;
								}
								mask = next & 0x7d6b3569;
								// Failing either chunk test sets flag. That path sees bit
								// 0x40000000 set and 0x200 clear in the mask, computes a zero
								// result and returns false. Passing both tests returns true.
								if (!chunk.isLoaded() || !Chunk.isTraversable(chunk)) {
									flag = 1;
									continue;
								}
								result = 0 ^ 1;
							}
							int bitsLeft = mask & 0x799bbf4d;
							return result != 0;
						}
					}
				}
				return (4960 & ~'㏡') != 0;
			}
		}
	}

	/**
	 * Applies exactly the first-pass rule through a fresh call, including a new random draw, so
	 * its answer may differ from an earlier first-pass call.
	 */
	@Override
	public boolean isSecondPassActive() {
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
				int mask = 0x7929eaa2 & 0x57a2eb32;
				return isFirstPassActive();
			}
		}
	}

	/**
	 * Despite its name, this is the growth step. About once in 30 calls it visits pooled positions
	 * and raises one integer property by one on qualifying CROP-kind blocks. Otherwise it returns
	 * without touching the world.
	 */
	@Override
	public void dispose() {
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
				int mask = 0x27ce7c3d & 0x4fdf59ba;
				// One time in 30, try to advance the growth stage at each pooled position
				if (Chunk.getRng(chunk).nextInt(30) == 0) {
					// index starts at 1 and the loop bound below evaluates to 2, so each hit
					// visits pool entries 1 and 2 only.
					int index = 0x1591 & 0x480d;
					while (true) {
						mask &= 0xc3db37b8;
						if (index > (0x60d3 & 0xb22)) {
							break;
						}
						Vector3 pos = chunk.getVecPool().get(index);
						BlockState state = chunk.world.getBlockState(pos);
						Block block = state.getBlock();
						// update starts at 0 and key at null. Each accepted case below sets update
						// to 1 and key to the property to raise, so a rejected block leaves the
						// world and the chunk untouched.
						int update = 0x2b8 & ~0x1fb8;
						Key7 key = null;
						// Only CROP-kind blocks are examined. The WireBlock test comes first, then
						// CropBlock, and any other CROP block qualifies only when it is
						// Flag.BLOCKED.
						if (block.isKind(BlockKind.CROP)) {
							if (!(block instanceof WireBlock)) {
								if (!(block instanceof CropBlock)) {
									if (block == Flag.BLOCKED
											&& ((Integer) state.getProperty(StagedBlock.DATA_ID)).intValue() < (0x2805 ^ 0x2806)) {
										update = 0x823 ^ 0x822;
										key = StagedBlock.DATA_ID;
									}
								} else if (((Integer) state.getProperty(CropBlock.AGE)).intValue() < 7) {
									update = 0x19 & 0x2583;
									key = CropBlock.AGE;
								}
							} else {
								WireBlock wireBlock = (WireBlock) block;
								// An unpowered wire block has the key from its own getState raised
								// by one; a powered one is skipped.
								if (!wireBlock.isPowered(state)) {
									update = 0x1004 ^ 0x1005;
									key = wireBlock.getState();
								}
							}
							if (update != 0) {
								// The world is notified for pos before the new state is written,
								// and the chunk is marked modified only after the write.
								chunk.world.notifyBlock(18389 & 10199, pos, ~16606 & 16606);
								// Reads the current value of key, adds one and writes the derived
								// state, so AGE 3 becomes AGE 4. The read value is cast to
								// Integer, so any chosen property must hold an Integer or the cast
								// throws.
								chunk.world.setBlockState(pos, state.with(key, (Integer) state.getProperty(key) + (-205377888 ^ -205377887)));
								Chunk.markModified(chunk);
							}
						}
						index++;
					}
				}
				int leftover = mask & 0x75ada03;
				return;
			}
		}
	}

	/**
	 * Delegates to the private constructor, so the chunk lands in the public field and the base
	 * class receives null as its second argument.
	 */
	public RandomStrollGoal(Chunk chunk, TextLayout2 layout) {
		this(chunk);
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
				int mask = 1713073703;
				return;
			}
		}
	}

	/**
	 * Splits TableLookup.values into runs starting at low and emits one output per run. When
	 * SplineInterpolator.tolerance is exactly 0.0, it only calls SplineInterpolator.create and
	 * returns without scanning or pushing the profiler.
	 */
	@Override
	public void interpolate2(RenderTask task, CurveFitter2 bounds) {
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
				// The mask evaluates to 0x010788c0 here and to 0x010780c0 after the first masking
				// step in the scan. Every later update on the reachable path ANDs with a constant
				// that keeps those bits, so each bit test always takes the same way and only the
				// mode, kind, index and table tests steer the flow.
				int mask = 0x212798c9 & 0x51dfedd4;
				int pass;
				if (SplineInterpolator.tolerance != 0.0) {
					pass = 0;
				} else {
					SplineInterpolator.create(this, task);
					pass = 1;
				}
				// pass is nonzero only after create, or once low has passed the limit. In both
				// cases the unchanged mask makes this loop return.
				outer: while (true) {
					if (pass != 0) {
						if ((mask & 0x4000000) != 0) {
							mask &= 0xda67c586;
							pass = 0;
							continue;
						}
						int unused = mask & 0x290752e1;
						return;
					}
					if ((mask & 0x400) != 0) {
						mask &= 0xb58635a8;
						pass = 1;
						continue;
					}
					mask &= 0x915f95d1;
					// low starts at 0 and end is values[0], the value each non-NONE run is
					// compared against.
					int low = 0x4874 & ~0x7876;
					int limit = RenderTask.getBufferLimit();
					double end = TableLookup.values[~0x66c7 & 0x46c6];
					// Pushed once per call, before the first run, and only on the
					// nonzero-tolerance path.
					Profiler.push();
					while (true) {
						double lower = 0.0;
						int index;
						double sample;
						int found;
						// In any mode but NONE, the run from low grows while the next entry is
						// below end and index stays under limit - 1. found is the run's last
						// index, sample is end, and lower sits tolerance/1000 below end. Example:
						// values 5, 4, 3, 6 with limit 4 and low 0 give found 2.
						if (SplineInterpolator.mode != Phase.NONE) {
							int saved = mask & 0x3d07acf0;
							lower = end - SplineInterpolator.tolerance * 0.001;
							index = low;
							while (true) {
								if (index >= limit - (0x829 ^ 0x828) || !(TableLookup.values[index + (0x401 ^ 0x400)] < end)) {
									mask = saved & 0x8b57c1eb;
									sample = end;
									found = index;
									break;
								}
								index++;
							}
						} else {
							// In NONE mode the run length comes from tolerance: found = max(low,
							// low + MathUtil.round(tolerance) - 1). sample is values[low], and
							// lower is values[found] when found is inside the buffer, else 0.0.
							// Example: if round gives 3 at low 4, found is 6.
							index = Math.max(low, MathUtil.round(SplineInterpolator.tolerance) + low - (0x683 & 0x2801));
							double first = TableLookup.values[low];
							sample = first;
							found = index;
							if (index < limit) {
								lower = TableLookup.values[index];
								found = index;
								sample = first;
							}
						}
						dispatch: while (true) {
							int branch;
							if ((mask & 0x2000) != 0) {
								mask &= 0xb316da72;
								branch = 8;
							} else if ((mask & 0x4000000) != 0) {
								mask &= 0x8d377e70;
								branch = 7;
							} else if ((mask & 0x80) != 0) {
								if ((mask & 0x40) != 0) {
									if ((mask & 0x4000000) != 0) {
										mask &= 0x82cc95d9;
										branch = 4;
									} else if ((mask & 0x40) == 0) {
										mask &= 0x6ed28d74;
										branch = 3;
									} else if ((mask & 0x10000000) == 0) {
										if ((mask & 0x20000) == 0) {
											mask &= 0x5ca0a271;
											branch = 1;
										} else if ((mask & 0x80000) == 0) {
											mask &= 0x5f474cc9;
											// With the fixed mask, the first case is 0 when found
											// is at or past limit, 1 when kind is not SURFACE, and
											// 3 for SURFACE.
											if (found >= limit) {
												branch = 0;
											} else if (SplineInterpolator.kind != Mode.SURFACE) {
												branch = 1;
											} else {
												branch = 3;
											}
										} else {
											branch = 0;
										}
									} else {
										branch = 2;
									}
								} else {
									branch = 5;
								}
							} else {
								branch = 6;
							}
							int nextLow;
							switchLoop: while (true) {
								switch (branch) {
									// Reached only when found >= limit. It sets index to 0 and
									// emits nothing, and the run end then advances low by one in
									// non-NONE modes or to found + 1 in NONE mode.
									case 0:
										if ((mask & 0x4000000) != 0) {
											mask &= 0x5f6e4ccd;
											branch = 8;
											continue;
										}
										if ((mask & 0x400000) == 0) {
											if ((mask & 0x10000) == 0) {
												mask &= 0xdd6a1b61;
												branch = 6;
												continue;
											}
											if ((mask & 0x20000) == 0) {
												mask &= 0x477cf24b;
												branch = 5;
												continue;
											}
											if ((mask & 2) != 0) {
												mask &= 0x997f63ae;
												branch = 4;
												continue;
											}
											if ((mask & 0x40000) != 0) {
												if ((mask & 0x1000000) == 0) {
													mask &= 0xab7e4fba;
													branch = 2;
													continue;
												}
												if ((mask & 0x400) == 0) {
													if ((mask & 0x80000) == 0) {
														mask &= 0x8987dad5;
														index = ~0x39fd & 0x39f1;
														break;
													}
													continue dispatch;
												}
												branch = 1;
												continue;
											}
											branch = 3;
											continue;
										}
										branch = 7;
										continue;
									// Kind is not SURFACE here. OCEAN_FLOOR replaces sample with
									// lower, any other kind goes through case 2, and both then
									// continue to case 3.
									case 1:
										if ((mask & 0x20000) != 0) {
											if ((mask & 0x40) == 0) {
												mask &= 0x50bb1459;
												branch = 7;
												continue;
											}
											if ((mask & 0x1000000) == 0) {
												mask &= 0x35c01b9f;
												branch = 6;
												continue;
											}
											if ((mask & 0x400000) == 0) {
												if ((mask & 0x200) != 0) {
													mask &= 0x251e29ac;
													branch = 4;
													continue;
												}
												if ((mask & 0x20000) != 0) {
													if ((mask & 0x80000) == 0) {
														if ((mask & 0x40) != 0) {
															if ((mask & 0x7fffffff) == 0) {
																mask &= 0xf3589876;
																continue dispatch;
															}
															mask &= 0x61b782f8;
															if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
																branch = 2;
																continue;
															}
															sample = lower;
															branch = 3;
															continue;
														}
														branch = 0;
														continue;
													}
													branch = 2;
													continue;
												}
												branch = 3;
												continue;
											}
											branch = 5;
											continue;
										}
										branch = 8;
										continue;
									case 2:
										if ((mask & 0x40) == 0) {
											mask &= 0xf4537d7d;
											branch = 8;
											continue;
										}
										if ((mask & 2) != 0) {
											mask &= 0xf5d561d;
											branch = 7;
											continue;
										}
										if ((mask & 4) != 0) {
											mask &= 0x29f1502a;
											branch = 6;
											continue;
										}
										if ((mask & 0x400) == 0) {
											if ((mask & 0x80) != 0) {
												if ((mask & 0x80000) == 0) {
													if ((mask & 0x40000) != 0) {
														if ((mask & 4) == 0) {
															if ((mask & 0x10000000) == 0) {
																mask &= 0xf777ece;
																// Other kinds average the two, so lower 2.0 and
																// sample 6.0 give 4.0.
																sample = 0.5 * (lower + sample);
																branch = 3;
																continue;
															}
															continue dispatch;
														}
														branch = 0;
														continue;
													}
													branch = 1;
													continue;
												}
												branch = 3;
												continue;
											}
											branch = 4;
											continue;
										}
										branch = 5;
										continue;
									// Sets index to 1 only in PARTIAL mode when values[low] is
									// still below end; otherwise case 4 sets index to 0. Both
									// paths lead to case 5.
									case 3:
										if ((mask & 2) != 0) {
											mask &= 0x6d754d21;
											branch = 8;
											continue;
										}
										if ((mask & 0x400000) != 0) {
											mask &= 0xe4a21961;
											branch = 7;
											continue;
										}
										if ((mask & 0x1000000) == 0) {
											mask &= 0xd8f3ef70;
											branch = 6;
											continue;
										}
										if ((mask & 4) == 0) {
											if ((mask & 0x4000000) != 0) {
												mask &= 0x7fcaeb2d;
												branch = 4;
												continue;
											}
											if ((mask & 2) == 0) {
												if ((mask & 0x80000) != 0) {
													mask &= 0x3208b7f6;
													branch = 1;
													continue;
												}
												if ((mask & 0x200) != 0) {
													mask &= 0x5280b889;
													branch = 0;
													continue;
												}
												if ((mask & 0x4000000) != 0) {
													mask &= 0x356e3e79;
													continue dispatch;
												}
												mask &= 0xfd3f2fee;
												if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[low] < end)) {
													branch = 4;
													continue;
												}
												index = 0x4a07 & 0x2529;
												branch = 5;
												continue;
											}
											branch = 2;
											continue;
										}
										branch = 5;
										continue;
									case 4:
										if ((mask & 0x4000000) != 0) {
											mask &= 0xfc20a744;
											branch = 8;
											continue;
										}
										if ((mask & 0x400000) != 0) {
											mask &= 0x486e5429;
											branch = 7;
											continue;
										}
										if ((mask & 0x400000) == 0) {
											if ((mask & 0x1000000) != 0) {
												if ((mask & 0x40) == 0) {
													mask &= 0x128b088e;
													branch = 3;
													continue;
												}
												if ((mask & 0x2000) == 0) {
													if ((mask & 0x7fffffff) == 0) {
														mask &= 0x6bbec744;
														branch = 1;
														continue;
													}
													if ((mask & 0x10000) == 0) {
														mask &= 0x6cd3cc9b;
														branch = 0;
														continue;
													}
													if ((mask & 0x40) != 0) {
														mask &= 0xbf97bfc2;
														index = 0x20e1 & ~0x20e5;
														branch = 5;
														continue;
													}
													continue dispatch;
												}
												branch = 2;
												continue;
											}
											branch = 5;
											continue;
										}
										branch = 6;
										continue;
									case 5:
										if ((mask & 0x1000000) == 0) {
											mask &= 0x6704e991;
											branch = 8;
											continue;
										}
										if ((mask & 0x80) == 0) {
											mask &= 0x53da978c;
											branch = 7;
											continue;
										}
										if ((mask & 0x40) != 0) {
											if ((mask & 0x10000) != 0) {
												if ((mask & 2) == 0) {
													if ((mask & 0x200) == 0) {
														if ((mask & 2) != 0) {
															mask &= 0x626f94a5;
															branch = 1;
															continue;
														}
														if ((mask & 0x10000) == 0) {
															mask &= 0x1169e265;
															branch = 0;
															continue;
														}
														if ((mask & 0x80) == 0) {
															mask &= 0x72f4ac8;
															continue dispatch;
														}
														mask &= 0xd567a4f5;
														// Chooses the output: a range through case 6 when
														// mode is NONE or index is 1, and a single sample
														// through case 7 otherwise.
														if (SplineInterpolator.mode == Phase.NONE || index != 0) {
															branch = 6;
															continue;
														}
														branch = 7;
														continue;
													}
													branch = 2;
													continue;
												}
												branch = 3;
												continue;
											}
											branch = 4;
											continue;
										}
										branch = 6;
										continue;
									case 6:
										if ((mask & 2) != 0) {
											mask &= 0x73d61bb0;
											branch = 8;
											continue;
										}
										if ((mask & 0x4000000) == 0) {
											if ((mask & 0x80) != 0) {
												if ((mask & 0x400000) != 0) {
													mask &= 0x5b319fe2;
													branch = 4;
													continue;
												}
												if ((mask & 0x2000) != 0) {
													mask &= 0x423fd107;
													branch = 3;
													continue;
												}
												if ((mask & 0x20000) == 0) {
													mask &= 0x3b516cd2;
													branch = 2;
													continue;
												}
												if ((mask & 2) == 0) {
													if ((mask & 0x10000) == 0) {
														mask &= 0x2266576b;
														branch = 0;
														continue;
													}
													if ((mask & 0x80) == 0) {
														mask &= 0xddca914b;
														continue dispatch;
													}
													mask &= 0x535f00d1;
													// Passes the chosen sample and the run bounds low to
													// found to SplineInterpolator.
													SplineInterpolator.emitRange(task, sample, low, found);
													break;
												}
												branch = 1;
												continue;
											}
											branch = 5;
											continue;
										}
										branch = 7;
										continue;
									case 7:
										if ((mask & 0x20000) == 0) {
											mask &= 0x1ce0c9a4;
											branch = 8;
											continue;
										}
										if ((mask & 0x400) != 0) {
											mask &= 0x83d9cbb0;
											branch = 6;
											continue;
										}
										if ((mask & 0x20000) != 0) {
											if ((mask & 0x200) == 0) {
												if ((mask & 0x7fffffff) != 0) {
													if ((mask & 0x400) != 0) {
														mask &= 0x7109ca9b;
														branch = 2;
														continue;
													}
													if ((mask & 0x20000) != 0) {
														if ((mask & 0x10000000) == 0) {
															if ((mask & 0x20000) != 0) {
																mask &= 0x4367dacd;
																// Emits one sample with RenderTask.isEnabled() and
																// 0.0. This is used in non-NONE modes unless the
																// PARTIAL test set index to 1.
																SplineInterpolator.emitSample(RenderTask.isEnabled(), sample, 0.0);
																break;
															}
															continue dispatch;
														}
														branch = 0;
														continue;
													}
													branch = 1;
													continue;
												}
												branch = 3;
												continue;
											}
											branch = 4;
											continue;
										}
										branch = 5;
										continue;
									default:
										if ((mask & 0x40000) != 0) {
											if ((mask & 0x7fffffff) != 0) {
												if ((mask & 0x400000) == 0) {
													if ((mask & 4) == 0) {
														if ((mask & 0x80000) == 0) {
															if ((mask & 2) == 0) {
																if ((mask & 0x20000) != 0) {
																	if ((mask & 0x80000) != 0) {
																		mask &= 0x42b7b6ae;
																		branch = 0;
																		continue;
																	}
																	if ((mask & 0x400000) == 0) {
																		mask &= ~0x106239;
																		// Jumps past the whole run, so the next low is found
																		// + 1. For example, found 6 gives 7.
																		nextLow = found + (0xffff9000 ^ 0xffff9001);
																		break switchLoop;
																	}
																	continue dispatch;
																}
																branch = 1;
																continue;
															}
															branch = 2;
															continue;
														}
														branch = 3;
														continue;
													}
													branch = 4;
													continue;
												}
												branch = 5;
												continue;
											}
											branch = 6;
											continue;
										}
										branch = 7;
										continue;
								}
								// After an emit or the case-0 skip, NONE mode jumps to found + 1.
								// Other modes step by one when index is 0 and jump to found + 1
								// when index is 1.
								if (SplineInterpolator.mode == Phase.NONE) {
									branch = 8;
									continue;
								}
								nextLow = low + 1;
								if (index == 0) {
									break;
								}
								branch = 8;
							}
							mask &= 0x55578ae7;
							low = nextLow;
							// Scanning continues while the new low is at most limit - 1. Past
							// that, pass is set and the outer loop returns.
							if (nextLow <= limit - (0x4239 & 1)) {
								break;
							}
							pass = 1;
							continue outer;
						}
					}
				}
			}
		}
	}

	private static String[] names;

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
				int mask = 0x35a0158e & 0x1d4f8f7f;
				break;
			}
		}
	}
}
