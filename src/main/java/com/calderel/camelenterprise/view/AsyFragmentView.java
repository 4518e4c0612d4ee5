/*
 * Provides the retry, loading and empty screens for its library base class, like the activity
 * variant but without that class's annotation. Each hook inflates a layout sized to fill its
 * parent and returns it. The retry and empty screens first go through the helper from
 * ScaleScreenHelperFactory. The empty screen leaves its retry text at the layout's own visibility
 * instead of hiding it.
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
import com.fenrilio.helper.view.asy.AsyViewDefault;
import com.fenrilio.helper.view.asy.AsyViewLayout;

public class AsyFragmentView extends AsyViewDefault {
    public AsyFragmentView(Context context, AttributeSet attrs) {super(context, attrs);}

    @Override
    protected ViewGroup onCreateRefresh(LayoutInflater inflater, AsyViewLayout.AsyList asyList) {
        ViewGroup noHttpView = (ViewGroup) View.inflate(getContext(), R.layout.no_http, null);
        noHttpView.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // A tap anywhere on the screen calls the inherited refresh to try again.
        noHttpView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        d scaleScreenHelper = ScaleScreenHelperFactory.getInstance();
        scaleScreenHelper.loadViewGroup(noHttpView);
        return noHttpView;
    }

    @Override
    protected ViewGroup onCreateUpload(LayoutInflater inflater, AsyViewLayout.AsyList asyList) {
        ViewGroup viewGroup = (ViewGroup)inflater.inflate(R.layout.dialog_loading, null);
        viewGroup.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ImageView loadingIv = (ImageView)viewGroup.findViewById(R.id.loading_iv);
        // Glide plays the loading GIF in the screen's image view. This screen skips the scaling
        // helper.
        Glide.with(getContext())              //配置上下文
                .load(R.mipmap.loading)      //设置图片资源
                .asGif()
                .into(loadingIv);
        return viewGroup;
    }

    @Override
    protected ViewGroup onCreateNothing(LayoutInflater inflater, AsyViewLayout.AsyList asyList) {
        ViewGroup viewGroup = (ViewGroup)View.inflate(getContext(), R.layout.empty_http, null);
        ImageView empty_iv = (ImageView)viewGroup.findViewById(R.id.empty_iv);
        TextView empty_tv_1 = (TextView)viewGroup.findViewById(R.id.empty_tv_1);
        TextView empty_tv_2 = (TextView)viewGroup.findViewById(R.id.empty_tv_2);
        TextView empty_tv_refresh = (TextView)viewGroup.findViewById(R.id.empty_tv_refresh);
        // The entries are resource ids: 0 is the image, 1 the first line and 2 an optional second
        // line. Fewer than two entries throws an index error.
        empty_iv.setImageResource(asyList.list.get(0));
        empty_tv_1.setText(asyList.list.get(1));
        if (asyList.list.size() > 2) {
            empty_tv_2.setText(asyList.list.get(2));
        }
        viewGroup.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        d scaleScreenHelper = ScaleScreenHelperFactory.getInstance();
        scaleScreenHelper.loadViewGroup(viewGroup);
        return viewGroup;
    }
}
