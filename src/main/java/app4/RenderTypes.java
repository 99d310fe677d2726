package app4;

import app.curve11.Query;

public class RenderTypes {
	public static final Query SOLID = new Query();

	public RenderTypes() {
	}
}
