package app.curve14;

import app.curve18.Direction;
import app.text.layout.Vector3;
import app2.World4;

public class AttachedBlockEntity {
    private World4 world4;
    private Vector3 vector3;
    private Direction direction;

    public AttachedBlockEntity(World4 world4, Vector3 vector3, Direction direction) {
        this.world4 = world4;
        this.vector3 = vector3;
        this.direction = direction;
    }
}
