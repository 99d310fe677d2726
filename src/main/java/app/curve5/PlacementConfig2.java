package app.curve5;

public class PlacementConfig2 {
}
