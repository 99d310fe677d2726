package app.curve7;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import app.curve6.SectionInflater;

/** A section owner that keeps the points of a curve and their control points. */
public class ListOwner extends SectionInflater {
    private final List<Object> points = new ArrayList<>();
    private final List<Object> controlPoints = new ArrayList<>();

    public ListOwner(BiConsumer<Object, Object> applier, Runnable finisher) {
        super(applier, finisher);
    }

    public static List<Object> pointsOf(ListOwner owner) {
        return owner.points;
    }

    public static List<Object> controlPointsOf(ListOwner owner) {
        return owner.controlPoints;
    }
}
