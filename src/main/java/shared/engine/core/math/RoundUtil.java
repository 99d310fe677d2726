package shared.engine.core.math;

public class RoundUtil {
    public static int floor(double d) {
        return (int) Math.floor(d);
    }
}
