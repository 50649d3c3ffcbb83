/*
 * Builds an OkHttpClient whose TLS trust rests only on the certificate embedded below, and adds
 * the tenant and credential to every request. getHeaderOkHttpClient turns that certificate into a
 * trust manager, and getCertification turns it into the SSL context behind the socket factory. An
 * interceptor then rewrites each outgoing request's URL and headers before it is sent. Context and
 * tenantID are captured by the interceptor and kept for the client's lifetime.
 */
package br.com.weltalix.gondolaperfeita.webservice.config

import android.content.Context
import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

object HeaderRequestHttp {
    /**
     * Read at the start of getHeaderOkHttpClient. When non-null it is returned as is, and the
     * tenantID and context passed in are ignored.
     */
    private var httpClient: OkHttpClient? = null

    fun getHeaderOkHttpClient(context: Context, tenantID: String): OkHttpClient {

        if (httpClient != null)
            return httpClient!!

        // This trust manager and the SSL context from getCertification are built from the same
        // certificate. OkHttp needs the X509TrustManager it is given to agree with the socket
        // factory's trust.
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        val ks = KeyStore.getInstance(KeyStore.getDefaultType())
        val certificateFactory = CertificateFactory.getInstance("X.509")
        // Unlike getCertification, a parse failure here is not caught, so it propagates out of
        // getHeaderOkHttpClient.
        val certificate = certificateFactory.generateCertificate(ByteArrayInputStream(CERTIFICATION_AUTHORITY.toByteArray()))
        // load(null, null) creates an empty in-memory store. A KeyStore must be loaded before
        // setCertificateEntry, or it throws KeyStoreException.
        ks.load(null, null)
        ks.setCertificateEntry("ca", certificate)
        tmf.init(ks)


        val httpBuilder = OkHttpClient().newBuilder().apply {
            // The cast throws ClassCastException if the factory's first trust manager is not an
            // X509TrustManager.
            sslSocketFactory(getCertification().socketFactory, tmf.trustManagers[0] as X509TrustManager)
            connectTimeout(1, TimeUnit.MINUTES)
            readTimeout(1, TimeUnit.MINUTES)
            writeTimeout(1, TimeUnit.MINUTES)
            // callTimeout bounds the whole call. Even if connect, write and read each stay under
            // their own minute, the call fails once one minute passes in total.
            callTimeout(1, TimeUnit.MINUTES)
            // With retries off, a failed connection reaches the caller as an exception instead of
            // being attempted again on another route.
            retryOnConnectionFailure(false)
        }

        httpBuilder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                // The values are added as query parameters, except the credential, which goes in a
                // header so that no log of the URL holds it. addQueryParameter appends, so a URL
                // that already has one of these names ends up carrying it twice.
                val url: HttpUrl = request.url().newBuilder()
                    .addQueryParameter("charset", "utf-8")
                    .addQueryParameter("Content-Type", "application/json")
                    .addQueryParameter("Accept", "application/json")
                    .addQueryParameter("tenantId", tenantID)
                    .build()

                val newRequest = request
                    .newBuilder()
                    .addHeader("Connection", "close")
                    .addHeader("Authorization", RequestHeaderBuilder.getAppAuthenticationString(context))
                    .url(url)
                    .build()
                return chain.proceed(newRequest)
            }
        })

        return httpBuilder.build()
    }

    /**
     * Returns a TLS context that trusts only the embedded certificate, or trusts nothing if it
     * fails to parse.
     */
    private fun getCertification(): SSLContext {
        val caInput = ByteArrayInputStream(CERTIFICATION_AUTHORITY.toByteArray())

        val certificateFactory = CertificateFactory.getInstance("X.509")
        var ca: Certificate? = null
        try {
            ca = certificateFactory.generateCertificate(caInput)
        } catch (ex: Exception) {
            // The failure is only printed, and the method goes on with ca still null.
            ex.printStackTrace()
        } finally {
            caInput.close()
        }

        val keyStoreType = KeyStore.getDefaultType()
        val keyStore = KeyStore.getInstance(keyStoreType)
        keyStore.load(null, null)
        // If parsing failed, the store stays empty and handshakes through this context cannot
        // validate any server chain.
        if (ca != null) {
            keyStore.setCertificateEntry("ca", ca)
        }

        val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
        val trustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm)
        trustManagerFactory.init(keyStore)
        val sslContext = SSLContext.getInstance("TLS")

        // Null key managers mean no client certificate is offered. A null SecureRandom selects the
        // default source.
        sslContext.init(null, trustManagerFactory.trustManagers, null)
        return sslContext
    }

    /**
     * PEM text in X.509 form, parsed both by getHeaderOkHttpClient and by getCertification. Server
     * chains must validate against it, because the default system trust is not consulted.
     */
    private const val CERTIFICATION_AUTHORITY =
    "-----BEGIN CERTIFICATE-----\n" +
        "MIIGZjCCBU6gAwIBAgIME//nE+vqwmw1WP0QMA0GCSqGSIb3DQEBCwUAMEwxCzAJ\n" +
        "BgNVBAYTAkJFMRkwFwYDVQQKExBHbG9iYWxTaWduIG52LXNhMSIwIAYDVQQDExlB\n" +
        "bHBoYVNTTCBDQSAtIFNIQTI1NiAtIEcyMB4XDTE5MDgwMjIxMDIwMloXDTIxMDcy\n" +
        "OTIwNTIyNFowPjEhMB8GA1UECxMYRG9tYWluIENvbnRyb2wgVmFsaWRhdGVkMRkw\n" +
        "FwYDVQQDDBAqLmd1YXJhbnkuY29tLmJyMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8A\n" +
        "MIIBCgKCAQEAuCxyZLblJOMLgnHq/uXU11Oj4t7wM7cK4uY0sYjoI6gPQcIE/CbJ\n" +
        "vkU6cuZiQ0SyrauuL7cwkNSO/nqB1jB8dc0E/yXYQ3wOXdonxPGdu0KklzApWcaH\n" +
        "5Woss36JVTOphdW/d++YS0h9aiuJXvKlnmBuMRu8E4Y7VGCM0iQMokkN5pZYmbdI\n" +
        "iKK+r4dpXiJEvLECGe4cEpIbBG96PmN3eNh3H55PMQEr2HSPW2FhTxc2J+cK2Ghj\n" +
        "tCL2TnIg+YCbVrnt9SOCUJf+/Z06im+nufY9Q3aGL4ZXPu1mUEUc7QUGjmYH6qxN\n" +
        "MdNkmei92PquaUaBqi72OTaLepkOe8Z6twIDAQABo4IDVDCCA1AwDgYDVR0PAQH/\n" +
        "BAQDAgWgMIGJBggrBgEFBQcBAQR9MHswQgYIKwYBBQUHMAKGNmh0dHA6Ly9zZWN1\n" +
        "cmUyLmFscGhhc3NsLmNvbS9jYWNlcnQvZ3NhbHBoYXNoYTJnMnIxLmNydDA1Bggr\n" +
        "BgEFBQcwAYYpaHR0cDovL29jc3AyLmdsb2JhbHNpZ24uY29tL2dzYWxwaGFzaGEy\n" +
        "ZzIwVwYDVR0gBFAwTjBCBgorBgEEAaAyAQoKMDQwMgYIKwYBBQUHAgEWJmh0dHBz\n" +
        "Oi8vd3d3Lmdsb2JhbHNpZ24uY29tL3JlcG9zaXRvcnkvMAgGBmeBDAECATAJBgNV\n" +
        "HRMEAjAAMD4GA1UdHwQ3MDUwM6AxoC+GLWh0dHA6Ly9jcmwyLmFscGhhc3NsLmNv\n" +
        "bS9ncy9nc2FscGhhc2hhMmcyLmNybDArBgNVHREEJDAighAqLmd1YXJhbnkuY29t\n" +
        "LmJygg5ndWFyYW55LmNvbS5icjAdBgNVHSUEFjAUBggrBgEFBQcDAQYIKwYBBQUH\n" +
        "AwIwHwYDVR0jBBgwFoAU9c3VPAhQ+WpPOreX2laD5mnSaPcwHQYDVR0OBBYEFD9i\n" +
        "78jlg8BW6+FJ+n2pp3DtwU5UMIIBgAYKKwYBBAHWeQIEAgSCAXAEggFsAWoAdgBc\n" +
        "3EOS/uarRUSxXprUVuYQN/vV+kfcoXOUsl7m9scOygAAAWxUI8CiAAAEAwBHMEUC\n" +
        "IQD+1G4DEJ+d6Z3rFCgNPeF/ByMOep/skhFWjgPJkjhg8wIgMdo/CyVWMlFvmN+J\n" +
        "JSzu21veyM4WuxrB7/QpCnYWziMAdwDuS723dc5guuFCaR+r4Z5mow9+X7By2IMA\n" +
        "xHuJeqj9ywAAAWxUI8GoAAAEAwBIMEYCIQCPoIcKWX/D1lH9cVpLsJL/lZzVUiK9\n" +
        "tdR5jYAsvLhYKQIhAI0F0otv/CiVLh9lFHCcECe6s86hC5/Og64B7/qc8Vl5AHcA\n" +
        "7sCV7o1yZA+S48O5G8cSo2lqCXtLahoUOOZHssvtxfkAAAFsVCPBNQAABAMASDBG\n" +
        "AiEAoeWURa+sz8CUc2BHHkNRSjC19RoODxhKc8g2qRqttFkCIQDYwe5RfZHBGeJm\n" +
        "F10Z6hSlH7kmbt16qVa8UtGvc18WLjANBgkqhkiG9w0BAQsFAAOCAQEAeD/clTIz\n" +
        "CUOZeLfnMTQ9svgMOlvWWFN/8UTw8oljA/fwzjkF8TZYXcqaUDTZxGpupeNGUi1+\n" +
        "Ldcbz+teJLmyLzyOcGHegN0pNp/o0alYC8yiu99U/RSgiZfpquBW8Pk0ClCtHq49\n" +
        "w2tteXoSBMWOSvt4HvF0Sn47TlQv/K805DOwlGTaQnt/Zv0+iewD1/SEggGIt/8N\n" +
        "b+QOptLJLyz35V0o6UB4WbB1kcA0ZUrN9+QkemSunVdZ1R2vNAnadFCB1oCOpzhc\n" +
        "BFm9CNAzjIIKA7mdA62UuzpuIXvBglCmrPt5JYJfSJyOqQE3e8ozaa+Fs2fUWOww\n" +
        "cWSg0pPjIHnOEg==\n" +
    "-----END CERTIFICATE-----"
}
