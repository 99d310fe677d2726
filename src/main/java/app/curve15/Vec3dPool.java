package app.curve15;

public class Vec3dPool {
}
