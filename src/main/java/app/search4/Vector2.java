package app.search4;

public class Vector2 {
	private boolean valid;
	private boolean solid;
	private boolean transparent;

	public static Object zero() { return null; }

	public static Object defaultCursor() { return null; }

	public boolean isValid() { return this.valid; }

	public boolean isSolid() { return this.solid; }

	public boolean isTransparent() { return this.transparent; }
}
