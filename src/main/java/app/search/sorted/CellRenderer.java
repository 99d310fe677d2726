/*
 * Declares a contract that gives a cell's screen rectangle and text lines, and reports whether it
 * is visible.
 */
package app.search.sorted;

import java.awt.Rectangle;

import app.curve9.AbstractGuiWidget;

import app.text.layout.NarratableButton;

public interface CellRenderer {
    public Rectangle getCellBounds(AbstractGuiWidget centerCharacter, int i, int screenWidth);

    String[] getLines(NarratableButton character, int i);

    public boolean isVisible();
}
