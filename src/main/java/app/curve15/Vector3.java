package app.curve15;

public class Vector3 {
}
