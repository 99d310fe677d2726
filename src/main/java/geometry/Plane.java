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

	/** The first component, as the vector now stands. */
	public float getExtentX() {
		return this.value;
	}

	/** The second component, as the vector now stands. */
	public float getExtentY() {
		return this.second;
	}

	/** Moves the vector by the matrix: each component becomes a matrix row times the vector. */
	public void add(app.layout.Buffer matrix) {
		float[][] m = matrix.m;
		float x = this.value;
		float y = this.second;
		float z = this.third;
		float w = this.fourth;
		this.value = m[0][0] * x + m[0][1] * y + m[0][2] * z + m[0][3] * w;
		this.second = m[1][0] * x + m[1][1] * y + m[1][2] * z + m[1][3] * w;
		this.third = m[2][0] * x + m[2][1] * y + m[2][2] * z + m[2][3] * w;
		this.fourth = m[3][0] * x + m[3][1] * y + m[3][2] * z + m[3][3] * w;
	}

	/** Turns the vector by the rotation, a unit quaternion; the fourth component stays. */
	public void add(app.curve7.Vertex rotation) {
		this.rotate(rotation.x(), rotation.y(), rotation.z(), rotation.w());
	}

	/** Turns the vector by the rotation that turns up onto the direction. */
	public void add(app.curve18.Direction direction) {
		float[] q = direction.getRotation();
		this.rotate(q[0], q[1], q[2], q[3]);
	}

	// v' = q v q^-1, written as v + w t + q x t with t = 2 (q x v).
	private void rotate(float qx, float qy, float qz, float qw) {
		float x = this.value;
		float y = this.second;
		float z = this.third;
		float tx = 2.0F * (qy * z - qz * y);
		float ty = 2.0F * (qz * x - qx * z);
		float tz = 2.0F * (qx * y - qy * x);
		this.value = x + qw * tx + (qy * tz - qz * ty);
		this.second = y + qw * ty + (qz * tx - qx * tz);
		this.third = z + qw * tz + (qx * ty - qy * tx);
	}
}
