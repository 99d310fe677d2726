package setup.feature.builder;

public class ConfigBuilder {
}
