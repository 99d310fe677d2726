package app3;

public class FeatureConfiguration {
	public FeatureConfiguration() {
	}
}
