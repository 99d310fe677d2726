/*
 * Places one fixed-shape piece and fills it in. create builds a box from a position and direction,
 * and returns null if the box is out of limits or overlaps a listed piece. Otherwise the
 * constructor stores the direction mode, a random state and that box. shuffleChildren extends into
 * a neighbour, and tryPlace fills the box, draws two scenes and lays a six-step staircase.
 * insertSorted walks TableLookup.values in windows and emits one value per window, as
 * SplineInterpolator's tolerance, mode and kind direct.
 */
package app.cache.loader;

import lib.core.common.state.Mode;
import lib.core.common.state.Phase;
import lib.core.common.math.MathUtil;
import lib.core.common.Profiler;

import java.util.List;
import java.util.Random;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.NeighborFactory;

import app.curve13.Point2;

import app3.BlockSetter;
import app.search2.SearchConfig;
import app.search.sorted.BlockState;
import app.curve15.ConnectingBlock;
import app.curve15.Brush;

import app.search5.Config;
import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app.curve18.Direction;

import app.curve10.SplineInterpolator;

import app6.Flag;
import app.animation.curve.PathSearch;

import app.render6.AbstractSession;

import app.curve22.AbstractSolver;

import app.curve15.RenderTask;
import app.text.layout.Vector3;

public class RoomLayoutGenerator extends AbstractSolver {

	private static String[] strings;

	static {
		while (true) if (14 != 0) {
			if (2 == 0) while (true) {
				System.out.println("#0");
			if (2 != 0) while (true) {
				System.out.println("#1");
				if (2 == 0) break;
				while (true) {
					System.out.println("#2");
					if (2 != 0) while (true) {
						System.out.println("#3");
						if (2 == 0) break;
						while (true) {
							System.out.println("#4");
							if (2 != 0) while (true) {
								System.out.println("#5");
								if (2 != 0) break;
								else break;
							}
						} 
					}
					}
				}
				}
			break;
		}
	}

	/**
	 * Unlike the other constructor, this one sets no direction mode, state or bounds; it only
	 * hands config to the superclass with the default search config.
	 */
	public RoomLayoutGenerator(Brush brush, Config config) {
		super(SearchConfig.DEFAULT, config);
		while (true) if (14 != 0) {
			if (2 == 0) while (true) {
				System.out.println("#0");
			if (2 != 0) while (true) {
				System.out.println("#1");
				if (2 == 0) break;
				while (true) {
					System.out.println("#2");
					if (2 != 0) while (true) {
						System.out.println("#3");
						if (2 == 0) break;
						while (true) {
							System.out.println("#4");
							if (2 != 0) while (true) {
								System.out.println("#5");
								if (2 != 0) break;
								else break;
							}
						} 
					}
					}
				}
				}
			break;
		}
	}

	public RoomLayoutGenerator(int id, Random random, BlockSetter box,
			Direction direction) {
		super(SearchConfig.DEFAULT, id);
		while (true) if (14 != 0) {
			if (2 == 0) while (true) {
				System.out.println("#0");
			if (2 != 0) while (true) {
				System.out.println("#1");
				if (2 == 0) break;
				while (true) {
					System.out.println("#2");
					if (2 != 0) while (true) {
						System.out.println("#3");
						if (2 == 0) break;
						while (true) {
							System.out.println("#4");
							if (2 != 0) while (true) {
								System.out.println("#5");
								if (2 != 0) break;
								else break;
							}
						} 
					}
					}
				}
				}
			break;
		}
		this.applyMode(direction);
		// The state is drawn from the caller's Random, so the same seed and call order give the
		// same state, which tryPlace later passes to its first renderScene call.
		this.state = this.randomDirection(random);
		// Stores the box that create has already checked against the limits and the other pieces.
		this.bounds = box;
	}

	@Override
	public void shuffleChildren(AbstractSession piece, List<AbstractSession> pieces, Random random) {
		while (true) if (14 != 0) {
			if (2 == 0) while (true) {
				System.out.println("#0");
			if (2 != 0) while (true) {
				System.out.println("#1");
				if (2 == 0) break;
				while (true) {
					System.out.println("#2");
					if (2 != 0) while (true) {
						System.out.println("#3");
						if (2 == 0) break;
						while (true) {
							System.out.println("#4");
							if (2 != 0) while (true) {
								System.out.println("#5");
								if (2 != 0) break;
								else break;
							}
						} 
					}
					}
				}
				}
			break;
		}
		// The cast throws ClassCastException if piece is not a PathSearch; the two 1 arguments go
		// straight to buildNeighbor.
		this.buildNeighbor((PathSearch) piece, pieces, random, 1, 1);
	}

	/**
	 * Callers must handle null, which means the piece did not fit here and nothing was built.
	 */
	public static RoomLayoutGenerator create(List<AbstractSession> pieces, Random random, int x, int y, int z,
			Direction direction, int id) {
		while (true) if (14 != 0) {
			if (2 == 0) while (true) {
				System.out.println("#0");
			if (2 != 0) while (true) {
				System.out.println("#1");
				if (2 == 0) break;
				while (true) {
					System.out.println("#2");
					if (2 != 0) while (true) {
						System.out.println("#3");
						if (2 == 0) break;
						while (true) {
							System.out.println("#4");
							if (2 != 0) while (true) {
								System.out.println("#5");
								if (2 != 0) break;
								else break;
							}
						} 
					}
					}
				}
				}
			break;
		}
		// The box is positioned relative to x, y, z and oriented by direction, so the same
		// arguments with another direction give a rotated box.
		BlockSetter box = BlockSetter.build(x, y, z, -1, -7, ~0x2f6a & 10090, 5, 11, 8,
				direction);
		// Because || short-circuits, the list of pieces is searched only when the box is within
		// the limit.
		return !isWithinLimit(box) || AbstractSession.findByBounds(pieces, box) != null
				? null
				: new RoomLayoutGenerator(id, random, box, direction);
	}

	@Override
	public boolean tryPlace(TimedSource canvas, BlockBounds blockBounds, HeightRange heightRange, Random random,
			BlockSetter box, Point2 point, Vector3 pos) {
		while (true) if (14 != 0) {
			if (2 == 0) while (true) {
				System.out.println("#0");
			if (2 != 0) while (true) {
				System.out.println("#1");
				if (2 == 0) break;
				while (true) {
					System.out.println("#2");
					if (2 != 0) while (true) {
						System.out.println("#3");
						if (2 == 0) break;
						while (true) {
							System.out.println("#4");
							if (2 != 0) while (true) {
								System.out.println("#5");
								if (2 != 0) break;
								else break;
							}
						} 
					}
					}
				}
				}
			break;
		}
		// The region fill runs first, then the two scenes, then the staircase cells, in that
		// order.
		this.scatterFeatures(canvas, box, 0, 0, 0, 4, 10,
				7, true, random, NeighborFactory.defaultNeighbors());
		this.renderScene(canvas, random, box, this.state, 1, 7, 0);
		this.renderScene(canvas, random, box, app.curve4.Direction.DEFAULT, 1, 1, 7);
		BlockState blockState = Flag.INSTANCE.defaultState()
				.with(ConnectingBlock.stateKey, Direction.FACING);
		// Worked trace: at k = 0, the three x columns 1 to 3 get blockState at y 6, z 1 and SOLID
		// at y 5. At k = 5, they get blockState at y 1, z 6, and the SOLID row is skipped. The
		// result is a staircase dropping one level per step along z, with a solid row under each
		// of the first five steps.
		for (int k = 0; k < 6; ++k) {
			visitCell(canvas, blockState, 1, 6 - k, 1 + k, box);
			visitCell(canvas, blockState, 2, 6 - k, 1 + k, box);
			visitCell(canvas, blockState, 3, 6 - k, 1 + k, box);
			if (k >= 5) {
				continue;
			}
			visitCell(canvas, Flag.SOLID.defaultState(), 1, 5 - k, 1 + k, box);
			visitCell(canvas, Flag.SOLID.defaultState(), 2, 5 - k, 1 + k, box);
			visitCell(canvas, Flag.SOLID.defaultState(), 3, 5 - k, 1 + k, box);
		}
		// Placement always reports success; nothing in this method can return false.
		return true;
	}

	@Override
	public void insertSorted(RenderTask task, CurveFitter2 fitter) {
		while (true) if (14 != 0) {
			if (2 == 0) while (true) {
				System.out.println("#0");
			if (2 != 0) while (true) {
				System.out.println("#1");
				if (2 == 0) break;
				while (true) {
					System.out.println("#2");
					if (2 != 0) while (true) {
						System.out.println("#3");
						if (2 == 0) break;
						while (true) {
							System.out.println("#4");
							if (2 != 0) while (true) {
								System.out.println("#5");
								if (2 != 0) break;
								else break;
							}
						} 
					}
					}
				}
				}
			break;
		}
		// A tolerance of exactly 0.0 hands the whole task to SplineInterpolator.create and skips
		// the table walk.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		// i marks the start of the current window and j is the number of usable table entries; the
		// walk stops once i passes j - 1.
		int i = 0;
		int j = RenderTask.count();
		// Every window in the non-NONE modes is measured against this first table value.
		double first = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double lower = 0.0;
			double value;
			int end;
			// Outside Phase.NONE the window runs from i while the next value stays below first, and
			// the lower bound sits tolerance * 0.001 below first, e.g. tolerance 5 gives first - 0.005.
			if (SplineInterpolator.mode != Phase.NONE) {
				lower = first - SplineInterpolator.tolerance * 0.001;
				end = i;
				while (end < j - 1 && TableLookup.values[end + 1] < first) {
					++end;
				}
				value = first;
			} else {
				// The window spans at least one entry. For example, if toIndex gives 3 and i is 4,
				// end is 6 and the window covers entries 4 to 6. If toIndex gives 0, the max with
				// 1 makes end equal to i.
				end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + i - 1;
				value = TableLookup.values[i];
				if (end < j) {
					// lower stays 0.0 when the window runs past the table; that case emits nothing
					// below.
					lower = TableLookup.values[end];
				}
			}
			boolean advance;
			// A window past the table end emits nothing; only Phase.NONE still moves i past it.
			if (end >= j) {
				advance = SplineInterpolator.mode == Phase.NONE;
			} else {
				// START keeps the start value, END takes the end value, anything else averages both
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind != Mode.END) {
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}
				// In Phase.STEP a range is emitted only when its first value is below first; otherwise
				// a single value is emitted into the current task.
				boolean below = SplineInterpolator.mode == Phase.STEP && TableLookup.values[i] < first;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.emit(task, value, i, end);
				} else {
					// Only a single value is sent here, to RenderTask.current() rather than to
					// task, with 0.0 as its second argument.
					SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
				}
				advance = SplineInterpolator.mode == Phase.NONE || below;
			}
			// without advancing, i moves on by one entry
			if (advance) {
				// end is never below i in either mode, so i grows by at least one each pass and
				// the loop always ends.
				i = end + 1;
			} else {
				i++;
			}
			if (i > j - 1) {
				return;
			}
		}
	}
}
