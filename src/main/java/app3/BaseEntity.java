package app3;

public class BaseEntity extends app.animation.curve.Entity {
	public BaseEntity() {
	}
}
