package shared.runtime.core.mode;

public enum SampleMode {
	OCEAN_FLOOR,
	START;
}
