/*
 * Holds the views of one layout: a LinearLayout root and a single required TextView exposed as a
 * final field. The inflate methods create the tree and hand it to bind, the only place that checks
 * the TextView and constructs the binding, so every instance has both views set.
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

public final class ComhuiyanyirenzxdetcomHuiyanYirenzxdetFclgqz25ActivityHouvkc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by bind from the view with id tv_text_kyrhie; it cannot be null in a built binding.
   */
  @NonNull
  public final TextView tvTextKyrhie;

  private ComhuiyanyirenzxdetcomHuiyanYirenzxdetFclgqz25ActivityHouvkc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextKyrhie) {
    this.rootView = rootView;
    this.tvTextKyrhie = tvTextKyrhie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComhuiyanyirenzxdetcomHuiyanYirenzxdetFclgqz25ActivityHouvkc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComhuiyanyirenzxdetcomHuiyanYirenzxdetFclgqz25ActivityHouvkc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comhuiyanyirenzxdetcom_huiyan_yirenzxdet_fclgqz25_activity_houvkc2, parent, false);
    // A true flag with a null parent fails at addView, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComhuiyanyirenzxdetcomHuiyanYirenzxdetFclgqz25ActivityHouvkc2Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tv_text_kyrhie;
      TextView tvTextKyrhie = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKyrhie == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means any other root type throws ClassCastException here.
      return new ComhuiyanyirenzxdetcomHuiyanYirenzxdetFclgqz25ActivityHouvkc2Binding((LinearLayout) rootView,
          tvTextKyrhie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
