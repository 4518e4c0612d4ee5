/*
 * Shows a centered dialog with an employee's name and department, which closes on the close icon
 * or on a touch outside it. Subclasses must supply onSearch.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calderel.camelenterprise.R;

public  abstract  class ScanSureDialog extends BaseDialog implements View.OnClickListener {

    private   Context context;
    private TextView tv_time;
    private TextView tv_name;
    private TextView tv_depart;
    private TextView tv_emp_id;
    private ImageView iv_close;

    public ScanSureDialog(Context context, String value, String name, String depart) {
        super(context);
        this.context = context;
        // The layout must be set before the findViewById calls below, or those lookups return
        // null.
        setContentView(R.layout.dialog_scan_sure);
        getWindow().setGravity(Gravity.CENTER);
        findViewById(R.id.iv_close).setOnClickListener(this);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_depart = (TextView) findViewById(R.id.tv_depart);
        tv_emp_id = (TextView) findViewById(R.id.tv_emp_id);

        // Name and department follow fixed label prefixes, and a null argument prints as the text
        // "null" through string concatenation.
        tv_name.setText("员工姓名:    " + name);
        tv_depart.setText("员工部门:    " + depart);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View view) {
        // Only the close icon is registered with this listener, so it is the only id handled here.
        switch (view.getId()){

            case R.id.iv_close:
                dismiss();
                break;
        }

    }
    protected  abstract void onSearch();
}
