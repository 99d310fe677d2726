package app2;

/**
 * Callback taking any number of arguments, possibly none.
 */
public interface RenderCallback {
	public void invoke(Object ... params);
}
