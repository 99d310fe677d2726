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
}
