package androidx.lifecycle;

public final class P_2 {
    private P_2() {
    }

    /** viewModelScope. */
    public static kotlinx.coroutines.CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
