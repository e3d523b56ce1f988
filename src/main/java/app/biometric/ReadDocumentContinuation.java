/*
 * Reads one content Uri fully into memory as a coroutine body. It returns the bytes as NamedBytes
 * with the document's display name, or null when the content resolver yields no stream. invoke
 * builds a fresh instance through create and runs it immediately. Any failure, checked or not,
 * propagates unchanged after the stream is closed.
 */
package app.biometric;

import android.net.Uri;

import dev.quanotra.app.MainActivity;

import java.io.InputStream;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlin.Unit;
import suspend.SuspendLambda;
import kotlin.io.ByteStreamsKt;

public final class ReadDocumentContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final Uri uri;

    public ReadDocumentContinuation(Continuation continuation, Uri uri, MainActivity mainActivity) {
        super(2, continuation);
        this.activity = mainActivity;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadDocumentContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ReadDocumentContinuation(continuation, this.uri, this.activity);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            MainActivity mainActivity = this.activity;
            InputStream openInputStream = mainActivity.getContentResolver().openInputStream(this.uri);
            if (openInputStream == null) {
                return null;
            }
            byte[] bytes;
            try {
                // The whole document is buffered, so its size bounds memory use.
                bytes = ByteStreamsKt.readBytes(openInputStream);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // Closes the stream with the read error as cause, so a close failure is
                    // attached as suppressed instead of replacing it.
                    CloseableKt.closeFinally(openInputStream, th);
                    throw th2;
                }
            }
            CloseableKt.closeFinally(openInputStream, null);
            return new NamedBytes(MainActivity.getDisplayName(mainActivity, this.uri), bytes);
        } catch (Throwable undeclared) {
            // Checked exceptions from openInputStream or the read leave this body unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
