/*
 * Launches MainActivity through the manifest's launch intent and exercises what it sets up: the
 * WebView settings, the clients and the retry and back handling. It also checks app-wide rules in
 * AcademyApp, Config, the generated binding and the colour resources. Each test gets a fresh
 * activity from launch. Callbacks are called directly on the clients that the shadow WebView
 * holds, so no real page loads.
 */
package com.cynelin.academy

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDelegate
import com.cynelin.academy.databinding.ActivityMainBinding
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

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
        // setup() runs create, start and resume, so onCreate has already installed the clients and
        // loaded the launch URL.
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        webView = activity.findViewById<WebView>(R.id.webView)!!
    }

    @Test
    fun startsAtLaunchUrl() {
        assertTrue(app is AcademyApp)
        // Setting a different mode first shows that app.onCreate itself sets follow-system, rather
        // than the assert passing on a default.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        assertTrue(webView.settings.javaScriptEnabled && webView.settings.domStorageEnabled)
        assertEquals(Config.LAUNCH_URL, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun links() {
        val client = shadowOf(webView).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(webView, Config.LAUNCH_URL))
        // The host of example.org is not in-app, so the client starts an ACTION_VIEW intent and
        // returns true.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.org/"))
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        // Makes startActivity throw ActivityNotFoundException when nothing resolves the intent,
        // which reaches the toast branch.
        shadowOf(app).checkActivities(true)
        client.shouldOverrideUrlLoading(webView, "https://example.org/")
        assertToast(R.string.no_app_to_open)
    }

    @Test
    fun progress() {
        val bar = activity.findViewById<View>(R.id.progressBar)!!
        val chrome = shadowOf(webView).webChromeClient
        chrome.onProgressChanged(webView, 40)
        assertEquals(View.VISIBLE, bar.visibility)
        chrome.onProgressChanged(webView, 100)
        assertEquals(View.GONE, bar.visibility)
    }

    @Test
    fun offline() {
        shadowOf(webView).webViewClient.onReceivedError(webView, -2, null, Config.LAUNCH_URL)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.offline)!!.visibility)
        // With no active network the retry handler toasts instead of hiding the offline view.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        activity.findViewById<View>(R.id.retryButton)!!.performClick()
        assertToast(R.string.still_offline)
    }

    @Test
    fun backTwiceExits() {
        // The page has no history, so the first press records the time and toasts, and the second,
        // well inside two seconds, finishes.
        activity.onBackPressed()
        assertToast(R.string.press_back_again)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun hostRule() {
        // The last URL only ends with the same letters as an allowed host, and it must still be
        // rejected.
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
        // Adds the night qualifier, so the next lookup resolves the night value of surface.
        RuntimeEnvironment.setQualifiers("+night")
        assertNotEquals(day, app.getColor(R.color.surface))
    }

    /**
     * Checks only the most recent toast, so earlier toasts do not matter.
     */
    private fun assertToast(id: Int) = assertEquals(app.getString(id), ShadowToast.getTextOfLatestToast())
}
