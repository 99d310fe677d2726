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

/**
 * Base screen that draws a container's entries, the held stack at the mouse and a stack sliding
 * back to its slot; T is the dispatcher whose cursors list supplies the entries.
 */
public abstract class AbstractContainerGui<T extends Dispatcher> extends AbstractGuiWidget implements ResultProvider<T> {

    public static final Input INVENTORY_TEXTURE = new Input("textures/gui/container/inventory.png");
    public int width;
    public int height;
    public int posX;
    public int posY;
    public int playerTitleX;
    public int height2;
    public final T container;
    public final Inventory bounds;
    public ChunkCursor cell;
    private ChunkCursor best;
    private ChunkCursor previous;
    private ChunkCursor lastClicked;
    private ChunkCursor lastEntry;
    public int offsetX;
    public int offsetY;
    private boolean dragSplitting;
    private Cursor cursor = Cursor.EMPTY;
    private int deltaX;
    private int deltaY;
    private long returnStartTime;
    private Cursor lastCursor = Cursor.EMPTY;
    private long lastClickTime;
    public final Set<ChunkCursor> dragSplittingSlots = Sets.newHashSet();
    public boolean dirty;
    private int animationStep;
    private int lastIndex;
    private boolean finished;
    private int dragSplitSize;
    private long elapsed;
    private int lastClickButton;
    private boolean isDoubleClick;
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
        // Derived from the panel height, e.g. 166 - 94 = 72; it is set once here, so changing
        // height later does not move it.
        this.height2 = this.height - 94;
    }

    @Override
    public void initGui() {
        super.initGui();
        // Centres the panel, e.g. a 400-wide screen gives (400 - 176) / 2 = 112. Integer division
        // rounds odd leftovers down.
        this.offsetX = (this.screenWidth - this.width) / 2;
        this.offsetY = (this.screenHeight - this.height) / 2;
    }

    @Override
    public void renderContainer(PathBuilder matrices, int mouseX, int mouseY, float partialTicks) {
        int i = this.offsetX;
        int j = this.offsetY;
        this.drawPanelContents(matrices, partialTicks, mouseX, mouseY);
        GraphicsState.pushState();
        GraphicsState.enableBlend();
        super.renderContainer(matrices, mouseX, mouseY, partialTicks);
        GraphicsState.pushLightingState();
        // After this translate, entry and stack coordinates are relative to the panel's top-left
        // corner, which is why the mouse position is shifted by i and j further down.
        GraphicsState.translate(i, j, 0.0F);
        GraphicsState.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        GraphicsState.resetColor();
        // Cleared on every frame so that a stale entry is never kept once the mouse has left it;
        // drawSlotTooltip reads the value set by this loop.
        this.cell = null;
        int k = 240;
        int l = 240;
        GraphicsState.setLightmapCoords(33986, 240.0F, 240.0F);
        GraphicsState.setColor(1.0F, 1.0F, 1.0F, 1.0F);

        for(int i1 = 0; i1 < this.container.cursors.size(); ++i1) {
            ChunkCursor entry = this.container.cursors.get(i1);
            if (entry.isReady()) {
                this.drawRecipeEntry(matrices, entry);
            }

            // Highlight the entry under the mouse
            if (this.containsPoint(entry, (double)mouseX, (double)mouseY) && entry.isReady()) {
                this.cell = entry;
                GraphicsState.enableBlend();
                int slotX = entry.start;
                int slotY = entry.end;
                GraphicsState.setColorMask(true, true, true, false);
                // Each entry is a 16x16 cell placed at (start, end). The colour mask leaves alpha
                // unwritten so the overlay does not change the framebuffer's alpha.
                fillGradient(matrices, slotX, slotY, slotX + 16, slotY + 16, -2130706433, -2130706433);
                GraphicsState.setColorMask(true, true, true, true);
                GraphicsState.restoreState();
            }
        }

        this.drawHighlight(matrices, mouseX, mouseY);
        Inventory playerInventory = this.minecraft.player.inventory;
        Cursor heldStack;
        if (this.cursor.isEmpty()) {
            heldStack = playerInventory.getCurrentStack();
        } else {
            heldStack = this.cursor;
        }

        if (!heldStack.isEmpty()) {
            int xOffset = 8;
            // A stack picked up through the cursor field is drawn 16 above the mouse; otherwise it
            // is drawn 8 above, and it is always 8 to the left.
            int yOffset = this.cursor.isEmpty() ? 8 : 16;
            String s = null;
            Cursor drawnStack;
            if (!this.cursor.isEmpty() && this.dragSplitting) {
                drawnStack = heldStack.copy();
                // While splitting, the preview shows half the width rounded down, e.g. 7 gives 3.
                drawnStack.setCount(MathUtil.floor((float)drawnStack.getWidth() / 2.0F));
            } else if (this.dirty && this.dragSplittingSlots.size() > 1) {
                drawnStack = heldStack.copy();
                drawnStack.setCount(this.dragSplitSize);
                if (drawnStack.isEmpty()) {
                    // An empty split preview still shows a yellow "0" as its count instead of
                    // nothing.
                    s = "" + TextFormatting.YELLOW + "0";
                }
            } else {
                drawnStack = heldStack;
            }

            this.drawStackWithCount(drawnStack, mouseX - i - 8, mouseY - j - yOffset, s);
        }

        // Animate a stack travelling back to its slot
        if (!this.lastCursor.isEmpty()) {
            // Progress of the return animation over 100 time units, capped at 1. Once it reaches 1
            // the stack is cleared, so the final frame is drawn at the target slot.
            float f1 = (float)(Clock.getRenderTime() - this.returnStartTime) / 100.0F;
            if (f1 >= 1.0F) {
                f1 = 1.0F;
                this.lastCursor = Cursor.EMPTY;
            }

            int dx = this.previous.start - this.deltaX;
            int dy = this.previous.end - this.deltaY;
            // Linear interpolation from (deltaX, deltaY) toward the previous slot, e.g. a start of
            // 10, a target of 50 and f1 = 0.5 give 30.
            int x = this.deltaX + (int)((float)dx * f1);
            int y = this.deltaY + (int)((float)dy * f1);
            this.drawStackWithCount(this.lastCursor, x, y, (String)null);
        }

        GraphicsState.popAttributes();
        GraphicsState.restoreState();
    }

    public void drawSlotTooltip(PathBuilder matrices, int mouseX, int mouseY) {
        Inventory playerInventory = this.minecraft.player.inventory;
        // A tooltip is shown only when the player is holding nothing and the hovered entry has
        // more to show.
        if (playerInventory.getCurrentStack().isEmpty() && this.cell != null && this.cell.hasMore()) {
            this.drawCellTooltip(matrices, this.cell.currentPage(), mouseX, mouseY);
        }

    }

}
