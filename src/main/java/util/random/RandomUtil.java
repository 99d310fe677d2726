package util.random;

public class RandomUtil {
}
