package util;

import androidx.compose.runtime.Composer;

import app.MainContentKt;

import java.io.InputStream;

import kotlin.jvm.functions.Function2;

public final class Helpers {
    private Helpers() {
    }

    public static byte[] readBytes(InputStream input) {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }

    /** Draws the screen content on the app's surface (MainContentKt.AppSurface). */
    public static void content(Function2 content, Composer composer, int changed) {
        MainContentKt.AppSurface(content, composer, changed);
    }
}
