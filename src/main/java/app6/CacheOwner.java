package app6;

public class CacheOwner extends app.search2.LayoutListener {
	public static final CacheOwner OPEN = new CacheOwner();
	public static final CacheOwner SAVE = new CacheOwner();
	public static final CacheOwner CLOSE = new CacheOwner();
	public static final CacheOwner SELECT = new CacheOwner();
	public static final CacheOwner BOUND_OWNER = new CacheOwner();
	public static final CacheOwner ARRAY_OWNER = new CacheOwner();
	public static final CacheOwner ATTACHED_OWNER = new CacheOwner();
	public static final CacheOwner SAMPLER_OWNER = new CacheOwner();
	public static final CacheOwner LAYOUT_KEY = new CacheOwner();
	public static final CacheOwner LINE_KEY = new CacheOwner();
	public static final CacheOwner CURVE_KEY = new CacheOwner();
	public static final CacheOwner VIEW_KEY = new CacheOwner();
	public static final CacheOwner CONFIG_KEY = new CacheOwner();
	public static final CacheOwner MAIN_KEY = new CacheOwner();
	public static final CacheOwner RESET_KEY = new CacheOwner();
	public static final CacheOwner PAGE_KEY = new CacheOwner();
	public static final CacheOwner TRACK_KEY = new CacheOwner();

	public CacheOwner() {
	}
}
