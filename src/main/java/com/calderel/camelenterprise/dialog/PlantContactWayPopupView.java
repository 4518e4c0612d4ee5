/*
 * Shows a centered popup that lists up to five contact values (wx, qq, phone, hot line, kf) under
 * a title. The constructor only stores the strings. onCreate binds the views, fills each text view
 * and hides the row of any value that is null or empty. Tapping the wx or qq row copies that row's
 * text to the system clipboard. Tapping the phone, hot line or kf row opens the dialer with that
 * row's text, and every tap then dismisses the popup.
 */
package com.calderel.camelenterprise.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.calderel.camelenterprise.R;
import com.fenrilio.helper.util.UtilToast;

/**
 * Each row layout (ll_*) is the click target, and the TextView inside it (tv_*) holds the value
 * the click acts on.
 */
public class PlantContactWayPopupView extends CenterPopupView {


    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.ll_copy_wx)
    LinearLayout llCopyWx;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.ll_copy_qq)
    LinearLayout llCopyQq;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_hot_line)
    TextView tvHotLine;
    @BindView(R.id.ll_hot_line)
    LinearLayout llHotLine;
    @BindView(R.id.tv_kf)
    TextView tvKf;
    @BindView(R.id.ll_hot_kf)
    LinearLayout llHotKf;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private OnSelectCallBack onSelectCallBack;
    /**
     * Fetched in onCreate and used only by the two copy branches of onViewClicked, so those
     * branches rely on onCreate having run.
     */
    private ClipboardManager myClipboard;

    public interface OnSelectCallBack {
        void onSelect(String name, String value, String avatar);
    }

    /**
     * Kept so that onCreate can look up the clipboard service and callPhone can start the dialer
     * activity.
     */
    private Context context;
    /**
     * The title and the five values are held as given until onCreate can push them into the views;
     * an empty or null value hides its row.
     */
    private String title;
    private String wx;
    private String qq;
    private String phone;
    private String hotLine;
    private String kf;

    /**
     * The bound views do not exist yet at this point, so filling them is deferred to onCreate.
     */
    public PlantContactWayPopupView(Context context, String title, String wx, String qq, String phone, String hotLine, String kf) {
        super(context);
        this.context = context;
        this.title=title;
        this.wx=wx;
        this.qq=qq;
        this.phone=phone;
        this.hotLine=hotLine;
        this.kf=kf;
    }


    @Override
    protected int getImplLayoutId() {
        // This layout must contain every id used by the @BindView fields; otherwise binding in
        // onCreate throws.
        return R.layout.popup_plant_contact_way;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before any field access below, because binding is what fills tvTitle, the rows
        // and their click listeners.
        ButterKnife.bind(this);
        myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        tvTitle.setText(title);
        // TextUtils.isEmpty treats null and "" alike. For example, wx == null makes the row GONE
        // and leaves tvWx unset. The same check is repeated for each of the five values.
        if(!TextUtils.isEmpty(wx)){
            tvWx.setText(wx);
            llCopyWx.setVisibility(View.VISIBLE);
        }else{
            llCopyWx.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(qq)){
            tvQq.setText(qq);
            llCopyQq.setVisibility(View.VISIBLE);
        }else{
            llCopyQq.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(phone)){
            tvPhone.setText(phone);
            llPhone.setVisibility(View.VISIBLE);
        }else{
            llPhone.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(hotLine)){
            tvHotLine.setText(hotLine);
            llHotLine.setVisibility(View.VISIBLE);
        }else{
            llHotLine.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(kf)){
            tvKf.setText(kf);
            llHotKf.setVisibility(View.VISIBLE);
        }else{
            llHotKf.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }


    /**
     * One handler serves all five rows, and the switch picks the action by the tapped view's id.
     */
    @OnClick({R.id.ll_copy_wx, R.id.ll_copy_qq, R.id.ll_hot_kf, R.id.ll_hot_line, R.id.ll_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_copy_wx:
                // Any exception from building or setting the clip shows an error toast instead of
                // propagating, and the popup still closes below.
                try {
                    // Copies the text shown in tvWx rather than the wx field; onCreate makes the
                    // two the same.
                    ClipData myClip = ClipData.newPlainText("text", tvWx.getText().toString());
                    myClipboard.setPrimaryClip(myClip);
                    UtilToast.show("复制成功");
                } catch (Exception e) {
                    UtilToast.show("复制出错啦！");
                }

                break;
            case R.id.ll_copy_qq:
                try {
                    ClipData myClip = ClipData.newPlainText("text", tvQq.getText().toString());
                    myClipboard.setPrimaryClip(myClip);
                    UtilToast.show("复制成功");
                } catch (Exception e) {
                    UtilToast.show("复制出错啦！");
                }
                break;
            case R.id.ll_hot_kf:
                // The check reads the shown label rather than the kf field. An empty label
                // produces a toast instead of a dial attempt.
                if (TextUtils.isEmpty(tvKf.getText().toString())) {
                    UtilToast.show("未添加联系方式");
                } else {
                    callPhone(tvKf.getText().toString());
                }

                break;
            case R.id.ll_hot_line:
                if (TextUtils.isEmpty(tvHotLine.getText().toString())) {
                    UtilToast.show("未添加联系方式");
                } else {
                    callPhone(tvHotLine.getText().toString());
                }
                break;
            case R.id.ll_phone:
                if (TextUtils.isEmpty(tvPhone.getText().toString())) {
                    UtilToast.show("未添加联系方式");
                } else {
                    callPhone(tvPhone.getText().toString());
                }
                break;
        }

        // Runs after every branch, so the popup closes after a copy, a dial or a toast alike.
        dismiss();
    }

    /**
     * Builds a tel: URI by plain concatenation, so "12345" becomes tel:12345. It then starts
     * ACTION_DIAL, which opens the dialer with the number filled in but does not place the call.
     */
    public void callPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        context.startActivity(intent);
    }
}
