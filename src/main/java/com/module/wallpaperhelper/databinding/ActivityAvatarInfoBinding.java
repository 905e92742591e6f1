/*
 * Typed access to the image, back button and save and share labels of activity_avatar_info, rooted
 * at a LinearLayout. Callers inflate through either overload, both of which pass the new view tree
 * to bind; bind checks the four ids one after another and either returns the filled binding or
 * throws for the first one absent.
 */
package com.module.wallpaperhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.wallpaperhelper.R;

/**
 * Binding for activity_avatar_info: the avatar with its back, save and share buttons.
 */
public final class ActivityAvatarInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  private ActivityAvatarInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivBack, @NonNull TextView tvSave, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, so the returned binding always wraps the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_avatar_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching; a null result breaks out with that id, so no later
    // view is looked up.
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

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all four lookups found views; the root cast needs the layout root to
      // stay a LinearLayout.
      return new ActivityAvatarInfoBinding((LinearLayout) rootView, iv, ivBack, tvSave, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
