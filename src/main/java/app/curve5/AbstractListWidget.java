/*
 * Shows a vertically scrolling list of entries inside the rectangle left..right by top..bottom,
 * with one optional selected entry and a scroll offset kept between 0 and getMaxScroll(). render
 * paints the list background, lets renderEntries hand each visible row to its entry's scanRange,
 * then paints the bands outside the list, edge shading and, when the content overflows, a
 * scrollbar. A press through testFlowTriple records in hoverOnEntry whether it hit the scrollbar
 * strip, and checkFlowQuintuple later scrolls only while that flag holds; checkFlowDoubles and
 * checkFlowIntTriple scroll by half a row or step the selection. fitSegments stands apart, walking
 * TableLookup.values under SplineInterpolator's static settings.
 */
package app.curve5;

import app4.AbstractWidget;
import app.search.sorted.TrackedList;
import app.curve15.RenderTask;
import app.text.layout.CurveSampler;
import app3.BlendFactor;
import app.curve3.FlowProbe;
import app.curve3.TableLookup;
import app.animation.curve.BufferSource;
import app.animation.curve.GameContext;
import app.curve23.DestFactor;
import app7.PathBuilder;
import geom.math.MathUtil;
import gfx.buffer.Tessellator2;
import app.render.curve.GuiRenderer;
import lib.core.TreeFeature.Profiler;
import lib.core.TreeFeature.gen.Mode;
import lib.core.TreeFeature.gen.Phase;
import lib.core.TreeFeature.math.Rounding;
import app.render2.RenderSystem;
import app.search.LineRenderer;
import app.search.RangeSearch;
import app.curve10.SplineInterpolator;
import worker.State;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import javax.annotation.Nullable;

public abstract class AbstractListWidget<E extends RangeSearch<E>>
        extends AbstractWidget
        implements LineRenderer {

    /**
     * Source of the GUI state that render resets to GuiRenderer.DEFAULT_STATE before drawing and
     * again after the entries have drawn.
     */
    public final GameContext client;

    /**
     * Fixed pitch between rows; row i starts i * entryHeight below row 0, and getContentHeight
     * multiplies it by the entry count, so every row is treated as the same height.
     */
    public final int entryHeight;

    /**
     * Live list returned by getChildren; the methods here add, remove and clear through that
     * accessor, except getEntryIfVisible, which reads the field directly.
     */
    private final List<E> entries = new TrackedList<>(this, null);

    public int width;

    public int height;

    /**
     * top and bottom bound the visible list vertically; bottom - top is the span used by
     * getMaxScroll, the scrollbar thumb and the hit test in checkFlowPair.
     */
    public int top;

    public int bottom;

    /**
     * right and left bound the list horizontally; the constructor and setBounds put left at 0 and
     * right at the width, and setX moves both while keeping width.
     */
    public int right;

    public int left;

    public boolean visible2 = (0x4749 & 0x31) != 0;

    /**
     * Pixel offset of the content from its unscrolled position; the only write goes through
     * setScrollPosition, which bounds it to 0..getMaxScroll().
     */
    private double scrollPosition;

    /**
     * Starts true; while it is false renderEntries skips the selection frame. setEnabled2 writes
     * it, which is a different method from the setEnabled called in testFlowTriple.
     */
    private boolean enabled = (0x1320 ^ 0x1321) != 0;

    /**
     * When true, render calls drawSelection before the rows are drawn.
     */
    private boolean centerOnSelect;

    /**
     * Extra pixels above row 0; getEntryY, getEntryAt and getContentHeight all include it, so
     * changing it shifts every row and the scroll range together.
     */
    public int headerOffset;

    /**
     * True only after updateHover saw button 0 inside the 6-pixel scrollbar strip;
     * checkFlowQuintuple scrolls only while it holds, and testFlowTriple returns it when neither a
     * row nor the empty-space click took the press.
     */
    private boolean hoverOnEntry;

    /**
     * May be null; removeEntry clears it when the selected instance is removed, while clearEntries
     * and replaceEntries leave it as it was.
     */
    private E selectedEntry;

    /**
     * The list starts spanning x 0..width; height is stored on its own and is only read by render,
     * as the bottom edge of the lower background band.
     */
    public AbstractListWidget(
            GameContext client,
            int width,
            int height,
            int top,
            int bottom,
            int entryHeight) {

        this.client = client;
        this.width = width;
        this.height = height;
        this.top = top;
        this.bottom = bottom;
        this.entryHeight = entryHeight;
        this.left = (0xf06 & ~0x2f06);
        this.right = width;
    }

    public void setEnabled2(boolean on) {
        this.enabled = on;
    }

    /**
     * The offset is kept only when center is true; passing false forces headerOffset to 0, so
     * every row moves up and getContentHeight shrinks by the old offset.
     */
    public void setCenterOnSelect(boolean center, int offset) {
        int flags = (0xe8324755 & 0x79976fe7);
        this.centerOnSelect = center;
        this.headerOffset = offset;
        if (!center) {
            this.headerOffset = (~0x4f4e & 0x474a);
        }
        flags &= 0x6b7e6ff4;
    }

    /**
     * Always returns 220; callers use half of it, 110, as the distance from the list's centre to
     * each side of a row, so rows are 220 pixels wide whatever the list width.
     */
    public int getScrollbarWidth() {
        return (0x13fc & 0x40de);
    }

    @Nullable
    public E getSelectedEntry() {
        return this.selectedEntry;
    }

    /**
     * Stores the entry without checking that the list holds it; an entry equal to none of the rows
     * highlights nothing in renderEntries.
     */
    public void setSelectedEntry(E entry) {
        this.selectedEntry = entry;
    }

    /**
     * Returns the inherited parent cast to E, or null when there is none; because E erases to its
     * bound RangeSearch, the cast is checked at run time only against RangeSearch.
     */
    @Nullable
    public E getNextNode() {
        return (E) super.getParent();
    }

    /**
     * Final so every method here works on the same list instance; callers get the live list, so
     * their changes show up in the next render.
     */
    @Override
    public final List<E> getChildren() {
        return this.entries;
    }

    /**
     * Leaves selectedEntry and the scroll offset unchanged; the offset only falls into the smaller
     * range at the next setScrollPosition call.
     */
    public final void clearEntries() {
        this.getChildren().clear();
    }

    /**
     * Clears before adding, so the list ends up holding exactly the collection's elements in its
     * iteration order; selection and scroll offset are not touched.
     */
    public void replaceEntries(Collection<E> collection) {
        this.getChildren().clear();
        this.getChildren().addAll(collection);
    }

    /**
     * Indexes the live list directly, so an index outside 0..getEntryCount()-1 throws as List.get
     * does.
     */
    public E getEntry(int index) {
        return this.getChildren().get(index);
    }

    /**
     * Appends and returns the new entry's index, size - 1; adding to a list of 3 entries returns
     * 3.
     */
    public int addEntry(E entry) {
        this.getChildren().add(entry);
        return this.getChildren().size() - (0x4442 ^ 0x4443);
    }

    public int getEntryCount() {
        return this.getChildren().size();
    }

    /**
     * Objects.equals makes this null-safe, and an entry merely equal to the selected one also
     * counts as selected; an index outside the list throws from List.get.
     */
    public boolean isEntrySelected(int index) {
        return Objects.equals(this.getSelectedEntry(), this.getChildren().get(index));
    }

    /**
     * Maps a point to the row under it, or null. Rows occupy the band centre ± 110 horizontally
     * and must also lie left of the scrollbar strip. Vertically it undoes getEntryY: screen y
     * minus top, minus headerOffset, plus scroll, minus the 4-pixel top margin. Example: left 0,
     * width 400, top 32, scroll 0, headerOffset 0, entryHeight 36, point (150, 100): the band is
     * 90..310 and the strip starts at 324, relY = 68 - 4 = 64, index 64 / 36 = 1, so entry 1 comes
     * back if at least two rows exist.
     */
    @Nullable
    public final E getEntryAt(double mouseX, double mouseY) {
        int flags = (0xa4fd675a & 0xb6bb5ff6);
        int half = this.getScrollbarWidth() / (0x540e & 0x223);
        int firstRow = this.left + this.width / (0x9a0 ^ 0x9a2);
        int minX = firstRow - half;
        int maxX = firstRow + half;
        int relY = MathUtil.floor(mouseY - this.top)
                - this.headerOffset
                + (int) this.getScrollPosition()
                - (0x406 & 0x85c);
        // relY < 0 is tested on its own below because integer division truncates towards zero:
        // relY -3 gives index 0, which would otherwise return row 0 for a point above it.
        int index = relY / this.entryHeight;
        // Null for a point at or right of the scrollbar strip, outside the 220-pixel band, above
        // the first row, or at an index past the last entry.
        if (!(mouseX < getListTop()) || !(mouseX >= minX) || !(mouseX <= maxX) || index < 0 || relY < 0 || index >= this.getEntryCount()) {
            flags &= 0xeeb96f71;
            return null;
        } else {
            return this.getChildren().get(index);
        }
    }

    /**
     * Unlike setX, resets left to 0 and right to the new width; the scroll offset is not
     * re-clamped here, so a smaller range only takes effect at the next setScrollPosition.
     */
    public void setBounds(int newWidth, int newHeight, int newTop, int newBottom) {
        this.width = newWidth;
        this.height = newHeight;
        this.top = newTop;
        this.bottom = newBottom;
        this.left = (~0x3b21 & 0x3921);
        this.right = newWidth;
    }

    /**
     * Moves the list horizontally keeping its width: x 50 with width 400 gives left 50, right 450.
     * getListTop does not use left, so the scrollbar strip stays where it was.
     */
    public void setX(int x) {
        this.left = x;
        this.right = x + this.width;
    }

    /**
     * Total scrollable height: 10 rows of 36 with headerOffset 0 give 360.
     */
    public int getContentHeight() {
        return this.getEntryCount() * this.entryHeight + this.headerOffset;
    }

    /**
     * Receives a press on list space that no row covers, with coordinates from testFlowTriple
     * already translated: x relative to the row band's left edge (centre minus 110) and y in
     * content pixels. Does nothing here.
     */
    public void handleClick(int mouseX, int mouseY) {
        int flags = (0x8a07ec9e & 0xc9ade4d9);
    }

    /**
     * Called by render only when centerOnSelect is set, with getCenterX() and the y of row 0
     * before headerOffset; draws nothing here.
     */
    public void drawSelection(PathBuilder stack, int x, int y, Tessellator2 tessellator) {
        int flags = (0x5895e790 & 0xdf2de5db);
    }

    /**
     * First step of render, before the list background quad; draws nothing here.
     */
    public void drawBackground(PathBuilder stack) {
        int flags = (0xa756e161 & 0xab7fdd5b);
    }

    /**
     * Last drawing step of render, after the scrollbar, while texturing is off and blending is on;
     * draws nothing here.
     */
    public void drawHeader(PathBuilder stack, int mouseX, int mouseY) {
        int flags = (0x77a3e608 & 0x2ffdcf28);
    }

    /**
     * Draws in a fixed order: drawBackground, the scrolled list background, drawSelection, the
     * rows, the bands above and below the list, 4-pixel edge shading, the scrollbar when content
     * overflows, and drawHeader. Later passes paint over earlier ones, and the closing calls
     * re-enable texturing and the alpha test and turn blending off, undoing the changes made
     * before the shading pass.
     */
    @Override
    public void render(PathBuilder stack, int mouseX, int mouseY, float phase) {
        int flags = (0xc766ec49 & 0xf3ef0f41);
        this.drawBackground(stack);
        // x range of the scrollbar strip, from getListTop() to 6 pixels right of it; both names
        // refer to horizontal positions here.
        int listTop = this.getListTop();
        int listBottom = listTop + 6;
        Tessellator2 tessellator = Tessellator2.getInstance();
        BufferSource buffer = tessellator.getBuffer();
        this.client.getGuiState().setState(GuiRenderer.DEFAULT_STATE);
        RenderSystem.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        // Texture coordinates are pixel positions divided by 32, so the background texture repeats
        // every 32 pixels; adding the scroll offset to v makes it move with the rows.
        final float tile = 32.0F;
        // List background
        buffer.begin(7, CurveSampler.outerSpecs);
        // Each corner carries grey 32 at alpha 255.
        buffer.vertex(this.left, this.bottom, 0.0)
                .uv(this.left / tile, (this.bottom + (int) this.getScrollPosition()) / tile)
                .color(32, 32, 32, 0xff & 0x26ff)
                .endVertex();
        buffer.vertex(this.right, this.bottom, 0.0)
                .uv(this.right / tile, (this.bottom + (int) this.getScrollPosition()) / tile)
                .color(32, 32, 32, 0xff & 0x13ff)
                .endVertex();
        buffer.vertex(this.right, this.top, 0.0)
                .uv(this.right / tile, (this.top + (int) this.getScrollPosition()) / tile)
                .color(32, 32, 32, 0x527a ^ 0x5285)
                .endVertex();
        buffer.vertex(this.left, this.top, 0.0)
                .uv(this.left / tile, (this.top + (int) this.getScrollPosition()) / tile)
                .color(32, 32, 32, 0x10ff & 0xbff)
                .endVertex();
        tessellator.draw();
        int centerX = this.getCenterX();
        // Equals getEntryY(0) minus headerOffset: top plus a 4-pixel margin minus the scroll
        // offset; renderEntries adds index * entryHeight + headerOffset to it for each row.
        int startY = this.top + (0x1012 ^ 0x1016) - (int) this.getScrollPosition();
        if (this.centerOnSelect) {
            this.drawSelection(stack, centerX, startY, tessellator);
        }
        flags &= 0xe3ea5a79;
        this.renderEntries(stack, centerX, startY, mouseX, mouseY, phase);
        // Resets the GUI state once the rows have drawn, so the following passes start from the
        // default state.
        this.client.getGuiState().setState(GuiRenderer.DEFAULT_STATE);
        RenderSystem.enableDepthTest();
        RenderSystem.setDepthFunc(0x93f ^ 0xb38);
        final int backgroundZ = -100;
        // Background above and below the list, drawn behind it
        buffer.begin(7, CurveSampler.outerSpecs);
        // Two quads at z -100: a band from y 0 down to top and a band from bottom down to height,
        // grey 64 at alpha 255. Their v coordinates use plain y without the scroll offset, so
        // these bands stay still while the list scrolls. The depth test enabled just before is
        // switched off again after this draw.
        buffer.vertex(this.left, this.top, backgroundZ)
                .uv(0.0F, this.top / tile)
                .color(64, 64, 64, 0xffff8040 ^ 0xffff80bf)
                .endVertex();
        buffer.vertex(this.left + this.width, this.top, backgroundZ)
                .uv(this.width / tile, this.top / tile)
                .color(64, 64, 64, 0x105e ^ 0x10a1)
                .endVertex();
        buffer.vertex(this.left + this.width, 0.0, backgroundZ)
                .uv(this.width / tile, 0.0F)
                .color(64, 64, 64, 0xffff8005 ^ 0xffff80fa)
                .endVertex();
        buffer.vertex(this.left, 0.0, backgroundZ)
                .uv(0.0F, 0.0F)
                .color(64, 64, 64, 0x24e5 ^ 0x241a)
                .endVertex();
        buffer.vertex(this.left, this.height, backgroundZ)
                .uv(0.0F, this.height / tile)
                .color(64, 64, 64, 0x6320 ^ 0x63df)
                .endVertex();
        buffer.vertex(this.left + this.width, this.height, backgroundZ)
                .uv(this.width / tile, this.height / tile)
                .color(64, 64, 64, 0x8ff & 0x25ff)
                .endVertex();
        buffer.vertex(this.left + this.width, this.bottom, backgroundZ)
                .uv(this.width / tile, this.bottom / tile)
                .color(64, 64, 64, 0x304d ^ 0x30b2)
                .endVertex();
        buffer.vertex(this.left, this.bottom, backgroundZ)
                .uv(0.0F, this.bottom / tile)
                .color(64, 64, 64, 0xffff809c ^ 0xffff8063)
                .endVertex();
        tessellator.draw();
        RenderSystem.setDepthFunc(0xac3 & 0x2207);
        RenderSystem.disableDepthTest();
        // Colour is blended by source alpha and alpha is taken from the source; texturing is off
        // for the shading and scrollbar passes, so those quads use vertex colour only.
        RenderSystem.enableBlend();
        RenderSystem.blendFuncSeparate(
                BlendFactor.SRC_ALPHA,
                DestFactor.ONE_MINUS_SRC_ALPHA,
                BlendFactor.ONE,
                DestFactor.ZERO
        );
        RenderSystem.disableAlphaTest();
        RenderSystem.shadeModel(0x12e3 ^ 0xfe2);
        RenderSystem.disableTexture();
        // Edge shading at the top and bottom of the list
        buffer.begin(7, CurveSampler.outerSpecs);
        // Top shading quad: the corners at top are black at alpha 255 and the corners at top + 4
        // black at alpha 0, so a 4-pixel dark edge fades into the list. The second quad mirrors
        // this at the bottom, opaque at bottom and clear at bottom - 4.
        buffer.vertex(this.left, this.top + (0xffffc143 ^ 0xffffc147), 0.0)
                .uv(0.0F, 1.0F)
                .color(0x780d & ~0x780d, ~0x60b5 & 0x20b1, 0x6341 & ~0x6b41, 0x7390 & ~0x7b90)
                .endVertex();
        buffer.vertex(this.right, this.top + (0x4004 ^ 0x4000), 0.0)
                .uv(1.0F, 1.0F)
                .color(0x5660 & ~0x5660, 0x3365 & ~0x3b67, ~0x58fe & 0x50ae, ~0x52a2 & 0x52a2)
                .endVertex();
        buffer.vertex(this.right, this.top, 0.0)
                .uv(1.0F, 0.0F)
                .color(~0x4fb0 & 0x47b0, 0x5125 & ~0x5175, 0x626a & ~0x6aea, 0x29ff & 0x4ff)
                .endVertex();
        buffer.vertex(this.left, this.top, 0.0)
                .uv(0.0F, 0.0F)
                .color(~0x5542 & 0x5502, 0x16c4 & ~0x17c4, ~0x568c & 0x5684, 0x20d6 ^ 0x2029)
                .endVertex();
        buffer.vertex(this.left, this.bottom, 0.0)
                .uv(0.0F, 1.0F)
                .color(0x3107 & ~0x350f, ~0x33be & 0x3382, 0x190f & ~0x39af, 0xffff80af ^ 0xffff8050)
                .endVertex();
        buffer.vertex(this.right, this.bottom, 0.0)
                .uv(1.0F, 1.0F)
                .color(0x20d3 & ~0x37f3, 0x502a & ~0x50ab, 0x18c9 & ~0x19cb, 0xffffa0f2 ^ 0xffffa00d)
                .endVertex();
        buffer.vertex(this.right, this.bottom - (0x1ca ^ 0x1ce), 0.0)
                .uv(1.0F, 0.0F)
                .color(0x6451 & ~0x6451, ~0x15be & 0x15b4, 0x31b1 & ~0x73f1, 0x1f0 & ~0x9f0)
                .endVertex();
        buffer.vertex(this.left, this.bottom - (0x5ac & 0x6005), 0.0)
                .uv(0.0F, 0.0F)
                .color(~0x6414 & 0x6414, ~0x62de & 0x22dc, ~0x9f0 & 0x9f0, 0x73ca & ~0x77ca)
                .endVertex();
        tessellator.draw();
        // The scrollbar appears only when getMaxScroll() is positive, that is when the content is
        // taller than the span minus 4.
        int maxScroll = this.getMaxScroll();
        if (maxScroll > 0) {
            // Scrollbar track and thumb
            int thumbHeight = MathUtil.clamp(
                    (int) ((float) ((this.bottom - this.top) * (this.bottom - this.top))
                            / this.getContentHeight()),
                    32,
                    this.bottom - this.top - 8
            );
            // The scroll offset is cast to int before the multiply, and the thumb travels span -
            // thumbHeight pixels across the full range. Example: scroll 82, span 200, thumb 111,
            // maxScroll 164, top 32: 82 * 89 / 164 = 44, so thumbY is 76.
            int thumbY = (int) this.getScrollPosition()
                    * (this.bottom - this.top - thumbHeight)
                    / maxScroll
                    + this.top;
            // Keeps the thumb from starting above the list.
            if (thumbY < this.top) {
                thumbY = this.top;
            }
            flags &= 0xe37bad6f;
            buffer.begin(7, CurveSampler.outerSpecs);
            // Three quads in the strip: the full-height track in black, the thumb in grey 128,
            // then a grey 192 quad one pixel shorter at the right and bottom, which leaves a 128
            // edge on those two sides.
            buffer.vertex(listTop, this.bottom, 0.0)
                    .uv(0.0F, 1.0F)
                    .color(0x43c & ~0x43c, 0x13a6 & ~0x57a6, ~0x5c4e & 0x1c4c, 0x73 ^ 0x8c)
                    .endVertex();
            buffer.vertex(listBottom, this.bottom, 0.0)
                    .uv(1.0F, 1.0F)
                    .color(~0x2272 & 0x2272, 0x4372 & ~0x43f2, 0x5200 & ~0x5200, 0x50ff & 0x4ff)
                    .endVertex();
            buffer.vertex(listBottom, this.top, 0.0)
                    .uv(1.0F, 0.0F)
                    .color(~0x6343 & 0x6341, ~0x5d0f & 0x4d0f, 0x1a42 & ~0x1a42, 0xff & 0x5aff)
                    .endVertex();
            buffer.vertex(listTop, this.top, 0.0)
                    .uv(0.0F, 0.0F)
                    .color(0x145b & ~0x15db, 0x606a & ~0x626e, ~0x5a48 & 0x5a48, 0x21b6 ^ 0x2149)
                    .endVertex();
            buffer.vertex(listTop, thumbY + thumbHeight, 0.0)
                    .uv(0.0F, 1.0F)
                    .color(0x4068 ^ 0x40e8, 0x2439 ^ 0x24b9, 0x584 & 0x2aa9, 0xffff90a3 ^ 0xffff905c)
                    .endVertex();
            buffer.vertex(listBottom, thumbY + thumbHeight, 0.0)
                    .uv(1.0F, 1.0F)
                    .color(0x4180 & 0x20f1, 0xb98 & 0x6080, 0x111c ^ 0x119c, 0x2d ^ 0xd2)
                    .endVertex();
            buffer.vertex(listBottom, thumbY, 0.0)
                    .uv(1.0F, 0.0F)
                    .color(0x2547 ^ 0x25c7, 0x21c4 & 0xc92, 0x1dc8 & 0x83, 0x8ff & 0x5ff)
                    .endVertex();
            buffer.vertex(listTop, thumbY, 0.0)
                    .uv(0.0F, 0.0F)
                    .color(0xffff901b ^ 0xffff909b, 0x194b ^ 0x19cb, 0x13b ^ 0x1bb, 0x41ff & 0x24ff)
                    .endVertex();
            buffer.vertex(listTop, thumbY + thumbHeight - (0x804 ^ 0x805), 0.0)
                    .uv(0.0F, 1.0F)
                    .color(0x4072 ^ 0x40b2, 0xcb & 0x30e0, 0x422 ^ 0x4e2, 0x1ff & 0xcff)
                    .endVertex();
            buffer.vertex(listBottom - (0x48c9 & 0x2503), thumbY + thumbHeight - (0x6001 & 1), 0.0)
                    .uv(1.0F, 1.0F)
                    .color(0x24c1 & 0xd6, 0x26d0 & 0xec, 0xd4 & 0x43c8, 0xff & 0x21ff)
                    .endVertex();
            buffer.vertex(listBottom - (0x807 & 0x2041), thumbY, 0.0)
                    .uv(1.0F, 0.0F)
                    .color(0xae4 & 0x20c3, 0x20f0 & 0x1c5, 0x2079 ^ 0x20b9, 0x24ff & 0x18ff)
                    .endVertex();
            buffer.vertex(listTop, thumbY, 0.0)
                    .uv(0.0F, 0.0F)
                    .color(0x99 ^ 0x59, 0x48cf ^ 0x480f, 0xffff809e ^ 0xffff805e, 0x683 ^ 0x67c)
                    .endVertex();
            tessellator.draw();
        }
        flags &= 0xf3ff5de0;
        this.drawHeader(stack, mouseX, mouseY);
        RenderSystem.enableTexture();
        RenderSystem.shadeModel(0xffff983d ^ 0xffff853d);
        RenderSystem.enableAlphaTest();
        RenderSystem.disableBlend();
    }

    /**
     * Scrolls so the entry's centre sits at the middle of the span: index * entryHeight +
     * entryHeight / 2 - span / 2, without the top margin or headerOffset. Example: index 5,
     * entryHeight 36, span 200: 180 + 18 - 100 = 98, then clamped. An entry not in the list gives
     * index -1, a negative target and so offset 0.
     */
    public void scrollToEntry(E entry) {
        this.setScrollPosition(
                this.getChildren().indexOf(entry) * this.entryHeight
                        + this.entryHeight / (0x1283 ^ 0x1281)
                        - (this.bottom - this.top) / (0x5932 & 0x268b)
        );
    }

    /**
     * Scrolls only as far as needed. above is the row's screen y minus top, the 4-pixel margin and
     * one extra row; a negative value scrolls up by that much. below is the room left under the
     * row after reserving two row heights; a negative value scrolls down. Example: bottom 232,
     * entryHeight 36, row at y 200: below = 232 - 200 - 72 = -40, so the offset grows by 40. Both
     * tests use the row position computed before either change.
     */
    public void scrollIntoView(E entry) {
        int flags = (0x3c4d100 & 0x1b4af7cb);
        int index = this.getEntryY(this.getChildren().indexOf(entry));
        int above = index - this.top - (0x1000 ^ 0x1004) - this.entryHeight;
        if (above < 0) {
            this.clampScroll(above);
        }
        int below = this.bottom - index - this.entryHeight - this.entryHeight;
        if (below < 0) {
            this.clampScroll(-below);
        }
        flags &= 0x661f8777;
    }

    /**
     * Relative scroll; bounding is left to setScrollPosition.
     */
    private void clampScroll(int delta) {
        this.setScrollPosition(this.getScrollPosition() + delta);
    }

    public double getScrollPosition() {
        return this.scrollPosition;
    }

    /**
     * Every write to the offset passes here; with maxScroll 0 the offset is always 0, and 500 with
     * maxScroll 164 becomes 164.
     */
    public void setScrollPosition(double position) {
        this.scrollPosition = MathUtil.clampDouble(position, 0.0, this.getMaxScroll());
    }

    /**
     * Overflow of the content beyond the span less 4 pixels, never below 0. Example: content 360,
     * top 32, bottom 232: 360 - (200 - 4) = 164. Content of 150 gives 0, which hides the scrollbar
     * and keeps the offset at 0.
     */
    private int getMaxScroll() {
        return Math.max(
                ~0x6987 & 0x6907,
                this.getContentHeight() - (this.bottom - this.top - (0x801 ^ 0x805))
        );
    }

    /**
     * Records whether a press grabbed the scrollbar: true only for button 0 with mouseX in
     * [getListTop(), getListTop() + 6); any other press, including other buttons on the strip,
     * clears it. Example: width 400 puts the strip at 324 up to 330, so a button-0 press at x 326
     * sets the flag.
     */
    public void updateHover(double mouseX, double mouseY, int button) {
        int flags = (0xd4f13b04 & 0x9ddf39b4);
        int hoverFlag;
        if (button == 0
                && mouseX >= this.getListTop()
                && mouseX < this.getListTop() + 6) {
            hoverFlag = (0x1081 & 0x2803);
        } else {
            flags &= 0xf561db51;
            hoverFlag = (0x6ae & ~0x2eaf);
        }
        flags &= 0xbe566daf;
        this.hoverOnEntry = hoverFlag != 0;
    }

    // Horizontal position of the scrollbar strip.
    public int getListTop() {
        // Depends only on width, not on left: width 400 gives 200 + 124 = 324, which is also the
        // right limit for row hits in getEntryAt.
        return this.width / (0x4028 ^ 0x402a) + 124;
    }

    /**
     * Handles a press. updateHover runs first so the scrollbar flag is fresh even for presses
     * outside the list. Inside the bounds, a row under the point gets the press first; if it
     * accepts, the row is passed to setModel, setEnabled(true) is called and true is returned.
     * With no row there, button 0 goes to handleClick and returns true. In the remaining cases the
     * result is hoverOnEntry, so a press on the strip still counts as handled. Outside the bounds
     * the result is false.
     */
    @Override
    public boolean testFlowTriple(double mouseX, double mouseY, int button) {
        int flags = (0xd6e52162 & 0xc7bff966);
        this.updateHover(mouseX, mouseY, button);
        if (this.checkFlowPair(mouseX, mouseY)) {
            flags &= 0xefe72b53;
            RangeSearch<E> entry = this.getEntryAt(mouseX, mouseY);
            if (entry == null) {
                flags &= 0x6761e5f7;
                if (button == 0) {
                    // Translates to row space: x minus (left + width / 2 - 110), and y minus top
                    // plus scroll minus the 4-pixel margin. Example: left 0, width 400, top 32,
                    // scroll 0, press at (150, 100) gives handleClick(60, 64).
                    this.handleClick(
                            (int) (mouseX - (this.left + this.width / (0x141 ^ 0x143) - this.getScrollbarWidth() / (0x6306 & 0x22))),
                            (int) (mouseY - this.top) + (int) this.getScrollPosition() - (0x245 & 0x249c)
                    );
                    return (0x4101 & 0x3249) != 0;
                }
            } else if (entry.testFlowTriple(mouseX, mouseY, button)) {
                this.setModel((E) entry);
                this.setEnabled((0x2124 ^ 0x2125) != 0);
                return (0xffff9204 ^ 0xffff9205) != 0;
            }

            flags &= ~0x841abb;
            return this.hoverOnEntry;
        } else {
            return (0x293b & ~0x29ff) != 0;
        }
    }

    /**
     * Forwards the call to getNextNode() when it is non-null and returns false whatever the
     * forwarded call returns.
     */
    @Override
    public boolean verifyFlowTriple(double mouseX, double mouseY, int button) {
        int flags = (0xad58bddc & 0xe5d7eecb);
        if (this.getNextNode() != null) {
            this.getNextNode().verifyFlowTriple(mouseX, mouseY, button);
        }
        flags &= 0x30d9eeed;
        return (0x4309 & ~0x4309) != 0;
    }

    /**
     * If the superclass handles the event, returns true. Otherwise, with the flag value this
     * method starts from, the branches resolve to this: when button is 0 and hoverOnEntry is set,
     * a pointer above top scrolls to 0, one below bottom scrolls to getMaxScroll(), and anything
     * else adds amount times the ratio of scroll range to thumb travel; all three return true. Any
     * other button, or no grab, returns false without scrolling.
     */
    @Override
    public boolean checkFlowQuintuple(double mouseX, double mouseY, int button, double offset, double amount) {
        int flags = (0xed3f4011 & ~0x40caaa);
        if (super.checkFlowQuintuple(mouseX, mouseY, button, offset, amount)) {
            return (0x82 ^ 0x83) != 0;
        } else {
            dragLoop:
            while (true) {
                int state;
                if ((flags & 0x8000000) == 0) {
                    flags &= 0x2d041ed1;
                    state = 2;
                } else if ((flags & 0x20000000) == 0) {
                    flags &= 0xe1ad96db;
                    state = 1;
                } else if ((flags & 0x8000) != 0) {
                    flags &= 0x8f540f4d;
                    state = 0;
                } else {
                    flags &= 0x6eff9f53;
                    if (button == 0 && this.hoverOnEntry) {
                        if (mouseY < this.top) {
                            this.setScrollPosition(0.0);
                            break;
                        }

                        state = 1;
                    } else {
                        state = 0;
                    }
                }

                while (true) {
                    switch (state) {
                        case 0:
                            if ((flags & 0x4000000) == 0) {
                                flags &= 0x445716fa;
                                state = 2;
                                continue;
                            } else {
                                if ((flags & 0x10) == 0) {
                                    flags &= 0xbf6f67df;
                                    state = 1;
                                    continue;
                                }

                                if ((flags & 0x400000) == 0) {
                                    flags &= 0x6c3f1df4;
                                    return (~0x2df7 & 0x29d7) != 0;
                                }

                                continue dragLoop;
                            }
                        case 1:
                            if ((flags & 4) != 0) {
                                flags &= 0x1f82c543;
                                state = 2;
                                continue;
                            }

                            if ((flags & 0x20000000) == 0) {
                                flags &= 0x294cd3bd;
                                state = 0;
                                continue;
                            }

                            if ((flags & 0x20) != 0) {
                                flags &= 0x8127f516;
                                continue dragLoop;
                            }

                            flags &= 0xec3f7b94;
                            // Reached only with button 0 and a grab, after the above-top test, so
                            // above top takes precedence over below bottom.
                            if (!(mouseY > this.bottom)) {
                                state = 2;
                                continue;
                            }

                            this.setScrollPosition(this.getMaxScroll());
                            break;
                        default:
                            if ((flags & 0x40000) != 0) {
                                if ((flags & 4) != 0) {
                                    flags &= 0x187b0aa3;
                                    state = 0;
                                    continue;
                                }

                                if ((flags & 0x40000) != 0) {
                                    flags &= ~0x81106a;
                                    // Converts pointer movement into scroll pixels: range / (span
                                    // - thumbHeight), with the range floored at 1 and the ratio
                                    // floored at 1.0. Example: maxScroll 164, span 200, thumb 111:
                                    // 164 / 89 = 1.84, so an amount of 10 scrolls 18.4.
                                    double scale = Math.max((0x1002 ^ 0x1003), this.getMaxScroll());
                                    int span = this.bottom - this.top;
                                    double max = Math.max(
                                            1.0,
                                            scale / (span - MathUtil.clamp(
                                                    (int) ((float) (span * span)
                                                            / this.getContentHeight()),
                                                    32,
                                                    span - 8
                                            ))
                                    );
                                    this.setScrollPosition(this.getScrollPosition() + amount * max);
                                    break;
                                }

                                continue dragLoop;
                            }

                            state = 1;
                            continue;
                    }
                    break;
                }
                break;
            }

            flags &= 0x7cffce50;
            return (0x201 & 0x41cd) != 0;
        }
    }

    /**
     * Subtracts scroll * entryHeight / 2 from the offset, so a positive value moves toward the
     * top. Example: offset 100, scroll 1, entryHeight 36 gives 82. Returns true even when the
     * offset was already at a limit.
     */
    @Override
    public boolean checkFlowDoubles(double mouseX, double mouseY, double scroll) {
        this.setScrollPosition(this.getScrollPosition() - scroll * this.entryHeight / 2.0);
        return (0x5005 & 0x213b) != 0;
    }

    /**
     * Superclass first. Then button code 264 selects the next entry (State.ONE) and 265 the
     * previous one (State.ALL), both returning true; any other code returns false. With the
     * starting flag value the do-while body runs exactly once.
     */
    @Override
    public boolean checkFlowIntTriple(int button, int mouseX, int mouseY) {
        int flags = (0x4ec594e1 & 0xe0e79de4);
        if (super.checkFlowIntTriple(button, mouseX, mouseY)) {
            return (0xc61 & 0x538b) != 0;
        } else {
            do {
                if ((flags & 0x400) == 0) {
                    flags &= 0x4b10ea2;
                    continue;
                }

                flags &= 0x7265d6e9;
                if (button == (0x49bc & 0x348)) {
                    this.clearEntriesByMode(State.ONE);
                    return (1 & 0x1e31) != 0;
                }
            } while ((flags & 0x400) == 0);

            flags &= 0x52e596f8;
            if (button != (0x278 ^ 0x371)) {
                flags &= 0xcbcdadf2;
                return (0x5503 & ~0x5503) != 0;
            } else {
                this.clearEntriesByMode(State.ALL);
                return (0x110 ^ 0x111) != 0;
            }
        }
    }

    /**
     * Moves the selection one step with a predicate that accepts every entry, so the first
     * neighbour tried is taken and no entry leaves the list: State.ALL steps back and any other
     * state steps forward.
     */
    public void clearEntriesByMode(State state) {
        this.removeMatchingEntries(
                state,
                candidate -> {
                    return (0x41 & 0x1c85) != 0;
                }
        );
    }

    /**
     * When an entry is selected, stores it again and scrolls it into view through scrollIntoView;
     * with no selection nothing changes.
     */
    public void deselectEntry() {
        int flags = (0xbfad5123 & 0x3eff63ff);
        RangeSearch<E> entry = this.getSelectedEntry();
        if (entry != null) {
            this.setSelectedEntry((E) entry);
            this.scrollIntoView((E) entry);
        }
        flags &= 0x3fef4fdb;
    }

    /**
     * Walks from the selected index by cursor, -1 for State.ALL and +1 otherwise, clamping each
     * step to 0..getEntryCount()-1, and selects and scrolls to the first entry the predicate
     * accepts. It stops when clamping leaves the index unchanged, at either end. Example with 5
     * entries and entry 3 selected: +1 tests entry 4; if rejected, the next step clamps 5 to 4,
     * equal to the current index, so selection stays. With no selection indexOf is -1, and both
     * directions start by testing entry 0.
     */
    public void removeMatchingEntries(State state, Predicate<E> predicate) {
        int flags = (0xae01e749 & 0xe543c0b7);
        int start;
        if (state == State.ALL) {
            start = ~0;
        } else {
            flags &= 0xbe4844e5;
            start = (0x61 & 0x809);
        }
        flags &= 0xb5e855a5;
        int cursor = start;
        // An empty list would give the clamp range 0..-1, so the walk is skipped entirely.
        if (!this.getChildren().isEmpty()) {
            int indexOf = this.getChildren().indexOf(this.getSelectedEntry());
            while (true) {
                flags &= 0xac154f9d;
                int next = MathUtil.clamp(indexOf + cursor, 0x6d65 & ~0x6f65, this.getEntryCount() - (0x88d & 0x3461));
                if (indexOf == next) {
                    break;
                }
                flags &= 0xad87668b;
                E entry = this.getChildren().get(next);
                if (predicate.test(entry)) {
                    this.setSelectedEntry(entry);
                    this.scrollIntoView(entry);
                    break;
                }
                flags &= 0xaccfc1a7;
                indexOf = next;
            }
        }
        flags &= 0xae72d993;
    }

    /**
     * Inclusive test on all four edges, so a point exactly on right or bottom still counts as
     * inside.
     */
    @Override
    public boolean checkFlowPair(double mouseX, double mouseY) {
        int flags = (0x5ab37ee & 0xffd43e6);
        int hit;
        if (mouseY >= this.top
                && mouseY <= this.bottom
                && mouseX >= this.left
                && mouseX <= this.right) {
            hit = (0x1403 ^ 0x1402);
        } else {
            flags &= 0x452d2e66;
            hit = (~0x2500 & 0x2500);
        }
        flags &= 0x87cfd677;
        return hit != 0;
    }

    /**
     * Visits each index from 0 up to the count taken at the start, once; with the starting flag
     * value the flag tests never change the path, so it works as a plain for loop that returns
     * after the last index. Each visible row gets an optional selection frame and then the entry's
     * own scanRange call.
     */
    private void renderEntries(PathBuilder stack, int x, int y, int mouseX, int mouseY, float partialTicks) {
        int flags = (0x532be1c7 & 0x341ffafd);
        int entryCount = this.getEntryCount();
        Tessellator2 tessellator = Tessellator2.getInstance();
        BufferSource buffer = tessellator.getBuffer();
        int index = ~0x598a & 0x508a;
        while (true) {
            if ((flags & 0x10) != 0) {
                flags &= 0x1814c7c7;
            } else {
                flags &= 0x166662ee;
                if (index < entryCount) {
                    int rowTop = this.getEntryY(index);
                    // A row is drawn when any part of its pitch overlaps top..bottom. Example: top
                    // 32, bottom 232, entryHeight 36, scroll 0: row 5 starts at 216 and is drawn,
                    // row 6 starts at 252 and is skipped.
                    if (this.getEntryBottom(index) >= this.top && rowTop <= this.bottom) {
                        // Same value as rowTop, because render passes y as top + 4 - scroll.
                        int rowY = y + index * this.entryHeight + this.headerOffset;
                        // The drawing height leaves 4 pixels of the pitch as the gap between rows.
                        int rowH = this.entryHeight - (0x3204 & 0x41c7);
                        E entry = this.getEntry(index);
                        int sbw = this.getScrollbarWidth();
                        // The frame spans the 220-pixel band around the list centre: a grey quad
                        // from rowY - 2 to rowY + rowH + 2, then a black quad one pixel inside it,
                        // leaving a one-pixel grey border. Example: rowY 40, entryHeight 36: rowH
                        // 32, border 38..74, fill 39..73.
                        if (this.enabled && this.isEntrySelected(index)) {
                            // Selection frame: light outline with a black fill inside
                            int xLeft = this.left + this.width / (3 & 0x711e) - sbw / (0xffff9121 ^ 0xffff9123);
                            int xRight = this.left + this.width / (0x2019 ^ 0x201b) + sbw / (0x14d6 & 0x422a);
                            RenderSystem.disableTexture();
                            float shade;
                            // isAnimating returns false in this class, so the border is 0.5 grey
                            // unless a subclass overrides it.
                            if (this.isAnimating()) {
                                shade = 1.0F;
                            } else {
                                flags &= 0x13fa67f7;
                                shade = 0.5F;
                            }
                            flags &= 0x952afee5;
                            RenderSystem.setColor(shade, shade, shade, 1.0F);
                            buffer.begin(7, CurveSampler.soloSpecs);
                            buffer.vertex(xLeft, rowY + rowH + (0x809 ^ 0x80b), 0.0).endVertex();
                            buffer.vertex(xRight, rowY + rowH + (0x613 ^ 0x611), 0.0).endVertex();
                            buffer.vertex(xRight, rowY - (0x4409 ^ 0x440b), 0.0).endVertex();
                            buffer.vertex(xLeft, rowY - (0x86 & 0x1503), 0.0).endVertex();
                            tessellator.draw();
                            RenderSystem.setColor(0.0F, 0.0F, 0.0F, 1.0F);
                            buffer.begin(7, CurveSampler.soloSpecs);
                            buffer.vertex(xLeft + (0xffff8040 ^ 0xffff8041), rowY + rowH + (0x500 ^ 0x501), 0.0).endVertex();
                            buffer.vertex(xRight - (0x20c4 ^ 0x20c5), rowY + rowH + (0x7185 & 0x40b), 0.0).endVertex();
                            buffer.vertex(xRight - (0x2304 ^ 0x2305), rowY - (0x851 ^ 0x850), 0.0).endVertex();
                            buffer.vertex(xLeft + (0x1070 ^ 0x1071), rowY - (0x4f & 0x43a1), 0.0).endVertex();
                            tessellator.draw();
                            RenderSystem.enableTexture();
                        }

                        flags &= 0xbb9773cd;
                        // Left edge of the row band plus 2 pixels, as computed in getCenterX.
                        int cx = this.getCenterX();
                        int idx = index;
                        int hover;
                        // Only the row that getEntryAt finds under the pointer is marked hovered;
                        // the bounds test first keeps points outside the list from matching.
                        if (this.checkFlowPair(mouseX, mouseY)
                                && Objects.equals(this.getEntryAt(mouseX, mouseY), entry)) {
                            hover = (0x2047 & 0x631);
                        } else {
                            flags &= 0xfe5665c7;
                            hover = ~0x26ec & 0x26ec;
                        }
                        flags &= 0x38b3f1de;
                        // The entry receives its index, screen top, left x, the 220 band width,
                        // its drawing height, the pointer, the hovered flag and the partial tick
                        // value.
                        entry.scanRange(stack, idx, rowTop, cx, sbw, rowH, mouseX, mouseY, hover != 0, partialTicks);
                    }

                    flags &= 0x53aa60e4;
                    index++;
                    continue;
                }
            }
            if ((flags & 0x40) != 0) {
                flags &= 0x104bfec6;
                return;
            }
        }
    }

    /**
     * Computes left + width / 2 - 110 + 2, the row band's left edge inset by 2 pixels. Example:
     * left 0, width 400 gives 92.
     */
    public int getCenterX() {
        return this.left + this.width / (0x5051 ^ 0x5053)
                - this.getScrollbarWidth() / (0x684 ^ 0x686)
                + (0x4417 & 0xaa2);
    }

    /**
     * Screen y of a row: top, plus a 4-pixel margin, minus the scroll offset, plus the row's place
     * and headerOffset. Example: top 32, scroll 50, entryHeight 36, headerOffset 0: row 2 is at 32
     * + 4 - 50 + 72 = 58. Indices outside the list work too; scrollIntoView passes -1 for an entry
     * that is not present.
     */
    public int getEntryY(int index) {
        return this.top + (0x121 ^ 0x125) - (int) this.getScrollPosition() + index * this.entryHeight + this.headerOffset;
    }

    /**
     * One full pitch below the row's top, so the 4-pixel gap counts toward visibility.
     */
    private int getEntryBottom(int index) {
        return this.getEntryY(index) + this.entryHeight;
    }

    /**
     * Constant false here; renderEntries uses it to pick the selection border shade.
     */
    public boolean isAnimating() {
        return (0x61c & ~0x61c) != 0;
    }

    /**
     * Looks up the entry, then removes it through removeEntry, returning it when the removal took
     * place and null otherwise; an index outside the list throws from List.get before anything is
     * removed.
     */
    public E getEntryIfVisible(int index) {
        E entry = this.entries.get(index);
        return !this.removeEntry(this.entries.get(index)) ? null : entry;
    }

    /**
     * List.remove matches with equals, but the selection is cleared only when the argument is the
     * selected instance itself, compared with ==. Returns whether an element was removed.
     */
    public boolean removeEntry(E entry) {
        int flags = (0x8fda8ad & 0x18dfe4ff);
        boolean remove = this.getChildren().remove(entry);
        if (remove && entry == this.getSelectedEntry()) {
            this.setSelectedEntry((E) null);
        }
        flags &= 0x3af571bd;
        return remove;
    }

    /**
     * Hands the entry and this list to RangeSearch.attachCursor; attach exposes the same call
     * statically.
     */
    private void attachEntry(RangeSearch<E> entry) {
        RangeSearch.attachCursor(entry, this);
    }

    /**
     * Same result as getNextNode(), widened to FlowProbe.
     */
    @Override
    @Nullable
    public FlowProbe getParent() {
        return this.getNextNode();
    }

    /**
     * Takes raw types, so the entry's element type is not checked against the list's at compile
     * time.
     */
    public static void attach(AbstractListWidget list, RangeSearch entry) {
        list.attachEntry(entry);
    }

    /**
     * Walks TableLookup.values in spans and reports one value per span through SplineInterpolator,
     * steered by its static step, mode and filter. With step 0 it calls
     * SplineInterpolator.create(this, task) and returns. Otherwise each pass picks a span
     * seg2..end and a value cur, passes them to report or reportTarget, and moves seg2 on until it
     * passes RenderTask.getBufferLimit() - 1. After its first mask the flags value stays unchanged
     * on every path taken, so each branch choice below depends only on mode, filter, the table and
     * the indices.
     */
    @Override
    public void fitSegments(RenderTask task, CurveFitter2 fitter) {
        int flags = (0x2479d711 & 0xafe1df3b);
        int phase;
        if (SplineInterpolator.step != 0.0) {
            phase = 0;
        } else {
            SplineInterpolator.create(this, task);
            phase = 1;
        }

        // Flattened state machine: the flag bits decide which branch runs next.
        outerB:
        while (true) {
            // With step 0 the flag bit tested here is clear, so the method returns right after
            // create.
            if (phase != 0) {
                if ((flags & 0x80) != 0) {
                    flags &= 0x9a70b8fa;
                    phase = 0;
                    continue;
                }
                flags &= 0xee4de7ab;
                return;
            }

            if ((flags & 0x4000) != 0) {
                flags &= 0xe5db418b;
                // seg2 is the first index of the current span and starts at 0; start, the value at
                // index 0, stays fixed for the whole walk.
                int seg2 = ~0x4bec & 0x964;
                int limit = RenderTask.getBufferLimit();
                double start = TableLookup.values[~0x1042 & 0x1042];
                Profiler.push();

                while (true) {
                    double prev = 0.0;
                    int idx;
                    double cur;
                    int end;
                    // With a mode other than NONE, the span runs from seg2 forward while the next
                    // value is below start, stopping at limit - 1; cur is start and prev sits step
                    // * 0.001 below it. Example: values 5, 3, 4, 6 with seg2 0: values[1] 3 and
                    // values[2] 4 are below 5, values[3] 6 is not, so end is 2.
                    if (SplineInterpolator.mode != Phase.NONE) {
                        int masked = flags & 0x35734755;
                        prev = start - SplineInterpolator.step * 0.001;

                        idx = seg2;
                        while (true) {
                            if (idx >= limit - (0xa23 & 0x4195) || !(TableLookup.values[idx + (0x4183 & 0x1441)] < start)) {
                                flags = masked & 0x3c755705;
                                cur = start;
                                end = idx;
                                break;
                            }

                            ++idx;
                        }
                    } else {
                        // With mode NONE the span covers round(step) values starting at seg2, cur
                        // is values[seg2], and prev is the value at the span's last index when
                        // that index is below limit, else 0.0. Example: step 3 and seg2 0 give end
                        // 2, cur values[0] and prev values[2].
                        idx = Math.max(seg2, Rounding.round(SplineInterpolator.step) + seg2 - (0x158 ^ 0x159));
                        double first = TableLookup.values[seg2];
                        cur = first;
                        end = idx;
                        if (idx < limit) {
                            prev = TableLookup.values[idx];
                            end = idx;
                            cur = first;
                        }
                    }

                    dispatch:
                    while (true) {
                        int sub;
                        if ((flags & 0x20000000) == 0) {
                            flags &= 0x10085b17;
                            sub = 8;
                        } else if ((flags & 0x20) != 0) {
                            flags &= 0x91d20ea2;
                            sub = 7;
                        } else if ((flags & 0x80) != 0) {
                            flags &= 0xe3ea2225;
                            sub = 6;
                        } else if ((flags & 0x7fffffff) != 0) {
                            if ((flags & 0x100) != 0) {
                                if ((flags & 0x20) != 0) {
                                    flags &= 0xfe7e849b;
                                    sub = 3;
                                } else if ((flags & 0x40000000) == 0) {
                                    if ((flags & 1) == 0) {
                                        flags &= 0x78f9b8b2;
                                        sub = 1;
                                    } else if ((flags & 0x10000) == 0) {
                                        flags &= 0xc8d7a2be;
                                        sub = 0;
                                    } else {
                                        // For a span ending inside the table, filter SURFACE keeps
                                        // cur, OCEAN_FLOOR replaces it with prev, and every other
                                        // filter averages prev and cur; a span ending at or past
                                        // limit reports nothing and only advances seg2.
                                        flags &= 0x256df9d7;
                                        if (end >= limit) {
                                            sub = 0;
                                        } else if (SplineInterpolator.filter != Mode.SURFACE) {
                                            sub = 1;
                                        } else {
                                            sub = 3;
                                        }
                                    }
                                } else {
                                    sub = 2;
                                }
                            } else {
                                sub = 4;
                            }
                        } else {
                            sub = 5;
                        }

                        int nextSeg;
                        stateLoop:
                        while (true) {
                            switch (sub) {
                                case 0:
                                    if ((flags & 0x8000000) == 0) {
                                        if ((flags & 0x10000000) != 0) {
                                            flags &= 0x98f6c33f;
                                            sub = 7;
                                            continue;
                                        }

                                        if ((flags & 0x7fffffff) == 0) {
                                            flags &= 0x3ddbcbe1;
                                            sub = 6;
                                            continue;
                                        }

                                        if ((flags & 0x10000) != 0) {
                                            if ((flags & 1) != 0) {
                                                if ((flags & 0x10000000) == 0) {
                                                    if ((flags & 2) != 0) {
                                                        flags &= 0x17e2acda;
                                                        sub = 2;
                                                        continue;
                                                    }

                                                    if ((flags & 1) == 0) {
                                                        flags &= 0x4cefc87;
                                                        sub = 1;
                                                        continue;
                                                    }

                                                    if ((flags & 0x100) == 0) {
                                                        flags &= 0x3da734d1;
                                                        continue dispatch;
                                                    }

                                                    flags &= 0xa7475369;
                                                    idx = 0x1314 & ~0x1315;
                                                    break;
                                                }

                                                sub = 3;
                                                continue;
                                            }

                                            sub = 4;
                                            continue;
                                        }

                                        sub = 5;
                                        continue;
                                    }

                                    sub = 8;
                                    continue;
                                case 1:
                                    if ((flags & 0x10000000) == 0) {
                                        if ((flags & 0x10000) == 0) {
                                            flags &= 0x16504734;
                                            sub = 7;
                                            continue;
                                        }

                                        if ((flags & 0x40) == 0) {
                                            if ((flags & 0x8000000) != 0) {
                                                flags &= 0xcc417209;
                                                sub = 5;
                                                continue;
                                            }

                                            if ((flags & 0x4000000) == 0) {
                                                flags &= 0xa36bb76d;
                                                sub = 4;
                                                continue;
                                            }

                                            if ((flags & 0x80) != 0) {
                                                flags &= 0xa651c367;
                                                sub = 3;
                                                continue;
                                            }

                                            if ((flags & 0x400000) == 0) {
                                                flags &= 0x849a5e6d;
                                                sub = 2;
                                                continue;
                                            }

                                            if ((flags & 1) == 0) {
                                                flags &= 0x3fb9fdbb;
                                                sub = 0;
                                                continue;
                                            }

                                            if ((flags & 0x20) != 0) {
                                                flags &= 0x8d6df43c;
                                                continue dispatch;
                                            }

                                            flags &= 0x67ffd9af;
                                            if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                                                sub = 2;
                                                continue;
                                            }

                                            // OCEAN_FLOOR: the reported value becomes prev.
                                            cur = prev;
                                            sub = 3;
                                            continue;
                                        }

                                        sub = 6;
                                        continue;
                                    }

                                    sub = 8;
                                    continue;
                                case 2:
                                    if ((flags & 1) == 0) {
                                        flags &= 0xf28cfafc;
                                        sub = 8;
                                        continue;
                                    }

                                    if ((flags & 0x800) == 0) {
                                        if ((flags & 0x4000000) != 0) {
                                            if ((flags & 0x4000) == 0) {
                                                flags &= 0x60cb86c5;
                                                sub = 5;
                                                continue;
                                            }

                                            if ((flags & 0x20000) != 0) {
                                                flags &= 0x6f812f98;
                                                sub = 4;
                                                continue;
                                            }

                                            if ((flags & 1) == 0) {
                                                flags &= 0x60992781;
                                                sub = 3;
                                                continue;
                                            }

                                            if ((flags & 0x10000000) == 0) {
                                                if ((flags & 0x10000000) == 0) {
                                                    if ((flags & 0x4000) == 0) {
                                                        flags &= 0xefb89f2f;
                                                        continue dispatch;
                                                    }

                                                    flags &= 0x6567d379;
                                                    // Midpoint of the two ends: prev 4 and cur 6 report
                                                    // 5.
                                                    cur = 0.5 * (prev + cur);
                                                    sub = 3;
                                                    continue;
                                                }

                                                sub = 0;
                                                continue;
                                            }

                                            sub = 1;
                                            continue;
                                        }

                                        sub = 6;
                                        continue;
                                    }

                                    sub = 7;
                                    continue;
                                case 3:
                                    if ((flags & 0x10000000) == 0) {
                                        if ((flags & 0x40) == 0) {
                                            if ((flags & 0x20) == 0) {
                                                if ((flags & 0x400000) == 0) {
                                                    flags &= 0xc26d5d36;
                                                    sub = 5;
                                                    continue;
                                                }

                                                if ((flags & 0x20000) == 0) {
                                                    if ((flags & 0x8000000) == 0) {
                                                        if ((flags & 0x4000000) == 0) {
                                                            flags &= 0xb1f94c85;
                                                            sub = 1;
                                                            continue;
                                                        }

                                                        if ((flags & 0x8000000) == 0) {
                                                            if ((flags & 0x20) == 0) {
                                                                flags &= 0xa4737d95;
                                                                // Chooses the report call: only mode PARTIAL with
                                                                // values[seg2] below start sets idx to 1; every
                                                                // other case sets idx to 0 in the next state.
                                                                if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[seg2] < start)) {
                                                                    sub = 4;
                                                                    continue;
                                                                }

                                                                idx = 0xffff90a0 ^ 0xffff90a1;
                                                                sub = 5;
                                                                continue;
                                                            }

                                                            continue dispatch;
                                                        }

                                                        sub = 0;
                                                        continue;
                                                    }

                                                    sub = 2;
                                                    continue;
                                                }

                                                sub = 4;
                                                continue;
                                            }

                                            sub = 6;
                                            continue;
                                        }

                                        sub = 7;
                                        continue;
                                    }

                                    sub = 8;
                                    continue;
                                case 4:
                                    if ((flags & 0x40) != 0) {
                                        flags &= 0xe956922e;
                                        sub = 8;
                                        continue;
                                    }

                                    if ((flags & 0x20000) == 0) {
                                        if ((flags & 0x4000000) != 0) {
                                            if ((flags & 0x20000000) != 0) {
                                                if ((flags & 2) == 0) {
                                                    if ((flags & 0x4000) == 0) {
                                                        flags &= 0xea3df24f;
                                                        sub = 2;
                                                        continue;
                                                    }

                                                    if ((flags & 0x40000000) == 0) {
                                                        if ((flags & 0x4000000) != 0) {
                                                            if ((flags & 0x80) != 0) {
                                                                flags &= 0x911a2b95;
                                                                continue dispatch;
                                                            }

                                                            flags &= 0x6547e7b7;
                                                            idx = ~0x608f & 0x600f;
                                                            sub = 5;
                                                            continue;
                                                        }

                                                        sub = 0;
                                                        continue;
                                                    }

                                                    sub = 1;
                                                    continue;
                                                }

                                                sub = 3;
                                                continue;
                                            }

                                            sub = 5;
                                            continue;
                                        }

                                        sub = 6;
                                        continue;
                                    }

                                    sub = 7;
                                    continue;
                                case 5:
                                    if ((flags & 0x4000000) == 0) {
                                        flags &= 0x56d01f72;
                                        sub = 8;
                                        continue;
                                    }

                                    if ((flags & 0x10000000) == 0) {
                                        if ((flags & 0x20000000) == 0) {
                                            flags &= 0x1823c328;
                                            sub = 6;
                                            continue;
                                        }

                                        if ((flags & 0x800) == 0) {
                                            if ((flags & 0x400000) == 0) {
                                                flags &= 0x137c8b32;
                                                sub = 3;
                                                continue;
                                            }

                                            if ((flags & 0x4000000) != 0) {
                                                if ((flags & 0x4000) != 0) {
                                                    if ((flags & 0x10000) != 0) {
                                                        if ((flags & 0x7fffffff) != 0) {
                                                            flags &= 0x275753cb;
                                                            // idx 0 with a mode other than NONE goes to
                                                            // reportTarget; mode NONE or idx 1 goes to report.
                                                            if (SplineInterpolator.mode == Phase.NONE || idx != 0) {
                                                                sub = 6;
                                                                continue;
                                                            }

                                                            sub = 7;
                                                            continue;
                                                        }

                                                        continue dispatch;
                                                    }

                                                    sub = 0;
                                                    continue;
                                                }

                                                sub = 1;
                                                continue;
                                            }

                                            sub = 2;
                                            continue;
                                        }

                                        sub = 4;
                                        continue;
                                    }

                                    sub = 7;
                                    continue;
                                case 6:
                                    if ((flags & 0x20000) == 0) {
                                        if ((flags & 0x100) != 0) {
                                            if ((flags & 0x80) != 0) {
                                                flags &= 0x17ba9fd;
                                                sub = 5;
                                                continue;
                                            }

                                            if ((flags & 0x2000) != 0) {
                                                flags &= 0x2968c0e3;
                                                sub = 4;
                                                continue;
                                            }

                                            if ((flags & 0x2000) == 0) {
                                                if ((flags & 0x2000) != 0) {
                                                    flags &= 0x47646403;
                                                    sub = 2;
                                                    continue;
                                                }

                                                if ((flags & 0x40) != 0) {
                                                    flags &= 0x3b632dea;
                                                    sub = 1;
                                                    continue;
                                                }

                                                if ((flags & 1) == 0) {
                                                    flags &= 0xbb4a312c;
                                                    sub = 0;
                                                    continue;
                                                }

                                                if ((flags & 0x7fffffff) != 0) {
                                                    flags &= 0xbfd5572f;
                                                    // Reports the span: the task, the chosen value and
                                                    // its first and last index.
                                                    SplineInterpolator.report(task, cur, seg2, end);
                                                    break;
                                                }

                                                continue dispatch;
                                            }

                                            sub = 3;
                                            continue;
                                        }

                                        sub = 7;
                                        continue;
                                    }

                                    sub = 8;
                                    continue;
                                case 7:
                                    if ((flags & 0x80) == 0) {
                                        if ((flags & 0x2000) == 0) {
                                            if ((flags & 0x10000) != 0) {
                                                if ((flags & 0x80) != 0) {
                                                    flags &= 0x5eca500a;
                                                    sub = 4;
                                                    continue;
                                                }

                                                if ((flags & 0x2000) == 0) {
                                                    if ((flags & 0x4000) != 0) {
                                                        if ((flags & 0x800) != 0) {
                                                            flags &= 0x13be58c4;
                                                            sub = 1;
                                                            continue;
                                                        }

                                                        if ((flags & 0x800) != 0) {
                                                            flags &= 0x64cd71aa;
                                                            sub = 0;
                                                            continue;
                                                        }

                                                        if ((flags & 0x20) == 0) {
                                                            flags &= 0x2479d79f;
                                                            // Reports the value against RenderTask.getTarget()
                                                            // with 0.0 as the last argument, leaving the span's
                                                            // indices out.
                                                            SplineInterpolator.reportTarget(RenderTask.getTarget(), cur, 0.0);
                                                            break;
                                                        }

                                                        continue dispatch;
                                                    }

                                                    sub = 2;
                                                    continue;
                                                }

                                                sub = 3;
                                                continue;
                                            }

                                            sub = 5;
                                            continue;
                                        }

                                        sub = 6;
                                        continue;
                                    }

                                    sub = 8;
                                    continue;
                                default:
                                    if ((flags & 0x20000000) == 0) {
                                        flags &= 0xd2b92656;
                                        sub = 7;
                                        continue;
                                    }

                                    if ((flags & 0x7fffffff) != 0) {
                                        if ((flags & 2) == 0) {
                                            if ((flags & 0x20000) != 0) {
                                                flags &= 0xe0f20d3c;
                                                sub = 4;
                                                continue;
                                            }

                                            if ((flags & 0x20000) == 0) {
                                                if ((flags & 0x20000000) != 0) {
                                                    if ((flags & 1) != 0) {
                                                        if ((flags & 0x40000000) != 0) {
                                                            flags &= 0xecfe2250;
                                                            sub = 0;
                                                            continue;
                                                        }

                                                        if ((flags & 0x20) != 0) {
                                                            flags &= 0x7c7935f5;
                                                            continue dispatch;
                                                        }
                                                        flags &= 0x3f4bdf21;
                                                        // The next span starts right after the one just
                                                        // handled: end + 1.
                                                        nextSeg = end + (0x5013 & 0x4c9);
                                                        break stateLoop;
                                                    }

                                                    sub = 1;
                                                    continue;
                                                }

                                                sub = 2;
                                                continue;
                                            }

                                            sub = 3;
                                            continue;
                                        }

                                        sub = 5;
                                        continue;
                                    }

                                    sub = 6;
                                    continue;
                            }

                            // After a report or a past-the-end span, mode NONE and the report path
                            // with idx 1 continue at end + 1 through the default state, while idx
                            // 0 with another mode moves on by a single index, seg2 + 1, even when
                            // the span was longer.
                            if (SplineInterpolator.mode == Phase.NONE) {
                                sub = 8;
                                continue;
                            }
                            nextSeg = seg2 + 1;
                            if (idx == 0) {
                                break;
                            }
                            sub = 8;
                        }

                        flags &= 0xed656df9;
                        seg2 = nextSeg;
                        // The walk goes on while the next start is at most limit - 1; past that,
                        // phase 1 ends the method. Example with mode NONE, step 3 and limit 10:
                        // spans 0..2, 3..5 and 6..8 are reported, then seg2 9 gives end 11, past
                        // the table, so index 9 is never reported and the method returns.
                        if (nextSeg <= limit - (0x820 ^ 0x821)) {
                            break;
                        }
                        phase = 1;
                        continue outerB;
                    }
                }
            }

            phase = 1;
        }
    }
}
