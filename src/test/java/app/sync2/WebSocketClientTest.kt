/*
 * Tests that the web socket client carries STOMP frames inside SockJS framing over a real OkHttp
 * socket to a mock server. The server's listener sends the SockJS open frame and queues every text
 * the client sends. The test reads the CONNECT frame, answers CONNECTED, subscribes to a topic and
 * pushes a MESSAGE wrapped as a SockJS array. It then checks that the topic delivers the payload.
 */
package app.sync2

import android.app.Application
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.StompHeader
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebSocketClientTest {
    private val server = MockWebServer()
    /**
     * Frames the client sent, filled on the server's listener thread and read by the test thread.
     */
    private val received = LinkedBlockingQueue<String>()
    /**
     * Assigned in onOpen, so it is usable only after the client has connected.
     */
    private lateinit var serverSocket: WebSocket

    @After
    fun tearDown() = server.shutdown()

    /**
     * Waits up to five seconds and returns null on timeout, so a missing frame fails the assertion
     * instead of hanging the test.
     */
    private fun next() = received.poll(5, TimeUnit.SECONDS)

    @Test
    fun stompFramesTravelAsSockJsArrays() {
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                serverSocket = webSocket
                // "o" is the SockJS open frame; the client waits for it before sending CONNECT.
                webSocket.send("o")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                received.add(text)
            }
        }))
        // Turns the http URL into a ws one; the path follows the SockJS server/session/websocket
        // layout.
        val url = server.url("/api/ws/1/abc/websocket").toString().replace("http", "ws")
        val stomp = StompClient(WebSocketClient(url, mapOf("X-CSRF-TOKEN" to "t"), OkHttpClient()))
        stomp.connect(listOf(StompHeader("accept-version", "1.1")))

        // The client adds heart-beat:0,0 and the NUL terminator, and sends the frame as a
        // one-element JSON array.
        assertEquals("[\"CONNECT\\naccept-version:1.1\\nheart-beat:0,0\\n\\n\\u0000\"]", next())
        // Server frames carry the "a" prefix before the JSON array.
        serverSocket.send("a[\"CONNECTED\\nversion:1.1\\n\\n\\u0000\"]")
        val payloads = stomp.topic("/user/topic/messaging", null).map { it.payload }.test()

        val subscribe = next()
        // The subscription id is generated, so it is read from the frame up to the next escaping
        // backslash.
        val id = Regex("id:([^\\\\]+)").find(subscribe)!!.groupValues[1]
        assertEquals("[\"SUBSCRIBE\\nid:$id\\ndestination:/user/topic/messaging\\nack:auto\\n\\n\\u0000\"]", subscribe)
        // The message names the subscription id, which routes it to the topic subscribed above.
        serverSocket.send("a[\"MESSAGE\\ndestination:/user/topic/messaging\\nsubscription:$id\\n\\n{\\\"x\\\":1}\\u0000\"]")

        payloads.awaitCount(1).assertValue("{\"x\":1}")
        assertEquals(true, stomp.isConnected)
    }
}
