package com.cynelin.academy

import android.app.Activity
import android.os.Bundle
import com.cynelin.academy.databinding.ActivityMainBinding

/**
 * Shows the portal in a WebView, starting at [Config.LAUNCH_URL].
 */
class MainActivity : Activity() {
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The manifest starts this activity in the splash theme; switch before the window is made.
        setTheme(R.style.Theme_App)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The payment pages need JavaScript and DOM storage.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.loadUrl(Config.LAUNCH_URL)
    }
}
