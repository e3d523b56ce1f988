package storage;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

/** The biometric vault as MainActivity builds it: its activity and its "biometrie" folder. */
public final class ActivityBiometricVault extends auth.SuspendingBiometricVault {
    public FragmentActivity getActivity() {
        return this.host;
    }

    public void setActivity(FragmentActivity activity) {
        this.host = activity;
    }

    public File getDir() {
        return this.directory;
    }

    public void setDir(File dir) {
        this.directory = dir;
    }
}
