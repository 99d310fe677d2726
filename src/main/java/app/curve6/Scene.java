package app.curve6;

public class Scene {
}
