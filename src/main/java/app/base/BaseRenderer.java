package app.base;

public class BaseRenderer {
}
