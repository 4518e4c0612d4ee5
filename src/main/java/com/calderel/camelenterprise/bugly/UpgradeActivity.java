/*
 * Shows the pending upgrade as a dialog-style screen and drives its download. onCreate fills the
 * version and feature text from Beta's upgrade info, wires the action button to start the download
 * and the close icon to cancel or exit, and registers a download listener. updateBtn is the one
 * place that turns a task status into the button label, and it runs both after a click and from
 * every download callback. The listener registered in onCreate is removed in onDestroy.
 */
package com.calderel.camelenterprise.bugly;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.calderel.camelenterprise.R;

public class UpgradeActivity extends Activity {

    private TextView tvInfo;
    private TextView tvMsg;
    /**
     * Kept as a field because updateBtn changes its text from click and download callbacks after
     * onCreate has returned.
     */
    private TextView tvUpdata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //无标题设置
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Must come after requestWindowFeature, because Android rejects window feature requests
        // once content has been set.
        setContentView(R.layout.dialog_new_version);

        ImageView ivDelete = findViewById(R.id.new_version_delete);
        tvInfo = findViewById(R.id.new_version_ver1);
        tvMsg = findViewById(R.id.new_version_ver2);
        tvUpdata = findViewById(R.id.new_version_updata);

        // A versionName of 1.2.0 shows as V 1.2.0. The info is fetched again for each field rather
        // than held.
        tvInfo.setText("V "+ Beta.getUpgradeInfo().versionName);
        tvMsg.setText(Beta.getUpgradeInfo().newFeature);

        tvUpdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen closes only when the task is downloading, which lets the download go
                // on in the background. For any other status the dialog stays open with the label
                // updateBtn chose, for example 安装 for a complete task.
                DownloadTask task = Beta.startDownload();
                updateBtn(task);
                if(task.getStatus() == DownloadTask.DOWNLOADING){
                    finish();
                }
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An upgradeType of 2 closes the screen and then ends the whole process. Any other
                // value cancels the download and closes only this screen.
                if(Beta.getUpgradeInfo().upgradeType==2){
                    finish();
                    //退出应用
                    System.exit(0);
                }else {
                    Beta.cancelDownload();
                    finish();
                }
            }
        });

        // Each callback hands the task to updateBtn, so the label follows progress, completion and
        // failure while the screen is open.
        Beta.registerDownloadListener(new DownloadListener() {
            @Override
            public void onReceive(DownloadTask task) {
                updateBtn(task);
            }

            @Override
            public void onCompleted(DownloadTask task) {
                updateBtn(task);
            }

            @Override
            public void onFailed(DownloadTask task, int code, String extMsg) {
                updateBtn(task);
            }
        });
    }


    /**
     * FAILED and DELETED fall back to the same start label as INIT, so the user can start again. A
     * status not listed here leaves the text unchanged.
     */
    private void updateBtn(DownloadTask task) {
        switch (task.getStatus()) {
            case DownloadTask.INIT:
                tvUpdata.setText("开始下载");
                break;
            case DownloadTask.COMPLETE:
                tvUpdata.setText("安装");
                break;
            case DownloadTask.DOWNLOADING:
                tvUpdata.setText("暂停");
                break;
            case DownloadTask.PAUSED:
                tvUpdata.setText("继续下载");
                break;
            case DownloadTask.FAILED:
            case DownloadTask.DELETED:
                tvUpdata.setText("开始下载");
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Pairs with registerDownloadListener in onCreate; without it the listener would keep
        // updating views of a finished screen.
        super.onDestroy();
        //注销下载监听
        Beta.unregisterDownloadListener();
    }
}
