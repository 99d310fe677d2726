package app3;

public class BaseEntity {
	public BaseEntity() {
	}
}
