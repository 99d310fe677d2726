package app.curve17;

public class Track {
    private static int count;
    private Object target;

    public static int count() {
        return count;
    }

    public Object getTarget() {
        return this.target;
    }
}
