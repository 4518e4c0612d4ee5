/*
 * Shows a dispatch details screen with a fixed layout and a title set in initView. initData loads
 * nothing. StartActivity is the way in: it packs type, deal_status and needs_id into the Intent
 * that launches the screen.
 */
package com.calderel.camelenterprise.astaff.activity.businessdepartment;

import android.content.Context;
import android.content.Intent;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;

public class MyDispatchDetailsActivity extends BaseActivity {
	@Override
	protected int getLayoutId() {
		return R.layout.activity_mydispatch_details;
	}
	
	@Override
	protected void initView() {
		setTitleName("需求派单");
	}
	
	@Override
	protected void initData() {
	
	}
	
	public static void StartActivity(Context context,int type,int deal_status,int needs_id){
		Intent intent = new Intent(context,MyDispatchDetailsActivity.class).putExtra("type",type).putExtra("deal_status",deal_status).putExtra("needs_id",needs_id);
		context.startActivity(intent);
	}
}
