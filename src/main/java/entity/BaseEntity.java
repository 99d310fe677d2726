package entity;

public class BaseEntity {
	public BaseEntity() {
	}
}
