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

    /** The entity the camera follows. */
    public app3.Entity focus;

    public app3.Entity getFocus() {
        return this.focus;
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

    /** The direction the camera looks in. */
    public app.curve13.Axis target = new app.curve13.Axis();

    public app.curve13.Axis getTarget() {
        return this.target;
    }

    public Vertex getVertex() {
        return null;
    }
}
