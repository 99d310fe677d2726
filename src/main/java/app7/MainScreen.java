/*
 * Sets up a panel and draws runs of table values. The constructor hands BasePanel a settings
 * object built with ChartBuilder, subscribes to the EventBus SETUP and TEARDOWN events, passes
 * itself to thirteen EventBus register helpers and adds twelve category entries, each a
 * BasicStroke2. render walks TableLookup.values from index 0 up to RenderTask.getBufferLimit() in
 * windows. For each window it picks a value and calls SplineInterpolator.interpolate or
 * SplineInterpolator.sample. Which path a window takes depends on the static fields
 * SplineInterpolator.tolerance, mode and kind, which render reads but never writes. A local bit
 * mask, state, orders the steps inside render and only ever loses bits.
 */
package app7;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.MobCategory;

import app.curve3.TableLookup;
import app.curve3.Anchor;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.curve15.PixelFormat;
import app.curve15.layout.EntityType;
import app.curve15.RenderTask;
import app.curve15.BasicStroke2;
import app.search.sorted.ColorSet;

import app.animation.curve.ChartBuilder;

import app.curve23.Alignment;

/**
 * Extends BasePanel; all setup happens in the constructor, and render is the only method it
 * overrides.
 */
public final class MainScreen extends BasePanel
{
	private static String[] names;

	static
	{
		// The loop ends on its first pass, because 14 != 0 always holds and the break after the
		// constant-false block leaves the loop.
		while (true)
		{
			if (14 != 0)
			{
				// Never runs: the condition is constant.
				if (2 == 0)
				{
					outer:
					while (true)
					{
						System.out.println("#0");
						if (2 != 0)
						{
							inner:
							while (true)
							{
								System.out.println("#1");
								if (2 == 0)
								{
									break;
								}
								while (true)
								{
									System.out.println("#2");
									if (2 != 0)
									{
										while (true)
										{
											System.out.println("#3");
											if (2 == 0)
											{
												continue inner;
											}
											while (true)
											{
												System.out.println("#4");
												if (2 != 0)
												{
													System.out.println("#5");
													if (2 != 0)
													{
														break outer;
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
				break;
			}
		}
	}

	public MainScreen()
	{
		// Java requires the super call to come first, so the whole settings object is built inline
		// as one chained ChartBuilder expression, before any subscription or registration below.
		super(new ChartBuilder()
				.layers(CarverBase.BASE,
						CarverBase.OVERLAY)
				.anchor(Anchor.DEFAULT)
				.format(PixelFormat.STANDARD).offset(-0.5F)
				.scale(0.0F).minimum(0.0F).maximum(0.5F)
				.colors(new ColorSet().primary(3750089)
						.secondary(329011).background(12638463)
						.alignment(Alignment.CENTER).build())
				.parent((String) null));
		// The loop body runs once, because the condition 14 != 0 is constant and the return at the
		// end of the block leaves the constructor.
		while (true)
		{
			if (14 != 0)
			{
				// Never runs: the condition is constant.
				if (2 == 0)
				{
					outer:
					while (true)
					{
						System.out.println("#0");
						if (2 != 0)
						{
							inner:
							while (true)
							{
								System.out.println("#1");
								if (2 == 0)
								{
									break;
								}
								while (true)
								{
									System.out.println("#2");
									if (2 != 0)
									{
										while (true)
										{
											System.out.println("#3");
											if (2 == 0)
											{
												continue inner;
											}
											while (true)
											{
												System.out.println("#4");
												if (2 != 0)
												{
													System.out.println("#5");
													if (2 != 0)
													{
														break outer;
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

				// Both subscriptions are made on this panel before it is handed to any of the
				// EventBus register helpers below.
				subscribe(EventBus.SETUP);
				subscribe(EventBus.TEARDOWN);

				// Thirteen register helpers each receive this same instance, one after another in
				// the order written.
				EventBus.registerCarvers(this);
				EventBus.registerLakes(this);
				EventBus.registerDungeons(this);
				EventBus.registerMineables(this);
				EventBus.registerOres(this);
				EventBus.registerDisks(this);
				EventBus.registerTrees(this);
				EventBus.registerFlowers(this);
				EventBus.registerGrass(this);
				EventBus.registerMushrooms(this);
				EventBus.registerVegetation(this);
				EventBus.registerSprings(this);
				EventBus.registerTopLayer(this);

				// Each entry pairs a category with a BasicStroke2 whose three int arguments are
				// constant bit expressions: 0xb1 ^ 0xb3 = 2, 0x1029 & 0x887 = 1 and 0x3147 &
				// 0x442c = 4, so the squid entry gets (2, 1, 4).
				addEntry(MobCategory.WATER_CREATURE,
						new BasicStroke2(EntityType.SQUID, 0xb1 ^ 0xb3,
								0x1029 & 0x887, 0x3147 & 0x442c));
				// For salmon, 0x4005 & 0xe1f = 5, 0x9e1 & 0x1f = 1 and 0xad5 & 0x3405 = 5, giving
				// (5, 1, 5).
				addEntry(MobCategory.WATER_AMBIENT,
						new BasicStroke2(EntityType.SALMON, 0x4005 & 0xe1f,
								0x9e1 & 0x1f, 0xad5 & 0x3405));
				addEntry(MobCategory.AMBIENT,
						new BasicStroke2(EntityType.BAT, 10, 8, 8));
				// MONSTER receives several entries, added in the order shown; for spider each XOR
				// pair differs only in bit 0x4, so both evaluate to 4, giving (100, 4, 4).
				addEntry(MobCategory.MONSTER,
						new BasicStroke2(EntityType.SPIDER, 100,
								0xffff8902 ^ 0xffff8906, 0x2082 ^ 0x2086));
				// 9 ^ 0xd and 0x401 ^ 0x405 both evaluate to 4, giving (95, 4, 4).
				addEntry(MobCategory.MONSTER,
						new BasicStroke2(EntityType.ZOMBIE, 95, 9 ^ 0xd,
								0x401 ^ 0x405));
				// Each of the three expressions evaluates to 1, giving (1, 1, 1).
				addEntry(MobCategory.MONSTER,
						new BasicStroke2(EntityType.DROWNED, 0x671 & 0x3003,
								0xffffc204 ^ 0xffffc205, 0x6001 & 0x31b));
				// 0x125 & 0x10c7 = 5, and the other two evaluate to 1, giving (5, 1, 1).
				addEntry(MobCategory.MONSTER,
						new BasicStroke2(EntityType.ZOMBIE_VILLAGER, 0x125 & 0x10c7,
								0xffffc440 ^ 0xffffc441, 0x921 & 0x1601));
				// 0x2925 & 0x496 = 4 and 0x48a0 ^ 0x48a4 = 4, giving (100, 4, 4).
				addEntry(MobCategory.MONSTER,
						new BasicStroke2(EntityType.SKELETON, 100, 0x2925 & 0x496,
								0x48a0 ^ 0x48a4));
				// Both XOR pairs evaluate to 4, giving (100, 4, 4).
				addEntry(MobCategory.MONSTER,
						new BasicStroke2(EntityType.CREEPER, 100,
								0x400c ^ 0x4008, 0x4047 ^ 0x4043));
				// 0x141 ^ 0x145 = 4 and 0x4004 & 0x189c = 4, giving (100, 4, 4).
				addEntry(MobCategory.MONSTER,
						new BasicStroke2(EntityType.SLIME, 100, 0x141 ^ 0x145,
								0x4004 & 0x189c));
				// The XOR pair evaluates to 1 and 0x1204 & 0x127 to 4, giving (10, 1, 4).
				addEntry(MobCategory.MONSTER,
						new BasicStroke2(EntityType.ENDERMAN, 10,
								0xffff8080 ^ 0xffff8081, 0x1204 & 0x127));
				// 0xa5 & 0x440d = 5, and the other two evaluate to 1, giving (5, 1, 1).
				addEntry(MobCategory.MONSTER,
						new BasicStroke2(EntityType.WITCH, 0xa5 & 0x440d,
								0x69 & 0xc01, 0x512 ^ 0x513));
				// Returns right after the last entry, so the enclosing loop never repeats.
				return;
			}
		}
	}

	/**
	 * Walks TableLookup.values in windows, starting at index 0 and stopping once the next start
	 * index is no longer below RenderTask.getBufferLimit(). Each window yields one call to
	 * interpolate or sample, or no call when its end lies past the limit. When tolerance equals 0,
	 * it instead calls SplineInterpolator.create(this, task) and returns without walking.
	 */
	@Override
	public void render(RenderTask task, CurveFitter2 fitter)
	{
		// As in the constructor, the body runs once; its only exit is the return inside the order
		// loop.
		while (true)
		{
			if (14 != 0)
			{
				// Never runs: the condition is constant.
				if (2 == 0)
				{
					outer:
					while (true)
					{
						System.out.println("#0");
						if (2 != 0)
						{
							inner:
							while (true)
							{
								System.out.println("#1");
								if (2 == 0)
								{
									break;
								}
								while (true)
								{
									System.out.println("#2");
									if (2 != 0)
									{
										while (true)
										{
											System.out.println("#3");
											if (2 == 0)
											{
												continue inner;
											}
											while (true)
											{
												System.out.println("#4");
												if (2 != 0)
												{
													System.out.println("#5");
													if (2 != 0)
													{
														break outer;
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
				// The mask starts at 0xd2e09c32, the AND of the two literals. Every later change
				// ANDs in another mask, so bits are only ever cleared, never set.
				int state = 0xf3e4bc32 & 0xd6e3dc32;
				boolean flag;
				// A zero tolerance takes the create path: flag becomes true, and because bit 0x10
				// is set in the start mask, the first order pass returns at once.
				if (SplineInterpolator.tolerance != 0.0)
				{
					flag = false;
				}
				else
				{
					SplineInterpolator.create(this, task);
					flag = true;
				}
				order:
				while (true)
				{
					// A true flag means the work is done. Bit 0x10 stays set through every mask
					// applied along the paths traced here, so this branch returns.
					if (flag)
					{
						if ((state & 0x10) == 0)
						{
							state &= 0x5e69d5ef;
							flag = false;
							continue;
						}
						return;
					}
					// Bit 0x100000 is clear in 0xd2e09c32, so this falls through to the mask
					// below, which leaves state at 0xd2c09432 before the walk begins.
					if ((state & 0x100000) != 0)
					{
						state &= 0xb1cae810;
						flag = true;
						continue;
					}
					state &= 0xd2dcb7b2;
					// A value ANDed with its own complement is 0, so the walk starts at i = 0.
					int i = ~0x44dc & 0x44dc;
					// limit is fetched once before the walk and reused for every window.
					int limit = RenderTask.getBufferLimit();
					// Every bit of 0x2314 also lies in 0x2b54, so the index evaluates to 0. prev
					// is read only here, so every comparison below is against values[0].
					double prev = TableLookup.values[0x2314 & ~0x2b54];
					m.a();
					// Each pass handles one window that starts at i. It ends either with a break
					// back here for the next window or with a jump to order once the walk is past
					// the limit.
					while (true)
					{
						double next = 0.0;
						int j;
						double value;
						int end;
						// Outside mode ap.a, the window is a run: next is prev lowered by
						// tolerance / 1000, and j advances while the following element is still
						// below prev. Example: prev = 10 and tolerance = 500 give next = 9.5; with
						// values 10, 8, 7, 12 and i = 0, j stops at 2 because values[3] = 12 is
						// not below 10.
						if (SplineInterpolator.mode != ap.a)
						{
							int masked = state & 0xd7d99dfe;
							next = prev - SplineInterpolator.tolerance * 0.001;
							j = i;
							while (true)
							{
								// Both constant ANDs evaluate to 1, and the bound is tested first,
								// so values[j + 1] is read only when j + 1 < limit.
								if (j >= limit - (0x21c9 & 0x4801)
										|| !(TableLookup.values[j + (0x3901 & 0x71)]
										< prev))
								{
									// The mask leaves state unchanged (0xd2c09432 on the first
									// pass), and the window's value starts as prev.
									state = masked & 0xd2f89fbe;
									value = prev;
									end = j;
									break;
								}
								j++;
							}
						}
						else
						{
							// In mode ap.a, the window has a fixed width of max(d.a(tolerance), 1)
							// elements, since 0x4040 ^ 0x4041 = 1; with a width of 3 and i = 4, j
							// = end = 6. next holds values[j] only when j < limit; otherwise it
							// stays 0.0.
							j = Math.max(d.a(SplineInterpolator.tolerance), 1) + i - (0x4040 ^ 0x4041);
							double first = TableLookup.values[i];
							value = first;
							end = j;
							if (j < limit)
							{
								next = TableLookup.values[j];
								end = j;
								value = first;
							}
						}
						// State-driven dispatch over the interpolation steps.
						dispatch:
						while (true)
						{
							// With the bits of state after the scan, these tests reach the block
							// whose mask 0xdfdd94ba leaves state unchanged. There, access becomes
							// 0 when end >= limit, 1 when kind is not ao.a, and 3 otherwise.
							int access;
							if ((state & 0x100) != 0)
							{
								state &= 0xdc68745f;
								access = 8;
							}
							else if ((state & 0x10000000) != 0)
							{
								if ((state & 1) == 0)
								{
									if ((state & 0x200) != 0)
									{
										state &= 0x80bb022f;
										access = 5;
									}
									else if ((state & 0x1000) == 0)
									{
										state &= 0xc2c28ec3;
										access = 4;
									}
									else if ((state & 1) != 0)
									{
										state &= 0x69a713d0;
										access = 3;
									}
									else if ((state & 0x100) == 0)
									{
										if ((state & 0x4000000) == 0)
										{
											if ((state & 0x10000000) != 0)
											{
												state &= 0xdfdd94ba;
												if (end >= limit)
												{
													access = 0;
												}
												else if (SplineInterpolator.kind != ao.a)
												{
													access = 1;
												}
												else
												{
													access = 3;
												}
											}
											else
											{
												access = 0;
											}
										}
										else
										{
											access = 1;
										}
									}
									else
									{
										access = 2;
									}
								}
								else
								{
									access = 6;
								}
							}
							else
							{
								access = 7;
							}
							int nextIndex;
							step:
							while (true)
							{
								// Each case tests bits of state, masks it and moves to another
								// case, until a break leaves the switch or break step sets
								// nextIndex.
								switch (access)
								{
									// The window's end lies past the limit: the tests lead to the
									// block that sets j to 0 and leaves the switch, so this window
									// makes no draw call.
									case 0:
										if ((state & 0x800000) == 0)
										{
											state &= 0x86c2c8d7;
											access = 8;
											continue;
										}
										if ((state & 0x8000) != 0)
										{
											if ((state & 0x4000000) != 0)
											{
												state &= 0x80441128;
												access = 6;
												continue;
											}
											if ((state & 0x200) != 0)
											{
												state &= 0x9f48fc91;
												access = 5;
												continue;
											}
											if ((state & 0x7fffffff) != 0)
											{
												if ((state & 1) != 0)
												{
													state &= 0xdb1416fa;
													access = 3;
													continue;
												}
												if ((state & 0x10000000) != 0)
												{
													if ((state & 0x100) == 0)
													{
														if ((state & 0x400000) == 0)
														{
															state &= 0x72bd240a;
															continue dispatch;
														}
														state &= 0xf3e9be76;
														// The expression evaluates to 0, so j == 0
														// afterwards. Further down, j == 0 decides whether
														// nextIndex is i + 1.
														j = ~0x7486 & 0x7482;
														break;
													}
													access = 1;
													continue;
												}
												access = 2;
												continue;
											}
											access = 4;
											continue;
										}
										access = 7;
										continue;
									// When kind is not ao.a: for ao.c, next becomes the value and
									// case 3 follows; any other kind goes to case 2 to average.
									// The mask clears bit 0x2.
									case 1:
										if ((state & 0x80) != 0)
										{
											state &= 0x44c6b2ec;
											access = 8;
											continue;
										}
										if ((state & 0x400) != 0)
										{
											if ((state & 0x7fffffff) == 0)
											{
												state &= 0xa56caef1;
												access = 6;
												continue;
											}
											if ((state & 0x10) != 0)
											{
												if ((state & 0x8000) != 0)
												{
													if ((state & 0x40000000) == 0)
													{
														state &= 0x4d2a6e57;
														access = 3;
														continue;
													}
													if ((state & 0x7fffffff) == 0)
													{
														state &= 0x883825a8;
														access = 2;
														continue;
													}
													if ((state & 0x10000000) != 0)
													{
														if ((state & 0x2000000) == 0)
														{
															state &= 0xd46fed09;
															continue dispatch;
														}
														state &= 0xdad0f774;
														if (SplineInterpolator.kind != ao.c)
														{
															access = 2;
															continue;
														}
														value = next;
														access = 3;
														continue;
													}
													access = 0;
													continue;
												}
												access = 4;
												continue;
											}
											access = 5;
											continue;
										}
										access = 7;
										continue;
									// Averages next with the current value, then moves to case 3;
									// for example, a value of 10 and next of 9.5 give 9.75.
									case 2:
										if ((state & 0x400) != 0)
										{
											if ((state & 0x7fffffff) == 0)
											{
												state &= 0x64296060;
												access = 7;
												continue;
											}
											if ((state & 0x40000000) == 0)
											{
												state &= 0x94d09a83;
												access = 6;
												continue;
											}
											if ((state & 0x100) != 0)
											{
												state &= 0xbfb866cc;
												access = 5;
												continue;
											}
											if ((state & 0x400000) != 0)
											{
												if ((state & 0x80) == 0)
												{
													if ((state & 0x100) != 0)
													{
														state &= 0x92c830f0;
														access = 1;
														continue;
													}
													if ((state & 0x20000) != 0)
													{
														state &= 0x1da84601;
														access = 0;
														continue;
													}
													if ((state & 0x40000000) == 0)
													{
														state &= 0xf3b80921;
														continue dispatch;
													}
													state &= ~0x3f2320;
													value = 0.5 * (next + value);
													access = 3;
													continue;
												}
												access = 3;
												continue;
											}
											access = 4;
											continue;
										}
										access = 8;
										continue;
									// Chooses the drawing step: in mode ap.b, when values[i] is
									// below prev, j becomes 1 (0x404 ^ 0x405) and case 5 follows;
									// otherwise case 4 resets j.
									case 3:
										if ((state & 0x400) == 0)
										{
											state &= 0xd1d8af0e;
											access = 8;
											continue;
										}
										if ((state & 0x10) == 0)
										{
											state &= 0xb1d0dadb;
											access = 7;
											continue;
										}
										if ((state & 0x80) == 0)
										{
											if ((state & 0x1000) != 0)
											{
												if ((state & 0x400000) == 0)
												{
													state &= 0xecd15b30;
													access = 4;
													continue;
												}
												if ((state & 0x10) == 0)
												{
													state &= 0xf84ba1a0;
													access = 2;
													continue;
												}
												if ((state & 0x10) != 0)
												{
													if ((state & 0x400000) != 0)
													{
														if ((state & 0x800000) == 0)
														{
															state &= 0x368e36ed;
															continue dispatch;
														}
														state &= 0xdfd8de75;
														if (SplineInterpolator.mode != ap.b
																|| !(TableLookup.values[i]
																< prev))
														{
															access = 4;
															continue;
														}
														j = 0x404 ^ 0x405;
														access = 5;
														continue;
													}
													access = 0;
													continue;
												}
												access = 1;
												continue;
											}
											access = 5;
											continue;
										}
										access = 6;
										continue;
									// Sets j to 0, since a value ANDed with its complement is 0,
									// then goes to case 5.
									case 4:
										if ((state & 0x800000) != 0)
										{
											if ((state & 0x2000000) != 0)
											{
												if ((state & 0x800000) == 0)
												{
													state &= 0xcfd855a;
													access = 6;
													continue;
												}
												if ((state & 0x400000) != 0)
												{
													if ((state & 0x20000) != 0)
													{
														state &= 0x39d1b4f;
														access = 3;
														continue;
													}
													if ((state & 0x2000000) != 0)
													{
														if ((state & 0x100000) != 0)
														{
															state &= 0x888844ea;
															access = 1;
															continue;
														}
														if ((state & 0x7fffffff) != 0)
														{
															if ((state & 0x800000) == 0)
															{
																state &= 0xa54e4eaf;
																continue dispatch;
															}
															state &= 0xf2dcfd7b;
															j = ~0x540a & 0x540a;
															access = 5;
															continue;
														}
														access = 0;
														continue;
													}
													access = 2;
													continue;
												}
												access = 5;
												continue;
											}
											access = 7;
											continue;
										}
										access = 8;
										continue;
									// Mode and j pick the call: mode ap.a or a nonzero j goes to
									// case 6 to interpolate over the window, while j == 0 outside
									// ap.a goes to case 7 to sample a single value.
									case 5:
										if ((state & 0x7fffffff) != 0)
										{
											if ((state & 0x400000) != 0)
											{
												if ((state & 0x1000) != 0)
												{
													if ((state & 0x10) != 0)
													{
														if ((state & 1) == 0)
														{
															if ((state & 0x20000) != 0)
															{
																state &= 0x9380e992;
																access = 2;
																continue;
															}
															if ((state & 0x80) != 0)
															{
																state &= 0x7f0325f5;
																access = 1;
																continue;
															}
															if ((state & 0x400) == 0)
															{
																state &= 0x5c6562b8;
																access = 0;
																continue;
															}
															if ((state & 0x8000) == 0)
															{
																state &= 0xf1316f42;
																continue dispatch;
															}
															state &= 0xdbd5bd1f;
															if (SplineInterpolator.mode == ap.a || j != 0)
															{
																access = 6;
																continue;
															}
															access = 7;
															continue;
														}
														access = 3;
														continue;
													}
													access = 4;
													continue;
												}
												access = 6;
												continue;
											}
											access = 7;
											continue;
										}
										access = 8;
										continue;
									// Calls interpolate with the chosen value and the window
									// bounds i and end, then leaves the switch; nextIndex is set
									// after it.
									case 6:
										if ((state & 0x4000000) != 0)
										{
											state &= 0xbe2c357f;
											access = 8;
											continue;
										}
										if ((state & 0x200) != 0)
										{
											state &= 0x9bd50aad;
											access = 7;
											continue;
										}
										if ((state & 0x400000) != 0)
										{
											if ((state & 0x80) != 0)
											{
												state &= 0x4417082a;
												access = 4;
												continue;
											}
											if ((state & 0x10) != 0)
											{
												if ((state & 0x100000) != 0)
												{
													state &= 0x31c3f543;
													access = 2;
													continue;
												}
												if ((state & 0x80) == 0)
												{
													if ((state & 0x80) == 0)
													{
														if ((state & 0x7fffffff) == 0)
														{
															state &= 0xae5bf54d;
															continue dispatch;
														}
														state &= 0xdbe7d477;
														SplineInterpolator.interpolate(task,
																value, i, end);
														break;
													}
													access = 0;
													continue;
												}
												access = 1;
												continue;
											}
											access = 3;
											continue;
										}
										access = 5;
										continue;
									// Samples the chosen value with RenderTask.isEnabled() and
									// 0.0, then leaves the switch; because j is 0 here, the code
									// after the switch sets nextIndex to i + 1.
									case 7:
										if ((state & 0x100000) == 0)
										{
											if ((state & 0x100000) == 0)
											{
												if ((state & 0x80) != 0)
												{
													state &= 0xe1094703;
													access = 5;
													continue;
												}
												if ((state & 0x1000) == 0)
												{
													state &= 0x4e1c4725;
													access = 4;
													continue;
												}
												if ((state & 0x20000) != 0)
												{
													state &= 0x7c7dc4ef;
													access = 3;
													continue;
												}
												if ((state & 0x80) == 0)
												{
													if ((state & 0x4000000) != 0)
													{
														state &= 0x783c1301;
														access = 1;
														continue;
													}
													if ((state & 0x400000) != 0)
													{
														if ((state & 0x80) != 0)
														{
															state &= 0xe9ff4c88;
															continue dispatch;
														}
														state &= 0xdfd2de34;
														SplineInterpolator.sample(RenderTask.isEnabled(),
																value, 0.0);
														break;
													}
													access = 0;
													continue;
												}
												access = 2;
												continue;
											}
											access = 6;
											continue;
										}
										access = 8;
										continue;
									// Reached as access 8 from the code after the switch. 0x76f &
									// 0x2001 = 1, so the next window starts just past end; for
									// example, end 6 gives 7.
									default:
										if ((state & 0x100) != 0)
										{
											state &= 0xaf0b6c99;
											access = 7;
											continue;
										}
										if ((state & 0x100000) != 0)
										{
											state &= 0x286b5175;
											access = 6;
											continue;
										}
										if ((state & 0x7fffffff) != 0)
										{
											if ((state & 0x10000000) != 0)
											{
												if ((state & 0x7fffffff) == 0)
												{
													state &= 0xfcd01d8c;
													access = 3;
													continue;
												}
												if ((state & 0x7fffffff) != 0)
												{
													if ((state & 0x2000000) != 0)
													{
														if ((state & 0x400) == 0)
														{
															state &= 0x6dbcba48;
															access = 0;
															continue;
														}
														if ((state & 0x40000000) == 0)
														{
															state &= 0x3644dd40;
															continue dispatch;
														}
														state &= 0xfee8d7df;
														nextIndex = end + (0x76f & 0x2001);
														break step;
													}
													access = 1;
													continue;
												}
												access = 2;
												continue;
											}
											access = 4;
											continue;
										}
										access = 5;
										continue;
								}
								// In mode ap.a, every window moves past end through the default
								// case. Otherwise j == 0, from a sample or a skip, steps one
								// index, and j == 1, from interpolate, moves past end.
								if (SplineInterpolator.mode == ap.a)
								{
									access = 8;
									continue;
								}
								nextIndex = i + 1;
								// nextIndex is i + 1, so the following pass starts one index on.
								if (j == 0)
								{
									break;
								}
								access = 8;
							}
							// The mask keeps bit 0x10, which the order loop needs in order to
							// return once the walk ends.
							state &= 0xf3ea965f;
							i = nextIndex;
							// Repeat until the index runs past the end of the buffer.
							if (nextIndex <= limit - (0x6011 & 0xa01))
							{
								break;
							}
							// The walk is past the limit, so the first test in order returns.
							// Example: with limit 0 and a mode other than ap.a, the first window
							// sets nextIndex to 1 and render ends without a draw call.
							flag = true;
							continue order;
						}
					}
				}
			}
		}
	}
}
