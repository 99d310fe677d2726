package lib.engine.common.mode;

public enum SamplePoint {
	START,
	END
}
