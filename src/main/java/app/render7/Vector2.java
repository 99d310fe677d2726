package app.render7;

public abstract class Vector2 {
    public Vector2() {
    }

    public Vector2(int i, int i2) {
    }

    public Vector2(int[] ints) {
    }

    public Vector2(Vector2 vector2) {
    }
}
