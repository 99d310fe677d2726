package config;

public class CarverConfig {
}
