package domain.curve15;

public class Path6 {
    public static int count;

    public static int count() {
        return count;
    }
}
