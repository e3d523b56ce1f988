package ui;

import androidx.fragment.app.FragmentActivity;

/**
 * The app's activity base: a FragmentActivity, which BiometricPrompt needs.
 */
public class BaseActivity extends FragmentActivity {
}
