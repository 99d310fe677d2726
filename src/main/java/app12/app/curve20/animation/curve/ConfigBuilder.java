package app12.app.curve20.animation.curve;

public class ConfigBuilder {
}
