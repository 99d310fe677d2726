package app.curve8;

public class PlacementConfig {
}
