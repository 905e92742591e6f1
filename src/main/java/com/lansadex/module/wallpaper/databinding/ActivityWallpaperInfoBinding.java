/*
 * Typed access to the wallpaper image and back button of activity_wallpaper_info, whose root is a
 * LinearLayout. inflate produces the view tree and hands it to bind, which resolves both ids and
 * returns the binding, or throws when a view is absent.
 */
package com.lansadex.module.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module.wallpaper.R;

/**
 * Binding for activity_wallpaper_info: the wallpaper with its back button.
 */
public final class ActivityWallpaperInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  private ActivityWallpaperInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached for the caller to place, as
    // setContentView does in BaseActivity.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallpaper_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first missing id ends the block and is turned into its
    // resource name for the exception.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new ActivityWallpaperInfoBinding((LinearLayout) rootView, iv, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
