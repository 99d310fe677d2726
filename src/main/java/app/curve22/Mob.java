package app.curve22;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render5.Vec3;
import shared.search.sorted.BlockState;
import shared.text.layout.Vector3;

public class Mob {
    public void updateMovement() {
    }

    public void move(RenderTask task, CurveFitter2 fitter) {
    }

    public void handleFall(double velocity, boolean onGround, BlockState slowdown, Vector3 fallDamageMultiplier) {
    }

    public void move(Vec3 movement) {
    }

    public void updatePosition(RenderTask task, CurveFitter2 fitter) {
    }
}
