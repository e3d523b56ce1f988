package U1;

public final class UnmatchedErrorException extends kotlin.NoWhenBranchMatchedException {
}
