package util.random;

public class RandomSource2 {
}
