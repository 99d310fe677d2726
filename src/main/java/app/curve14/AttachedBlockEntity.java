package app.curve14;

import app.curve18.Direction;
import app.curve5.BlockAttachedEntity;
import app.text.layout.Vector3;
import world.World4;

/** The item-kind entity hung on the face of a block. */
public class AttachedBlockEntity extends BlockAttachedEntity {
    public AttachedBlockEntity(World4 world4, Vector3 vector3, Direction direction) {
        super(world4, vector3, direction);
    }
}
