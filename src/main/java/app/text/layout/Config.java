package app.text.layout;

import engine.ItemStack;
import net.minecraft.util.text.ITextComponent;
import points.Point7;

/**
 * What a panel shows: its icon, its name, and the background it is drawn on (none when null).
 */
public class Config {
    private final ItemStack icon;
    private final ITextComponent name;
    private final Point7 background;

    public Config(ItemStack icon, ITextComponent name, Point7 background) {
        this.icon = icon;
        this.name = name;
        this.background = background;
    }

    public ItemStack getIcon() {
        return icon;
    }

    public ITextComponent getName() {
        return name;
    }

    public Point7 getBackground() {
        return background;
    }
}
