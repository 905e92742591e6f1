/*
 * Binds a layout rooted at a LinearLayout to the single TextView it has to hold. Either inflate
 * overload inflates the views and hands the root to bind. bind looks up the TextView by its id and
 * returns a binding with both views, or throws naming the missing id.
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

public final class ComhuiyanyirenzxdetcomHuiyanYirenzxdetIontfb1ActivityEzqmsb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFhjmot;

  private ComhuiyanyirenzxdetcomHuiyanYirenzxdetIontfb1ActivityEzqmsb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextFhjmot) {
    this.rootView = rootView;
    this.tvTextFhjmot = tvTextFhjmot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComhuiyanyirenzxdetcomHuiyanYirenzxdetIontfb1ActivityEzqmsb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComhuiyanyirenzxdetcomHuiyanYirenzxdetIontfb1ActivityEzqmsb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent provides only layout parameters, and the addView below
    // attaches instead. When attachToParent is true and parent is null, that call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.comhuiyanyirenzxdetcom_huiyan_yirenzxdet_iontfb1_activity_ezqmsb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComhuiyanyirenzxdetcomHuiyanYirenzxdetIontfb1ActivityEzqmsb1Binding bind(
      @NonNull View rootView) {
    int id;
    // The break exits this labeled block past the return, reaching the throw with id set to the
    // unmatched id.
    missingId:
    {
      id = R.id.tv_text_fhjmot;
      TextView tvTextFhjmot = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFhjmot == null) {
        break missingId;
      }

      return new ComhuiyanyirenzxdetcomHuiyanYirenzxdetIontfb1ActivityEzqmsb1Binding((LinearLayout) rootView, tvTextFhjmot);
    }
    // The id is resolved to its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
