/*
 * Wraps the comhuiyanyirenzxdetcom_huiyan_yirenzxdet_oqqcwe4_activity_jnqjib1 layout, a
 * LinearLayout root with one required TextView, in a typed holder. Both inflate overloads build
 * the view tree and pass it to bind. bind looks the TextView up by id and either returns the
 * holder or throws an exception naming the missing id.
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

public final class ComhuiyanyirenzxdetcomHuiyanYirenzxdetOqqcwe4ActivityJnqjib1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEsymsg;

  private ComhuiyanyirenzxdetcomHuiyanYirenzxdetOqqcwe4ActivityJnqjib1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextEsymsg) {
    this.rootView = rootView;
    this.tvTextEsymsg = tvTextEsymsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComhuiyanyirenzxdetcomHuiyanYirenzxdetOqqcwe4ActivityJnqjib1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComhuiyanyirenzxdetcomHuiyanYirenzxdetOqqcwe4ActivityJnqjib1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the root by hand means bind receives the inflated root
    // rather than the parent. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.comhuiyanyirenzxdetcom_huiyan_yirenzxdet_oqqcwe4_activity_jnqjib1, 
    parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComhuiyanyirenzxdetcomHuiyanYirenzxdetOqqcwe4ActivityJnqjib1Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw below, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.tv_text_esymsg;
      TextView tvTextEsymsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEsymsg == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ComhuiyanyirenzxdetcomHuiyanYirenzxdetOqqcwe4ActivityJnqjib1Binding((LinearLayout) rootView,
          tvTextEsymsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
