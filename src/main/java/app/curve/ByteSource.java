package app.curve;

import app.curve18.Direction;
import app.text.layout.Vector3;
import app2.World4;

public class ByteSource {
    public World4 world4;
    public Vector3 vector3;
    public Direction direction;

    public ByteSource() {
    }

    public ByteSource(World4 world4, Vector3 vector3, Direction direction) {
        this.world4 = world4;
        this.vector3 = vector3;
        this.direction = direction;
    }

}
