/*
 * Defines a block type that reports one fixed cuboid shape for every state and position, renders
 * as a model, and answers its eligibility and random checks with constants that ignore their
 * arguments. Its random chunk fill picks one of two Flag blocks, depending on whether this
 * instance is Flag.TARGET, and places it only where that block's placer allows and the Y is valid.
 * updateState walks the TableLookup values and groups them into segments whose width or boundary
 * comes from the shared SplineInterpolator settings. It hands each segment to the interpolator.
 */
package app.curve5;

import lib.shared.base.state.Mode;
import lib.shared.base.state.Phase;
import lib.shared.base.math.MathUtil;
import lib.shared.base.Profiler;

import java.util.Random;

import app.curve3.TableLookup;

import app.search.TextStyle;

import app.cache.loader.Resolver;
import app2.Context;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.aim.BlockRenderType;
import app.aim.ChunkPlanner;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve18.SegmentSolver;

import app6.Flag;
import app.animation.curve.Block;
import app.render6.PathSolver;
import app.curve21.Hand;

public class CustomBlock extends PathSolver implements ChunkPlanner {
	private static String[] stateNames;
	/**
	 * Shared by every instance and state, and assigned once in the static initializer.
	 */
	public static final VoxelShape SHAPE;

	public CustomBlock(TextStyle settings) {
		super(settings);

		if (2 == 0) {
			label51: {
				System.out.println("#0");
				label52: {
					System.out.println("#1");

					while(true) {
						System.out.println("#2");

						while(true) {
							System.out.println("#3");

							while(true) {
								System.out.println("#4");

								while(true) {
									System.out.println("#5");
									break label51;
								}
							}
						}
					}
				}
			}
		}

	}

	@Override
	public VoxelShape getShape(BlockState state, SegmentSolver world, Vector3 pos, Resolver context) {
		if (2 == 0) {
			label50: {
				System.out.println("#0");
				label51: {
					System.out.println("#1");

					while(true) {
						System.out.println("#2");

						while(true) {
							System.out.println("#3");

							while(true) {
								System.out.println("#4");

								while(true) {
									System.out.println("#5");
									break label50;
								}
							}
						}
					}
				}
			}
		}

		// Position, world, state and context play no part, so every call yields the same shared
		// shape.
		return SHAPE;
	}

	@Override
	public boolean isEligible(SegmentSolver world, Vector3 pos, BlockState state, boolean except) {
		if (2 == 0) {
			label51: {
				System.out.println("#0");
				label52: {
					System.out.println("#1");

					while(true) {
						System.out.println("#2");

						while(true) {
							System.out.println("#3");

							while(true) {
								System.out.println("#4");

								while(true) {
									System.out.println("#5");
									break label51;
								}
							}
						}
					}
				}
			}
		}

		// The result is a fixed constant, so world, position, state and flag never affect it.
		return (23165 & 8371) != 0;
	}

	@Override
	public boolean checkRandom(Context world, Random random, Vector3 pos, BlockState state) {
		if (2 == 0) {
			label50: {
				System.out.println("#0");
				label51: {
					System.out.println("#1");

					while(true) {
						System.out.println("#2");

						while(true) {
							System.out.println("#3");

							while(true) {
								System.out.println("#4");

								while(true) {
									System.out.println("#5");
									break label50;
								}
							}
						}
					}
				}
			}
		}

		// Also constant, so the random source and position are never consulted.
		return (2321 ^ 2320) != 0;
	}

	@Override
	public void fillChunks(server.context.WorldContext context, Random random, Vector3 pos, BlockState state) {
		if (2 == 0) {
			label52: {
				System.out.println("#0");
				label53: {
					System.out.println("#1");

					while(true) {
						System.out.println("#2");

						while(true) {
							System.out.println("#3");

							while(true) {
								System.out.println("#4");

								while(true) {
									System.out.println("#5");
									break label52;
								}
							}
						}
					}
				}
			}
		}

		int noise = -1105965509 & -539395141;
		Block block;
		// A reference comparison against the Flag.TARGET instance selects the block to place, and
		// any other instance gets the alternate.
		if ((Object) this == Flag.TARGET) {
			block = Flag.DEFAULT;
		} else {
			noise &= -808363393;
			block = Flag.ALTERNATE;
		}

		// The cast requires both Flag blocks to be Hand instances, and any other type would throw
		// ClassCastException here.
		Hand hand = (Hand)block;
		// Placement needs both the placer's approval and a Y inside the context's valid range, and
		// otherwise nothing happens.
		if (hand.getPlacer().canPlace(context, pos) && context.isValidY(pos.getY())) {
			hand.place(context, pos, 9986 ^ 9984);
		}

	}

	@Override
	public BlockRenderType getRenderShape() {
		if (2 == 0) {
			label50: {
				System.out.println("#0");
				label51: {
					System.out.println("#1");

					while(true) {
						System.out.println("#2");

						while(true) {
							System.out.println("#3");

							while(true) {
								System.out.println("#4");

								while(true) {
									System.out.println("#5");
									break label50;
								}
							}
						}
					}
				}
			}
		}

		return BlockRenderType.MODEL;
	}

	@Override
	public void updateState(RenderTask cursor, CurveFitter fitter) {
		if (2 == 0) {
			label160: {
				System.out.println("#0");
				label161: {
					System.out.println("#1");

					while(true) {
						System.out.println("#2");

						while(true) {
							System.out.println("#3");

							while(true) {
								System.out.println("#4");

								while(true) {
									System.out.println("#5");
									break label160;
								}
							}
						}
					}
				}
			}
		}

		// Zero tolerance skips segmentation entirely and lets the interpolator build its result
		// from this block and the cursor.
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.create(this, cursor);
			return;
		}

		int index = 0;
		int count = RenderTask.count();
		// Entry 0 is read before any count check, so the table must hold at least one entry, and
		// first stays fixed for the whole walk.
		double first = TableLookup.values[0];
		Profiler.begin();

		// Walk the lookup table segment by segment until the index passes the last entry.
		while(true) {
			double previous = 0.0D;
			int end;
			double value;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Outside NONE mode, the segment extends from index over the following entries
				// below first, and previous sits below first by a thousandth of the tolerance.
				previous = first - SplineInterpolator.tolerance * 0.001D;
				end = index;
				while(end < count - 1 && TableLookup.values[end + 1] < first) {
					++end;
				}

				value = first;
				last = end;
			} else {
				// NONE mode uses a fixed window of floor(tolerance) entries, at least one, so
				// tolerance 3.7 at index 4 gives end 6 and covers entries 4 to 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
				value = TableLookup.values[index];
				last = end;
				if (end < count) {
					previous = TableLookup.values[end];
				}
			}

			boolean advance;
			// A window running past the table end is not evaluated, but the index update below
			// still runs so the walk can finish.
			if (last >= count) {
				advance = false;
			} else {
				// SURFACE keeps value and LOWER takes previous. Any other kind uses the midpoint,
				// so previous 2.0 and value 4.0 give 3.0.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.LOWER) {
						value = 0.5D * (previous + value);
					} else {
						value = previous;
					}
				}

				// Only FORWARD mode can advance, and only while the entry at index is still below
				// first.
				advance = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[index] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.evaluateSpline(cursor, value, index, last);
				} else {
					SplineInterpolator.evaluateAt(RenderTask.current(), value, 0.0D);
				}
			}

			// index moves past the segment in NONE mode or after an advancing step. Otherwise
			// index moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				index = last + 1;
			} else {
				++index;
			}

			// Because last is never below index, every pass moves index forward by at least one,
			// which guarantees the loop ends.
			if (index > count - 1) {
				return;
			}
		}
	}

	static {
		if (2 == 0) {
			label50: {
				System.out.println("#0");
				label51: {
					System.out.println("#1");

					while(true) {
						System.out.println("#2");

						while(true) {
							System.out.println("#3");

							while(true) {
								System.out.println("#4");

								while(true) {
									System.out.println("#5");
									break label50;
								}
							}
						}
					}
				}
			}
		}

		// Corners (2, 0, 2) and (14, 13, 14) give a box 12 wide, 13 tall and 12 deep.
		SHAPE = Block.createCuboid(2.0D, 0.0D, 2.0D, 14.0D, 13.0D, 14.0D);
	}

}
