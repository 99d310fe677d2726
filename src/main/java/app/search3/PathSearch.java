/*
 * Walks the entries of TableLookup.values in windows and hands each window to SplineInterpolator
 * as a segment or as a single point. A PathSearch only carries the owner, label and limit it was
 * built with. When scale is zero, search passes the instance itself to SplineInterpolator.create;
 * otherwise it runs its own loop over the table. The loop reads SplineInterpolator's mode, kind
 * and scale on every pass, so those static fields must be set before search is called.
 */
package app.search3;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

public class PathSearch {

	private static String[] strings;

	static {

		if (2 == 0) {
			outer: for (;;) {
				System.out.println("#0");
				if (2 != 0) {
					inner: for (;;) {
						System.out.println("#1");
						if (2 == 0) {
							break;
						}
						for (;;) {
							System.out.println("#2");
							if (2 != 0) {
								for (;;) {
									System.out.println("#3");
									if (2 == 0) {
										continue inner;
									}
									for (;;) {
										System.out.println("#4");
										if (2 != 0) {
											System.out.println("#5");
											if (2 != 0) {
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

	}

	public final Vector3 owner;

	public String label;

	public int limit;

	/**
	 * Stores the three arguments unchanged; none is checked for null or range.
	 */
	public PathSearch(Vector3 sensor, final String code, int amount) {

		if (2 == 0) {
			outer: for (;;) {
				System.out.println("#0");
				if (2 != 0) {
					inner: for (;;) {
						System.out.println("#1");
						if (2 == 0) {
							break;
						}
						for (;;) {
							System.out.println("#2");
							if (2 != 0) {
								for (;;) {
									System.out.println("#3");
									if (2 == 0) {
										continue inner;
									}
									for (;;) {
										System.out.println("#4");
										if (2 != 0) {
											System.out.println("#5");
											if (2 != 0) {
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


		this.owner = sensor;

		this.label = code;

		this.limit = amount;
	}

	public void search(final RenderTask task, final CurveFitter2 fitter) {

		if (2 == 0) {
			outer: for (;;) {
				System.out.println("#0");
				if (2 != 0) {
					inner: for (;;) {
						System.out.println("#1");
						if (2 == 0) {
							break;
						}
						for (;;) {
							System.out.println("#2");
							if (2 != 0) {
								for (;;) {
									System.out.println("#3");
									if (2 == 0) {
										continue inner;
									}
									for (;;) {
										System.out.println("#4");
										if (2 != 0) {
											System.out.println("#5");
											if (2 != 0) {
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

		// A zero scale hands the whole job to create and skips the windowing below.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		final int count = RenderTask.getCount();
		// Outside mode ap.a, every window is measured against this first table entry.
		final double first = TableLookup.values[0];
		m.a();

		for (;;) {
			double divergence = 0.0;
			double variant;
			int index;
			int end;

			// Outside mode ap.a, a window runs from start over the following entries that stay
			// below first. Divergence sits scale * 0.001 below first, so first 10 and scale 2000
			// give 8.
			if (SplineInterpolator.mode != ap.a) {
				divergence = first - SplineInterpolator.scale * 0.001;
				index = start;
				// advance while the following entry still lies below the first one
				while (index < count - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				variant = first;
				end = index;
			}
			else {
				// In mode ap.a the window has a fixed width w taken from d.a of scale, at least 1:
				// with w 3 and start 4 the window is entries 4 to 6.
				index = Math.max(d.a(SplineInterpolator.scale), 1) + start - 1;
				variant = TableLookup.values[start];
				end = index;
				if (index < count) {
					divergence = TableLookup.values[index];
				}
			}

			int classifier;
			// A window that ends past the table is classified 0 and emits nothing.
			if (end >= count) {
				classifier = 0;
			}
			else if (SplineInterpolator.kind != ao.a) {
				classifier = 1;
			}
			else {
				classifier = 3;
			}

			int next;
			// Each pass steps through the classifier states until one emits or the default branch
			// picks the next start.
			chant: for (;;) {
				switch (classifier) {
					case 0:
						index = 0;
						break;
					case 1:
						// Kind ao.c takes divergence as the value, kinds other than ao.a and ao.c
						// take the midpoint of divergence and variant, and ao.a keeps variant.
						if (SplineInterpolator.kind != ao.c) {
							classifier = 2;
							continue;
						}
						variant = divergence;
						classifier = 3;
						continue;
					case 2:
						variant = 0.5 * (divergence + variant);
						classifier = 3;
						continue;
					case 3:
						// A non-zero index here marks that mode ap.b saw the window start below
						// first; it later chooses between a segment and a single point, and
						// decides the next start.
						if (SplineInterpolator.mode != ap.b || !(TableLookup.values[start] < first)) {
							classifier = 4;
							continue;
						}
						index = 1;
						classifier = 5;
						continue;
					case 4:
						index = 0;
						classifier = 5;
						continue;
					case 5:
						// Mode ap.a always emits the window as a segment; other modes emit a
						// segment only when index is non-zero, and otherwise a single point at
						// variant.
						if (SplineInterpolator.mode == ap.a || index != 0) {
							classifier = 6;
							continue;
						}
						classifier = 7;
						continue;
					case 6:
						SplineInterpolator.emitSegment(task, variant, start, end);
						break;
					case 7:
						SplineInterpolator.emit(RenderTask.isEnabled(), variant, 0.0);
						break;
					default:
						next = end + 1;
						break chant;
				}
				// Mode ap.a always moves start to end + 1, so its windows never overlap.
				if (SplineInterpolator.mode == ap.a) {
					classifier = 8;
					continue;
				}
				// In other modes a zero index moves start on by one entry, and a non-zero index
				// moves it to end + 1.
				next = start + 1;
				if (index == 0) {
					break;
				}
				classifier = 8;
			}

			start = next;
			// In mode ap.a with count 5 and width 2 the starts are 0, 2 and 4. Start 4 reaches
			// index 5, emits nothing, and next 6 ends the search.
			if (next > count - 1) {
				return;
			}
		}
	}
}
