package cache;

import app.curve20.TileCell;
import app.search2.BlockEntity;
import app.text.layout.Vector3;
import java.util.HashMap;
import java.util.Map;

public class World4 {
    public boolean isClientSide;
    private Map<Object, BlockEntity> blockEntityMap = new HashMap<>();
    private Vector3 vector3;
    private TileCell tileCell;

    public BlockEntity getBlockEntity(Vector3 vector3) {
        return this.blockEntityMap.get(vector3);
    }

    public void updateNeighborsAt(Vector3 vector3, TileCell tileCell) {
        this.vector3 = vector3;
        this.tileCell = tileCell;
    }
}
