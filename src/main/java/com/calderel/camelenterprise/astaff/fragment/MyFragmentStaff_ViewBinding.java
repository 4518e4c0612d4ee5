/*
 * Binds views found under a source view into the fields of a MyFragmentStaff and forwards their
 * clicks back to it, then undoes all of that on request. The constructor looks up each view by id,
 * checks it against the field's declared type and stores it on the target. Twenty of the 24 views
 * also get a debouncing click listener that calls the one method target.onViewClicked, so the
 * fragment must tell them apart by view id. Each clickable view is also kept in a private field
 * here, because unbind needs it to detach the listener after the target's own fields are cleared.
 * unbind may run only once; a second call throws.
 */
package com.calderel.camelenterprise.astaff.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.calderel.camelenterprise.R;

/**
 * All lookups run eagerly in the constructor, so a layout missing any of the 24 ids fails when the
 * binding is built, not when the view is first used.
 */
public class MyFragmentStaff_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null here as a sign that it was
   * already called.
   */
  private MyFragmentStaff target;

  /**
   * Each ClickView field keeps the exact view that received a listener, so unbind can still detach
   * it after the fragment's own field for that view has been set to null.
   */
  private View rlSginClickView;

  private View rlScanClickView;

  private View ivHeadClickView;

  private View tvCompanyNameClickView;

  private View tvUserNameClickView;

  private View llGuidanceClickView;

  private View llMyQrCodeClickView;

  private View llFeedBackClickView;

  private View llAboutUsClickView;

  private View tvLoginOutClickView;

  private View llMyPieceworkClickView;

  private View llMyHealthClickView;

  private View llMyCheckingInClickView;

  private View llChangePasswordClickView;

  private View llTopSelectCompanyClickView;

  private View llCompanyMpClickView;

  private View llPrivacyAgreementClickView;

  private View llOverTimeClickView;

  private View llOperationApplyApproveClickView;

  private View llJuniorBossClickView;

  /**
   * target is final because every anonymous listener below captures it, and that capture keeps the
   * fragment reachable from its views until unbind removes the listeners.
   */
  public MyFragmentStaff_ViewBinding(final MyFragmentStaff target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found as a plain View, cast into the
    // target field, saved for unbind, then given its listener.
    View view;
    // findRequiredView throws if the id is absent; the description string only feeds that error
    // message, naming both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.rl_sgin, "field 'rlSgin' and method 'onViewClicked'");
    // castView checks the view against RelativeLayout, so a layout that declares rl_sgin as
    // another class fails here rather than later inside the fragment.
    target.rlSgin = Utils.castView(view, R.id.rl_sgin, "field 'rlSgin'", RelativeLayout.class);
    rlSginClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been handled, so a rapid double tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 20 listeners call this same method with the clicked view, so onViewClicked has to
        // switch on p0's id to act per view.
        target.onViewClicked(p0);
      }
    });
    // Same four steps as the block above; only the id, the field and the expected type change
    // between these blocks.
    view = Utils.findRequiredView(source, R.id.rl_scan, "field 'rlScan' and method 'onViewClicked'");
    target.rlScan = Utils.castView(view, R.id.rl_scan, "field 'rlScan'", RelativeLayout.class);
    rlScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivHead is checked against QMUIRadiusImageView rather than a platform widget type, so the
    // layout must use that widget for iv_head.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", QMUIRadiusImageView.class);
    ivHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text views are clickable too: tvCompanyName and tvUserName route taps through onViewClicked
    // just as the layouts do.
    view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName' and method 'onViewClicked'");
    target.tvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    tvCompanyNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    tvUserNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guidance, "field 'llGuidance' and method 'onViewClicked'");
    target.llGuidance = Utils.castView(view, R.id.ll_guidance, "field 'llGuidance'", LinearLayout.class);
    llGuidanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_qr_code, "field 'llMyQrCode' and method 'onViewClicked'");
    target.llMyQrCode = Utils.castView(view, R.id.ll_my_qr_code, "field 'llMyQrCode'", LinearLayout.class);
    llMyQrCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feed_back, "field 'llFeedBack' and method 'onViewClicked'");
    target.llFeedBack = Utils.castView(view, R.id.ll_feed_back, "field 'llFeedBack'", LinearLayout.class);
    llFeedBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    llAboutUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tvLoginOut' and method 'onViewClicked'");
    target.tvLoginOut = Utils.castView(view, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    tvLoginOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; no listener is set
    // and no view is saved, because unbind has nothing to detach for this view.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // titleBarLayout is bound only as a field, so taps on it are not forwarded to onViewClicked.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_my_piecework, "field 'llMyPiecework' and method 'onViewClicked'");
    target.llMyPiecework = Utils.castView(view, R.id.ll_my_piecework, "field 'llMyPiecework'", LinearLayout.class);
    llMyPieceworkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_health, "field 'llMyHealth' and method 'onViewClicked'");
    target.llMyHealth = Utils.castView(view, R.id.ll_my_health, "field 'llMyHealth'", LinearLayout.class);
    llMyHealthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_checking_in, "field 'llMyCheckingIn' and method 'onViewClicked'");
    target.llMyCheckingIn = Utils.castView(view, R.id.ll_my_checking_in, "field 'llMyCheckingIn'", LinearLayout.class);
    llMyCheckingInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_password, "field 'llChangePassword' and method 'onViewClicked'");
    target.llChangePassword = Utils.castView(view, R.id.ll_change_password, "field 'llChangePassword'", LinearLayout.class);
    llChangePasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSelectCompanyName and ivSelectCompany are bound without listeners, while
    // ll_top_select_company just below carries one.
    target.tvSelectCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_select_company_name, "field 'tvSelectCompanyName'", TextView.class);
    target.ivSelectCompany = Utils.findRequiredViewAsType(source, R.id.iv_select_company, "field 'ivSelectCompany'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_top_select_company, "field 'llTopSelectCompany' and method 'onViewClicked'");
    target.llTopSelectCompany = Utils.castView(view, R.id.ll_top_select_company, "field 'llTopSelectCompany'", LinearLayout.class);
    llTopSelectCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company_mp, "field 'llCompanyMp' and method 'onViewClicked'");
    target.llCompanyMp = Utils.castView(view, R.id.ll_company_mp, "field 'llCompanyMp'", LinearLayout.class);
    llCompanyMpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy_agreement, "field 'llPrivacyAgreement' and method 'onViewClicked'");
    target.llPrivacyAgreement = Utils.castView(view, R.id.ll_privacy_agreement, "field 'llPrivacyAgreement'", LinearLayout.class);
    llPrivacyAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_over_time, "field 'llOverTime' and method 'onViewClicked'");
    target.llOverTime = Utils.castView(view, R.id.ll_over_time, "field 'llOverTime'", LinearLayout.class);
    llOverTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_operation_apply_approve, "field 'llOperationApplyApprove' and method 'onViewClicked'");
    target.llOperationApplyApprove = Utils.castView(view, R.id.ll_operation_apply_approve, "field 'llOperationApplyApprove'", LinearLayout.class);
    llOperationApplyApproveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last binding. Adding a view means adding a field, a block here and matching
    // lines in both halves of unbind; otherwise its listener and reference outlive unbinding.
    view = Utils.findRequiredView(source, R.id.ll_junior_boss, "field 'llJuniorBoss' and method 'onViewClicked'");
    target.llJuniorBoss = Utils.castView(view, R.id.ll_junior_boss, "field 'llJuniorBoss'", LinearLayout.class);
    llJuniorBossClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases every reference the constructor took, in three steps: forget the target, null its 24
   * view fields, then detach and forget the 20 listeners.
   */
  @Override
  public void unbind() {
    MyFragmentStaff target = this.target;
    // After the first unbind this field is null, so a second call raises IllegalStateException
    // here instead of reaching the click views, which would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the steps below, so even if a later step throws, a retry still reports the
    // bindings as cleared.
    this.target = null;

    // Works on the local copy because the field was just nulled; clearing these fields stops the
    // fragment from holding its old views.
    target.rlSgin = null;
    target.rlScan = null;
    target.ivHead = null;
    target.tvCompanyName = null;
    target.tvUserName = null;
    target.llGuidance = null;
    target.llMyQrCode = null;
    target.llFeedBack = null;
    target.llAboutUs = null;
    target.tvLoginOut = null;
    target.tvVersion = null;
    target.titleBarLayout = null;
    target.llMyPiecework = null;
    target.llMyHealth = null;
    target.llMyCheckingIn = null;
    target.llChangePassword = null;
    target.tvSelectCompanyName = null;
    target.ivSelectCompany = null;
    target.llTopSelectCompany = null;
    target.llCompanyMp = null;
    target.llPrivacyAgreement = null;
    target.llOverTime = null;
    target.llOperationApplyApprove = null;
    target.llJuniorBoss = null;

    // Removing each listener drops that listener's captured reference to the fragment; the saved
    // view is then nulled so this binding holds no views either.
    rlSginClickView.setOnClickListener(null);
    rlSginClickView = null;
    rlScanClickView.setOnClickListener(null);
    rlScanClickView = null;
    ivHeadClickView.setOnClickListener(null);
    ivHeadClickView = null;
    tvCompanyNameClickView.setOnClickListener(null);
    tvCompanyNameClickView = null;
    tvUserNameClickView.setOnClickListener(null);
    tvUserNameClickView = null;
    llGuidanceClickView.setOnClickListener(null);
    llGuidanceClickView = null;
    llMyQrCodeClickView.setOnClickListener(null);
    llMyQrCodeClickView = null;
    llFeedBackClickView.setOnClickListener(null);
    llFeedBackClickView = null;
    llAboutUsClickView.setOnClickListener(null);
    llAboutUsClickView = null;
    tvLoginOutClickView.setOnClickListener(null);
    tvLoginOutClickView = null;
    llMyPieceworkClickView.setOnClickListener(null);
    llMyPieceworkClickView = null;
    llMyHealthClickView.setOnClickListener(null);
    llMyHealthClickView = null;
    llMyCheckingInClickView.setOnClickListener(null);
    llMyCheckingInClickView = null;
    llChangePasswordClickView.setOnClickListener(null);
    llChangePasswordClickView = null;
    llTopSelectCompanyClickView.setOnClickListener(null);
    llTopSelectCompanyClickView = null;
    llCompanyMpClickView.setOnClickListener(null);
    llCompanyMpClickView = null;
    llPrivacyAgreementClickView.setOnClickListener(null);
    llPrivacyAgreementClickView = null;
    llOverTimeClickView.setOnClickListener(null);
    llOverTimeClickView = null;
    llOperationApplyApproveClickView.setOnClickListener(null);
    llOperationApplyApproveClickView = null;
    // Every saved view is non-null at this point, because the constructor either assigned all 20
    // or threw before the binding existed.
    llJuniorBossClickView.setOnClickListener(null);
    llJuniorBossClickView = null;
  }
}
