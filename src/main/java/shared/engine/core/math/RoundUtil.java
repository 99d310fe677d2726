package shared.engine.core.math;

public class RoundUtil {
}
