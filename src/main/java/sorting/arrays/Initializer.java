package sorting.arrays;

public class Initializer {
    public static void init() {}
}
