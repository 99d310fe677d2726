package app12.app.curve20.animation.curve;

public class ConfigBuilder extends app.animation.curve.ChartBuilder {
}
