package client.task.pos;

public class Vector3 {
}
