/*
 * Defines a short-lived falling particle that takes its sprite from a SequenceFactory, tints
 * itself with a given colour and turns a phase value by a small random step each tick. The
 * constructor fixes size, a randomized lifetime and the spin. update then moves the particle,
 * re-reads the sprite, advances the phase, applies capped gravity and calls setDead once the
 * lifetime is spent. getScale grows the particle to full size over the first thirty-second of its
 * life, using age plus the partial tick. moveWithCollision walks TableLookup.values from a start
 * index up to RenderTask's buffer limit, steered by SplineInterpolator's static tolerance, mode
 * and kind, and passes the chosen times and index spans to SplineInterpolator.
 */
package app.layout;

import lib.gfx.core.Profiler;
import lib.gfx.core.state.Mode;
import lib.gfx.core.state.Phase;
import lib.gfx.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.CurveSampler;
import app.curve15.settings.ParticleSettings;
import app.curve15.RenderTask;

import app.render.curve.RenderType;

import app.render6.MathHelper;
import app.render6.SequenceFactory;

/**
 * Most particle state (colour, scale, age, maxAge, motion, lightLevel, randomOffset, position) is
 * inherited from CurveSampler. Only source and spin are added here; both are final and are set
 * only in the private constructor, so every construction path must chain through it.
 */
@SuppressWarnings("unused")
public class QuadBuilder2 extends CurveSampler {
	private static String[] labels;
	static {
		while (true) {
			if (1 + 13 != 0) {
				if (2 == 0) {
					l2: do {
						System.out.println("#0");
						if (2 != 0) {
							l3: do {
								System.out.println("#1");
								if ((0 ^ 2) != 0)
									while (true) {
										System.out.println("#2");
										if ((0b11110 >>> 3 ^ 2) != 0) {
											while (true) {
												System.out.println("#3");
												if (2 == 0)
													continue l3;
												else {
													while (true) {
														System.out.println("#4");
														if (2 != 0) {
															System.out.println("#5");
															if (2 != 0)
																break l2;
															else
																break;
														}
													}
													while (true)
														;
												}
											}
										}
									}
								;
								break;
							} while (true);
						}
					} while (true);
					while (true)
						;
				}

				break;
			}
		}
	}
	/**
	 * Kept so that update can hand the same factory to setSourceArray on every living tick, not
	 * only at construction.
	 */
	private final SequenceFactory source;

	/**
	 * Per-tick turn as a fraction of a full circle, drawn uniformly from [-0.05, 0.05). update
	 * multiplies it by 2π, so one tick moves lightLevel by at most about 0.314 in either
	 * direction.
	 */
	private final float spin;

	/**
	 * Builds the complete particle: position goes through CurveSampler, then colour, size,
	 * lifetime, sprite and spin. Outside code cannot call it, so external callers must use the
	 * public constructor, which delegates here.
	 */
	private QuadBuilder2(World world, double x, double y, double z, float r, float g, float b, SequenceFactory context) {
		super(world, x, y, z);
		while (true) {
			if (1 + 13 != 0) {
				if (2 == 0) {
					l3: do {
						System.out.println("#0");
						if (2 != 0) {
							l4: do {
								System.out.println("#1");
								if ((1 ^ 0) != 0)
									while (true) {
										System.out.println("#2");
										if ((1 & 0b10001 ^ 0x5 ^ 2) != 0) {
											while (true) {
												System.out.println("#3");
												if (1 == 0)
													continue l4;
												else {
													while (true) {
														System.out.println("#4");
														if (0x3f << 0x1 >> 2 + 0x2 != 0) {
															System.out.println("#5");
															if (2 != 0)
																break l3;
															else
																break;
														}
													}
													while (true)
														;
												}
											}
										}
									}
								;
								break;
							} while (true);
						}
					} while (true);
					while (true)
						;
				}

				// The factory is stored before setSourceArray runs below, so the stored value and
				// the one used for the first sprite are the same object.
				this.source = context;
				this.red = r;
				this.green = g;
				this.blue = b;
				// One factor shrinks both the drawn size and the lifetime, so smaller particles
				// also die sooner.
				final float sizeFactor = 0.9F;

				// After this line the scale is 0.675 times whatever value CurveSampler's
				// constructor left in the field.
				this.scale *= 0.75F * sizeFactor;
				// The divisor Math.random()*0.8+0.2 lies in [0.2, 1.0), so 32 divided by it lies
				// in (32, 160], and the lifetime lands between about 28 and 144 ticks. For
				// example, random 0.5 gives 0.6, then 53.33, truncated to 53, times 0.9 gives
				// 47.7, cast to 47. The Math.max with 1 keeps maxAge at least 1.
				this.maxAge = (int) Math.max((int) (32D / (Math.random() * 0.8D + 0.2D)) * sizeFactor, 1F);
				// Picks a sprite right away, so the particle has one before its first update.
				this.setSourceArray(context);
				// Centres a uniform random value on zero, so about half of the particles turn each
				// way.
				this.spin = ((float) Math.random() - 0.5F) * 0.10F;
				// Random starting phase in [0, 2π), so particles spawned together do not start
				// aligned.
				this.lightLevel = (float) Math.random() * ((float) Math.PI * 2F);

				break;
			}
		}
	}

	/**
	 * Public entry point. All state, including source and spin, is set by the chained private
	 * constructor, and the settings argument does not change any field here.
	 */
	public QuadBuilder2(World world, double x, double y, double z, float r, float g, float b, SequenceFactory context, ParticleSettings settings) {
		this(world, x, y, z, r, g, b, context);
		while (true) {
			if (1 + 13 != 0) {
				if (2 == 0) {
					l3: do {
						System.out.println("#0");
						if (2 != 0) {
							l4: do {
								System.out.println("#1");
								if ((1 ^ 0) != 0)
									while (true) {
										System.out.println("#2");
										if ((1 & 0b10001 ^ 0x5 ^ 2) != 0) {
											while (true) {
												System.out.println("#3");
												if (1 == 0)
													continue l4;
												else {
													while (true) {
														System.out.println("#4");
														if (0x3f << 0x1 >> 2 + 0x2 != 0) {
															System.out.println("#5");
															if (2 != 0)
																break l3;
															else
																break;
														}
													}
													while (true)
														;
												}
											}
										}
									}
								;
								break;
							} while (true);
						}
					} while (true);
					while (true)
						;
				}

				break;
			}
		}
	}

	/**
	 * Returns the fixed PARTICLE type whatever the particle's state.
	 */
	@Override
	public RenderType getRenderType() {
		while (true) {
			if (1 + 13 != 0) {
				if (2 == 0) {
					l2: do {
						System.out.println("#0");
						if (2 != 0) {
							l3: do {
								System.out.println("#1");
								if ((0 ^ 2) != 0)
									while (true) {
										System.out.println("#2");
										if ((0b11110 >>> 3 ^ 2) != 0) {
											while (true) {
												System.out.println("#3");
												if (2 == 0)
													continue l3;
												else {
													while (true) {
														System.out.println("#4");
														if (2 != 0) {
															System.out.println("#5");
															if (2 != 0)
																break l2;
															else
																break;
														}
													}
													while (true)
														;
												}
											}
										}
									}
								;
								break;
							} while (true);
						}
					} while (true);
					while (true)
						;
				}

				return RenderType.PARTICLE;
			}
		}
	}

	/**
	 * The size ramps linearly from zero and reaches full scale once (age + f) equals maxAge / 32,
	 * then stays clamped at 1. For example, with maxAge 64, age 1 and partial tick f 0.5: 1.5 / 64
	 * * 32 = 0.75, so the method returns 0.75 * scale. The clamp also keeps a negative sum at zero
	 * size.
	 */
	@Override
	public float getScale(float f) {
		while (true) {
			if (1 + 13 != 0) {
				if (2 == 0) {
					l2: do {
						System.out.println("#0");
						if (2 != 0) {
							l3: do {
								System.out.println("#1");
								if ((0 ^ 2) != 0)
									while (true) {
										System.out.println("#2");
										if ((0b11110 >>> 3 ^ 2) != 0) {
											while (true) {
												System.out.println("#3");
												if (2 == 0)
													continue l3;
												else {
													while (true) {
														System.out.println("#4");
														if (2 != 0) {
															System.out.println("#5");
															if (2 != 0)
																break l2;
															else
																break;
														}
													}
													while (true)
														;
												}
											}
										}
									}
								;
								break;
							} while (true);
						}
					} while (true);
					while (true)
						;
				}

				return this.scale * MathHelper.clamp((this.age + f) / this.maxAge * 32F, 0F, 1F);
			}
		}
	}

	/**
	 * Runs once per tick. It moves the particle and changes its state only while it is alive, and
	 * calls setDead on the tick where the lifetime runs out.
	 */
	@Override
	public void update() {
		while (true) {
			if (1 + 13 != 0) {
				if (2 == 0) {
					l2: do {
						System.out.println("#0");
						if (2 != 0) {
							l3: do {
								System.out.println("#1");
								if ((0 ^ 2) != 0)
									while (true) {
										System.out.println("#2");
										if ((0b11110 >>> 3 ^ 2) != 0) {
											while (true) {
												System.out.println("#3");
												if (2 == 0)
													continue l3;
												else {
													while (true) {
														System.out.println("#4");
														if (2 != 0) {
															System.out.println("#5");
															if (2 != 0)
																break l2;
															else
																break;
														}
													}
													while (true)
														;
												}
											}
										}
									}
								;
								break;
							} while (true);
						}
					} while (true);
					while (true)
						;
				}

				// Copies the position before moveAndCollide changes it, so the position from
				// before this tick's move is still available afterwards.
				this.prevPosX = this.posX;
				this.prevPosY = this.posY;
				this.prevPosZ = this.posZ;

				// The post-increment compares the old age. With maxAge 47, the ticks that see age
				// 0 through 46 run the body, and the tick that sees 47 goes to setDead. The
				// counter still goes up on that final tick.
				if (this.age++ < this.maxAge) {

					// Re-picks the sprite every living tick from the same factory stored at
					// construction.
					this.setSourceArray(this.source);

					// randomOffset keeps the phase from before this tick's step, so the two fields
					// hold the previous and current phase as a pair.
					this.randomOffset = this.lightLevel;
					this.lightLevel += (float) Math.PI * this.spin * 2F;

					// The ground check runs after the phase step, so a grounded particle ends the
					// tick with both values at zero and stops turning for as long as it stays
					// grounded.
					if (this.onGround) {
						this.lightLevel = 0F;
						this.randomOffset = 0F;
					}

					// The move uses the velocity from the end of the previous tick. The gravity
					// change below only takes effect on the next tick's move.
					this.moveAndCollide(this.motionX, this.motionY, this.motionZ);
					// Constant downward acceleration per tick. Starting from rest, motionY reaches
					// the cap below after about 47 ticks (0.14 / 0.003 ≈ 46.7).
					this.motionY -= 0.003000000026077032D;
					// Math.max limits only how fast the particle falls. Any upward motionY passes
					// through unchanged.
					this.motionY = Math.max(this.motionY, -0.14000000059604645D);
				} else
					this.setDead();

				break;
			}
		}
	}

	/**
	 * Fills the render task from the sorted time values in TableLookup.values. An integer bit
	 * word, v11, chooses which branch runs at each step, and the shared SplineInterpolator fields
	 * decide how the index window is found and whether a span or a single time is emitted.
	 */
	@Override
	public void moveWithCollision(RenderTask task, CurveFitter2 fitter) {
		while (true) {
			if (1 + 13 != 0) {
				if (2 == 0) {
					l3: do {
						System.out.println("#0");
						if (2 != 0) {
							l4: do {
								System.out.println("#1");
								if ((1 ^ 0) != 0)
									while (true) {
										System.out.println("#2");
										if ((1 & 0b10001 ^ 0x5 ^ 2) != 0) {
											while (true) {
												System.out.println("#3");
												if (1 == 0)
													continue l4;
												else {
													while (true) {
														System.out.println("#4");
														if (0x3f << 0x1 >> 2 + 0x2 != 0) {
															System.out.println("#5");
															if (2 != 0)
																break l3;
															else
																break;
														}
													}
													while (true)
														;
												}
											}
										}
									}
								;
								break;
							} while (true);
						}
					} while (true);
					while (true)
						;
				}
				// v11 is only ever combined with masks by AND, both here and in every later
				// update, so bits can be cleared but never set again. The branches taken therefore
				// depend on its starting value together with the SplineInterpolator and table
				// data.
				int v11 = 0x5195497f & 0xc5f0d3ef;

				boolean v1;
				// A zero tolerance sends the call to SplineInterpolator.create with this particle
				// and the task and marks that path as taken. A nonzero tolerance goes straight to
				// the table scan.
				if (SplineInterpolator.tolerance != 0.0D) {
					v1 = false;
				} else {
					SplineInterpolator.create(this, task);
					v1 = true;
				}
				// The outer loop is re-entered with v1 true both after create and after a scan
				// passes the limit. On that pass, bit 0x1000000 of v11 decides whether the method
				// returns or clears v1 and loops again.
				l4: while (true) {
					if (v1) {
						if ((v11 & 0x1000000) != 0) {
							v11 &= 0xdf8eee7f;
							return;
						}
						v1 = false;
						continue;
					}
					if ((v11 & 0x4000000) != 0) {
						v11 &= 0x488a578e;
						v1 = true;
						continue;
					}
					v11 &= 0x53a2ec63;
					int v4 = 0x48f8 & ~0x49f9;
					// Read once per scan. Every later index read and loop bound is measured
					// against this value.
					int limit = RenderTask.getBufferLimit();

					// The time read here acts as the upper bound t0 for the scan below and is the
					// default time handed on when the window is found by comparing times.
					double t0 = TableLookup.values[0x28a8 & 0x170000];
					Profiler.start();
					while (true) {
						double t1 = 0.0D;
						int v5;
						double t;
						int v6;
						// Two ways of finding the end index v6 of the current window. In any mode
						// other than NONE, the scan compares times against t0. In NONE, the window
						// is a fixed count of entries.
						if (SplineInterpolator.mode != Phase.NONE) {
							int v10 = v11 & 0xddfcbd67;
							// The lower time t1 lies tolerance thousandths below t0. For example,
							// tolerance 50 gives t1 = t0 - 0.05.
							t1 = t0 - SplineInterpolator.tolerance * 0.001D;
							v5 = v4;
							while (true) {
								// Moves v5 forward while the entry at a fixed offset from v5 is
								// still earlier than t0, and stops just short of the buffer limit
								// so the offset read stays inside the table.
								if (v5 >= limit - (0x3009 & 0x9e7) || !(TableLookup.values[v5 + (0x5025 & 0x19)] < t0)) {
									v11 = v10 & 0xd3a7efef;
									t = t0;
									v6 = v5;
									break;
								}
								v5++;
							}
						} else {
							// Counts floor(tolerance) entries from v4, adjusted by a fixed offset,
							// and never goes below v4. For example, tolerance 3.7 uses floor 3.
							v5 = Math.max(v4, MathUtil.floor(SplineInterpolator.tolerance) + v4 - (0xa33 & 0x509));
							double t2 = TableLookup.values[v4];
							t = t2;
							v6 = v5;
							// values[v5] is read only when v5 is inside the limit. Otherwise t1
							// keeps its initial 0.0 and the end index stays past the limit.
							if (v5 < limit) {
								t1 = TableLookup.values[v5];
								v6 = v5;
								t = t2;
							}
						}

						// Each pass through l6 picks a starting state v31 from v11's bits. States
						// 0 to 7 and the default then jump between each other until one of them
						// breaks out of the switch or restarts l6.
						l6: while (true) {
							int v31;
							if ((v11 & 0x400) == 0) {
								if ((v11 & 2) == 0) {
									v11 &= 0x93aef407;
									v31 = 7;
								} else if ((v11 & 0x40) == 0) {
									v11 &= 0xdb7044e1;
									v31 = 6;
								} else if ((v11 & 2) == 0) {
									v11 &= 0xd7caf975;
									v31 = 5;
								} else if ((v11 & 0x40000000) == 0) {
									v11 &= 0xf2f36b73;
									v31 = 4;
								} else if ((v11 & 0x20000) != 0) {
									v11 &= 0x3f629328;
									v31 = 3;
								} else if ((v11 & 0x800000) != 0) {
									if ((v11 & 0x7fffffff) == 0) {
										v11 &= 0x7c782a0f;
										v31 = 1;
									} else if ((v11 & 0x40000000) == 0) {
										v11 &= 0x64973eca;
										v31 = 0;
									} else {
										v11 &= 0xf3d069e3;
										// Whether the end index has passed the limit, and whether
										// the kind is SURFACE, decide which state handles the
										// window.
										if (v6 >= limit) {
											v31 = 0;
										} else if (SplineInterpolator.kind != Mode.SURFACE) {
											v31 = 1;
										} else {
											v31 = 3;
										}
									}
								} else {
									v31 = 2;
								}
							} else {
								v31 = 8;
							}
							int v7;
							l7: while (true) {
								switch (v31) {
									case 0:
										if ((v11 & 0x1000000) == 0) {
											v11 &= 0xe63f4b8c;
											v31 = 8;
											continue;
										}
										if ((v11 & 1) == 0) {
											v11 &= ~0x49b59e;
											v31 = 7;
											continue;
										}
										if ((v11 & 0x20000) == 0) {
											if ((v11 & 0x8000) != 0) {
												v11 &= 0x20c2d1fb;
												v31 = 5;
												continue;
											}
											if ((v11 & 2) != 0) {
												if ((v11 & 0x8000) != 0) {
													v11 &= 0x6a0fbde9;
													v31 = 3;
													continue;
												}
												if ((v11 & 0x1000000) == 0) {
													v11 &= 0xdaa073c6;
													v31 = 2;
													continue;
												}
												if ((v11 & 0x1000000) == 0) {
													v11 &= 0x9f775cb7;
													v31 = 1;
													continue;
												}
												if ((v11 & 0x8000) != 0) {
													v11 &= 0xcb3e06e2;
													continue l6;
												}
												v11 &= 0x59ccb2ff;
												v5 = ~0x7d93 & 0x5d91;
												break;
											}
											v31 = 4;
											continue;
										}
										v31 = 6;
										continue;
									case 1:
										if ((v11 & 0x1000000) == 0) {
											v11 &= 0x1360eb1c;
											v31 = 8;
											continue;
										}
										if ((v11 & 0x40) == 0) {
											v11 &= 0xc7ffc41f;
											v31 = 7;
											continue;
										}
										if ((v11 & 1) != 0) {
											if ((v11 & 0x800000) != 0) {
												if ((v11 & 0x400) != 0) {
													v11 &= 0xbb0e7164;
													v31 = 4;
													continue;
												}
												if ((v11 & 0x40000000) != 0) {
													if ((v11 & 0x400) != 0) {
														v11 &= 0x1ea70834;
														v31 = 2;
														continue;
													}
													if ((v11 & 0x20000000) == 0) {
														if ((v11 & 0x1000000) == 0) {
															v11 &= 0x5f5e9b96;
															continue l6;
														}
														v11 &= 0x7da287e7;
														if (SplineInterpolator.kind != Mode.FLAT) {
															v31 = 2;
															continue;
														}
														// In FLAT kind the lower bound t1 replaces the
														// current time before the next state runs.
														t = t1;
														v31 = 3;
														continue;
													}
													v31 = 0;
													continue;
												}
												v31 = 3;
												continue;
											}
											v31 = 5;
											continue;
										}
										v31 = 6;
										continue;
									case 2:
										if ((v11 & 0x7fffffff) != 0) {
											if ((v11 & 0x4000000) != 0) {
												v11 &= 0xa754fba8;
												v31 = 7;
												continue;
											}
											if ((v11 & 1) == 0) {
												v11 &= 0x1b5ee556;
												v31 = 6;
												continue;
											}
											if ((v11 & 0x8000) != 0) {
												v11 &= 0xed462cb;
												v31 = 5;
												continue;
											}
											if ((v11 & 0x8000) == 0) {
												if ((v11 & 0x8000) != 0) {
													v11 &= 0x6032054c;
													v31 = 3;
													continue;
												}
												if ((v11 & 0x8000) == 0) {
													if ((v11 & 1) == 0) {
														v11 &= 0xa1f4b203;
														v31 = 0;
														continue;
													}
													if ((v11 & 0x20000) == 0) {
														v11 &= 0xf7b83267;
														// The time used becomes the midpoint of the window.
														// For example, t1 2.0 and t 3.0 give 2.5.
														t = 0.5D * (t1 + t);
														v31 = 3;
														continue;
													}
													continue l6;
												}
												v31 = 1;
												continue;
											}
											v31 = 4;
											continue;
										}
										v31 = 8;
										continue;
									case 3:
										if ((v11 & 0x20) == 0) {
											v11 &= 0x6e5c3174;
											v31 = 8;
											continue;
										}
										if ((v11 & 0x20) != 0) {
											if ((v11 & 0x8000) == 0) {
												if ((v11 & 0x400) == 0) {
													if ((v11 & 0x4000000) != 0) {
														v11 &= 0xf471d1ec;
														v31 = 4;
														continue;
													}
													if ((v11 & 1) == 0) {
														v11 &= 0x928f316;
														v31 = 2;
														continue;
													}
													if ((v11 & 0x40) == 0) {
														v11 &= 0x7b08e579;
														v31 = 1;
														continue;
													}
													if ((v11 & 0x4000000) != 0) {
														v11 &= 0xc688b7ca;
														v31 = 0;
														continue;
													}
													if ((v11 & 0x20000) == 0) {
														v11 &= 0xd58b63e3;
														// Only in FORWARD mode, and only when the entry at
														// v4 is already earlier than t0, does v5 get changed
														// here before moving to state 5.
														if (SplineInterpolator.mode != Phase.FORWARD
																|| !(TableLookup.values[v4] < t0)) {
															v31 = 4;
															continue;
														}
														v5 = 0x3041 ^ 0x3040;
														v31 = 5;
														continue;
													}
													continue l6;
												}
												v31 = 5;
												continue;
											}
											v31 = 6;
											continue;
										}
										v31 = 7;
										continue;
									case 4:
										if ((v11 & 0x20) != 0) {
											if ((v11 & 0x40000000) != 0) {
												if ((v11 & 0x20000000) == 0) {
													if ((v11 & 0x4000000) == 0) {
														if ((v11 & 2) != 0) {
															if ((v11 & 2) == 0) {
																v11 &= 0xd952ac40;
																v31 = 2;
																continue;
															}
															if ((v11 & 1) == 0) {
																v11 &= 0x991afe2d;
																v31 = 1;
																continue;
															}
															if ((v11 & 0x40) == 0) {
																v11 &= 0x6f9b0dd1;
																v31 = 0;
																continue;
															}
															if ((v11 & 0x4000000) != 0) {
																v11 &= 0x8578eca2;
																continue l6;
															}
															v11 &= 0xd39cd1fb;
															v5 = 0x954 & ~0x954;
															v31 = 5;
															continue;
														}
														v31 = 3;
														continue;
													}
													v31 = 5;
													continue;
												}
												v31 = 6;
												continue;
											}
											v31 = 7;
											continue;
										}
										v31 = 8;
										continue;
									case 5:
										if ((v11 & 0x4000000) == 0) {
											if ((v11 & 0x4000000) == 0) {
												if ((v11 & 0x40) != 0) {
													if ((v11 & 0x1000000) == 0) {
														v11 &= 0xecb81da6;
														v31 = 4;
														continue;
													}
													if ((v11 & 0x4000000) != 0) {
														v11 &= 0x84203ca8;
														v31 = 3;
														continue;
													}
													if ((v11 & 0x800000) == 0) {
														v11 &= 0xe153f977;
														v31 = 2;
														continue;
													}
													if ((v11 & 0x7fffffff) != 0) {
														if ((v11 & 2) != 0) {
															if ((v11 & 0x20000000) == 0) {
																v11 &= 0xddfae27b;
																// Whether state 6 or state 7 runs next depends on
																// the mode being NONE or on v5 being nonzero.
																if (SplineInterpolator.mode == Phase.NONE || v5 != 0) {
																	v31 = 6;
																	continue;
																}
																v31 = 7;
																continue;
															}
															continue l6;
														}
														v31 = 0;
														continue;
													}
													v31 = 1;
													continue;
												}
												v31 = 6;
												continue;
											}
											v31 = 7;
											continue;
										}
										v31 = 8;
										continue;
									case 6:
										if ((v11 & 0x40000000) == 0) {
											v11 &= 0xef5d17ba;
											v31 = 8;
											continue;
										}
										if ((v11 & 0x8000) != 0) {
											v11 &= 0x60d7fcd9;
											v31 = 7;
											continue;
										}
										if ((v11 & 0x1000000) != 0) {
											if ((v11 & 0x20000000) != 0) {
												v11 &= 0xe16229f1;
												v31 = 4;
												continue;
											}
											if ((v11 & 0x20000) != 0) {
												v11 &= 0x98ce03a7;
												v31 = 3;
												continue;
											}
											if ((v11 & 0x20000) == 0) {
												if ((v11 & 0x8000) != 0) {
													v11 &= 0x6bca867a;
													v31 = 1;
													continue;
												}
												if ((v11 & 1) == 0) {
													v11 &= 0x896f1e5c;
													v31 = 0;
													continue;
												}
												if ((v11 & 0x4000000) != 0) {
													v11 &= 0xaea01acc;
													continue l6;
												}
												v11 &= 0xd9c4b16b;
												// Emits the whole window: the chosen time t with
												// start index v4 and end index v6.
												SplineInterpolator.createRange(task, t, v4, v6);
												break;
											}
											v31 = 2;
											continue;
										}
										v31 = 5;
										continue;
									case 7:
										if ((v11 & 0x20) == 0) {
											v11 &= 0x5282be40;
											v31 = 8;
											continue;
										}
										if ((v11 & 0x20000000) == 0) {
											if ((v11 & 0x40) == 0) {
												v11 &= 0x9eef1c9f;
												v31 = 5;
												continue;
											}
											if ((v11 & 0x7fffffff) != 0) {
												if ((v11 & 0x400) == 0) {
													if ((v11 & 1) != 0) {
														if ((v11 & 0x400) != 0) {
															v11 &= 0x6cb4d705;
															v31 = 1;
															continue;
														}
														if ((v11 & 0x8000) == 0) {
															if ((v11 & 0x20000000) == 0) {
																v11 &= 0x6db07ee7;
																// Emits one time point instead of a span, using
																// RenderTask's enabled flag.
																SplineInterpolator.createSingle(RenderTask.isEnabled(), t, 0D);
																break;
															}
															continue l6;
														}
														v31 = 0;
														continue;
													}
													v31 = 2;
													continue;
												}
												v31 = 3;
												continue;
											}
											v31 = 4;
											continue;
										}
										v31 = 6;
										continue;
									default:
										if ((v11 & 0x800000) == 0) {
											v11 &= 0xcb5c20b3;
											v31 = 7;
											continue;
										}
										if ((v11 & 0x1000000) != 0) {
											if ((v11 & 0x40) == 0) {
												v11 &= 0xe7b7e2b9;
												v31 = 5;
												continue;
											}
											if ((v11 & 0x20000) != 0) {
												v11 &= 0xc6c38694;
												v31 = 4;
												continue;
											}
											if ((v11 & 0x1000000) != 0) {
												if ((v11 & 0x1000000) != 0) {
													if ((v11 & 0x8000) != 0) {
														v11 &= 0xa67c8923;
														v31 = 1;
														continue;
													}
													if ((v11 & 0x8000) == 0) {
														if ((v11 & 0x4000000) != 0) {
															v11 &= 0xa47d9df;
															continue l6;
														}
														v11 &= 0x41cbfd77;
														// The next start index lies a fixed distance past
														// this window's end index v6, so consecutive windows
														// do not overlap at v6.
														v7 = v6 + (0x981 & 0x125b);
														break l7;
													}
													v31 = 0;
													continue;
												}
												v31 = 2;
												continue;
											}
											v31 = 3;
											continue;
										}
										v31 = 6;
										continue;
								}
								// After a span or a point is emitted, NONE mode goes back to the
								// default state. Other modes step the start index by one entry and
								// stop this inner loop only when v5 is zero.
								if (SplineInterpolator.mode == Phase.NONE) {
									v31 = 8;
									continue;
								}
								v7 = v4 + 1;
								if (v5 == 0) {
									break;
								}
								v31 = 8;
							}
							// Advancing v4 to v7 makes the next pass of the scan start where this
							// window finished.
							v11 &= 0x6de6cb7f;
							v4 = v7;

							// While the new start is still within the limit minus a fixed margin,
							// the next window is processed. Past that point v1 is set, and the
							// outer loop decides whether to return.
							if (v7 <= limit - (0x2033 & 0x201))
								break;
							v1 = true;
							continue l4;
						}
					}
				}
			}
		}
	}
}
