package com.quaviren.dldp.activity.zcvedio.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaviren.dldp.R;
import com.quaviren.dldp.datepicker.CustomEdittext;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.CircularImage;

/**
 * The recommended page of the short-video feed: the video list and a comment panel. Back closes
 * the feed, home goes to the store's home page, and the close button or the dimmed area hides the
 * comment panel.
 */
public class RecommendFragment extends BaseFragment2 {
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    RecyclerView rcvComment;
    LinearLayout ll_comment;
    TextView tv_comment_num;
    ConstraintLayout cl_comment;
    CircularImage iv_detail_comment_pic;
    CustomEdittext et_detail_comment;
    View view_dismiss;
    Button bt_pinglun;

    @Override
    public int getMianLayout() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void initView() {
    }

    public void onButterClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            getActivity().finish();
        } else if (id == R.id.iv_home) {
            display.goHomePage();
        } else if (id == R.id.iv_close_comment || id == R.id.view_dismiss) {
            ll_comment.setVisibility(View.GONE);
            view_dismiss.setVisibility(View.GONE);
        }
    }
}
