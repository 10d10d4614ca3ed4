/*
 * Application subclass whose startup sets the app-wide AppCompat night mode to follow the system
 * theme.
 */
package com.cynelin.academy

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate

class AcademyApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // Follow the device theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }
}
