package app.search;

import core.base.common.Profiler;
import core.base.common.modes.Mode;
import core.base.common.modes.Phase;
import core.base.common.math.MathUtil;

import java.util.Random;

import app.cache.loader.Entity;
import app.cache.loader.Event;
import app.curve10.SplineInterpolator;
import app.curve14.ParticleType;
import app.curve15.RenderTask;
import app.media.SoundEvent;
import sampling.Samples;
import app.curve5.CurveFitter2;
import app.curve18.SegmentSolver;
import editing.TextCursor;
import render.Align3;
import app.render2.AbstractPageCache;
import app.search.sorted.BlockState;
import app.search2.Cursor8;
import app.text.layout.Vector3;
import app.curve.TextProvider;
import app2.Context;

/**
 * Block that shows smoke and plays an occasional ambient sound while its DEFAULT_OPTIONS state
 * value is true. It also ties placed entities to the text cursor at their position.
 */
public class ParticleBlock extends AbstractPageCache {
	private static String[] labels;
	static {
		while (true) {
			if ((1 * 7 + 0) != 0) {
				break;
			}
		}
		if ((2) == 0) {
l1:			while (true) {
				System.out.println("#0");
				if ((1 * 2 + 0) != 0) {
l2:					while (true) {
						System.out.println("#1");
						if ((2) == 0) {
							break;
						}
						while (true) {
							System.out.println("#2");
							if ((2) != 0) {
								while (true) {
									System.out.println("#3");
									if ((2) == 0) {
										continue l2;
									}
									while (true) {
										System.out.println("#4");
										if ((2) != 0) {
											System.out.println("#5");
											if ((2) != 0) {
												break l1;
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
	}

	public ParticleBlock(final BlockProperties properties) {
		super(properties);
		while (true) {
			if ((1 * 7 + 0) != 0) {
				break;
			}
		}
		if ((2) == 0) {
l1:			while (true) {
				System.out.println("#0");
				if ((1 * 2 + 0) != 0) {
l2:					while (true) {
						System.out.println("#1");
						if ((2) == 0) {
							break;
						}
						while (true) {
							System.out.println("#2");
							if ((2) != 0) {
								while (true) {
									System.out.println("#3");
									if ((2) == 0) {
										continue l2;
									}
									while (true) {
										System.out.println("#4");
										if ((2) != 0) {
											System.out.println("#5");
											if ((2) != 0) {
												break l1;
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
	}

	@Override
	public Cursor8 resolve(final SegmentSolver solver) {
		while (true) {
			if ((1 * 7 + 0) != 0) {
				break;
			}
		}
		if ((2) == 0) {
l1:			while (true) {
				System.out.println("#0");
				if ((1 * 2 + 0) != 0) {
l2:					while (true) {
						System.out.println("#1");
						if ((2) == 0) {
							break;
						}
						while (true) {
							System.out.println("#2");
							if ((2) != 0) {
								while (true) {
									System.out.println("#3");
									if ((2) == 0) {
										continue l2;
									}
									while (true) {
										System.out.println("#4");
										if ((2) != 0) {
											System.out.println("#5");
											if ((2) != 0) {
												break l1;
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
		return new TextCursor();
	}

	@Override
	public void insertEntry(final Context context, final Vector3 pos, final Entity entity) {
		while (true) {
			if ((1 * 7 + 0) != 0) {
				break;
			}
		}
		if ((2) == 0) {
l1:			while (true) {
				System.out.println("#0");
				if ((1 * 2 + 0) != 0) {
l2:					while (true) {
						System.out.println("#1");
						if ((2) == 0) {
							break;
						}
						while (true) {
							System.out.println("#2");
							if ((2) != 0) {
								while (true) {
									System.out.println("#3");
									if ((2) == 0) {
										continue l2;
									}
									while (true) {
										System.out.println("#4");
										if ((2) != 0) {
											System.out.println("#5");
											if ((2) != 0) {
												break l1;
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
		// Only a cursor of type TextCursor becomes the entity's provider and triggers a SPAWN
		// event. Any other cursor, including whatever locate returns for an empty spot, leaves the
		// entity untouched.
		final Cursor8 cursor = context.locate(pos);
		if (cursor instanceof TextCursor) {
			entity.setProvider((TextProvider) cursor);
			entity.addEvent(Event.SPAWN);
		}
	}

	@Override
	public void animateTick(final BlockState state, final Context context, final Vector3 pos, final Random random) {
		while (true) {
			if ((1 * 7 + 0) != 0) {
				break;
			}
		}
		if ((2) == 0) {
l1:			while (true) {
				System.out.println("#0");
				if ((1 * 2 + 0) != 0) {
l2:					while (true) {
						System.out.println("#1");
						if ((2) == 0) {
							break;
						}
						while (true) {
							System.out.println("#2");
							if ((2) != 0) {
								while (true) {
									System.out.println("#3");
									if ((2) == 0) {
										continue l2;
									}
									while (true) {
										System.out.println("#4");
										if ((2) != 0) {
											System.out.println("#5");
											if ((2) != 0) {
												break l1;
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
		// The state value is unboxed directly, so the block state must define DEFAULT_OPTIONS.
		if (((Boolean) state.getValue(DEFAULT_OPTIONS)).booleanValue()) {
			// Adding 0.5 to x and z centres the effects horizontally in the cell. For a block at
			// (3, 7, -2) this gives (3.5, 7, -1.5).
			final double x = pos.getX() + 0.5;
			final double y = pos.getY();
			final double z = pos.getZ() + 0.5;
			// About one tick in ten plays the sound, because nextDouble is uniform in [0, 1).
			if (random.nextDouble() < 0.1) {
				context.playSound(x, y, z, SoundEvent.AMBIENT, Align3.CENTER,
						1.0F, 1.0F, false);
			}
			// Smoke spawns every qualifying tick, 1.1 above the base, with zero velocity.
			context.spawnParticle(ParticleType.SMOKE, x, y + 1.1, z, 0.0, 0.0, 0.0);
		}
	}

	@Override
	public void layoutChildren(final RenderTask task, final CurveFitter2 fitter) {
		while (true) {
			if ((1 * 7 + 0) != 0) {
				break;
			}
		}
		if ((2) == 0) {
l1:			while (true) {
				System.out.println("#0");
				if ((1 * 2 + 0) != 0) {
l2:					while (true) {
						System.out.println("#1");
						if ((2) == 0) {
							break;
						}
						while (true) {
							System.out.println("#2");
							if ((2) != 0) {
								while (true) {
									System.out.println("#3");
									if ((2) == 0) {
										continue l2;
									}
									while (true) {
										System.out.println("#4");
										if ((2) != 0) {
											System.out.println("#5");
											if ((2) != 0) {
												break l1;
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
		// Without a tolerance the task is handed over whole.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		// The samples are walked in windows from start to end, inclusive, bounded by the buffer
		// limit.
		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		// Windows are compared against the first sample, not the one at start, so values[0] must
		// exist.
		final double first = Samples.values[0];
		Profiler.push();
		while (true) {
			double lower = 0.0;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The lower bound sits slightly below the first sample. A tolerance of 50 gives
				// first - 0.05.
				lower = first - SplineInterpolator.tolerance * 0.001;
				int index = start;
				// skip the following samples that lie below the first one
				while (index < limit - 1 && Samples.values[index + 1] < first) {
					index++;
				}
				value = first;
				end = index;
			} else {
				// The window spans floor(tolerance) samples. With tolerance 4.7 and start 0, end
				// is 3, covering samples 0 to 3.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = Samples.values[start];
				// When the window runs past the buffer, lower stays 0.0. Such a window is never
				// reported, because end >= limit.
				if (end < limit) {
					lower = Samples.values[end];
				}
			}
			boolean advance;
			if (end >= limit) {
				advance = false;
			} else {
				// OCEAN_FLOOR keeps value unchanged and SURFACE takes the lower bound. Every other
				// kind takes the midpoint: value 10 and lower 6 give 8.
				if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
					if (SplineInterpolator.kind != Mode.SURFACE) {
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}
				// In ACTIVE mode, a window is only reported as a range when its start sample is
				// below the first one. Otherwise only the value goes to the current task.
				advance = SplineInterpolator.mode == Phase.ACTIVE && Samples.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.report(task, value, start, end);
				} else {
					SplineInterpolator.reportValue(RenderTask.current(), value, 0.0);
				}
			}
			// the range moves past the samples when they were reported for it, else on by one
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				start = end + 1;
			} else {
				start++;
			}
			// The walk ends once start passes the last buffer index. In NONE mode, a window that
			// overran the buffer moves start past it and ends the walk.
			if (start > limit - 1) {
				return;
			}
		}
	}
}
