package curve3;

public class RangeImpl {
}
