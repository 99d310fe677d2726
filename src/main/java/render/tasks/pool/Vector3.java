package render.tasks.pool;

public class Vector3 {
}
