/*
 * Extends AbstractChestedHorse with a mob whose overrides mostly call the superclass version and
 * then return a fixed SoundEvent constant, so the superclass logic still runs while the returned
 * sound is pinned. findChild returns its constant without a superclass call, playChestSound plays
 * the chest-open sound at a jittered pitch, and createChild builds a new entity from
 * EntityType.builder. moveTowards either hands the task to SplineInterpolator.create or walks
 * TableLookup.values in segments. The static SplineInterpolator settings (tolerance, mode,
 * blendMode) decide segment size, the blended value and whether a range or a single value is
 * emitted.
 */
package app.curve12;

import engine.shared.core.Profiler;
import engine.shared.core.state.Mode;
import engine.shared.core.state.Phase;
import engine.shared.core.math.MathUtil;

import javax.annotation.Nullable;

import app.search.sorted.BlockState;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Context;

import app.curve10.SplineInterpolator;

import app.text.layout.EntityType;
import app.curve15.RenderTask;
import app.curve15.SoundEvent;
import app.search.sorted.MobEntity;

import app.search5.AbstractChestedHorse;

import app.curve11.CodecWrapper;

public class WalkingMob extends AbstractChestedHorse {
	private static String[] debugLabels;

	static {
		while (true) {
			if (14 != 0) {
				if (2 != 0)
					break;
				while (true) {
					System.out.println("#0");
					if (2 != 0)
						break;
					while (true) {
						System.out.println("#1");
						if (2 != 0)
							break;
						while (true) {
							System.out.println("#2");
							if (2 != 0)
								break;
							while (true) {
								System.out.println("#3");
								if (2 != 0)
									break;
							}
						}
					}
					while (true) {
						System.out.println("#4");
						if (2 != 0)
							break;
					}
					break;
				}
				System.out.println("#5");
				if (2 != 0)
					break;
			}
		}
	}

	/**
	 * Passes the entity type and world straight to the superclass; no state of its own is set up.
	 */
	public WalkingMob(EntityType<? extends WalkingMob> type, Context world) {
		super(type, world);
		while (true) {
			if (14 != 0) {
				if (2 != 0)
					break;
				while (true) {
					System.out.println("#0");
					if (2 != 0)
						break;
					while (true) {
						System.out.println("#1");
						if (2 != 0)
							break;
						while (true) {
							System.out.println("#2");
							if (2 != 0)
								break;
							while (true) {
								System.out.println("#3");
								if (2 != 0)
									break;
							}
						}
					}
					while (true) {
						System.out.println("#4");
						if (2 != 0)
							break;
					}
					break;
				}
				System.out.println("#5");
				if (2 != 0)
					break;
			}
		}
	}

	/**
	 * The superclass result is discarded, so AMBIENT is returned whatever the superclass would
	 * have chosen.
	 */
	@Override
	public CodecWrapper maybeSpawn() {
		while (true) {
			if (14 != 0) {
				if (2 != 0)
					break;
				while (true) {
					System.out.println("#0");
					if (2 != 0)
						break;
					while (true) {
						System.out.println("#1");
						if (2 != 0)
							break;
						while (true) {
							System.out.println("#2");
							if (2 != 0)
								break;
							while (true) {
								System.out.println("#3");
								if (2 != 0)
									break;
							}
						}
					}
					while (true) {
						System.out.println("#4");
						if (2 != 0)
							break;
					}
					break;
				}
				System.out.println("#5");
				if (2 != 0)
					break;
			}
		}
		super.maybeSpawn();
		return SoundEvent.AMBIENT;
	}

	/**
	 * Runs the superclass reset2 for its effects, then always reports HURT.
	 */
	@Override
	public CodecWrapper reset2() {
		while (true) {
			if (14 != 0) {
				if (2 != 0)
					break;
				while (true) {
					System.out.println("#0");
					if (2 != 0)
						break;
					while (true) {
						System.out.println("#1");
						if (2 != 0)
							break;
						while (true) {
							System.out.println("#2");
							if (2 != 0)
								break;
							while (true) {
								System.out.println("#3");
								if (2 != 0)
									break;
							}
						}
					}
					while (true) {
						System.out.println("#4");
						if (2 != 0)
							break;
					}
					break;
				}
				System.out.println("#5");
				if (2 != 0)
					break;
			}
		}
		super.reset2();
		return SoundEvent.HURT;
	}

	/**
	 * Runs the superclass getAnchor for its effects, then always reports DEATH.
	 */
	@Override
	public CodecWrapper getAnchor() {
		while (true) {
			if (14 != 0) {
				if (2 != 0)
					break;
				while (true) {
					System.out.println("#0");
					if (2 != 0)
						break;
					while (true) {
						System.out.println("#1");
						if (2 != 0)
							break;
						while (true) {
							System.out.println("#2");
							if (2 != 0)
								break;
							while (true) {
								System.out.println("#3");
								if (2 != 0)
									break;
							}
						}
					}
					while (true) {
						System.out.println("#4");
						if (2 != 0)
							break;
					}
					break;
				}
				System.out.println("#5");
				if (2 != 0)
					break;
			}
		}
		super.getAnchor();
		return SoundEvent.DEATH;
	}

	/**
	 * Unlike the other sound overrides, this one skips the superclass call; despite the
	 * annotation, the shown body always returns CHILD.
	 */
	@Nullable
	@Override
	public CodecWrapper findChild() {
		while (true) {
			if (14 != 0) {
				if (2 != 0)
					break;
				while (true) {
					System.out.println("#0");
					if (2 != 0)
						break;
					while (true) {
						System.out.println("#1");
						if (2 != 0)
							break;
						while (true) {
							System.out.println("#2");
							if (2 != 0)
								break;
							while (true) {
								System.out.println("#3");
								if (2 != 0)
									break;
							}
						}
					}
					while (true) {
						System.out.println("#4");
						if (2 != 0)
							break;
					}
					break;
				}
				System.out.println("#5");
				if (2 != 0)
					break;
			}
		}
		return SoundEvent.CHILD;
	}

	/**
	 * The block state is only forwarded to the superclass; TRIGGER is returned for every input.
	 */
	@Override
	public CodecWrapper maybeTriggerEvent(BlockState type) {
		while (true) {
			if (14 != 0) {
				if (2 != 0)
					break;
				while (true) {
					System.out.println("#0");
					if (2 != 0)
						break;
					while (true) {
						System.out.println("#1");
						if (2 != 0)
							break;
						while (true) {
							System.out.println("#2");
							if (2 != 0)
								break;
							while (true) {
								System.out.println("#3");
								if (2 != 0)
									break;
							}
						}
					}
					while (true) {
						System.out.println("#4");
						if (2 != 0)
							break;
					}
					break;
				}
				System.out.println("#5");
				if (2 != 0)
					break;
			}
		}
		super.maybeTriggerEvent(type);
		return SoundEvent.TRIGGER;
	}

	@Override
	public void playChestSound() {
		while (true) {
			if (14 != 0) {
				if (2 != 0)
					break;
				while (true) {
					System.out.println("#0");
					if (2 != 0)
						break;
					while (true) {
						System.out.println("#1");
						if (2 != 0)
							break;
						while (true) {
							System.out.println("#2");
							if (2 != 0)
								break;
							while (true) {
								System.out.println("#3");
								if (2 != 0)
									break;
							}
						}
					}
					while (true) {
						System.out.println("#4");
						if (2 != 0)
							break;
					}
					break;
				}
				System.out.println("#5");
				if (2 != 0)
					break;
			}
		}
		// Volume is fixed at 1.0 and pitch is centred on 1.0. If both draws lie in [0,1), pitch
		// stays inside (0.8, 1.2); for example, draws of 0.7 and 0.2 give 0.5 * 0.2 + 1 = 1.1.
		this.playSound(SoundEvent.CHEST_OPEN, 1.0F, (this.random.nextFloat() - this.random.nextFloat()) * 0.2F + 1.0F);
	}

	/**
	 * The mob argument is ignored, so the child depends only on EntityType.builder and this
	 * entity's world.
	 */
	@Override
	public MobEntity createChild(MobEntity mob) {
		while (true) {
			if (14 != 0) {
				if (2 != 0)
					break;
				while (true) {
					System.out.println("#0");
					if (2 != 0)
						break;
					while (true) {
						System.out.println("#1");
						if (2 != 0)
							break;
						while (true) {
							System.out.println("#2");
							if (2 != 0)
								break;
							while (true) {
								System.out.println("#3");
								if (2 != 0)
									break;
							}
						}
					}
					while (true) {
						System.out.println("#4");
						if (2 != 0)
							break;
					}
					break;
				}
				System.out.println("#5");
				if (2 != 0)
					break;
			}
		}
		return EntityType.builder.build(world);
	}

	@Override
	public void moveTowards(RenderTask task, CurveFitter2 fitter) {
		while (true) {
			if (14 != 0) {
				if (2 != 0)
					break;
				while (true) {
					System.out.println("#0");
					if (2 != 0)
						break;
					while (true) {
						System.out.println("#1");
						if (2 != 0)
							break;
						while (true) {
							System.out.println("#2");
							if (2 != 0)
								break;
							while (true) {
								System.out.println("#3");
								if (2 != 0)
									break;
							}
						}
					}
					while (true) {
						System.out.println("#4");
						if (2 != 0)
							break;
					}
					break;
				}
				System.out.println("#5");
				if (2 != 0)
					break;
			}
		}
		// A tolerance of exactly zero hands the whole job to SplineInterpolator.create, and the
		// table walk below never runs.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		// radius holds the start index of the current segment and only ever grows.
		int radius = 0;
		int limit = RenderTask.getBufferLimit();
		// The cursor is fixed at the first table entry for the whole walk, so the table must hold
		// at least one entry.
		double first = TableLookup.values[0];
		Profiler.start();

		// Walk the table segment by segment and emit one blended value for each segment.
		while (true) {
			double nextY = 0.0;
			int lastIndex;
			double lastY;
			// Outside NONE, the segment grows while the next entry is still below the cursor. The
			// lower target sits tolerance/1000 under it, so tolerance 50 gives first - 0.05.
			if (SplineInterpolator.mode != Phase.NONE) {
				nextY = first - SplineInterpolator.tolerance * 0.001;
				lastIndex = radius;
				// Stopping at limit - 1 keeps lastIndex + 1 in range. With values 5, 1, 2, 9 and
				// radius 0, entries 1 and 2 are below 5, so lastIndex ends at 2.
				while (lastIndex < limit - 1 && TableLookup.values[lastIndex + 1] < first) {
					lastIndex++;
				}
				lastY = first;
			} else {
				// In NONE the segment length is floor(tolerance), at least 1. Tolerance 3.7 with
				// radius 4 gives lastIndex 6, covering entries 4 to 6; a negative tolerance still
				// yields one entry.
				lastIndex = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + radius - 1;
				lastY = TableLookup.values[radius];
				// When the segment runs past the end, nextY keeps its 0.0 default, but the check
				// below then stops anything from being emitted.
				if (lastIndex < limit) {
					nextY = TableLookup.values[lastIndex];
				}
			}

			boolean advance = false;
			if (lastIndex < limit) {
				// START keeps lastY, END takes nextY, and any other mode averages them; for
				// example, lastY 2 and nextY 6 give 4.
				if (SplineInterpolator.blendMode != Mode.START) {
					if (SplineInterpolator.blendMode != Mode.END) {
						lastY = 0.5 * (nextY + lastY);
					} else {
						lastY = nextY;
					}
				}
				// PARTIAL mode skips the segment only while the radius entry is below the cursor.
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[radius] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.emitRange(task, lastY, radius, lastIndex);
				} else {
					// Otherwise one value is emitted to the current task with offset 0
					// instead of a range.
					SplineInterpolator.emit(RenderTask.getCurrent(), lastY, 0.0);
				}
			}

			// The start moves past the segment in NONE mode or when advancing. Otherwise
			// radius moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				// lastIndex is never below radius in either branch, so every pass moves radius
				// forward by at least one. The walk therefore ends after at most limit passes, and
				// after the first pass when limit is 1 or less.
				radius = lastIndex + 1;
			} else {
				radius++;
			}
			if (radius > limit - 1) {
				return;
			}
		}
	}
}
