package app.search;

import app3.Potions;
import app6.Cursor;
import config.Flags;
import java.util.List;
import logic.Strategy;
import net.minecraft.util.text.ITextComponent;

public class GuiUtils {
    public static void addLines(Cursor cursor, List<ITextComponent> list, float f) {
    }

    public static Cursor configure(Cursor cursor, Flags flags) {
        return null;
    }

    /** Marks the cursor with the potion (held as its tag) and gives the same cursor back. */
    public static Cursor setPotion(Cursor cursor, Potions potions) {
        cursor.setTag(potions);
        return cursor;
    }

    /** Marks the cursor with the strategy (held as its tag) and gives the same cursor back, as setPotion does. */
    public static Cursor wrap(Cursor cursor, Strategy strategy) {
        cursor.setTag(strategy);
        return cursor;
    }
}
