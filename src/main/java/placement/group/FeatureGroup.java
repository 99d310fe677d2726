package placement.group;

public class FeatureGroup {
}
