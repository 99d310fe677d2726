package app.curve16;

import app.text.layout.Vector3;
import java.util.ArrayList;
import java.util.List;

/**
 * Weights placed at positions; the sum at a position adds each weight divided by its distance, so
 * near weights count most.
 */
public class WeightedSum {
    private final List<Vector3> positions = new ArrayList<>();
    private final List<Double> weights = new ArrayList<>();

    /** The sum at the position, times d; a weight standing on the position itself makes it infinite. */
    public double evaluate(Vector3 vector3, double d) {
        if (d == 0.0) {
            return 0.0;
        }
        double sum = 0.0;
        for (int i = 0; i < this.positions.size(); i++) {
            double distSqr = this.positions.get(i).distSqr(vector3);
            sum += distSqr == 0.0 ? Double.POSITIVE_INFINITY : this.weights.get(i) / Math.sqrt(distSqr);
        }
        return sum * d;
    }

    /** Places weight d at the position; a zero weight changes nothing and is not kept. */
    public void add(Vector3 vector3, double d) {
        if (d != 0.0) {
            this.positions.add(vector3);
            this.weights.add(d);
        }
    }
}
