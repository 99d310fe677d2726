package engine.curve15.config;

public class ModelConfig {
}
