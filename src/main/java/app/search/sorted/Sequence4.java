/*
 * Exposes a list of TextLineEntry lines and an ITextComponent title.
 */
package app.search.sorted;

import java.util.List;

import net.minecraft.util.text.ITextComponent;

import app.text.layout.TextLineEntry;

public interface Sequence4
{
    List<TextLineEntry> getLines();

    ITextComponent getTitle();
}
