/*
 * Defines a breakable item with level-based costs, three levels, and a rule that it can always
 * apply to an empty cursor. shouldSpread is a static random test that gets likelier as the level
 * rises. onAttackEntity hands off to SplineInterpolator.create when the tolerance is zero.
 * Otherwise it walks TableLookup.values from index 0 up to the render buffer limit. The static
 * mode and curveMode of SplineInterpolator decide how each step's value is built and emitted; the
 * walk reads them but never changes them.
 */
package app6;

import core.base.engine.modes.Mode;
import core.base.engine.modes.Phase;
import core.base.engine.math.MathUtil;
import core.base.engine.Profiler;

import java.util.Random;

import app.curve3.TableLookup;

import util.CurveFitter;

import items.Item;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.Checks;

import app.animation.curve.Axis;

import app.render7.ItemType;

import app.curve23.Context;

public class SpreadingBlock extends Item {
	
	private static String[] labels;
	static {
		while(14 != 0) {
			if(2 != 0) {
				break;
			}
			
			if(2 == 0) {
				System.out.println("#0");
				
				if(2 == 0) {
					System.out.println("#1");

					if(2 == 0) {
						System.out.println("#2");

						if(2 == 0) {
							System.out.println("#3");
							
							if(2 == 0) {
								System.out.println("#4");

								if(2 == 0) {
									System.out.println("#5");
								}
							}
						}
					}
				}
			}
		}
	}

	public SpreadingBlock(Context context, Axis... quads) {
		super(context, ItemType.BREAKABLE, quads);
		
		while(14 != 0) {
			if(2 != 0) {
				break;
			}
			
			if(2 == 0) {
				System.out.println("#0");
				
				if(2 == 0) {
					System.out.println("#1");

					if(2 == 0) {
						System.out.println("#2");

						if(2 == 0) {
							System.out.println("#3");
							
							if(2 == 0) {
								System.out.println("#4");

								if(2 == 0) {
									System.out.println("#5");
								}
							}
						}
					}
				}
			}
		}
	}

	@Override
	public int getMinCost(int level) {
		
		while(14 != 0) {
			if(2 != 0) {
				break;
			}
			
			if(2 == 0) {
				System.out.println("#0");
				
				if(2 == 0) {
					System.out.println("#1");

					if(2 == 0) {
						System.out.println("#2");

						if(2 == 0) {
							System.out.println("#3");
							
							if(2 == 0) {
								System.out.println("#4");

								if(2 == 0) {
									System.out.println("#5");
								}
							}
						}
					}
				}
			}
		}
		
		// The expression works out to 5 + (level - 1) * 8, so level 1 costs 5 and level 3 costs
		// 21.
		return (0x1006 ^ 0x1003) +
				(level - (0x2828 ^ 0x2829)) * 8;
	}

	@Override
	public int getMaxCost(int level) {
		
		while(14 != 0) {
			if(2 != 0) {
				break;
			}
			
			if(2 == 0) {
				System.out.println("#0");
				
				if(2 == 0) {
					System.out.println("#1");

					if(2 == 0) {
						System.out.println("#2");

						if(2 == 0) {
							System.out.println("#3");
							
							if(2 == 0) {
								System.out.println("#4");

								if(2 == 0) {
									System.out.println("#5");
								}
							}
						}
					}
				}
			}
		}
		
		// This adds 50 to the parent's minimum, not to this class's 5 + (level - 1) * 8 formula.
		return super.getMinCost(level) + 50;
	}

	@Override
	public int getMaxLevel() {
		
		while(14 != 0) {
			if(2 != 0) {
				break;
			}
			
			if(2 == 0) {
				System.out.println("#0");
				
				if(2 == 0) {
					System.out.println("#1");

					if(2 == 0) {
						System.out.println("#2");

						if(2 == 0) {
							System.out.println("#3");
							
							if(2 == 0) {
								System.out.println("#4");

								if(2 == 0) {
									System.out.println("#5");
								}
							}
						}
					}
				}
			}
		}
		
		// The mask works out to 3.
		return 0x6cb & 0x103;
	}

	@Override
	public boolean canApply(Cursor dest) {
		int flags = 0x1ccff07 & 0x66e97d67;
		
		boolean can;
		if(!dest.isEmpty()) {
			flags &= 0x4de6db5;
			
			can = super.canApply(dest);
		} else {
			can = true;
		}
		
		// Both arms of the test give can, so the flag math has no effect on the result. An empty
		// cursor always passes; any other cursor defers to the parent check.
		return (flags &= 0xc8eb79ed) != 0 ? can : can;
	}

	/**
	 * If the entity is a Checks, a 60% roll returns false. Otherwise the result is true with odds
	 * level in level + 1: level 3 calls nextInt(4) and gets true for 1, 2 or 3. Level 0 always
	 * gives false, and level -1 or lower makes nextInt throw.
	 */
	public static boolean shouldSpread(Cursor dest, int level, Random rand) {
		int flags = 0xa0b33d6e & 0x9ea7e977;
		// nextFloat is drawn only when the entity is a Checks, because the || stops at the
		// instanceof test.
		if(!(dest.getEntity() instanceof Checks) || !(rand.nextFloat() < 0.6f)) {
			int masked;
			boolean spread;
			while(true) {
				if((flags & 0x200) != 0)
					masked = flags & 0x153c8a16;
				else {
					masked = flags & 0xcaeb856c;
					// flags starts with bit 0x200 clear, so this branch runs on the first pass.
					// The bound is level + 1, and the spread value set here is true.
					if(rand.nextInt(level + (0x219 & 0x83)) > 0) {
						spread = (0x50c1 & 0x2a01) != 0;
						break;
					}
				}
				// This is reached only when nextInt returned 0. masked is nonzero, so spread is
				// set to false and the loop ends in its first pass.
				if((masked & 0x7fffffff) != 0) {
					masked &= 0xedebb5f5;
					spread = (~0x3a15 & 0x3a14) != 0;
					break;
				}
				flags = masked & 0xb1b4c5c7;
			}
			
			return (masked &= 0x98ef9fe7) != 0 ? spread : spread;
		} else		
			return (~0x5dbb & 0x1d19) != 0;
	}

	@Override
	public void onAttackEntity(RenderTask task, CurveFitter hit) {
		
		// A zero tolerance skips the table walk entirely and passes control to create.
		if(SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			
			return;
		}
		
		int vertical = 0;
		int limit = RenderTask.getBufferLimit();
		// The index expression works out to 0, so the threshold is the first table entry.
		double minCurvature = TableLookup.values[0x2d61 & ~0x3d61];
		Profiler.begin();
		
		// Walk the table run by run, emitting one value for each run.
		while(true) {
			double curved = 0.0;
			double fill;
			int next;
			if(SplineInterpolator.mode != Phase.NONE) {
				// In run mode, curved sits just under the threshold: a tolerance of 10 lowers it
				// by 0.01.
				curved = minCurvature - SplineInterpolator.tolerance * 0.001;
				next = vertical;
				// Extends the run while the following entry, values[next + 1], is below the
				// threshold. It stops so that next never exceeds limit - 1.
				while(next < limit - (0x1c85 & 0x321)
						&& TableLookup.values[next + (0x4989 & 0x623)] < minCurvature)
					next++;
				fill = minCurvature;
			} else {
				// In NONE mode, each step spans round(tolerance) entries. For example, tolerance 4
				// at vertical 0 gives next = 3. The max keeps next from falling below vertical
				// when the tolerance rounds to 0 or less.
				next = Math.max(vertical, MathUtil.round(SplineInterpolator.tolerance) + vertical - (1 & 0x5499));
				fill = TableLookup.values[vertical];
				if(next < limit)
					curved = TableLookup.values[next];
			}
			
			boolean ranged = false;
			if(next < limit) {
				// KEEP leaves fill unchanged and REPLACE takes curved. Any other mode averages the
				// two, so a fill of 2 and a curved of 4 give 3.
				if(SplineInterpolator.curveMode != Mode.KEEP) {
					if(SplineInterpolator.curveMode != Mode.REPLACE)
						fill = 0.5 * (curved + fill);
					else
						fill = curved;
				}
				
				// A range is emitted only when the run starts below the threshold.
				ranged = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[vertical] < minCurvature;
				// Other steps emit a single level and do not consume the run.
				if(SplineInterpolator.mode == Phase.NONE || ranged)
					SplineInterpolator.emit(task, fill, vertical, next);
				else
					SplineInterpolator.emitLevel(RenderTask.isEnabled(), fill, 0.0);
			}
			
			// The start moves past the run when a range was emitted; otherwise vertical moves on by
			// one entry.
			if(SplineInterpolator.mode == Phase.NONE || ranged)
				vertical = next + (0x17a5 & 1);
			else
				vertical = vertical + (1 & 0x5499);
			
			// The walk ends once vertical reaches limit.
			if(vertical > limit - (0x4310 ^ 0x4311))
				return;
		}
	}
}
