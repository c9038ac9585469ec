/*
 * Binds fragment_ad_report_layout: a RelativeLayout root holding a header, a title, five
 * CheckBoxes inside their own RelativeLayout, an EditText, two more TextViews and a Button.
 * inflate builds the tree and passes its root to bind. bind finds twelve children by id in a fixed
 * order and reuses the root itself as the conFragmentLayout field. The first absent id ends the
 * lookups with a NullPointerException that names it. Otherwise the private constructor stores all
 * thirteen views and the root, none null and none reassigned.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class FragmentAdReportLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adReportHeader;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final CheckBox checkBox5;

  @NonNull
  public final RelativeLayout checkBoxLayout;

  /**
   * Holds the same object as rootView, so it and getRoot refer to one view.
   */
  @NonNull
  public final RelativeLayout conFragmentLayout;

  @NonNull
  public final EditText editTextPersonName;

  @NonNull
  public final TextView moreInfo;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView submitInfo;

  private FragmentAdReportLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adReportHeader, @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2,
      @NonNull CheckBox checkBox3, @NonNull CheckBox checkBox4, @NonNull CheckBox checkBox5,
      @NonNull RelativeLayout checkBoxLayout, @NonNull RelativeLayout conFragmentLayout,
      @NonNull EditText editTextPersonName, @NonNull TextView moreInfo,
      @NonNull TextView reportTitle, @NonNull Button submitButton, @NonNull TextView submitInfo) {
    this.rootView = rootView;
    this.adReportHeader = adReportHeader;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.checkBoxLayout = checkBoxLayout;
    this.conFragmentLayout = conFragmentLayout;
    this.editTextPersonName = editTextPersonName;
    this.moreInfo = moreInfo;
    this.reportTitle = reportTitle;
    this.submitButton = submitButton;
    this.submitInfo = submitInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root; parent, when given, only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_ad_report_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdReportLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so the break always leaves the id that failed; with
    // checkBox3 and submitButton both absent, the message names checkBox3 and the rest are
    // skipped.
    missingId: {
      id = R.id.adReportHeader;
      TextView adReportHeader = ViewBindings.findChildViewById(rootView, id);
      if (adReportHeader == null) {
        break missingId;
      }

      id = R.id.checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.checkBox3;
      CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.checkBox4;
      CheckBox checkBox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.checkBox5;
      CheckBox checkBox5 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox5 == null) {
        break missingId;
      }

      id = R.id.checkBox_layout;
      RelativeLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      // No lookup is made here because this view is the root itself; the cast happens before the
      // later lookups, so a root that is not a RelativeLayout fails with ClassCastException even
      // if editTextPersonName or later views are absent.
      RelativeLayout conFragmentLayout = (RelativeLayout) rootView;

      id = R.id.editTextPersonName;
      EditText editTextPersonName = ViewBindings.findChildViewById(rootView, id);
      if (editTextPersonName == null) {
        break missingId;
      }

      id = R.id.moreInfo;
      TextView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.reportTitle;
      TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submitInfo;
      TextView submitInfo = ViewBindings.findChildViewById(rootView, id);
      if (submitInfo == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their views; the root is cast again and passed
      // both as rootView and as conFragmentLayout.
      return new FragmentAdReportLayoutBinding((RelativeLayout) rootView, adReportHeader, checkBox1,
          checkBox2, checkBox3, checkBox4, checkBox5, checkBoxLayout, conFragmentLayout,
          editTextPersonName, moreInfo, reportTitle, submitButton, submitInfo);
    }
    // Converts the int id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
