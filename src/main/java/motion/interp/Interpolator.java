package motion.interp;

public class Interpolator {
}
