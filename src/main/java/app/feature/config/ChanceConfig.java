package app.feature.config;

public class ChanceConfig {
}
