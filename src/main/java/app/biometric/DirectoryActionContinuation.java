/*
 * Runs directory and push-endpoint work against the view model's session as one-argument suspend
 * lambdas, selected by kind. Kinds 0 and 1 take a directory row and return the session's export or
 * thread lookup for that row's file name on the given server. Kind 2 takes a list of server ids,
 * with serverId holding the target endpoint. It moves each registered server whose endpoint
 * differs onto that endpoint and returns a Triple of endpoint changes, per-server error lines and
 * registered ids. invoke copies the fields onto the supplied continuation and runs the body at
 * once.
 */
package app.biometric;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

import collections.Iterables;
import collections.Lists;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Result.Failure;
import stdlib.Result;
import kotlin.ResultKt;
import stdlib.Triple;
import kotlin.Unit;
import suspend.SuspendLambda;

import uniffi.chiffre_messagerie.FfiDirectoryRow;
import uniffi.chiffre_messagerie.FfiServerRow;

public final class DirectoryActionContinuation extends SuspendLambda implements Function1<Object, Object> {
    /**
     * 0 exports, 1 finds or creates a thread, and any other value runs the endpoint update; the
     * list constructor always sets 2.
     */
    public final int kind;
    public final SessionViewModel viewModel;
    public final String serverId;
    public final Object payload;

    public DirectoryActionContinuation(SessionViewModel sessionViewModel, String serverId, FfiDirectoryRow ffiDirectoryRow, Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.viewModel = sessionViewModel;
        this.serverId = serverId;
        this.payload = ffiDirectoryRow;
    }

    public DirectoryActionContinuation(SessionViewModel sessionViewModel, List list, String str, Continuation continuation) {
        super(1, continuation);
        this.kind = 2;
        this.viewModel = sessionViewModel;
        this.payload = list;
        this.serverId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return new DirectoryActionContinuation(this.viewModel, this.serverId, (FfiDirectoryRow) this.payload, (Continuation) obj, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new DirectoryActionContinuation(this.viewModel, this.serverId, (FfiDirectoryRow) this.payload, (Continuation) obj, 1).invokeSuspend(Unit.INSTANCE);
            default:
                return new DirectoryActionContinuation(this.viewModel, (List) this.payload, this.serverId, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                // Rethrows if the lambda was resumed with a failure instead of Unit; every branch
                // starts this way.
                ResultKt.throwOnFailure(result);
                return this.viewModel.session.directoryExport(this.serverId, ((FfiDirectoryRow) this.payload).getFileName());
            case 1:
                ResultKt.throwOnFailure(result);
                return this.viewModel.session.findOrCreateThread(this.serverId, ((FfiDirectoryRow) this.payload).getFileName());
            default:
                ResultKt.throwOnFailure(result);
                List<FfiServerRow> listServers = this.viewModel.session.listServers();
                ArrayList arrayList = new ArrayList(Iterables.collectionSizeOrDefault(listServers));
                for (FfiServerRow ffiServerRow : listServers) {
                    arrayList.add(ffiServerRow.getServerId());
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                ArrayList arrayList2 = new ArrayList();
                // Candidates are the registered ids plus the given ids with duplicates dropped, so
                // a server named in both is handled once.
                Iterator it = Lists.toList(Lists.toSet(Lists.plus(arrayList, (List) this.payload))).iterator();
                outer:
                while (it.hasNext()) {
                    String str = (String) it.next();
                    // Servers already reporting the target endpoint are skipped and left out of
                    // the returned map.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.viewModel.ntfyConfig.endpointFor(str), this.serverId)) {
                        if (!arrayList.contains(str)) {
                            // Servers no longer registered get a null endpoint.
                            linkedHashMap.put(str, null);
                        } else {
                            Object outcome;
                            try {
                                outcome = this.viewModel.session.setPushEndpoint(str, this.serverId);
                            } catch (Throwable th) {
                                // A thrown error becomes a Failure value, so one failing server
                                // does not stop the loop over the rest.
                                outcome = ResultKt.createFailure(th);
                            }
                            if (!(outcome instanceof Failure)) {
                                linkedHashMap.put(str, this.serverId);
                            }
                            Throwable error = Result.exceptionOrNull(outcome);
                            if (error != null) {
                                // The failing server's label is found among the listed rows, and
                                // the error line is that label, " : ", then the error detail.
                                for (FfiServerRow ffiServerRow2 : listServers) {
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(ffiServerRow2.getServerId(), str)) {
                                        arrayList2.add(ffiServerRow2.getLabel() + " : " + SessionViewModel.detailOf(error));
                                        continue outer;
                                    }
                                }
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                        }
                    }
                }
                // Example: registered [a, b], given [b, c], target E, with a already on E and b on
                // X. a is skipped, b is set to E and c is unregistered, giving ({b=E, c=null}, [],
                // [a, b]) when b's call succeeds.
                return new Triple(linkedHashMap, arrayList2, arrayList);
        }
    }
}
