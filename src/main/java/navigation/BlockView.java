package navigation;

public class BlockView {
}
