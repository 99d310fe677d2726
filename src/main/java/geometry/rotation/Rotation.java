package geometry.rotation;

public class Rotation {
    public int ordinal() {
        return 0;
    }
}
