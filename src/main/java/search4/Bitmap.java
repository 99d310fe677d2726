package search4;

public class Bitmap {
}
