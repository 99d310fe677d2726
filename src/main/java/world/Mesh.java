package world;

public enum Mesh {
	SPEED;
}
