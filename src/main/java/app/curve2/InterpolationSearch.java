package app.curve2;

/**
 * One way of picking a value from a range, known by the index it is stored under.
 */
public class InterpolationSearch {
  private final int index;

  public InterpolationSearch(int index) {
    this.index = index;
  }

  public static int getIndex(InterpolationSearch search) {
    return search.index;
  }
}
