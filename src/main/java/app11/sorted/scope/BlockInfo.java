package app11.sorted.scope;

public class BlockInfo {
}
