package motion.interp;

/**
 * Three whole numbers: origin, length and step (shared.search.Interpolator), under the name the
 * type table reads it by.
 */
public class Interpolator extends shared.search.Interpolator {
    public Interpolator(int origin, int length, int step) {
        super(origin, length, step);
    }
}
