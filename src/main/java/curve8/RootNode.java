package curve8;

public class RootNode {
}
