package app.render;

public class SmoothPathNavigation {
}
