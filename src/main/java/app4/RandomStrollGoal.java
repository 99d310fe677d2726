/*
 * Steers a mob to a spot beside a TARGET-kind block under an entity it finds, then keeps it there.
 * checkReady picks the target and destination, and isReady re-tests them. reset5 and dispose send
 * navigation to the destination, and dispose also counts ticks spent close to the target. update
 * stops navigation and clears that count. The fields target, destination and stuckTicks carry
 * state between these calls, so checkReady must succeed before the others act; update reads target
 * with no null check. interpolate2 is separate: it scans TableLookup.values and emits index ranges
 * through SplineInterpolator.
 */
package app4;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.NumberUtil;

import java.util.Iterator;
import java.util.Random;

import dsp.Entity3;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.EquipmentSlotType.AbstractFlagSet;

import app.cache.loader.Entity;

import app3.HeightmapType;

import curve10.BoundingBox;
import app.curve10.SplineInterpolator;

import app.curve11.Components;

import app.curve12.BlockCursor;

import app.text.layout.Vector3;

import app.curve15.Builder;
import app.curve15.RenderTask;

import app.search.sorted.BlockState;
import app.search3.BlockKind;

import app.curve16.Context;
import app.search5.ParticleTypes;
import app5.PageKind;

import app.sampling.BeeItem;

import app6.Cursor;

public class RandomStrollGoal extends AbstractFlagSet {
	/**
	 * The mob this goal acts on, fixed at construction; every world query, move and flag change in
	 * the class goes through it.
	 */
	private final Entity3 mob;
	private static String[] labels;
	/**
	 * Stored by checkReady whenever findNearestEntity returns an Entity and never cleared here, so
	 * isReady and dispose re-test it for null and validity.
	 */
	private Entity target;
	/**
	 * Set only when checkReady reaches the TARGET-block branch: either the target's position
	 * shifted by a direction read from the block state, or a copy of that position.
	 */
	private Vector3 destination;
	/**
	 * Incremented by dispose on each call where the mob is within 2.5 of the target; update sets
	 * it back to 0.
	 */
	private int stuckTicks;

	public RandomStrollGoal(Entity3 entity) {
		super();
		mob = entity;
	}

	/**
	 * Returns true only when the mob is alive and not riding, and the found entity is a valid
	 * Entity within distance 100 standing on a TARGET-kind block. hasNearbyMob must also find no
	 * dead or invisible mob at the new destination. Each other path returns false. flags starts
	 * from fixed constants, so the bit tests below always resolve the same way.
	 */
	@Override
	public boolean checkReady() {
		// 0x32ee90e6 & 0xf66dd99e is 0x326c9086, which has bit 0x400000 set. The first pass
		// therefore runs the riding check, and the loop then exits because the result lacks bit
		// 0x2000.
		int flags = 0x32ee90e6 & 0xf66dd99e;
		if (this.mob.isAlive()) {
			int nextFlags;
			while (true) {
				if ((flags & 0x400000) == 0) {
					nextFlags = flags & 0x74b925b2;
				} else {
					nextFlags = flags & 0x31ef9637;
					if (this.mob.isRiding()) {
						// 0x38c0 & ~0x38c1 is 0, so a riding mob makes the check return false.
						return (0x38c0 & ~0x38c1) != 0;
					}
				}
				if ((nextFlags & 0x2000) == 0) {
					break;
				}
				flags = nextFlags & 0xb1f71711;
			}
			// masked becomes 0x20489006, with bits 0x80000 and 0x400000 set and 0x4000000 clear;
			// those bits fix the routes taken in the loop below.
			int masked = nextFlags & 0xa8d99656;
			app6.animation.curve.BaseEntity entity = this.mob.findNearestEntity();
			int found;
			// A result that is not an Entity leaves found at 0. The loop then returns false,
			// because masked lacks bit 0x4000000.
			if (!(entity instanceof Entity)) {
				found = 0;
			} else {
				// target is assigned before the validity test, so an invalid entity stays in the
				// field while this call returns false.
				this.target = (Entity) entity;
				if (!entity.isValid()) {
					return (0x220d & ~0x621d) != 0;
				}

				found = 1;
			}

			while (true) {
				if (found != 0) {
					if ((masked & 0x80000) != 0) {
						if ((masked & 0x400000) == 0) {
							found = 0;
							continue;
						}

						masked &= 0xa9dc58cc;
						if (this.mob.distanceTo(this.target) > 100.0) {
							return (0x4a30 & ~0x4a30) != 0;
						}
					}
				} else {
					if ((masked & 0x7fffffff) != 0) {
						if ((masked & 0x4000000) == 0) {
							return (~0x1da8 & 0xda8) != 0;
						}

						found = 1;
						continue;
					}

					masked &= 0x5788eae1;
				}

				if ((masked & 0x80000) != 0) {
					if ((masked & 0x20000000) == 0) {
						masked &= 0xa4f49a77;
						found = 0;
						continue;
					}
					masked &= 0xa47f4107;
					// If the block at the target's position is not of kind TARGET, found drops to
					// 0 and the loop returns false through the same branch as a missing entity.
					Vector3 targetPos = this.target.getBlockPos();
					BlockState blockState = this.mob.world.getBlockState(targetPos);
					if (!blockState.getBlock().isOf(BlockKind.TARGET)) {
						found = 0;
						continue;
					}

					// When find yields a direction, the destination is the neighbouring position
					// in that direction; when find yields nothing, it is a copy of the target
					// position.
					this.destination = (Vector3) blockState.find(HeightmapType.KEY)
							.map(direction -> {
								return targetPos.offset(direction.getOffset());
							}).orElseGet(() -> {
								return new Vector3(targetPos);
							});
					// 0x54c2 & ~0x54c2 is 0 and 0x2449 & 0x1213 is 1, so the returned value is the
					// negation of hasNearbyMob.
					int wantsMob;
					if (this.hasNearbyMob()) {
						masked &= 0x2d69485c;
						wantsMob = 0x54c2 & ~0x54c2;
					} else {
						wantsMob = 0x2449 & 0x1213;
					}
					return wantsMob != 0;
				} else {
					found = 1;
				}
			}
		} else {
			return (0x160b & ~0x3f8b) != 0;
		}
	}

	// True when another mob of the same type near the destination is dead or invisible.
	private boolean hasNearbyMob() {
		// Scans each Entity3 in the destination's box grown by 2 and returns true at the first one
		// that is not this mob and is dead or invisible. An empty or exhausted scan returns false.
		// flags starts at 0x6e6ea416 and is later 0x6e4c2412; neither has bit 0x200, so every pass
		// takes the else branch. destination must be non-null.
		int flags = 0x6e6ef496 & 0x6e7ea45f;
		Iterator iterator = this.mob.world
				.getEntitiesOfClass(Entity3.class, new BoundingBox(this.destination).expand(2.0))
				.iterator();
		while (true) {
			int next;
			if ((flags & 0x200) != 0) {
				next = flags & 0x8b49cb63;
			} else {
				next = flags & 0x7fcca4fa;
				if (iterator.hasNext()) {
					Entity3 other = (Entity3) iterator.next();
					// The mask applied to flags here keeps bit 0x200 clear, so the scan resumes
					// with the next entity.
					if (other == this.mob || !other.isDead() && !other.isInvisible()) {
						flags = next & ~0x83d165;
						continue;
					}

					return (0xffffe080 ^ 0xffffe081) != 0;
				}
			}

			// Once the iterator is exhausted, bit 0x400000 of next is set and 0x544 & ~0x544 is 0,
			// so the result is false.
			if ((next & 0x400000) != 0) {
				return (0x544 & ~0x544) != 0;
			}

			flags = next & 0xb53be462;
		}

	}

	/**
	 * Re-tests what checkReady set up, but not the distance or TARGET-block checks. The null tests
	 * come before hasNearbyMob, so it never reads a null destination. ~0xfd4 & 0xfd4 is 0 and
	 * 0x4011 & 0x10a1 is 1, so this returns true exactly when no stop condition holds.
	 */
	@Override
	public boolean isReady() {
		int flags = 0xbf94337f & ~0x470340;
		int next;
		if (!this.mob.isAlive() || this.mob.isRiding() || this.target == null || !this.target.isValid()
				|| this.destination == null || this.hasNearbyMob()) {
			flags &= 0xfed8767d;
			next = ~0xfd4 & 0xfd4;
		} else {
			next = 0x4011 & 0x10a1;
		}

		return next != 0;
	}

	/**
	 * Acts only once a destination exists. It disables movement (0x4843 & ~0x4843 is 0, so false)
	 * and sends navigation there at the double value of the float 1.1F.
	 */
	@Override
	public void reset5() {
		if (this.destination != null) {
			this.mob.setMovementEnabled((0x4843 & ~0x4843) != 0);
			this.mob.getNavigation().moveTo(this.destination.getX(), this.destination.getY(),
					this.destination.getZ(), 1.100000023841858);
		}

	}

	/**
	 * Clears the active flag, may call repelNearbyMobs, then zeroes stuckTicks, turns pathing off
	 * and stops navigation, so a later dispose starts counting afresh.
	 */
	@Override
	public void update() {
		this.mob.setActive((0x2996 & ~0x2996) != 0);
		float f = this.mob.world.getCelestialAngle(1.0F);
		// The extra step needs all three: a target tick count of at least 100, a celestial angle
		// strictly between 0.77 and 0.8, and a random float below 0.7, a 70 percent chance per
		// qualifying call.
		if (target.getTickCount() >= 100 && f > 0.77 && f < 0.8
				&& mob.world.getRandom().nextFloat() < 0.7) {
			repelNearbyMobs();
		}

		// ~0x7c42 & 0x7c42 is 0, and the pathing argument (~0x319c & 0x309c) also evaluates to 0,
		// so false.
		this.stuckTicks = ~0x7c42 & 0x7c42;
		this.mob.setPathing((~0x319c & 0x309c) != 0);
		this.mob.getNavigation().stop();
	}

	/**
	 * Teleports the mob to a random nearby block. It then queries entities of Components.TYPE that
	 * a builder bounded by that block and the mob selects, and spawns a BeeItem for each result
	 * beside the new position.
	 */
	private void repelNearbyMobs() {
		int flags = 0x650c3609 & 0x6b1dc63c;
		Random random = this.mob.getRandom();
		BlockCursor cursor = new BlockCursor();
		cursor.setPos(this.mob.getBlockPos());
		// The offsets are nextInt(11) - 5 on x and z, giving -5 to 5, and nextInt(5) - 2 on y,
		// giving -2 to 2; for example, a roll of 0 on x moves 5 blocks toward negative x. The
		// final argument evaluates to false.
		this.mob.teleportTo(
				cursor.getX() + random.nextInt(11) - (0xffff9140 ^ 0xffff9145),
				cursor.getY() + random.nextInt(0xffff8806 ^ 0xffff8803) - (0x2041 ^ 0x2043),
				cursor.getZ() + random.nextInt(11) - (0x142 ^ 0x147), (~0x5c6c & 0x546c) != 0);
		// The cursor is read again after the teleport, so the query and the spawned items use the
		// mob's new block rather than the old one.
		cursor.setPos(this.mob.getBlockPos());
		Iterator iterator = this.mob.world.getEntityQuery().getEntities().filter(Components.TYPE)
				.filterWithin(new Builder((Context) this.mob.world).with(PageKind.START, cursor)
						.with(PageKind.END, this.mob).withRandom(random).build(ParticleTypes.PARTICLE))
				.iterator();

		// Spawns one item entity in front of the mob for each result.
		while (true) {
			flags &= 0xe3a5f60b;
			if (!iterator.hasNext()) {
				return;
			}

			Cursor stack = (Cursor) iterator.next();
			// Multiplying yaw by 0.017453292 converts degrees to radians. The spawn point is the
			// cursor shifted by -sin and +cos of that angle, one block horizontally; for yaw 0
			// that is the same x and z + 1.
			this.mob.world.spawnEntity(new BeeItem(this.mob.world,
					(double) cursor.getX()
							- render6.math.MathUtil.sin(this.mob.yaw * 0.017453292F),
					cursor.getY(),
					(double) cursor.getZ()
							+ render6.math.MathUtil.cos(this.mob.yaw * 0.017453292F),
					stack));
		}
	}

	/**
	 * When target and destination exist, disables movement and re-issues the move at speed 1.1F.
	 * At distance 2.5 or more it clears the active flag. Otherwise it counts a close tick: up to a
	 * count of 16 the mob looks at the target with pathing on, and from 17 on it is set active
	 * with pathing off.
	 */
	@Override
	public void dispose() {
		int flags = 0x69555a03 & 0x6c2b7f06;
		int next;
		if (target == null || this.destination == null) {
			next = 0;
		} else {
			this.mob.setMovementEnabled((~0x6b01 & 0x6301) != 0);
			this.mob.getNavigation().moveTo(this.destination.getX(), this.destination.getY(),
					this.destination.getZ(), 1.100000023841858);
			// Written as a negated less-than, so a NaN distance also takes the far branch.
			if (!(this.mob.distanceTo(this.target) < 2.5)) {
				next = 1;
			} else {
				// 0x1340 ^ 0x1341 is 1. After this step a count of 16 still takes the look-at
				// branch, and 17 switches to the active branch.
				stuckTicks += 0x1340 ^ 0x1341;
				if (this.stuckTicks <= 16) {
					flags &= 0xea7efbe6;
					this.mob.lookAt(this.target, 45.0F, 45.0F);
					this.mob.setPathing((0x3110 ^ 0x3111) != 0);
					next = 0;
				} else {
					this.mob.setActive((0xffff8188 ^ 0xffff8189) != 0);
					this.mob.setPathing((0x2a50 & ~0x3a50) != 0);
					next = 0;
				}
			}
		}

		// flags keeps bit 0x200 in every branch, so with next at 0 the loop returns at once. With
		// next at 1 (the far branch), bit 0x80000 is clear, so it first calls setActive(false),
		// which evaluates to 0, and then returns.
		while (true) {
			if (next != 0) {
				if ((flags & 0x80000) == 0) {
					flags &= 0xfc9edba6;
					this.mob.setActive((0x5522 & ~0x5572) != 0);
					next = 0;
					continue;
				}

				next = 0;
				continue;
			}

			if ((flags & 0x200) != 0) {
				return;
			}

			flags &= 0xb5de3797;
			next = 1;
		}
	}

	/**
	 * With tolerance 0 it passes this and task to SplineInterpolator.create and returns. Otherwise
	 * it walks TableLookup.values from index 0, comparing against threshold values[0]. Each pass
	 * of the outer loop emits at most one range and moves start forward, until start exceeds limit
	 * - 1.
	 */
	@Override
	public void interpolate2(RenderTask task, CurveFitter2 fitter) {
		int flags = 0x728f5985 & 0x518f33a5;
		int next;
		if (SplineInterpolator.tolerance != 0.0) {
			next = 0;
		} else {
			SplineInterpolator.create(this, task);
			next = 1;
		}

		// flags is 0x508f1185 here, with bit 0x4000000 clear, so whenever next is 1 the method
		// returns.
		loop: while (true) {
			if (next != 0) {
				if ((flags & 0x4000000) == 0) {
					int start = flags & 0xabbdf6cd;
					return;
				}

				next = 0;
				continue;
			}

			if ((flags & 0x4000000) == 0) {
				flags &= 0x9ca7d5c5;
				// Both start and the threshold index evaluate to 0, so scanning begins at the
				// first entry and compares against values[0].
				int start = ~0x13fc & 0x12a8;
				int limit = RenderTask.getBufferLimit();
				double threshold = TableLookup.values[0x2c94 & ~0x2cb4];
				Profiler.begin();
				while (true) {
					double low;
					double high;
					int index;
					int resultIndex;
					// In any mode other than NONE, index advances while the next entry is below
					// threshold, stopping at limit - 1, and low sits tolerance/1000 below
					// threshold. For example, threshold 5 and tolerance 2 give low 4.998 and high
					// 5.
					if (SplineInterpolator.mode != Phase.NONE) {
						low = 0.0;
						int temp = flags & 0x34b75fdf;
						for (index = start; index < limit - (0x421 & 0x85b)
								&& TableLookup.values[index + (0x5281 & 0x2503)] < threshold; ++index)
							;

						flags = temp & 0x188dbec5;
						low = threshold - SplineInterpolator.tolerance * 0.001;
						resultIndex = index;
						high = threshold;
					} else {
						// In mode NONE, index = max(start, start + round(tolerance) - 1). With
						// tolerance 3 and start 0, index is 2, high is values[0] and low is
						// values[2]; a window that reaches limit gets low 0.
						index = Math.max(start, NumberUtil.round(SplineInterpolator.tolerance)
								+ start - (0x3a11 & 0x4185));
						high = TableLookup.values[start];
						if (index < limit) {
							low = TableLookup.values[index];
							resultIndex = index;
						} else {
							low = 0.0;
							resultIndex = index;
						}
					}

					// From here flags is 0x00851085 on every pass, so the states form a fixed
					// graph. State 0 clears index, 1 and 2 adjust high, and 3 and 4 set index to 1
					// or 0. State 5 picks 6 or 7, which emit, and 8 moves past resultIndex.
					flagLoop: while (true) {
						int nextIndex;
						int state;
						if ((flags & 0x400) == 0) {
							if ((flags & 0x1000) == 0) {
								flags &= 0x759d4428;
								state = 7;
							} else if ((flags & 0x200) != 0) {
								flags &= 0x573d1749;
								state = 6;
							} else if ((flags & 0x4000000) != 0) {
								flags &= 0x1f53517c;
								state = 5;
							} else if ((flags & 0x4000000) != 0) {
								flags &= 0x3987b366;
								state = 4;
							} else if ((flags & 0x10000) != 0) {
								if ((flags & 0x10000) == 0) {
									flags &= 0x23ea9fd7;
									state = 2;
								} else if ((flags & 0x1000) != 0) {
									if ((flags & 0x40) != 0) {
										flags &= 0x5d864775;
										state = 0;
									} else {
										flags &= 0xc287ddad;
										// The first state is 0 when resultIndex reached limit, 3
										// for kind SURFACE (high unchanged), and 1 for every other
										// kind.
										if (resultIndex >= limit) {
											state = 0;
										} else if (SplineInterpolator.kind != Mode.SURFACE) {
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
							state = 8;
						}

						switchLoop: while (true) {
							switch (state) {
							// With the fixed flags this case sets index to 0 and leaves the switch
							// without emitting. In mode NONE the code after the switch then goes
							// to state 8; in other modes it advances start by one.
							case 0:
								if ((flags & 0x1000) == 0) {
									flags &= 0xd4f3208d;
									state = 8;
									continue;
								}

								if ((flags & 0x100000) == 0) {
									if ((flags & 0x1000) != 0) {
										if ((flags & 0x7fffffff) == 0) {
											flags &= 0xb44fb5e0;
											state = 5;
											continue;
										}

										if ((flags & 0x40) != 0) {
											flags &= 0x42a6900c;
											state = 4;
											continue;
										}

										if ((flags & 8) == 0) {
											if ((flags & 0x20) == 0) {
												if ((flags & 0x800000) == 0) {
													flags &= 0xf995b1ab;
													state = 1;
													continue;
												}

												if ((flags & 0x200000) == 0) {
													flags &= 0x6fbdbaf7;
													index = 0x206a & ~0x306a;
													break;
												}
												continue flagLoop;
											}

											state = 2;
											continue;
										}

										state = 3;
										continue;
									}

									state = 6;
									continue;
								}

								state = 7;
								continue;
							case 1:
								if ((flags & 4) == 0) {
									flags &= 0x85d64e70;
									state = 8;
									continue;
								}

								if ((flags & 0x80) != 0) {
									if ((flags & 0x1000) == 0) {
										flags &= 0x71bb3d52;
										state = 6;
										continue;
									}

									if ((flags & 0x800000) != 0) {
										if ((flags & 4) != 0) {
											if ((flags & 0x200) == 0) {
												if ((flags & 0x1000) == 0) {
													flags &= 0x6ebdddc3;
													state = 2;
													continue;
												}

												if ((flags & 0x80) != 0) {
													if ((flags & 8) == 0) {
														flags &= 0x7d85f887;
														// Kind OCEAN_FLOOR sets high to low before state 3;
														// every other kind reaching here goes through state
														// 2.
														if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
															state = 2;
															continue;
														}

														high = low;
														state = 3;
														continue;
													}
													continue flagLoop;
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

									state = 5;
									continue;
								}

								state = 7;
								continue;
							case 2:
								if ((flags & 0x200000) != 0) {
									flags &= 0xdc566486;
									state = 8;
									continue;
								}

								if ((flags & 0x10000) != 0) {
									if ((flags & 0x400) != 0) {
										flags &= 0x404f6ac7;
										state = 6;
										continue;
									}

									if ((flags & 0x10000) != 0) {
										if ((flags & 0x100000) == 0) {
											if ((flags & 0x10000) != 0) {
												if ((flags & 0x200000) == 0) {
													if ((flags & 0x40) == 0) {
														if ((flags & 8) != 0) {
															flags &= 0x225d6596;
															continue flagLoop;
														}

														flags &= 0x849f9daf;
														// Replaces high by the midpoint of low and high; for
														// example, threshold 5 and low 4.998 give 4.999.
														high = 0.5 * (low + high);
														state = 3;
														continue;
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

									state = 5;
									continue;
								}

								state = 7;
								continue;
							case 3:
								if ((flags & 0x40000) != 0) {
									if ((flags & 0x20) == 0) {
										if ((flags & 8) == 0) {
											if ((flags & 0x4000000) == 0) {
												if ((flags & 0x200) != 0) {
													flags &= 0x4746f3d9;
													state = 4;
													continue;
												}

												if ((flags & 0x40) != 0) {
													flags &= 0x2a662270;
													state = 2;
													continue;
												}

												if ((flags & 0x800000) != 0) {
													if ((flags & 0x10000) == 0) {
														flags &= 0x10971541;
														state = 0;
														continue;
													}

													if ((flags & 0x10000) != 0) {
														flags &= 0x3a953cd7;
														// Only mode PARTIAL with values[start] below
														// threshold sets index to 1 and jumps to state 5.
														// Every other case goes through state 4, which sets
														// index to 0.
														if (SplineInterpolator.mode != Phase.PARTIAL
																|| !(TableLookup.values[start] < threshold)) {
															state = 4;
															continue;
														}

														index = 0x4801 & 0x23;
														state = 5;
														continue;
													}
													continue flagLoop;
												}

												state = 1;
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
							case 4:
								if ((flags & 0x10) == 0) {
									if ((flags & 0x100000) == 0) {
										if ((flags & 0x800000) == 0) {
											flags &= 0x524c3bb6;
											state = 6;
											continue;
										}

										if ((flags & 0x20) == 0) {
											if ((flags & 0x400) != 0) {
												flags &= 0x928a2944;
												state = 3;
												continue;
											}

											if ((flags & 0x10000) != 0) {
												if ((flags & 8) != 0) {
													flags &= 0x7b425f0d;
													state = 1;
													continue;
												}

												if ((flags & 0x20) != 0) {
													flags &= 0x4ab36efb;
													state = 0;
													continue;
												}

												if ((flags & 0x80) == 0) {
													flags &= 0x5ed1f954;
													continue flagLoop;
												}

												flags &= 0x4f8772d5;
												index = ~0x6e17 & 0x6616;
												state = 5;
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

								state = 8;
								continue;
							case 5:
								if ((flags & 0x4000000) == 0) {
									if ((flags & 0x800000) == 0) {
										flags &= 0x2d41cdef;
										state = 7;
										continue;
									}

									if ((flags & 0x200) != 0) {
										flags &= 0xc52cad4e;
										state = 6;
										continue;
									}

									if ((flags & 0x800000) != 0) {
										if ((flags & 0x40000) == 0) {
											flags &= 0xad9fd7de;
											state = 3;
											continue;
										}

										if ((flags & 0x1000) != 0) {
											if ((flags & 0x200) == 0) {
												if ((flags & 0x40) == 0) {
													if ((flags & 8) != 0) {
														flags &= 0x8a55e4d0;
														continue flagLoop;
													}

													flags &= 0x60873c9d;
													// Index 1, or mode NONE, leads to state 6, which
													// emits task, high and the range from start to
													// resultIndex. Index 0 in any other mode leads to
													// state 7, which emits RenderTask.isEnabled(), high
													// and 0.0.
													if (SplineInterpolator.mode == Phase.NONE || index != 0) {
														state = 6;
														continue;
													}

													state = 7;
													continue;
												}

												state = 0;
												continue;
											}

											state = 1;
											continue;
										}

										state = 2;
										continue;
									}

									state = 4;
									continue;
								}

								state = 8;
								continue;
							case 6:
								if ((flags & 0x10000) != 0) {
									if ((flags & 0x40000) == 0) {
										flags &= 0xa43644c7;
										state = 7;
										continue;
									}

									if ((flags & 0x40000) != 0) {
										if ((flags & 0x20) != 0) {
											flags &= 0xd64e7d35;
											state = 4;
											continue;
										}

										if ((flags & 0x800000) != 0) {
											if ((flags & 0x200) == 0) {
												if ((flags & 0x200000) == 0) {
													if ((flags & 0x80) != 0) {
														if ((flags & 0x200000) != 0) {
															flags &= 0xf391f7f2;
															continue flagLoop;
														}

														flags &= 0xcdd5f3bd;
														SplineInterpolator.emit(task, high, start, resultIndex);
														break;
													}

													state = 0;
													continue;
												}

												state = 1;
												continue;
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

								state = 8;
								continue;
							case 7:
								if ((flags & 4) != 0) {
									if ((flags & 0x200000) != 0) {
										flags &= 0xe8e85b37;
										state = 6;
										continue;
									}

									if ((flags & 0x20) == 0) {
										if ((flags & 0x40) != 0) {
											flags &= 0x5bb4c024;
											state = 4;
											continue;
										}

										if ((flags & 0x40) != 0) {
											flags &= 0x90ac4b0c;
											state = 3;
											continue;
										}

										if ((flags & 0x40000) == 0) {
											flags &= 0x3b07e68a;
											state = 2;
											continue;
										}

										if ((flags & 0x4000000) == 0) {
											if ((flags & 0x40000) == 0) {
												flags &= 0xac3bad05;
												state = 0;
												continue;
											}

											if ((flags & 0x1000) != 0) {
												flags &= 0xdefb7f5;
												SplineInterpolator.emit(
														RenderTask.isEnabled(), high, 0.0
													);
												break;
											}
											continue flagLoop;
										}

										state = 1;
										continue;
									}

									state = 5;
									continue;
								}

								state = 8;
								continue;
							default:
								if ((flags & 0x7fffffff) == 0) {
									flags &= 0xcf89be59;
									state = 7;
									continue;
								}

								if ((flags & 0x800000) != 0) {
									if ((flags & 0x40000) == 0) {
										flags &= 0xa060111b;
										state = 5;
										continue;
									}

									if ((flags & 4) == 0) {
										flags &= 0x3edba815;
										state = 4;
										continue;
									}

									if ((flags & 0x40) != 0) {
										flags &= 0xd53d92df;
										state = 3;
										continue;
									}

									if ((flags & 0x200000) != 0) {
										flags &= 0xe00dfff0;
										state = 2;
										continue;
									}

									if ((flags & 0x80) != 0) {
										if ((flags & 0x40000) == 0) {
											flags &= 0x3e7c0143;
											state = 0;
											continue;
										}

										if ((flags & 0x80) != 0) {
											flags &= 0xd8ad9f8d;
											// 0x4c33 & 0x1005 is 1, so the next pass starts just
											// past the last index covered.
											nextIndex = resultIndex + (0x4c33 & 0x1005);
											break switchLoop;
										}
										continue flagLoop;
									}

									state = 1;
									continue;
								}

								state = 6;
								continue;
							}

							// After an emit, mode NONE goes to state 8, so the next pass starts at
							// resultIndex + 1. Other modes set nextIndex to start + 1 and stop
							// when index is 0; with index 1 they also go to state 8.
							if (SplineInterpolator.mode == Phase.NONE) {
								state = 8;
								continue;
							}

							nextIndex = start + 1;
							if (index == 0) {
								break;
							}

							state = 8;
						}

						flags &= 0x18551ef;
						start = nextIndex;
						// The scan continues while the new start is at most limit - 1 (0x2061 ^
						// 0x2060 is 1). Example: limit 10 and tolerance 3 in mode NONE emit [0,2],
						// [3,5] and [6,8]. The window from 9 then reaches 11, so it emits nothing
						// and the method returns.
						if (nextIndex <= limit - (0x2061 ^ 0x2060)) {
							break;
						}

						next = 1;
						continue loop;
					}
				}
			}

			next = 1;
		}
	}

	static {
		int bits = 0xae087273 & 0xbba932fb;
	}
}
