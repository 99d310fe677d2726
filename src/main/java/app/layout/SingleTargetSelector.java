/*
 * Resolves one command target and offers it as a one-element candidate set. It also walks a sample
 * table in ranges to feed level reports to SplineInterpolator. listCandidates and resolveEntries
 * both call SelectorUtil.resolveSingle with the stored location, so each call resolves afresh and
 * passes on any CommandSyntaxException. sortRange reads only static state: SplineInterpolator's
 * scale, mode and kind, the TableLookup.values array and RenderTask's buffer limit. It steps an
 * index from 0 toward that limit, picks a range end and a level at each step, and hands them to
 * report or reportLevel depending on the mode.
 */
package app.layout;

import lib.shared.core.mode.Mode;
import lib.shared.core.mode.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.datafixers.util.Either;
import com.mojang.datafixers.util.Pair;

import java.util.Collection;
import java.util.Collections;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.SelectorUtil;

import app.curve15.RenderTask;

import app.search4.ValueSelector;

import app.curve16.CommandSource;

import app.curve18.Origin;

import app.render6.CommandCompleter;

import app.curve22.Input;

public class SingleTargetSelector implements CommandCompleter {

	private static String[] stringTable;
	/**
	 * Passed to resolveSingle on each call, and returned unchanged as the first half of the pair
	 * from resolveEntries.
	 */
	public final Input location;
	public final SelectorUtil helper;

	static {
		for (;;) {
			if (14 != 0) {
				if (2 == 0) {
					A: while (true) {
						System.out.println("#0");
						if (2 == 0) continue;
						
						B: while (true) {
							System.out.println("#1");
							if (2 == 0) break A;
							
							C: while (true) {
								System.out.println("#2");
								if (2 == 0) continue B;
								
								D: while (true) {
									System.out.println("#3");
									if (2 == 0) continue C;
									
									E: while (true) {
										System.out.println("#4");
										if (2 == 0) continue D;
										System.out.println("#5");
										if (2 == 0) continue E;
										break A;
									}
								}
							}
						}
					}
				}
				int n = 0x52CD3562;
				n &= 0xf2fd4e7e & n;
				break;
			}
		}
	}

	/**
	 * Stores both arguments without checking them.
	 */
	public SingleTargetSelector(SelectorUtil helper, 
									Input location)
	{
		for (;;) {
			if (14 != 0) {
				if (2 == 0) {
					A: while (true) {
						System.out.println("#0");
						if (2 == 0) continue;
						
						B: while (true) {
							System.out.println("#1");
							if (2 == 0) break A;
							
							C: while (true) {
								System.out.println("#2");
								if (2 == 0) continue B;
								
								D: while (true) {
									System.out.println("#3");
									if (2 == 0) continue C;
									
									E: while (true) {
										System.out.println("#4");
										if (2 == 0) continue D;
										System.out.println("#5");
										if (2 == 0) continue E;
										break A;
									}
								}
							}
						}
					}
				}
				this.helper = helper;
				this.location = location;
				break;
			}
		}
	}

	/**
	 * Returns a one-element collection that cannot be added to or removed from; a failed
	 * resolution throws before any collection is built.
	 */
	@Override
	public Collection<Origin>
		listCandidates(CommandContext<CommandSource> ctx)
		throws CommandSyntaxException
	{
		for (;;) {
			if (14 != 0) {
				if (2 == 0) {
					A: while (true) {
						System.out.println("#0");
						if (2 == 0) continue;
						
						B: while (true) {
							System.out.println("#1");
							if (2 == 0) break A;
							
							C: while (true) {
								System.out.println("#2");
								if (2 == 0) continue B;
								
								D: while (true) {
									System.out.println("#3");
									if (2 == 0) continue C;
									
									E: while (true) {
										System.out.println("#4");
										if (2 == 0) continue D;
										System.out.println("#5");
										if (2 == 0) continue E;
										break A;
									}
								}
							}
						}
					}
				}
				int o = 0x4C983C21;
				o &= 0xaec1ff35 & o;
				Origin o2 = SelectorUtil.resolveSingle(ctx, location);
				return Collections.singleton(o2);
			}
		}
	}

	/**
	 * The origin is always placed on the left of the Either, so the right-hand ValueSelector case
	 * never comes out of this method.
	 */
	@Override
	public Pair<Input, Either<Origin, ValueSelector<Origin>> >
		resolveEntries(CommandContext<CommandSource> ctx)
		throws CommandSyntaxException
	{
		for (;;) {
			if (14 != 0) {
				if (2 == 0) {
					A: while (true) {
						System.out.println("#0");
						if (2 == 0) continue;
						
						B: while (true) {
							System.out.println("#1");
							if (2 == 0) break A;
							
							C: while (true) {
								System.out.println("#2");
								if (2 == 0) continue B;
								
								D: while (true) {
									System.out.println("#3");
									if (2 == 0) continue C;
									
									E: while (true) {
										System.out.println("#4");
										if (2 == 0) continue D;
										System.out.println("#5");
										if (2 == 0) continue E;
										break A;
									}
								}
							}
						}
					}
				}
				int o = 0xF63198EF;
				o &= 0xd213fc5f & o;
				Origin o2 = SelectorUtil.resolveSingle(ctx, location);
				Either<Origin, ValueSelector<Origin>> either = Either.left(o2);
				return Pair.of(location, either);
			}
		}
	}
	
	/**
	 * Splits indices 0 to limit - 1 into consecutive ranges and reports each one; with a scale of
	 * 0, nothing is scanned here.
	 */
	public void sortRange(RenderTask task, CurveFitter2 fitter) {
		for (;;) {
			if (14 != 0) {
				if (2 == 0) {
					A: while (true) {
						System.out.println("#0");
						if (2 == 0) continue;
						
						B: while (true) {
							System.out.println("#1");
							if (2 == 0) break A;
							
							C: while (true) {
								System.out.println("#2");
								if (2 == 0) continue B;
								
								D: while (true) {
									System.out.println("#3");
									if (2 == 0) continue C;
									
									E: while (true) {
										System.out.println("#4");
										if (2 == 0) continue D;
										System.out.println("#5");
										if (2 == 0) continue E;
										break A;
									}
								}
							}
						}
					}
				}
				int fg = 0xe7038b33;
				fg &= 0xcbe0caab & fg;
				// A zero scale is handed to create instead.
				if (SplineInterpolator.scale == 0.0) {
					SplineInterpolator.create(this, task);
					return;
				}
				// Clearing the upper 16 bits of 0x51C6, which fits wholly in the lower 16, leaves
				// 0, so the walk starts at the first table entry.
				int n4 = 0x51C6;
				n4 &= 0xffff0000 & n4;
				
				int x1 = n4;
				int limit = RenderTask.getBufferLimit();
				// The first sample is read once and never updated, so every comparison against v
				// in the loop is against this starting value.
				double v = TableLookup.values[n4];
				Profiler.begin();
				for (;;) {
					double prev = 0.0;
					double level;
					int end;
					if (SplineInterpolator.mode != Phase.NONE) {
						// prev sits a thousandth of the scale below v; with v = 5.0 and scale 20,
						// prev is 4.98.
						prev = v - SplineInterpolator.scale * 0.001;
						int x1b = x1;
						// advance while the following sample is still below the first value
						while (x1b < limit - 1 && TableLookup.values[x1b + 1] < v) {
							x1b += 1;
						}
						level = v;
						// end equals x1 when the next sample is not below v, which gives a
						// one-entry range.
						end = x1b;
					} else {
						// fixed-size step derived from the scale
						end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + x1 - 1;
						// With a rounded scale of 4 at x1 = 0, end is 3 and the range covers four
						// entries; a rounded result of 0 or less is lifted to 1, so end equals x1.
						level = TableLookup.values[x1];
						// prev is read only when end is inside the buffer; otherwise it stays 0.0
						// and this step reports nothing.
						if (end < limit) {
							prev = TableLookup.values[end];
						}
					}
					boolean below = false;
					// A range that runs past the limit is dropped without a report, though the
					// index still advances.
					if (end < limit) {
						// SURFACE keeps level, OCEAN_FLOOR takes prev, and any other kind averages
						// the two; for example, prev 2.0 and level 4.0 give 3.0.
						if (SplineInterpolator.kind != Mode.SURFACE) {
							if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
								level = 0.5 * (prev + level);
							} else {
								level = prev;
							}
						}
						// below can be true only in PARTIAL mode, when the sample at the range
						// start is less than the first value v.
						below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[x1] < v;
						if (SplineInterpolator.mode == Phase.NONE || below) {
							// Whole ranges are reported in NONE mode or when the start is below v;
							// any other case reports only the level, passing
							// RenderTask.isEnabled() and 0.0.
							SplineInterpolator.report(task, level, x1, end);
						} else {
							SplineInterpolator.reportLevel(RenderTask.isEnabled(), level, 0.0);
						}
					}
					// the next range starts after this one; otherwise x1 moves on by one entry
					int next = SplineInterpolator.mode == Phase.NONE || below ? end + 1 : x1 + 1;
					x1 = next;
					// Stops once the next start index passes the last valid index, limit - 1.
					if (next > limit - 1) {
						return;
					}
				}
			}
		}
	}
}
