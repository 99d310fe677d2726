package setup.feature.builder;

public class ConfigBuilder extends app.animation.curve.ChartBuilder {
}
