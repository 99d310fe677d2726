package client.state.data;

import app.curve18.Direction;
import app.text.layout.Vector3;
import level.Context;

public class BlockState {
    public boolean isAir() {
        return false;
    }

    public boolean isSolidFace(Context context, Vector3 vector3, Direction direction) {
        return false;
    }
}
