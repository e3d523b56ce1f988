/*
 * Reads each JSON file directly inside a Storage Access Framework document tree and returns them
 * as NamedBytes named by display name. A single child-documents query lists only the root's
 * immediate children, and subfolders are neither read nor entered. Each match is read fully and
 * its stream closed before the next row, and the cursor is closed at the end. Any failure closes
 * what is open and propagates, discarding files already read. invoke builds a fresh instance
 * through create and runs it at once.
 */
package app.biometric;

import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import dev.quanotra.app.MainActivity;

import java.io.InputStream;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlin.Unit;
import suspend.SuspendLambda;
import kotlin.text.StringsKt;
import kotlin.io.ByteStreamsKt;

public final class ScanJsonDocumentsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Must be a tree Uri, since the root document id is taken from it with getTreeDocumentId.
     */
    public final Uri treeUri;
    public final MainActivity activity;

    public ScanJsonDocumentsContinuation(Continuation continuation, Uri uri, MainActivity mainActivity) {
        super(2, continuation);
        this.treeUri = uri;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanJsonDocumentsContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ScanJsonDocumentsContinuation(continuation, this.treeUri, this.activity);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            Uri uri = this.treeUri;
            Uri buildChildDocumentsUriUsingTree = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
            ArrayList arrayList = new ArrayList();
            MainActivity mainActivity = this.activity;
            // Columns are later read by position: 0 document id, 1 display name, 2 MIME type,
            // matching this projection order.
            Cursor query = mainActivity.getContentResolver().query(buildChildDocumentsUriUsingTree, new String[]{"document_id", "_display_name", "mime_type"}, null, null, null);
            // A null cursor yields an empty list.
            if (query != null) {
                try {
                    while (query.moveToNext()) {
                        // Name matching ignores case: "Notes.JSON" is read, while "x.txt" and a
                        // folder named "a.json" are skipped.
                        String string = query.getString(1);
                        // Only plain files whose name ends in .json are read.
                        if (string != null && !kotlin.jvm.internal.Intrinsics.areEqual(query.getString(2), "vnd.android.document/directory") && StringsKt.endsWith(string, ".json", true)) {
                            Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(uri, query.getString(0));
                            InputStream openInputStream = mainActivity.getContentResolver().openInputStream(buildDocumentUriUsingTree);
                            // A child that yields no stream is skipped without error.
                            if (openInputStream != null) {
                                try {
                                    arrayList.add(new NamedBytes(string, ByteStreamsKt.readBytes(openInputStream)));
                                } catch (Throwable th2) {
                                    try {
                                        throw th2;
                                    } catch (Throwable th3) {
                                        // The read error is passed as the close cause, so a close
                                        // failure is suppressed into it.
                                        CloseableKt.closeFinally(openInputStream, th2);
                                        throw th3;
                                    }
                                }
                                CloseableKt.closeFinally(openInputStream, null);
                            }
                        }
                    }
                } catch (Throwable th4) {
                    try {
                        throw th4;
                    } finally {
                        // The cursor is closed even when reading a file fails, before that error
                        // propagates.
                        CloseableKt.closeFinally(query, th4);
                    }
                }
                CloseableKt.closeFinally(query, null);
            }
            return arrayList;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
