package base.helpers;

public class TextureRenderer {
}
