package com.miritor.fdot.ws;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the server's JSON. The callers treat an empty array as the error, so a failed request
 * returns an empty JSONArray: never null, never an exception.
 */
public class DataManager {
    static final String TAG = "DataManager";

    final Context myContext;

    public DataManager(Context ctx) {
        this.myContext = ctx;
    }

    /**
     * GETs the full url and returns the body parsed as a JSON array.
     */
    public JSONArray ExecuteGetFromServer(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Accept", "application/json");
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return new JSONArray();
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                body.write(buffer, 0, read);
            }
            in.close();
            return new JSONArray(body.toString("UTF-8"));
        } catch (Exception e) {
            Log.e(TAG, "GET " + url + " failed: " + e);
            return new JSONArray();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
