package app.curve20.entity;

public class LayerEntity {
	public LayerEntity() {
	}
}
