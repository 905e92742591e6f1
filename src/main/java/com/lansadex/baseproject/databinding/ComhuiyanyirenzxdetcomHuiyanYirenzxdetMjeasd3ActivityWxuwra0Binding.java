/*
 * Typed wrapper over one inflated layout, a LinearLayout root containing a required TextView.
 * Callers either inflate through this class or bind a view they already have; both paths end in
 * bind, which validates the TextView before building the wrapper.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class ComhuiyanyirenzxdetcomHuiyanYirenzxdetMjeasd3ActivityWxuwra0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNllqyp;

  private ComhuiyanyirenzxdetcomHuiyanYirenzxdetMjeasd3ActivityWxuwra0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextNllqyp) {
    this.rootView = rootView;
    this.tvTextNllqyp = tvTextNllqyp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComhuiyanyirenzxdetcomHuiyanYirenzxdetMjeasd3ActivityWxuwra0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComhuiyanyirenzxdetcomHuiyanYirenzxdetMjeasd3ActivityWxuwra0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root, not parent; parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.comhuiyanyirenzxdetcom_huiyan_yirenzxdet_mjeasd3_activity_wxuwra0, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComhuiyanyirenzxdetcomHuiyanYirenzxdetMjeasd3ActivityWxuwra0Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_nllqyp;
      TextView tvTextNllqyp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNllqyp == null) {
        break missingId;
      }

      return new ComhuiyanyirenzxdetcomHuiyanYirenzxdetMjeasd3ActivityWxuwra0Binding((LinearLayout) rootView,
          tvTextNllqyp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when the TextView lookup failed; the message carries the id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
