package app.aim;

public class FeatureType2<T> {
    public static FeatureType2 COLUMN;
}
