package measure

import androidx.compose.ui.layout.MeasurePolicy

/** A measure policy; every call goes to the real policy it holds. */
class MeasureRule(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    /**
     * Compares by the wrapped policy, so wrapping the same policy again is not seen as a change.
     */
    override fun equals(other: Any?): Boolean = other is MeasureRule && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}
