package search;

public class ContainerData2 {
}
