package com.selvanor.lineuptactics;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/**
 * Sends a request on a background thread and hands the answer, or the error's message, to the
 * listener on the activity's UI thread.
 */
public class RequestNetwork {
	
	private Activity activity;
	
	public RequestNetwork(Activity _activity) {
		activity = _activity;
	}
	
	public void startRequestNetwork(final String _method, final String _url, final String _tag, final RequestListener _requestListener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection _connection = (HttpURLConnection) new URL(_url).openConnection();
					_connection.setRequestMethod(_method);
					InputStream _in = _connection.getInputStream();
					ByteArrayOutputStream _body = new ByteArrayOutputStream();
					byte[] _buffer = new byte[4096];
					for (int _n; (_n = _in.read(_buffer)) != -1; ) {
						_body.write(_buffer, 0, _n);
					}
					_in.close();
					final String _response = _body.toString("UTF-8");
					final HashMap<String, Object> _responseHeaders = new HashMap<>();
					for (String _key : _connection.getHeaderFields().keySet()) {
						// The status line is listed under a null key.
						if (_key != null) {
							_responseHeaders.put(_key, _connection.getHeaderField(_key));
						}
					}
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							_requestListener.onResponse(_tag, _response, _responseHeaders);
						}
					});
				} catch (final IOException _e) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							_requestListener.onErrorResponse(_tag, _e.getMessage());
						}
					});
				}
			}
		}).start();
	}
	
	public interface RequestListener {
		void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders);
		void onErrorResponse(String _tag, String _message);
	}
}
