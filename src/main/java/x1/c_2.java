package x1;

import androidx.compose.runtime.Composer;

import app.MainContentKt;

import kotlin.jvm.functions.Function2;

/** a: the screen surface (app.MainContentKt.AppSurface), under the name the content replay calls. */
public final class c_2 {
    private c_2() {
    }

    public static void a(Function2 content, Composer composer, int changed) {
        MainContentKt.AppSurface(content, composer, changed);
    }
}
