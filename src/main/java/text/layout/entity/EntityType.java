package text.layout.entity;

public enum EntityType {
	DEFAULT
}
