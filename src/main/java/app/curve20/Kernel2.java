package app.curve20;

/**
 * A table of complex coefficients, interleaved real and imaginary, that the transform tasks
 * multiply their sample pairs by.
 */
public class Kernel2 {
    private final double[] table;

    public Kernel2(double[] table) {
        this.table = table;
    }

    public static double[] getTable(Kernel2 kernel) {
        return kernel.table;
    }

    public static double[] coefficients(Kernel2 kernel) {
        return kernel.table;
    }

    public static double[] kernelValues(Kernel2 kernel) {
        return kernel.table;
    }

    public static double[] factors(Kernel2 kernel) {
        return kernel.table;
    }

    public static double[] getData(Kernel2 kernel) {
        return kernel.table;
    }

    /** The table read by long index, as the large-array tasks read it. */
    public static View view(Kernel2 kernel) {
        return new View(kernel.table);
    }

    /** The table read by long index, as the multiply tasks read it. */
    public static View derivativeOf(Kernel2 kernel) {
        return new View(kernel.table);
    }

    /** The table read by long index, as the interpolation tasks read it. */
    public static View forModel(Kernel2 kernel) {
        return new View(kernel.table);
    }

    public static final class View {
        private final double[] table;

        View(double[] table) {
            this.table = table;
        }

        public double get(long index) {
            return this.table[(int) index];
        }

        public double at(long index) {
            return this.table[(int) index];
        }

        public double valueAt(long index) {
            return this.table[(int) index];
        }
    }
}
