package navigation.goals.sorted;

public class BlockState {
}
