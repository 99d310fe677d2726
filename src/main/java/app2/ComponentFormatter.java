/*
 * Single-method functional interface taking a first line, text pieces to wrap, a format string and
 * a command, returning a TextWrapper.
 */
package app2;

import java.util.List;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.ITextProperties;

import app5.BaseCommand;

import app.curve18.TextWrapper;

@FunctionalInterface
public interface ComponentFormatter<T extends BaseCommand<T>> {
    TextWrapper format(ITextComponent firstLine, List<ITextProperties> toWrap, String format, T command);
}
