package boxes.search.sorted;

import app.cache.loader.KeyList;
import java.util.HashMap;
import java.util.Map;

public class BlockState {
    private int value;
    private Map<Object, BlockState> withPropertyMap = new HashMap<>();

    public int getValue(KeyList keyList) {
        return this.value;
    }

    public BlockState withProperty(KeyList keyList, Object value) {
        return this.withPropertyMap.get(keyList);
    }
}
