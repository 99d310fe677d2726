package scene.entity.player;

public class Player {
}
