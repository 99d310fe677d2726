package config;

public class TargetConfiguration {
}
