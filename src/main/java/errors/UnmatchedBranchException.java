package errors;

public final class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
}
