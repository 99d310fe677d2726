package app.game.level.pos;

public class Vector3 {
    public Object getX() {
        return null;
    }

    public int getY() {
        return 0;
    }

    public double getZ() {
        return 0.0D;
    }
}
