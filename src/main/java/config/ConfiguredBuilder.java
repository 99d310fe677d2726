package config;

public class ConfiguredBuilder<T> {
}
