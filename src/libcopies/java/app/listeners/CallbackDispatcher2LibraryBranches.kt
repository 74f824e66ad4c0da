// NOT IN THE BUILD. These are the library branches of app.listeners.CallbackDispatcher2, moved out of
// that class with their lines kept. R8 had merged library lambdas into the app's lambda group:
//   a(Completer)    CallbackToFutureAdapter.Resolver.attachCompleter bodies of CameraX (camera2 FocusMeteringControl,
//                   SynchronizedCaptureSession, Camera2CameraControl, camera-core ProcessingImageReader and Futures,
//                   camera-view TextureViewImplementation);
//   apply(input)    androidx.arch.core Function / datatransport retries Function bodies (CameraX init, camera-view
//                   PreviewStreamStateObserver, Room AutoCloser execSQL, datatransport CctTransportBackend.doSend);
//   b()             camera2 capture-session callback.
// They reach package-private fields of those libraries' internal classes (q.l_2.c, w.a1_2.k, z5.b_2.g ...), which
// cannot be compiled against the real libraries, and the libraries already run their own copies of these bodies.
// Nothing in the app constructs CallbackDispatcher2 with these kinds (0, 2-7, 9), so the app's behaviour is unchanged.
package app.listeners

import androidx.camera.view.PreviewView
import com.google.firebase.encoders.EncodingException
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Each of the three methods picks its branch from kind, which is fixed at construction. Each
 * branch casts target, and sometimes input, to the type it needs, so a mismatched object fails
 * with ClassCastException at that cast.
 */
class CallbackDispatcher2LibraryBranches(@JvmField val target: Any, @JvmField val kind: Int) :
    j0.b_2.c_2, b0_2.a_2, n.a_2 {

    /**
     * Kinds 0, 2, 3, 5 and 6 have their own branches, and every other kind falls into the last
     * one. Each branch either stores the completer r or passes it on, then returns a fixed String.
     */
    override fun a(r: j0.b_2.a_2): Any? = when (kind) {
        // The completer is not finished here. It goes, together with target and 0, into a q.f_2
        // that runs later on target's executor c.
        0 -> { (target as q.l_2).apply { c.execute(q.f_2(this, r, 0)) }; "triggerAePrecapture" }
        // The completer is only stored in target's field r. The returned text is built from
        // target's toString.
        2 -> { (target as q.f1_2).apply { this.r = r }; "ClosingDeferrableSurfaceFuture[session=" + target + "]" }
        // Like kind 0, this hands off to a q.g_2 (with 6) on target's executor d rather than
        // acting at once.
        3 -> { (target as v.c_2).apply { d.execute(q.g_2(this, r, 6)) }; "clearCaptureRequestOptions" }
        // The write to k happens while holding reader.a's monitor, so it is ordered with any other
        // code that synchronizes on that object.
        5 -> (target as w.a1_2).let { reader -> synchronized(reader.a) { reader.k = r; "ProcessingImageReader-close" } }
        // The completer is passed on together with false, target and the executor from
        // DateFormatUtils.executor().
        6 -> { a0.e_2.g(false, target as b8.a_2, r, DateFormatUtils.executor()); "nonCancellationPropagating[" + target + "]" }
        else -> { (target as androidx.camera.view.o_2).j.set(r); "textureViewImpl_waitForNextFrame" }
    }

    /**
     * Kinds 4, 7 and 9 have their own branches. Every other kind runs the HTTP POST below and
     * returns its z5.b_2.b_3 result.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            // Input is ignored, and target is returned as it is.
            4 -> target as w.u_2
            // Input is ignored. target is moved to STREAMING, and null is returned.
            7 -> {
                (target as androidx.camera.view.f_2).a(PreviewView.StreamState.STREAMING)
                null
            }
            // Here the roles are swapped: input is the receiver, and target supplies the String
            // argument.
            9 -> {
                (input as g2.a_2).q(target as String)
                null
            }
            else -> {
                val backend = target as z5.b_2
                val request = input as z5.b_2.a_2
                f6.a_2.e("Making request to: %s", request.a)
                val urlConnection: HttpURLConnection =
                    request.a.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30000 ms (30 s), while the read timeout comes
                // from backend.g.
                urlConnection.connectTimeout = 30000
                urlConnection.readTimeout = backend.g
                urlConnection.doOutput = true
                // With automatic redirects off, a 301, 302 or 307 reaches the check below, which
                // returns the Location as a URL instead of following it.
                urlConnection.instanceFollowRedirects = false
                urlConnection.requestMethod = "POST"
                // With the single %s filled in, the header reads "datatransport/3.1.8 android/".
                urlConnection.setRequestProperty(
                    "User-Agent",
                    String.format("datatransport/%s android/", "3.1.8")
                )
                // This header matches the body, which is written through a GZIPOutputStream below.
                // Accept-Encoding lets the reply come compressed, and the reading code unwraps it
                // only when the reply says gzip.
                urlConnection.setRequestProperty("Content-Encoding", "gzip")
                urlConnection.setRequestProperty("Content-Type", "application/json")
                urlConnection.setRequestProperty("Accept-Encoding", "gzip")
                // The key header is sent only when request.c is non-null.
                val apiKey = request.c
                if (apiKey != null) {
                    urlConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }

                try {
                    // The GZIPOutputStream is closed first, which writes the gzip trailer, and
                    // only then is the connection's output stream closed.
                    urlConnection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use {
                            backend.a.a(
                                request.b, BufferedWriter(OutputStreamWriter(it))
                            )
                        }
                    }
                } catch (e: ConnectException) {
                    // ConnectException and UnknownHostException are subclasses of IOException.
                    // They must stay before the IOException clause, or they would be reported as
                    // 400 instead of 500.
                    f6.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return z5.b_2.b_3(500, null, 0L)
                } catch (e: UnknownHostException) {
                    f6.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return z5.b_2.b_3(500, null, 0L)
                } catch (e: EncodingException) {
                    // An encoding failure from backend.a.a maps to 400, and the third value is 0
                    // on every failure path.
                    f6.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return z5.b_2.b_3(400, null, 0L)
                } catch (e: IOException) {
                    f6.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return z5.b_2.b_3(400, null, 0L)
                }

                // The status is read only after the body has been fully written and its streams
                // closed.
                val responseCode = urlConnection.responseCode
                f6.a_2.e("Status Code: %d", responseCode)
                f6.a_2.a(
                    "CctTransportBackend",
                    "Content-Type: %s",
                    urlConnection.getHeaderField("Content-Type")
                )
                f6.a_2.a(
                    "CctTransportBackend",
                    "Content-Encoding: %s",
                    urlConnection.getHeaderField("Content-Encoding")
                )

                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    val redirect = urlConnection.getHeaderField("Location")
                    return z5.b_2.b_3(responseCode, URL(redirect), 0L)
                }

                // Any status other than 200 and the three redirects is returned as it is, with no
                // URL and 0.
                if (responseCode != 200) {
                    return z5.b_2.b_3(responseCode, null, 0L)
                }

                // The body is unwrapped only when the reply's Content-Encoding is exactly "gzip";
                // otherwise the raw stream is parsed.
                urlConnection.inputStream.use { inputStream ->
                    val stream = if ("gzip" == urlConnection.getHeaderField("Content-Encoding")) GZIPInputStream(
                        inputStream
                    ) else inputStream
                    // The value of use becomes the branch's result. A 200 reply yields (200, null,
                    // a_5 of the parsed a6.h_2).
                    stream.use { decoded ->
                        z5.b_2.b_3(
                            responseCode, null,
                            (a6.n_2.a(BufferedReader(InputStreamReader(decoded))) as a6.h_2).a_5
                        )
                    }
                }
            }
        }
    }

    /**
     * The test of l and the call to f() run under the same monitor a_5, so other code synchronized
     * on a_5 cannot change l between them.
     */
    override fun b() {
        (target as q.l0_2).run {
            synchronized(a_5) { if (l == 5) f() }
        }
    }
}
