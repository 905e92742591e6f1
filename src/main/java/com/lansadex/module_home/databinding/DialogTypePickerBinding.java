/*
 * Binds the dialog_type_picker layout, a LinearLayout root with three ConstraintLayout containers,
 * lGongZuo, lJiNianRi and lShengHuo, and three TextViews, tvGongZuo, tvJiNianRi and tvShengHuo.
 * inflate produces the tree and passes the root to bind, which searches for all six ids and
 * returns a binding only if every one is found, throwing a NullPointerException naming the first
 * absent id otherwise.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_home.R;

public final class DialogTypePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each l_ container and its tv_ text view share a name stem, but this class binds them
   * independently and does not check that a text view sits inside its container.
   */
  @NonNull
  public final ConstraintLayout lGongZuo;

  @NonNull
  public final ConstraintLayout lJiNianRi;

  @NonNull
  public final ConstraintLayout lShengHuo;

  @NonNull
  public final TextView tvGongZuo;

  @NonNull
  public final TextView tvJiNianRi;

  @NonNull
  public final TextView tvShengHuo;

  private DialogTypePickerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout lGongZuo, @NonNull ConstraintLayout lJiNianRi,
      @NonNull ConstraintLayout lShengHuo, @NonNull TextView tvGongZuo,
      @NonNull TextView tvJiNianRi, @NonNull TextView tvShengHuo) {
    this.rootView = rootView;
    this.lGongZuo = lGongZuo;
    this.lJiNianRi = lJiNianRi;
    this.lShengHuo = lShengHuo;
    this.tvGongZuo = tvGongZuo;
    this.tvJiNianRi = tvJiNianRi;
    this.tvShengHuo = tvShengHuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static DialogTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching is done separately so the returned root stays the
    // LinearLayout that bind casts, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_type_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypePickerBinding bind(@NonNull View rootView) {
    int id;
    // Containers are looked up before text views, so with both l_gongZuo and tv_gongZuo absent,
    // the message names l_gongZuo.
    missingId: {
      id = R.id.l_gongZuo;
      ConstraintLayout lGongZuo = ViewBindings.findChildViewById(rootView, id);
      if (lGongZuo == null) {
        break missingId;
      }

      id = R.id.l_jiNianRi;
      ConstraintLayout lJiNianRi = ViewBindings.findChildViewById(rootView, id);
      if (lJiNianRi == null) {
        break missingId;
      }

      id = R.id.l_shengHuo;
      ConstraintLayout lShengHuo = ViewBindings.findChildViewById(rootView, id);
      if (lShengHuo == null) {
        break missingId;
      }

      id = R.id.tv_gongZuo;
      TextView tvGongZuo = ViewBindings.findChildViewById(rootView, id);
      if (tvGongZuo == null) {
        break missingId;
      }

      id = R.id.tv_jiNianRi;
      TextView tvJiNianRi = ViewBindings.findChildViewById(rootView, id);
      if (tvJiNianRi == null) {
        break missingId;
      }

      id = R.id.tv_shengHuo;
      TextView tvShengHuo = ViewBindings.findChildViewById(rootView, id);
      if (tvShengHuo == null) {
        break missingId;
      }

      return new DialogTypePickerBinding((LinearLayout) rootView, lGongZuo, lJiNianRi, lShengHuo,
          tvGongZuo, tvJiNianRi, tvShengHuo);
    }
    // id is whatever was last assigned before the break, converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
