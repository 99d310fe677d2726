package app.sampling;

public class ListOps {
}
