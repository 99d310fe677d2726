package navigation.goals.sorted;

public class BlockState extends app.search.sorted.BlockState {
}
