package curve17.context;

import app.search2.BlockEntity;
import app.text.layout.Vector3;
import java.util.HashMap;
import java.util.Map;

/** A world as ticking blocks see it: the block entities by position. */
public class Context {
    private final Map<Vector3, BlockEntity> blockEntities = new HashMap<>();

    public BlockEntity getBlockEntity(Vector3 pos) {
        return this.blockEntities.get(pos);
    }

    public void setBlockEntity(Vector3 pos, BlockEntity blockEntity) {
        this.blockEntities.put(pos, blockEntity);
    }
}
