/*
 * Passes records, options and sequences through the generated converters' lower and lift and
 * expects equal values back. Each value sits at an edge: non-ASCII and four-byte UTF-8 text, empty
 * strings, negative bytes, the largest unsigned and signed numbers, null optionals and a long
 * repeated string.
 */
package uniffi.chiffre_messagerie

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The converters reach the Kotlin stdlib through the renamed classes (parameter checks, charsets,
 * unsigned boxes, size sums); a value lowered into a native buffer and lifted back must come back
 * whole.
 */
@RunWith(RobolectricTestRunner::class)
class FfiConverterJoinTest {

    /**
     * lower writes the value into a native buffer and lift reads it back, so any encoding or size
     * mismatch shows up as a different value or an exception.
     */
    private fun <T> roundTrip(converter: FfiConverterRustBuffer<T>, value: T): T = converter.lift(converter.lower(value))

    @Test
    fun recordsComeBackWholeThroughLowerAndLift() {
        val request = FfiHttpRequest(
            "PUT", "https://exemple.fr/api/push", listOf(FfiHttpHeader("X-User", "u-é"), FfiHttpHeader("", "")),
            byteArrayOf(0, -1, 7), ULong.MAX_VALUE, listOf("sha256/AAA=", "ÿ😀"),
        )
        val back = roundTrip(FfiConverterTypeFfiHttpRequest.INSTANCE, request)
        // A ByteArray field compares by reference in data class equality. The record is therefore
        // compared with its body swapped for the returned one, and the bytes are checked
        // separately.
        assertEquals(request.copy(body = back.body), back)
        assertArrayEquals(request.body, back.body)
        // 65535 is the largest UShort, so the status must survive at the top of its range.
        assertEquals(65535.toUShort(), roundTrip(FfiConverterTypeFfiHttpResponse.INSTANCE, FfiHttpResponse(65535u, emptyList(), ByteArray(0))).status)

        val strength = FfiPasswordStrength(200u, "Très fort", "", "Allongez-le 😀")
        assertEquals(strength, roundTrip(FfiConverterOptionalTypeFfiPasswordStrength.INSTANCE, strength))
        // The optional converter must also carry the absent case and give null back.
        assertNull(roundTrip(FfiConverterOptionalTypeFfiPasswordStrength.INSTANCE, null))

        // The two entries cover both statuses, a negative and the largest Long, and a null and a
        // zero optional field.
        for (entry in listOf(
            FfiOutboxEntry("1", "t", FfiOutboxStatus.FAILED, -5L, null, "Refusé"),
            FfiOutboxEntry("2", "t", FfiOutboxStatus.PENDING, Long.MAX_VALUE, 0L, null),
        )) {
            assertEquals(entry, roundTrip(FfiConverterTypeFfiOutboxEntry.INSTANCE, entry))
        }
        // The first row repeats its preview 40 times to make a long multi-byte string, and the
        // second row has only empty strings.
        val rows = listOf(FfiThreadRow("1", "Zoë Ñúñez", "Vous : ça va ? 😀".repeat(40), true), FfiThreadRow("2", "", "", false))
        assertEquals(rows, roundTrip(FfiConverterSequenceTypeFfiThreadRow.INSTANCE, rows))
    }
}
