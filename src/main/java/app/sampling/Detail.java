package app.sampling;

public class Detail {
}
