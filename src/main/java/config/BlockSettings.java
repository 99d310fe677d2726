package config;

public class BlockSettings {
}
