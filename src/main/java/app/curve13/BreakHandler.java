package app.curve13;

import app.animation.curve.GameContext;
import app.render2.World;

public interface BreakHandler {
    void onBreak(int i, float f, World world, GameContext gameContext);
}
