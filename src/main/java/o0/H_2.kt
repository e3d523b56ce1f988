package o0

typealias H_2 = androidx.compose.ui.layout.MeasureScope
