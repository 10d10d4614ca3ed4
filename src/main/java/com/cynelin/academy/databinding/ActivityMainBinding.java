/*
 * Wraps the activity_main layout in typed view references. inflate builds the view tree from the
 * layout resource and hands it to bind, which looks up six child views by resource id and stores
 * them, with the root, in final fields. If any child is absent, bind throws a NullPointerException
 * naming that id, so a caller gets either a fully filled binding or none.
 */
package com.cynelin.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelin.academy.R;

public final class ActivityMainBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout offline;

  public final TextView offlineTitle;

  public final ProgressBar progressBar;

  public final Button retryButton;

  public final SwipeRefreshLayout swipe;

  public final WebView webView;

  private ActivityMainBinding(FrameLayout rootView, LinearLayout offline,
      TextView offlineTitle, ProgressBar progressBar,
      Button retryButton, SwipeRefreshLayout swipe, WebView webView) {
    this.rootView = rootView;
    this.offline = offline;
    this.offlineTitle = offlineTitle;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.swipe = swipe;
    this.webView = webView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and the view is added
    // below only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error with id still set; e.g. if swipe is absent, id is R.id.swipe and the
    // message names that resource.
    missingId: {
      id = R.id.offline;
      LinearLayout offline = ViewBindings.findChildViewById(rootView, id);
      if (offline == null) {
        break missingId;
      }

      id = R.id.offlineTitle;
      TextView offlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (offlineTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((FrameLayout) rootView, offline, offlineTitle, progressBar,
          retryButton, swipe, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
