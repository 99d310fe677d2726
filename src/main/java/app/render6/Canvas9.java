package app.render6;

import app.animation.curve.GameContext;

public class Canvas9 {
    public void draw(GameContext gameContext, float f, float f2, float f3) {
    }
}
