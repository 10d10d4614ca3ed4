package com.cynelin.academy

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.cynelin.academy.databinding.ActivityMainBinding

// A second back press within this many milliseconds closes the app.
private const val BACK_EXIT_WINDOW_MS = 2000L

/**
 * Shows the portal in a WebView; links to other hosts open in other apps.
 */
class MainActivity : Activity() {
    private lateinit var binding: ActivityMainBinding

    // Uptime of the last back press with no history; a window back, as Robolectric's clock starts near 0.
    private var lastBackPress = -BACK_EXIT_WINDOW_MS

    override fun onCreate(savedInstanceState: Bundle?) {
        // Leave the manifest's splash theme before the window is made.
        setTheme(R.style.Theme_App)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val webView = binding.webView
        // The payment pages need JavaScript and DOM storage.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // In-app hosts load inside the WebView; returning true means this method dealt
                // with the link.
                if (Config.isInAppHost(url)) return false
                try {
                    // Any other host goes to whichever app takes ACTION_VIEW. True is returned
                    // even when none exists, so such links never load here.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    toast(R.string.no_app_to_open)
                }
                return true
            }

            override fun onPageFinished(view: WebView, url: String?) {
                // This stops the pull-to-refresh spinner on every finished load, reloads included.
                binding.swipe.isRefreshing = false
            }

            // The request form calls this one for the main frame only.
            override fun onReceivedError(view: WebView, code: Int, description: String?, url: String?) {
                // The overlay stays up until a retry finds a connected network.
                binding.offline.visibility = View.VISIBLE
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        binding.swipe.setOnRefreshListener { webView.reload() }
        binding.retryButton.setOnClickListener {
            val connectivity = getSystemService(ConnectivityManager::class.java)
            // A missing service or a null active network counts as offline.
            if (connectivity?.activeNetworkInfo?.isConnected == true) {
                binding.offline.visibility = View.GONE
                webView.reload()
            } else {
                toast(R.string.still_offline)
            }
        }
        webView.loadUrl(Config.LAUNCH_URL)
    }

    override fun onBackPressed() {
        // Page history is used up first; the exit rule applies only on the first page.
        if (binding.webView.canGoBack()) return binding.webView.goBack()
        val now = SystemClock.uptimeMillis()
        // With lastBackPress 1000 and now 2500, 1500 < 2000, so the app closes. A first press at
        // uptime 0 gives 0 - (-2000) = 2000, which is not below, so it only warns.
        if (now - lastBackPress < BACK_EXIT_WINDOW_MS) return finish()
        lastBackPress = now
        toast(R.string.press_back_again)
    }

    /**
     * message is a string resource id.
     */
    private fun toast(message: Int) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
