/*
 * Abstract breedable entity that reacts to items fed to it, rests, follows other groups and
 * manages its slots, riders, dismount spot and render pose. of() hands a cursor to step(), which
 * picks the item's amounts and then runs the boost, heart, level and fade steps in that order,
 * returning true when any of them took effect. aiStep() rolls counter resets, healing and resting,
 * then calls followNearestTarget(), whose shared query registryKey accepts only groups whose
 * isReady() holds. tryInsert(), updateChildren() and rebuildEntries() share the children
 * inventory, which is sized by getItemCount(). findTarget() tries findReachable() on one side,
 * then the other, then fallback().
 */
package app.curve9;

import app.search.sorted.BlockState;
import app.curve11.CodecWrapper;
import curve.CurveSampler;
import app.search.sorted.MobEntity;
import app.curve15.RenderTask;

import app.Feed;

import app.cache.loader.Entity;
import app.search2.RemainderVisitor;

import app.curve11.Item2;
import app.curve14.ParticleType;
import app.curve14.Defaults;

import app6.BreedableAnimal;
import app6.Cursor;
import app6.Flag;
import app.curve20.Cursor2;
import app.curve9.state.GroupState;
import app.search2.Ownable;
import app.curve10.VisibilityChecker;
import app5.Inventory;
import app.search5.Bounds;
import app.search5.CompoundTag;
import app.curve23.Distances;
import java.util.Iterator;
import javax.annotation.Nullable;
import app.curve.SampleMode;
import app.animation.curve.Axis;
import app.curve12.BlockCursor;
import curve.CurveDefaults;
import app.render6.Region;
import app.curve19.CurveFitter;
import members.Child;
import app.render5.Vec3;
import shape.BoundingBox;
import app.curve18.Direction;

public abstract class AbstractEntityGroup extends BreedableAnimal implements RemainderVisitor, Cursor2, Feed, Ownable{

	protected AbstractEntityGroup(app.text.layout.EntityType<? extends AbstractEntityGroup> type, app2.Context world) {
		super(type, world);
	}

	protected AbstractEntityGroup() {
	}

	// Applies the effects of the cursor's item; returns whether any of them took place.
	public boolean step(Entity entity,
			Cursor cursor) {
		while (14 != 0) {

			if (2 == 0) {
				first:
				while (true) {

					System.out.println("#0");
					if (2 != 0) {
						second:
						while (true) {

							System.out.println("#1");
							if (2 == 0) {
								break;
							}

							while(true) {

								System.out.println("#2");

								if (2 != 0) {
									while(true) {

										System.out.println("#3");
										if (2 == 0) {
											continue second;
										}

										while(true) {
											System.out.println("#4");
											if (2 != 0) {
												System.out.println("#5");
												if(2 != 0) {
													break first;
												} else {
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

			// 0xde96af6f & 0xa6faf712 is 0x8692a702, and toVisit2, happy and hivemindThreshold all
			// start at 0. Along every route taken from this start value, the masks leave
			// belonging1 at 0x8682a702 or 0x86822702, so each item follows one fixed route. The
			// result is toVisit2 != 0, so a cursor that matches no item returns false.
			int belonging1 = 0xde96af6f & 0xa6faf712;
			int toVisit2 = 0x4464 & ~0x4464;
			float hHv = 0.0F;
			int happy = 0x8d6 & ~0x8d6;
			int hivemindThreshold = ~0x1482 & 0x1482;
			Item2 item = cursor.getItem();
			int closedAdder;
			// Wheat is tested first. It gives a boost of 2, happiness 20 and a level gain of 3
			// (0x3183 & 0x4b), and closedAdder = 1 sends outer straight to the boost step.
			if (item != Defaults.WHEAT) {
				closedAdder = 0;
			} else {
				hHv = 2.0F;
				happy = 20;
				hivemindThreshold = 0x3183 & 0x4b;
				closedAdder = 1;
			}

			// Each pass of outer reads closedAdder. A value of 1 means an item's amounts are set
			// and leads to the boost step, which ends with x = 5. A value of 0 means no item has
			// matched yet and leads to the next item test. Traced from the start value, the tests
			// run wheat, LIGHT_FEED, Flag.DEFAULT's item, Defaults.FLAG, APPLE_PLACEHOLDER, then
			// BUCKET or BOWL, so the first match wins.
			outer:
			while(true) {
				int x;
				if(closedAdder != 0) {
					if((belonging1 & 0x200) != 0) {
						if ((belonging1 & 0x20000) != 0) {
							if ((belonging1 & 0x200) == 0) {
								belonging1 &= 0x2842b5e0;
								x = 7;
							} else if ((belonging1 & 0x2000000) == 0) {
								belonging1 &= 0x189978ce;
								x = 6;
							} else if ((belonging1 & 0x2000000) == 0) {
								belonging1 &= 0x521b81c4;
								x = 5;
							} else if ((belonging1 & 0x1000000) == 0) {
								if ((belonging1 & 0x800000) == 0) {
									belonging1 &= ~0x4ba290;
									x = 3;
								} else if ((belonging1 & 0x200) != 0) {
									if ((belonging1 & 0x20000) == 0) {
										belonging1 &= 0x354daaec;
										x = 1;
									} else if ((belonging1 & 0x4000000) == 0) {
										belonging1 &= 0x7fe62653;
										x = 0;
									} else {
										if ((belonging1 & 0x2000) == 0) {
											belonging1 &= 0xcc450ba6;
											closedAdder = 0;
											continue;
										}
										belonging1 &= 0xa783bf43;
										// The boost runs only while getTimer() is below
										// getTimeLimit() and the item gave a positive amount. It
										// then sets toVisit2 to 1 (0xc88 ^ 0xc89), which marks an
										// effect. Example: wheat with timer 5 and limit 10 calls
										// applyBoost(2.0F). Either way, x = 5 moves on to the
										// heart step.
										if (!(getTimer() < getTimeLimit()) || !(hHv > 0.0F)) {
											x = 5;
										} else {
											applyBoost(hHv);
											toVisit2 = 0xc88 ^ 0xc89;
											x = 5;
										}
									}
								} else {
									x = 2;
								}
							} else {
								x = 4;
							}
						} else {
							x = 8;
						}
					} else {
						x = 9;
					}
				} else if ((belonging1 & 0x200) == 0) {
					belonging1 &= 0xb826b698;
					x = 9;
				} else if ((belonging1 & 0x10) == 0) {
					if ((belonging1 & 0x4000000) == 0) {
						belonging1 &= 0x9878fc;
						x = 7;
					} else if ((belonging1 & 0x400000) == 0) {
						if ((belonging1 & 0x100) == 0) {
							belonging1 &= 0xb3f7d612;
							x = 5;
						} else {
							if ((belonging1 & 0x20000) == 0) {
								closedAdder = 1;
								continue;
							}
							if ((belonging1 & 2) == 0) {
								belonging1 &= 0xdd144d1f;
								x = 4;
							} else if ((belonging1 & 0x4000) != 0) {
								belonging1 &= 0x56ac9de1;
								x = 3;
							} else if ((belonging1 & 0x2000) != 0) {
								if ((belonging1 & 0x4000000) != 0) {
									if ((belonging1 & 0x400000) != 0) {
										belonging1 &= 0x1e180f39;
										x = 0;
									} else {
										belonging1 &= 0xa68fa762;
										// LIGHT_FEED gives a boost of 1, happiness 30 and a level
										// gain of 3 (0x946 ^ 0x945), then re-enters outer with
										// closedAdder = 1 to reach the boost step. Any other item
										// goes on to case 0.
										if (item == Defaults.LIGHT_FEED) {
											hHv = 1.0F;
											happy = 30;
											hivemindThreshold = 0x946 ^ 0x945;
											closedAdder = 1;
											continue;
										}
										x = 0;
									}
								} else {
									x = 1;
								}
							} else {
								x = 2;
							}
						}
					} else {
						x = 6;
					}
				} else {
					x = 8;
				}

				// For a matched item, the cases run in a fixed order: 5 (hearts and love effect),
				// 9 when hearts were shown, then 6 (level gain), 7 (fadeAndPlay) and 8 (return).
				// Cases 0 to 4 hold the remaining item tests, each passing to the next when its
				// item does not match.
				while (true) {
					switch(x) {
						case 0:
							if ((belonging1 & 0x400000) == 0) {
								if ((belonging1 & 0x4000) != 0) {
									belonging1 &= 0x9c15aa18;
									x = 8;
									continue;
								}
								if ((belonging1 & 0x400) == 0) {
									belonging1 &= 0x4d98a4b7;
									x = 7;
									continue;
								}
								if ((belonging1 & 0x2000000) != 0) {
									if ((belonging1 & 0x10) == 0) {
										if ((belonging1 & 0x100) != 0) {
											if ((belonging1 & 0x4000) == 0) {
												if ((belonging1 & 0x100) == 0) {
													belonging1 &= 0x55338c2c;
													x = 3;
													continue;
												}
												if ((belonging1 & 0x1000000) != 0) {
													belonging1 &= 0xf0a9a4cb;
													x = 2;
													continue;
												}
												if ((belonging1 & 0x4000) != 0) {
													belonging1 &= 0xfd2b8df3;
													x = 1;
													continue;
												}
												if ((belonging1 & 0x20000) == 0) {
													belonging1 &= 0xbbc504fd;
													closedAdder = 0;
													continue outer;
												}
												belonging1 &= 0xf687afe3;
												// Flag.DEFAULT's item gives a boost of 20 and
												// happiness 180 (0xb4 & 0x28bc) but leaves the level
												// gain at 0, so case 6 adds no level for it.
												if (item != Flag.DEFAULT.getItem()) {
													x = 1;
													continue;
												}
												hHv = 20.0F;
												happy = 0xb4 & 0x28bc;
												closedAdder = 1;
												continue outer;
											}
											x = 4;
											continue;
										}
										closedAdder = 1;
										continue outer;
									}
									x = 5;
									continue;
								}
								x = 6;
								continue;
							}
							x = 9;
							continue;
						case 1:
							if ((belonging1 & 0x2000000) != 0) {
								if((belonging1 & 0x20000) != 0){
									if ((belonging1 & 0x2000) != 0) {
										if ((belonging1 & 0x1000000) == 0) {
											if ((belonging1 & 0x4000) == 0) {
												if ((belonging1 & 0x200) != 0) {
													if ((belonging1 & 0x4000000) == 0) {
														belonging1 &= 0xcb9120ec;
														x = 4;
														continue;
													}
													if ((belonging1 & 0x800000) == 0) {
														belonging1 &= 0xf15cbeed;
														x = 3;
														continue;
													}
													if ((belonging1 & 0x1000000) != 0) {
														belonging1 &= 0x6977e320;
														x = 2;
														continue;
													}
													if ((belonging1 & 0x20000000) == 0) {
														if ((belonging1 & 0x4000) == 0) {
															belonging1 &= 0xd7ea678a;
															// Defaults.FLAG gives a boost of 3, happiness 60 and
															// a level gain of 3 (0x406 ^ 0x405). When it does
															// not match, case 2 tests the next item.
															if (item != Defaults.FLAG) {
																x = 2;
																continue;
															}
															hHv = 3.0F;
															happy = 60;
															hivemindThreshold = 0x406 ^ 0x405;
															closedAdder = 1;
															continue outer;
														}
														closedAdder = 0;
														continue outer;
													}
													x = 0;
													continue;
												}
												closedAdder = 1;
												continue outer;
											}
											x = 5;
											continue;
										}
										x = 6;
										continue;
									}
									x = 7;
									continue;
								}
								x = 8;
								continue;
							}
							x = 9;
							continue;
						case 2:
							if ((belonging1 & 0x2000) == 0) {
								belonging1 &= 0x446a3e40;
								x = 9;
								continue;
							}
							if ((belonging1 & 0x200) != 0) {
								if ((belonging1 & 0x800000) == 0) {
									belonging1 &= 0xe6bfeac0;
									x = 7;
									continue;
								}
								if ((belonging1 & 0x100) != 0) {
									if ((belonging1 & 0x4000) == 0) {
										if ((belonging1 & 0x800000) != 0) {
											if ((belonging1 & 0x1000000) != 0) {
												belonging1 &= 0x46becda6;
												x = 4;
												continue;
											}
											if ((belonging1 & 0x4000000) == 0) {
												belonging1 &= 0x3d054181;
												x = 3;
												continue;
											}
											if ((belonging1 & 0x1000) == 0) {
												if ((belonging1 & 0x10) != 0) {
													belonging1 &= 0x8cc77c3a;
													x = 0;
													continue;
												}
												if ((belonging1 & 0x100) != 0) {
													belonging1 &= 0x97bab7d3;
													// APPLE_PLACEHOLDER gives a boost of 4, happiness 60
													// and a level gain of 5, since the low bytes give
													// 0x83 ^ 0x86 and the high bytes cancel.
													if (item != Defaults.APPLE_PLACEHOLDER) {
														x = 3;
														continue;
													}
													hHv = 4.0F;
													happy = 60;
													hivemindThreshold = 0xffffa283 ^ 0xffffa286;
													// Love starts only when Config.disabled is off,
													// isGoodTime() holds, getChildCount() is 0 and
													// isNotInLove() is false. Either way, closedAdder =
													// 1 then leads to the boost step.
													if (Config.disabled
															|| !isGoodTime() || getChildCount() != 0
															|| isNotInLove()) {
														closedAdder = 1;
														continue outer;
													}
													// 0xa01 & 0x5409 = 1, which marks the love tick as
													// an effect before it is set on entity.
													toVisit2 = 0xa01 & 0x5409;
													setLoveTick(entity);
													closedAdder = 1;
													continue outer;
												}
												closedAdder = 0;
												continue outer;
											}
											x = 1;
											continue;
										}
										closedAdder = 1;
										continue outer;
									}
									x = 5;
									continue;
								}
								x = 6;
								continue;
							}
							x = 8;
							continue;
						case 3:
							if ((belonging1 & 0x20000000) != 0) {
								belonging1 &= 0x5b22e188;
								x = 9;
								continue;
							}
							if ((belonging1 & 0x10) != 0) {
								belonging1 &= 0xe2ab7666;
								x = 8;
								continue;
							}
							if ((belonging1 & 0x800000) != 0) {
								if ((belonging1 & 0x200) != 0) {
									if ((belonging1 & 0x400) == 0) {
										belonging1 &= 0xefa9eabc;
										x = 5;
										continue;
									}
									if ((belonging1 & 2) == 0) {
										belonging1 &= 0x2b05a43d;
										closedAdder = 1;
										continue outer;
									}
									if ((belonging1 & 0x20000) == 0) {
										belonging1 &= 0x10e4ad2d;
										x = 4;
										continue;
									}
									if ((belonging1 & 0x1000) == 0) {
										if ((belonging1 & 0x4000000) == 0) {
											belonging1 &= 0x17de8ac;
											x = 1;
											continue;
										}
										if ((belonging1 & 0x400000) != 0) {
											belonging1 &= 0x7cde1457;
											x = 0;
											continue;
										}
										if ((belonging1 & 0x2000) != 0) {
											belonging1 &= 0xceab779a;
											// Bucket and bowl both go to case 4. Any other cursor
											// leaves every amount at 0, so the boost, heart and
											// level steps all skip, toVisit2 stays 0 and the
											// method returns false.
											if (item == Defaults.BUCKET || item == Defaults.BOWL) {
												x = 4;
												continue;
											}
											closedAdder = 1;
											continue outer;
										}
										closedAdder = 0;
										continue outer;
									}
									x = 2;
									continue;
								}
								x = 6;
								continue;
							}
							x = 7;
							continue;
						case 4:
							if ((belonging1 & 0x20000000) == 0) {
								if ((belonging1 & 0x800000) == 0) {
									belonging1 &= 0xd21dddab;
									x = 8;
									continue;
								}
								if ((belonging1 & 0x10) == 0) {
									if ((belonging1 & 0x800000) == 0) {
										belonging1 &= 0xd9c0bf1;
										x = 6;
										continue;
									}
									if ((belonging1 & 0x800000) == 0) {
										belonging1 &= 0xaab1a964;
										x = 5;
										continue;
									}
									if ((belonging1 & 0x10) != 0) {
										belonging1 &= 0xccae7f31;
										closedAdder = 1;
										continue outer;
									}
									if ((belonging1 & 2) != 0) {
										if ((belonging1 & 0x800000) != 0) {
											if ((belonging1 & 0x2000) == 0) {
												belonging1 &= 0xc57857e8;
												x = 1;
												continue;
											}
											if ((belonging1 & 0x1000000) == 0) {
												if ((belonging1 & 0x1000) != 0) {
													belonging1 &= 0x66d5e231;
													closedAdder = 0;
													continue outer;
												}
												belonging1 &= 0xeebbef5a;
												// Bucket or bowl gives a boost of 10, happiness 240
												// (0x108b ^ 0x107b = 0xf0) and a level gain of 10.
												// It then tries to start love under the same four
												// conditions as the apple.
												hHv = 10.0F;
												happy = 0x108b ^ 0x107b;
												hivemindThreshold = 10;
												if (Config.disabled || !isGoodTime()
														|| getChildCount() != 0 || isNotInLove()) {
													closedAdder = 1;
													continue outer;
												}
												toVisit2 = 0xffffc408 ^ 0xffffc409;
												setLoveTick(entity);
												closedAdder = 1;
												continue outer;
											}
											x = 0;
											continue;
										}
										x = 2;
										continue;
									}
									x = 3;
									continue;
								}
								x = 7;
								continue;
							}
							x = 9;
							continue;
						case 5:
							if ((belonging1 & 0x1000000) != 0) {
								belonging1 &= 0x331ed931;
								x = 9;
								continue;
							}
							if ((belonging1 & 0x7fffffff) == 0) {
								belonging1 &= 0x12db4711;
								x = 8;
								continue;
							}
							if ((belonging1 & 0x400000) != 0) {
								belonging1 &= 0x1abfd129;
								x = 7;
								continue;
							}
							if ((belonging1 & 0x4000000) != 0) {
								if ((belonging1 & 0x1000000) == 0) {
									if ((belonging1 & 0x1000000) == 0) {
										if ((belonging1 & 0x20000) == 0) {
											belonging1 &= 0xa6d82826;
											x = 3;
											continue;
										}
										if ((belonging1 & 0x200) == 0) {
											belonging1 &= 0x4a5db513;
											x = 2;
											continue;
										}
										if ((belonging1 & 0x4000000) != 0) {
											if ((belonging1 & 0x400) != 0) {
												if ((belonging1 & 0x20000000) != 0) {
													belonging1 &= 0xd1923129;
													closedAdder = 0;
													continue outer;
												}
												belonging1 &= 0xa783ef82;
												// Hearts show only when canFeed() holds and the item
												// gave happiness. Every matched item sets happiness
												// above 0, so for those canFeed() alone decides.
												// When hearts are skipped, case 6 follows with
												// toVisit2 unchanged.
												if (!canFeed() || happy <= 0) {
													x = 6;
													continue;
												}
												// The heart particle is spawned even when
												// Config.disabled is set; only playLoveEffect is
												// skipped then. Both ways lead to case 9, which sets
												// toVisit2 to 1 (0x4025 ^ 0x4024) before going to
												// case 6.
												Config.spawnParticle(ParticleType.HEART,
														randomSpeed(1.0), getSnowLimit() + 0.5,
														randomSpread(1.0), 0.0, 0.0, 0.0);
												if (Config.disabled) {
													x = 9;
													continue;
												}
												playLoveEffect(happy);
												x = 9;
												continue;
											}
											x = 0;
											continue;
										}
										x = 1;
										continue;
									}
									x = 4;
									continue;
								}
								closedAdder = 1;
								continue outer;
							}
							x = 6;
							continue;
						case 6:
							if ((belonging1 & 0x10) != 0) {
								belonging1 &= 0xaef3ee7b;
								x = 9;
								continue;
							}
							if ((belonging1 & 0x4000) != 0) {
								belonging1 &= 0x94c94033;
								x = 8;
								continue;
							}
							if ((belonging1 & 0x2000) == 0) {
								belonging1 &= 0x6d51a6ff;
								x = 7;
								continue;
							}
							if ((belonging1 & 0x800000) == 0) {
								belonging1 &= 0x6b7d1fb9;
								x = 5;
								continue;
							}
							if ((belonging1 & 0x1000000) == 0) {
								if ((belonging1 & 0x20000) != 0) {
									if ((belonging1 & 0x4000000) == 0) {
										belonging1 &= 0xa324ab0e;
										x = 3;
										continue;
									}
									if ((belonging1 & 0x400000) != 0) {
										belonging1 &= 0x6728d2f7;
										x = 2;
										continue;
									}
									if ((belonging1 & 0x1000) != 0) {
										belonging1 &= 0xafb2e6e5;
										x = 1;
										continue;
									}
									if ((belonging1 & 0x200) != 0) {
										if ((belonging1 & 0x20000000) != 0) {
											belonging1 &= 0x1de4010e;
											closedAdder = 0;
											continue outer;
										}
										belonging1 &= 0xafd777c3;
										// && binds tighter than ||. So there is no gain when the
										// item gave none, or when nothing has happened yet
										// (toVisit2 == 0) and isGoodTime() holds. Example:
										// Flag.DEFAULT's item has a gain of 0 and always skips,
										// while wheat after an applied boost passes on.
										if (hivemindThreshold <= 0 || toVisit2 == 0 && isGoodTime()) {
											x = 7;
											continue;
										}
										belonging1 &= 0xbec7377e;
										// The gain is also refused at or above getCapacity().
										// Below it, toVisit2 is set to 1 (0xffff8c80 ^ 0xffff8c81)
										// before the Config.disabled check, so the call counts as
										// a success even when adjustLevel is skipped.
										if (getLevel() >= getCapacity()) {
											x = 7;
											continue;
										}
										toVisit2 = 0xffff8c80 ^ 0xffff8c81;
										if (Config.disabled) {
											x = 7;
											continue;
										}
										adjustLevel(hivemindThreshold);
										x = 7;
										continue;
									}
									x = 0;
									continue;
								}
								x = 4;
								continue;
							}
							closedAdder = 1;
							continue outer;
						case 7:
							if ((belonging1 & 0x100) != 0) {
								if ((belonging1 & 0x20000) == 0) {
									belonging1 &= 0x15a0eca7;
									x = 8;
									continue;
								}
								if ((belonging1 & 0x2000000) == 0) {
									belonging1 &= 0x172ff87c;
									x = 6;
									continue;
								}
								if ((belonging1 & 0x1000000) == 0) {
									if ((belonging1 & 0x1000) != 0) {
										belonging1 &= 0x40474296;
										closedAdder = 1;
										continue outer;
									}
									if ((belonging1 & 0x400) != 0) {
										if ((belonging1 & 0x2000000) != 0) {
											if ((belonging1 & 0x4000000) != 0) {
												if ((belonging1 & 0x20000000) == 0) {
													if ((belonging1 & 0x400000) == 0) {
														if ((belonging1 & 0x7fffffff) == 0) {
															belonging1 &= 0x3f4e742e;
															closedAdder = 0;
															continue outer;
														}
														belonging1 &= ~0x7d90c5;
														// fadeAndPlay runs only when the boost, love, heart
														// or level step set toVisit2 earlier.
														if (toVisit2 == 0) {
															x = 8;
															continue;
														}
														fadeAndPlay();
														x = 8;
														continue;
													}
													x = 0;
													continue;
												}
												x = 1;
												continue;
											}
											x = 2;
											continue;
										}
										x = 3;
										continue;
									}
									x = 4;
									continue;
								}
								x = 5;
								continue;
							}
							x = 9;
							continue;
						case 8:
							if ((belonging1 & 0x200) == 0) {
								belonging1 &= 0x6481d344;
								x = 9;
								continue;
							}
							if ((belonging1 & 0x2000) != 0) {
								if ((belonging1 & 0x1000000) == 0) {
									if ((belonging1 & 0x800000) == 0) {
										belonging1 &= 0xdc5e299d;
										x = 5;
										continue;
									}
									if ((belonging1 & 0x10) == 0) {
										if ((belonging1 & 0x200) != 0) {
											if ((belonging1 & 0x7fffffff) != 0) {
												if ((belonging1 & 0x2000) != 0) {
													if ((belonging1 & 0x20000000) == 0) {
														if ((belonging1 & 0x20000) != 0) {
															if ((belonging1 & 0x2000000) == 0) {
																belonging1 &= 0xa98a942a;
																closedAdder = 0;
																continue outer;
															}
															// This is the method's one return, reached once the
															// steps above have run. It reports whether any of
															// them marked an effect.
															return toVisit2 != 0;
														}
														x = 0;
														continue;
													}
													x = 1;
													continue;
												}
												x = 2;
												continue;
											}
											x = 3;
											continue;
										}
										x = 4;
										continue;
									}
									closedAdder = 1;
									continue outer;
								}
								x = 6;
								continue;
							}
							x = 7;
							continue;
						default:
							if ((belonging1 & 0x4000) != 0) {
								belonging1 &= 0x55e3774d;
								x = 8;
								continue;
							}
							if ((belonging1 & 0x400000) != 0) {
								belonging1 &= 0x7f136437;
								x = 7;
								continue;
							}
							if ((belonging1 & 0x2000) != 0) {
								if ((belonging1 & 0x400) != 0) {
									if ((belonging1 & 0x400000) != 0) {
										belonging1 &= 0xddf6b94d;
										closedAdder = 1;
										continue outer;
									}
									if ((belonging1 & 0x1000000) != 0) {
										belonging1 &= 0x8176644c;
										x = 4;
										continue;
									}
									if ((belonging1 & 0x2000000) == 0) {
										belonging1 &= 0x8e18ce6d;
										x = 3;
										continue;
									}
									if ((belonging1 & 2) != 0) {
										if ((belonging1 & 0x20000) != 0) {
											if ((belonging1 & 0x7fffffff) == 0) {
												belonging1 &= 0x64c8e4d3;
												x = 0;
												continue;
											}
											if ((belonging1 & 0x400) == 0) {
												belonging1 &= 0xbc43ede3;
												closedAdder = 0;
												continue outer;
											}
											belonging1 &= 0xa69e6f2a;
											toVisit2 = 0x4025 ^ 0x4024;
											x = 6;
											continue;
										}
										x = 1;
										continue;
									}
									x = 2;
									continue;
								}
								x = 5;
								continue;
							}
							x = 6;
							continue;
					}
				}
			}
		}
	}

    /**
     * Built once at class load and shared by every instance; followNearestTarget passes it to
     * getNearestEntity.
     */
    private static final VisibilityChecker registryKey;

    /**
     * Holds the seven spline providers listed in the static block; canMate tests a partner's
     * cursor against it.
     */
    private static final Bounds filter;

    static {
        // Only other groups that are ready are followed, within 16 blocks.
        registryKey = new VisibilityChecker()
            .setRadius(16.0)
            .setStrict()
            .setBounded()
            .setEnabled()
            .setFilter(item -> item instanceof AbstractEntityGroup && ((AbstractEntityGroup) item).isReady());
        filter = Bounds.of(new app.search2.SplineProvider[]{
            Defaults.DEFAULT_SPLINE_0,
            Defaults.DEFAULT_SPLINE_1,
            Flag.instance.provideSpline(),
            Defaults.DEFAULT_SPLINE_2,
            Defaults.DEFAULT_SPLINE_3,
            Defaults.DEFAULT_SPLINE_4,
            Defaults.DEFAULT_SPLINE_5
        });
    }

    /**
     * Counts ticks spent fading in aiStep and goes back to 0 once it passes 50.
     */
    private int idleTicks;

    /**
     * Set to 1 by resetCounter on a 1 in 200 roll in each aiStep.
     */
    public int counter;

    /**
     * Slot store read by tryInsert and updateChildren and resized by rebuildEntries to
     * getItemCount(). updateChildren and rebuildEntries allow it to be null.
     */
    public Inventory children;

    /**
     * The dimmed and alert flags are cleared on both client and server. Only the server writes the
     * two states into target and calls copyFrom(this).
     */
    public void transferTo(GroupState target) {
        setDimmed(false);
        setAlert(false);
        if (!level.isClientSide) {
            target.primaryState = primaryState;
            target.secondaryState = secondaryState;
            target.copyFrom(this);
        }
    }

    // RemainderVisitor and Ownable both give these; one answer for both.
    @Override
    public boolean isBusy() {
        return Ownable.super.isBusy();
    }

    @Override
    public boolean shouldFade() {
        return Ownable.super.shouldFade();
    }

    @Override
    public boolean isReady2() {
        // Reads as (super.isReady2() && isBusy() && isEmpty3()) || shouldFade() || isIdle(), so
        // fading or idling alone is enough.
        return RemainderVisitor.super.isReady2() && isBusy() && isEmpty3() || shouldFade() || isIdle();
    }

    @Override
    public boolean canMate(Cursor other) {
        return filter.test(other);
    }

    private void resetCounter() {
        this.counter = 1;
    }

    @Override
    public void updateChildren() {
        // The interface's default runs first. Each non-empty slot that Distances.isAccessible
        // rejects is then handed to handleChild, in index order.
        RemainderVisitor.super.updateChildren();
        if (children != null) {
            for (int i = 0; i < this.children.count(); i++) {
                Cursor f = this.children.getEntry(i);
                if (!f.isEmpty() && !Distances.isAccessible(f)) {
                    this.handleChild(f);
                }
            }
        }
    }

    @Override
    public void aiStep() {
        // Rolled on both client and server, before super.aiStep and before the side check below.
        if (random.nextInt(200) == 0) {
            resetCounter();
        }
        super.aiStep();
        // Everything after this point runs only on the server and only for a live group.
        if (level.isClientSide || !isAlive()) {
            return;
        }
        // About once every 900 ticks, a group whose deathTime is 0 regains 1 health.
        if (random.nextInt(900) == 0 && deathTime == 0) {
            heal(1.0F);
        }
        if (canRest()) {
            // Изредка группа затихает, если стоит на подходящем блоке.
            if (!shouldFade() && !isBusy()
                    && random.nextInt(300) == 0
                    && level.getStateAt(getPosition().below()).is(Flag.ENABLED)) {
                setDimmed(true);
            }
            // После 50 тиков затихания состояние снимается.
            if (shouldFade() && ++idleTicks > 50) {
                // Because && short-circuits, idleTicks grows only on fading ticks; the dimmed
                // state is cleared on the tick the count reaches 51.
                idleTicks = 0;
                setDimmed(false);
            }
        }
        // Runs on every server tick for a live group, whether or not canRest() allows resting.
        followNearestTarget();
    }

    public void followNearestTarget() {
        // Searches a box grown by 16 around the group's bounding box. A target 4.0 or closer is
        // not approached, so the group halts near the one it follows.
        if (canFollow() && canMove() && !shouldFade()) {
            Entity target = level.getNearestEntity(AbstractEntityGroup.class,
                    registryKey, this, getX(), getY(), getZ(),
                    getBoundingBox().inflate(16.0));
            if (target != null && distanceTo(target) > 4.0) {
                navigation.moveTo(target, 0);
            }
        }
    }

    public boolean canRest() {
        return true;
    }

  public boolean isReady() {
    // registryKey's filter calls this, so a group is followed only while its X axis state is not
    // enabled.
    return !getState(Axis.X).isEnabled();
  }

  public boolean canStack(Cursor cursor) {
    return false;
  }

  // 400 and 401 address the two fixed slots; from 500 on, the remaining slots starting at index 2.
  @Override
  public boolean tryInsert(int slot, Cursor cursor) {
    // Slot numbers 400 and 401 give fixedSlot 0 and 1; fixedSlot < children.count() refuses a
    // fixed slot the inventory does not have.
    int fixedSlot = slot - 400;

    if (fixedSlot >= 0 && fixedSlot < 2 && fixedSlot < children.count()) {
      if (fixedSlot == 0 && cursor.getDefaults() != CurveDefaults.PRIMARY) {
        return false;
      }
      // canStack returns false in this class, so slot 401 is refused unless a subclass overrides
      // it and canEquip() holds.
      if (fixedSlot == 1 && (!canEquip() || !canStack(cursor))) {
        return false;
      }
      children.put(fixedSlot, cursor);
      // Only writes to the fixed slots call dirty(); the range below does not.
      dirty();
      return true;
    }

    // Example: 500 gives index 2 and 503 gives 5. Numbers 402 to 499, and any below 400, give
    // indices under 2 and are refused.
    int index = slot - 500 + 2;

    if (index < 2 || index >= children.count()) {
      return false;
    }
    children.put(index, cursor);
    return true;
  }

  @Override
  @Nullable
  public Child firstChild() {
    if (!getChildList().isEmpty()) {
      // Only the first element of getChildList() is read, cast to Child; an empty list gives null.
      return (Child) getChildList().get(0);
    }
    return null;
  }

  // Moves a cursor upward from the given offset, within reach, until one of the entity's modes fits there.
  @Nullable
  private Vec3 findReachable(Vec3 offset, Entity entity) {
    // x and z are offset from the group's centre, while y stays at its own height. Each mode
    // starts the cursor again from this point.
    double x = centerX() + offset.x;
    double y = getPosition().y;
    double z = centerZ() + offset.z;
    BlockCursor blockCursor = new BlockCursor();

    // Each element of getEntities() is cast to SampleMode as it is read.
    Iterator modeIterator = entity.getEntities().iterator();

    while (modeIterator.hasNext()) {
      SampleMode mode = (SampleMode) modeIterator.next();
      blockCursor.setPos(x, y, z);
      // Example: a reach of 1.0 lets the cursor climb until its distance plus floor height passes
      // 1.75.
      double limit = getPosition().reach + 0.75D;

      do {
        // The floor height comes from config for the cursor's current spot. A spot is tried only
        // when CurveFitter.isInRange accepts that height.
        double floorHeight = config.distanceTo(blockCursor);

        if (blockCursor.getDistance() + floorHeight > limit) {
          break;
        }

        if (CurveFitter.isInRange(floorHeight)) {
          BoundingBox box = entity.boxOf(mode);
          Vec3 spot = new Vec3(x, blockCursor.getDistance() + floorHeight, z);

          // The mode is taken out of entity only when its clipped box fits. Returning at once
          // means the iterator is not advanced after the removal.
          if (CurveFitter.allMatchInRange(config, entity, box.clip(spot))) {
            entity.removeEntity(mode);
            return spot;
          }
        }

        // Steps the cursor up before the next test. The loop ends once its distance reaches the
        // limit, and the next mode starts from the bottom again.
        blockCursor.setDirection(Direction.UP);
      } while (blockCursor.getDistance() < limit);
    }

    // Reached when no mode fits at any height for any mode.
    return null;
  }

  @Override
  public Vec3 findTarget(Entity entity) {
    double yaw = getYaw();
    double entityYaw = entity.getYaw();
    float f = baseYaw;
    // The first try uses the side given by the hand: LEFT adds 90 to baseYaw, anything else
    // subtracts 90. Example: with baseYaw 10 and a left hand, 100 is tried first, then -80.
    f += (entity.getHand() == Region.LEFT ? 90.0F : -90.0F);

    Vec3 target = findReachable(positionAt(yaw, entityYaw, f), entity);

    if (target == null) {
      yaw = getYaw();
      entityYaw = entity.getYaw();
      f = baseYaw;
      // The second try takes the other side: RIGHT adds 90 and anything else subtracts 90.
      f += (entity.getHand() == Region.RIGHT ? 90.0F : -90.0F);

      target = findReachable(positionAt(yaw, entityYaw, f), entity);

      if (target == null) {
        // fallback() is used only when both sides give null.
        target = fallback();
      }
    }

    return target;
  }

  public void reset() {
  }

    // Only subclasses with slots of their own accept an item.
    public boolean canSetSlot(int value, Cursor cursor) {
        return false;
    }

    public abstract MobEntity createChild(MobEntity mobEntity);

    // The group makes no sound of its own; subclasses name theirs.
    @Nullable
    public CodecWrapper getAnchor() {
        return null;
    }

    // Two slots: saddle and armour.
    public int getItemCount() {
        return 2;
    }

    // Riders sit three quarters of the way up the group.
    public double getMountedHeightOffset() { return this.getHeight() * 0.75D; }

    // A group names no status of its own; subclasses that have one give it.
    @Nullable
    public CurveSampler getStatus() {
        return null;
    }

    @Nullable
    public CodecWrapper maybeSpawn() {
        return null;
    }

    @Nullable
    public CodecWrapper maybeTriggerEvent(BlockState blockState) {
        return null;
    }

    public void registerAttributes() {
    }

    public void tick() {
    }

    public void updateFrames(RenderTask renderTask, CurveFitter curveFitter) {
    }

    public void writeAdditionalSaveData(CompoundTag compoundTag) {
    }

    public void readAdditionalSaveData(CompoundTag compoundTag) {
    }

    // The hurt and baby sounds; as with the others, subclasses name theirs.
    @Nullable
    public CodecWrapper reset2() {
        return null;
    }

    @Nullable
    public CodecWrapper findChild() {
        return null;
    }

    protected static final java.util.Random RANDOM = new java.util.Random();

    // Whether the group carries a chest; subclasses with one set it.
    protected boolean hasChest;

    // The block last flagged on the group.
    protected Flag flag;

    public void setFlag(Flag flag) {
        this.flag = flag;
    }

    // The attributes a group starts from, before its kind adds its own.
    public static app4.AttributeSupplierBuilder createBaseHorseAttributes() {
        // Returns createDefaultConfig() as it is; kinds add their attributes to this.
        return createDefaultConfig();
    }

    // Max health rolled per group: 15 to 30, as the two draws add 0 to 7 and 0 to 8.
    public float generateRandomMaxHealth() {
        // A sum of two draws leans to the middle: 22 and 23 are the likeliest results, while 15
        // and 30 each come from one pair only.
        return 15.0F + this.random.nextInt(8) + this.random.nextInt(9);
    }

    // Makes children hold getItemCount() slots, keeping the cursors of the slots both sizes have.
    public void rebuildEntries() {
        Inventory old = this.children;
        // Example: shrinking from 5 slots to 2 keeps indices 0 and 1. Growing from 2 to 5 copies
        // two entries and leaves indices 2 to 4 as a new Inventory starts them.
        this.children = new Inventory(this.getItemCount());
        if (old != null) {
            for (int i = 0; i < Math.min(old.count(), this.children.count()); i++) {
                this.children.put(i, old.getEntry(i));
            }
        }
    }

    // Whether the group carries a rider.
    public boolean hasPassenger() {
        return this.isOccupied();
    }

    public boolean isVehicle() {
        // Reads the same isOccupied() as hasPassenger, so the two always agree.
        return this.isOccupied();
    }

    // Only a tamed group lets a player at its menu; an untamed one is made mad instead.
    public boolean isTargetable() {
        return this.isTamed();
    }

    public void makeMad() {
        this.setAlert(true);
    }

    // Feeds the cursor's item to the group: a success when any of its effects took place.
    public app.curve20.ActionResult of(Entity entity, Cursor cursor) {
        // A true step gives sidedSuccess with level.isClientSide, so the success is tied to the
        // side the call runs on; a false step gives PASS.
        return this.step(entity, cursor) ? app.curve20.ActionResult.sidedSuccess(this.level.isClientSide) : app.curve20.ActionResult.PASS;
    }

    // Seats the player on the group.
    public void doPlayerRide(Entity entity) {
        this.attachTo(entity);
    }

    // The pose the model draws the group in: body and head turn as of the last tick, the tail
    // swing, the ticks lived, and three poses each blended from its last-tick amount.
    public float prevBodyYaw, prevHeadYaw, headPitch, prevHeadPitch;
    public int swingCounter, ageTicks;
    public float jumpPose, prevJumpPose, healthPose, prevHealthPose, speedPose, prevSpeedPose;
    public boolean leaping, mirrored;

    public float clampJumpStrength(float partialTicks) {
        // Linear blend, prev + (current - prev) * partialTicks. Example: prev 0.2, current 0.6 and
        // partialTicks 0.5 give 0.4. Values outside 0 to 1 extend the line; nothing limits the
        // result.
        return this.prevJumpPose + (this.jumpPose - this.prevJumpPose) * partialTicks;
    }

    public float clampMaxHealth(float partialTicks) {
        // Same blend as the jump pose, for the health pose.
        return this.prevHealthPose + (this.healthPose - this.prevHealthPose) * partialTicks;
    }

    public float clampMovementSpeed(float partialTicks) {
        // Same blend again, for the speed pose.
        return this.prevSpeedPose + (this.speedPose - this.prevSpeedPose) * partialTicks;
    }

    public boolean isLeaping() {
        return this.leaping;
    }

    public boolean shouldMirror() {
        return this.mirrored;
    }

    // The world, under the names the wander goal tells it of the group's events and the breeding
    // code makes offspring in (the same as dimension).
    public final app2.Context scheduler = this.dimension;
    /**
     * Field initializers run after the superclass constructor. So this field and scheduler hold
     * dimension as it stands then and do not follow later changes to it.
     */
    public final app2.Context Config18 = this.dimension;

    // Whether the group may pair now; a kind with its own rule says so, others set it.
    public boolean rideable;

    public boolean canBeRidden() {
        // Returns the field as set; this class never writes it.
        return this.rideable;
    }

    // Passes the parents' attributes on to the offspring; kinds with attributes of their own do it.
    public void setOffspringAttributes(MobEntity other, AbstractEntityGroup offspring) {
    }

    // The way the group walks to a point: the navigation.
    public app.curve18.AbstractPathNavigation getRenderData() {
        return this.getNavigation();
    }

    // Sets down the riders.
    public void resetTarget() {
        this.getPassengers().clear();
    }

    // makeMad, by the name the wander goal uses.
    public void interactWithTarget() {
        this.makeMad();
    }

    // The group takes the entity as its owner and is tamed.
    public boolean hurtEntity(app2.curve9.loader.Entity target) {
        // The owner is taken from the target's unique id before the group is tamed. The method
        // returns true in every case.
        this.setOwnerId(target.getUniqueId());
        this.setTamed(true);
        return true;
    }
}
