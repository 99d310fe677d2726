package carver;

public class PlacementConfig2 {
}
