package config;

public class PlacementConfig2 {
}
