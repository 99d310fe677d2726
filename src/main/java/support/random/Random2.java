package support.random;

public class Random2 {
    public int nextInt(int i) {
        return 0;
    }
}
