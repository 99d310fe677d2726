package fx.particles;

public class EntityRef {
}
