package U1;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class g_2 extends CancellableContinuationImpl implements f_2 {
    public g_2(Continuation delegate, int resumeMode) {
        super(delegate, resumeMode);
    }
}
