/*
 * Lists group live-code labels in a three-column grid and opens GroupCodeSaveActivity for the
 * tapped one. initAction() sets up the controller and an adapter over an empty list. initData()
 * then replaces that list with the server's labels when any arrive. Each tap passes the label as a
 * Serializable extra under Constant.label.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.GroupCodeLabelRvAdap;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.GroupLiveController;
import com.quaviren.dldp.entity.GroupCodeLabel;
import com.quaviren.dldp.event.ItemClick;

import java.util.ArrayList;
import java.util.List;

public class GroupLiveCodeActivity extends BABaseActivity {

    private static final String TAG = "GroupLiveCodeActivity";
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.rv_group_lable)
    RecyclerView rvGroupLable;

    private GroupLiveController controller;
    private GroupCodeLabelRvAdap rvAdap;

    /**
     * Replaced on a successful load. Click positions index into whichever list is current.
     */
    private List<GroupCodeLabel.ErrMsgBean.LableListBean> lableListBeans;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_group_live_code;
    }

    @Override
    protected void initGui() {
        ButterKnife.bind(this);
        tvBarTitle.setText("群活码");
    }

    @Override
    protected void initAction() {
        controller = new GroupLiveController();
        // The adapter starts with an empty list, so the grid can be shown before the reply
        // arrives.
        lableListBeans=new ArrayList<>();
        rvAdap = new GroupCodeLabelRvAdap(lableListBeans);
        rvGroupLable.setAdapter(rvAdap);
        rvGroupLable.setLayoutManager(new GridLayoutManager(this, 3));
        rvAdap.setItemClickLitener(new ItemClick() {
            @Override
            public void itemClick(View view, int pos) {
                // A label is sent only when the entry at pos is non-null. It is put under
                // Constant.label, the key GroupCodeSaveActivity reads.
                if (lableListBeans.get(pos)!=null){
                    Intent intent =new Intent(GroupLiveCodeActivity.this,GroupCodeSaveActivity.class);
                    intent.putExtra(Constant.label,lableListBeans.get(pos));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {
         controller.getLebal(new GroupLiveController.OnGetLebal() {
             @Override
             public void onStart() {
                 showProgressDialog();
             }

             @Override
             public void onSuccess(GroupCodeLabel groupCodeLabel) {
                 // Only a non-empty label list replaces the current one. An empty or missing list
                 // leaves the grid as it was.
                 if (groupCodeLabel!=null&&groupCodeLabel.getErr_msg()!=null&&groupCodeLabel.getErr_msg().getLable_list()!=null&&groupCodeLabel.getErr_msg().getLable_list().size()>0){
                     lableListBeans = groupCodeLabel.getErr_msg().getLable_list();
                     rvAdap.setList(lableListBeans);
                 }
                 hideProgressDialog();
             }

             @Override
             public void onFailure() {
                 hideProgressDialog();
             }
         });
    }

    @OnClick(R.id.btn_bar_back)
    public void onViewClicked() {
        finish();
    }
}
