package wire.stream;

public class Track {
    public static int count;

    public static int count() {
        return count;
    }
}
