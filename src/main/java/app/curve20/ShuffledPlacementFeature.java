/*
 * Places one loot-filled block at a shuffled spot in a region around a position, and splits a
 * lookup table into runs that it sends to SplineInterpolator. placeInternal shuffles the region's
 * x and z values separately with the supplied Random. It tries x and z pairs in that order, and at
 * the first column whose located position is empty or has no collision shape it sets the block,
 * fills its loot and surrounds it horizontally. place casts its configuration and delegates to
 * placeInternal. sample either passes the feature to SplineInterpolator.create when the shared
 * base is zero, or walks TableLookup.values run by run and emits one result per run.
 */
package app.curve20;

import lib.runtime.common.flags.Mode;
import lib.runtime.common.flags.Phase;
import lib.runtime.common.math.MathUtil;
import lib.runtime.common.Profiler;

import com.mojang.serialization.Codec;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.Axis;

import app.search2.FeatureConfig10;

import app.curve10.SplineInterpolator;

import app.curve11.Components;

import app.curve12.BlockCursor;

import app.curve13.Point2;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Constraints;
import app.search.sorted.BlockState;

import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app.curve18.Direction;

import app6.Flag;

import app.render5.Feature;

import app.curve23.CarverConfiguration;

public class ShuffledPlacementFeature extends Feature {

	public ShuffledPlacementFeature(Codec codec) {
		super(codec);
	}

	public boolean placeInternal(TimedSource level, BlockBounds chunkGenerator, HeightRange heightRange, Random random,
			Vector3 pos, FeatureConfig10 config) {
		// Starting state. With this value the bit tests below always skip an obstructed column,
		// move to the next x when a row of z values runs out, and return false once the x values
		// run out.
		var state = 0xd1bfc61a & ~0x869e5;
		var region = new Point2(pos);
		// The ranges are inclusive, so minX 3 and maxX 5 give [3, 4, 5] before shuffling. A region
		// whose min exceeds its max gives an empty list, and the method then returns false without
		// touching the level.
		var xs = IntStream.rangeClosed(region.minX(), region.maxX()).boxed().collect(Collectors.toList());
		// x and z are shuffled separately with the caller's Random, so a seeded Random repeats the
		// same visit order. Every z is still paired with every x.
		Collections.shuffle(xs, random);
		var zs = IntStream.rangeClosed(region.minZ(), region.maxZ()).boxed().collect(Collectors.toList());
		Collections.shuffle(zs, random);
		// One cursor is reused for every column. moveTo overwrites its coordinates before each
		// lookup.
		var cursor = new BlockCursor();
		Iterator<Integer> xIterator = xs.iterator();
		while (true) {
			if ((state & 0x20000000) == 0) {
				state &= 0xf1b7576b;
				if (xIterator.hasNext()) {
					Integer x = xIterator.next();
					// A new iterator is made for each x, so every x row visits the same shuffled z
					// order.
					Iterator<Integer> zIterator = zs.iterator();
					int branch;
					columns:
					while (true) {
						if ((state & 0x400000) != 0) {
							branch = state & 0x63f7e211;
						} else {
							branch = state & 0xf9ff9e16;
							if (zIterator.hasNext()) {
								Integer z = zIterator.next();
								// The 0 here is only a placeholder height. The height actually
								// used is whatever level.locate returns along the Y axis for this
								// column.
								cursor.moveTo(x, 0, z);
								Vector3 mutable = level.locate(Axis.Y, cursor);
								// the spot is usable when it is empty or has nothing to collide with
								boolean obstructed = !(level.isEmpty(mutable)
										|| level.getState(mutable).getCollisionShape(level, mutable).isEmpty());

								// With the current state, an obstructed spot leaves through
								// continue columns to the next z, and a free spot leaves this loop
								// at the 0x20 test. Each column is therefore judged exactly once.
								while (true) {
									if (obstructed) {
										if ((branch & 0x400) != 0) {
											state = branch & 0xdfb67e26;
											continue columns;
										}

										obstructed = false;
										continue;
									}

									if ((branch & 0x20) == 0) {
										break;
									}

									branch &= 0x8de19ddb;
									obstructed = true;
								}

								int mask = branch & 0xd1be5f42;
								// Both this call and each neighbor update below pass update flag
								// 2, because the masked neighbor expression evaluates to 2.
								level.setBlock(mutable, Flag.DEFAULT.getDefaultState(), 2);
								// Loot is filled only after the block at mutable has been set. It
								// uses the same Random that shuffled the columns.
								LootContainer.fillWithLoot(level, random, mutable, Components.LOOT_TABLE);
								BlockState surrounding = Flag.FALLBACK.getDefaultState();
								Iterator directions = Constraints.HORIZONTAL.iterator();

								// Each horizontal neighbor gets the fallback state only where
								// canReplace allows it, so neighbors that refuse replacement are
								// left as they are. The method then returns true, so at most one
								// block is placed per call.
								while (true) {
									if (!directions.hasNext()) {
										int masked = mask & 0xddb6c6d6;
										return (0x4423 & 0x2841) != 0;
									}

									Direction direction = (Direction) directions.next();
									Vector3 neighborPos = mutable.offset(direction);
									if (surrounding.canReplace(level, neighborPos)) {
										level.setBlock(neighborPos, surrounding, 0x105b & 0x2f22);
									}

									mask &= 0xddf69f97;
								}
							}
						}

						// Reached when a row of z values is used up. With the current state this
						// breaks out, and the outer loop moves on to the next x.
						if ((branch & 0x4000000) == 0) {
							break;
						}

						state = branch & 0x65e7f62e;
					}

					state = branch & 0xf9b6fe66;
					continue;
				}
			}

			// Reached once every x has been tried without success. The returned expression is
			// false, which signals that nothing was placed.
			if ((state & 2) != 0) {
				int masked = state & 0xddbe0e3b;
				return (~0x3dd4 & 0x35d0) != 0;
			}

			state &= 0xbd26d5a0;
		}
	}

	/**
	 * The cast means a configuration of any other type fails with ClassCastException before any
	 * block is touched.
	 */
	@Override
	public boolean place(TimedSource level, BlockBounds chunkGenerator, HeightRange heightRange, Random random, Vector3 pos, CarverConfiguration config) {
		return this.placeInternal(level, chunkGenerator, heightRange, random, pos, (FeatureConfig10) config);
	}

	/**
	 * When SplineInterpolator.base is zero, this only calls create and returns. Otherwise it
	 * splits TableLookup.values from index 0 up to limit into runs and emits one result for each
	 * run.
	 */
	@Override
	public void sample(RenderTask task, CurveFitter2 fitter) {
		// Starting state. With a nonzero base its bits lead straight into the sampling block, and
		// once finished is set they lead to an immediate return.
		int state = 0x662efbaa & 0x6fb67d27;
		boolean finished;
		// When base is exactly 0.0, the feature and task go to create and the table is never read.
		// Run lengths below depend on base.
		if (SplineInterpolator.base != 0.0) {
			finished = false;
		} else {
			SplineInterpolator.create(this, task);
			finished = true;
		}

		outer:
		while (true) {
			if (finished) {
				if ((state & 0x100000) != 0) {
					state &= 0xa530081b;
					finished = false;
					continue;
				}

				int masked = state & 0xed82dfeb;
				return;
			}

			if ((state & 0x1000) != 0) {
				state &= 0x6f027f26;
				// start evaluates to 0, and d is the first table entry. Every scan in the other
				// modes compares against d.
				int start = 0x3904 & ~0x3d0c;
				int limit = RenderTask.getBufferLimit();
				double d = TableLookup.values[0x3d91 & ~0x3fd1];
				Profiler.mark();

				while (true) {
					double e = 0.0;
					int nextStart;
					double value;
					int end;
					// In any mode except NONE, value is d itself and e is d lowered by a
					// thousandth of base. For example, d 64 and base 500 give e 63.5.
					if (SplineInterpolator.mode != Phase.NONE) {
						int masked = state & 0x72effb2b;
						e = d - SplineInterpolator.base * 0.001;
						nextStart = start;
						while (true) {
							// The test looks at the entry after nextStart. If the entries from
							// start are 4, 7 and 12 and d is 10, the run covers the first two
							// entries and end is start + 1. The scan also stops one short of
							// limit.
							if (nextStart >= limit - (0x4001 & 0x1189)
									|| !(TableLookup.values[nextStart + (0x14 ^ 0x15)] < d)) {
								state = masked & 0xf477df26;
								value = d;
								end = nextStart;
								break;
							}

							nextStart++;
						}
					} else {
						// In NONE mode a run has a fixed length of floor(base) entries, but never
						// ends before start. For example, start 10 and base 4.7 give nextStart 13.
						// value comes from the run's first entry, and e comes from its last entry
						// only when that index lies inside the table.
						nextStart = Math.max(start, MathUtil.floor(SplineInterpolator.base) + start - (0x4302 ^ 0x4303));
						double first = TableLookup.values[start];
						value = first;
						end = nextStart;
						if (nextStart < limit) {
							e = TableLookup.values[nextStart];
							end = nextStart;
							value = first;
						}
					}

					// From the state reached here, the tests always lead to one of three cases:
					// branch 0 when end has reached limit, branch 1 for any kind other than
					// SURFACE, and branch 3 for SURFACE, which leaves value unchanged.
					dispatch:
					while (true) {
						int branch;
						if ((state & 2) == 0) {
							state &= 0x20bb1e8d;
							branch = 8;
						} else if ((state & 0x400000) != 0) {
							state &= 0x9d1e7ce4;
							branch = 7;
						} else if ((state & 0x20) != 0) {
							if ((state & 2) == 0) {
								state &= 0xe26b0fa0;
								branch = 5;
							} else if ((state & 0x7fffffff) == 0) {
								state &= 0x13a8b621;
								branch = 4;
							} else if ((state & 0x20000) != 0) {
								if ((state & 0x4000) != 0) {
									if ((state & 0x400000) == 0) {
										if ((state & 0x400000) != 0) {
											state &= 0xd72af5c2;
											branch = 0;
										} else {
											state &= 0x6ca3592a;
											if (end >= limit) {
												branch = 0;
											} else if (SplineInterpolator.kind != Mode.SURFACE) {
												branch = 1;
											} else {
												branch = 3;
											}
										}
									} else {
										branch = 1;
									}
								} else {
									branch = 2;
								}
							} else {
								branch = 3;
							}
						} else {
							branch = 6;
						}

						int next;
						cases:
						while (true) {
							switch (branch) {
								case 0:
									if ((state & 0x4000) == 0) {
										state &= 0x6daba105;
										branch = 8;
										continue;
									}

									if ((state & 0x10) != 0) {
										state &= 0x65cff63d;
										branch = 7;
										continue;
									}

									if ((state & 0x40) != 0) {
										state &= 0x3e321dcc;
										branch = 6;
										continue;
									}

									if ((state & 0x20000000) == 0) {
										state &= 0x6d9cd314;
										branch = 5;
										continue;
									}

									if ((state & 0x7fffffff) == 0) {
										state &= 0x7eb46923;
										branch = 4;
										continue;
									}

									if ((state & 0x800) != 0) {
										if ((state & 0x40000000) != 0) {
											if ((state & 0x1000) != 0) {
												if ((state & 0x100000) != 0) {
													state &= 0xb1da115e;
													continue dispatch;
												}

												state &= 0xe28b5b66;
												// A run whose end lies at or beyond limit emits
												// nothing. Setting nextStart to 0 makes the next
												// start either start + 1, or end + 1 in NONE mode,
												// and either one passes the last allowed start, so
												// sampling ends.
												nextStart = ~0x73c2 & 0x63c2;
												break;
											}

											branch = 1;
											continue;
										}

										branch = 2;
										continue;
									}

									branch = 3;
									continue;
								case 1:
									if ((state & 0x100000) == 0) {
										if ((state & 0x1000) == 0) {
											state &= 0xe8f93067;
											branch = 7;
											continue;
										}

										if ((state & 2) == 0) {
											state &= 0xe8b469d7;
											branch = 6;
											continue;
										}

										if ((state & 0x100000) == 0) {
											if ((state & 0x20000000) != 0) {
												if ((state & 0x100) == 0) {
													state &= 0xc0eabb9e;
													branch = 3;
													continue;
												}

												if ((state & 0x100) != 0) {
													if ((state & 0x10) == 0) {
														if ((state & 0x7fffffff) == 0) {
															state &= 0x9f1ed4d;
															continue dispatch;
														}

														state &= 0x71c7df7a;
														// OCEAN_FLOOR replaces value with e. Any other kind
														// that is not SURFACE goes to branch 2, which
														// averages the two: value 64 and e 63.5 become
														// 63.75.
														if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
															branch = 2;
															continue;
														}

														value = e;
														branch = 3;
														continue;
													}

													branch = 0;
													continue;
												}

												branch = 2;
												continue;
											}

											branch = 4;
											continue;
										}

										branch = 5;
										continue;
									}

									branch = 8;
									continue;
								case 2:
									if ((state & 0x4000) != 0) {
										if ((state & 0x20000) != 0) {
											if ((state & 0x40000000) != 0) {
												if ((state & 0x10) != 0) {
													state &= 0x40454aa2;
													branch = 5;
													continue;
												}

												if ((state & 0x40) != 0) {
													state &= 0x6cfedf28;
													branch = 4;
													continue;
												}

												if ((state & 0x400000) == 0) {
													if ((state & 0x100) == 0) {
														state &= 0x8da3f2f;
														branch = 1;
														continue;
													}

													if ((state & 0x8000000) != 0) {
														state &= 0x13d2273d;
														branch = 0;
														continue;
													}

													if ((state & 0x20000000) == 0) {
														state &= 0x5aad1b5e;
														continue dispatch;
													}

													state &= 0xe81afb3a;
													value = 0.5 * (e + value);
													branch = 3;
													continue;
												}

												branch = 3;
												continue;
											}

											branch = 6;
											continue;
										}

										branch = 7;
										continue;
									}

									branch = 8;
									continue;
								case 3:
									if ((state & 0x800) != 0) {
										if ((state & 0x7fffffff) != 0) {
											if ((state & 0x7fffffff) == 0) {
												state &= 0x6374fdba;
												branch = 6;
												continue;
											}

											if ((state & 0x40) == 0) {
												if ((state & 0x40) != 0) {
													state &= 0x87ddcadc;
													branch = 4;
													continue;
												}

												if ((state & 0x800000) != 0) {
													state &= 0x6689f22a;
													branch = 2;
													continue;
												}

												if ((state & 0x400000) == 0) {
													if ((state & 0x20) != 0) {
														if ((state & 0x100000) != 0) {
															state &= 0x6ed07046;
															continue dispatch;
														}

														state &= 0xf816fbe7;
														// Only PARTIAL mode, with the run's first entry
														// below d, sets nextStart to 1, which later sends
														// the run to emit. Every other case goes to branch
														// 4, which sets nextStart to 0.
														if (SplineInterpolator.mode != Phase.PARTIAL
																|| !(TableLookup.values[start] < d)) {
															branch = 4;
															continue;
														}

														nextStart = 0x499 & 0x3841;
														branch = 5;
														continue;
													}

													branch = 0;
													continue;
												}

												branch = 1;
												continue;
											}

											branch = 5;
											continue;
										}

										branch = 7;
										continue;
									}

									branch = 8;
									continue;
								case 4:
									if ((state & 0x20000) != 0) {
										if ((state & 0x400000) == 0) {
											if ((state & 0x800) == 0) {
												state &= 0x21080cfb;
												branch = 6;
												continue;
											}

											if ((state & 0x1000) != 0) {
												if ((state & 0x100000) != 0) {
													state &= 0xc7d01e10;
													branch = 3;
													continue;
												}

												if ((state & 0x800) == 0) {
													state &= 0x8a3eab1e;
													branch = 2;
													continue;
												}

												if ((state & 0x10) == 0) {
													if ((state & 0x4000) == 0) {
														state &= 0xac93a9e7;
														branch = 0;
														continue;
													}

													if ((state & 0x20) != 0) {
														state &= 0xf1827de6;
														nextStart = ~0x24cf & 0x24cb;
														branch = 5;
														continue;
													}

													continue dispatch;
												}

												branch = 1;
												continue;
											}

											branch = 5;
											continue;
										}

										branch = 7;
										continue;
									}

									branch = 8;
									continue;
								case 5:
									if ((state & 2) != 0) {
										if ((state & 0x40) != 0) {
											state &= 0xd8d97583;
											branch = 7;
											continue;
										}

										if ((state & 0x20000000) == 0) {
											state &= 0xe8bae62e;
											branch = 6;
											continue;
										}

										if ((state & 0x8000000) != 0) {
											state &= 0xf2b0cc4d;
											branch = 4;
											continue;
										}

										if ((state & 0x800) != 0) {
											if ((state & 0x20) != 0) {
												if ((state & 2) == 0) {
													state &= 0xd65d5f7b;
													branch = 1;
													continue;
												}

												if ((state & 2) == 0) {
													state &= 0x3471cc59;
													branch = 0;
													continue;
												}

												if ((state & 0x20) == 0) {
													state &= 0xd8fb72f2;
													continue dispatch;
												}

												state &= 0x6e8e5be3;
												// In NONE mode, or when nextStart is nonzero, the
												// whole run goes to emit in branch 6. Otherwise the
												// single value goes to emitValue in branch 7.
												if (SplineInterpolator.mode == Phase.NONE || nextStart != 0) {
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

									branch = 8;
									continue;
								case 6:
									if ((state & 0x4000) != 0) {
										if ((state & 0x800) == 0) {
											state &= 0xdd5de10;
											branch = 7;
											continue;
										}

										if ((state & 0x100000) != 0) {
											state &= 0xd1052719;
											branch = 5;
											continue;
										}

										if ((state & 0x8000000) != 0) {
											state &= 0x820d9fb4;
											branch = 4;
											continue;
										}

										if ((state & 0x20000000) == 0) {
											state &= 0x2f20d3ef;
											branch = 3;
											continue;
										}

										if ((state & 0x800000) != 0) {
											state &= 0xe4a1ca00;
											branch = 2;
											continue;
										}

										if ((state & 0x1000) == 0) {
											state &= 0xb7d0a45;
											branch = 1;
											continue;
										}

										if ((state & 0x100000) == 0) {
											if ((state & 0x800) != 0) {
												state &= 0xfee6f936;
												// Sends value together with the run's start and end
												// indices. After this, start moves to end + 1 in
												// every mode.
												SplineInterpolator.emit(task, value, start, end);
												break;
											}

											continue dispatch;
										}

										branch = 0;
										continue;
									}

									branch = 8;
									continue;
								case 7:
									if ((state & 2) != 0) {
										if ((state & 2) != 0) {
											if ((state & 0x400000) != 0) {
												state &= 0x18af9b5;
												branch = 5;
												continue;
											}

											if ((state & 0x4000) == 0) {
												state &= 0xba78239d;
												branch = 4;
												continue;
											}

											if ((state & 0x40000000) == 0) {
												state &= 0x456f38d3;
												branch = 3;
												continue;
											}

											if ((state & 0x800) != 0) {
												if ((state & 0x100) == 0) {
													state &= 0xbda73a07;
													branch = 1;
													continue;
												}

												if ((state & 0x100) != 0) {
													if ((state & 2) == 0) {
														state &= 0x15f945b6;
														continue dispatch;
													}

													state &= 0x72b3ddae;
													// Sends only the value, with a zero second argument.
													// The next run then begins at start + 1, so runs
													// emitted this way step forward one entry at a time.
													SplineInterpolator.emitValue(RenderTask.isEnabled(), value, 0.0);
													break;
												}

												branch = 0;
												continue;
											}

											branch = 2;
											continue;
										}

										branch = 6;
										continue;
									}

									branch = 8;
									continue;
								default:
									if ((state & 0x20000000) == 0) {
										state &= 0xa2ddc19e;
										branch = 7;
										continue;
									}

									if ((state & 2) != 0) {
										if ((state & 0x4000) == 0) {
											state &= 0x96480865;
											branch = 5;
											continue;
										}

										if ((state & 0x7fffffff) == 0) {
											state &= 0x950a6357;
											branch = 4;
											continue;
										}

										if ((state & 0x7fffffff) == 0) {
											state &= 0xd78a917b;
											branch = 3;
											continue;
										}

										if ((state & 0x400000) != 0) {
											state &= 0x5baacf11;
											branch = 2;
											continue;
										}

										if ((state & 0x8000000) != 0) {
											state &= 0xb3ba4275;
											branch = 1;
											continue;
										}

										if ((state & 0x800) == 0) {
											state &= 0xc0733507;
											branch = 0;
											continue;
										}

										if ((state & 0x40000000) == 0) {
											state &= 0xfbafcd54;
											continue dispatch;
										}

										state &= 0x702a5fae;
										// next becomes end + 1, so this run and the next share no
										// entries.
										next = end + (0x67 & 0x3b09);
										break cases;
									}

									branch = 6;
									continue;
							}

							// In NONE mode every run resumes at end + 1 through the default case.
							// In the other modes, nextStart 0 advances by one entry and nextStart
							// 1 jumps to end + 1.
							if (SplineInterpolator.mode == Phase.NONE) {
								branch = 8;
								continue;
							}

							next = start + 1;
							if (nextStart == 0) {
								break;
							}

							branch = 8;
						}

						state &= 0x7346dbf6;
						start = next;
						// limit - 1 is the last allowed start. A larger next marks the table as
						// done, and the finished branch then returns.
						if (next <= limit - (0x1484 ^ 0x1485)) {
							break;
						}

						finished = true;
						continue outer;
					}
				}
			}

			// Reached only when the 0x1000 bit is clear. Setting finished makes the next pass
			// return without sampling.
			finished = true;
		}
	}
}
