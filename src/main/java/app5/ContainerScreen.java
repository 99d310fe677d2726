/*
 * A container screen that draws a textured panel centred on the screen, then overlays a 110x16
 * strip whose source row depends on slot 0, and a 28x21 marker when slot 0 or 1 is filled but slot
 * 2 is empty. initGui registers the screen as a slot listener on the menu and detach removes it,
 * so the two calls pair up. Rendering runs prepareRender, the parent render, a state reset, then
 * the background hook and slot tooltip. interpolate walks a shared sample table into segments or
 * points for a render task, steered by static tolerance, phase and mode settings.
 */
package app5;

import lib.shared.core.options.Mode;
import lib.shared.core.options.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import net.minecraft.util.text.ITextComponent;

import app.curve.SlotMenu;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Inventory;

import app.curve10.SplineInterpolator;

import app.curve11.Accessor;

import app.render2.RenderSystem;

import app.curve13.FilledList;

import app.curve15.RenderTask;

import app.search5.Dispatcher;

import app6.Cursor;

import app7.PathBuilder;

import app.curve22.AbstractContainerGui;
import app.curve22.Input;

public class ContainerScreen<T extends SlotMenu>
        extends AbstractContainerGui<T>
        implements Accessor {

    /**
     * Texture bound before the panel and its overlays are drawn; set only by the constructor.
     */
    private Input container2;

    public ContainerScreen(T menu, Inventory inventory, ITextComponent component, Input input) {
        super(menu, inventory, component);
        this.container2 = input;
    }

    /**
     * Hook that runs after the parent setup and before the listener is registered; empty here.
     */
    public void initSlots() {
    }

    @Override
    public void initGui() {
        super.initGui();
        this.initSlots();
        ((SlotMenu) this.container).addSlotListener(this);
    }

    @Override
    public void detach() {
        super.detach();
        ((SlotMenu) this.container).removeSlotListener(this);
    }

    @Override
    public void renderContainer(PathBuilder matrix, int mouseX, int mouseY, float partialTicks) {
        this.prepareRender(matrix);
        super.renderContainer(matrix, mouseX, mouseY, partialTicks);
        // Render state is reset between the parent's render and the hooks drawn after it.
        RenderSystem.resetState();
        this.renderBackground(matrix, mouseX, mouseY, partialTicks);
        this.drawSlotTooltip(matrix, mouseX, mouseY);
    }

    public void renderBackground(PathBuilder matrix, int mouseX, int mouseY, float partialTicks) {
    }

    @Override
    public void drawPanelContents(PathBuilder matrix, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        this.game.getTextureManager().bindTexture(this.container2);
        // Centres the panel, e.g. screenWidth 320 and width 176 give i = 72.
        int i = (this.screenWidth - this.width) / 2;
        int j = (this.screenHeight - this.height) / 2;
        this.drawTexture(matrix, i, j, 0, 0, this.width, this.height);
        int offX = 59;
        int offY = 20;
        int u = 0;
        int v = this.height;
        int deltaY;
        // Slot 0 empty picks the source row at v = height + 16; an item picks the row at v =
        // height.
        if (!((SlotMenu) this.container).getSlot(0).hasItem()) {
            deltaY = 16;
        } else {
            deltaY = 0;
        }
        this.drawTexture(matrix, i + offX, j + offY, u, v + deltaY, 110, 16);
        // The 28x21 overlay is drawn only when slot 0 or 1 holds an item and slot 2 is empty. Its
        // source lies just right of the panel at u = width.
        if (((SlotMenu) this.container).getSlot(0).hasItem() || ((SlotMenu) this.container).getSlot(1).hasItem()) {
            offX = 99;
            offY = 45;
            if (!((SlotMenu) this.container).getSlot(2).hasItem()) {
                this.drawTexture(matrix, i + offX, j + offY, this.width, 0, 28, 21);
            }
        }
        return;
    }

    @Override
    public void slotClicked(Dispatcher container3, FilledList<Cursor> items) {
        // Reports slot 0's current item through slotChanged, so an override of slotChanged also
        // sees clicks.
        this.slotChanged(container3, 0, container3.getSlot(0).getItem());
    }

    @Override
    public void mouseReleased(Dispatcher container3, int mouseX, int mouseY) {
    }

    @Override
    public void slotChanged(Dispatcher container3, int slot, Cursor item) {
    }

    @Override
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips segmenting and hands the task straight to runDirect.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.runDirect(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getCount();
        double first = TableLookup.samples[0];
        Profiler.start();
        // Step through the sample table one segment at a time.
        while (true) {
            double low = 0.0;
            int end;
            double value;
            int last;
            // Non-FIXED phases extend the segment while the next sample is below the first one;
            // tolerance 5 puts low at first - 0.005.
            if (SplineInterpolator.phase != Phase.FIXED) {
                low = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                while (end < count - 1 && TableLookup.samples[end + 1] < first) {
                    end++;
                }
                value = first;
                last = end;
            } else {
                // FIXED segments span floor(tolerance) samples, at least one; tolerance 2.7 from
                // start 4 gives end 5.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.samples[start];
                last = end;
                if (end < count) {
                    low = TableLookup.samples[end];
                }
            }
            // A segment reaching past the table adds nothing; end is reused from here on as a
            // flag.
            if (last >= count) {
                end = 0;
            } else {
                // PLAIN keeps value, LOWER takes low, and any other mode takes the midpoint of low
                // and value.
                if (SplineInterpolator.mode != Mode.PLAIN) {
                    if (SplineInterpolator.mode != Mode.LOWER) {
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                // The flag is 1 only in ADAPTIVE when the start sample lies below the first
                // sample.
                if (SplineInterpolator.phase == Phase.ADAPTIVE && TableLookup.samples[start] < first) {
                    end = 1;
                } else {
                    end = 0;
                }
                if (SplineInterpolator.phase == Phase.FIXED || end != 0) {
                    SplineInterpolator.addSegment(task, value, start, last);
                } else {
                    SplineInterpolator.addPoint(RenderTask.getCurrent(), value, 0.0);
                }
            }
            int next;
            // Non-FIXED steps without the flag advance one sample; otherwise the walk jumps past
            // the segment's last index.
            if (SplineInterpolator.phase != Phase.FIXED && end == 0) {
                next = start + 1;
            } else {
                next = last + 1;
            }
            start = next;
            // The loop ends once the next start passes the last index, so a one-sample table runs
            // a single pass.
            if (next > count - 1) {
                return;
            }
        }
    }
}
