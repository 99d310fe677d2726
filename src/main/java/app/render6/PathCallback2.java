package app.render6;

public class PathCallback2 {
    public static int typeId() {
        return 0;
    }
}
