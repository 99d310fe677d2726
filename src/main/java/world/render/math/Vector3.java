package world.render.math;

public class Vector3 {
}
