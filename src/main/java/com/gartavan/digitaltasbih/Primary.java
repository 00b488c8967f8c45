/*
 * Startup activity that shows its layout, colours the ad container to match the saved theme and
 * runs StartupTask work on background threads. onCreate first starts task 0, then checks which
 * installer installed the app. It starts task 1 only for Play Store installs when no click time is
 * stored within the last 1800 seconds. The pause, resume and destroy callbacks forward to adHelper
 * once it is set, and needsAdReload makes the next resume discard it instead.
 */
package com.gartavan.digitaltasbih;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import h2.i_2;

import app.tasbih.StartupTask;
import app.tasbih.DhikrUtils;

public class Primary extends AppCompatActivity {
    /**
     * May be null; each lifecycle method below checks it before calling it.
     */
    public i_2 adHelper;
    public ConstraintLayout adContainer;
    public static final int NO_THEME = 0;
    public Bundle savedInstanceState;
    public Primary activity;
    /**
     * When true, the next onResume clears the container, discards the helper instead of resuming
     * it and resets this flag.
     */
    public boolean needsAdReload;
    public boolean adClickHandled = false;
    public ProgressBar loadingBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        this.activity = this;
        setContentView(R.layout.primary_activity);
        // Must be assigned before applyThemeBackground, which colours this view.
        adContainer = findViewById(R.id.ad_container);
        applyThemeBackground(DhikrUtils.getThemeResId(this));
        DhikrUtils.getLanguage(this.activity);
        this.loadingBar = this.findViewById(R.id.loading_primary_id);

        // Task 0 runs off the main thread, so onCreate goes on to the install check without
        // waiting for it.
        Thread startupThread = new Thread(new StartupTask(this, 0));
        startupThread.start();

        boolean isFromPlayStore = false;
        PackageManager manager = this.getPackageManager();
        try {
            String packageName = this.getPackageName();
            String installerPackageName;
            // API 30 and later use getInstallSourceInfo; older versions fall back to
            // getInstallerPackageName on this app's own package name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                InstallSourceInfo sourceInfo = manager.getInstallSourceInfo(packageName);

                installerPackageName = sourceInfo != null ?
                        sourceInfo.getInstallingPackageName() : "";
            } else {
                installerPackageName = manager.getInstallerPackageName(manager.getApplicationInfo(getPackageName(), 0).packageName);
            }
            // Only the Play Store installer package counts; a null installer name, or a lookup
            // failure caught below, leaves the flag false.
            isFromPlayStore = "com.android.vending".equals(installerPackageName);
        } catch (PackageManager.NameNotFoundException ignored) {

        }

        if (isFromPlayStore && !adClickHandled) {
            SharedPreferences preferences = this.activity.getPreferences(Context.MODE_PRIVATE);
            // The default "0", or a value that fails to parse, leaves epoch at 0, so a missing
            // timestamp counts as older than the window.
            String adClickTime = preferences.getString("ad_click_timestamp", "0");
            Long epoch = 0L;
            try {
                epoch = Long.parseLong(adClickTime);
            } catch (Exception ignored) {
            }
            Long currentEpochSeconds = DhikrUtils.getCurrentEpochSeconds();

            // Task 1 starts only when at least 1800 seconds have passed since the stored click: a
            // click 600 seconds ago gives 600 < 1800 and skips it, while one 2000 seconds ago
            // starts it.
            if (!(currentEpochSeconds - epoch < 1800)) {
                new Thread(new StartupTask(this, 1)).start();
                adClickHandled = true;
            }
        }
    }

    /**
     * Maps the four listed theme styles to fixed container colours and uses black for any other
     * id.
     */
    public final void applyThemeBackground(int themeId) {
        if (themeId == R.style.Theme_DigitalTasbih_Black) {
            adContainer.setBackgroundColor(Color.parseColor("#303030"));
        } else if (themeId == R.style.Theme_DigitalTasbih_Red) {
            adContainer.setBackgroundColor(Color.parseColor("#470000"));
        } else if (themeId == R.style.Theme_DigitalTasbih_Blue) {
            adContainer.setBackgroundColor(Color.parseColor("#0C1E22"));
        } else if (themeId == R.style.Theme_DigitalTasbih_Tron) {
            adContainer.setBackgroundColor(Color.parseColor("#000038"));
        } else {
            adContainer.setBackgroundColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public final void onDestroy() {
        // The helper is released before the superclass tears down the activity.
        if (adHelper != null) {
            adHelper.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (adHelper != null) {
            adHelper.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adHelper != null) {
            if (needsAdReload) {
                needsAdReload = false;
                // Clearing the views, then pausing, destroying and nulling the helper, makes later
                // callbacks skip it until a new helper is assigned.
                adContainer.removeAllViews();
                adHelper.pause();
                adHelper.destroy();
                adHelper = null;
            } else {
                adHelper.resume();
            }
        }
    }
}
