/*
 * Supplies the three state screens that its library base class switches between: a tap-to-retry
 * screen, a loading screen and an empty-result screen. Each hook inflates a layout, sizes it to
 * fill its parent and returns it to the base class. The retry and empty screens are first passed
 * to the shared helper from ScaleScreenHelperFactory. The empty screen takes its icon and texts
 * from the list carried by asyList.
 */
package com.calderel.camelenterprise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calderel.camelenterprise.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.scale.d;
import com.fenrilio.helper.view.asy.AsyView;
import com.fenrilio.helper.view.asy.AsyViewDefault;
import com.fenrilio.helper.view.asy.AsyViewLayout;

@AsyView(upload = false)
public class AsyActivityView extends AsyViewDefault {
    public AsyActivityView(Context context, AttributeSet attrs) {super(context, attrs);}
    @Override
    protected ViewGroup onCreateRefresh(LayoutInflater inflater, AsyViewLayout.AsyList asyList) {
        // A tap anywhere on this full-size screen calls the inherited refresh.
        ViewGroup viewGroup = (ViewGroup)View.inflate(getContext(), R.layout.no_http, null);
        viewGroup.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        viewGroup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        d scaleScreenHelper = ScaleScreenHelperFactory.getInstance();
        scaleScreenHelper.loadViewGroup(viewGroup);
        return viewGroup;
    }

    @Override
    protected ViewGroup onCreateUpload(LayoutInflater inflater, AsyViewLayout.AsyList asyList) {
        // Glide plays an animated GIF in this screen's image view. This screen is returned without
        // going through the scaling helper.
        ViewGroup viewGroup = (ViewGroup)inflater.inflate(R.layout.dialog_loading, null);
        viewGroup.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ImageView loading_iv = (ImageView)viewGroup.findViewById(R.id.loading_iv);
        Glide.with(getContext())              //配置上下文
                .load(R.mipmap.loading)      //设置图片资源
                .asGif()
                .into(loading_iv);
        return viewGroup;
    }

    @Override
    protected ViewGroup onCreateNothing(LayoutInflater inflater, AsyViewLayout.AsyList asyList) {
        ViewGroup viewGroup = (ViewGroup)View.inflate(getContext(), R.layout.empty_http, null);
        ImageView empty_iv = (ImageView)viewGroup.findViewById(R.id.empty_iv);
        TextView empty_tv_1 = (TextView)viewGroup.findViewById(R.id.empty_tv_1);
        TextView empty_tv_2 = (TextView)viewGroup.findViewById(R.id.empty_tv_2);
        TextView empty_tv_refresh = (TextView)viewGroup.findViewById(R.id.empty_tv_refresh);
        // The list entries are used as resource ids: index 0 is the image, index 1 the first text
        // and index 2 an optional second text. A list with fewer than two entries throws here.
        empty_iv.setImageResource(asyList.list.get(0));
        empty_tv_1.setText(asyList.list.get(1));
        if (asyList.list.size() > 2) {
            empty_tv_2.setText(asyList.list.get(2));
        }
        viewGroup.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // The retry text is hidden, so this empty screen offers no way to reload.
        empty_tv_refresh.setVisibility(View.GONE);
        d scaleScreenHelper = ScaleScreenHelperFactory.getInstance();
        scaleScreenHelper.loadViewGroup(viewGroup);
        return viewGroup;
    }
}
