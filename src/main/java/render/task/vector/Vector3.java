package render.task.vector;

public class Vector3 {
    public Vector3 offset(int i, int i2, int i3) {
        return null;
    }
}
