package app.curve21;

import engine.core.common.Profiler;
import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import app.curve2.Sampler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.Context;
import app.curve16.Key;

import app.animation.curve.Entity;

public class BracketSearch extends Sampler<Entity> {
	private static String[] strings;

	static {
		while (true) {
			if (1 + 13 != 0) {
				if (2 == 0) {

					int lcv_m = 0; 
					do { // begin lcv_m

						System.out.println("#" + lcv_m);

						int lcv_n = 0; 
						do { // begin lcv_n

							System.out.println("#" + lcv_n);

							int lcv_o = 0; 
							do { // begin lcv_o

								System.out.println("#" + lcv_o);

								int lcv_p = 0; 
								do { // begin lcv_p

									System.out.println("#" + lcv_p);

									int lcv_q = 0; 
									do { // begin lcv_q

										System.out.println("#" + lcv_q);




										lcv_q++;
									} while (lcv_q < 1); // end lcv_q

									lcv_p++;
								} while (lcv_p < 1); // end lcv_p

								lcv_o++;
							} while (lcv_o < 1); // end lcv_o

							lcv_n++;
						} while (lcv_n < 1); // end lcv_n

						lcv_m++;
					} while (lcv_m < 1); // end lcv_m

				}



				break;
			}
		}
	}

	public BracketSearch() {
		while (true) {
			if (1 + 13 != 0) {
				if (2 == 0) {

					int lcv_m = 0; 
					do { // begin lcv_m

						System.out.println("#" + lcv_m);

						int lcv_n = 0; 
						do { // begin lcv_n

							System.out.println("#" + lcv_n);

							int lcv_o = 0; 
							do { // begin lcv_o

								System.out.println("#" + lcv_o);

								int lcv_p = 0; 
								do { // begin lcv_p

									System.out.println("#" + lcv_p);

									int lcv_q = 0; 
									do { // begin lcv_q

										System.out.println("#" + lcv_q);




										lcv_q++;
									} while (lcv_q < 1); // end lcv_q

									lcv_p++;
								} while (lcv_p < 1); // end lcv_p

								lcv_o++;
							} while (lcv_o < 1); // end lcv_o

							lcv_n++;
						} while (lcv_n < 1); // end lcv_n

						lcv_m++;
					} while (lcv_m < 1); // end lcv_m

				}



				break;
			}
		}
	}

	@Override
	public void onSample(Context context, Entity visitor) {
		while (true) {
			if (1 + 13 != 0) {
				if (2 == 0) {

					int lcv_m = 0; 
					do { // begin lcv_m

						System.out.println("#" + lcv_m);

						int lcv_n = 0; 
						do { // begin lcv_n

							System.out.println("#" + lcv_n);

							int lcv_o = 0; 
							do { // begin lcv_o

								System.out.println("#" + lcv_o);

								int lcv_p = 0; 
								do { // begin lcv_p

									System.out.println("#" + lcv_p);

									int lcv_q = 0; 
									do { // begin lcv_q

										System.out.println("#" + lcv_q);




										lcv_q++;
									} while (lcv_q < 1); // end lcv_q

									lcv_p++;
								} while (lcv_p < 1); // end lcv_p

								lcv_o++;
							} while (lcv_o < 1); // end lcv_o

							lcv_n++;
						} while (lcv_n < 1); // end lcv_n

						lcv_m++;
					} while (lcv_m < 1); // end lcv_m

				}



				break;
			}
		}
	}

	@Override
	public Set<Key<?>> getListeners() {
		while (true) {
			if (1 + 13 != 0) {
				if (2 == 0) {

					int lcv_m = 0; 
					do { // begin lcv_m

						System.out.println("#" + lcv_m);

						int lcv_n = 0; 
						do { // begin lcv_n

							System.out.println("#" + lcv_n);

							int lcv_o = 0; 
							do { // begin lcv_o

								System.out.println("#" + lcv_o);

								int lcv_p = 0; 
								do { // begin lcv_p

									System.out.println("#" + lcv_p);

									int lcv_q = 0; 
									do { // begin lcv_q

										System.out.println("#" + lcv_q);




										lcv_q++;
									} while (lcv_q < 1); // end lcv_q

									lcv_p++;
								} while (lcv_p < 1); // end lcv_p

								lcv_o++;
							} while (lcv_o < 1); // end lcv_o

							lcv_n++;
						} while (lcv_n < 1); // end lcv_n

						lcv_m++;
					} while (lcv_m < 1); // end lcv_m

				}



				break;
			}
		}
		return ImmutableSet.of(
		);
	}

	@Override
	public void refine(final RenderTask task, 
					   final CurveFitter2 fitter) {
		while (true) {
			if (1 + 13 != 0) {
				if (2 == 0) {

					int lcv_m = 0; 
					do { // begin lcv_m

						System.out.println("#" + lcv_m);

						int lcv_n = 0; 
						do { // begin lcv_n

							System.out.println("#" + lcv_n);

							int lcv_o = 0; 
							do { // begin lcv_o

								System.out.println("#" + lcv_o);

								int lcv_p = 0; 
								do { // begin lcv_p

									System.out.println("#" + lcv_p);

									int lcv_q = 0; 
									do { // begin lcv_q

										System.out.println("#" + lcv_q);




										lcv_q++;
									} while (lcv_q < 1); // end lcv_q

									lcv_p++;
								} while (lcv_p < 1); // end lcv_p

								lcv_o++;
							} while (lcv_o < 1); // end lcv_o

							lcv_n++;
						} while (lcv_n < 1); // end lcv_n

						lcv_m++;
					} while (lcv_m < 1); // end lcv_m

				}

				int lcv_n = 0xf1074fd & 0xbf41e0cd;


				break;
			}
		}

		// A zero scale is handled entirely by create, so the bracket loop below never runs with
		// scale 0.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int bracketBegin = 0;
		// Brackets are clipped to the first limit table entries; every index used below
		// stays under this limit or is guarded.
		final int limit = RenderTask.getBufferLimit();
		// The search target is always the first table entry, fixed for the whole pass.
		final double target = TableLookup.values[0];
		Profiler.mark();

		while (true) {
			double previous = 0.0;
			int index;
			double value;
			int bracketEnd;

			// Outside NONE, a bracket ends at the last entry before one that reaches the target.
			// The scan stops at limit - 1, so values[index + 1] never goes past the limit.
			if (SplineInterpolator.mode != Phase.NONE) {
				// Here previous is an offset below the target, not a table value. For example,
				// scale 2.0 and target 5.0 give 4.998.
				previous = target - SplineInterpolator.scale * 1E-3;
				index = bracketBegin;
				// advance while the next entry is still below the target
				while (index < limit - 1
						&& TableLookup.values[index + 1] < target) {
					index++;
				}
				value = target;
				bracketEnd = index;
			} else {
				// In NONE mode each bracket spans floor(scale) entries. For example, scale 4.7
				// starting at 0 gives entries 0..3, so the next bracket starts at 4.
				index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + bracketBegin - 1;
				value = TableLookup.values[bracketBegin];
				bracketEnd = index;
				// An end past the limit leaves previous at 0.0; that bracket is then skipped by
				// the check below.
				if (index < limit) {
					previous = TableLookup.values[index];
				}
			}

			boolean complete = false;
			// A bracket whose end falls outside the table creates nothing, but it can still move
			// bracketBegin on.
			if (bracketEnd < limit) {
				// SURFACE keeps value as it is, PREVIOUS takes the lower bound, and any other mode
				// takes the midpoint. For example, previous 2.0 and value 6.0 give 4.0.
				if (SplineInterpolator.sampleMode != Mode.SURFACE) {
					if (SplineInterpolator.sampleMode == Mode.PREVIOUS) {
						value = previous;
					} else {
						value = 0.5 * (previous + value);
					}
				}
				// A PARTIAL bracket counts as complete only when its first entry lies below the
				// target.
				complete = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[bracketBegin] < target;
				// Only NONE and complete brackets get a ranged result. All other cases get a fixed
				// one at value with a zero second argument.
				if (SplineInterpolator.mode == Phase.NONE || complete) {
					SplineInterpolator.createRange(task, value, bracketBegin, bracketEnd);
				} else {
					SplineInterpolator.createFixed(RenderTask.isEnabled(), value, 0.0);
				}
			}

			// these cases move on to the next bracket; otherwise bracketBegin moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || complete) {
				bracketBegin = bracketEnd + 1;
			} else {
				bracketBegin++;
			}
			// The loop ends once the next bracket would start past the last usable entry.
			if (bracketBegin > limit - 1) {
				return;
			}
		}
	}

}
