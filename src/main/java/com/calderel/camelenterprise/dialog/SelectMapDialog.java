/*
 * Shows a full-width dialog at the bottom of the screen that lists map choices. When a row is
 * tapped, it asks MapRouteUtil for a walking route to the given point, passing the tapped row's
 * index. The constructor only stores its arguments, and the views and list are built in onCreate
 * when the dialog is first created. Cancel dismisses the dialog.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.amap.api.maps.model.LatLng;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.SelectMapAdapter;
import com.calderel.camelenterprise.utils.MapRouteUtil;

import java.util.List;

public abstract class SelectMapDialog extends BaseDialog implements View.OnClickListener {
    private Context context;
    /**
     * These are the labels for the list rows, but only the row index i is passed to routeByWalk,
     * so reordering this list changes which index each label sends.
     */
    private List<String> map;
    private ListView list_view;
    private SelectMapAdapter selectMapAdapter;
    private LatLng latLng;
    private String name;

    public SelectMapDialog(Context context, List<String> map, LatLng latLng, String name) {
        super(context);
        this.context = context;
        this.map = map;
        this.latLng = latLng;
        this.name = name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_map);
        Window window = getWindow();
        // The width is changed through the window's attributes and applied with setAttributes, so
        // the sheet spans the screen width.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        list_view = (ListView) findViewById(R.id.list_view);
        list_view.setAdapter(selectMapAdapter = new SelectMapAdapter(context));
        // The adapter gets its data right after it is attached, so the rows appear on first show.
        selectMapAdapter.setList(map);

        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The dialog stays open after a tap, because nothing in this handler dismisses
                    // it.
                    MapRouteUtil.routeByWalk(i,context,name,latLng);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_cancel:
            dismiss();
                break;

        }
    }

    protected abstract void onCancle();
}
