package navigation;

public class Registry {
}
