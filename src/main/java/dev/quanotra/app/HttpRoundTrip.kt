/*
 * Implements the core's FfiHttpRoundTrip over HttpURLConnection. roundTrip opens a connection,
 * sets the timeout, method and headers, and installs the pinning trust manager when pins are
 * given. It then connects, writes any body and packs status, headers and body into an
 * FfiHttpResponse. Failures become FfiHttpException cases chosen by exception type, and a
 * PinMismatch anywhere in an SSLException's cause chain is reported as a pin mismatch. The class
 * has no fields, so every call works on its own connection.
 */
package dev.quanotra.app

import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.security.MessageDigest
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.Base64
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLException
import javax.net.ssl.X509TrustManager
import uniffi.chiffre_messagerie.FfiHttpException
import uniffi.chiffre_messagerie.FfiHttpHeader
import uniffi.chiffre_messagerie.FfiHttpRequest
import uniffi.chiffre_messagerie.FfiHttpResponse
import uniffi.chiffre_messagerie.FfiHttpRoundTrip

/**
 * Performs the HTTP requests of the native core, on the core's calling thread (blocking).
 *
 * An https request that carries pins trusts the server only if the SHA-256 of its certificate's
 * SubjectPublicKeyInfo, in base64 (optionally written "sha256/<base64>"), is one of them; the pin
 * then stands in for the usual certificate-authority and host-name checks. Without pins the
 * platform's checks apply.
 */
class PlatformHttpRoundTrip : FfiHttpRoundTrip {

    override fun roundTrip(request: FfiHttpRequest): FfiHttpResponse {
        // Failures in URL parsing or opening happen before any connection exists, so they map
        // straight to Other without a disconnect.
        val connection = try {
            URL(request.url).openConnection() as HttpURLConnection
        } catch (e: Exception) {
            throw FfiHttpException.Other(e.toString())
        }
        try {
            // timeoutMs is unsigned and capped at Int.MAX_VALUE before toInt, so 2^40 becomes
            // 2147483647 instead of wrapping. The same value bounds connecting and each read.
            val timeout = request.timeoutMs.coerceAtMost(Int.MAX_VALUE.toULong()).toInt()
            connection.connectTimeout = timeout
            connection.readTimeout = timeout
            connection.requestMethod = request.method
            for (header in request.headers) {
                // addRequestProperty adds rather than replaces, so every value of a repeated
                // header name is sent.
                connection.addRequestProperty(header.name, header.value)
            }
            // Pins apply only to https connections with a non-empty pin list; plain http ignores
            // them.
            if (connection is HttpsURLConnection && request.tlsPins.isNotEmpty()) {
                val pinning = PinningTrustManager(request.tlsPins)
                val context = SSLContext.getInstance("TLS")
                // The pinning manager is the only trust manager in this context, so the pin set
                // alone decides whether the server is trusted.
                context.init(null, arrayOf(pinning), null)
                connection.sslSocketFactory = context.socketFactory
                connection.setHostnameVerifier { _, _ -> true }
            }
            // Fixed-length streaming sends a Content-Length header and streams the body without
            // buffering it. An empty body leaves doOutput off and writes nothing.
            if (request.body.isNotEmpty()) {
                connection.doOutput = true
                connection.setFixedLengthStreamingMode(request.body.size)
            }
            // The handshake, and so the pin check, happens here, before the body is sent.
            connection.connect()
            if (request.body.isNotEmpty()) {
                // use closes the output stream after the write.
                connection.outputStream.use { it.write(request.body) }
            }
            val status = connection.responseCode
            // The null key of headerFields holds the status line and is dropped. Each value of a
            // multi-valued header becomes its own FfiHttpHeader.
            val headers = connection.headerFields
                .filterKeys { it != null }
                .flatMap { (name, values) -> values.map { FfiHttpHeader(name, it) } }
            // Statuses of 400 and above carry their body in errorStream; a null stream gives an
            // empty body.
            val stream = if (status >= 400) connection.errorStream else connection.inputStream
            val body = stream?.use { it.readBytes() } ?: ByteArray(0)
            return FfiHttpResponse(status.toUShort(), headers, body)
        } catch (e: SocketTimeoutException) {
            // Each failure path disconnects before throwing, because the connection is not handed
            // to anyone else.
            connection.disconnect()
            throw FfiHttpException.Timeout()
        } catch (e: SSLException) {
            connection.disconnect()
            // checkServerTrusted's PinMismatch reaches here wrapped inside the SSLException, so
            // the whole cause chain is searched.
            if (generateSequence<Throwable>(e) { it.cause }.any { it is PinMismatch }) {
                throw FfiHttpException.TlsPinMismatch()
            }
            throw FfiHttpException.Tls(e.toString())
        } catch (e: IOException) {
            // Only IOExceptions other than SocketTimeoutException and SSLException reach this
            // clause, since both subclasses are caught above.
            connection.disconnect()
            // These three types count as connection failures, and any other I/O error becomes
            // Other.
            if (e is ConnectException || e is NoRouteToHostException || e is UnknownHostException) {
                throw FfiHttpException.Connect(e.toString())
            }
            throw FfiHttpException.Other(e.toString())
        } catch (e: RuntimeException) {
            connection.disconnect()
            throw FfiHttpException.Other(e.toString())
        }
    }

    /**
     * Gives a pin failure its own type so roundTrip can tell it apart from other TLS errors.
     */
    private class PinMismatch : CertificateException("no pin matches the server certificate")

    private class PinningTrustManager(pins: List<String>) : X509TrustManager {
        /**
         * Each pin loses an optional sha256/ prefix, and the set makes matching exact and drops
         * duplicates.
         */
        private val pins = pins.map { it.removePrefix("sha256/") }.toSet()

        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            // The server's own certificate comes first in the chain. Its SubjectPublicKeyInfo
            // bytes are hashed, so a renewed certificate with the same key still matches.
            val spki = chain.first().publicKey.encoded
            // Standard padded base64 turns the 32-byte digest into 44 characters ending in one
            // '='.
            val pin = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(spki))
            if (pin !in pins) {
                throw PinMismatch()
            }
        }

        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            throw CertificateException("client certificates are not checked here")
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }
}
