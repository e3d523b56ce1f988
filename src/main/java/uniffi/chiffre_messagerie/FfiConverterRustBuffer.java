/*
 * Specializes FfiConverter for types whose native form is a RustBuffer by fixing FfiType to
 * RustBuffer.ByValue. DefaultImpls lets an implementer route lift to liftFromRustBuffer and lower
 * to lowerIntoRustBuffer, which in turn reach the shared helpers in FfiConverter.DefaultImpls.
 */
package uniffi.chiffre_messagerie;

/**
 * A converter whose native form is a whole buffer: lift and lower are liftFromRustBuffer and
 * lowerIntoRustBuffer.
 */
public interface FfiConverterRustBuffer<KotlinType> extends FfiConverter<KotlinType, RustBuffer.ByValue> {
    @Override
    KotlinType lift(RustBuffer.ByValue value);

    @Override
    RustBuffer.ByValue lower(KotlinType value);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static <KotlinType> KotlinType lift(FfiConverterRustBuffer<KotlinType> converter, RustBuffer.ByValue value) {
            // Calls back through the converter, so an implementation whose liftFromRustBuffer
            // itself calls lift would recurse without end.
            return converter.liftFromRustBuffer(value);
        }

        public static <KotlinType> RustBuffer.ByValue lower(FfiConverterRustBuffer<KotlinType> converter, KotlinType value) {
            return converter.lowerIntoRustBuffer(value);
        }

        public static <KotlinType> KotlinType liftFromRustBuffer(FfiConverterRustBuffer<KotlinType> converter, RustBuffer.ByValue rbuf) {
            // The shared helper frees the buffer after reading and throws if bytes remain.
            return FfiConverter.DefaultImpls.liftFromRustBuffer(converter, rbuf);
        }

        public static <KotlinType> RustBuffer.ByValue lowerIntoRustBuffer(FfiConverterRustBuffer<KotlinType> converter, KotlinType value) {
            // The shared helper sizes a new buffer with allocationSize, writes into it big-endian
            // and frees it if writing throws.
            return FfiConverter.DefaultImpls.lowerIntoRustBuffer(converter, value);
        }
    }
}
