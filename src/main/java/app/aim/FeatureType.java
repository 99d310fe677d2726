package app.aim;

public class FeatureType<T> {
    public static FeatureType CLUSTER;
    public static FeatureType BRANCHING_TREE;

    public static FeatureType TYPE;
}
