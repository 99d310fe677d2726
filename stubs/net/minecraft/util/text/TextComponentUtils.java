// Stand-in for the host game's text component helpers (not available from a package registry).
package net.minecraft.util.text;

import com.mojang.brigadier.Message;

public class TextComponentUtils {
    private TextComponentUtils() {
    }

    /** The component between square brackets. */
    public static IFormattableTextComponent func_240647_a_(ITextComponent component) {
        return new StringTextComponent("[").addSibling(component).func_240702_b_("]");
    }

    /** The message itself when it is a component, else its string as a component. */
    public static ITextComponent toTextComponent(Message message) {
        return message instanceof ITextComponent ? (ITextComponent) message : new StringTextComponent(message.getString());
    }
}
