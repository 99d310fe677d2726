package particle;

public class PixelType {
}
