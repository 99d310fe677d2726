/*
 * Draws a container screen and turns mouse and touch input on it into slot events. initGui centres
 * the panel and sets offsetX and offsetY, which rendering and every hit test rely on, so it must
 * run before them. Each render draws the ready entries from the container's cursors list and
 * highlights the one under the mouse, storing it in cell. It then draws the held stack at the
 * mouse and any stack sliding back to its slot. shouldLoadPage hit-tests the slots list, detects
 * double clicks, and either fires an event through drawAt or starts a drag split. handleDrag grows
 * dragSplittingSlots, and refreshStackCounts recomputes the leftover count shown at the mouse; the
 * tooltip, key and touch handlers act on the cell found during the last render.
 */
package app.curve22;

import com.google.common.collect.Sets;
import java.util.Set;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;

import app.curve7.Inventory;

import app.curve9.AbstractGuiWidget;

import app.curve11.Clock;
import app.curve11.ChunkCursor;

import app.render2.GraphicsState;

import app.search5.Dispatcher;
import app.curve17.ResultProvider;

import app6.Cursor;

import app.render6.MathUtil;
import app7.PathBuilder;
import com.mojang.datafixers.util.Pair;
import javax.annotation.Nullable;
import app.render2.RenderSystem;
import bitmap.Bitmap;
import app.render6.ItemRenderer;
import text.Font;
import app.cache.loader.Mode;
import app.animation.curve.GameContext;
import app.search.sorted.SampleMode;
import curve11.Clock4;

/**
 * Base screen that draws a container's entries, the held stack at the mouse and a stack sliding
 * back to its slot; T is the dispatcher whose cursors list supplies the entries.
 * Shows the contents of a given container object.
 */
public abstract class AbstractContainerGui<T extends Dispatcher> extends AbstractGuiWidget implements ResultProvider<T> {

    public static final Input INVENTORY_TEXTURE = new Input("textures/gui/container/inventory.png");
    /**
     * Panel size in pixels, set to 176 by 166 in the constructor; initGui centres on it and
     * contains tests against it.
     */
    public int width;
    public int height;
    public int posX;
    public int posY;
    /**
     * With posX and posY, places the two labels drawn by drawHighlight, in panel-relative
     * coordinates.
     */
    public int playerTitleX;
    public int height2;
    /**
     * Supplies the cursors drawn each frame, the slots hit-tested on click and the handle sent
     * with every event.
     */
    public final T container;
    public final Inventory bounds;
    /**
     * Cell that the key actions apply to.
     */
    public ChunkCursor cell;
    /**
     * Slot picked by a touchscreen press; handleDrag reads it and drawRecipeEntry draws it empty
     * while its stack rides the cursor.
     */
    private ChunkCursor best;
    private ChunkCursor previous;
    /**
     * Together with lastClickTime, throttles the repeated merge sequence in handleDrag.
     */
    private ChunkCursor lastClicked;
    /**
     * With elapsed and lastClickButton, remembers the previous press so shouldLoadPage can spot a
     * double click.
     */
    private ChunkCursor lastEntry;
    public int offsetX;
    public int offsetY;
    /**
     * Set when a touchscreen press used button 1; the picked slot and the cursor then each show
     * half the count.
     */
    private boolean dragSplitting;
    /**
     * Stack carried by a touchscreen drag; empty when no such drag is active, in which case the
     * player's own held stack is drawn.
     */
    private Cursor cursor = Cursor.EMPTY;
    /**
     * deltaX and deltaY are the start point of the return animation; it heads toward previous, so
     * previous must be non-null whenever lastCursor is non-empty.
     */
    private int deltaX;
    private int deltaY;
    private long returnStartTime;
    private Cursor lastCursor = Cursor.EMPTY;
    private long lastClickTime;
    /**
     * Slots a carried stack is being spread across; being a set, revisiting a slot during a drag
     * adds it only once.
     */
    public final Set<ChunkCursor> dragSplittingSlots = Sets.newHashSet();
    /**
     * True while a drag split is in progress; while set, further presses send no events.
     */
    public boolean dirty;
    /**
     * Split mode chosen by the pressing button: 0 for button 0, 1 for button 1, 2 for an accepted
     * button; mode 2 makes refreshStackCounts use the maximum stack size.
     */
    private int animationStep;
    private int lastIndex;
    private boolean finished;
    /**
     * Count left on the carried stack after the split, shown at the mouse when more than one slot
     * is chosen.
     */
    private int dragSplitSize;
    private long elapsed;
    private int lastClickButton;
    private boolean isDoubleClick;
    /**
     * Copy of the hit slot's stack taken just before a quick move is sent.
     */
    private Cursor heldStackCopy = Cursor.EMPTY;

    public AbstractContainerGui(T container, Inventory inventory, ITextComponent title) {
        super(title);
        this.width = 176;
        this.height = 166;
        this.container = container;
        this.bounds = inventory;
        this.finished = true;
        this.posX = 8;
        this.posY = 6;
        this.playerTitleX = 8;
        // With height 166 this puts the inventory title at y 72; later changes to height do not
        // move it.
        this.height2 = this.height - 94;
    }

    @Override
    public void initGui() {
        super.initGui();
        // Integer centring, e.g. a screen width of 320 gives (320 - 176) / 2 = 72; isPointInside
        // subtracts these offsets from mouse coordinates.
        this.offsetX = (this.screenWidth - this.width) / 2;
        this.offsetY = (this.screenHeight - this.height) / 2;
    }

    @Override
    public void renderContainer(PathBuilder matrices, int mouseX, int mouseY, float partialTicks) {
        int i = this.offsetX;
        int j = this.offsetY;
        // Called before any state is pushed or translated, so subclasses draw the background in
        // screen coordinates underneath the entries.
        this.drawPanelContents(matrices, partialTicks, mouseX, mouseY);
        GraphicsState.pushState();
        GraphicsState.enableBlend();
        super.renderContainer(matrices, mouseX, mouseY, partialTicks);
        GraphicsState.pushLightingState();
        // From here on, entry coordinates are panel-relative; mouse coordinates must have i and j
        // subtracted, as when the held stack is drawn.
        GraphicsState.translate(i, j, 0.0F);
        GraphicsState.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        GraphicsState.resetColor();
        // Cleared every frame, so it stays null unless a ready entry is under the mouse, which
        // disables the tooltip and key triggers.
        this.cell = null;
        final int lightmapU = 240;
        final int lightmapV = 240;
        GraphicsState.setLightmapCoords(33986, lightmapU, lightmapV);
        GraphicsState.setColor(1.0F, 1.0F, 1.0F, 1.0F);

        for(int index = 0; index < this.container.cursors.size(); ++index) {
            ChunkCursor entry = this.container.cursors.get(index);
            if (entry.isReady()) {
                this.drawRecipeEntry(matrices, entry);
            }

            // Highlight the entry under the mouse
            if (this.containsPoint(entry, mouseX, mouseY) && entry.isReady()) {
                // If entries overlap, the last matching one in the list wins, whereas findRecipeAt
                // returns the first match.
                this.cell = entry;
                GraphicsState.enableBlend();
                int slotX = entry.start;
                int slotY = entry.end;
                GraphicsState.setColorMask(true, true, true, false);
                // A 16 by 16 overlay on the entry; the colour mask keeps the fill from writing
                // alpha.
                fillGradient(matrices, slotX, slotY, slotX + 16, slotY + 16, -2130706433, -2130706433);
                GraphicsState.setColorMask(true, true, true, true);
                GraphicsState.restoreState();
            }
        }

        this.drawHighlight(matrices, mouseX, mouseY);
        Inventory playerInventory = this.minecraft.player.inventory;
        Cursor heldStack;
        // A touch-drag cursor takes precedence over the player's current stack.
        if (this.cursor.isEmpty()) {
            heldStack = playerInventory.getCurrentStack();
        } else {
            heldStack = this.cursor;
        }

        if (!heldStack.isEmpty()) {
            final int xOffset = 8;
            // Subtracting the offsets centres the 16-pixel item on the mouse, e.g. mouse x 100
            // with offset 72 draws at 20; during a touch drag it sits 8 pixels higher.
            int yOffset = this.cursor.isEmpty() ? 8 : 16;
            String s = null;
            Cursor drawnStack;
            if (!this.cursor.isEmpty() && this.dragSplitting) {
                drawnStack = heldStack.copy();
                // Shows half of getWidth(), rounded down, e.g. 5 gives 2.
                drawnStack.setCount(MathUtil.floor((float)drawnStack.getWidth() / 2.0F));
            } else if (this.dirty && this.dragSplittingSlots.size() > 1) {
                drawnStack = heldStack.copy();
                drawnStack.setCount(this.dragSplitSize);
                // An empty preview means the whole stack is spread, so a yellow 0 replaces the
                // count text.
                if (drawnStack.isEmpty()) {
                    s = "" + TextFormatting.YELLOW + "0";
                }
            } else {
                drawnStack = heldStack;
            }

            this.drawStackWithCount(drawnStack, mouseX - i - xOffset, mouseY - j - yOffset, s);
        }

        // Animate a stack travelling back to its slot
        if (!this.lastCursor.isEmpty()) {
            // Progress grows by 1 per 100 units of render time; once it reaches 1 it is clamped,
            // so the final frame still draws at the target, and clearing lastCursor stops the
            // animation on the next frame.
            float progress = (float)(Clock.getRenderTime() - this.returnStartTime) / 100.0F;
            if (progress >= 1.0F) {
                progress = 1.0F;
                this.lastCursor = Cursor.EMPTY;
            }

            int dx = this.previous.start - this.deltaX;
            int dy = this.previous.end - this.deltaY;
            // Linear interpolation from (deltaX, deltaY) toward the previous slot, e.g. a start of
            // 10, a target of 50 and progress = 0.5 give 30.
            int x = this.deltaX + (int)(dx * progress);
            int y = this.deltaY + (int)(dy * progress);
            this.drawStackWithCount(this.lastCursor, x, y, (String)null);
        }

        // Pops in reverse order of the pushes above.
        GraphicsState.popAttributes();
        GraphicsState.restoreState();
    }

    public void drawSlotTooltip(PathBuilder matrices, int mouseX, int mouseY) {
        Inventory playerInventory = this.minecraft.player.inventory;
        // Relies on cell from the latest render, so it is meaningful only after renderContainer
        // has run in the same frame.
        if (playerInventory.getCurrentStack().isEmpty() && this.cell != null && this.cell.hasMore()) {
            this.drawCellTooltip(matrices, this.cell.currentPage(), mouseX, mouseY);
        }

    }

    private void drawStackWithCount(Cursor stack, int startIndex, int endIndex, String itemCountOverride) {
        int f = 0;
        // Raising z and the blit offset to 200 puts this stack above the entries, which draw at
        // 100; both are reset to 0 afterwards.
        RenderSystem.translate(0.0F, 0.0F, 32.0F);
        this.setBlitOffset(200);
        this.itemRenderer.zLevel = 200.0F;
        this.itemRenderer.renderItemIntoGUI(stack, startIndex, endIndex);
        ItemRenderer font = this.itemRenderer;
        Font font2 = this.font;
        // Lift the count text while a stack is being dragged
        if (!cursor.isEmpty()) {
            // The count text is lifted 8 pixels whenever a touch-drag cursor exists, whichever
            // stack is being drawn.
            f = 8;
        }

        font.renderItemOverlays(font2, stack, startIndex, endIndex - f, itemCountOverride);
        this.setBlitOffset(0);
        this.itemRenderer.zLevel = 0.0F;
    }

    public void drawHighlight(PathBuilder matrixStack, int startIndex, int endIndex) {
        // Called after the translation, so both labels use panel-relative positions.
        this.font.drawTextLine(matrixStack, this.title, this.posX, this.posY, 4210752);
        this.font.drawTextLine(matrixStack,
                this.bounds.getTitle(),
                this.playerTitleX,
                this.height2,
                4210752);
    }

    /**
     * Subclasses draw the panel background here, adding offsetX and offsetY themselves because no
     * translation applies yet.
     */
    public abstract void drawPanelContents(PathBuilder matrixStack, float partialTicks, int mouseX, int mouseY);

    private void drawRecipeEntry(PathBuilder matrixStack, ChunkCursor slot) {
        int startIndex = slot.start;
        int startY = slot.end;
        Cursor stack = slot.currentPage();
        boolean isDragTarget = false;
        // The touch-picked slot is drawn empty while its stack is carried, except in split mode,
        // where it shows the half that stays.
        boolean skipItem = slot == best && !cursor.isEmpty() && !dragSplitting;
        Cursor carried = minecraft.player.inventory.getCarried();
        String s = null;
        if (slot == best && !cursor.isEmpty() && this.dragSplitting && !stack.isEmpty()) {
            stack = stack.copy();
            // Integer division, e.g. 7 shows 3.
            stack.setCount(stack.getCount() / 2);
        } else if (this.dirty && this.dragSplittingSlots.contains(slot)
                && !carried.isEmpty()) {
            // A drag over only one slot draws nothing at all for that slot.
            if (this.dragSplittingSlots.size() == 1) {
                return;
            }

            // Accepted slots preview the carried stack after the split rule; if it exceeds the
            // slot's limit, it is clamped and the limit is shown in yellow, e.g. 70 against a
            // limit of 64 shows a yellow 64.
            if (Container3.canDrop(slot,
                    carried,
                    true) && this.container.isValidSlot(slot)) {
                stack = carried.copy();
                isDragTarget = true;

                Container3.dispatchDrag(this.dragSplittingSlots,
                        this.animationStep,
                        stack,
                        slot.currentPage().isEmpty() ? 0 : slot.currentPage().getCount());
                int k = Math.min(stack.getMaxStackSize(), slot.sizeOf(stack));
                if (stack.getCount() > k) {
                    s = TextFormatting.YELLOW.toString() + k;
                    stack.setCount(k);
                }
            } else {
                // A slot that stops accepting is dropped from the split, and the leftover count is
                // recomputed at once.
                this.dragSplittingSlots.remove(slot);
                this.refreshStackCounts();
            }
        }

        this.setBlitOffset(100);
        this.itemRenderer.zLevel = 100.0F;
        // An empty ready slot with a bounds pair draws that sprite as a 16 by 16 icon instead of
        // an item.
        if (stack.isEmpty() && slot.isReady()) {
            Pair pair = slot.peekBounds();
            if (pair != null) {
                Input input = (Input) pair.getFirst();
                Bitmap bitmap = (Bitmap) this.minecraft.lookup(input).apply(pair.getSecond());
                this.minecraft.getTextureManager().bindTexture(bitmap.getTexture().getLocation());
                blitIcon(matrixStack,
                        startIndex,
                        startY,
                        this.getBlitOffset(),
                        16,
                        16,
                        bitmap);
                skipItem = true;
            }
        }

        if (!skipItem) {
            if (isDragTarget) {
                fillGradient(matrixStack, startIndex, startY, startIndex + 16, startY + 16, -2130706433);
            }

            RenderSystem.enableDepthTest();
            itemRenderer.renderEntityItemIntoGUI(this.minecraft.player, stack, startIndex, startY);

            itemRenderer.renderItemOverlays(font, stack, startIndex, startY, s);
        }

        itemRenderer.zLevel = 0.0F;
        this.setBlitOffset(0);
    }

    /**
     * Mode 2 reports the maximum stack size. Otherwise it starts from the carried count and
     * subtracts what each chosen slot gains, e.g. carrying 10 over two empty slots that each
     * receive 5 leaves 0.
     */
    private void refreshStackCounts() {
        Cursor carried = minecraft.player.inventory.getCarried();
        if (!carried.isEmpty() && this.dirty) {
            if (this.animationStep == 2) {
                this.dragSplitSize = carried.getMaxStackSize();
            } else {
                this.dragSplitSize = carried.getCount();

                for (ChunkCursor slot : this.dragSplittingSlots) {
                    Cursor stack = carried.copy();
                    Cursor slotStack = slot.currentPage();

                    int i = slotStack.isEmpty() ? 0 : slotStack.getCount();

                    Container3.dispatchDrag(this.dragSplittingSlots,
                            this.animationStep,
                            stack,
                            i);

                    int j = Math.min(stack.getMaxStackSize(), slot.sizeOf(stack));
                    if (stack.getCount() > j) {
                        stack.setCount(j);
                    }

                    // Only the increase over what the slot already held is subtracted, after
                    // clamping to the slot's limit.
                    this.dragSplitSize -= stack.getCount() - i;
                }
            }
        }
    }

    @Nullable
    private ChunkCursor findRecipeAt(double posX, double posY) {
        int i = 0;

        ChunkCursor slot;
        while (true) {
            if (i < this.container.slots.size()) {
                slot = this.container.slots.get(i);
                if (this.containsPoint(slot, posX, posY) && slot.isReady()) {
                    break;
                }

                ++i;
                continue;
            }
            return null;
        }

        return slot;
    }

	@Override
	public boolean shouldLoadPage(final double mouseX, final double mouseY, final int button) {
		// When the parent handles the press, none of the click bookkeeping below is updated.
		if (super.shouldLoadPage(mouseX, mouseY, button)) {
			return true;
		} else {
			final boolean accepts = Game.player.inventory.canAccept(button);
			final ChunkCursor hit = findRecipeAt(mouseX, mouseY);

			final boolean doubleClick;
			final long now = Clock.now();

			// Same slot (both null also counts), same button, and less than 250 apart on
			// Clock.now.
			if (lastEntry == hit && now - elapsed < 250L && lastClickButton == button) {
				doubleClick = true;
			} else {
				doubleClick = false;
			}

			this.isDoubleClick = doubleClick;
			// Reset here and set true again only once a non-drag click has been sent.
			this.finished = false;

			if (button == 0 || button == 1 || accepts) {
				final boolean outside = contains(mouseX, mouseY, offsetX, offsetY, button);
				int slotId = -1;

				if (hit != null) {
					slotId = hit.index;
				}

				// -999 marks a click outside the container
				if (outside) {
					// A click outside the panel overrides any slot index.
					slotId = -999;
				}

				// Returns before the bookkeeping at the end, so this tap is not remembered for
				// double-click detection.
				if (Game.player.touchscreen && outside && Game.user.menu.getCarried().isEmpty()) {
					Game.openScreen((AbstractGuiWidget) null);
					return true;
				}

				// An index of -1 means inside the panel but on no slot, so nothing is sent; the
				// bookkeeping still runs.
				if (slotId != -1) {
					// On a touchscreen the press only records best; handleDrag acts on it later.
					if (Game.player.touchscreen) {
						if (hit != null && hit.hasItem()) {
							this.best = hit;
							this.cursor = Cursor.EMPTY;
							this.dragSplitting = button == 1;
						} else {
							this.best = null;
						}
					} else if (!dirty) {
						if (Game.user.menu.getCarried().isEmpty()) {
							if (Game.player.inventory.canAccept(button)) {
								drawAt(hit, slotId, button, Mode.CLONE);
							} else {
								// 340 and 344 are the left and right shift keys
								final boolean quickMove = slotId != -999
									&& (SampleMode.isKeyDown(GameContext.instance().getWindow().getHandle(), 340)
									|| SampleMode.isKeyDown(GameContext.instance().getWindow().getHandle(), 344));
								Mode mode = Mode.PICKUP;

								if (quickMove) {
									this.heldStackCopy = hit != null && hit.hasItem()
										? hit.getItem().copy()
										: Cursor.EMPTY;
									mode = Mode.QUICK_MOVE;
								} else if (slotId == -999) {
									mode = Mode.THROW;
								}

								drawAt(hit, slotId, button, mode);
							}

							this.finished = true;
						} else {
							// something is carried: start dragging it across slots
							this.dirty = true;
							// This branch runs only for buttons 0, 1 or accepted ones, so one of
							// the three cases below always sets animationStep.
							this.lastIndex = button;
							this.dragSplittingSlots.clear();

							if (button == 0) {
								this.animationStep = 0;
							} else if (button == 1) {
								this.animationStep = 1;
							} else if (Game.player.inventory.canAccept(button)) {
								this.animationStep = 2;
							}
						}
					}
				}
			} else {
				// Buttons that are neither 0, 1 nor accepted are handled as key triggers on the
				// hovered cell.
				dispatchTriggers(button);
			}

			// Recorded for the next press's double-click test.
			this.lastEntry = hit;
			this.elapsed = now;
			this.lastClickButton = button;
			return true;
		}
	}

    private void dispatchTriggers(int stackLimit) {
        // Acts only when there is a hovered cell and nothing is carried.
        if (this.cell != null && Curve0.player.inventory.getCarried().isEmpty()) {
            if (Curve0.widgets.hover.isHovered(stackLimit)) {
                // The hover trigger sends index 40 and stops; otherwise each of the nine hovered
                // slot widgets sends a CLICK with its own index 0 to 8.
                drawAt(this.cell, this.cell.position, 40, Mode.CLICK);
                return;
            }
            for (int w = 0; w < 9; w++) {
                if (Curve0.widgets.slots[w].isHovered(stackLimit)) {
                    drawAt(this.cell, this.cell.position, w, Mode.CLICK);
                }
            }
        }
    }

    // True when the point lies outside the area; the last argument is not used
    public boolean contains(double x, double y, int left, int top, int right) {
        // The left and top edges count as inside and the far edges as outside, e.g. with left 72
        // and width 176, x 247 is inside and 248 is outside.
        return x < left || y < top || x >= left + this.width || y >= top + this.height;
    }

    @Override
    public boolean handleDrag(double mouseX, double mouseY, int button, double dragX, double dragY) {
        ChunkCursor entry = findRecipeAt(mouseX, mouseY);
        Cursor cursor = Curve0.player.inventory.getCarried();
        // The touchscreen path applies when a slot was picked and widgets are enabled; otherwise
        // the drag may extend a split.
        if (this.best != null && Curve0.widgets.enabled) {
            if (button == 0 || button == 1) {
                if (this.cursor.isEmpty()) {
                    // Leaving the picked slot copies its stored stack into the cursor, which
                    // starts the visible drag.
                    if (entry != this.best && !this.best.getStored().isEmpty()) {
                        this.cursor = this.best.getStored().copy();
                    }
                } else if (this.cursor.getCount() > 1 && entry != null
                        && Dispatcher.tryMerge(entry, this.cursor, false)) {
                    long now = Clock4.now();
                    if (this.lastClicked == entry) {
                        if (now - this.lastClickTime > 500L) {
                            // Sends best with 0, entry with 1, then best with 0. Moving
                            // lastClickTime 750 ahead means the next repeat needs more than 1250
                            // since this one, since now must exceed lastClickTime by 500.
                            drawAt(this.best, this.best.position, 0, Mode.UPDATE);
                            drawAt(entry, entry.position, 1, Mode.UPDATE);
                            drawAt(this.best, this.best.position, 0, Mode.UPDATE);
                            this.lastClickTime = now + 750L;
                            this.cursor.setCooldown(1);
                        }
                    } else {
                        // The first hover over a new entry only records it and its time.
                        this.lastClicked = entry;
                        this.lastClickTime = now;
                    }
                }
            }
        } else if (this.dirty && entry != null && !cursor.isEmpty()
                && (cursor.getCount() > this.dragSplittingSlots.size() || this.animationStep == 2)
                && Dispatcher.tryMerge(entry, cursor, true)
                && entry.hasEntry(cursor)
                && this.container.canDrop(entry)) {
            this.dragSplittingSlots.add(entry);
            refreshStackCounts();
        }
        return true;
    }
	
	private boolean containsPoint(ChunkCursor slot, double x, double y) {
		// Slot hit area of 16 by 16, widened by one on each side, so 18 by 18.
		return isPointInside(slot.start, slot.end, 16, 16, x, y);
	}
	
	/**
	 * Returns true if the point x, y, shifted back by the offset, lies within the rectangle
	 * starting at rx, ry, widened by one on every side.
	 */
	public boolean isPointInside(int rx, int ry, int rw, int rh, double x, double y) {
		var xx = offsetX;
		var yy = offsetY;
		x = x - xx;
		y = y - yy;
		var xo = rx;
		var yo = ry;
		// E.g. offsetX 72 and rx 8 accept mouse x from 79 up to but not including 97, since x - 72
		// must lie in [7, 25).
		return xo - 1 <= x && x < xo + rw + 1 && yo - 1 <= y && y < yo + rh + 1;
	}
	
	public void drawAt(ChunkCursor slot, int x, int y, Mode mode) {
		if (slot != null) {
			// A non-null slot replaces x with its position; with a null slot the caller's x, such
			// as -999, is sent unchanged.
			x = slot.position;
		}
		Game.Events.fire(container.handle, x, y, mode, Game.session);
	}
	
	@Override
	public boolean isOpaque() {
		return false;
	}
	
	@Override
	public boolean handleTouch(int x, int y, int button) {
		// Input handled by the parent skips all handling below.
		if (super.handleTouch(x, y, button)) {
			return true;
		}
		// code 256 closes the session just like the tooltips region
		if (x == 256 || Game.Regions.tooltips.contains(x, y)) {
			Game.session.close();
			return true;
		}
		// The result is ignored; the panel and shortcut checks below run regardless.
		tryInteract(x, y);
		if (cell != null && cell.hasMore()) {
			if (Game.Regions.panels.contains(x, y)) {
				drawAt(cell, cell.position, 0, Mode.HOVER);
			} else if (Game.Regions.shortcuts.contains(x, y)) {
				// Sends 1 while a modifier is held and 0 otherwise.
				drawAt(cell, cell.position, isModifierHeld() ? 1 : 0, Mode.CLICK);
			}
		}
		return true;
	}
	
	/**
	 * Sends the current cell to the target matched by x, y; returns true if one matched.
	 */
	public boolean tryInteract(int x, int y) {
		var mouse = Game.session.input.pointer();
		// Requires the pointer to be held and a hovered cell.
		if (!mouse.isHeld() || cell == null) {
			return false;
		}
		// The buttons region is checked before the nine zones; the first zone that matches sends
		// its index and stops the search.
		if (Game.Regions.buttons.contains(x, y)) {
			drawAt(cell, cell.position, 40, Mode.ONGOING);
			return true;
		}
		for (var i = 0; i < 9; i++) {
			if (Game.Regions.zones[i].contains(x, y)) {
				drawAt(cell, cell.position, i, Mode.ONGOING);
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void detach() {
		// Unbinds only when a session exists.
		if (Game.session != null) {
			container.unbind(Game.session);
		}
	}
	
	@Override
	public boolean canFocus() {
		return false;
	}
	
	@Override
	public void refresh() {
		super.refresh();
		// Closes the session once it is no longer ready or has begun closing.
		if (!Game.session.isReady() || Game.session.closing) {
			Game.session.close();
		}
	}
	
	@Override
	public T produce() {
		// Returns the same container instance passed to the constructor.
		return container;
	}
}
