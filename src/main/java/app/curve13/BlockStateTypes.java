package app.curve13;

import com.mojang.datafixers.DSL;
import java.util.Locale;

/** The kinds of stored data that the fixes name; each is known by its lower-case name. */
public enum BlockStateTypes implements DSL.TypeReference {
    BLOCK_STATE,
    ITEM_NAME,
    CHOICE_TYPE,
    TARGET_TYPE;

    @Override
    public String typeName() {
        return this.name().toLowerCase(Locale.ROOT);
    }
}
