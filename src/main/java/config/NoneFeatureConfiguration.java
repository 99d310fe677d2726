package config;

public class NoneFeatureConfiguration {
}
