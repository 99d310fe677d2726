package app6;

public class Mode {
	public static final Mode COLOR = new Mode();
	public static final Mode UV = new Mode();
	public static final Mode NORMAL = new Mode();

	public Mode() {
	}
}
