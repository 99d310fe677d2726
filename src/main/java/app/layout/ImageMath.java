package app.layout;

public class ImageMath {
}
