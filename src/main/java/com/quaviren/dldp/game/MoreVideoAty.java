/*
 * Shows the video tasks passed in the "DATAS" extra as a grid and plays an ad when a pending task
 * is tapped. A waiting dialog stays up until the ad player reports back; on success the tapped
 * task is marked complete in the list the adapter shares and the grid is refreshed.
 * currentPosition records which task was tapped, so both the ad callback and onActivityResult
 * update the same entry. getResources is overridden to hold text at the default font scale.
 */
package com.quaviren.dldp.game;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quaviren.dldp.R;
import com.quaviren.jubao.bean.TaskConfig;
import com.quaviren.jubao.ui.dialog.WaitingDialog;
import com.quaviren.jubao.util.AdVideoUtils;

import java.util.List;

public class MoreVideoAty extends AppCompatActivity {

    private WaitingDialog waitingDialog;
    /**
     * Stays -1 until the first pending task is tapped.
     */
    private int currentPosition = -1;
    private List<TaskConfig> datas;
    private MoreVideoVAdapter adapter;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1)
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jb_aty_more_video);
        initData();
    }

    private void initData() {
        waitingDialog = new WaitingDialog();
        // The adapter gets this same list, so changing an entry and calling notifyDataSetChanged
        // redraws it.
        datas = (List<TaskConfig>) getIntent().getSerializableExtra("DATAS");
        ((TextView)findViewById(R.id.tv_title)).setText("更多视频");
        ((ImageView)findViewById(R.id.iv_return)).setOnClickListener(v -> finish());

        ((GridView)findViewById(R.id.jb_aty_more_gv)).setAdapter(adapter = new MoreVideoVAdapter(MoreVideoAty.this, datas));
        ((GridView)findViewById(R.id.jb_aty_more_gv)).setOnItemClickListener((parent, view, position, id) -> {
            // Only tasks with status 2 start an ad; status 1 and any other value ignore the tap.
            if (datas.get(position).is_complete() == 2){
                MoreVideoAty.this.currentPosition = position;
                waitingDialog.show(MoreVideoAty.this);
                AdVideoUtils.Companion.startPlayAd(datas.get(position).getId(), datas.get(position).getAndroid_link_id(), MoreVideoAty.this, () -> {
                    // Success callback: marks the remembered task complete and refreshes the grid.
                    datas.get(currentPosition).set_complete(1);
                    adapter.notifyDataSetChanged();
                    return null;
                }, ()->{
                    // Second callback only closes the waiting dialog; each callback returns null
                    // as its result.
                    waitingDialog.dismiss();
                    return null;
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0x200 with result 0x100 marks the remembered task complete; any other
        // pair is ignored.
        if (requestCode == 0x200 && resultCode == 0x100){
            datas.get(currentPosition).set_complete(1);
            adapter.notifyDataSetChanged();
        }
    }
}
