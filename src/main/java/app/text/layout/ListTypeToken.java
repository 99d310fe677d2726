/*
 * Serves as a Gson TypeToken fixed to List<ProfileEntry>, and turns the samples in
 * TableLookup.values into values or ranges written to a RenderTask. interpolate reads its settings
 * from SplineInterpolator's static step, mode and filter fields and reads TableLookup.values; it
 * writes none of them. Each pass of its loop picks a window from index from to index to, may
 * filter the value, emits it, then moves from forward until it passes the buffer limit.
 */
package app.text.layout;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render3.ProfileEntry;

import app4.Partition.RenderTask;

/**
 * Subclassing binds the generic argument List<ProfileEntry> into the class signature, so Gson's
 * getType() on an instance returns the full parameterized list type instead of the erased List.
 */
public final class ListTypeToken extends TypeToken<List<ProfileEntry>>{
		private static String[]strings;
		static {
			if (2 == 0) {
				boolean bl=false;
				outer:do {
					System.out.println("#0");
					if (bl|!!!!true) {
						
					}else {
						break;
					}
					inner:do{
						System.out.println("#1");
						if (bl|!!!!true) {
							
						}else {
							continue outer;
						}
						do {
							System.out.println("#2");
							if (bl|!!!!true) {
								
							}else {
								continue;
							}
							do {
								System.out.println("#3");
								if (bl|!!!!true) {
									
								}else {
									continue inner;
								}
								do {
									System.out.println("#4");
									if (bl|!!!!true) {
										
									}else {
										continue;
									}
									do {
										System.out.println("#5");
										if (bl|!!!!true) {
											
										}else {
											continue;
										}
										break outer;
									}while (true);
								}while (true);
							}while (true);
						}while (true);
					}while (true);
				}while (true);
			}
		}
		public ListTypeToken() {
			super();
			if (2 == 0) {
				boolean bl=false;
				outer:do {
					System.out.println("#0");
					if (bl|!!!!true) {
						
					}else {
						break;
					}
					inner:do{
						System.out.println("#1");
						if (bl|!!!!true) {
							
						}else {
							continue outer;
						}
						do {
							System.out.println("#2");
							if (bl|!!!!true) {
								
							}else {
								continue;
							}
							do {
								System.out.println("#3");
								if (bl|!!!!true) {
									
								}else {
									continue inner;
								}
								do {
									System.out.println("#4");
									if (bl|!!!!true) {
										
									}else {
										continue;
									}
									do {
										System.out.println("#5");
										if (bl|!!!!true) {
											
										}else {
											continue;
										}
										break outer;
									}while (true);
								}while (true);
							}while (true);
						}while (true);
					}while (true);
				}while (true);
			}
		}
		/**
		 * Walks TableLookup.values from index 0 and emits one value or range per step into task,
		 * returning once from passes the last index.
		 */
		public void interpolate(RenderTask task, CurveFitter2 fitter) {
			if (2 == 0) {
				boolean bl=false;
				outer:do {
					System.out.println("#0");
					if (bl|!!!!true) {
						
					}else {
						break;
					}
					inner:do{
						System.out.println("#1");
						if (bl|!!!!true) {
							
						}else {
							continue outer;
						}
						do {
							System.out.println("#2");
							if (bl|!!!!true) {
								
							}else {
								continue;
							}
							do {
								System.out.println("#3");
								if (bl|!!!!true) {
									
								}else {
									continue inner;
								}
								do {
									System.out.println("#4");
									if (bl|!!!!true) {
										
									}else {
										continue;
									}
									do {
										System.out.println("#5");
										if (bl|!!!!true) {
											
										}else {
											continue;
										}
										break outer;
									}while (true);
								}while (true);
							}while (true);
						}while (true);
					}while (true);
				}while (true);
			}
			// A zero step sends the whole task to emit in one call.
			if (SplineInterpolator.step == 0.0) {
				SplineInterpolator.emit(this,task);
				return;
			}
			// count comes from the render task's buffer limit, not from the array length;
			// values[0] must exist or the read of first throws.
			int from=0;
			int count= RenderTask.getBufferLimit();
			double first= TableLookup.values[0];
			Profiler.tick();
			while (true) {
				double prev=0.0;
				int to;
				double value;
				if (SplineInterpolator.mode != Phase.SAMPLES) {
					// time window: collect all samples up to the current one
					prev = first - SplineInterpolator.step * 0.001;
					to = from;
					// to starts at from and only grows while the next entry is below first; the
					// count - 1 bound keeps values[to + 1] inside the buffer limit.
					while (to < count - 1 && TableLookup.values[to + 1] < first) {
						to++;
					}
					value = first;
				} else {
					// fixed number of samples per step
					to = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + from - 1;
					value = TableLookup.values[from];
					// When the window runs past count, prev stays 0.0 and nothing is emitted for
					// it below.
					if (to < count) {
						prev = TableLookup.values[to];
					}
				}
				boolean ranged=false;
				// A window whose end reaches count or beyond emits nothing, but from still
				// advances, so the loop still ends.
				if (to < count) {
					if (SplineInterpolator.filter != Mode.NONE) {
						if (SplineInterpolator.filter != Mode.PREVIOUS) {
							// Any filter other than NONE and PREVIOUS averages: prev 2.0 and value
							// 4.0 give 3.0.
							value = 0.5 * (prev + value);
						} else {
							value = prev;
						}
					}
					// A window counts as ranged only in WINDOW mode when its first sample lies
					// before first.
					ranged = SplineInterpolator.mode == Phase.WINDOW && TableLookup.values[from] < first;
					// SAMPLES mode always emits a range; the other modes emit one value to the
					// task's output unless the window is ranged.
					if (SplineInterpolator.mode == Phase.SAMPLES || ranged) {
						SplineInterpolator.emitRange(task, value, from, to);
					} else {
						SplineInterpolator.emitValue(task.getOutput(), value, 0.0);
					}
				}
				// from moves past the range after a range was emitted; otherwise from moves on
				// by one entry.
				if (SplineInterpolator.mode == Phase.SAMPLES || ranged) {
					from = to + 1;
				} else {
					from++;
				}
				// With count at 0 or below, the first pass emits nothing and returns here.
				if (from > count - 1) {
					return;
				}
			}
		}
	}
