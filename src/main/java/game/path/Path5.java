package game.path;

public class Path5 {
    public static int count() {
        return 0;
    }

    public Object getSource() {
        return null;
    }
}
