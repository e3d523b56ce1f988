package o0

import androidx.compose.ui.layout.MeasurePolicy

/** A measure policy; every call goes to the real policy it holds. */
class F_2(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is F_2 && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}
