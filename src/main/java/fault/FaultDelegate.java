package fault;

public class FaultDelegate {
}
