package scene.state.scope;

import java.util.HashMap;
import java.util.Map;

public class BlockState extends app.search.sorted.BlockState {
    public final Map<Object, Boolean> values = new HashMap<>();

    public BlockState() {
    }

    public BlockState with(Object objectValue, boolean flag) {
        this.values.put(objectValue, flag);
        return this;
    }
}
