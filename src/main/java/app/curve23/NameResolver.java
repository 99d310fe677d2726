package app.curve23;

import java.util.HashMap;
import java.util.Map;

import app.search2.BlockEntity;

public class NameResolver {
    /** The name each block entity was given; the host fills it in. */
    public static final Map<BlockEntity, String> NAMES = new HashMap<>();

    /** The name given to the block entity, or null when it has none. */
    public static String resolveName(BlockEntity blockEntity) {
        return NAMES.get(blockEntity);
    }
}
