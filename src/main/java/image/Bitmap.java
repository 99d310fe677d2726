package image;

/** A bitmap, under the name these files import it by. */
public class Bitmap extends app.search4.Bitmap {
}
