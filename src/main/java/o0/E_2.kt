package o0

typealias E_2 = androidx.compose.ui.layout.Measurable
