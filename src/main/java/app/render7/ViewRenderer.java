package app.render7;

import engine.core.common.options.Mode;
import engine.core.common.options.Phase;
import engine.core.common.math.MathUtil;
import engine.core.common.Profiler;

import app.TypeDescriptor;

import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.PageCarousel;
import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

/**
 * Renders a view for one page carousel by mapping stored target ids to positions and walking a
 * value table into interpolator output.
 */
public class ViewRenderer extends TransformPipeline {

	/**
	 * Kept final so every build and partition pass works on the carousel given at construction.
	 */
	public final PageCarousel context;

	private static String[] labels;

	static {
		int flags = 0xEC2F3438 & 0x54AFFDFF;
	}

	public ViewRenderer(PageCarousel carousel) {

		// The carousel is stored as passed, so null here only fails later, when build reads it.
		context = carousel;
	}

	@Override
	public void build() {

		require(PageCarousel.getDescriptor(context));
		require(TypeDescriptor.baseHolder);
		// holderC is read and written below, so it has to be among the registered inputs.
		require(TypeDescriptor.baseHolder);
		require(TypeDescriptor.holderC);

		// An entry whose id is not in the carousel's right-hand list is reset rather than left
		// pointing at a missing item.
		mapValues(settings -> {
			int innerFlags = 0x8B00CA6D & 0xCBACC4B7;
			// The key expression works out to 0, so this reads slot 0 of holderC.
			int targetId = settings.read(TypeDescriptor.holderC, 0xE56 & ~0x2F76).intValue();
			int index = PageCarousel.getRight(context).indexOf(targetId);

			if (index != -1) {
				innerFlags &= 0xAD5557F5;
				// This overwrites slot 0 with the list index, for example id 42 found at position
				// 3 stores 3. A second build would then look up 3 as an id.
				settings.write(TypeDescriptor.holderC, (~0x52E1 & 0x52E1), index);
				return;
			}

			// indexOf returned -1, so the whole entry is cleared, not just slot 0.
			settings.reset();
		});
	}

	@Override
	public void partition(RenderTask task, CurveFitter2 fitter) {
		int flags = 0xF46B4F46 & 0xA1773EF2;
		// This is an exact floating-point test, so only a tolerance of precisely zero counts as
		// finished and triggers create.
		boolean finished = SplineInterpolator.tolerance == 0d;

		if (finished) {
			SplineInterpolator.create(this, task);
		}

		// This loop repeats until the finished state coincides with bit 0x20000 of flags, which is
		// the only return path.
		outer: while (true) {
			if (finished) {
				if ((flags & 0x20000) != 0) {
					flags &= 0xFA63BEE3;
					return;
				}
				finished = false;
				continue;
			}

			if ((flags & 0x20000000) == 0) {
				flags &= 0x1C867D58;
				finished = true;
				continue;
			}

			flags &= 0xEE76AFC2;
			// The expression works out to 0, so the walk starts at the first table entry.
			int index = 0x3930 & ~0x3934;
			int tableLength = RenderTask.getBufferLimit();
			// The index expression is 0, so y1 is the first table value and serves as the
			// reference level for every run.
			double y1 = TableLookup.values[0x2658 & ~0x2658];

			// Profiler.begin runs once for each pass of the outer loop.
			Profiler.begin();

			while (true) {
				double baseValue = 0;
				int offset;
				double level;
				int endIndex;

				if (SplineInterpolator.mode != Phase.NONE) {
					flags &= 0xFCF2FE5C;
					// The tolerance is scaled by 0.001 here. For example, y1 = 10 and tolerance =
					// 500 give a base of 9.5.
					baseValue = y1 - (SplineInterpolator.tolerance * 0.001d);
					// advance while the following table entry stays below the first value
					for (offset = index; offset < tableLength - (0x14 ^ 0x15); ++offset) {
						// A NaN entry fails the comparison and also stops the scan.
						if (!(TableLookup.values[offset + (0x2010 ^ 0x2011)] < y1)) {
							break;
						}
					}
					flags &= 0xBDF2BF5D;
					level = y1;
					endIndex = offset;
				} else {
					// The constant works out to 1. For example, tolerance mapped to 4 with index 2
					// gives offset 5.
					offset = Math.max(index, MathUtil.toIndex(SplineInterpolator.tolerance) + index - (0xFFFF840A ^ 0xFFFF840B));
					level = TableLookup.values[index];
					endIndex = offset;
					// baseValue stays 0 when offset runs past the table, and the end-of-table
					// check below then routes to step 0.
					if (offset < tableLength) {
						baseValue = TableLookup.values[offset];
					}
				}

				// The step number chosen here from the flag bits selects the state that the switch
				// below starts in.
				dispatch: while (true) {
					int step;

					if ((flags & 0x80) != 0) {
						flags &= 0x755C2382;
						step = 8;
					} else if ((flags & 0x100000) == 0) {
						if ((flags & 0x100000) == 0) {
							if ((flags & 0x100000) == 0) {
								if ((flags & 0x1000000) != 0) {
									flags &= 0xBD4723EB;
									step = 4;
								} else if ((flags & 0x20000) == 0) {
									flags &= 0xCFEB99DD;
									step = 3;
								} else if ((flags & 0x40000) == 0) {
									if ((flags & 0x2000000) != 0) {
										flags &= 0xD544FA10;
										step = 1;
									} else if ((flags & 0x10) == 0) {
										flags &= 0xF677EADA;
										// A run that ends at or past the table end skips the
										// surface and other kind handling.
										if (endIndex >= tableLength) {
											step = 0;
										} else if (SplineInterpolator.kind != Mode.SURFACE) {
											step = 1;
										} else {
											step = 3;
										}
									} else {
										step = 0;
									}
								} else {
									step = 2;
								}
							} else {
								step = 5;
							}
						} else {
							step = 6;
						}
					} else {
						step = 7;
					}

					int next;

					states: while (true) {
						switch (step) {
						case 0:
							if ((flags & 0x10) == 0) {
								if ((flags & 0x200) != 0) {
									if ((flags & 0x100000) != 0) {
										flags &= 0x7AE81134;
										step = 6;
										continue;
									}
									if ((flags & 0x100000) != 0) {
										flags &= 0x8EA75EA8;
										step = 5;
										continue;
									}
									if ((flags & 0x800) == 0) {
										flags &= 0xCE427321;
										step = 4;
										continue;
									}
									if ((flags & 0x20000000) == 0) {
										flags &= 0x438EF622;
										step = 3;
										continue;
									}
									if ((flags & 0x20) == 0) {
										if ((flags & 0x20000000) != 0) {
											if ((flags & 0x2000) != 0) {
												flags &= 0x2A9F20A1;
												continue dispatch;
											}
											flags &= 0xBDEF4EC7;
											offset = ~0x3960 & 0x3960;
											break;
										}
										step = 1;
										continue;
									}
									step = 2;
									continue;
								}
								step = 7;
								continue;
							}
							step = 8;
							continue;
						case 1:
							if ((flags & 0x800) == 0) {
								flags &= 0x2905BA2B;
								step = 8;
								continue;
							}
							if ((flags & 0x2000000) == 0) {
								if ((flags & 0x800) != 0) {
									if ((flags & 0x40000) != 0) {
										flags &= 0x361F91D0;
										step = 5;
										continue;
									}
									if ((flags & 0x800) == 0) {
										flags &= 0x500D52AD;
										step = 4;
										continue;
									}
									if ((flags & 0x200000) == 0) {
										flags &= 0x2F5C699E;
										step = 3;
										continue;
									}
									if ((flags & 0x2000000) == 0) {
										if ((flags & 0x1000000) != 0) {
											flags &= 0x1104F2FC;
											step = 0;
											continue;
										}
										if ((flags & 0x200) != 0) {
											flags &= 0xF7F67A4D;
											if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
												step = 2;
												continue;
											}
											// OCEAN_FLOOR replaces the level with the base value
											// instead of averaging it.
											level = baseValue;
											step = 3;
											continue;
										}
										continue dispatch;
									}
									step = 2;
									continue;
								}
								step = 6;
								continue;
							}
							step = 7;
							continue;
						case 2:
							if ((flags & 0x2000) == 0) {
								if ((flags & 0x7FFFFFFF) == 0) {
									flags &= 0xA3B2FB8D;
									step = 7;
									continue;
								}
								if ((flags & 0x200000) != 0) {
									if ((flags & 0x400000) == 0) {
										flags &= 0x99E21E97;
										step = 5;
										continue;
									}
									if ((flags & 0x7FFFFFFF) == 0) {
										flags &= 0xEEE06AD;
										step = 4;
										continue;
									}
									if ((flags & 0x200000) == 0) {
										flags &= 0x76F4283D;
										step = 3;
										continue;
									}
									if ((flags & 0x10) != 0) {
										flags &= 0x40D93433;
										step = 1;
										continue;
									}
									if ((flags & 0x1000000) == 0) {
										if ((flags & 0x100000) == 0) {
											flags &= 0xF96F1F62;
											// Midpoint example: base 9.5 and level 10 give 9.75.
											level = 0.5 * (baseValue + level);
											step = 3;
											continue;
										}
										continue dispatch;
									}
									step = 0;
									continue;
								}
								step = 6;
								continue;
							}
							step = 8;
							continue;
						case 3:
							if ((flags & 0x40) != 0) {
								if ((flags & 0x1000000) != 0) {
									flags &= 0x7BA2EF77;
									step = 7;
									continue;
								}
								if ((flags & 0x1000000) != 0) {
									flags &= 0xBB87CD9A;
									step = 6;
									continue;
								}
								if ((flags & 0x20000000) == 0) {
									flags &= 0x5861D40A;
									step = 5;
									continue;
								}
								if ((flags & 0x40000) != 0) {
									flags &= 0x6305B6B7;
									step = 4;
									continue;
								}
								if ((flags & 0x40) != 0) {
									if ((flags & 0x2000000) == 0) {
										if ((flags & 0x100000) != 0) {
											flags &= 0xE535FD42;
											step = 0;
											continue;
										}
										if ((flags & 0x8000) == 0) {
											flags &= 0xBDF79BCA;
											// Only PARTIAL mode with a first run value below y1
											// forces offset 1 into step 5.
											if (SplineInterpolator.mode != Phase.PARTIAL
													|| !(TableLookup.values[index] < y1)) {
												step = 4;
												continue;
											}
											offset = 0x2304 ^ 0x2305;
											step = 5;
											continue;
										}
										continue dispatch;
									}
									step = 1;
									continue;
								}
								step = 2;
								continue;
							}
							step = 8;
							continue;
						case 4:
							if ((flags & 0x2000000) != 0) {
								flags &= 0x6998817F;
								step = 8;
								continue;
							}
							if ((flags & 0x800) == 0) {
								flags &= 0x1D3650D2;
								step = 7;
								continue;
							}
							if ((flags & 0x200) == 0) {
								flags &= 0x5840470;
								step = 6;
								continue;
							}
							if ((flags & 0x400000) != 0) {
								if ((flags & 0x8000000) == 0) {
									if ((flags & 0x100000) != 0) {
										flags &= 0x9AB18C31;
										step = 2;
										continue;
									}
									if ((flags & 0x2000) != 0) {
										flags &= 0x3A05B8FC;
										step = 1;
										continue;
									}
									if ((flags & 0x20000) == 0) {
										flags &= 0x26DFF027;
										step = 0;
										continue;
									}
									if ((flags & 0x40) == 0) {
										flags &= 0xD3E0B992;
										continue dispatch;
									}
									flags &= 0xB4FB2FE5;
									offset = 0x2116 & ~0x2116;
									step = 5;
									continue;
								}
								step = 3;
								continue;
							}
							step = 5;
							continue;
						case 5:
							if ((flags & 0x40) != 0) {
								if ((flags & 0x200000) != 0) {
									if ((flags & 0x2000) != 0) {
										flags &= 0x316806C6;
										step = 6;
										continue;
									}
									if ((flags & 0x800) != 0) {
										if ((flags & 0x1000000) != 0) {
											flags &= 0x3482CC5F;
											step = 3;
											continue;
										}
										if ((flags & 0x100000) != 0) {
											flags &= 0xBA560236;
											step = 2;
											continue;
										}
										if ((flags & 0x200) == 0) {
											flags &= 0xE14B5984;
											step = 1;
											continue;
										}
										if ((flags & 0x400000) != 0) {
											if ((flags & 0x2000000) != 0) {
												flags &= 0xDE248D3C;
												continue dispatch;
											}
											flags &= 0xF26E6F69;
											// With mode NONE, or any nonzero offset, the run is
											// stored rather than filled.
											if (SplineInterpolator.mode == Phase.NONE || offset != 0) {
												step = 6;
												continue;
											}
											step = 7;
											continue;
										}
										step = 0;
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
						case 6:
							if ((flags & 0x100000) == 0) {
								if ((flags & 0x800) != 0) {
									if ((flags & 0x20000) != 0) {
										if ((flags & 0x80) != 0) {
											flags &= 0x88D5CB05;
											step = 4;
											continue;
										}
										if ((flags & 0x8000000) == 0) {
											if ((flags & 0x200000) != 0) {
												if ((flags & 0x10) == 0) {
													if ((flags & 0x10) != 0) {
														flags &= 0x6F622EF6;
														step = 0;
														continue;
													}
													if ((flags & 0x40000) != 0) {
														flags &= 0x9A0592FB;
														continue dispatch;
													}
													flags &= 0xA56F0FC1;
													// The stored range runs from index to endIndex, both
													// taken from the current run.
													SplineInterpolator.store(task, level, index, endIndex);
													break;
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
									step = 5;
									continue;
								}
								step = 7;
								continue;
							}
							step = 8;
							continue;
						case 7:
							if ((flags & 0x8000) == 0) {
								if ((flags & 0x2000) != 0) {
									flags &= 0xEAB2AFCD;
									step = 6;
									continue;
								}
								if ((flags & 0x100000) != 0) {
									flags &= 0xA4745F34;
									step = 5;
									continue;
								}
								if ((flags & 0x40000) != 0) {
									flags &= 0xAB0B6218;
									step = 4;
									continue;
								}
								if ((flags & 0x800) != 0) {
									if ((flags & 0x20000000) != 0) {
										if ((flags & 0x1000000) != 0) {
											flags &= 0x3777A447;
											step = 1;
											continue;
										}
										if ((flags & 0x8000) == 0) {
											if ((flags & 0x80) != 0) {
												flags &= 0x96397D92;
												continue dispatch;
											}
											flags &= 0xBCFF6B5E;
											// A fill writes the level with a zero second value,
											// without any index range.
											SplineInterpolator.fill(RenderTask.isEnabled(), level, 0d);
											break;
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
							step = 8;
							continue;
						default:
							if ((flags & 0x200000) == 0) {
								flags &= 0x23743D3E;
								step = 7;
								continue;
							}
							if ((flags & 0x20000000) != 0) {
								if ((flags & 0x20000000) == 0) {
									flags &= 0x2FBC4138;
									step = 5;
									continue;
								}
								if ((flags & 0x200) == 0) {
									flags &= 0xF9BEDABD;
									step = 4;
									continue;
								}
								if ((flags & 0x80) == 0) {
									if ((flags & 0x8000000) == 0) {
										if ((flags & 0x200) == 0) {
											flags &= 0x6BA3AA89;
											step = 1;
											continue;
										}
										if ((flags & 0x800) != 0) {
											if ((flags & 0x200000) != 0) {
												flags &= 0xF2EFAAC6;
												// The constant works out to 1, so the next run
												// starts just after this one's end.
												next = endIndex + (0x83 & 0x15);
												break states;
											}
											continue dispatch;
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

						// With mode NONE the switch is re-entered at the default step, so any exit
						// from it has to come through the default case.
						if (SplineInterpolator.mode == Phase.NONE) {
							step = 8;
							continue;
						}
						next = index + 1;
						// Offset 0 sets next one past the current index, so the outer run moves on
						// by one entry.
						if (offset == 0) {
							break;
						}
						step = 8;
					}

					flags &= 0xA3E78E43;
					index = next;
					// The constant works out to 1. The walk continues while next is no more than
					// tableLength - 1; otherwise the outer loop is marked finished.
					if (next <= tableLength - (0x4A01 & 0x107)) {
						break;
					}
					finished = true;
					continue outer;
				}
			}
		}
	}
}
