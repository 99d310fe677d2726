package app.curve;

import app.curve18.Direction;
import app.curve5.BlockAttachedEntity;
import app.text.layout.Vector3;
import world.World4;

/** The block-kind entity hung on the face of a block. */
public class ByteSource extends BlockAttachedEntity {
    public ByteSource(World4 world4, Vector3 vector3, Direction direction) {
        super(world4, vector3, direction);
    }
}
