/*
 * Two static helpers for a push message's picture: hasValidUrl screens the URL, and
 * getBitmapFromURL downloads and decodes it. getBitmapFromURL gives null on any I/O failure, so a
 * caller can fall back to a text-only notification.
 */
package com.dorsarex.learngermanquickly;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Patterns;
import android.webkit.URLUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Checks and fetches the picture that a push message names.
 */
class NotificationHelper {

    /**
     * True only for a non-empty, well-formed http or https URL.
     */
    static boolean hasValidUrl(String url) {
        // isNetworkUrl only looks at the http or https prefix, so the pattern check is what
        // requires the rest to form a web address.
        return URLUtil.isNetworkUrl(url) && Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Downloads and decodes the image; null when it can't.
     */
    static Bitmap getBitmapFromURL(String src) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(src).openConnection();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            } finally {
                // Runs after the stream closes, whether decoding returned or threw.
                connection.disconnect();
            }
        } catch (IOException e) {
            // A malformed src also lands here, because MalformedURLException is an IOException. An
            // image that decodeStream can't decode yields null without throwing.
            return null;
        }
    }
}
