package app.render6;

import app.curve18.Chunk;

public class StationBlockEntity extends app.search2.BlockEntity {
    public boolean isOccupied() {
        return false;
    }

    public void occupy(Chunk chunk, Object object) {
    }
}
