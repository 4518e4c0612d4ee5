/*
 * Connects ChatActivity's annotated fields and click handler to views in its layout, using Butter
 * Knife's helper calls. The constructor looks up each id, casts the view to the field's type and
 * assigns it to the activity; for the eight clickable ids it also attaches a debouncing listener
 * that passes the clicked view to ChatActivity.onClick. The clickable views are kept here so
 * unbind can detach their listeners, and unbind clears every field and can run only once.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.face.FaceRelativeLayout;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ChatActivity target;

  /**
   * Views holding a forwarding click listener, kept only so unbind can remove those listeners.
   */
  private View menuBackView;
  private View titleRightImageView;
  private View ivSelectImgView;
  private View etSendmessageView;
  private View imgSendView;
  private View chatHsView;
  private View chatJjView;
  private View chatZfView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method if the id is absent from
    // the layout, so a removed view is caught at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.menu_back, "field 'menuBack' and method 'onClick'");
    target.menuBack = Utils.castView(view, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    menuBackView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once; sending also has its own 300 ms check in
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage' and method 'onClick'");
    target.titleRightImage = Utils.castView(view, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
    titleRightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.chatRv = Utils.findRequiredViewAsType(source, R.id.chat_rv, "field 'chatRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.btnFace = Utils.findRequiredViewAsType(source, R.id.btn_face, "field 'btnFace'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_img, "field 'ivSelectImg' and method 'onClick'");
    target.ivSelectImg = Utils.castView(view, R.id.iv_select_img, "field 'ivSelectImg'", ImageView.class);
    ivSelectImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The input field is bound both as a field and as a click source that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.et_sendmessage, "field 'etSendmessage' and method 'onClick'");
    target.etSendmessage = Utils.castView(view, R.id.et_sendmessage, "field 'etSendmessage'", EditText.class);
    etSendmessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textboxLl = Utils.findRequiredViewAsType(source, R.id.textbox_ll, "field 'textboxLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_send, "field 'imgSend' and method 'onClick'");
    target.imgSend = Utils.castView(view, R.id.img_send, "field 'imgSend'", ImageView.class);
    imgSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.vpContains = Utils.findRequiredViewAsType(source, R.id.vp_contains, "field 'vpContains'", ViewPager.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", LinearLayout.class);
    target.llFacechoose = Utils.findRequiredViewAsType(source, R.id.ll_facechoose, "field 'llFacechoose'", RelativeLayout.class);
    target.FaceRelativeLayout = Utils.findRequiredViewAsType(source, R.id.FaceRelativeLayout, "field 'FaceRelativeLayout'", FaceRelativeLayout.class);
    target.imageRv = Utils.findRequiredViewAsType(source, R.id.image_rv, "field 'imageRv'", RecyclerView.class);
    target.imageLl = Utils.findRequiredViewAsType(source, R.id.image_ll, "field 'imageLl'", LinearLayout.class);
    target.chatLl = Utils.findRequiredViewAsType(source, R.id.chat_ll, "field 'chatLl'", LinearLayout.class);
    // These three ids have no field, so only their listeners are attached and the views kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_chat_hs, "method 'onClick'");
    chatHsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat_jj, "method 'onClick'");
    chatJjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat_zf, "method 'onClick'");
    chatZfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target and then clears it, so any later unbind hits the exception below.
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree; any use after this sees
    // null.
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightImage = null;
    target.titleBarLayout = null;
    target.chatRv = null;
    target.refreshLayout = null;
    target.btnFace = null;
    target.ivSelectImg = null;
    target.etSendmessage = null;
    target.textboxLl = null;
    target.imgSend = null;
    target.llInput = null;
    target.vpContains = null;
    target.ivImage = null;
    target.llFacechoose = null;
    target.FaceRelativeLayout = null;
    target.imageRv = null;
    target.imageLl = null;
    target.chatLl = null;

    // Detaching the listeners stops clicks from reaching the activity after unbind; each click
    // view set in the constructor is cleared here.
    menuBackView.setOnClickListener(null);
    menuBackView = null;
    titleRightImageView.setOnClickListener(null);
    titleRightImageView = null;
    ivSelectImgView.setOnClickListener(null);
    ivSelectImgView = null;
    etSendmessageView.setOnClickListener(null);
    etSendmessageView = null;
    imgSendView.setOnClickListener(null);
    imgSendView = null;
    chatHsView.setOnClickListener(null);
    chatHsView = null;
    chatJjView.setOnClickListener(null);
    chatJjView = null;
    chatZfView.setOnClickListener(null);
    chatZfView = null;
  }
}
