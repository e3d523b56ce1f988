package shared;

import app.SplashKt;
import app.biometric.FlaggedComposableLambda;
import app.biometric.Screen;
import app.biometric.SessionViewModel;

import runtime.ComposerAdapter;

public final class ScreenRouter {
    private ScreenRouter() {
    }

    /** FlaggedComposableLambda kind of each screen, by Screen ordinal (the splash is drawn here). */
    private static final int[] SCREEN_KINDS = {-1, 6, 7, 3, 12, 16, 2, 5, 10, 15, 1, 14, 4};

    /**
     * The screen router: draws the view model's current screen. Each screen is its own group, so
     * leaving a screen drops what it remembered.
     */
    public static void mainScreen(SessionViewModel viewModel, ComposerAdapter composer, int changed) {
        Screen screen = viewModel.getScreen();
        composer.startMovableGroup(1495614390, screen);
        if (screen == Screen.Splash) {
            SplashKt.Splash(viewModel, composer, 8);
        } else {
            new FlaggedComposableLambda(viewModel, 8, SCREEN_KINDS[screen.ordinal()]).invoke(composer, 0);
        }
        composer.endMovableGroup();
    }
}
