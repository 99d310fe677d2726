package curve20;

public enum Feature {
	DASHED
}
