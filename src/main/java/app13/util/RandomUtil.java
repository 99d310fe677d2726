package app13.util;

public class RandomUtil {
    public RandomUtil() {
    }
}
