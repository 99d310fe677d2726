package navigation;

public class World3 {
}
