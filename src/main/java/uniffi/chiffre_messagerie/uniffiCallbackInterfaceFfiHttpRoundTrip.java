package uniffi.chiffre_messagerie;

/**
 * Lets the native side call FfiHttpRoundTrip objects created on the JVM side. Those objects
 * cross as handles into FfiConverterTypeFfiHttpRoundTrip's handle map.
 */
public final class uniffiCallbackInterfaceFfiHttpRoundTrip {
    public static final uniffiCallbackInterfaceFfiHttpRoundTrip INSTANCE = new uniffiCallbackInterfaceFfiHttpRoundTrip();

    // Held here for the life of the process: the native side keeps pointers to it and its
    // callbacks.
    private final UniffiVTableCallbackInterfaceFfiHttpRoundTrip vtable = new UniffiVTableCallbackInterfaceFfiHttpRoundTrip(
            (uniffiHandle, request, uniffiOutReturn, uniffiCallStatus) -> {
                // An unknown handle throws InternalException here, before the request is lifted.
                FfiHttpRoundTrip uniffiObj = FfiConverterTypeFfiHttpRoundTrip.INSTANCE.getHandleMap().get(uniffiHandle);
                // The response is written through uniffiOutReturn, and an FfiHttpException is
                // lowered into the call status's error buffer.
                Chiffre_messagerieKt.uniffiTraitInterfaceCallWithError(
                        uniffiCallStatus,
                        () -> uniffiObj.roundTrip(FfiConverterTypeFfiHttpRequest.INSTANCE.lift(request)),
                        value -> {
                            uniffiOutReturn.setValue(FfiConverterTypeFfiHttpResponse.INSTANCE.lower((FfiHttpResponse) value));
                            // The result is delivered through the out-parameter, so the return
                            // value is unused.
                            return null;
                        },
                        e -> FfiConverterTypeFfiHttpError.INSTANCE.lower((FfiHttpException) e));
            },
            handle -> FfiConverterTypeFfiHttpRoundTrip.INSTANCE.getHandleMap().remove(handle));

    private uniffiCallbackInterfaceFfiHttpRoundTrip() {
    }

    public final void register(UniffiLib lib) {
        // This must run before the native side calls any FfiHttpRoundTrip, since until then it has
        // no table to call through.
        lib.uniffi_chiffre_messagerie_fn_init_callback_vtable_ffihttproundtrip(this.vtable);
    }
}
