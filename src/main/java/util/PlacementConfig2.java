package util;

public class PlacementConfig2 {
}
