package app.sampling;

public interface PointFactory {
    default Object create(float f, float f2) {
        return null;
    }
}
