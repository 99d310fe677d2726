package app.render2;

import app.animation.curve.Entity;
import app.curve7.Vertex;
import app.search.sorted.BlockState;
import app.render5.Vec3;
import geometry.rotation.Rotation;
import world.Target;

public class Camera {
    public Object getEyePosition() {
        return null;
    }

    public Entity getFocus() {
        return null;
    }

    public Vec3 getPos() {
        return null;
    }

    public BlockState getPose() {
        return null;
    }

    public Rotation getRotation() {
        return null;
    }

    public Target getTarget() {
        return null;
    }

    public Vertex getVertex() {
        return null;
    }
}
