package app.curve16;

import app.text.layout.Vector3;
import java.util.HashSet;
import java.util.Set;

public class WeightedSum {
    private Set<Object> evaluate = new HashSet<>();
    private Vector3 vector3;
    private double d;

    public boolean evaluate(Vector3 vector3, double d) {
        return this.evaluate.contains(vector3);
    }

    public void add(Vector3 vector3, double d) {
        this.vector3 = vector3;
        this.d = d;
    }
}
