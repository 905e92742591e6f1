/*
 * Gives typed access to a layout whose root is a LinearLayout, and to its single TextView child.
 * Both inflate overloads end in bind. bind finds the child by ID once, then either builds the
 * binding or throws an exception that names the missing view.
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

public final class ComhuiyanyirenzxdetcomHuiyanYirenzxdetSrtalf5ActivityMfnzca0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIqetsl;

  private ComhuiyanyirenzxdetcomHuiyanYirenzxdetSrtalf5ActivityMfnzca0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextIqetsl) {
    this.rootView = rootView;
    this.tvTextIqetsl = tvTextIqetsl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComhuiyanyirenzxdetcomHuiyanYirenzxdetSrtalf5ActivityMfnzca0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComhuiyanyirenzxdetcomHuiyanYirenzxdetSrtalf5ActivityMfnzca0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent but still return
    // the inflated root itself; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.comhuiyanyirenzxdetcom_huiyan_yirenzxdet_srtalf5_activity_mfnzca0, parent, false);
    // When this flag is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComhuiyanyirenzxdetcomHuiyanYirenzxdetSrtalf5ActivityMfnzca0Binding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks out of this block to the throw, with id still holding the failed ID
    // so the message can name it.
    missingId: {
      id = R.id.tv_text_iqetsl;
      TextView tvTextIqetsl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIqetsl == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ComhuiyanyirenzxdetcomHuiyanYirenzxdetSrtalf5ActivityMfnzca0Binding((LinearLayout) rootView, tvTextIqetsl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
