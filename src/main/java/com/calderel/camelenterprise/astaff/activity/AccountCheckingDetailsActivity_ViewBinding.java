/*
 * Connects an AccountCheckingDetailsActivity to the views of its layout. Each view is looked up by
 * id, cast to its field's type and stored on the activity. Six clickable views also get a
 * debouncing listener that passes the tapped view to the activity's single onClick. The
 * one-argument constructor searches from the window's decor view, so the content view must already
 * be set before it runs. unbind clears every stored field and detaches the six listeners, and it
 * works only once: a second call throws IllegalStateException.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class AccountCheckingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private AccountCheckingDetailsActivity target;

  /**
   * Holds the title-right image so unbind can remove its click listener later; the other five view
   * fields keep the remaining clickable views for the same reason.
   */
  private View view7f1104b2;

  private View view7f1104c7;

  private View view7f1104cd;

  private View view7f1104ab;

  private View view7f1104b9;

  private View view7f110499;

  public AccountCheckingDetailsActivity_ViewBinding(AccountCheckingDetailsActivity target) {
    // Searches from the decor view of the activity's window, so every id below must be present in
    // the layout already set on that window.
    this(target, target.getWindow().getDecorView());
  }

  public AccountCheckingDetailsActivity_ViewBinding(final AccountCheckingDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast in one step; a missing id or a wrong view
    // type throws, and the quoted text names the field in the error message.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // Clickable views are first found as a plain View and then cast into the field, so the same
    // reference can also be kept for the listener and cleared in unbind.
    view = Utils.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage' and method 'onClick'");
    target.titleRightImage = Utils.castView(view, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
    view7f1104b2 = view;
    // A repeated tap that arrives before the previous click has been handled is dropped; otherwise
    // the view goes to the activity's shared onClick, which tells the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvDqQk = Utils.findRequiredViewAsType(source, R.id.tv_dq_qk, "field 'tvDqQk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f1104c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f1104cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio buttons and their group are bound as separate fields with no listener here, so a
    // selection change reaches the activity only if it registers a listener itself.
    target.rbDzStatusIng = Utils.findRequiredViewAsType(source, R.id.rb_dz_status_ing, "field 'rbDzStatusIng'", RadioButton.class);
    target.rbDzStatusComplete = Utils.findRequiredViewAsType(source, R.id.rb_dz_status_complete, "field 'rbDzStatusComplete'", RadioButton.class);
    target.rgDzStatus = Utils.findRequiredViewAsType(source, R.id.rg_dz_status, "field 'rgDzStatus'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_adjust_time, "field 'tvAdjustTime' and method 'onClick'");
    target.tvAdjustTime = Utils.castView(view, R.id.tv_adjust_time, "field 'tvAdjustTime'", TextView.class);
    view7f1104ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rbClientAstrictNo = Utils.findRequiredViewAsType(source, R.id.rb_client_astrict_no, "field 'rbClientAstrictNo'", RadioButton.class);
    target.rbClientAstrictDj = Utils.findRequiredViewAsType(source, R.id.rb_client_astrict_dj, "field 'rbClientAstrictDj'", RadioButton.class);
    target.rbKdPerssionDelay = Utils.findRequiredViewAsType(source, R.id.rb_kd_perssion_delay, "field 'rbKdPerssionDelay'", RadioButton.class);
    target.rgClientAstrict = Utils.findRequiredViewAsType(source, R.id.rg_client_astrict, "field 'rgClientAstrict'", RadioGroup.class);
    target.tvTimeName = Utils.findRequiredViewAsType(source, R.id.tv_time_name, "field 'tvTimeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view7f1104b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvYdQk and tvDesc are bound as EditText, so both are editable despite their tv prefix.
    target.tvYdQk = Utils.findRequiredViewAsType(source, R.id.tv_yd_qk, "field 'tvYdQk'", EditText.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", EditText.class);
    target.rvImgView = Utils.findRequiredViewAsType(source, R.id.rv_img_view, "field 'rvImgView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f110499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountCheckingDetailsActivity target = this.target;
    // The first call nulls target, so a second call fails here before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every field stops the activity from holding on to views after it is unbound.
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightImage = null;
    target.titleBarLayout = null;
    target.tvName = null;
    target.tvCompany = null;
    target.tvDqQk = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.rbDzStatusIng = null;
    target.rbDzStatusComplete = null;
    target.rgDzStatus = null;
    target.tvAdjustTime = null;
    target.rbClientAstrictNo = null;
    target.rbClientAstrictDj = null;
    target.rbKdPerssionDelay = null;
    target.rgClientAstrict = null;
    target.tvTimeName = null;
    target.tvTime = null;
    target.tvYdQk = null;
    target.tvDesc = null;
    target.rvImgView = null;
    target.tvSubmit = null;

    // Each listener is removed before its reference is dropped, so the kept view no longer points
    // back at the activity through the anonymous listener.
    view7f1104b2.setOnClickListener(null);
    view7f1104b2 = null;
    view7f1104c7.setOnClickListener(null);
    view7f1104c7 = null;
    view7f1104cd.setOnClickListener(null);
    view7f1104cd = null;
    view7f1104ab.setOnClickListener(null);
    view7f1104ab = null;
    view7f1104b9.setOnClickListener(null);
    view7f1104b9 = null;
    view7f110499.setOnClickListener(null);
    view7f110499 = null;
  }
}
