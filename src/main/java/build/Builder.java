package build;

public class Builder {
}
