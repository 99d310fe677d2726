package image;

public class Bitmap {
}
