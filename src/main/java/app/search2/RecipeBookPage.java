/*
 * Abstract base for a recipe-book page that flips a toggle flag, reports a filter flag, fills a
 * list panel with entries and shows a rotating recipe preview in one highlighted slot. populate
 * places items from an ItemSource, chooses the highlighted entry and rewinds the recipe iterator.
 * render then draws that entry every frame, adding to the timer that findNextRecipe uses to switch
 * recipes. onCursorChanged can clear the highlighted entry, which stops the preview. drawSpline is
 * separate: it walks TableLookup.values in runs and hands each run's value to SplineInterpolator
 * through report or submit, depending on its mode. Subclasses supply the toggle and filter state,
 * the recipe set and the alternate toggle text.
 */
package app.search2;

import core.base.common.Hooks;
import core.base.common.mode.Mode;
import core.base.common.mode.Phase;
import core.base.common.math.MathUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

import app.curve3.TableLookup;

import curve5.CurveData;
import curve5.AbstractRecipeBook;

import app.curve9.AbstractGuiWidget;

import app.curve10.SplineInterpolator;

import curve11.RecipeItem;
import app.curve11.ChunkCursor;

import render2.RenderState;

import app.curve13.FilledList;

import app.curve15.RenderTask;

import app.render.curve.GuiRenderer;
import client.render.curve.bounds.Bounds;

import app6.Cursor;

import app.curve21.ItemSource;
import app7.PathBuilder;

/**
 * Holds the preview state that populate, render and findNextRecipe share: the recipe set, its
 * iterator, the highlighted entry, the current recipe and the timer.
 */
public abstract class RecipeBookPage extends AbstractRecipeBook {

	/**
	 * Replaced by populate, and by findNextRecipe when it is null or has no next recipe.
	 */
	private Iterator<RecipeItem> recipeIterator;
	/**
	 * Built through createRecipeSet the first time populate or findNextRecipe finds it null, then
	 * reused for every later call.
	 */
	private Set<RecipeItem> recipes;

	/**
	 * Entry whose slot shows the preview. populate sets it to selectedEntries element 1,
	 * onCursorChanged may set it to null, and render skips the preview while it is null.
	 */
	private ChunkCursor currentEntry;

	/**
	 * Recipe being previewed. populate clears it, and findNextRecipe treats null as a request for
	 * the next recipe.
	 */
	private RecipeItem currentRecipe;
	/**
	 * Sum of render deltas since the last switch. findNextRecipe zeroes it when it moves on.
	 */
	private float timer;

	/**
	 * Sets no fields, so the preview fields stay null and the timer 0 until populate runs.
	 */
	public RecipeBookPage() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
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
				return;
			}
		}
	}

	/**
	 * Each call inverts the flag held through getToggleState and setToggleState, so two calls in a
	 * row restore it.
	 */
	@Override
	public boolean isToggled() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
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
				int state = 0x9d3c9ef6 & 0xf7ff3df8;
				int toggled;
				// When the flag is true, toggled is 0x443c & ~0x54bc = 0, so false is stored and
				// returned. When it is false, toggled is 0xb09 & 0x4015 = 1, so true is stored and
				// returned.
				if (getToggleState()) {
					state &= 0xb7793ef1;
					toggled = 0x443c & ~0x54bc;
				} else {
					toggled = 0xb09 & 0x4015;
				}
				int result = toggled;
				setToggleState(result != 0);
				return result != 0;
			}
		}
	}

	/**
	 * Read once by isToggled, before it writes the inverted value back.
	 */
	public abstract boolean getToggleState();

	public abstract void setToggleState(boolean b);

	/**
	 * Passes getFilterState through unchanged. No field of this class takes part.
	 */
	@Override
	public boolean isFiltering() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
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
				return getFilterState();
			}
		}
	}

	public abstract boolean getFilterState();

	@Override
	public void onSetVisible(boolean v) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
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
				// On hiding, the recipe manager refresh runs between applyFilter and updateFilter.
				// On showing, only those two run.
				applyFilter(v);
				if (!v) {
					recipeManager.refreshRecipes();
				}
				updateFilter();
				return;
			}
		}
	}

	public abstract void applyFilter(boolean toggle);

	@Override
	public void drawBackground() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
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
				// The first two arguments evaluate to 152 (0x4c ^ 0xd4) and 182 (0x2d6 ^ 0x260).
				// The page's own texture is passed last.
				guiHelper.drawTexture(0xffffc04c ^ 0xffffc0d4, 0x2d6 ^ 0x260, 28, 18, this.texture);
				return;
			}
		}
	}

	@Override
	public ITextComponent getToggleText() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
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
				ITextComponent component;
				// The fixed translation key is used only while not all recipes are shown.
				// Otherwise the subclass text is returned.
				if (!guiHelper.isAllRecipesShown()) {
					component = new TranslationTextComponent("gui.recipebook.toggleRecipes.all");
				} else {
					component = this.getAlternateToggleText();
				}
				return component;
			}
		}
	}

	public abstract ITextComponent getAlternateToggleText();

	@Override
	public void onCursorChanged(ChunkCursor cursor) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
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
				super.onCursorChanged(cursor);
				// The superclass sees the change first. The preview is dropped only for a non-null
				// cursor whose position is below config.getLimit(). A null cursor, or one at or
				// past the limit, keeps the highlighted entry.
				if (cursor != null && cursor.position < config.getLimit()) {
					this.currentEntry = null;
				}
				return;
			}
		}
	}

	/**
	 * selectedEntries must hold at least three items. Element 2 positions the made item, element 1
	 * becomes the highlighted entry, and elements 0 and 1 receive the listed entries. Every listed
	 * entry must be a Bounds, because of the cast below.
	 */
	@Override
	public void populate(ItemSource<?> slotCollection, List<ChunkCursor> selectedEntries) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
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
				// Both state and flowState come out as 0x1948861e. With that value the loop below
				// takes the placing branch (bit 0x400 set) for indexes 0 and 1 and returns at
				// index 2 (bit 8 set).
				int state = 0x19698e1e & 0x194a869f;
				// The made item goes in first, at element 2: both 0x184a & 0x4387 and 0x6012 &
				// 0x826 give 2.
				Cursor item = slotCollection.makeItem();
				this.listPanel.setItemSource(slotCollection);
				this.listPanel.addSlot(Bounds.of(new Cursor[]{item}), selectedEntries.get(0x184a & 0x4387).start,
						selectedEntries.get(0x6012 & 0x826).end);
				FilledList items = slotCollection.listEntries();
				// 0x6189 & 1 is 1, so the second selected entry gets the preview.
				this.currentEntry = selectedEntries.get(0x6189 & 1);
				// Only the first populate builds the set. Later calls keep it.
				if (this.recipes == null) {
					this.recipes = this.createRecipeSet();
				}
				int flowState = state & 0x1bdec65e;
				// Rewinding the iterator and clearing currentRecipe make the next render start the
				// preview from the set's first recipe.
				this.recipeIterator = this.recipes.iterator();
				this.currentRecipe = null;
				Iterator iterator = items.iterator();
				// Places the first two entries, skipping empty ones, at the matching slots.
				int index = ~0x68b5 & 0x6835;
				while (true) {
					int hasEntry;
					if (index >= (0x2011 ^ 0x2013)) {
						hasEntry = 0;
					} else {
						// With fewer than two listed entries the method returns as soon as they
						// run out, and the remaining slot stays unfilled.
						if (!iterator.hasNext()) {
							return;
						}
						hasEntry = 1;
					}
					while (true) {
						if (hasEntry != 0) {
							if ((flowState & 0x400) == 0) {
								flowState &= 0xee010eb0;
								hasEntry = 0;
								continue;
							}
							int nextState = flowState & 0x5b4cdede;
							// An empty Bounds still uses up its index. For entries [empty, X],
							// slot 0 stays unfilled and X lands in slot 1.
							Bounds of = (Bounds) iterator.next();
							if (!of.isEmpty()) {
								ChunkCursor slot = selectedEntries.get(index);
								this.listPanel.addSlot(of, slot.start, slot.end);
							}
							flowState = nextState & 0x3f4bd7fe;
							index++;
							break;
						}
						// Reached only once index is 2. Bit 8 of flowState is set, so the method
						// returns here.
						if ((flowState & 8) != 0) {
							return;
						}
						flowState &= 0x38c0203d;
						hasEntry = 1;
					}
				}
			}
		}
	}

	/**
	 * Must return a non-empty set. findNextRecipe calls next() on a fresh iterator of it, and Set
	 * iterators throw NoSuchElementException when empty.
	 */
	public abstract Set<RecipeItem> createRecipeSet();

	/**
	 * Draws the superclass content first, then the preview on top of it, so the preview is never
	 * hidden by that content.
	 */
	@Override
	public void render(PathBuilder matrices, int x, int y, boolean focused, float delta) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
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
				int state = 0x9f4416f7 & 0x9f2ae6f5;
				super.render(matrices, x, y, focused, delta);
				// The preview runs only after populate has set an entry and while onCursorChanged
				// has not cleared it.
				if (this.currentEntry != null) {
					// While AbstractGuiWidget.isAnimating() is true the timer does not advance, so
					// the timer alone cannot trigger a switch.
					if (!AbstractGuiWidget.isAnimating()) {
						this.timer += delta;
					}
					state &= 0x9f873fef;
					// The entry's start and end are offsets from the render origin. For example,
					// start 10 and end 20 with x 100 and y 50 draw the square from 110,70 to
					// 126,86.
					int left = this.currentEntry.start + x;
					int top = this.currentEntry.end + y;
					// The item is drawn between two fills of the same 16-by-16 square, using
					// values 822018048 (0x30FF0000) and 822083583 (0x30FFFFFF). The shader state
					// is 516 (0xa89d ^ 0xaa99) for the second fill and 515 (0x2203 & 0x4653)
					// afterwards.
					GuiRenderer.fill(matrices, left, top, left + 16, top + 16, 822018048);
					bufferBuilder.getBuilder()
							.draw(bufferBuilder.itemFormat, this.findNextRecipe().getDisplayItem(), left, top);
					RenderState.setShaderState(0xffffa89d ^ 0xffffaa99);
					GuiRenderer.fill(matrices, left, top, left + 16, top + 16, 822083583);
					RenderState.setShaderState(0x2203 & 0x4653);
				}
				return;
			}
		}
	}

	// Returns the recipe to preview, moving on to the next one (rewinding the
	// iterator when it runs out) when none is selected or the timer passed 30.
	private RecipeItem findNextRecipe() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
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
				// state starts at 0x8560cd30. On a ready call the tests find bit 0x1000000 set,
				// bit 0x10000000 clear and bit 0x80 clear, so the method returns currentRecipe at
				// once.
				int state = 0xa570fd70 & 0x8f62cdba;
				int ready;
				// render adds delta before calling here. With 1.0 per frame, a recipe chosen on
				// one frame stays for the next 30 and is replaced on the 31st, when the timer
				// reaches 31.
				if (this.currentRecipe == null || this.timer > 30.0F) {
					ready = 0;
				} else {
					ready = 1;
				}
				search: while (true) {
					advance: {
						int stage;
						if (ready != 0) {
							if ((state & 0x1000000) != 0) {
								if ((state & 0x10000000) == 0) {
									if ((state & 0x80) == 0) {
										return this.currentRecipe;
									}
									ready = 0;
									continue;
								}
								state &= 0x7bd1f518;
								stage = 0;
							} else {
								stage = 1;
							}
						} else {
							// For a switch, bit 0x8000 is set and bit 0x80 is clear, so control
							// reaches the reset below and the state becomes 0x8500cd20.
							if ((state & 0x8000) == 0) {
								state &= 0xf76a855a;
								ready = 1;
								continue;
							}
							if ((state & 0x80) == 0) {
								if ((state & 0x8000) != 0) {
									state &= 0xa718cfa8;
									// The timer is zeroed before the iterator is checked, so a
									// switch restarts the 30-unit wait whichever way the next
									// recipe is found.
									this.timer = 0.0F;
									if (this.recipeIterator != null && this.recipeIterator.hasNext()) {
										break advance;
									}
									// With no iterator, or an exhausted one, stage 0 and then
									// stage 1 below build the set if needed and start a fresh
									// iterator.
									stage = 0;
								} else {
									stage = 0;
								}
							} else {
								stage = 1;
							}
						}
						while (true) {
							if (stage == 0) {
								if ((state & 0x800000) != 0) {
									state &= 0x34719a8c;
									ready = 1;
									continue search;
								}
								if ((state & 0x7fffffff) == 0) {
									state &= 0xcace4a46;
									stage = 1;
									continue;
								}
								if ((state & 0x80) == 0) {
									state &= 0xdba2e5e6;
									// The set is built here only when populate has not built it
									// already.
									if (this.recipes != null) {
										stage = 1;
										continue;
									}
									this.recipes = this.createRecipeSet();
									stage = 1;
									continue;
								}
								ready = 0;
								continue search;
							}
							if ((state & 0x40000) != 0) {
								state &= 0x5a6c29c3;
								ready = 1;
								continue search;
							}
							if ((state & 0x1000000) != 0) {
								if ((state & 4) != 0) {
									state &= 0xfc8f8b8d;
									ready = 0;
									continue search;
								}
								state &= 0xa323f784;
								// recipes is non-null here, because stage 0 has just built it if
								// it was missing.
								this.recipeIterator = this.recipes.iterator();
								break;
							}
							stage = 0;
						}
					}
					state &= 0xd969879a;
					// Whether reached by break advance or after the fresh iterator, the next
					// recipe becomes current and ready is set. state is now 0x81008500 with bit
					// 0x80 clear, so the following pass returns that recipe.
					this.currentRecipe = this.recipeIterator.next();
					ready = 1;
				}
			}
		}
	}

	// Walks the lookup table and reports each interpolated value to the interpolator.
	@Override
	public void drawSpline(RenderTask consumer, CurveData entry) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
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
				// state starts at 0xf0204411. Across the runs traced below, bits 0x40000000,
				// 0x200000, 0x4000, 0x400 and 0x10 stay set and the other tested bits stay clear,
				// and that decides each routing choice.
				int state = 0xf06544d1 & ~0x5791c2;
				int pending;
				// A zero scale only creates the interpolator through SplineInterpolator.create and
				// returns, because bit 0x100 of state is clear when the pending branch checks it.
				// Any other scale runs the walk.
				if (SplineInterpolator.scale != 0.0) {
					pending = 0;
				} else {
					SplineInterpolator.create(this, consumer);
					pending = 1;
				}
				pass: while (true) {
					if (pending != 0) {
						if ((state & 0x100) != 0) {
							state &= 0x5f169990;
							pending = 0;
							continue;
						}
						return;
					}
					if ((state & 0x7fffffff) == 0) {
						state &= 0xd5ab9fbc;
						pending = 1;
						continue;
					}
					state &= 0x79b07dd5;
					// from starts at 0 and first is TableLookup.values[0], since both masks give
					// 0. count, from RenderTask.entryCount(), bounds the walk. Hooks.tick() runs
					// once per walk, before any output.
					int from = ~0x5479 & 0x1479;
					int count = RenderTask.entryCount();
					double first = TableLookup.values[0x6e43 & ~0x6e53];
					Hooks.tick();
					while (true) {
						double upper = 0.0;
						int cursor;
						double value;
						int to;
						// Outside Phase.NONE, a run extends from from while the next value is
						// below first, stopping at count - 1 at most. value starts at first, and
						// upper is first minus scale × 0.001. Example: values 5, 3, 4, 7 with from
						// 0 give to 2, because values[3] is 7.
						if (SplineInterpolator.mode != Phase.NONE) {
							int masked = state & 0xf42ddcd9;
							upper = first - SplineInterpolator.scale * 0.001;
							cursor = from;
							while (true) {
								if (cursor >= count - (0x1080 ^ 0x1081)
										|| !(TableLookup.values[cursor + (0x229 & 0x5c7)] < first)) {
									state = masked & 0xdbeaf75c;
									value = first;
									to = cursor;
									break;
								}
								cursor++;
							}
						} else {
							// In Phase.NONE, to is from + MathUtil.floor(scale) - 1 (0x863 &
							// 0x5105 is 1), but never below from. If that floor gives 4 and from
							// is 0, then to is 3, value is values[0] and upper is values[3].
							cursor = Math.max(from, MathUtil.floor(SplineInterpolator.scale) + from - (0x863 & 0x5105));
							double base = TableLookup.values[from];
							value = base;
							to = cursor;
							// When to reaches count, upper keeps 0.0 and the run emits nothing.
							// For example, with count 6 and a floor of 4, run 0–3 is used, but run
							// 4–7 is dropped and the walk ends.
							if (cursor < count) {
								upper = TableLookup.values[cursor];
								to = cursor;
								value = base;
							}
						}
						route: while (true) {
							int step;
							if ((state & 0x4000000) == 0) {
								if ((state & 0x20000) != 0) {
									state &= 0x9686a72d;
									step = 7;
								} else if ((state & 8) != 0) {
									state &= 0x58b65b93;
									step = 6;
								} else if ((state & 0x100) == 0) {
									if ((state & 0x4000000) != 0) {
										state &= 0x8f0ec92d;
										step = 4;
									} else if ((state & 0x800) == 0) {
										if ((state & 0x200000) != 0) {
											if ((state & 0x100) == 0) {
												if ((state & 8) == 0) {
													state &= 0x70a6d474;
													// After this mask the step depends only on the run
													// and the kind. A run past count goes to step 0 and
													// emits nothing. Mode.SURFACE goes to step 3 with
													// value unchanged. Any other kind goes to step 1.
													if (to >= count) {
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
												step = 1;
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
							} else {
								step = 8;
							}
							int next;
							steps: while (true) {
								switch (step) {
									case 0:
										if ((state & 0x10) == 0) {
											state &= 0x497a411;
											step = 8;
											continue;
										}
										if ((state & 0x1000) != 0) {
											state &= 0xb706d6bc;
											step = 7;
											continue;
										}
										if ((state & 0x7fffffff) == 0) {
											state &= 0xfe56962e;
											step = 6;
											continue;
										}
										if ((state & 0x800) == 0) {
											if ((state & 0x800) == 0) {
												if ((state & 0x10) != 0) {
													if ((state & 4) == 0) {
														if ((state & 0x100) == 0) {
															if ((state & 0x20000) != 0) {
																state &= 0x2ab82f2a;
																continue route;
															}
															state &= 0x6e28f5bc;
															// A run past count sets cursor 0. Outside
															// Phase.NONE, next then becomes from + 1. In
															// Phase.NONE it becomes to + 1 through the default
															// step.
															cursor = ~0xc32 & 0xc32;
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
											step = 4;
											continue;
										}
										step = 5;
										continue;
									case 1:
										if ((state & 0x40000000) != 0) {
											if ((state & 0x4000) == 0) {
												state &= 0x784d504;
												step = 7;
												continue;
											}
											if ((state & 0x40000000) != 0) {
												if ((state & 0x2000000) == 0) {
													if ((state & 0x7fffffff) == 0) {
														state &= 0x7caf7ed8;
														step = 4;
														continue;
													}
													if ((state & 4) == 0) {
														if ((state & 0x100) != 0) {
															state &= 0x36335bb5;
															step = 2;
															continue;
														}
														if ((state & 0x4000) != 0) {
															if ((state & 0x40000000) == 0) {
																state &= 0x5281e957;
																continue route;
															}
															state &= 0x6be95e1d;
															// Mode.OCEAN_FLOOR takes upper as the value. Every
															// other non-surface kind goes to step 2, which
															// averages upper and value.
															if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
																step = 2;
																continue;
															}
															value = upper;
															step = 3;
															continue;
														}
														step = 0;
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
										}
										step = 8;
										continue;
									case 2:
										if ((state & 0x10) != 0) {
											if ((state & 0x100) == 0) {
												if ((state & 0x4000) == 0) {
													state &= 0x865983b;
													step = 6;
													continue;
												}
												if ((state & 0x7fffffff) == 0) {
													state &= 0x4259ef57;
													step = 5;
													continue;
												}
												if ((state & 0x1000000) != 0) {
													state &= 0x3dcb5de2;
													step = 4;
													continue;
												}
												if ((state & 4) == 0) {
													if ((state & 0x100) != 0) {
														state &= 0xe1e5e65;
														step = 1;
														continue;
													}
													if ((state & 0x10) != 0) {
														if ((state & 0x40000000) != 0) {
															state &= 0xd365e43d;
															// Example: outside Phase.NONE, first 5.0 and scale
															// 2.0 give upper 4.998 and value 4.999. In
															// Phase.NONE, values[0] 1.0 and values[3] 3.0 give
															// 2.0.
															value = 0.5 * (upper + value);
															step = 3;
															continue;
														}
														continue route;
													}
													step = 0;
													continue;
												}
												step = 3;
												continue;
											}
											step = 7;
											continue;
										}
										step = 8;
										continue;
									case 3:
										if ((state & 0x100) == 0) {
											if ((state & 0x1000000) != 0) {
												state &= 0xc72c2f22;
												step = 7;
												continue;
											}
											if ((state & 0x10) != 0) {
												if ((state & 0x7fffffff) != 0) {
													if ((state & 8) != 0) {
														state &= 0xfe6e1841;
														step = 4;
														continue;
													}
													if ((state & 8) == 0) {
														if ((state & 0x2000000) == 0) {
															if ((state & 0x2000000) != 0) {
																state &= 0xb192b603;
																step = 0;
																continue;
															}
															if ((state & 0x2000) == 0) {
																state &= 0x47655f71;
																// In Phase.PARTIAL, a run whose starting value is
																// below first sets cursor 1 (0x180b & 0x20a1) and
																// goes to report. Otherwise step 4 sets cursor 0
																// (~0x5af9 & 0x1879) before step 5.
																if (SplineInterpolator.mode != Phase.PARTIAL
																		|| !(TableLookup.values[from] < first)) {
																	step = 4;
																	continue;
																}
																cursor = 0x180b & 0x20a1;
																step = 5;
																continue;
															}
															continue route;
														}
														step = 1;
														continue;
													}
													step = 2;
													continue;
												}
												step = 5;
												continue;
											}
											step = 6;
											continue;
										}
										step = 8;
										continue;
									case 4:
										if ((state & 0x1000000) == 0) {
											if ((state & 0x1000) == 0) {
												if ((state & 0x200000) != 0) {
													if ((state & 0x1000) != 0) {
														state &= 0xbf1eae8;
														step = 5;
														continue;
													}
													if ((state & 0x400) == 0) {
														state &= 0x8c13dbb1;
														step = 3;
														continue;
													}
													if ((state & 0x20000) == 0) {
														if ((state & 0x1000) == 0) {
															if ((state & 0x1000000) != 0) {
																state &= 0x8ad584a5;
																step = 0;
																continue;
															}
															if ((state & 0x2000) == 0) {
																state &= 0xd732c532;
																cursor = ~0x5af9 & 0x1879;
																step = 5;
																continue;
															}
															continue route;
														}
														step = 1;
														continue;
													}
													step = 2;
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
									case 5:
										if ((state & 0x200000) == 0) {
											state &= 0x767a48c9;
											step = 8;
											continue;
										}
										if ((state & 0x20000) != 0) {
											state &= 0x4d2c8e6;
											step = 7;
											continue;
										}
										if ((state & 0x100) == 0) {
											if ((state & 4) == 0) {
												if ((state & 0x1000) == 0) {
													if ((state & 0x2000000) == 0) {
														if ((state & 0x4000000) == 0) {
															if ((state & 0x4000) == 0) {
																state &= 0xd801f352;
																step = 0;
																continue;
															}
															if ((state & 0x20000) != 0) {
																state &= 0x3b5844ca;
																continue route;
															}
															state &= 0x427bfebc;
															// Here the output is chosen: report for Phase.NONE
															// or a nonzero cursor, submit otherwise.
															if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
																step = 6;
																continue;
															}
															step = 7;
															continue;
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
									case 6:
										if ((state & 0x100) == 0) {
											if ((state & 0x7fffffff) == 0) {
												state &= 0xf615a273;
												step = 7;
												continue;
											}
											if ((state & 0x40000000) != 0) {
												if ((state & 0x40000000) != 0) {
													if ((state & 0x1000) == 0) {
														if ((state & 0x10) == 0) {
															state &= 0xe0f278d5;
															step = 2;
															continue;
														}
														if ((state & 4) == 0) {
															if ((state & 0x10) != 0) {
																if ((state & 0x1000) == 0) {
																	state &= 0x5c614fd8;
																	// report receives the run's bounds along with the
																	// value. Afterwards next is to + 1, so the following
																	// run starts just past this one.
																	SplineInterpolator.report(consumer, value, from, to);
																	break;
																}
																continue route;
															}
															step = 0;
															continue;
														}
														step = 1;
														continue;
													}
													step = 3;
													continue;
												}
												step = 4;
												continue;
											}
											step = 5;
											continue;
										}
										step = 8;
										continue;
									case 7:
										if ((state & 0x200000) == 0) {
											state &= 0x888cfd7e;
											step = 8;
											continue;
										}
										if ((state & 0x2000000) != 0) {
											state &= 0x56620887;
											step = 6;
											continue;
										}
										if ((state & 0x4000000) == 0) {
											if ((state & 0x100) == 0) {
												if ((state & 0x2000) == 0) {
													if ((state & 0x20000) == 0) {
														if ((state & 0x1000) != 0) {
															state &= 0x4b406c84;
															step = 1;
															continue;
														}
														if ((state & 0x7fffffff) == 0) {
															state &= 0xa7447050;
															step = 0;
															continue;
														}
														if ((state & 0x1000) == 0) {
															state &= 0xcaffee5b;
															// submit receives RenderTask.current() instead of
															// the consumer, plus the value and 0.0. Afterwards
															// next is from + 1. In Phase.PARTIAL with values 5,
															// 3, 4, 7: from 0 submits, from 1 reports run 1–2,
															// and from 3 submits.
															SplineInterpolator.submit(RenderTask.current(), value, 0.0);
															break;
														}
														continue route;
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
										step = 5;
										continue;
									default:
										if ((state & 0x2000) != 0) {
											state &= 0x31564cbf;
											step = 7;
											continue;
										}
										if ((state & 4) == 0) {
											if ((state & 0x1000) == 0) {
												if ((state & 0x2000000) != 0) {
													state &= 0xce389adf;
													step = 4;
													continue;
												}
												if ((state & 0x200000) != 0) {
													if ((state & 8) != 0) {
														state &= 0x2c2a8803;
														step = 2;
														continue;
													}
													if ((state & 0x10) != 0) {
														if ((state & 0x1000) == 0) {
															if ((state & 0x40000000) == 0) {
																state &= 0xde5d6726;
																continue route;
															}
															state &= 0xfcf464d2;
															// The default step sets next to to + 1, because
															// 0x611 & 0x5889 is 1.
															next = to + (0x611 & 0x5889);
															break steps;
														}
														step = 0;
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
								}
								// After an emitting step, Phase.NONE moves on to to + 1. Otherwise
								// a zero cursor gives from + 1 and a nonzero one gives to + 1.
								if (SplineInterpolator.mode == Phase.NONE) {
									step = 8;
									continue;
								}
								next = from + 1;
								if (cursor == 0) {
									break;
								}
								step = 8;
							}
							state &= 0xf5ee7d59;
							from = next;
							// The walk continues while from is at most count - 1. Past that point
							// pending is set and the pass loop returns, since bit 0x100 stays
							// clear. In Phase.NONE with count 8 and a floor of 4, runs 0–3 and 4–7
							// are reported, then next 8 ends the walk.
							if (next <= count - (1 & 0x3281)) {
								break;
							}
							pending = 1;
							continue pass;
						}
					}
				}
			}
		}
	}
}
