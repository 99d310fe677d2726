/*
 * Configures a BasePanel subclass in its constructor and overrides animate to walk the shared
 * TableLookup.values table. The constructor passes a ChartBuilder setup to the superclass, then
 * binds four EventBus entries, adds one decorator and eleven placed features, registers the
 * instance with EventBus, adds four spawns and gives each spawned type the same weight pair.
 * animate reads static state in SplineInterpolator (scale, mode, kind). When scale is zero it only
 * calls SplineInterpolator.create; otherwise it steps through the table from index 0 and hands
 * computed values to report or reportTo.
 */
package app.curve22;

import base.common.core.Profiler;
import base.common.core.types.Mode;
import base.common.core.types.Phase;
import base.common.core.math.MathUtil;

import com.google.common.collect.ImmutableList;

import app.MobCategory;
import app.Orientation;

import app.curve3.Anchor;
import app.curve3.TableLookup;

import app.curve4.Bounds;

import app.curve5.CarverBase;
import app.curve5.CurveFitter2;
import app.curve5.PlacementConfig2;

import app.search.SpreadConfig;

import app.cache.loader.BasePanel;
import app2.ProbabilityConfig;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.render4.Tuner;

import app.curve14.WorldCarver;
import app.curve14.ParticleType;

import app.curve15.PixelFormat;
import app.text.layout.EntityType;
import app.curve15.RenderTask;
import app.curve15.SoundEvent;
import app.curve15.BasicStroke2;
import app.search.sorted.ColorSet;

import app.search4.ScatterArea;

import app.curve16.OreConfiguration;
import app.search5.OreConfig;

import app.render.curve.ChanceModifier;

import app.curve19.Decorator;

import app.render5.Placement;

import app6.Flag;
import app.animation.curve.ChartBuilder;
import app.animation.curve.Label3;
import app.curve20.Feature;

import app.curve23.Alignment;
import app.curve23.CarverConfiguration;

public class ArmorModel extends BasePanel {

	private static String[] lookupNames;

	static {
		if (2 == 0) {
			System.out.println("#0");
			System.out.println("#1");
			System.out.println("#2");
			System.out.println("#3");
			System.out.println("#4");
			System.out.println("#5");
		}
	}

	public ArmorModel() {
		// The whole configuration is one expression because Java requires the super call to come
		// before any other statement. Inside it, the Alignment's second argument is 0xffff95e6 ^
		// 0xffff8296: the equal high halves cancel and leave 0x1770 = 6000.
		super(new ChartBuilder()
				.withBounds(CarverBase.MIN, CarverBase.MAX)
				.withAnchor(Anchor.TOP)
				.withFormat(PixelFormat.RGBA)
				.withSpacing(0.1F)
				.withPadding(0.2F)
				.withScale(2.0F)
				.withOffset(0.0F)
				.withColors(new ColorSet()
						.withHue(4159204)
						.withSaturation(329011)
						.withBrightness(1787717)
						.withProbability(new ProbabilityConfig(ParticleType.DEFAULT, 0.00625F))
						.withSound(SoundEvent.SOUND_A)
						.withAlignment(new Alignment(SoundEvent.SOUND_B, 0xffff95e6 ^ 0xffff8296, 8 , 2.0D))
						.withChance(new ChanceModifier(SoundEvent.SOUND_C, 0.0111D))
						.withTuning(Tuner.create(SoundEvent.SOUND_D))
						.build())
				.withName((String)null)
				.withShapes(
						ImmutableList.of(new Bounds(0.0F, -0.5F, 0.0F, 0.0F, 0.0F)))
				);

		if (2 == 0) {
			System.out.println("#0");
			System.out.println("#1");
			System.out.println("#2");
			System.out.println("#3");
			System.out.println("#4");
			System.out.println("#5");
		}
		// The four ENTITY_ bindings come before any decorator or feature is added, and
		// EventBus.register(this) further down comes only after all of them.
		bind(EventBus.ENTITY_A);
		bind(EventBus.ENTITY_B);
		bind(EventBus.ENTITY_C);
		bind(EventBus.ENTITY_D);
		
		addDecorator(Decorator.DECORATOR_A,carve(
				WorldCarver.NETHER_CAVE,
				new SpreadConfig(0.2F)));
		// Placed features go under three labels: LABEL_A gets one, LABEL_B one and LABEL_C the
		// remaining nine. Here 0x3e ^ 0x13e differ only in bit 0x100, so the ORE feature uses
		// OreConfig(20, 8, 16, 256).
		addPlacedFeature(Label3.LABEL_A, Placement.ORE.configure(EventBus.FEATURE_A)
				.withFeature(Feature.SIMPLE_A.configured(new OreConfig(20, 8 ,16, 0x3e ^ 0x13e))));
		// ~x & x is 0 for any x, and 0x18cc has no bit outside 0x1adc, so both middle arguments
		// are 0. 0x4ccc & 0x21a2 keeps only 0x80, giving OreConfig(10, 0, 0, 128) on the SPRING
		// placement.
		addPlacedFeature(Label3.LABEL_B, Placement.SPRING.configure(CarverConfiguration.CONFIG_A)
				.withFeature(Feature.SIMPLE_B.configured(new OreConfig(10, ~0x60f1&0x60f1, 0x18cc&~0x1adc, 0x4ccc&0x21a2))));
		// 6150 - 6146 is 4 and 0x21f ^ 0x29f is 0x80, so this is OreConfig(8, 4, 8, 128).
		addPlacedFeature(Label3.LABEL_C, Placement.ORE.configure(EventBus.FEATURE_B)
				.withFeature(Feature.SIMPLE_B.configured(new OreConfig(8, 6150-6146, 8, 0x21f ^ 0x29f))));
		addPlacedFeature(Label3.LABEL_C, Placement.LAKE.configure(CarverConfiguration.CONFIG_A)
				.withFeature(Feature.SIMPLE_C.configured(new ScatterArea(10))));
		// In each masked pair every bit of the right operand is inside the left one, so ~left &
		// right is 0 in both, giving OreConfig(10, 0, 0, 128).
		addPlacedFeature(Label3.LABEL_C, Placement.LAKE.configure(CarverConfiguration.CONFIG_A)
				.withFeature(Feature.SIMPLE_B.configured(new OreConfig(10, ~0x26ed & 0x22ec, ~0x227b & 0x2269, 0x413b ^ 0x41bb))));
		// Same pattern: both masks give 0 and the xor gives 0x80, so the DISK feature uses
		// OreConfiguration(1.0F, 0, 0, 128).
		addPlacedFeature(Label3.LABEL_C, Placement.DISK.configure(EventBus.FEATURE_C)
				.withFeature(Feature.SIMPLE_E.configured(new OreConfiguration(1.0F, ~0x1cf0 & 0x14f0, ~0x7a53 & 0x7841, 0xffffc348 ^ 0xffffc3c8))));
		addPlacedFeature(Label3.LABEL_C, Placement.DISK.configure(EventBus.FEATURE_D)
				.withFeature(Feature.SIMPLE_D.configured(new ScatterArea(10))));
		addPlacedFeature(Label3.LABEL_C, Placement.DISK.configure(EventBus.FEATURE_E)
				.withFeature(Feature.SIMPLE_D.configured(new ScatterArea(10))));
		// 18 - 14 is 4, so this PLANT placement, built from Flag.PRIMARY's state and 33, uses
		// ScatterArea(4).
		addPlacedFeature(Label3.LABEL_C, Placement.PLANT.configure(new PlacementConfig2(Orientation.ANY, Flag.PRIMARY.getState(), 33))
				.withFeature(Feature.SIMPLE_F.configured(new ScatterArea(18  -14))));
		// 0x12 ^ 0x92 is 0x80, so this is OreConfig(16, 10, 20, 128).
		addPlacedFeature(Label3.LABEL_C, Placement.ORE.configure(EventBus.FEATURE_F)
				.withFeature(Feature.SIMPLE_B.configured(new OreConfig(16, 10, 20, 0x12 ^ 0x92))));
		// 0x6a60 is 0x6a61 without its low bit, and the second pair is ~x & x, so both give 0. The
		// result is OreConfig(12, 0, 0, 32) under a PLANT placement built from Flag.SECONDARY's
		// state and 12.
		addPlacedFeature(Label3.LABEL_C, Placement.PLANT.configure(new PlacementConfig2(Orientation.ANY, Flag.SECONDARY.getState(), 12))
				.withFeature(Feature.SIMPLE_B.configured(new OreConfig(12, ~0x6a61&0x6a60, ~0xcc1&0xcc1, 32))));
		
		// Registration with EventBus happens after every feature is added but before the spawns
		// and weights below are set.
		EventBus.register(this);
		// The last two arguments evaluate to 5 and 5: 0x544 ^ 0x541 leaves 0x5, and 0x401d & 0xe7
		// keeps 0x05.
		addSpawn(MobCategory.MONSTER, new BasicStroke2(EntityType.TYPE_A, 20, 0x544 ^ 0x541, 0x401d & 0xe7));
		// Both xors leave 4, so TYPE_B spawns with 50, 4, 4.
		addSpawn(MobCategory.MONSTER, new BasicStroke2(EntityType.TYPE_B, 50, 0xffff9901 ^ 0xffff9905, 0xffff8306 ^ 0xffff8302));
		// 3 ^ 2 is 1, 0x404 ^ 0x400 is 4, and 0x805 & 0x1024 keeps only 0x4, so TYPE_C gets 1, 4,
		// 4.
		addSpawn(MobCategory.MONSTER, new BasicStroke2(EntityType.TYPE_C, 3 ^ 2, 0x404^0x400, 0x805 & 0x1024));
		// This is the only AMBIENT spawn; the xors give 1 and 2, so TYPE_D gets 60, 1, 2.
		addSpawn(MobCategory.AMBIENT, new BasicStroke2(EntityType.TYPE_D, 60, 0x4020 ^ 0x4021, 0x1060 ^ 0x1062));
		final double firstWeight = 0.7D;
		final double secondWeight = 0.15D;
		// Every spawned type gets the same pair of weights.
		setWeights(EntityType.TYPE_A, firstWeight, secondWeight);
		setWeights(EntityType.TYPE_B, firstWeight, secondWeight);
		setWeights(EntityType.TYPE_C, firstWeight, secondWeight);
		setWeights(EntityType.TYPE_D, firstWeight, secondWeight);
	}

	/**
	 * Walks TableLookup.values from index 0 up to the buffer limit, computing a value per pass and
	 * passing it to SplineInterpolator.report or reportTo; mode and kind decide how. The int state
	 * starts as 0x03548083 and is only ever narrowed by & masks. On the path those starting flags
	 * take, every flag test resolves the same way on each pass, so only the mode, kind, cursor and
	 * limit checks choose the route.
	 */
	@Override
	public void animate(RenderTask task, CurveFitter2 fitter) {
		if (2 == 0) {
			System.out.println("#0");
			System.out.println("#1");
			System.out.println("#2");
			System.out.println("#3");
			System.out.println("#4");
			System.out.println("#5");
		}
		// bit flags that drive the dispatch below
		int state = 0x3dc8083 & 0xa354d89f;
		// Setting finished to 1 ends the call: the outer loop then returns, because state never
		// holds bit 0x200. The initial value lacks that bit, and masking can only clear bits.
		int finished;
		// A zero SplineInterpolator.scale means create is called and the method returns without
		// scanning; any other scale leads into the scan.
		if (SplineInterpolator.scale != 0.0D) {
			finished = 0;
		} else {
			SplineInterpolator.create(this, task);
			finished = 1;
		}
		outer:
		while (true) {
			if (finished != 0) {
				if ((state & 0x200) == 0) {
					return;
				}
				finished = 0;
				continue;
			}
			// Bit 0x400 is clear in the starting flags, so this block is always entered; the mask
			// below leaves 0x01448083.
			if ((state & 0x400) == 0) {
				state &= 0x754cd69f;
				// start is 0 (~x & x) and is the table index each pass begins from.
				int start = ~0x50b6 & 0x50b6;
				int limit = RenderTask.getBufferLimit();
				// reference is entry 0 of the table (0x3387 & ~0x3387 is 0) and stays fixed for
				// the whole call.
				double reference = TableLookup.values[0x3387 & ~0x3387];
				Profiler.start();
				while (true) {
					// other is reset each pass, so a Phase.NONE pass whose cursor lies at or past
					// limit sees 0.0 rather than the previous pass's value.
					double other = 0.0D;
					int cursor;
					double value;
					int last;
					// Outside Phase.NONE the pass starts from reference itself, and other is
					// reference lowered by scale / 1000; for example, reference 5.0 with scale 200
					// gives 4.8.
					if (SplineInterpolator.mode != Phase.NONE) {
						// This mask and the one applied when the skip stops leave 0x01400083, the
						// flags the later tests see.
						int masked = state & 0x59e936c7;
						other = reference - SplineInterpolator.scale * 0.001D;
						cursor = start;
						// advance past the table entries below the reference value
						while (true) {
							// Both offsets here are 1 (9 & 0x973 and 0x4040 ^ 0x4041), so cursor
							// only advances while cursor + 1 < limit, keeping the read at cursor +
							// 1 inside the buffer. last records where the skip stopped.
							if (cursor >= limit - (9 & 0x973)
									|| !(TableLookup.values[cursor + (0x4040 ^ 0x4041)] < reference)) {
								state = masked & 0x34a43b3;
								value = reference;
								last = cursor;
								break;
							}
							cursor++;
						}
					} else {
						// cursor is start plus MathUtil.floor(scale) minus 1 (0xffffa102 ^
						// 0xffffa103 is 1), clamped so it never falls below start. If floor gives
						// 3 with start 0, cursor is 2; if it gives 0, cursor stays 0.
						cursor = Math.max(start, MathUtil.floor(SplineInterpolator.scale) + start
								- (0xffffa102 ^ 0xffffa103));
						// value starts as the entry at start; other is read from the table only
						// when cursor is inside the buffer.
						double head = TableLookup.values[start];
						value = head;
						last = cursor;
						if (cursor < limit) {
							other = TableLookup.values[cursor];
							last = cursor;
							value = head;
						}
					}
					scan:
					while (true) {
						// With flags 0x01400083 (on the first Phase.NONE pass also 0x40000 and
						// 0x8000, which no test here checks), each test above the innermost else
						// fails. The first step is therefore 0 when last >= limit, 1 when kind is
						// not SURFACE, and 3 for SURFACE.
						int step;
						if ((state & 0x40) != 0) {
							state &= 0xad8f4130;
							step = 8;
						} else if ((state & 0x10) != 0) {
							state &= 0x8dde8eae;
							step = 7;
						} else if ((state & 0x80) == 0) {
							state &= 0xe418e4ad;
							step = 6;
						} else if ((state & 0x40) == 0) {
							if ((state & 2) == 0) {
								state &= 0x896fb014;
								step = 4;
							} else if ((state & 0x400000) != 0) {
								if ((state & 2) != 0) {
									if ((state & 0x400000) == 0) {
										state &= 0x3fb0aa25;
										step = 1;
									} else if ((state & 0x8000000) != 0) {
										state &= 0x2760abe2;
										step = 0;
									} else {
										state &= 0x7372fbb3;
										if (last >= limit) {
											step = 0;
										} else if (SplineInterpolator.kind != Mode.SURFACE) {
											step = 1;
										} else {
											step = 3;
										}
									}
								} else {
									step = 2;
								}
							} else {
								step = 3;
							}
						} else {
							step = 5;
						}
						int next;
						dispatch:
						while (true) {
							switch (step) {
							// Step 0 sets cursor to 0 (0xf82 has no bit outside 0x4f86) and leaves
							// the switch. After that, Phase.NONE moves on through step 8 to last +
							// 1, and any other mode moves on to start + 1; neither reports.
							case 0:
								if ((state & 2) == 0) {
									state &= 0xc3d99ba;
									step = 8;
									continue;
								}
								if ((state & 0x1000000) == 0) {
									state &= 0xdcab86c9;
									step = 7;
									continue;
								}
								if ((state & 0x20000) != 0) {
									state &= 0x36ed71a5;
									step = 6;
									continue;
								}
								if ((state & 8) == 0) {
									if ((state & 0x200) == 0) {
										if ((state & 2) == 0) {
											state &= 0x1bde6403;
											step = 3;
											continue;
										}
										if ((state & 1) == 0) {
											state &= 0xa8b55b24;
											step = 2;
											continue;
										}
										if ((state & 0x7fffffff) != 0) {
											if ((state & 0x1000000) == 0) {
												state &= 0xae627f65;
												continue scan;
											}
											state &= 0x1d771db7;
											cursor = 0xf82 & ~0x4f86;
											break;
										}
										step = 1;
										continue;
									}
									step = 4;
									continue;
								}
								step = 5;
								continue;
							// Step 1 handles every kind but SURFACE: OCEAN_FLOOR replaces value
							// with other and goes to step 3, while any other kind goes to step 2
							// to average them.
							case 1:
								if ((state & 0x200) == 0) {
									if ((state & 0x40) == 0) {
										if ((state & 0x40) == 0) {
											if ((state & 0x10000) != 0) {
												state &= 0xbcdce44e;
												step = 5;
												continue;
											}
											if ((state & 0x8000000) == 0) {
												if ((state & 0x200) != 0) {
													state &= 0x724002de;
													step = 3;
													continue;
												}
												if ((state & 0x8000000) != 0) {
													state &= 0xfb2615fe;
													step = 2;
													continue;
												}
												if ((state & 0x40) != 0) {
													state &= 0xd539682;
													step = 0;
													continue;
												}
												if ((state & 0x1000000) != 0) {
													state &= 0xd97d60c3;
													if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
														step = 2;
														continue;
													}
													value = other;
													step = 3;
													continue;
												}
												continue scan;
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
							// Step 2 replaces value with the mean of other and value; for example,
							// other 4.8 and value 5.0 give 4.9, and the route then joins step 3.
							case 2:
								if ((state & 0x10) != 0) {
									state &= 0xf37432e;
									step = 8;
									continue;
								}
								if ((state & 0x400000) == 0) {
									state &= 0x65701c4c;
									step = 7;
									continue;
								}
								if ((state & 0x7fffffff) != 0) {
									if ((state & 0x400000) != 0) {
										if ((state & 8) != 0) {
											state &= 0x47be355c;
											step = 4;
											continue;
										}
										if ((state & 2) != 0) {
											if ((state & 0x400000) != 0) {
												if ((state & 0x8000000) != 0) {
													state &= 0x88dd8971;
													step = 0;
													continue;
												}
												if ((state & 0x400000) == 0) {
													state &= 0xa0e0a177;
													continue scan;
												}
												state &= 0xc97bc3ff;
												value = 0.5D * (other + value);
												step = 3;
												continue;
											}
											step = 1;
											continue;
										}
										step = 3;
										continue;
									}
									step = 5;
									continue;
								}
								step = 6;
								continue;
							// Step 3 decides the cursor that step 5 reads. Only in Phase.PARTIAL
							// with the entry at start below reference is cursor set to 1 (0x413 &
							// 0x101); otherwise step 4 sets it to 0.
							case 3:
								if ((state & 0x8000000) != 0) {
									state &= 0x566b1e78;
									step = 8;
									continue;
								}
								if ((state & 0x10) == 0) {
									if ((state & 0x7fffffff) != 0) {
										if ((state & 0x10000) != 0) {
											state &= 0x60eb00ae;
											step = 5;
											continue;
										}
										if ((state & 0x400) == 0) {
											if ((state & 0x400) == 0) {
												if ((state & 0x400) == 0) {
													if ((state & 0x7fffffff) != 0) {
														if ((state & 0x10) == 0) {
															state &= 0xd1da059b;
															if (SplineInterpolator.mode != Phase.PARTIAL
																	|| !(TableLookup.values[start] < reference)) {
																step = 4;
																continue;
															}
															cursor = 0x413 & 0x101;
															step = 5;
															continue;
														}
														continue scan;
													}
													step = 0;
													continue;
												}
												step = 1;
												continue;
											}
											step = 2;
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
							// Step 4 clears cursor (0x22f0 has no bit outside 0x2af0), so step 5
							// picks reportTo unless the mode is NONE.
							case 4:
								if ((state & 2) != 0) {
									if ((state & 0x400000) == 0) {
										state &= 0x6eb66ae3;
										step = 7;
										continue;
									}
									if ((state & 0x400000) != 0) {
										if ((state & 0x80) == 0) {
											state &= 0xc1819946;
											step = 5;
											continue;
										}
										if ((state & 0x400000) != 0) {
											if ((state & 0x400) == 0) {
												if ((state & 0x7fffffff) == 0) {
													state &= 0x140737ed;
													step = 1;
													continue;
												}
												if ((state & 0x200) == 0) {
													if ((state & 0x400) == 0) {
														state &= 0xe1fa12bf;
														cursor = ~0x2af0 & 0x22f0;
														step = 5;
														continue;
													}
													continue scan;
												}
												step = 0;
												continue;
											}
											step = 2;
											continue;
										}
										step = 3;
										continue;
									}
									step = 6;
									continue;
								}
								step = 8;
								continue;
							// Step 5 routes to step 6, which calls report, when the mode is NONE
							// or cursor is 1, and otherwise to step 7, which calls reportTo.
							case 5:
								if ((state & 8) == 0) {
									if ((state & 0x1000000) != 0) {
										if ((state & 0x400000) == 0) {
											state &= 0xfe6ccc79;
											step = 6;
											continue;
										}
										if ((state & 8) == 0) {
											if ((state & 8) == 0) {
												if ((state & 2) == 0) {
													state &= 0x4b3a718c;
													step = 2;
													continue;
												}
												if ((state & 0x200) != 0) {
													state &= 0x37c989a2;
													step = 1;
													continue;
												}
												if ((state & 2) == 0) {
													state &= 0xacda510f;
													step = 0;
													continue;
												}
												if ((state & 0x200) == 0) {
													state &= 0x7b5478ef;
													if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
														step = 6;
														continue;
													}
													step = 7;
													continue;
												}
												continue scan;
											}
											step = 3;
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
							// Step 6 hands value, start and last to report. Its plain break leaves
							// only the switch, so the code after the switch still runs and, with
							// Phase.NONE or cursor 1, sends the pass to step 8 and last + 1.
							case 6:
								if ((state & 0x40) != 0) {
									state &= 0xa00b466d;
									step = 8;
									continue;
								}
								if ((state & 0x80) == 0) {
									state &= 0x3177afdc;
									step = 7;
									continue;
								}
								if ((state & 0x400) != 0) {
									state &= 0xed14c73d;
									step = 5;
									continue;
								}
								if ((state & 0x20000) == 0) {
									if ((state & 0x8000000) != 0) {
										state &= 0x5cd24c56;
										step = 3;
										continue;
									}
									if ((state & 0x7fffffff) != 0) {
										if ((state & 2) != 0) {
											if ((state & 0x7fffffff) != 0) {
												if ((state & 8) == 0) {
													state &= 0x69faccf3;
													SplineInterpolator.report(task, value, start, last);
													break;
												}
												continue scan;
											}
											step = 0;
											continue;
										}
										step = 1;
										continue;
									}
									step = 2;
									continue;
								}
								step = 4;
								continue;
							// Step 7 runs only outside Phase.NONE with cursor 0. It passes
							// RenderTask.isEnabled(), value and 0.0 to reportTo, and after the
							// switch cursor 0 makes the next start start + 1.
							case 7:
								if ((state & 0x7fffffff) != 0) {
									if ((state & 0x40) != 0) {
										state &= 0x7ca0354b;
										step = 6;
										continue;
									}
									if ((state & 0x400000) == 0) {
										state &= 0xf731ebee;
										step = 5;
										continue;
									}
									if ((state & 1) != 0) {
										if ((state & 0x8000000) != 0) {
											state &= 0xbad3b9db;
											step = 3;
											continue;
										}
										if ((state & 0x40) == 0) {
											if ((state & 0x400000) != 0) {
												if ((state & 0x1000000) == 0) {
													state &= 0xb68dedfa;
													step = 0;
													continue;
												}
												if ((state & 8) != 0) {
													state &= 0xbedb4b6a;
													continue scan;
												}
												state &= 0xbb5967d7;
												SplineInterpolator.reportTo(RenderTask.isEnabled(), value, 0.0D);
												break;
											}
											step = 1;
											continue;
										}
										step = 2;
										continue;
									}
									step = 4;
									continue;
								}
								step = 8;
								continue;
							// Step 8 ends the pass with next = last + 1 (0x7f81 & 1 is 1). In
							// Phase.NONE a pass that began at 0 with cursor 2 resumes at 3, so
							// entries 1 and 2 never become a start.
							default:
								if ((state & 0x400) != 0) {
									state &= 0xe9f0ccb4;
									step = 7;
									continue;
								}
								if ((state & 0x400000) != 0) {
									if ((state & 0x20000) != 0) {
										state &= 0xde90dae7;
										step = 5;
										continue;
									}
									if ((state & 0x1000000) != 0) {
										if ((state & 8) == 0) {
											if ((state & 1) != 0) {
												if ((state & 0x20000) == 0) {
													if ((state & 0x400) != 0) {
														state &= 0x3cc7187;
														step = 0;
														continue;
													}
													if ((state & 0x10000) == 0) {
														state &= 0x316947a3;
														next = last + (0x7f81 & 1);
														break dispatch;
													}
													continue scan;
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
									step = 4;
									continue;
								}
								step = 6;
								continue;
							}
							// Reached after a plain break from step 0, 6 or 7: Phase.NONE always
							// continues to step 8, while other modes take start + 1 when cursor is
							// 0 and step 8 otherwise.
							if (SplineInterpolator.mode == Phase.NONE) {
								step = 8;
								continue;
							}
							next = start + 1;
							if (cursor == 0) {
								break;
							}
							step = 8;
						}
						// Earlier masks have already cleared the extra first-pass bits on every
						// route, so this mask leaves 0x01400083 and the next pass sees the same
						// flags.
						state &= 0x55e2bb3;
						// Passes continue while next <= limit - 1 (0x801 & 0x35a1 is 1); otherwise
						// the call ends. With limit 10 in Phase.NONE and floor giving 3, starts go
						// 0, 3, 6, 9. The pass at 9 has last 11, past the limit, so it takes step
						// 0, reports nothing and ends the call.
						start = next;
						if (next <= limit - (0x801 & 0x35a1)) {
							break;
						}
						finished = 1;
						continue outer;
					}
				}
			}
			finished = 1;
		}
	}
}
