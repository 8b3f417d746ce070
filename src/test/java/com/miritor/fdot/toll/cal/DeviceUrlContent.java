package com.miritor.fdot.toll.cal;

import org.junit.runner.notification.RunListener;

import java.io.IOException;
import java.net.ContentHandler;
import java.net.ContentHandlerFactory;
import java.net.URLConnection;

/**
 * Host part for running here, a test-run listener named in the pom: on a device URL.getContent()
 * hands back the response stream for every content type, while this JVM turns an image/png answer
 * into an AWT image source, which the image download cannot read as a stream. The JVM keeps the
 * first handler it finds for a type, so this is set before the first test.
 */
public class DeviceUrlContent extends RunListener implements ContentHandlerFactory {

    static {
        URLConnection.setContentHandlerFactory(new DeviceUrlContent());
    }

    public ContentHandler createContentHandler(String mimetype) {
        return new ContentHandler() {
            public Object getContent(URLConnection connection) throws IOException {
                return connection.getInputStream();
            }
        };
    }
}
