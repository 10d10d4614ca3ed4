package com.cynelin.academy

import android.net.Uri
import java.util.Locale

/**
 * Central place for the URLs this shell loads.
 */
object Config {
    const val BASE_URL = "https://learning-portal.example"

    // Landing page the app opens on.
    const val LAUNCH_URL = "https://learning-portal.example/login"

    /**
     * Hosts considered "in the academy app". Matched against the navigation URL's host
     * (`equals` or `endsWith(".$h")`); anything else is treated as external.
     *
     * - the first-party site
     * - Paystack and Stripe gateway hosts, so checkout can complete inside the app.
     */
    private val IN_APP_HOSTS = listOf(
        "learning-portal.example",
        "paystack.com",
        "checkout.paystack.com",
        "js.paystack.co",
        "checkout.stripe.com",
        "js.stripe.com",
        "hooks.stripe.com",
    )

    /** True when [url]'s host is the app or one of the gateway hosts above. */
    fun isInAppHost(url: String?): Boolean {
        // Null, empty and whitespace-only URLs are never in-app, so callers treat them as
        // external.
        if (url.isNullOrBlank()) return false
        // A parse failure or a URL with no host (such as a relative path) yields null and counts
        // as external; lowercasing with ROOT keeps matching independent of the device locale.
        val host = runCatching { Uri.parse(url).host?.lowercase(Locale.ROOT) }.getOrNull()
            ?: return false
        // The leading dot stops look-alike hosts; "api.paystack.com" matches, "evilpaystack.com"
        // does not.
        return IN_APP_HOSTS.any { host == it || host.endsWith(".$it") }
    }
}
