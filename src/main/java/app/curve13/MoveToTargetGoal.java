/*
 * Finds the nearest entity that passes a `VisibilityChecker` and has a slot entry the mob reacts
 * to, then makes the mob look at it for a random number of calls. `checkReady` picks and stores
 * `target`. `reset5` marks the mob engaged and draws `cooldown`. `dispose` turns the look control
 * toward `target` and counts `cooldown` down. `isReady` keeps the goal running while the target is
 * alive, near and still valid. `update` clears the engagement and `target`. `interpolate2` walks
 * `TableLookup.values` in segments, driving a bit-mask `state`, and passes each segment's value
 * and bounds to `SplineInterpolator.create`.
 */
package app.curve13;

import engine.common.core.options.Mode;
import engine.common.core.options.Phase;
import engine.common.core.util.MathUtil;
import engine.common.core.Profiler;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.EquipmentSlotType.AbstractFlagSet;

import app.cache.loader.Entity;
import app2.Context;

import app.search2.BlockReader;

import app.curve10.SplineInterpolator;
import app.curve10.VisibilityChecker;

import app.curve14.Defaults;

import app4.Partition.RenderTask;

import app6.Cursor;

import creatures.MobType;

public class MoveToTargetGoal extends AbstractFlagSet
{
	/**
	 * Used twice: as the search radius handed to the checker, and as the largest distance
	 * `isReady` allows to the target.
	 */
	private final float speed;
	private final Context navigator;
	private final MobType mob;
	private final VisibilityChecker config;
	/**
	 * Set by `checkReady` and cleared by `update`; `isReady` and `dispose` dereference it, so they
	 * need a non-null target from a successful `checkReady`.
	 */
	private Entity target;
	/**
	 * Calls left before `isReady` gives up; set in `reset5` and lowered once per `dispose`.
	 */
	private int cooldown;

	public MoveToTargetGoal(MobType mob, float speed)
	{
		
		this.mob = mob;
		// The mob's own `context` is kept and later queried for the nearest candidate entity.
		this.navigator = mob.context;
		this.speed = speed;
		// The checker's radius equals `speed`, so candidates are sought within the same distance
		// `isReady` later enforces.
		this.config = (new VisibilityChecker()).setRadius(speed).setStrict().setBounded().setFallback();
		// Only the `LOOK` flag is claimed, matching the work `dispose` does with the look control.
		this.setFlags(EnumSet.of(MoveFlag.LOOK));
	}

	@Override
	public boolean checkReady()
	{
		
		// Overwrites `target` on every call, even when the result is rejected, so a failed check
		// can leave a non-null but invalid target stored.
		this.target = this.navigator.findNearest(this.config, this.mob);
		
		if (this.target != null)
		{
			
			return this.isTargetValid(this.target);
		}
		else
		{
			
			return false;
		}
	}

	@Override
	public boolean isReady()
	{

		if (this.target.isAlive())
		{
			// Compares squared distances to avoid a square root; with `speed` 8 the limit is 64,
			// so a target 9 away (81) ends the goal.
			if (this.mob.distanceSq(this.target) > this.speed * this.speed)
			{
				return false;
			}
			else
			{
				// Both conditions must hold: `cooldown` still positive and the target still
				// carrying an entry the mob reacts to.
				return this.cooldown > 0 && this.isTargetValid(this.target);
			}
		}
		else
		{
			
			return false;
		}
	}

	@Override
	public void reset5()
	{
		
		this.mob.setEngaged(true);
		// `nextInt(40)` yields 0 to 39, so `cooldown` lands between 40 and 79 inclusive.
		this.cooldown = 40 + this.mob.getRandom().nextInt(40);
	}

	@Override
	public void update()
	{
		
		// Clearing `target` here means `isReady` and `dispose` must not run again until
		// `checkReady` finds a new target.
		this.mob.setEngaged(false);
		this.target = null;
	}

	@Override
	public void dispose()
	{

		// Looks at the target's current coordinates on every call, so the gaze follows a moving
		// entity.
		this.mob.getLookControl().lookAt(this.target.getX(), this.target.getY(), this.target.getZ(), 10.0F, this.mob.getMaxLookPitch());
		// After 40 to 79 calls `cooldown` reaches zero, and `isReady` then returns false.
		--this.cooldown;
	}

	// True as soon as any slot of the entity holds an entry the mob reacts to
	private boolean isTargetValid(Entity entity)
	{
		
		// Every `BlockReader` constant is checked in declaration order, and the loop returns at
		// the first match. With no constants or no match, the result is false.
		BlockReader[] slots = BlockReader.values();
		int count = slots.length;
		
		for (int i = 0; i < count; ++i)
		{
			
			BlockReader slot = slots[i];
			Cursor entry = entity.getSlotEntry(slot);
			
			// A selective mob accepts an entry of kind `SPECIAL` outright, before `isDesired` is
			// consulted.
			if (this.mob.isSelective() && entry.getKind() == Defaults.SPECIAL)
			{
				return true;
			}
			
			if (this.mob.isDesired(entry))
			{
				return true;
			}
		}

		return false;
	}

	@Override
	public void interpolate2(RenderTask task, CurveFitter2 fitter)
	{
		int state = 0x7b19f074 & 0x767bfaed;
		boolean done;

		// A zero tolerance skips the table walk: `SplineInterpolator.create` gets this goal and
		// the task, and `done` routes to the exit check.
		if (SplineInterpolator.tolerance != 0.0)
		{
			done = false;
		}
		else
		{
			SplineInterpolator.create(this, task);
			done = true;
		}

		l4:
		while (true)
		{
			if (done)
			{
				// Leaving requires bit 0 of `state` to be clear; otherwise `done` is reset and the
				// loop starts another pass.
				if ((state & 1) == 0)
				{
					return;
				}

				done = false;
				continue;
			}

			// If bit 17 is set, the mask clears bits, the pass ends and control goes to the exit
			// check.
			if ((state & 131072) != 0)
			{
				state &= 0xedcf368e;
				done = true;
				continue;
			}

			state &= 0xfa5df9e4;
			// `~x & x` is zero for any `x`, so the walk always starts at table index 0.
			int start = ~0x4359 & 0x4359;
			// `limit` bounds every table read below, and `start` must stay at or below `limit - 1`
			// for another segment.
			int limit = RenderTask.getBufferLimit();
			double base = TableLookup.values[0x273 & ~0x2273];
			Profiler.begin();

			// Walks the table segment by segment, starting each pass at the previous end
			while (true)
			{
				double lower = 0.0;
				int index;
				double value;
				int end;

				if (SplineInterpolator.mode != Phase.NONE)
				{
					state &= 0xfebdc1f6;
					// Example: with `base` 10 and `tolerance` 50, `lower` is 10 - 0.05 = 9.95.
					lower = base - SplineInterpolator.tolerance * 0.001;

					// Scans while the entry one past `index` is below `base`, stopping at `limit -
					// 1` so that `index + 1` stays inside the buffer.
					for (index = start; index < limit - (0x410 ^ 0x411) && TableLookup.values[index + (0x2905 & 0x1041)] < base; ++index)
					{
					}

					end = index;
					value = base;
					state &= 0x7abfc06c;
				}
				else
				{
					// Jumps `floor(tolerance) - 1` entries ahead of `start` but never behind it.
					// Example: `start` 4 and `tolerance` 3.7 give `index` 6.
					index = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0x2920 ^ 0x2921));
					double first = TableLookup.values[start];
					end = index;
					value = first;
					// `lower` is read only when `index` is inside the buffer; otherwise it keeps
					// 0.0.
					if (index < limit)
					{
						lower = TableLookup.values[index];
						value = first;
						end = index;
					}
				}

				int step;
				int next;

				l6:
				while (true)
				{
					// The nested bit tests pick the first `step` from the current `state`. The
					// switch below then hops between steps, masking `state`, until a branch leaves
					// it; `continue l6` restarts the choice without moving `start`.
					if ((state & 65536) != 0)
					{
						if ((state & 2) == 0)
						{
							if ((state & 262144) == 0)
							{
								if ((state & 33554432) != 0)
								{
									if ((state & 536870912) != 0)
									{
										if ((state & 2) == 0)
										{
											if ((state & 32) == 0)
											{
												state &= 0xfa4e16d6;
												step = 2;
											}
											else if ((state & 33554432) == 0)
											{
												state &= 0xfb623c1c;
												step = 1;
											}
											else if ((state & 1024) != 0)
											{
												state &= 0x960a2915;
												step = 0;
											}
											else
											{
												state &= 0x6359de3c;
												// At or past the buffer limit, step 0 is chosen;
												// otherwise the spline kind decides between steps 1
												// and 3.
												if (end >= limit)
												{
													step = 0;
												}
												else if (SplineInterpolator.kind != Mode.SURFACE)
												{
													step = 1;
												}
												else
												{
													step = 3;
												}
											}
										}
										else
										{
											step = 3;
										}
									}
									else
									{
										step = 4;
									}
								}
								else
								{
									step = 5;
								}
							}
							else
							{
								step = 6;
							}
						}
						else
						{
							step = 7;
						}
					}
					else
					{
						step = 8;
					}

					l7:
					while (true)
					{
						switch (step)
						{
							case 0:
								if ((state & 1) == 0)
								{
									if ((state & 2) != 0)
									{
										state &= 0x8440cb0f;
										step = 7;
										continue;
									}

									if ((state & 131072) != 0)
									{
										state &= 0xa4d6189e;
										step = 6;
										continue;
									}

									if ((state & 1024) != 0)
									{
										state &= 0x9a23503e;
										step = 5;
										continue;
									}

									if ((state & 32768) == 0)
									{
										state &= 0x278e333b;
										step = 4;
										continue;
									}

									if ((state & Integer.MAX_VALUE) != 0)
									{
										if ((state & 67108864) == 0)
										{
											if ((state & 1048576) != 0)
											{
												if ((state & 32768) != 0)
												{
													state &= 0x7739f3a6;
													// Zeroes `index` and leaves the switch, so the code
													// after it moves one entry past `start`.
													index = 0x5314 & ~0x5316;
													break;
												}

												continue l6;
											}

											step = 1;
											continue;
										}

										step = 2;
										continue;
									}

									step = 3;
									continue;
								}

								step = 8;
								continue;
							case 1:
								if ((state & 256) == 0)
								{
									if ((state & 1024) != 0)
									{
										state &= 0xe019577;
										step = 7;
										continue;
									}

									if ((state & 4) != 0)
									{
										if ((state & 128) == 0)
										{
											if ((state & 131072) == 0)
											{
												if ((state & 67108864) != 0)
												{
													state &= 0x934d8cdd;
													step = 3;
													continue;
												}

												if ((state & 16384) != 0)
												{
													if ((state & 16384) != 0)
													{
														if ((state & 8) == 0)
														{
															state &= 0x3f9dd765;
															if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
															{
																step = 2;
																continue;
															}

															// For `OCEAN_FLOOR`, the segment's value becomes the
															// lower bound computed earlier instead of `base` or
															// the first entry.
															value = lower;
															step = 3;
															continue;
														}

														continue l6;
													}

													step = 0;
													continue;
												}

												step = 2;
												continue;
											}

											step = 4;
											continue;
										}

										step = 5;
										continue;
									}

									step = 6;
									continue;
								}

								step = 8;
								continue;
							case 2:
								if ((state & 67108864) == 0)
								{
									if ((state & 1) != 0)
									{
										state &= 0x34819123;
										step = 7;
										continue;
									}

									if ((state & 1048576) == 0)
									{
										state &= 0x12db94df;
										step = 6;
										continue;
									}

									if ((state & 1048576) == 0)
									{
										state &= 0x80207dba;
										step = 5;
										continue;
									}

									if ((state & 1) != 0)
									{
										state &= 0x820896eb;
										step = 4;
										continue;
									}

									if ((state & Integer.MAX_VALUE) == 0)
									{
										state &= 0x69f21d09;
										step = 3;
										continue;
									}

									if ((state & 65536) == 0)
									{
										state &= 0x7f04e37;
										step = 1;
										continue;
									}

									if ((state & 262144) == 0)
									{
										if ((state & 65536) == 0)
										{
											state &= 0x622a08f8;
											continue l6;
										}

										state &= 0xbffff835;
										// Averages the bound and the value: `lower` 9.95 and
										// `value` 10 give 9.975.
										value = 0.5 * (lower + value);
										step = 3;
										continue;
									}

									step = 0;
									continue;
								}

								step = 8;
								continue;
							case 3:
								if ((state & 65536) != 0)
								{
									if ((state & 131072) == 0)
									{
										if ((state & 16384) == 0)
										{
											state &= 0xbac21636;
											step = 6;
											continue;
										}

										if ((state & 1024) != 0)
										{
											state &= 0xecddde84;
											step = 5;
											continue;
										}

										if ((state & Integer.MAX_VALUE) != 0)
										{
											if ((state & 2) != 0)
											{
												state &= 0x4ed7cc42;
												step = 2;
												continue;
											}

											if ((state & 524288) != 0)
											{
												if ((state & 262144) == 0)
												{
													if ((state & 1048576) != 0)
													{
														state &= 0xfed9f13d;
														// In PARTIAL mode, a first entry below base sets
														// index to 1 so that later steps emit the segment
														// as a range.
														if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < base))
														{
															step = 4;
															continue;
														}

														// The mask `0x4101 & 0x2865` evaluates to 1.
														index = 0x4101 & 0x2865;
														step = 5;
														continue;
													}

													continue l6;
												}

												step = 0;
												continue;
											}

											step = 1;
											continue;
										}

										step = 4;
										continue;
									}

									step = 7;
									continue;
								}

								step = 8;
								continue;
							case 4:
								if ((state & 32) == 0)
								{
									state &= 0xeab57e13;
									step = 8;
									continue;
								}

								if ((state & 1) != 0)
								{
									state &= 0xf3e197c8;
									step = 7;
									continue;
								}

								if ((state & 1024) != 0)
								{
									state &= 0xc618914;
									step = 6;
									continue;
								}

								if ((state & 524288) == 0)
								{
									state &= 0x776f962;
									step = 5;
									continue;
								}

								if ((state & 65536) != 0)
								{
									if ((state & 33554432) == 0)
									{
										state &= 0x205de447;
										step = 2;
										continue;
									}

									if ((state & 128) == 0)
									{
										if ((state & 131072) != 0)
										{
											state &= 0x8786a902;
											step = 0;
											continue;
										}

										if ((state & 65536) != 0)
										{
											state &= 0xbf3dc66f;
											// The result is zero, because `0x11eb` has no bits
											// outside `0x13eb`.
											index = ~0x13eb & 0x11eb;
											step = 5;
											continue;
										}

										continue l6;
									}

									step = 1;
									continue;
								}

								step = 3;
								continue;
							case 5:
								if ((state & 524288) != 0)
								{
									if ((state & 4) != 0)
									{
										if ((state & 2) == 0)
										{
											if ((state & 4) != 0)
											{
												if ((state & 65536) != 0)
												{
													if ((state & 256) != 0)
													{
														state &= 0x4cb907e1;
														step = 2;
														continue;
													}

													if ((state & 33554432) != 0)
													{
														if ((state & 1048576) == 0)
														{
															state &= 0x2d472b2d;
															step = 0;
															continue;
														}

														if ((state & Integer.MAX_VALUE) != 0)
														{
															state &= 0xb67fc3f4;
															// Step 7 is reached here only with a mode set and
															// `index` zero; in every other case step 6 follows.
															if (SplineInterpolator.mode == Phase.NONE || index != 0)
															{
																step = 6;
																continue;
															}

															step = 7;
															continue;
														}

														continue l6;
													}

													step = 1;
													continue;
												}

												step = 3;
												continue;
											}

											step = 4;
											continue;
										}

										step = 6;
										continue;
									}

									step = 7;
									continue;
								}

								step = 8;
								continue;
							case 6:
								if ((state & 1) == 0)
								{
									if ((state & 256) != 0)
									{
										state &= 0x62bfdae4;
										step = 7;
										continue;
									}

									if ((state & 2) != 0)
									{
										state &= 0x749b2bca;
										step = 5;
										continue;
									}

									if ((state & 536870912) != 0)
									{
										if ((state & 262144) == 0)
										{
											if ((state & 256) != 0)
											{
												state &= 0x33e84e28;
												step = 2;
												continue;
											}

											if ((state & 262144) != 0)
											{
												state &= 0xc688bb3f;
												step = 1;
												continue;
											}

											if ((state & 1024) == 0)
											{
												if ((state & 8) != 0)
												{
													state &= 0xeb7382a5;
													continue l6;
												}

												state &= 0xf35dd53d;
												// Emits the segment as a value with its `start` and
												// `end` bounds, then leaves the switch to choose how
												// far to advance.
												SplineInterpolator.create(task, value, start, end);
												break;
											}

											step = 0;
											continue;
										}

										step = 3;
										continue;
									}

									step = 4;
									continue;
								}

								step = 8;
								continue;
							case 7:
								if ((state & 8) == 0)
								{
									if ((state & 1048576) != 0)
									{
										if ((state & 67108864) != 0)
										{
											state &= 0x6c5d8ac4;
											step = 5;
											continue;
										}

										if ((state & 33554432) == 0)
										{
											state &= 0x267bd69;
											step = 4;
											continue;
										}

										if ((state & Integer.MAX_VALUE) == 0)
										{
											state &= 0x9f8f9310;
											step = 3;
											continue;
										}

										if ((state & 2) == 0)
										{
											if ((state & 32) == 0)
											{
												state &= 0xfcba6202;
												step = 1;
												continue;
											}

											if ((state & 536870912) != 0)
											{
												if ((state & 262144) != 0)
												{
													state &= 0xbbc1fdcc;
													continue l6;
												}

												state &= 0x72dfe3b6;
												// Emits only the value, with a zero second argument,
												// when the segment collapses to a single point.
												SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
												break;
											}

											step = 0;
											continue;
										}

										step = 2;
										continue;
									}

									step = 6;
									continue;
								}

								step = 8;
								continue;
							case 8:
							default:
								if ((state & 32) != 0)
								{
									if ((state & 65536) == 0)
									{
										state &= 0xcece6faf;
										step = 6;
										continue;
									}

									if ((state & Integer.MAX_VALUE) != 0)
									{
										if ((state & 2) != 0)
										{
											state &= 0x2f7904d4;
											step = 4;
											continue;
										}

										if ((state & 524288) != 0)
										{
											if ((state & 67108864) != 0)
											{
												state &= 0x565a5d7f;
												step = 2;
												continue;
											}

											if ((state & Integer.MAX_VALUE) == 0)
											{
												state &= 0xdc6edce7;
												step = 1;
												continue;
											}

											if ((state & 67108864) == 0)
											{
												if ((state & 131072) != 0)
												{
													state &= 0x336cbcba;
													continue l6;
												}

												state &= 0x323be3bf;
												// The next segment begins one entry after `end`, so
												// a scanned run is never revisited.
												next = end + (0x1141 & 0x40a1);
												break l7;
											}

											step = 0;
											continue;
										}

										step = 3;
										continue;
									}

									step = 5;
									continue;
								}

								step = 7;
								continue;
						}

						// With a mode set and index zero, the walk moves one entry past start
						// instead of past the segment.
						if (SplineInterpolator.mode == Phase.NONE)
						{
							step = 8;
							// Without a mode the walk always advances through step 8, past the
							// segment's end.
							continue;
						}

						next = start + 1;
						if (index == 0)
						{
							break;
						}

						step = 8;
					}

					state &= 0xa23bfb6e;
					// `start` advances to `next` before the bound check, so the following segment
					// reads from the new position.
					start = next;
					// Example: with `limit` 100, a `next` of 99 continues the walk, while 100 ends
					// it and sends control to the exit check.
					if (next <= limit - (0xb2 ^ 0xb3))
					{
						break;
					}

					done = true;
					continue l4;
				}
			}
		}
	}
}
