package curve5;

public class BlockGetter {
}
