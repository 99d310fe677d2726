package app.search2;

public enum CurveCodec {
	CODEC
}
