package app.search2;

import app.curve23.CarverConfiguration;

/** The configuration a curve carver reads; CODEC is the shared instance features are built with. */
public class CurveCodec implements CarverConfiguration {
	public static final CurveCodec CODEC = new CurveCodec();
}
