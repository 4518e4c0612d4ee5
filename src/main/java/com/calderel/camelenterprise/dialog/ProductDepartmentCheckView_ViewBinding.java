/*
 * Wires ProductDepartmentCheckView to its inflated layout. The constructor finds each bound id
 * under the source view, casts it to the field's type and stores it on the target. The question
 * icon, cancel, submit and close views also get a click listener that forwards to onViewClicked.
 * The radio buttons, radio groups and edit texts get no listener here; the groups' check listeners
 * are set in the popup's onCreate. unbind nulls every field and detaches the four click listeners,
 * and a second call throws.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.MyRadioGroup;

public class ProductDepartmentCheckView_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it as its already-released check.
   */
  private ProductDepartmentCheckView target;

  /**
   * The four click sources are kept apart from the target's fields so that unbind can still reach
   * them after those fields are nulled.
   */
  private View ivQuestionView;

  private View qmuiCancleView;

  private View qmuiSubmitView;

  private View ivCloseView;

  /**
   * Searches the popup's own hierarchy, which is the root that ButterKnife.bind(this) in onCreate
   * supplies.
   */
  public ProductDepartmentCheckView_ViewBinding(ProductDepartmentCheckView target) {
    this(target, target);
  }

  public ProductDepartmentCheckView_ViewBinding(final ProductDepartmentCheckView target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up once and then cast, so the same view object becomes the ivQuestion field and also
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_question, "field 'ivQuestion' and method 'onViewClicked'");
    target.ivQuestion = Utils.castView(view, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    ivQuestionView = view;
    // The debouncing listener drops extra taps until the current one has been handled, so a double
    // tap on submit calls the callback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookups only require these ids to exist with the right type; their order here does not
    // affect the result.
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rbFour = Utils.findRequiredViewAsType(source, R.id.rb_four, "field 'rbFour'", RadioButton.class);
    target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
    // The cast to MyRadioGroup fails at bind time if the layout declares a different class for
    // rg_type.
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", MyRadioGroup.class);
    // A missing id or a wrong view type throws immediately, naming the field in the message.
    target.etEmolumentNum = Utils.findRequiredViewAsType(source, R.id.et_emolument_num, "field 'etEmolumentNum'", EditText.class);
    target.llEmolumentNum = Utils.findRequiredViewAsType(source, R.id.ll_emolument_num, "field 'llEmolumentNum'", LinearLayout.class);
    target.etNightNum = Utils.findRequiredViewAsType(source, R.id.et_night_num, "field 'etNightNum'", EditText.class);
    target.llNightNum = Utils.findRequiredViewAsType(source, R.id.ll_night_num, "field 'llNightNum'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qmui_cancle, "field 'qmuiCancle' and method 'onViewClicked'");
    target.qmuiCancle = Utils.castView(view, R.id.qmui_cancle, "field 'qmuiCancle'", QMUIRoundLinearLayout.class);
    qmuiCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qmui_submit, "field 'qmuiSubmit' and method 'onViewClicked'");
    target.qmuiSubmit = Utils.castView(view, R.id.qmui_submit, "field 'qmuiSubmit'", QMUIRoundLinearLayout.class);
    qmuiSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbNightSettingOne = Utils.findRequiredViewAsType(source, R.id.rb_night_setting_one, "field 'rbNightSettingOne'", RadioButton.class);
    target.rbNightSettingTwo = Utils.findRequiredViewAsType(source, R.id.rb_night_setting_two, "field 'rbNightSettingTwo'", RadioButton.class);
    // rgNightSetting gets no listener here, because onCreate registers the popup as its check
    // listener after binding.
    target.rgNightSetting = Utils.findRequiredViewAsType(source, R.id.rg_night_setting, "field 'rgNightSetting'", MyRadioGroup.class);
  }

  @Override
  public void unbind() {
    ProductDepartmentCheckView target = this.target;
    // Throws if the bindings were already cleared, so release happens only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivQuestion = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.rbFour = null;
    target.rbThree = null;
    target.rgType = null;
    target.etEmolumentNum = null;
    target.llEmolumentNum = null;
    target.etNightNum = null;
    target.llNightNum = null;
    target.tvTips = null;
    target.qmuiCancle = null;
    target.qmuiSubmit = null;
    target.ivClose = null;
    target.rbNightSettingOne = null;
    target.rbNightSettingTwo = null;
    target.rgNightSetting = null;

    // Detaching through the saved views rather than the cleared fields ensures each listener is
    // still reachable when it is removed.
    ivQuestionView.setOnClickListener(null);
    ivQuestionView = null;
    qmuiCancleView.setOnClickListener(null);
    qmuiCancleView = null;
    qmuiSubmitView.setOnClickListener(null);
    qmuiSubmitView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
