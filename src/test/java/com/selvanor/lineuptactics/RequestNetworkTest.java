package com.selvanor.lineuptactics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestNetworkTest {
	
	private final String[] answer = new String[3];
	private final HashMap<String, Object> headers = new HashMap<>();
	
	private void request(String url) throws InterruptedException {
		RequestNetwork network = new RequestNetwork(Robolectric.buildActivity(LineupActivity.class).setup().get());
		network.startRequestNetwork("GET", url, "A", new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String tag, String response, HashMap<String, Object> responseHeaders) {
				answer[0] = tag;
				answer[1] = response;
				headers.putAll(responseHeaders);
			}
			
			@Override
			public void onErrorResponse(String tag, String message) {
				answer[0] = tag;
				answer[2] = message;
			}
		});
		// The listener is called on the UI thread, so the main looper has to run it.
		for (int waited = 0; answer[0] == null && waited < 10000; waited += 20) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("A", answer[0]);
	}
	
	@Test
	public void bodyAndHeadersReachOnResponse() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = "kick-off".getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().add("X-Team", "Wolves");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			request("http://127.0.0.1:" + server.getAddress().getPort() + "/");
		} finally {
			server.stop(0);
		}
		assertEquals("kick-off", answer[1]);
		assertEquals("Wolves", headers.get("X-team"));
	}
	
	@Test
	public void aRefusedConnectionReachesOnErrorResponse() throws Exception {
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		request("http://127.0.0.1:" + port + "/");
		assertNotNull(answer[2]);
	}
}
