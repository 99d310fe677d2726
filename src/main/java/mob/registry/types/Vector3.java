package mob.registry.types;

public class Vector3 {
}
