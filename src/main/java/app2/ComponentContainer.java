package app2;

import app7.Defaults;

public class ComponentContainer<T> {
	public static final ComponentContainer<?> TYPE = new ComponentContainer<>();
	public static final ComponentContainer<?> MERCHANT_MENU = new ComponentContainer<>();
	public static final ComponentContainer<?> CONTAINER_TYPE = new ComponentContainer<>();
	public static final ComponentContainer<?> PRIMARY = new ComponentContainer<>();
	public static final ComponentContainer<?> HOPPER = new ComponentContainer<>();

	public static Object kind;
	public static ComponentContainer containerType;
	public static Defaults SPAN_LAYOUT;

	public ComponentContainer() {
	}
}
