package scene.access.decoder;

public class EntityData {
}
