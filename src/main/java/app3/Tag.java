package app3;

public class Tag {
	public static final Tag TAG_7 = new Tag();
	public static final Tag TAG_6 = new Tag();
	public static final Tag TAG_5 = new Tag();
	public static final Tag TAG_4 = new Tag();
	public static final Tag TAG_3 = new Tag();
	public static final Tag TAG_2 = new Tag();
	public static final Tag TAG_1 = new Tag();

	public Tag() {
	}
}
