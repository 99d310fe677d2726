package model.path;

public class Path {
    public static int count;

    public static int count() {
        return count;
    }
}
