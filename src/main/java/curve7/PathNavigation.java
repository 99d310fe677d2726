package curve7;

public class PathNavigation {
}
