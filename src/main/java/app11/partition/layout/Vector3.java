package app11.partition.layout;

import app.render5.Vec3;

public class Vector3 extends app.text.layout.Vector3 {
	private Vec3 vec3;

	public Vector3(Vec3 vec3) {
		super(vec3);
		this.vec3 = vec3;
	}
}
