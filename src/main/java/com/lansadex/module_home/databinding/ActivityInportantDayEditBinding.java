/*
 * Binds the activity_inportant_day_edit layout, holding fourteen child views under a LinearLayout
 * root: a FrameLayout, two edit fields, three image views, five text views and three plain views.
 * inflate builds the tree and passes its root to bind, which finds every child by id in a fixed
 * order and either constructs the binding or throws for the first view it cannot find. The private
 * constructor is reached only through bind, so each public field of a returned binding is final
 * and non-null.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_home.R;

public final class ActivityInportantDayEditBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final AppCompatEditText etvEvent;

  @NonNull
  public final AppCompatEditText etvNote;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final TextView tvAlertTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNavTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * vLine0, vLine1 and vLine2 are bound as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vLine0;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private ActivityInportantDayEditBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull AppCompatEditText etvEvent,
      @NonNull AppCompatEditText etvNote, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull ImageView ivOk, @NonNull TextView tvAlertTime, @NonNull TextView tvDate,
      @NonNull TextView tvNavTitle, @NonNull TextView tvTag, @NonNull TextView tvTitle,
      @NonNull View vLine0, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etvEvent = etvEvent;
    this.etvNote = etvNote;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivOk = ivOk;
    this.tvAlertTime = tvAlertTime;
    this.tvDate = tvDate;
    this.tvNavTitle = tvNavTitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.vLine0 = vLine0;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so no layout parameters come from a container and
   * nothing is attached.
   */
  @NonNull
  public static ActivityInportantDayEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInportantDayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than parent, which keeps the cast in bind valid; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_inportant_day_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInportantDayEditBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, skipping the constructor
    // call.
    missingId: {
      // Lookups run in this order, so if several views are missing, the reported id is the
      // earliest one here, for example ad_flow before etv_event.
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv_event;
      AppCompatEditText etvEvent = ViewBindings.findChildViewById(rootView, id);
      if (etvEvent == null) {
        break missingId;
      }

      id = R.id.etv_note;
      AppCompatEditText etvNote = ViewBindings.findChildViewById(rootView, id);
      if (etvNote == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.tv_alertTime;
      TextView tvAlertTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_nav_title;
      TextView tvNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line0;
      View vLine0 = ViewBindings.findChildViewById(rootView, id);
      if (vLine0 == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a bind call on another view type gets here
      // only if all ids are found, and then fails with ClassCastException.
      return new ActivityInportantDayEditBinding((LinearLayout) rootView, adFlow, etvEvent, etvNote,
          ivBack, ivDelete, ivOk, tvAlertTime, tvDate, tvNavTitle, tvTag, tvTitle, vLine0, vLine1,
          vLine2);
    }
    // id holds the value set just before the failing lookup; getResourceName turns it into a
    // readable name, such as one ending in id/tv_date, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
