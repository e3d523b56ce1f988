package util;

import java.io.InputStream;

public final class Helpers {
    private Helpers() {
    }

    public static byte[] readBytes(InputStream input) {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }
}
