package config;

public class ScatterConfig {
}
