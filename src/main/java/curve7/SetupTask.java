package curve7;

public class SetupTask {
}
