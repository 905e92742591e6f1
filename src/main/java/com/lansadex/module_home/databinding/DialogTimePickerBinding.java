/*
 * Binds the dialog_time_picker layout, whose ConstraintLayout root holds two text views, a plain
 * View and two WheelView widgets from the wheelview library. inflate creates the tree and hands it
 * to bind, which resolves each child by id and builds the binding only when all five are present,
 * otherwise throwing with the missing id's name.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_home.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View vLine;

  /**
   * whellHour and whellMinute are only exposed here; this class sets no data or selection on
   * either WheelView.
   */
  @NonNull
  public final WheelView whellHour;

  @NonNull
  public final WheelView whellMinute;

  private DialogTimePickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull View vLine, @NonNull WheelView whellHour,
      @NonNull WheelView whellMinute) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.vLine = vLine;
    this.whellHour = whellHour;
    this.whellMinute = whellMinute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root, which bind casts
    // to ConstraintLayout; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id on the first missing view;
    // for example, if tv_cancel was found but tv_ok is missing, id equals R.id.tv_ok.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.whell_hour;
      WheelView whellHour = ViewBindings.findChildViewById(rootView, id);
      if (whellHour == null) {
        break missingId;
      }

      id = R.id.whell_minute;
      WheelView whellMinute = ViewBindings.findChildViewById(rootView, id);
      if (whellMinute == null) {
        break missingId;
      }

      return new DialogTimePickerBinding((ConstraintLayout) rootView, tvCancel, tvOk, vLine,
          whellHour, whellMinute);
    }
    // getResourceName gives the package-qualified name of that id, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
