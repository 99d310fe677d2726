package app.render6;

import app.curve18.Chunk;

public class StationBlockEntity {
    public boolean isOccupied() {
        return false;
    }

    public void occupy(Chunk chunk, Object object) {
    }
}
