package app2;


public class ComponentContainer<T> {
	public static final ComponentContainer<?> TYPE = new ComponentContainer<>();
	public static final ComponentContainer<?> MERCHANT_MENU = new ComponentContainer<>();
	public static final ComponentContainer<?> CONTAINER_TYPE = new ComponentContainer<>();
	public static final ComponentContainer<?> PRIMARY = new ComponentContainer<>();
	public static final ComponentContainer<?> HOPPER = new ComponentContainer<>();

	public static Object kind;
	public static ComponentContainer containerType;
	public static final ComponentContainer<?> SPAN_LAYOUT = new ComponentContainer<>();

	public ComponentContainer() {
	}
}
