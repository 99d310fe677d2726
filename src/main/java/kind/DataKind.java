package kind;

public enum DataKind {
	DEFAULT;
}
