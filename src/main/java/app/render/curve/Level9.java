/*
 * Defines a spell-casting mob, a SpellFangs subclass, with its AI goals and targets, base
 * attributes, sounds and collision rule, and a move method that drives SplineInterpolator over
 * TableLookup.values. A CachedLayer target lives in a private field; code outside the class
 * reaches it only through the static assignTarget and getTargetCreature, while five static
 * get...Random accessors hand out the inherited random. Each method body sits in a while (true)
 * loop whose constant test 14 != 0 holds, so the real work runs once and its break or return ends
 * the loop. canCollideWith and move steer through an int flags word and a state number; the masks
 * applied along each path leave the tested bits unchanged, so every input condition leads to one
 * fixed branch, traced below.
 */
package app.render.curve;

import engine.core.common.Profiler;
import engine.core.common.mode.Mode;
import engine.core.common.mode.Phase;
import engine.core.common.math.MathUtil;
import app.animation.curve.LivingEntity;
import app.animation.curve.PathNavigator;
import app.curve10.SplineInterpolator;
import app.curve10.World2;
import app.curve11.CodecWrapper;
import app.curve12.SpellFangs;
import app.curve14.WaterFloatGoal;
import app.curve15.RenderTask;
import app.curve15.SoundEvent;
import app.search.sorted.BlockState;
import app.curve22.AbstractHandler;
import app.curve22.Mob;
import app.curve23.AbstractMerchant;
import app.curve23.NearestTargetGoal;
import app.curve3.TableLookup;
import app.curve5.Bounds2;
import app.curve5.CurveSampler8;
import app.curve8.AbstractRaider;
import app.curve8.RandomStrollGoal;
import app.render5.ArcRenderer;
import app.search.Attributes;
import app.search.CachedLayer;
import app.search.sorted.TargetChaseGoal;
import app.search.sorted.WanderingCreature;
import app.search4.EntitySpawner;
import app.search4.Session;
import app.search5.Config;
import app.text.layout.EntityType;
import app10.text.AbstractSearchTask;
import app10.Entity;
import app4.AbstractPathNavigator;
import app4.AttributeSupplierBuilder;
import app2.Context;
import app9.entity.player.Player;

import java.util.Random;

import javax.annotation.Nullable;

public class Level9 extends SpellFangs {

	private static String[] stringPool;

	private CachedLayer target;

	static {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							break;
						}
					}

					while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}

										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}

												break;
											}
										}

										break;
									}

									break;
								}
							}

							break;
						}
					}
				}


				break;
			}
		}
	}

	/**
	 * Passes type and context to SpellFangs, then sets the inherited cooldown to 10. Because this
	 * runs after the parent constructor has finished, 10 replaces any value the parent gave it.
	 */
	public Level9(EntityType<? extends Level9> type, Context context) {
		super(type, context);

		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							break;
						}
					}

					while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}

										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}

												break;
											}
										}

										break;
									}

									break;
								}
							}

							break;
						}
					}
				}


				this.cooldown = 10;
				break;
			}
		}
	}

	/**
	 * Calls the parent first so the goals it registers stay, then adds nine movement goals and
	 * four target goals. The priority arguments are constant expressions; evaluated, the goal
	 * priorities are 0, 1, 2, 4, 5, 6, 8, 9 and 10, and the target priorities are 1, 2, 3 and 3.
	 */
	@Override
	public void initGoals() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							break;
						}
					}

					while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}

										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}

												break;
											}
										}

										break;
									}

									break;
								}
							}

							break;
						}
					}
				}


				super.initGoals();

				// ~0x3b13 & 0x2b13 is 0, because every bit of 0x2b13 is also set in 0x3b13, so the
				// float goal gets priority 0.
				this.goalSelector.add(~0x3b13 & 0x2b13,
						new WaterFloatGoal(this));
				// 0x2400 ^ 0x2401 is 1; the navigator goal is built with null as its second
				// argument.
				this.goalSelector.add(0x2400 ^ 0x2401,
						new PathNavigator(this, null));
				// 0x7406 & 0x942 is 2; 8.0F, 0.6D and 1.0D are handed to NearestTargetGoal
				// unchanged along with Player.class.
				this.goalSelector.add(0x7406 & 0x942, new NearestTargetGoal<>(
						this, Player.class, 8.0F, 0.6D, 1.0D));
				// 0x6090 ^ 0x6094 is 4.
				this.goalSelector.add(0x6090 ^ 0x6094, new WanderingCreature(this,
						null));
				// The high halves of the two operands cancel, and 0x96 ^ 0x93 leaves 5.
				this.goalSelector
						.add(0xffff8096 ^ 0xffff8093,
								new ArcRenderer(this, null));
				this.goalSelector.add(6, new EntitySpawner(this));
				this.goalSelector.add(8, new RandomStrollGoal(this,
						0.6D));
				// Two TargetChaseGoal entries follow: Player at priority 9 with 3.0F and 1.0F, and
				// Mob at 10 with only 8.0F, so they go through different constructors.
				this.goalSelector.add(9, new TargetChaseGoal(this, Player.class,
						3.0F, 1.0F));
				this.goalSelector.add(10, new TargetChaseGoal(this,
						Mob.class, 8.0F));
				// 0x609 & 0x11f1 is 1. The handler is given AbstractRaider, and setIgnored
				// receives an array of length 0x48d2 & ~0x48d2, which is 0, so no class is listed
				// as ignored.
				this.targetSelector.add(0x609 & 0x11f1,
						(new AbstractHandler(this, new Class[] { AbstractRaider.class }))
								.setIgnored(new Class[0x48d2 & ~0x48d2]));
				// 0x7033 & 0x2 is 2 and (0x341 ^ 0x340) != 0 is true. setDepth receives 0x452e &
				// 0x112d, which is 0x12c, or 300.
				this.targetSelector.add(0x7033 & 0x2,
						(new AbstractSearchTask<>(this, Player.class, (0x341 ^ 0x340) != 0))
								.setDepth(0x452e & 0x112d));
				// Priority 3. ~0x3a35 & 0x3235 is 0, so false is passed here, and 0x140d ^ 0x1521
				// is again 0x12c, matching the depth of the Player search.
				this.targetSelector.add(0xffffac00 ^ 0xffffac03,
						(new AbstractSearchTask<>(this, AbstractMerchant.class, (~0x3a35 & 0x3235) != 0))
								.setDepth(0x140d ^ 0x1521));
				// Also priority 3, shared with the merchant search. 0x7914 & ~0x7915 is 0, so the
				// flag is false, and no depth is set on this search.
				this.targetSelector.add(0x882 ^ 0x881,
						(new AbstractSearchTask<>(this, World2.class, (0x7914 & ~0x7915) != 0)));
				break;
			}
		}
	}

	/**
	 * Starts from the builder that AbstractPathNavigator.createPathFilter() returns and chains
	 * three values onto it: speed 0.5, follow range 12 and maximum health 24. Being static, it can
	 * be called before any instance exists.
	 */
	public static AttributeSupplierBuilder createAttributes() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							break;
						}
					}

					while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}

										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}

												break;
											}
										}

										break;
									}

									break;
								}
							}

							break;
						}
					}
				}


				return AbstractPathNavigator
						.createPathFilter()
						.add(Attributes.SPEED, 0.5D)
						.add(Attributes.FOLLOW_RANGE, 12.0D)
						.add(Attributes.MAX_HEALTH, 24.0D);
			}
		}
	}

	/**
	 * Adds no synced data of its own; everything comes from the parent chain.
	 */
	@Override
	public void defineSynchedData() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							break;
						}
					}

					while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}

										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}

												break;
											}
										}

										break;
									}

									break;
								}
							}

							break;
						}
					}
				}


				super.defineSynchedData();
				break;
			}
		}
	}

	/**
	 * Reads no field of this class from the tag; target is held only in memory, so it is not
	 * restored here.
	 */
	@Override
	public void readFromNbt(Config tag) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							break;
						}
					}

					while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}

										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}

												break;
											}
										}

										break;
									}

									break;
								}
							}

							break;
						}
					}
				}


				super.readFromNbt(tag);
				break;
			}
		}
	}

	/**
	 * Returns a fixed SoundEvent constant that does not depend on entity state; the hurt, death,
	 * step and swim getters below work the same way.
	 */
	@Override
	public CodecWrapper getAmbientSound() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							break;
						}
					}

					while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}

										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}

												break;
											}
										}

										break;
									}

									break;
								}
							}

							break;
						}
					}
				}


				return SoundEvent.AMBIENT;
			}
		}
	}

	/**
	 * Mirrors readFromNbt: only the parent writes to the tag, and target is not stored.
	 */
	@Override
	public void writeToNbt(Config tag) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							break;
						}
					}

					while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}

										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}

												break;
											}
										}

										break;
									}

									break;
								}
							}

							break;
						}
					}
				}


				super.writeToNbt(tag);
				break;
			}
		}
	}

	/**
	 * Delegates each spell tick to the parent without adding logic.
	 */
	@Override
	public void tickSpell() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							break;
						}
					}

					while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}

										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}

												break;
											}
										}

										break;
									}

									break;
								}
							}

							break;
						}
					}
				}


				super.tickSpell();
				break;
			}
		}
	}

	/**
	 * Decides collision by a fixed chain of checks: a null entity gives false, this entity gives
	 * true, anything the parent accepts gives true, a Session defers to its owner entity, and a
	 * LivingEntity in slot CurveSampler8.SLOT_D gives true unless either side has a vehicle. Every
	 * other entity gives false.
	 */
	@Override
	public boolean canCollideWith(Entity entity) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							break;
						}
					}

					while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}

										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}

												break;
											}
										}

										break;
									}

									break;
								}
							}

							break;
						}
					}
				}

				// 0xe5e78e6f & 0xb0efeea1 is 0xa0e78e21. Bit 0x8000 is set and bits 0x1000, 0x10,
				// 0x80000 and 0x100000 are clear, so the first pass reaches the self check below.
				int flags = 0xe5e78e6f & 0xb0efeea1;

				if (entity != null) {
					outerLoop: while (true) {
						int state;

						if ((flags & 0x1000) == 0) {
							if ((flags & 0x10) == 0) {
								if ((flags & 0x80000) != 0) {
									flags &= 0xf4d391cf;
									state = 2;
								} else if ((flags & 0x100000) == 0) {
									if ((flags & 0x8000) != 0) {
										// Masking with 0xc53ff581 leaves 0x80278401. Every later
										// mask on this path keeps that value, so each state takes
										// one fixed branch.
										flags &= 0xc53ff581;

										// 0xffff8444 ^ 0xffff8445 is 1, so colliding with itself
										// returns true.
										if (entity == this) {
											return (0xffff8444 ^ 0xffff8445) != 0;
										}

										// Control enters state 0 with flags 0x80278401.
										state = 0;
									} else {
										state = 0;
									}
								} else {
									state = 1;
								}
							} else {
								state = 3;
							}
						} else {
							state = 4;
						}

						while (true) {
							int result;

							switch (state) {
							// Reached as state 4. Bits 0x8000, 0x200000 and 0x400 are set and
							// 0x1000 is clear, so result becomes ~0x2dba & 0x2d3a, which is 0, and
							// the method returns false.
							default:
								if ((flags & 0x8000) != 0) {
									if ((flags & 0x200000) != 0) {
										if ((flags & 0x1000) != 0) {
											flags &= 0x93907909;
											state = 1;
											continue;
										}

										if ((flags & 0x8000) != 0) {
											if ((flags & 0x400) != 0) {
												flags &= 0xec67bfc9;
												result = ~0x2dba & 0x2d3a;
												break;
											}

											continue outerLoop;
										} else {
											state = 0;
											continue;
										}
									} else {
										state = 2;
										continue;
									}
								} else {
									state = 3;
									continue;
								}

							// Bit 0x10 is clear and 0x40000 is set, so state 0 asks the parent
							// first. A true answer returns (3 ^ 2) != 0, which is true; a false
							// one moves on to state 1.
							case 0:
								if ((flags & 0x10) == 0) {
									if ((flags & 0x10) == 0) {
										if ((flags & 0x7fffffff) == 0) {
											flags &= 0xbc5abb69;
											state = 2;
											continue;
										}

										if ((flags & 0x10) == 0) {
											if ((flags & 0x40000) != 0) {
												flags &= 0xabe7c5ed;

												if (!super
														.canCollideWith(entity)) {
													state = 1;
													continue;
												}

												return (3 ^ 2) != 0;
											} else {
												continue outerLoop;
											}
										} else {
											state = 1;
											continue;
										}
									} else {
										state = 3;
										continue;
									}
								} else {
									state = 4;
									continue;
								}

							// Bits 0x1000, 0x80000, 0x80 and 0x100 are clear, so state 1 only
							// tests for a Session. For one it recurses on the owner entity, so a
							// chain of Sessions is followed until a non-Session owner decides, and
							// a null owner gives false through the null check. Otherwise state 2
							// follows.
							case 1:
								if ((flags & 0x10) == 0) {
									if ((flags & 0x1000) != 0) {
										flags &= 0xf1fde612;
										state = 3;
										continue;
									}

									if ((flags & 0x80000) == 0) {
										if ((flags & 0x80) == 0) {
											if ((flags & 0x100) != 0) {
												flags &= 0x47f372ef;
												continue outerLoop;
											}

											flags &= 0xb3a7d511;

											if (!(entity instanceof Session)) {
												state = 2;
												continue;
											}

											return canCollideWith(((Session) entity)
													.getOwnerEntity());
										}

										state = 0;
										continue;
									} else {
										state = 2;
										continue;
									}
								} else {
									state = 4;
									continue;
								}

							// Bits 0x8000 and 0x2000 pass, so state 2 checks the entity's slot.
							// Anything that is not a LivingEntity in SLOT_D goes to state 3, which
							// returns false; a matching entity where this or entity has a vehicle
							// goes to state 4, which also returns false.
							case 2:
								if ((flags & 0x8000) != 0) {
									if ((flags & 0x10) != 0) {
										flags &= 0xd3022624;
										state = 3;
										continue;
									}

									if ((flags & 0x8000) != 0) {
										if ((flags & 0x10000000) != 0) {
											flags &= 0x659c024b;
											state = 0;
											continue;
										}

										if ((flags & 0x2000) == 0) {
											flags &= 0x863f86d3;

											if (!(entity instanceof LivingEntity)
													|| ((LivingEntity) entity)
															.getSlot() != CurveSampler8.SLOT_D) {
												state = 3;
												continue;
											}

											if (this.getVehicle() != null
													|| entity.getVehicle() != null) {
												state = 4;
												continue;
											}

											// 0x2629 & 0x1915 is 1, so breaking out here returns
											// true.
											result = 0x2629 & 0x1915;
											break;
										} else {
											continue outerLoop;
										}
									} else {
										state = 1;
										continue;
									}
								} else {
									state = 4;
									continue;
								}

							// Bits 0x10 and 0x100000 are clear and bits 0x8000 and 1 are set, so
							// state 3 reaches its last return, and 0x6250 & ~0x6270 is 0, giving
							// false.
							case 3:
								if ((flags & 0x10) != 0) {
									flags &= 0x508812d4;
									state = 4;
									continue;
								}

								if ((flags & 0x100000) != 0) {
									flags &= 0x7e33f06b;
									state = 2;
									continue;
								}

								if ((flags & 0x8000) == 0) {
									flags &= 0x373b5e94;
									state = 1;
									continue;
								}

								if ((flags & 1) == 0) {
									flags &= 0x8aa7929a;
									state = 0;
									continue;
								}

								if ((flags & 0x8000) != 0) {
									int temp = flags & 0x94bf96e7;
									return (0x6250 & ~0x6270) != 0;
								} else {
									continue outerLoop;
								}
							}

							// result is 1 from the state 2 acceptance and 0 from the state 4 path.
							int temp = flags & 0xb967ff9d;
							return result != 0;
						}
					}
				}

				// ~0x149c & 0x148c is 0, so a null entity never collides.
				return (~0x149c & 0x148c) != 0;
			}
		}
	}

	@Override
	public CodecWrapper getHurtSound() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							break;
						}
					}

					while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}

										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}

												break;
											}
										}

										break;
									}

									break;
								}
							}

							break;
						}
					}
				}


				return SoundEvent.HURT;
			}
		}
	}

	@Override
	public CodecWrapper getDeathSound() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							break;
						}
					}

					while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}

										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}

												break;
											}
										}

										break;
									}

									break;
								}
							}

							break;
						}
					}
				}


				return SoundEvent.DEATH;
			}
		}
	}

	@Override
	public CodecWrapper getStepSound(BlockState state) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							break;
						}
					}

					while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}

										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}

												break;
											}
										}

										break;
									}

									break;
								}
							}

							break;
						}
					}
				}


				return SoundEvent.STEP;
			}
		}
	}

	/**
	 * Stores the given layer with no null check, so passing null clears the target. Only
	 * assignTarget calls it.
	 */
	private void setTarget(CachedLayer creature) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							break;
						}
					}

					while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}

										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}

												break;
											}
										}

										break;
									}

									break;
								}
							}

							break;
						}
					}
				}


				this.target = creature;
				break;
			}
		}
	}

	/**
	 * Returns whatever assignTarget last stored, or null before the first call.
	 */
	@Nullable
	private CachedLayer getTargetLayer() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							break;
						}
					}

					while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}

										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}

												break;
											}
										}

										break;
									}

									break;
								}
							}

							break;
						}
					}
				}


				return this.target;
			}
		}
	}

	@Override
	public CodecWrapper getSwimSound() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							break;
						}
					}

					while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}

										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}

												break;
											}
										}

										break;
									}

									break;
								}
							}

							break;
						}
					}
				}


				return SoundEvent.SWIM;
			}
		}
	}

	/** The sound of a spell being cast, played as the cast completes. */
	@Override
	public CodecWrapper createAttack() {
		return SoundEvent.EFFECT;
	}

	/**
	 * Empty override: neither wave nor forced is read, so this method does nothing for this type.
	 */
	@Override
	public void spawnWave(int wave, boolean forced) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							break;
						}
					}

					while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}

										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}

												break;
											}
										}

										break;
									}

									break;
								}
							}

							break;
						}
					}
				}


				return;
			}
		}
	}

	/**
	 * Static bridge to the private getter, so code outside this class can read a given instance's
	 * target. A null argument throws NullPointerException when the getter is invoked.
	 */
	public static CachedLayer getTargetCreature(Level9 fireball) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							break;
						}
					}

					while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}

										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}

												break;
											}
										}

										break;
									}

									break;
								}
							}

							break;
						}
					}
				}


				return fireball.getTargetLayer();
			}
		}
	}

	/**
	 * The five static get...Random methods all return the same inherited random of the given
	 * instance, so draws made through any of them advance one shared generator.
	 */
	public static Random getTargetRandom(Level9 fireball) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							break;
						}
					}

					while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}

										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}

												break;
											}
										}

										break;
									}

									break;
								}
							}

							break;
						}
					}
				}


				return fireball.random;
			}
		}
	}

	/**
	 * Returns the same object as getTargetRandom for the same instance.
	 */
	public static Random getWaveRandom(Level9 entity) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							break;
						}
					}

					while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}

										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}

												break;
											}
										}

										break;
									}

									break;
								}
							}

							break;
						}
					}
				}


				return entity.random;
			}
		}
	}

	/**
	 * Returns the same object as getTargetRandom for the same instance.
	 */
	public static Random getPredicateRandom(Level9 entity) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							break;
						}
					}

					while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}

										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}

												break;
											}
										}

										break;
									}

									break;
								}
							}

							break;
						}
					}
				}


				return entity.random;
			}
		}
	}

	/**
	 * Returns the same object as getTargetRandom for the same instance.
	 */
	public static Random getSpawnRandom(Level9 entity) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							break;
						}
					}

					while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}

										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}

												break;
											}
										}

										break;
									}

									break;
								}
							}

							break;
						}
					}
				}


				return entity.random;
			}
		}
	}

	/**
	 * Returns the same object as getTargetRandom for the same instance.
	 */
	public static Random getNoiseRandom(Level9 entity) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							break;
						}
					}

					while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}

										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}

												break;
											}
										}

										break;
									}

									break;
								}
							}

							break;
						}
					}
				}


				return entity.random;
			}
		}
	}

	/**
	 * Static setter for code outside the class; it overwrites any earlier target without checks.
	 */
	public static void assignTarget(Level9 fireball, CachedLayer creature) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							break;
						}
					}

					while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}

										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}

												break;
											}
										}

										break;
									}

									break;
								}
							}

							break;
						}
					}
				}


				fireball.setTarget(creature);
				break;
			}
		}
	}

	/**
	 * With a zero tolerance, SplineInterpolator.create(this, task) runs once and the method
	 * returns. Otherwise it walks TableLookup.values in windows from index 0, emitting one create
	 * call per window until start passes end - 1.
	 */
	@Override
	public void move(RenderTask task, Bounds2 bounds) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					while (true) {
						System.out.println("#0");
						if (2 != 0) {
							break;
						}
					}

					while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}

										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}

												break;
											}
										}

										break;
									}

									break;
								}
							}

							break;
						}
					}
				}

				// 0x88e0f691 & 0xca9c7bdb is 0x88807291. Its bit 0x4000 is set, so a phase of 1 at
				// the top of the loop returns at once.
				int flags = 0x88e0f691 & 0xca9c7bdb;

				int phase;

				// After the single create, phase 1 makes the loop below return on its first pass,
				// so Profiler.start and the table walk are skipped.
				if (SplineInterpolator.tolerance != 0.0D) {
					phase = 0;
				} else {
					SplineInterpolator.create(this, task);
					phase = 1;
				}

				outerLoop1: while (true) {
					if (phase != 0) {
						if ((flags & 0x4000) == 0) {
							flags &= 0x765aa4a9;
							phase = 0;
							continue;
						}

						flags = flags & 0xa096f236;
						return;
					}

					if ((flags & 8) != 0) {
						flags &= 0x44445b59;
						phase = 1;
						continue;
					}

					// Bit 8 is clear, so phase 0 starts the window walk here, with flags masked to
					// 0x88807281.
					flags = flags & 0xa8ff7ac7;
					// 0x7e87 & ~0x7ea7 is 0 and the table index 0x37ac & ~0x77ac is also 0, so the
					// walk starts at entry 0 and the threshold DEFAULT_TOLERANCE is values[0].
					int start = 0x7e87 & ~0x7ea7;
					// end is read once per call, so a change to the buffer limit during the walk
					// is not seen.
					int end = RenderTask.getBufferLimit();
					final double DEFAULT_TOLERANCE = TableLookup.values[0x37ac & ~0x77ac];
					// Called once per nonzero-tolerance call, just before the windows are walked.
					Profiler.start();

					while (true) {
						double lower;
						double upper;
						int i;
						int index;

						// NONE window: 0x4068 ^ 0x4069 is 1, so i is start +
						// MathUtil.ceil(tolerance) - 1, but not less than start. If the ceiling is
						// 3 at start 0, i and index are 2, lower is values[2] and upper is
						// values[0]; a ceiling of 1 or less gives a one-entry window at start.
						if (SplineInterpolator.mode == Phase.NONE) {
							i = Math.max(start, MathUtil.ceil(SplineInterpolator.tolerance)
									+ start - (0x4068 ^ 0x4069));
							upper = TableLookup.values[start];
							lower = 0.0D;
							index = i;

							// Past end, lower stays 0.0 and upper stays values[start]; the window
							// is then skipped because index >= end, so no create call uses them.
							if (i < end) {
								lower = TableLookup.values[i];
								upper = TableLookup.values[start];
							}
						} else {
							// Other modes: lower sits tolerance * 0.001 below the threshold and
							// upper becomes the threshold itself. The resulting flags, 0x80807200,
							// differ from the NONE path's first value only in bits the tests below
							// never read, so both paths branch alike.
							final int masked = flags & 0xeb85f692;
							lower = DEFAULT_TOLERANCE - SplineInterpolator.tolerance * 0.001D;

							i = start;

							// advance while the next table value is still below the threshold
							while (true) {
								// 0x3241 & 0x103 and 0xa1 & 0x2e41 are both 1, so the scan stops
								// at end - 1 or at the first i whose next entry values[i + 1]
								// reaches the threshold. With values 5, 1, 2, 7 and start 0,
								// values[1] and values[2] are below 5 and values[3] is not, so
								// index is 2.
								if (i < end - (0x3241 & 0x103) && TableLookup.values[i + (0xa1 & 0x2e41)] < DEFAULT_TOLERANCE) {
									++i;
								} else {
									flags = masked & 0x94e5f278;
									upper = DEFAULT_TOLERANCE;
									index = i;
									break;
								}
							}
						}

						stateLoop: while (true) {
							int state;

							// Bits 0x4000 and 0x1000 are set and bits 4, 0x80000 and 0x20000000
							// are clear, so every window reaches the index and kind check below
							// after masking with 0xec817f59.
							if ((flags & 0x4000) != 0) {
								if ((flags & 0x1000) != 0) {
									if ((flags & 4) != 0) {
										flags &= ~0x1dee02;
										state = 6;
									} else if ((flags & 0x80000) == 0) {
										if ((flags & 0x20000000) != 0) {
											flags &= 0x21d7748a;
											state = 4;
										} else if ((flags & 0x1000) != 0) {
											if ((flags & 0x7fffffff) != 0) {
												if ((flags & 0x4000) == 0) {
													flags &= 0xbf7f6513;
													state = 1;
												} else if ((flags & 0x7fffffff) != 0) {
													flags &= 0xec817f59;

													// A window starting past the buffer produces no
													// create call. NONE moves on to index + 1, and other
													// modes move start on by one entry.
													if (index >= end) {
														state = 0;
													} else if (SplineInterpolator.kind == Mode.SURFACE) {
														state = 3;
													} else {
														state = 1;
													}
												} else {
													state = 0;
												}
											} else {
												state = 2;
											}
										} else {
											state = 3;
										}
									} else {
										state = 5;
									}
								} else {
									state = 7;
								}
							} else {
								state = 8;
							}

							int next;

							switchLoop: while (true) {
								switch (state) {
								case 0:
									if ((flags & 0x7fffffff) != 0) {
										if ((flags & 0x4000) == 0) {
											flags &= 0x1a22184d;
											state = 7;
											continue;
										}

										if ((flags & 4) != 0) {
											flags &= 0xe387b664;
											state = 6;
											continue;
										}

										if ((flags & 0x4000) == 0) {
											flags &= 0xe1ba64fd;
											state = 5;
											continue;
										}

										if ((flags & 0x800000) == 0) {
											flags &= 0x2fb37f4b;
											state = 4;
											continue;
										}

										if ((flags & 0x100000) != 0) {
											flags &= 0xe599af83;
											state = 3;
											continue;
										}

										if ((flags & 0x20000000) == 0) {
											if ((flags & 0x100000) == 0) {
												if ((flags & 0x20000000) != 0) {
													flags &= 0xc1c68b90;
													continue stateLoop;
												}

												flags &= 0xafb3775c;
												i = ~0x6093 & 0x6093;

												break;
											}

											state = 1;
											continue;
										} else {
											state = 2;
											continue;
										}
									} else {
										state = 8;
										continue;
									}

								// State 1: OCEAN_FLOOR collapses upper onto lower and goes to
								// state 3; any other kind moves to state 2.
								case 1:
									if ((flags & 4) != 0) {
										flags &= 0xe058954b;
										state = 8;
										continue;
									}

									if ((flags & 0x20000000) == 0) {
										if ((flags & 2) != 0) {
											flags &= 0x8cdb7572;
											state = 6;
											continue;
										}

										if ((flags & 2) == 0) {
											if ((flags & 0x80000) == 0) {
												if ((flags & 0x20000000) == 0) {
													if ((flags & 2) != 0) {
														flags &= 0x1f2ebd52;
														state = 2;
														continue;
													}

													if ((flags & 8) != 0) {
														flags &= 0x789b5a9c;
														state = 0;
														continue;
													}

													if ((flags & 0x4000) != 0) {
														flags &= 0x8ecc7704;

														if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
															state = 2;
															continue;
														}

														upper = lower;
														state = 3;
														continue;
													} else {
														continue stateLoop;
													}
												} else {
													state = 3;
													continue;
												}
											} else {
												state = 4;
												continue;
											}
										} else {
											state = 5;
											continue;
										}
									} else {
										state = 7;
										continue;
									}

								// State 2 passes its bit tests down to the averaging step: upper
								// becomes the midpoint of lower and upper, then state 3. For
								// non-NONE modes that is the threshold minus tolerance * 0.0005;
								// for NONE it is the mean of values[i] and values[start].
								case 2:
									if ((flags & 0x80000) == 0) {
										if ((flags & 0x20000000) == 0) {
											if ((flags & 0x100000) != 0) {
												flags &= 0x867ace0b;
												state = 6;
												continue;
											}

											if ((flags & 0x100000) != 0) {
												flags &= 0xcd69b3e5;
												state = 5;
												continue;
											}

											if ((flags & 0x40000) != 0) {
												flags &= 0x2664ca19;
												state = 4;
												continue;
											}

											if ((flags & 0x2000) == 0) {
												flags &= 0xbd4e1d2e;
												state = 3;
												continue;
											}

											if ((flags & 0x20000000) == 0) {
												if ((flags & 8) == 0) {
													if ((flags & 0x2000) != 0) {
														flags &= 0xfbff730b;
														upper = 0.5D * (lower + upper);
														state = 3;
														continue;
													} else {
														continue stateLoop;
													}
												} else {
													state = 0;
													continue;
												}
											} else {
												state = 1;
												continue;
											}
										} else {
											state = 7;
											continue;
										}
									} else {
										state = 8;
										continue;
									}

								// State 3: in PARTIAL mode, when values[start] is below the
								// threshold, i is set to 0x119 & 0x1021, which is 1, and state 5
								// follows. Otherwise state 4 runs.
								case 3:
									if ((flags & 0x100000) == 0) {
										if ((flags & 8) == 0) {
											if ((flags & 0x20000000) == 0) {
												if ((flags & 0x2000) != 0) {
													if ((flags & 0x2000) == 0) {
														flags &= 0x4fa85fa2;
														state = 4;
														continue;
													}

													if ((flags & 0x1000) != 0) {
														if ((flags & 0x800000) == 0) {
															flags &= 0xe2befe4f;
															state = 1;
															continue;
														}

														if ((flags & 0x4000) != 0) {
															if ((flags & 0x80000) == 0) {
																flags &= 0xeeb772a5;

																if (SplineInterpolator.mode == Phase.PARTIAL
																		&& TableLookup.values[start] < DEFAULT_TOLERANCE) {
																	i = 0x119 & 0x1021;
																	state = 5;
																	continue;
																}

																state = 4;
																continue;
															} else {
																continue stateLoop;
															}
														} else {
															state = 0;
															continue;
														}
													} else {
														state = 2;
														continue;
													}
												} else {
													state = 5;
													continue;
												}
											} else {
												state = 6;
												continue;
											}
										} else {
											state = 7;
											continue;
										}
									} else {
										state = 8;
										continue;
									}

								// State 4 sets i to 0x65c0 & ~0x65c4, which is 0, and goes to
								// state 5, so i now records whether the PARTIAL branch was taken.
								case 4:
									if ((flags & 0x2000) != 0) {
										if ((flags & 0x200) == 0) {
											flags &= 0x97f0ac84;
											state = 7;
											continue;
										}

										if ((flags & 0x100000) == 0) {
											if ((flags & 2) == 0) {
												if ((flags & 0x2000) != 0) {
													if ((flags & 0x800000) == 0) {
														flags &= 0x9b4569ac;
														state = 2;
														continue;
													}

													if ((flags & 0x4000) == 0) {
														flags &= 0xf8147fae;
														state = 1;
														continue;
													}

													if ((flags & 0x4000) == 0) {
														flags &= 0xdac095b8;
														state = 0;
														continue;
													}

													if ((flags & 2) != 0) {
														flags &= 0xdeccfa27;
														continue stateLoop;
													}

													flags &= 0xfcc1fe5a;
													i = 0x65c0 & ~0x65c4;
													state = 5;
													continue;
												} else {
													state = 3;
													continue;
												}
											} else {
												state = 5;
												continue;
											}
										} else {
											state = 6;
											continue;
										}
									} else {
										state = 8;
										continue;
									}

								// State 5 chooses the create call: NONE, or i equal to 1, goes to
								// state 6 and the four-argument call; any other mode with i at 0
								// goes to state 7.
								case 5:
									if ((flags & 2) != 0) {
										flags &= 0x2f0254dd;
										state = 8;
										continue;
									}

									if ((flags & 0x1000) != 0) {
										if ((flags & 0x2000) == 0) {
											flags &= 0xd085eccb;
											state = 6;
											continue;
										}

										if ((flags & 0x200) != 0) {
											if ((flags & 0x800000) == 0) {
												flags &= 0x1f066226;
												state = 3;
												continue;
											}

											if ((flags & 4) != 0) {
												flags &= 0x4128d742;
												state = 2;
												continue;
											}

											if ((flags & 0x4000) != 0) {
												if ((flags & 0x40000) != 0) {
													flags &= 0x877fb6ec;
													state = 0;
													continue;
												}

												if ((flags & 0x200) == 0) {
													flags &= 0x224fa3df;
													continue stateLoop;
												}

												flags &= 0xb9d67777;

												if (SplineInterpolator.mode == Phase.NONE
														|| i != 0) {
													state = 6;
													continue;
												}

												state = 7;
												continue;
											} else {
												state = 1;
												continue;
											}
										} else {
											state = 4;
											continue;
										}
									} else {
										state = 7;
										continue;
									}

								// State 6 emits create(task, upper, start, index), then breaks out
								// of the switch to the advance step.
								case 6:
									if ((flags & 0x40000) != 0) {
										flags &= 0x5befba9b;
										state = 8;
										continue;
									}

									if ((flags & 0x2000) == 0) {
										flags &= 0x23a2698e;
										state = 7;
										continue;
									}

									if ((flags & 0x800000) == 0) {
										flags &= 0x45dda4e3;
										state = 5;
										continue;
									}

									if ((flags & 0x20000000) != 0) {
										flags &= 0x69ac5d0f;
										state = 4;
										continue;
									}

									if ((flags & 0x7fffffff) != 0) {
										if ((flags & 0x4000) == 0) {
											flags &= 0xb0c8c6e4;
											state = 2;
											continue;
										}

										if ((flags & 0x4000) != 0) {
											if ((flags & 0x200) != 0) {
												if ((flags & 0x4000) != 0) {
													flags &= 0x8a8ff223;
													SplineInterpolator
															.create(task, upper,
																	start, index);
													break;
												} else {
													continue stateLoop;
												}
											} else {
												state = 0;
												continue;
											}
										} else {
											state = 1;
											continue;
										}
									} else {
										state = 3;
										continue;
									}

								// State 7 emits the three-argument create with
								// RenderTask.isEnabled() in place of the task and 0.0D as the last
								// value, so start and index are not passed.
								case 7:
									if ((flags & 0x800000) == 0) {
										flags &= 0x28bc4dcf;
										state = 8;
										continue;
									}

									if ((flags & 0x800000) == 0) {
										flags &= 0xfdf9341e;
										state = 6;
										continue;
									}

									if ((flags & 0x4000) != 0) {
										if ((flags & 2) == 0) {
											if ((flags & 0x40000) == 0) {
												if ((flags & 0x7fffffff) != 0) {
													if ((flags & 0x7fffffff) != 0) {
														if ((flags & 0x4000) == 0) {
															flags &= 0x22afd7ba;
															state = 0;
															continue;
														}

														if ((flags & 0x800000) != 0) {
															flags &= 0xabb37327;
															SplineInterpolator
																	.create(RenderTask
																			.isEnabled(),
																			upper,
																			0.0D);
															break;
														} else {
															continue stateLoop;
														}
													} else {
														state = 1;
														continue;
													}
												} else {
													state = 2;
													continue;
												}
											} else {
												state = 3;
												continue;
											}
										} else {
											state = 4;
											continue;
										}
									} else {
										state = 5;
										continue;
									}

								// State 8 advances past the window: 0x883 & 0x4475 is 1, so next
								// is index + 1.
								default:
									if ((flags & 2) != 0) {
										flags &= 0x4275e006;
										state = 7;
										continue;
									}

									if ((flags & 0x2000) == 0) {
										flags &= 0x758dfbba;
										state = 6;
										continue;
									}

									if ((flags & 0x80000) != 0) {
										flags &= 0x57a22fef;
										state = 5;
										continue;
									}

									if ((flags & 4) != 0) {
										flags &= 0xc60bbd96;
										state = 4;
										continue;
									}

									if ((flags & 0x100000) == 0) {
										if ((flags & 8) == 0) {
											if ((flags & 2) != 0) {
												flags &= 0x9a1b2159;
												state = 1;
												continue;
											}

											if ((flags & 0x7fffffff) != 0) {
												if ((flags & 0x800000) != 0) {
													flags &= 0x9f857e19;
													next = index + (0x883 & 0x4475);
													break switchLoop;
												}

												continue stateLoop;
											}

											state = 0;
											continue;
										}

										state = 2;
										continue;
									}

									state = 3;
									continue;
								}

								// NONE always advances past the index. Other modes move start
								// on by one entry when i is 0.
								if (SplineInterpolator.mode == Phase.NONE) {
									state = 8;
									continue;
								}

								next = start + 1;

								// i is 1 only after the PARTIAL branch, and that window then
								// advances past index through state 8, as NONE does. With values
								// 5, 1, 2, 7: at start 0, values[0] equals the threshold, so i is
								// 0, the three-argument create runs and next is 1. At start 1,
								// values[1] is below 5, so i is 1, create(task, upper, 1, 2) runs
								// and next is 3.
								if (i == 0) {
									break;
								}

								state = 8;
							}

							// After this mask flags is again 0x80807200. 0x30a1 & 0x807 is 1, so
							// another window starts while next <= end - 1; once next passes that,
							// phase 1 meets bit 0x4000 set and the method returns.
							flags &= 0xd496f6e4;
							start = next;

							if (next <= end - (0x30a1 & 0x807)) {
								break;
							}

							phase = 1;
							continue outerLoop1;
						}
					}
				}
			}
		}
	}
}
