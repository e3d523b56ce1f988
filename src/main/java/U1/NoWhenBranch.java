package U1;

public final class NoWhenBranch extends kotlin.NoWhenBranchMatchedException {
}
