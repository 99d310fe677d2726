package app3;

public class Liquids {
	public static Object water;
	public static Object waterFluid;

	public Liquids() {
	}

	public static Object getWater() {
		return water;
	}

	public static Object getWaterFluid() {
		return waterFluid;
	}
}
