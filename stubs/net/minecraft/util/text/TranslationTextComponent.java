// Stand-in for the host game's text component (not available from a package registry).
package net.minecraft.util.text;

/**
 * A component whose text is looked up by key in the current language map and filled with the
 * arguments.
 */
public class TranslationTextComponent extends TextComponent {
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String getKey() {
        return key;
    }

    public Object[] getFormatArgs() {
        return args;
    }

    @Override
    public String getUnformattedComponentText() {
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = args[i] instanceof ITextComponent ? ((ITextComponent) args[i]).getString() : args[i];
        }
        return LanguageMap.getInstance().translate(key, values);
    }

    @Override
    TextComponent copyNode() {
        Object[] copied = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            copied[i] = args[i] instanceof ITextComponent ? ((ITextComponent) args[i]).func_230532_e_() : args[i];
        }
        return new TranslationTextComponent(key, copied);
    }
}
