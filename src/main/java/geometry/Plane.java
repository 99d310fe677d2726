package geometry;

public class Plane {
	public float value;
	public float second;
	public float third;
	public float fourth;

	public Plane() {
	}

	public Plane(float value, float second, float third, float fourth) {
		this.value = value;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	public double extentX;
	public double extentY;

	public double getExtentX() {
		return this.extentX;
	}

	public double getExtentY() {
		return this.extentY;
	}
}
