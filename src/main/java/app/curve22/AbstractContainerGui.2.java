package app.curve22;

import com.mojang.datafixers.util.Pair;

import java.util.Set;

import javax.annotation.Nullable;
import net.minecraft.util.text.TextFormatting;

import app.curve7.Inventory;

import client.screen.BaseScreen;
import slot.Slot3;

import app.render2.RenderSystem;

import texture.Bitmap;

import game.menu.container.Container3;
import game.menu.Composable;

import item.ItemStack;
import app.render6.ItemRenderer;
import graphics.MatrixStack;

import text.Font;

public abstract class AbstractContainerGui<T extends Container3> extends BaseScreen implements Composable<T> {
    public int posX;
    public int posY;
    public int playerTitleX;
    public int height2;
    public final T container;
    public final Inventory bounds;
    private Slot3 best;
    private boolean dragSplitting;
    private ItemStack cursor;

    public final Set<Slot3> dragSplittingSlots;
    public boolean dirty;
    private int animationStep;
    private int dragSplitSize;

    private void drawStackWithCount(ItemStack slot3, int startIndex, int endIndex, String itemCountOverride) {
        int f = 0;
        RenderSystem.translate(0.0F, 0.0F, 32.0F);
        // The dragged stack is drawn at depth 200 and moved 32 toward the viewer so it sits above
        // slot contents.
        this.setBlitOffset(200);
        this.itemRenderer.zLevel = 200.0F;
        this.itemRenderer.renderItemIntoGUI(slot3, startIndex, endIndex);
        ItemRenderer font = this.itemRenderer;
        Font font2 = this.font;
        // Lift the count text while a stack is being dragged
        if (!cursor.isEmpty()) {
            f = 8;
        }

        font.renderItemOverlays(font2, slot3, startIndex, endIndex - f, itemCountOverride);
        this.setBlitOffset(0);
        this.itemRenderer.zLevel = 0.0F;
    }

    public void drawHighlight(MatrixStack matrixStack, int startIndex, int endIndex) {
        this.font.drawTextLine(matrixStack, this.title, this.posX, this.posY, 4210752);
        this.font.drawTextLine(matrixStack,
                this.bounds.getTitle(),
                this.playerTitleX,
                this.height2,
                4210752);
    }

    public abstract void drawPanelContents(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY);

    private void drawRecipeEntry(MatrixStack matrixStack, Slot3 slot3) {
        int startIndex = slot3.start;
        int startY = slot3.end;
        ItemStack itemstack3 = slot3.currentPage();
        boolean flag = false;
        boolean flag1 = slot3 == best && !cursor.isEmpty() && !dragSplitting;
        ItemStack itemstack = minecraft.player.inventory.getCarried();
        String s = null;
        if (slot3 == best && !cursor.isEmpty() && this.dragSplitting && !itemstack3.isEmpty()) {
            itemstack3 = itemstack3.copy();
            // While split-dragging over the hovered slot, show half its stack, rounded down by
            // integer division; the copy keeps the slot's real stack untouched.
            itemstack3.setCount(itemstack3.getCount() / 2);
        } else if (this.dirty && this.dragSplittingSlots.contains(slot3)
                && !itemstack.isEmpty()) {
            // A drag that has touched only one slot so far draws nothing for that slot.
            if (this.dragSplittingSlots.size() == 1) {
                return;
            }

            if (Container3.canDrop(slot3,
                    itemstack,
                    true) && this.container.isValidSlot(slot3)) {
                itemstack3 = itemstack.copy();
                flag = true;

                Container3.dispatchDrag(this.dragSplittingSlots,
                        this.animationStep,
                        itemstack3,
                        slot3.currentPage().isEmpty() ? 0 : slot3.currentPage().getCount());
                // Cap the previewed count at the lower of the item's own stack limit and what this
                // slot accepts; when the drag share is larger, the shown count becomes the cap in
                // yellow.
                int k = Math.min(itemstack3.getMaxStackSize(), slot3.sizeOf(itemstack3));
                if (itemstack3.getCount() > k) {
                    s = TextFormatting.YELLOW.toString() + k;
                    itemstack3.setCount(k);
                }
            } else {
                // A slot that cannot take the carried stack is dropped from the drag set, and the
                // leftover count is computed again without it.
                this.dragSplittingSlots.remove(slot3);
                this.refreshStackCounts();
            }
        }

        // Slot items draw at depth 100, under the dragged stack at 200; both are reset to 0
        // afterward so later drawing is not lifted.
        this.setBlitOffset(100);
        this.itemRenderer.zLevel = 100.0F;
        // An empty slot that reports ready may show a background icon taken from peekBounds; a
        // null pair means no icon.
        if (itemstack3.isEmpty() && slot3.isReady()) {
            Pair pair = slot3.peekBounds();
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
                // When the empty-slot icon has been drawn, the item render below is skipped.
                flag1 = true;
            }
        }

        if (!flag1) {
            if (flag) {
                // Tint the slot that will receive part of the drag with a translucent overlay.
                fillGradient(matrixStack, startIndex, startY, startIndex + 16, startY + 16, -2130706433);
            }

            RenderSystem.enableDepthTest();
            itemRenderer.renderEntityItemIntoGUI(this.minecraft.player, itemstack3, startIndex, startY);

            itemRenderer.renderItemOverlays(font, itemstack3, startIndex, startY, s);
        }

        itemRenderer.zLevel = 0.0F;
        this.setBlitOffset(0);
    }

    private void refreshStackCounts() {
        ItemStack itemstack = minecraft.player.inventory.getCarried();
        if (!itemstack.isEmpty() && this.dirty) {
            // Mode 2 leaves dragSplitSize at the full max stack size and skips the per-slot split.
            if (this.animationStep == 2) {
                this.dragSplitSize = itemstack.getMaxStackSize();
            } else {
                this.dragSplitSize = itemstack.getCount();

                for (Slot3 slot3 : this.dragSplittingSlots) {
                    ItemStack itemstack1 = itemstack.copy();
                    ItemStack itemstack2 = slot3.currentPage();

                    int i = itemstack2.isEmpty() ? 0 : itemstack2.getCount();

                    Container3.dispatchDrag(this.dragSplittingSlots,
                            this.animationStep,
                            itemstack1,
                            i);

                    int j = Math.min(itemstack1.getMaxStackSize(), slot3.sizeOf(itemstack1));
                    if (itemstack1.getCount() > j) {
                        itemstack1.setCount(j);
                    }

                    // Subtract only what this slot gains over its current count, so dragSplitSize
                    // ends as what stays on the cursor. Example: carried 10 over two empty slots,
                    // each getting 5, leaves 0.
                    this.dragSplitSize -= itemstack1.getCount() - i;
                }
            }
        }
    }

    @Nullable
    private Slot3 findRecipeAt(double posX, double posY) {
        // Returns the first slot in list order that contains the point and is ready, or null when
        // none does.
        int i = 0;

        Slot3 slot3;
        while (true) {
            if (i < this.container.slots.size()) {
                slot3 = this.container.slots.get(i);
                if (this.containsPoint(slot3, posX, posY) && slot3.isReady()) {
                    break;
                }

                ++i;
                continue;
            }
            return null;
        }

        return slot3;
    }
}
