package app2;

import base.engine.core.Profiler;
import base.engine.core.mode.Mode;
import base.engine.core.mode.Phase;
import base.engine.core.math.MathUtil;

import app.cache.loader.Entity;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.ItemStore;

import app6.Cursor;

/**
 * Joins two ItemStore instances into one, with the left store's entries first. Every call is
 * handed on to one or both children, so cost grows with the depth of nested RopeNode trees.
 */
public class RopeNode implements ItemStore {

	private static String[] labels;
	private final ItemStore left;
	private final ItemStore right;

	static {
		while (true) {
			if (14 != 0) {
				if (2 == 0)
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0)
									break outer;
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0)
												continue inner;
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out
															.println("#5");
													if (2 != 0)
														break outer;
													break;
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

	/**
	 * The left and right stores are held as given and never copied. If both are null, both fields
	 * stay null, and every later call fails with a NullPointerException.
	 */
	public RopeNode(ItemStore left, ItemStore right) {
		while (true) {
			if (14 != 0) {
				if (2 == 0)
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0)
									break outer;
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0)
												continue inner;
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out
															.println("#5");
													if (2 != 0)
														break outer;
													break;
												}
											}
										}
									}
								}
							}
						}
					}
				// A missing side falls back to the other one.
				if (left == null)
					left = right;
				if (right == null)
					right = left;
				// After the fallback above, a single non-null argument fills both fields. That one
				// store is then reached twice by count(), onLoad(), accept(), traverse() and
				// perform().
				this.left = left;
				this.right = right;
				break;
			}
		}
	}

	/**
	 * The total is the sum of both children. Nothing is cached, so each call walks the whole
	 * subtree.
	 */
	@Override
	public int count() {
		while (true) {
			if (14 != 0) {
				if (2 == 0)
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0)
									break outer;
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0)
												continue inner;
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out
															.println("#5");
													if (2 != 0)
														break outer;
													break;
												}
											}
										}
									}
								}
							}
						}
					}
				// With a shared child (see the constructor), that child's entries are counted
				// twice. For example, a store of 3 reports 6.
				return left.count() + right.count();
			}
		}
	}

	/**
	 * Returns true only when both children report hasNone().
	 */
	@Override
	public boolean hasNone() {
		while (true) {
			if (14 != 0) {
				if (2 == 0)
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0)
									break outer;
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0)
												continue inner;
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out
															.println("#5");
													if (2 != 0)
														break outer;
													break;
												}
											}
										}
									}
								}
							}
						}
					}
				int z = 0xc4cf9754 & 0xefdf92ff;
				int q;
				// If either child has entries, q = ~0x1adf & 0x1aca = 0, so the result is false.
				// Otherwise q = 0x411 & 0xa85 = 1, so the result is true.
				if (!left.hasNone() || !right.hasNone()) {
					z &= 0xf7f79bfc;
					q = ~0x1adf & 0x1aca;
				} else {
					q = 0x411 & 0xa85;
				}
				z &= 0xc4fbb3f3;
				return q != 0;
			}
		}
	}

	/**
	 * Compares references only. It looks at the direct children and does not search nested stores
	 * or compare by equals().
	 */
	public boolean contains(ItemStore item) {
		while (true) {
			if (14 != 0) {
				if (2 == 0)
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0)
									break outer;
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0)
												continue inner;
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out
															.println("#5");
													if (2 != 0)
														break outer;
													break;
												}
											}
										}
									}
								}
							}
						}
					}
				int z = 0xf04cbf1f & 0xd9aa5e1b;
				int q;
				// A match on either side gives q = 0x283 ^ 0x282 = 1, so the result is true.
				// Otherwise q = ~0xfc9 & 0xdc8 = 0, so the result is false.
				if (left == item || right == item) {
					z &= 0xfedc7fdb;
					q = 0x283 ^ 0x282;
				} else {
					z &= 0xb2e8df69;
					q = ~0xfc9 & 0xdc8;
				}
				return q != 0;
			}
		}
	}

	/**
	 * n is a position in the combined order: left entries first, then right. left.count() is read
	 * again in the else branch, so the split point is the left size at the moment of the call.
	 */
	@Override
	public Cursor getEntry(int n) {
		while (true) {
			if (14 != 0) {
				if (2 == 0)
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0)
									break outer;
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0)
												continue inner;
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out
															.println("#5");
													if (2 != 0)
														break outer;
													break;
												}
											}
										}
									}
								}
							}
						}
					}
				int z = 0xc096a949 & 0xfabf2dbf;
				Cursor x;
				// Indices past the left store are passed on to the right one.
				if (n < left.count()) {
					z &= 0xf6d629cd;
					x = left.getEntry(n);
				} else {
					// For example, with a left size of 4, n = 6 becomes index 2 in the right
					// store. Negative n always goes to the left store.
					x = right.getEntry(n - left.count());
				}
				z &= 0xedd7f9dd;
				return x;
			}
		}
	}

	/**
	 * The whole request goes to the side that holds the start index n. count is passed on
	 * unchanged and is not split at the boundary between the two stores.
	 */
	@Override
	public Cursor getEntries(int n, int count) {
		while (true) {
			if (14 != 0) {
				if (2 == 0)
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0)
									break outer;
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0)
												continue inner;
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out
															.println("#5");
													if (2 != 0)
														break outer;
													break;
												}
											}
										}
									}
								}
							}
						}
					}
				int z = 0x8116b3a9 & 0xa71ab381;
				Cursor x;
				if (n < left.count()) {
					z &= 0x337ab391;
					x = left.getEntries(n, count);
				} else {
					x = right.getEntries(n - left.count(), count);
				}
				z &= 0x357cbbb9;
				return x;
			}
		}
	}

	/**
	 * Uses the same split as getEntry(). Removing from the left store shrinks left.count(), which
	 * moves the boundary for later indices.
	 */
	@Override
	public Cursor removeAt(int n) {
		while (true) {
			if (14 != 0) {
				if (2 == 0)
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0)
									break outer;
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0)
												continue inner;
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out
															.println("#5");
													if (2 != 0)
														break outer;
													break;
												}
											}
										}
									}
								}
							}
						}
					}
				int z = 0xb5a0a30e & 0x9da76f8d;
				Cursor x;
				if (n < left.count()) {
					z &= 0xd5fef70d;
					x = left.removeAt(n);
				} else {
					x = right.removeAt(n - left.count());
				}
				z &= 0xb7b665df;
				return x;
			}
		}
	}

	/**
	 * An index equal to the left size goes to the right store as its index 0. So appending just
	 * past the left entries lands at the front of the right store, not at the end of the left one.
	 */
	@Override
	public void insert(int n, Cursor cursor) {
		while (true) {
			if (14 != 0) {
				if (2 == 0)
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0)
									break outer;
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0)
												continue inner;
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out
															.println("#5");
													if (2 != 0)
														break outer;
													break;
												}
											}
										}
									}
								}
							}
						}
					}
				int z = 0x70a835dd & 0xfbb9bad8;
				if (n < left.count()) {
					z &= 0xf5e9f2bc;
					left.insert(n, cursor);
				} else {
					right.insert(n - left.count(), cursor);
				}
				z &= 0x74b9b8dd;
				break;
			}
		}
	}

	/**
	 * Only the left store's limit is reported. The right store's limit is not consulted.
	 */
	@Override
	public int getLimit() {
		while (true) {
			if (14 != 0) {
				if (2 == 0)
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0)
									break outer;
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0)
												continue inner;
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out
															.println("#5");
													if (2 != 0)
														break outer;
													break;
												}
											}
										}
									}
								}
							}
						}
					}
				return left.getLimit();
			}
		}
	}

	/**
	 * Left runs before right. With a shared child, that child runs twice.
	 */
	@Override
	public void onLoad() {
		while (true) {
			if (14 != 0) {
				if (2 == 0)
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0)
									break outer;
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0)
												continue inner;
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out
															.println("#5");
													if (2 != 0)
														break outer;
													break;
												}
											}
										}
									}
								}
							}
						}
					}
				left.onLoad();
				right.onLoad();
				break;
			}
		}
	}

	/**
	 * Returns true only when both children accept the entity. The right store is not asked if the
	 * left store already refuses.
	 */
	@Override
	public boolean acceptsAll(Entity entity) {
		while (true) {
			if (14 != 0) {
				if (2 == 0)
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0)
									break outer;
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0)
												continue inner;
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out
															.println("#5");
													if (2 != 0)
														break outer;
													break;
												}
											}
										}
									}
								}
							}
						}
					}
				int z = 0x1684bc2f & 0x9e1ffd9e;
				int q;
				// A refusal gives q = ~0x5215 & 0x5211 = 0, so the result is false. Otherwise q =
				// 0x905 & 0x32d3 = 1, so the result is true.
				if (!left.acceptsAll(entity) || !right.acceptsAll(entity)) {
					z &= 0x177afdde;
					q = ~0x5215 & 0x5211;
				} else {
					q = 0x905 & 0x32d3;
				}
				z &= 0x377bfc6f;
				return q != 0;
			}
		}
	}

	/**
	 * The entity is handed to both stores in order, left then right. Nothing here checks
	 * acceptsAll() first.
	 */
	@Override
	public void accept(Entity entity) {
		while (true) {
			if (14 != 0) {
				if (2 == 0)
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0)
									break outer;
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0)
												continue inner;
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out
															.println("#5");
													if (2 != 0)
														break outer;
													break;
												}
											}
										}
									}
								}
							}
						}
					}
				left.accept(entity);
				right.accept(entity);
				break;
			}
		}
	}

	/**
	 * Visits the left subtree fully before the right one.
	 */
	@Override
	public void traverse(Entity entity) {
		while (true) {
			if (14 != 0) {
				if (2 == 0)
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0)
									break outer;
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0)
												continue inner;
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out
															.println("#5");
													if (2 != 0)
														break outer;
													break;
												}
											}
										}
									}
								}
							}
						}
					}
				left.traverse(entity);
				right.traverse(entity);
				break;
			}
		}
	}

	/**
	 * Uses the same index split as insert(). The boolean result comes only from the store that was
	 * chosen.
	 */
	@Override
	public boolean tryInsert(int i, Cursor cursor) {
		while (true) {
			if (14 != 0) {
				if (2 == 0)
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0)
									break outer;
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0)
												continue inner;
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out
															.println("#5");
													if (2 != 0)
														break outer;
													break;
												}
											}
										}
									}
								}
							}
						}
					}
				int z = 0xfc6b046c & 0x9c69be6d;
				boolean q;
				if (i < left.count()) {
					z &= 0xdcfb266c;
					q = left.tryInsert(i, cursor);
				} else {
					q = right.tryInsert(i - left.count(), cursor);
				}
				z &= 0xcefd377d;
				return q;
			}
		}
	}

	/**
	 * Left runs before right. An exception from the left store stops the right store from running.
	 */
	@Override
	public void perform() {
		while (true) {
			if (14 != 0) {
				if (2 == 0)
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0)
									break outer;
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0)
												continue inner;
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out
															.println("#5");
													if (2 != 0)
														break outer;
													break;
												}
											}
										}
									}
								}
							}
						}
					}
				left.perform();
				right.perform();
				break;
			}
		}
	}

	/**
	 * Walks TableLookup.values from index a up to a bound taken from RenderTask.getBufferLimit().
	 * The path through the loops is chosen by the bits of z, and the SplineInterpolator mode and
	 * interpolation settings.
	 */
	public void search(RenderTask task, CurveFitter2 fitter) {
		while (true) {
			if (14 != 0) {
				if (2 == 0)
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0)
									break outer;
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0)
												continue inner;
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out
															.println("#5");
													if (2 != 0)
														break outer;
													break;
												}
											}
										}
									}
								}
							}
						}
					}
				int z = 0x75d322e6 & 0x7f87e3b6;
				int t;
				// SplineInterpolator.create() is called here only when the tolerance is exactly
				// 0.0. In that case t is set so the first pass of the run loop can return.
				if (SplineInterpolator.tolerance != 0.0) {
					t = 0;
				} else {
					SplineInterpolator.create(this, task);
					t = 1;
				}
				// The bits of z steer the flattened branches below.
				run: while (true) {
					if (t != 0) {
						if ((z & 0x20000) != 0) {
							z &= 0x71e63336;
							return;
						}
						t = 0;
						continue;
					}
					if ((z & 0x800000) != 0) {
						z &= 0xf5b23066;
						int a = ~0x7566 & 0x7062;
						int limit = RenderTask.getBufferLimit();
						double p = TableLookup.values[~0x7cb7 & 0x5c07];
						Profiler.start();
						while (true) {
							double d = 0.0;
							int u;
							double value;
							int end;
							// In a mode other than NONE, the scan moves u forward while the next
							// table value stays below p. It stops one entry short of limit,
							// so the u + 1 read stays inside the buffer.
							if (SplineInterpolator.mode != Phase.NONE) {
								int masked = z & 0x51962eee;
								d = p - SplineInterpolator.tolerance * 0.001;
								u = a;
								while (true) {
									if (u >= limit - (0x4412 ^ 0x4413)
											|| !(TableLookup.values[u + (0x6c87 & 9)] < p)) {
										z = masked & 0xbd8b6477;
										value = p;
										end = u;
										break;
									}
									u++;
								}
							} else {
								// In mode NONE, the tolerance is rounded to a step count from a.
								// The value at u is read into d only when u is below limit, which
								// keeps the read in range.
								u = Math.max(a, MathUtil.round(SplineInterpolator.tolerance) + a - (0x801 & 0x45));
								double first = TableLookup.values[a];
								value = first;
								end = u;
								if (u < limit) {
									d = TableLookup.values[u];
									end = u;
									value = first;
								}
							}
							select: while (true) {
								int k;
								if ((z & 0x40000) == 0) {
									if ((z & 8) != 0) {
										z &= 0xd7387e40;
										k = 7;
									} else if ((z & 2) == 0) {
										z &= 0xdf31cc52;
										k = 6;
									} else if ((z & 0x100) != 0) {
										z &= 0x11e5e0e4;
										k = 5;
									} else if ((z & 8) == 0) {
										if ((z & 0x7fffffff) != 0) {
											if ((z & 0x100) != 0) {
												z &= 0x20e9b8b0;
												k = 2;
											} else if ((z & 2) == 0) {
												z &= 0xda95ceaf;
												k = 1;
											} else if ((z & 0x40000) == 0) {
												z &= 0x17b3303e;
												if (end >= limit) {
													k = 0;
												} else if (SplineInterpolator.interpolation != Mode.HOLD) {
													k = 1;
												} else {
													k = 3;
												}
											} else {
												k = 0;
											}
										} else {
											k = 3;
										}
									} else {
										k = 4;
									}
								} else {
									k = 8;
								}
								int next;
								dispatch: while (true) {
									switch (k) {
									case 0:
										if ((z & 0x2000000) != 0) {
											z &= 0xcf43a83b;
											k = 8;
											continue;
										}
										if ((z & 0x4000) == 0) {
											if ((z & 0x2000) == 0) {
												z &= 0xc3f43037;
												k = 6;
												continue;
											}
											if ((z & 0x40000) != 0) {
												z &= 0x833adf8c;
												k = 5;
												continue;
											}
											if ((z & 8) != 0) {
												z &= 0xd7faef18;
												k = 4;
												continue;
											}
											if ((z & 2) == 0) {
												z &= 0x4bbb086f;
												k = 3;
												continue;
											}
											if ((z & 0x200000) == 0) {
												if ((z & 0x100) == 0) {
													if ((z & 2) != 0) {
														z &= 0xd3e3e826;
														u = ~0x1d9e & 0x181e;
														break;
													}
													continue select;
												}
												k = 1;
												continue;
											}
											k = 2;
											continue;
										}
										k = 7;
										continue;
									case 1:
										if ((z & 0x800000) == 0) {
											z &= 0x73a9b73a;
											k = 8;
											continue;
										}
										if ((z & 0x200000) != 0) {
											z &= 0xf42d7495;
											k = 7;
											continue;
										}
										if ((z & 0x10000000) == 0) {
											z &= 0x692686a;
											k = 6;
											continue;
										}
										if ((z & 0x7fffffff) == 0) {
											z &= 0xbe18532e;
											k = 5;
											continue;
										}
										if ((z & 4) != 0) {
											if ((z & 0x7fffffff) == 0) {
												z &= 0x2eeeb0f;
												k = 3;
												continue;
											}
											if ((z & 0x40000) == 0) {
												if ((z & 0x2000000) == 0) {
													if ((z & 0x20) == 0) {
														z &= 0x3450be7a;
														continue select;
													}
													z &= 0x3bda7af7;
													if (SplineInterpolator.interpolation != Mode.REPLACE) {
														k = 2;
														continue;
													}
													value = d;
													k = 3;
													continue;
												}
												k = 0;
												continue;
											}
											k = 2;
											continue;
										}
										k = 4;
										continue;
									case 2:
										if ((z & 0x40000) != 0) {
											z &= 0xcc0bf32e;
											k = 8;
											continue;
										}
										if ((z & 2) == 0) {
											z &= 0xc6a21f17;
											k = 7;
											continue;
										}
										if ((z & 0x10000000) == 0) {
											z &= 0xe0ae41c0;
											k = 6;
											continue;
										}
										if ((z & 0x800000) == 0) {
											z &= 0xbc063bd9;
											k = 5;
											continue;
										}
										if ((z & 0x20000) == 0) {
											z &= 0x7136d915;
											k = 4;
											continue;
										}
										if ((z & 0x2000) == 0) {
											z &= 0x9e79b0c8;
											k = 3;
											continue;
										}
										if ((z & 0x1000000) != 0) {
											if ((z & 0x2000) != 0) {
												if ((z & 0x20) == 0) {
													z &= 0xb3d45faf;
													continue select;
												}
												z &= 0x1f97aaa7;
												// Averages the two samples. For example, d = 2.0 and
												// value = 4.0 give 3.0.
												value = 0.5 * (d + value);
												k = 3;
												continue;
											}
											k = 0;
											continue;
										}
										k = 1;
										continue;
									case 3:
										if ((z & 0x4000) != 0) {
											z &= 0xa5981be3;
											k = 8;
											continue;
										}
										if ((z & 0x4000) != 0) {
											z &= 0x4234dfe3;
											k = 7;
											continue;
										}
										if ((z & 0x100) == 0) {
											if ((z & 0x4000) == 0) {
												if ((z & 0x7fffffff) == 0) {
													z &= 0xe7569537;
													k = 4;
													continue;
												}
												if ((z & 0x800000) == 0) {
													z &= 0xc036b213;
													k = 2;
													continue;
												}
												if ((z & 4) == 0) {
													z &= 0xcd374fbe;
													k = 1;
													continue;
												}
												if ((z & 4) != 0) {
													if ((z & 0x1000000) != 0) {
														z &= 0xd9fafd2f;
														if (SplineInterpolator.mode != Phase.PARTIAL
																|| !(TableLookup.values[a] < p)) {
															k = 4;
															continue;
														}
														u = 0x419 & 0x4241;
														k = 5;
														continue;
													}
													continue select;
												}
												k = 0;
												continue;
											}
											k = 5;
											continue;
										}
										k = 6;
										continue;
									case 4:
										if ((z & 0x1000000) != 0) {
											if ((z & 2) == 0) {
												z &= 0x4e8de990;
												k = 7;
												continue;
											}
											if ((z & 0x10000000) != 0) {
												if ((z & 2) != 0) {
													if ((z & 0x2000000) == 0) {
														if ((z & 0x20) == 0) {
															z &= 0xd493e377;
															k = 2;
															continue;
														}
														if ((z & 0x40000) == 0) {
															if ((z & 0x1000000) == 0) {
																z &= 0x846ae766;
																k = 0;
																continue;
															}
															if ((z & 0x100) != 0) {
																z &= 0x910284fe;
																continue select;
															}
															z &= 0x9f8b712f;
															u = 0x4648 & ~0x4648;
															k = 5;
															continue;
														}
														k = 1;
														continue;
													}
													k = 3;
													continue;
												}
												k = 5;
												continue;
											}
											k = 6;
											continue;
										}
										k = 8;
										continue;
									case 5:
										if ((z & 0x200000) != 0) {
											z &= 0x22c64481;
											k = 8;
											continue;
										}
										if ((z & 2) == 0) {
											z &= ~0xe67d02;
											k = 7;
											continue;
										}
										if ((z & 8) != 0) {
											z &= 0x109c12a8;
											k = 6;
											continue;
										}
										if ((z & 0x20) == 0) {
											z &= 0x3035403;
											k = 4;
											continue;
										}
										if ((z & 0x200000) == 0) {
											if ((z & 0x2000000) == 0) {
												if ((z & 0x40000) == 0) {
													if ((z & 0x2000) == 0) {
														z &= 0x46151749;
														k = 0;
														continue;
													}
													if ((z & 8) != 0) {
														z &= 0x31bd4a44;
														continue select;
													}
													z &= 0x13e6ac37;
													if (SplineInterpolator.mode == Phase.NONE || u != 0) {
														k = 6;
														continue;
													}
													k = 7;
													continue;
												}
												k = 1;
												continue;
											}
											k = 2;
											continue;
										}
										k = 3;
										continue;
									case 6:
										if ((z & 0x20) == 0) {
											z &= 0xcc553ecc;
											k = 8;
											continue;
										}
										if ((z & 0x200000) == 0) {
											if ((z & 4) != 0) {
												if ((z & 0x1000000) != 0) {
													if ((z & 0x7fffffff) == 0) {
														z &= 0xf0bda7ca;
														k = 3;
														continue;
													}
													if ((z & 0x40000) != 0) {
														z &= 0xabd47d2c;
														k = 2;
														continue;
													}
													if ((z & 0x200000) != 0) {
														z &= 0x2ec8e96b;
														k = 1;
														continue;
													}
													if ((z & 0x4000) != 0) {
														z &= 0xfe8377ef;
														k = 0;
														continue;
													}
													if ((z & 0x20000) != 0) {
														z &= 0x7f862d3e;
														// Emits the chosen value over the index range from a
														// to end.
														SplineInterpolator.emit(task,
																value, a, end);
														break;
													}
													continue select;
												}
												k = 4;
												continue;
											}
											k = 5;
											continue;
										}
										k = 7;
										continue;
									case 7:
										if ((z & 0x1000000) == 0) {
											z &= 0xebbe5b83;
											k = 8;
											continue;
										}
										if ((z & 4) != 0) {
											if ((z & 0x20000) != 0) {
												if ((z & 0x10000000) != 0) {
													if ((z & 0x800000) == 0) {
														z &= 0x4a07c023;
														k = 3;
														continue;
													}
													if ((z & 0x20000) != 0) {
														if ((z & 0x20) == 0) {
															z &= 0xf29abd32;
															k = 1;
															continue;
														}
														if ((z & 8) != 0) {
															z &= 0xc48635ef;
															k = 0;
															continue;
														}
														if ((z & 0x10000000) != 0) {
															z &= 0xf9df7de6;
															SplineInterpolator.report(RenderTask.isEnabled(),
																	value, 0.0);
															break;
														}
														continue select;
													}
													k = 2;
													continue;
												}
												k = 4;
												continue;
											}
											k = 5;
											continue;
										}
										k = 6;
										continue;
									default:
										if ((z & 0x1000000) != 0) {
											if ((z & 2) != 0) {
												if ((z & 0x2000) == 0) {
													z &= 0x6dffc3ad;
													k = 5;
													continue;
												}
												if ((z & 0x7fffffff) == 0) {
													z &= 0x6fd5271b;
													k = 4;
													continue;
												}
												if ((z & 4) != 0) {
													if ((z & 0x20) == 0) {
														z &= 0xcbb8a8cb;
														k = 2;
														continue;
													}
													if ((z & 0x200000) == 0) {
														if ((z & 0x40000) == 0) {
															if ((z & 0x2000000) != 0) {
																z &= 0xa78bfad;
																continue select;
															}
															z &= 0xddef303e;
															// Moves the scan start one past the last index
															// handled, so the next pass does not repeat it.
															next = end + (0x4940 ^ 0x4941);
															break dispatch;
														}
														k = 0;
														continue;
													}
													k = 1;
													continue;
												}
												k = 3;
												continue;
											}
											k = 6;
											continue;
										}
										k = 7;
										continue;
									}
									if (SplineInterpolator.mode == Phase.NONE) {
										k = 8;
										continue;
									}
									next = a + 1;
									if (u == 0) {
										break;
									}
									k = 8;
								}
								z &= 0x3fb3b476;
								a = next;
								// Stops once the next start is at or beyond the buffer bound.
								// Otherwise the outer run loop resumes with t set.
								if (next <= limit - (0x1803 & 0x6419)) {
									break;
								}
								t = 1;
								continue run;
							}
						}
					}
					t = 1;
				}
			}
		}
	}

}
