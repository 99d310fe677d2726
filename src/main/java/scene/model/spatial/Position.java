package scene.model.spatial;

public class Position {
}
