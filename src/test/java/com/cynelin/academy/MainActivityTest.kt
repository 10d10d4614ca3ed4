package com.cynelin.academy

import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDelegate
import com.cynelin.academy.databinding.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    private lateinit var webView: WebView

    @Before
    fun launch() {
        // Starts the launcher activity that the manifest declares.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        webView = activity.findViewById<WebView>(R.id.webView)!!
    }

    @Test
    fun startsAtLaunchUrl() {
        assertTrue(app is AcademyApp)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        assertTrue(webView.settings.javaScriptEnabled && webView.settings.domStorageEnabled)
        assertEquals(Config.LAUNCH_URL, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun hostRule() {
        listOf(null, " ", "/courses", "https://evilpaystack.com/x").forEach { assertFalse(it, Config.isInAppHost(it)) }
        listOf(Config.LAUNCH_URL, "https://API.Paystack.com/pay").forEach { assertTrue(it, Config.isInAppHost(it)) }
    }

    @Test
    fun bindingNamesMissingView() {
        val error = runCatching { ActivityMainBinding.bind(FrameLayout(activity)) }.exceptionOrNull()!!
        assertEquals("Missing required view with ID: com.cynelin.academy:id/offline", error.message)
    }

    @Test
    fun nightColours() {
        val day = app.getColor(R.color.surface)
        RuntimeEnvironment.setQualifiers("+night")
        assertNotEquals(day, app.getColor(R.color.surface))
    }
}
